package engine

import vessel.Marker

/**
 * Holds the engine instance.
 */
class EngineHolder(@JvmField val engine: Marker)
