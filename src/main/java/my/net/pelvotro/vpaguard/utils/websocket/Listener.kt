/*
 * Callback contract through which Client hands received text frames and connection ends to its
 * user.
 */
package my.net.pelvotro.vpaguard.utils.websocket

interface Listener {
    fun onReceipt(message: String?)
    fun onFailed(message: String?)
}
