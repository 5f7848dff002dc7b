@file:JvmName("FCMServiceUtilsKt")

package my.net.pelvotro.vpaguard.services.cloudmessaging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import my.net.pelvotro.vpaguard.api.xtend.XtendEndpoints
import my.net.pelvotro.vpaguard.model.firebase.BodyPostTokenFirebase

fun sendTokenToServer(
    token: String,
    xtendEndpoints: XtendEndpoints
) {
    val firebase = BodyPostTokenFirebase(token)
    // Blank or whitespace-only tokens make no request.
    if (token.trim().isNotEmpty()) {
        // The request runs on the io scheduler. Results come back on the main thread, and errors
        // are only printed, never retried.
        xtendEndpoints.postTokenFirebase(firebase)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {

                },
                { error ->
                    error.printStackTrace()
                },
                {

                }
            )
    }
}
