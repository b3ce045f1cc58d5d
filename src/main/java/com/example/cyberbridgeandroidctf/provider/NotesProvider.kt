/*
 * Exposes the notes table through a content provider. onCreate opens the helper, and query returns
 * _id, title and body for rows with is_private = 0 combined with any caller condition. Insert,
 * delete and update change nothing.
 */
package com.example.cyberbridgeandroidctf.provider

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class NotesProvider : ContentProvider() {

    companion object {
        // Must match manifest providers:authorities
        const val AUTHORITY = "com.example.cyberbridgeandroidctf.provider.notes"
    }

    private lateinit var dbHelper: NotesDbHelper

    override fun onCreate(): Boolean {
        // The provider is attached to its context before onCreate runs, so context is non-null
        // here.
        dbHelper = NotesDbHelper(context!!)
        // Touch DB early so schema/rows exist
        dbHelper.writableDatabase
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val db = dbHelper.readableDatabase
        // A null selection becomes 1=1, so the WHERE clause still parses and every non-private row
        // is returned.
        val whereClause = selection ?: "1=1"
        // The caller's selection text is appended as-is after the is_private=0 condition, and its
        // ? placeholders are filled from selectionArgs. Projection and sortOrder are ignored.
        val sql = "SELECT _id, title, body FROM notes WHERE is_private=0 AND $whereClause"
        return db.rawQuery(sql, selectionArgs)
    }

    override fun getType(uri: Uri): String = "vnd.android.cursor.dir/notes"
    /**
     * Insert returns null and delete and update report zero rows, so callers can never change data
     * through this provider.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(
        uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?
    ): Int = 0
}
