package session

import java.util.UUID

/**
 * An app-events session: when it started and last saw an event, how often it was broken off, and
 * the application that opened it.
 */
class SessionInfo(val sessionStartTime: Long, val sessionLastEventTime: Long) {
    var interruptionCount = 0
    var sourceInfo: SourceInfo? = null
    var lastResumeTime = 0L
    var sessionId: UUID = UUID.randomUUID()
}
