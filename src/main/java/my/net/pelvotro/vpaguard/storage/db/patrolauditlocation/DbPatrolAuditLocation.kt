/*
 * Holds one patrol's audit as a Realm object: the checkpoints scanned, as
 * ScanSecurityCheckingAuditLocation entries, plus flags for upload state.
 */
package my.net.pelvotro.vpaguard.storage.db.patrolauditlocation

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class DbPatrolAuditLocation : RealmObject() {
    /**
     * Primary key, so startLongId must be unique.
     */
    @PrimaryKey
    var startLongId: Long = 0
    var successSend = false // Successfully upload to server
    var sendProgress = false
    var securityCheckingAuditLocations: RealmList<ScanSecurityCheckingAuditLocation>? = null
    var securityCheckingUuid: String = ""
    var endDateTime: String? = null     // End date & time patrol
}
