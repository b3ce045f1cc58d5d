package com.example.cyberbridgeandroidctf.webview

import android.webkit.JavascriptInterface
import com.example.cyberbridgeandroidctf.data.FlagObfuscator

class FlagBridge {
    @JavascriptInterface
    fun revealFlag(): String = FlagObfuscator.of(
        67, 84, 70, 123, 87, 69, 66, 86, 73, 69, 87, 95, 74, 83, 95, 66, 82, 73, 68, 71, 69, 95, 76, 69, 65, 75, 125
    )
}
