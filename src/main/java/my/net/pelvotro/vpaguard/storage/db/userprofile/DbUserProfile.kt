package my.net.pelvotro.vpaguard.storage.db.userprofile

import io.realm.RealmObject

/**
 * The logged-in guard's profile. No primary key: DbManager creates the row first and sets uuid
 * after. Every argument has a default, which gives Realm its no-argument constructor.
 */
open class DbUserProfile(
    var uuid: String? = null,
    var username: String? = null,
    var account: String? = null,
    var firstName: String? = null,
    var lastName: String? = null,
    var timeZone: String? = null,
    var locale: String? = null,
    var secret: String? = null,
    var role: String? = null
) : RealmObject()
