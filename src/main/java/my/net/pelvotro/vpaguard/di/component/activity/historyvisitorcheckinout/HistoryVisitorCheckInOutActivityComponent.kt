/*
 * Activity-scoped Dagger component for HistoryVisitorCheckInOutActivity; it combines
 * HistoryVisitorCheckInOutActivityModule with the objects AppComponent exposes. Calling inject
 * fills the activity's injected members, so the activity must call it before reading them.
 */
package my.net.pelvotro.vpaguard.di.component.activity.historyvisitorcheckinout

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivity

@ActivityScope
@Component(modules = [HistoryVisitorCheckInOutActivityModule::class], dependencies = [AppComponent::class])
interface HistoryVisitorCheckInOutActivityComponent {

    fun inject(historyVisitorCheckInOutActivity: HistoryVisitorCheckInOutActivity)

}
