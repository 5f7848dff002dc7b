/*
 * Gives a VisitorCheckInOutActivity its presenter, which the module builds from XtendEndpoints and
 * the Application, both read from an AppComponent. A caller takes a Builder, sets the
 * AppComponent, optionally sets a module, and calls build(). The constructor then runs initialize
 * once to link the providers. AppComponent is consulted only when a provider's get() runs, and
 * DoubleCheck limits each component instance to one presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorcheckinout;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.visitorcheckinout.VisitorCheckInOutActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.visitorcheckinout.VisitorCheckInOutActivityModule_ProvideVisitorCheckInOutPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout.VisitorCheckInOutActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout.VisitorCheckInOutActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorcheckinout.VisitorCheckInOutPresenter;

public final class DaggerVisitorCheckInOutActivityComponent implements VisitorCheckInOutActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<VisitorCheckInOutPresenter> visitorCheckInOutPresenterProvider;

  private MembersInjector<VisitorCheckInOutActivity> visitorCheckInOutActivityMembersInjector;

  /**
   * Reachable only through Builder.build(), so builder.appComponent is non-null when initialize
   * reads it.
   */
  private DaggerVisitorCheckInOutActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured as a final local for the lambdas below.
    final AppComponent appComponent = builder.appComponent;
    // Each get() calls xtendEndpoints() again; a null return throws NullPointerException with this
    // message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    // DoubleCheck caches the first presenter the module returns, and the arguments go in the
    // module's order: module, endpoints, application.
    this.visitorCheckInOutPresenterProvider =
        DoubleCheck.provider(
            VisitorCheckInOutActivityModule_ProvideVisitorCheckInOutPresenter$app_prodReleaseFactory.create(
                builder.visitorCheckInOutActivityModule, xtendEndpointsProvider, applicationProvider));
    // Must follow the presenter provider, which it wraps.
    this.visitorCheckInOutActivityMembersInjector = VisitorCheckInOutActivity_MembersInjector.create(visitorCheckInOutPresenterProvider);
  }

  @Override
  public void inject(VisitorCheckInOutActivity visitorCheckInOutActivity) {
    // Fills the activity from the cached provider, so a second call on the same component reuses
    // the presenter.
    visitorCheckInOutActivityMembersInjector.injectMembers(visitorCheckInOutActivity);
  }

  public static final class Builder {
    private VisitorCheckInOutActivityModule visitorCheckInOutActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a new one, but a missing AppComponent throws
     * IllegalStateException.
     */
    public VisitorCheckInOutActivityComponent build() {
      if (visitorCheckInOutActivityModule == null) {
        this.visitorCheckInOutActivityModule = new VisitorCheckInOutActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorCheckInOutActivityComponent(this);
    }

    public Builder visitorCheckInOutActivityModule(VisitorCheckInOutActivityModule visitorCheckInOutActivityModule) {
      // Null throws NullPointerException here, not later in build().
      this.visitorCheckInOutActivityModule = Preconditions.checkNotNull(visitorCheckInOutActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required before build(); null is rejected immediately.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
