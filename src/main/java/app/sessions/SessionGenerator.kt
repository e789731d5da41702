/*
 * Makes a session id from a random UUID once at construction; currentSession has no value until
 * something assigns it.
 */
package app.sessions

import java.util.Locale
import java.util.UUID

class SessionGenerator {
  private var sessionIndex: Int = -1
  private val repository: SessionRepository = DefaultSessionRepository
  private val uuidGenerator: () -> UUID = UUID::randomUUID

  lateinit var currentSession: SessionDetails

  /**
   * Set while the object is built; uuidGenerator is declared above, so it is ready by then.
   */
  val sessionId: String = generateSessionId()

  fun generateSessionId(): String {
    // Dropping the hyphens leaves 32 lowercase hex characters.
    return uuidGenerator().toString().replace("-", "").lowercase(Locale.ROOT)
  }
}
