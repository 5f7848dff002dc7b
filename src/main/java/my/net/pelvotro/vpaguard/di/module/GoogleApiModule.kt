/*
 * Builds GoogleEndpoints from the Retrofit named "google", so its calls use that client's base
 * URL; Singleton scope shares one proxy.
 */
package my.net.pelvotro.vpaguard.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import my.net.pelvotro.vpaguard.api.google.GoogleEndpoints

import retrofit2.Retrofit

@Module
class GoogleApiModule {
    @Provides
    @Singleton
    fun provideEndpoints(@Named("google") retrofit: Retrofit): GoogleEndpoints {
        return retrofit.create(GoogleEndpoints::class.java)
    }
}
