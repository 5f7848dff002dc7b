/*
 * Realm migration that ignores both version numbers. It deletes every object in the realm and
 * clears the PREF_DATA preferences, the same preference reset that App's initialData performs.
 */
package my.net.pelvotro.vpaguard.views.base

import android.app.Application
import android.content.Context

import io.realm.DynamicRealm
import io.realm.RealmMigration

class Migration(val application: Application) : RealmMigration {
    override fun migrate(realm: DynamicRealm?, oldVersion: Long, newVersion: Long) {
        realm?.deleteAll()
        application.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE).edit()?.clear()
            ?.apply()
    }
}
