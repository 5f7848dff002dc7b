/*
 * Declares an activity-scoped component that draws shared bindings from AppComponent, adds the
 * bindings of MainActivityModule, and fills MainActivity's injectable members when inject is
 * called.
 */
package my.net.pelvotro.vpaguard.di.component.activity.splashscreen

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.splashscreen.MainActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity

@ActivityScope
@Component(modules = [MainActivityModule::class], dependencies = [AppComponent::class])
interface MainActivityComponent {

    fun inject(mainActivity: MainActivity)

}
