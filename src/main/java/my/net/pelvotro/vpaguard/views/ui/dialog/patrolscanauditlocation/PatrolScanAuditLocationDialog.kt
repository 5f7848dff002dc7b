/*
 * Shows a dialog that cannot be cancelled by the back key or a touch outside, and hands OK clicks
 * to the listener given at construction. onCreate only sets the layout. Callers then drive its
 * state with showLoading, hideLoading and showContentSuccess, which toggle the progress bar and
 * the content container. The OK button has no handler until a caller runs initListeners, and
 * onActivityInject injects the presenter and attaches this dialog to it.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolscanauditlocation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.dialog.patrolscanauditlocation.DaggerPatrolScanAuditLocationDialogComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patrolscanauditlocation.PatrolScanAuditLocationModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseDialog

class PatrolScanAuditLocationDialog(context: Context, private val listenerPatrolScanAuditLocationDialog: ListenerPatrolScanAuditLocationDialog) : BaseDialog(context), PatrolScanAuditLocationView, View.OnClickListener {

  /**
   * Listener interface for dialog view
   */
  interface ListenerPatrolScanAuditLocationDialog {
    /**
     * Listener for clicking button ok in dialog view
     */
    fun onClickButtonOk(dialogInterface: PatrolScanAuditLocationDialog)
  }

  // Inject presenter dependency
  @Inject lateinit var presenter: PatrolScanAuditLocationPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // This layout must be set before any call to showLoading, hideLoading, showContentSuccess or
    // initListeners, since each looks its views up in it.
    setContentView(R.layout.dialog_patrol_scan_audit_location)

    // Prevent the dialog from being cancelled
    setCancelable(false)
  }

  /**
   * Show loading widgets
   */
  fun showLoading() {
    val progressBar = findViewById<ProgressBar>(R.id.progress_bar_dialog_patrol_scan_audit_location)
    progressBar.visible()

    val linearLayoutMain = findViewById<LinearLayout>(R.id.linear_layout_container_content_dialog_patrol_scan_audit_location)
    linearLayoutMain.gone()
  }

  /**
   * Hide loading widgets
   */
  fun hideLoading() {
    val progressBar = findViewById<ProgressBar>(R.id.progress_bar_dialog_patrol_scan_audit_location)
    progressBar.gone()

    val linearLayoutMain = findViewById<LinearLayout>(R.id.linear_layout_container_content_dialog_patrol_scan_audit_location)
    linearLayoutMain.gone()
  }

  /**
   * Show main content when data loaded
   */
  fun showContentSuccess() {
    // This only shows the content and leaves the progress bar as it was, so a spinner shown by
    // showLoading stays up unless hideLoading runs first.
    val linearLayoutMain = findViewById<LinearLayout>(R.id.linear_layout_container_content_dialog_patrol_scan_audit_location)
    linearLayoutMain.visible()
  }

  /**
   * Initialize view listeners
   */
  fun initListeners() {
    // Find button
    val buttonOkDialogPatrolScanAuditLocation = findViewById<Button>(R.id.button_ok_dialog_patrol_scan_audit_location)
    // Nothing in this class calls initListeners, so callers must invoke it after onCreate for the
    // OK button to reach the listener.
    buttonOkDialogPatrolScanAuditLocation.setOnClickListener(this)
  }

  override fun onError() {
    // do nothing
  }

  /**
   * Click event handler
   */
  override fun onClick(view: View) {
    when (view.id) {
      R.id.button_ok_dialog_patrol_scan_audit_location -> {
        // Passes this dialog instance; clicks from any other view id are ignored.
        listenerPatrolScanAuditLocationDialog.onClickButtonOk(this)
      }
    }
  }

  /**
   * Initialize dependency
   */
  override fun onActivityInject() {
    DaggerPatrolScanAuditLocationDialogComponent.builder()
        .appComponent(getAppComponent())
        .patrolScanAuditLocationModule(PatrolScanAuditLocationModule())
        .build()
        .inject(this)
    // Runs after inject, so the lateinit presenter is set when attachView is called.
    presenter.attachView(this)
  }
}
