package com.example.cyberbridgeandroidctf

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation3.runtime.NavKey
import androidx.navigation3.runtime.entryProvider
import androidx.navigation3.ui.NavDisplay
import com.example.cyberbridgeandroidctf.ui.detail.ChallengeDetailScreen
import com.example.cyberbridgeandroidctf.ui.list.ChallengeListScreen

@Composable
fun MainNavigation() {
    // Saved as the opened challenge ids, so it survives recomposition and activity recreation.
    val backStack = rememberSaveable(
        saver = listSaver(
            save = { stack -> stack.filterIsInstance<ChallengeDetail>().map { it.challengeId } },
            restore = { ids -> mutableStateListOf<NavKey>(ChallengeList).apply { addAll(ids.map(::ChallengeDetail)) } }
        )
    ) { mutableStateListOf<NavKey>(ChallengeList) }

    // ---- Navigation Host ----
    // The app starts from the challenge list page, the first entry of the backStack.
    // NavDisplay() uses a backStack to manage the navigation. (MutableList<NavKey>)
    NavDisplay(
        backStack = backStack,
        onBack = { backStack.removeLastOrNull() },
        entryProvider = entryProvider {
            // Each tap pushes a new key, so quick repeated taps stack several detail pages.
            entry<ChallengeList> {
                // call func to show list page screen.
                ChallengeListScreen(
                    onChallengeClick = { challengeId ->
                        // Open secondary page screen.
                        // add() func adds a ChallengeDetail key to the backStack list.
                        backStack.add(ChallengeDetail(challengeId))
                    },
                    modifier = Modifier
                        .safeDrawingPadding()
                        .padding(horizontal = 16.dp)
                )
            }
            // The back button pops the top entry, like system back via onBack. removeLastOrNull
            // does nothing on an empty stack instead of throwing.
            entry<ChallengeDetail> { key ->
                ChallengeDetailScreen(
                    challengeId = key.challengeId,
                    onBack = {
                        // Return to list page screen.
                        backStack.removeLastOrNull()
                    },
                    modifier = Modifier
                        .safeDrawingPadding()
                        .padding(horizontal = 16.dp)
                )
            }
        }
    )
}
