/*
 * Holds the JSON response for a started security checking, mapped by Gson from the keys named in
 * each SerializedName annotation.
 */
package my.net.pelvotro.vpaguard.model.securitycheckingstart

import com.google.gson.annotations.SerializedName
import my.net.pelvotro.vpaguard.model.patrollocation.SecurityCheckSeries

/**
 * Has the same fields and JSON keys as ResponseSecurityCheckingComplete but is a separate type, so
 * the two responses cannot be swapped by mistake.
 */
data class ResponseSecurityCheckingStart(
    @SerializedName("startTime")
    val startTime: String,
    @SerializedName("endTime")
    val endTime: String,
    @SerializedName("timeSpentMinutes")
    val timeSpentMinutes: Int,
    @SerializedName("createdAt")
    val createdAt: String,
    @SerializedName("updatedAt")
    val updatedAt: String,
    @SerializedName("uuid")
    val uuid: String,
    @SerializedName("securityCheckSeries")
    val securityCheckSeries: SecurityCheckSeries,
    @SerializedName("securityCheckingStatus")
    val securityCheckingStatus: String
)
