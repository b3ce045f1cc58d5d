package com.example.cyberbridgeandroidctf.ui.challenges

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.cyberbridgeandroidctf.data.FlagObfuscator

private const val LOG_TAG = "AuthDebugger"

/**
 * Logcat-leak challenge.  A "Generate Debug Session" button emits an
 * android.util.Log message containing the session token.  The flag is
 * embedded in the formatted log line; a curious player can pull it via
 * adb logcat / Logcat viewer.
 */
@Composable
fun LogcatLeakChallenge(modifier: Modifier = Modifier) {
    var tapped by remember { mutableStateOf(false) }
    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text("Session Debug Tool")
            Text("Simulates establishing an authenticated session for support debugging.")
            Button(
                onClick = {
                    logDebugSession()
                    tapped = true
                },
                modifier = Modifier.padding(top = 12.dp),
            ) { Text("Generate Debug Session") }
            if (tapped) {
                Text(
                    "Session token generated. Check the device log for details.",
                    modifier = Modifier.padding(top = 8.dp),
                )
            }
        }
    }
}

private fun logDebugSession() {
    // Build the log line from the obfuscated bytes so the token is only
    // emitted on this code path: a player has to tap the button and then
    // pull the system log.
    val debugToken = FlagObfuscator.of(
        0x43, 0x54, 0x46, 0x7B, 0x4C, 0x30, 0x47, 0x43, 0x41, 0x54, 0x5F, 0x4C, 0x45, 0x41, 0x4B, 0x35,
        0x5F, 0x53, 0x45, 0x43, 0x52, 0x45, 0x54, 0x53, 0x7D,
    )
    Log.i(LOG_TAG, "New session established for user=admin debug_token=$debugToken")
}
