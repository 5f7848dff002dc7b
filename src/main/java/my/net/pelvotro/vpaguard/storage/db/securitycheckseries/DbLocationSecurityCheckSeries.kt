package my.net.pelvotro.vpaguard.storage.db.securitycheckseries

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

/**
 * Every constructor argument has a default, which gives Realm the no-argument constructor it
 * needs.
 */
@RealmClass
open class DbLocationSecurityCheckSeries(
    @PrimaryKey
    var uuid: String = "",
    var name: String = "",
    var location: String? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    var altitude: String? = null,
    var mapping: String? = null,
    var qrCodeValue: String? = null
) : RealmObject() {
    /**
     * Declared outside the constructor, so every new location starts unscanned.
     */
    var scanned: Boolean = false    // True = Scan completed (scan in progress), False = Scan not done or skip
}
