package com.example.cyberbridgeandroidctf.notif

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.example.cyberbridgeandroidctf.data.FlagObfuscator

object RewardNotifier {
    /**
     * The id is fixed, so each new post replaces the previous reward notification instead of
     * stacking another one.
     */
    private const val NOTIFICATION_ID = 2001

    fun postRewardNotification(context: Context) {
        // Channels must exist before a post targets them, so they are created on every call.
        NotificationChannels.ensureCreated(context)
        // Without the POST_NOTIFICATIONS grant the method returns with no notification and no
        // error.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) return

        val flag = FlagObfuscator.of(
            67,84,70,123,78,79,84,73,70,73,67,65,84,73,79,78,95,69,88,84,82,65,83,95,76,69,65,75,125
        )

        // The built string travels only in the notification extras under the key reward_token,
        // never in the visible title or text.
        val extras = Bundle().apply { putString("reward_token", flag) }

        val builder = NotificationCompat.Builder(context, NotificationChannels.REWARD_CHANNEL_ID)
            .setSmallIcon(android.R.drawable.star_on)
            .setContentTitle("Reward claimed!")
            .setContentText("Thanks for playing CyberBridge Android CTF.")
            .addExtras(extras)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)

        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID, builder.build())
    }
}
