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
    val hintCiphers: List<String>,
    val walkthroughCipher: String,
    val hashHex: String
)
