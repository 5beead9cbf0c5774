/*
 * Stores checkout product rows in the CheckoutXProduct table of a Room database and reads them
 * back as CheckoutXProductDto objects. Writes go through an insertion adapter that binds forty
 * columns in a fixed order. Enum fields become strings through EnumsTypeConverter, and booleans
 * become 1 or 0. Two shared DELETE statements clear either the whole table or one checkout's rows.
 * Every suspend method runs its work as a Callable through CoroutinesRoom.execute; the three
 * writes wrap their statement in a transaction, and the read rebuilds each DTO from a cursor,
 * failing on a null in a required enum column.
 */
package com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductSaleStateEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.checkout.data.datasource.database.dto.CheckoutXProductDto
import java.util.concurrent.Callable
import kotlin.jvm.JvmStatic

/**
 * Implements CheckoutXProductDao on the given RoomDatabase. All statements, adapters and queries
 * below are tied to that same __db instance. The constructor only prepares objects, so no SQL runs
 * until a method is called.
 */
@Suppress("UNCHECKED_CAST")
public class CheckoutXProductDao_Impl(
  private val __db: RoomDatabase,
) : CheckoutXProductDao {
  /**
   * One converter instance serves both directions: the from* calls in bind turn enums into column
   * strings, and the to* calls in listByIdCheckout turn them back. Because one object handles both
   * sides, a value written by bind is read back through the matching to* method of the same
   * converter.
   */
  private val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Assigned in the init block below rather than inline because the anonymous adapter needs __db,
   * which is only available once the constructor runs.
   */
  private val __insertionAdapterOfCheckoutXProductDto: EntityInsertionAdapter<CheckoutXProductDto>
  init {
    this.__insertionAdapterOfCheckoutXProductDto = object :
        EntityInsertionAdapter<CheckoutXProductDto>(__db) {
      // INSERT OR REPLACE means a row that clashes with an existing one on a uniqueness constraint
      // replaces that row instead of failing, so add acts as an upsert. The forty column names
      // here must stay in the same order as the bind indexes 1 to 40 and match the forty
      // placeholders.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CheckoutXProduct` (`id`,`idCheckout`,`idProduct`,`idBundleItem`,`idCurrency`,`idProductType`,`idCategoryProduct`,`categoryProductName`,`categoryProductCode`,`idSubCategoryProduct`,`subCategoryProductName`,`subCategoryProductCode`,`idBatch`,`batchName`,`photo`,`name`,`description`,`price`,`quantity`,`discount`,`isPercentDiscount`,`note`,`serialNumber`,`idCheckoutXProductParent`,`idUnitMeasurementType`,`sku`,`idGlobalAreaOfPreparationArea`,`applyConsumptionSurcharge`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`productIdTaxOperationType`,`saleIdTaxOperationType`,`idTaxExemptionReasonCode`,`idUNSPSC`,`isGeneric`,`supportLicensePlate`,`licensePlate`,`idProductSaleState`,`idDiscountIndicator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one DTO into the compiled INSERT, with each index equal to the column's position in
      // the list above. Non-null strings and doubles are bound directly. Nullable strings and
      // converted enums check for null and call bindNull instead. For example, a DTO with photo =
      // null and isPercentDiscount = true binds NULL at 15 and the long 1 at 21.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CheckoutXProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCheckout)
        statement.bindString(3, entity.idProduct)
        statement.bindString(4, entity.idBundleItem)
        // The currency enum goes to the column idCurrency. If the converter returns null, the
        // column receives NULL rather than a string.
        val _tmp: String? = enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp)
        }
        val _tmp_1: String? = enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_1)
        }
        statement.bindString(7, entity.idCategoryProduct)
        statement.bindString(8, entity.categoryProductName)
        val _tmpCategoryProductCode: String? = entity.categoryProductCode
        if (_tmpCategoryProductCode == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpCategoryProductCode)
        }
        val _tmpIdSubCategoryProduct: String? = entity.idSubCategoryProduct
        if (_tmpIdSubCategoryProduct == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpIdSubCategoryProduct)
        }
        val _tmpSubCategoryProductName: String? = entity.subCategoryProductName
        if (_tmpSubCategoryProductName == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpSubCategoryProductName)
        }
        val _tmpSubCategoryProductCode: String? = entity.subCategoryProductCode
        if (_tmpSubCategoryProductCode == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpSubCategoryProductCode)
        }
        val _tmpIdBatch: String? = entity.idBatch
        if (_tmpIdBatch == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpIdBatch)
        }
        val _tmpBatchName: String? = entity.batchName
        if (_tmpBatchName == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpBatchName)
        }
        val _tmpPhoto: String? = entity.photo
        if (_tmpPhoto == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpPhoto)
        }
        statement.bindString(16, entity.name)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpDescription)
        }
        // Price, quantity and discount are bound as SQLite doubles with no rounding, so they read
        // back through getDouble exactly as stored.
        statement.bindDouble(18, entity.price)
        statement.bindDouble(19, entity.quantity)
        statement.bindDouble(20, entity.discount)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The read path turns
        // any nonzero value back into true.
        val _tmp_2: Int = if (entity.isPercentDiscount) 1 else 0
        statement.bindLong(21, _tmp_2.toLong())
        statement.bindString(22, entity.note)
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, _tmpSerialNumber)
        }
        val _tmpIdCheckoutXProductParent: String? = entity.idCheckoutXProductParent
        if (_tmpIdCheckoutXProductParent == null) {
          statement.bindNull(24)
        } else {
          statement.bindString(24, _tmpIdCheckoutXProductParent)
        }
        val _tmp_3: String? = enumsTypeConverter.fromUnitMeasurementTypeEnum(entity.unitMeasurementType)
        if (_tmp_3 == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmp_3)
        }
        statement.bindString(26, entity.sku)
        // The DTO property idGlobalPreparationArea is written to the column
        // idGlobalAreaOfPreparationArea at position 27. The read path looks up that same column
        // name, so both places must change together if it is renamed.
        val _tmpIdGlobalPreparationArea: String? = entity.idGlobalPreparationArea
        if (_tmpIdGlobalPreparationArea == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmpIdGlobalPreparationArea)
        }
        val _tmp_4: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(28, _tmp_4.toLong())
        statement.bindDouble(29, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(30, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(31, entity.consumptionSurchargePercent)
        // Product and sale tax operation types share one converter method but go to separate
        // columns, 32 and 33.
        val _tmp_5: String? = enumsTypeConverter.fromTaxOperationTypeEnum(entity.productTaxOperationType)
        if (_tmp_5 == null) {
          statement.bindNull(32)
        } else {
          statement.bindString(32, _tmp_5)
        }
        // The sale tax operation type may be null here and is read back as nullable. The product
        // tax operation type at column 32 must convert to a non-null enum on read or the read
        // throws.
        val _tmp_6: TaxOperationTypeEnum? = entity.saleTaxOperationType
        val _tmp_7: String? = enumsTypeConverter.fromTaxOperationTypeEnum(_tmp_6)
        if (_tmp_7 == null) {
          statement.bindNull(33)
        } else {
          statement.bindString(33, _tmp_7)
        }
        val _tmp_8: TaxExemptionReasonCodeEnum? = entity.taxExemptionReasonCode
        val _tmp_9: String? = enumsTypeConverter.fromTaxExemptionReasonCodeEnum(_tmp_8)
        if (_tmp_9 == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, _tmp_9)
        }
        val _tmpIdUNSPSC: String? = entity.idUNSPSC
        if (_tmpIdUNSPSC == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, _tmpIdUNSPSC)
        }
        val _tmp_10: Int = if (entity.isGeneric) 1 else 0
        statement.bindLong(36, _tmp_10.toLong())
        val _tmp_11: Int = if (entity.supportLicensePlate) 1 else 0
        statement.bindLong(37, _tmp_11.toLong())
        val _tmpLicensePlate: String? = entity.licensePlate
        if (_tmpLicensePlate == null) {
          statement.bindNull(38)
        } else {
          statement.bindString(38, _tmpLicensePlate)
        }
        val _tmpProductSaleState: String? = enumsTypeConverter.fromProductSaleStateEnum(entity.productSaleState)
        if (_tmpProductSaleState == null) {
          statement.bindNull(39)
        } else {
          statement.bindString(39, _tmpProductSaleState)
        }
        // This is the last parameter, index 40, matching the fortieth placeholder. Adding a column
        // means updating the column list, the placeholder count, this bind sequence, the cursor
        // lookups and the DTO constructor call in listByIdCheckout.
        val _tmpDiscountIndicator: String? = enumsTypeConverter.fromDiscountIndicatorEnum(entity.discountIndicator)
        if (_tmpDiscountIndicator == null) {
          statement.bindNull(40)
        } else {
          statement.bindString(40, _tmpDiscountIndicator)
        }
      }
    }
  }

  /**
   * A shared statement compiles its SQL once and hands the same compiled statement out through
   * acquire. Each user must pass it back through release so later calls can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement
  init {
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // There is no WHERE clause, so this removes the rows of every checkout, not just one.
        val _query: String = "DELETE FROM CheckoutXProduct"
        return _query
      }
    }
  }

  /**
   * Same acquire and release pattern as above, but with one placeholder that deleteByIdCheckout
   * fills before running.
   */
  private val __preparedStmtOfDeleteByIdCheckout: SharedSQLiteStatement
  init {
    this.__preparedStmtOfDeleteByIdCheckout = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CheckoutXProduct WHERE idCheckout = ?"
        return _query
      }
    }
  }

  /**
   * All given DTOs are inserted inside one transaction. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls everything back, so either every
   * row is written or none is. With no arguments nothing is inserted and the empty transaction
   * commits.
   */
  override suspend fun add(vararg checkoutXProducts: CheckoutXProductDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The finally block guarantees endTransaction runs even when the insert throws. Otherwise
      // the transaction would stay open on this connection.
      __db.beginTransaction()
      try {
        __insertionAdapterOfCheckoutXProductDto.insert(checkoutXProducts)
        // This is reached only if every insert succeeded. Marking the transaction successful here
        // is what makes endTransaction commit rather than roll back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the table inside a transaction. The second argument, true, tells
   * CoroutinesRoom.execute this is a transactional write.
   */
  override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction starts. The outer finally releases it
      // whether or not the delete or commit throws, so the shared statement is always returned.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of rows removed. The count is ignored here, so
          // callers cannot tell whether any rows existed.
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
   * Deletes only the rows whose idCheckout equals the argument. If no row matches, the transaction
   * commits with no change.
   */
  override suspend fun deleteByIdCheckout(idCheckout: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCheckout.acquire()
      // SQLite parameter indexes start at 1, so the single idCheckout argument goes to index 1.
      var _argIndex: Int = 1
      // Each call binds its own idCheckout onto the acquired statement, replacing whatever the
      // last user of the shared statement had bound.
      _stmt.bindString(_argIndex, idCheckout)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdCheckout.release(_stmt)
      }
    }
  })

  /**
   * Returns every row for one checkout as DTOs, or an empty list when none match. The row order is
   * whatever SQLite returns, since the query has no ORDER BY. The read is not run as a
   * transaction, which is what the false passed to execute means.
   */
  override suspend fun listByIdCheckout(idCheckout: String): List<CheckoutXProductDto> {
    val _sql: String = "SELECT * FROM CheckoutXProduct WHERE idCheckout = ?"
    // Takes a query object sized for one bind argument. It must be given back through
    // _statement.release, which the finally block below does after the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idCheckout)
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // also cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CheckoutXProductDto>> {
      public override fun call(): List<CheckoutXProductDto> {
        // Runs the bound SELECT and returns a cursor. The cursor is closed in the finally block
        // whether mapping succeeds or throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once by name before the loop rather than on every row.
          // getColumnIndexOrThrow throws if a name is absent, so the table must contain every
          // column named here.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor,
              "idBundleItem")
          // Enum fields are stored under id-prefixed column names: currency under idCurrency and
          // productType under idProductType.
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfProductType: Int = getColumnIndexOrThrow(_cursor,
              "idProductType")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfCategoryProductName: Int = getColumnIndexOrThrow(_cursor,
              "categoryProductName")
          val _cursorIndexOfCategoryProductCode: Int = getColumnIndexOrThrow(_cursor,
              "categoryProductCode")
          val _cursorIndexOfIdSubCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idSubCategoryProduct")
          val _cursorIndexOfSubCategoryProductName: Int = getColumnIndexOrThrow(_cursor,
              "subCategoryProductName")
          val _cursorIndexOfSubCategoryProductCode: Int = getColumnIndexOrThrow(_cursor,
              "subCategoryProductCode")
          val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
          val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor,
              "description")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor,
              "isPercentDiscount")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor,
              "serialNumber")
          val _cursorIndexOfIdCheckoutXProductParent: Int = getColumnIndexOrThrow(_cursor,
              "idCheckoutXProductParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          // The column idGlobalAreaOfPreparationArea feeds the DTO field idGlobalPreparationArea,
          // mirroring the name mapping used in bind.
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalAreaOfPreparationArea")
          val _cursorIndexOfApplyConsumptionSurcharge: Int =
              getColumnIndexOrThrow(_cursor, "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int =
              getColumnIndexOrThrow(_cursor, "consumptionSurchargePercent")
          val _cursorIndexOfProductIdTaxOperationType: Int =
              getColumnIndexOrThrow(_cursor, "productIdTaxOperationType")
          val _cursorIndexOfSaleIdTaxOperationType: Int =
              getColumnIndexOrThrow(_cursor, "saleIdTaxOperationType")
          val _cursorIndexOfIdTaxExemptionReasonCode: Int =
              getColumnIndexOrThrow(_cursor, "idTaxExemptionReasonCode")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "isGeneric")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "licensePlate")
          val _cursorIndexOfProductSaleState: Int =
              getColumnIndexOrThrow(_cursor, "idProductSaleState")
          val _cursorIndexOfDiscountIndicator: Int =
              getColumnIndexOrThrow(_cursor, "idDiscountIndicator")
          // The list is presized to the cursor's row count so adding one item per row does not
          // force the list to grow.
          val _result: MutableList<CheckoutXProductDto> =
              ArrayList<CheckoutXProductDto>(_cursor.getCount())
          // The cursor starts before the first row, so each moveToNext advances by one row and
          // returns false after the last. The loop builds exactly one DTO per row.
          while (_cursor.moveToNext()) {
            val _item: CheckoutXProductDto
            val _tmpId: String
            // Columns whose DTO field is a non-null String are read with getString and no isNull
            // check, unlike the nullable fields below.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCheckout: String
            _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            // A NULL column passes null to the converter. Whenever the converter yields null,
            // error() throws IllegalStateException, which aborts the whole read with no partial
            // list. The finally block still closes the cursor and releases the query.
            val _tmp_1: CurrencyEnum? = enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            val _tmpProductType: ProductTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfProductType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfProductType)
            }
            // Same rule as currency: the product type is required, so a null conversion result
            // fails the entire read.
            val _tmp_3: ProductTypeEnum? = enumsTypeConverter.toProductTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpProductType = _tmp_3
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            val _tmpCategoryProductName: String
            _tmpCategoryProductName = _cursor.getString(_cursorIndexOfCategoryProductName)
            val _tmpCategoryProductCode: String?
            if (_cursor.isNull(_cursorIndexOfCategoryProductCode)) {
              _tmpCategoryProductCode = null
            } else {
              _tmpCategoryProductCode = _cursor.getString(_cursorIndexOfCategoryProductCode)
            }
            val _tmpIdSubCategoryProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
              _tmpIdSubCategoryProduct = null
            } else {
              _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
            }
            val _tmpSubCategoryProductName: String?
            if (_cursor.isNull(_cursorIndexOfSubCategoryProductName)) {
              _tmpSubCategoryProductName = null
            } else {
              _tmpSubCategoryProductName = _cursor.getString(_cursorIndexOfSubCategoryProductName)
            }
            val _tmpSubCategoryProductCode: String?
            if (_cursor.isNull(_cursorIndexOfSubCategoryProductCode)) {
              _tmpSubCategoryProductCode = null
            } else {
              _tmpSubCategoryProductCode = _cursor.getString(_cursorIndexOfSubCategoryProductCode)
            }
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
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpDescription: String?
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
            }
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            // Any nonzero integer becomes true. For example, 1 becomes true, 0 becomes false, and
            // a stray 2 also becomes true.
            _tmpIsPercentDiscount = _tmp_4 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdCheckoutXProductParent: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckoutXProductParent)) {
              _tmpIdCheckoutXProductParent = null
            } else {
              _tmpIdCheckoutXProductParent = _cursor.getString(_cursorIndexOfIdCheckoutXProductParent)
            }
            val _tmpUnitMeasurementType: UnitMeasurementTypeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            // The unit measurement type is required, so a null from the converter stops the read
            // here.
            val _tmp_6: UnitMeasurementTypeEnum? = enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpUnitMeasurementType = _tmp_6
            }
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            val _tmpIdGlobalPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
              _tmpIdGlobalPreparationArea = null
            } else {
              _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            }
            val _tmpApplyConsumptionSurcharge: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            _tmpApplyConsumptionSurcharge = _tmp_7 != 0
            val _tmpConsumptionSurchargeValuePrice: Double
            _tmpConsumptionSurchargeValuePrice = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
            val _tmpConsumptionSurchargeValueDiscount: Double
            _tmpConsumptionSurchargeValueDiscount = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
            val _tmpConsumptionSurchargePercent: Double
            _tmpConsumptionSurchargePercent = _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
            val _tmpProductTaxOperationType: TaxOperationTypeEnum
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
            }
            // The product tax operation type is required and throws on null. The sale tax
            // operation type read just below is allowed to stay null.
            val _tmp_9: TaxOperationTypeEnum? = enumsTypeConverter.toTaxOperationTypeEnum(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpProductTaxOperationType = _tmp_9
            }
            val _tmpSaleTaxOperationType: TaxOperationTypeEnum?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
            }
            // No error check here: a NULL column, or any value the converter maps to null, simply
            // leaves the sale tax operation type as null in the DTO.
            _tmpSaleTaxOperationType = enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            val _tmpTaxExemptionReasonCode: TaxExemptionReasonCodeEnum?
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
            }
            // The tax exemption reason code is nullable in the DTO, so its converter result is
            // stored without a check, like the sale tax operation type.
            _tmpTaxExemptionReasonCode = enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_12)
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            val _tmpIsGeneric: Boolean
            val _tmp_14: Int
            _tmp_14 = _cursor.getInt(_cursorIndexOfIsGeneric)
            _tmpIsGeneric = _tmp_14 != 0
            val _tmpSupportLicensePlate: Boolean
            val _tmp_15: Int
            _tmp_15 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
            _tmpSupportLicensePlate = _tmp_15 != 0
            val _tmpLicensePlate: String?
            if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpLicensePlate = null
            } else {
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
            }
            val _tmpProductSaleState: ProductSaleStateEnum
            val _tmp_16: String?
            if (_cursor.isNull(_cursorIndexOfProductSaleState)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfProductSaleState)
            }
            // Both the product sale state and the discount indicator, just below, are required and
            // throw when the converter returns null.
            val _tmp_17: ProductSaleStateEnum? = enumsTypeConverter.toProductSaleStateEnum(_tmp_16)
            if (_tmp_17 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductSaleStateEnum', but it was NULL.")
            } else {
              _tmpProductSaleState = _tmp_17
            }
            val _tmpDiscountIndicator: DiscountIndicatorEnum
            val _tmp_18: String?
            if (_cursor.isNull(_cursorIndexOfDiscountIndicator)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfDiscountIndicator)
            }
            val _tmp_19: DiscountIndicatorEnum? = enumsTypeConverter.toDiscountIndicatorEnum(_tmp_18)
            if (_tmp_19 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
            } else {
              _tmpDiscountIndicator = _tmp_19
            }
            // Arguments are passed by position, so this order must match the DTO constructor's
            // parameter order. A mismatch between two fields of the same type would compile but
            // swap their values.
            _item = CheckoutXProductDto(_tmpId,_tmpIdCheckout,_tmpIdProduct,_tmpIdBundleItem,_tmpCurrency,_tmpProductType,_tmpIdCategoryProduct,_tmpCategoryProductName,_tmpCategoryProductCode,_tmpIdSubCategoryProduct,_tmpSubCategoryProductName,_tmpSubCategoryProductCode,_tmpIdBatch,_tmpBatchName,_tmpPhoto,_tmpName,_tmpDescription,_tmpPrice,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpSerialNumber,_tmpIdCheckoutXProductParent,_tmpUnitMeasurementType,_tmpSku,_tmpIdGlobalPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductTaxOperationType,_tmpSaleTaxOperationType,_tmpTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpIsGeneric,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpProductSaleState,_tmpDiscountIndicator)
            _result.add(_item)
          }
          // Returning from inside the try still runs the finally block, so the cursor and query
          // are cleaned up before the list reaches the caller.
          return _result
        } finally {
          // The cursor is closed before the query is released, and neither may be used after this
          // point.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Room calls this to learn which type converters the database must supply to this DAO.
   */
  public companion object {
    /**
     * The empty list reflects that this DAO creates its own EnumsTypeConverter in the
     * enumsTypeConverter field rather than asking the database for one.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
