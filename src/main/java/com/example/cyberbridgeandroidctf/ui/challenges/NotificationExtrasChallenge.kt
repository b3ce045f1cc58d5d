/*
 * Shows a card where tapping the button asks RewardNotifier to post a reward notification and then
 * shows a confirmation line below it. The click handler passes the composition's context to the
 * notifier and sets a local status string, which redraws the card with the message.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.example.cyberbridgeandroidctf.notif.RewardNotifier

@Composable
fun NotificationExtrasChallenge(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    // Starts as null so no message appears before the first click; remember keeps the value across
    // recompositions.
    var status by remember { mutableStateOf<String?>(null) }

    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text("Loyalty Rewards")
            Text("Claim a reward and we'll post a notification confirming it.")
            // The status is set only after postRewardNotification returns, so an exception there
            // leaves the message unshown.
            Button(onClick = {
                RewardNotifier.postRewardNotification(context)
                status = "Reward claimed! Check your notifications."
            }, modifier = Modifier.padding(top = 12.dp)) {
                Text("Claim Reward")
            }
            // Every click sets the same string, so later clicks post again but leave the displayed
            // text unchanged.
            status?.let {
                Text(it, modifier = Modifier.padding(top = 8.dp))
            }
        }
    }
}
