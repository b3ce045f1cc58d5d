/*
 * Reads a ComponentName from the launching intent's extras and starts exactly that component with
 * an otherwise empty intent. It always finishes afterwards, so the relay never stays on screen,
 * whether or not a launch happened.
 */
package com.example.cyberbridgeandroidctf.intents

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity

class RelayActivity : ComponentActivity() {

    companion object {
        const val EXTRA_TARGET_COMPONENT = "target_component"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the extra is absent, target is null, nothing is launched and the relay only
        // finishes.
        val target = intent.getParcelableExtra<ComponentName>(EXTRA_TARGET_COMPONENT)
        if (target != null) {
            val proxy = Intent()
            proxy.setComponent(target)
            // A target that is missing or refuses the launch is skipped; the relay still finishes.
            try {
                startActivity(proxy)
            } catch (e: ActivityNotFoundException) {
            } catch (e: SecurityException) {
            }
        }
        finish()
    }
}
