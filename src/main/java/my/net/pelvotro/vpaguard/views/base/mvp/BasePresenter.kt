/*
 * Holds the attached view through a weak reference, so a presenter never keeps it alive.
 * attachView binds both ways by handing the presenter back to the view, and a second attach is
 * ignored while a live view is held.
 */
package my.net.pelvotro.vpaguard.views.base.mvp

import java.lang.ref.WeakReference

open class BasePresenter<V : BaseView> : Presenter<V> {

    private var weakReference: WeakReference<V>? = null

    override fun attachView(view: V) {
        if (!isViewAttached()) {
            weakReference = WeakReference(view)
            view.setPresenter(this)
        }
    }

    override fun detachView() {
        weakReference?.clear()
        weakReference = null
    }

    fun getView(): V? {
        return weakReference?.get()
    }

    val view: V? @JvmName("viewRef") get() = getView()

    private fun isViewAttached() : Boolean {
        return weakReference?.get() != null
    }

}
