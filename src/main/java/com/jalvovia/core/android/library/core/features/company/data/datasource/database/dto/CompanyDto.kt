/*
 * Models one company's settings row and keeps, in its companion, the table name, every column name
 * and the schema upgrades for that table on a SupportSQLiteDatabase. updateTable rebuilds the
 * table in place: it reads the current column names, renames the table, creates a fresh one,
 * copies the shared columns into it and drops the renamed copy. Each migration method looks for
 * one marker column through the same table-info cursor and adds its columns with ALTER TABLE only
 * when that marker is absent. None of them returns a value; all act directly on the caller's
 * database. updateTable must run before migration3, migration6 and migration8 have added their
 * columns, because its new table declares none of them while its copy names every old column.
 */
package com.jalvovia.core.android.library.core.features.company.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.CountryEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.ExchangeRateProviderEnum
import com.jalvovia.common.android.library.enums.ExchangeRateTypeEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PartnerEnum
import com.jalvovia.common.android.library.enums.SubscriptionModeEnum
import com.jalvovia.common.android.library.enums.TakePreparationOrderServerTypeEnum
import com.jalvovia.common.android.library.enums.TotemTypeAppEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.sqliteBeginTransaction
import com.jalvovia.common.android.library.extensions_base.sqliteCommit
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date
import timber.log.Timber

/**
 * Holds one company's settings as read from or written to the Company table. Enum-typed fields sit
 * in columns whose constants carry an id prefix, and the schema defaults for those columns are
 * enum ids. isDownloadedDataBase defaults to false and lastSync to null, so callers may omit them.
 */
