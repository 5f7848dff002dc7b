/*
 * Creates a VisitorWalkInConfirmationPresenter from four dependencies: endpoints, preferences
 * manager, Application and database manager. Each is read from its provider only when get runs,
 * then given to the module's provide method. The factory holds the module and the providers but no
 * presenter. Repeated get calls therefore repeat every lookup and the module call.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorWalkInConfirmation;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkInConfirmation.VisitorWalkInConfirmationPresenter;

public final class VisitorWalkInConfirmationActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<VisitorWalkInConfirmationPresenter> {
   private final VisitorWalkInConfirmationActivityModule module;

   private final Provider<XtendEndpoints> xtendEndpointsProvider;

   private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

   private final Provider<Application> contextProvider;

   /**
    * Last of the four providers held; its value becomes the fourth argument to the module method.
    */
   private final Provider<DbManager> dbManagerProvider;

   public VisitorWalkInConfirmationActivityModule_ProvidePresenter$app_prodReleaseFactory(VisitorWalkInConfirmationActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       this.module = module;
       this.xtendEndpointsProvider = xtendEndpointsProvider;
       this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
       this.contextProvider = contextProvider;
       this.dbManagerProvider = dbManagerProvider;
   }

   @Override public VisitorWalkInConfirmationPresenter get() {
       // Providers are asked once each in argument order, so the database manager is requested
       // only after the other three have been obtained.
       VisitorWalkInConfirmationPresenter provided = module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get());
       // The module must not return null; if it does, this throws a NullPointerException instead
       // of returning it, and the caller gets no presenter.
       if (provided == null) {
           throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return provided;
   }

   /**
    * Equivalent to the constructor with the same arguments, typed as the Factory interface; it
    * creates no presenter itself.
    */
   public static Factory<VisitorWalkInConfirmationPresenter> create(VisitorWalkInConfirmationActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       return new VisitorWalkInConfirmationActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
   }
}
