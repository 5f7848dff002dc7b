/*
 * Supplies a VisitorWalkInActivity with its presenter, which the module builds from XtendEndpoints
 * and the Application taken from an AppComponent. A Builder collects the AppComponent, which is
 * required, and the module, which is optional, and build() hands both to the constructor. The
 * constructor runs initialize once to connect the providers. The presenter provider is wrapped in
 * DoubleCheck, so each component instance makes at most one presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.visitorwalkin;

import android.app.Application;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkIn.VisitorWalkInActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.visitorWalkIn.VisitorWalkInActivityModule_ProvideVisitorWalkInPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.visitorWalkIn.VisitorWalkInPresenter;

public final class DaggerVisitorWalkInActivityComponent implements VisitorWalkInActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<VisitorWalkInPresenter> visitorWalkInPresenterProvider;

  private MembersInjector<VisitorWalkInActivity> visitorWalkInActivityMembersInjector;

  /**
   * Private; instances exist only after build() has checked the AppComponent.
   */
  private DaggerVisitorWalkInActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Final local so the lambdas can capture it.
    final AppComponent appComponent = builder.appComponent;
    // Lookup runs on each get() and turns a null result into a NullPointerException with this
    // message.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    // The first get() asks the module for the presenter; later calls return the cached one.
    this.visitorWalkInPresenterProvider =
        DoubleCheck.provider(
            VisitorWalkInActivityModule_ProvideVisitorWalkInPresenter$app_prodReleaseFactory.create(
                builder.visitorWalkInActivityModule, xtendEndpointsProvider, applicationProvider));
    // Created after the presenter provider it depends on.
    this.visitorWalkInActivityMembersInjector = VisitorWalkInActivity_MembersInjector.create(visitorWalkInPresenterProvider);
  }

  @Override
  public void inject(VisitorWalkInActivity visitorWalkInActivity) {
    // Injects the activity with the presenter from the cached provider.
    visitorWalkInActivityMembersInjector.injectMembers(visitorWalkInActivity);
  }

  public static final class Builder {
    private VisitorWalkInActivityModule visitorWalkInActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Creates a default module if none was set; throws IllegalStateException if the AppComponent
     * was never set.
     */
    public VisitorWalkInActivityComponent build() {
      if (visitorWalkInActivityModule == null) {
        this.visitorWalkInActivityModule = new VisitorWalkInActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorWalkInActivityComponent(this);
    }

    public Builder visitorWalkInActivityModule(VisitorWalkInActivityModule visitorWalkInActivityModule) {
      // Null is rejected here with NullPointerException.
      this.visitorWalkInActivityModule = Preconditions.checkNotNull(visitorWalkInActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Must be set before build(); null is rejected at once.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
