/*
 * Lets the user change their password: it checks the form locally against the stored password,
 * then hands the request to ChangePasswordPresenter and reacts to its callbacks. onActivityInject
 * builds the Dagger component and attaches this screen to the presenter; onCreate sets up the
 * toolbar and a blocking progress dialog and asks the presenter for the stored password, which
 * arrives synchronously through gotCurrentPassword. A successful change shows a dialog that leaves
 * the screen when dismissed; a failure hides the progress dialog and toasts the message.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.changePassword

import android.app.AlertDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import javax.inject.Inject
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.changePassword.DaggerChangePasswordActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.changePassword.ChangePasswordActivityModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.matchesPassword
import my.net.pelvotro.vpaguard.views.base.BaseActivity

class ChangePasswordActivity : BaseActivity(), ChangePasswordView {
    @Inject
    lateinit var presenter: ChangePasswordPresenter

    override fun onError() {

    }

    private lateinit var progressDialog: ProgressDialog
    /**
     * presenter.getPassword in onCreate needs the presenter injected and this view attached here
     * first, or the lateinit access fails.
     */
    override fun onActivityInject() {
        DaggerChangePasswordActivityComponent.builder().appComponent(getAppComponent())
            .changePasswordActivityModule(ChangePasswordActivityModule()).build().inject(this)

        presenter.attachView(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_change_password)

        initToolbar()
        initProgressDialog()

        presenter.getPassword()

        findViewById<Button>(R.id.activity_change_password_reset_button).setOnClickListener {
            doChangePassword()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The Up arrow acts like the system back key, and the item is still passed on to the
        // superclass.
        when (item?.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    private fun initToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_main_toolbar)
        toolbar.title = getString(R.string.change_password)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar_main_toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initProgressDialog() {
        progressDialog = ProgressDialog(this).apply {
            setCancelable(false)
            setMessage(getString(R.string.please_wait))
        }
    }

    private fun showProgressDialog() {
        // Showing or dismissing a dialog on a finishing activity can fail because its window is
        // going away, so both helpers skip that case and only act when the shown state actually
        // changes.
        if (!isFinishing) {
            if (!progressDialog.isShowing) {
                progressDialog.show()
            }
        }
    }

    private fun hideProgressDialog() {
        if (!isFinishing) {
            if (progressDialog.isShowing) {
                progressDialog.dismiss()
            }
        }
    }

    /**
     * Stored password value from the presenter's getPassword, null until gotCurrentPassword runs;
     * the typed current password is checked against it.
     */
    private var currentPassword: String? = null

    override fun gotCurrentPassword(pass: String) {
        currentPassword = pass
    }

    private fun doChangePassword() {
        val current = findViewById<EditText>(R.id.activity_change_password_current).text.toString()
        val new = findViewById<EditText>(R.id.activity_change_password_new).text.toString()
        val confirm =
            findViewById<EditText>(R.id.activity_change_password_confirm).text.toString()


        // Checks run in order and only the first failure is toasted: blanks, wrong current
        // password, new shorter than 8, then mismatch. For example, new "abc1234" has length 7 and
        // is rejected even if confirm matches, while "abc12345" passes the length check.
        when {
            current.trim().isEmpty() || new.trim().isEmpty() || confirm.trim().isEmpty() -> {
                Toast.makeText(
                    this,
                    "Please fill all the forms.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            !matchesPassword(current.trim(), currentPassword) -> {
                Toast.makeText(
                    this,
                    "Your current password is not correct.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            new.length < 8 -> {
                Toast.makeText(
                    this,
                    "Your new password must 8 characters minimum.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            new != confirm -> {
                Toast.makeText(
                    this,
                    "Password confirmation did not match.",
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                // The dialog is not cancelable, so it stays up until the presenter calls
                // successChangePassword or failedChangePassword.
                showProgressDialog()

                presenter.sendNewPassword(current, new, confirm)
            }
        }
    }

    override fun successChangePassword() {
        hideProgressDialog()

        AlertDialog.Builder(this@ChangePasswordActivity)
            .setMessage("Your password successfully changed")
            .setTitle("Success")
            .setPositiveButton(getString(R.string.button_ok)) { di, _ ->
                di?.dismiss()
            }
            .setOnDismissListener {
                // Any dismissal, by the OK button or otherwise, closes this screen through
                // onBackPressed.
                onBackPressed()
            }
            .create()
            .show()

    }

    override fun failedChangePassword(message: String) {
        hideProgressDialog()

        Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
