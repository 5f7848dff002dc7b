/*
 * Supplies an IntercomActivity with its IntercomPresenter through Dagger. The Builder requires an
 * AppComponent and falls back to a default module. Construction runs initialize once, which links
 * an XtendEndpoints provider backed by the AppComponent into the module's presenter factory. It
 * then caches that presenter with DoubleCheck and hands it to the members injector that inject
 * uses.
 */
package my.net.pelvotro.vpaguard.di.component.activity.intercom;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.intercom.IntercomActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.intercom.IntercomActivityModule_ProvideIntercomPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomPresenter;

public final class DaggerIntercomActivityComponent implements IntercomActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;
  private Provider<IntercomPresenter> intercomPresenterProvider;
  private MembersInjector<IntercomActivity> intercomActivityMembersInjector;

  private DaggerIntercomActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.xtendEndpointsProvider = new XtendEndpointsProvider(builder.appComponent);
    // This relies on xtendEndpointsProvider already being set, since create keeps the reference
    // passed to it. Because of DoubleCheck, repeated inject calls on one component, for example
    // three activities in turn, all share one presenter.
    this.intercomPresenterProvider =
        DoubleCheck.provider(
            IntercomActivityModule_ProvideIntercomPresenter$app_prodReleaseFactory.create(
                builder.intercomActivityModule, xtendEndpointsProvider));
    this.intercomActivityMembersInjector = IntercomActivity_MembersInjector.create(intercomPresenterProvider);
  }

  /**
   * The presenter is first created here, not in build, and that is also when XtendEndpoints is
   * requested from the AppComponent.
   */
  @Override
  public void inject(IntercomActivity intercomActivity) {
    intercomActivityMembersInjector.injectMembers(intercomActivity);
  }

  public static final class Builder {
    private IntercomActivityModule intercomActivityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module means a new IntercomActivityModule is used. A null AppComponent throws
     * IllegalStateException with AppComponent's canonical name in the message.
     */
    public IntercomActivityComponent build() {
      if (intercomActivityModule == null) {
        this.intercomActivityModule = new IntercomActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerIntercomActivityComponent(this);
    }

    public Builder intercomActivityModule(IntercomActivityModule intercomActivityModule) {
      this.intercomActivityModule = Preconditions.checkNotNull(intercomActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class XtendEndpointsProvider implements Provider<XtendEndpoints> {
    private final AppComponent appComponent;

    XtendEndpointsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * XtendEndpoints is fetched from the AppComponent on every call, and a null result becomes a
     * NullPointerException with a fixed message.
     */
    @Override
    public XtendEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
