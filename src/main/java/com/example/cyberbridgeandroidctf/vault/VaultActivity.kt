package com.example.cyberbridgeandroidctf.vault

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.example.cyberbridgeandroidctf.data.ChallengeCatalog
import com.example.cyberbridgeandroidctf.data.FlagChecker
import com.example.cyberbridgeandroidctf.data.FlagObfuscator
import com.example.cyberbridgeandroidctf.data.ProgressStore

class VaultActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            val colorScheme = lightColorScheme(
                primary = Color(0xFFC62828),
                secondary = Color(0xFF512DA8)
            )
            MaterialTheme(colorScheme = colorScheme) {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    VaultScreen()
                }
            }
        }
    }
}

/**
 * FlagChecker.isCorrect compares each submission against this hex value; the typed text is never
 * compared against the displayed string.
 */
private const val FLAG_HASH_HEX = "cccbe0785e79e2caec62861128019407870e4a129fe48f6b88bf2d8e3e082c51"

@Composable
private fun VaultScreen() {
    val ctx = LocalContext.current
    // remember keeps one ProgressStore for the life of this composition instead of building a new
    // one on every recomposition.
    val store = remember { ProgressStore(ctx) }

    val flag = remember {
        FlagObfuscator.of(
            67, 84, 70, 123, 85, 78, 68, 79, 67, 85, 77, 69, 78,
            84, 69, 68, 95, 69, 88, 80, 79, 82, 84, 69, 68, 95, 65,
            67, 84, 73, 86, 73, 84, 89, 125
        )
    }

    var input by remember { mutableStateOf("") }
    // Null until the first submit, so no feedback line is drawn before then.
    var feedback by remember { mutableStateOf<String?>(null) }
    var feedbackOk by remember { mutableStateOf(false) }
    // The store is read only on first composition; after that, only a correct submit changes this
    // value, and a wrong one never clears it.
    var solved by remember { mutableStateOf(store.isSolved(ChallengeCatalog.HIDDEN_CHALLENGE_ID)) }

    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Vault", style = MaterialTheme.typography.headlineSmall)
        if (solved) {
            Text(
                "✓ Solved",
                style = MaterialTheme.typography.titleMedium,
                color = Color(0xFF2E7D32),
                modifier = Modifier.padding(top = 8.dp)
            )
        }

        // SelectionContainer lets the user select and copy the displayed string.
        SelectionContainer {
            Text(
                flag,
                modifier = Modifier.padding(top = 16.dp)
            )
        }

        Text(
            "Submit the flag",
            style = MaterialTheme.typography.titleMedium,
            modifier = Modifier.padding(top = 24.dp)
        )
        OutlinedTextField(
            value = input,
            onValueChange = { input = it },
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            label = { Text("Flag") },
            singleLine = true
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            // On a match, the solve is saved before the local state changes, so it persists even
            // if the screen is recreated.
            Button(onClick = {
                if (FlagChecker.isCorrect(input, FLAG_HASH_HEX)) {
                    store.markSolved(ChallengeCatalog.HIDDEN_CHALLENGE_ID)
                    solved = true
                    feedback = "Correct! Flag accepted."
                    feedbackOk = true
                } else {
                    // Only the message and its colour change here, so an earlier solve stays
                    // shown.
                    feedback = "Not quite - keep digging."
                    feedbackOk = false
                }
            }) { Text("Submit") }
        }
        // feedbackOk picks green for a match or the theme's error colour otherwise.
        feedback?.let {
            Text(
                it,
                color = if (feedbackOk) Color(0xFF2E7D32) else MaterialTheme.colorScheme.error,
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
