package tagging

/**
 * A listener a SystemWebView keeps for its engine's events (DelegatingMarker).
 */
interface Tagged
