/*
 * Declares the ActivityScope Dagger component for PatrolAuditLocationActivity. Bindings come from
 * PatrolAuditLocationActivityModule and from objects exposed by AppComponent, and the one inject
 * method fills that activity's injectable members.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrolauditlocation

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.patrolauditlocation.PatrolAuditLocationActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationActivity

@ActivityScope
@Component(modules = [PatrolAuditLocationActivityModule::class], dependencies = [AppComponent::class])
interface PatrolAuditLocationActivityComponent {

    fun inject(patrolAuditLocationActivity: PatrolAuditLocationActivity)

}
