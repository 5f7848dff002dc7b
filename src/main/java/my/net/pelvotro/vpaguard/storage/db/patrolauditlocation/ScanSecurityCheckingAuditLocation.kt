/*
 * Records one checkpoint scan as a Realm object; locationUuid is the primary key, so each location
 * appears at most once.
 */
package my.net.pelvotro.vpaguard.storage.db.patrolauditlocation

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class ScanSecurityCheckingAuditLocation : RealmObject() {
    @PrimaryKey
    var locationUuid: String = ""  // Security checking point UUID
    var scanTime: Long = 0          // Scan time
}
