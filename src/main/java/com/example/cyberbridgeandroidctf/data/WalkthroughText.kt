/*
 * Turns Base64 ciphertext back into UTF-8 text using AES with a key held in the object itself.
 */
package com.example.cyberbridgeandroidctf.data

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

object WalkthroughText {
    private const val KEY = "Wa1kthr0ughKey!!"

    /**
     * Decrypts base64 AES/ECB data with a fixed key.
     */
    fun reveal(cipherBase64: String): String {
        val secret = SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES")
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, secret)
        // doFinal throws if the decoded data is not a whole number of blocks or its padding does
        // not check out.
        val plain = cipher.doFinal(Base64.decode(cipherBase64, Base64.DEFAULT))
        return String(plain, Charsets.UTF_8)
    }
}
