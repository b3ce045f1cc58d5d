/*
 * Shows one challenge by id: looks it up in ChallengeCatalog, then renders its header, a
 * category-specific panel, progressively revealed hints, a walkthrough gated by a timed
 * confirmation dialog, and a flag form. All per-challenge UI state is remembered under
 * challengeId, so moving to another id starts fresh. The solved flag is seeded from ProgressStore,
 * and a correct submission writes back to it. The walkthrough reveal goes through
 * WalkthroughConfirmDialog, whose countdown must reach zero before its confirm button is enabled.
 */
package com.example.cyberbridgeandroidctf.ui.detail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.cyberbridgeandroidctf.R
import com.example.cyberbridgeandroidctf.data.ChallengeCatalog
import com.example.cyberbridgeandroidctf.data.FlagChecker
import com.example.cyberbridgeandroidctf.data.ProgressStore
import com.example.cyberbridgeandroidctf.data.WalkthroughText
import com.example.cyberbridgeandroidctf.ui.challenges.ChallengeExtraContent
import kotlinx.coroutines.delay

/**
 * Starting value of the dialog countdown; the confirm button unlocks only after this many
 * one-second ticks.
 */
private const val WALKTHROUGH_CONFIRM_SECONDS = 5

/**
 * Challenge detail: generic info (objective, hints, flag field) plus a
 * category-specific interactive panel rendered by [ChallengeExtraContent].
 */
@Composable
fun ChallengeDetailScreen(
    challengeId: String,
    onBack: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Returns null for an unknown id, which is handled by the early return below.
    val challenge = ChallengeCatalog.byId(challengeId)
    val context = LocalContext.current
    // Remembered without a key, so one store instance is kept across recompositions of this
    // screen.
    val progressStore = remember { ProgressStore(context) }

    if (challenge == null) {
        Column(modifier = modifier) { Text("Unknown challenge: $challengeId") }
        return
    }

    // Every state below is keyed on challengeId, so a new id drops typed input, feedback, hint
    // count and walkthrough state.
    var flagInput by remember(challengeId) { mutableStateOf("") }
    var feedback by remember(challengeId) { mutableStateOf<String?>(null) }
    var feedbackIsSuccess by remember(challengeId) { mutableStateOf(false) }
    // Read from the store only when this state is first created; after that, only a correct
    // submission below changes it.
    var solved by remember(challengeId) { mutableStateOf(progressStore.isSolved(challengeId)) }
    var hintsExpanded by remember(challengeId) { mutableStateOf(false) }
    // Number of hints revealed so far. It only grows, and it stays within hintCiphers.size because
    // the button that increments it disappears at that size.
    var hintsShown by remember(challengeId) { mutableStateOf(0) }
    var walkthroughRevealed by remember(challengeId) { mutableStateOf(false) }
    var showWalkthroughConfirm by remember(challengeId) { mutableStateOf(false) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
    ) {
        TextButton(onClick = onBack, modifier = Modifier.padding(top = 8.dp)) {
            Text(stringResource(R.string.action_back))
        }
        Text(challenge.name, style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(top = 4.dp))
        Text(
            "${challenge.category.label} · ${challenge.difficulty.label}",
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(bottom = 12.dp),
        )

        // Shown for a solve stored earlier or one made during this visit.
        if (solved) {
            Text("\u2713 Solved", style = MaterialTheme.typography.titleMedium, color = Color(0xFF2E7D32), modifier = Modifier.padding(bottom = 8.dp))
        }
        Text(challenge.tagline, style = MaterialTheme.typography.bodyLarge)

        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        // Category-specific hands-on panel.
        ChallengeExtraContent(challengeId)

        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        // Progressive, one-at-a-time hints.
        if (!hintsExpanded) {
            OutlinedButton(onClick = { hintsExpanded = true }) {
                Text(stringResource(R.string.action_show_hints))
            }
        } else {
            Text("Hints", style = MaterialTheme.typography.titleMedium)
            // Hints are revealed strictly in order; each stored hint value is passed through
            // WalkthroughText.reveal before display.
            for (i in 0 until hintsShown) {
                Text(
                    "${i + 1}. ${WalkthroughText.reveal(challenge.hintCiphers[i])}",
                    style = MaterialTheme.typography.bodyMedium,
                    modifier = Modifier.padding(top = 6.dp),
                )
            }
            // With three hints, the button reads "Show a hint" at 0, "Show another hint" at 1 and
            // 2, and vanishes at 3.
            if (hintsShown < challenge.hintCiphers.size) {
                OutlinedButton(onClick = { hintsShown++ }, modifier = Modifier.padding(top = 8.dp)) {
                    Text(
                        if (hintsShown == 0) "Show a hint"
                        else "Show another hint"
                    )
                }
            }
        }

        // Full walkthrough behind a confirmation dialog and a timed unlock.
        TextButton(
            onClick = {
                if (walkthroughRevealed) walkthroughRevealed = false
                else showWalkthroughConfirm = true
            },
            modifier = Modifier.padding(top = 8.dp),
        ) {
            // Hiding is immediate, but showing again sets showWalkthroughConfirm, so the dialog
            // and its full countdown run every time.
            Text(
                if (walkthroughRevealed) "Hide full walkthrough"
                else "Show full walkthrough"
            )
        }
        if (walkthroughRevealed) {
            Text(
                WalkthroughText.reveal(challenge.walkthroughCipher),
                style = MaterialTheme.typography.bodyMedium,
            )
        }

        HorizontalDivider(modifier = Modifier.padding(vertical = 16.dp))

        // Flag submission.
        Text("Submit the flag", style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(
            value = flagInput,
            onValueChange = { flagInput = it },
            label = { Text(stringResource(R.string.submit_flag_hint)) },
            singleLine = true,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp),
        )
        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // The typed text is checked against the challenge's hashHex; the input field is not
            // cleared either way.
            Button(onClick = {
                if (FlagChecker.isCorrect(flagInput, challenge.hashHex)) {
                    // Progress is persisted before the local state flips, so the solved mark
                    // survives leaving the screen.
                    progressStore.markSolved(challengeId)
                    solved = true
                    feedbackIsSuccess = true
                    feedback = "Correct! Flag accepted."
                } else {
                    // A wrong answer replaces the feedback text but leaves solved unchanged, so an
                    // earlier solve is never undone.
                    feedbackIsSuccess = false
                    feedback = "Not quite - keep digging."
                }
            }) { Text(stringResource(R.string.action_submit)) }
        }
        // Feedback is absent until the first submission and stays visible until the next one.
        feedback?.let {
            Text(
                it,
                modifier = Modifier.padding(top = 8.dp),
                color = if (feedbackIsSuccess) Color(0xFF2E7D32) else MaterialTheme.colorScheme.error,
            )
        }
    }

    // The dialog sits outside the scrolling Column. Both callbacks clear showWalkthroughConfirm,
    // which removes the dialog from composition and so discards its countdown.
    if (showWalkthroughConfirm) {
        WalkthroughConfirmDialog(
            onConfirm = {
                walkthroughRevealed = true
                showWalkthroughConfirm = false
            },
            onDismiss = { showWalkthroughConfirm = false },
        )
    }
}

