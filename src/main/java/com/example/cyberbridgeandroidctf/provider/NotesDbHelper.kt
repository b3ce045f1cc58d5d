package com.example.cyberbridgeandroidctf.provider

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.example.cyberbridgeandroidctf.data.FlagObfuscator

internal class NotesDbHelper(context: Context) :
    SQLiteOpenHelper(context, "notes_v2.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE notes (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "title TEXT, " +
                    "body TEXT, " +
                    "is_private INTEGER" +
                    ")"
        )
        db.execSQL("INSERT INTO notes (title,body,is_private) VALUES ('Groceries','Milk, eggs, bread', 0)")
        db.execSQL("INSERT INTO notes (title,body,is_private) VALUES ('Reminder','Team standup at 10am', 0)")
        // Flag row, hidden via is_private = 1
        val flag = FlagObfuscator.of(
            67,84,70,123,80,82,48,86,73,68,69,82,95,83,81,76,95,73,78,74,69,67,84,73,79,78,125
        )
        // The body is passed as a bind argument, so the built string is stored as a literal value
        // whatever characters it contains.
        db.execSQL("INSERT INTO notes (title,body,is_private) VALUES ('Confidential', ?, 1)", arrayOf(flag))
    }

    /**
     * The body is empty, so raising the version number leaves the existing table and rows
     * untouched.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
