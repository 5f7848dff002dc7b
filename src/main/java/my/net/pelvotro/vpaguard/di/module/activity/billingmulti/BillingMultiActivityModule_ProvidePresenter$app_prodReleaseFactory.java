/*
 * Hands out BillingMultiPresenter instances by delegating to the module's presenter method. Four
 * dependencies are pulled from their providers at the moment get() is called, in the order
 * endpoints, preferences, application and database. The presenter the module returns is checked
 * for null before it is passed on. Until get() runs, the factory only holds references.
 */
package my.net.pelvotro.vpaguard.di.module.activity.billingmulti;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.billingmulti.BillingMultiPresenter;

public final class BillingMultiActivityModule_ProvidePresenter$app_prodReleaseFactory
    implements Factory<BillingMultiPresenter> {
  private final BillingMultiActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  /**
   * Like the other providers, this one is read only inside get(), never in the constructor.
   */
  private final Provider<DbManager> dbManagerProvider;

  public BillingMultiActivityModule_ProvidePresenter$app_prodReleaseFactory(
      BillingMultiActivityModule module,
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
   * There is no memoization, so repeated calls repeat both the provider lookups and the module
   * call. A provider that throws stops evaluation before the providers after it are reached. A
   * null presenter is rejected with a NullPointerException that uses the message below.
   */
  @Override
  public BillingMultiPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter$app_prodRelease(
            xtendEndpointsProvider.get(),
            sharedPreferencesManagerProvider.get(),
            contextProvider.get(),
            dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Equivalent to new with the same five arguments, typed as Factory. It performs no validation.
   */
  public static Factory<BillingMultiPresenter> create(
      BillingMultiActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {
    return new BillingMultiActivityModule_ProvidePresenter$app_prodReleaseFactory(
        module,
        xtendEndpointsProvider,
        sharedPreferencesManagerProvider,
        contextProvider,
        dbManagerProvider);
  }
}
