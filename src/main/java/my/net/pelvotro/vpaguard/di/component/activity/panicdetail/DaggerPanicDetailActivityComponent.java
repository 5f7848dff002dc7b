/*
 * Supplies PanicDetailActivity with a presenter built from app-level objects. Unlike several
 * sibling components, it uses no Realm or DbManager. Endpoints, the Application and
 * SharedPreferences come from AppComponent on demand, and SharedPreferences is wrapped by
 * SharedPreferencesManager_Factory. The presenter factory combines these with the module, and
 * DoubleCheck caches the result. The Builder requires an AppComponent and creates a default module
 * if none is set.
 */
package my.net.pelvotro.vpaguard.di.component.activity.panicdetail;

import android.app.Application;
import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.panicdetail.PanicDetailActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.panicdetail.PanicDetailActivityModule_ProvidePanicDetailPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetail.PanicDetailPresenter;

public final class DaggerPanicDetailActivityComponent implements PanicDetailActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Application> applicationProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  /**
   * DoubleCheck ensures at most one PanicDetailPresenter per component instance.
   */
  private Provider<PanicDetailPresenter> panicDetailPresenterProvider;

  private MembersInjector<PanicDetailActivity> panicDetailActivityMembersInjector;

  private DaggerPanicDetailActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * sharedPreferencesProvider must be assigned before SharedPreferencesManager_Factory.create,
   * which receives the field's current value; reversing them would pass null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Deferred: appComponent is called when get runs, not now, and a null result throws
    // NullPointerException.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.applicationProvider = () -> Preconditions.checkNotNull(
        appComponent.application(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    // The arguments are the module, endpoints, Application and SharedPreferencesManager, in that
    // position order.
    this.panicDetailPresenterProvider =
        DoubleCheck.provider(
            PanicDetailActivityModule_ProvidePanicDetailPresenter$app_prodReleaseFactory.create(
                builder.panicDetailActivityModule, xtendEndpointsProvider, applicationProvider, sharedPreferencesManagerProvider));
    this.panicDetailActivityMembersInjector = PanicDetailActivity_MembersInjector.create(panicDetailPresenterProvider);
  }

  @Override
  public void inject(PanicDetailActivity panicDetailActivity) {
    // Reuses one injector, so activities injected through the same component share a presenter.
    panicDetailActivityMembersInjector.injectMembers(panicDetailActivity);
  }

  public static final class Builder {
    private PanicDetailActivityModule panicDetailActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with new PanicDetailActivityModule(); a missing AppComponent
     * throws IllegalStateException naming its class.
     */
    public PanicDetailActivityComponent build() {
      if (panicDetailActivityModule == null) {
        this.panicDetailActivityModule = new PanicDetailActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPanicDetailActivityComponent(this);
    }

    /**
     * Null fails at once with NullPointerException instead of leaving build to supply the default.
     */
    public Builder panicDetailActivityModule(PanicDetailActivityModule panicDetailActivityModule) {
      this.panicDetailActivityModule = Preconditions.checkNotNull(panicDetailActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
