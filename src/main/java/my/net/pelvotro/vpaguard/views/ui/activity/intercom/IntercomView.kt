/*
 * Contract for the intercom activity, adding nothing to BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.intercom

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface IntercomView : BaseView
