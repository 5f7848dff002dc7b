/*
 * Wires an IntercomCallHistoryFragment to its presenter. The Builder gathers a required
 * AppComponent and an optional module, and build() hands the Builder to the private constructor.
 * initialize() chains an endpoints provider into a cached presenter provider, and that into the
 * members injector that inject() runs. initialize() calls no AppComponent method itself; the
 * lambda waits until the first get() to do so.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.intercomcallhistory;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcallhistory.IntercomCallHistoryFragmentModule;
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcallhistory.IntercomCallHistoryFragmentModule_ProvideIntercomCallHistoryPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.IntercomCallHistoryFragment;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.IntercomCallHistoryFragment_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.IntercomCallHistoryPresenter;

public final class DaggerIntercomCallHistoryFragmentComponent implements IntercomCallHistoryFragmentComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<IntercomCallHistoryPresenter> intercomCallHistoryPresenterProvider;

  private MembersInjector<IntercomCallHistoryFragment> intercomCallHistoryFragmentMembersInjector;

  private DaggerIntercomCallHistoryFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Held in a final local so the lambda can capture it; the lambda asks AppComponent again on
    // every get().
    final AppComponent appComponent = builder.appComponent;
    // If xtendEndpoints() returns null, get() throws NullPointerException with this message rather
    // than pass null to the presenter factory.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck keeps the first presenter it builds, so fragments injected through one component
    // share a presenter, and a new component builds a new one. xtendEndpointsProvider must be
    // assigned first, because its current value is passed in here.
    this.intercomCallHistoryPresenterProvider =
        DoubleCheck.provider(
            IntercomCallHistoryFragmentModule_ProvideIntercomCallHistoryPresenter$app_prodReleaseFactory.create(
                builder.intercomCallHistoryFragmentModule, xtendEndpointsProvider));
    this.intercomCallHistoryFragmentMembersInjector = IntercomCallHistoryFragment_MembersInjector.create(intercomCallHistoryPresenterProvider);
  }

  @Override
  public void inject(IntercomCallHistoryFragment intercomCallHistoryFragment) {
    // Each call fills the given fragment's injected members from the cached presenter provider.
    intercomCallHistoryFragmentMembersInjector.injectMembers(intercomCallHistoryFragment);
  }

  public static final class Builder {
    private IntercomCallHistoryFragmentModule intercomCallHistoryFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public IntercomCallHistoryFragmentComponent build() {
      // The module is optional and falls back to its no-argument constructor.
      if (intercomCallHistoryFragmentModule == null) {
        this.intercomCallHistoryFragmentModule = new IntercomCallHistoryFragmentModule();
      }
      // With no AppComponent set, build() throws IllegalStateException naming its canonical class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntercomCallHistoryFragmentComponent(this);
    }

    public Builder intercomCallHistoryFragmentModule(IntercomCallHistoryFragmentModule intercomCallHistoryFragmentModule) {
      // Null fails at once with NullPointerException; a second call replaces the earlier module.
      this.intercomCallHistoryFragmentModule = Preconditions.checkNotNull(intercomCallHistoryFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
