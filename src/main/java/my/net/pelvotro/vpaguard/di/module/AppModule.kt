package my.net.pelvotro.vpaguard.di.module

import android.app.Application

import com.google.gson.Gson

import dagger.Module
import dagger.Provides

import io.realm.Realm

import javax.inject.Singleton

@Module
class AppModule(private val application: Application) {
    @Provides
    @Singleton
    fun provideApplication(): Application = application

    @Provides
    @Singleton
    fun provideGson(): Gson = Gson()

    /**
     * The default instance, so Realm.init and the default configuration must be set before the
     * first get().
     */
    @Provides
    @Singleton
    fun provideRealm(): Realm = Realm.getDefaultInstance()
}
