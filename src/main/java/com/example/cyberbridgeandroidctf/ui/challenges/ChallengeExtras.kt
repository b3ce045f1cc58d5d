/*
 * Dispatches a challenge id string to one of eleven per-challenge panels and passes the caller's
 * modifier through unchanged to whichever is chosen.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the extra panel for a challenge by its id;
 * shows nothing for an unknown id.
 */
@Composable
fun ChallengeExtraContent(challengeId: String, modifier: Modifier = Modifier) {
    // Ids must match exactly, case included, so "Logcat-Leak" matches no branch. Ids and function
    // names need not agree: "extras-required" renders ExtrasLockChallenge.
    when (challengeId) {
        "shared-prefs" -> SharedPrefsChallenge(modifier)
        "hardcoded-secret" -> HardcodedSecretChallenge(modifier)
        "broadcast-unlock" -> BroadcastUnlockChallenge(modifier)
        "webview-bridge" -> WebViewBridgeChallenge(modifier)
        "notification-extras" -> NotificationExtrasChallenge(modifier)
        "content-provider-sqli" -> ContentProviderSqliChallenge(modifier)
        "extras-required" -> ExtrasLockChallenge(modifier)
        "sqlite-secrets" -> SqliteSecretsChallenge(modifier)
        "logcat-leak" -> LogcatLeakChallenge(modifier)
        "blind-forwarder" -> BlindForwarderChallenge(modifier)
        "deep-link-bypass" -> DeepLinkBypassChallenge(modifier)
    }
}
