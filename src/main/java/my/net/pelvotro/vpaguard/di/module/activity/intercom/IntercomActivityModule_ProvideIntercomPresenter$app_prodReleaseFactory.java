/*
 * Produces the intercom presenter by fetching the endpoints from its provider on every get() call
 * and passing it to the module's provider method. A null result raises a NullPointerException.
 */
package my.net.pelvotro.vpaguard.di.module.activity.intercom;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints;
import my.net.pelvotro.vpaguard.views.ui.activity.intercom.IntercomPresenter;

public final class IntercomActivityModule_ProvideIntercomPresenter$app_prodReleaseFactory
        implements Factory<IntercomPresenter> {
    private final IntercomActivityModule module;
    private final Provider<XtendEndpoints> xtendEndpointsProvider;

    public IntercomActivityModule_ProvideIntercomPresenter$app_prodReleaseFactory(
        IntercomActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {
        this.module = module;
        this.xtendEndpointsProvider = xtendEndpointsProvider;
    }

    @Override
    public IntercomPresenter get() {
        // Nothing is cached, so each call goes through the module again; a null return makes
        // checkNotNull throw NullPointerException with this message.
        return Preconditions.checkNotNull(
            module.provideIntercomPresenter$app_prodRelease(xtendEndpointsProvider.get()),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns a new factory per call, like the constructor.
     */
    public static Factory<IntercomPresenter> create(
        IntercomActivityModule module, Provider<XtendEndpoints> xtendEndpointsProvider) {
        return new IntercomActivityModule_ProvideIntercomPresenter$app_prodReleaseFactory(module, xtendEndpointsProvider);
    }
}
