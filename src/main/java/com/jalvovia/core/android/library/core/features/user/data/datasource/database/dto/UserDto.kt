/*
 * Describes a user record and the SQLite table that stores it, and rebuilds that table when its
 * schema changes. The companion object holds the table and column names plus two rebuild routines
 * that share one pattern: read the current column names, build matching INSERT and SELECT lists,
 * rename the table to User_old, create the new User table, copy rows across, drop the old table
 * and commit. Both move an old cellphone column into phoneNumber during the copy. updateTable
 * rebuilds on every call, while migration7 returns early once phonePrefix exists.
 */
package com.jalvovia.core.android.library.core.features.user.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.RoleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.sqliteBeginTransaction
import com.jalvovia.common.android.library.extensions_base.sqliteCommit

data class UserDto(
    val id: String,
    val firstName: String,
    val lastName: String,
    val photo: String?,
    val email: String,
    val role: RoleEnum,
    val phonePrefix: String?,
    val phoneNumber: String?,
    val typeDocumentIdentity: TypeDocumentIdentityEnum?,
    val documentIdentityNumber: String?,
    val gender: GenderEnum?,
    val color: String,
    val birthDate: String?,
    val pin: String?,
    val token: String
) {
    companion object {
        /**
         * Also used with the _old suffix as the temporary name during a rebuild, so no other table
         * may be named User_old.
         */
        const val TABLE = "User"
        const val PREFIX = "U"

        const val COLUMN_ID = "id"
        const val COLUMN_FIRST_NAME = "firstName"
        const val COLUMN_LAST_NAME = "lastName"
        const val COLUMN_PHOTO = "photo"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_ID_ROLE = "idRole"
        const val COLUMN_PHONE_PREFIX = "phonePrefix"
        const val COLUMN_PHONE_NUMBER = "phoneNumber"
        const val COLUMN_ID_TYPE_DOCUMENT_IDENTITY = "idTypeDocumentIdentity"
        const val COLUMN_DOCUMENT_IDENTITY_NUMBER = "documentIdentityNumber"
        const val COLUMN_ID_GENDER = "idGender"
        /**
         * The lower-case d matches the birthdate column written literally in both CREATE TABLE
         * statements, not the birthDate property.
         */
        const val COLUMN_BIRTH_DATE = "birthdate"
        const val COLUMN_COLOR = "color"
        const val COLUMN_PIN = "pin"
        const val COLUMN_TOKEN = "token"

        /**
         * Columns of the [TABLE] table
         */
        val COLUMNS = arrayOf(
            COLUMN_ID,
            COLUMN_FIRST_NAME,
            COLUMN_LAST_NAME,
            COLUMN_PHOTO,
            COLUMN_EMAIL,
            COLUMN_ID_ROLE,
            COLUMN_PHONE_PREFIX,
            COLUMN_PHONE_NUMBER,
            COLUMN_ID_TYPE_DOCUMENT_IDENTITY,
            COLUMN_DOCUMENT_IDENTITY_NUMBER,
            COLUMN_ID_GENDER,
            COLUMN_BIRTH_DATE,
            COLUMN_COLOR,
            COLUMN_PIN,
            COLUMN_TOKEN,
        )

        /**
         * Unlike migration7, this runs the full rebuild without checking whether the schema is
         * already current.
         */
        fun updateTable(sqlite: SupportSQLiteDatabase) {
            updateColumns(sqlite)
        }

        /**
         * Copies every existing column by name, so the new schema must hold each column the old
         * table has, apart from cellphone, which lands in phoneNumber; a column missing from the
         * CREATE statement makes the INSERT fail.
         */
        private fun updateColumns(sqlite: SupportSQLiteDatabase) {
            val columnsSelect = StringBuilder()
            val columnsInsert = StringBuilder()

            sqlite.tableInfo(TABLE).apply {
                while (moveToNext()) {
                    // Both lists get an entry for each column in the same order, so INSERT and
                    // SELECT positions line up. An old cellphone column is copied into phoneNumber.
                    val columnName = getString(Int.one)
                    columnsInsert.append(if (columnName == "cellphone") COLUMN_PHONE_NUMBER else columnName)
                        .append(",")
                    columnsSelect.append(columnName)
                        .append(",")
                }
                if (!isClosed) {
                    close()
                }
            }

            // Drops the trailing comma, so "id,email," becomes "id,email"; this expects tableInfo
            // to return at least one row, since an empty builder gives index minus one.
            columnsInsert.deleteCharAt(columnsInsert.length - Int.one)
            columnsSelect.deleteCharAt(columnsSelect.length - Int.one)

            sqlite.execSQL(String.sqliteBeginTransaction)

            // Renaming first frees the User name for the new schema and keeps the rows readable as
            // User_old for the copy.
            sqlite.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            // Most names here are written literally, so changing a COLUMN_ constant does not
            // change the schema. token defaults to '' so rows from an old table without token
            // still meet NOT NULL.
            sqlite.execSQL(
                """
                CREATE TABLE $TABLE (
                    id TEXT NOT NULL,
                    email TEXT NOT NULL,
                    firstName TEXT NOT NULL,
                    lastName TEXT NOT NULL,
                    photo TEXT,
                    pin TEXT,
                    idRole TEXT NOT NULL,
                    $COLUMN_PHONE_PREFIX TEXT,
                    $COLUMN_PHONE_NUMBER TEXT,
                    idTypeDocumentIdentity TEXT,
                    documentIdentityNumber TEXT,
                    idGender TEXT,
                    birthdate TEXT,
                    color TEXT NOT NULL,
                    token TEXT NOT NULL DEFAULT '',
                  PRIMARY KEY (id)
                )
            """
            )

            // Positions pair up: with old columns id,email,cellphone this runs INSERT INTO User
            // (id,email,phoneNumber) SELECT id,email,cellphone FROM User_old, and phonePrefix
            // stays null.
            sqlite.execSQL(
                """
                INSERT INTO $TABLE ($columnsInsert)
                SELECT $columnsSelect
                FROM ${TABLE}_old
            """
            )

            sqlite.execSQL("DROP TABLE ${TABLE}_old")

            sqlite.execSQL(String.sqliteCommit)
        }

        // migration replacing the cellphone column with phonePrefix and phoneNumber; skipped if already applied
        fun migration7(sqlite: SupportSQLiteDatabase) {

            val columnsInsert = StringBuilder()
            val columnsSelect = StringBuilder()

            sqlite.tableInfo(TABLE).apply {
                while (moveToNext()) {
                    val columnName = getString(Int.one)

                    // A phonePrefix column means the migration already ran; the cursor is closed
                    // here because this return skips the close below, and no SQL runs.
                    if (columnName == COLUMN_PHONE_PREFIX) {
                        if (!isClosed) {
                            close()
                        }
                        return
                    } else if (columnName == "cellphone") {
                        columnsInsert.append(COLUMN_PHONE_NUMBER)
                            .append(",")
                        columnsSelect.append("cellphone")
                            .append(",")
                    } else {
                        columnsSelect.append(columnName)
                            .append(",")
                        columnsInsert.append(columnName)
                            .append(",")
                    }
                }

                if (!isClosed) {
                    close()
                }
            }

            columnsSelect.deleteCharAt(columnsSelect.length - Int.one)
            columnsInsert.deleteCharAt(columnsInsert.length - Int.one)

            sqlite.execSQL(String.sqliteBeginTransaction)

            sqlite.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

            sqlite.execSQL(
                """
                CREATE TABLE $TABLE (
                    id TEXT NOT NULL,
                    email TEXT NOT NULL,
                    firstName TEXT NOT NULL,
                    lastName TEXT NOT NULL,
                    photo TEXT,
                    pin TEXT,
                    idRole TEXT NOT NULL,
                    $COLUMN_PHONE_PREFIX TEXT,
                    $COLUMN_PHONE_NUMBER TEXT,
                    $COLUMN_ID_TYPE_DOCUMENT_IDENTITY TEXT,
                    $COLUMN_DOCUMENT_IDENTITY_NUMBER TEXT,
                    idGender TEXT,
                    birthdate TEXT,
                    color TEXT NOT NULL,
                    token TEXT NOT NULL DEFAULT '',
                  PRIMARY KEY (id)
                )
            """
            )

            // The SELECT list holds old names and the INSERT list new ones, paired by position as
            // in updateColumns.
            sqlite.execSQL(
                """
                INSERT INTO $TABLE ($columnsInsert)
                SELECT $columnsSelect
                FROM ${TABLE}_old
            """
            )

            sqlite.execSQL("DROP TABLE ${TABLE}_old")

            sqlite.execSQL(String.sqliteCommit)
        }
    }
}
