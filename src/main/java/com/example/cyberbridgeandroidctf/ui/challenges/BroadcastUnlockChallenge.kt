/*
 * Renders a fixed card for the "broadcast-unlock" challenge, showing a title and a hint that names
 * a broadcast action string. Nothing here sends or receives broadcasts. ChallengeExtraContent
 * selects it for the matching id.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Extra panel for the "broadcast-unlock" challenge.
 */
@Composable
fun BroadcastUnlockChallenge(modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The title wraps its word in escaped double quotes inside an ordinary string literal.
            Text("\"Открытый\" шлюз", style = MaterialTheme.typography.titleMedium)
            // The hint is a raw triple-quoted string, so the double quotes around the action name
            // need no escaping; it mixes Russian and English text.
            Text(
                """При первом запуске этого таск-пена свежим эмулятором OpenTaskGate получает приватный action "com.flicker.OPEN_SECRET_GATE" в manifest stub. Find it via jadx, then broadcast to authenticate.""",
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
