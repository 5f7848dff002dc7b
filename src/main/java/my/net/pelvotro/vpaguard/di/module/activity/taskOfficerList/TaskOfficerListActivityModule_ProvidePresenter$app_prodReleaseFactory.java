/*
 * Builds a TaskOfficerListPresenter whenever get is called. It reads an endpoints object, a
 * preferences manager, the Application and a database manager from their providers and hands them
 * to the module. Construction only keeps references, so the providers are not touched before the
 * first get. No result is stored, and every call reaches the module afresh.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskOfficerList;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerList.TaskOfficerListPresenter;

public final class TaskOfficerListActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<TaskOfficerListPresenter> {
   private final TaskOfficerListActivityModule module;

   private final Provider<XtendEndpoints> xtendEndpointsProvider;

   private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

   private final Provider<Application> contextProvider;

   private final Provider<DbManager> dbManagerProvider;

   public TaskOfficerListActivityModule_ProvidePresenter$app_prodReleaseFactory(TaskOfficerListActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       this.module = module;
       this.xtendEndpointsProvider = xtendEndpointsProvider;
       this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
       this.contextProvider = contextProvider;
       this.dbManagerProvider = dbManagerProvider;
   }

   @Override public TaskOfficerListPresenter get() {
       // Each provider's get runs exactly once per call, in parameter order, because method
       // arguments are evaluated left to right.
       TaskOfficerListPresenter provided = module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get());
       // If the module returns null the factory throws rather than passing it on; the message
       // states that the provide method is not marked nullable.
       if (provided == null) {
           throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return provided;
   }

   /**
    * Same as calling the constructor with these arguments in this order, but the result is typed
    * only as the Factory interface.
    */
   public static Factory<TaskOfficerListPresenter> create(TaskOfficerListActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       return new TaskOfficerListActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
   }
}
