package events

/** One event of the app's event log, as the log encoder writes it. */
class LogEvent
