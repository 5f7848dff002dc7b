/*
 * Provides the visitor check-in/out detail presenter from a single dependency, the endpoints
 * object, passed to the module's provider method. The module and provider are fixed at
 * construction. Every get() call asks the provider again and calls the module anew, and a null
 * result is rejected with a NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module.activity.historyvisitordetailcheckinout;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutPresenter;

/**
 * Both fields are final, so the factory does not change after it is built.
 */
public final class HistoryVisitorDetailCheckInOutActivityModule_ProvideHistoryVisitorDetailCheckInOutPresenter$app_prodReleaseFactory
        implements Factory<HistoryVisitorDetailCheckInOutPresenter> {
    private final HistoryVisitorDetailCheckInOutActivityModule module;
    private final Provider<XtendEndpoints> xtendEndpointsProvider;

    public HistoryVisitorDetailCheckInOutActivityModule_ProvideHistoryVisitorDetailCheckInOutPresenter$app_prodReleaseFactory(
        HistoryVisitorDetailCheckInOutActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider) {
        // No null check is done here, so a null argument fails only when get() runs.
        this.module = module;
        this.xtendEndpointsProvider = xtendEndpointsProvider;
    }

    @Override
    public HistoryVisitorDetailCheckInOutPresenter get() {
        // If the module method returns null, checkNotNull throws NullPointerException carrying the
        // message below.
        return Preconditions.checkNotNull(
            module.provideHistoryVisitorDetailCheckInOutPresenter$app_prodRelease(
                xtendEndpointsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor; each call yields a separate factory.
     */
    public static Factory<HistoryVisitorDetailCheckInOutPresenter> create(
        HistoryVisitorDetailCheckInOutActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider) {
        return new HistoryVisitorDetailCheckInOutActivityModule_ProvideHistoryVisitorDetailCheckInOutPresenter$app_prodReleaseFactory(
            module,
            xtendEndpointsProvider);
    }
}
