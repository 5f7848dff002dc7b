/*
 * Loads the visitor types stored in the default Realm and reports them to the walk-in screen. The
 * rows are copied into detached objects before the realm is closed. The view then gets either the
 * list or a message asking for a relogin when the table is empty.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn

import android.app.Application
import io.realm.Realm
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import java.util.ArrayList

class VisitorCheckingWalkInPresenter(
        private val xtendEndpoints: XtendEndpoints,
        private val dbManager: DbManager,
        private val context: Application,
        private val sharedPreferencesManager: SharedPreferencesManager
)
    : BasePresenter<VisitorCheckingWalkInView>() {

    fun fetchLocalVisitorTypes(){

        val realm = Realm.getDefaultInstance()

        val data = realm.where(VisitorType::class.java).findAll()
        val visitorTypes = ArrayList<VisitorType>()

        for (visitorType in data) {
            // copyFromRealm produces unmanaged copies, so the list remains readable after the
            // realm is closed below.
            visitorTypes.add(realm.copyFromRealm(visitorType))
        }

        realm.close()

        // An empty table, for example before any types were stored, yields the relogin message
        // instead of an empty list.
        if (visitorTypes.size > 0){
            view?.successFetchVisitorTypes(visitorTypes)
        } else {
            view?.failedFetch("Visitor type data not found. Please relogin and try again.")
        }

    }
}
