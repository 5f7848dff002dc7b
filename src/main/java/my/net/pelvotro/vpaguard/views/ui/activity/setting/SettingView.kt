/*
 * Callbacks that SettingPresenter invokes on the main thread for sign-out and printer lookups.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.setting

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface SettingView : BaseView {
    fun revokeUser()
    fun revokeUserFailed(message: String?)
    fun printerAddress(address: String)
}
