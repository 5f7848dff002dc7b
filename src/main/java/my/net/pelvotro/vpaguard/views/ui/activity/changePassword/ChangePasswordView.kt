/*
 * Callbacks through which the change-password presenter returns the stored password and the change
 * outcome.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.changePassword

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface ChangePasswordView : BaseView {
    fun gotCurrentPassword(pass: String)

    fun successChangePassword()

    fun failedChangePassword(message: String)
}
