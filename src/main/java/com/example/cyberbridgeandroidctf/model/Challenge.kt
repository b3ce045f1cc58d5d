package com.example.cyberbridgeandroidctf.model

/**
 * Core challenge model.
 */
data class Challenge(
    val id: String,
    val title: String,
    val category: VulnCategory,
    val difficulty: Difficulty,
    val objective: String,
    val hintCiphers: List<String>,
    val walkthroughCipher: String,
    val flagHashHex: String
)
