/*
 * Activity-scoped Dagger component for ChangePasswordActivity; it combines
 * ChangePasswordActivityModule with the objects AppComponent exposes, and inject fills the
 * activity's injected members from that graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.changePassword

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.changePassword.ChangePasswordActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordActivity

@ActivityScope
@Component(modules = [ChangePasswordActivityModule::class], dependencies = [AppComponent::class])
interface ChangePasswordActivityComponent {

    fun inject(changePasswordActivity: ChangePasswordActivity)

}
