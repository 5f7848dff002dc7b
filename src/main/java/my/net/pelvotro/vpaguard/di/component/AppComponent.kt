/*
 * Root Dagger graph built from the seven listed modules. Its getters are the only bindings that
 * dependent components, such as the activity components, can reach, because Dagger exposes a
 * dependency component's graph only through these provision methods. The @Singleton annotation
 * lets the modules' singleton-scoped bindings live here with one shared instance per built
 * component.
 */
package my.net.pelvotro.vpaguard.di.component

import android.app.Application
import android.content.SharedPreferences

import com.google.firebase.iid.FirebaseInstanceId
import com.google.gson.Gson

import dagger.Component

import io.realm.Realm

import javax.inject.Named
import javax.inject.Singleton

import my.net.pelvotro.vpaguard.api.google.GoogleEndpoints
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.module.AppModule
import my.net.pelvotro.vpaguard.di.module.FirebaseModule
import my.net.pelvotro.vpaguard.di.module.GoogleApiModule
import my.net.pelvotro.vpaguard.di.module.OkHttpModule
import my.net.pelvotro.vpaguard.di.module.RetrofitModule
import my.net.pelvotro.vpaguard.di.module.SharedPreferencesModule
import my.net.pelvotro.vpaguard.di.module.XtendApiModule

import okhttp3.Cache
import okhttp3.ConnectionSpec
import okhttp3.Dispatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

@Singleton
@Component(modules = [AppModule::class,
                      RetrofitModule::class, XtendApiModule::class, GoogleApiModule::class,
                      OkHttpModule::class,
                      SharedPreferencesModule::class, FirebaseModule::class])
interface AppComponent {

    /* -- BASICS INJECTION -- */
    fun application() : Application
    /**
     * The qualifier must match the one on the providing binding; it keeps the two Retrofit
     * instances apart, since both have the same type.
     */
    @Named("xtend")
    fun retrofitXtend() : Retrofit
    @Named("google")
    fun retrofitGoogle() : Retrofit
    fun sharedPreferences() : SharedPreferences
    fun gson() : Gson
    fun realm() : Realm

    /* -- OKHTTP SUBINJECTION --*/
    fun loggingInterceptor(): HttpLoggingInterceptor
    fun connectionSpecs(): List<ConnectionSpec>
    fun dispatcher(): Dispatcher
    fun cache(): Cache
    /**
     * Removing a getter here hides that type from dependent components, so any activity that
     * injects it stops compiling.
     */
    fun client(): OkHttpClient

    /* -- API INJECTION -- */
    fun xtendEndpoints(): XtendEndpoints
    fun googleEndpoins(): GoogleEndpoints

    /* -- FIREBASE -- */
    fun firebaseInstanceId(): FirebaseInstanceId

}
