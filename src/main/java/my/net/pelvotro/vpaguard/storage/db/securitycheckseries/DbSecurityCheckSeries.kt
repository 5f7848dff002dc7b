/*
 * Places one location in a security check series as a Realm object; securityCheckSeriesUuid links
 * it to its series, and order positions it within that series.
 */
package my.net.pelvotro.vpaguard.storage.db.securitycheckseries

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import io.realm.annotations.RealmClass

@RealmClass
open class DbSecurityCheckSeries(
    @PrimaryKey
    var uuid: String = "",
    var order: Int = 0,                             // Order to be swipe
    var location: DbLocationSecurityCheckSeries? = null,
    var securityCheckSeries: String? = null,
    var securityCheckSeriesUuid: String = ""        // For table join to SecurityCheckSeries
) : RealmObject()
