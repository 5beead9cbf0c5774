/*
 * Defines the record for one row of the Cpe table, the names of its columns, and a step that
 * brings an existing Cpe table up to the version-2 layout. migrationFrom1To2 reads the current
 * table's columns and builds two comma lists side by side: old names to select and new names to
 * insert into. It then renames the live table, creates the new one with createTableFrom1To2 and
 * copies the rows across. COLUMNS is read only by that migration, to decide which old columns keep
 * their name. When no table is found, the migration only creates the table and returns.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto

import android.database.Cursor
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Date
import timber.log.Timber

/**
 * One row of the Cpe table. Most enum properties are backed by columns whose names start with "id"
 * and whose defaults in createTableFrom1To2 are enum ids. For example, paymentState maps to
 * idStatePayment and defaults to PaymentStateEnum.Paid.id. Nullable properties line up with the
 * columns that the schema allows to be NULL, such as note, idWarehouse and the detraction fields.
 */
data class CpeDto constructor(
    val id: String,
    val idCheckout: String?,
    val idParent: String?,
    val restoreStock: Boolean,
    val idCompany: String,
    val companyBusinessName: String,
    val companyFiscalAddress: String,
    val companyDepartment: String,
    val companyProvince: String,
    val companyDistrict: String,
    val companyUbigeo: String,
    val companyTypeDocumentIdentity: TypeDocumentIdentityEnum,
    val companyDocumentIdentityNumber: String,
    val companyEmail: String,
    val companyPhone: String,
    val idEstablishment: String,
    val establishmentName: String,
    val establishmentAddress: String,
    val establishmentIsRegisterInSunat: Boolean,
    val establishmentAnnexedCode: String,
    val establishmentCanBilling: Boolean,
    val idWarehouse: String?,
    val warehouseName: String?,
    val paymentState: PaymentStateEnum,
    val currency: CurrencyEnum,
    val typeInvoice: TypeInvoiceEnum,
    val invoiceSerial: String,
    val invoiceSequence: String,
    val orderSerial: String,
    val orderSequence: String,
    val idDevice: String,
    val deviceName: String,
    val idUser: String,
    val userFirstName: String,
    val userLastName: String,
    val issueDate: Date,
    val idCustomerBillingInformation: String,
    val customerBillingInformationBusinessName: String,
    val customerBillingInformationTypeDocumentIdentity: TypeDocumentIdentityEnum,
    val customerBillingInformationDocumentIdentityNumber: String,
    val customerBillingInformationAddress: String?,
    val customerBillingInformationPhonePrefix: String?,
    val customerBillingInformationPhoneNumber: String?,
    val customerBillingInformationEmail: String?,
    /*Calculo*/
    val subTotal: Double,
    val discount: Double,
    val round: Double,
    val globalDiscount: Double,
    val total: Double,
    val tip: Double,
    val mainTax: Double,
    /*Consumption Surcharge*/
    val applyConsumptionSurcharge: Boolean,
    val consumptionSurchargeValueGlobalDiscount: Double,
    val consumptionSurchargeValuePrice: Double,
    val consumptionSurchargeValueDiscount: Double,
    val consumptionSurchargePercent: Double,
    val note: String?,
    val taxedOperations: Double,
    val inactiveOperations: Double,
    val exoneratedOperations: Double,
    val freeOperations: Double,
    //region detraction
    val idDetraction: String?,
    val detractionName: String?,
    val detractionAmount: Double?,
    val detractionPercent: Double?,
    //region payment
    val paymentCash: Double,
    val paymentCard: Double,
    val paymentQr: Double,
    val paymentChange: Double,
    val paymentThirdParty: Double,
    val paymentBankTransaction: Double,
    val paymentCreditNote: Double,
    val signature: String,
    val synced: Boolean,
    val exchangeRateSale: Double,
    val exchangeRatePurchase: Double,
    val hasCreditNote: Boolean,
    val cpeIntegrationType: CpeIntegrationTypeEnum,
    val wayToPay: WayToPayEnum,
    val creditType: CreditTypeEnum?,
    //region credit
    val creditDays: Int,
    val installments: Int,
    val idNpsQualify: String?,
    val npsRatingStyle: NpsRatingStyleEnum?,
    val shippingType: ShippingTypeEnum,
    val app: AppEnum?,
    val appVersion: String?,
    val ack: Boolean,
) {
    // The names and the migration live in the companion, so the migration can be called with only
    // a database handle and no row instance.
    companion object {
        /**
         * Used both for the live table and, with the suffix "_old", for the temporary copy made
         * during migration.
         */
        const val TABLE = "Cpe"
        const val COLUMN_ID = "id"
        const val COLUMN_ID_CHECKOUT = "idCheckout"
        const val COLUMN_ID_PARENT = "idParent"
        const val COLUMN_RESTORE_STOCK = "restoreStock"
        const val COLUMN_ID_COMPANY = "idCompany"
        const val COLUMN_COMPANY_BUSINESS_NAME = "companyBusinessName"
        const val COLUMN_COMPANY_FISCAL_ADDRESS = "companyFiscalAddress"
        const val COLUMN_COMPANY_DEPARTMENT = "companyDepartment"
        const val COLUMN_COMPANY_PROVINCE = "companyProvince"
        const val COLUMN_COMPANY_DISTRICT = "companyDistrict"
        const val COLUMN_COMPANY_UBIGEO = "companyUbigeo"
        /**
         * Here the column name differs from the property name: companyTypeDocumentIdentity is
         * stored under idCompanyTypeDocumentIdentity. A 1-to-2 table that still has
         * companyIdTypeDocumentIdentity is mapped onto this column in the migration's when block.
         */
        const val COLUMN_ID_COMPANY_TYPE_DOCUMENT_IDENTITY = "idCompanyTypeDocumentIdentity"
        const val COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER = "companyDocumentIdentityNumber"
        const val COLUMN_COMPANY_EMAIL = "companyEmail"
        const val COLUMN_COMPANY_PHONE = "companyPhone"
        const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
        const val COLUMN_ESTABLISHMENT_NAME = "establishmentName"
        const val COLUMN_ESTABLISHMENT_ADDRESS = "establishmentAddress"
        const val COLUMN_ESTABLISHMENT_IS_REGISTER_IN_SUNAT = "establishmentIsRegisterInSunat"
        const val COLUMN_ESTABLISHMENT_ANNEXED_CODE = "establishmentAnnexedCode"
        const val COLUMN_ESTABLISHMENT_CAN_BILLING = "establishmentCanBilling"
        const val COLUMN_ID_WAREHOUSE = "idWarehouse"
        const val COLUMN_WAREHOUSE_NAME = "warehouseName"
        /**
         * The column is named idStatePayment, not paymentState, and createTableFrom1To2 declares
         * it INTEGER with PaymentStateEnum.Paid.id as its default.
         */
        const val COLUMN_ID_STATE_PAYMENT = "idStatePayment"
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_ID_TYPE_INVOICE = "idTypeInvoice"
        const val COLUMN_INVOICE_SERIAL = "invoiceSerial"
        const val COLUMN_INVOICE_SEQUENCE = "invoiceSequence"
        const val COLUMN_ORDER_SERIAL = "orderSerial"
        const val COLUMN_ORDER_SEQUENCE = "orderSequence"
        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_DEVICE_NAME = "deviceName"
        const val COLUMN_ID_USER = "idUser"
        const val COLUMN_USER_FIRST_NAME = "userFirstName"
        const val COLUMN_USER_LAST_NAME = "userLastName"
        /**
         * The table declares issueDate as INTEGER NOT NULL with no default, so a Date must reach
         * the database in numeric form.
         */
        const val COLUMN_ISSUE_DATE = "issueDate"
        const val COLUMN_ID_CUSTOMER_BILLING_INFORMATION = "idCustomerBillingInformation"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_BUSINESS_NAME = "customerBillingInformationBusinessName"
        /**
         * The old name customerIdTypeDocumentIdentity is copied into this column by the migration.
         */
        const val COLUMN_ID_CUSTOMER_BILLING_INFORMATION_TYPE_DOCUMENT_IDENTITY = "idCustomerBillingInformationTypeDocumentIdentity"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_DOCUMENT_IDENTITY_NUMBER = "customerBillingInformationDocumentIdentityNumber"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_ADDRESS = "customerBillingInformationAddress"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_PREFIX = "customerBillingInformationPhonePrefix"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_NUMBER = "customerBillingInformationPhoneNumber"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_EMAIL = "customerBillingInformationEmail"
        const val COLUMN_SUBTOTAL = "subTotal"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_ROUND = "round"
        const val COLUMN_GLOBAL_DISCOUNT = "globalDiscount"
        const val COLUMN_TOTAL = "total"
        const val COLUMN_TIP = "tip"
        const val COLUMN_MAIN_TAX = "mainTax"
        const val COLUMN_APPLY_CONSUMPTION_SURCHARGE = "applyConsumptionSurcharge"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT = "consumptionSurchargeValueGlobalDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE = "consumptionSurchargeValuePrice"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT = "consumptionSurchargeValueDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_PERCENT = "consumptionSurchargePercent"
        const val COLUMN_NOTE = "note"
        const val COLUMN_TAXED_OPERATIONS = "taxedOperations"
        const val COLUMN_INACTIVE_OPERATIONS = "inactiveOperations"
        const val COLUMN_EXONERATED_OPERATIONS = "exoneratedOperations"
        const val COLUMN_FREE_OPERATIONS = "freeOperations"
        const val COLUMN_ID_DETRACTION = "idDetraction"
        const val COLUMN_DETRACTION_NAME = "detractionName"
        const val COLUMN_DETRACTION_AMOUNT = "detractionAmount"
        const val COLUMN_DETRACTION_PERCENT = "detractionPercent"
        const val COLUMN_PAYMENT_CASH = "paymentCash"
        const val COLUMN_PAYMENT_CARD = "paymentCard"
        const val COLUMN_PAYMENT_QR = "paymentQr"
        const val COLUMN_PAYMENT_CHANGE = "paymentChange"
        const val COLUMN_PAYMENT_THIRD_PARTY = "paymentThirdParty"
        const val COLUMN_PAYMENT_BANK_TRANSACTION = "paymentBankTransaction"
        const val COLUMN_PAYMENT_CREDIT_NOTE = "paymentCreditNote"
        const val COLUMN_SIGNATURE = "signature"
        const val COLUMN_SYNCED = "synced"
        // each of these two constants holds the other one's column name
        const val COLUMN_EXCHANGE_RATE_SALE = "exchangeRatePurchase"
        const val COLUMN_EXCHANGE_RATE_PURCHASE = "exchangeRateSale"
        const val COLUMN_HAS_CREDIT_NOTE = "hasCreditNote"
        const val COLUMN_ID_CPE_INTEGRATION_TYPE = "idCpeIntegrationType"
        const val COLUMN_ID_WAY_TO_PAY = "idWayToPay"
        const val COLUMN_ID_CREDIT_TYPE = "idCreditType"
        const val COLUMN_CREDIT_DAYS = "creditDays"
        const val COLUMN_INSTALLMENTS = "installments"
        const val COLUMN_ID_NPS_QUALIFY = "idNpsQualify"
        const val COLUMN_ID_NPS_RATING_STYLE = "idNpsRatingStyle"
        const val COLUMN_ID_SHIPPING_TYPE = "idShippingType"
        const val COLUMN_ID_APP = "idApp"
        const val COLUMN_APP_VERSION = "appVersion"
        const val COLUMN_ACK = "ack"

        /**
         * Upper-cased names of the columns that keep their name across the migration. An old
         * column is compared after uppercase(), so "IdCheckout" and "idCheckout" both match. Only
         * contains() reads this list, so its order is irrelevant. An old column that is neither in
         * this list nor in the rename cases is not copied and is lost.
         */
        private val COLUMNS = listOf(
            COLUMN_ID.uppercase(),
            COLUMN_ID_CHECKOUT.uppercase(),
            COLUMN_ID_PARENT.uppercase(),
            COLUMN_RESTORE_STOCK.uppercase(),
            COLUMN_ID_COMPANY.uppercase(),
            COLUMN_ID_COMPANY_TYPE_DOCUMENT_IDENTITY.uppercase(),
            COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER.uppercase(),
            COLUMN_COMPANY_BUSINESS_NAME.uppercase(),
            COLUMN_COMPANY_FISCAL_ADDRESS.uppercase(),
            COLUMN_COMPANY_DEPARTMENT.uppercase(),
            COLUMN_COMPANY_PROVINCE.uppercase(),
            COLUMN_COMPANY_DISTRICT.uppercase(),
            COLUMN_COMPANY_UBIGEO.uppercase(),
            COLUMN_COMPANY_EMAIL.uppercase(),
            COLUMN_COMPANY_PHONE.uppercase(),
            COLUMN_ID_CURRENCY.uppercase(),
            COLUMN_ID_ESTABLISHMENT.uppercase(),
            COLUMN_ESTABLISHMENT_NAME.uppercase(),
            COLUMN_ESTABLISHMENT_ADDRESS.uppercase(),
            COLUMN_ESTABLISHMENT_IS_REGISTER_IN_SUNAT.uppercase(),
            COLUMN_ESTABLISHMENT_ANNEXED_CODE.uppercase(),
            COLUMN_ESTABLISHMENT_CAN_BILLING.uppercase(),
            COLUMN_ID_WAREHOUSE.uppercase(),
            COLUMN_WAREHOUSE_NAME.uppercase(),
            COLUMN_ID_STATE_PAYMENT.uppercase(),
            COLUMN_ID_TYPE_INVOICE.uppercase(),
            COLUMN_INVOICE_SERIAL.uppercase(),
            COLUMN_INVOICE_SEQUENCE.uppercase(),
            COLUMN_ORDER_SERIAL.uppercase(),
            COLUMN_ORDER_SEQUENCE.uppercase(),
            COLUMN_ID_DEVICE.uppercase(),
            COLUMN_DEVICE_NAME.uppercase(),
            COLUMN_ID_USER.uppercase(),
            COLUMN_USER_FIRST_NAME.uppercase(),
            COLUMN_USER_LAST_NAME.uppercase(),
            COLUMN_ISSUE_DATE.uppercase(),
            COLUMN_ID_CUSTOMER_BILLING_INFORMATION.uppercase(),
            COLUMN_ID_CUSTOMER_BILLING_INFORMATION_TYPE_DOCUMENT_IDENTITY.uppercase(),
            COLUMN_CUSTOMER_BILLING_INFORMATION_DOCUMENT_IDENTITY_NUMBER.uppercase(),
            COLUMN_CUSTOMER_BILLING_INFORMATION_BUSINESS_NAME.uppercase(),
            COLUMN_CUSTOMER_BILLING_INFORMATION_ADDRESS.uppercase(),
            COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_PREFIX.uppercase(),
            COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_NUMBER.uppercase(),
            COLUMN_CUSTOMER_BILLING_INFORMATION_EMAIL.uppercase(),
            COLUMN_SUBTOTAL.uppercase(),
            COLUMN_DISCOUNT.uppercase(),
            COLUMN_ROUND.uppercase(),
            COLUMN_GLOBAL_DISCOUNT.uppercase(),
            COLUMN_TOTAL.uppercase(),
            COLUMN_TIP.uppercase(),
            COLUMN_MAIN_TAX.uppercase(),
            COLUMN_APPLY_CONSUMPTION_SURCHARGE.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT.uppercase(),
            COLUMN_CONSUMPTION_SURCHARGE_PERCENT.uppercase(),
            COLUMN_NOTE.uppercase(),
            COLUMN_TAXED_OPERATIONS.uppercase(),
            COLUMN_INACTIVE_OPERATIONS.uppercase(),
            COLUMN_EXONERATED_OPERATIONS.uppercase(),
            COLUMN_FREE_OPERATIONS.uppercase(),
            COLUMN_ID_DETRACTION.uppercase(),
            COLUMN_DETRACTION_NAME.uppercase(),
            COLUMN_DETRACTION_AMOUNT.uppercase(),
            COLUMN_DETRACTION_PERCENT.uppercase(),
            COLUMN_PAYMENT_CASH.uppercase(),
            COLUMN_PAYMENT_CARD.uppercase(),
            COLUMN_PAYMENT_QR.uppercase(),
            COLUMN_PAYMENT_CHANGE.uppercase(),
            COLUMN_PAYMENT_THIRD_PARTY.uppercase(),
            COLUMN_PAYMENT_BANK_TRANSACTION.uppercase(),
            COLUMN_PAYMENT_CREDIT_NOTE.uppercase(),
            COLUMN_SIGNATURE.uppercase(),
            COLUMN_SYNCED.uppercase(),
            COLUMN_EXCHANGE_RATE_PURCHASE.uppercase(),
            COLUMN_EXCHANGE_RATE_SALE.uppercase(),
            COLUMN_HAS_CREDIT_NOTE.uppercase(),
            COLUMN_ID_CPE_INTEGRATION_TYPE.uppercase(),
            COLUMN_ID_WAY_TO_PAY.uppercase(),
            COLUMN_ID_CREDIT_TYPE.uppercase(),
            COLUMN_CREDIT_DAYS.uppercase(),
            COLUMN_INSTALLMENTS.uppercase(),
            COLUMN_ID_NPS_QUALIFY.uppercase(),
            COLUMN_ID_NPS_RATING_STYLE.uppercase(),
            COLUMN_ID_SHIPPING_TYPE.uppercase(),
            COLUMN_ID_APP.uppercase(),
            COLUMN_APP_VERSION.uppercase(),
            COLUMN_ACK.uppercase(),
        )

        /**
         * Must be given the database before the new table exists under TABLE. It opens and ends
         * its own transactions, so callers should not wrap it in a transaction of their own. On
         * return, TABLE has the layout from createTableFrom1To2, and each row of the old table has
         * been copied with matched values. Columns with no matching source take their DEFAULT.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {
            // The two builders grow in lockstep: the n-th name in sqlSelect is read from the old
            // table and written to the n-th name in sqlInsert. Every branch below appends to both,
            // so the lists stay the same length.
            var sqlInsert = StringBuilder()
            var sqlSelect = StringBuilder()
            /*Si la tabla existe, se recorren sus columnas y se verifica cuales coinciden*/
            val cursor: Cursor = db.tableInfo(TABLE)
            // A cursor with no rows is taken to mean the table is absent. In that case nothing
            // needs copying, and the table is only created.
            if (cursor.count.isLteZero()) {//si la tabla no existe solo se crea
                // The cursor is closed before the early return because nothing else reads it on
                // this path.
                if (!cursor.isClosed) cursor.close()
                // The creation is wrapped in its own transaction, as on the copying path.
                db.beginTransaction()
                createTableFrom1To2(db)
                db.setTransactionSuccessful()
                db.endTransaction()
                Timber.tag("sqlite").d("migration 1To2 Cpe end")
                return
            }

            // One pass over the old table's columns. Each column either goes into both lists or is
            // skipped.
            while (cursor.moveToNext()) {
                // The column's name as it is stored in the old table. It is used verbatim in the
                // SELECT list, so its original case is kept.
                val oldColumnName = cursor.getString(Int.one)
                /*Cuando el nombre de la columna es diferente pero hay relación*/
                when (oldColumnName) {
                    "consumptionSurchargeValue" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("consumptionSurchargeValuePrice,")
                        // The continue skips the same-name check below. Without it, an old name
                        // that also appeared in COLUMNS would be added twice.
                        continue
                    }
                    "companyIdTypeDocumentIdentity" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("idCompanyTypeDocumentIdentity,")
                        continue
                    }
                    "idCustomer" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("idCustomerBillingInformation,")
                        continue
                    }
                    "customerBusinessName" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("customerBillingInformationBusinessName,")
                        continue
                    }
                    "customerIdTypeDocumentIdentity" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("idCustomerBillingInformationTypeDocumentIdentity,")
                        continue
                    }
                    "customerDocumentIdentityNumber" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("customerBillingInformationDocumentIdentityNumber,")
                        continue
                    }
                    "customerFiscalAddress" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("customerBillingInformationAddress,")
                        continue
                    }
                    "customerEmail" -> {
                        sqlSelect.append("$oldColumnName,")
                        sqlInsert.append("customerBillingInformationEmail,")
                        continue
                    }
                }

                // Columns that keep their name are copied to themselves, with the same name in
                // both lists. Any other old column is left behind when the old table is dropped.
                if (COLUMNS.contains(oldColumnName.uppercase())) {
                    sqlInsert.append("$oldColumnName,")
                    sqlSelect.append("$oldColumnName,")
                }
            }
            // The cursor is fully read at this point and is closed before any schema change
            // starts.
            if (!cursor.isClosed) cursor.close()
            // Removes the comma left after the final name in each list. This needs at least one
            // matched column. With none, both builders are empty, deleteCharAt gets a negative
            // index and throws before any table is touched.
            sqlInsert.deleteCharAt(sqlInsert.length.minus(Int.one))
            sqlSelect.deleteCharAt(sqlSelect.length.minus(Int.one))
            //primero renombro la tabla actual para después crear y copiar la información nueva
            db.beginTransaction()
            // The rename must come first. createTableFrom1To2 uses CREATE TABLE IF NOT EXISTS, so
            // while the old table still holds the name TABLE, the create would do nothing and the
            // copy would insert into the old table.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // Creates the version-2 table under the original name, now that the name is free.
            createTableFrom1To2(db)
            // INSERT ... SELECT copies every old row in one statement, matching columns by
            // position in the two lists. Target columns that are absent from sqlInsert get their
            // DEFAULT. Several NOT NULL columns have no default, among them subTotal, total,
            // issueDate and synced. The insert fails if the old table gives them no value or holds
            // NULL in them.
            db.execSQL(
                "\n                INSERT INTO $TABLE ($sqlInsert)\n" +
                        "                SELECT $sqlSelect\n" +
                        "                FROM ${TABLE}_old\n            "
            )
            // The old table is dropped only after the copy, in the same transaction as the rename,
            // create and insert.
            db.execSQL("DROP TABLE ${TABLE}_old")
            // Marks the four statements as successful, so endTransaction commits them together.
            db.setTransactionSuccessful()
            db.endTransaction()
            // Both exits log the same "sqlite" message, so the log does not show which path ran.
            Timber.tag("sqlite").d("migration 1To2 Cpe end")
        }

        /**
         * Creates the version-2 Cpe table. It is shared by the plain-create path and the rebuild
         * path of migrationFrom1To2. The DEFAULT clauses supply values for rows copied from an
         * older table that lacked those columns. Boolean properties are INTEGER columns defaulting
         * to Int.zero, and money fields are REAL columns defaulting to Double.zero. Any column
         * added here also needs a COLUMN_ constant. To carry data over from an old table, it also
         * needs an entry in COLUMNS or a rename case.
         */
        private fun createTableFrom1To2(db: SupportSQLiteDatabase) {
            // Names are wrapped in backticks so that they are read as identifiers. trimIndent
            // strips the Kotlin indentation from the statement. The integration type's default is
            // quoted because that column is TEXT, while the payment state, way to pay and shipping
            // type defaults are INTEGER ids. The primary key on id means two copied rows with the
            // same id make the insert fail.
            db.execSQL(
                """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                `$COLUMN_ID_CHECKOUT` TEXT,
                `$COLUMN_ID_PARENT` TEXT,
                `$COLUMN_RESTORE_STOCK` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_COMPANY` TEXT NOT NULL,
                `$COLUMN_COMPANY_BUSINESS_NAME` TEXT NOT NULL,
                `$COLUMN_COMPANY_FISCAL_ADDRESS` TEXT NOT NULL,
                `$COLUMN_COMPANY_DEPARTMENT` TEXT NOT NULL,
                `$COLUMN_COMPANY_PROVINCE` TEXT NOT NULL,
                `$COLUMN_COMPANY_DISTRICT` TEXT NOT NULL,
                `$COLUMN_COMPANY_UBIGEO` TEXT NOT NULL,
                `$COLUMN_ID_COMPANY_TYPE_DOCUMENT_IDENTITY` TEXT NOT NULL,
                `$COLUMN_COMPANY_DOCUMENT_IDENTITY_NUMBER` TEXT NOT NULL,
                `$COLUMN_COMPANY_EMAIL` TEXT NOT NULL,
                `$COLUMN_COMPANY_PHONE` TEXT NOT NULL,
                `$COLUMN_ID_ESTABLISHMENT` TEXT NOT NULL,
                `$COLUMN_ESTABLISHMENT_NAME` TEXT NOT NULL,
                `$COLUMN_ESTABLISHMENT_ADDRESS` TEXT NOT NULL,
                `$COLUMN_ESTABLISHMENT_IS_REGISTER_IN_SUNAT` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ESTABLISHMENT_ANNEXED_CODE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ESTABLISHMENT_CAN_BILLING` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_WAREHOUSE` TEXT DEFAULT NULL,
                `$COLUMN_WAREHOUSE_NAME` TEXT DEFAULT NULL,
                `$COLUMN_ID_STATE_PAYMENT` INTEGER NOT NULL DEFAULT ${PaymentStateEnum.Paid.id},
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL,
                `$COLUMN_ID_TYPE_INVOICE` TEXT NOT NULL,
                `$COLUMN_INVOICE_SERIAL` TEXT NOT NULL,
                `$COLUMN_INVOICE_SEQUENCE` TEXT NOT NULL,
                `$COLUMN_ORDER_SERIAL` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ORDER_SEQUENCE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_DEVICE` TEXT NOT NULL,
                `$COLUMN_DEVICE_NAME` TEXT NOT NULL,
                `$COLUMN_ID_USER` TEXT NOT NULL,
                `$COLUMN_USER_FIRST_NAME` TEXT NOT NULL,
                `$COLUMN_USER_LAST_NAME` TEXT NOT NULL,
                `$COLUMN_ISSUE_DATE` INTEGER NOT NULL,
                `$COLUMN_ID_CUSTOMER_BILLING_INFORMATION` TEXT NOT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_BUSINESS_NAME` TEXT NOT NULL,
                `$COLUMN_ID_CUSTOMER_BILLING_INFORMATION_TYPE_DOCUMENT_IDENTITY` TEXT NOT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_DOCUMENT_IDENTITY_NUMBER` TEXT NOT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_ADDRESS` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_PREFIX` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_NUMBER` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_EMAIL` TEXT DEFAULT NULL,
                `$COLUMN_SUBTOTAL` REAL NOT NULL,
                `$COLUMN_DISCOUNT` REAL NOT NULL,
                `$COLUMN_ROUND` REAL NOT NULL,
                `$COLUMN_GLOBAL_DISCOUNT` REAL NOT NULL,
                `$COLUMN_TOTAL` REAL NOT NULL,
                `$COLUMN_TIP` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_MAIN_TAX` REAL NOT NULL,
                `$COLUMN_APPLY_CONSUMPTION_SURCHARGE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_CONSUMPTION_SURCHARGE_PERCENT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_NOTE` TEXT DEFAULT NULL,
                `$COLUMN_TAXED_OPERATIONS` REAL NOT NULL,
                `$COLUMN_INACTIVE_OPERATIONS` REAL NOT NULL,
                `$COLUMN_EXONERATED_OPERATIONS` REAL NOT NULL,
                `$COLUMN_FREE_OPERATIONS` REAL NOT NULL,
                `$COLUMN_ID_DETRACTION` TEXT,
                `$COLUMN_DETRACTION_NAME` TEXT,
                `$COLUMN_DETRACTION_AMOUNT` REAL,
                `$COLUMN_DETRACTION_PERCENT` REAL,
                `$COLUMN_PAYMENT_CASH` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_PAYMENT_CARD` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_PAYMENT_QR` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_PAYMENT_CHANGE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_PAYMENT_THIRD_PARTY` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_PAYMENT_BANK_TRANSACTION` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_PAYMENT_CREDIT_NOTE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_SIGNATURE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_SYNCED` INTEGER NOT NULL,
                `$COLUMN_EXCHANGE_RATE_PURCHASE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_EXCHANGE_RATE_SALE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_HAS_CREDIT_NOTE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_CPE_INTEGRATION_TYPE` TEXT NOT NULL DEFAULT '${CpeIntegrationTypeEnum.AriSale.id}',
                `$COLUMN_ID_WAY_TO_PAY` INTEGER NOT NULL DEFAULT ${WayToPayEnum.Cash.id},
                `$COLUMN_ID_CREDIT_TYPE` INTEGER DEFAULT NULL,
                `$COLUMN_CREDIT_DAYS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_INSTALLMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ID_NPS_QUALIFY` TEXT DEFAULT NULL,
                `$COLUMN_ID_NPS_RATING_STYLE` TEXT DEFAULT NULL,
                `$COLUMN_ID_SHIPPING_TYPE` INTEGER NOT NULL DEFAULT ${ShippingTypeEnum.InPlace.id},
                `$COLUMN_ID_APP` TEXT DEFAULT NULL,
                `$COLUMN_APP_VERSION` TEXT DEFAULT NULL,
                `$COLUMN_ACK` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()
            )
        }
    }
}
