package sockets

import android.content.Context
import app.adapters.DispatchRunnable
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.atomic.AtomicReference

/**
 * The receiver's server thread: binds the port, accepts the sender and starts the receive
 * (its body is DispatchRunnable case 8). The accepted socket is clientSocket.
 */
class SocketHolder(@JvmField val context: Context) : Thread() {
    init {
        last = this
    }

    override fun run() {
        DispatchRunnable(this, AtomicReference<Any?>(), 8).run()
    }

    companion object {
        lateinit var serverSocket: ServerSocket

        @JvmField
        var clientSocket: Socket? = null

        @JvmField
        var connected = false

        @JvmField
        var isSocketConnectionEstablishSend = false

        private var last: SocketHolder? = null

        /** Runs the server again with the last holder's context. */
        @JvmStatic
        fun retryConnection() {
            last?.let { SocketHolder(it.context).start() }
        }
    }
}
