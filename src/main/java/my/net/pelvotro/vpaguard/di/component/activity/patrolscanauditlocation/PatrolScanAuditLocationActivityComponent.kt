/*
 * Declares an activity-scoped Dagger component for PatrolScanAuditLocationActivity. Its builder
 * must receive an AppComponent, the module is optional, and inject() sets the activity's members
 * from a presenter cached per component.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrolscanauditlocation

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrolscanauditlocation.PatrolScanAuditLocationActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation.PatrolScanAuditLocationActivity

@ActivityScope
@Component(modules = [PatrolScanAuditLocationActivityModule::class], dependencies = [AppComponent::class])
interface PatrolScanAuditLocationActivityComponent {

    fun inject(patrolScanAuditLocationActivity: PatrolScanAuditLocationActivity)

}
