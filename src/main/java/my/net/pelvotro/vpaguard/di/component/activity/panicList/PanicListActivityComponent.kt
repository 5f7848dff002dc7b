/*
 * Declares the ActivityScope Dagger component for PanicListActivity. It combines
 * PanicListActivityModule with the objects AppComponent exposes, and it offers a single inject
 * entry point for that activity.
 */
package my.net.pelvotro.vpaguard.di.component.activity.panicList

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.panicList.PanicListActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.panicList.PanicListActivity

@ActivityScope
@Component(modules = [PanicListActivityModule::class], dependencies = [AppComponent::class])
interface PanicListActivityComponent {

    fun inject(panicListActivity: PanicListActivity)

}
