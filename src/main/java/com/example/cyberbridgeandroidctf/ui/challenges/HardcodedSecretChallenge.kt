/*
 * Renders a card with nothing inside it, filling the available width after applying the caller's
 * modifier.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun HardcodedSecretChallenge(modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth()) {

    }
}
