/*
 * Produces the dashboard presenter by collecting four dependencies from providers and passing them
 * to the module's dashboard provider method. The module and providers are captured once and never
 * reassigned. On each get() the factory queries endpoints, preferences, application and database
 * in that order, calls the module, and rejects a null return with a NullPointerException. Because
 * no result is stored, repeated get() calls always go back through the module method.
 */
package my.net.pelvotro.vpaguard.di.module.activity.dashboard;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardPresenter;

/**
 * Final fields make the factory immutable after construction.
 */
public final class DashboardActivityModule_ProvideDashboardPresenter$app_prodReleaseFactory
        implements Factory<DashboardPresenter> {
    private final DashboardActivityModule module;
    private final Provider<XtendEndpoints> xtendEndpointsProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    /**
     * Holds the Application, named contextProvider, which becomes the third argument to the module
     * method.
     */
    private final Provider<Application> contextProvider;
    private final Provider<DbManager> dbManagerProvider;

    public DashboardActivityModule_ProvideDashboardPresenter$app_prodReleaseFactory(
        DashboardActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<Application> contextProvider,
        Provider<DbManager> dbManagerProvider) {
        // Arguments are kept unchecked; a null provider is detected only when get() first uses it.
        this.module = module;
        this.xtendEndpointsProvider = xtendEndpointsProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.contextProvider = contextProvider;
        this.dbManagerProvider = dbManagerProvider;
    }

    @Override
    public DashboardPresenter get() {
        // All four providers are queried before the module method runs, left to right. If the
        // module returns null, checkNotNull throws NullPointerException with the given text.
        return Preconditions.checkNotNull(
            module.provideDashboardPresenter$app_prodRelease(
                xtendEndpointsProvider.get(),
                sharedPreferencesManagerProvider.get(),
                contextProvider.get(),
                dbManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static shortcut equivalent to calling the constructor; it creates a new factory per call.
     */
    public static Factory<DashboardPresenter> create(
        DashboardActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<Application> contextProvider,
        Provider<DbManager> dbManagerProvider) {
        return new DashboardActivityModule_ProvideDashboardPresenter$app_prodReleaseFactory(
            module,
            xtendEndpointsProvider,
            sharedPreferencesManagerProvider,
            contextProvider,
            dbManagerProvider);
    }
}
