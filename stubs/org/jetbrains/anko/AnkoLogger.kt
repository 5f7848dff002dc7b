// Stand-in for Anko's AnkoLogger (org.jetbrains.anko; Anko is not served by any registry
// reachable here). Only info(), which the app calls; it logs under the class's simple name.
package org.jetbrains.anko

import android.util.Log

interface AnkoLogger {
    val loggerTag: String
        get() = javaClass.simpleName
}

fun AnkoLogger.info(message: Any?, thr: Throwable? = null) {
    if (thr != null) Log.i(loggerTag, message.toString(), thr) else Log.i(loggerTag, message.toString())
}
