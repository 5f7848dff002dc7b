/*
 * Produces a SettingPresenter for injection through
 * SettingActivityModule.providerSettingPresenter$app_prodRelease. The factory holds the module
 * plus providers for the endpoints, application, database and preferences. It resolves them only
 * inside get(), once per call, so no presenter is cached here.
 */
package my.net.pelvotro.vpaguard.di.module.activity.setting;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.setting.SettingPresenter;

public final class SettingActivityModule_ProviderSettingPresenter$app_prodReleaseFactory implements Factory<SettingPresenter> {
  private final SettingActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<Application> contextProvider;

  private final Provider<DbManager> dbManagerProvider;

  private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * Unlike the other presenter factories in this package tree, the parameter order here is
   * endpoints, application, database, preferences. This is the same order in which get() passes
   * them to the module.
   */
  public SettingActivityModule_ProviderSettingPresenter$app_prodReleaseFactory(SettingActivityModule module,
      Provider<XtendEndpoints> xtendEndpointsProvider, Provider<Application> contextProvider,
      Provider<DbManager> dbManagerProvider,
      Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.contextProvider = contextProvider;
    this.dbManagerProvider = dbManagerProvider;
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
  }

  @Override 
  public SettingPresenter get() {  
    // The preferences manager is resolved last here rather than second. If the module returns
    // null, checkNotNull throws a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.providerSettingPresenter$app_prodRelease(xtendEndpointsProvider.get(), contextProvider.get(), dbManagerProvider.get(), sharedPreferencesManagerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps the constructor with an identical argument order and no extra checks.
   */
  public static Factory<SettingPresenter> create(SettingActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider) {  
    return new SettingActivityModule_ProviderSettingPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, contextProvider, dbManagerProvider, sharedPreferencesManagerProvider);
  }
}
