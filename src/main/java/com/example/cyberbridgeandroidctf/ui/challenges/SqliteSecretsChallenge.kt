/*
 * Renders an "Account Sync" card whose status text changes after an effect opens and closes the
 * database through SecretsSqliteHelper; that status is the only state the effect and the UI share.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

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
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.example.cyberbridgeandroidctf.storage.SecretsSqliteHelper

@Composable
fun SqliteSecretsChallenge(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Shown until the effect below has opened the database.
    var status by remember { mutableStateOf("Syncing account data...") }

    // Keyed on Unit, so it runs once when this composable enters composition and is not restarted
    // on recomposition.
    LaunchedEffect(Unit) {
        val helper = SecretsSqliteHelper(context)
        // The handle is closed right away and not used further here.
        helper.writableDatabase.close()
        // Writing the remembered state recomposes the card with the new text.
        status = "Account sync complete. Local database is ready."
    }

    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Account Sync")
            Text(status)
        }
    }
}
