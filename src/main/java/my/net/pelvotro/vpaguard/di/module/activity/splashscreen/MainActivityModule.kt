/*
 * Dagger module that supplies MainPresenter. It depends only on preferences and the Application,
 * with no endpoints or database manager.
 */
package my.net.pelvotro.vpaguard.di.module.activity.splashscreen

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.splashscreen.MainPresenter

@Module
class MainActivityModule {
    /**
     * Scoped to ActivityScope, so repeated injections inside one component receive the same
     * presenter instance.
     */
    @Provides
    @ActivityScope
    internal fun provideMainPresenter(sharedPreferencesManager: SharedPreferencesManager, context: Application): MainPresenter =
            MainPresenter(sharedPreferencesManager, context)
}
