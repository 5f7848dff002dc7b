package my.net.pelvotro.vpaguard.di.module

import android.app.Application

import dagger.Module
import dagger.Provides

import java.io.File

import javax.inject.Singleton

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.login.BodyRefreshToken
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager

import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
class OkHttpModule {
    @Provides
    @Singleton
    fun provideOkHttpCache(application: Application): Cache =
        Cache(File(application.cacheDir, "http"), 10L * 1024 * 1024)

    @Provides
    @Singleton
    fun provideLoggingInterceptor(): HttpLoggingInterceptor =
        HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC)

    @Provides
    @Singleton
    fun provideCachingControlInterceptor(sharedPreferencesManager: SharedPreferencesManager): CachingControlInterceptor =
        CachingControlInterceptor(sharedPreferencesManager)

    /**
     * Cleartext stays allowed beside TLS so a server on the local machine can be reached.
     */
    @Provides
    @Singleton
    fun provideConnectionSpecs(): List<ConnectionSpec> = listOf(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)

    @Provides
    @Singleton
    fun provideAuthenticator(sharedPreferencesManager: SharedPreferencesManager): TokenAuthenticator =
        TokenAuthenticator(sharedPreferencesManager)

    @Provides
    @Singleton
    fun provideDispatcher(): Dispatcher = Dispatcher()

    @Provides
    @Singleton
    fun provideOkHttp(cache: Cache, loggingInterceptor: HttpLoggingInterceptor,
                      cachingControlInterceptor: CachingControlInterceptor, connectionSpecs: List<ConnectionSpec>,
                      tokenAuthenticator: TokenAuthenticator, dispatcher: Dispatcher): OkHttpClient =
        OkHttpClient.Builder()
            .cache(cache)
            .addInterceptor(cachingControlInterceptor)
            .addInterceptor(loggingInterceptor)
            .connectionSpecs(connectionSpecs)
            .authenticator(tokenAuthenticator)
            .dispatcher(dispatcher)
            .build()

    /**
     * Sends the stored access token with every request to the app's own API (never to Google).
     */
    class CachingControlInterceptor(private val sharedPreferencesManager: SharedPreferencesManager) : Interceptor {
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val token = sharedPreferencesManager.getDataString(ACCESS_TOKEN)
            if (token.isEmpty() || !isXtend(request)) return chain.proceed(request)
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer $token").build())
        }
    }

    /**
     * On a 401 from the app's API, trades the stored refresh token for new tokens through "oauth"
     * and retries once; gives up (null) when there is nothing to refresh or the refresh fails.
     */
    class TokenAuthenticator(private val sharedPreferencesManager: SharedPreferencesManager) : Authenticator {
        // Its own client without this authenticator, so a failed refresh cannot loop.
        private val endpoints by lazy {
            Retrofit.Builder().baseUrl(RetrofitModule.xtendBaseUrl())
                .addConverterFactory(GsonConverterFactory.create()).build()
                .create(XtendEndpoints::class.java)
        }

        @Synchronized
        override fun authenticate(route: Route?, response: Response): Request? {
            val request = response.request()
            val refreshToken = sharedPreferencesManager.getDataString(REFRESH_TOKEN)
            if (refreshToken.isEmpty() || response.priorResponse() != null || !isXtend(request)
                || request.url().encodedPath().endsWith("/oauth")) return null
            // Another request refreshed the token meanwhile: retry with that one.
            val stored = "Bearer " + sharedPreferencesManager.getDataString(ACCESS_TOKEN)
            if (request.header("Authorization") != stored) return request.newBuilder().header("Authorization", stored).build()
            val tokens = endpoints.refreshToken(BodyRefreshToken(refreshToken)).execute().body() ?: return null
            sharedPreferencesManager.putDataString(ACCESS_TOKEN, tokens.accessToken)
            sharedPreferencesManager.putDataString(REFRESH_TOKEN, tokens.refreshToken)
            return request.newBuilder().header("Authorization", "Bearer ${tokens.accessToken}").build()
        }
    }

    companion object {
        // The keys NewLoginPresenter stores the tokens under (R.string.pref_access_token is "accessToken").
        private const val ACCESS_TOKEN = "accessToken"
        private const val REFRESH_TOKEN = "refreshToken"

        private fun isXtend(request: Request) = request.url().toString().startsWith(RetrofitModule.xtendBaseUrl())
    }
}
