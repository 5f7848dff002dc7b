/*
 * Produces a TenantListPresenter by handing the module the current values of four providers:
 * endpoints, preferences manager, Application and database manager. Creating the factory, through
 * the constructor or create, resolves nothing. Only get does the work, and it repeats it on every
 * call, so any sharing of presenter instances depends on the module or on whatever wraps this
 * factory.
 */
package my.net.pelvotro.vpaguard.di.module.activity.tenantList;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.tenantList.TenantListPresenter;

public final class TenantListActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<TenantListPresenter> {
   private final TenantListActivityModule module;

   /**
    * Providers are held rather than their values, so each get asks them again; whether that yields
    * new objects depends on how they are bound.
    */
   private final Provider<XtendEndpoints> xtendEndpointsProvider;

   private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

   private final Provider<Application> contextProvider;

   private final Provider<DbManager> dbManagerProvider;

   public TenantListActivityModule_ProvidePresenter$app_prodReleaseFactory(TenantListActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       this.module = module;
       this.xtendEndpointsProvider = xtendEndpointsProvider;
       this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
       this.contextProvider = contextProvider;
       this.dbManagerProvider = dbManagerProvider;
   }

   /**
    * Dependencies are fetched in argument order on every call, and the module method is invoked
    * with all four before any check is made.
    */
   @Override public TenantListPresenter get() {
       TenantListPresenter provided = module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get());
       // Rejects a null presenter with a NullPointerException so callers can rely on a non-null
       // result.
       if (provided == null) {
           throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return provided;
   }

   public static Factory<TenantListPresenter> create(TenantListActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       return new TenantListActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
   }
}
