/*
 * Gives a CoreService its CoreServiceUtil. Builder gathers a required AppComponent and an optional
 * module. initialize() links a preferences lambda, a SharedPreferencesManager factory and a
 * once-only utility provider, each built from the one before. The members injector that inject()
 * runs draws from the last of these.
 */
package my.net.pelvotro.vpaguard.di.component.service.coreservice;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.service.coreservice.CoreServiceModule;
import my.net.pelvotro.vpaguard.di.module.service.coreservice.CoreServiceModule_ProvideCoreServiceUtil$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.services.coreservice.CoreService;
import my.net.pelvotro.vpaguard.services.coreservice.CoreServiceUtil;
import my.net.pelvotro.vpaguard.services.coreservice.CoreService_MembersInjector;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;

public final class DaggerCoreServiceComponent implements CoreServiceComponent {
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<CoreServiceUtil> coreServiceUtilProvider;

  private MembersInjector<CoreService> coreServiceMembersInjector;

  private DaggerCoreServiceComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Captured by the lambda, which calls sharedPreferences() again on every get() and throws
    // NullPointerException with the message if the result is null.
    final AppComponent appComponent = builder.appComponent;
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Must follow the line above, since it stores that provider's current value; this component
    // does not cache the manager.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    // DoubleCheck builds CoreServiceUtil on the first get() and gives that object to every later
    // injection through this component instance.
    this.coreServiceUtilProvider =
        DoubleCheck.provider(
            CoreServiceModule_ProvideCoreServiceUtil$app_prodReleaseFactory.create(
                builder.coreServiceModule, sharedPreferencesManagerProvider));
    this.coreServiceMembersInjector = CoreService_MembersInjector.create(coreServiceUtilProvider);
  }

  @Override
  public void inject(CoreService coreService) {
    coreServiceMembersInjector.injectMembers(coreService);
  }

  public static final class Builder {
    private CoreServiceModule coreServiceModule;

    private AppComponent appComponent;

    private Builder() {}

    public CoreServiceComponent build() {
      // A module left unset is created with its no-argument constructor.
      if (coreServiceModule == null) {
        this.coreServiceModule = new CoreServiceModule();
      }
      // AppComponent has no default, so if it is missing, build() throws IllegalStateException
      // naming the class.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoreServiceComponent(this);
    }

    public Builder coreServiceModule(CoreServiceModule coreServiceModule) {
      // Null is rejected with NullPointerException; a repeat call replaces the module.
      this.coreServiceModule = Preconditions.checkNotNull(coreServiceModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
