/*
 * Presenter for PatrolDetailView, adding nothing beyond BasePresenter.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail

import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class PatrolDetailPresenter : BasePresenter<PatrolDetailView>()
