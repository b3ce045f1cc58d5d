/*
 * Registers the two high-importance notification channels whose ids other code passes to
 * notification builders.
 */
package com.example.cyberbridgeandroidctf.notif

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context

object NotificationChannels {
    const val VAULT_CHANNEL_ID = "vault_unlock_channel"
    const val REWARD_CHANNEL_ID = "reward_channel"

    /**
     * This may be called before every post, because registering an id that already exists does not
     * create a second channel.
     */
    fun ensureCreated(context: Context) {
        val nm = context.getSystemService(NotificationManager::class.java)
        nm.createNotificationChannel(
            NotificationChannel(VAULT_CHANNEL_ID, "Vault Unlocks", NotificationManager.IMPORTANCE_HIGH)
        )
        nm.createNotificationChannel(
            NotificationChannel(REWARD_CHANNEL_ID, "Rewards", NotificationManager.IMPORTANCE_HIGH)
        )
    }
}
