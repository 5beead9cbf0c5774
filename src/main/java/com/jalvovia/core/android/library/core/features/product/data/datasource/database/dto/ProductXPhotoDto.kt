/*
 * Maps product photos to a Room table keyed by a single id and indexed by idProduct, and holds
 * three hand-written schema steps. migrationFrom1To2 creates or rebuilds the table without the
 * index, and migrationFrom6To7 then adds the idProduct index. migrationSync rebuilds the table
 * with both the table and the index in one pass. Each rebuild reads the current columns, renames
 * the table to a _old copy, creates the new shape, copies the shared columns and drops the copy
 * inside one transaction.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import timber.log.Timber

/**
 * Only id is the key, so a product can hold many photos. The idProduct index serves lookups of one
 * product's photos.
 */
@Entity(
    tableName = ProductXPhotoDto.TABLE,
    primaryKeys = [
        ProductXPhotoDto.COLUMN_ID,
    ],
    indices = [
        Index(value = [ProductXPhotoDto.COLUMN_ID_PRODUCT]),
    ]
)
data class ProductXPhotoDto(
    @ColumnInfo(name = ProductXPhotoDto.COLUMN_ID)
    val id: String = String.empty,
    @ColumnInfo(name = ProductXPhotoDto.COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,
    @ColumnInfo(name = ProductXPhotoDto.COLUMN_PHOTO)
    val photo: String = String.empty,
) {

    companion object {
        const val TABLE = "ProductXPhoto"

        const val COLUMN_ID = "id"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_PHOTO = "photo"

        /**
         * Upper-cased names let the rebuilds match existing columns whatever their case.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_PRODUCT.uppercase(),
            COLUMN_PHOTO.uppercase(),
        )

        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            var columnsOld = StringBuilder()
            var columnsNew = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            // With no table-info rows there is nothing to copy, so the table is only created.
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            // Column 1 of the table info is the column name
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                // A stored table with id, idProduct, photo and one unlisted column gives
                // id,idProduct,photo for both the insert and select lists, and the unlisted column
                // is left behind with the copy.
                if (COLUMNS.contains(column.uppercase())) {
                    columnsOld.append(column).append(",")
                    columnsNew.append(column).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            // Strips the trailing comma, so id,idProduct,photo, becomes id,idProduct,photo.
            columnsOld = columnsOld.deleteCharAt(columnsOld.length - Int.one)
            columnsNew = columnsNew.deleteCharAt(columnsNew.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
            )
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Builds the table without the idProduct index; that index only arrives through
         * migrationFrom6To7 or createTableSync.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n`$COLUMN_ID` TEXT NOT NULL,\n`$COLUMN_ID_PRODUCT` TEXT NOT NULL,\n`$COLUMN_PHOTO` TEXT NOT NULL,\nPRIMARY KEY(`id`)\n)"
            )
        }

        /**
         * Runs only the index step, so the table must already exist, as it does after
         * migrationFrom1To2. IF NOT EXISTS makes a repeat run harmless.
         */
        fun migrationFrom6To7(db: SupportSQLiteDatabase) {
            db.beginTransaction()
            createTableFrom6To7(db)
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration 6To7 $TABLE end")
        }

        private fun createTableFrom6To7(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT}
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
        }

        /**
         * Brings any earlier shape straight to the current table and index in one call, instead of
         * stepping through the numbered migrations.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {
            var columnsOld = StringBuilder()
            var columnsNew = StringBuilder()
            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (!cursor.isClosed) cursor.close()
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }

            // Column 1 of the table info is the column name
            while (cursor.moveToNext()) {
                val column = cursor.getString(Int.one)
                if (COLUMNS.contains(column.uppercase())) {
                    columnsOld.append(column).append(",")
                    columnsNew.append(column).append(",")
                }
            }

            if (!cursor.isClosed) cursor.close()

            columnsOld = columnsOld.deleteCharAt(columnsOld.length - Int.one)
            columnsNew = columnsNew.deleteCharAt(columnsNew.length - Int.one)

            db.beginTransaction()
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // SQLite keeps an index attached to its table across a rename, under the same name.
            // Dropping it here frees that name, so the CREATE INDEX IF NOT EXISTS in
            // createTableSync builds the index on the new table instead of skipping it.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT}")
            createTableSync(db)
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
            )
            // Dropping the copy also removes any index still attached to it.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        /**
         * The table and index statements equal createTableFrom1To2 and createTableFrom6To7
         * combined, so the numbered path and this path end at the same schema.
         */
        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                "CREATE TABLE IF NOT EXISTS `$TABLE` (\n`$COLUMN_ID` TEXT NOT NULL,\n`$COLUMN_ID_PRODUCT` TEXT NOT NULL,\n`$COLUMN_PHOTO` TEXT NOT NULL,\nPRIMARY KEY(`id`)\n)"
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT}
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
        }
    }
}
