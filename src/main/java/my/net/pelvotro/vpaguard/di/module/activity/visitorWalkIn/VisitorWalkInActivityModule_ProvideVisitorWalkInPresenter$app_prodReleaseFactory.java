/*
 * Supplies a VisitorWalkInPresenter by passing the module what the endpoints provider and the
 * Application provider return. Nothing is looked up when the factory is made, and each get repeats
 * both lookups and the module call.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorWalkIn;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInPresenter;

public final class VisitorWalkInActivityModule_ProvideVisitorWalkInPresenter$app_prodReleaseFactory implements Factory<VisitorWalkInPresenter> {
   private final VisitorWalkInActivityModule module;

   private final Provider<XtendEndpoints> xtendEndpointsProvider;

   private final Provider<Application> contextProvider;

   public VisitorWalkInActivityModule_ProvideVisitorWalkInPresenter$app_prodReleaseFactory(VisitorWalkInActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<Application> contextProvider) {
       this.module = module;
       this.xtendEndpointsProvider = xtendEndpointsProvider;
       this.contextProvider = contextProvider;
   }

   @Override public VisitorWalkInPresenter get() {
       // The endpoints provider is asked before the Application provider, since arguments are
       // evaluated left to right.
       VisitorWalkInPresenter provided = module.provideVisitorWalkInPresenter$app_prodRelease(xtendEndpointsProvider.get(), contextProvider.get());
       // A null result from the module is turned into a NullPointerException, so this factory
       // never returns null.
       if (provided == null) {
           throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
       }
       return provided;
   }

   /**
    * Builds the factory from the module and both providers without resolving either.
    */
   public static Factory<VisitorWalkInPresenter> create(VisitorWalkInActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<Application> contextProvider) {
       return new VisitorWalkInActivityModule_ProvideVisitorWalkInPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, contextProvider);
   }
}
