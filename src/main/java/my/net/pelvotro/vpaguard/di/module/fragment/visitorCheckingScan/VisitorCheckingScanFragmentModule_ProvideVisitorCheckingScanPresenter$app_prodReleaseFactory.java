/*
 * Supplies a VisitorCheckingScanPresenter on demand by handing an XtendEndpoints instance from its
 * provider to the module's provide method and rejecting a null result. The constructor fixes the
 * module and the provider. Each get() call asks both again, so this class caches nothing, and any
 * reuse depends on how the module or provider behave.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingScan;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanPresenter;

public final class VisitorCheckingScanFragmentModule_ProvideVisitorCheckingScanPresenter$app_prodReleaseFactory implements Factory<VisitorCheckingScanPresenter> {
  private final VisitorCheckingScanFragmentModule module;

  private final Provider<XtendEndpoints> xtendEndpointsProvider;

  public VisitorCheckingScanFragmentModule_ProvideVisitorCheckingScanPresenter$app_prodReleaseFactory(
      VisitorCheckingScanFragmentModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {
    this.module = module;
    this.xtendEndpointsProvider = xtendEndpointsProvider;
  }

  @Override
  public VisitorCheckingScanPresenter get() {
    // A null from the module method stops here with a NullPointerException carrying the message
    // below, so it never reaches the presenter's caller.
    return Preconditions.checkNotNull(
        module.provideVisitorCheckingScanPresenter$app_prodRelease(xtendEndpointsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitorCheckingScanPresenter> create(
      VisitorCheckingScanFragmentModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {
    return new VisitorCheckingScanFragmentModule_ProvideVisitorCheckingScanPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider);
  }
}
