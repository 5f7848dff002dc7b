/*
 * Creates a VisitorCheckingPresenter each time get is called. The module's provide method receives
 * an endpoints object, a preferences manager, the Application and a database manager, each taken
 * from its own provider at that moment. The factory only stores the module and providers, so the
 * order in which they are built does not matter until the first get.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorChecking;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorChecking.VisitorCheckingPresenter;

public final class VisitorCheckingActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<VisitorCheckingPresenter> {
   private final VisitorCheckingActivityModule module;

   private final Provider<XtendEndpoints> xtendEndpointsProvider;

   private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

   private final Provider<Application> contextProvider;

   private final Provider<DbManager> dbManagerProvider;

   /**
    * Stores the references as given; no provider is asked for a value here.
    */
   public VisitorCheckingActivityModule_ProvidePresenter$app_prodReleaseFactory(VisitorCheckingActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       this.module = module;
       this.xtendEndpointsProvider = xtendEndpointsProvider;
       this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
       this.contextProvider = contextProvider;
       this.dbManagerProvider = dbManagerProvider;
   }

   @Override public VisitorCheckingPresenter get() {
       // The four providers are queried once each, left to right, and their results go straight to
       // the module without being kept.
       VisitorCheckingPresenter provided = module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get());
       // The module's result is checked before being returned; null ends in a NullPointerException
       // rather than a null presenter.
       if (provided == null) {
           throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return provided;
   }

   /**
    * Static shortcut that wraps the constructor and exposes the result only as a Factory.
    */
   public static Factory<VisitorCheckingPresenter> create(VisitorCheckingActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       return new VisitorCheckingActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
   }
}
