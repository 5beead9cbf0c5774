package com.jalvovia.common.android.library.extensions_android

import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import androidx.sqlite.db.SupportSQLiteDatabase

fun SQLiteDatabase.tableInfo(tableName: String): Cursor {
    // The table name goes into the statement text unquoted, and the caller must close the returned
    // cursor.
    return this.rawQuery("PRAGMA table_info($tableName)", null)
}

fun SQLiteDatabase.indexList(tableName: String): Cursor {
    return this.rawQuery("PRAGMA index_list($tableName)", null)
}

fun SupportSQLiteDatabase.tableInfo(tableName: String): Cursor {
    return this.query("PRAGMA table_info($tableName)")
}

fun SupportSQLiteDatabase.indexList(tableName: String): Cursor {
    return this.query("PRAGMA index_list($tableName)")
}
