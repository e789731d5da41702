package sockets

import java.net.Socket

/** The sender's socket to the receiver, opened by DataTransferActivity. */
object ClientSocketHolder {
    @JvmField
    var clientSocket: Socket? = null
}
