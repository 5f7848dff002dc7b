/*
 * Reads the stored password for the change-password screen and sends a change request to the
 * server through XtendEndpoints. The request runs on an IO thread with results on the main thread;
 * the next handler records success and any server error message into locals, and the completion
 * handler reads them to store the new password's hash and report success or failure to the view.
 * Transport errors skip that path and go straight to failedChangePassword.
 */
package my.net.pelvotro.vpaguard.views.ui.activity.changePassword

import android.annotation.SuppressLint
import android.app.Application
import com.google.gson.Gson
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.ErrorBodyResponse
import my.net.pelvotro.vpaguard.model.changePassword.BodyRequestChangePassword
import my.net.pelvotro.vpaguard.storage.db.DbManager
import my.net.pelvotro.vpaguard.storage.sharedpreferences.SharedPreferencesManager
import my.net.pelvotro.vpaguard.utils.extensionfunction.handleErrors
import my.net.pelvotro.vpaguard.utils.extensionfunction.hashPassword
import my.net.pelvotro.vpaguard.views.base.mvp.BasePresenter

class ChangePasswordPresenter(
    private val xtendEndpoints: XtendEndpoints,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val context: Application,
    private val dbManager: DbManager

) : BasePresenter<ChangePasswordView>() {


    fun getPassword() {
        // Handed to the view synchronously; the value is whatever was last saved under "password",
        // which sendNewPassword overwrites with a hash.
        val password = sharedPreferencesManager.getDataString("password")

        view?.gotCurrentPassword(password)
    }

    @SuppressLint("CheckResult")
    fun sendNewPassword(current: String, new: String, confirm: String) {
        // Set in the next handler and read in the completion handler, which Rx calls after it on
        // the same stream.
        var success = false
        var message: String? = null
        val password = BodyRequestChangePassword(
            old_password = current,
            new_password1 = new,
            new_password2 = confirm
        )

        xtendEndpoints.sendChangePassword(password)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                success = it.isSuccessful
                if (!it.isSuccessful) {
                    val errorRes = it.errorBody()
                    errorRes?.let { response ->
                        val convertedError = Gson().fromJson(
                            response.string(),
                            ErrorBodyResponse::class.java
                        )
                        convertedError?.let { errorRes ->
                            message = when {
                                // The server's generic "Failed Validation" detail is replaced with
                                // a length message; any other detail is shown unchanged.
                                errorRes.detail.equals("Failed Validation") -> {
                                    "The input is less than 8 characters long"
                                }
                                else -> {
                                    errorRes.detail
                                }

                            }
                        }
                    }
                }
            }, {
                val handledErrors = it.handleErrors()

                // An error ends the stream, so the completion handler does not run and the view
                // gets one outcome callback.
                view?.failedChangePassword(handledErrors.message!!)
            }, {
                if (success) {
                    // The stored hash is what the next change's current password is checked against.
                    sharedPreferencesManager.putDataString("password", hashPassword(new))
                    view?.successChangePassword()
                } else {
                    view?.failedChangePassword(
                        message ?: "Failed change your password. " +
                                "Please try again later."
                    )
                }
            })
    }
}
