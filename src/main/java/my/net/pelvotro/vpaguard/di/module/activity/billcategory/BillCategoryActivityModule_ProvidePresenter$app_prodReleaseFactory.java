/*
 * Supplies a BillCategoryPresenter to the dependency graph on request. Construction only stores
 * the module and four providers, and nothing is resolved then. Each get() pulls the endpoints,
 * preferences, application and database from their providers, passes them to the module's
 * presenter method, and rejects a null result.
 */
package my.net.pelvotro.vpaguard.di.module.activity.billcategory;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.billcategory.BillCategoryPresenter;

public final class BillCategoryActivityModule_ProvidePresenter$app_prodReleaseFactory
    implements Factory<BillCategoryPresenter> {
  private final BillCategoryActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public BillCategoryActivityModule_ProvidePresenter$app_prodReleaseFactory(
      BillCategoryActivityModule module,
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
   * Java evaluates the arguments left to right, so if one provider throws, the providers after it
   * are never called. Nothing is cached, so each call runs the module method again. A null
   * presenter raises a NullPointerException with the message below rather than being returned.
   */
  @Override
  public BillCategoryPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter$app_prodRelease(
            xtendEndpointsProvider.get(),
            sharedPreferencesManagerProvider.get(),
            contextProvider.get(),
            dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor but exposes only the Factory type. No argument is checked for
   * null, so a missing provider fails only later, in get().
   */
  public static Factory<BillCategoryPresenter> create(
      BillCategoryActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {
    return new BillCategoryActivityModule_ProvidePresenter$app_prodReleaseFactory(
        module,
        xtendEndpointsProvider,
        sharedPreferencesManagerProvider,
        contextProvider,
        dbManagerProvider);
  }
}
