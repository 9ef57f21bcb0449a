/*
 * Enumerates three OTP channel constants, each paired with a fixed integer value from 0 to 2.
 */
package com.renvovia.user.login.brand.type

enum class OtpChannel(val value: Int){
    EMAIL(0), SMS(1), WHATSAPP(2)
}
