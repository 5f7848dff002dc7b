/*
 * Declares the FragmentScope injector for IntercomContactFragment, taking bindings from
 * IntercomContactFragmentModule and AppComponent; DaggerIntercomContactFragmentComponent
 * implements it.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.intercomcontact

import dagger.Component

import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.fragment.intercomcontact.IntercomContactFragmentModule
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.IntercomContactFragment

@FragmentScope
@Component(modules = [IntercomContactFragmentModule::class], dependencies = [AppComponent::class])
interface IntercomContactFragmentComponent {

    /**
     * This is the component's single member: it injects fragments and exposes no bindings of its
     * own.
     */
    fun inject(intercomContactFragment: IntercomContactFragment)

}
