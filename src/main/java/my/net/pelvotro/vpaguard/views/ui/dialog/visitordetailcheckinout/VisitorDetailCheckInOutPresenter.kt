/*
 * Reads the stored user profile and passes its time zone to the attached view.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.visitordetailcheckinout

import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class VisitorDetailCheckInOutPresenter(private val dbManager: DbManager) : BasePresenter<VisitorDetailCheckInOutView>() {

    fun onLoadData() {

        getView()?.let {

            // The !! throws if no profile is stored, so loadData is not reached in that case. A
            // profile without a time zone sends an empty string instead.
            val dbUserProfile = dbManager.findDbUserProfile()!!
            it.loadData(dbUserProfile.timeZone ?: "")

        }
    }

}
