package com.example.cyberbridgeandroidctf.notif

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.example.cyberbridgeandroidctf.data.FlagObfuscator

/**
 * Exported for the action com.example.cyberbridgeandroidctf.action.UNLOCK_VAULT; any app may send it.
 */
class VaultUnlockReceiver : BroadcastReceiver() {
    private companion object {
        /**
         * Because the ID is fixed, a repeated broadcast replaces the earlier notification instead
         * of adding a second one.
         */
        const val NOTIFICATION_ID = 1001
    }

    override fun onReceive(context: Context, intent: Intent) {
        // This runs before the permission check, so the channel is set up on every broadcast, even
        // when posting is then skipped.
        NotificationChannels.ensureCreated(context)
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) return

        val flag = FlagObfuscator.of(
            67, 84, 70, 123, 85, 78, 80, 82, 79, 84, 69, 67, 84, 69, 68, 95, 66, 82, 79, 65, 68, 67, 65, 83, 84, 95, 82, 69, 67, 69, 73, 86, 69, 82, 125
        )

        val builder = NotificationCompat.Builder(context, NotificationChannels.VAULT_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.ic_lock_lock)
            .setContentTitle("Vault unlocked")
            .setContentText(flag)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }
}
