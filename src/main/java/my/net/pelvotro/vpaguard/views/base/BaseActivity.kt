/*
 * Base for activities that act as MVP views. onCreate calls the subclass's onActivityInject right
 * after the platform setup, so injection is done before any subclass code that follows
 * super.onCreate. onDestroy detaches and forgets the presenter last passed to setPresenter.
 */
package my.net.pelvotro.vpaguard.views.base

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

abstract class BaseActivity : AppCompatActivity(), BaseView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onActivityInject()
    }

    /**
     * The JvmName rename keeps this property's getter from clashing on the JVM with the explicit
     * getAppComponent() below.
     */
    val appComponent: AppComponent
        @JvmName("appComponentRef") get() = App.appComponent

    fun getAppComponent() = appComponent

    private var presenter: BasePresenter<*>? = null

    override fun setPresenter(presenter: BasePresenter<*>) {
        this.presenter = presenter
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
        presenter = null
    }

    protected abstract fun onActivityInject()
}
