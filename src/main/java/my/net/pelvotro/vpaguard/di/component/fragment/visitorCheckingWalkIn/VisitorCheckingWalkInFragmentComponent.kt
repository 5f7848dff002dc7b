/*
 * Declares the FragmentScope injector for VisitorCheckingWalkInFragment, drawing on
 * VisitorCheckingWalkInFragmentModule and AppComponent;
 * DaggerVisitorCheckingWalkInFragmentComponent implements it.
 */
package my.net.pelvotro.vpaguard.di.component.fragment.visitorCheckingWalkIn

import dagger.Component

import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.di.module.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragmentModule
import my.net.pelvotro.vpaguard.views.ui.fragment.visitorCheckingWalkIn.VisitorCheckingWalkInFragment

@FragmentScope
@Component(modules = [VisitorCheckingWalkInFragmentModule::class], dependencies = [AppComponent::class])
interface VisitorCheckingWalkInFragmentComponent {

    /**
     * Takes the exact fragment type, so a subclass passed here receives only this class's injected
     * members.
     */
    fun inject(visitorCheckingWalkInFragment: VisitorCheckingWalkInFragment)

}
