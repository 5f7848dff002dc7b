/*
 * Wires a HistoryVisitorDetailCheckInOutActivity to its presenter using Dagger. The Builder takes
 * a required AppComponent and an optional module, and the private constructor runs initialize
 * once. initialize chains the providers: XtendEndpoints read from the AppComponent feed the
 * module's presenter factory, DoubleCheck caches that factory's result, and the members injector
 * receives it. Calling inject fills the activity's injected members from this chain, so every
 * activity injected through one component instance gets the same presenter.
 */
package my.net.pelvotro.vpaguard.di.component.activity.historyvisitordetailcheckinout;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivityModule_ProvideHistoryVisitorDetailCheckInOutPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.historyvisitordetailcheckinout.HistoryVisitorDetailCheckInOutPresenter;

public final class DaggerHistoryVisitorDetailCheckInOutActivityComponent
    implements HistoryVisitorDetailCheckInOutActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;
  private Provider<HistoryVisitorDetailCheckInOutPresenter>
      historyVisitorDetailCheckInOutPresenterProvider;
  private MembersInjector<HistoryVisitorDetailCheckInOutActivity>
      historyVisitorDetailCheckInOutActivityMembersInjector;

  private DaggerHistoryVisitorDetailCheckInOutActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.xtendEndpointsProvider = new XtendEndpointsProvider(builder.appComponent);
    // This must run after xtendEndpointsProvider is assigned, because create keeps the provider
    // reference it is given; swapping the two assignments would pass null into the factory.
    // DoubleCheck keeps the first presenter built as the only one for this component.
    this.historyVisitorDetailCheckInOutPresenterProvider =
        DoubleCheck.provider(
            HistoryVisitorDetailCheckInOutActivityModule_ProvideHistoryVisitorDetailCheckInOutPresenter$app_prodReleaseFactory
                .create(
                    builder.historyVisitorDetailCheckInOutActivityModule,
                    xtendEndpointsProvider));
    this.historyVisitorDetailCheckInOutActivityMembersInjector =
        HistoryVisitorDetailCheckInOutActivity_MembersInjector.create(
            historyVisitorDetailCheckInOutPresenterProvider);
  }

  /**
   * Nothing is built until this runs. The first call creates the presenter, which is when
   * XtendEndpoints is read from the AppComponent, so a null from xtendEndpoints() shows up here
   * rather than in build().
   */
  @Override
  public void inject(HistoryVisitorDetailCheckInOutActivity historyVisitorDetailCheckInOutActivity) {
    historyVisitorDetailCheckInOutActivityMembersInjector.injectMembers(
        historyVisitorDetailCheckInOutActivity);
  }

  public static final class Builder {
    private HistoryVisitorDetailCheckInOutActivityModule historyVisitorDetailCheckInOutActivityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A missing module is replaced with a fresh default instance. A missing AppComponent has no
     * default and fails with IllegalStateException, so appComponent(...) must be called first.
     */
    public HistoryVisitorDetailCheckInOutActivityComponent build() {
      if (historyVisitorDetailCheckInOutActivityModule == null) {
        this.historyVisitorDetailCheckInOutActivityModule =
            new HistoryVisitorDetailCheckInOutActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerHistoryVisitorDetailCheckInOutActivityComponent(this);
    }

    public Builder historyVisitorDetailCheckInOutActivityModule(
        HistoryVisitorDetailCheckInOutActivityModule historyVisitorDetailCheckInOutActivityModule) {
      this.historyVisitorDetailCheckInOutActivityModule =
          Preconditions.checkNotNull(historyVisitorDetailCheckInOutActivityModule);
      return this;
    }

    /**
     * A null argument is rejected at once by checkNotNull instead of waiting for build.
     */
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
     * This is not memoized: each call reaches back into the AppComponent, and a null result throws
     * NullPointerException with the fixed message.
     */
    @Override
    public XtendEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
