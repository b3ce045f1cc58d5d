/*
 * Navigation destination key that carries the id of one challenge.
 */
package com.example.cyberbridgeandroidctf

import androidx.navigation3.runtime.NavKey

data class ChallengeDetail(val challengeId: String) : NavKey
