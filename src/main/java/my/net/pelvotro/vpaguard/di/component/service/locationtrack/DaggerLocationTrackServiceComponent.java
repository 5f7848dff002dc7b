/*
 * Gives a LocationTrackService its LocationTrackServiceUtils, built from endpoints and a
 * SharedPreferencesManager. Builder gathers a required AppComponent and an optional module.
 * initialize() turns two AppComponent methods into lambdas and wraps the preferences lambda in a
 * manager factory. It then passes both to a once-only utils provider behind the members injector
 * that inject() runs.
 */
package my.net.pelvotro.vpaguard.di.component.service.locationtrack;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.service.locationtrack.LocationTrackServiceModule;
import my.net.pelvotro.vpaguard.di.module.service.locationtrack.LocationTrackServiceModule_ProvideLocationTrackServiceUtils$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackService;
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackServiceUtils;
import my.net.pelvotro.vpaguard.services.locationtrack.LocationTrackService_MembersInjector;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;

public final class DaggerLocationTrackServiceComponent implements LocationTrackServiceComponent {
  private Provider<XtendEndpoints> xtendEndpointsProvider;

  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<LocationTrackServiceUtils> locationTrackServiceUtilsProvider;

  private MembersInjector<LocationTrackService> locationTrackServiceMembersInjector;

  private DaggerLocationTrackServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by both lambdas; each calls its AppComponent method on every get(), not during
    // initialize().
    final AppComponent appComponent = builder.appComponent;
    // If xtendEndpoints() returns null, get() throws NullPointerException with this message
    // instead of passing null to the utils factory.
    this.xtendEndpointsProvider = () -> Preconditions.checkNotNull(
        appComponent.xtendEndpoints(), "Cannot return null from a non-@Nullable component method");
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Stores the current value of sharedPreferencesProvider, so it must come after that
    // assignment; the manager is not cached here.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    // Both providers above must be assigned before this line captures them. DoubleCheck then keeps
    // the first LocationTrackServiceUtils and gives it to every service injected through this
    // component instance.
    this.locationTrackServiceUtilsProvider =
        DoubleCheck.provider(
            LocationTrackServiceModule_ProvideLocationTrackServiceUtils$app_prodReleaseFactory.create(
                builder.locationTrackServiceModule, xtendEndpointsProvider, sharedPreferencesManagerProvider));
    this.locationTrackServiceMembersInjector = LocationTrackService_MembersInjector.create(locationTrackServiceUtilsProvider);
  }

  @Override
  public void inject(LocationTrackService locationTrackService) {
    // Fills the service's injected members from the cached utils provider.
    locationTrackServiceMembersInjector.injectMembers(locationTrackService);
  }

  public static final class Builder {
    private LocationTrackServiceModule locationTrackServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Defaults an unset module, but throws IllegalStateException naming AppComponent when none was
     * given.
     */
    public LocationTrackServiceComponent build() {
      if (locationTrackServiceModule == null) {
        this.locationTrackServiceModule = new LocationTrackServiceModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLocationTrackServiceComponent(this);
    }

    public Builder locationTrackServiceModule(LocationTrackServiceModule locationTrackServiceModule) {
      // Null fails with NullPointerException; the last call wins.
      this.locationTrackServiceModule = Preconditions.checkNotNull(locationTrackServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required before build().
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
