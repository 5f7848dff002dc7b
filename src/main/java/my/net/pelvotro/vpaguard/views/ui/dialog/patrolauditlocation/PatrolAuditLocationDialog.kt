/*
 * Shows a dialog that reports a series as completed. It takes the series name from the passed
 * Bundle and reports OK clicks to the listener given at construction. onCreate sets the layout and
 * fills in the name. showLoading, hideLoading and showContentSuccess then switch between the
 * progress bar and the content container. The OK button gets its click handler only once
 * showContentSuccess runs, and onActivityInject injects the presenter and attaches this dialog to
 * it.
 */
package my.net.pelvotro.vpaguard.views.ui.dialog.patrolauditlocation

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.dialog.patrolauditlocation.DaggerPatrolAuditLocationDialogComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patrolauditlocation.PatrolAuditLocationDialogModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.gone
import my.net.pelvotro.vpaguard.utils.extensionfunction.visible
import my.net.pelvotro.vpaguard.views.base.BaseDialog

class PatrolAuditLocationDialog(context: Context, private val bundle: Bundle, private val listenerPatrolAuditLocationDialog: ListenerPatrolAuditLocationDialog) : BaseDialog(context), PatrolAuditLocationView, View.OnClickListener {

  interface ListenerPatrolAuditLocationDialog {
    /**
     * Listener method to handle when button ok in dialog view has been clicked
     */
    fun onClickOkButton(dialogInterface: PatrolAuditLocationDialog)
  }

  /**
   * Filled by the Dagger inject call in onActivityInject; because it is lateinit, reading it
   * before then throws.
   */
  @Inject lateinit var presenter: PatrolAuditLocationPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.dialog_patrol_audit_location)

    doLoadData()
  }

  /**
   * Load data from bundle and show it into views
   */
  private fun doLoadData() {
    // The bundle must hold a String under "seriesName"; a missing or non-String value makes the
    // cast throw, so onCreate fails.
    val seriesName: String = bundle.get("seriesName") as String

    val textViewSeriesName = findViewById<TextView>(R.id.text_view_series_name_dialog_patrol_audit_location)
    // For a seriesName of "Block A", the text reads "Block A Completed".
    textViewSeriesName.text = "$seriesName Completed"
  }

  /**
   * Initialize views listener
   */
  fun initListeners() {
    // Attach listener to button ok
    val buttonOk = findViewById<Button>(R.id.button_ok_dialog_patrol_audit_location)
    // Within this class only showContentSuccess calls this, so OK clicks do nothing until content
    // is shown.
    buttonOk.setOnClickListener(this)
  }

  /**
   * Add code to show loading widget
   */
  fun showLoading() {
    // Like the other view helpers, this looks its views up in the layout set in onCreate, so it
    // must run after onCreate.
    val progressBar = findViewById<ProgressBar>(R.id.progress_bar_dialog_patrol_audit_location)
    progressBar.visible()

    val linearLayoutMain = findViewById<LinearLayout>(R.id.linear_layout_container_content_dialog_patrol_audit_location)
    linearLayoutMain.gone()
  }

  /**
   * Add code to hide loading widget
   */
  fun hideLoading() {
    val progressBar = findViewById<ProgressBar>(R.id.progress_bar_dialog_patrol_audit_location)
    progressBar.gone()

    val linearLayoutMain = findViewById<LinearLayout>(R.id.linear_layout_container_content_dialog_patrol_audit_location)
    linearLayoutMain.gone()
  }

  /**
   * Show widget when data loading has been completed
   */
  fun showContentSuccess() {
    val progressBar = findViewById<ProgressBar>(R.id.progress_bar_dialog_patrol_audit_location)
    progressBar.gone()

    val linearLayoutMain = findViewById<LinearLayout>(R.id.linear_layout_container_content_dialog_patrol_audit_location)
    linearLayoutMain.visible()

    // Initialize listener here
    initListeners()
  }

  override fun onError() {
    // do nothing
  }

  override fun onClick(view: View) {
    when (view.id) {
      // The listener receives this dialog instance; clicks from any other view id fall through the
      // when with no effect.
      R.id.button_ok_dialog_patrol_audit_location -> listenerPatrolAuditLocationDialog.onClickOkButton(this)
    }
  }

  /**
   * Initialize dependency
   */
  override fun onActivityInject() {
    DaggerPatrolAuditLocationDialogComponent.builder()
        .appComponent(getAppComponent())
        .patrolAuditLocationDialogModule(PatrolAuditLocationDialogModule())
        .build()
        .inject(this)
    // Must come after inject, because attachView is called on the presenter that inject sets.
    presenter.attachView(this)
  }
}
