/*
 * Returns the shared client socket's input stream; the socket must already be set.
 */
package app.transfer.receive

import sockets.SocketHolder
import java.io.InputStream

fun inputStreamCoroutine(
): InputStream {
        return SocketHolder.clientSocket!!.getInputStream()
    }
