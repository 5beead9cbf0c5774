/*
 * Stores, changes and reads rows of the Checkout table for the CheckoutDao contract, and each
 * suspend method hands a Callable to CoroutinesRoom.execute so the SQL runs on Room's executors,
 * not on the caller's thread. Writes take one of three shapes: a full-row INSERT OR REPLACE
 * through an insertion adapter, two partial UPDATEs of the customer and billing columns through
 * update adapters, and one shared statement for each targeted UPDATE or DELETE, each wrapped in
 * its own transaction. Reads bind the id into a pooled RoomSQLiteQuery and turn every row into a
 * CheckoutDto with __readCheckoutDto. The detail variants then pass those rows to __withDetail,
 * which fetches the child tables by key through __fetchByKeys inside the caller's transaction.
 * Init builds the adapters, the statements and both converters once, and every call shares them.
 */
package com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.AcquirerTypeEnum
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionStateEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTargetEnum
import com.jalvovia.common.android.library.enums.AuthorizeActionTypeEnum
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.CheckoutFromEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentChannelEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.SaleStateEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StateSaleEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.CheckoutDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.CheckoutXAuthorizeActionDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.CheckoutXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.CheckoutXPaymentDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.CheckoutXProductDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.CheckoutXProductXDiscountDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.CheckoutXProductXTaxDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.custom.CheckoutWithDetailDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.custom.CheckoutXProductWithDetailDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.partial.CheckoutCustomerPartialDto
import com.jalvovia.core.android.library.core.features.checkout.`data`.datasource.database.dto.partial.CheckoutCustomerXBillingInformationPartialDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements CheckoutDao over a RoomDatabase. Enum columns hold the enum ids through
 * EnumsTypeConverter and dates hold epoch milliseconds through AriTypeConverters. The detail
 * queries load the related payments, products (with their taxes and discounts), discounts and
 * authorize actions of every checkout read, matched by idCheckout.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class CheckoutDao_Impl(
  __db: RoomDatabase,
) : CheckoutDao {
  /**
   * Every adapter, shared statement and query in this class runs against this database, and its
   * beginTransaction and endTransaction pairs bracket each write and each detail read.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and used only by add. It holds the 92-column INSERT and binds a
   * CheckoutDto's fields into it by position.
   */
  private val __insertionAdapterOfCheckoutDto: EntityInsertionAdapter<CheckoutDto>

  /**
   * Turns each enum into the id stored in its column and back again. Some enums map to Int ids,
   * which are bound with bindLong and read with getInt. Others map to String ids, which use
   * bindString and getString. A column must always be written and read with the same kind.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Turns a Date into a Long for binding and a Long back into a Date on reading. The insert bind,
   * updateCompleted and every date column of the readers share it.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Writes only the customer columns of an existing Checkout row from a
   * CheckoutCustomerPartialDto. Only updateCustomer calls it.
   */
  private val __updateAdapterOfCheckoutCustomerPartialDtoAsCheckoutDto: EntityDeletionOrUpdateAdapter<CheckoutCustomerPartialDto>

  /**
   * Writes only the customer billing columns of an existing Checkout row. Only
   * updateCustomerXBillingInformation calls it.
   */
  private val __updateAdapterOfCheckoutCustomerXBillingInformationPartialDtoAsCheckoutDto: EntityDeletionOrUpdateAdapter<CheckoutCustomerXBillingInformationPartialDto>

  /**
   * Each SharedSQLiteStatement below keeps one compiled statement and hands it out through acquire
   * and release. The method that acquires it must bind every placeholder and must release it in a
   * finally block, or the statement stays taken.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Empties the Checkout table. The SQL has no WHERE clause and names no other table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Sets the synced flag of one row. Rows left at 0 are the ones listWithDetailPendingSync
   * returns, so this statement decides what stays pending.
   */
  private val __preparedStmtOfUpdateSynced: SharedSQLiteStatement

  /**
   * Sets the ack flag of one row and touches no other column.
   */
  private val __preparedStmtOfUpdateAck: SharedSQLiteStatement

  /**
   * Sets completed and issueDate in one statement, so both change together or neither does.
   */
  private val __preparedStmtOfUpdateCompleted: SharedSQLiteStatement

  /**
   * Overwrites tip alone. total, subTotal and the other amount columns keep the values they were
   * stored with.
   */
  private val __preparedStmtOfUpdateTip: SharedSQLiteStatement

  /**
   * Rewrites idStateSale, which holds an Int id, and leaves idSaleState, the String-id column,
   * untouched.
   */
  private val __preparedStmtOfUpdateStateSale: SharedSQLiteStatement

  /**
   * Rewrites idWayToPay, idCreditType, creditDays and installments together. updateCreditDays
   * changes only one of these four.
   */
  private val __preparedStmtOfUpdateWayToPay: SharedSQLiteStatement

  /**
   * Rewrites idStatePayment only, which holds an Int id.
   */
  private val __preparedStmtOfUpdatePaymentState: SharedSQLiteStatement

  /**
   * Rewrites creditDays alone and leaves idWayToPay, idCreditType and installments as they are.
   */
  private val __preparedStmtOfUpdateCreditDays: SharedSQLiteStatement

  /**
   * Rewrites orderSerial and orderSequence as a pair in one statement.
   */
  private val __preparedStmtOfUpdateOrderSerialSequence: SharedSQLiteStatement

  /**
   * Rewrites idTypeInvoice and applyExternalBilling together, so the invoice type and the billing
   * flag change as one.
   */
  private val __preparedStmtOfUpdateTypeInvoice: SharedSQLiteStatement

  /**
   * Rewrites idNpsQualify and idNpsRatingStyle together.
   */
  private val __preparedStmtOfUpdateNpsQualify: SharedSQLiteStatement

  /**
   * Builds every adapter and shared statement against the same __db. Each object compiles its SQL
   * when first acquired, not here, so construction runs no SQL.
   */
  init {
    this.__db = __db
    // Bind positions must follow the column list of createQuery exactly: position n in bind fills
    // the n-th named column. Adding or moving a column therefore means editing the SQL, the
    // placeholder count and every later bind index together.
    this.__insertionAdapterOfCheckoutDto = object : EntityInsertionAdapter<CheckoutDto>(__db) {
      // OnConflictStrategy.REPLACE: a row with the same id is replaced by the new one.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Checkout` (`id`,`idShoppingCart`,`idPreparationOrder`,`idCompany`,`idEstablishment`,`establishmentName`,`idChannel`,`idCurrency`,`idTypeInvoice`,`idStateSale`,`idSaleState`,`idStatePayment`,`idShippingType`,`note`,`subTotal`,`discount`,`total`,`tip`,`pax`,`paxMen`,`paxWomen`,`paxChild`,`paxOther`,`orderSerial`,`orderSequence`,`taxedOperations`,`exoneratedOperations`,`freeOperations`,`inactiveOperations`,`mainTax`,`applyConsumptionSurcharge`,`consumptionSurchargeValueGlobalDiscount`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`round`,`globalDiscount`,`issueDate`,`orderStartDate`,`orderEndDate`,`exchangeRatePurchase`,`exchangeRateSale`,`idDevice`,`deviceName`,`idWarehouse`,`warehouseName`,`idCustomer`,`idCustomerType`,`customerBusinessName`,`customerCommercialName`,`customerFirstName`,`customerLastName`,`idCustomerTypeDocumentIdentity`,`customerDocumentIdentityNumber`,`customerPhonePrefix`,`customerPhoneNumber`,`customerEmail`,`idCustomerGender`,`idCustomerBillingInformation`,`idCustomerBillingInformationTypeDocumentIdentity`,`customerBillingInformationDocumentIdentityNumber`,`customerBillingInformationBusinessName`,`customerBillingInformationAddress`,`customerBillingInformationPhonePrefix`,`customerBillingInformationPhoneNumber`,`customerBillingInformationEmail`,`idCustomerShippingInformation`,`idCashier`,`cashierFirstName`,`cashierLastName`,`idSeller`,`sellerFirstName`,`sellerLastName`,`idCheckoutFrom`,`idWayToPay`,`idCreditType`,`creditDays`,`installments`,`applyExternalBilling`,`latitude`,`longitude`,`idDiningTable`,`diningTableName`,`idAttentionArea`,`attentionAreaName`,`idNpsQualify`,`idNpsRatingStyle`,`idApp`,`appVersion`,`ack`,`completed`,`synced`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Runs once per entity passed to insert. Nullable fields become bindNull or a value,
      // non-null Strings and numbers bind directly, and enums and dates go through the converters
      // first.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutDto) {
        // id is non-null. With INSERT OR REPLACE it decides which stored row, if any, is swapped
        // out for this one.
        statement.bindString(1, entity.id)
        // Nullable String columns all follow this pattern: null binds SQL NULL and anything else
        // binds the text. __readCheckoutDto reverses it by checking isNull before getString.
        val _v2 = entity.idShoppingCart
        if (_v2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _v2)
        }
        val _v3 = entity.idPreparationOrder
        if (_v3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _v3)
        }
        // idCompany, idEstablishment and establishmentName are non-null in CheckoutDto, so they
        // bind without a null check.
        statement.bindString(4, entity.idCompany)
        statement.bindString(5, entity.idEstablishment)
        statement.bindString(6, entity.establishmentName)
        // Channel, currency and invoice type are written as the String id the converter returns,
        // and a null result stores NULL. __readCheckoutDto requires all three to convert back to a
        // non-null enum.
        val _v7: String? = __enumsTypeConverter.fromChannelEnum(entity.channel)
        if (_v7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _v7)
        }
        val _v8: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_v8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _v8)
        }
        val _v9: String? = __enumsTypeConverter.fromTypeInvoiceEnum(entity.typeInvoice)
        if (_v9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _v9)
        }
        // stateSale, paymentState and shippingType use Int ids, so they bind as longs here.
        // __readCheckoutDto reads the same columns with getInt.
        val _v10: Int? = __enumsTypeConverter.fromStateSaleEnum(entity.stateSale)
        if (_v10 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _v10.toLong())
        }
        // saleState is a String-id enum stored in idSaleState. It is a separate column from
        // idStateSale, and both are written on every insert.
        val _v11: String? = __enumsTypeConverter.fromSaleStateEnum(entity.saleState)
        if (_v11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _v11)
        }
        val _v12: Int? = __enumsTypeConverter.fromPaymentStateEnum(entity.paymentState)
        if (_v12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _v12.toLong())
        }
        val _v13: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_v13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _v13.toLong())
        }
        val _v14 = entity.note
        if (_v14 == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _v14)
        }
        // Money, tax and rate amounts are stored as the doubles held in the entity. No rounding or
        // recomputation happens here, and round and globalDiscount are stored the same way.
        statement.bindDouble(15, entity.subTotal)
        statement.bindDouble(16, entity.discount)
        statement.bindDouble(17, entity.total)
        statement.bindDouble(18, entity.tip)
        // Guest counts are Ints widened to Long for binding, so pax 4 binds 4L. They read back
        // with getInt.
        statement.bindLong(19, entity.pax.toLong())
        statement.bindLong(20, entity.paxMen.toLong())
        statement.bindLong(21, entity.paxWomen.toLong())
        statement.bindLong(22, entity.paxChild.toLong())
        statement.bindLong(23, entity.paxOther.toLong())
        statement.bindString(24, entity.orderSerial)
        statement.bindString(25, entity.orderSequence)
        statement.bindDouble(26, entity.taxedOperations)
        statement.bindDouble(27, entity.exoneratedOperations)
        statement.bindDouble(28, entity.freeOperations)
        statement.bindDouble(29, entity.inactiveOperations)
        statement.bindDouble(30, entity.mainTax)
        // Booleans are stored as 1 or 0. Every reader in this class treats any non-zero value as
        // true.
        val _v31: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(31, _v31.toLong())
        statement.bindDouble(32, entity.consumptionSurchargeValueGlobalDiscount)
        statement.bindDouble(33, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(34, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(35, entity.consumptionSurchargePercent)
        statement.bindDouble(36, entity.round)
        statement.bindDouble(37, entity.globalDiscount)
        // Each Date becomes a Long through fromDateToLong, and a null result stores NULL.
        // __readCheckoutDto requires issueDate, orderStartDate and orderEndDate to read back
        // non-null.
        val _v38: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_v38 == null) {
          statement.bindNull(38)
        } else {
          statement.bindLong(38, _v38)
        }
        val _v39: Long? = __ariTypeConverters.fromDateToLong(entity.orderStartDate)
        if (_v39 == null) {
          statement.bindNull(39)
        } else {
          statement.bindLong(39, _v39)
        }
        val _v40: Long? = __ariTypeConverters.fromDateToLong(entity.orderEndDate)
        if (_v40 == null) {
          statement.bindNull(40)
        } else {
          statement.bindLong(40, _v40)
        }
        // Both exchange rates are stored as given. Nothing here ties them to the currency column.
        statement.bindDouble(41, entity.exchangeRatePurchase)
        statement.bindDouble(42, entity.exchangeRateSale)
        statement.bindString(43, entity.idDevice)
        statement.bindString(44, entity.deviceName)
        val _v45 = entity.idWarehouse
        if (_v45 == null) {
          statement.bindNull(45)
        } else {
          statement.bindString(45, _v45)
        }
        val _v46 = entity.warehouseName
        if (_v46 == null) {
          statement.bindNull(46)
        } else {
          statement.bindString(46, _v46)
        }
        val _v47 = entity.idCustomer
        if (_v47 == null) {
          statement.bindNull(47)
        } else {
          statement.bindString(47, _v47)
        }
        // customerType, customerGender and the two document-type enums are nullable. A null enum
        // or a null converter result stores NULL, and the reader turns it back into null without
        // an error.
        val _v48: String? = __enumsTypeConverter.fromEntityTypeEnum(entity.customerType)
        if (_v48 == null) {
          statement.bindNull(48)
        } else {
          statement.bindString(48, _v48)
        }
        val _v49 = entity.customerBusinessName
        if (_v49 == null) {
          statement.bindNull(49)
        } else {
          statement.bindString(49, _v49)
        }
        val _v50 = entity.customerCommercialName
        if (_v50 == null) {
          statement.bindNull(50)
        } else {
          statement.bindString(50, _v50)
        }
        val _v51 = entity.customerFirstName
        if (_v51 == null) {
          statement.bindNull(51)
        } else {
          statement.bindString(51, _v51)
        }
        val _v52 = entity.customerLastName
        if (_v52 == null) {
          statement.bindNull(52)
        } else {
          statement.bindString(52, _v52)
        }
        val _v53: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.customerTypeDocumentIdentity)
        if (_v53 == null) {
          statement.bindNull(53)
        } else {
          statement.bindString(53, _v53)
        }
        val _v54 = entity.customerDocumentIdentityNumber
        if (_v54 == null) {
          statement.bindNull(54)
        } else {
          statement.bindString(54, _v54)
        }
        val _v55 = entity.customerPhonePrefix
        if (_v55 == null) {
          statement.bindNull(55)
        } else {
          statement.bindString(55, _v55)
        }
        val _v56 = entity.customerPhoneNumber
        if (_v56 == null) {
          statement.bindNull(56)
        } else {
          statement.bindString(56, _v56)
        }
        val _v57 = entity.customerEmail
        if (_v57 == null) {
          statement.bindNull(57)
        } else {
          statement.bindString(57, _v57)
        }
        val _v58: String? = __enumsTypeConverter.fromGenderEnum(entity.customerGender)
        if (_v58 == null) {
          statement.bindNull(58)
        } else {
          statement.bindString(58, _v58)
        }
        val _v59 = entity.idCustomerBillingInformation
        if (_v59 == null) {
          statement.bindNull(59)
        } else {
          statement.bindString(59, _v59)
        }
        val _v60: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.customerBillingInformationTypeDocumentIdentity)
        if (_v60 == null) {
          statement.bindNull(60)
        } else {
          statement.bindString(60, _v60)
        }
        val _v61 = entity.customerBillingInformationDocumentIdentityNumber
        if (_v61 == null) {
          statement.bindNull(61)
        } else {
          statement.bindString(61, _v61)
        }
        val _v62 = entity.customerBillingInformationBusinessName
        if (_v62 == null) {
          statement.bindNull(62)
        } else {
          statement.bindString(62, _v62)
        }
        val _v63 = entity.customerBillingInformationAddress
        if (_v63 == null) {
          statement.bindNull(63)
        } else {
          statement.bindString(63, _v63)
        }
        val _v64 = entity.customerBillingInformationPhonePrefix
        if (_v64 == null) {
          statement.bindNull(64)
        } else {
          statement.bindString(64, _v64)
        }
        val _v65 = entity.customerBillingInformationPhoneNumber
        if (_v65 == null) {
          statement.bindNull(65)
        } else {
          statement.bindString(65, _v65)
        }
        val _v66 = entity.customerBillingInformationEmail
        if (_v66 == null) {
          statement.bindNull(66)
        } else {
          statement.bindString(66, _v66)
        }
        val _v67 = entity.idCustomerShippingInformation
        if (_v67 == null) {
          statement.bindNull(67)
        } else {
          statement.bindString(67, _v67)
        }
        // Cashier and seller ids and names are non-null, so positions 68 to 73 bind without
        // checks.
        statement.bindString(68, entity.idCashier)
        statement.bindString(69, entity.cashierFirstName)
        statement.bindString(70, entity.cashierLastName)
        statement.bindString(71, entity.idSeller)
        statement.bindString(72, entity.sellerFirstName)
        statement.bindString(73, entity.sellerLastName)
        // checkoutFrom, wayToPay and creditType use Int ids. On reading, only creditType may come
        // back null; the other two must convert to a value.
        val _v74: Int? = __enumsTypeConverter.fromCheckoutFromEnum(entity.checkoutFrom)
        if (_v74 == null) {
          statement.bindNull(74)
        } else {
          statement.bindLong(74, _v74.toLong())
        }
        val _v75: Int? = __enumsTypeConverter.fromWayToPayEnum(entity.wayToPay)
        if (_v75 == null) {
          statement.bindNull(75)
        } else {
          statement.bindLong(75, _v75.toLong())
        }
        val _v76: Int? = __enumsTypeConverter.fromCreditTypeEnum(entity.creditType)
        if (_v76 == null) {
          statement.bindNull(76)
        } else {
          statement.bindLong(76, _v76.toLong())
        }
        // creditDays and installments are non-null Ints, for example 30 and 1. updateWayToPay and
        // updateCreditDays later rewrite them in place.
        statement.bindLong(77, entity.creditDays.toLong())
        statement.bindLong(78, entity.installments.toLong())
        val _v79: Int = if (entity.applyExternalBilling) 1 else 0
        statement.bindLong(79, _v79.toLong())
        // Coordinates are nullable doubles, and null stores NULL. A missing position therefore
        // stays distinct from 0.0 when read back.
        val _v80 = entity.latitude
        if (_v80 == null) {
          statement.bindNull(80)
        } else {
          statement.bindDouble(80, _v80)
        }
        val _v81 = entity.longitude
        if (_v81 == null) {
          statement.bindNull(81)
        } else {
          statement.bindDouble(81, _v81)
        }
        val _v82 = entity.idDiningTable
        if (_v82 == null) {
          statement.bindNull(82)
        } else {
          statement.bindString(82, _v82)
        }
        val _v83 = entity.diningTableName
        if (_v83 == null) {
          statement.bindNull(83)
        } else {
          statement.bindString(83, _v83)
        }
        val _v84 = entity.idAttentionArea
        if (_v84 == null) {
          statement.bindNull(84)
        } else {
          statement.bindString(84, _v84)
        }
        val _v85 = entity.attentionAreaName
        if (_v85 == null) {
          statement.bindNull(85)
        } else {
          statement.bindString(85, _v85)
        }
        val _v86 = entity.idNpsQualify
        if (_v86 == null) {
          statement.bindNull(86)
        } else {
          statement.bindString(86, _v86)
        }
        // npsRatingStyle and app are nullable String-id enums. NULL reads back as null.
        val _v87: String? = __enumsTypeConverter.fromNpsRatingStyleEnum(entity.npsRatingStyle)
        if (_v87 == null) {
          statement.bindNull(87)
        } else {
          statement.bindString(87, _v87)
        }
        val _v88: String? = __enumsTypeConverter.fromAppEnum(entity.app)
        if (_v88 == null) {
          statement.bindNull(88)
        } else {
          statement.bindString(88, _v88)
        }
        val _v89 = entity.appVersion
        if (_v89 == null) {
          statement.bindNull(89)
        } else {
          statement.bindString(89, _v89)
        }
        // ack, completed and synced close the column list at positions 90 to 92. The targeted
        // updates later change them one at a time without rewriting the row.
        val _v90: Int = if (entity.ack) 1 else 0
        statement.bindLong(90, _v90.toLong())
        val _v91: Int = if (entity.completed) 1 else 0
        statement.bindLong(91, _v91.toLong())
        val _v92: Int = if (entity.synced) 1 else 0
        statement.bindLong(92, _v92.toLong())
      }
    }
    // Maps CheckoutCustomerPartialDto onto the Checkout table. Columns outside its SET list, such
    // as totals and billing data, keep their stored values.
    this.__updateAdapterOfCheckoutCustomerPartialDtoAsCheckoutDto = object : EntityDeletionOrUpdateAdapter<CheckoutCustomerPartialDto>(__db) {
      // Only the columns of the partial are written; the row is matched by id.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Checkout` SET `id` = ?,`idCustomer` = ?,`idCustomerType` = ?,`customerBusinessName` = ?,`customerCommercialName` = ?,`customerFirstName` = ?,`customerLastName` = ?,`idCustomerTypeDocumentIdentity` = ?,`customerDocumentIdentityNumber` = ?,`customerPhonePrefix` = ?,`customerPhoneNumber` = ?,`customerEmail` = ?,`idCustomerGender` = ? WHERE `id` = ?"

      // Position 1 rewrites id with the same value that position 14 matches in WHERE, so the key
      // never changes. For example, id "c1" binds "c1" at both 1 and 14.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutCustomerPartialDto) {
        statement.bindString(1, entity.id)
        val _v2 = entity.idCustomer
        if (_v2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _v2)
        }
        // customerType and the document type go through the same converter calls as the full
        // insert, so both paths store identical ids for the same enum.
        val _v3: String? = __enumsTypeConverter.fromEntityTypeEnum(entity.customerType)
        if (_v3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _v3)
        }
        val _v4 = entity.customerBusinessName
        if (_v4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _v4)
        }
        val _v5 = entity.customerCommercialName
        if (_v5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _v5)
        }
        val _v6 = entity.customerFirstName
        if (_v6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _v6)
        }
        val _v7 = entity.customerLastName
        if (_v7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _v7)
        }
        val _v8: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.customerTypeDocumentIdentity)
        if (_v8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _v8)
        }
        val _v9 = entity.customerDocumentIdentityNumber
        if (_v9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _v9)
        }
        val _v10 = entity.customerPhonePrefix
        if (_v10 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _v10)
        }
        val _v11 = entity.customerPhoneNumber
        if (_v11 == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _v11)
        }
        val _v12 = entity.customerEmail
        if (_v12 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _v12)
        }
        val _v13: String? = __enumsTypeConverter.fromGenderEnum(entity.customerGender)
        if (_v13 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _v13)
        }
        // Position 14 feeds WHERE id. If no row has that id, the UPDATE changes nothing and raises
        // no error.
        statement.bindString(14, entity.id)
      }
    }
    // Maps CheckoutCustomerXBillingInformationPartialDto onto the Checkout table. Only the billing
    // columns and id appear in the SET list.
    this.__updateAdapterOfCheckoutCustomerXBillingInformationPartialDtoAsCheckoutDto = object : EntityDeletionOrUpdateAdapter<CheckoutCustomerXBillingInformationPartialDto>(__db) {
      // Only the columns of the partial are written; the row is matched by id.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Checkout` SET `id` = ?,`idCustomerBillingInformation` = ?,`idCustomerBillingInformationTypeDocumentIdentity` = ?,`customerBillingInformationDocumentIdentityNumber` = ?,`customerBillingInformationBusinessName` = ?,`customerBillingInformationAddress` = ?,`customerBillingInformationPhonePrefix` = ?,`customerBillingInformationPhoneNumber` = ?,`customerBillingInformationEmail` = ? WHERE `id` = ?"

      // Positions 1 and 10 both carry entity.id, one for SET and one for WHERE. The eight billing
      // values fill positions 2 to 9 in the order the SQL names them.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutCustomerXBillingInformationPartialDto) {
        statement.bindString(1, entity.id)
        val _v2 = entity.idCustomerBillingInformation
        if (_v2 == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _v2)
        }
        val _v3: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.customerBillingInformationTypeDocumentIdentity)
        if (_v3 == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _v3)
        }
        val _v4 = entity.customerBillingInformationDocumentIdentityNumber
        if (_v4 == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _v4)
        }
        val _v5 = entity.customerBillingInformationBusinessName
        if (_v5 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _v5)
        }
        val _v6 = entity.customerBillingInformationAddress
        if (_v6 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _v6)
        }
        val _v7 = entity.customerBillingInformationPhonePrefix
        if (_v7 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _v7)
        }
        val _v8 = entity.customerBillingInformationPhoneNumber
        if (_v8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _v8)
        }
        val _v9 = entity.customerBillingInformationEmail
        if (_v9 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _v9)
        }
        // WHERE id takes the same id, so a missing row leaves the table unchanged.
        statement.bindString(10, entity.id)
      }
    }
    // One placeholder, the id that deleteById binds.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Checkout WHERE id = ?"
    }
    // No placeholders, so delete binds nothing before executing.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Checkout"
    }
    this.__preparedStmtOfUpdateSynced = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET synced = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateAck = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET ack = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateCompleted = object : SharedSQLiteStatement(__db) {
      // Three placeholders in the order completed, issueDate, id. updateCompleted binds them in
      // exactly that order.
      public override fun createQuery(): String = "UPDATE Checkout SET completed = ?, issueDate = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateTip = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET tip = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateStateSale = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET idStateSale = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateWayToPay = object : SharedSQLiteStatement(__db) {
      // Five placeholders: idWayToPay, idCreditType, creditDays, installments, then id last.
      public override fun createQuery(): String = "UPDATE Checkout SET idWayToPay = ?, idCreditType = ?, creditDays = ?, installments = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdatePaymentState = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET idStatePayment = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateCreditDays = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET creditDays = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateOrderSerialSequence = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET orderSerial = ?, orderSequence = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateTypeInvoice = object : SharedSQLiteStatement(__db) {
      // idTypeInvoice binds as a String id and applyExternalBilling as 1 or 0, with id third.
      public override fun createQuery(): String = "UPDATE Checkout SET idTypeInvoice = ?, applyExternalBilling = ? WHERE id = ?"
    }
    this.__preparedStmtOfUpdateNpsQualify = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "UPDATE Checkout SET idNpsQualify = ?, idNpsRatingStyle = ? WHERE id = ?"
    }
  }

  /**
   * Inserts every given checkout inside one transaction. If any row throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written, so
   * the batch lands whole or not at all. An empty vararg commits an empty transaction. Passing
   * true lets CoroutinesRoom.execute run the block on Room's transaction executor.
   */
  public override suspend fun add(vararg checkouts: CheckoutDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // insert binds each array element through bind above and runs the shared INSERT once per
        // element. Replacing a row keeps only the newest values for that id.
        __insertionAdapterOfCheckoutDto.insert(checkouts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the partial customer UPDATE in its own transaction. handle's count of changed rows is
   * dropped, so the caller cannot tell whether the id matched a row.
   */
  public override suspend fun updateCustomer(checkoutCustomer: CheckoutCustomerPartialDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCheckoutCustomerPartialDtoAsCheckoutDto.handle(checkoutCustomer)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same transaction shape as updateCustomer, but it writes only the billing columns. The count of
   * changed rows is dropped here too.
   */
  public override suspend fun updateCustomerXBillingInformation(checkoutCustomerXBillingInformation: CheckoutCustomerXBillingInformationPartialDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCheckoutCustomerXBillingInformationPartialDtoAsCheckoutDto.handle(checkoutCustomerXBillingInformation)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes the Checkout row with this id, and an unknown id deletes nothing. Binding happens
   * right after acquire and before the transaction. release runs in the outer finally, so the
   * shared statement is returned even when the delete throws.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        // The transaction opens only after binding. setTransactionSuccessful is reached only when
        // executeUpdateDelete returns, so a failure rolls back.
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * Clears every Checkout row with one statement in one transaction. The counter is set but
   * nothing is bound, because the SQL has no placeholders.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      var _argIndex: Int = 1
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Sets synced to 1 or 0 for one row. Setting true takes the row out of
   * listWithDetailPendingSync, and setting false puts it back. The flag binds first and the id
   * second, matching the placeholder order.
   */
  public override suspend fun updateSynced(id: String, synced: Boolean): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSynced.acquire()
      var _argIndex: Int = 1
      val _vSynced: Int = if (synced) 1 else 0
      _stmt.bindLong(_argIndex, _vSynced.toLong())
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateSynced.release(_stmt)
      }
    }
  })

  /**
   * Same shape as updateSynced for the ack column: true binds 1 and false binds 0, then the id
   * fills the WHERE placeholder.
   */
  public override suspend fun updateAck(id: String, ack: Boolean): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateAck.acquire()
      var _argIndex: Int = 1
      val _vAck: Int = if (ack) 1 else 0
      _stmt.bindLong(_argIndex, _vAck.toLong())
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateAck.release(_stmt)
      }
    }
  })

  /**
   * Writes completed and issueDate in one statement, so they change together. For example, (id
   * "c1", true, a Date) binds 1, that Date's Long and "c1" in that order.
   */
  public override suspend fun updateCompleted(id: String, completed: Boolean, issueDate: Date?): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCompleted.acquire()
      var _argIndex: Int = 1
      val _vCompleted: Int = if (completed) 1 else 0
      _stmt.bindLong(_argIndex, _vCompleted.toLong())
      _argIndex++
      val _vIssueDate: Long? = __ariTypeConverters.fromDateToLong(issueDate)
      // A null issueDate or a null converter result binds NULL at position 2 instead of a Long.
      if (_vIssueDate == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _vIssueDate)
      }
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateCompleted.release(_stmt)
      }
    }
  })

  /**
   * Writes tip as a double. For example, updateTip("c1", 5.5) binds 5.5 and then "c1".
   */
  public override suspend fun updateTip(id: String, tip: Double): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTip.acquire()
      var _argIndex: Int = 1
      _stmt.bindDouble(_argIndex, tip)
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateTip.release(_stmt)
      }
    }
  })

  /**
   * stateSale is a non-null parameter, but the converter returns Int?. A null result binds NULL,
   * and otherwise the Int id binds as a long.
   */
  public override suspend fun updateStateSale(id: String, stateSale: StateSaleEnum): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStateSale.acquire()
      var _argIndex: Int = 1
      val _vStateSale: Int? = __enumsTypeConverter.fromStateSaleEnum(stateSale)
      if (_vStateSale == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _vStateSale.toLong())
      }
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateStateSale.release(_stmt)
      }
    }
  })

  /**
   * Rewrites the payment terms in one statement. wayToPay and creditType may be null and then bind
   * NULL, while creditDays and installments always bind as longs. For example, (id, a
   * WayToPayEnum, null, 30, 1) binds the wayToPay id, NULL, 30, 1 and then the id at index 5.
   */
  public override suspend fun updateWayToPay(
    id: String,
    wayToPay: WayToPayEnum?,
    creditType: CreditTypeEnum?,
    creditDays: Int,
    installments: Int,
  ): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateWayToPay.acquire()
      var _argIndex: Int = 1
      val _vWayToPay: Int? = __enumsTypeConverter.fromWayToPayEnum(wayToPay)
      if (_vWayToPay == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _vWayToPay.toLong())
      }
      _argIndex++
      val _vCreditType: Int? = __enumsTypeConverter.fromCreditTypeEnum(creditType)
      if (_vCreditType == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _vCreditType.toLong())
      }
      _argIndex++
      _stmt.bindLong(_argIndex, creditDays.toLong())
      _argIndex++
      _stmt.bindLong(_argIndex, installments.toLong())
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateWayToPay.release(_stmt)
      }
    }
  })

  /**
   * Writes idStatePayment from a nullable PaymentStateEnum; null binds NULL. __readCheckoutDto
   * requires this column to convert to a non-null enum, so a row is readable only if a real state
   * was given.
   */
  public override suspend fun updatePaymentState(id: String, paymentState: PaymentStateEnum?): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdatePaymentState.acquire()
      var _argIndex: Int = 1
      val _vPaymentState: Int? = __enumsTypeConverter.fromPaymentStateEnum(paymentState)
      if (_vPaymentState == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindLong(_argIndex, _vPaymentState.toLong())
      }
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdatePaymentState.release(_stmt)
      }
    }
  })

  /**
   * Changes creditDays alone, for example to 15, without touching idCreditType or installments.
   * Use updateWayToPay when the terms change together.
   */
  public override suspend fun updateCreditDays(id: String, creditDays: Int): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCreditDays.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, creditDays.toLong())
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateCreditDays.release(_stmt)
      }
    }
  })

  /**
   * serial and sequence each bind NULL when null. For example, ("c1", "F001", null) binds "F001",
   * NULL and then "c1".
   */
  public override suspend fun updateOrderSerialSequence(
    id: String,
    serial: String?,
    sequence: String?,
  ): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateOrderSerialSequence.acquire()
      var _argIndex: Int = 1
      val _vSerial = serial
      if (_vSerial == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _vSerial)
      }
      _argIndex++
      val _vSequence = sequence
      if (_vSequence == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _vSequence)
      }
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateOrderSerialSequence.release(_stmt)
      }
    }
  })

  /**
   * The invoice type binds as its String id, or NULL when typeInvoice or its conversion is null.
   * The flag binds as 1 or 0, and the id comes last.
   */
  public override suspend fun updateTypeInvoice(
    id: String,
    typeInvoice: TypeInvoiceEnum?,
    applyExternalBilling: Boolean,
  ): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateTypeInvoice.acquire()
      var _argIndex: Int = 1
      val _vTypeInvoice: String? = __enumsTypeConverter.fromTypeInvoiceEnum(typeInvoice)
      if (_vTypeInvoice == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _vTypeInvoice)
      }
      _argIndex++
      val _vApplyExternalBilling: Int = if (applyExternalBilling) 1 else 0
      _stmt.bindLong(_argIndex, _vApplyExternalBilling.toLong())
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateTypeInvoice.release(_stmt)
      }
    }
  })

  /**
   * idNpsQualify binds as text and the rating style as its String id, each NULL when absent. Both
   * columns read back as nullable.
   */
  public override suspend fun updateNpsQualify(
    id: String,
    idNpsQualify: String?,
    npsRatingStyle: NpsRatingStyleEnum?,
  ): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateNpsQualify.acquire()
      var _argIndex: Int = 1
      val _vIdNpsQualify = idNpsQualify
      if (_vIdNpsQualify == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _vIdNpsQualify)
      }
      _argIndex++
      val _vNpsRatingStyle: String? = __enumsTypeConverter.fromNpsRatingStyleEnum(npsRatingStyle)
      if (_vNpsRatingStyle == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _vNpsRatingStyle)
      }
      _argIndex++
      _stmt.bindString(_argIndex, id)
      _argIndex++
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateNpsQualify.release(_stmt)
      }
    }
  })

  /**
   * Reads one checkout without its child rows. Passing false to execute opens no transaction,
   * because a single SELECT needs none. Only the first row is turned into a CheckoutDto; id is the
   * replace key, so at most one row matches. An unknown id returns null.
   */
  public override suspend fun getById(id: String): CheckoutDto? {
    val _sql: String = "SELECT * FROM Checkout WHERE id = ?"
    // acquire takes a pooled query sized for one argument. It must be released exactly once, which
    // the finally below does after the cursor closes.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CheckoutDto?> {
      public override fun call(): CheckoutDto? {
        // The cursor is fully read into a CheckoutDto before finally closes it, so nothing
        // returned keeps a reference to it.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: CheckoutDto?
          if (_cursor.moveToFirst()) {
            _result = __readCheckoutDto(_cursor)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * @Transaction: the checkout row and its related rows are read in one transaction, so they stay
   * consistent with each other.
   */
  public override suspend fun getWithDetailById(id: String): CheckoutWithDetailDto? {
    val _sql: String = "SELECT * FROM Checkout WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // true makes execute use Room's transaction executor. The Callable still opens its own
    // transaction, so the child queries of __withDetail run inside it.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<CheckoutWithDetailDto?> {
      public override fun call(): CheckoutWithDetailDto? {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _result: CheckoutWithDetailDto?
            if (_cursor.moveToFirst()) {
              // __withDetail receives a one-element list, so first() always finds its entry. The
              // child lookups bind just this one id.
              _result = __withDetail(listOf(__readCheckoutDto(_cursor))).first()
            } else {
              _result = null
            }
            // Marked successful only after __withDetail returns. An error() thrown by any reader
            // skips this line, and endTransaction then closes the transaction without success.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          // endTransaction runs after the inner finally has closed the cursor and released the
          // query, so the transaction outlives every cursor opened in it.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns every checkout whose synced flag is 0, each with its child rows. The SQL has no ORDER
   * BY, so the order is whatever SQLite returns. With no pending rows the list is empty and
   * __withDetail runs no child query, because an empty key list yields no batch.
   */
  public override suspend fun listWithDetailPendingSync(): List<CheckoutWithDetailDto> {
    val _sql: String = "SELECT * FROM Checkout WHERE synced = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<CheckoutWithDetailDto>> {
      public override fun call(): List<CheckoutWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            // All checkout rows are read before any child query runs. __withDetail can then fetch
            // children for the whole set, one query per table and batch, instead of one query per
            // checkout.
            val _checkouts: MutableList<CheckoutDto> = ArrayList<CheckoutDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              _checkouts.add(__readCheckoutDto(_cursor))
            }
            val _result: List<CheckoutWithDetailDto> = __withDetail(_checkouts)
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Attaches to each checkout its related rows, each list in the order the table returns them
   * and empty when there are none.
   */
  private fun __withDetail(_checkouts: List<CheckoutDto>): List<CheckoutWithDetailDto> {
    // _ids keeps the checkout order, and every child list is matched back to its checkout through
    // idCheckout in the groupBy maps below.
    val _ids: List<String> = _checkouts.map { it.id }
    // Each groupBy keeps rows in fetch order within a key and builds a map that the final mapping
    // reads once per checkout.
    val _authorizeActions = __fetchByKeys("CheckoutXAuthorizeAction", "idCheckout", _ids,
        ::__readCheckoutXAuthorizeActionDto).groupBy { it.idCheckout }
    val _payments = __fetchByKeys("CheckoutXPayment", "idCheckout", _ids,
        ::__readCheckoutXPaymentDto).groupBy { it.idCheckout }
    // Products stay ungrouped here, because their own ids are needed first to fetch the taxes and
    // product discounts. Those rows are keyed by idCheckoutXProduct, not by idCheckout.
    val _products = __fetchByKeys("CheckoutXProduct", "idCheckout", _ids,
        ::__readCheckoutXProductDto)
    // If no products match, _productIds is empty, and the tax and product-discount fetches then
    // run no query and yield empty maps.
    val _productIds: List<String> = _products.map { it.id }
    val _taxes = __fetchByKeys("CheckoutXProductXTax", "idCheckoutXProduct", _productIds,
        ::__readCheckoutXProductXTaxDto).groupBy { it.idCheckoutXProduct }
    // Product discounts are grouped by idCheckoutXProduct, even though these rows also carry
    // idCheckout, so each one attaches to its product and not directly to the checkout.
    val _productDiscounts = __fetchByKeys("CheckoutXProductXDiscount", "idCheckoutXProduct",
        _productIds, ::__readCheckoutXProductXDiscountDto).groupBy { it.idCheckoutXProduct }
    // For example, with checkouts A and B, products p1 and p2 of A and p3 of B, and taxes t1 and
    // t2 of p1: A gets p1 with [t1, t2] and p2 with no taxes, B gets p3, and a product or checkout
    // with no rows gets an empty list.
    val _productsWithDetail = _products.map {
      CheckoutXProductWithDetailDto(it, _taxes[it.id] ?: emptyList(),
          _productDiscounts[it.id] ?: emptyList())
    }.groupBy { it.checkoutXProduct.idCheckout }
    // Checkout-level discounts come from CheckoutXDiscount, which is separate from the per-product
    // discounts fetched above.
    val _discounts = __fetchByKeys("CheckoutXDiscount", "idCheckout", _ids,
        ::__readCheckoutXDiscountDto).groupBy { it.idCheckout }
    // Builds one CheckoutWithDetailDto per input checkout, in the same order. An id that appears
    // twice in the input gets the same child lists both times.
    return _checkouts.map {
      CheckoutWithDetailDto(it, _authorizeActions[it.id] ?: emptyList(),
          _payments[it.id] ?: emptyList(), _productsWithDetail[it.id] ?: emptyList(),
          _discounts[it.id] ?: emptyList())
    }
  }

  /**
   * Reads the rows of a related table whose key column is one of the given keys. SQLite accepts
   * at most 999 bound parameters, so the keys go in batches of that size.
   */
  private fun <T> __fetchByKeys(
    _table: String,
    _keyColumn: String,
    _keys: List<String>,
    _read: (Cursor) -> T,
  ): List<T> {
    // Results build up across batches in batch order, and within a batch in the order the cursor
    // returns them.
    val _result: MutableList<T> = ArrayList<T>()
    // distinct drops repeated keys before chunking. For example, 2,000 distinct ids give batches
    // of 999, 999 and 2, so three queries run. An empty list gives no batch and an empty result.
    for (_batch in _keys.distinct().chunked(RoomDatabase.MAX_BIND_PARAMETER_CNT)) {
      val _stringBuilder: StringBuilder = newStringBuilder()
      // _table and _keyColumn are spliced into the SQL text inside backticks, not bound, so
      // callers pass fixed table and column names. Only the key values are bound as parameters.
      _stringBuilder.append("SELECT * FROM `").append(_table).append("` WHERE `")
          .append(_keyColumn).append("` IN (")
      // appendPlaceholders writes one ? per key, separated by commas, so a batch of 3 keys gives
      // "?,?,?".
      appendPlaceholders(_stringBuilder, _batch.size)
      _stringBuilder.append(")")
      // The query is sized to the batch, which matches the placeholders just written. Every index
      // from 1 to the batch size must be bound below.
      val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_stringBuilder.toString(), _batch.size)
      var _argIndex: Int = 1
      for (_item in _batch) {
        _statement.bindString(_argIndex, _item)
        _argIndex++
      }
      // No transaction is opened here. Every caller shown runs __withDetail inside one, so all
      // batches and tables read the same state.
      val _cursor: Cursor = query(__db, _statement, false, null)
      try {
        while (_cursor.moveToNext()) {
          _result.add(_read(_cursor))
        }
      } finally {
        // Closing and releasing after each batch returns the pooled query before the next batch
        // acquires its own.
        _cursor.close()
        _statement.release()
      }
    }
    return _result
  }

  /**
   * Builds a CheckoutDto from the cursor's current row and looks each column up by name, so the
   * column order of the SELECT does not matter. getColumnIndexOrThrow throws when a column is
   * missing, and the lookups repeat for every row read.
   */
  private fun __readCheckoutDto(_cursor: Cursor): CheckoutDto {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    // Non-null String columns are read with no isNull check. The nullable ones check isNull first
    // and yield null.
    val _tmpId: String = _cursor.getString(_cursorIndexOfId)
    val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
    val _tmpIdShoppingCart: String? = if (_cursor.isNull(_cursorIndexOfIdShoppingCart)) null else _cursor.getString(_cursorIndexOfIdShoppingCart)
    val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
    val _tmpIdPreparationOrder: String? = if (_cursor.isNull(_cursorIndexOfIdPreparationOrder)) null else _cursor.getString(_cursorIndexOfIdPreparationOrder)
    val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
    val _tmpIdCompany: String = _cursor.getString(_cursorIndexOfIdCompany)
    val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
    val _tmpIdEstablishment: String = _cursor.getString(_cursorIndexOfIdEstablishment)
    val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
    val _tmpEstablishmentName: String = _cursor.getString(_cursorIndexOfEstablishmentName)
    val _cursorIndexOfChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
    // The raw id is checked with isNull first, so a NULL reaches the converter as null. When the
    // converter returns null, error() throws IllegalStateException and the whole read fails,
    // including any detail read that called it.
    val _tmpChannelRaw = if (_cursor.isNull(_cursorIndexOfChannel)) null else _cursor.getString(_cursorIndexOfChannel)
    val _tmpChannel: ChannelEnum = __enumsTypeConverter.toChannelEnum(_tmpChannelRaw)
        ?: error("Expected NON-NULL 'ChannelEnum', but it was NULL.")
    val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
    val _tmpCurrencyRaw = if (_cursor.isNull(_cursorIndexOfCurrency)) null else _cursor.getString(_cursorIndexOfCurrency)
    val _tmpCurrency: CurrencyEnum = __enumsTypeConverter.toCurrencyEnum(_tmpCurrencyRaw)
        ?: error("Expected NON-NULL 'CurrencyEnum', but it was NULL.")
    val _cursorIndexOfTypeInvoice: Int = getColumnIndexOrThrow(_cursor, "idTypeInvoice")
    val _tmpTypeInvoiceRaw = if (_cursor.isNull(_cursorIndexOfTypeInvoice)) null else _cursor.getString(_cursorIndexOfTypeInvoice)
    val _tmpTypeInvoice: TypeInvoiceEnum = __enumsTypeConverter.toTypeInvoiceEnum(_tmpTypeInvoiceRaw)
        ?: error("Expected NON-NULL 'TypeInvoiceEnum', but it was NULL.")
    val _cursorIndexOfStateSale: Int = getColumnIndexOrThrow(_cursor, "idStateSale")
    // idStateSale is read with getInt to match the Int id the insert and updateStateSale bind.
    val _tmpStateSaleRaw = if (_cursor.isNull(_cursorIndexOfStateSale)) null else _cursor.getInt(_cursorIndexOfStateSale)
    val _tmpStateSale: StateSaleEnum = __enumsTypeConverter.toStateSaleEnum(_tmpStateSaleRaw)
        ?: error("Expected NON-NULL 'StateSaleEnum', but it was NULL.")
    val _cursorIndexOfSaleState: Int = getColumnIndexOrThrow(_cursor, "idSaleState")
    val _tmpSaleStateRaw = if (_cursor.isNull(_cursorIndexOfSaleState)) null else _cursor.getString(_cursorIndexOfSaleState)
    val _tmpSaleState: SaleStateEnum = __enumsTypeConverter.toSaleStateEnum(_tmpSaleStateRaw)
        ?: error("Expected NON-NULL 'SaleStateEnum', but it was NULL.")
    val _cursorIndexOfPaymentState: Int = getColumnIndexOrThrow(_cursor, "idStatePayment")
    val _tmpPaymentStateRaw = if (_cursor.isNull(_cursorIndexOfPaymentState)) null else _cursor.getInt(_cursorIndexOfPaymentState)
    val _tmpPaymentState: PaymentStateEnum = __enumsTypeConverter.toPaymentStateEnum(_tmpPaymentStateRaw)
        ?: error("Expected NON-NULL 'PaymentStateEnum', but it was NULL.")
    val _cursorIndexOfShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
    val _tmpShippingTypeRaw = if (_cursor.isNull(_cursorIndexOfShippingType)) null else _cursor.getInt(_cursorIndexOfShippingType)
    val _tmpShippingType: ShippingTypeEnum = __enumsTypeConverter.toShippingTypeEnum(_tmpShippingTypeRaw)
        ?: error("Expected NON-NULL 'ShippingTypeEnum', but it was NULL.")
    val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
    val _tmpNote: String? = if (_cursor.isNull(_cursorIndexOfNote)) null else _cursor.getString(_cursorIndexOfNote)
    val _cursorIndexOfSubTotal: Int = getColumnIndexOrThrow(_cursor, "subTotal")
    // Amounts are read with getDouble straight into non-null Doubles, with no isNull check,
    // matching how the insert always binds a double.
    val _tmpSubTotal: Double = _cursor.getDouble(_cursorIndexOfSubTotal)
    val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
    val _tmpDiscount: Double = _cursor.getDouble(_cursorIndexOfDiscount)
    val _cursorIndexOfTotal: Int = getColumnIndexOrThrow(_cursor, "total")
    val _tmpTotal: Double = _cursor.getDouble(_cursorIndexOfTotal)
    val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
    val _tmpTip: Double = _cursor.getDouble(_cursorIndexOfTip)
    val _cursorIndexOfPax: Int = getColumnIndexOrThrow(_cursor, "pax")
    val _tmpPax: Int = _cursor.getInt(_cursorIndexOfPax)
    val _cursorIndexOfPaxMen: Int = getColumnIndexOrThrow(_cursor, "paxMen")
    val _tmpPaxMen: Int = _cursor.getInt(_cursorIndexOfPaxMen)
    val _cursorIndexOfPaxWomen: Int = getColumnIndexOrThrow(_cursor, "paxWomen")
    val _tmpPaxWomen: Int = _cursor.getInt(_cursorIndexOfPaxWomen)
    val _cursorIndexOfPaxChild: Int = getColumnIndexOrThrow(_cursor, "paxChild")
    val _tmpPaxChild: Int = _cursor.getInt(_cursorIndexOfPaxChild)
    val _cursorIndexOfPaxOther: Int = getColumnIndexOrThrow(_cursor, "paxOther")
    val _tmpPaxOther: Int = _cursor.getInt(_cursorIndexOfPaxOther)
    val _cursorIndexOfOrderSerial: Int = getColumnIndexOrThrow(_cursor, "orderSerial")
    val _tmpOrderSerial: String = _cursor.getString(_cursorIndexOfOrderSerial)
    val _cursorIndexOfOrderSequence: Int = getColumnIndexOrThrow(_cursor, "orderSequence")
    val _tmpOrderSequence: String = _cursor.getString(_cursorIndexOfOrderSequence)
    val _cursorIndexOfTaxedOperations: Int = getColumnIndexOrThrow(_cursor, "taxedOperations")
    val _tmpTaxedOperations: Double = _cursor.getDouble(_cursorIndexOfTaxedOperations)
    val _cursorIndexOfExoneratedOperations: Int = getColumnIndexOrThrow(_cursor, "exoneratedOperations")
    val _tmpExoneratedOperations: Double = _cursor.getDouble(_cursorIndexOfExoneratedOperations)
    val _cursorIndexOfFreeOperations: Int = getColumnIndexOrThrow(_cursor, "freeOperations")
    val _tmpFreeOperations: Double = _cursor.getDouble(_cursorIndexOfFreeOperations)
    val _cursorIndexOfInactiveOperations: Int = getColumnIndexOrThrow(_cursor, "inactiveOperations")
    val _tmpInactiveOperations: Double = _cursor.getDouble(_cursorIndexOfInactiveOperations)
    val _cursorIndexOfMainTax: Int = getColumnIndexOrThrow(_cursor, "mainTax")
    val _tmpMainTax: Double = _cursor.getDouble(_cursorIndexOfMainTax)
    val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor, "applyConsumptionSurcharge")
    // Any non-zero integer reads as true, which matches the 1 or 0 written by the insert and the
    // targeted updates.
    val _tmpApplyConsumptionSurcharge: Boolean = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge) != 0
    val _cursorIndexOfConsumptionSurchargeValueGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueGlobalDiscount")
    val _tmpConsumptionSurchargeValueGlobalDiscount: Double = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueGlobalDiscount)
    val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValuePrice")
    val _tmpConsumptionSurchargeValuePrice: Double = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
    val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueDiscount")
    val _tmpConsumptionSurchargeValueDiscount: Double = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
    val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargePercent")
    val _tmpConsumptionSurchargePercent: Double = _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
    val _cursorIndexOfRound: Int = getColumnIndexOrThrow(_cursor, "round")
    val _tmpRound: Double = _cursor.getDouble(_cursorIndexOfRound)
    val _cursorIndexOfGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "globalDiscount")
    val _tmpGlobalDiscount: Double = _cursor.getDouble(_cursorIndexOfGlobalDiscount)
    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
    // Dates read as Long and convert back with fromLongToDate. All three Checkout dates are
    // required, so a NULL value or a null converter result throws.
    val _tmpIssueDateRaw = if (_cursor.isNull(_cursorIndexOfIssueDate)) null else _cursor.getLong(_cursorIndexOfIssueDate)
    val _tmpIssueDate: Date = __ariTypeConverters.fromLongToDate(_tmpIssueDateRaw)
        ?: error("Expected NON-NULL 'Date', but it was NULL.")
    val _cursorIndexOfOrderStartDate: Int = getColumnIndexOrThrow(_cursor, "orderStartDate")
    val _tmpOrderStartDateRaw = if (_cursor.isNull(_cursorIndexOfOrderStartDate)) null else _cursor.getLong(_cursorIndexOfOrderStartDate)
    val _tmpOrderStartDate: Date = __ariTypeConverters.fromLongToDate(_tmpOrderStartDateRaw)
        ?: error("Expected NON-NULL 'Date', but it was NULL.")
    val _cursorIndexOfOrderEndDate: Int = getColumnIndexOrThrow(_cursor, "orderEndDate")
    val _tmpOrderEndDateRaw = if (_cursor.isNull(_cursorIndexOfOrderEndDate)) null else _cursor.getLong(_cursorIndexOfOrderEndDate)
    val _tmpOrderEndDate: Date = __ariTypeConverters.fromLongToDate(_tmpOrderEndDateRaw)
        ?: error("Expected NON-NULL 'Date', but it was NULL.")
    val _cursorIndexOfExchangeRatePurchase: Int = getColumnIndexOrThrow(_cursor, "exchangeRatePurchase")
    val _tmpExchangeRatePurchase: Double = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
    val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor, "exchangeRateSale")
    val _tmpExchangeRateSale: Double = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
    val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
    val _tmpIdDevice: String = _cursor.getString(_cursorIndexOfIdDevice)
    val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
    val _tmpDeviceName: String = _cursor.getString(_cursorIndexOfDeviceName)
    val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
    val _tmpIdWarehouse: String? = if (_cursor.isNull(_cursorIndexOfIdWarehouse)) null else _cursor.getString(_cursorIndexOfIdWarehouse)
    val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor, "warehouseName")
    val _tmpWarehouseName: String? = if (_cursor.isNull(_cursorIndexOfWarehouseName)) null else _cursor.getString(_cursorIndexOfWarehouseName)
    val _cursorIndexOfIdCustomer: Int = getColumnIndexOrThrow(_cursor, "idCustomer")
    val _tmpIdCustomer: String? = if (_cursor.isNull(_cursorIndexOfIdCustomer)) null else _cursor.getString(_cursorIndexOfIdCustomer)
    val _cursorIndexOfCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
    val _tmpCustomerTypeRaw = if (_cursor.isNull(_cursorIndexOfCustomerType)) null else _cursor.getString(_cursorIndexOfCustomerType)
    // customerType is nullable, so the converter result is kept as it is and no error() guard
    // applies.
    val _tmpCustomerType: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmpCustomerTypeRaw)
    val _cursorIndexOfCustomerBusinessName: Int = getColumnIndexOrThrow(_cursor, "customerBusinessName")
    val _tmpCustomerBusinessName: String? = if (_cursor.isNull(_cursorIndexOfCustomerBusinessName)) null else _cursor.getString(_cursorIndexOfCustomerBusinessName)
    val _cursorIndexOfCustomerCommercialName: Int = getColumnIndexOrThrow(_cursor, "customerCommercialName")
    val _tmpCustomerCommercialName: String? = if (_cursor.isNull(_cursorIndexOfCustomerCommercialName)) null else _cursor.getString(_cursorIndexOfCustomerCommercialName)
    val _cursorIndexOfCustomerFirstName: Int = getColumnIndexOrThrow(_cursor, "customerFirstName")
    val _tmpCustomerFirstName: String? = if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) null else _cursor.getString(_cursorIndexOfCustomerFirstName)
    val _cursorIndexOfCustomerLastName: Int = getColumnIndexOrThrow(_cursor, "customerLastName")
    val _tmpCustomerLastName: String? = if (_cursor.isNull(_cursorIndexOfCustomerLastName)) null else _cursor.getString(_cursorIndexOfCustomerLastName)
    val _cursorIndexOfCustomerTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor, "idCustomerTypeDocumentIdentity")
    val _tmpCustomerTypeDocumentIdentityRaw = if (_cursor.isNull(_cursorIndexOfCustomerTypeDocumentIdentity)) null else _cursor.getString(_cursorIndexOfCustomerTypeDocumentIdentity)
    val _tmpCustomerTypeDocumentIdentity: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmpCustomerTypeDocumentIdentityRaw)
    val _cursorIndexOfCustomerDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor, "customerDocumentIdentityNumber")
    val _tmpCustomerDocumentIdentityNumber: String? = if (_cursor.isNull(_cursorIndexOfCustomerDocumentIdentityNumber)) null else _cursor.getString(_cursorIndexOfCustomerDocumentIdentityNumber)
    val _cursorIndexOfCustomerPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "customerPhonePrefix")
    val _tmpCustomerPhonePrefix: String? = if (_cursor.isNull(_cursorIndexOfCustomerPhonePrefix)) null else _cursor.getString(_cursorIndexOfCustomerPhonePrefix)
    val _cursorIndexOfCustomerPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "customerPhoneNumber")
    val _tmpCustomerPhoneNumber: String? = if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) null else _cursor.getString(_cursorIndexOfCustomerPhoneNumber)
    val _cursorIndexOfCustomerEmail: Int = getColumnIndexOrThrow(_cursor, "customerEmail")
    val _tmpCustomerEmail: String? = if (_cursor.isNull(_cursorIndexOfCustomerEmail)) null else _cursor.getString(_cursorIndexOfCustomerEmail)
    val _cursorIndexOfCustomerGender: Int = getColumnIndexOrThrow(_cursor, "idCustomerGender")
    val _tmpCustomerGenderRaw = if (_cursor.isNull(_cursorIndexOfCustomerGender)) null else _cursor.getString(_cursorIndexOfCustomerGender)
    val _tmpCustomerGender: GenderEnum? = __enumsTypeConverter.toGenderEnum(_tmpCustomerGenderRaw)
    val _cursorIndexOfIdCustomerBillingInformation: Int = getColumnIndexOrThrow(_cursor, "idCustomerBillingInformation")
    val _tmpIdCustomerBillingInformation: String? = if (_cursor.isNull(_cursorIndexOfIdCustomerBillingInformation)) null else _cursor.getString(_cursorIndexOfIdCustomerBillingInformation)
    val _cursorIndexOfCustomerBillingInformationTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor, "idCustomerBillingInformationTypeDocumentIdentity")
    val _tmpCustomerBillingInformationTypeDocumentIdentityRaw = if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationTypeDocumentIdentity)) null else _cursor.getString(_cursorIndexOfCustomerBillingInformationTypeDocumentIdentity)
    val _tmpCustomerBillingInformationTypeDocumentIdentity: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmpCustomerBillingInformationTypeDocumentIdentityRaw)
    val _cursorIndexOfCustomerBillingInformationDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor, "customerBillingInformationDocumentIdentityNumber")
    val _tmpCustomerBillingInformationDocumentIdentityNumber: String? = if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationDocumentIdentityNumber)) null else _cursor.getString(_cursorIndexOfCustomerBillingInformationDocumentIdentityNumber)
    val _cursorIndexOfCustomerBillingInformationBusinessName: Int = getColumnIndexOrThrow(_cursor, "customerBillingInformationBusinessName")
    val _tmpCustomerBillingInformationBusinessName: String? = if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationBusinessName)) null else _cursor.getString(_cursorIndexOfCustomerBillingInformationBusinessName)
    val _cursorIndexOfCustomerBillingInformationAddress: Int = getColumnIndexOrThrow(_cursor, "customerBillingInformationAddress")
    val _tmpCustomerBillingInformationAddress: String? = if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationAddress)) null else _cursor.getString(_cursorIndexOfCustomerBillingInformationAddress)
    val _cursorIndexOfCustomerBillingInformationPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "customerBillingInformationPhonePrefix")
    val _tmpCustomerBillingInformationPhonePrefix: String? = if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationPhonePrefix)) null else _cursor.getString(_cursorIndexOfCustomerBillingInformationPhonePrefix)
    val _cursorIndexOfCustomerBillingInformationPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "customerBillingInformationPhoneNumber")
    val _tmpCustomerBillingInformationPhoneNumber: String? = if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationPhoneNumber)) null else _cursor.getString(_cursorIndexOfCustomerBillingInformationPhoneNumber)
    val _cursorIndexOfCustomerBillingInformationEmail: Int = getColumnIndexOrThrow(_cursor, "customerBillingInformationEmail")
    val _tmpCustomerBillingInformationEmail: String? = if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationEmail)) null else _cursor.getString(_cursorIndexOfCustomerBillingInformationEmail)
    val _cursorIndexOfIdCustomerShippingInformation: Int = getColumnIndexOrThrow(_cursor, "idCustomerShippingInformation")
    val _tmpIdCustomerShippingInformation: String? = if (_cursor.isNull(_cursorIndexOfIdCustomerShippingInformation)) null else _cursor.getString(_cursorIndexOfIdCustomerShippingInformation)
    val _cursorIndexOfIdCashier: Int = getColumnIndexOrThrow(_cursor, "idCashier")
    val _tmpIdCashier: String = _cursor.getString(_cursorIndexOfIdCashier)
    val _cursorIndexOfCashierFirstName: Int = getColumnIndexOrThrow(_cursor, "cashierFirstName")
    val _tmpCashierFirstName: String = _cursor.getString(_cursorIndexOfCashierFirstName)
    val _cursorIndexOfCashierLastName: Int = getColumnIndexOrThrow(_cursor, "cashierLastName")
    val _tmpCashierLastName: String = _cursor.getString(_cursorIndexOfCashierLastName)
    val _cursorIndexOfIdSeller: Int = getColumnIndexOrThrow(_cursor, "idSeller")
    val _tmpIdSeller: String = _cursor.getString(_cursorIndexOfIdSeller)
    val _cursorIndexOfSellerFirstName: Int = getColumnIndexOrThrow(_cursor, "sellerFirstName")
    val _tmpSellerFirstName: String = _cursor.getString(_cursorIndexOfSellerFirstName)
    val _cursorIndexOfSellerLastName: Int = getColumnIndexOrThrow(_cursor, "sellerLastName")
    val _tmpSellerLastName: String = _cursor.getString(_cursorIndexOfSellerLastName)
    val _cursorIndexOfCheckoutFrom: Int = getColumnIndexOrThrow(_cursor, "idCheckoutFrom")
    val _tmpCheckoutFromRaw = if (_cursor.isNull(_cursorIndexOfCheckoutFrom)) null else _cursor.getInt(_cursorIndexOfCheckoutFrom)
    val _tmpCheckoutFrom: CheckoutFromEnum = __enumsTypeConverter.toCheckoutFromEnum(_tmpCheckoutFromRaw)
        ?: error("Expected NON-NULL 'CheckoutFromEnum', but it was NULL.")
    val _cursorIndexOfWayToPay: Int = getColumnIndexOrThrow(_cursor, "idWayToPay")
    val _tmpWayToPayRaw = if (_cursor.isNull(_cursorIndexOfWayToPay)) null else _cursor.getInt(_cursorIndexOfWayToPay)
    val _tmpWayToPay: WayToPayEnum = __enumsTypeConverter.toWayToPayEnum(_tmpWayToPayRaw)
        ?: error("Expected NON-NULL 'WayToPayEnum', but it was NULL.")
    val _cursorIndexOfCreditType: Int = getColumnIndexOrThrow(_cursor, "idCreditType")
    val _tmpCreditTypeRaw = if (_cursor.isNull(_cursorIndexOfCreditType)) null else _cursor.getInt(_cursorIndexOfCreditType)
    // creditType is the one payment-term enum allowed to read back null. wayToPay above still
    // requires a value.
    val _tmpCreditType: CreditTypeEnum? = __enumsTypeConverter.toCreditTypeEnum(_tmpCreditTypeRaw)
    val _cursorIndexOfCreditDays: Int = getColumnIndexOrThrow(_cursor, "creditDays")
    val _tmpCreditDays: Int = _cursor.getInt(_cursorIndexOfCreditDays)
    val _cursorIndexOfInstallments: Int = getColumnIndexOrThrow(_cursor, "installments")
    val _tmpInstallments: Int = _cursor.getInt(_cursorIndexOfInstallments)
    val _cursorIndexOfApplyExternalBilling: Int = getColumnIndexOrThrow(_cursor, "applyExternalBilling")
    val _tmpApplyExternalBilling: Boolean = _cursor.getInt(_cursorIndexOfApplyExternalBilling) != 0
    val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
    // latitude and longitude come back null when they were stored as NULL, which stays distinct
    // from 0.0.
    val _tmpLatitude: Double? = if (_cursor.isNull(_cursorIndexOfLatitude)) null else _cursor.getDouble(_cursorIndexOfLatitude)
    val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
    val _tmpLongitude: Double? = if (_cursor.isNull(_cursorIndexOfLongitude)) null else _cursor.getDouble(_cursorIndexOfLongitude)
    val _cursorIndexOfIdDiningTable: Int = getColumnIndexOrThrow(_cursor, "idDiningTable")
    val _tmpIdDiningTable: String? = if (_cursor.isNull(_cursorIndexOfIdDiningTable)) null else _cursor.getString(_cursorIndexOfIdDiningTable)
    val _cursorIndexOfDiningTableName: Int = getColumnIndexOrThrow(_cursor, "diningTableName")
    val _tmpDiningTableName: String? = if (_cursor.isNull(_cursorIndexOfDiningTableName)) null else _cursor.getString(_cursorIndexOfDiningTableName)
    val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
    val _tmpIdAttentionArea: String? = if (_cursor.isNull(_cursorIndexOfIdAttentionArea)) null else _cursor.getString(_cursorIndexOfIdAttentionArea)
    val _cursorIndexOfAttentionAreaName: Int = getColumnIndexOrThrow(_cursor, "attentionAreaName")
    val _tmpAttentionAreaName: String? = if (_cursor.isNull(_cursorIndexOfAttentionAreaName)) null else _cursor.getString(_cursorIndexOfAttentionAreaName)
    val _cursorIndexOfIdNpsQualify: Int = getColumnIndexOrThrow(_cursor, "idNpsQualify")
    val _tmpIdNpsQualify: String? = if (_cursor.isNull(_cursorIndexOfIdNpsQualify)) null else _cursor.getString(_cursorIndexOfIdNpsQualify)
    val _cursorIndexOfNpsRatingStyle: Int = getColumnIndexOrThrow(_cursor, "idNpsRatingStyle")
    val _tmpNpsRatingStyleRaw = if (_cursor.isNull(_cursorIndexOfNpsRatingStyle)) null else _cursor.getString(_cursorIndexOfNpsRatingStyle)
    // npsRatingStyle and app read back as null when their column is NULL or the converter yields
    // null.
    val _tmpNpsRatingStyle: NpsRatingStyleEnum? = __enumsTypeConverter.toNpsRatingStyleEnum(_tmpNpsRatingStyleRaw)
    val _cursorIndexOfApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
    val _tmpAppRaw = if (_cursor.isNull(_cursorIndexOfApp)) null else _cursor.getString(_cursorIndexOfApp)
    val _tmpApp: AppEnum? = __enumsTypeConverter.toAppEnum(_tmpAppRaw)
    val _cursorIndexOfAppVersion: Int = getColumnIndexOrThrow(_cursor, "appVersion")
    val _tmpAppVersion: String? = if (_cursor.isNull(_cursorIndexOfAppVersion)) null else _cursor.getString(_cursorIndexOfAppVersion)
    val _cursorIndexOfAck: Int = getColumnIndexOrThrow(_cursor, "ack")
    val _tmpAck: Boolean = _cursor.getInt(_cursorIndexOfAck) != 0
    val _cursorIndexOfCompleted: Int = getColumnIndexOrThrow(_cursor, "completed")
    val _tmpCompleted: Boolean = _cursor.getInt(_cursorIndexOfCompleted) != 0
    val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
    val _tmpSynced: Boolean = _cursor.getInt(_cursorIndexOfSynced) != 0
    // Constructor arguments are positional and must follow CheckoutDto's parameter order. A new
    // field needs its own read above and an argument at the matching place here.
    return CheckoutDto(_tmpId, _tmpIdShoppingCart, _tmpIdPreparationOrder, _tmpIdCompany, _tmpIdEstablishment, _tmpEstablishmentName, _tmpChannel, _tmpCurrency, _tmpTypeInvoice, _tmpStateSale, _tmpSaleState, _tmpPaymentState, _tmpShippingType, _tmpNote, _tmpSubTotal, _tmpDiscount, _tmpTotal, _tmpTip, _tmpPax, _tmpPaxMen, _tmpPaxWomen, _tmpPaxChild, _tmpPaxOther, _tmpOrderSerial, _tmpOrderSequence, _tmpTaxedOperations, _tmpExoneratedOperations, _tmpFreeOperations, _tmpInactiveOperations, _tmpMainTax, _tmpApplyConsumptionSurcharge, _tmpConsumptionSurchargeValueGlobalDiscount, _tmpConsumptionSurchargeValuePrice, _tmpConsumptionSurchargeValueDiscount, _tmpConsumptionSurchargePercent, _tmpRound, _tmpGlobalDiscount, _tmpIssueDate, _tmpOrderStartDate, _tmpOrderEndDate, _tmpExchangeRatePurchase, _tmpExchangeRateSale, _tmpIdDevice, _tmpDeviceName, _tmpIdWarehouse, _tmpWarehouseName, _tmpIdCustomer, _tmpCustomerType, _tmpCustomerBusinessName, _tmpCustomerCommercialName, _tmpCustomerFirstName, _tmpCustomerLastName, _tmpCustomerTypeDocumentIdentity, _tmpCustomerDocumentIdentityNumber, _tmpCustomerPhonePrefix, _tmpCustomerPhoneNumber, _tmpCustomerEmail, _tmpCustomerGender, _tmpIdCustomerBillingInformation, _tmpCustomerBillingInformationTypeDocumentIdentity, _tmpCustomerBillingInformationDocumentIdentityNumber, _tmpCustomerBillingInformationBusinessName, _tmpCustomerBillingInformationAddress, _tmpCustomerBillingInformationPhonePrefix, _tmpCustomerBillingInformationPhoneNumber, _tmpCustomerBillingInformationEmail, _tmpIdCustomerShippingInformation, _tmpIdCashier, _tmpCashierFirstName, _tmpCashierLastName, _tmpIdSeller, _tmpSellerFirstName, _tmpSellerLastName, _tmpCheckoutFrom, _tmpWayToPay, _tmpCreditType, _tmpCreditDays, _tmpInstallments, _tmpApplyExternalBilling, _tmpLatitude, _tmpLongitude, _tmpIdDiningTable, _tmpDiningTableName, _tmpIdAttentionArea, _tmpAttentionAreaName, _tmpIdNpsQualify, _tmpNpsRatingStyle, _tmpApp, _tmpAppVersion, _tmpAck, _tmpCompleted, _tmpSynced)
  }

  /**
   * Reads one CheckoutXAuthorizeAction row. Every text column is required, and state, type and
   * target must convert to non-null enums, or error() throws.
   */
  private fun __readCheckoutXAuthorizeActionDto(_cursor: Cursor): CheckoutXAuthorizeActionDto {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _tmpId: String = _cursor.getString(_cursorIndexOfId)
    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
    val _tmpIdCheckout: String = _cursor.getString(_cursorIndexOfIdCheckout)
    val _cursorIndexOfIds: Int = getColumnIndexOrThrow(_cursor, "ids")
    val _tmpIds: String = _cursor.getString(_cursorIndexOfIds)
    val _cursorIndexOfIdUserRequest: Int = getColumnIndexOrThrow(_cursor, "idUserRequest")
    val _tmpIdUserRequest: String = _cursor.getString(_cursorIndexOfIdUserRequest)
    val _cursorIndexOfUserRequestFirstName: Int = getColumnIndexOrThrow(_cursor, "userRequestFirstName")
    val _tmpUserRequestFirstName: String = _cursor.getString(_cursorIndexOfUserRequestFirstName)
    val _cursorIndexOfUserRequestLastName: Int = getColumnIndexOrThrow(_cursor, "userRequestLastName")
    val _tmpUserRequestLastName: String = _cursor.getString(_cursorIndexOfUserRequestLastName)
    val _cursorIndexOfIdUserResponse: Int = getColumnIndexOrThrow(_cursor, "idUserResponse")
    val _tmpIdUserResponse: String = _cursor.getString(_cursorIndexOfIdUserResponse)
    val _cursorIndexOfUserResponseFirstName: Int = getColumnIndexOrThrow(_cursor, "userResponseFirstName")
    val _tmpUserResponseFirstName: String = _cursor.getString(_cursorIndexOfUserResponseFirstName)
    val _cursorIndexOfUserResponseLastName: Int = getColumnIndexOrThrow(_cursor, "userResponseLastName")
    val _tmpUserResponseLastName: String = _cursor.getString(_cursorIndexOfUserResponseLastName)
    val _cursorIndexOfAuthorizeActionState: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionState")
    val _tmpAuthorizeActionStateRaw = if (_cursor.isNull(_cursorIndexOfAuthorizeActionState)) null else _cursor.getString(_cursorIndexOfAuthorizeActionState)
    val _tmpAuthorizeActionState: AuthorizeActionStateEnum = __enumsTypeConverter.toAuthorizeStateEnum(_tmpAuthorizeActionStateRaw)
        ?: error("Expected NON-NULL 'AuthorizeActionStateEnum', but it was NULL.")
    val _cursorIndexOfAuthorizeActionType: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionType")
    val _tmpAuthorizeActionTypeRaw = if (_cursor.isNull(_cursorIndexOfAuthorizeActionType)) null else _cursor.getString(_cursorIndexOfAuthorizeActionType)
    val _tmpAuthorizeActionType: AuthorizeActionTypeEnum = __enumsTypeConverter.toAuthorizeTypeEnum(_tmpAuthorizeActionTypeRaw)
        ?: error("Expected NON-NULL 'AuthorizeActionTypeEnum', but it was NULL.")
    val _cursorIndexOfAuthorizeActionTarget: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionTarget")
    val _tmpAuthorizeActionTargetRaw = if (_cursor.isNull(_cursorIndexOfAuthorizeActionTarget)) null else _cursor.getString(_cursorIndexOfAuthorizeActionTarget)
    val _tmpAuthorizeActionTarget: AuthorizeActionTargetEnum = __enumsTypeConverter.toAuthorizeTargetEnum(_tmpAuthorizeActionTargetRaw)
        ?: error("Expected NON-NULL 'AuthorizeActionTargetEnum', but it was NULL.")
    val _cursorIndexOfIdAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "idAuthorizeActionReason")
    val _tmpIdAuthorizeActionReason: String = _cursor.getString(_cursorIndexOfIdAuthorizeActionReason)
    val _cursorIndexOfAuthorizeActionReason: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReason")
    val _tmpAuthorizeActionReason: String = _cursor.getString(_cursorIndexOfAuthorizeActionReason)
    val _cursorIndexOfAuthorizeActionReasonComment: Int = getColumnIndexOrThrow(_cursor, "authorizeActionReasonComment")
    val _tmpAuthorizeActionReasonComment: String = _cursor.getString(_cursorIndexOfAuthorizeActionReasonComment)
    val _cursorIndexOfMetadata: Int = getColumnIndexOrThrow(_cursor, "metadata")
    val _tmpMetadata: String = _cursor.getString(_cursorIndexOfMetadata)
    // issueDate, createdAt and updatedAt are all required. A NULL in any of them stops the whole
    // detail read of every checkout in the batch.
    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
    val _tmpIssueDateRaw = if (_cursor.isNull(_cursorIndexOfIssueDate)) null else _cursor.getLong(_cursorIndexOfIssueDate)
    val _tmpIssueDate: Date = __ariTypeConverters.fromLongToDate(_tmpIssueDateRaw)
        ?: error("Expected NON-NULL 'Date', but it was NULL.")
    val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
    val _tmpCreatedAtRaw = if (_cursor.isNull(_cursorIndexOfCreatedAt)) null else _cursor.getLong(_cursorIndexOfCreatedAt)
    val _tmpCreatedAt: Date = __ariTypeConverters.fromLongToDate(_tmpCreatedAtRaw)
        ?: error("Expected NON-NULL 'Date', but it was NULL.")
    val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
    val _tmpUpdatedAtRaw = if (_cursor.isNull(_cursorIndexOfUpdatedAt)) null else _cursor.getLong(_cursorIndexOfUpdatedAt)
    val _tmpUpdatedAt: Date = __ariTypeConverters.fromLongToDate(_tmpUpdatedAtRaw)
        ?: error("Expected NON-NULL 'Date', but it was NULL.")
    return CheckoutXAuthorizeActionDto(_tmpId, _tmpIdCheckout, _tmpIds, _tmpIdUserRequest, _tmpUserRequestFirstName, _tmpUserRequestLastName, _tmpIdUserResponse, _tmpUserResponseFirstName, _tmpUserResponseLastName, _tmpAuthorizeActionState, _tmpAuthorizeActionType, _tmpAuthorizeActionTarget, _tmpIdAuthorizeActionReason, _tmpAuthorizeActionReason, _tmpAuthorizeActionReasonComment, _tmpMetadata, _tmpIssueDate, _tmpCreatedAt, _tmpUpdatedAt)
  }

  /**
   * Reads one CheckoutXPayment row. Only idPaymentMethod must convert to an enum; the sub-method,
   * acquirer type, payment channel, bank and account type may all be null.
   */
  private fun __readCheckoutXPaymentDto(_cursor: Cursor): CheckoutXPaymentDto {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _tmpId: String = _cursor.getString(_cursorIndexOfId)
    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
    val _tmpIdCheckout: String = _cursor.getString(_cursorIndexOfIdCheckout)
    val _cursorIndexOfPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idPaymentMethod")
    val _tmpPaymentMethodRaw = if (_cursor.isNull(_cursorIndexOfPaymentMethod)) null else _cursor.getString(_cursorIndexOfPaymentMethod)
    val _tmpPaymentMethod: PaymentMethodEnum = __enumsTypeConverter.toPaymentMethodEnum(_tmpPaymentMethodRaw)
        ?: error("Expected NON-NULL 'PaymentMethodEnum', but it was NULL.")
    val _cursorIndexOfSubPaymentMethod: Int = getColumnIndexOrThrow(_cursor, "idSubPaymentMethod")
    val _tmpSubPaymentMethodRaw = if (_cursor.isNull(_cursorIndexOfSubPaymentMethod)) null else _cursor.getString(_cursorIndexOfSubPaymentMethod)
    val _tmpSubPaymentMethod: SubPaymentMethodEnum? = __enumsTypeConverter.toSubPaymentMethodEnum(_tmpSubPaymentMethodRaw)
    val _cursorIndexOfAcquirerType: Int = getColumnIndexOrThrow(_cursor, "idAcquirerType")
    // idAcquirerType holds an Int id and is read with getInt, unlike the String-id enums of this
    // row.
    val _tmpAcquirerTypeRaw = if (_cursor.isNull(_cursorIndexOfAcquirerType)) null else _cursor.getInt(_cursorIndexOfAcquirerType)
    val _tmpAcquirerType: AcquirerTypeEnum? = __enumsTypeConverter.toAcquirerTypeEnum(_tmpAcquirerTypeRaw)
    val _cursorIndexOfPaymentChannel: Int = getColumnIndexOrThrow(_cursor, "idPaymentChannel")
    val _tmpPaymentChannelRaw = if (_cursor.isNull(_cursorIndexOfPaymentChannel)) null else _cursor.getString(_cursorIndexOfPaymentChannel)
    val _tmpPaymentChannel: PaymentChannelEnum? = __enumsTypeConverter.toPaymentChannelEnum(_tmpPaymentChannelRaw)
    val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
    // amount, received, change and tip are read as plain doubles. Nothing here checks how they
    // relate to each other or to the checkout total.
    val _tmpAmount: Double = _cursor.getDouble(_cursorIndexOfAmount)
    val _cursorIndexOfReceived: Int = getColumnIndexOrThrow(_cursor, "received")
    val _tmpReceived: Double = _cursor.getDouble(_cursorIndexOfReceived)
    val _cursorIndexOfChange: Int = getColumnIndexOrThrow(_cursor, "change")
    val _tmpChange: Double = _cursor.getDouble(_cursorIndexOfChange)
    val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
    val _tmpTip: Double = _cursor.getDouble(_cursorIndexOfTip)
    val _cursorIndexOfIdQr: Int = getColumnIndexOrThrow(_cursor, "idQr")
    val _tmpIdQr: String? = if (_cursor.isNull(_cursorIndexOfIdQr)) null else _cursor.getString(_cursorIndexOfIdQr)
    val _cursorIndexOfIdQrVoid: Int = getColumnIndexOrThrow(_cursor, "idQrVoid")
    val _tmpIdQrVoid: String? = if (_cursor.isNull(_cursorIndexOfIdQrVoid)) null else _cursor.getString(_cursorIndexOfIdQrVoid)
    val _cursorIndexOfCardIdRrn: Int = getColumnIndexOrThrow(_cursor, "cardIdRrn")
    val _tmpCardIdRrn: String? = if (_cursor.isNull(_cursorIndexOfCardIdRrn)) null else _cursor.getString(_cursorIndexOfCardIdRrn)
    val _cursorIndexOfCardBin: Int = getColumnIndexOrThrow(_cursor, "cardBin")
    val _tmpCardBin: String? = if (_cursor.isNull(_cursorIndexOfCardBin)) null else _cursor.getString(_cursorIndexOfCardBin)
    val _cursorIndexOfCardPan: Int = getColumnIndexOrThrow(_cursor, "cardPan")
    val _tmpCardPan: String? = if (_cursor.isNull(_cursorIndexOfCardPan)) null else _cursor.getString(_cursorIndexOfCardPan)
    val _cursorIndexOfCardAuthorizationCode: Int = getColumnIndexOrThrow(_cursor, "cardAuthorizationCode")
    val _tmpCardAuthorizationCode: String? = if (_cursor.isNull(_cursorIndexOfCardAuthorizationCode)) null else _cursor.getString(_cursorIndexOfCardAuthorizationCode)
    val _cursorIndexOfCardReferenceCode: Int = getColumnIndexOrThrow(_cursor, "cardReferenceCode")
    val _tmpCardReferenceCode: String? = if (_cursor.isNull(_cursorIndexOfCardReferenceCode)) null else _cursor.getString(_cursorIndexOfCardReferenceCode)
    val _cursorIndexOfCardVoucherCompany: Int = getColumnIndexOrThrow(_cursor, "cardVoucherCompany")
    val _tmpCardVoucherCompany: String? = if (_cursor.isNull(_cursorIndexOfCardVoucherCompany)) null else _cursor.getString(_cursorIndexOfCardVoucherCompany)
    val _cursorIndexOfCardVoucherCustomer: Int = getColumnIndexOrThrow(_cursor, "cardVoucherCustomer")
    val _tmpCardVoucherCustomer: String? = if (_cursor.isNull(_cursorIndexOfCardVoucherCustomer)) null else _cursor.getString(_cursorIndexOfCardVoucherCustomer)
    val _cursorIndexOfThirdPartyReferenceCode: Int = getColumnIndexOrThrow(_cursor, "thirdPartyReferenceCode")
    val _tmpThirdPartyReferenceCode: String? = if (_cursor.isNull(_cursorIndexOfThirdPartyReferenceCode)) null else _cursor.getString(_cursorIndexOfThirdPartyReferenceCode)
    val _cursorIndexOfBankTransactionReferenceCode: Int = getColumnIndexOrThrow(_cursor, "bankTransactionReferenceCode")
    val _tmpBankTransactionReferenceCode: String? = if (_cursor.isNull(_cursorIndexOfBankTransactionReferenceCode)) null else _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
    val _cursorIndexOfIdBankAccount: Int = getColumnIndexOrThrow(_cursor, "idBankAccount")
    val _tmpIdBankAccount: String? = if (_cursor.isNull(_cursorIndexOfIdBankAccount)) null else _cursor.getString(_cursorIndexOfIdBankAccount)
    val _cursorIndexOfBank: Int = getColumnIndexOrThrow(_cursor, "idBank")
    val _tmpBankRaw = if (_cursor.isNull(_cursorIndexOfBank)) null else _cursor.getString(_cursorIndexOfBank)
    val _tmpBank: BankEnum? = __enumsTypeConverter.toBankEnum(_tmpBankRaw)
    val _cursorIndexOfBankAccountType: Int = getColumnIndexOrThrow(_cursor, "idBankAccountType")
    val _tmpBankAccountTypeRaw = if (_cursor.isNull(_cursorIndexOfBankAccountType)) null else _cursor.getString(_cursorIndexOfBankAccountType)
    val _tmpBankAccountType: BankAccountTypeEnum? = __enumsTypeConverter.toBankAccountTypeEnum(_tmpBankAccountTypeRaw)
    val _cursorIndexOfBankAccountNumber: Int = getColumnIndexOrThrow(_cursor, "bankAccountNumber")
    val _tmpBankAccountNumber: String? = if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) null else _cursor.getString(_cursorIndexOfBankAccountNumber)
    val _cursorIndexOfBankAccountNumberCCI: Int = getColumnIndexOrThrow(_cursor, "bankAccountNumberCCI")
    val _tmpBankAccountNumberCCI: String? = if (_cursor.isNull(_cursorIndexOfBankAccountNumberCCI)) null else _cursor.getString(_cursorIndexOfBankAccountNumberCCI)
    val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
    val _tmpIssueDateRaw = if (_cursor.isNull(_cursorIndexOfIssueDate)) null else _cursor.getLong(_cursorIndexOfIssueDate)
    val _tmpIssueDate: Date = __ariTypeConverters.fromLongToDate(_tmpIssueDateRaw)
        ?: error("Expected NON-NULL 'Date', but it was NULL.")
    val _cursorIndexOfLatitude: Int = getColumnIndexOrThrow(_cursor, "latitude")
    val _tmpLatitude: Double? = if (_cursor.isNull(_cursorIndexOfLatitude)) null else _cursor.getDouble(_cursorIndexOfLatitude)
    val _cursorIndexOfLongitude: Int = getColumnIndexOrThrow(_cursor, "longitude")
    val _tmpLongitude: Double? = if (_cursor.isNull(_cursorIndexOfLongitude)) null else _cursor.getDouble(_cursorIndexOfLongitude)
    val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "state")
    // state is plain text, not an enum, and it is required.
    val _tmpState: String = _cursor.getString(_cursorIndexOfState)
    return CheckoutXPaymentDto(_tmpId, _tmpIdCheckout, _tmpPaymentMethod, _tmpSubPaymentMethod, _tmpAcquirerType, _tmpPaymentChannel, _tmpAmount, _tmpReceived, _tmpChange, _tmpTip, _tmpIdQr, _tmpIdQrVoid, _tmpCardIdRrn, _tmpCardBin, _tmpCardPan, _tmpCardAuthorizationCode, _tmpCardReferenceCode, _tmpCardVoucherCompany, _tmpCardVoucherCustomer, _tmpThirdPartyReferenceCode, _tmpBankTransactionReferenceCode, _tmpIdBankAccount, _tmpBank, _tmpBankAccountType, _tmpBankAccountNumber, _tmpBankAccountNumberCCI, _tmpIssueDate, _tmpLatitude, _tmpLongitude, _tmpState)
  }

  /**
   * Reads one CheckoutXProduct row. Its id keys the tax and product-discount lookups in
   * __withDetail, and idCheckout groups it under its checkout.
   */
  private fun __readCheckoutXProductDto(_cursor: Cursor): CheckoutXProductDto {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _tmpId: String = _cursor.getString(_cursorIndexOfId)
    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
    val _tmpIdCheckout: String = _cursor.getString(_cursorIndexOfIdCheckout)
    val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
    val _tmpIdProduct: String = _cursor.getString(_cursorIndexOfIdProduct)
    val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
    val _tmpIdBundleItem: String = _cursor.getString(_cursorIndexOfIdBundleItem)
    val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
    val _tmpCurrencyRaw = if (_cursor.isNull(_cursorIndexOfCurrency)) null else _cursor.getString(_cursorIndexOfCurrency)
    val _tmpCurrency: CurrencyEnum = __enumsTypeConverter.toCurrencyEnum(_tmpCurrencyRaw)
        ?: error("Expected NON-NULL 'CurrencyEnum', but it was NULL.")
    val _cursorIndexOfProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
    val _tmpProductTypeRaw = if (_cursor.isNull(_cursorIndexOfProductType)) null else _cursor.getString(_cursorIndexOfProductType)
    val _tmpProductType: ProductTypeEnum = __enumsTypeConverter.toProductTypeEnum(_tmpProductTypeRaw)
        ?: error("Expected NON-NULL 'ProductTypeEnum', but it was NULL.")
    val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
    val _tmpIdCategoryProduct: String = _cursor.getString(_cursorIndexOfIdCategoryProduct)
    val _cursorIndexOfCategoryProductName: Int = getColumnIndexOrThrow(_cursor, "categoryProductName")
    val _tmpCategoryProductName: String = _cursor.getString(_cursorIndexOfCategoryProductName)
    val _cursorIndexOfCategoryProductCode: Int = getColumnIndexOrThrow(_cursor, "categoryProductCode")
    val _tmpCategoryProductCode: String? = if (_cursor.isNull(_cursorIndexOfCategoryProductCode)) null else _cursor.getString(_cursorIndexOfCategoryProductCode)
    val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idSubCategoryProduct")
    val _tmpIdSubCategoryProduct: String? = if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) null else _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
    val _cursorIndexOfSubCategoryProductName: Int = getColumnIndexOrThrow(_cursor, "subCategoryProductName")
    val _tmpSubCategoryProductName: String? = if (_cursor.isNull(_cursorIndexOfSubCategoryProductName)) null else _cursor.getString(_cursorIndexOfSubCategoryProductName)
    val _cursorIndexOfSubCategoryProductCode: Int = getColumnIndexOrThrow(_cursor, "subCategoryProductCode")
    val _tmpSubCategoryProductCode: String? = if (_cursor.isNull(_cursorIndexOfSubCategoryProductCode)) null else _cursor.getString(_cursorIndexOfSubCategoryProductCode)
    val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
    val _tmpIdBatch: String? = if (_cursor.isNull(_cursorIndexOfIdBatch)) null else _cursor.getString(_cursorIndexOfIdBatch)
    val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
    val _tmpBatchName: String? = if (_cursor.isNull(_cursorIndexOfBatchName)) null else _cursor.getString(_cursorIndexOfBatchName)
    val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
    val _tmpPhoto: String? = if (_cursor.isNull(_cursorIndexOfPhoto)) null else _cursor.getString(_cursorIndexOfPhoto)
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _tmpName: String = _cursor.getString(_cursorIndexOfName)
    val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
    val _tmpDescription: String? = if (_cursor.isNull(_cursorIndexOfDescription)) null else _cursor.getString(_cursorIndexOfDescription)
    val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
    val _tmpPrice: Double = _cursor.getDouble(_cursorIndexOfPrice)
    val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
    // quantity is a Double, so fractional quantities such as 1.5 survive the read.
    val _tmpQuantity: Double = _cursor.getDouble(_cursorIndexOfQuantity)
    val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
    val _tmpDiscount: Double = _cursor.getDouble(_cursorIndexOfDiscount)
    val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
    val _tmpIsPercentDiscount: Boolean = _cursor.getInt(_cursorIndexOfIsPercentDiscount) != 0
    val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
    val _tmpNote: String = _cursor.getString(_cursorIndexOfNote)
    val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
    val _tmpSerialNumber: String? = if (_cursor.isNull(_cursorIndexOfSerialNumber)) null else _cursor.getString(_cursorIndexOfSerialNumber)
    val _cursorIndexOfIdCheckoutXProductParent: Int = getColumnIndexOrThrow(_cursor, "idCheckoutXProductParent")
    // idCheckoutXProductParent is read as it is stored. No nesting is built from it here, and all
    // products of a checkout stay in one flat list.
    val _tmpIdCheckoutXProductParent: String? = if (_cursor.isNull(_cursorIndexOfIdCheckoutXProductParent)) null else _cursor.getString(_cursorIndexOfIdCheckoutXProductParent)
    val _cursorIndexOfUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
    val _tmpUnitMeasurementTypeRaw = if (_cursor.isNull(_cursorIndexOfUnitMeasurementType)) null else _cursor.getString(_cursorIndexOfUnitMeasurementType)
    val _tmpUnitMeasurementType: UnitMeasurementTypeEnum = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpUnitMeasurementTypeRaw)
        ?: error("Expected NON-NULL 'UnitMeasurementTypeEnum', but it was NULL.")
    val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
    val _tmpSku: String = _cursor.getString(_cursorIndexOfSku)
    val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idGlobalAreaOfPreparationArea")
    val _tmpIdGlobalPreparationArea: String? = if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) null else _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
    val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor, "applyConsumptionSurcharge")
    val _tmpApplyConsumptionSurcharge: Boolean = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge) != 0
    val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValuePrice")
    val _tmpConsumptionSurchargeValuePrice: Double = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
    val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueDiscount")
    val _tmpConsumptionSurchargeValueDiscount: Double = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
    val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargePercent")
    val _tmpConsumptionSurchargePercent: Double = _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
    val _cursorIndexOfProductTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "productIdTaxOperationType")
    val _tmpProductTaxOperationTypeRaw = if (_cursor.isNull(_cursorIndexOfProductTaxOperationType)) null else _cursor.getString(_cursorIndexOfProductTaxOperationType)
    // Both tax operation columns use the same converter, but productIdTaxOperationType must
    // convert to a value while saleIdTaxOperationType may be null.
    val _tmpProductTaxOperationType: TaxOperationTypeEnum = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpProductTaxOperationTypeRaw)
        ?: error("Expected NON-NULL 'TaxOperationTypeEnum', but it was NULL.")
    val _cursorIndexOfSaleTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "saleIdTaxOperationType")
    val _tmpSaleTaxOperationTypeRaw = if (_cursor.isNull(_cursorIndexOfSaleTaxOperationType)) null else _cursor.getString(_cursorIndexOfSaleTaxOperationType)
    val _tmpSaleTaxOperationType: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpSaleTaxOperationTypeRaw)
    val _cursorIndexOfTaxExemptionReasonCode: Int = getColumnIndexOrThrow(_cursor, "idTaxExemptionReasonCode")
    val _tmpTaxExemptionReasonCodeRaw = if (_cursor.isNull(_cursorIndexOfTaxExemptionReasonCode)) null else _cursor.getString(_cursorIndexOfTaxExemptionReasonCode)
    val _tmpTaxExemptionReasonCode: TaxExemptionReasonCodeEnum? = __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmpTaxExemptionReasonCodeRaw)
    val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
    val _tmpIdUNSPSC: String? = if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) null else _cursor.getString(_cursorIndexOfIdUNSPSC)
    val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "isGeneric")
    val _tmpIsGeneric: Boolean = _cursor.getInt(_cursorIndexOfIsGeneric) != 0
    val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor, "supportLicensePlate")
    val _tmpSupportLicensePlate: Boolean = _cursor.getInt(_cursorIndexOfSupportLicensePlate) != 0
    val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
    val _tmpLicensePlate: String? = if (_cursor.isNull(_cursorIndexOfLicensePlate)) null else _cursor.getString(_cursorIndexOfLicensePlate)
    val _cursorIndexOfProductSaleState: Int = getColumnIndexOrThrow(_cursor, "idProductSaleState")
    val _tmpProductSaleStateRaw = if (_cursor.isNull(_cursorIndexOfProductSaleState)) null else _cursor.getString(_cursorIndexOfProductSaleState)
    // Product sale state and discount indicator are required enums, so a NULL or an unconverted id
    // in either throws for the whole read.
    val _tmpProductSaleState: ProductSaleStateEnum = __enumsTypeConverter.toProductSaleStateEnum(_tmpProductSaleStateRaw)
        ?: error("Expected NON-NULL 'ProductSaleStateEnum', but it was NULL.")
    val _cursorIndexOfDiscountIndicator: Int = getColumnIndexOrThrow(_cursor, "idDiscountIndicator")
    val _tmpDiscountIndicatorRaw = if (_cursor.isNull(_cursorIndexOfDiscountIndicator)) null else _cursor.getString(_cursorIndexOfDiscountIndicator)
    val _tmpDiscountIndicator: DiscountIndicatorEnum = __enumsTypeConverter.toDiscountIndicatorEnum(_tmpDiscountIndicatorRaw)
        ?: error("Expected NON-NULL 'DiscountIndicatorEnum', but it was NULL.")
    return CheckoutXProductDto(_tmpId, _tmpIdCheckout, _tmpIdProduct, _tmpIdBundleItem, _tmpCurrency, _tmpProductType, _tmpIdCategoryProduct, _tmpCategoryProductName, _tmpCategoryProductCode, _tmpIdSubCategoryProduct, _tmpSubCategoryProductName, _tmpSubCategoryProductCode, _tmpIdBatch, _tmpBatchName, _tmpPhoto, _tmpName, _tmpDescription, _tmpPrice, _tmpQuantity, _tmpDiscount, _tmpIsPercentDiscount, _tmpNote, _tmpSerialNumber, _tmpIdCheckoutXProductParent, _tmpUnitMeasurementType, _tmpSku, _tmpIdGlobalPreparationArea, _tmpApplyConsumptionSurcharge, _tmpConsumptionSurchargeValuePrice, _tmpConsumptionSurchargeValueDiscount, _tmpConsumptionSurchargePercent, _tmpProductTaxOperationType, _tmpSaleTaxOperationType, _tmpTaxExemptionReasonCode, _tmpIdUNSPSC, _tmpIsGeneric, _tmpSupportLicensePlate, _tmpLicensePlate, _tmpProductSaleState, _tmpDiscountIndicator)
  }

  /**
   * Tax rows carry no id of their own here. idCheckoutXProduct is the key __withDetail groups them
   * by.
   */
  private fun __readCheckoutXProductXTaxDto(_cursor: Cursor): CheckoutXProductXTaxDto {
    val _cursorIndexOfIdCheckoutXProduct: Int = getColumnIndexOrThrow(_cursor, "idCheckoutXProduct")
    val _tmpIdCheckoutXProduct: String = _cursor.getString(_cursorIndexOfIdCheckoutXProduct)
    val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
    val _tmpIdTax: String = _cursor.getString(_cursorIndexOfIdTax)
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _tmpName: String = _cursor.getString(_cursorIndexOfName)
    val _cursorIndexOfMain: Int = getColumnIndexOrThrow(_cursor, "isMain")
    val _tmpMain: Boolean = _cursor.getInt(_cursorIndexOfMain) != 0
    val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
    val _tmpPercent: Boolean = _cursor.getInt(_cursorIndexOfPercent) != 0
    val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
    val _tmpValue: Double = _cursor.getDouble(_cursorIndexOfValue)
    val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
    val _tmpPrice: Double = _cursor.getDouble(_cursorIndexOfPrice)
    val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
    val _tmpDiscount: Double = _cursor.getDouble(_cursorIndexOfDiscount)
    val _cursorIndexOfTaxCodeType: Int = getColumnIndexOrThrow(_cursor, "idTaxCodeType")
    val _tmpTaxCodeTypeRaw = if (_cursor.isNull(_cursorIndexOfTaxCodeType)) null else _cursor.getString(_cursorIndexOfTaxCodeType)
    val _tmpTaxCodeType: TaxCodeTypeEnum = __enumsTypeConverter.toTaxCodeTypeEnum(_tmpTaxCodeTypeRaw)
        ?: error("Expected NON-NULL 'TaxCodeTypeEnum', but it was NULL.")
    val _cursorIndexOfTaxInternationalCode: Int = getColumnIndexOrThrow(_cursor, "idTaxInternationalCode")
    val _tmpTaxInternationalCodeRaw = if (_cursor.isNull(_cursorIndexOfTaxInternationalCode)) null else _cursor.getString(_cursorIndexOfTaxInternationalCode)
    val _tmpTaxInternationalCode: TaxInternationalCodeEnum = __enumsTypeConverter.toTaxInternationalCodeEnum(_tmpTaxInternationalCodeRaw)
        ?: error("Expected NON-NULL 'TaxInternationalCodeEnum', but it was NULL.")
    return CheckoutXProductXTaxDto(_tmpIdCheckoutXProduct, _tmpIdTax, _tmpName, _tmpMain, _tmpPercent, _tmpValue, _tmpPrice, _tmpDiscount, _tmpTaxCodeType, _tmpTaxInternationalCode)
  }

  /**
   * Carries both idCheckout and idCheckoutXProduct, but __withDetail groups it only by
   * idCheckoutXProduct, under its product.
   */
  private fun __readCheckoutXProductXDiscountDto(_cursor: Cursor): CheckoutXProductXDiscountDto {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _tmpId: String = _cursor.getString(_cursorIndexOfId)
    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
    val _tmpIdCheckout: String = _cursor.getString(_cursorIndexOfIdCheckout)
    val _cursorIndexOfIdCheckoutXProduct: Int = getColumnIndexOrThrow(_cursor, "idCheckoutXProduct")
    val _tmpIdCheckoutXProduct: String = _cursor.getString(_cursorIndexOfIdCheckoutXProduct)
    val _cursorIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
    val _tmpIdDiscount: String? = if (_cursor.isNull(_cursorIndexOfIdDiscount)) null else _cursor.getString(_cursorIndexOfIdDiscount)
    val _cursorIndexOfDiscountType: Int = getColumnIndexOrThrow(_cursor, "idDiscountType")
    val _tmpDiscountTypeRaw = if (_cursor.isNull(_cursorIndexOfDiscountType)) null else _cursor.getString(_cursorIndexOfDiscountType)
    val _tmpDiscountType: DiscountTypeEnum = __enumsTypeConverter.toDiscountTypeEnum(_tmpDiscountTypeRaw)
        ?: error("Expected NON-NULL 'DiscountTypeEnum', but it was NULL.")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _tmpName: String? = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName)
    val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
    val _tmpValue: Double = _cursor.getDouble(_cursorIndexOfValue)
    val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
    val _tmpPercent: Boolean = _cursor.getInt(_cursorIndexOfPercent) != 0
    val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
    val _tmpAmount: Double = _cursor.getDouble(_cursorIndexOfAmount)
    val _cursorIndexOfCouponCode: Int = getColumnIndexOrThrow(_cursor, "couponCode")
    val _tmpCouponCode: String? = if (_cursor.isNull(_cursorIndexOfCouponCode)) null else _cursor.getString(_cursorIndexOfCouponCode)
    val _cursorIndexOfCanBeStacked: Int = getColumnIndexOrThrow(_cursor, "canBeStacked")
    val _tmpCanBeStacked: Boolean = _cursor.getInt(_cursorIndexOfCanBeStacked) != 0
    val _cursorIndexOfDiscountApplyType: Int = getColumnIndexOrThrow(_cursor, "idDiscountApplyType")
    val _tmpDiscountApplyTypeRaw = if (_cursor.isNull(_cursorIndexOfDiscountApplyType)) null else _cursor.getString(_cursorIndexOfDiscountApplyType)
    val _tmpDiscountApplyType: DiscountApplyTypeEnum = __enumsTypeConverter.toDiscountApplyTypeEnum(_tmpDiscountApplyTypeRaw)
        ?: error("Expected NON-NULL 'DiscountApplyTypeEnum', but it was NULL.")
    return CheckoutXProductXDiscountDto(_tmpId, _tmpIdCheckout, _tmpIdCheckoutXProduct, _tmpIdDiscount, _tmpDiscountType, _tmpName, _tmpValue, _tmpPercent, _tmpAmount, _tmpCouponCode, _tmpCanBeStacked, _tmpDiscountApplyType)
  }

  /**
   * Has the same columns as the product discount apart from idCheckoutXProduct. Its rows are
   * grouped by idCheckout and attached to the checkout directly.
   */
  private fun __readCheckoutXDiscountDto(_cursor: Cursor): CheckoutXDiscountDto {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _tmpId: String = _cursor.getString(_cursorIndexOfId)
    val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
    val _tmpIdCheckout: String = _cursor.getString(_cursorIndexOfIdCheckout)
    val _cursorIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
    val _tmpIdDiscount: String? = if (_cursor.isNull(_cursorIndexOfIdDiscount)) null else _cursor.getString(_cursorIndexOfIdDiscount)
    val _cursorIndexOfDiscountType: Int = getColumnIndexOrThrow(_cursor, "idDiscountType")
    val _tmpDiscountTypeRaw = if (_cursor.isNull(_cursorIndexOfDiscountType)) null else _cursor.getString(_cursorIndexOfDiscountType)
    val _tmpDiscountType: DiscountTypeEnum = __enumsTypeConverter.toDiscountTypeEnum(_tmpDiscountTypeRaw)
        ?: error("Expected NON-NULL 'DiscountTypeEnum', but it was NULL.")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _tmpName: String? = if (_cursor.isNull(_cursorIndexOfName)) null else _cursor.getString(_cursorIndexOfName)
    val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
    val _tmpValue: Double = _cursor.getDouble(_cursorIndexOfValue)
    val _cursorIndexOfPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
    val _tmpPercent: Boolean = _cursor.getInt(_cursorIndexOfPercent) != 0
    val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
    val _tmpAmount: Double = _cursor.getDouble(_cursorIndexOfAmount)
    val _cursorIndexOfCouponCode: Int = getColumnIndexOrThrow(_cursor, "couponCode")
    val _tmpCouponCode: String? = if (_cursor.isNull(_cursorIndexOfCouponCode)) null else _cursor.getString(_cursorIndexOfCouponCode)
    val _cursorIndexOfCanBeStacked: Int = getColumnIndexOrThrow(_cursor, "canBeStacked")
    val _tmpCanBeStacked: Boolean = _cursor.getInt(_cursorIndexOfCanBeStacked) != 0
    val _cursorIndexOfDiscountApplyType: Int = getColumnIndexOrThrow(_cursor, "idDiscountApplyType")
    val _tmpDiscountApplyTypeRaw = if (_cursor.isNull(_cursorIndexOfDiscountApplyType)) null else _cursor.getString(_cursorIndexOfDiscountApplyType)
    val _tmpDiscountApplyType: DiscountApplyTypeEnum = __enumsTypeConverter.toDiscountApplyTypeEnum(_tmpDiscountApplyTypeRaw)
        ?: error("Expected NON-NULL 'DiscountApplyTypeEnum', but it was NULL.")
    return CheckoutXDiscountDto(_tmpId, _tmpIdCheckout, _tmpIdDiscount, _tmpDiscountType, _tmpName, _tmpValue, _tmpPercent, _tmpAmount, _tmpCouponCode, _tmpCanBeStacked, _tmpDiscountApplyType)
  }

  public companion object {
    /**
     * Both converters are created by this class itself, so the database supplies none.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
