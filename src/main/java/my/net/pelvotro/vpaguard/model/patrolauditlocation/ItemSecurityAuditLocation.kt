/*
 * Serializable audit-location item where every property has a default, so it can be built with no
 * arguments; mapping and name may be null.
 */
package my.net.pelvotro.vpaguard.model.patrolauditlocation

import java.io.Serializable

data class ItemSecurityAuditLocation(
    val uuid: String = "",
    val mapping: String? = null,
    val isActiveScan: Boolean=true,
    val scanNow: Boolean=false,
    val name: String?= null
): Serializable
