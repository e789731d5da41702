package session

import sockets.ClientSocketHolder
import sockets.SocketHolder

/** The connection of the current transfer; clear() closes it so the next transfer connects anew. */
class SessionManager private constructor() {
    fun clear() {
        try {
            SocketHolder.clientSocket?.close()
            ClientSocketHolder.clientSocket?.close()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        SocketHolder.clientSocket = null
        ClientSocketHolder.clientSocket = null
        SocketHolder.connected = false
    }

    companion object {
        private val instance = SessionManager()

        @JvmStatic
        fun getInstance(): SessionManager = instance
    }
}
