/*
 * Resolves a ChangePasswordPresenter for the dependency graph. The factory keeps the module plus
 * providers for the endpoints, preferences, application and database. On get(), it reads each
 * provider, feeds the values to the module's presenter method, and insists on a non-null result.
 * The constructor and create do nothing beyond storing references, so any provider problem shows
 * up on the first get().
 */
package my.net.pelvotro.vpaguard.di.module.activity.changePassword;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.changePassword.ChangePasswordPresenter;

public final class ChangePasswordActivityModule_ProvidePresenter$app_prodReleaseFactory
    implements Factory<ChangePasswordPresenter> {
  /**
   * This one module instance builds every presenter this factory returns.
   */
  private final ChangePasswordActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public ChangePasswordActivityModule_ProvidePresenter$app_prodReleaseFactory(
      ChangePasswordActivityModule module,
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
   * The argument order here must match the module method's parameter order: endpoints,
   * preferences, application, database. Each call re-reads all four providers and calls the module
   * again. A null return throws a NullPointerException with the message below.
   */
  @Override
  public ChangePasswordPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter$app_prodRelease(
            xtendEndpointsProvider.get(),
            sharedPreferencesManagerProvider.get(),
            contextProvider.get(),
            dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as the constructor, returned as the Factory interface. Nothing is null-checked here.
   */
  public static Factory<ChangePasswordPresenter> create(
      ChangePasswordActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {
    return new ChangePasswordActivityModule_ProvidePresenter$app_prodReleaseFactory(
        module,
        xtendEndpointsProvider,
        sharedPreferencesManagerProvider,
        contextProvider,
        dbManagerProvider);
  }
}
