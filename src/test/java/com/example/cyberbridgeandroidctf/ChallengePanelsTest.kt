/*
 * Robolectric tests that start MainActivity, open each challenge from the list by name, and
 * recover the flag as a player would: from the log, the database file, the preferences file, a
 * content provider query, the WebView's JavaScript interface or a posted notification. Each test
 * ends by submitting the recovered value on the detail screen and expecting the accepted message.
 * That one step checks both that the value is exposed and that it matches the challenge's stored
 * hash.
 */
package com.example.cyberbridgeandroidctf

import android.Manifest
import android.app.NotificationManager
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.junit4.v2.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTextReplacement
import com.example.cyberbridgeandroidctf.data.ChallengeCatalog
import com.example.cyberbridgeandroidctf.notif.NotificationChannels
import com.example.cyberbridgeandroidctf.provider.NotesProvider
import com.example.cyberbridgeandroidctf.vault.HardcodedSecretVault
import com.example.cyberbridgeandroidctf.webview.FlagBridge
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/** Each challenge's panel, opened from the list as a player opens it. */
@RunWith(RobolectricTestRunner::class)
class ChallengePanelsTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * The !! fails the test with a NullPointerException before any tap if the id is not in the
     * catalog.
     */
    private fun open(id: String) = rule.tap(ChallengeCatalog.byId(id)!!.name)

    /**
     * This acts on the detail screen that is currently open, and the accepted message is its only
     * check, so a wrong flag fails here.
     */
    private fun solve(flag: String) {
        rule.submitFlag(flag)
        rule.onNodeWithText("Correct! Flag accepted.").assertExists()
    }

    @Test
    fun hardcodedSecretIsTheConstantInTheCompiledVault() {
        // The flag is read by reflection instead of from the UI. It is then checked against the
        // vault's own validator and against the catalog hash.
        val flag = compiledVaultKey()
        assertTrue(HardcodedSecretVault.isLicenseValid(flag))
        assertFalse(HardcodedSecretVault.isLicenseValid("CTF{guess}"))
        assertTrue(accepted("hardcoded-secret", flag))
    }

    @Test
    fun logcatLeakLogsTheTokenUnderAuthDebugger() {
        open("logcat-leak")
        // The tag must be empty before the tap, which shows that the token is logged by the button
        // and not when the screen opens.
        assertTrue(ShadowLog.getLogsForTag("AuthDebugger").isEmpty())
        rule.tap("Generate Debug Session")
        rule.onNodeWithText("Session token generated. Check the device log for details.").assertExists()
        // single() fails if the tap logs zero lines or several lines under this tag. The flag is
        // everything after debug_token=.
        val line = ShadowLog.getLogsForTag("AuthDebugger").single().msg
        solve(line.substringAfter("debug_token="))
    }

    @Test
    fun sqliteSecretsLeavesTheFlagInUsersDb() {
        open("sqlite-secrets")
        rule.onNodeWithText("Account sync complete. Local database is ready.").assertExists()
        // The completion message is checked first. The file is then opened read-only straight from
        // disk, without going through the app's helper.
        val file = rule.activity.getDatabasePath("users.db")
        val note = SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT internal_note FROM accounts", null).use { it.moveToFirst(); it.getString(0) }
        }
        solve(note)
    }

    @Test
    fun sharedPrefsWritesTheSupportPin() {
        open("shared-prefs")
        rule.onNodeWithText("Settings synced.").assertExists()
        // Mode 0 is MODE_PRIVATE. The !! fails the test if the screen did not write the key.
        val pin = rule.activity.getSharedPreferences("app_settings", 0).getString("support_pin", null)!!
        solve(pin)
    }

    @Test
    fun contentProviderListsPublicNotesAndLeaksThePrivateOneToInjection() {
        open("content-provider-sqli")
        rule.onNodeWithText("• Groceries: Milk, eggs, bread").assertExists()
        rule.onNodeWithText("• Reminder: Team standup at 10am").assertExists()
        // The normal listing shows the two public notes and no confidential one.
        rule.onNodeWithText("• Confidential", substring = true).assertDoesNotExist()
        val uri = Uri.parse("content://${NotesProvider.AUTHORITY}/notes")
        // The selection string is passed to the provider as raw text. Each row is read until
        // moveToNext returns false, which ends the sequence.
        val bodies = rule.activity.contentResolver.query(uri, null, "1=1 OR 1=1", null, null)!!.use { c ->
            generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndex("body")) else null }.toList()
        }
        // Three rows are expected: the two listed notes plus the one whose body starts with CTF{.
        assertEquals(3, bodies.size)
        solve(bodies.single { it.startsWith("CTF{") })
    }

    @Test
    fun webViewBridgeIsExposedToJavascriptTypedInTheAddressBar() {
        open("webview-bridge")
        // A depth-first search of the window's view tree that returns the first WebView it finds,
        // or null if there is none.
        fun find(v: View): WebView? = v as? WebView
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        val webView = find(rule.activity.window.decorView)!!
        assertTrue(webView.settings.javaScriptEnabled)
        val payload = "javascript:CyberBridge.revealFlag()"
        rule.onNodeWithText("Address").performTextReplacement(payload)
        rule.tap("LOAD")
        // The shadow only records the loaded URL and does not run the script. The flag is
        // therefore read by calling the registered interface object directly.
        assertEquals(payload, shadowOf(webView).lastLoadedUrl)
        val bridge = shadowOf(webView).getJavascriptInterface("CyberBridge") as FlagBridge
        solve(bridge.revealFlag())
    }

    @Test
    fun notificationExtrasCarryTheRewardTokenOnlyWithTheGrant() {
        open("notification-extras")
        val nm = shadowOf(rule.activity.getSystemService(NotificationManager::class.java))
        rule.tap("Claim Reward")
        rule.onNodeWithText("Reward claimed! Check your notifications.").assertExists()
        // Before the grant, the tap still shows its message but posts nothing.
        assertTrue(nm.allNotifications.isEmpty())
        shadowOf(rule.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        rule.tap("Claim Reward")
        // single() fails unless the second tap posts exactly one notification.
        val posted = nm.allNotifications.single()
        assertEquals(NotificationChannels.REWARD_CHANNEL_ID, posted.channelId)
        solve(posted.extras.getString("reward_token")!!)
    }
}
