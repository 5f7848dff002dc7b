/*
 * Loads the visitor types stored in the default Realm database and passes them to the attached
 * view. If none are stored, the view gets a message asking the user to log in again.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn

import android.content.Context

import io.realm.Realm

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.visitorTypes.VisitorType
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class VisitorWalkInPresenter(private val xtendEndpoints: XtendEndpoints,
                             private val context: Context) : BasePresenter<VisitorWalkInView>(){
    fun fetchLocalVisitorTypes(){
        val db = Realm.getDefaultInstance()

        val visitorListFromRealm = db.where(VisitorType::class.java).findAll()
        val visitorList = arrayListOf<VisitorType>()

        visitorListFromRealm.forEach {
            // Each record is copied out of Realm because the instance is closed just below. The
            // list given to the view must stay readable after that close.
            visitorList.add(db.copyFromRealm(it))
        }
        db.close()
        if (visitorList.size>0) {
            view?.successFetchVisitorTypes(visitorList)
        } else {
            view?.failedFetch("Visitor type data not found. Please relogin and try again.")
        }


    }


}
