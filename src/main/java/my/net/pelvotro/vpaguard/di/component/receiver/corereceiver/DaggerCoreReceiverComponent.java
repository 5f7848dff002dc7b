/*
 * Gives a CoreReceiver its CoreReceiverUtils. Builder gathers a required AppComponent and an
 * optional module. initialize() wraps the AppComponent's preferences in a lambda and feeds it to a
 * SharedPreferencesManager factory. That factory feeds a once-only utils provider, which goes to
 * the members injector that inject() runs.
 */
package my.net.pelvotro.vpaguard.di.component.receiver.corereceiver;

import android.content.SharedPreferences;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import my.net.pelvotro.vpaguard.di.component.AppComponent;
import my.net.pelvotro.vpaguard.di.module.receiver.corereceiver.CoreReceiverModule;
import my.net.pelvotro.vpaguard.di.module.receiver.corereceiver.CoreReceiverModule_ProvideCoreReceiverUtils$app_prodReleaseFactory;
import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiver;
import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiverUtils;
import my.net.pelvotro.vpaguard.receivers.corereceiver.CoreReceiver_MembersInjector;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;

public final class DaggerCoreReceiverComponent implements CoreReceiverComponent {
  private Provider<SharedPreferences> sharedPreferencesProvider;

  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<CoreReceiverUtils> coreReceiverUtilsProvider;

  private MembersInjector<CoreReceiver> coreReceiverMembersInjector;

  private DaggerCoreReceiverComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The lambda below captures this and calls sharedPreferences() on each get(); a null result
    // throws NullPointerException with that message.
    final AppComponent appComponent = builder.appComponent;
    this.sharedPreferencesProvider = () -> Preconditions.checkNotNull(
        appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
    // Reads the current value of sharedPreferencesProvider, so that field must be assigned on the
    // line above.
    this.sharedPreferencesManagerProvider = SharedPreferencesManager_Factory.create(sharedPreferencesProvider);
    // DoubleCheck builds CoreReceiverUtils on the first get() and returns that same object for
    // every later receiver injected through this component instance.
    this.coreReceiverUtilsProvider =
        DoubleCheck.provider(
            CoreReceiverModule_ProvideCoreReceiverUtils$app_prodReleaseFactory.create(
                builder.coreReceiverModule, sharedPreferencesManagerProvider));
    this.coreReceiverMembersInjector = CoreReceiver_MembersInjector.create(coreReceiverUtilsProvider);
  }

  @Override
  public void inject(CoreReceiver coreReceiver) {
    // Injects the given receiver from the cached utils provider.
    coreReceiverMembersInjector.injectMembers(coreReceiver);
  }

  public static final class Builder {
    private CoreReceiverModule coreReceiverModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Defaults the module with its no-argument constructor, but throws IllegalStateException
     * naming AppComponent when none was set.
     */
    public CoreReceiverComponent build() {
      if (coreReceiverModule == null) {
        this.coreReceiverModule = new CoreReceiverModule();
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCoreReceiverComponent(this);
    }

    public Builder coreReceiverModule(CoreReceiverModule coreReceiverModule) {
      // Null fails with NullPointerException; calling again replaces the earlier module.
      this.coreReceiverModule = Preconditions.checkNotNull(coreReceiverModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Required: build() refuses to run without it.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
