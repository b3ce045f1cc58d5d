/*
 * Reads every row from the notes content provider once and shows each title and body as a line in
 * a card. A launched effect runs the query, copies the rows into title-body pairs and stores them
 * in remembered state, and changing that state recomposes the card.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import android.net.Uri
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

@Composable
fun ContentProviderSqliChallenge(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    var notes by remember { mutableStateOf<List<Pair<String, String>>>(emptyList()) }

    // The Unit key runs the query once each time this enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        val uri = Uri.parse("content://com.example.cyberbridgeandroidctf.provider.notes/notes")
        // A null cursor leaves the list empty, and use closes the cursor once reading ends.
        context.contentResolver.query(uri, null, null, null, null)?.use { c ->
            val iTitle = c.getColumnIndex("title")
            val iBody = c.getColumnIndex("body")
            val list = mutableListOf<Pair<String, String>>()
            while (c.moveToNext()) {
                list += c.getString(iTitle) to c.getString(iBody)
            }
            // The list is assigned once, after all rows are read, so the card recomposes a single
            // time.
            notes = list
        }
    }

    Card(modifier = modifier.fillMaxWidth()) {
        Column(Modifier.padding(16.dp)) {
            Text("Notes")
            notes.forEach { (t, b) ->
                Text("• $t: $b", modifier = Modifier.padding(top = 6.dp))
            }
        }
    }
}
