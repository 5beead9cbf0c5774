/*
 * Room entity for the authorize-action rows of a checkout, with the schema constants and
 * hand-written migrations for its table. The companion's column constants name the entity's
 * columns and are also spliced into the raw SQL of both migrations, so the annotations and the SQL
 * stay tied to the same names. migrationFrom1To2 reads the existing table's columns, rebuilds the
 * table in its current layout and copies the rows across, carrying three renamed columns over to
 * their new names. migrationFrom7To8 only adds the idCheckout index. Each migration wraps its
 * statements in a transaction of its own.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber
import java.util.Date

/**
 * Room names this index index_<table>_<column>. That is the name dropped in migrationFrom1To2 and
 * created in createTableFrom7To8, so all three must agree for the migrated schema to match what
 * Room expects.
 */
@Entity (
    tableName = CheckoutXAuthorizeActionDto.TABLE,
    indices = [
        Index(
            value = [ CheckoutXAuthorizeActionDto.COLUMN_ID_CHECKOUT ]
        ),
    ],
    primaryKeys = [ CheckoutXAuthorizeActionDto.COLUMN_ID ]
)
/**
 * Every property has a default, so a row can be built with only some fields set. The enum
 * properties are declared TEXT and the Date properties INTEGER in createTableFrom1To2, so whatever
 * stores them must produce those column types.
 */
