package com.example.cyberbridgeandroidctf

import androidx.navigation3.runtime.NavKey

// Each NavKey is a different destination (screen). This is similar to a route in routing libraries.
data object ChallengeList : NavKey
