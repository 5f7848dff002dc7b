/*
 * Base for fragments that act as MVP views. Injection runs through onActivityInject in onCreate,
 * and the stored presenter is detached in onDestroy.
 */
package my.net.pelvotro.vpaguard.views.base

import android.os.Bundle

import androidx.fragment.app.Fragment

import my.net.pelvotro.vpaguard.di.component.AppComponent
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

abstract class BaseFragment : Fragment(), BaseView {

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

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Detachment follows the fragment's destroy, not onDestroyView, so the presenter stays
     * attached while the fragment's view is torn down and rebuilt.
     */
    override fun onDestroy() {
        super.onDestroy()
        presenter?.detachView()
        presenter = null
    }

    protected abstract fun onActivityInject()
}
