/*
 * Defines the Room entity for the Customer table and a hand-written migration to its version 2
 * schema. The companion's column-name constants feed the entity annotations, the DAO queries and
 * the migration SQL alike. The migration reads the existing table's columns and keeps those it
 * recognizes. It then renames the old table, recreates it through createTableFrom1To2, copies the
 * kept columns across and drops the old copy, all in one transaction.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * Each property maps to the column named by its constant; id is the primary key, type is required,
 * and every other field may be null.
 */
@Entity(tableName = CustomerDto.TABLE)
data class CustomerDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String,
    @ColumnInfo(name = COLUMN_ID_CUSTOMER_TYPE)
    val type: EntityTypeEnum,
    @ColumnInfo(name = COLUMN_BUSINESS_NAME)
    val businessName: String?,
    @ColumnInfo(name = COLUMN_COMMERCIAL_NAME)
    val commercialName: String?,
    @ColumnInfo(name = COLUMN_FIRST_NAME)
    val firstName: String?,
    @ColumnInfo(name = COLUMN_LAST_NAME)
    val lastName: String?,
    @ColumnInfo(name = COLUMN_EMAIL)
    val email: String?,
    @ColumnInfo(name = COLUMN_PHONE_PREFIX)
    val phonePrefix: String?,
    @ColumnInfo(name = COLUMN_PHONE_NUMBER)
    val phoneNumber: String?,
    @ColumnInfo(name = COLUMN_ID_TYPE_DOCUMENT_IDENTITY)
    val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    @ColumnInfo(name = COLUMN_DOCUMENT_IDENTITY_NUMBER)
    val documentIdentityNumber: String?,
    @ColumnInfo(name = COLUMN_ID_GENDER)
    val gender: GenderEnum?,
    @ColumnInfo(name = COLUMN_ID_ENTITY)
    val idEntity: String?,
) {
    /**
     * Changing any of these names changes the SQL column in the entity, in every DAO query and in
     * the migration at once.
     */
    companion object {
        const val TABLE = "Customer"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CUSTOMER_TYPE = "idCustomerType"
        const val COLUMN_BUSINESS_NAME = "businessName"
        const val COLUMN_COMMERCIAL_NAME = "commercialName"
        const val COLUMN_FIRST_NAME = "firstName"
        const val COLUMN_LAST_NAME = "lastName"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_PHONE_PREFIX = "phonePrefix"
        const val COLUMN_PHONE_NUMBER = "phoneNumber"
        const val COLUMN_ID_TYPE_DOCUMENT_IDENTITY = "idTypeDocumentIdentity"
        const val COLUMN_DOCUMENT_IDENTITY_NUMBER = "documentIdentityNumber"
        const val COLUMN_ID_GENDER = "idGender"
        const val COLUMN_ID_ENTITY = "idEntity"

        /**
         * Uppercased so the migration can match existing column names without regard to case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_CUSTOMER_TYPE.uppercase(),
            COLUMN_BUSINESS_NAME.uppercase(),
            COLUMN_COMMERCIAL_NAME.uppercase(),
            COLUMN_FIRST_NAME.uppercase(),
            COLUMN_LAST_NAME.uppercase(),
            COLUMN_EMAIL.uppercase(),
            COLUMN_PHONE_PREFIX.uppercase(),
            COLUMN_PHONE_NUMBER.uppercase(),
            COLUMN_ID_TYPE_DOCUMENT_IDENTITY.uppercase(),
            COLUMN_DOCUMENT_IDENTITY_NUMBER.uppercase(),
            COLUMN_ID_GENDER.uppercase(),
            COLUMN_ID_ENTITY.uppercase()
        )

        // Rebuilds the table with the version 2 schema, copying over the known columns that already exist.
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val selectColumn = StringBuilder()
            val insertColumn = StringBuilder()
            // Each cursor row describes one existing column; the loop below reads index Int.one of
            // each row as the column name.
            val cursor =  db.tableInfo(TABLE)
            // No rows means there is nothing to copy, so the new table is simply created inside a
            // transaction and the migration returns early.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()

                db.beginTransaction()

                createTableFrom1To2(db)

                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 Customer end")
                return
            }

            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)

                // Only recognized columns are kept, and both lists get them in the same order so
                // that INSERT and SELECT line up. An old table with id, idCustomerType and one
                // extra column yields "id,idCustomerType," for both.
                if (COLUMNS.contains(columnName.uppercase()))
                {
                    selectColumn.append(columnName).append(",")
                    insertColumn.append(columnName).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Drops the trailing comma, turning "id,idCustomerType," into "id,idCustomerType".
            selectColumn.deleteCharAt(selectColumn.length - Int.one)
            insertColumn.deleteCharAt(insertColumn.length - Int.one)

            // The rename, create, copy and drop steps run in one transaction so they commit
            // together.
            db.beginTransaction()

            // The old table is renamed first so that the new schema can take the original name.
            db.execSQL(
                """
                ALTER TABLE $TABLE RENAME TO ${TABLE}_old
            """.trimIndent()
            )

            createTableFrom1To2(db)

            // Copies only the shared columns; columns the old table lacked receive no value from
            // it.
            db.execSQL(
                """
                INSERT INTO $TABLE ($insertColumn)
                SELECT $selectColumn
                FROM ${TABLE}_old
            """
            )

            db.execSQL(
                """
                DROP TABLE ${TABLE}_old
            """.trimIndent()
            )

            // Marking success before endTransaction is what makes it commit; otherwise
            // endTransaction rolls everything back.
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 Customer end")
        }

        /**
         * IF NOT EXISTS avoids an error when the table is already there. Enum-typed fields are
         * stored as TEXT, and only id and idCustomerType are NOT NULL.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL("CREATE TABLE IF NOT EXISTS `$TABLE` (\n" +
                "`$COLUMN_ID` TEXT NOT NULL,\n" +
                "`$COLUMN_ID_CUSTOMER_TYPE` TEXT NOT NULL,\n" +
                "`$COLUMN_BUSINESS_NAME` TEXT,\n" +
                "`$COLUMN_COMMERCIAL_NAME` TEXT,\n" +
                "`$COLUMN_FIRST_NAME` TEXT,\n" +
                "`$COLUMN_LAST_NAME` TEXT,\n" +
                "`$COLUMN_EMAIL` TEXT,\n" +
                "`$COLUMN_PHONE_PREFIX` TEXT,\n" +
                "`$COLUMN_PHONE_NUMBER` TEXT,\n" +
                "`$COLUMN_ID_TYPE_DOCUMENT_IDENTITY` TEXT,\n" +
                "`$COLUMN_DOCUMENT_IDENTITY_NUMBER` TEXT,\n" +
                "`$COLUMN_ID_GENDER` TEXT,\n" +
                "`$COLUMN_ID_ENTITY` TEXT,\n" +
                "PRIMARY KEY(`$COLUMN_ID`)\n" +
                ")")
        }
    }

}
