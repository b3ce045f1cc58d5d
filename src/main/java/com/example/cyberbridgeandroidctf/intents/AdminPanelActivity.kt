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

/**
 * Opened by the link cyberbridge://admin; whoever adds bypass=true to it is taken for an admin.
 */
class AdminPanelActivity : ComponentActivity() {

    private companion object {
        const val PARAM_BYPASS = "bypass"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val allowed = intent.data?.getQueryParameter(PARAM_BYPASS) == "true"
        setContent {
            CyberBridgeAndroidCTFTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Column(modifier = Modifier.padding(24.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(text = "Admin Panel", style = MaterialTheme.typography.headlineSmall)
                        if (allowed) {
                            // The flag string is built only inside the allowed branch, so the
                            // denied screen never holds it.
                            val flag = FlagObfuscator.of(
                                67,84,70,123,68,69,69,80,95,76,73,78,75,95,84,82,85,83,84,83,95,81,85,69,82,89,95,80,65,82,65,77,125
                            )
                            // SelectionContainer lets the player select and copy the flag text
                            // from the screen.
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
