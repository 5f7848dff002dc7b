/*
 * Provides the visitor check-in/out history presenter from just two dependencies, the endpoints
 * and the database manager, passed to the module's provider method. Unlike factories that also
 * take preferences or the Application, this one needs only these two. Each get() call fetches both
 * values again, calls the module, and turns a null result into a NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module.activity.historyvisitorcheckinout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutPresenter;

/**
 * Immutable once built; both providers and the module are final.
 */
public final class HistoryVisitorCheckInOutActivityModule_ProvideHistoryVisitorCheckInOutPresenter$app_prodReleaseFactory
        implements Factory<HistoryVisitorCheckInOutPresenter> {
    private final HistoryVisitorCheckInOutActivityModule module;
    private final Provider<XtendEndpoints> xtendEndpointsProvider;
    private final Provider<DbManager> dbManagerProvider;

    public HistoryVisitorCheckInOutActivityModule_ProvideHistoryVisitorCheckInOutPresenter$app_prodReleaseFactory(
        HistoryVisitorCheckInOutActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<DbManager> dbManagerProvider) {
        // Stored without null checks, so an absent provider surfaces only as a failure inside
        // get().
        this.module = module;
        this.xtendEndpointsProvider = xtendEndpointsProvider;
        this.dbManagerProvider = dbManagerProvider;
    }

    @Override
    public HistoryVisitorCheckInOutPresenter get() {
        // The endpoints provider is queried before the database provider; a null presenter from
        // the module makes checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideHistoryVisitorCheckInOutPresenter$app_prodRelease(
                xtendEndpointsProvider.get(),
                dbManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Same as the constructor; returns a new factory each time.
     */
    public static Factory<HistoryVisitorCheckInOutPresenter> create(
        HistoryVisitorCheckInOutActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<DbManager> dbManagerProvider) {
        return new HistoryVisitorCheckInOutActivityModule_ProvideHistoryVisitorCheckInOutPresenter$app_prodReleaseFactory(
            module,
            xtendEndpointsProvider,
            dbManagerProvider);
    }
}
