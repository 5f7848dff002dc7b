/*
 * Wires the app-wide object graph. The builder gathers module instances, and the constructor runs
 * initialize once to chain factory providers together. Each public accessor then hands out the
 * object held by its provider. Every binding except the preferences manager is wrapped in
 * DoubleCheck, so it is built lazily on the first get and the same instance is returned
 * afterwards. Nothing is created when build runs. The networking chain flows from the application
 * through the HTTP cache, interceptors, authenticator and dispatcher into one OkHttpClient, which
 * both Retrofit clients and both endpoint interfaces share.
 */
package my.net.pelvotro.vpaguard.di.component;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.realm.Realm;

import java.util.List;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.google.GoogleEndpoints;
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.di.module.AppModule;
import my.net.pelvotro.vpaguard.di.module.AppModule_ProvideApplicationFactory;
import my.net.pelvotro.vpaguard.di.module.AppModule_ProvideGsonFactory;
import my.net.pelvotro.vpaguard.di.module.AppModule_ProvideRealmFactory;
import my.net.pelvotro.vpaguard.di.module.FirebaseModule;
import my.net.pelvotro.vpaguard.di.module.FirebaseModule_ProvideFirebaseInstanceIdFactory;
import my.net.pelvotro.vpaguard.di.module.GoogleApiModule;
import my.net.pelvotro.vpaguard.di.module.GoogleApiModule_ProvideEndpointsFactory;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule_ProvideAuthenticatorFactory;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule_ProvideCachingControlInterceptorFactory;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule_ProvideConnectionSpecsFactory;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule_ProvideDispatcherFactory;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule_ProvideLoggingInterceptorFactory;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule_ProvideOkHttpCacheFactory;
import my.net.pelvotro.vpaguard.di.module.OkHttpModule_ProvideOkHttpFactory;
import my.net.pelvotro.vpaguard.di.module.RetrofitModule;
import my.net.pelvotro.vpaguard.di.module.RetrofitModule_ProvideRetrofitGoogleClientFactory;
import my.net.pelvotro.vpaguard.di.module.RetrofitModule_ProvideRetrofitXtendClientFactory;
import my.net.pelvotro.vpaguard.di.module.SharedPreferencesModule;
import my.net.pelvotro.vpaguard.di.module.SharedPreferencesModule_ProvideSharedPreferencesFactory;
import my.net.pelvotro.vpaguard.di.module.XtendApiModule;
import my.net.pelvotro.vpaguard.di.module.XtendApiModule_ProvideEndpointsFactory;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager;
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager_Factory;

