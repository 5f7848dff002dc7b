/*
 * Supplies an IntercomContactPresenter to Dagger from a module and an XtendEndpoints provider. The
 * pair is stored at construction and combined on each get(), where endpoints from the provider go
 * into the module's provide method and a null result is rejected.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.intercomcontact;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.IntercomContactPresenter;

public final class IntercomContactFragmentModule_ProvideIntercomContactPresenter$app_prodReleaseFactory implements Factory<IntercomContactPresenter> {
  private final IntercomContactFragmentModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  public IntercomContactFragmentModule_ProvideIntercomContactPresenter$app_prodReleaseFactory(IntercomContactFragmentModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {
    this.module = module;  
    this.xtendEndpointsProvider = xtendEndpointsProvider;
  }

  @Override 
  public IntercomContactPresenter get() {  
    // Nothing is cached here, so every call queries the provider and the module again. A null
    // presenter throws NullPointerException.
    return Preconditions.checkNotNull(module.provideIntercomContactPresenter$app_prodRelease(xtendEndpointsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntercomContactPresenter> create(IntercomContactFragmentModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {  
    return new IntercomContactFragmentModule_ProvideIntercomContactPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider);
  }
}
