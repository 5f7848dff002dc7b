/*
 * Supplies a VisitorCheckingWalkInFragment with its presenter, which needs four collaborators:
 * endpoints, the Application, a SharedPreferencesManager and a DbManager. Builder gathers a
 * required AppComponent and an optional module. initialize() turns the AppComponent methods into
 * lambdas and wraps the preferences and Realm lambdas in factories for the two managers. It then
 * feeds all four into a once-only presenter provider behind the members injector that inject()
 * runs. Every provider is assigned before the one that uses it.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.visitorCheckingWalkIn;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import io.realm.Realm;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragmentModule;
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragmentModule_ProvideVisitorCheckingWalkInPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragment;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragment_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInPresenter;

public final class DaggerVisitorCheckingWalkInFragmentComponent implements VisitorCheckingWalkInFragmentComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private Provider<VisitorCheckingWalkInPresenter> visitorCheckingWalkInPresenterProvider;

  private MembersInjector<VisitorCheckingWalkInFragment> visitorCheckingWalkInFragmentMembersInjector;

  private DaggerVisitorCheckingWalkInFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by each lambda below. Each lambda calls its AppComponent method again on every
    // get() and throws NullPointerException with the given message if that method returns null.
    final AppComponent appComponent = builder.appComponent;
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Takes the value sharedPreferencesProvider holds now, so that line must stay above this one.
    // Without DoubleCheck, this component caches no manager of its own.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.realmProvider = () -> Preconditions.checkNotNull(
        appComponent.realm(), "Cannot return null from a non-@Nullable component method");
    // This likewise reads realmProvider as already assigned, and the result is not cached here.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);
    // All four dependency providers are assigned above, because their current values are captured
    // here. DoubleCheck builds the presenter at most once per component instance, on the first
    // get(), so fragments injected through the same component share it.
    this.visitorCheckingWalkInPresenterProvider =
        DoubleCheck.provider(
            VisitorCheckingWalkInFragmentModule_ProvideVisitorCheckingWalkInPresenter$app_prodReleaseFactory.create(
                builder.visitorCheckingWalkInFragmentModule, xtendEndpointsProvider, applicationProvider, sharedPreferencesManagerProvider, dbManagerProvider));
    this.visitorCheckingWalkInFragmentMembersInjector = VisitorCheckingWalkInFragment_MembersInjector.create(visitorCheckingWalkInPresenterProvider);
  }

  @Override
  public void inject(VisitorCheckingWalkInFragment visitorCheckingWalkInFragment) {
    // Each call injects the given fragment with the presenter cached in this component.
    visitorCheckingWalkInFragmentMembersInjector.injectMembers(visitorCheckingWalkInFragment);
  }

  public static final class Builder {
    private VisitorCheckingWalkInFragmentModule visitorCheckingWalkInFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public VisitorCheckingWalkInFragmentComponent build() {
      // A missing module is replaced by a new one from its no-argument constructor, but a missing
      // AppComponent stops build() with IllegalStateException.
      if (visitorCheckingWalkInFragmentModule == null) {
        this.visitorCheckingWalkInFragmentModule = new VisitorCheckingWalkInFragmentModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVisitorCheckingWalkInFragmentComponent(this);
    }

    public Builder visitorCheckingWalkInFragmentModule(VisitorCheckingWalkInFragmentModule visitorCheckingWalkInFragmentModule) {
      // Null is rejected with NullPointerException; the latest call wins.
      this.visitorCheckingWalkInFragmentModule = Preconditions.checkNotNull(visitorCheckingWalkInFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Must be called before build(); null fails here rather than later in initialize().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
