/*
 * Supplies Dagger with one app-wide FirebaseInstanceId: provideFirebaseInstanceId fetches it from
 * FirebaseInstanceId.getInstance(), and Singleton scope keeps that instance.
 */
package my.net.pelvotro.vpaguard.di.module

import android.app.Application

import com.google.firebase.iid.FirebaseInstanceId

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class FirebaseModule {
    @Provides
    @Singleton
    fun provideFirebaseInstanceId(application: Application): FirebaseInstanceId {
        return FirebaseInstanceId.getInstance()
    }
}
