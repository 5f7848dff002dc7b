/*
 * Declares the callbacks the presenter calls on the main thread with network results, stored
 * receipt lines and print data, plus their failure paths carrying an optional message.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.retributionDetail

import my.net.pelvotro.vpaguard.model.retributionList.Header
import my.net.pelvotro.vpaguard.model.retributionList.Retribution
import my.net.pelvotro.vpaguard.model.retributionList.RetributionResult
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.adapter.PairValueData

interface RetributionDetailView : BaseView {

    fun successRetribution(retributionResult: RetributionResult)
    fun postRetributionFailed(message: String?)

    /**
     * userProfile comes from the local database and may be null.
     */
    fun loadData(retribution: Retribution, header : Header, userProfile: DbUserProfile?)
    fun loadDataFailed(message: String?)

    /**
     * currency, guardName and title are the values that fetchLocalData stored in the presenter.
     */
    fun printRetributionResult(list: List<PairValueData>, currency : String, guardName :String, retributionNumber : String, title : String)
    fun successLoadRetributionData(listRetribution: List<String>)

}
