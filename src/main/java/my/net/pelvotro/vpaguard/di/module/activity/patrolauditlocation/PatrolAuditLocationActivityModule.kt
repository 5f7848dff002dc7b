/*
 * Dagger module that supplies PatrolAuditLocationPresenter inside ActivityScope. It takes the
 * endpoints, preferences, Application and database manager from the object graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrolauditlocation

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.patrolauditlocation.PatrolAuditLocationPresenter

@Module
class PatrolAuditLocationActivityModule {
    /**
     * Dagger fills these parameters by type, so their order does not matter. The constructor call
     * must still follow the presenter's own signature, which puts dbManager before context.
     * ActivityScope makes Dagger keep one presenter per scoped component.
     */
    @Provides
    @ActivityScope
    internal fun providePatrolAuditLocationPresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager,
                                                     context: Application, dbManager: DbManager)
            : PatrolAuditLocationPresenter =
            PatrolAuditLocationPresenter(xtendEndpoints, sharedPreferencesManager, dbManager, context)

}
