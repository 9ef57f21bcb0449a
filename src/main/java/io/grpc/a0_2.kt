package io.grpc

/**
 * The app's Brazilian taxpayer number (CPF) check that its shrinker gathered under this name; its
 * collection helpers are in [CollectionUtils].
 */
object a0_2 {

    /**
     * True for a valid CPF, written as 11 digits or as XXX.XXX.XXX-XX: not all digits alike, and
     * both check digits right (weights 10..2 and 11..2, remainder mod 11, below 2 counts as 0).
     */
    @JvmStatic
    fun d(cpf: String?): Boolean {
        val digits = cpf?.replace(".", "")?.replace("-", "") ?: return false
        if (digits.length != 11 || !digits.all { it in '0'..'9' }) return false
        if (digits.all { it == digits[0] }) return false
        val n = digits.map { it - '0' }
        fun check(count: Int): Int {
            var sum = 0
            for (i in 0 until count) sum += n[i] * (count + 1 - i)
            val rest = sum % 11
            return if (rest < 2) 0 else 11 - rest
        }
        return check(9) == n[9] && check(10) == n[10]
    }
}
