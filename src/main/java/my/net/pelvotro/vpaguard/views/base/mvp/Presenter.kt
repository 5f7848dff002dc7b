/*
 * Lets a presenter bind to a view and release it again.
 */
package my.net.pelvotro.vpaguard.views.base.mvp

interface Presenter<in V : BaseView> {

    fun attachView(view: V)

    fun detachView()

}
