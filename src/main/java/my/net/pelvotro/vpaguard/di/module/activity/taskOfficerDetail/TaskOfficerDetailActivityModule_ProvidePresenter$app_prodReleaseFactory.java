/*
 * Supplies a TaskOfficerDetailPresenter on demand by pulling four collaborators from their
 * providers and passing them to the module's provide method. The constructor and the static create
 * method only store the module and the providers, so nothing is resolved until get runs. Each get
 * call asks every provider again and calls the module again; the class itself keeps no result
 * between calls.
 */
package my.net.pelvotro.vpaguard.di.module.activity.taskOfficerDetail;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.views.ui.activity.taskOfficer.taskOfficerDetail.TaskOfficerDetailPresenter;

public final class TaskOfficerDetailActivityModule_ProvidePresenter$app_prodReleaseFactory implements Factory<TaskOfficerDetailPresenter> {
   private final TaskOfficerDetailActivityModule module;

   private final Provider<XtendEndpoints> xtendEndpointsProvider;

   private final Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

   private final Provider<Application> contextProvider;

   private final Provider<DbManager> dbManagerProvider;

   public TaskOfficerDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(TaskOfficerDetailActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       this.module = module;
       this.xtendEndpointsProvider = xtendEndpointsProvider;
       this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
       this.contextProvider = contextProvider;
       this.dbManagerProvider = dbManagerProvider;
   }

   /**
    * Java evaluates arguments left to right, so the endpoints, preferences, application and
    * database providers are each asked once, in that order, before the module method runs.
    */
   @Override public TaskOfficerDetailPresenter get() {
       TaskOfficerDetailPresenter provided = module.providePresenter$app_prodRelease(xtendEndpointsProvider.get(), sharedPreferencesManagerProvider.get(), contextProvider.get(), dbManagerProvider.get());
       // A null from the module becomes a NullPointerException here instead of reaching the
       // caller, so code that receives its presenter through this factory never sees null.
       if (provided == null) {
           throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return provided;
   }

   public static Factory<TaskOfficerDetailPresenter> create(TaskOfficerDetailActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<SharedPreferencesManager> sharedPreferencesManagerProvider, Provider<Application> contextProvider, Provider<DbManager> dbManagerProvider) {
       return new TaskOfficerDetailActivityModule_ProvidePresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, sharedPreferencesManagerProvider, contextProvider, dbManagerProvider);
   }
}