import okhttp3.Cache;
import okhttp3.ConnectionSpec;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  /**
   * Each provider field is assigned exactly once, in initialize, and is not reassigned anywhere in
   * this class.
   */
  private Provider<Application> provideApplicationProvider;

  private Provider<Gson> provideGsonProvider;

  private Provider<Retrofit> provideRetrofitXtendClientProvider;

  private Provider<Retrofit> provideRetrofitGoogleClientProvider;

  private Provider<XtendEndpoints> provideEndpointsProvider;

  private Provider<GoogleEndpoints> provideGoogleEndpointsProvider;

  private Provider<Cache> provideOkHttpCacheProvider;

  private Provider<HttpLoggingInterceptor> provideLoggingInterceptorProvider;

  /**
   * Unlike its neighbours, this provider is not wrapped in DoubleCheck, so the component keeps no
   * single manager of its own. The caching interceptor and the authenticator each draw theirs
   * through it.
   */
  private Provider<SharedPreferencesManager> sharedPreferencesManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<OkHttpModule.CachingControlInterceptor> provideCachingControlInterceptorProvider;

  private Provider<List<ConnectionSpec>> provideConnectionSpecsProvider;

  private Provider<OkHttpModule.TokenAuthenticator> provideAuthenticatorProvider;

  private Provider<Dispatcher> provideDispatcherProvider;

  private Provider<OkHttpClient> provideOkHttpProvider;

  private Provider<Realm> provideRealmProvider;

  private Provider<FirebaseInstanceId> provideFirebaseInstanceIdProvider;

  /**
   * The constructor is reachable only through Builder.build, which has already required appModule
   * and filled in every other module, so initialize never sees a null module.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideGsonProvider =
        DoubleCheck.provider(AppModule_ProvideGsonFactory.create(builder.appModule));

    // The cache depends on the application provider, so the first cache() call also builds the
    // application, then keeps that single Cache for every later caller.
    this.provideOkHttpCacheProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvideOkHttpCacheFactory.create(
                builder.okHttpModule, provideApplicationProvider));

    this.provideLoggingInterceptorProvider =
        DoubleCheck.provider(OkHttpModule_ProvideLoggingInterceptorFactory.create(builder.okHttpModule));

    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_ProvideSharedPreferencesFactory.create(
                builder.sharedPreferencesModule, provideApplicationProvider));

    // This manager feeds both the caching interceptor and the authenticator, so it must be
    // assigned before either of them.
    this.sharedPreferencesManagerProvider =
        SharedPreferencesManager_Factory.create(provideSharedPreferencesProvider);

    this.provideCachingControlInterceptorProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvideCachingControlInterceptorFactory.create(
                builder.okHttpModule, sharedPreferencesManagerProvider));

    this.provideConnectionSpecsProvider =
        DoubleCheck.provider(OkHttpModule_ProvideConnectionSpecsFactory.create(builder.okHttpModule));

    this.provideAuthenticatorProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvideAuthenticatorFactory.create(
                builder.okHttpModule, sharedPreferencesManagerProvider));

    this.provideDispatcherProvider =
        DoubleCheck.provider(OkHttpModule_ProvideDispatcherFactory.create(builder.okHttpModule));

    // This single client factory takes six providers. The first call to client(), or to any
    // Retrofit or endpoint accessor, forces all six dependencies to be built before the client
    // itself.
    this.provideOkHttpProvider =
        DoubleCheck.provider(
            OkHttpModule_ProvideOkHttpFactory.create(
                builder.okHttpModule,
                provideOkHttpCacheProvider,
                provideLoggingInterceptorProvider,
                provideCachingControlInterceptorProvider,
                provideConnectionSpecsProvider,
                provideAuthenticatorProvider,
                provideDispatcherProvider));

    // Both Retrofit clients receive the same OkHttp provider, so they share one OkHttpClient along
    // with its cache, interceptors and authenticator.
    this.provideRetrofitXtendClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitXtendClientFactory.create(
                builder.retrofitModule, provideOkHttpProvider));

    this.provideRetrofitGoogleClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideRetrofitGoogleClientFactory.create(
                builder.retrofitModule, provideOkHttpProvider));

    // Endpoint providers sit at the end of the chain. Asking for endpoints first builds the
    // matching Retrofit client, and that in turn builds the shared OkHttpClient if it does not yet
    // exist.
    this.provideEndpointsProvider =
        DoubleCheck.provider(
            XtendApiModule_ProvideEndpointsFactory.create(
                builder.xtendApiModule, provideRetrofitXtendClientProvider));

    this.provideGoogleEndpointsProvider =
        DoubleCheck.provider(
            GoogleApiModule_ProvideEndpointsFactory.create(
                builder.googleApiModule, provideRetrofitGoogleClientProvider));

    // Realm comes from appModule alone and does not depend on the application provider, so
    // building it triggers none of the networking chain.
    this.provideRealmProvider =
        DoubleCheck.provider(AppModule_ProvideRealmFactory.create(builder.appModule));

    this.provideFirebaseInstanceIdProvider =
        DoubleCheck.provider(
            FirebaseModule_ProvideFirebaseInstanceIdFactory.create(
                builder.firebaseModule, provideApplicationProvider));
  }

  /**
   * Each accessor simply calls get on its provider. The first call on a cached provider builds the
   * object and any of its dependencies that are still unbuilt, and later calls return that same
   * object.
   */
  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Gson gson() {
    return provideGsonProvider.get();
  }

  @Override
  public Retrofit retrofitXtend() {
    return provideRetrofitXtendClientProvider.get();
  }

  @Override
  public Retrofit retrofitGoogle() {
    return provideRetrofitGoogleClientProvider.get();
  }

  @Override
  public XtendEndpoints xtendEndpoints() {
    // Tracing the chain: a first xtendEndpoints() call builds the Xtend Retrofit client, the
    // OkHttpClient and its six dependencies, and the application. A later googleEndpoins() call
    // then only builds the Google Retrofit client and reuses that same OkHttpClient.
    return provideEndpointsProvider.get();
  }

  @Override
  public GoogleEndpoints googleEndpoins() {
    return provideGoogleEndpointsProvider.get();
  }

  @Override
  public Cache cache() {
    return provideOkHttpCacheProvider.get();
  }

  @Override
  public OkHttpClient client() {
    return provideOkHttpProvider.get();
  }

  @Override
  public HttpLoggingInterceptor loggingInterceptor() {
    return provideLoggingInterceptorProvider.get();
  }

  @Override
  public List<ConnectionSpec> connectionSpecs() {
    return provideConnectionSpecsProvider.get();
  }

  @Override
  public Dispatcher dispatcher() {
    return provideDispatcherProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public Realm realm() {
    return provideRealmProvider.get();
  }

  @Override
  public FirebaseInstanceId firebaseInstanceId() {
    return provideFirebaseInstanceIdProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private RetrofitModule retrofitModule;

    private XtendApiModule xtendApiModule;

    private GoogleApiModule googleApiModule;

    private OkHttpModule okHttpModule;

    private SharedPreferencesModule sharedPreferencesModule;

    private FirebaseModule firebaseModule;

    private Builder() {}

    /**
     * appModule is the only required module, and a missing one throws IllegalStateException naming
     * its class. The other six modules are default-constructed when not supplied, so build can be
     * called with just appModule set.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (okHttpModule == null) {
        this.okHttpModule = new OkHttpModule();
      }
      if (sharedPreferencesModule == null) {
        this.sharedPreferencesModule = new SharedPreferencesModule();
      }
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      if (xtendApiModule == null) {
        this.xtendApiModule = new XtendApiModule();
      }
      if (googleApiModule == null) {
        this.googleApiModule = new GoogleApiModule();
      }
      if (firebaseModule == null) {
        this.firebaseModule = new FirebaseModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws on null, so each setter rejects a null module instead of falling back
      // to the default that build would create.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    public Builder xtendApiModule(XtendApiModule xtendApiModule) {
      this.xtendApiModule = Preconditions.checkNotNull(xtendApiModule);
      return this;
    }

    public Builder googleApiModule(GoogleApiModule googleApiModule) {
      this.googleApiModule = Preconditions.checkNotNull(googleApiModule);
      return this;
    }

    public Builder okHttpModule(OkHttpModule okHttpModule) {
      this.okHttpModule = Preconditions.checkNotNull(okHttpModule);
      return this;
    }

    public Builder sharedPreferencesModule(SharedPreferencesModule sharedPreferencesModule) {
      this.sharedPreferencesModule = Preconditions.checkNotNull(sharedPreferencesModule);
      return this;
    }

    public Builder firebaseModule(FirebaseModule firebaseModule) {
      this.firebaseModule = Preconditions.checkNotNull(firebaseModule);
      return this;
    }
  }
}
