/*
 * Fixed difficulty levels, each carrying a label for display to users.
 */
package com.example.cyberbridgeandroidctf.model

enum class Difficulty(val label: String) {
    EASY("Easy"),
    MEDIUM("Medium"),
    HARD("Hard")
}
