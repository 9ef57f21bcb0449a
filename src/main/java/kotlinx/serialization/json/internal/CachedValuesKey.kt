package kotlinx.serialization.json.internal

/** The key under which a descriptor's cached values are kept. */
object CachedValuesKey {
    @JvmField
    val key = Any()
}
