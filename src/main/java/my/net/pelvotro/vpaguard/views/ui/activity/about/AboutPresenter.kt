/*
 * Presenter for the About screen, with no behaviour beyond BasePresenter's view handling.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.about

import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class AboutPresenter : BasePresenter<AboutView>()
