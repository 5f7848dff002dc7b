/*
 * Supplies the splash screen's MainPresenter by handing a preferences manager and the application
 * to MainActivityModule.provideMainPresenter$app_prodRelease. Unlike the other presenter
 * factories, it takes no endpoints or database. It resolves both providers only when get() is
 * called.
 */
package my.net.pelvotro.vpaguard.di.module.activity.splashscreen;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainPresenter;

public final class MainActivityModule_ProvideMainPresenter$app_prodReleaseFactory implements Factory<MainPresenter> {
  private final MainActivityModule module;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private final Provider<Application> contextProvider;

  public MainActivityModule_ProvideMainPresenter$app_prodReleaseFactory(MainActivityModule module,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider,
      Provider<Application> contextProvider) {  
    this.module = module;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public MainPresenter get() {  
    // Preferences are fetched before the application. Each call returns whatever the module builds
    // from freshly provided values, and a null result raises a NullPointerException through
    // checkNotNull.
    return Preconditions.checkNotNull(module.provideMainPresenter$app_prodRelease(sharedPreferencesManagerProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Thin static wrapper over the constructor with the same argument order.
   */
  public static Factory<MainPresenter> create(MainActivityModule module, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider) {  
    return new MainActivityModule_ProvideMainPresenter$app_prodReleaseFactory(module, sharedPreferencesManagerProvider, contextProvider);
  }
}
