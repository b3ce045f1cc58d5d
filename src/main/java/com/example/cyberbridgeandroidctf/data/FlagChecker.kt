/*
 * Hashes trimmed UTF-8 text with SHA-256 into lowercase hex, and accepts a non-blank submission
 * whose digest matches the expected hex hash in any letter case.
 */
package com.example.cyberbridgeandroidctf.data

import java.security.MessageDigest

object FlagChecker {
    fun sha256Hex(input: String): String {
        val digest = MessageDigest.getInstance("SHA-256")
            .digest(input.trim().toByteArray(Charsets.UTF_8))
        return digest.joinToString("") { "%02x".format(it) }
    }

    fun isCorrect(submitted: String, expectedHashHex: String): Boolean {
        if (submitted.isBlank()) return false
        return sha256Hex(submitted).equals(expectedHashHex, ignoreCase = true)
    }
}
