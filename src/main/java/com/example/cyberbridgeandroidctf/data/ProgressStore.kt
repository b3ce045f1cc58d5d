/*
 * Records solved challenge IDs as a single string set in private shared preferences; each query
 * rereads the set, and marking one solved saves a fresh copy with the ID added.
 */
package com.example.cyberbridgeandroidctf.data

import android.content.Context

class ProgressStore(context: Context) {

    private val prefs = context.getSharedPreferences("ctf_progress", Context.MODE_PRIVATE)

    fun isSolved(challengeId: String): Boolean {
        return prefs.getStringSet(KEY_SOLVED, emptySet())?.contains(challengeId) == true
    }

    fun markSolved(challengeId: String) {
        val current = prefs.getStringSet(KEY_SOLVED, emptySet()) ?: emptySet()
        // Adding an ID that is already solved leaves the set, and so solvedCount, unchanged.
        prefs.edit().putStringSet(KEY_SOLVED, current + challengeId).apply()
    }

    fun solvedCount(): Int {
        return prefs.getStringSet(KEY_SOLVED, emptySet())?.size ?: 0
    }

    private companion object {
        const val KEY_SOLVED = "solved_challenge_ids"
    }
}
