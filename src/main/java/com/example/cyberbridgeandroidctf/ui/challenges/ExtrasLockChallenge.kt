/*
 * Draws an empty card at full width, chaining fillMaxWidth after the modifier the caller supplies.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ExtrasLockChallenge(modifier: Modifier = Modifier) {
    Card(modifier = modifier.fillMaxWidth()) {

    }
}
