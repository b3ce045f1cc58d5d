package com.example.cyberbridgeandroidctf.model

/**
 * Core challenge model.
 */
data class Challenge(
    val id: String,
    val name: String,
    val category: VulnCategory,
    val difficulty: Difficulty,
    val tagline: String,
    val encryptedFlag: List<String>,
    val cipherTextBase64: String,
    val hashHex: String
)
