/*
 * Wires a PatrolActivity to its PatrolPresenter. The Builder collects a required AppComponent and
 * a PatrolActivityModule, which is created by default if not given, and build() hands both to
 * initialize. initialize chains three objects: a provider that asks the AppComponent for
 * XtendEndpoints on every call, a presenter provider made from the module and that endpoints
 * provider and cached after its first result, and a members injector that reads the presenter
 * provider. inject then pushes that one cached presenter into each activity passed in.
 */
package my.net.pelvotro.vpaguard.di.component.activity.patrol;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.patrol.PatrolActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.patrol.PatrolActivityModule_ProvidePatrolPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.PatrolActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.PatrolActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.patrol.PatrolPresenter;

public final class DaggerPatrolActivityComponent implements PatrolActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<PatrolPresenter> patrolPresenterProvider;

  private MembersInjector<PatrolActivity> patrolActivityMembersInjector;

  private DaggerPatrolActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Built first because the presenter factory below takes this provider; reordering would hand
    // the factory a still-null field. It does not cache: each get() calls
    // appComponent.xtendEndpoints() again and throws NullPointerException with the message below
    // if that returns null.
    this.xtendEndpointsProvider =
        new Provider<XtendEndpoints>() {
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public XtendEndpoints get() {
            return Preconditions.checkNotNull(
                appComponent.xtendEndpoints(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // DoubleCheck memoizes the factory, so the first get() creates the presenter and every later
    // get() on this component returns that same object; two activities injected by one component
    // share one presenter.
    this.patrolPresenterProvider =
        DoubleCheck.provider(
            PatrolActivityModule_ProvidePatrolPresenter$app_prodReleaseFactory.create(
                builder.patrolActivityModule, xtendEndpointsProvider));

    this.patrolActivityMembersInjector =
        PatrolActivity_MembersInjector.create(patrolPresenterProvider);
  }

  @Override
  public void inject(PatrolActivity activity) {
    patrolActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private PatrolActivityModule patrolActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced by a fresh one, but a missing AppComponent throws
     * IllegalStateException naming its class, so appComponent(...) must be called before build().
     */
    public PatrolActivityComponent build() {
      if (patrolActivityModule == null) {
        this.patrolActivityModule = new PatrolActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPatrolActivityComponent(this);
    }

    public Builder patrolActivityModule(PatrolActivityModule patrolActivityModule) {
      this.patrolActivityModule = Preconditions.checkNotNull(patrolActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
