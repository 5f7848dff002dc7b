/*
 * Uploads finished patrols stored in Realm and removes them once the server accepts them. sendData
 * first deletes patrols already flagged successSend along with their scan records, then resets
 * leftover sendProgress flags once per process. When a user profile exists, it copies each unsent
 * patrol that has an endDateTime, marks the copies sendProgress, writes them back and posts each
 * one with its scans. On success the row is flagged and deleted; on error both flags are cleared
 * so a later call retries it.
 */
package my.net.pelvotro.vpaguard.utils.offline

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.patrolauditlocation.AuditLocation
import my.net.pelvotro.vpaguard.model.patrolauditlocation.BodyRequestMultipleAuditLocations
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.db.patrolauditlocation.DbPatrolAuditLocation

class OfflinePatrol {


    companion object {

        /**
         * Set after the first reset, so later calls in the same process skip it.
         */
        private var staleProgressCleared = false

        /**
         * Sending Data Patrol
         * @param xtendEndpoints
         * @param dbManager
         */
        fun sendData(xtendEndpoints: XtendEndpoints, dbManager: DbManager) {

            // Catches rows left with successSend true but not deleted, since the success callback
            // flags and deletes in two separate transactions.
            val dbPatrolAuditLocationSuccessSend = dbManager.realm.where(DbPatrolAuditLocation::class.java)
                .equalTo(DbPatrolAuditLocation::successSend.name, true)
                .findAll()
            dbManager.realm.beginTransaction()

            for (item in dbPatrolAuditLocationSuccessSend) {
                // The child scan records are deleted before the parent row that holds the list.
                item?.securityCheckingAuditLocations?.deleteAllFromRealm()
                item.deleteFromRealm()
            }
            dbManager.realm.commitTransaction()

            // No request from an earlier process can still be in flight, so patrols it left
            // marked sendProgress are made eligible again on the first call in this process.
            if (!staleProgressCleared) {
                dbManager.realm.executeTransaction { realm ->
                    val stale = realm.where(DbPatrolAuditLocation::class.java)
                        .equalTo(DbPatrolAuditLocation::sendProgress.name, true)
                        .equalTo(DbPatrolAuditLocation::successSend.name, false)
                        .findAll()
                        .toList()
                    // Iterates the list copied with toList, which updates made in the loop do not
                    // change.
                    for (staleItem in stale) {
                        staleItem.sendProgress = false
                    }
                }
                staleProgressCleared = true
            }

            val dbUserProfile = dbManager.findDbUserProfile()

            // Without a stored user profile nothing is uploaded, though already-sent rows were
            // still purged above.
            if (dbUserProfile != null) {
                // Selects finished patrols (endDateTime set) that are neither in flight nor sent.
                val data = dbManager.realm.where(DbPatrolAuditLocation::class.java)
                    .equalTo(DbPatrolAuditLocation::sendProgress.name, false)
                    .equalTo(DbPatrolAuditLocation::successSend.name, false)
                    .isNotNull(DbPatrolAuditLocation::endDateTime.name)
                    .findAll()
                // Unmanaged copies can be changed outside a transaction and kept in the
                // asynchronous callbacks, which write them back with insertOrUpdate.
                val results = dbManager.realm.copyFromRealm(data)

                // Scan times are sent in the device's default time zone with 24-hour hours.
                val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)

                for (item in results) {
                    item?.sendProgress = true
                }

                // Persisting sendProgress before posting stops a second sendData call from posting
                // the same patrol while this request is in flight.
                dbManager.realm.executeTransaction {
                    it.insertOrUpdate(results)
                }

                for (item in results) {

                    // Checked only to get a non-null local; the query already excluded a null
                    // endDateTime.
                    val endDateTime = item.endDateTime
                    if (endDateTime != null) {

                        val listPatrolAuditLocation = ArrayList<AuditLocation>()
                        item.securityCheckingAuditLocations?.forEach {dbSecurityCheckingAuditLocation ->
                            // scanTime holds epoch milliseconds, so this is Date(Long).
                            val date = Date(dbSecurityCheckingAuditLocation.scanTime)
                            listPatrolAuditLocation.add(
                                AuditLocation(
                                    locationUuid = dbSecurityCheckingAuditLocation.locationUuid,
                                    time = formatter.format(date)
                                )
                            )
                        }

                        // Posted even with no scans (the body still closes the patrol with
                        // endDateTime), so no patrol is left marked sendProgress for good.
                        run {
                            // The request runs on the io scheduler, and both callbacks run on the
                            // main thread, where they use dbManager.realm.
                            xtendEndpoints.postAllAuditLocation(
                                BodyRequestMultipleAuditLocations(item.securityCheckingUuid,
                                endDateTime, listPatrolAuditLocation
                            )
                            )
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribeOn(Schedulers.io())
                                .subscribe(
                                    { response ->

                                        dbManager.realm.executeTransaction {
                                            // successSend is saved first, so if the delete below
                                            // does not happen, the next call's purge still removes
                                            // the row.
                                            item.successSend = true
                                            it.insertOrUpdate(item)
                                        }

                                        // Looks the patrol up by startLongId to get a managed row,
                                        // because item is an unmanaged copy that cannot be deleted
                                        // from Realm.
                                        val patrolLocation = dbManager.realm.where(
                                            DbPatrolAuditLocation::class.java
                                        )
                                            .equalTo(
                                                DbPatrolAuditLocation::startLongId.name,
                                                item.startLongId
                                            )
                                            .findFirst()

                                        dbManager.realm.beginTransaction()
                                        patrolLocation?.securityCheckingAuditLocations?.deleteAllFromRealm()
                                        patrolLocation?.deleteFromRealm()
                                        dbManager.realm.commitTransaction()
                                    },
                                    { t ->
                                        dbManager.realm.executeTransaction {
                                            // Clearing sendProgress makes the patrol eligible
                                            // again on the next sendData call, so a failed upload
                                            // is retried rather than dropped.
                                            item.sendProgress = false
                                            item.successSend = false
                                            it.insertOrUpdate(item)
                                        }
                                    }
                                )
                        }


                    }

                }

            }


        }

    }

}
