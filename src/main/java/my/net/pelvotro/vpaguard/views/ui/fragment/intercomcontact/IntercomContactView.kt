/*
 * Marker view contract for the contact screen, adding nothing to BaseView.
 */
package my.net.pelvotro.vpaguard.views.ui.fragment.intercomcontact

import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

interface IntercomContactView : BaseView
