/*
 * Shows a Compose screen that reads three extras from its launching intent once, in onCreate, and
 * decides from them whether access is allowed. If it is, the screen shows a selectable flag string
 * built from character codes; otherwise it shows a denial message.
 */
package com.example.cyberbridgeandroidctf.intents

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.example.cyberbridgeandroidctf.data.FlagObfuscator
import com.example.cyberbridgeandroidctf.theme.CyberBridgeAndroidCTFTheme

class ExtrasLockActivity : ComponentActivity() {

    private companion object {
        const val EXTRA_ROLE = "role"
        const val EXTRA_LEVEL = "level"
        const val EXTRA_VIP = "vip"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val role = intent.getStringExtra(EXTRA_ROLE)
        // A missing level yields -1, which can never equal the required 7.
        val level = intent.getIntExtra(EXTRA_LEVEL, -1)
        // A missing vip extra reads as false, so the intent must send it explicitly as true.
        val vip = intent.getBooleanExtra(EXTRA_VIP, false)
        // All three must match exactly: the role check is case-sensitive, and a null role fails.
        val allowed = role == "supervisor" && level == 7 && vip
        setContent {
            CyberBridgeAndroidCTFTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(text = "Extras Lock", style = MaterialTheme.typography.headlineSmall)
                        if (allowed) {
                            // Each integer is turned into one char, and the chars are joined in
                            // order with no separator.
                            val flag = FlagObfuscator.of(
                                67,84,70,123,69,88,65,67,84,95,69,88,84,82,65,83,95,82,69,81,85,73,82,69,68,125
                            )
                            // SelectionContainer lets the user select and copy the shown text.
                            SelectionContainer { Text(text = flag, modifier = Modifier.padding(top = 16.dp)) }
                        } else {
                            Text(text = "Access denied.", modifier = Modifier.padding(top = 16.dp))
                        }
                    }
                }
            }
        }
    }
}
