/*
 * RSA-encrypts a string with one of the embedded X.509 public keys, chosen by type, and returns
 * unpadded Base64 without line wraps. The UTF-8 bytes are split into blocks no larger than the
 * modulus length in bytes minus 11, the PKCS#1 v1.5 padding overhead. Each block is encrypted
 * separately and the ciphertexts are concatenated. Null or empty input is returned unchanged.
 */
package com.renvovia.common.util

import android.text.TextUtils
import android.util.Base64
import android.util.Log
import java.io.ByteArrayOutputStream
import java.nio.charset.Charset
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object EncryptUtils {

    private val charset = Charset.forName("UTF-8")

    /**
     * Type 2 and type 3 pick their own keys, and every other value falls back to the default key.
     */
    private fun getPublicKey(type: Int): String {
        return when (type) {
            2 -> {
                return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQChBJ/T4tEsO7TtSUp4kOQhnjnfZRTevu5+EEWozRwpHW2+y/kxe8RCxaQC0MjeRiUK9f4JGPCoybH53cHyuFKlGcYGVTuErFcAJ9RPp/8BV273Q8m0E+rCVyqCEvbdt4mq+zOE3a28rJStDioU6f51G8dGGZa0Ts/e6pg/D2Xp+wIDAQAB"
            }
            3 -> {
                return "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA0gPBAtGPiyVSSF+2KwFYEx4W0Kbfx6MMm59whZ7R0BY5xrdsEb/Je+0e8EG2R4XXvpmjilKX0apgrP9RvZDKe3eEnxsw7Kac7pqC0daTzqlTYP2zfQt3BvhyKGS7/1mAvEvD0kNKEFy22zVRE86HuTAeaGCUU2uFXeZ9oN++FaXXwx6My8UZNZ7LDf3ZLEUm73GixBEMPSH3o9VMdbjssYjbrA/a3z5sTVvzwqVlQ6MNCyltwJfiVTYO29EEm7GMQFUC2y9iDWFkEZUZVL3CmUKF8lDczQo3VPNAj1vxVTVxfzmnLC6V0+fFklpb2OX9jXoaSBjYUQN1w/mGNs/ORQIDAQAB"
            }
            else -> {
                return "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCCUG3dFIiZZBGkTAC5BSBx+oNvp25bewY6nT3OOZQhZvdVpliOi8KFQrnnikk6QM6HQZfWKjdWQtwpCum2keHwdhD/hRsO/ccNrY28bRWE2QwV48k2BOG5keAVKqjWlKF1FoTdybQKGUxijtjcwA7q1p3l1XIVlE1WmFvaIH5kawIDAQAB"
            }
        }
    }

    fun encrypt(type: Int, data: String?): String? {
        if (!TextUtils.isEmpty(data)) {

            val publicKeyBytes = getPublicKey(type).toByteArray(charset)
            val decoded = Base64.decode(publicKeyBytes, Base64.NO_PADDING or Base64.NO_WRAP)
            val keyFactory = KeyFactory.getInstance("RSA")
            val publicKey = keyFactory.generatePublic(X509EncodedKeySpec(decoded))

            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, publicKey)
            val value = data!!
            val srcByteArray = value.toByteArray(charset)

            val srcTotalCount = srcByteArray.size
            var srcArrIdx = 0
            var encryptedArrIdx = 0

            val encryptedSb = ByteArrayOutputStream()

            // For a 1024-bit key the limit is 128 - 11 = 117 bytes. The fallback 245 is the limit
            // for a 2048-bit key, 256 - 11.
            val maxLimitSize = runCatching {
                if (publicKey is RSAPublicKey) {
                    return@runCatching (publicKey.modulus.bitLength() / 8) - 11
                } else {
                    throw IllegalArgumentException("Public key is not an RSA public key")
                }
            }.getOrNull() ?: 245


            // Example with 300 bytes and a limit of 117: blocks start at 0, 117 and 234. The last
            // block takes the remaining 66 bytes, and srcArrIdx is recomputed as blockCount *
            // limit.
            while (srcTotalCount - srcArrIdx > 0) {
                val bytesToEncrypt = srcTotalCount - srcArrIdx
                val encryptedArr = if (bytesToEncrypt > maxLimitSize) {
                    // The string is re-encoded as UTF-8 on each pass. The field charset is also
                    // UTF-8, so these bytes match srcByteArray.
                    value.toByteArray(Charsets.UTF_8).let {
                        cipher.doFinal(it, srcArrIdx, maxLimitSize)
                    }
                } else {
                    value.toByteArray(Charsets.UTF_8).let {
                        cipher.doFinal(it, srcArrIdx, bytesToEncrypt)
                    }
                }
                // Each ciphertext block is as long as the modulus, for example 128 bytes for a
                // 1024-bit key, so the output length is blocks times that size.
                encryptedSb.write(encryptedArr, 0, encryptedArr.size)
                encryptedArrIdx++
                srcArrIdx = encryptedArrIdx * maxLimitSize
            }

            val encryptedData = encryptedSb.toByteArray()
            encryptedSb.close()

            val encryptedBytes = Base64.encode(encryptedData, Base64.NO_PADDING or Base64.NO_WRAP)
            return String(encryptedBytes, charset).also {
                Log.d("EncryptUtils", "encryptGenerateOrderInterface: 加密后字符串: '$it'")
            }
        }
        return data
    }

}
