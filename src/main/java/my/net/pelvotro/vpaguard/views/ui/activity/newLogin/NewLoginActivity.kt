/*
 * Shows a login form, checks that the username and password are not empty, and passes them to the
 * injected presenter, which reports back through NewLoginView. The presenter is used only after
 * onActivityInject has injected it and attached this activity as its view. When the screen opens,
 * the presenter fills the saved username through initPresets. Submitting disables the button and
 * shows a progress dialog that cannot be cancelled. failedLogin turns the button back on and hides
 * the dialog, while successLogin hides the dialog and opens the dashboard in a fresh task.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.newLogin

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_new_login.*
import my.net.pelvotro.vpaguard.R
import my.net.pelvotro.vpaguard.di.component.activity.newLogin.DaggerNewLoginActivityComponent
import my.net.pelvotro.vpaguard.di.module.activity.newLogin.NewLoginActivityModule
import my.net.pelvotro.vpaguard.utils.extensionfunction.showSnackbar
import my.net.pelvotro.vpaguard.views.base.BaseActivity
import my.net.pelvotro.vpaguard.views.ui.activity.dashboard.DashboardActivity

class NewLoginActivity : BaseActivity(), NewLoginView{

    @Inject lateinit var presenter: NewLoginPresenter
    private lateinit var progressDialog: ProgressDialog

    /**
     * Builds the Dagger component from the app component and injects the presenter field, then
     * attaches this activity so the presenter's callbacks reach it.
     */
    override fun onActivityInject() {
        DaggerNewLoginActivityComponent.builder().appComponent(getAppComponent())
                .newLoginActivityModule(NewLoginActivityModule()).build().inject(this)
        presenter.attachView(this)
    }

    override fun onError() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_login)

        initListeners()
        initProgressDialog()

        presenter.getPresets()
    }

    private fun initListeners(){
        activity_new_login_submit_button.setOnClickListener {
            val inputManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // currentFocus can be null, so the window token passed here can be null too.
            inputManager.hideSoftInputFromWindow(currentFocus?.windowToken,0)
            // The subdomain is fixed here and is not read from the form.
            val subDomain = "vpa"
            // Null text becomes an empty string and surrounding spaces are trimmed, so a username
            // of only spaces fails the empty check below.
            val username = activity_new_login_username_base_input.getTextValue()?.trim()?:""
            val password = activity_new_login_password_base_input.getTextValue()?.trim()?:""
            checkValidation(subDomain, username, password)
        }

    }

    override fun initPresets(subDomain: String, username: String) {
        activity_new_login_username_base_input.setTextValue(username)
    }

    private fun checkValidation(subDomain: String, username: String, password: String){
        // The checks run in order, so when both fields are empty only the username message shows
        // and only the username field gets focus.
        when{
            username.isEmpty() -> {
                activity_new_login_username_base_input.inputLayout.editText?.requestFocus()
                showSnackbar(this,"Please fill your username.")
            }
            password.isEmpty() -> {
                activity_new_login_password_base_input.inputLayout.editText?.requestFocus()
                showSnackbar(this,"Please fill your password.")
            }
            else -> {
                // Disabling the button blocks a second submit while the request runs, and
                // failedLogin turns it back on.
                activity_new_login_submit_button.enableButton(false)
                showProgressDialog()
                presenter.onLogin(subDomain, username, password)
            }
        }
    }

    private fun initProgressDialog(){
        progressDialog = ProgressDialog(this)
        progressDialog.setCancelable(false)
        progressDialog.setMessage(getString(R.string.please_wait))
    }

    private fun showProgressDialog(){
        // Both helpers check isFinishing and the current showing state, so calling them again has
        // no further effect.
        if(!isFinishing){
            if (!progressDialog.isShowing)
                progressDialog.show()
        }
    }

    private fun hideProgressDialog(){
        if(!isFinishing){
            if (progressDialog.isShowing)
                progressDialog.dismiss()
        }
    }

    override fun successLogin() {
        hideProgressDialog()

        val intent = Intent(this, DashboardActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes this activity and the rest of its task, so
        // Back from the dashboard does not return to the login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    override fun failedLogin(message: String) {
        activity_new_login_submit_button.enableButton(true)
        hideProgressDialog()
        showSnackbar(this,message)
    }
}
