/*
 * Declares the activity-scoped Dagger component for NoteViewActivity. It draws bindings from
 * NoteViewActivityModule and from what AppComponent exposes, and its one method fills the
 * activity's injectable members.
 */
package my.net.pelvotro.vpaguard.di.component.activity.noteView

import dagger.Component

import my.net.pelvotro.vpaguard.di.ActivityScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.activity.noteView.NoteViewActivityModule
import my.net.pelvotro.vpaguard.views.ui.activity.noteView.NoteViewActivity

@ActivityScope
@Component(modules = [NoteViewActivityModule::class], dependencies = [AppComponent::class])
interface NoteViewActivityComponent {

    fun inject(noteViewActivity: NoteViewActivity)

}
