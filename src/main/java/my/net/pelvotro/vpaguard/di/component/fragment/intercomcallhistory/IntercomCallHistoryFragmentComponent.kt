/*
 * Declares the FragmentScope injector for IntercomCallHistoryFragment, fed by
 * IntercomCallHistoryFragmentModule and AppComponent; DaggerIntercomCallHistoryFragmentComponent
 * implements it.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.intercomcallhistory

import dagger.Component

import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcallhistory.IntercomCallHistoryFragmentModule
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory.IntercomCallHistoryFragment

@FragmentScope
@Component(modules = [IntercomCallHistoryFragmentModule::class], dependencies = [AppComponent::class])
interface IntercomCallHistoryFragmentComponent {

    /**
     * Takes the exact fragment type, so a subclass passed here gets only this class's injected
     * members.
     */
    fun inject(intercomCallHistoryFragment: IntercomCallHistoryFragment)

}
