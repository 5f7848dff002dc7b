/*
 * Supplies the intercom contact fragment presenter, built around the XtendEndpoints instance
 * injected by Dagger.
 */
package my.net.pelvotro.vpaguard.di.module.fragment.intercomcontact

import dagger.Module
import dagger.Provides

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.di.FragmentScope
import my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact.IntercomContactPresenter

@Module
class IntercomContactFragmentModule {
    @Provides
    @FragmentScope
    internal fun provideIntercomContactPresenter(xtendEndpoints: XtendEndpoints): IntercomContactPresenter {
        return IntercomContactPresenter(xtendEndpoints)
    }
}