/**
 * Counts down from WALKTHROUGH_CONFIRM_SECONDS before allowing onConfirm; cancel and outside-tap
 * dismissal are always available.
 */
@Composable
private fun WalkthroughConfirmDialog(onConfirm: () -> Unit, onDismiss: () -> Unit) {
    // Created fresh each time the dialog enters composition, so every opening restarts at the full
    // count.
    var secondsRemaining by remember { mutableStateOf(WALKTHROUGH_CONFIRM_SECONDS) }
    // Keyed on Unit, so the loop starts once per composition and is cancelled if the dialog is
    // dismissed mid-count.
    LaunchedEffect(Unit) {
        while (secondsRemaining > 0) {
            // With a start of 5, the value steps 5, 4, 3, 2, 1, 0 over about five seconds and the
            // loop then ends.
            delay(1000)
            secondsRemaining -= 1
        }
    }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(stringResource(R.string.dialog_walkthrough_title)) },
        text = { Text(stringResource(R.string.dialog_walkthrough_body)) },
        confirmButton = {
            Button(onClick = onConfirm, enabled = secondsRemaining <= 0) {
                // The label shows the remaining seconds, so the text and the button's enabled
                // state change together at zero.
                Text(
                    if (secondsRemaining > 0) "Wait ${secondsRemaining}s"
                    else "Show it anyway"
                )
            }
        },
        dismissButton = {
            TextButton(onClick = onDismiss) { Text(stringResource(R.string.action_cancel)) }
        },
    )
}
