/*
 * Shows a settings card whose status text switches from a syncing message to a synced one after
 * InsecurePrefsWriter.writeSupportPin runs once with the current context.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import com.example.cyberbridgeandroidctf.storage.InsecurePrefsWriter

@Composable
fun SharedPrefsChallenge(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // remember keeps the status across recompositions, so the synced text is not reset.
    var status by remember { mutableStateOf("Syncing settings...") }

    // Keyed on Unit, the block runs once per entry into composition, not on each recomposition.
    LaunchedEffect(Unit) {
        InsecurePrefsWriter.writeSupportPin(context)
        // Set only after writeSupportPin returns without throwing.
        status = "Settings synced."
    }

    Card(modifier = modifier.fillMaxWidth()) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = "App Settings")
            Text(text = status)
        }
    }
}
