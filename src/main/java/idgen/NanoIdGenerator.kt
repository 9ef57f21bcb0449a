package idgen

import java.security.SecureRandom

/**
 * Random ids of 21 URL-safe characters (A-Z, a-z, 0-9, '_' and '-'), drawn from a secure random
 * source, for request and session ids.
 */
object NanoIdGenerator {
    private const val ALPHABET = "_-0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
    private const val SIZE = 21
    private val random = SecureRandom()

    @JvmStatic
    fun nanoId(): String {
        val id = CharArray(SIZE)
        for (i in 0 until SIZE) {
            // 64 symbols: the low six bits of a random byte pick one with no bias.
            id[i] = ALPHABET[random.nextInt() and 63]
        }
        return String(id)
    }
}
