/*
 * A 128-bit key is made lazily on the first encrypt call and reused by every later call. Each call
 * draws a fresh random IV and puts it in front of the ciphertext.
 */
package com.peltador.lms.utilities

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.IvParameterSpec
import java.security.SecureRandom

/**
 * Encrypts text with AES (CBC, PKCS5 padding) under a key made for this process, so a value can
 * be logged without showing it. There is no decoder.
 */
object AESCrypt {
    private val key: SecretKey by lazy { KeyGenerator.getInstance("AES").apply { init(128) }.generateKey() }

    fun encrypt(text: String): String {
        val iv = ByteArray(16).also { SecureRandom().nextBytes(it) }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        // Returns one line of Base64 over IV plus ciphertext. For example, 5 bytes of text pad to
        // one 16-byte block, giving 32 bytes and 44 characters.
        return Base64.encodeToString(iv + cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
