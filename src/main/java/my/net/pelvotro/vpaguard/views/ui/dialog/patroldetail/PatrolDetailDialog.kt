package my.net.pelvotro.vpaguard.views.ui.dialog.patroldetail

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView

import javax.inject.Inject

import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.dialog.patroldetail.DaggerPatrolDetailDialogComponent
import my.net.pelvotro.vpaguard.di.module.dialog.patroldetail.PatrolDetailDialogModule
import my.net.pelvotro.vpaguard.views.base.BaseDialog

/**
 * The listener is not a constructor argument, so setListener must be called before OK is tapped.
 */
class PatrolDetailDialog(context: Context) : BaseDialog(context), PatrolDetailView, View.OnClickListener {

  // Interface listener for dialog interaction
  interface ListenerPatrolDetailDialog {
    /**
     * Listener method for dialog dismiss event
     */
    fun onDismissed(interfaceDialog: PatrolDetailDialog)
  }

  // Declare instance for listener
  private lateinit var listenerPatrolDetailDialog: ListenerPatrolDetailDialog

  @Inject lateinit var presenter: PatrolDetailPresenter

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The layout must be set before initListeners and doLoadData, or their findViewById lookups
    // find nothing.
    setContentView(R.layout.dialog_patrol_detail)

    // Initialize listener here
    initListeners()

    // Load data here
    doLoadData()
  }

  /**
   * Show the message into views
   */
  private fun doLoadData() {
    val textViewMessage = findViewById<TextView>(R.id.text_view_message_dialog_patrol_detail)
    // The message is fixed text, and callers cannot change it.
    textViewMessage.text = "Lobby area checked"
  }

  /**
   * Initialize listener
   */
  private fun initListeners() {
    // Attach listener to button
    val buttonOk = findViewById<Button>(R.id.button_ok_dialog_patrol_detail)
    buttonOk.setOnClickListener(this)
  }

  /**
   * Set listener for dialog interaction
   */
  fun setListener(listenerPatrolDetailDialog: ListenerPatrolDetailDialog) {
    this.listenerPatrolDetailDialog = listenerPatrolDetailDialog
  }

  /**
   * Override onError
   */
  override fun onError() {
    // do nothing
  }

  /**
   * Event onClick callback
   */
  override fun onClick(view: View?) {
    // A null view gives a null id, which matches no branch, so nothing happens.
    when (view?.id) {
      R.id.button_ok_dialog_patrol_detail -> {
        // If setListener was never called, this throws UninitializedPropertyAccessException.
        listenerPatrolDetailDialog.onDismissed(this@PatrolDetailDialog)
      }
    }
  }

  /**
   * Initialize dependency
   */
  override fun onActivityInject() {
    DaggerPatrolDetailDialogComponent.builder()
        .appComponent(getAppComponent())
        .patrolDetailDialogModule(PatrolDetailDialogModule())
        .build()
        .inject(this)
    // Injection must come first, because reading the lateinit presenter before inject throws.
    presenter.attachView(this)
  }
}
