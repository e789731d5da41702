// Stand-ins for the session-library types that app.sessions names (no served package holds them).
package app.sessions

class ProcessDetails

enum class LogEnvironment { LOG_ENVIRONMENT_PROD }

class SessionDetails

interface SessionRepository

object DefaultSessionRepository : SessionRepository
