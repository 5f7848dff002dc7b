/*
 * Builds the note view presenter for Dagger from the same four collaborators as the login module,
 * all supplied by other modules in the graph.
 */
package my.net.pelvotro.vpaguard.di.module.activity.noteView

import android.app.Application

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.views.ui.activity.noteView.NoteViewPresenter

@Module
class NoteViewActivityModule{
    /**
     * The context passed in is the Application, which outlives the activity that owns this scope.
     */
    @Provides
    @ActivityScope
    internal fun providePresenter(
        xtendEndpoints: XtendEndpoints,
        context: Application,
        dbManager: DbManager,
        sharedPreferencesManager: SharedPreferencesManager
    ): NoteViewPresenter{
        return NoteViewPresenter(
            xtendEndpoints,
            context,
            dbManager,
            sharedPreferencesManager
        )
    }
}
