/*
 * Wraps content in MaterialTheme with the default colors, typography and shapes, and adds nothing
 * else.
 */
package com.example.cyberbridgeandroidctf.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

@Composable
fun CyberBridgeAndroidCTFTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
