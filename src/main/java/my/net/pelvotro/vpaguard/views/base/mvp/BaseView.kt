/*
 * Contract every MVP view implements: an error callback and receiving its presenter.
 */
package my.net.pelvotro.vpaguard.views.base.mvp

interface BaseView {

    fun onError()

    fun setPresenter(presenter: BasePresenter<*>)

}
