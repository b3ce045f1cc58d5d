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

class InternalFlagActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val flag = FlagObfuscator.of(
            
            67, 84, 70, 123, 67, 79, 78, 70, 85, 83, 69, 68, 95, 68, 69, 80, 85,
            84, 89, 95, 70, 79, 82, 87, 65, 82, 68, 125,
            
        )

        setContent {
            CyberBridgeAndroidCTFTheme {
                Surface(modifier = Modifier.fillMaxSize(), color = MaterialTheme.colorScheme.background) {
                    Column(
                        modifier = Modifier.padding(24.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text("Internal Only", style = MaterialTheme.typography.headlineSmall)
                        // SelectionContainer lets the user select and copy the displayed string.
                        // The heading sits outside it and cannot be selected.
                        SelectionContainer {
                            Text(text = flag, modifier = Modifier.padding(top = 16.dp))
                        }
                    }
                }
            }
        }
    }
}
