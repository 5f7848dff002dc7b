/*
 * Dagger module that supplies PatrolScanAuditLocationPresenter inside ActivityScope. It resolves
 * the endpoints, preferences, Application and database manager from the object graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.patrolscanauditlocation

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.patrolscanauditlocation.PatrolScanAuditLocationPresenter

@Module
class PatrolScanAuditLocationActivityModule {

    /**
     * This constructor takes context before dbManager, unlike the audit location provider. Dagger
     * binds parameters by type, so only the constructor argument order has to match the
     * presenter's signature. Scoping gives one instance per component.
     */
    @Provides
    @ActivityScope
    internal fun providePatrolScanAuditLocationPresenter(xtendEndpoints: XtendEndpoints, sharedPreferencesManager: SharedPreferencesManager,
                                                         context: Application, dbManager: DbManager)
            : PatrolScanAuditLocationPresenter =
            PatrolScanAuditLocationPresenter(xtendEndpoints, sharedPreferencesManager, context, dbManager)

}
