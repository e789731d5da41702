/*
 * Runnable with two shared instances. closeSocketTask closes the server socket held in
 * SocketHolder, and stopServiceTask calls ServiceStopper.stop(). Only a ServerCloseException from
 * the close is ignored. Anything else, including the error raised when the socket was never set,
 * is rethrown unchanged through rethrow.
 */
package app.lorvizo.listeners;

import java.net.ServerSocket;

import errors.ServerCloseException;
import kotlin.jvm.internal.Intrinsics;
import sockets.SocketHolder;
import service.ServiceStopper;

public final class ServerStopRunnable implements Runnable {

    public static final ServerStopRunnable closeSocketTask = new ServerStopRunnable(0);
    public static final ServerStopRunnable stopServiceTask = new ServerStopRunnable(1);
    public final int kind;

    public ServerStopRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                try {
                    try {
                        ServerSocket serverSocket = SocketHolder.serverSocket;
                        // A null socket means none was ever assigned. The Kotlin
                        // uninitialized-property error raised here is then passed on by the outer
                        // catch.
                        if (serverSocket == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serverSocket");
                            throw null;
                        }
                        serverSocket.close();
                    } catch (ServerCloseException ignored) {
                    }
                    return;
                } catch (Throwable t) {
                    // Any other throwable escapes run unchanged, with its original type.
                    throw rethrow(t);
                }
            }
            default: {
                // Any kind other than 0 stops the service.
                ServiceStopper.stop();
            }
        }
    }

    // Rethrows the throwable as is, without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
