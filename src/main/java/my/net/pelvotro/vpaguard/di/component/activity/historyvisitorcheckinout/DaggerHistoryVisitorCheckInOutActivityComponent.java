/*
 * Injects a HistoryVisitorCheckInOutActivity with its presenter, drawing the Xtend endpoints and
 * Realm from a parent AppComponent. The builder requires the app component and defaults the
 * activity module. initialize chains adapter providers for the endpoints and Realm into a
 * DbManager factory, feeds both into the presenter factory, and hands the presenter provider to
 * the members injector that inject uses. Because the presenter is cached per component, repeated
 * inject calls on one component receive the same presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.historyvisitorcheckinout;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivityModule_ProvideHistoryVisitorCheckInOutPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.db.DbManager;
import my.net.pelvotro.vpaguard.storage.db.DbManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitorcheckinout.HistoryVisitorCheckInOutPresenter;

public final class DaggerHistoryVisitorCheckInOutActivityComponent
    implements HistoryVisitorCheckInOutActivityComponent {
  private MembersInjector<HistoryVisitorCheckInOutActivity>
      historyVisitorCheckInOutActivityMembersInjector;

  private Provider<HistoryVisitorCheckInOutPresenter>
      provideHistoryVisitorCheckInOutPresenter$app_prodReleaseProvider;

  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<Realm> realmProvider;

  private Provider<DbManager> dbManagerProvider;

  private DaggerHistoryVisitorCheckInOutActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // These adapters ask the app component on every get and copy nothing, so any caching of the
    // endpoints and Realm is whatever the app component does.
    this.xtendEndpointsProvider =
        new AppComponentXtendEndpointsProvider(builder.appComponent);
    this.realmProvider = new AppComponentRealmProvider(builder.appComponent);
    // DbManager is not wrapped in DoubleCheck, but its only consumer here is the cached presenter
    // factory, which builds the presenter just once.
    this.dbManagerProvider = DbManager_Factory.create(realmProvider);

    // The presenter factory receives the endpoints and DbManager providers, so those two must be
    // assigned before this line.
    this.provideHistoryVisitorCheckInOutPresenter$app_prodReleaseProvider =
        DoubleCheck.provider(
            HistoryVisitorCheckInOutActivityModule_ProvideHistoryVisitorCheckInOutPresenter$app_prodReleaseFactory
                .create(
                    builder.historyVisitorCheckInOutActivityModule,
                    xtendEndpointsProvider,
                    dbManagerProvider));

    // The members injector captures the presenter provider, so it has to be created last, after
    // that provider exists.
    this.historyVisitorCheckInOutActivityMembersInjector =
        HistoryVisitorCheckInOutActivity_MembersInjector.create(
            provideHistoryVisitorCheckInOutPresenter$app_prodReleaseProvider);
  }

  /**
   * Injection needs a component obtained from build. Each call sets the activity's injected
   * members from the cached presenter provider.
   */
  @Override
  public void inject(HistoryVisitorCheckInOutActivity historyVisitorCheckInOutActivity) {
    historyVisitorCheckInOutActivityMembersInjector.injectMembers(
        historyVisitorCheckInOutActivity);
  }

  public static final class Builder {
    private HistoryVisitorCheckInOutActivityModule historyVisitorCheckInOutActivityModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * The activity module defaults to a new instance when none is supplied, while a missing
     * appComponent throws IllegalStateException, since both adapter providers read from it.
     */
    public HistoryVisitorCheckInOutActivityComponent build() {
      if (historyVisitorCheckInOutActivityModule == null) {
        this.historyVisitorCheckInOutActivityModule =
            new HistoryVisitorCheckInOutActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryVisitorCheckInOutActivityComponent(this);
    }

    public Builder historyVisitorCheckInOutActivityModule(
        HistoryVisitorCheckInOutActivityModule historyVisitorCheckInOutActivityModule) {
      this.historyVisitorCheckInOutActivityModule =
          Preconditions.checkNotNull(historyVisitorCheckInOutActivityModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapter wraps the app component's xtendEndpoints() call and rejects a null result with a
   * NullPointerException carrying the message below.
   */
  private static class AppComponentXtendEndpointsProvider implements Provider<XtendEndpoints> {
    private final AppComponent appComponent;

    AppComponentXtendEndpointsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public XtendEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.xtendEndpoints(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This adapter does the same for realm(), so each get forwards to the app component and fails if
   * that component returns null.
   */
  private static class AppComponentRealmProvider implements Provider<Realm> {
    private final AppComponent appComponent;

    AppComponentRealmProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Realm get() {
      return Preconditions.checkNotNull(
          appComponent.realm(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