data class CheckoutXAuthorizeActionDto (

    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_CHECKOUT)
    val idCheckout: String = String.empty,

    @ColumnInfo(name = COLUMN_IDS)
    val ids: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_USER_REQUEST)
    val idUserRequest: String = String.empty,

    @ColumnInfo(name = COLUMN_USER_REQUEST_FIRST_NAME)
    val userRequestFirstName: String = String.empty,

    @ColumnInfo(name = COLUMN_USER_REQUEST_LAST_NAME)
    val userRequestLastName: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_USER_RESPONSE)
    val idUserResponse: String = String.empty,

    @ColumnInfo(name = COLUMN_USER_RESPONSE_FIRST_NAME)
    val userResponseFirstName: String = String.empty,

    @ColumnInfo(name = COLUMN_USER_RESPONSE_LAST_NAME)
    val userResponseLastName: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_STATE)
    val authorizeActionState: AuthorizeActionStateEnum = AuthorizeActionStateEnum.Pending,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_TYPE)
    val authorizeActionType: AuthorizeActionTypeEnum = AuthorizeActionTypeEnum.Discount,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_TARGET)
    val authorizeActionTarget: AuthorizeActionTargetEnum = AuthorizeActionTargetEnum.Root,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_REASON)
    val idAuthorizeActionReason: String = String.empty,

    @ColumnInfo(name = COLUMN_AUTHORIZE_ACTION_REASON)
    val authorizeActionReason: String = String.empty,

    @ColumnInfo(name = COLUMN_AUTHORIZE_ACTION_REASON_COMMENT)
    val authorizeActionReasonComment: String = String.empty,

    @ColumnInfo(name = COLUMN_METADATA, defaultValue = "")
    val metadata: String = String.empty,

    @ColumnInfo(name = COLUMN_ISSUE_DATE)
    val issueDate: Date = Date(),

    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Date = Date(),

    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updatedAt: Date = Date(),

) {
    // These constants are shared by the Room annotations and the raw SQL strings below. Renaming a
    // value changes both the entity's schema and the migration SQL.
    companion object {
        const val TABLE : String = "CheckoutXAuthorizeAction"
        const val PREFIX : String = "CXA"

        const val COLUMN_ID : String = "id"
        const val COLUMN_ID_CHECKOUT : String = "idCheckout"
        const val COLUMN_IDS : String = "ids"
        const val COLUMN_ID_USER_REQUEST : String = "idUserRequest"
        const val COLUMN_USER_REQUEST_FIRST_NAME : String = "userRequestFirstName"
        const val COLUMN_USER_REQUEST_LAST_NAME : String = "userRequestLastName"
        const val COLUMN_ID_USER_RESPONSE : String = "idUserResponse"
        const val COLUMN_USER_RESPONSE_FIRST_NAME : String = "userResponseFirstName"
        const val COLUMN_USER_RESPONSE_LAST_NAME : String = "userResponseLastName"
        /**
         * The column names for the three enums start with "id" but the properties do not. The
         * migration's rename mapping targets these column names.
         */
        const val COLUMN_ID_AUTHORIZE_ACTION_STATE : String = "idAuthorizeActionState"
        const val COLUMN_ID_AUTHORIZE_ACTION_TYPE : String = "idAuthorizeActionType"
        const val COLUMN_ID_AUTHORIZE_ACTION_TARGET : String = "idAuthorizeActionTarget"
        const val COLUMN_ID_AUTHORIZE_ACTION_REASON : String = "idAuthorizeActionReason"
        const val COLUMN_AUTHORIZE_ACTION_REASON : String = "authorizeActionReason"
        const val COLUMN_AUTHORIZE_ACTION_REASON_COMMENT : String = "authorizeActionReasonComment"
        const val COLUMN_METADATA : String = "metadata"
        const val COLUMN_ISSUE_DATE : String = "issueDate"
        const val COLUMN_CREATED_AT : String = "createdAt"
        const val COLUMN_UPDATED_AT : String = "updatedAt"

        /**
         * Names are upper-cased so the membership test in migrationFrom1To2 ignores case, matching
         * SQLite's case-insensitive column names. For example, a column reported as "IdCheckout"
         * becomes "IDCHECKOUT" and matches. The list is built once, on first use.
         */
        private val COLUMNS by lazy {
            listOf(
                COLUMN_ID.uppercase(),
                COLUMN_ID_CHECKOUT.uppercase(),
                COLUMN_IDS.uppercase(),
                COLUMN_ID_USER_REQUEST.uppercase(),
                COLUMN_USER_REQUEST_FIRST_NAME.uppercase(),
                COLUMN_USER_REQUEST_LAST_NAME.uppercase(),
                COLUMN_ID_USER_RESPONSE.uppercase(),
                COLUMN_USER_RESPONSE_FIRST_NAME.uppercase(),
                COLUMN_USER_RESPONSE_LAST_NAME.uppercase(),
                COLUMN_ID_AUTHORIZE_ACTION_STATE.uppercase(),
                COLUMN_ID_AUTHORIZE_ACTION_TYPE.uppercase(),
                COLUMN_ID_AUTHORIZE_ACTION_TARGET.uppercase(),
                COLUMN_ID_AUTHORIZE_ACTION_REASON.uppercase(),
                COLUMN_AUTHORIZE_ACTION_REASON.uppercase(),
                COLUMN_AUTHORIZE_ACTION_REASON_COMMENT.uppercase(),
                COLUMN_METADATA.uppercase(),
                COLUMN_ISSUE_DATE.uppercase(),
                COLUMN_CREATED_AT.uppercase(),
                COLUMN_UPDATED_AT.uppercase(),
            )
        }

        /**
         * The cursor is read as one row per existing column of the table, with the column name at
         * index 1. The result decides between creating the table fresh and rebuilding it with its
         * data copied across.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsOld = StringBuilder()
            val columnsNew = StringBuilder()
            val cursor = db.tableInfo(
                CheckoutXAuthorizeActionDto.TABLE
            )
            // No column rows means the table does not exist yet. It is simply created, and there
            // is nothing to copy.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) {
                    cursor.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 ${CheckoutXAuthorizeActionDto.TABLE} end")
                return
            }
            // Builds two comma-separated lists in the same order. The n-th source column in
            // columnsOld feeds the n-th target column in columnsNew.
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                // Old column names are mapped to their renamed counterparts
                if (columnName == "idAuthorizeState") {
                    columnsOld.append(columnName).append(",")
                    columnsNew.append(COLUMN_ID_AUTHORIZE_ACTION_STATE).append(",")
                    continue
                }
                if (columnName == "idAuthorizeType") {
                    columnsOld.append(columnName).append(",")
                    columnsNew.append(COLUMN_ID_AUTHORIZE_ACTION_TYPE).append(",")
                    continue
                }
                if (columnName == "idAuthorizeTarget") {
                    columnsOld.append(columnName).append(",")
                    columnsNew.append(COLUMN_ID_AUTHORIZE_ACTION_TARGET).append(",")
                    continue
                }
                // Old columns that are not in the current schema are left out, so their data is
                // not copied. New columns missing from the old table take their DEFAULT. Any such
                // column that is NOT NULL without a default would make the INSERT fail.
                if(COLUMNS.contains(columnName.uppercase())) {
                    columnsOld.append(columnName).append(",")
                    columnsNew.append(columnName).append(",")
                }
            }
            if (cursor.isClosed.not()) {
                cursor.close()
            }
            // Strips the trailing comma. This needs at least one matched column: with none, the
            // builder is empty and deleteCharAt(-1) throws.
            columnsOld.deleteCharAt(columnsOld.length - Int.one)
            columnsNew.deleteCharAt(columnsNew.length - Int.one)
            db.beginTransaction()
            // The old data is kept under a temporary name so the fresh table can take the real
            // name.
            db.execSQL(
                "ALTER TABLE ${CheckoutXAuthorizeActionDto.TABLE} RENAME TO ${CheckoutXAuthorizeActionDto.TABLE}_old"
            )
            // After the rename, the existing index belongs to the _old table but keeps its name.
            // Dropping it frees the name so a later CREATE INDEX IF NOT EXISTS builds it on the
            // new table instead of silently skipping.
            db.execSQL("DROP INDEX IF EXISTS index_${CheckoutXAuthorizeActionDto.TABLE}_${CheckoutXAuthorizeActionDto.COLUMN_ID_CHECKOUT}")
            createTableFrom1To2(db)
            // INSERT ... SELECT pairs columns by position, which is why both lists were built in
            // the same order.
            db.execSQL(
                """
                    INSERT INTO ${CheckoutXAuthorizeActionDto.TABLE} ($columnsNew)
                    SELECT $columnsOld
                    FROM ${CheckoutXAuthorizeActionDto.TABLE}_old
                """
            )
            // Drops the copy only after all rows have been inserted into the new table.
            db.execSQL("DROP TABLE ${CheckoutXAuthorizeActionDto.TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 ${CheckoutXAuthorizeActionDto.TABLE} end")
        }

        /**
         * Creates the table in the current layout without the idCheckout index, which
         * migrationFrom7To8 adds. Only the four reason and metadata columns have DEFAULT ''. IF
         * NOT EXISTS leaves an existing table unchanged.
         */
        private fun createTableFrom1To2(database: SupportSQLiteDatabase) {
            database.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `${CheckoutXAuthorizeActionDto.TABLE}` (
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID_CHECKOUT}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_IDS}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID_USER_REQUEST}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_USER_REQUEST_FIRST_NAME}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_USER_REQUEST_LAST_NAME}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID_USER_RESPONSE}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_USER_RESPONSE_FIRST_NAME}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_USER_RESPONSE_LAST_NAME}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID_AUTHORIZE_ACTION_STATE}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID_AUTHORIZE_ACTION_TYPE}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID_AUTHORIZE_ACTION_TARGET}` TEXT NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_ID_AUTHORIZE_ACTION_REASON}`TEXT NOT NULL DEFAULT '',
                  `${CheckoutXAuthorizeActionDto.COLUMN_AUTHORIZE_ACTION_REASON}`TEXT NOT NULL DEFAULT '',
                  `${CheckoutXAuthorizeActionDto.COLUMN_AUTHORIZE_ACTION_REASON_COMMENT}`TEXT NOT NULL DEFAULT '',
                  `${CheckoutXAuthorizeActionDto.COLUMN_METADATA}`TEXT NOT NULL DEFAULT '',
                  `${CheckoutXAuthorizeActionDto.COLUMN_ISSUE_DATE}` INTEGER NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_CREATED_AT}` INTEGER NOT NULL,
                  `${CheckoutXAuthorizeActionDto.COLUMN_UPDATED_AT}` INTEGER NOT NULL,
                  PRIMARY KEY (`${CheckoutXAuthorizeActionDto.COLUMN_ID}`)
                );
            """)
        }

        /**
         * Brings a version-7 database up to the entity's declared index. Because of IF NOT EXISTS,
         * running it on a database that already has the index changes nothing.
         */
        fun migrationFrom7To8(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom7To8(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 7To8 ${CheckoutXAuthorizeActionDto.TABLE} end")
        }

        private fun createTableFrom7To8(database: SupportSQLiteDatabase) {
            // The index name is built from the same constants as the @Entity index, following
            // Room's index_<table>_<column> pattern.
            database.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${CheckoutXAuthorizeActionDto.TABLE}_${CheckoutXAuthorizeActionDto.COLUMN_ID_CHECKOUT}
                    ON ${CheckoutXAuthorizeActionDto.TABLE}(${CheckoutXAuthorizeActionDto.COLUMN_ID_CHECKOUT})
                    """
            )
        }
    }

}
