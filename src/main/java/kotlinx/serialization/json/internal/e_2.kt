package kotlinx.serialization.json.internal

/** The key under which a descriptor's cached values are kept. */
object e_2 {
    @JvmField
    val a_2 = Any()
}
