/*
 * Shows a card with no content, stretched to full width on top of whatever modifier the caller
 * passes.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun DeepLinkBypassChallenge(modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth()) {

    }
}
