/*
 * Activity-scoped Dagger component for NewLoginActivity; it combines NewLoginActivityModule with
 * AppComponent's exposed objects, and inject fills the activity's injected members from that
 * graph.
 */
package my.net.pelvotro.vpaguard.di.component.activity.newLogin

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.newLogin.NewLoginActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.newLogin.NewLoginActivity

@ActivityScope
@Component(modules = [NewLoginActivityModule::class], dependencies = [AppComponent::class])
interface NewLoginActivityComponent {

    fun inject(newLoginActivity: NewLoginActivity)

}
