/*
 * Maps one internal-control record to a Room table and rebuilds that table from schema 1 to schema
 * 2. The column-name constants are shared by the entity annotations, the migration SQL and the
 * COLUMNS list, so a rename has to stay in step across all three. migrationFrom1To2 reads the old
 * table's columns and keeps those that appear in COLUMNS, renaming one legacy column. It then
 * recreates the table through createTableFrom1To2 and copies the rows across. When no old table is
 * found, it only creates the new one.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.InternalControlReasonEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date
import java.util.Locale
import timber.log.Timber

/**
 * Every column except the nullable ones has a Kotlin default, so a record can be built from little
 * more than its id. Six constructor parameters have no default and must always be passed, even as
 * null: latitude, longitude, idAttentionArea, attentionAreaName, app and appVersion. issueDate
 * defaults to the time the object is built, while the SQL default for its column is 0.
 */
@Entity(tableName = InternalControlDto.TABLE)
data class InternalControlDto(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_ID)
    val id: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_INTERNAL_CONTROL_REASON)
    val internalControlReason: InternalControlReasonEnum =
        InternalControlReasonEnum.QualityControl,

    @ColumnInfo(name = COLUMN_ID_SHOPPING_CART)
    val idShoppingCart: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_COMPANY)
    val idCompany: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_ESTABLISHMENT)
    val idEstablishment: String = String.empty,

    @ColumnInfo(name = COLUMN_ESTABLISHMENT_NAME)
    val establishmentName: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_CHANNEL)
    val channel: ChannelEnum = ChannelEnum.PointOfSaleDesktop,

    @ColumnInfo(name = COLUMN_ID_CURRENCY)
    val currency: CurrencyEnum = CurrencyEnum.Pen,

    @ColumnInfo(name = COLUMN_NOTE)
    val note: String? = null,

    @ColumnInfo(name = COLUMN_SUBTOTAL)
    val subTotal: Double = Double.zero,

    @ColumnInfo(name = COLUMN_DISCOUNT)
    val discount: Double = Double.zero,

    @ColumnInfo(name = COLUMN_TOTAL)
    val total: Double = Double.zero,

    @ColumnInfo(name = COLUMN_SERIAL)
    val serial: String = String.empty,

    @ColumnInfo(name = COLUMN_SEQUENCE)
    val sequence: String = String.empty,

    @ColumnInfo(name = COLUMN_TAXED_OPERATIONS)
    val taxedOperations: Double = Double.zero,

    @ColumnInfo(name = COLUMN_EXONERATED_OPERATIONS)
    val exoneratedOperations: Double = Double.zero,

    @ColumnInfo(name = COLUMN_FREE_OPERATIONS)
    val freeOperations: Double = Double.zero,

    @ColumnInfo(name = COLUMN_INACTIVE_OPERATIONS)
    val inactiveOperations: Double = Double.zero,

    @ColumnInfo(name = COLUMN_MAIN_TAX)
    val mainTax: Double = Double.zero,

    @ColumnInfo(name = COLUMN_APPLY_CONSUMPTION_SURCHARGE)
    val applyConsumptionSurcharge: Boolean = false,

    @ColumnInfo(name = COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT)
    val consumptionSurchargeValueGlobalDiscount: Double = Double.zero,

    @ColumnInfo(name = COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE)
    val consumptionSurchargeValuePrice: Double = Double.zero,

    @ColumnInfo(name = COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT)
    val consumptionSurchargeValueDiscount: Double = Double.zero,

    @ColumnInfo(name = COLUMN_CONSUMPTION_SURCHARGE_PERCENT)
    val consumptionSurchargePercent: Double = Double.zero,

    @ColumnInfo(name = COLUMN_ROUND)
    val round: Double = Double.zero,

    @ColumnInfo(name = COLUMN_GLOBAL_DISCOUNT)
    val globalDiscount: Double = Double.zero,

    @ColumnInfo(name = COLUMN_ISSUE_DATE)
    val issueDate: Date = Calendar.getInstance().time,

    @ColumnInfo(name = COLUMN_EXCHANGE_RATE_PURCHASE)
    val exchangeRatePurchase: Double = Double.zero,

    @ColumnInfo(name = COLUMN_EXCHANGE_RATE_SALE)
    val exchangeRateSale: Double = Double.zero,

    @ColumnInfo(name = COLUMN_ID_DEVICE)
    val idDevice: String = String.empty,

    @ColumnInfo(name = COLUMN_DEVICE_NAME)
    val deviceName: String = String.empty,

    @ColumnInfo(name = COLUMN_ID_WAREHOUSE)
    val idWarehouse: String? = null,

    @ColumnInfo(name = COLUMN_WAREHOUSE_NAME)
    val warehouseName: String? = null,

    @ColumnInfo(name = COLUMN_ID_USER)
    val idUser: String = String.empty,

    @ColumnInfo(name = COLUMN_USER_FIRST_NAME)
    val userFirstName: String = String.empty,

    @ColumnInfo(name = COLUMN_USER_LAST_NAME)
    val userLastName: String = String.empty,

    @ColumnInfo(name = COLUMN_LATITUDE)
    val latitude: Double?,

    @ColumnInfo(name = COLUMN_LONGITUDE)
    val longitude: Double?,

    @ColumnInfo(name = COLUMN_ID_ATTENTION_AREA)
    val idAttentionArea: String?,

    @ColumnInfo(name = COLUMN_ATTENTION_AREA_NAME)
    val attentionAreaName: String?,

    @ColumnInfo(name = COLUMN_ID_APP)
    val app: AppEnum?,

    @ColumnInfo(name = COLUMN_APP_VERSION)
    val appVersion: String?,

    @ColumnInfo(name = COLUMN_ACK)
    val ack: Boolean = false,

    @ColumnInfo(name = COLUMN_SYNCED)
    val synced: Boolean = false
) {
    // These constants are compile-time values, so Room annotations and the string templates in the
    // migration SQL can both use them.
    companion object {
        const val TABLE: String = "InternalControl"

        const val COLUMN_ID: String = "id"
        /**
         * The reason column is created as INTEGER, unlike the channel and currency columns, which
         * are TEXT and default to their enum ids in quotes.
         */
        const val COLUMN_ID_INTERNAL_CONTROL_REASON: String = "idInternalControlReason"
        const val COLUMN_ID_SHOPPING_CART: String = "idShoppingCart"
        const val COLUMN_ID_COMPANY: String = "idCompany"
        const val COLUMN_ID_ESTABLISHMENT: String = "idEstablishment"
        const val COLUMN_ESTABLISHMENT_NAME: String = "establishmentName"
        /**
         * The Kotlin property is channel, but the stored column is idChannel, and likewise
         * currency is stored as idCurrency and app as idApp.
         */
        const val COLUMN_ID_CHANNEL: String = "idChannel"
        const val COLUMN_ID_CURRENCY: String = "idCurrency"
        const val COLUMN_NOTE: String = "note"
        const val COLUMN_SUBTOTAL: String = "subTotal"
        const val COLUMN_DISCOUNT: String = "discount"
        const val COLUMN_TOTAL: String = "total"
        const val COLUMN_SERIAL: String = "serial"
        const val COLUMN_SEQUENCE: String = "sequence"
        const val COLUMN_TAXED_OPERATIONS: String = "taxedOperations"
        const val COLUMN_EXONERATED_OPERATIONS: String = "exoneratedOperations"
        const val COLUMN_FREE_OPERATIONS: String = "freeOperations"
        const val COLUMN_INACTIVE_OPERATIONS: String = "inactiveOperations"
        const val COLUMN_MAIN_TAX: String = "mainTax"
        const val COLUMN_APPLY_CONSUMPTION_SURCHARGE: String = "applyConsumptionSurcharge"
        /**
         * This constant and COLUMN_CONSUMPTION_SURCHARGE_PERCENT have no explicit type, but both
         * still infer String.
         */
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT = "consumptionSurchargeValueGlobalDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE: String = "consumptionSurchargeValuePrice"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT: String = "consumptionSurchargeValueDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_PERCENT = "consumptionSurchargePercent"
        const val COLUMN_ROUND: String = "round"
        const val COLUMN_GLOBAL_DISCOUNT: String = "globalDiscount"
        const val COLUMN_ISSUE_DATE: String = "issueDate"
        const val COLUMN_EXCHANGE_RATE_PURCHASE: String = "exchangeRatePurchase"
        const val COLUMN_EXCHANGE_RATE_SALE: String = "exchangeRateSale"
        const val COLUMN_ID_DEVICE: String = "idDevice"
        const val COLUMN_DEVICE_NAME: String = "deviceName"
        const val COLUMN_ID_WAREHOUSE: String = "idWarehouse"
        const val COLUMN_WAREHOUSE_NAME: String = "warehouseName"
        const val COLUMN_ID_USER: String = "idUser"
        const val COLUMN_USER_FIRST_NAME: String = "userFirstName"
        const val COLUMN_USER_LAST_NAME: String = "userLastName"
        const val COLUMN_LATITUDE: String = "latitude"
        const val COLUMN_LONGITUDE: String = "longitude"
        const val COLUMN_ID_ATTENTION_AREA: String = "idAttentionArea"
        const val COLUMN_ATTENTION_AREA_NAME: String = "attentionAreaName"
        const val COLUMN_ID_APP: String = "idApp"
        const val COLUMN_APP_VERSION: String = "appVersion"
        const val COLUMN_ACK: String = "ack"
        const val COLUMN_SYNCED: String = "synced"

        /**
         * Holds every entity column in upper case so it can be compared with names read from the
         * existing table without regard to case. Locale.ROOT stops locale rules, such as a dotted
         * capital I, from changing the result. An old column whose name is not in this list is
         * left out of the copy, and its data is lost.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(Locale.ROOT),
            COLUMN_ID_INTERNAL_CONTROL_REASON.uppercase(Locale.ROOT),
            COLUMN_ID_SHOPPING_CART.uppercase(Locale.ROOT),
            COLUMN_ID_COMPANY.uppercase(Locale.ROOT),
            COLUMN_ID_ESTABLISHMENT.uppercase(Locale.ROOT),
            COLUMN_ESTABLISHMENT_NAME.uppercase(Locale.ROOT),
            COLUMN_ID_CHANNEL.uppercase(Locale.ROOT),
            COLUMN_ID_CURRENCY.uppercase(Locale.ROOT),
            COLUMN_NOTE.uppercase(Locale.ROOT),
            COLUMN_SUBTOTAL.uppercase(Locale.ROOT),
            COLUMN_DISCOUNT.uppercase(Locale.ROOT),
            COLUMN_TOTAL.uppercase(Locale.ROOT),
            COLUMN_SERIAL.uppercase(Locale.ROOT),
            COLUMN_SEQUENCE.uppercase(Locale.ROOT),
            COLUMN_TAXED_OPERATIONS.uppercase(Locale.ROOT),
            COLUMN_EXONERATED_OPERATIONS.uppercase(Locale.ROOT),
            COLUMN_FREE_OPERATIONS.uppercase(Locale.ROOT),
            COLUMN_INACTIVE_OPERATIONS.uppercase(Locale.ROOT),
            COLUMN_MAIN_TAX.uppercase(Locale.ROOT),
            COLUMN_APPLY_CONSUMPTION_SURCHARGE.uppercase(Locale.ROOT),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT.uppercase(Locale.ROOT),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE.uppercase(Locale.ROOT),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT.uppercase(Locale.ROOT),
            COLUMN_CONSUMPTION_SURCHARGE_PERCENT.uppercase(Locale.ROOT),
            COLUMN_ROUND.uppercase(Locale.ROOT),
            COLUMN_GLOBAL_DISCOUNT.uppercase(Locale.ROOT),
            COLUMN_ISSUE_DATE.uppercase(Locale.ROOT),
            COLUMN_EXCHANGE_RATE_PURCHASE.uppercase(Locale.ROOT),
            COLUMN_EXCHANGE_RATE_SALE.uppercase(Locale.ROOT),
            COLUMN_ID_DEVICE.uppercase(Locale.ROOT),
            COLUMN_DEVICE_NAME.uppercase(Locale.ROOT),
            COLUMN_ID_WAREHOUSE.uppercase(Locale.ROOT),
            COLUMN_WAREHOUSE_NAME.uppercase(Locale.ROOT),
            COLUMN_ID_USER.uppercase(Locale.ROOT),
            COLUMN_USER_FIRST_NAME.uppercase(Locale.ROOT),
            COLUMN_USER_LAST_NAME.uppercase(Locale.ROOT),
            COLUMN_LATITUDE.uppercase(Locale.ROOT),
            COLUMN_LONGITUDE.uppercase(Locale.ROOT),
            COLUMN_ID_ATTENTION_AREA.uppercase(Locale.ROOT),
            COLUMN_ATTENTION_AREA_NAME.uppercase(Locale.ROOT),
            COLUMN_ID_APP.uppercase(Locale.ROOT),
            COLUMN_APP_VERSION.uppercase(Locale.ROOT),
            COLUMN_ACK.uppercase(Locale.ROOT),
            COLUMN_SYNCED.uppercase(Locale.ROOT),
        )

        /**
         * Rebuilds the table so it matches the version 2 schema while keeping the overlapping
         * data. Worked example: an old table has the columns id, total, consumptionSurchargeValue
         * and extra. This yields columnsOld "id,total,consumptionSurchargeValue" and columnsNew
         * "id,total,consumptionSurchargeValuePrice", and extra is dropped. New columns that the
         * old table lacks are filled from the DEFAULT clauses in createTableFrom1To2.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            val columnsOld = StringBuilder()
            val columnsNew = StringBuilder()

            // The cursor holds one row per existing column, and use closes it when the block ends,
            // including on the early return.
            db.tableInfo(TABLE).use { c ->
                if (c.count.isLteZero()) {
                    // No existing table: just create the new schema
                    db.beginTransaction()
                    createTableFrom1To2(db)
                    db.setTransactionSuccessful()
                    db.endTransaction()
                    // Logged under the same tag and message as the copy path, so both endings look
                    // the same in the log.
                    Timber.tag("sqlite").d("migration 1To2 $TABLE end")
                    // Returns from migrationFrom1To2 itself, because use is inline, which skips
                    // the rename and copy steps below.
                    return
                }
                // The code reads index 1 of each row as the column's name. Both builders get
                // entries in the same order, so position n in one matches position n in the other.
                while (c.moveToNext()) {
                    val oldName = c.getString(1)
                    // This is the only rename: data from the old consumptionSurchargeValue column
                    // goes into consumptionSurchargeValuePrice. That old name is not in COLUMNS,
                    // so without this branch its data would be dropped.
                    if (oldName == "consumptionSurchargeValue") {
                        columnsOld.append(oldName).append(",")
                        columnsNew.append(COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE).append(",")
                    } else if (COLUMNS.contains(oldName.uppercase())) {
                        columnsOld.append(oldName).append(",")
                        columnsNew.append(oldName).append(",")
                    }
                }
            }

            // Each appended name ends with a comma, so the last one is removed, for example
            // "id,total," becomes "id,total". This assumes at least one column matched, so that
            // each builder ends in a comma.
            columnsOld.deleteCharAt(columnsOld.length - 1)
            columnsNew.deleteCharAt(columnsNew.length - 1)

            // Rename, create, copy and drop run in one transaction, so they are committed together
            // only after setTransactionSuccessful.
            db.beginTransaction()
            // The rename must come first. Otherwise CREATE TABLE IF NOT EXISTS would find the old
            // table under this name and skip creating the new schema.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            createTableFrom1To2(db)

            // The copy lists target and source columns by position, so columnsNew and columnsOld
            // must have the same length and order, as built above. Target columns that are not
            // listed take their SQL DEFAULT.
            db.execSQL(
                """
                INSERT INTO $TABLE ($columnsNew)
                SELECT $columnsOld
                FROM ${TABLE}_old
            """
            )

            // Dropped only after the copy, so the old rows are still readable while the INSERT
            // runs.
            db.execSQL("DROP TABLE ${TABLE}_old")
            db.setTransactionSuccessful()
            db.endTransaction()
            // Logged after the transaction ends, on the copy path.
            Timber.tag("sqlite").d("migration 1To2 $TABLE end")
        }

        /**
         * Declares the version 2 schema, and Room's schema check expects it to match the entity's
         * columns and nullability. The SQL DEFAULT values follow the Kotlin defaults, with false
         * stored as 0 and nullable fields as DEFAULT NULL. The exception is issueDate, which
         * defaults to 0 here rather than the current time. id and idShoppingCart have no DEFAULT,
         * so every inserted row, including copied ones, must supply a non-null value for both.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_INTERNAL_CONTROL_REASON` INTEGER NOT NULL DEFAULT ${InternalControlReasonEnum.QualityControl.id},
                `$COLUMN_ID_SHOPPING_CART` TEXT NOT NULL,
                `$COLUMN_ID_COMPANY` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_ESTABLISHMENT` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ESTABLISHMENT_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_CHANNEL` TEXT NOT NULL DEFAULT '${ChannelEnum.PointOfSaleDesktop.id}',
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL DEFAULT '${CurrencyEnum.Pen.id}',
                `$COLUMN_NOTE` TEXT DEFAULT NULL,
                `$COLUMN_SUBTOTAL` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_SERIAL` TEXT NOT NULL DEFAULT '',
                `$COLUMN_SEQUENCE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_TAXED_OPERATIONS` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_EXONERATED_OPERATIONS` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_FREE_OPERATIONS` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_INACTIVE_OPERATIONS` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_MAIN_TAX` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_APPLY_CONSUMPTION_SURCHARGE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_PERCENT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_ROUND` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_GLOBAL_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_ISSUE_DATE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_EXCHANGE_RATE_PURCHASE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_EXCHANGE_RATE_SALE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_ID_DEVICE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_DEVICE_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_WAREHOUSE` TEXT DEFAULT NULL,
                `$COLUMN_WAREHOUSE_NAME` TEXT DEFAULT NULL,
                `$COLUMN_ID_USER` TEXT NOT NULL DEFAULT '',
                `$COLUMN_USER_FIRST_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_USER_LAST_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_LATITUDE` REAL DEFAULT NULL,
                `$COLUMN_LONGITUDE` REAL DEFAULT NULL,
                `$COLUMN_ID_ATTENTION_AREA` TEXT DEFAULT NULL,
                `$COLUMN_ATTENTION_AREA_NAME` TEXT DEFAULT NULL,
                `$COLUMN_ID_APP` TEXT DEFAULT NULL,
                `$COLUMN_APP_VERSION` TEXT DEFAULT NULL,
                `$COLUMN_ACK` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_SYNCED` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }
    }
}
