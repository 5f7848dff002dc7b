/*
 * Supplies a VisitorCheckInOutPresenter to Dagger by delegating to the module's provide method.
 * The module and two providers are stored at construction. Each get() pulls an XtendEndpoints and
 * an Application from the providers, passes both to the module, and rejects a null result.
 */
package my.net.pelvotro.vpaguard.di.module.activity.visitorcheckinout;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout.VisitorCheckInOutPresenter;

public final class VisitorCheckInOutActivityModule_ProvideVisitorCheckInOutPresenter$app_prodReleaseFactory implements Factory<VisitorCheckInOutPresenter> {
  private final VisitorCheckInOutActivityModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  private final Provider<Application> contextProvider;

  /**
   * The providers are only stored here, not invoked, so both dependencies are resolved later, on
   * each get() call.
   */
  public VisitorCheckInOutActivityModule_ProvideVisitorCheckInOutPresenter$app_prodReleaseFactory(VisitorCheckInOutActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<Application> contextProvider) {
    this.module = module;  
    this.xtendEndpointsProvider = xtendEndpointsProvider;
    this.contextProvider = contextProvider;
  }

  @Override 
  public VisitorCheckInOutPresenter get() {  
    // Java evaluates arguments left to right, so the endpoints provider is queried before the
    // application provider. A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideVisitorCheckInOutPresenter$app_prodRelease(xtendEndpointsProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitorCheckInOutPresenter> create(VisitorCheckInOutActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider, Provider<Application> contextProvider) {  
    return new VisitorCheckInOutActivityModule_ProvideVisitorCheckInOutPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider, contextProvider);
  }
}
