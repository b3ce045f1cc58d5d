/*
 * Renders the scrollable home list from ChallengeCatalog and reads solved state from ProgressStore
 * for the header count and for each card's Solved mark. A click passes only the challenge id up
 * through onChallengeClick and leaves navigation to the caller. The cards come from all, while the
 * count's denominator comes from totalIncludingHidden, so the two can differ.
 */
package com.example.cyberbridgeandroidctf.ui.list

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.example.cyberbridgeandroidctf.R
import com.example.cyberbridgeandroidctf.data.ChallengeCatalog
import com.example.cyberbridgeandroidctf.data.ProgressStore

/**
 * Challenge list: every visible catalog entry with its labels and solved mark, under the progress
 * count that includes the hidden challenge.
 */
@Composable
fun ChallengeListScreen(
    onChallengeClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    // remember keeps one ProgressStore for the life of this composition instead of building a new
    // one on each recomposition. It has no key, so a different context does not rebuild it.
    val progressStore = remember { ProgressStore(context) }

    // verticalScroll comes before padding in the chain, so the bottom padding is part of the
    // scrolled content and the last card does not end flush against the screen edge.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .verticalScroll(rememberScrollState())
            .padding(bottom = 32.dp),
    ) {
        Text(stringResource(R.string.app_name), style = MaterialTheme.typography.headlineSmall, modifier = Modifier.padding(top = 8.dp))
        // Read on every composition, so returning from a detail screen shows a fresh count.
        Text(
            "Progress: ${progressStore.solvedCount()} / ${ChallengeCatalog.totalIncludingHidden}",
            style = MaterialTheme.typography.labelLarge,
            modifier = Modifier.padding(bottom = 12.dp),
        )
        // Cards follow catalog order, and a card's whole surface is clickable, not just its title.
        ChallengeCatalog.all.forEach { challenge ->
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clickable { onChallengeClick(challenge.id) },
            ) {
                Column(modifier = Modifier.padding(16.dp)) {
                    Text(challenge.name, style = MaterialTheme.typography.titleMedium)
                    Text(
                        "${challenge.category.label} · ${challenge.difficulty.label}",
                        style = MaterialTheme.typography.labelLarge,
                    )
                    // Like the count, isSolved is read per card on each composition, so the mark
                    // reflects the store whenever the list recomposes.
                    if (progressStore.isSolved(challenge.id)) {
                        // A fixed color is used instead of a theme color, so the mark looks the
                        // same under any color scheme.
                        Text("\u2713 Solved", style = MaterialTheme.typography.labelLarge, color = Color(0xFF2E7D32))
                    }
                }
            }
        }
    }
}
