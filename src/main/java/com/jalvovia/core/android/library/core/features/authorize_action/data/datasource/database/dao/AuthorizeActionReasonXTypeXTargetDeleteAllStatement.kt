package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dao

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import javax.annotation.processing.Generated

@Suppress("NO_REFLECTION_IN_CLASS_PATH")
@Generated(value = ["androidx.room.RoomProcessor"])
internal class AuthorizeActionReasonXTypeXTargetDeleteAllStatement(
    database: RoomDatabase
) : SharedSQLiteStatement(database) {
    public override fun createQuery(): String {
        val _query: String = "DELETE FROM AuthorizeActionReasonXTypeXTarget"
        return _query
    }
}
