/*
 * Creates a BillingDetailPresenter by asking the held module to build one from four dependencies.
 * Those dependencies are fetched from providers each time get() runs, not when the factory is
 * built. The module's result must not be null, or get() throws instead of returning it.
 */
package my.net.pelvotro.vpaguard.di.module.activity.billingdetail;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.billingdetail.BillingDetailPresenter;

public final class BillingDetailActivityModule_ProvidePresenter$app_prodReleaseFactory
    implements Factory<BillingDetailPresenter> {
  /**
   * A single module object serves every get() call, so any state it keeps is shared by all the
   * presenters it builds.
   */
  private final BillingDetailActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public BillingDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(
      BillingDetailActivityModule module,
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
   * The providers are queried in a fixed order: endpoints, preferences, application, then
   * database. Because the result is not stored, two calls give whatever the module returns on two
   * separate invocations. A null return fails fast with a NullPointerException carrying the text
   * below.
   */
  @Override
  public BillingDetailPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter$app_prodRelease(
            xtendEndpointsProvider.get(),
            sharedPreferencesManagerProvider.get(),
            contextProvider.get(),
            dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that is the same as calling the constructor. It returns the interface type
   * so callers depend only on get().
   */
  public static Factory<BillingDetailPresenter> create(
      BillingDetailActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {
    return new BillingDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(
        module,
        xtendEndpointsProvider,
        sharedPreferencesManagerProvider,
        contextProvider,
        dbManagerProvider);
  }
}