data class CompanyDto(
    val id: String,
    val businessName: String,
    val commercialName: String,
    val typeDocumentIdentity: TypeDocumentIdentityEnum,
    val documentIdentityNumber: String,
    val fiscalAddress: String,
    val department: String,
    val province: String,
    val district: String,
    val ubigeo: String,
    val phone: String?,
    val email: String,
    val mcc: String?,
    val logoLcd: String?,
    val logoLarge: String?,
    val logoMedium: String?,
    val logoSmall: String?,
    val logoPrinter80: String?,
    val logoPrinter58: String?,
    val slogan: String?,
    val primaryColor: String?,
    val secondaryColor: String?,
    val securityCode: String?,
    val cover: String?,
    val totemTypeApp: TotemTypeAppEnum,
    val allowBiCurrencySales: Boolean,
    val exchangeRateType: ExchangeRateTypeEnum,
    val exchangeRateProvider: ExchangeRateProviderEnum,
    val exchangeRateSale: Double,
    val exchangeRatePurchase: Double,
    val webUrl: String,
    val cpeIntegrationType: CpeIntegrationTypeEnum,
    val cpeIntegrationEndpoint: String,
    val isRetentionAgent: Boolean,
    val retentionAgentSunatResolution: String,
    val pseSunatResolution: String,
    val pseEndpointViewer: String,
    val currencyNational: CurrencyEnum,
    val currencyForeign: CurrencyEnum,
    val isAffectedToAmazonLaw: Boolean,
    val consumptionSurcharge: Double,
    val applyConsumptionSurcharge: Boolean,
    val adsPreparationOrderDelayTimeMedium: Int,
    val adsPreparationOrderDelayTimeHigh: Int,
    val applyExternalBilling: Boolean,
    val applyTip: Boolean,
    val canBilling: Boolean,
    val partner: PartnerEnum?,
    val tipFirstPercent: Double,
    val tipSecondPercent: Double,
    val tipThirdPercent: Double,
    val takePreparationOrderIsAvailable: Boolean,
    val takePreparationOrderServerType: TakePreparationOrderServerTypeEnum,
    val quickSaleIsAvailable: Boolean,
    val productMasterIsAvailable: Boolean,
    val npsRatingStyle: NpsRatingStyleEnum,
    val npsIsActive: Boolean,
    val isDownloadedDataBase: Boolean = false,
    val lastSync: Date? = null,
    val country: CountryEnum,
    val subscriptionMode: SubscriptionModeEnum,
    val subscriptionTrialEnd: Date
) {
    // These constants are the only source of the table and column names in the SQL below. Renaming
    // a constant changes the SQL name, and an existing database still using the old name would no
    // longer match.
    companion object {
        const val TABLE = "Company"
        const val COLUMN_ID = "id"
        const val COLUMN_BUSINESS_NAME = "businessName"
        const val COLUMN_COMMERCIAL_NAME = "commercialName"
        const val COLUMN_ID_TYPE_DOCUMENT_IDENTITY = "idTypeDocumentIdentity"
        const val COLUMN_DOCUMENT_IDENTITY_NUMBER = "documentIdentityNumber"
        const val COLUMN_FISCAL_ADDRESS = "fiscalAddress"
        const val COLUMN_DEPARTMENT = "department"
        const val COLUMN_PROVINCE = "province"
        const val COLUMN_DISTRICT = "district"
        const val COLUMN_UBIGEO = "ubigeo"
        const val COLUMN_PHONE = "phone"
        const val COLUMN_EMAIL = "email"
        const val COLUMN_MCC = "mcc"
        const val COLUMN_LOGO_LCD = "logoLcd"
        const val COLUMN_LOGO_LARGE = "logoLarge"
        const val COLUMN_LOGO_MEDIUM = "logoMedium"
        const val COLUMN_LOGO_SMALL = "logoSmall"
        const val COLUMN_LOGO_PRINTER_80 = "logoPrinter80"
        const val COLUMN_LOGO_PRINTER_58 = "logoPrinter58"
        const val COLUMN_SLOGAN = "slogan"
        const val COLUMN_PRIMARY_COLOR = "primaryColor"
        const val COLUMN_SECONDARY_COLOR = "secondaryColor"
        const val COLUMN_SECURITY_CODE = "securityCode"
        const val COLUMN_COVER = "cover"
        const val COLUMN_ID_TOTEM_TYPE_APP = "idTotemTypeApp"
        const val COLUMN_ALLOW_BI_CURRENCY_SALES = "allowBiCurrencySales"
        const val COLUMN_ID_EXCHANGE_RATE_TYPE = "idExchangeRateType"
        const val COLUMN_ID_EXCHANGE_RATE_PROVIDER = "idExchangeRateProvider"
        const val COLUMN_EXCHANGE_RATE_SALE = "exchangeRateSale"
        const val COLUMN_EXCHANGE_RATE_PURCHASE = "exchangeRatePurchase"
        const val COLUMN_WEB_URL = "webUrl"
        const val COLUMN_ID_CPE_INTEGRATION_TYPE = "idCpeIntegrationType"
        const val COLUMN_CPE_INTEGRATION_ENDPOINT = "cpeIntegrationEndpoint"
        const val COLUMN_IS_RETENTION_AGENT = "isRetentionAgent"
        const val COLUMN_RETENTION_AGENT_SUNAT_RESOLUTION = "retentionAgentSunatResolution"
        const val COLUMN_PSE_SUNAT_RESOLUTION = "pseSunatResolution"
        const val COLUMN_PSE_ENDPOINT_VIEWER = "pseEndpointViewer"
        const val COLUMN_ID_CURRENCY_NATIONAL = "idCurrencyNational"
        const val COLUMN_ID_CURRENCY_FOREIGN = "idCurrencyForeign"
        const val COLUMN_IS_AFFECTED_TO_AMAZON_LAW = "isAffectedToAmazonLaw"
        const val COLUMN_CONSUMPTION_SURCHARGE = "consumptionSurcharge"
        const val COLUMN_APPLY_CONSUMPTION_SURCHARGE = "applyConsumptionSurcharge"
        const val COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_MEDIUM = "adsPreparationOrderDelayTimeMedium"
        const val COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_HIGH = "adsPreparationOrderDelayTimeHigh"
        const val COLUMN_APPLY_EXTERNAL_BILLING = "applyExternalBilling"
        const val COLUMN_CAN_BILLING = "canBilling"
        const val COLUMN_ID_PARTNER = "idPartner"
        const val COLUMN_APPLY_TIP = "applyTip"
        const val COLUMN_TIP_FIRST_PERCENT = "tipFirstPercent"
        const val COLUMN_TIP_SECOND_PERCENT = "tipSecondPercent"
        const val COLUMN_TIP_THIRD_PERCENT = "tipThirdPercent"
        const val COLUMN_TAKE_PREPARATION_ORDER_IS_AVAILABLE = "takePreparationOrderIsAvailable"
        const val COLUMN_ID_TAKE_PREPARATION_ORDER_SERVER_TYPE = "idTakePreparationOrderServerType"
        const val COLUMN_QUICK_SALE_IS_AVAILABLE = "quickSaleIsAvailable"
        const val COLUMN_PRODUCT_MASTER_IS_AVAILABLE = "productMasterIsAvailable"
        const val COLUMN_ID_NPS_RATING_STYLE = "idNpsRatingStyle"
        const val COLUMN_NPS_IS_ACTIVE = "npsIsActive"
        /**
         * The property isDownloadedDataBase is stored under "dbDownloaded", so SQL sees the
         * constant's value, not the property name.
         */
        const val COLUMN_IS_DOWNLOADED_DATABASE = "dbDownloaded"
        const val COLUMN_LAST_SYNC = "lastSync"

        /**
         * These three columns, like productMasterIsAvailable, idNpsRatingStyle and npsIsActive,
         * are not declared in the table that updateColumns creates. They exist only once
         * migration3, migration6 or migration8 has added them.
         */
        const val COLUMN_ID_COUNTRY = "idCountry"
        const val COLUMN_ID_SUBSCRIPTION_MODE = "idSubscriptionMode"
        const val COLUMN_SUBSCRIPTION_TRIAL_END = "subscriptionTrialEnd"

        /**
         * Public entry point for the rebuild; it only delegates to updateColumns.
         */
        fun updateTable(sqlite: SupportSQLiteDatabase) {
            updateColumns(sqlite)
        }

        /**
         * Rebuilds Company with the schema below while keeping every row. The table must already
         * exist with at least one column, since an empty column list breaks the trailing-comma
         * trim before any statement runs.
         */
        private fun updateColumns(sqlite: SupportSQLiteDatabase) {
            //obtenemos todas las columnas de la tabla separadas por coma
            val columnsSelect = StringBuilder()
            // Both builders receive the same names, so the insert list and the select list match
            // and each old column is copied into the same-named new column.
            val columnsInsert = StringBuilder()
            // Each row of this cursor describes one existing column, and the string at index one
            // is taken as its name.
            val cursor = sqlite.tableInfo(TABLE)
            while (cursor.moveToNext()) {
                // Names are appended with a trailing comma, e.g. columns id and businessName give
                // "id,businessName," here.
                val columnName = cursor.getString(Int.one)
                columnsSelect.append("$columnName,")
                columnsInsert.append("$columnName,")
            }
            // The cursor is closed before any execSQL call touches the table it describes.
            if (!cursor.isClosed) {
                cursor.close()
            }
            // Drops the last comma, turning "id,businessName," into "id,businessName". With zero
            // rows the builder is empty, so deleteCharAt(-1) throws
            // StringIndexOutOfBoundsException before the schema is touched.
            columnsSelect.deleteCharAt(columnsSelect.length - Int.one)
            columnsInsert.deleteCharAt(columnsInsert.length - Int.one)
            // The rename, create, copy and drop are issued between the statements held by
            // sqliteBeginTransaction and sqliteCommit.
            sqlite.execSQL(String.sqliteBeginTransaction)
            // Renaming first frees the name Company for the new CREATE while the old rows stay
            // readable from Company_old.
            sqlite.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // During the copy, columns missing from the old table take these DEFAULT values. For
            // example, an old table without adsPreparationOrderDelayTimeMedium gives every copied
            // row 15, and one without canBilling gives 1. Every column of the old table must also
            // be declared here, because the INSERT lists them all by name.
            sqlite.execSQL("""
                CREATE TABLE $TABLE (
                    $COLUMN_ID TEXT NOT NULL,
                    $COLUMN_BUSINESS_NAME TEXT NOT NULL,
                    $COLUMN_COMMERCIAL_NAME TEXT NOT NULL,
                    $COLUMN_ID_TYPE_DOCUMENT_IDENTITY TEXT NOT NULL,
                    $COLUMN_DOCUMENT_IDENTITY_NUMBER TEXT NOT NULL,
                    $COLUMN_FISCAL_ADDRESS TEXT NOT NULL,
                    $COLUMN_DEPARTMENT TEXT NOT NULL,
                    $COLUMN_PROVINCE TEXT NOT NULL,
                    $COLUMN_DISTRICT TEXT NOT NULL,
                    $COLUMN_UBIGEO TEXT NOT NULL,
                    $COLUMN_PHONE TEXT,
                    $COLUMN_EMAIL TEXT NOT NULL,
                    $COLUMN_MCC TEXT DEFAULT NULL,
                    $COLUMN_LOGO_LCD TEXT,
                    $COLUMN_LOGO_LARGE TEXT,
                    $COLUMN_LOGO_MEDIUM TEXT,
                    $COLUMN_LOGO_SMALL TEXT,
                    $COLUMN_LOGO_PRINTER_80 TEXT,
                    $COLUMN_LOGO_PRINTER_58 TEXT,
                    $COLUMN_SLOGAN TEXT,
                    $COLUMN_PRIMARY_COLOR TEXT DEFAULT NULL,
                    $COLUMN_SECONDARY_COLOR TEXT DEFAULT NULL,
                    $COLUMN_SECURITY_CODE TEXT DEFAULT NULL,
                    $COLUMN_COVER TEXT DEFAULT NULL,
                    $COLUMN_ID_TOTEM_TYPE_APP INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_ALLOW_BI_CURRENCY_SALES INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_ID_EXCHANGE_RATE_TYPE TEXT NOT NULL DEFAULT '${ExchangeRateTypeEnum.Automatic.id}',
                    $COLUMN_ID_EXCHANGE_RATE_PROVIDER TEXT NOT NULL DEFAULT '${ExchangeRateProviderEnum.Sunat.id}',
                    $COLUMN_EXCHANGE_RATE_SALE REAL NOT NULL DEFAULT ${Double.one},
                    $COLUMN_EXCHANGE_RATE_PURCHASE REAL NOT NULL DEFAULT ${Double.one},
                    $COLUMN_WEB_URL TEXT NOT NULL DEFAULT '',
                    $COLUMN_ID_CPE_INTEGRATION_TYPE TEXT NOT NULL DEFAULT '${CpeIntegrationTypeEnum.AriSale.id}',
                    $COLUMN_CPE_INTEGRATION_ENDPOINT TEXT NOT NULL DEFAULT '',
                    $COLUMN_IS_RETENTION_AGENT INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_RETENTION_AGENT_SUNAT_RESOLUTION TEXT NOT NULL DEFAULT '',
                    $COLUMN_PSE_SUNAT_RESOLUTION TEXT NOT NULL DEFAULT '',
                    $COLUMN_PSE_ENDPOINT_VIEWER TEXT NOT NULL DEFAULT '',
                    $COLUMN_ID_CURRENCY_NATIONAL TEXT NOT NULL DEFAULT '${CurrencyEnum.Pen.id}',
                    $COLUMN_ID_CURRENCY_FOREIGN TEXT NOT NULL DEFAULT '${CurrencyEnum.Usd.id}',
                    $COLUMN_IS_AFFECTED_TO_AMAZON_LAW INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_CONSUMPTION_SURCHARGE REAL NOT NULL DEFAULT ${Double.zero},
                    $COLUMN_APPLY_CONSUMPTION_SURCHARGE INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_MEDIUM INTEGER NOT NULL DEFAULT 15,
                    $COLUMN_ADS_PREPARATION_ORDER_DELAY_TIME_HIGH INTEGER NOT NULL DEFAULT 30,
                    $COLUMN_APPLY_EXTERNAL_BILLING INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_APPLY_TIP INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_CAN_BILLING INTEGER NOT NULL DEFAULT ${Int.one},
                    $COLUMN_ID_PARTNER TEXT DEFAULT NULL,
                    $COLUMN_TIP_FIRST_PERCENT REAL NOT NULL DEFAULT ${Double.zero},
                    $COLUMN_TIP_SECOND_PERCENT REAL NOT NULL DEFAULT ${Double.zero},
                    $COLUMN_TIP_THIRD_PERCENT REAL NOT NULL DEFAULT ${Double.zero},
                    $COLUMN_TAKE_PREPARATION_ORDER_IS_AVAILABLE INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_ID_TAKE_PREPARATION_ORDER_SERVER_TYPE TEXT NOT NULL DEFAULT '${TakePreparationOrderServerTypeEnum.Integrated.id}',
                    $COLUMN_QUICK_SALE_IS_AVAILABLE INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_IS_DOWNLOADED_DATABASE INTEGER NOT NULL DEFAULT ${Int.zero},
                    $COLUMN_LAST_SYNC INTEGER DEFAULT ${Int.zero},
                    PRIMARY KEY ($COLUMN_ID)
                )
            """)
            //migramos los datos de la tabla antigua hacia la tabla nueva
            sqlite.execSQL("""
                INSERT INTO $TABLE ($columnsInsert)
                SELECT $columnsSelect
                FROM ${TABLE}_old
            """)
            //eliminamos la tabla antigua
            sqlite.execSQL("DROP TABLE ${TABLE}_old")
            // The commit is issued only after Company_old has been dropped, so the whole sequence
            // ends with a single Company table.
            sqlite.execSQL(String.sqliteCommit)
        }

        /**
         * Adds productMasterIsAvailable only when the table info does not list it. A second call,
         * or a table that already has the column, is left unchanged.
         */
        fun migration3(sqlite: SupportSQLiteDatabase) {
            var existsColumn = false
            val cursor = sqlite.tableInfo(TABLE)
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                Timber.tag("company").d("column: $columnName")
                // The loop stops at the first match. The cursor is closed below whether or not a
                // match was found.
                if (columnName == COLUMN_PRODUCT_MASTER_IS_AVAILABLE) {
                    existsColumn = true
                    break
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            Timber.tag("company").d("column exists: $existsColumn")
            // SQLite only allows adding a NOT NULL column through ALTER TABLE when it has a
            // non-null default. Here every existing row receives zero.
            if (!existsColumn) {
                sqlite.execSQL("ALTER TABLE $TABLE ADD $COLUMN_PRODUCT_MASTER_IS_AVAILABLE INTEGER NOT NULL DEFAULT ${Int.zero}")
            }
        }

        /**
         * Only the presence of idNpsRatingStyle decides whether both NPS columns are added. A
         * table that has idNpsRatingStyle but lacks npsIsActive is left as is.
         */
        fun migration6(sqlite: SupportSQLiteDatabase) {
            var existsColumn = false
            val cursor = sqlite.tableInfo(TABLE)
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                Timber.tag("company").d("column: $columnName")
                if (columnName == COLUMN_ID_NPS_RATING_STYLE) {
                    existsColumn = true
                    break
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            Timber.tag("company").d("column exists: $existsColumn")
            if (!existsColumn) {
                // Existing rows get the Standard style id and an inactive flag of zero.
                sqlite.execSQL("ALTER TABLE $TABLE ADD $COLUMN_ID_NPS_RATING_STYLE TEXT NOT NULL DEFAULT '${NpsRatingStyleEnum.Standard.id}'")
                sqlite.execSQL("ALTER TABLE $TABLE ADD $COLUMN_NPS_IS_ACTIVE INTEGER NOT NULL DEFAULT ${Int.zero}")
            }
        }

        /**
         * Uses the same check-then-add pattern keyed on idCountry alone; when that column is
         * missing, all three country and subscription columns are added in turn.
         */
        fun migration8(sqlite: SupportSQLiteDatabase) {
            var existsColumn = false
            val cursor = sqlite.tableInfo(TABLE)
            while (cursor.moveToNext()) {
                val columnName = cursor.getString(Int.one)
                Timber.tag("company").d("column: $columnName")
                if (columnName == COLUMN_ID_COUNTRY) {
                    existsColumn = true
                    break
                }
            }
            if (!cursor.isClosed) {
                cursor.close()
            }
            Timber.tag("company").d("column exists: $existsColumn")
            if (!existsColumn) {
                // Existing rows default to the Peru country id and the Paid subscription mode id.
                sqlite.execSQL("ALTER TABLE $TABLE ADD $COLUMN_ID_COUNTRY TEXT NOT NULL DEFAULT '${CountryEnum.Peru.id}'")
                sqlite.execSQL("ALTER TABLE $TABLE ADD $COLUMN_ID_SUBSCRIPTION_MODE TEXT NOT NULL DEFAULT '${SubscriptionModeEnum.Paid.id}'")
                // The trial end is stored as an INTEGER column, and every existing row starts at
                // zero.
                sqlite.execSQL("ALTER TABLE $TABLE ADD $COLUMN_SUBSCRIPTION_TRIAL_END INTEGER NOT NULL DEFAULT ${Long.zero}")
            }
        }
    }
}
