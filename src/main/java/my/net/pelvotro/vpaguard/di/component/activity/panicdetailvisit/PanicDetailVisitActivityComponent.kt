/*
 * Declares the Dagger component for PanicDetailVisitActivity, scoped with ActivityScope. It reads
 * bindings from PanicDetailVisitActivityModule and from whatever AppComponent exposes. Its only
 * method injects that activity's members.
 */
package my.net.pelvotro.vpaguard.di.component.activity.panicdetailvisit

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.panicdetailvisit.PanicDetailVisitActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitActivity

@ActivityScope
@Component(modules = [PanicDetailVisitActivityModule::class], dependencies = [AppComponent::class])
interface PanicDetailVisitActivityComponent {

    fun inject(panicDetailVisitActivity: PanicDetailVisitActivity)

}
