/*
 * Single activity that asks for notification permission at start, then hosts the Compose theme, a
 * full-screen background surface and the navigation graph.
 */
package com.example.cyberbridgeandroidctf

import android.Manifest
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.ui.Modifier
import com.example.cyberbridgeandroidctf.theme.CyberBridgeAndroidCTFTheme

class MainActivity : ComponentActivity() {
    /**
     * Registered as a field so it exists before the activity starts; the result callback ignores
     * whether the user grants or denies.
     */
    private val requestNotificationPermission =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission()
        ) { }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched on each onCreate, so the request repeats after recreation.
        requestNotificationPermission.launch(Manifest.permission.POST_NOTIFICATIONS)

        // For edge-to-edge support.
        enableEdgeToEdge()
        setContent {
            CyberBridgeAndroidCTFTheme {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Screens and back stack handling come from MainNavigation.
                    MainNavigation()
                }
            }
        }
    }


}
