package errors;

import java.io.IOException;

/** Failure to close the receive server's socket. */
public class ServerCloseException extends IOException {
}
