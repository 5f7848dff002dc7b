/*
 * Wires the activity in the splashscreen package to its presenter, using fewer inputs than its
 * sibling components. The Builder requires an AppComponent and defaults the module, and
 * initialize() reads only preferences and application from AppComponent. It wraps preferences in
 * the SharedPreferencesManager factory and passes both values to the module's presenter factory
 * under DoubleCheck. inject() fills each activity from that one cached presenter per component
 * instance, and no Realm or endpoints provider is involved.
 */
package my.net.pelvotro.vpaguard.di.component.activity.splashscreen;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.splashscreen.MainActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.splashscreen.MainActivityModule_ProvideMainPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainPresenter;

public final class DaggerMainActivityComponent implements MainActivityComponent {
  /**
   * Assigned only in initialize(), before the component is returned.
   */
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<Application> applicationProvider;

  private Provider<MainPresenter> mainPresenterProvider;

  private MembersInjector<MainActivity> mainActivityMembersInjector;

  private DaggerMainActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The preferences provider must exist before SharedPreferencesManager_Factory.create receives
   * it; reversing these lines would pass a null field.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Re-queried from AppComponent on each get(); null throws NullPointerException.
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    // The first get() builds the presenter from the manager and application, and DoubleCheck
    // returns it to every later caller of this component.
    this.mainPresenterProvider =
        DoubleCheck.provider(
            MainActivityModule_ProvideMainPresenter$app_prodReleaseFactory.create(
                builder.mainActivityModule, sharedPreferencesManagerProvider, applicationProvider));
    this.mainActivityMembersInjector = MainActivity_MembersInjector.create(mainPresenterProvider);
  }

  /**
   * Fills the activity from the cached presenter provider.
   */
  @Override
  public void inject(MainActivity mainActivity) {
    mainActivityMembersInjector.injectMembers(mainActivity);
  }

  public static final class Builder {
    private MainActivityModule mainActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a default one, and a missing AppComponent throws
     * IllegalStateException.
     */
    public MainActivityComponent build() {
      if (mainActivityModule == null) {
        this.mainActivityModule = new MainActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMainActivityComponent(this);
    }

    /**
     * Null throws NullPointerException at once; returns this for chaining.
     */
    public Builder mainActivityModule(MainActivityModule mainActivityModule) {
      this.mainActivityModule = Preconditions.checkNotNull(mainActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
