/*
 * Robolectric tests of the player's main path through MainActivity: the list, opening a challenge,
 * hints, the delayed walkthrough and flag submission. Most tests use the catalog's first entry,
 * whose flag is the compiled vault constant, so the submission test can solve it without reading
 * any leak. The progress text is checked again after navigating, to confirm that solved state
 * survives leaving and reopening the detail screen.
 */
package com.example.cyberbridgeandroidctf

import android.Manifest
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.example.cyberbridgeandroidctf.data.ChallengeCatalog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainFlowTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    private val first = ChallengeCatalog.all.first()

    @Test
    fun startListsEveryChallengeWithProgressAndAsksForNotifications() {
        ChallengeCatalog.all.forEach {
            rule.onNodeWithText(it.name).assertExists()
            // The test takes the first of all matches because several challenges can share the
            // same category and difficulty label.
            rule.onAllNodesWithText("${it.category.label} · ${it.difficulty.label}")[0].assertExists()
        }
        rule.onNodeWithText("Progress: 0 / 12").assertExists()
        rule.onNodeWithText("\u2713 Solved").assertDoesNotExist()
        // The start screen must already have requested POST_NOTIFICATIONS.
        val asked = shadowOf(rule.activity).lastRequestedPermission.requestedPermissions
        assertTrue(Manifest.permission.POST_NOTIFICATIONS in asked)
    }

    @Test
    fun openingAChallengeAndGoingBackByButtonAndSystemBack() {
        rule.tap(first.name)
        rule.onNodeWithText(first.tagline).assertExists()
        rule.onNodeWithText("Insecure Storage · Easy").assertExists()
        // System back is dispatched on the UI thread. Both system back and the Back button must
        // return to the list.
        rule.runOnUiThread { rule.activity.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText(first.tagline).assertDoesNotExist()
        rule.onNodeWithText("Progress: 0 / 12").assertExists()
        rule.tap(first.name)
        rule.tap("Back")
        rule.onNodeWithText(ChallengeCatalog.all.last().name).assertExists()
    }

    @Test
    fun hintsShowOneAtATimeUntilNoneAreLeft() {
        rule.tap(first.name)
        // Matches numbered hint text such as "1. " and excludes the title node, in case the
        // challenge name contains the same pattern.
        val hint = { n: Int -> rule.onNode(hasText("$n. ", substring = true) and !hasText(first.name)) }
        rule.tap("Show hints")
        // Opening the hints section shows no hint until one is requested.
        hint(1).assertDoesNotExist()
        rule.tap("Show a hint")
        hint(1).assertExists()
        hint(2).assertDoesNotExist()
        rule.tap("Show another hint")
        hint(2).assertExists()
        // After the second hint the button is gone, so this challenge has exactly two hints.
        rule.onNodeWithText("Show another hint").assertDoesNotExist()
    }

    @Test
    fun walkthroughWaitsFiveSecondsCancelKeepsItHiddenAndItHidesAgain() {
        rule.tap(first.name)
        // Counts every node that has any text. The walkthrough adds one such node, so the count
        // shows whether it is on screen.
        val texts = { rule.onAllNodes(hasText("", substring = true)).fetchSemanticsNodes().size }
        val before = texts()
        // With autoAdvance off, time moves only when the test advances the clock, so the countdown
        // labels can be read at fixed points.
        rule.mainClock.autoAdvance = false
        rule.tap("Show full walkthrough")
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("Wait 5s").assertIsNotEnabled()
        rule.mainClock.advanceTimeBy(2_500)
        // 2.5 s into the 5 s wait the label reads 3s, so the countdown shows the remaining seconds
        // rounded up.
        rule.onNodeWithText("Wait 3s").assertIsNotEnabled()
        rule.onNodeWithText("Cancel").performClick()
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("Show full walkthrough").assertExists()
        // Cancel leaves the node count unchanged, so nothing was revealed.
        assertEquals(before, texts())

        rule.mainClock.autoAdvance = false
        rule.tap("Show full walkthrough")
        rule.mainClock.advanceTimeByFrame()
        rule.onNodeWithText("Wait 5s").assertExists()
        // 5.1 s passes the 5 s wait, which enables the Show it anyway button.
        rule.mainClock.advanceTimeBy(5_100)
        rule.onNodeWithText("Show it anyway").assertIsEnabled().performClick()
        rule.mainClock.autoAdvance = true
        rule.onNodeWithText("Hide full walkthrough").assertExists()
        assertEquals(before + 1, texts())
        rule.tap("Hide full walkthrough")
        rule.onNodeWithText("Show full walkthrough").assertExists()
        assertEquals(before, texts())
    }

    @Test
    fun flagSubmissionRejectsBlankAndWrongAndKeepsARightOneSolved() {
        // Read before the screen opens. The first challenge accepts this constant.
        val flag = compiledVaultKey()
        rule.tap(first.name)
        rule.submitWrongThenRight(flag)
        rule.tap("Back")
        rule.onNodeWithText("Progress: 1 / 12").assertExists()
        rule.onNodeWithText("\u2713 Solved").assertExists()
        rule.tap(first.name)
        rule.onNodeWithText("\u2713 Solved").assertExists()
        // Reopening the challenge keeps the Solved mark but not the earlier feedback message.
        rule.onNodeWithText("Correct! Flag accepted.").assertDoesNotExist()
    }
}
