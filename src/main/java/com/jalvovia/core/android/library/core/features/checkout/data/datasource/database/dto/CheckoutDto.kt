/*
 * Maps one checkout (a sale with its totals, customer, billing, staff, location and status flags)
 * between a Kotlin data class and the SQLite table `Checkout`, and holds the schema migrations for
 * that table. The companion's column constants are shared by three things: the CREATE TABLE text,
 * the index statements, and the uppercased `COLUMNS` list that decides which existing columns
 * survive `migrationFrom1To2`. That migration reads the current table's columns, maps a few old
 * names to new ones, rebuilds the table under the new schema and copies the matched data across in
 * one transaction. `migrationFrom7To8` only adds two indexes. Those are the same index names that
 * the 1→2 rebuild drops first.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_android.tableInfo
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isLteZero
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.zero
import timber.log.Timber
import java.util.Calendar
import java.util.Date

/**
 * One `Checkout` row in memory. Most fields have defaults that mirror the column defaults in
 * `createTableFrom1To2`, so `CheckoutDto(latitude = null, ...)` builds an empty ticket-type sale
 * in `Pen`. The exceptions are `latitude` through `appVersion`, which have no defaults and must
 * always be passed, even as null. `issueDate` is read from the clock when the object is built, and
 * `orderStartDate`/`orderEndDate` default to that same `Date` instance, so all three are equal
 * unless set. The table defaults the dates to 0 instead. Both `stateSale` and `saleState` exist
 * and map to the separate columns `idStateSale` and `idSaleState`.
 */
