/*
 * Shows a small in-app browser card where a text field holds an address and the LOAD button passes
 * it to a WebView kept in Compose state. The AndroidView factory creates that WebView once, with
 * JavaScript on, a FlagBridge object registered as CyberBridge, and an inline HTML note as its
 * first page. Clicks do nothing until the factory has run and stored the view.
 */
package com.example.cyberbridgeandroidctf.ui.challenges

import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.example.cyberbridgeandroidctf.webview.FlagBridge

// A WebView with JavaScript enabled and a @JavascriptInterface bridge exposed to
// whatever content it loads, including javascript: and data: URIs.
//
// The address bar hands whatever you type straight to WebView.loadUrl(), so a
// javascript: payload typed into the field runs with the bridge available:
//
//   javascript:CyberBridge.revealFlag()
private const val NOTE_HTML =
    "<html><body><h3>Shared Note</h3><p>Nothing to see here.</p></body></html>"

@Composable
fun WebViewBridgeChallenge(modifier: Modifier = Modifier) {
    var addressBarText by remember { mutableStateOf("") }
    // Gives the click handler a way to reach the view built inside the factory; remember keeps it
    // across recompositions, and it stays null until the factory runs.
    var webView by remember { mutableStateOf<WebView?>(null) }

    Card(modifier = modifier.fillMaxWidth()) {
        Column(modifier = Modifier.padding(16.dp)) {
            Text("Mini Browser")
            Text("Loads whatever you type below - a URL, a javascript: URI, or a data: URI.")

            Row(modifier = Modifier.padding(top = 8.dp)) {
                // Weight 1 lets the field take whatever width the button leaves in the row.
                OutlinedTextField(
                    value = addressBarText,
                    onValueChange = { addressBarText = it },
                    modifier = Modifier.weight(1f),
                    label = { Text("Address") },
                    singleLine = true
                )
                // The text goes to loadUrl unchanged, so an empty field or any scheme is passed as
                // typed; while webView is null the safe call skips the click.
                Button(
                    onClick = { webView?.loadUrl(addressBarText) },
                    modifier = Modifier.padding(start = 8.dp)
                ) {
                    Text("LOAD")
                }
            }

            AndroidView(
                factory = { context ->
                    WebView(context).apply {
                        settings.javaScriptEnabled = true
                        // Registered before the first load, so pages loaded after this point see
                        // CyberBridge as a global object.
                        addJavascriptInterface(FlagBridge(), "CyberBridge")
                        // Start on a harmless placeholder note so the viewport isn't empty.
                        loadDataWithBaseURL(null, NOTE_HTML, "text/html", "UTF-8", null)
                        // The factory runs once per view, so this assignment happens once and the
                        // state then triggers a recomposition.
                        webView = this
                    }
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .height(240.dp)
                    .padding(top = 12.dp)
            )
        }
    }
}
