/*
 * Gson-mapped pair of a location UUID and its time, both kept as plain strings.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import com.google.gson.annotations.SerializedName

data class AuditLocation(
    @SerializedName("locationUuid")
    val locationUuid: String,
    @SerializedName("time")
    val time: String
)