data class CheckoutDto(

    val id: String = String.empty,

    val idShoppingCart: String? = null,
    val idPreparationOrder: String? = null,

    val idCompany: String = String.empty,
    val idEstablishment: String = String.empty,
    val establishmentName: String = String.empty,

    val channel: ChannelEnum = ChannelEnum.PointOfSaleDesktop,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val typeInvoice: TypeInvoiceEnum = TypeInvoiceEnum.Ticket,

    val stateSale: StateSaleEnum = StateSaleEnum.New,
    val saleState: SaleStateEnum = SaleStateEnum.Completed,
    val paymentState: PaymentStateEnum = PaymentStateEnum.UnPaid,
    val shippingType: ShippingTypeEnum = ShippingTypeEnum.InPlace,

    val note: String? = null,
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val tip: Double = Double.zero,

    val pax: Int = Int.one,
    val paxMen: Int = Int.zero,
    val paxWomen: Int = Int.zero,
    val paxChild: Int = Int.zero,
    val paxOther: Int = Int.one,

    val orderSerial: String = String.empty,
    val orderSequence: String = String.empty,

    val taxedOperations: Double = Double.zero,
    val exoneratedOperations: Double = Double.zero,
    val freeOperations: Double = Double.zero,
    val inactiveOperations: Double = Double.zero,

    val mainTax: Double = Double.zero,

    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargeValueGlobalDiscount: Double = Double.zero,
    val consumptionSurchargeValuePrice: Double = Double.zero,
    val consumptionSurchargeValueDiscount: Double = Double.zero,
    val consumptionSurchargePercent: Double = Double.zero,

    val round: Double = Double.zero,
    val globalDiscount: Double = Double.zero,

    val issueDate: Date = Calendar.getInstance().time,
    val orderStartDate: Date = issueDate,
    val orderEndDate: Date = issueDate,

    val exchangeRatePurchase: Double = Double.zero,
    val exchangeRateSale: Double = Double.zero,

    val idDevice: String = String.empty,
    val deviceName: String = String.empty,

    val idWarehouse: String? = null,
    val warehouseName: String? = null,

    val idCustomer: String? = null,
    val customerType: EntityTypeEnum? = null,
    val customerBusinessName: String? = null,
    val customerCommercialName: String? = null,
    val customerFirstName: String? = null,
    val customerLastName: String? = null,
    val customerTypeDocumentIdentity: TypeDocumentIdentityEnum? = null,
    val customerDocumentIdentityNumber: String? = null,
    val customerPhonePrefix: String? = null,
    val customerPhoneNumber: String? = null,
    val customerEmail: String? = null,
    val customerGender: GenderEnum? = null,

    val idCustomerBillingInformation: String? = null,
    val customerBillingInformationTypeDocumentIdentity: TypeDocumentIdentityEnum? = null,
    val customerBillingInformationDocumentIdentityNumber: String? = null,
    val customerBillingInformationBusinessName: String? = null,
    val customerBillingInformationAddress: String? = null,
    val customerBillingInformationPhonePrefix: String? = null,
    val customerBillingInformationPhoneNumber: String? = null,
    val customerBillingInformationEmail: String? = null,

    val idCustomerShippingInformation: String? = null,

    val idCashier: String = String.empty,
    val cashierFirstName: String = String.empty,
    val cashierLastName: String = String.empty,

    val idSeller: String = String.empty,
    val sellerFirstName: String = String.empty,
    val sellerLastName: String = String.empty,

    val checkoutFrom: CheckoutFromEnum = CheckoutFromEnum.MakeSale,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,

    val creditType: CreditTypeEnum? = null,
    val creditDays: Int = Int.zero,
    val installments: Int = Int.zero,

    val applyExternalBilling: Boolean = false,

    val latitude: Double?,
    val longitude: Double?,

    val idDiningTable: String?,
    val diningTableName: String?,

    val idAttentionArea: String?,
    val attentionAreaName: String?,

    val idNpsQualify: String?,
    val npsRatingStyle: NpsRatingStyleEnum?,

    val app: AppEnum?,
    val appVersion: String?,

    val ack: Boolean = false,
    val completed: Boolean = false,
    val synced: Boolean = false
) {

    // Holds the table and column names as compile-time constants, plus the migration steps that
    // use them. Every SQL statement here is built from these constants, so renaming a constant
    // renames the column in new schemas but not in tables that already exist.
    companion object {

        /**
         * Table name used in `tableInfo`, in every SQL statement, and as the prefix of the
         * temporary `Checkout_old` table during the 1→2 rebuild.
         */
        const val TABLE = "Checkout"

        /**
         * Sole primary key column. It is declared NOT NULL with no default, so every copied or
         * inserted row must supply it.
         */
        const val COLUMN_ID = "id"

        const val COLUMN_ID_SHOPPING_CART = "idShoppingCart"
        const val COLUMN_ID_PREPARATION_ORDER = "idPreparationOrder"

        const val COLUMN_ID_COMPANY = "idCompany"
        const val COLUMN_ID_ESTABLISHMENT = "idEstablishment"
        const val COLUMN_ESTABLISHMENT_NAME = "establishmentName"

        /**
         * Enum-backed fields are stored under an `id`-prefixed column holding the enum's `id`.
         * Channel, currency, invoice type and sale state are TEXT with a quoted default. State
         * sale, payment state and shipping type are INTEGER with an unquoted default.
         */
        const val COLUMN_ID_CHANNEL = "idChannel"
        const val COLUMN_ID_CURRENCY = "idCurrency"
        const val COLUMN_ID_TYPE_INVOICE = "idTypeInvoice"
        /**
         * Column for the `saleState` field (`SaleStateEnum`), stored as TEXT with default
         * `Completed`.
         */
        const val COLUMN_ID_SALE_STATE = "idSaleState"
        /**
         * Column for the `stateSale` field (`StateSaleEnum`), stored as INTEGER with default
         * `New`. It is also the second column of the index created in `createTableFrom7To8`.
         */
        const val COLUMN_ID_STATE_SALE = "idStateSale"
        /**
         * Column for the `paymentState` field, stored as INTEGER with default `UnPaid`. It is the
         * third column of the id/state index.
         */
        const val COLUMN_ID_STATE_PAYMENT = "idStatePayment"
        const val COLUMN_ID_SHIPPING_TYPE = "idShippingType"
        const val COLUMN_NOTE = "note"
        /**
         * Money amounts are all REAL NOT NULL with default 0.0 in the created table.
         */
        const val COLUMN_SUBTOTAL = "subTotal"
        const val COLUMN_DISCOUNT = "discount"
        const val COLUMN_TOTAL = "total"
        const val COLUMN_TIP = "tip"
        /**
         * Guest counts are INTEGER. `pax` and `paxOther` default to 1, and the three other
         * breakdown counts default to 0, matching the data class.
         */
        const val COLUMN_PAX = "pax"
        const val COLUMN_PAX_MEN = "paxMen"
        const val COLUMN_PAX_WOMEN = "paxWomen"
        const val COLUMN_PAX_CHILD = "paxChild"
        const val COLUMN_PAX_OTHER = "paxOther"

        const val COLUMN_ORDER_SERIAL = "orderSerial"
        const val COLUMN_ORDER_SEQUENCE = "orderSequence"
        const val COLUMN_TAXED_OPERATIONS = "taxedOperations"
        const val COLUMN_EXONERATED_OPERATIONS = "exoneratedOperations"
        const val COLUMN_FREE_OPERATIONS = "freeOperations"
        const val COLUMN_INACTIVE_OPERATIONS = "inactiveOperations"
        const val COLUMN_MAIN_TAX = "mainTax"

        /**
         * Boolean flag, stored as INTEGER 0/1 with default 0. It is followed by REAL amounts.
         * `consumptionSurchargeValuePrice` is also the target of the old
         * `consumptionSurchargeValue` column in the 1→2 migration.
         */
        const val COLUMN_APPLY_CONSUMPTION_SURCHARGE = "applyConsumptionSurcharge"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT =
            "consumptionSurchargeValueGlobalDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE = "consumptionSurchargeValuePrice"
        const val COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT =
            "consumptionSurchargeValueDiscount"
        const val COLUMN_CONSUMPTION_SURCHARGE_PERCENT = "consumptionSurchargePercent"

        const val COLUMN_ROUND = "round"
        const val COLUMN_GLOBAL_DISCOUNT = "globalDiscount"

        /**
         * Date columns are INTEGER NOT NULL with default 0 in the created table. This differs from
         * the data class, which defaults to the current time.
         */
        const val COLUMN_ISSUE_DATE = "issueDate"
        const val COLUMN_ORDER_START_DATE = "orderStartDate"
        const val COLUMN_ORDER_END_DATE = "orderEndDate"

        const val COLUMN_EXCHANGE_RATE_PURCHASE = "exchangeRatePurchase"
        const val COLUMN_EXCHANGE_RATE_SALE = "exchangeRateSale"

        const val COLUMN_ID_DEVICE = "idDevice"
        const val COLUMN_DEVICE_NAME = "deviceName"

        const val COLUMN_ID_WAREHOUSE = "idWarehouse"
        const val COLUMN_WAREHOUSE_NAME = "warehouseName"

        const val COLUMN_ID_CUSTOMER = "idCustomer"
        /**
         * Column for the `customerType` field (`EntityTypeEnum`), nullable TEXT. Every customer
         * column is nullable because a sale may have no customer.
         */
        const val COLUMN_ID_CUSTOMER_TYPE = "idCustomerType"
        const val COLUMN_CUSTOMER_BUSINESS_NAME = "customerBusinessName"
        const val COLUMN_CUSTOMER_COMMERCIAL_NAME = "customerCommercialName"
        const val COLUMN_CUSTOMER_FIRST_NAME = "customerFirstName"
        const val COLUMN_CUSTOMER_LAST_NAME = "customerLastName"
        const val COLUMN_ID_CUSTOMER_TYPE_DOCUMENT_IDENTITY =
            "idCustomerTypeDocumentIdentity"
        const val COLUMN_CUSTOMER_DOCUMENT_IDENTITY_NUMBER =
            "customerDocumentIdentityNumber"
        const val COLUMN_CUSTOMER_PHONE_PREFIX = "customerPhonePrefix"
        /**
         * Target of the old `customerCellphone` column in the 1→2 migration.
         */
        const val COLUMN_CUSTOMER_PHONE_NUMBER = "customerPhoneNumber"
        const val COLUMN_CUSTOMER_EMAIL = "customerEmail"
        /**
         * Column for `customerGender`, nullable TEXT.
         */
        const val COLUMN_ID_CUSTOMER_GENDER = "idCustomerGender"

        /**
         * The billing columns replace the old `idBillingCustomer…`/`billingCustomer…` columns,
         * which the 1→2 migration renames one by one. Phone prefix and phone number have no old
         * counterpart, so copied rows get NULL for them.
         */
        const val COLUMN_ID_CUSTOMER_BILLING_INFORMATION =
            "idCustomerBillingInformation"
        const val COLUMN_ID_CUSTOMER_BILLING_INFORMATION_TYPE_DOCUMENT_IDENTITY =
            "idCustomerBillingInformationTypeDocumentIdentity"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_DOCUMENT_IDENTITY_NUMBER =
            "customerBillingInformationDocumentIdentityNumber"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_BUSINESS_NAME =
            "customerBillingInformationBusinessName"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_ADDRESS =
            "customerBillingInformationAddress"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_PREFIX =
            "customerBillingInformationPhonePrefix"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_NUMBER =
            "customerBillingInformationPhoneNumber"
        const val COLUMN_CUSTOMER_BILLING_INFORMATION_EMAIL =
            "customerBillingInformationEmail"

        /**
         * Only the shipping-information id is kept. The old shipping document, number and business
         * name columns are deliberately not carried over by the migration.
         */
        const val COLUMN_ID_CUSTOMER_SHIPPING_INFORMATION =
            "idCustomerShippingInformation"

        /**
         * Cashier and seller columns are TEXT NOT NULL with default empty string, like their
         * non-null `String.empty` defaults in the data class.
         */
        const val COLUMN_ID_CASHIER = "idCashier"
        const val COLUMN_CASHIER_FIRST_NAME = "cashierFirstName"
        const val COLUMN_CASHIER_LAST_NAME = "cashierLastName"

        const val COLUMN_ID_SELLER = "idSeller"
        const val COLUMN_SELLER_FIRST_NAME = "sellerFirstName"
        const val COLUMN_SELLER_LAST_NAME = "sellerLastName"

        /**
         * Stored as INTEGER with default 1. `idCreditType` is the only nullable column in this
         * group, matching the nullable `creditType` field.
         */
        const val COLUMN_ID_CHECKOUT_FROM = "idCheckoutFrom"
        const val COLUMN_ID_WAY_TO_PAY = "idWayToPay"
        const val COLUMN_ID_CREDIT_TYPE = "idCreditType"
        const val COLUMN_CREDIT_DAYS = "creditDays"
        const val COLUMN_INSTALLMENTS = "installments"

        const val COLUMN_APPLY_EXTERNAL_BILLING = "applyExternalBilling"

        /**
         * Nullable REAL coordinates. Nothing here validates their range.
         */
        const val COLUMN_LATITUDE = "latitude"
        const val COLUMN_LONGITUDE = "longitude"

        const val COLUMN_ID_DINING_TABLE = "idDiningTable"
        const val COLUMN_DINING_TABLE_NAME = "diningTableName"

        const val COLUMN_ID_ATTENTION_AREA = "idAttentionArea"
        const val COLUMN_ATTENTION_AREA_NAME = "attentionAreaName"

        /**
         * NPS and app columns are nullable TEXT, matching the constructor parameters that have no
         * defaults.
         */
        const val COLUMN_ID_NPS_QUALIFY = "idNpsQualify"
        const val COLUMN_ID_NPS_RATING_STYLE = "idNpsRatingStyle"

        const val COLUMN_ID_APP = "idApp"
        const val COLUMN_APP_VERSION = "appVersion"

        /**
         * Status flags stored as INTEGER with default 0. `synced` and `completed` form the
         * composite index added in `createTableFrom7To8`.
         */
        const val COLUMN_ACK = "ack"
        const val COLUMN_COMPLETED = "completed"
        const val COLUMN_SYNCED = "synced"

        /**
         * Every column of the current schema, uppercased so that `migrationFrom1To2` can match
         * existing column names regardless of case. For example, an old column spelled `Synced`
         * becomes `SYNCED` and is found here. Any column added to `createTableFrom1To2` must also
         * be listed here, otherwise its data is not copied when the table is rebuilt. It is
         * private and only read by that migration.
         */
        private val COLUMNS = listOf(
            // region id

            COLUMN_ID,

            // endregion

            // region ShoppingCart, PreparationOrder

            COLUMN_ID_SHOPPING_CART,
            COLUMN_ID_PREPARATION_ORDER,

            // endregion

            // region Company, Establishment

            COLUMN_ID_COMPANY,
            COLUMN_ID_ESTABLISHMENT,
            COLUMN_ESTABLISHMENT_NAME,

            // endregion

            // region Checkout principal

            COLUMN_ID_CHANNEL,
            COLUMN_ID_CURRENCY,
            COLUMN_ID_TYPE_INVOICE,

            COLUMN_ID_SALE_STATE,
            COLUMN_ID_STATE_SALE,
            COLUMN_ID_STATE_PAYMENT,
            COLUMN_ID_SHIPPING_TYPE,

            COLUMN_NOTE,

            COLUMN_SUBTOTAL,
            COLUMN_DISCOUNT,
            COLUMN_TOTAL,
            COLUMN_TIP,

            COLUMN_PAX,
            COLUMN_PAX_MEN,
            COLUMN_PAX_WOMEN,
            COLUMN_PAX_CHILD,
            COLUMN_PAX_OTHER,

            // endregion

            // region Secuencias

            COLUMN_ORDER_SERIAL,
            COLUMN_ORDER_SEQUENCE,

            // endregion

            // region Tipos de operaciones

            COLUMN_TAXED_OPERATIONS,
            COLUMN_EXONERATED_OPERATIONS,
            COLUMN_FREE_OPERATIONS,
            COLUMN_INACTIVE_OPERATIONS,

            // endregion

            // region Impuesto principal

            COLUMN_MAIN_TAX,

            // endregion

            // region Cargo por consumo

            COLUMN_APPLY_CONSUMPTION_SURCHARGE,
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_GLOBAL_DISCOUNT,
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_PRICE,
            COLUMN_CONSUMPTION_SURCHARGE_VALUE_DISCOUNT,
            COLUMN_CONSUMPTION_SURCHARGE_PERCENT,

            // endregion

            // region Más

            COLUMN_ROUND,
            COLUMN_GLOBAL_DISCOUNT,

            // endregion

            // region Fechas

            COLUMN_ISSUE_DATE,
            COLUMN_ORDER_START_DATE,
            COLUMN_ORDER_END_DATE,

            // endregion

            // region Tipos de cambio

            COLUMN_EXCHANGE_RATE_PURCHASE,
            COLUMN_EXCHANGE_RATE_SALE,

            // endregion

            // region Dispositivo

            COLUMN_ID_DEVICE,
            COLUMN_DEVICE_NAME,

            // endregion

            // region Warehouse

            COLUMN_ID_WAREHOUSE,
            COLUMN_WAREHOUSE_NAME,

            // endregion

            // region Cliente

            COLUMN_ID_CUSTOMER,
            COLUMN_ID_CUSTOMER_TYPE,
            COLUMN_ID_CUSTOMER_TYPE_DOCUMENT_IDENTITY,
            COLUMN_CUSTOMER_DOCUMENT_IDENTITY_NUMBER,
            COLUMN_CUSTOMER_BUSINESS_NAME,
            COLUMN_CUSTOMER_COMMERCIAL_NAME,
            COLUMN_CUSTOMER_FIRST_NAME,
            COLUMN_CUSTOMER_LAST_NAME,
            COLUMN_CUSTOMER_PHONE_PREFIX,
            COLUMN_CUSTOMER_PHONE_NUMBER,
            COLUMN_CUSTOMER_EMAIL,
            COLUMN_ID_CUSTOMER_GENDER,

            // endregion

            // region CustomerBillingInformation

            COLUMN_ID_CUSTOMER_BILLING_INFORMATION,
            COLUMN_ID_CUSTOMER_BILLING_INFORMATION_TYPE_DOCUMENT_IDENTITY,
            COLUMN_CUSTOMER_BILLING_INFORMATION_DOCUMENT_IDENTITY_NUMBER,
            COLUMN_CUSTOMER_BILLING_INFORMATION_BUSINESS_NAME,
            COLUMN_CUSTOMER_BILLING_INFORMATION_ADDRESS,
            COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_PREFIX,
            COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_NUMBER,
            COLUMN_CUSTOMER_BILLING_INFORMATION_EMAIL,

            // endregion

            // region CustomerShippingInformation

            COLUMN_ID_CUSTOMER_SHIPPING_INFORMATION,

            // endregion

            // region Cashier

            COLUMN_ID_CASHIER,
            COLUMN_CASHIER_FIRST_NAME,
            COLUMN_CASHIER_LAST_NAME,

            // endregion

            // region Seller

            COLUMN_ID_SELLER,
            COLUMN_SELLER_FIRST_NAME,
            COLUMN_SELLER_LAST_NAME,

            // endregion

            // region Otros

            COLUMN_ID_CHECKOUT_FROM,
            COLUMN_ID_WAY_TO_PAY,
            COLUMN_ID_CREDIT_TYPE,
            COLUMN_CREDIT_DAYS,
            COLUMN_INSTALLMENTS,

            // endregion

            // region Facturación externa

            COLUMN_APPLY_EXTERNAL_BILLING,

            // endregion

            // region Ubicación

            COLUMN_LATITUDE,
            COLUMN_LONGITUDE,

            // endregion

            // region DiningTable

            COLUMN_ID_DINING_TABLE,
            COLUMN_DINING_TABLE_NAME,

            // endregion

            // region AttentionArea

            COLUMN_ID_ATTENTION_AREA,
            COLUMN_ATTENTION_AREA_NAME,

            // endregion

            // region NPS

            COLUMN_ID_NPS_QUALIFY,
            COLUMN_ID_NPS_RATING_STYLE,

            // endregion

            // region Aplicación

            COLUMN_ID_APP,
            COLUMN_APP_VERSION,

            // endregion

            // region Estados del checkout

            COLUMN_ACK,
            COLUMN_COMPLETED,
            COLUMN_SYNCED

            // endregion

        ).map { it.uppercase() }

        /**
         * Upgrades `Checkout` to the version-2 schema. If the table has no columns according to
         * `tableInfo`, it simply creates it. Otherwise it builds two parallel, comma-separated
         * column lists from the existing columns: names to read from the old table and names to
         * write in the new one. It then renames the old table, creates the new one, copies rows
         * positionally and drops the old table, all in one transaction. Old columns that neither
         * the rename rules nor `COLUMNS` recognise are dropped with their data.
         */
        fun migrationFrom1To2(db: SupportSQLiteDatabase) {

            // Entry i of `oldColumns` and entry i of `newColumns` always refer to the same data,
            // because each branch appends to both or to neither. The INSERT…SELECT relies on this
            // positional pairing.
            val oldColumns = StringBuilder()
            val newColumns = StringBuilder()

            // The code treats this cursor as one row per existing column, with the column name at
            // index 1.
            val tableInfoCursor = db.tableInfo(TABLE)

            // No rows means there is no existing table to copy from. The fresh table is created in
            // its own transaction and the method returns without touching indexes.
            if (tableInfoCursor.count.isLteZero) {
                if (tableInfoCursor.isClosed.not())
                    tableInfoCursor.close()

                db.beginTransaction()

                createTableFrom1To2(db)

                db.setTransactionSuccessful()
                db.endTransaction()

                Timber.tag("sqlite").d("migration 1To2 Checkout end")
                return
            }

            // Obtener las columnas de la tabla anterior
            while (tableInfoCursor.moveToNext()) {
                // Index 1 holds the column name.
                val columnName = tableInfoCursor.getString(Int.one)
                // Branches are tested in order and the first match wins. The explicit renames come
                // before the `COLUMNS` lookup, because the old names are not in `COLUMNS` and
                // would otherwise be dropped. A name that matches no branch falls through and is
                // left out of both lists.
                when {
                    // consumptionSurchargeValue -> consumptionSurchargeValuePrice
                    columnName == "consumptionSurchargeValue" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("consumptionSurchargeValuePrice")
                            .append(",")
                    }

                    // customerCellphone -> customerPhoneNumber
                    columnName == "customerCellphone" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("customerPhoneNumber").append(",")
                    }

                    // idBillingCustomer -> idCustomerBillingInformation
                    columnName == "idBillingCustomer" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("idCustomerBillingInformation").append(",")
                    }

                    // idBillingCustomerTypeDocumentIdentity -> idCustomerBillingInformationTypeDocumentIdentity
                    columnName == "idBillingCustomerTypeDocumentIdentity" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("idCustomerBillingInformationTypeDocumentIdentity").append(",")
                    }

                    // billingCustomerDocumentIdentityNumber -> customerBillingInformationDocumentIdentityNumber
                    columnName == "billingCustomerDocumentIdentityNumber" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("customerBillingInformationDocumentIdentityNumber").append(",")
                    }

                    // billingCustomerBusinessName -> customerBillingInformationBusinessName
                    columnName == "billingCustomerBusinessName" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("customerBillingInformationBusinessName").append(",")
                    }

                    // billingCustomerFiscalAddress -> customerBillingInformationAddress
                    columnName == "billingCustomerFiscalAddress" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("customerBillingInformationAddress").append(",")
                    }

                    // billingCustomerEmail -> customerBillingInformationEmail
                    columnName == "billingCustomerEmail" -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append("customerBillingInformationEmail").append(",")
                    }

                    // shipping
                    columnName == "idShippingTypeDocumentIdentity" -> {}
                    columnName == "shippingDocumentIdentityNumber" -> {}
                    columnName == "shippingBusinessName" -> {}

                    // A column kept under the same name: it is compared case-insensitively against
                    // the uppercased `COLUMNS`, but appended with its existing spelling to both
                    // lists.
                    COLUMNS.contains(columnName.uppercase()) -> {
                        oldColumns.append(columnName).append(",")
                        newColumns.append(columnName).append(",")
                    }
                }
            }

            // The cursor is closed before any schema change, so the table is not being read while
            // it is renamed.
            if (tableInfoCursor.isClosed.not())
                tableInfoCursor.close()

            // Quitar las comas finales
            oldColumns.deleteCharAt(oldColumns.length - Int.one)
            // Each list ends with a comma after the loop, and one character is removed from each.
            // With no matched columns both builders are empty, and `deleteCharAt(-1)` throws
            // before any transaction starts.
            newColumns.deleteCharAt(newColumns.length - Int.one)

            // Rename, create, copy and drop run in one transaction, so they take effect together.
            db.beginTransaction()

            // Moves the existing data aside so that the new `Checkout` can be created with the
            // full column set under the original name.
            db.execSQL("ALTER TABLE $TABLE RENAME TO ${TABLE}_old")
            // The rename keeps these indexes on `Checkout_old` under the same names. Dropping them
            // frees those names for the indexes that `createTableFrom7To8` later creates with IF
            // NOT EXISTS.
            db.execSQL("DROP INDEX IF EXISTS index_Checkout_synced_completed")
            db.execSQL("DROP INDEX IF EXISTS index_Checkout_id_idStateSale_idStatePayment")

            // `Checkout` no longer exists after the rename, so IF NOT EXISTS creates it with the
            // current schema.
            createTableFrom1To2(db)

            // Copies each old row by position. For example, `customerCellphone` in the SELECT list
            // feeds `customerPhoneNumber` in the INSERT list. Columns missing from the INSERT list
            // take their DEFAULT, such as 1 for `pax` or NULL for
            // `customerBillingInformationPhonePrefix`.
            db.execSQL("""
                INSERT INTO $TABLE ($newColumns)
                SELECT $oldColumns
                FROM ${TABLE}_old
            """)

            // Dropping the old table also removes any other indexes that remained attached to it.
            db.execSQL("DROP TABLE ${TABLE}_old")

            db.setTransactionSuccessful()
            db.endTransaction()

            // Logged under the `sqlite` tag on both paths, after the transaction has ended.
            Timber.tag("sqlite").d("migration 1To2 Checkout end")
        }

        /**
         * Creates the current `Checkout` schema. Non-null `String` fields become TEXT NOT NULL
         * DEFAULT ''. `Double` fields become REAL with default 0.0. `Int`, `Boolean` and `Date`
         * fields become INTEGER. Nullable fields have DEFAULT NULL, and enum columns default to
         * the `id` of the data class's default enum value. It runs no transaction itself, so the
         * caller must provide one.
         */
        private fun createTableFrom1To2(database: SupportSQLiteDatabase) {

            // Default values are interpolated from the `zero`/`one` extensions and enum ids when
            // this string is built. `trimIndent` only strips the common indentation, and SQLite
            // ignores the blank lines between groups.
            val query = """
                CREATE TABLE IF NOT EXISTS `$TABLE` (
                `$COLUMN_ID` TEXT NOT NULL,
                
                `$COLUMN_ID_SHOPPING_CART` TEXT DEFAULT NULL,
                `$COLUMN_ID_PREPARATION_ORDER` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_COMPANY` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ID_ESTABLISHMENT` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ESTABLISHMENT_NAME` TEXT NOT NULL DEFAULT '',
                
                `$COLUMN_ID_CHANNEL` TEXT NOT NULL DEFAULT '${ChannelEnum.PointOfSaleDesktop.id}',
                `$COLUMN_ID_CURRENCY` TEXT NOT NULL DEFAULT '${CurrencyEnum.Pen.id}',
                `$COLUMN_ID_TYPE_INVOICE` TEXT NOT NULL DEFAULT '${TypeInvoiceEnum.Ticket.id}',
                `$COLUMN_ID_SALE_STATE` TEXT NOT NULL DEFAULT '${SaleStateEnum.Completed.id}',
                `$COLUMN_ID_STATE_SALE` INTEGER NOT NULL DEFAULT ${StateSaleEnum.New.id},
                `$COLUMN_ID_STATE_PAYMENT` INTEGER NOT NULL DEFAULT ${PaymentStateEnum.UnPaid.id},
                `$COLUMN_ID_SHIPPING_TYPE` INTEGER NOT NULL DEFAULT ${ShippingTypeEnum.InPlace.id},
                
                `$COLUMN_NOTE` TEXT DEFAULT NULL,
                
                `$COLUMN_SUBTOTAL` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_DISCOUNT` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TOTAL` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_TIP` REAL NOT NULL DEFAULT ${Double.zero},
                
                `$COLUMN_PAX` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_PAX_MEN` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_PAX_WOMEN` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_PAX_CHILD` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_PAX_OTHER` INTEGER NOT NULL DEFAULT ${Int.one},
                
                `$COLUMN_ORDER_SERIAL` TEXT NOT NULL DEFAULT '',
                `$COLUMN_ORDER_SEQUENCE` TEXT NOT NULL DEFAULT '',
                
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
                `$COLUMN_ORDER_START_DATE` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_ORDER_END_DATE` INTEGER NOT NULL DEFAULT ${Int.zero},
                
                `$COLUMN_EXCHANGE_RATE_PURCHASE` REAL NOT NULL DEFAULT ${Double.zero},
                `$COLUMN_EXCHANGE_RATE_SALE` REAL NOT NULL DEFAULT ${Double.zero},
                
                `$COLUMN_ID_DEVICE` TEXT NOT NULL DEFAULT '',
                `$COLUMN_DEVICE_NAME` TEXT NOT NULL DEFAULT '',
                
                `$COLUMN_ID_WAREHOUSE` TEXT DEFAULT NULL,
                `$COLUMN_WAREHOUSE_NAME` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_CUSTOMER` TEXT DEFAULT NULL,
                `$COLUMN_ID_CUSTOMER_TYPE` TEXT DEFAULT NULL,
                `$COLUMN_ID_CUSTOMER_TYPE_DOCUMENT_IDENTITY` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_DOCUMENT_IDENTITY_NUMBER` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BUSINESS_NAME` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_COMMERCIAL_NAME` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_FIRST_NAME` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_LAST_NAME` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_PHONE_PREFIX` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_PHONE_NUMBER` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_EMAIL` TEXT DEFAULT NULL,
                `$COLUMN_ID_CUSTOMER_GENDER` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_CUSTOMER_BILLING_INFORMATION` TEXT DEFAULT NULL,
                `$COLUMN_ID_CUSTOMER_BILLING_INFORMATION_TYPE_DOCUMENT_IDENTITY` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_DOCUMENT_IDENTITY_NUMBER` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_BUSINESS_NAME` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_ADDRESS` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_PREFIX` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_PHONE_NUMBER` TEXT DEFAULT NULL,
                `$COLUMN_CUSTOMER_BILLING_INFORMATION_EMAIL` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_CUSTOMER_SHIPPING_INFORMATION` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_CASHIER` TEXT NOT NULL DEFAULT '',
                `$COLUMN_CASHIER_FIRST_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_CASHIER_LAST_NAME` TEXT NOT NULL DEFAULT '',
                
                `$COLUMN_ID_SELLER` TEXT NOT NULL DEFAULT '',
                `$COLUMN_SELLER_FIRST_NAME` TEXT NOT NULL DEFAULT '',
                `$COLUMN_SELLER_LAST_NAME` TEXT NOT NULL DEFAULT '',
                
                `$COLUMN_ID_CHECKOUT_FROM` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_ID_WAY_TO_PAY` INTEGER NOT NULL DEFAULT ${Int.one},
                `$COLUMN_ID_CREDIT_TYPE` INTEGER DEFAULT NULL,
                `$COLUMN_CREDIT_DAYS` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_INSTALLMENTS` INTEGER NOT NULL DEFAULT ${Int.zero},
                
                `$COLUMN_APPLY_EXTERNAL_BILLING` INTEGER NOT NULL DEFAULT ${Int.zero},
                
                `$COLUMN_LATITUDE` REAL DEFAULT NULL,
                `$COLUMN_LONGITUDE` REAL DEFAULT NULL,
                
                `$COLUMN_ID_DINING_TABLE` TEXT DEFAULT NULL,
                `$COLUMN_DINING_TABLE_NAME` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_ATTENTION_AREA` TEXT DEFAULT NULL,
                `$COLUMN_ATTENTION_AREA_NAME` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_NPS_QUALIFY` TEXT DEFAULT NULL,
                `$COLUMN_ID_NPS_RATING_STYLE` TEXT DEFAULT NULL,
                
                `$COLUMN_ID_APP` TEXT DEFAULT NULL,
                `$COLUMN_APP_VERSION` TEXT DEFAULT NULL,
                
                `$COLUMN_ACK` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_COMPLETED` INTEGER NOT NULL DEFAULT ${Int.zero},
                `$COLUMN_SYNCED` INTEGER NOT NULL DEFAULT ${Int.zero},
                PRIMARY KEY(`$COLUMN_ID`)
                )
            """.trimIndent()

            database.execSQL(query)
        }

        /**
         * Adds the two query indexes on `Checkout` inside a transaction and makes no other schema
         * change. Because both statements use IF NOT EXISTS, running it again on the same database
         * does nothing further.
         */
        fun migrationFrom7To8(db: SupportSQLiteDatabase) {

            db.beginTransaction()

            createTableFrom7To8(db)

            db.setTransactionSuccessful()
            db.endTransaction()

            Timber.tag("sqlite").d("migration 7To8 Checkout end")
        }

        /**
         * Creates both indexes. Their names must stay equal to the names dropped in
         * `migrationFrom1To2`, otherwise a rebuilt table would keep stale index names.
         */
        private fun createTableFrom7To8(database: SupportSQLiteDatabase) {

            // Composite index with `synced` as the leading column. It serves lookups on `synced`
            // alone or on `synced` together with `completed`, but not on `completed` alone.
            database.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_Checkout_synced_completed
                    ON $TABLE($COLUMN_SYNCED,$COLUMN_COMPLETED)
                    """)

            // Composite index led by the primary key `id`, followed by the sale-state and
            // payment-state columns. SQLite can use it for lookups by `id`, alone or together with
            // those states.
            database.execSQL("""
                    CREATE INDEX IF NOT EXISTS index_Checkout_id_idStateSale_idStatePayment
                    ON $TABLE($COLUMN_ID,$COLUMN_ID_STATE_SALE,$COLUMN_ID_STATE_PAYMENT)
                    """)
        }
    }
}
