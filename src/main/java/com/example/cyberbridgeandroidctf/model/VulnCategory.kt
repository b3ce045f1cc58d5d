/*
 * Fixed set of vulnerability categories a challenge can belong to, each with a human-readable
 * label.
 */
package com.example.cyberbridgeandroidctf.model

enum class VulnCategory(val label: String) {
    LOGGING("Insecure Logging"),
    STORAGE("Insecure Storage"),
    IPC("Insecure IPC"),
    WEBVIEW("WebView"),
    CRYPTO("Weak Cryptography"),
    BACKUP("Insecure Backup")
}
