/*
 * Supplies the complaint-creation presenter on demand by pulling four dependencies from their
 * providers and passing them to the module's provider method. The module and the four providers
 * are fixed when the factory is built. Each call to get() asks every provider again, in the order
 * endpoints, preferences, application, database, so nothing is cached in the factory itself. A
 * null result from the module becomes a NullPointerException instead of being handed to the
 * caller.
 */
package my.net.pelvotro.vpaguard.di.module.activity.complaincreate;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.complaincreate.ComplainCreatePresenter;

/**
 * All fields are final, so one factory instance can be reused for repeated requests for the
 * presenter.
 */
public final class ComplainCreateActivityModule_ProviderPresenter$app_prodReleaseFactory
        implements Factory<ComplainCreatePresenter> {
    private final ComplainCreateActivityModule module;
    private final Provider<XtendEndpoints> xtendEndpointsProvider;
    private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;
    /**
     * The Application is held under the name contextProvider and is passed as the module method's
     * third argument.
     */
    private final Provider<Application> contextProvider;
    private final Provider<DbManager> dbManagerProvider;

    public ComplainCreateActivityModule_ProviderPresenter$app_prodReleaseFactory(
        ComplainCreateActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<Application> contextProvider,
        Provider<DbManager> dbManagerProvider) {
        // References are stored as given with no null check, so a null provider fails only later,
        // when get() calls it.
        this.module = module;
        this.xtendEndpointsProvider = xtendEndpointsProvider;
        this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
        this.contextProvider = contextProvider;
        this.dbManagerProvider = dbManagerProvider;
    }

    @Override
    public ComplainCreatePresenter get() {
        // Java evaluates the four provider calls left to right before the module method runs; if
        // that method returns null, checkNotNull throws NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(
            module.providerPresenter$app_prodRelease(
                xtendEndpointsProvider.get(),
                sharedPreferencesManagerProvider.get(),
                contextProvider.get(),
                dbManagerProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static equivalent of the constructor that returns a new factory on every call.
     */
    public static Factory<ComplainCreatePresenter> create(
        ComplainCreateActivityModule module,
        Provider<XtendEndpoints> xtendEndpointsProvider,
        Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
        Provider<Application> contextProvider,
        Provider<DbManager> dbManagerProvider) {
        return new ComplainCreateActivityModule_ProviderPresenter$app_prodReleaseFactory(
            module,
            xtendEndpointsProvider,
            sharedPreferencesManagerProvider,
            contextProvider,
            dbManagerProvider);
    }
}
