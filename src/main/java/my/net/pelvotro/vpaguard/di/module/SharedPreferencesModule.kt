/*
 * Gives the Dagger graph its SharedPreferences, opened from the Application under the name
 * "PREF_DATA".
 */
package my.net.pelvotro.vpaguard.di.module

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class SharedPreferencesModule {
    @Provides
    @Singleton
    fun provideSharedPreferences(application: Application): SharedPreferences {
        // MODE_PRIVATE keeps the file private to this app, and @Singleton makes every injection
        // point share this one instance.
        return application.getSharedPreferences("PREF_DATA", Context.MODE_PRIVATE)
    }
}
