/*
 * View contract for the About screen, adding nothing to BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.about

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface AboutView : BaseView
