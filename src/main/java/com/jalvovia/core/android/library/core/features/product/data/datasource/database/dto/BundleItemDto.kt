/*
 * Defines the Room row for the BundleItem table and the hand-written migrations that bring older
 * databases to its shape. Column names live in companion constants so the entity annotations and
 * the raw SQL agree. migrationFrom1To2 and migrationSync rebuild the table by renaming it,
 * creating the new schema, copying rows while folding the old isIncluded and isOnlyOne flags into
 * one choice type, then dropping the old copy; migrationFrom6To7 only adds the idProduct index.
 * Every migration runs its statements inside a transaction on the given database.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero

import timber.log.Timber

/**
 * Room names this index index_BundleItem_idProduct, the same name the migrations create by hand.
 */
@Entity(
    tableName = BundleItemDto.TABLE,
    indices = [Index(BundleItemDto.COLUMN_ID_PRODUCT)]
)
/**
 * Every field has a default, so the row can be built with no arguments; id is the primary key.
 */
data class BundleItemDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,
    @ColumnInfo(name = COLUMN_ID_PRODUCT)
    val idProduct: String = String.empty,
    @ColumnInfo(name = COLUMN_NAME)
    val name: String = String.empty,
    @ColumnInfo(name = COLUMN_IS_REQUIRED)
    val required: Boolean = false,
    @ColumnInfo(name = COLUMN_ID_CHOICE_TYPE)
    val choiceType: ChoiceTypeEnum = ChoiceTypeEnum.None,
    @ColumnInfo(name = COLUMN_MIN_QUANTITY)
    val min: Int = Int.zero,
    @ColumnInfo(name = COLUMN_MAX_QUANTITY)
    val max: Int = Int.zero
) {
    companion object {

        const val TABLE = "BundleItem"

        /**
         * Shared by the entity annotations and the migration SQL, so renaming one changes both
         * what Room expects and what the migrations build.
         */
        const val COLUMN_ID = "id"
        const val COLUMN_ID_PRODUCT = "idProduct"
        const val COLUMN_NAME = "name"
        const val COLUMN_IS_REQUIRED = "isRequired"
        const val COLUMN_MIN_QUANTITY = "minQuantity"
        const val COLUMN_MAX_QUANTITY = "maxQuantity"

        const val COLUMN_ID_CHOICE_TYPE = "idChoiceType"

        /**
         * Rebuilds the table in its version 2 shape without the idProduct index, which
         * migrationFrom6To7 adds later.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {

            // SELECT list: four columns copy unchanged and the fifth becomes a CASE expression
            // finished below.
            val builder = StringBuilder("$COLUMN_ID,$COLUMN_ID_PRODUCT,$COLUMN_NAME,$COLUMN_IS_REQUIRED,CASE WHEN isIncluded")

            val cursor = db.tableInfo(TABLE)
            // An empty table-info cursor means no BundleItem table exists, so it is only created,
            // with nothing to copy.
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) cursor.close()
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                return
            }

            if (cursor.isClosed.not()) cursor.close()

            // Old isIncluded / isOnlyOne flags are mapped onto a single choice type
            builder.append(" = ${Int.one} ").append("THEN ")
                .append(ChoiceTypeEnum.None.id).append(" WHEN isOnlyOne")
                .append(" = ${Int.one} ").append("THEN ")
                .append(ChoiceTypeEnum.Single.id).append(" ELSE ").append(ChoiceTypeEnum.Multiple.id)
                .append(" END $COLUMN_ID_CHOICE_TYPE,$COLUMN_MIN_QUANTITY,$COLUMN_MAX_QUANTITY")

            // Example of the CASE: isIncluded = Int.one gives None's id whatever isOnlyOne holds;
            // otherwise isOnlyOne = Int.one gives Single's id; anything else gives Multiple's id.
            db.beginTransaction()

            // Renaming must come first: the new table takes the original name, and CREATE TABLE IF
            // NOT EXISTS would otherwise do nothing.
            db.execSQL("""ALTER TABLE $TABLE RENAME TO ${TABLE}_old""")

            createTableFrom1To2(db)

            // Columns match by position, so the builder's seven expressions and the seven INSERT
            // names must change together.
            db.execSQL(
                """
                INSERT INTO $TABLE ($COLUMN_ID,$COLUMN_ID_PRODUCT,$COLUMN_NAME,$COLUMN_IS_REQUIRED,$COLUMN_ID_CHOICE_TYPE,$COLUMN_MIN_QUANTITY,$COLUMN_MAX_QUANTITY)
                SELECT $builder
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Every column is NOT NULL, matching the non-null Kotlin fields of the entity.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `$TABLE` (
`$COLUMN_ID` TEXT NOT NULL,
`$COLUMN_ID_PRODUCT` TEXT NOT NULL,
`$COLUMN_NAME` TEXT NOT NULL,
`$COLUMN_IS_REQUIRED` INTEGER NOT NULL,
`$COLUMN_ID_CHOICE_TYPE` INTEGER NOT NULL,
`$COLUMN_MIN_QUANTITY` INTEGER NOT NULL,
`$COLUMN_MAX_QUANTITY` INTEGER NOT NULL,
PRIMARY KEY(`$COLUMN_ID`)
)""".trimIndent()
            )
        }

        /**
         * Adds only the idProduct index; the table and its rows stay as they are.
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
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
        }

        /**
         * Same rebuild and flag conversion as migrationFrom1To2, but the new table gets its
         * idProduct index at once.
         */
        fun migrationSync(db: SupportSQLiteDatabase) {

            val builder = StringBuilder("$COLUMN_ID,$COLUMN_ID_PRODUCT,$COLUMN_NAME,$COLUMN_IS_REQUIRED,CASE WHEN isIncluded")

            val cursor = db.tableInfo(TABLE)
            if (cursor.count.isLteZero()) {
                if (cursor.isClosed.not()) cursor.close()
                db.beginTransaction()
                createTableSync(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration sync $TABLE end")
                return
            }

            if (cursor.isClosed.not()) cursor.close()

            // Old isIncluded / isOnlyOne flags are mapped onto a single choice type
            builder.append(" = ${Int.one} ").append("THEN ")
                .append(ChoiceTypeEnum.None.id).append(" WHEN isOnlyOne")
                .append(" = ${Int.one} ").append("THEN ")
                .append(ChoiceTypeEnum.Single.id).append(" ELSE ").append(ChoiceTypeEnum.Multiple.id)
                .append(" END $COLUMN_ID_CHOICE_TYPE,$COLUMN_MIN_QUANTITY,$COLUMN_MAX_QUANTITY")

            db.beginTransaction()

            db.execSQL("""ALTER TABLE $TABLE RENAME TO ${TABLE}_old""")
            // Index names are database-wide and the index stays with the renamed table, so without
            // this drop CREATE INDEX IF NOT EXISTS would skip it and the new table would have
            // none.
            db.execSQL("DROP INDEX IF EXISTS index_${TABLE}_${COLUMN_ID_PRODUCT}")

            createTableSync(db)

            db.execSQL(
                """
                INSERT INTO $TABLE ($COLUMN_ID,$COLUMN_ID_PRODUCT,$COLUMN_NAME,$COLUMN_IS_REQUIRED,$COLUMN_ID_CHOICE_TYPE,$COLUMN_MIN_QUANTITY,$COLUMN_MAX_QUANTITY)
                SELECT $builder
                FROM ${TABLE}_old
            """
            )

            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration sync $TABLE end")
        }

        private fun createTableSync(db: SupportSQLiteDatabase) {
            db.execSQL(
                """CREATE TABLE IF NOT EXISTS `$TABLE` (
`$COLUMN_ID` TEXT NOT NULL,
`$COLUMN_ID_PRODUCT` TEXT NOT NULL,
`$COLUMN_NAME` TEXT NOT NULL,
`$COLUMN_IS_REQUIRED` INTEGER NOT NULL,
`$COLUMN_ID_CHOICE_TYPE` INTEGER NOT NULL,
`$COLUMN_MIN_QUANTITY` INTEGER NOT NULL,
`$COLUMN_MAX_QUANTITY` INTEGER NOT NULL,
PRIMARY KEY(`$COLUMN_ID`)
)""".trimIndent()
            )
            db.execSQL(
                """
                    CREATE INDEX IF NOT EXISTS index_${TABLE}_$COLUMN_ID_PRODUCT
                    ON $TABLE($COLUMN_ID_PRODUCT)
                    """
            )
        }

    }
}
