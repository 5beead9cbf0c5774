/*
 * Room row linking an authorize-action reason id to an action type and target, with optional
 * equivalence text and a flag saying whether a comment is required. It also holds the SQL that
 * creates its table during migrations. Both migration entry points read the table through
 * tableInfo and close that result. They run CREATE TABLE in a transaction only when isLteZero
 * holds for its count; otherwise they only log. The 1-to-2 path and the sync path run identical
 * DDL, so a schema change here must be made in both.
 */
package com.jalvovia.core.android.library.core.features.authorize_action.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.zero

import org.jetbrains.annotations.NotNull

import timber.log.Timber

/**
 * The key spans reason, type and target together. One reason may appear many times with different
 * type and target pairs, but repeating the same triple conflicts. The DDL's PRIMARY KEY clause
 * lists the columns in this same order.
 */
@Entity(
    tableName = AuthorizeActionReasonXTypeXTargetDto.TABLE,
    primaryKeys = [
        AuthorizeActionReasonXTypeXTargetDto.COLUMN_ID_AUTHORIZE_ACTION_REASON,
        AuthorizeActionReasonXTypeXTargetDto.COLUMN_ID_AUTHORIZE_ACTION_TYPE,
        AuthorizeActionReasonXTypeXTargetDto.COLUMN_ID_AUTHORIZE_ACTION_TARGET
    ]
)
/**
 * The defaults are an empty reason id, Discount, Root, no equivalence and false. The DDL declares
 * the type and target columns as TEXT, so the stored form of those enums must be text.
 */
data class AuthorizeActionReasonXTypeXTargetDto(
    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_REASON)
    @NotNull
    val idAuthorizeActionReason: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_TYPE)
    @NotNull
    val authorizeActionType: AuthorizeActionTypeEnum = AuthorizeActionTypeEnum.Discount,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_TARGET)
    @NotNull
    val authorizeActionTarget: AuthorizeActionTargetEnum = AuthorizeActionTargetEnum.Root,

    @ColumnInfo(name = COLUMN_EQUIVALENCE)
    val equivalence: String? = null,

    @ColumnInfo(name = COLUMN_REQUIRE_COMMENT)
    @NotNull
    val requireComment: Boolean = false
) {
    companion object {
        const val TABLE = "AuthorizeActionReasonXTypeXTarget"
        const val PREFIX = "AARXTXT"
        const val COLUMN_ID_AUTHORIZE_ACTION_REASON = "idAuthorizeActionReason"
        const val COLUMN_ID_AUTHORIZE_ACTION_TYPE = "idAuthorizeActionType"
        const val COLUMN_ID_AUTHORIZE_ACTION_TARGET = "idAuthorizeActionTarget"
        const val COLUMN_EQUIVALENCE = "equivalence"
        const val COLUMN_REQUIRE_COMMENT = "requireComment"

        // #region SQLITE MIGRATION

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            db.tableInfo(TABLE).run {
                // For example, a count of 0 creates the table, while a count of 5 skips creation
                // and only logs, so an existing table is not altered.
                if (count.isLteZero()) {
                    if (!isClosed) close()

                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                } else {
                    if (!isClosed) close()
                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                }
            }
        }

        private fun createTableFrom1To2(db: SupportSQLiteDatabase) =
            db.run {
                // requireComment is stored as INTEGER, the form Room uses for Boolean. Equivalence
                // is the only nullable column, matching the nullable Kotlin field. trimIndent
                // removes the shared leading spaces from the SQL.
                execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_AUTHORIZE_ACTION_REASON` TEXT NOT NULL,
                `$COLUMN_ID_AUTHORIZE_ACTION_TYPE` TEXT NOT NULL,
                `$COLUMN_ID_AUTHORIZE_ACTION_TARGET` TEXT NOT NULL,
                `$COLUMN_EQUIVALENCE` TEXT DEFAULT NULL,
                `$COLUMN_REQUIRE_COMMENT` INTEGER NOT NULL DEFAULT ${Int.zero},
                 PRIMARY KEY (`$COLUMN_ID_AUTHORIZE_ACTION_REASON`, `$COLUMN_ID_AUTHORIZE_ACTION_TYPE`, `$COLUMN_ID_AUTHORIZE_ACTION_TARGET`)
                )
            """.trimIndent()
                )
            }

        /**
         * Uses the same check and DDL as migrationFrom1To2, and only the log text differs. IF NOT
         * EXISTS makes the statement do nothing if the table is already present.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            db.tableInfo(TABLE).run {
                if (count.isLteZero()) {
                    if (!isClosed) close()

                    db.beginTransaction()
                    createTableSync(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    Timber.tag("sqlite").d("migration sync $TABLE end")
                } else {
                    if (!isClosed) close()
                    Timber.tag("sqlite").d("migration sync $TABLE end")
                }
            }
        }

        private fun createTableSync(db: SupportSQLiteDatabase) =
            db.run {
                execSQL(
                    """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID_AUTHORIZE_ACTION_REASON` TEXT NOT NULL,
                `$COLUMN_ID_AUTHORIZE_ACTION_TYPE` TEXT NOT NULL,
                `$COLUMN_ID_AUTHORIZE_ACTION_TARGET` TEXT NOT NULL,
                `$COLUMN_EQUIVALENCE` TEXT DEFAULT NULL,
                `$COLUMN_REQUIRE_COMMENT` INTEGER NOT NULL DEFAULT ${Int.zero},
                 PRIMARY KEY (`$COLUMN_ID_AUTHORIZE_ACTION_REASON`, `$COLUMN_ID_AUTHORIZE_ACTION_TYPE`, `$COLUMN_ID_AUTHORIZE_ACTION_TARGET`)
                )
            """.trimIndent()
                )
            }

        // #endregion
    }
}
