/*
 * Base for dialogs that act as MVP views. Injection runs through onActivityInject during onCreate,
 * and the presenter set through setPresenter is detached when the dialog leaves the window.
 */
package my.net.pelvotro.vpaguard.views.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle

import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

abstract class BaseDialog(context: Context) : Dialog(context), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onActivityInject()
    }

    fun getAppComponent(): AppComponent {
        return App.appComponent
    }

    val appComponent: AppComponent @JvmName("appComponentRef") get() = getAppComponent()

    private var presenter: BasePresenter<*>? = null

    override fun setPresenter(presenter: BasePresenter<*>) {
        this.presenter = presenter
    }

    /**
     * Detaching here means dismissing the dialog ends the presenter link. Showing the same dialog
     * again needs a fresh setPresenter.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter?.detachView()
        presenter = null
    }

    protected abstract fun onActivityInject()
}
