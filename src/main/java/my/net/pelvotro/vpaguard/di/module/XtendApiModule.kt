/*
 * Turns the Retrofit instance bound under the name "xtend" into the XtendEndpoints API that the
 * activity presenters receive.
 */
package my.net.pelvotro.vpaguard.di.module

import dagger.Module
import dagger.Provides

import javax.inject.Named
import javax.inject.Singleton

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints

import retrofit2.Retrofit

@Module
class XtendApiModule {
    @Provides
    @Singleton
    fun provideEndpoints(@Named("xtend") retrofit: Retrofit): XtendEndpoints {
        // Retrofit builds the implementation from the interface's annotations, and @Singleton
        // keeps one such object for the whole component.
        return retrofit.create(XtendEndpoints::class.java)
    }
}
