/*
 * Builds the object graph that injects a VisitorCheckingScanFragment. The Builder collects a
 * required AppComponent and an optional module, and build() hands itself to the private
 * constructor. initialize() then feeds a provider that reads XtendEndpoints from the AppComponent
 * into the module's presenter factory, wrapped in DoubleCheck so the presenter is created at most
 * once per component. inject() passes a fragment to the members injector, which sets its presenter
 * from that cached provider.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.visitorCheckingScan;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingScan.VisitorCheckingScanFragmentModule;
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingScan.VisitorCheckingScanFragmentModule_ProvideVisitorCheckingScanPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanFragment;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanFragment_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanPresenter;

public final class DaggerVisitorCheckingScanFragmentComponent
    implements VisitorCheckingScanFragmentComponent {
  /**
   * Assigned inside initialize as a side effect of building the members injector; it holds the
   * DoubleCheck wrapper, so the first get creates the presenter and later calls return that same
   * instance.
   */
  private Provider<VisitorCheckingScanPresenter> visitorCheckingScanPresenterProvider;

  private MembersInjector<VisitorCheckingScanFragment> visitorCheckingScanFragmentMembersInjector;

  /**
   * Reads XtendEndpoints from the AppComponent at each get call, not when the component is built.
   */
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private DaggerVisitorCheckingScanFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(Builder builder) {

    // Must be assigned before the presenter factory below is created, because create receives this
    // field's current value; moving it later would pass null into the factory.
    this.xtendEndpointsProvider = new XtendEndpointsProvider(builder.appComponent);

    this.visitorCheckingScanFragmentMembersInjector =
        VisitorCheckingScanFragment_MembersInjector.create(
            visitorCheckingScanPresenterProvider =
                DoubleCheck.provider(
                    VisitorCheckingScanFragmentModule_ProvideVisitorCheckingScanPresenter$app_prodReleaseFactory
                        .create(builder.visitorCheckingScanFragmentModule,
                            xtendEndpointsProvider)));
  }

  @Override
  public void inject(VisitorCheckingScanFragment fragment) {
    visitorCheckingScanFragmentMembersInjector.injectMembers(fragment);
  }

  private static class XtendEndpointsProvider implements Provider<XtendEndpoints> {
    private final AppComponent appComponent;

    XtendEndpointsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XtendEndpoints get() {
      // If the AppComponent returns null, this throws NullPointerException with the message below,
      // so a missing binding fails on first use, not at build time.
      return Preconditions.checkNotNull(
          appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private VisitorCheckingScanFragmentModule visitorCheckingScanFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a fresh default instance, but a missing AppComponent has
     * no default, so build throws IllegalStateException naming that type.
     */
    public VisitorCheckingScanFragmentComponent build() {
      if (visitorCheckingScanFragmentModule == null) {
        this.visitorCheckingScanFragmentModule = new VisitorCheckingScanFragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorCheckingScanFragmentComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException; returning this allows chained calls
     * before build.
     */
    public Builder visitorCheckingScanFragmentModule(
        VisitorCheckingScanFragmentModule visitorCheckingScanFragmentModule) {
      this.visitorCheckingScanFragmentModule =
          Preconditions.checkNotNull(visitorCheckingScanFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
