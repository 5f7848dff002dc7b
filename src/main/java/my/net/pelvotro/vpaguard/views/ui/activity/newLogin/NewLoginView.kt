/*
 * Defines the callbacks the login presenter uses to fill presets and report login success or
 * failure.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.newLogin

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface NewLoginView : BaseView{
    fun initPresets(subDomain: String, username: String)
    fun successLogin()
    fun failedLogin(message: String)
}
