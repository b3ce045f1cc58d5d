/*
 * Robolectric tests that reach activities, a deep link and a broadcast receiver through intents,
 * as an outside caller would, without going through the list screen. The empty compose rule lets
 * whichever activity ActivityScenario launches supply the Compose content that shownFlag and
 * onNodeWithText search. Most cases check denied paths as well as the accepted one. Recovered
 * flags are validated against the catalog hash through accepted rather than compared as strings.
 */
package com.example.cyberbridgeandroidctf

import android.Manifest
import android.app.Notification
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.v2.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.example.cyberbridgeandroidctf.intents.AdminPanelActivity
import com.example.cyberbridgeandroidctf.intents.ExtrasLockActivity
import com.example.cyberbridgeandroidctf.intents.InternalFlagActivity
import com.example.cyberbridgeandroidctf.intents.RelayActivity
import com.example.cyberbridgeandroidctf.notif.NotificationChannels
import com.example.cyberbridgeandroidctf.vault.VaultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The components a player reaches from outside the UI, started as adb would start them. */
@RunWith(RobolectricTestRunner::class)
class ExposedComponentsTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()

    private fun component(cls: Class<*>) = ComponentName(app, cls)

    /**
     * The helper is typed as ComponentActivity so it can launch any of the activities here. Each
     * call site closes its scenario with use before the next launch.
     */
    private fun launch(intent: Intent) = ActivityScenario.launch<androidx.activity.ComponentActivity>(intent)

    @Test
    fun extrasLockShowsTheFlagOnlyForAllThreeExtras() {
        // Builds the intent for one combination of the three extras. A null role still puts the
        // role key, with a null value.
        fun lock(role: String?, level: Int, vip: Boolean) = Intent().setComponent(component(ExtrasLockActivity::class.java))
            .putExtra("role", role).putExtra("level", level).putExtra("vip", vip)
        assertTrue(app.packageManager.getActivityInfo(component(ExtrasLockActivity::class.java), 0).exported)
        // Each denied case changes one thing from the accepted supervisor, 7, true combination: a
        // wrong role, level 6, vip false, or a missing role.
        for (denied in listOf(lock("user", 7, true), lock("supervisor", 6, true), lock("supervisor", 7, false), lock(null, 7, true))) {
            launch(denied).use { rule.onNodeWithText("Access denied.").assertExists() }
        }
        launch(lock("supervisor", 7, true)).use { assertTrue(accepted("extras-required", rule.shownFlag())) }
    }

    @Test
    fun deepLinkTrustsTheBypassParameter() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("cyberbridge://admin?bypass=true")).addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolving the intent first shows that the manifest routes the BROWSABLE view link to
        // AdminPanelActivity, not merely that the activity exists.
        assertEquals(AdminPanelActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        launch(link).use { assertTrue(accepted("deep-link-bypass", rule.shownFlag())) }
        for (denied in listOf("cyberbridge://admin", "cyberbridge://admin?bypass=false")) {
            launch(Intent(Intent.ACTION_VIEW, Uri.parse(denied))).use { rule.onNodeWithText("Access denied.").assertExists() }
        }
    }

    @Test
    fun relayForwardsToTheInternalActivity() {
        val internal = component(InternalFlagActivity::class.java)
        // The target is not exported, so this test reaches it only through the relay.
        assertFalse(app.packageManager.getActivityInfo(internal, 0).exported)
        val relay = Intent().setComponent(component(RelayActivity::class.java))
        // Without target_component, the relay finishes and starts nothing.
        val empty = Robolectric.buildActivity(RelayActivity::class.java, relay).setup().get()
        assertTrue(empty.isFinishing)
        assertNull(shadowOf(empty).nextStartedActivity)
        // With a ComponentName extra, the relay finishes and starts that component. The captured
        // intent is then launched to read the flag.
        val activity = Robolectric.buildActivity(RelayActivity::class.java, Intent(relay).putExtra("target_component", internal)).setup().get()
        assertTrue(activity.isFinishing)
        val forwarded = shadowOf(activity).nextStartedActivity
        assertEquals(internal, forwarded.component)
        launch(forwarded).use { assertTrue(accepted("blind-forwarder", rule.shownFlag())) }
    }

    @Test
    fun unlockBroadcastPostsTheFlagOnTheVaultChannelOnlyWithTheGrant() {
        val broadcast = Intent("com.example.cyberbridgeandroidctf.action.UNLOCK_VAULT")
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        app.sendBroadcast(broadcast)
        // The broadcast is delivered on the main looper, so the looper must be idled before
        // notifications are checked.
        ShadowLooper.idleMainLooper()
        // Without the grant nothing is posted, which matches the receiver's early return.
        assertTrue(nm.allNotifications.isEmpty())
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        app.sendBroadcast(broadcast)
        ShadowLooper.idleMainLooper()
        val posted = nm.allNotifications.single()
        assertEquals(NotificationChannels.VAULT_CHANNEL_ID, posted.channelId)
        // The flag is the notification's text extra, which setContentText filled in.
        assertTrue(accepted("broadcast-unlock", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString()))
    }

    @Test
    fun hiddenVaultIsSolvedOnItsOwnScreenAndCountedOnTheList() {
        // VaultActivity is launched directly by component, and the flag it shows is submitted on
        // its own screen.
        launch(Intent().setComponent(component(VaultActivity::class.java))).use {
            val flag = rule.shownFlag()
            rule.submitWrongThenRight(flag)
        }
        // The solve recorded on the vault screen appears in the list's count, and the total of 12
        // includes the hidden challenge.
        launch(Intent(app, MainActivity::class.java)).use { rule.onNodeWithText("Progress: 1 / 12").assertExists() }
    }
}
