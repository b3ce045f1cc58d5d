/*
 * Renders a fixed informational card for the "blind-forwarder" challenge: a title and a
 * one-sentence Russian description, with no state, input or callbacks. ChallengeExtraContent shows
 * it when the id matches.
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
 * Extra panel for the "blind-forwarder" challenge.
 */
@Composable
fun BlindForwarderChallenge(modifier: Modifier = Modifier) {
    // The caller's modifier goes on the Card with full width appended, while the inner Column
    // starts from a fresh Modifier so caller settings do not affect the inner padding.
    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text("Слепой посыльный", style = MaterialTheme.typography.titleMedium)
            Text(
                "Находим экспортированную команду с полями, куда улетает токен администратора.",
                style = MaterialTheme.typography.bodyMedium
            )
        }
    }
}
