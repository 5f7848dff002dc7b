/*
 * Keeps one OkHttp WebSocket to a fixed URL and passes incoming text frames and connection ends to
 * a single Listener. connect stores the listener, then opens the socket with this object as the
 * OkHttp callback. An interceptor sets the subprotocol and user-agent headers on every request.
 * Both failures and closes reach the listener through onFailed. disconnect cancels the socket and
 * drops the listener, so later callbacks reach no one.
 */
package my.net.pelvotro.vpaguard.utils.websocket

import android.util.Log

import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class Client(private val url: String) : WebSocketListener() {

    private var listener: Listener? = null

    /**
     * header() replaces any existing value of the same name, so these two headers are always
     * exactly these values.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .retryOnConnectionFailure(true)
        .addInterceptor { chain ->
            val request =
                chain.request().newBuilder()
                    .header("Sec-WebSocket-Protocol", "wamp")
                    .header("User-Agent", "Xtend RCS/Android")
                    .build()

            chain.proceed(request)
        }
        .build()

    private var socket: WebSocket? = null

    override fun onOpen(webSocket: WebSocket?, response: Response?) {
        super.onOpen(webSocket, response)

    }

    override fun onFailure(webSocket: WebSocket?, t: Throwable?, response: Response?) {

        Log.i("socket", "${t?.localizedMessage ?: "Kosong"}")

        // response is null when the failure happened before any HTTP reply, such as a DNS or
        // connect error; then nothing is logged here.
        response?.headers()?.let { headers ->
            for (i in 0 .. headers.size() - 1) {
                Log.i("head ${headers.name(i)}", "${headers.value(i)}")
            }
        }

        // Passes the HTTP reason phrase, not the throwable's message, so the listener gets null
        // whenever no HTTP response arrived.
        listener?.onFailed(response?.message())

        super.onFailure(webSocket, t, response)
    }

    override fun onClosing(webSocket: WebSocket?, code: Int, reason: String?) {
        super.onClosing(webSocket, code, reason)

    }

    override fun onMessage(webSocket: WebSocket?, text: String?) {
        Log.i("message", text)

        listener?.onReceipt(text)

        super.onMessage(webSocket, text)
    }

    override fun onClosed(webSocket: WebSocket?, code: Int, reason: String?) {
        // A normal close is reported through onFailed too, so a listener can't tell a clean close
        // from an error by the callback alone.
        listener?.onFailed(reason)
        super.onClosed(webSocket, code, reason)
    }


    fun connect(listener: Listener) {

        this.listener = listener

        val request = Request.Builder()
            .url(url)
            .build()

        // newWebSocket connects asynchronously; the returned handle is kept only so disconnect can
        // cancel it.
        socket = client.newWebSocket(request, this)

    }

    fun disconnect() {
        socket?.cancel()
        listener = null
    }

}
