/*
 * Builds the Dagger graph that injects a PanicDetailVisitPresenter into a
 * PanicDetailVisitActivity. Three small providers each read one object from the required
 * AppComponent: XtendEndpoints, GoogleEndpoints and SharedPreferences. The SharedPreferences
 * provider feeds SharedPreferencesManager_Factory, and the two endpoint providers plus the manager
 * provider feed the module's presenter factory. DoubleCheck caches the presenter per component and
 * passes it to the members injector that inject calls. The Builder must receive an AppComponent
 * before build, while the module is optional.
 */
package my.net.pelvotro.vpaguard.di.component.activity.panicdetailvisit;

import android.content.SharedPreferences;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.google.GoogleEndpoints;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.activity.panicdetailvisit.PanicDetailVisitActivityModule;
import my.net.pelvotro.vpaguard.di.module.activity.panicdetailvisit.PanicDetailVisitActivityModule_ProvidePanicDetailVisitPresenter$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitActivity;
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitActivity_MembersInjector;
import my.net.pelvotro.vpaguard.views.ui.activity.panicdetailvisit.PanicDetailVisitPresenter;

public final class DaggerPanicDetailVisitActivityComponent implements PanicDetailVisitActivityComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;
  private Provider<GoogleEndpoints> googleEndpoinsProvider;
  private Provider<SharedPreferences> sharedPreferencesProvider;
  private Provider<PanicDetailVisitPresenter> panicDetailVisitPresenterProvider;
  private MembersInjector<PanicDetailVisitActivity> panicDetailVisitActivityMembersInjector;
  /**
   * This field is declared last but is assigned before the presenter provider in initialize.
   * Declaration order has no effect here; assignment order does.
   */
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private DaggerPanicDetailVisitActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.xtendEndpointsProvider = new XtendEndpointsProvider(builder.appComponent);
    this.googleEndpoinsProvider = new GoogleEndpointsProvider(builder.appComponent);
    this.sharedPreferencesProvider = new SharedPreferencesProvider(builder.appComponent);
    // This is not wrapped in DoubleCheck, so no SharedPreferencesManager is cached at this level.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    // All four arguments must already be assigned, because create holds the references it
    // receives. Moving the manager assignment below this one would hand the factory a null
    // provider.
    this.panicDetailVisitPresenterProvider =
        DoubleCheck.provider(
            PanicDetailVisitActivityModule_ProvidePanicDetailVisitPresenter$app_prodReleaseFactory
                .create(
                    builder.panicDetailVisitActivityModule,
                    xtendEndpointsProvider,
                    googleEndpoinsProvider,
                    sharedPreferencesManagerProvider));
    this.panicDetailVisitActivityMembersInjector =
        PanicDetailVisitActivity_MembersInjector.create(panicDetailVisitPresenterProvider);
  }

  /**
   * The first call makes DoubleCheck build the presenter, so the AppComponent lookups behind its
   * providers happen on the first inject rather than in build. A null from any of them surfaces as
   * NullPointerException at that point.
   */
  @Override
  public void inject(PanicDetailVisitActivity panicDetailVisitActivity) {
    panicDetailVisitActivityMembersInjector.injectMembers(panicDetailVisitActivity);
  }

  public static final class Builder {
    private PanicDetailVisitActivityModule panicDetailVisitActivityModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * A null module is replaced by a new PanicDetailVisitActivityModule. A null AppComponent
     * throws IllegalStateException, since all three endpoint and preferences providers depend on
     * it.
     */
    public PanicDetailVisitActivityComponent build() {
      if (panicDetailVisitActivityModule == null) {
        this.panicDetailVisitActivityModule = new PanicDetailVisitActivityModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPanicDetailVisitActivityComponent(this);
    }

    public Builder panicDetailVisitActivityModule(
        PanicDetailVisitActivityModule panicDetailVisitActivityModule) {
      this.panicDetailVisitActivityModule = Preconditions.checkNotNull(panicDetailVisitActivityModule);
      return this;
    }

    /**
     * A null argument fails immediately through checkNotNull, so build can only see null here if
     * this setter was never called.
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

    @Override
    public XtendEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * This calls googleEndpoins() on the AppComponent, spelled as it is there. Like the other two
   * providers, it caches nothing and turns a null result into a NullPointerException.
   */
  private static class GoogleEndpointsProvider implements Provider<GoogleEndpoints> {
    private final AppComponent appComponent;

    GoogleEndpointsProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public GoogleEndpoints get() {
      return Preconditions.checkNotNull(
          appComponent.googleEndpoins(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The same pattern applies to SharedPreferences, which reaches the presenter only through the
   * SharedPreferencesManager provider.
   */
  private static class SharedPreferencesProvider implements Provider<SharedPreferences> {
    private final AppComponent appComponent;

    SharedPreferencesProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public SharedPreferences get() {
      return Preconditions.checkNotNull(
          appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
