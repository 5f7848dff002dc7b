/*
 * Activity-scoped Dagger component for HistoryVisitorDetailCheckInOutActivity; it combines
 * HistoryVisitorDetailCheckInOutActivityModule with the objects AppComponent exposes. Calling
 * inject fills the activity's injected members, so the activity must call it before reading them.
 */
package my.net.pelvotro.vpaguard.di.component.activity.historyvisitordetailcheckinout

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivity

@ActivityScope
@Component(modules = [HistoryVisitorDetailCheckInOutActivityModule::class], dependencies = [AppComponent::class])
interface HistoryVisitorDetailCheckInOutActivityComponent {

    fun inject(activity: HistoryVisitorDetailCheckInOutActivity)

}
