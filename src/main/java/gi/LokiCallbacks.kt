package gi

/**
 * Callbacks a page hands to its LokiContext.
 */
interface LokiCallbacks
