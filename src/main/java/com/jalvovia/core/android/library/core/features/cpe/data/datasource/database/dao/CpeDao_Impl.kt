/*
 * Stores and reads Cpe records through Room. add writes whole CpeDto objects with INSERT OR
 * REPLACE. Four reusable statements empty the table, delete one id, or set the ack or synced flag
 * of one id. listWithDetailPendingSync loads every row with synced = 0, along with its payments
 * and its products, and each product carries its taxes. All methods use one RoomDatabase. The two
 * converter fields map enums and dates to column values and back. Inside one transaction, the read
 * collects Cpe ids on a first cursor pass, queries the child tables by those ids in batches, then
 * rewinds the cursor to build the results.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum
import com.jalvovia.common.android.library.enums.CreditTypeEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXPaymentDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductXTaxDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.custom.CpeWithDetailDto
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.custom.CpeXProductWithDetailDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements CpeDao over the RoomDatabase passed to the constructor. The init block copies the
 * parameter __db into the field of the same name. The insertion adapter and the four shared
 * statements are bound to that same database, so every method here reads and writes through one
 * connection source.
 */
@Suppress("UNCHECKED_CAST")
public class CpeDao_Impl(
  __db: RoomDatabase,
) : CpeDao {
  /**
   * Database that every method runs against. It is assigned from the constructor parameter in
   * init, before any method can be called, and is used for transactions, queries and the coroutine
   * dispatch in CoroutinesRoom.execute.
   */
  private val __db: RoomDatabase

  /**
   * Writes CpeDto rows with the INSERT OR REPLACE statement defined in init. add hands it the
   * whole vararg array inside one transaction, and the adapter binds each entity in turn.
   */
  private val __insertionAdapterOfCpeDto: EntityInsertionAdapter<CpeDto>

  /**
   * Maps each enum property to its stored column value and back. The insert binder and all three
   * read paths share this one instance. As the from/to calls show, some enums become String
   * columns and others become Int columns, which decides whether bindString or bindLong, and
   * getString or getInt, is used for them.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Turns the Date in issueDate into the Long stored in its column on insert. It turns Long values
   * back into Date when reading issueDate of a Cpe and voidDate of a payment.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Shared statement that empties the Cpe table, with no parameters. Only delete acquires and
   * releases it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Single-parameter statement used by deleteById. The id is bound at index 1 on each call, after
   * the statement is acquired.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Two-parameter statement for updateAck: index 1 takes the flag as 1 or 0, index 2 the id of the
   * row to change.
   */
  private val __preparedStmtOfUpdateAck: SharedSQLiteStatement

  /**
   * Same shape as the ack statement, but it writes the synced column, which is what
   * listWithDetailPendingSync filters on. Setting it to false puts a row back into that method's
   * result, and setting it to true takes the row out.
   */
  private val __preparedStmtOfUpdateSynced: SharedSQLiteStatement
  /**
   * Builds the adapter and the four shared statements once per DAO instance. Each createQuery only
   * supplies SQL text. The statements are obtained through acquire in the methods below and handed
   * back with release, so one compiled statement can serve repeated calls.
   */
  init {
    this.__db = __db
    // bind must set parameters in exactly the order of the column list in createQuery. There are
    // 88 columns and 88 placeholders, at indices 1 to 88. Adding a column means changing the list,
    // the placeholder count and every index after it.
    this.__insertionAdapterOfCpeDto = object : EntityInsertionAdapter<CpeDto>(__db) {
      // With OR REPLACE, a CpeDto that conflicts with an existing row on a key or unique
      // constraint replaces that row instead of aborting. Calling add again with the same record
      // therefore rewrites the whole stored row, including the synced and ack flags.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Cpe` (`id`,`idCheckout`,`idParent`,`restoreStock`,`idCompany`,`companyBusinessName`,`companyFiscalAddress`,`companyDepartment`,`companyProvince`,`companyDistrict`,`companyUbigeo`,`idCompanyTypeDocumentIdentity`,`companyDocumentIdentityNumber`,`companyEmail`,`companyPhone`,`idEstablishment`,`establishmentName`,`establishmentAddress`,`establishmentIsRegisterInSunat`,`establishmentAnnexedCode`,`establishmentCanBilling`,`idWarehouse`,`warehouseName`,`idStatePayment`,`idCurrency`,`idTypeInvoice`,`invoiceSerial`,`invoiceSequence`,`orderSerial`,`orderSequence`,`idDevice`,`deviceName`,`idUser`,`userFirstName`,`userLastName`,`issueDate`,`idCustomerBillingInformation`,`customerBillingInformationBusinessName`,`idCustomerBillingInformationTypeDocumentIdentity`,`customerBillingInformationDocumentIdentityNumber`,`customerBillingInformationAddress`,`customerBillingInformationPhonePrefix`,`customerBillingInformationPhoneNumber`,`customerBillingInformationEmail`,`subTotal`,`discount`,`round`,`globalDiscount`,`total`,`tip`,`mainTax`,`applyConsumptionSurcharge`,`consumptionSurchargeValueGlobalDiscount`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`note`,`taxedOperations`,`inactiveOperations`,`exoneratedOperations`,`freeOperations`,`idDetraction`,`detractionName`,`detractionAmount`,`detractionPercent`,`paymentCash`,`paymentCard`,`paymentQr`,`paymentChange`,`paymentThirdParty`,`paymentBankTransaction`,`paymentCreditNote`,`signature`,`synced`,`exchangeRateSale`,`exchangeRatePurchase`,`hasCreditNote`,`idCpeIntegrationType`,`idWayToPay`,`idCreditType`,`creditDays`,`installments`,`idNpsQualify`,`idNpsRatingStyle`,`idShippingType`,`idApp`,`appVersion`,`ack`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable properties are tested before binding. A null goes through bindNull and any other
      // value through the typed bind for that column. Non-null properties are bound directly.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeDto) {
        // id is bound without a null check, since the property is non-null. The read path uses
        // this same column as the key that attaches payments and products to each record.
        statement.bindString(1, entity.id)
        // idCheckout and idParent are optional. When absent they are stored as SQL NULL and read
        // back as null.
        if (entity.idCheckout == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.idCheckout)
        }
        if (entity.idParent == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.idParent)
        }
        // Booleans are stored as integers: true binds 1 and false binds 0. The read path turns any
        // non-zero value back into true, so restoreStock = true is written as 1 at index 4 and
        // read back as true.
        val _tmp: Int = if (entity.restoreStock) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        statement.bindString(5, entity.idCompany)
        statement.bindString(6, entity.companyBusinessName)
        statement.bindString(7, entity.companyFiscalAddress)
        statement.bindString(8, entity.companyDepartment)
        statement.bindString(9, entity.companyProvince)
        statement.bindString(10, entity.companyDistrict)
        statement.bindString(11, entity.companyUbigeo)
        // Enum properties go through the converter first. If it returns null the column gets NULL,
        // and on read that column is required, so such a row would make listWithDetailPendingSync
        // throw.
        val _tmpCompanyTypeDocumentIdentity: String? =
            __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.companyTypeDocumentIdentity)
        if (_tmpCompanyTypeDocumentIdentity == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpCompanyTypeDocumentIdentity)
        }
        statement.bindString(13, entity.companyDocumentIdentityNumber)
        statement.bindString(14, entity.companyEmail)
        statement.bindString(15, entity.companyPhone)
        statement.bindString(16, entity.idEstablishment)
        statement.bindString(17, entity.establishmentName)
        statement.bindString(18, entity.establishmentAddress)
        val _tmp_1: Int = if (entity.establishmentIsRegisterInSunat) 1 else 0
        statement.bindLong(19, _tmp_1.toLong())
        statement.bindString(20, entity.establishmentAnnexedCode)
        val _tmp_2: Int = if (entity.establishmentCanBilling) 1 else 0
        statement.bindLong(21, _tmp_2.toLong())
        if (entity.idWarehouse == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, entity.idWarehouse)
        }
        if (entity.warehouseName == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.warehouseName)
        }
        // Payment state is converted to an Int and bound with bindLong, unlike the String-valued
        // enums around it. wayToPay, creditType and shippingType are stored the same way, and the
        // read path uses getInt for all four.
        val _tmpIdStatePayment: Int? =
            __enumsTypeConverter.fromPaymentStateEnum(entity.paymentState)
        if (_tmpIdStatePayment == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmpIdStatePayment.toLong())
        }
        // Currency and invoice type are stored as Strings. Both are required when the row is read
        // back, so a null from either converter makes the row unreadable by the listing.
        val _tmpIdCurrency: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmpIdCurrency == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpIdCurrency)
        }
        val _tmpIdTypeInvoice: String? =
            __enumsTypeConverter.fromTypeInvoiceEnum(entity.typeInvoice)
        if (_tmpIdTypeInvoice == null) {
          statement.bindNull(26)
        } else {
          statement.bindString(26, _tmpIdTypeInvoice)
        }
        // Serials and sequences of invoice and order are bound as strings, not numbers, so a value
        // such as a zero-padded sequence is stored exactly as given.
        statement.bindString(27, entity.invoiceSerial)
        statement.bindString(28, entity.invoiceSequence)
        statement.bindString(29, entity.orderSerial)
        statement.bindString(30, entity.orderSequence)
        statement.bindString(31, entity.idDevice)
        statement.bindString(32, entity.deviceName)
        statement.bindString(33, entity.idUser)
        statement.bindString(34, entity.userFirstName)
        statement.bindString(35, entity.userLastName)
        // issueDate becomes a Long through AriTypeConverters. A null result stores NULL, and the
        // read path rejects that, because CpeDto requires a non-null Date.
        val _tmpIssueDate: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_tmpIssueDate == null) {
          statement.bindNull(36)
        } else {
          statement.bindLong(36, _tmpIssueDate)
        }
        // The customer billing id and business name are required strings. The document type that
        // follows is a required enum. The address, phone prefix, phone number and email after it
        // may each be NULL.
        statement.bindString(37, entity.idCustomerBillingInformation)
        statement.bindString(38, entity.customerBillingInformationBusinessName)
        val _tmpCustomerBillingInformationTypeDocumentIdentity: String? =
            __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.customerBillingInformationTypeDocumentIdentity)
        if (_tmpCustomerBillingInformationTypeDocumentIdentity == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, _tmpCustomerBillingInformationTypeDocumentIdentity)
        }
        statement.bindString(40, entity.customerBillingInformationDocumentIdentityNumber)
        if (entity.customerBillingInformationAddress == null) {
          statement.bindNull(41)
        } else {
          statement.bindString(41, entity.customerBillingInformationAddress)
        }
        if (entity.customerBillingInformationPhonePrefix == null) {
          statement.bindNull(42)
        } else {
          statement.bindString(42, entity.customerBillingInformationPhonePrefix)
        }
        if (entity.customerBillingInformationPhoneNumber == null) {
          statement.bindNull(43)
        } else {
          statement.bindString(43, entity.customerBillingInformationPhoneNumber)
        }
        if (entity.customerBillingInformationEmail == null) {
          statement.bindNull(44)
        } else {
          statement.bindString(44, entity.customerBillingInformationEmail)
        }
        // Amount fields are non-null Doubles bound as they are. No rounding or scaling happens
        // here, so the stored value is exactly the double held by the entity.
        statement.bindDouble(45, entity.subTotal)
        statement.bindDouble(46, entity.discount)
        statement.bindDouble(47, entity.round)
        statement.bindDouble(48, entity.globalDiscount)
        statement.bindDouble(49, entity.total)
        statement.bindDouble(50, entity.tip)
        statement.bindDouble(51, entity.mainTax)
        // applyConsumptionSurcharge is stored as 1 or 0. The four surcharge amounts that follow
        // are bound whatever the flag says.
        val _tmp_3: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(52, _tmp_3.toLong())
        statement.bindDouble(53, entity.consumptionSurchargeValueGlobalDiscount)
        statement.bindDouble(54, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(55, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(56, entity.consumptionSurchargePercent)
        // A null note is stored as NULL and read back as null.
        if (entity.note == null) {
          statement.bindNull(57)
        } else {
          statement.bindString(57, entity.note)
        }
        // The four operation totals are required Doubles and are bound without null handling.
        statement.bindDouble(58, entity.taxedOperations)
        statement.bindDouble(59, entity.inactiveOperations)
        statement.bindDouble(60, entity.exoneratedOperations)
        statement.bindDouble(61, entity.freeOperations)
        if (entity.idDetraction == null) {
          statement.bindNull(62)
        } else {
          statement.bindString(62, entity.idDetraction)
        }
        if (entity.detractionName == null) {
          statement.bindNull(63)
        } else {
          statement.bindString(63, entity.detractionName)
        }
        // detractionAmount and detractionPercent are optional Doubles. Null is stored as NULL
        // rather than 0, so an absent detraction and a zero one stay distinguishable on read.
        if (entity.detractionAmount == null) {
          statement.bindNull(64)
        } else {
          statement.bindDouble(64, entity.detractionAmount)
        }
        if (entity.detractionPercent == null) {
          statement.bindNull(65)
        } else {
          statement.bindDouble(65, entity.detractionPercent)
        }
        // Each payment-channel amount has its own required column and is stored even when it is
        // zero.
        statement.bindDouble(66, entity.paymentCash)
        statement.bindDouble(67, entity.paymentCard)
        statement.bindDouble(68, entity.paymentQr)
        statement.bindDouble(69, entity.paymentChange)
        statement.bindDouble(70, entity.paymentThirdParty)
        statement.bindDouble(71, entity.paymentBankTransaction)
        statement.bindDouble(72, entity.paymentCreditNote)
        // signature is non-null in CpeDto and is always bound as a string.
        statement.bindString(73, entity.signature)
        // synced drives listWithDetailPendingSync. A row inserted with synced false is stored as 0
        // and is returned there until updateSynced sets it to true, or until add replaces it with
        // synced true.
        val _tmp_4: Int = if (entity.synced) 1 else 0
        statement.bindLong(74, _tmp_4.toLong())
        // Sale and purchase exchange rates are stored as plain doubles, with no conversion.
        statement.bindDouble(75, entity.exchangeRateSale)
        statement.bindDouble(76, entity.exchangeRatePurchase)
        val _tmp_5: Int = if (entity.hasCreditNote) 1 else 0
        statement.bindLong(77, _tmp_5.toLong())
        // The integration type is required on read. A null conversion here stores a row that
        // listWithDetailPendingSync cannot load.
        val _tmpIdCpeIntegrationType: String? =
            __enumsTypeConverter.fromCpeIntegrationTypeEnum(entity.cpeIntegrationType)
        if (_tmpIdCpeIntegrationType == null) {
          statement.bindNull(78)
        } else {
          statement.bindString(78, _tmpIdCpeIntegrationType)
        }
        // wayToPay is an Int-coded enum. On read, a NULL in this column makes the whole listing
        // fail.
        val _tmpIdWayToPay: Int? = __enumsTypeConverter.fromWayToPayEnum(entity.wayToPay)
        if (_tmpIdWayToPay == null) {
          statement.bindNull(79)
        } else {
          statement.bindLong(79, _tmpIdWayToPay.toLong())
        }
        // creditType is nullable on both sides. A null enum, or one the converter maps to null, is
        // stored as NULL and read back as null without error.
        val _tmpCreditType: CreditTypeEnum? = entity.creditType
        val _tmpIdCreditType: Int? = __enumsTypeConverter.fromCreditTypeEnum(_tmpCreditType)
        if (_tmpIdCreditType == null) {
          statement.bindNull(80)
        } else {
          statement.bindLong(80, _tmpIdCreditType.toLong())
        }
        // creditDays and installments are Ints widened to Long for bindLong. The read path narrows
        // them back with getInt.
        statement.bindLong(81, entity.creditDays.toLong())
        statement.bindLong(82, entity.installments.toLong())
        // idNpsQualify is an optional string, stored as NULL when absent.
        if (entity.idNpsQualify == null) {
          statement.bindNull(83)
        } else {
          statement.bindString(83, entity.idNpsQualify)
        }
        // Like creditType and app, npsRatingStyle may be null on read, so a NULL in this column is
        // accepted there.
        val _tmpNpsRatingStyle: NpsRatingStyleEnum? = entity.npsRatingStyle
        val _tmpIdNpsRatingStyle: String? =
            __enumsTypeConverter.fromNpsRatingStyleEnum(_tmpNpsRatingStyle)
        if (_tmpIdNpsRatingStyle == null) {
          statement.bindNull(84)
        } else {
          statement.bindString(84, _tmpIdNpsRatingStyle)
        }
        // shippingType must convert to an Int that the read path can map back to a non-null enum,
        // or reading the row fails.
        val _tmpIdShippingType: Int? =
            __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmpIdShippingType == null) {
          statement.bindNull(85)
        } else {
          statement.bindLong(85, _tmpIdShippingType.toLong())
        }
        // app is stored through the String its converter returns. appVersion, which follows, is an
        // optional plain string.
        val _tmpApp: AppEnum? = entity.app
        val _tmpIdApp: String? = __enumsTypeConverter.fromAppEnum(_tmpApp)
        if (_tmpIdApp == null) {
          statement.bindNull(86)
        } else {
          statement.bindString(86, _tmpIdApp)
        }
        if (entity.appVersion == null) {
          statement.bindNull(87)
        } else {
          statement.bindString(87, entity.appVersion)
        }
        // ack takes the last placeholder, 88. updateAck later rewrites this one column without
        // touching the rest of the row.
        val _tmp_6: Int = if (entity.ack) 1 else 0
        statement.bindLong(88, _tmp_6.toLong())
      }
    }
    // Deletes every Cpe row with no filter, pending and synced alike.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM Cpe"
        return _query
      }
    }
    // Removes the row whose id equals the bound value. An id that matches nothing changes no rows
    // and raises no error.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM Cpe WHERE id = ?"
        return _query
      }
    }
    // Changes only the ack column of the matching row and leaves its other 87 columns as they
    // were.
    this.__preparedStmtOfUpdateAck = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE Cpe SET ack = ? WHERE id = ?"
        return _query
      }
    }
    // Changes only synced, the column that decides whether a row counts as pending.
    this.__preparedStmtOfUpdateSynced = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE Cpe SET synced = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * Inserts all given records in one transaction. If binding or inserting any of them throws,
   * endTransaction runs without setTransactionSuccessful and none of them is kept. The true flag
   * makes CoroutinesRoom run the callable as a write on Room's transaction dispatcher. Called with
   * no arguments, it inserts nothing and commits an empty transaction.
   */
  public override suspend fun add(vararg cpes: CpeDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // beginTransaction comes before the try, so the finally only ends a transaction that was
      // actually begun.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCpeDto.insert(cpes)
        // Marking success after the insert loop is what makes endTransaction commit. An exception
        // skips this line, and the insert is rolled back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the whole Cpe table inside its own transaction.
   */
  public override suspend fun delete() {
    val _result: Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // The shared statement is acquired outside the transaction and released in the outer
        // finally. It is handed back even if the delete or the commit throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        try {
          __db.beginTransaction()
          try {
            // executeUpdateDelete returns the number of rows removed. That count is not used, so
            // callers get no indication of how many records went away.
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
  }

  /**
   * Deletes one record by id. The id is bound right after acquire, and the statement is released
   * in the outer finally once the transaction has ended.
   */
  public override suspend fun deleteById(id: String) {
    val _result: Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        // Index 1 is the only placeholder in DELETE FROM Cpe WHERE id = ?.
        _stmt.bindString(_argIndex, id)
        try {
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
  }

  /**
   * Sets the ack flag of one record. ack true binds 1 and false binds 0 at index 1, and id goes to
   * index 2, matching SET ack = ? WHERE id = ?. For example, updateAck("A1", true) runs the update
   * with arguments 1 and "A1".
   */
  public override suspend fun updateAck(id: String, ack: Boolean) {
    val _result: Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateAck.acquire()
        var _argIndex: Int = 1
        val _tmp: Int = if (ack) 1 else 0
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindString(_argIndex, id)
        try {
          __db.beginTransaction()
          try {
            // If no row has this id, the table stays unchanged and the transaction still commits
            // normally.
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
  }

  /**
   * Marks one record as synced or not. Passing false makes it appear again in
   * listWithDetailPendingSync, and true removes it from that result.
   */
  public override suspend fun updateSynced(id: String, synced: Boolean) {
    val _result: Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateSynced.acquire()
        var _argIndex: Int = 1
        val _tmp: Int = if (synced) 1 else 0
        // The flag is bound first because its placeholder comes before the id in UPDATE Cpe SET
        // synced = ? WHERE id = ?.
        _stmt.bindLong(_argIndex, _tmp.toLong())
        _argIndex = 2
        _stmt.bindString(_argIndex, id)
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
  }

  /**
   * Returns every Cpe with synced = 0. Each one is wrapped in CpeWithDetailDto with its payment
   * rows and its product rows, and each product is wrapped with its tax rows. With no pending rows
   * the result is an empty list. A pending row, payment, product or tax whose required enum or
   * date cannot be converted makes the call throw rather than skip that row.
   */
  public override suspend fun listWithDetailPendingSync(): List<CpeWithDetailDto> {
    val _sql: String = "SELECT * FROM Cpe WHERE synced = 0"
    // The SQL has no parameters, so the statement is acquired with 0 arguments. It is released in
    // the inner finally together with the cursor.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // The signal is passed to CoroutinesRoom, so cancelling the calling coroutine can cancel the
    // running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, Callable<List<CpeWithDetailDto>>
        {
      // The parent query and the child queries all run in this one transaction. Payments, products
      // and taxes are therefore read from the same database state as the Cpe rows that own them.
      __db.beginTransaction()
      try {
        // This cursor is read twice, first for keys and then for rows. The rewind with
        // moveToPosition(-1) below depends on it being able to move back.
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          // Column positions are looked up by name once, before any row is read. A missing column
          // throws here, before any row is built.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfRestoreStock: Int = getColumnIndexOrThrow(_cursor, "restoreStock")
          val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
          val _cursorIndexOfCompanyBusinessName: Int =
              getColumnIndexOrThrow(_cursor, "companyBusinessName")
          val _cursorIndexOfCompanyFiscalAddress: Int =
              getColumnIndexOrThrow(_cursor, "companyFiscalAddress")
          val _cursorIndexOfCompanyDepartment: Int =
              getColumnIndexOrThrow(_cursor, "companyDepartment")
          val _cursorIndexOfCompanyProvince: Int = getColumnIndexOrThrow(_cursor, "companyProvince")
          val _cursorIndexOfCompanyDistrict: Int = getColumnIndexOrThrow(_cursor, "companyDistrict")
          val _cursorIndexOfCompanyUbigeo: Int = getColumnIndexOrThrow(_cursor, "companyUbigeo")
          // Enum columns carry an id prefix that the property names lack, for example
          // idCompanyTypeDocumentIdentity, idStatePayment and idCurrency. Renaming one means
          // changing the insert SQL and these lookups together.
          val _cursorIndexOfCompanyTypeDocumentIdentity: Int =
              getColumnIndexOrThrow(_cursor, "idCompanyTypeDocumentIdentity")
          val _cursorIndexOfCompanyDocumentIdentityNumber: Int =
              getColumnIndexOrThrow(_cursor, "companyDocumentIdentityNumber")
          val _cursorIndexOfCompanyEmail: Int = getColumnIndexOrThrow(_cursor, "companyEmail")
          val _cursorIndexOfCompanyPhone: Int = getColumnIndexOrThrow(_cursor, "companyPhone")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int =
              getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfEstablishmentAddress: Int =
              getColumnIndexOrThrow(_cursor, "establishmentAddress")
          val _cursorIndexOfEstablishmentIsRegisterInSunat: Int =
              getColumnIndexOrThrow(_cursor, "establishmentIsRegisterInSunat")
          val _cursorIndexOfEstablishmentAnnexedCode: Int =
              getColumnIndexOrThrow(_cursor, "establishmentAnnexedCode")
          val _cursorIndexOfEstablishmentCanBilling: Int =
              getColumnIndexOrThrow(_cursor, "establishmentCanBilling")
          val _cursorIndexOfIdWarehouse: Int = getColumnIndexOrThrow(_cursor, "idWarehouse")
          val _cursorIndexOfWarehouseName: Int = getColumnIndexOrThrow(_cursor, "warehouseName")
          val _cursorIndexOfIdStatePayment: Int = getColumnIndexOrThrow(_cursor, "idStatePayment")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIdTypeInvoice: Int = getColumnIndexOrThrow(_cursor, "idTypeInvoice")
          val _cursorIndexOfInvoiceSerial: Int = getColumnIndexOrThrow(_cursor, "invoiceSerial")
          val _cursorIndexOfInvoiceSequence: Int = getColumnIndexOrThrow(_cursor, "invoiceSequence")
          val _cursorIndexOfOrderSerial: Int = getColumnIndexOrThrow(_cursor, "orderSerial")
          val _cursorIndexOfOrderSequence: Int = getColumnIndexOrThrow(_cursor, "orderSequence")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdUser: Int = getColumnIndexOrThrow(_cursor, "idUser")
          val _cursorIndexOfUserFirstName: Int = getColumnIndexOrThrow(_cursor, "userFirstName")
          val _cursorIndexOfUserLastName: Int = getColumnIndexOrThrow(_cursor, "userLastName")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfIdCustomerBillingInformation: Int =
              getColumnIndexOrThrow(_cursor, "idCustomerBillingInformation")
          val _cursorIndexOfCustomerBillingInformationBusinessName: Int =
              getColumnIndexOrThrow(_cursor, "customerBillingInformationBusinessName")
          val _cursorIndexOfCustomerBillingInformationTypeDocumentIdentity: Int =
              getColumnIndexOrThrow(_cursor, "idCustomerBillingInformationTypeDocumentIdentity")
          val _cursorIndexOfCustomerBillingInformationDocumentIdentityNumber: Int =
              getColumnIndexOrThrow(_cursor, "customerBillingInformationDocumentIdentityNumber")
          val _cursorIndexOfCustomerBillingInformationAddress: Int =
              getColumnIndexOrThrow(_cursor, "customerBillingInformationAddress")
          val _cursorIndexOfCustomerBillingInformationPhonePrefix: Int =
              getColumnIndexOrThrow(_cursor, "customerBillingInformationPhonePrefix")
          val _cursorIndexOfCustomerBillingInformationPhoneNumber: Int =
              getColumnIndexOrThrow(_cursor, "customerBillingInformationPhoneNumber")
          val _cursorIndexOfCustomerBillingInformationEmail: Int =
              getColumnIndexOrThrow(_cursor, "customerBillingInformationEmail")
          val _cursorIndexOfSubTotal: Int = getColumnIndexOrThrow(_cursor, "subTotal")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfRound: Int = getColumnIndexOrThrow(_cursor, "round")
          val _cursorIndexOfGlobalDiscount: Int = getColumnIndexOrThrow(_cursor, "globalDiscount")
          val _cursorIndexOfTotal: Int = getColumnIndexOrThrow(_cursor, "total")
          val _cursorIndexOfTip: Int = getColumnIndexOrThrow(_cursor, "tip")
          val _cursorIndexOfMainTax: Int = getColumnIndexOrThrow(_cursor, "mainTax")
          val _cursorIndexOfApplyConsumptionSurcharge: Int =
              getColumnIndexOrThrow(_cursor, "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValueGlobalDiscount: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueGlobalDiscount")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargePercent")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfTaxedOperations: Int = getColumnIndexOrThrow(_cursor, "taxedOperations")
          val _cursorIndexOfInactiveOperations: Int =
              getColumnIndexOrThrow(_cursor, "inactiveOperations")
          val _cursorIndexOfExoneratedOperations: Int =
              getColumnIndexOrThrow(_cursor, "exoneratedOperations")
          val _cursorIndexOfFreeOperations: Int = getColumnIndexOrThrow(_cursor, "freeOperations")
          val _cursorIndexOfIdDetraction: Int = getColumnIndexOrThrow(_cursor, "idDetraction")
          val _cursorIndexOfDetractionName: Int = getColumnIndexOrThrow(_cursor, "detractionName")
          val _cursorIndexOfDetractionAmount: Int =
              getColumnIndexOrThrow(_cursor, "detractionAmount")
          val _cursorIndexOfDetractionPercent: Int =
              getColumnIndexOrThrow(_cursor, "detractionPercent")
          val _cursorIndexOfPaymentCash: Int = getColumnIndexOrThrow(_cursor, "paymentCash")
          val _cursorIndexOfPaymentCard: Int = getColumnIndexOrThrow(_cursor, "paymentCard")
          val _cursorIndexOfPaymentQr: Int = getColumnIndexOrThrow(_cursor, "paymentQr")
          val _cursorIndexOfPaymentChange: Int = getColumnIndexOrThrow(_cursor, "paymentChange")
          val _cursorIndexOfPaymentThirdParty: Int =
              getColumnIndexOrThrow(_cursor, "paymentThirdParty")
          val _cursorIndexOfPaymentBankTransaction: Int =
              getColumnIndexOrThrow(_cursor, "paymentBankTransaction")
          val _cursorIndexOfPaymentCreditNote: Int =
              getColumnIndexOrThrow(_cursor, "paymentCreditNote")
          val _cursorIndexOfSignature: Int = getColumnIndexOrThrow(_cursor, "signature")
          val _cursorIndexOfSynced: Int = getColumnIndexOrThrow(_cursor, "synced")
          val _cursorIndexOfExchangeRateSale: Int = getColumnIndexOrThrow(_cursor, "exchangeRateSale")
          val _cursorIndexOfExchangeRatePurchase: Int =
              getColumnIndexOrThrow(_cursor, "exchangeRatePurchase")
          val _cursorIndexOfHasCreditNote: Int = getColumnIndexOrThrow(_cursor, "hasCreditNote")
          val _cursorIndexOfCpeIntegrationType: Int =
              getColumnIndexOrThrow(_cursor, "idCpeIntegrationType")
          val _cursorIndexOfWayToPay: Int = getColumnIndexOrThrow(_cursor, "idWayToPay")
          val _cursorIndexOfCreditType: Int = getColumnIndexOrThrow(_cursor, "idCreditType")
          val _cursorIndexOfCreditDays: Int = getColumnIndexOrThrow(_cursor, "creditDays")
          val _cursorIndexOfInstallments: Int = getColumnIndexOrThrow(_cursor, "installments")
          val _cursorIndexOfIdNpsQualify: Int = getColumnIndexOrThrow(_cursor, "idNpsQualify")
          val _cursorIndexOfIdNpsRatingStyle: Int = getColumnIndexOrThrow(_cursor, "idNpsRatingStyle")
          val _cursorIndexOfShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _cursorIndexOfApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
          val _cursorIndexOfAppVersion: Int = getColumnIndexOrThrow(_cursor, "appVersion")
          val _cursorIndexOfAck: Int = getColumnIndexOrThrow(_cursor, "ack")
          // One empty list per distinct Cpe id is created before any child query runs. A record
          // with no payments or products still ends up with an empty list, and the getValue calls
          // in the second pass find every id.
          val _collectionPayments: ArrayMap<String, ArrayList<CpeXPaymentDto>> =
              ArrayMap<String, ArrayList<CpeXPaymentDto>>()
          val _collectionProducts: ArrayMap<String, ArrayList<CpeXProductWithDetailDto>> =
              ArrayMap<String, ArrayList<CpeXProductWithDetailDto>>()
          // First pass: only the id column is read. containsKey keeps a single list per id, so if
          // an id showed up twice, both results would share one list.
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionPayments.containsKey(_tmpKey)) {
              val _tmpPaymentsCollection: ArrayList<CpeXPaymentDto> = ArrayList<CpeXPaymentDto>()
              _collectionPayments.put(_tmpKey, _tmpPaymentsCollection)
            }
            val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionProducts.containsKey(_tmpKey_1)) {
              val _tmpProductsCollection: ArrayList<CpeXProductWithDetailDto> =
                  ArrayList<CpeXProductWithDetailDto>()
              _collectionProducts.put(_tmpKey_1, _tmpProductsCollection)
            }
          }
          // Rewinds to before the first row, so the next loop's moveToNext starts again at row 0.
          _cursor.moveToPosition(-1)
          // Both child fetches fill the lists already placed in the maps. They must run before the
          // second pass, which hands those same lists to CpeWithDetailDto.
          __fetchRelationshipCpeXPaymentAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCpeXPaymentDto(_collectionPayments)
          __fetchRelationshipCpeXProductAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCustomCpeXProductWithDetailDto(_collectionProducts)
          // Capacity is the row count; the list gets one result per pending row, in cursor order.
          val _result: ArrayList<CpeWithDetailDto> = ArrayList<CpeWithDetailDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _tmpCpe: CpeDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            // Optional strings check isNull first, so a NULL column becomes Kotlin null instead of
            // being read as a value.
            val _tmpIdCheckout: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckout)) {
              _tmpIdCheckout = null
            } else {
              _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpRestoreStock: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfRestoreStock)
            // restoreStock is true for any non-zero integer: a stored 1 reads as true and 0 as
            // false.
            _tmpRestoreStock = _tmp != 0
            val _tmpIdCompany: String
            _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
            val _tmpCompanyBusinessName: String
            _tmpCompanyBusinessName = _cursor.getString(_cursorIndexOfCompanyBusinessName)
            val _tmpCompanyFiscalAddress: String
            _tmpCompanyFiscalAddress = _cursor.getString(_cursorIndexOfCompanyFiscalAddress)
            val _tmpCompanyDepartment: String
            _tmpCompanyDepartment = _cursor.getString(_cursorIndexOfCompanyDepartment)
            val _tmpCompanyProvince: String
            _tmpCompanyProvince = _cursor.getString(_cursorIndexOfCompanyProvince)
            val _tmpCompanyDistrict: String
            _tmpCompanyDistrict = _cursor.getString(_cursorIndexOfCompanyDistrict)
            val _tmpCompanyUbigeo: String
            _tmpCompanyUbigeo = _cursor.getString(_cursorIndexOfCompanyUbigeo)
            // Required enum fields are read in three steps: the raw value or null from the cursor,
            // the conversion, then a null check that throws.
            val _tmpCompanyTypeDocumentIdentity: TypeDocumentIdentityEnum
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfCompanyTypeDocumentIdentity)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCompanyTypeDocumentIdentity)
            }
            val _tmp_2: TypeDocumentIdentityEnum? =
                __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_1)
            // If the conversion gives null, error() throws IllegalStateException. The transaction
            // then ends without being marked successful, and the whole list fails, not just this
            // row.
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
            } else {
              _tmpCompanyTypeDocumentIdentity = _tmp_2
            }
            val _tmpCompanyDocumentIdentityNumber: String
            _tmpCompanyDocumentIdentityNumber = _cursor.getString(_cursorIndexOfCompanyDocumentIdentityNumber)
            val _tmpCompanyEmail: String
            _tmpCompanyEmail = _cursor.getString(_cursorIndexOfCompanyEmail)
            val _tmpCompanyPhone: String
            _tmpCompanyPhone = _cursor.getString(_cursorIndexOfCompanyPhone)
            val _tmpIdEstablishment: String
            _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            val _tmpEstablishmentName: String
            _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            val _tmpEstablishmentAddress: String
            _tmpEstablishmentAddress = _cursor.getString(_cursorIndexOfEstablishmentAddress)
            val _tmpEstablishmentIsRegisterInSunat: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfEstablishmentIsRegisterInSunat)
            // Both establishment flags decode the same way: 0 is false and anything else is true.
            _tmpEstablishmentIsRegisterInSunat = _tmp_3 != 0
            val _tmpEstablishmentAnnexedCode: String
            _tmpEstablishmentAnnexedCode =
                _cursor.getString(_cursorIndexOfEstablishmentAnnexedCode)
            val _tmpEstablishmentCanBilling: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfEstablishmentCanBilling)
            _tmpEstablishmentCanBilling = _tmp_4 != 0
            val _tmpIdWarehouse: String?
            if (_cursor.isNull(_cursorIndexOfIdWarehouse)) {
              _tmpIdWarehouse = null
            } else {
              _tmpIdWarehouse = _cursor.getString(_cursorIndexOfIdWarehouse)
            }
            val _tmpWarehouseName: String?
            if (_cursor.isNull(_cursorIndexOfWarehouseName)) {
              _tmpWarehouseName = null
            } else {
              _tmpWarehouseName = _cursor.getString(_cursorIndexOfWarehouseName)
            }
            val _tmpPaymentState: PaymentStateEnum
            val _tmpIdStatePayment: Int?
            if (_cursor.isNull(_cursorIndexOfIdStatePayment)) {
              _tmpIdStatePayment = null
            } else {
              // Payment state is read with getInt, matching the Int the insert path binds for it.
              _tmpIdStatePayment = _cursor.getInt(_cursorIndexOfIdStatePayment)
            }
            val _tmp_5: PaymentStateEnum? =
                __enumsTypeConverter.toPaymentStateEnum(_tmpIdStatePayment)
            // As with the document type, a missing PaymentStateEnum stops the whole read.
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentStateEnum', but it was NULL.")
            } else {
              _tmpPaymentState = _tmp_5
            }
            val _tmpCurrency: CurrencyEnum
            val _tmpIdCurrency: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmpIdCurrency = null
            } else {
              _tmpIdCurrency = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            // Currency comes back from its String code and must not be null.
            val _tmp_6: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmpIdCurrency)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_6
            }
            val _tmpTypeInvoice: TypeInvoiceEnum
            val _tmpIdTypeInvoice: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeInvoice)) {
              _tmpIdTypeInvoice = null
            } else {
              _tmpIdTypeInvoice = _cursor.getString(_cursorIndexOfIdTypeInvoice)
            }
            val _tmp_7: TypeInvoiceEnum? =
                __enumsTypeConverter.toTypeInvoiceEnum(_tmpIdTypeInvoice)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeInvoiceEnum', but it was NULL.")
            } else {
              _tmpTypeInvoice = _tmp_7
            }
            val _tmpInvoiceSerial: String
            // Serials and sequences are read back as the same strings that were bound.
            _tmpInvoiceSerial = _cursor.getString(_cursorIndexOfInvoiceSerial)
            val _tmpInvoiceSequence: String
            _tmpInvoiceSequence = _cursor.getString(_cursorIndexOfInvoiceSequence)
            val _tmpOrderSerial: String
            _tmpOrderSerial = _cursor.getString(_cursorIndexOfOrderSerial)
            val _tmpOrderSequence: String
            _tmpOrderSequence = _cursor.getString(_cursorIndexOfOrderSequence)
            val _tmpIdDevice: String
            _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            val _tmpDeviceName: String
            _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            val _tmpIdUser: String
            _tmpIdUser = _cursor.getString(_cursorIndexOfIdUser)
            val _tmpUserFirstName: String
            _tmpUserFirstName = _cursor.getString(_cursorIndexOfUserFirstName)
            val _tmpUserLastName: String
            _tmpUserLastName = _cursor.getString(_cursorIndexOfUserLastName)
            val _tmpIssueDate: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfIssueDate)
            }
            // AriTypeConverters turns the Long read from issueDate back into a Date. A NULL
            // column, or any value the converter maps to null, fails at the check that follows.
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpIssueDate = _tmp_9
            }
            val _tmpIdCustomerBillingInformation: String
            _tmpIdCustomerBillingInformation =
                _cursor.getString(_cursorIndexOfIdCustomerBillingInformation)
            val _tmpCustomerBillingInformationBusinessName: String
            _tmpCustomerBillingInformationBusinessName =
                _cursor.getString(_cursorIndexOfCustomerBillingInformationBusinessName)
            val _tmpCustomerBillingInformationTypeDocumentIdentity: TypeDocumentIdentityEnum
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationTypeDocumentIdentity)) {
              _tmp_10 = null
            } else {
              _tmp_10 =
                  _cursor.getString(_cursorIndexOfCustomerBillingInformationTypeDocumentIdentity)
            }
            val _tmp_11: TypeDocumentIdentityEnum? =
                __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_10)
            // The customer document type follows the same required-enum rule as the company's.
            if (_tmp_11 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
            } else {
              _tmpCustomerBillingInformationTypeDocumentIdentity = _tmp_11
            }
            val _tmpCustomerBillingInformationDocumentIdentityNumber: String
            _tmpCustomerBillingInformationDocumentIdentityNumber =
                _cursor.getString(_cursorIndexOfCustomerBillingInformationDocumentIdentityNumber)
            val _tmpCustomerBillingInformationAddress: String?
            if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationAddress)) {
              _tmpCustomerBillingInformationAddress = null
            } else {
              _tmpCustomerBillingInformationAddress =
                  _cursor.getString(_cursorIndexOfCustomerBillingInformationAddress)
            }
            val _tmpCustomerBillingInformationPhonePrefix: String?
            if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationPhonePrefix)) {
              _tmpCustomerBillingInformationPhonePrefix = null
            } else {
              _tmpCustomerBillingInformationPhonePrefix =
                  _cursor.getString(_cursorIndexOfCustomerBillingInformationPhonePrefix)
            }
            val _tmpCustomerBillingInformationPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationPhoneNumber)) {
              _tmpCustomerBillingInformationPhoneNumber = null
            } else {
              _tmpCustomerBillingInformationPhoneNumber =
                  _cursor.getString(_cursorIndexOfCustomerBillingInformationPhoneNumber)
            }
            val _tmpCustomerBillingInformationEmail: String?
            if (_cursor.isNull(_cursorIndexOfCustomerBillingInformationEmail)) {
              _tmpCustomerBillingInformationEmail = null
            } else {
              _tmpCustomerBillingInformationEmail =
                  _cursor.getString(_cursorIndexOfCustomerBillingInformationEmail)
            }
            val _tmpSubTotal: Double
            _tmpSubTotal = _cursor.getDouble(_cursorIndexOfSubTotal)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpRound: Double
            _tmpRound = _cursor.getDouble(_cursorIndexOfRound)
            val _tmpGlobalDiscount: Double
            _tmpGlobalDiscount = _cursor.getDouble(_cursorIndexOfGlobalDiscount)
            val _tmpTotal: Double
            _tmpTotal = _cursor.getDouble(_cursorIndexOfTotal)
            val _tmpTip: Double
            _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
            val _tmpMainTax: Double
            _tmpMainTax = _cursor.getDouble(_cursorIndexOfMainTax)
            val _tmpApplyConsumptionSurcharge: Boolean
            val _tmp_12: Int
            _tmp_12 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            // The surcharge flag decodes as non-zero true. The four surcharge amounts are plain
            // doubles.
            _tmpApplyConsumptionSurcharge = _tmp_12 != 0
            val _tmpConsumptionSurchargeValueGlobalDiscount: Double
            _tmpConsumptionSurchargeValueGlobalDiscount =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueGlobalDiscount)
            val _tmpConsumptionSurchargeValuePrice: Double
            _tmpConsumptionSurchargeValuePrice =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
            val _tmpConsumptionSurchargeValueDiscount: Double
            _tmpConsumptionSurchargeValueDiscount =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
            val _tmpConsumptionSurchargePercent: Double
            _tmpConsumptionSurchargePercent =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpTaxedOperations: Double
            _tmpTaxedOperations = _cursor.getDouble(_cursorIndexOfTaxedOperations)
            val _tmpInactiveOperations: Double
            _tmpInactiveOperations = _cursor.getDouble(_cursorIndexOfInactiveOperations)
            val _tmpExoneratedOperations: Double
            _tmpExoneratedOperations = _cursor.getDouble(_cursorIndexOfExoneratedOperations)
            val _tmpFreeOperations: Double
            _tmpFreeOperations = _cursor.getDouble(_cursorIndexOfFreeOperations)
            val _tmpIdDetraction: String?
            if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
              _tmpIdDetraction = null
            } else {
              _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
            }
            val _tmpDetractionName: String?
            if (_cursor.isNull(_cursorIndexOfDetractionName)) {
              _tmpDetractionName = null
            } else {
              _tmpDetractionName = _cursor.getString(_cursorIndexOfDetractionName)
            }
            // Detraction amount and percent stay null when their columns are NULL, matching how
            // the insert path stores absent values.
            val _tmpDetractionAmount: Double?
            if (_cursor.isNull(_cursorIndexOfDetractionAmount)) {
              _tmpDetractionAmount = null
            } else {
              _tmpDetractionAmount = _cursor.getDouble(_cursorIndexOfDetractionAmount)
            }
            val _tmpDetractionPercent: Double?
            if (_cursor.isNull(_cursorIndexOfDetractionPercent)) {
              _tmpDetractionPercent = null
            } else {
              _tmpDetractionPercent = _cursor.getDouble(_cursorIndexOfDetractionPercent)
            }
            val _tmpPaymentCash: Double
            _tmpPaymentCash = _cursor.getDouble(_cursorIndexOfPaymentCash)
            val _tmpPaymentCard: Double
            _tmpPaymentCard = _cursor.getDouble(_cursorIndexOfPaymentCard)
            val _tmpPaymentQr: Double
            _tmpPaymentQr = _cursor.getDouble(_cursorIndexOfPaymentQr)
            val _tmpPaymentChange: Double
            _tmpPaymentChange = _cursor.getDouble(_cursorIndexOfPaymentChange)
            val _tmpPaymentThirdParty: Double
            _tmpPaymentThirdParty = _cursor.getDouble(_cursorIndexOfPaymentThirdParty)
            val _tmpPaymentBankTransaction: Double
            _tmpPaymentBankTransaction = _cursor.getDouble(_cursorIndexOfPaymentBankTransaction)
            val _tmpPaymentCreditNote: Double
            _tmpPaymentCreditNote = _cursor.getDouble(_cursorIndexOfPaymentCreditNote)
            val _tmpSignature: String
            _tmpSignature = _cursor.getString(_cursorIndexOfSignature)
            val _tmpSynced: Boolean
            val _tmp_13: Int
            // synced is decoded even though the WHERE clause already limits results to synced = 0,
            // so every returned record carries synced false.
            _tmp_13 = _cursor.getInt(_cursorIndexOfSynced)
            _tmpSynced = _tmp_13 != 0
            val _tmpExchangeRateSale: Double
            _tmpExchangeRateSale = _cursor.getDouble(_cursorIndexOfExchangeRateSale)
            val _tmpExchangeRatePurchase: Double
            _tmpExchangeRatePurchase = _cursor.getDouble(_cursorIndexOfExchangeRatePurchase)
            val _tmpHasCreditNote: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfHasCreditNote)
            // hasCreditNote decodes as non-zero true.
            _tmpHasCreditNote = _tmp_14 != 0
            val _tmpCpeIntegrationType: CpeIntegrationTypeEnum
            val _tmp_15: String?
            if (_cursor.isNull(_cursorIndexOfCpeIntegrationType)) {
              _tmp_15 = null
            } else {
              _tmp_15 = _cursor.getString(_cursorIndexOfCpeIntegrationType)
            }
            val _tmp_16: CpeIntegrationTypeEnum? =
                __enumsTypeConverter.toCpeIntegrationTypeEnum(_tmp_15)
            // A missing or unconvertible integration type aborts the whole listing.
            if (_tmp_16 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CpeIntegrationTypeEnum', but it was NULL.")
            } else {
              _tmpCpeIntegrationType = _tmp_16
            }
            val _tmpWayToPay: WayToPayEnum
            val _tmp_17: Int?
            if (_cursor.isNull(_cursorIndexOfWayToPay)) {
              _tmp_17 = null
            } else {
              _tmp_17 = _cursor.getInt(_cursorIndexOfWayToPay)
            }
            val _tmp_18: WayToPayEnum? = __enumsTypeConverter.toWayToPayEnum(_tmp_17)
            // wayToPay is read as Int and must convert to a non-null enum.
            if (_tmp_18 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.WayToPayEnum', but it was NULL.")
            } else {
              _tmpWayToPay = _tmp_18
            }
            // creditType is read without a null check on the result. A NULL column gives a null
            // CreditTypeEnum, which matches the nullable property written on insert.
            val _tmpCreditType: CreditTypeEnum?
            val _tmp_19: Int?
            if (_cursor.isNull(_cursorIndexOfCreditType)) {
              _tmp_19 = null
            } else {
              _tmp_19 = _cursor.getInt(_cursorIndexOfCreditType)
            }
            _tmpCreditType = __enumsTypeConverter.toCreditTypeEnum(_tmp_19)
            val _tmpCreditDays: Int
            // creditDays and installments are plain Ints, with no null handling.
            _tmpCreditDays = _cursor.getInt(_cursorIndexOfCreditDays)
            val _tmpInstallments: Int
            _tmpInstallments = _cursor.getInt(_cursorIndexOfInstallments)
            val _tmpIdNpsQualify: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsQualify)) {
              _tmpIdNpsQualify = null
            } else {
              _tmpIdNpsQualify = _cursor.getString(_cursorIndexOfIdNpsQualify)
            }
            val _tmpNpsRatingStyle: NpsRatingStyleEnum?
            val _tmp_20: String?
            if (_cursor.isNull(_cursorIndexOfIdNpsRatingStyle)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfIdNpsRatingStyle)
            }
            _tmpNpsRatingStyle = __enumsTypeConverter.toNpsRatingStyleEnum(_tmp_20)
            val _tmpShippingType: ShippingTypeEnum
            val _tmp_21: Int?
            if (_cursor.isNull(_cursorIndexOfShippingType)) {
              _tmp_21 = null
            } else {
              _tmp_21 = _cursor.getInt(_cursorIndexOfShippingType)
            }
            val _tmp_22: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_21)
            // The shipping type is required on read, just as the Int binding on insert expects.
            if (_tmp_22 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpShippingType = _tmp_22
            }
            val _tmpApp: AppEnum?
            val _tmp_23: String?
            if (_cursor.isNull(_cursorIndexOfApp)) {
              _tmp_23 = null
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfApp)
            }
            // app may be null after conversion and is passed on as null.
            _tmpApp = __enumsTypeConverter.toAppEnum(_tmp_23)
            val _tmpAppVersion: String?
            if (_cursor.isNull(_cursorIndexOfAppVersion)) {
              _tmpAppVersion = null
            } else {
              _tmpAppVersion = _cursor.getString(_cursorIndexOfAppVersion)
            }
            val _tmpAck: Boolean
            val _tmp_24: Int
            _tmp_24 = _cursor.getInt(_cursorIndexOfAck)
            // ack is decoded like synced, but it has no effect on which rows this query returns.
            _tmpAck = _tmp_24 != 0
            // Arguments are passed by position, so their order must follow CpeDto's constructor
            // parameters exactly.
            _tmpCpe =
                CpeDto(_tmpId,_tmpIdCheckout,_tmpIdParent,_tmpRestoreStock,_tmpIdCompany,_tmpCompanyBusinessName,_tmpCompanyFiscalAddress,_tmpCompanyDepartment,_tmpCompanyProvince,_tmpCompanyDistrict,_tmpCompanyUbigeo,_tmpCompanyTypeDocumentIdentity,_tmpCompanyDocumentIdentityNumber,_tmpCompanyEmail,_tmpCompanyPhone,_tmpIdEstablishment,_tmpEstablishmentName,_tmpEstablishmentAddress,_tmpEstablishmentIsRegisterInSunat,_tmpEstablishmentAnnexedCode,_tmpEstablishmentCanBilling,_tmpIdWarehouse,_tmpWarehouseName,_tmpPaymentState,_tmpCurrency,_tmpTypeInvoice,_tmpInvoiceSerial,_tmpInvoiceSequence,_tmpOrderSerial,_tmpOrderSequence,_tmpIdDevice,_tmpDeviceName,_tmpIdUser,_tmpUserFirstName,_tmpUserLastName,_tmpIssueDate,_tmpIdCustomerBillingInformation,_tmpCustomerBillingInformationBusinessName,_tmpCustomerBillingInformationTypeDocumentIdentity,_tmpCustomerBillingInformationDocumentIdentityNumber,_tmpCustomerBillingInformationAddress,_tmpCustomerBillingInformationPhonePrefix,_tmpCustomerBillingInformationPhoneNumber,_tmpCustomerBillingInformationEmail,_tmpSubTotal,_tmpDiscount,_tmpRound,_tmpGlobalDiscount,_tmpTotal,_tmpTip,_tmpMainTax,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValueGlobalDiscount,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpNote,_tmpTaxedOperations,_tmpInactiveOperations,_tmpExoneratedOperations,_tmpFreeOperations,_tmpIdDetraction,_tmpDetractionName,_tmpDetractionAmount,_tmpDetractionPercent,_tmpPaymentCash,_tmpPaymentCard,_tmpPaymentQr,_tmpPaymentChange,_tmpPaymentThirdParty,_tmpPaymentBankTransaction,_tmpPaymentCreditNote,_tmpSignature,_tmpSynced,_tmpExchangeRateSale,_tmpExchangeRatePurchase,_tmpHasCreditNote,_tmpCpeIntegrationType,_tmpWayToPay,_tmpCreditType,_tmpCreditDays,_tmpInstallments,_tmpIdNpsQualify,_tmpNpsRatingStyle,_tmpShippingType,_tmpApp,_tmpAppVersion,_tmpAck)
            val _tmpPaymentsCollection_1: ArrayList<CpeXPaymentDto>
            val _tmpKey_2: String
            _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
            // getValue throws for an absent key. The first pass put every id from this cursor into
            // both maps, so it finds the list the payment fetch filled.
            _tmpPaymentsCollection_1 = _collectionPayments.getValue(_tmpKey_2)
            val _tmpProductsCollection_1: ArrayList<CpeXProductWithDetailDto>
            val _tmpKey_3: String
            _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
            _tmpProductsCollection_1 = _collectionProducts.getValue(_tmpKey_3)
            // Each result holds the very list objects from the two maps; nothing copies them.
            _result.add(CpeWithDetailDto(_tmpCpe,_tmpPaymentsCollection_1,_tmpProductsCollection_1))
          }
          // Success is marked only after every row has been built, so a conversion error anywhere
          // rolls back the read transaction.
          __db.setTransactionSuccessful()
          return@Callable _result
        } finally {
          // The cursor is closed and the statement released even if building a row throws.
          _cursor.close()
          _statement.release()
        }
      } finally {
        __db.endTransaction()
      }
    })
  }

  /**
   * Fills each list in the map with the CpeXPayment rows whose idCpe equals that list's key. Keys
   * with no payment rows keep their empty list. Rows whose idCpe is not a key are ignored. The
   * method only adds to existing lists and never creates map entries.
   */
  private
      fun __fetchRelationshipCpeXPaymentAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCpeXPaymentDto(_map: ArrayMap<String, ArrayList<CpeXPaymentDto>>):
      Unit {
    val _keySet: Set<String> = _map.keys
    // No keys means no query, so an empty IN () is never built.
    if (_keySet.isEmpty()) {
      return
    }
    // A key set larger than SQLite's default limit of 999 bound parameters is split by
    // recursiveFetchArrayMap into maps of at most 999 keys, and this method runs once for each.
    // For example, 2500 keys lead to queries with 999, 999 and 502 placeholders.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
          _tmpMap ->
        __fetchRelationshipCpeXPaymentAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCpeXPaymentDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // The columns are named one by one, which fixes their positions and lets the reader below use
    // the constant indices 0 to 27.
    _stringBuilder.append("SELECT `id`,`idCpe`,`idPaymentMethod`,`idSubPaymentMethod`,`idAcquirerType`,`idPaymentChannel`,`amount`,`received`,`change`,`tip`,`idQR`,`idQRVoid`,`isVoid`,`voidDate`,`cardIdRrn`,`cardBin`,`cardPan`,`cardAuthorizationCode`,`cardReferenceCode`,`cardVoucherCompany`,`cardVoucherCustomer`,`thirdPartyReferenceCode`,`bankTransactionReferenceCode`,`idBankAccount`,`idBank`,`idBankAccountType`,`bankAccountNumber`,`bankAccountNumberCCI` FROM `CpeXPayment` WHERE `idCpe` IN (")
    val _inputSize: Int = _keySet.size
    // Adds one ? per key, separated by commas, so with 3 keys the SQL ends in IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound from index 1 in key-set iteration order. Order does not matter for IN.
    for (_item: String in _keySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // This query runs inside the transaction begun by listWithDetailPendingSync, its only caller
    // apart from itself, so it sees the same state as the Cpe rows.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // Column index of the relation key; -1 when the column is missing
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idCpe")
      // Without the key column, no row can be matched to a Cpe, so every list stays as it was.
      if (_itemKeyIndex == -1) {
        return
      }
      // These positions match the SELECT column list above. Adding or reordering a column there
      // means renumbering them.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfIdCpe: Int = 1
      val _cursorIndexOfIdPaymentMethod: Int = 2
      val _cursorIndexOfIdSubPaymentMethod: Int = 3
      val _cursorIndexOfIdAcquirerType: Int = 4
      val _cursorIndexOfIdPaymentChannel: Int = 5
      val _cursorIndexOfAmount: Int = 6
      val _cursorIndexOfReceived: Int = 7
      val _cursorIndexOfChange: Int = 8
      val _cursorIndexOfTip: Int = 9
      val _cursorIndexOfIdQR: Int = 10
      val _cursorIndexOfIdQRVoid: Int = 11
      val _cursorIndexOfIsVoid: Int = 12
      val _cursorIndexOfVoidDate: Int = 13
      val _cursorIndexOfCardIdRrn: Int = 14
      val _cursorIndexOfCardBin: Int = 15
      val _cursorIndexOfCardPan: Int = 16
      val _cursorIndexOfCardAuthorizationCode: Int = 17
      val _cursorIndexOfCardReferenceCode: Int = 18
      val _cursorIndexOfCardVoucherCompany: Int = 19
      val _cursorIndexOfCardVoucherCustomer: Int = 20
      val _cursorIndexOfThirdPartyReferenceCode: Int = 21
      val _cursorIndexOfBankTransactionReferenceCode: Int = 22
      val _cursorIndexOfIdBankAccount: Int = 23
      val _cursorIndexOfIdBank: Int = 24
      val _cursorIndexOfIdBankAccountType: Int = 25
      val _cursorIndexOfBankAccountNumber: Int = 26
      val _cursorIndexOfBankAccountNumberCCI: Int = 27
      while (_cursor.moveToNext()) {
        val _tmpKey: String = _cursor.getString(_itemKeyIndex)
        // The lookup is in the map for the current chunk; rows for ids outside it are skipped.
        val _tmpRelation: ArrayList<CpeXPaymentDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: CpeXPaymentDto
          val _tmpId: String
          // id and idCpe are read without null checks. idCpe holds the same value as the key just
          // used for the lookup.
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdCpe: String
          _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
          val _tmpIdPaymentMethod: PaymentMethodEnum
          val _tmpIdPaymentMethod_1: String?
          if (_cursor.isNull(_cursorIndexOfIdPaymentMethod)) {
            _tmpIdPaymentMethod_1 = null
          } else {
            _tmpIdPaymentMethod_1 = _cursor.getString(_cursorIndexOfIdPaymentMethod)
          }
          val _tmpIdPaymentMethod_2: PaymentMethodEnum? =
              __enumsTypeConverter.toPaymentMethodEnum(_tmpIdPaymentMethod_1)
          // Payment method is required. A NULL or unconvertible idPaymentMethod makes error()
          // throw and fails the whole listing.
          if (_tmpIdPaymentMethod_2 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PaymentMethodEnum', but it was NULL.")
          } else {
            _tmpIdPaymentMethod = _tmpIdPaymentMethod_2
          }
          val _tmpIdSubPaymentMethod: com.jalvovia.common.android.library.enums.SubPaymentMethodEnum?
          val _tmpIdSubPaymentMethod_1: String?
          if (_cursor.isNull(_cursorIndexOfIdSubPaymentMethod)) {
            _tmpIdSubPaymentMethod_1 = null
          } else {
            _tmpIdSubPaymentMethod_1 = _cursor.getString(_cursorIndexOfIdSubPaymentMethod)
          }
          // Sub-method, acquirer type and payment channel are optional: a null conversion result
          // is kept as null.
          _tmpIdSubPaymentMethod = __enumsTypeConverter.toSubPaymentMethodEnum(_tmpIdSubPaymentMethod_1)
          val _tmpIdAcquirerType: com.jalvovia.common.android.library.enums.AcquirerTypeEnum?
          val _tmpIdAcquirerType_1: Int?
          if (_cursor.isNull(_cursorIndexOfIdAcquirerType)) {
            _tmpIdAcquirerType_1 = null
          } else {
            _tmpIdAcquirerType_1 = _cursor.getInt(_cursorIndexOfIdAcquirerType)
          }
          // Acquirer type is stored as an Int, so it is read with getInt before conversion.
          _tmpIdAcquirerType = __enumsTypeConverter.toAcquirerTypeEnum(_tmpIdAcquirerType_1)
          val _tmpIdPaymentChannel: com.jalvovia.common.android.library.enums.PaymentChannelEnum?
          val _tmpIdPaymentChannel_1: String?
          if (_cursor.isNull(_cursorIndexOfIdPaymentChannel)) {
            _tmpIdPaymentChannel_1 = null
          } else {
            _tmpIdPaymentChannel_1 = _cursor.getString(_cursorIndexOfIdPaymentChannel)
          }
          _tmpIdPaymentChannel = __enumsTypeConverter.toPaymentChannelEnum(_tmpIdPaymentChannel_1)
          val _tmpAmount: Double
          // amount, received, change and tip are required Doubles.
          _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
          val _tmpReceived: Double
          _tmpReceived = _cursor.getDouble(_cursorIndexOfReceived)
          val _tmpChange: Double
          _tmpChange = _cursor.getDouble(_cursorIndexOfChange)
          val _tmpTip: Double
          _tmpTip = _cursor.getDouble(_cursorIndexOfTip)
          // Both QR ids are optional strings.
          val _tmpIdQR: String?
          if (_cursor.isNull(_cursorIndexOfIdQR)) {
            _tmpIdQR = null
          } else {
            _tmpIdQR = _cursor.getString(_cursorIndexOfIdQR)
          }
          val _tmpIdQRVoid: String?
          if (_cursor.isNull(_cursorIndexOfIdQRVoid)) {
            _tmpIdQRVoid = null
          } else {
            _tmpIdQRVoid = _cursor.getString(_cursorIndexOfIdQRVoid)
          }
          val _tmpIsVoid: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsVoid)
          // isVoid decodes as non-zero true.
          _tmpIsVoid = _tmp != 0
          val _tmpVoidDate: Date?
          val _tmp_1: Long?
          if (_cursor.isNull(_cursorIndexOfVoidDate)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _cursor.getLong(_cursorIndexOfVoidDate)
          }
          // voidDate may be null. Unlike the Cpe's issueDate, a missing value is kept, not
          // rejected.
          _tmpVoidDate = __ariTypeConverters.fromLongToDate(_tmp_1)
          // Card data, reference codes and bank account data are all optional and become null when
          // their columns are NULL.
          val _tmpCardIdRrn: String?
          if (_cursor.isNull(_cursorIndexOfCardIdRrn)) {
            _tmpCardIdRrn = null
          } else {
            _tmpCardIdRrn = _cursor.getString(_cursorIndexOfCardIdRrn)
          }
          val _tmpCardBin: String?
          if (_cursor.isNull(_cursorIndexOfCardBin)) {
            _tmpCardBin = null
          } else {
            _tmpCardBin = _cursor.getString(_cursorIndexOfCardBin)
          }
          val _tmpCardPan: String?
          if (_cursor.isNull(_cursorIndexOfCardPan)) {
            _tmpCardPan = null
          } else {
            _tmpCardPan = _cursor.getString(_cursorIndexOfCardPan)
          }
          val _tmpCardAuthorizationCode: String?
          if (_cursor.isNull(_cursorIndexOfCardAuthorizationCode)) {
            _tmpCardAuthorizationCode = null
          } else {
            _tmpCardAuthorizationCode = _cursor.getString(_cursorIndexOfCardAuthorizationCode)
          }
          val _tmpCardReferenceCode: String?
          if (_cursor.isNull(_cursorIndexOfCardReferenceCode)) {
            _tmpCardReferenceCode = null
          } else {
            _tmpCardReferenceCode = _cursor.getString(_cursorIndexOfCardReferenceCode)
          }
          val _tmpCardVoucherCompany: String?
          if (_cursor.isNull(_cursorIndexOfCardVoucherCompany)) {
            _tmpCardVoucherCompany = null
          } else {
            _tmpCardVoucherCompany = _cursor.getString(_cursorIndexOfCardVoucherCompany)
          }
          val _tmpCardVoucherCustomer: String?
          if (_cursor.isNull(_cursorIndexOfCardVoucherCustomer)) {
            _tmpCardVoucherCustomer = null
          } else {
            _tmpCardVoucherCustomer = _cursor.getString(_cursorIndexOfCardVoucherCustomer)
          }
          val _tmpThirdPartyReferenceCode: String?
          if (_cursor.isNull(_cursorIndexOfThirdPartyReferenceCode)) {
            _tmpThirdPartyReferenceCode = null
          } else {
            _tmpThirdPartyReferenceCode = _cursor.getString(_cursorIndexOfThirdPartyReferenceCode)
          }
          val _tmpBankTransactionReferenceCode: String?
          if (_cursor.isNull(_cursorIndexOfBankTransactionReferenceCode)) {
            _tmpBankTransactionReferenceCode = null
          } else {
            _tmpBankTransactionReferenceCode =
                _cursor.getString(_cursorIndexOfBankTransactionReferenceCode)
          }
          val _tmpIdBankAccount: String?
          if (_cursor.isNull(_cursorIndexOfIdBankAccount)) {
            _tmpIdBankAccount = null
          } else {
            _tmpIdBankAccount = _cursor.getString(_cursorIndexOfIdBankAccount)
          }
          val _tmpIdBank: com.jalvovia.common.android.library.enums.BankEnum?
          val _tmpIdBank_1: String?
          if (_cursor.isNull(_cursorIndexOfIdBank)) {
            _tmpIdBank_1 = null
          } else {
            _tmpIdBank_1 = _cursor.getString(_cursorIndexOfIdBank)
          }
          // Bank and bank account type are optional enums. A NULL column or a null conversion
          // leaves them null, without error.
          _tmpIdBank = __enumsTypeConverter.toBankEnum(_tmpIdBank_1)
          val _tmpIdBankAccountType: com.jalvovia.common.android.library.enums.BankAccountTypeEnum?
          val _tmpIdBankAccountType_1: String?
          if (_cursor.isNull(_cursorIndexOfIdBankAccountType)) {
            _tmpIdBankAccountType_1 = null
          } else {
            _tmpIdBankAccountType_1 = _cursor.getString(_cursorIndexOfIdBankAccountType)
          }
          _tmpIdBankAccountType = __enumsTypeConverter.toBankAccountTypeEnum(_tmpIdBankAccountType_1)
          val _tmpBankAccountNumber: String?
          if (_cursor.isNull(_cursorIndexOfBankAccountNumber)) {
            _tmpBankAccountNumber = null
          } else {
            _tmpBankAccountNumber = _cursor.getString(_cursorIndexOfBankAccountNumber)
          }
          val _tmpBankAccountNumberCCI: String?
          if (_cursor.isNull(_cursorIndexOfBankAccountNumberCCI)) {
            _tmpBankAccountNumberCCI = null
          } else {
            _tmpBankAccountNumberCCI = _cursor.getString(_cursorIndexOfBankAccountNumberCCI)
          }
          // Constructor arguments are passed by position and must follow CpeXPaymentDto's
          // parameter order.
          _item_1 =
              CpeXPaymentDto(_tmpId,_tmpIdCpe,_tmpIdPaymentMethod,_tmpIdSubPaymentMethod,_tmpIdAcquirerType,_tmpIdPaymentChannel,_tmpAmount,_tmpReceived,_tmpChange,_tmpTip,_tmpIdQR,_tmpIdQRVoid,_tmpIsVoid,_tmpVoidDate,_tmpCardIdRrn,_tmpCardBin,_tmpCardPan,_tmpCardAuthorizationCode,_tmpCardReferenceCode,_tmpCardVoucherCompany,_tmpCardVoucherCustomer,_tmpThirdPartyReferenceCode,_tmpBankTransactionReferenceCode,_tmpIdBankAccount,_tmpIdBank,_tmpIdBankAccountType,_tmpBankAccountNumber,_tmpBankAccountNumberCCI)
          // Rows are appended in cursor order. The query has no ORDER BY, so the order of one
          // Cpe's payments is whatever SQLite returns.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closing in finally also covers the early return when the key column is missing, and any
      // conversion that throws.
      _cursor.close()
    }
  }

  /**
   * Fills each list in the map with the CpeXProductXTax rows whose idCpeXProduct equals its key.
   * The product fetch calls it with one key per product id, so each product ends up with its own
   * taxes.
   */
  private
      fun __fetchRelationshipCpeXProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCpeXProductXTaxDto(_map: ArrayMap<String, ArrayList<CpeXProductXTaxDto>>):
      Unit {
    val _keySet: Set<String> = _map.keys
    // An empty product map, for example when no pending Cpe has products, ends here without a
    // query.
    if (_keySet.isEmpty()) {
      return
    }
    // Uses the same 999-parameter split as the payment fetch.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
          _tmpMap ->
        __fetchRelationshipCpeXProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCpeXProductXTaxDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Ten named columns fix positions 0 to 9 for the reads below.
    _stringBuilder.append("SELECT `idCpeXProduct`,`idTax`,`name`,`isMain`,`isPercent`,`value`,`price`,`discount`,`idTaxCodeType`,`idTaxInternationalCode` FROM `CpeXProductXTax` WHERE `idCpeXProduct` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Like the payment fetch, this runs inside the listing's transaction.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // Column index of the relation key; -1 when the column is missing
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idCpeXProduct")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfIdCpeXProduct: Int = 0
      val _cursorIndexOfIdTax: Int = 1
      val _cursorIndexOfName: Int = 2
      val _cursorIndexOfIsMain: Int = 3
      val _cursorIndexOfIsPercent: Int = 4
      val _cursorIndexOfValue: Int = 5
      val _cursorIndexOfPrice: Int = 6
      val _cursorIndexOfDiscount: Int = 7
      val _cursorIndexOfIdTaxCodeType: Int = 8
      val _cursorIndexOfIdTaxInternationalCode: Int = 9
      while (_cursor.moveToNext()) {
        val _tmpKey: String = _cursor.getString(_itemKeyIndex)
        // Rows for product ids outside this chunk are skipped.
        val _tmpRelation: ArrayList<CpeXProductXTaxDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: CpeXProductXTaxDto
          val _tmpIdCpeXProduct: String
          // idCpeXProduct links the tax to its product. idTax and name are required strings.
          _tmpIdCpeXProduct = _cursor.getString(_cursorIndexOfIdCpeXProduct)
          val _tmpIdTax: String
          _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpIsMain: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsMain)
          // isMain and isPercent are stored as integers, and non-zero reads as true.
          _tmpIsMain = _tmp != 0
          val _tmpIsPercent: Boolean
          val _tmp_1: Int
          _tmp_1 = _cursor.getInt(_cursorIndexOfIsPercent)
          _tmpIsPercent = _tmp_1 != 0
          val _tmpValue: Double
          // value, price and discount are required Doubles.
          _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
          val _tmpPrice: Double
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
          val _tmpDiscount: Double
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
          val _tmpIdTaxCodeType: TaxCodeTypeEnum
          val _tmpIdTaxCodeType_1: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxCodeType)) {
            _tmpIdTaxCodeType_1 = null
          } else {
            _tmpIdTaxCodeType_1 = _cursor.getString(_cursorIndexOfIdTaxCodeType)
          }
          val _tmpIdTaxCodeType_2: TaxCodeTypeEnum? =
              __enumsTypeConverter.toTaxCodeTypeEnum(_tmpIdTaxCodeType_1)
          // The tax code type and the international code are both required. If either is missing
          // or cannot be converted, the read throws and the listing fails.
          if (_tmpIdTaxCodeType_2 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
          } else {
            _tmpIdTaxCodeType = _tmpIdTaxCodeType_2
          }
          val _tmpIdTaxInternationalCode: TaxInternationalCodeEnum
          val _tmpIdTaxInternationalCode_1: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxInternationalCode)) {
            _tmpIdTaxInternationalCode_1 = null
          } else {
            _tmpIdTaxInternationalCode_1 =
                _cursor.getString(_cursorIndexOfIdTaxInternationalCode)
          }
          val _tmpIdTaxInternationalCode_2: TaxInternationalCodeEnum? =
              __enumsTypeConverter.toTaxInternationalCodeEnum(_tmpIdTaxInternationalCode_1)
          if (_tmpIdTaxInternationalCode_2 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
          } else {
            _tmpIdTaxInternationalCode = _tmpIdTaxInternationalCode_2
          }
          // Arguments are passed by position, in CpeXProductXTaxDto's parameter order.
          _item_1 =
              CpeXProductXTaxDto(_tmpIdCpeXProduct,_tmpIdTax,_tmpName,_tmpIsMain,_tmpIsPercent,_tmpValue,_tmpPrice,_tmpDiscount,_tmpIdTaxCodeType,_tmpIdTaxInternationalCode)
          // Each tax joins its product's list in cursor order.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Fills each list in the map with the CpeXProduct rows whose idCpe matches its key, each wrapped
   * with its taxes. It reads its cursor twice: first to gather product ids for the tax fetch,
   * then, after rewinding, to build the products. This way the taxes are already loaded before any
   * CpeXProductWithDetailDto is created.
   */
  private
      fun __fetchRelationshipCpeXProductAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCustomCpeXProductWithDetailDto(_map: ArrayMap<String, ArrayList<CpeXProductWithDetailDto>>):
      Unit {
    val _keySet: Set<String> = _map.keys
    if (_keySet.isEmpty()) {
      return
    }
    // Chunked like the other fetches. Each chunk does its own two-pass read and its own tax fetch.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
          _tmpMap ->
        __fetchRelationshipCpeXProductAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCustomCpeXProductWithDetailDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Twenty-eight named columns fix positions 0 to 27 for the reads below.
    _stringBuilder.append("SELECT `id`,`idCpe`,`idProduct`,`idBatch`,`batchName`,`idProductType`,`idUnitMeasurementType`,`name`,`price`,`quantity`,`discountValue`,`discountPercent`,`note`,`description`,`serialNumber`,`sku`,`idGlobalAreaOfPreparationArea`,`applyConsumptionSurcharge`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`productIdTaxOperationType`,`saleIdTaxOperationType`,`idTaxExemptionReasonCode`,`idUNSPSC`,`supportLicensePlate`,`licensePlate`,`idDiscountIndicator` FROM `CpeXProduct` WHERE `idCpe` IN (")
    val _inputSize: Int = _keySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // The cursor must allow a second pass, because it is rewound after the tax fetch.
    val _cursor: Cursor = query(__db, _stmt, true, null)
    try {
      // Column index of the relation key; -1 when the column is missing
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idCpe")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfIdCpe: Int = 1
      val _cursorIndexOfIdProduct: Int = 2
      val _cursorIndexOfIdBatch: Int = 3
      val _cursorIndexOfBatchName: Int = 4
      val _cursorIndexOfIdProductType: Int = 5
      val _cursorIndexOfIdUnitMeasurementType: Int = 6
      val _cursorIndexOfName: Int = 7
      val _cursorIndexOfPrice: Int = 8
      val _cursorIndexOfQuantity: Int = 9
      val _cursorIndexOfDiscountValue: Int = 10
      val _cursorIndexOfDiscountPercent: Int = 11
      val _cursorIndexOfNote: Int = 12
      val _cursorIndexOfDescription: Int = 13
      val _cursorIndexOfSerialNumber: Int = 14
      val _cursorIndexOfSku: Int = 15
      val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = 16
      val _cursorIndexOfApplyConsumptionSurcharge: Int = 17
      val _cursorIndexOfConsumptionSurchargeValuePrice: Int = 18
      val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = 19
      val _cursorIndexOfConsumptionSurchargePercent: Int = 20
      val _cursorIndexOfProductIdTaxOperationType: Int = 21
      val _cursorIndexOfSaleIdTaxOperationType: Int = 22
      val _cursorIndexOfIdTaxExemptionReasonCode: Int = 23
      val _cursorIndexOfIdUNSPSC: Int = 24
      val _cursorIndexOfSupportLicensePlate: Int = 25
      val _cursorIndexOfLicensePlate: Int = 26
      val _cursorIndexOfIdDiscountIndicator: Int = 27
      // Taxes of each product, keyed by product id
      val _taxesXCpeXProductMap: ArrayMap<String, ArrayList<CpeXProductXTaxDto>> =
          ArrayMap<String, ArrayList<CpeXProductXTaxDto>>()
      // The first pass keys on the product row's own id column, not on idCpe. Each distinct id
      // gets one empty list, so a product without taxes still gets an empty list.
      while (_cursor.moveToNext()) {
        val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
        if (!_taxesXCpeXProductMap.containsKey(_tmpKey)) {
          val _tmpTaxesXCpeXProductCollection: ArrayList<CpeXProductXTaxDto> =
              ArrayList<CpeXProductXTaxDto>()
          _taxesXCpeXProductMap.put(_tmpKey, _tmpTaxesXCpeXProductCollection)
        }
      }
      // Rewinds so the second loop starts again at the first product row.
      _cursor.moveToPosition(-1)
      // Taxes for every product in this chunk are fetched before any product object is built.
      __fetchRelationshipCpeXProductXTaxAscomAriCoreAndroidLibraryCoreFeaturesCpeDataDatasourceDatabaseDtoCpeXProductXTaxDto(_taxesXCpeXProductMap)
      while (_cursor.moveToNext()) {
        // The second pass matches on idCpe, the relation key, to decide which Cpe's list receives
        // the product.
        val _tmpKey: String = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<CpeXProductWithDetailDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: CpeXProductWithDetailDto
          val _tmpCpeXProduct: CpeXProductDto
          val _tmpId: String
          // id is the product row's own key, used for the tax lookup below. idCpe ties the product
          // to its Cpe.
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdCpe: String
          _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
          val _tmpIdProduct: String
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          // Batch id and batch name are optional.
          val _tmpIdBatch: String?
          if (_cursor.isNull(_cursorIndexOfIdBatch)) {
            _tmpIdBatch = null
          } else {
            _tmpIdBatch = _cursor.getString(_cursorIndexOfIdBatch)
          }
          val _tmpBatchName: String?
          if (_cursor.isNull(_cursorIndexOfBatchName)) {
            _tmpBatchName = null
          } else {
            _tmpBatchName = _cursor.getString(_cursorIndexOfBatchName)
          }
          val _tmpProductType: ProductTypeEnum
          val _tmpIdProductType: String?
          if (_cursor.isNull(_cursorIndexOfIdProductType)) {
            _tmpIdProductType = null
          } else {
            _tmpIdProductType = _cursor.getString(_cursorIndexOfIdProductType)
          }
          val _tmp: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmpIdProductType)
          if (_tmp == null) {
            // Product type and unit measurement type are required, and a null conversion throws.
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
          } else {
            _tmpProductType = _tmp
          }
          val _tmpUnitMeasurementType: UnitMeasurementTypeEnum
          val _tmpIdUnitMeasurementType: String?
          if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
            _tmpIdUnitMeasurementType = null
          } else {
            _tmpIdUnitMeasurementType = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
          }
          val _tmp_1: UnitMeasurementTypeEnum? =
              __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmpIdUnitMeasurementType)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
          } else {
            _tmpUnitMeasurementType = _tmp_1
          }
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpPrice: Double
          // Price, quantity and both discount fields are required Doubles.
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
          val _tmpQuantity: Double
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
          val _tmpDiscountValue: Double
          _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue)
          val _tmpDiscountPercent: Double
          _tmpDiscountPercent = _cursor.getDouble(_cursorIndexOfDiscountPercent)
          val _tmpNote: String
          // A product's note is a non-null String, read without an isNull check, unlike the Cpe's
          // optional note.
          _tmpNote = _cursor.getString(_cursorIndexOfNote)
          val _tmpDescription: String?
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpSerialNumber: String?
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
          }
          // sku is required. Description, serial number and preparation area are optional.
          val _tmpSku: String
          _tmpSku = _cursor.getString(_cursorIndexOfSku)
          val _tmpIdGlobalAreaOfPreparationArea: String?
          if (_cursor.isNull(_cursorIndexOfIdGlobalAreaOfPreparationArea)) {
            _tmpIdGlobalAreaOfPreparationArea = null
          } else {
            _tmpIdGlobalAreaOfPreparationArea =
                _cursor.getString(_cursorIndexOfIdGlobalAreaOfPreparationArea)
          }
          val _tmpApplyConsumptionSurcharge: Boolean
          val _tmp_2: Int
          // The product-level surcharge flag decodes as non-zero true.
          _tmp_2 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
          _tmpApplyConsumptionSurcharge = _tmp_2 != 0
          val _tmpConsumptionSurchargeValuePrice: Double
          _tmpConsumptionSurchargeValuePrice =
              _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
          val _tmpConsumptionSurchargeValueDiscount: Double
          _tmpConsumptionSurchargeValueDiscount =
              _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
          val _tmpConsumptionSurchargePercent: Double
          _tmpConsumptionSurchargePercent =
              _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
          // The product's tax operation type is required, while the sale's, read next with the
          // same converter, may be null.
          val _tmpProductIdTaxOperationType: TaxOperationTypeEnum
          val _tmpProductIdTaxOperationType_1: String?
          if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
            _tmpProductIdTaxOperationType_1 = null
          } else {
            _tmpProductIdTaxOperationType_1 =
                _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
          }
          val _tmp_3: TaxOperationTypeEnum? =
              __enumsTypeConverter.toTaxOperationTypeEnum(_tmpProductIdTaxOperationType_1)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
          } else {
            _tmpProductIdTaxOperationType = _tmp_3
          }
          val _tmpSaleIdTaxOperationType: com.jalvovia.common.android.library.enums.TaxOperationTypeEnum?
          val _tmpSaleIdTaxOperationType_1: String?
          if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
            _tmpSaleIdTaxOperationType_1 = null
          } else {
            _tmpSaleIdTaxOperationType_1 =
                _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
          }
          _tmpSaleIdTaxOperationType = __enumsTypeConverter.toTaxOperationTypeEnum(_tmpSaleIdTaxOperationType_1)
          val _tmpIdTaxExemptionReasonCode: com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum?
          val _tmpIdTaxExemptionReasonCode_1: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
            _tmpIdTaxExemptionReasonCode_1 = null
          } else {
            _tmpIdTaxExemptionReasonCode_1 =
                _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
          }
          // The tax exemption reason may be null after conversion.
          _tmpIdTaxExemptionReasonCode = __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmpIdTaxExemptionReasonCode_1)
          val _tmpIdUNSPSC: String?
          if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
            _tmpIdUNSPSC = null
          } else {
            _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
          }
          val _tmpSupportLicensePlate: Boolean
          val _tmp_4: Int
          _tmp_4 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
          // supportLicensePlate decodes as non-zero true. licensePlate itself is optional.
          _tmpSupportLicensePlate = _tmp_4 != 0
          val _tmpLicensePlate: String?
          if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
            _tmpLicensePlate = null
          } else {
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
          }
          val _tmpIdDiscountIndicator: DiscountIndicatorEnum
          val _tmpIdDiscountIndicator_1: String?
          if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
            _tmpIdDiscountIndicator_1 = null
          } else {
            _tmpIdDiscountIndicator_1 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
          }
          val _tmp_5: DiscountIndicatorEnum? =
              __enumsTypeConverter.toDiscountIndicatorEnum(_tmpIdDiscountIndicator_1)
          // The discount indicator is required, and a null after conversion throws.
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
          } else {
            _tmpIdDiscountIndicator = _tmp_5
          }
          // Arguments are passed by position and must follow CpeXProductDto's parameter order.
          _tmpCpeXProduct =
              CpeXProductDto(_tmpId,_tmpIdCpe,_tmpIdProduct,_tmpIdBatch,_tmpBatchName,_tmpProductType,_tmpUnitMeasurementType,_tmpName,_tmpPrice,_tmpQuantity,_tmpDiscountValue,_tmpDiscountPercent,_tmpNote,_tmpDescription,_tmpSerialNumber,_tmpSku,_tmpIdGlobalAreaOfPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductIdTaxOperationType,_tmpSaleIdTaxOperationType,_tmpIdTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpIdDiscountIndicator)
          val _tmpTaxes: ArrayList<CpeXProductXTaxDto>
          val _tmpKey_1: String
          _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
          // The lookup uses the product's id, the same key as in the first pass, so it finds the
          // list the tax fetch filled.
          _tmpTaxes = _taxesXCpeXProductMap.getValue(_tmpKey_1)
          _item_1 = CpeXProductWithDetailDto(_tmpCpeXProduct,_tmpTaxes)
          // The product joins its Cpe's list, which is the same list object that
          // listWithDetailPendingSync later passes to CpeWithDetailDto.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Closed in finally, including after the early return for a missing idCpe column or a
      // conversion that throws.
      _cursor.close()
    }
  }

  /**
   * getRequiredConverters returns no classes. The two converters this DAO uses come from its own
   * field initializers, so none has to be supplied to Room from outside.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
