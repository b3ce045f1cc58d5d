package com.example.cyberbridgeandroidctf.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.example.cyberbridgeandroidctf.data.FlagObfuscator

class SecretsSqliteHelper(context: Context) :
    SQLiteOpenHelper(context, "users.db", null, 1) {

    override fun onCreate(db: SQLiteDatabase) {
        db.execSQL(
            "CREATE TABLE accounts (" +
                    "_id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                    "username TEXT, " +
                    "email TEXT, " +
                    "internal_note TEXT" +
                    ")"
        )
        val flag = FlagObfuscator.of(
            67, 84, 70, 123, 83, 81, 76, 73, 84, 69, 95, 68, 66, 95, 73, 78, 95, 80, 76, 65, 73, 78, 95, 83, 73, 71, 72, 84, 125
        )
        // The values are passed as bind arguments separate from the SQL text, so the flag string
        // is stored exactly as built.
        db.execSQL(
            "INSERT INTO accounts (username,email,internal_note) VALUES (?, ?, ?)",
            arrayOf("admin", "admin@cyberbridge.local", flag)
        )
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
}
