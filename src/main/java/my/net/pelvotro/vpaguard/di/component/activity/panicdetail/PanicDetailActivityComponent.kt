/*
 * Declares the ActivityScope Dagger component for PanicDetailActivity. It pulls bindings from
 * PanicDetailActivityModule and from AppComponent's exposed objects, and exposes one inject method
 * for that activity.
 */
package my.net.pelvotro.vpaguard.di.component.activity.panicdetail

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.panicdetail.PanicDetailActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailActivity

@ActivityScope
@Component(modules = [PanicDetailActivityModule::class], dependencies = [AppComponent::class])
interface PanicDetailActivityComponent {

    fun inject(panicDetailActivity: PanicDetailActivity)

}
