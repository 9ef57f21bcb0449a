package kotlinx.serialization

/**
 * A shrunk serialization type with two type arguments. CloudBridgeUtils.serializers holds an empty
 * array of them; nothing else names it.
 */
interface c<A, B>
