/*
 * Stores and reads user profiles, security check series with their locations, and panic records in
 * Realm, mostly through the single injected instance. Each insert opens a transaction, creates a
 * new managed row and copies the given object's fields onto it one by one, so fields left out keep
 * their defaults. Each delete clears every row of one class. The panic methods with the Async
 * suffix and the panic lookup by uuid open their own default instance instead of using the
 * injected one.
 */
package my.net.pelvotro.vpaguard.storage.db

import io.realm.Realm
import io.realm.RealmResults
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbLocationSecurityCheckSeries
import my.net.pelvotro.vpaguard.storage.db.securitycheckseries.DbSecurityCheckSeries
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import javax.inject.Inject

class DbManager @Inject constructor(
    @get:JvmName("realmRef") val realm: Realm
) {
    /**
     * Returns the injected instance. The property getter is renamed to realmRef on the JVM because
     * it would otherwise clash with this method's getRealm signature.
     */
    fun getRealm() = realm

    fun insertDbUserProfile(dbUserProfile: DbUserProfile) {
        realm.executeTransaction { realmInstance ->
            realmInstance.createObject(DbUserProfile::class.java).apply {
                uuid = dbUserProfile.uuid
                username = dbUserProfile.username
                account = dbUserProfile.account
                firstName = dbUserProfile.firstName
                lastName = dbUserProfile.lastName
                timeZone = dbUserProfile.timeZone
                locale = dbUserProfile.locale
                secret = dbUserProfile.secret
                role = dbUserProfile.role
            }
        }
    }

    fun findDbUserProfile(): DbUserProfile? {
        // Gives the first stored profile or null, so only one profile is expected to be kept at a
        // time.
        return realm.where(DbUserProfile::class.java).findFirst()
    }

    fun deleteDbUserProfile() {
        realm.executeTransaction { realmInstance -> realmInstance.delete(DbUserProfile::class.java) }
    }

    fun insertDbSecurityCheckSeries(dbSecurityCheckSeries: DbSecurityCheckSeries) {
        realm.executeTransaction { realmInstance ->
            realmInstance.createObject(DbSecurityCheckSeries::class.java, dbSecurityCheckSeries.uuid).apply {
                location = dbSecurityCheckSeries.location
                securityCheckSeries = dbSecurityCheckSeries.securityCheckSeries
            }
        }
    }

    /**
     * All items are written in one transaction, so a failing item, such as one with an already
     * stored uuid, undoes the whole list.
     */
    fun insertDbSecurityCheckSeries(dbSecurityCheckSeriesList: List<DbSecurityCheckSeries>) {
        realm.executeTransaction { realmInstance ->

            for (item in dbSecurityCheckSeriesList) {
                realmInstance.createObject(DbSecurityCheckSeries::class.java, item.uuid).apply {
                    order = item.order

                    // Items with the same location uuid share its row, which is created when not
                    // stored yet. Items without a location share the row keyed "", which keeps its
                    // default field values.
                    val locationUuid = item.location?.uuid ?: ""
                    location = (realmInstance.where(DbLocationSecurityCheckSeries::class.java).equalTo("uuid", locationUuid).findFirst()
                            ?: realmInstance.createObject(DbLocationSecurityCheckSeries::class.java, locationUuid)).apply {
                        // The fields are overwritten by every item that shares the row. For
                        // example, if two items both have location "A", the first creates row "A",
                        // the second finds it, and the second item's values are the ones that
                        // remain.
                        item.location?.let {
                            name = it.name
                            location = it.location
                            latitude = it.latitude
                            longitude = it.longitude
                            altitude = it.altitude
                            mapping = it.mapping
                            qrCodeValue = it.qrCodeValue
                        }
                    }
                    securityCheckSeries = item.securityCheckSeries
                    securityCheckSeriesUuid = item.securityCheckSeriesUuid
                }
            }
        }
    }

    fun findDbSecurityCheckSeries(uuid: String): DbSecurityCheckSeries? {
        return realm.where(DbSecurityCheckSeries::class.java).equalTo("uuid", uuid).findFirst()
    }

    fun findAllDbSecurityCheckSeries(): RealmResults<DbSecurityCheckSeries> {
        // The result is live and stays tied to the injected instance and its thread.
        return realm.where(DbSecurityCheckSeries::class.java).findAll()
    }

    fun deleteDbSecurityCheckSeries() {
        realm.executeTransaction { realmInstance -> realmInstance.delete(DbSecurityCheckSeries::class.java) }
    }

    fun insertDbPanic(dbPanic: DbPanic) {
        realm.executeTransaction { realmInstance ->
            realmInstance.createObject(DbPanic::class.java).apply {
                title = dbPanic.title
                body = dbPanic.body
                type = dbPanic.type
                uuid = dbPanic.uuid
                notificationUuid = dbPanic.notificationUuid
            }
        }
    }

    fun insertDbPanicAsync(dbPanic: DbPanic) {
        // The transaction still runs synchronously on the caller's thread. use closes the default
        // instance once the transaction returns.
        Realm.getDefaultInstance().use { defaultRealm ->
            defaultRealm.executeTransaction { realmInstance ->
                realmInstance.createObject(DbPanic::class.java).apply {
                    title = dbPanic.title
                    body = dbPanic.body
                    type = dbPanic.type
                    uuid = dbPanic.uuid
                    createdAt = dbPanic.createdAt
                    notificationUuid = dbPanic.notificationUuid
                }
            }
        }
    }

    fun findAllDbPanic(): RealmResults<DbPanic> {
        return realm.where(DbPanic::class.java).findAll()
    }

    fun findDbPanicByUuid(uuid: String): DbPanic? {
        // Returns the first match or null. The object belongs to a newly opened default instance,
        // not the injected one.
        return Realm.getDefaultInstance().where(DbPanic::class.java).equalTo("uuid", uuid).findFirst()
    }

    fun deleteDbPanic() {
        realm.executeTransaction { realmInstance -> realmInstance.delete(DbPanic::class.java) }
    }

    fun updateTypeDbPanicAsync(uuid: String, notificationUuid: String) {
        val realm = Realm.getDefaultInstance()
        // The managed object is queried before the transaction and changed inside it. When no row
        // matches, the transaction commits without changes.
        val dbPanic = realm.where(DbPanic::class.java).equalTo("uuid", uuid).findFirst()
        realm.executeTransaction { realmInstance ->
            dbPanic?.type = "Resolved"
            dbPanic?.notificationUuid = notificationUuid
        }
        realm.close()
    }
}
