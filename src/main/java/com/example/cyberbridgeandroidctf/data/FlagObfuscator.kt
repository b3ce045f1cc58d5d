package com.example.cyberbridgeandroidctf.data

object FlagObfuscator {
    // Build a string from decimal char codes.
    fun of(vararg codePoints: Int): String =
        codePoints.map { it.toChar() }.joinToString(separator = "")
}
