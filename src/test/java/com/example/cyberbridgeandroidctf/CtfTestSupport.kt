package com.example.cyberbridgeandroidctf

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsNodeInteraction
import androidx.compose.ui.test.SemanticsNodeInteractionsProvider
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextReplacement
import com.example.cyberbridgeandroidctf.data.ChallengeCatalog
import com.example.cyberbridgeandroidctf.data.FlagChecker
import com.example.cyberbridgeandroidctf.vault.HardcodedSecretVault

/** True when [flag] is accepted by the catalog entry [id], as the detail screen checks it. */
fun accepted(id: String, flag: String) = FlagChecker.isCorrect(flag, ChallengeCatalog.byId(id)!!.hashHex)

/** The hardcoded-secret flag: the string constant compiled into HardcodedSecretVault. */
fun compiledVaultKey(): String = HardcodedSecretVault::class.java.getDeclaredField("INTERNAL_API_KEY")
    .apply { isAccessible = true }.get(null) as String

/** The flag text that the current screen shows. */
fun SemanticsNodeInteractionsProvider.shownFlag(): String =
    onNode(hasText("CTF{", substring = true)).fetchSemanticsNode()
        .config[SemanticsProperties.Text].joinToString("") { it.text }

/** Scrolls the node into view where it sits in a scrolling screen. */
private fun SemanticsNodeInteraction.reach() = apply { runCatching { performScrollTo() } }

fun ComposeTestRule.tap(text: String) {
    onNodeWithText(text).reach().performClick()
    waitForIdle()
}

/** Types [flag] into the screen's flag field and presses Submit. */
fun ComposeTestRule.submitFlag(flag: String) {
    onNode(hasSetTextAction() and hasText("Flag")).reach().performTextReplacement(flag)
    tap("Submit")
}

/** Submits a blank and a wrong flag, then the right [flag], checking the feedback and Solved mark after each. */
fun ComposeTestRule.submitWrongThenRight(flag: String) {
    for (wrong in listOf(" ", "CTF{wrong}")) {
        submitFlag(wrong)
        onNodeWithText("Not quite - keep digging.").assertExists()
    }
    onNodeWithText("\u2713 Solved").assertDoesNotExist()
    submitFlag(flag)
    onNodeWithText("Correct! Flag accepted.").assertExists()
    onNodeWithText("\u2713 Solved").assertExists()
}
