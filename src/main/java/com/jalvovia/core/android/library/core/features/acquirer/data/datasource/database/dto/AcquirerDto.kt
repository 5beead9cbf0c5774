/*
 * Defines the Room entity for acquirer settings, keyed by acquirer type plus payment method, with
 * optional national and foreign merchant currency ids and an active flag. Its companion also
 * carries the schema 1 to 2 migration. That migration reads the existing table's columns, keeps
 * only those the new schema knows, renames isActive to active, and drops user and password. It
 * then rebuilds the table inside a transaction. The column-name constants tie the annotations and
 * the migration SQL to the same names.
 */
package com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto.Companion.COLUMN_ACTIVE
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto.Companion.COLUMN_ID_ACQUIRER_TYPE
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto.Companion.COLUMN_ID_MERCHANT_CURRENCY_FOREIGN
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto.Companion.COLUMN_ID_MERCHANT_CURRENCY_NATIONAL
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto.Companion.COLUMN_ID_PAYMENT_METHOD
import com.jalvovia.core.android.library.core.features.acquirer.data.datasource.database.dto.AcquirerDto.Companion.TABLE
import timber.log.Timber

/**
 * The composite primary key is the reason the DAO's two-key lookups and deletes touch at most one
 * row.
 */
@Entity(
    tableName = TABLE,
    primaryKeys = [COLUMN_ID_ACQUIRER_TYPE, COLUMN_ID_PAYMENT_METHOD]
)
data class AcquirerDto(

    @ColumnInfo(name = COLUMN_ID_ACQUIRER_TYPE)
    val acquirerType: AcquirerTypeEnum,

    @ColumnInfo(name = COLUMN_ID_PAYMENT_METHOD)
    val paymentMethod: PaymentMethodEnum,

    @ColumnInfo(name = COLUMN_ID_MERCHANT_CURRENCY_NATIONAL, defaultValue = "NULL")
    val idMerchantCurrencyNational: String?,

    @ColumnInfo(name = COLUMN_ID_MERCHANT_CURRENCY_FOREIGN, defaultValue = "NULL")
    val idMerchantCurrencyForeign: String?,

    @ColumnInfo(name = COLUMN_ACTIVE, defaultValue = "0")
    val active: Boolean
) {

    companion object {

        /**
         * Shared by the entity annotations and the raw SQL in the migration, so renaming one here
         * renames it in both.
         */
        const val TABLE = "Acquirer"

        const val COLUMN_ID_ACQUIRER_TYPE = "idAcquirerType"

        const val COLUMN_ID_PAYMENT_METHOD = "idPaymentMethod"

        const val COLUMN_ID_MERCHANT_CURRENCY_NATIONAL = "idMerchantCurrencyNational"

        const val COLUMN_ID_MERCHANT_CURRENCY_FOREIGN = "idMerchantCurrencyForeign"

        const val COLUMN_ACTIVE = "active"


        /**
         * Upper-cased so the migration can match existing column names without regard to case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID_ACQUIRER_TYPE.uppercase(),
            COLUMN_ID_PAYMENT_METHOD.uppercase(),
            COLUMN_ID_MERCHANT_CURRENCY_NATIONAL.uppercase(),
            COLUMN_ID_MERCHANT_CURRENCY_FOREIGN.uppercase(),
            COLUMN_ACTIVE.uppercase()
        )

        // Rebuilds the table, copying the known columns and mapping the old isActive column to active
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {

            // Builds the target column list of the copy; the next builder holds the matching
            // source list, kept in the same order.
            val insertColumnsBuilder = StringBuilder()
            val selectColumnsBuilder = StringBuilder()

            // Each row read here describes one existing column, and index one holds its name.
            with(db.tableInfo(TABLE)) {
                // If the table info has no rows, there is nothing to copy. The cursor is closed
                // and the new table is created directly.
                if (count.isLteZero()) {
                    if (!isClosed) close()

                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()

                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")

                    return
                }

                // Example: old columns idAcquirerType, idPaymentMethod, user, password, isActive
                // give insert list idAcquirerType,idPaymentMethod,active and select list
                // idAcquirerType,idPaymentMethod,isActive.
                while (moveToNext()) {
                    val fieldName = getString(Int.one)
                    // Credential columns are not carried over
                    if (fieldName == "user" || fieldName == "password") {
                        continue
                    }

                    // The old flag keeps its name on the select side but goes into the new active
                    // column on the insert side.
                    if (fieldName.uppercase() == "isActive".uppercase()) {
                        insertColumnsBuilder.append(COLUMN_ACTIVE).append(",")
                        selectColumnsBuilder.append(fieldName).append(",")
                        continue
                    }

                    // Any column not listed in COLUMNS is left out of the copy.
                    if (COLUMNS.contains(fieldName.uppercase())) {
                        insertColumnsBuilder.append(fieldName).append(",")
                        selectColumnsBuilder.append(fieldName).append(",")
                    }
                }
                // Closed before any write to the database starts.
                if (!isClosed) close()

                // Drops the trailing comma from each list, which assumes at least one column
                // matched; on an empty builder the index would be -1.
                insertColumnsBuilder.deleteCharAt(insertColumnsBuilder.length - Int.one)
                selectColumnsBuilder.deleteCharAt(selectColumnsBuilder.length - Int.one)

                db.beginTransaction()

                // Renaming first frees the name Acquirer, so the new schema can be created under
                // it while the old data stays readable.
                db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")

                createTableFrom1To2(db)

                // New columns with no source take their defaults, NULL for the currency ids and 0
                // for active.
                db.execSQL(
                    """
                INSERT INTO $TABLE ($insertColumnsBuilder)
                SELECT $selectColumnsBuilder
                FROM ${TABLE}_old
            """
                )

                // Removing the old copy completes the rebuild, leaving only the new table.
                db.execSQL("DROP TABLE ${TABLE}_old")

                // Marks the rename, create, copy and drop as one unit, which endTransaction then
                // commits.
                db.setTransactionSuccessful()

                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
            }
        }

        /**
         * The column types, defaults and composite key mirror the entity's annotations. IF NOT
         * EXISTS makes this call a no-op when the table is already there.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `${AcquirerDto.COLUMN_ID_ACQUIRER_TYPE}` INTEGER NOT NULL,
                `${AcquirerDto.COLUMN_ID_PAYMENT_METHOD}` TEXT NOT NULL,
                `${AcquirerDto.COLUMN_ID_MERCHANT_CURRENCY_NATIONAL}` TEXT DEFAULT NULL,
                `${AcquirerDto.COLUMN_ID_MERCHANT_CURRENCY_FOREIGN}` TEXT DEFAULT NULL,
                `${AcquirerDto.COLUMN_ACTIVE}` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`${AcquirerDto.COLUMN_ID_ACQUIRER_TYPE}`, `${AcquirerDto.COLUMN_ID_PAYMENT_METHOD}`)
                )
            """.trimIndent()
            )


        }
    }

}
