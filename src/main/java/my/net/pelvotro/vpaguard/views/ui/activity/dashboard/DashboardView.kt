/*
 * Callbacks the dashboard presenter makes on its screen: revoke success or a failure message, the
 * allowed modules with the user's role, the profile, and the stored panics.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.dashboard

import my.net.pelvotro.vpaguard.model.allowedModule.ModuleList
import my.net.pelvotro.vpaguard.storage.db.panic.DbPanic
import my.net.pelvotro.vpaguard.storage.db.userprofile.DbUserProfile
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface DashboardView : BaseView{
    fun revokeUser()
    fun revokeUserFailed(message: String?)
    fun gotAllowedModules(allowedList: List<ModuleList>?, role: String?)
    fun gotUserDetails(userDetail: DbUserProfile)
    fun loadNotificationPanic(panics: List<DbPanic>)
}
