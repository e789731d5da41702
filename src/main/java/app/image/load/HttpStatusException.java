package app.image.load;

import java.io.IOException;

/** An {@link IOException} whose message includes an HTTP status code. */
public final class HttpStatusException extends IOException {

  /**
   * @param message A message indicating more information about the error.
   * @param statusCode The HTTP status code of the server response.
   * @param cause A {@link java.lang.Throwable} causing the exception.
   */
  public HttpStatusException(final String message, final int statusCode, final Throwable cause) {
    // The status code is appended to the message, e.g. "Request failed" with 404 gives "Request
    // failed, status code: 404".
    super(message + ", status code: " + statusCode, cause);
  }
}
