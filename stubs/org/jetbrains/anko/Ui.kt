// Stand-in for Anko's toast, alert and find helpers (org.jetbrains.anko; Anko is not served by
// any registry reachable here). Only the calls the app makes; they show a real Toast/AlertDialog.
package org.jetbrains.anko

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.Toast
import androidx.annotation.IdRes

fun Context.toast(message: CharSequence): Toast =
    Toast.makeText(this, message, Toast.LENGTH_SHORT).apply { show() }

/** Builds a dialog; nothing is shown until [show]. */
interface AlertBuilder<out D : DialogInterface> {
    fun show(): D
}

fun Context.alert(
    message: CharSequence,
    title: CharSequence? = null,
    init: (AlertBuilder<DialogInterface>.() -> Unit)? = null
): AlertBuilder<DialogInterface> {
    val builder = AlertDialog.Builder(this).setMessage(message)
    if (title != null) builder.setTitle(title)
    return object : AlertBuilder<DialogInterface> {
        override fun show(): DialogInterface = builder.show()
    }.apply { init?.invoke(this) }
}

@Suppress("UNCHECKED_CAST")
inline fun <reified T : View> View.find(@IdRes id: Int): T = findViewById<View>(id) as T
