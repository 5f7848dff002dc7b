/*
 * Marker view contract for the call history screen, adding nothing to BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcallhistory

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface IntercomCallHistoryView : BaseView
