/*
 * Provides a ComplainPresenter by asking the stored module to build one from four dependencies.
 * Those dependencies are resolved lazily, inside get(), from providers captured when the factory
 * is created. A null presenter from the module is not passed on, because get() throws a
 * NullPointerException in that case.
 */
package my.net.pelvotro.vpaguard.di.module.activity.complain;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.complain.ComplainPresenter;

public final class ComplainActivityModule_ProvidePresenter$app_prodReleaseFactory
    implements Factory<ComplainPresenter> {
  /**
   * The module is kept for the factory's lifetime and used on every get(), so all presenters come
   * from one module object.
   */
  private final ComplainActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  public ComplainActivityModule_ProvidePresenter$app_prodReleaseFactory(
      ComplainActivityModule module,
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
   * Nothing is cached, so each call repeats the four provider lookups and the module call.
   * Arguments are evaluated left to right, so a failing provider prevents the later ones from
   * being asked. The checkNotNull wrapper converts a null result into an exception with the
   * message below.
   */
  @Override
  public ComplainPresenter get() {
    return Preconditions.checkNotNull(
        module.providePresenter$app_prodRelease(
            xtendEndpointsProvider.get(),
            sharedPreferencesManagerProvider.get(),
            contextProvider.get(),
            dbManagerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart to the constructor. It stores the arguments unchecked and hides the
   * concrete class behind Factory.
   */
  public static Factory<ComplainPresenter> create(
      ComplainActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider) {
    return new ComplainActivityModule_ProvidePresenter$app_prodReleaseFactory(
        module,
        xtendEndpointsProvider,
        sharedPreferencesManagerProvider,
        contextProvider,
        dbManagerProvider);
  }
}
