/*
 * Callbacks MainPresenter uses to route the splash screen to login, dashboard or the last
 * activity.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.splashscreen

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface MainView : BaseView {
    @Throws(ClassNotFoundException::class)
    fun loadData(isLogin: Boolean?)
    fun loadDataFailed()
    fun checkLastActivity(lastActivity: Class<*>)
}
