/*
 * Stores one panic record as a Realm object; every constructor parameter has a default, so it can
 * be built with no arguments.
 */
package my.net.pelvotro.vpaguard.storage.db.panic

import io.realm.RealmObject

@SuppressWarnings("unused")
open class DbPanic(
    var title: String = "",
    var body: String = "",
    var type: String = "",
    var uuid: String = "",
    var createdAt: Long = 0L,
    var notificationUuid: String = ""
) : RealmObject() {

    override fun toString(): String {
        return "DbPanic(title='$title', body='$body', type='$type', uuid='$uuid', createdAt='${createdAt}',notificationUuid='$notificationUuid')"
    }
}
