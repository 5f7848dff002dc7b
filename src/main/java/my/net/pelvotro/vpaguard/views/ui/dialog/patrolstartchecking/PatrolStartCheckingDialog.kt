/*
 * Shows a dialog with a fixed message and one OK button, and hands the press to the listener given
 * in the constructor. Pressing OK hides the button behind a progress bar before the listener runs.
 * Within the dialog, only the public hideLoading brings the button back. Injection in
 * onActivityInject fills presenter and attaches this dialog as its view.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolstartchecking

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import javax.inject.Inject

import my.net.pelvotro.genietemplate.Button.MainButton
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.dialog.patrolstartchecking.DaggerPatrolStartCheckingDialogComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patrolstartchecking.PatrolStartCheckingDialogModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.invisible
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseDialog
import my.net.pelvotro.vpaguard.views.base.mvp.BaseView

class PatrolStartCheckingDialog(context: Context, private val listenerPatrolStartCheckingDialog: ListenerPatrolStartCheckingDialog) : BaseDialog(context), PatrolStartCheckingView, View.OnClickListener {

    /**
     * Stays unset until onActivityInject runs, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit  var presenter:PatrolStartCheckingPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before initListener and doLoadData, since both look up views that exist only
        // once this layout is set.
        setContentView(R.layout.dialog_patrol_start_checking)
        initListener()
        doLoadData()
    }

    private fun doLoadData() {
        findViewById<TextView>(R.id.text_view_message_dialog_patrol_start_checking).text = context.getString(R.string.start_new_patrol)
    }

    private fun initListener() {
        findViewById<MainButton>(R.id.button_ok_dialog_patrol_start_checking).setOnClickListener(this)
    }

    override fun onError() {}

    private fun showLoading() {
        findViewById<ProgressBar>(R.id.progress_bar_dialog_patrol_start_checking).visible()
        findViewById<MainButton>(R.id.button_ok_dialog_patrol_start_checking).invisible()
    }

    fun hideLoading() {
        findViewById<ProgressBar>(R.id.progress_bar_dialog_patrol_start_checking).gone()
        findViewById<MainButton>(R.id.button_ok_dialog_patrol_start_checking).visible()
    }

    /**
     * Only the OK button is given this listener, so any other id falls through and nothing
     * happens.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.button_ok_dialog_patrol_start_checking -> {
                // Hiding the button first keeps it from being pressed again while the listener's
                // work is under way.
                showLoading()
                listenerPatrolStartCheckingDialog.onClickButtonOk()
            }
        }
    }

    /**
     * Implemented by the caller that builds the dialog.
     */
    interface ListenerPatrolStartCheckingDialog {
        fun onClickButtonOk()
    }

    override fun onActivityInject() {
        DaggerPatrolStartCheckingDialogComponent.builder()
                .appComponent(appComponent)
                .patrolStartCheckingDialogModule(PatrolStartCheckingDialogModule())
                .build().inject(this)

        // Runs after inject, because presenter is unset until the component fills it.
        presenter.attachView(this)
    }
}
