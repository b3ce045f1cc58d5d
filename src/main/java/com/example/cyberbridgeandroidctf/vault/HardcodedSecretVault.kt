/*
 * Accepts a candidate key only when it exactly equals the stored constant, case included.
 */
package com.example.cyberbridgeandroidctf.vault

object HardcodedSecretVault {
    private const val INTERNAL_API_KEY = "CTF{H4RDC0DED_API_KEY_FOUND}"

    fun isLicenseValid(candidateKey: String): Boolean {
        return candidateKey == INTERNAL_API_KEY
    }
}
