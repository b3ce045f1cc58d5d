package com.example.cyberbridgeandroidctf.storage

import android.content.Context
import com.example.cyberbridgeandroidctf.data.FlagObfuscator

object InsecurePrefsWriter {
    private const val PREFS_NAME = "app_settings"
    private const val KEY_SUPPORT_PIN = "support_pin"

    // Stored as plain text in the app's private shared_prefs folder.
    fun writeSupportPin(context: Context) {
        val pin = FlagObfuscator.of(
            67, 84, 70, 123, 83, 72, 52, 82, 69, 68, 95, 80, 82, 69, 70, 83, 95, 80, 76, 65, 73, 78, 84, 69, 88, 84, 95, 80, 73, 78, 125
        )
        // apply() commits to disk asynchronously and overwrites any earlier value, so repeated
        // calls still leave a single entry.
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            .edit().putString(KEY_SUPPORT_PIN, pin).apply()
    }
}
