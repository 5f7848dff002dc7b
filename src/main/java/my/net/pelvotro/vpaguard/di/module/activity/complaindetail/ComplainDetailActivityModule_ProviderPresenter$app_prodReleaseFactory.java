/*
 * Supplies the complaint-detail presenter by gathering endpoints, preferences, the Application and
 * the database manager from their providers and handing them to the module's provider method. The
 * wiring is set once in the constructor. Every get() call fetches all four values afresh and calls
 * the module again, so the factory holds no presenter between calls. The result is checked for
 * null before it is returned, so a module method that yields null fails at this point.
 */
package my.net.pelvotro.vpaguard.di.module.activity.complaindetail;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.complaindetail.ComplainDetailPresenter;

/**
 * Immutable after construction, since every field is final.
 */
public final class ComplainDetailActivityModule_ProviderPresenter$app_prodReleaseFactory
        implements Factory<ComplainDetailPresenter> {
    private final ComplainDetailActivityModule module;
    private final Provider<XtendEndpoints> xtendEndpointsProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    /**
     * The provider is typed as Application but named contextProvider; its value fills the module
     * method's third parameter.
     */
    private final Provider<Application> contextProvider;
    private final Provider<DbManager> dbManagerProvider;

    public ComplainDetailActivityModule_ProviderPresenter$app_prodReleaseFactory(
        ComplainDetailActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<Application> contextProvider,
        Provider<DbManager> dbManagerProvider) {
        // No validation happens here; a null provider causes a NullPointerException only when
        // get() dereferences it.
        this.module = module;
        this.xtendEndpointsProvider = xtendEndpointsProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.contextProvider = contextProvider;
        this.dbManagerProvider = dbManagerProvider;
    }

    @Override
    public ComplainDetailPresenter get() {
        // Arguments are resolved in declaration order: endpoints, preferences, application,
        // database. A null presenter triggers NullPointerException with the message below rather
        // than a silent null injection.
        return Preconditions.checkNotNull(
            module.providerPresenter$app_prodRelease(
                xtendEndpointsProvider.get(),
                sharedPreferencesManagerProvider.get(),
                contextProvider.get(),
                dbManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Convenience factory method matching the constructor argument for argument; each call builds
     * a separate instance.
     */
    public static Factory<ComplainDetailPresenter> create(
        ComplainDetailActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<Application> contextProvider,
        Provider<DbManager> dbManagerProvider) {
        return new ComplainDetailActivityModule_ProviderPresenter$app_prodReleaseFactory(
            module,
            xtendEndpointsProvider,
            sharedPreferencesManagerProvider,
            contextProvider,
            dbManagerProvider);
    }
}
