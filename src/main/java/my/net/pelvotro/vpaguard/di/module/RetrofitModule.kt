/*
 * Provides two named Retrofit singletons on the same injected OkHttpClient: "xtend" for the app's
 * own API and "google" for Google's. Each base URL comes from a JVM system property when it is
 * set, else from BuildConfig. Both clients get the Gson converter and RxJava2 call adapter through
 * retrofit().
 */
package my.net.pelvotro.vpaguard.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import my.net.pelvotro.vpaguard.BuildConfig

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

@Module
class RetrofitModule {
    @Provides
    @Singleton
    @Named("xtend")
    fun provideRetrofitXtendClient(okHttpClient: OkHttpClient): Retrofit =
        retrofit(xtendBaseUrl(), okHttpClient)

    @Provides
    @Singleton
    @Named("google")
    fun provideRetrofitGoogleClient(okHttpClient: OkHttpClient): Retrofit =
        retrofit(System.getProperty("BASE_URL_GOOGLE_API") ?: BuildConfig.BASE_URL_GOOGLE_API, okHttpClient)

    private fun retrofit(baseUrl: String, okHttpClient: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(okHttpClient)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()

    /**
     * Callable without a module instance, because OkHttpModule's interceptor and authenticator
     * also match request URLs against this address.
     */
    companion object {
        /**
         * A JVM system property of the BuildConfig field's name overrides the built-in address.
         */
        fun xtendBaseUrl(): String = System.getProperty("BASE_URL_ENDPOINT") ?: BuildConfig.BASE_URL_ENDPOINT
    }
}
