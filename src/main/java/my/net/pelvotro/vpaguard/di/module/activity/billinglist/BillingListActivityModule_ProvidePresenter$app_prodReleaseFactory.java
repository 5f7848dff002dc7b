/*
 * Produces a BillingListPresenter whenever get() is called. It does this by resolving four
 * providers and forwarding their values to the module's presenter method. The constructor and
 * create only record references. The providers are first touched inside get(), where a null
 * presenter from the module is turned into a NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module.activity.billinglist;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.billinglist.BillingListPresenter;

public final class BillingListActivityModule_ProvidePresenter$app_prodReleaseFactory
    implements Factory<BillingListPresenter> {
  private final BillingListActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * The application from this provider is passed to the module as its context argument.
   */
  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public BillingListActivityModule_ProvidePresenter$app_prodReleaseFactory(
      BillingListActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
    this.dbManagerProvider = dbManagerProvider;
  }

  /**
   * Every call asks all four providers again and invokes the module again, with no caching at this
   * level. If an earlier provider throws, the later ones are skipped, because the arguments are
   * evaluated left to right. The module must return a non-null presenter, or checkNotNull throws
   * with the message given.
   */
  @Override
  public BillingListPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter$app_prodRelease(
            xtendEndpointsProvider.get(),
            sharedPreferencesManagerProvider.get(),
            contextProvider.get(),
            dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor and returns it as a plain Factory. The arguments are stored as given,
   * without null checks.
   */
  public static Factory<BillingListPresenter> create(
      BillingListActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {
    return new BillingListActivityModule_ProvidePresenter$app_prodReleaseFactory(
        module,
        xtendEndpointsProvider,
        sharedPreferencesManagerProvider,
        contextProvider,
        dbManagerProvider);
  }
}
