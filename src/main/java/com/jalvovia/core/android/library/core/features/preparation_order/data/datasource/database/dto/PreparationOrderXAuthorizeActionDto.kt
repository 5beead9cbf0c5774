/*
 * Defines the Room entity for one authorization action tied to a preparation order, and migrates
 * its table from schema 4 to 5. The companion object holds the table and column names that both
 * the entity annotations and the raw SQL use. migrationFrom4To5 reads the current table's columns
 * through tableInfo and takes one of two paths. If the cursor has no rows, it only creates the
 * table. Otherwise it rebuilds the table inside one transaction: rename the old table, create the
 * new one, copy the shared columns, then drop the old table.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one

import java.util.Date

import timber.log.Timber

/**
 * The table name comes from TABLE, so it is PreparationOrderXAuthorizationAction, not the class
 * name; the entity annotations and createTableFrom4To5 must agree on it.
 */
@Entity(tableName = PreparationOrderXAuthorizeActionDto.TABLE)
data class PreparationOrderXAuthorizeActionDto(

    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,

    @ColumnInfo(name = COLUMN_ID_PREPARATION_ORDER)
    val idPreparationOrder: String,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_STATE)
    val authorizeActionState: AuthorizeActionStateEnum,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_TYPE)
    val authorizeActionType: AuthorizeActionTypeEnum,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_TARGET)
    val authorizeActionTarget: AuthorizeActionTargetEnum,

    @ColumnInfo(name = COLUMN_AUTHORIZE_ACTION_REASON_COMMENT)
    val authorizeActionReasonComment: String ,

    @ColumnInfo(name = COLUMN_ID_AUTHORIZE_ACTION_REASON)
    val idAuthorizeActionReason: String,

    @ColumnInfo(name = COLUMN_ID_ENTITY)
    val idEntity: String?,

    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double,

    @ColumnInfo(name = COLUMN_PERCENT)
    val percent: Boolean,

    @ColumnInfo(name = COLUMN_ON_THE_HOUSE)
    val onTheHouse: Boolean,

    @ColumnInfo(name = COLUMN_ID_USER_REQUEST)
    val idUserRequest: String,

    @ColumnInfo(name = COLUMN_USER_REQUEST_FIRST_NAME)
    val userRequestFirstName: String,

    @ColumnInfo(name = COLUMN_USER_REQUEST_LAST_NAME)
    val userRequestLastName: String,

    @ColumnInfo(name = COLUMN_ID_USER_RESPONSE)
    val idUserResponse: String?,

    @ColumnInfo(name = COLUMN_USER_RESPONSE_FIRST_NAME)
    val userResponseFirstName: String?,

    @ColumnInfo(name = COLUMN_USER_RESPONSE_LAST_NAME)
    val userResponseLastName: String?,

    @ColumnInfo(name = COLUMN_CREATED_AT)
    val createdAt: Date,

    @ColumnInfo(name = COLUMN_UPDATED_AT)
    val updatedAt: Date){

    companion object {

        const val PREFIX = "POXAA"
        const val TABLE = "PreparationOrderXAuthorizationAction"


        const val COLUMN_ID = "id"
        const val COLUMN_ID_PREPARATION_ORDER = "idPreparationOrder"
        const val COLUMN_ID_AUTHORIZE_ACTION_STATE = "idAuthorizeActionState"
        const val COLUMN_ID_AUTHORIZE_ACTION_TYPE = "idAuthorizeActionType"
        const val COLUMN_ID_AUTHORIZE_ACTION_TARGET = "idAuthorizeActionTarget"
        const val COLUMN_ID_AUTHORIZE_ACTION_REASON = "idAuthorizeActionReason"
        const val COLUMN_AUTHORIZE_ACTION_REASON_COMMENT = "authorizeActionReasonComment"
        const val COLUMN_ID_ENTITY = "idEntity"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_ON_THE_HOUSE = "onTheHouse"
        const val COLUMN_PERCENT = "percent"
        const val COLUMN_ID_USER_REQUEST = "idUserRequest"
        const val COLUMN_USER_REQUEST_FIRST_NAME = "userRequestFirstName"
        const val COLUMN_USER_REQUEST_LAST_NAME = "userRequestLastName"
        const val COLUMN_ID_USER_RESPONSE = "idUserResponse"
        const val COLUMN_USER_RESPONSE_FIRST_NAME = "userResponseFirstName"
        const val COLUMN_USER_RESPONSE_LAST_NAME = "userResponseLastName"
        const val COLUMN_CREATED_AT = "createdAt"
        const val COLUMN_UPDATED_AT = "updatedAt"

        /**
         * The names are uppercased so the migration can match existing columns regardless of case.
         * Only columns listed here are copied during the rebuild. Because every NOT NULL column in
         * the new table has no default, the old table must have each NOT NULL column listed here,
         * or the INSERT fails.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_PREPARATION_ORDER.uppercase(),
            COLUMN_ID_AUTHORIZE_ACTION_STATE.uppercase(),
            COLUMN_ID_AUTHORIZE_ACTION_TYPE.uppercase(),
            COLUMN_ID_AUTHORIZE_ACTION_TARGET.uppercase(),
            COLUMN_ID_AUTHORIZE_ACTION_REASON.uppercase(),
            COLUMN_AUTHORIZE_ACTION_REASON_COMMENT.uppercase(),
            COLUMN_ID_ENTITY.uppercase(),
            COLUMN_DISCOUNT.uppercase(),
            COLUMN_PERCENT.uppercase(),
            COLUMN_ON_THE_HOUSE.uppercase(),
            COLUMN_ID_USER_REQUEST.uppercase(),
            COLUMN_USER_REQUEST_FIRST_NAME.uppercase(),
            COLUMN_USER_REQUEST_LAST_NAME.uppercase(),
            COLUMN_ID_USER_RESPONSE.uppercase(),
            COLUMN_USER_RESPONSE_FIRST_NAME.uppercase(),
            COLUMN_USER_RESPONSE_LAST_NAME.uppercase(),
            COLUMN_CREATED_AT.uppercase(),
            COLUMN_UPDATED_AT.uppercase(),
        )

        /**
         * The caller must run this on the database being upgraded. It manages its own
         * transactions.
         */
        fun migrationFrom4To5(db: SupportSQLiteDatabase) {
            val columnsOld = StringBuilder()
            val columnsNew = StringBuilder()

            val cursor = db.tableInfo(TABLE)
            // An empty cursor is treated as "table does not exist yet", so there is no data to
            // keep and only the create step runs.
            if (cursor.count.isLteZero) {
                if (!cursor.isClosed) {
                    cursor.close()
                }

                // The create still runs in a transaction, so it commits as one unit like the
                // rebuild path below.
                db.beginTransaction()
                //create table
                createTableFrom4To5(db)

                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 4To5 $TABLE end")
                return
            }

            // The string at index 1 of each cursor row is taken as a column name. It is kept only
            // if COLUMNS knows it. For example, if the old table has id, idPreparationOrder and an
            // extra column, the extra one is dropped, and both builders become
            // "`id`,`idPreparationOrder`,".
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                if (COLUMNS.contains(column.uppercase())) {
                    columnsOld.append("`").append(column).append("`").append(",")
                    columnsNew.append("`").append(column).append("`").append(",")
                }

            }
            // The cursor is closed before any ALTER or DROP runs on the table it describes.
            if (!cursor.isClosed) {
                cursor.close()
            }

            // This removes the trailing comma from the loop. It assumes at least one column
            // matched: with none, length minus one is -1 and deleteCharAt throws.
            columnsOld.deleteCharAt(columnsOld.length - Int.one)
            columnsNew.deleteCharAt(columnsNew.length - Int.one)

            // The order matters. The rename frees the name for the new table, the copy must read
            // from the _old table before the drop, and the column lists keep old and new columns
            // matched by name rather than by position.
            db.apply {
                beginTransaction()

                //Renames the old table
                execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
                //create table
                createTableFrom4To5(this)

                //Reinserts the data into the new table.
                execSQL(
                    """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
                )

                //Deletes the old table.
                execSQL("DROP TABLE ${TABLE}_old")

                // Marking the transaction successful before endTransaction makes the rename,
                // create, copy and drop commit together.
                setTransactionSuccessful()
                endTransaction()
            }
            Timber.tag("sqlite").d("migration 4To5 $TABLE end")
        }

        /**
         * This schema must match what Room derives from the entity. The nullable properties
         * (idEntity and the three user-response fields) are the only columns without NOT NULL.
         * Boolean and Date properties are stored as INTEGER. IF NOT EXISTS lets this run safely on
         * the create-only path.
         */
        private fun createTableFrom4To5(database: SupportSQLiteDatabase) {
            database.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                        "`$COLUMN_ID` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_PREPARATION_ORDER` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_AUTHORIZE_ACTION_STATE` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_AUTHORIZE_ACTION_TYPE` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_AUTHORIZE_ACTION_TARGET` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_AUTHORIZE_ACTION_REASON` TEXT NOT NULL,\n" +
                        "`$COLUMN_AUTHORIZE_ACTION_REASON_COMMENT` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_ENTITY` TEXT,\n" +
                        "`$COLUMN_DISCOUNT` REAL NOT NULL, \n" +
                        "`$COLUMN_PERCENT` INTEGER NOT NULL, \n" +
                        "`$COLUMN_ON_THE_HOUSE` INTEGER NOT NULL, \n" +
                        "`$COLUMN_ID_USER_REQUEST` TEXT NOT NULL, \n" +
                        "`$COLUMN_USER_REQUEST_FIRST_NAME` TEXT NOT NULL,\n" +
                        "`$COLUMN_USER_REQUEST_LAST_NAME` TEXT NOT NULL,\n" +
                        "`$COLUMN_ID_USER_RESPONSE` TEXT, \n" +
                        "`$COLUMN_USER_RESPONSE_FIRST_NAME` TEXT, \n" +
                        "`$COLUMN_USER_RESPONSE_LAST_NAME` TEXT, \n" +
                        "`$COLUMN_CREATED_AT` INTEGER NOT NULL,\n" +
                        "`$COLUMN_UPDATED_AT` INTEGER NOT NULL,\n" +
                        "PRIMARY KEY(`$COLUMN_ID`)\n" +
                        ")"
            )
        }

    }
}
