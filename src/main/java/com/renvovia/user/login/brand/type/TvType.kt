/*
 * Pairs six constants, from PHONE to PASSWORD, with the integer values 1 through 6.
 */
package com.renvovia.user.login.brand.type

enum class TvType(val value: Int) {
    PHONE(1),
    EMAIL(2),
    CPF(3),
    NAME(4),
    OTP(5),
    PASSWORD(6)
}
