/*
 * Supplies an IntercomCallHistoryPresenter to Dagger using a module and an XtendEndpoints
 * provider. The constructor or create stores them. Each get() fetches endpoints from the provider,
 * passes them to the module's provide method, and returns the presenter after a null check.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.intercomcallhistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.IntercomCallHistoryPresenter;

public final class IntercomCallHistoryFragmentModule_ProvideIntercomCallHistoryPresenter$app_prodReleaseFactory implements Factory<IntercomCallHistoryPresenter> {
  private final IntercomCallHistoryFragmentModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  public IntercomCallHistoryFragmentModule_ProvideIntercomCallHistoryPresenter$app_prodReleaseFactory(IntercomCallHistoryFragmentModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {
    this.module = module;  
    this.xtendEndpointsProvider = xtendEndpointsProvider;
  }

  @Override 
  public IntercomCallHistoryPresenter get() {  
    // The endpoints provider is invoked on every call rather than once at construction. A null
    // presenter throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideIntercomCallHistoryPresenter$app_prodRelease(xtendEndpointsProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same module and provider.
   */
  public static Factory<IntercomCallHistoryPresenter> create(IntercomCallHistoryFragmentModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {  
    return new IntercomCallHistoryFragmentModule_ProvideIntercomCallHistoryPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider);
  }
}
