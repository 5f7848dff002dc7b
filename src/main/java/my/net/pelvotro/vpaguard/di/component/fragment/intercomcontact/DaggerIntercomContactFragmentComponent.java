/*
 * Supplies an IntercomContactFragment with its IntercomContactPresenter. Builder collects the
 * AppComponent and an optional module, and build() checks them and passes itself to the
 * constructor. The constructor's initialize() links an endpoints provider, a once-only presenter
 * provider and a members injector in that order, each built from the one before. inject() then
 * runs the injector on a fragment.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.intercomcontact;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcontact.IntercomContactFragmentModule;
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcontact.IntercomContactFragmentModule_ProvideIntercomContactPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.IntercomContactFragment;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.IntercomContactFragment_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.IntercomContactPresenter;

public final class DaggerIntercomContactFragmentComponent implements IntercomContactFragmentComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<IntercomContactPresenter> intercomContactPresenterProvider;

  private MembersInjector<IntercomContactFragment> intercomContactFragmentMembersInjector;

  private DaggerIntercomContactFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the lambda below; xtendEndpoints() runs on each get(), not during initialize().
    final AppComponent appComponent = builder.appComponent;
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    // The presenter is built on the first get() and reused for every later injection through this
    // component instance. If this line ran before xtendEndpointsProvider was assigned, the factory
    // would receive null.
    this.intercomContactPresenterProvider =
        DoubleCheck.provider(
            IntercomContactFragmentModule_ProvideIntercomContactPresenter$app_prodReleaseFactory.create(
                builder.intercomContactFragmentModule, xtendEndpointsProvider));
    // Binds the presenter provider into the injector, so inject() receives the cached presenter.
    this.intercomContactFragmentMembersInjector = IntercomContactFragment_MembersInjector.create(intercomContactPresenterProvider);
  }

  @Override
  public void inject(IntercomContactFragment intercomContactFragment) {
    intercomContactFragmentMembersInjector.injectMembers(intercomContactFragment);
  }

  public static final class Builder {
    private IntercomContactFragmentModule intercomContactFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fills in a default module when none was given, then requires the AppComponent or throws
     * IllegalStateException.
     */
    public IntercomContactFragmentComponent build() {
      if (intercomContactFragmentModule == null) {
        this.intercomContactFragmentModule = new IntercomContactFragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntercomContactFragmentComponent(this);
    }

    public Builder intercomContactFragmentModule(IntercomContactFragmentModule intercomContactFragmentModule) {
      // Rejects null with NullPointerException; a second call replaces the first module.
      this.intercomContactFragmentModule = Preconditions.checkNotNull(intercomContactFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Must be called before build(); null is rejected here with NullPointerException.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
