/*
 * Defines the Room entity for stored NPS qualification rows, and a hand-written migration that
 * rebuilds its table for schema version 2. The companion object holds the table and column names,
 * which are shared by the entity annotations, the `COLUMNS` whitelist and the CREATE statement. If
 * the table has no columns yet, `migrationFrom1To2` creates it. Otherwise it renames the old
 * table, creates the new one through `createTableFrom1To2`, copies across the columns that both
 * tables share, and drops the old copy.
 */
package com.jalvovia.core.android.library.core.features.nps.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase

import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.NpsAppliedModuleEnum
import com.jalvovia.common.android.library.enums.NpsQualifyOriginEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero

import java.util.Date

import timber.log.Timber

@Entity(
    tableName = NpsQualifyDto.Companion.TABLE,
)
/**
 * `issueDate` and `channel` have no defaults, so every construction must supply them. `idCheckout`
 * is the only nullable column.
 */
data class NpsQualifyDto(

    @ColumnInfo(name = COLUMN_ID)
    @PrimaryKey(autoGenerate = false)
    val id: String = "",

    @ColumnInfo(name =  COLUMN_SCORE)
    val score: Int = 0,

    @ColumnInfo(name = COLUMN_ISSUE_DATE)
    val issueDate: Date,

    @ColumnInfo(name =  COLUMN_ID_NPS_APPLIED_MODULE)
    val npsAppliedModule: NpsAppliedModuleEnum = NpsAppliedModuleEnum.Sale,

    @ColumnInfo(name =  COLUMN_ID_NPS_RATING_STYLE)
    val npsRatingStyle: NpsRatingStyleEnum = NpsRatingStyleEnum.Standard,

    @ColumnInfo(name =  COLUMN_ID_NPS_QUALIFY_ORIGIN)
    val npsQualifyOrigin: NpsQualifyOriginEnum = NpsQualifyOriginEnum.PointOfSale,

    @ColumnInfo(name = COLUMN_ID_SHIPPING_TYPE)
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.ToGo,

    @ColumnInfo(name =  COLUMN_ID_CHANNEL)
    val channel: ChannelEnum,

    @ColumnInfo(name =  COLUMN_ID_COMPANY)
    val idCompany: String = "",

    @ColumnInfo(name =  COLUMN_ID_CHECKOUT)
    val idCheckout: String? = null,

    @ColumnInfo(name = COLUMN_ID_ESTABLISHMENT)
    val idEstablishment: String = "",

    @ColumnInfo(name = COLUMN_ID_DEVICE)
    val idDevice: String = "",

    @ColumnInfo(name =  COLUMN_SYNC, defaultValue = "0")
    val sync: Boolean = false
) {
    companion object {
        const val TABLE = "NpsQualify"
        const val COLUMN_ID = "id"
        const val COLUMN_SCORE = "score"
        const val COLUMN_ISSUE_DATE = "issueDate"
        const val COLUMN_ID_NPS_APPLIED_MODULE = "idNpsAppliedModule"
        const val COLUMN_ID_NPS_RATING_STYLE = "idNpsRatingStyle"
        const val COLUMN_ID_NPS_QUALIFY_ORIGIN = "idNpsQualifyOrigin"
        const val COLUMN_ID_SHIPPING_TYPE = "idShippingType"
        const val COLUMN_ID_CHANNEL = "idChannel"
        const val COLUMN_ID_COMPANY = "idCompany"
        const val COLUMN_ID_CHECKOUT = "idCheckout"
        const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_SYNC = "sync"

        // Upper-cased column names, matched against the columns of the existing table
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_SCORE.uppercase(),
            COLUMN_ISSUE_DATE.uppercase(),
            COLUMN_ID_NPS_APPLIED_MODULE.uppercase(),
            COLUMN_ID_NPS_RATING_STYLE.uppercase(),
            COLUMN_ID_NPS_QUALIFY_ORIGIN.uppercase(),
            COLUMN_ID_SHIPPING_TYPE.uppercase(),
            COLUMN_ID_CHANNEL.uppercase(),
            COLUMN_ID_COMPANY.uppercase(),
            COLUMN_ID_CHECKOUT.uppercase(),
            COLUMN_ID_ESTABLISHMENT.uppercase(),
            COLUMN_ID_DEVICE.uppercase(),
            COLUMN_SYNC.uppercase()
        )

        /**
         * Reads the existing column list through the `tableInfo` cursor before opening any
         * transaction. It then takes either the create-only path or the rename, copy and drop
         * path.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            var columnsTableOld = StringBuilder()
            var columnsTableNew = StringBuilder()
            val tableInfo = db.tableInfo(TABLE)
            // A count of zero or less means no columns were reported for the table, so it is
            // created empty and nothing needs copying.
            if (tableInfo.count.isLteZero()) {
                if (!tableInfo.isClosed) {
                    tableInfo.close()
                }
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
            } else {
                // Column index 1 of each cursor row is read as the column name. A name is kept
                // only when its upper-case form is in `COLUMNS`. The original spelling is
                // appended, so the old and new lists are identical. For example, old columns id,
                // score and legacyFlag give "id,score,".
                while (tableInfo.moveToNext()) {
                    val columnName = tableInfo.getString(1)!!
                    val columnNameUppercase = columnName.uppercase()
                    if(COLUMNS.contains(columnNameUppercase)) {
                        columnsTableOld.append(columnName).append(",")
                        columnsTableNew.append(columnName).append(",")
                    }
                }
                if (!tableInfo.isClosed) {
                    tableInfo.close()
                }
                // Removes the trailing comma, so "id,score," becomes "id,score". If no column
                // matched, the builder is empty and `deleteCharAt(-1)` throws.
                columnsTableOld.deleteCharAt( columnsTableOld.length - 1 )
                columnsTableNew.deleteCharAt( columnsTableNew.length - 1 )

                // The rename, create, copy and drop steps run in one transaction, so they are
                // committed together only after `setTransactionSuccessful`.
                db.beginTransaction()
                // The table is renamed first so that `CREATE TABLE IF NOT EXISTS` builds a fresh
                // table under the original name instead of finding the old one.
                db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
                createTableFrom1To2(db)
                // New columns missing from the old table take their DDL defaults:
                // `idNpsQualifyOrigin` gets the `PointOfSale` id and `sync` gets 0. A missing NOT
                // NULL column with no default makes this insert fail.
                db.execSQL(
                    """
                INSERT INTO $TABLE (${columnsTableNew})
                SELECT ${columnsTableOld}
                FROM ${TABLE}_old
            """
                )
                // Dropping `NpsQualify_old` runs only after the copy succeeds inside the same
                // transaction.
                db.execSQL("DROP TABLE ${TABLE}_old")
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 $TABLE end")
            }
        }

        /**
         * Column names, types, nullability and the primary key here must match what Room expects
         * for this entity, or Room's schema check fails on open. Dates are stored as INTEGER, and
         * `sync` defaults to 0 like the entity's `defaultValue`.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            val contentCreate =
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_SCORE` INTEGER NOT NULL,
                `$COLUMN_ISSUE_DATE` INTEGER NOT NULL,
                `$COLUMN_ID_NPS_APPLIED_MODULE` TEXT NOT NULL,
                `$COLUMN_ID_NPS_RATING_STYLE` TEXT NOT NULL,
                `$COLUMN_ID_NPS_QUALIFY_ORIGIN` TEXT NOT NULL DEFAULT '${NpsQualifyOriginEnum.PointOfSale.id}',
                `$COLUMN_ID_SHIPPING_TYPE` INTEGER NOT NULL,
                `$COLUMN_ID_CHANNEL` TEXT NOT NULL,
                `$COLUMN_ID_COMPANY` TEXT NOT NULL,
                `$COLUMN_ID_CHECKOUT` TEXT,
                `$COLUMN_ID_ESTABLISHMENT` TEXT NOT NULL,
                `$COLUMN_ID_DEVICE` TEXT NOT NULL,
                `$COLUMN_SYNC` INTEGER NOT NULL DEFAULT ${0},
                PRIMARY KEY(`$COLUMN_ID`))
            """.trimIndent()
            db.execSQL(contentCreate)
        }
    }
}
