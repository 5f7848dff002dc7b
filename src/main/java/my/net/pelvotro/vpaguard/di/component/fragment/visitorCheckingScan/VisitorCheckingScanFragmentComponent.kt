/*
 * Declares the FragmentScope injector for VisitorCheckingScanFragment, with
 * VisitorCheckingScanFragmentModule and AppComponent as the sources of its bindings.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.visitorCheckingScan

import dagger.Component

import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingScan.VisitorCheckingScanFragmentModule
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingScan.VisitorCheckingScanFragment

@FragmentScope
@Component(modules = [VisitorCheckingScanFragmentModule::class], dependencies = [AppComponent::class])
interface VisitorCheckingScanFragmentComponent {

    /**
     * This is the only member, so other components cannot draw any binding from this one.
     */
    fun inject(visitorCheckingScanFragment: VisitorCheckingScanFragment)

}
