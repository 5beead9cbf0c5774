/*
 * Stores and reads InternalControlXProduct rows through Room on Android, mapping each
 * InternalControlXProductDto to 36 table columns and back. Writes go through entity adapters and
 * shared statements built once in the init block. The adapters insert-or-replace, delete by id and
 * update by id; the shared statements delete every row, one row by id, or all rows of one
 * idInternalControl. Each write method runs its work inside an explicit database transaction
 * launched through CoroutinesRoom.execute. Reads take a pooled query, find column indexes by name
 * and rebuild DTOs field by field, and one EnumsTypeConverter turns enum fields into strings and
 * back on both paths. Column positions in the insert and update statements must stay in step with
 * their bind methods, and reads throw when a required enum column converts to null.
 */
package com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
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
import com.jalvovia.core.android.library.core.features.internal_control.data.datasource.database.dto.InternalControlXProductDto
import java.util.concurrent.Callable

/**
 * Implements InternalControlXProductDao on a single RoomDatabase. The suppression covers the
 * unchecked casts and deprecated Room calls below. All state is fixed at construction, so one
 * instance can serve every caller of the DAO. Each suspend method hands its work to
 * CoroutinesRoom.execute, which runs the Callable away from the caller's coroutine and returns its
 * result.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class InternalControlXProductDao_Impl(
  __db: RoomDatabase,
) : InternalControlXProductDao {
  /**
   * The database that every adapter, shared statement, query and transaction in this class runs
   * against. It is assigned first in the init block. The adapters receive the constructor
   * parameter directly, so they and this field point at the same database.
   */
  private val __db: RoomDatabase

  /**
   * One converter owned by this DAO and used by every bind and read below to turn enum fields into
   * strings and back. It is created here rather than supplied by the database builder, which is
   * why getRequiredConverters returns an empty list. Property initializers run before the init
   * block, so it exists before any adapter is built.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Builds and binds the 36-column INSERT OR REPLACE used by add. A row whose key already exists
   * is replaced rather than rejected.
   */
  private val __insertionAdapterOfInternalControlXProductDto:
      EntityInsertionAdapter<InternalControlXProductDto>

  /**
   * Deletes one row per DTO, matching on the id column only. No other field of the DTO affects
   * which row goes.
   */
  private val __deletionAdapterOfInternalControlXProductDto:
      EntityDeletionOrUpdateAdapter<InternalControlXProductDto>

  /**
   * Rewrites every column of the row whose id matches the DTO's id. It binds 37 values, the 36
   * columns plus the WHERE id.
   */
  private val __updateAdapterOfInternalControlXProductDto:
      EntityDeletionOrUpdateAdapter<InternalControlXProductDto>

  /**
   * Shared compiled statement that empties the whole table. It is used by the no-argument delete.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared compiled statement with one placeholder, the row id. It is used by deleteById.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Shared compiled statement with one placeholder that removes every product row of one internal
   * control. It is used by deleteByIdInternalControl.
   */
  private val __preparedStmtOfDeleteByIdInternalControl: SharedSQLiteStatement
  /**
   * Builds each adapter and shared statement once. Their SQL is compiled and reused on every later
   * call rather than prepared again each time.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfInternalControlXProductDto = object :
        EntityInsertionAdapter<InternalControlXProductDto>(__db) {
      // The column list and the 36 placeholders must match the bind indices below one for one.
      // Positions are 1-based: id is 1 and idDiscountIndicator is 36. With OR REPLACE, inserting a
      // DTO whose id already exists swaps the old row for the new one instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `InternalControlXProduct` (`id`,`idInternalControl`,`idProduct`,`idBundleItem`,`idCurrency`,`idProductType`,`idCategoryProduct`,`idBatch`,`batchName`,`photo`,`name`,`description`,`categoryProductName`,`price`,`quantity`,`discount`,`isPercentDiscount`,`note`,`serialNumber`,`idInternalControlXProductParent`,`idUnitMeasurementType`,`sku`,`idGlobalAreaOfPreparationArea`,`applyConsumptionSurcharge`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`productIdTaxOperationType`,`saleIdTaxOperationType`,`idTaxExemptionReasonCode`,`idUNSPSC`,`isGeneric`,`supportLicensePlate`,`licensePlate`,`idProductSaleState`,`idDiscountIndicator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Copies one DTO into the statement in column order. Non-null text, doubles and booleans are
      // bound directly. Nullable values and enum conversions that may return null bind SQL NULL at
      // their position, so no position is ever left unbound.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: InternalControlXProductDto) {
        // Positions 1 to 4 carry the id, the owning internal control, the product and the bundle
        // item, all bound as plain non-null strings.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idInternalControl)
        statement.bindString(3, entity.idProduct)
        statement.bindString(4, entity.idBundleItem)
        // The converter may yield null for an enum. In that case the column gets SQL NULL rather
        // than a string. The read paths reject NULL here, so a row written this way cannot be read
        // back.
        val _tmpIdCurrency: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmpIdCurrency == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpIdCurrency)
        }
        // Product type is converted the same way at position 6. A null result is stored as NULL
        // and will make later reads throw.
        val _tmpIdProductType: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmpIdProductType == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpIdProductType)
        }
        // Category id is bound as a required string. The reads below fetch it with getString
        // without a null check.
        statement.bindString(7, entity.idCategoryProduct)
        // Optional text pattern: NULL when the property is null, otherwise its value. The same
        // shape fills positions 9, 10, 12, 19, 20, 23, 31 and 34. The `!!` re-reads the property
        // after the check.
        if (entity.idBatch == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.idBatch!!)
        }
        if (entity.batchName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.batchName!!)
        }
        if (entity.photo == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.photo!!)
        }
        // Name at 11 and category product name at 13 are required strings, with the optional
        // description between them at 12.
        statement.bindString(11, entity.name)
        if (entity.description == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.description!!)
        }
        statement.bindString(13, entity.categoryProductName)
        // Price, quantity and discount go in as REAL values at positions 14 to 16. They are stored
        // exactly as given, with no rounding.
        statement.bindDouble(14, entity.price)
        statement.bindDouble(15, entity.quantity)
        statement.bindDouble(16, entity.discount)
        // Booleans are stored as integers, so true binds 1 and false binds 0. The reads treat any
        // non-zero value as true.
        val _tmp: Int = if (entity.isPercentDiscount) 1 else 0
        statement.bindLong(17, _tmp.toLong())
        // Note is bound as a non-null string. It sits between the percent flag at 17 and the
        // optional serial number at 19.
        statement.bindString(18, entity.note)
        if (entity.serialNumber == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.serialNumber!!)
        }
        // Parent row id at 20 is optional. A null marks a row with no parent product row.
        if (entity.idInternalControlXProductParent == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.idInternalControlXProductParent!!)
        }
        // Unit measurement type is converted at position 21. As with currency, a null result
        // stores NULL, and reads cannot accept that.
        val _tmpIdUnitMeasurementType: String? =
            __enumsTypeConverter.fromUnitMeasurementTypeEnum(entity.unitMeasurementType)
        if (_tmpIdUnitMeasurementType == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpIdUnitMeasurementType)
        }
        // SKU at 22 is required. Position 23 fills the idGlobalAreaOfPreparationArea column from
        // the property idGlobalPreparationArea, so the two names differ.
        statement.bindString(22, entity.sku)
        if (entity.idGlobalPreparationArea == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.idGlobalPreparationArea!!)
        }
        // Consumption-surcharge flag at 24, stored as 1 or 0 like the other booleans.
        val _tmp_1: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(24, _tmp_1.toLong())
        // Three surcharge amounts fill positions 25 to 27 as REAL values in the order value price,
        // value discount, percent.
        statement.bindDouble(25, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(26, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(27, entity.consumptionSurchargePercent)
        // The product and sale tax operation types use the same converter method. The product one
        // goes to 28 and the sale one to 29, and swapping them would store each in the other's
        // column.
        val _tmpProductIdTaxOperationType: String? =
            __enumsTypeConverter.fromTaxOperationTypeEnum(entity.productTaxOperationType)
        if (_tmpProductIdTaxOperationType == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmpProductIdTaxOperationType)
        }
        val _tmpSaleIdTaxOperationType: String? =
            __enumsTypeConverter.fromTaxOperationTypeEnum(entity.saleTaxOperationType)
        if (_tmpSaleIdTaxOperationType == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmpSaleIdTaxOperationType)
        }
        // Tax exemption reason code at 30. Reads accept NULL here, unlike most enum columns.
        val _tmpIdTaxExemptionReasonCode: String? =
            __enumsTypeConverter.fromTaxExemptionReasonCodeEnum(entity.taxExemptionReasonCode)
        if (_tmpIdTaxExemptionReasonCode == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, _tmpIdTaxExemptionReasonCode)
        }
        // The UNSPSC id at 31 is optional text and follows the same null pattern as the batch
        // fields.
        if (entity.idUNSPSC == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, entity.idUNSPSC!!)
        }
        // Generic flag at 32 and license-plate support flag at 33 are stored as 1 or 0.
        val _tmp_2: Int = if (entity.isGeneric) 1 else 0
        statement.bindLong(32, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.supportLicensePlate) 1 else 0
        statement.bindLong(33, _tmp_3.toLong())
        // License plate text at 34 is optional. Whether it may be set is not tied to
        // supportLicensePlate anywhere in this code.
        if (entity.licensePlate == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, entity.licensePlate!!)
        }
        // Product sale state at 35 and discount indicator at 36 close the row. Both must convert
        // to non-null strings, or the row will fail to read.
        val _tmpIdProductSaleState: String? =
            __enumsTypeConverter.fromProductSaleStateEnum(entity.productSaleState)
        if (_tmpIdProductSaleState == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, _tmpIdProductSaleState)
        }
        val _tmpIdDiscountIndicator: String? =
            __enumsTypeConverter.fromDiscountIndicatorEnum(entity.discountIndicator)
        if (_tmpIdDiscountIndicator == null) {
          statement.bindNull(36)
        } else {
          statement.bindString(36, _tmpIdDiscountIndicator)
        }
      }
    }
    // Delete adapter: only the id of each DTO is bound, so a DTO holding just the right id removes
    // the full row. A DTO whose id matches no row removes nothing and raises no error.
    this.__deletionAdapterOfInternalControlXProductDto = object :
        EntityDeletionOrUpdateAdapter<InternalControlXProductDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `InternalControlXProduct` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: InternalControlXProductDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfInternalControlXProductDto = object :
        EntityDeletionOrUpdateAdapter<InternalControlXProductDto>(__db) {
      // The 36 SET placeholders plus the WHERE id make 37 in all. OR ABORT makes a constraint
      // violation fail this statement with an exception. That exception then rolls back the
      // enclosing transaction in update.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `InternalControlXProduct` SET `id` = ?,`idInternalControl` = ?,`idProduct` = ?,`idBundleItem` = ?,`idCurrency` = ?,`idProductType` = ?,`idCategoryProduct` = ?,`idBatch` = ?,`batchName` = ?,`photo` = ?,`name` = ?,`description` = ?,`categoryProductName` = ?,`price` = ?,`quantity` = ?,`discount` = ?,`isPercentDiscount` = ?,`note` = ?,`serialNumber` = ?,`idInternalControlXProductParent` = ?,`idUnitMeasurementType` = ?,`sku` = ?,`idGlobalAreaOfPreparationArea` = ?,`applyConsumptionSurcharge` = ?,`consumptionSurchargeValuePrice` = ?,`consumptionSurchargeValueDiscount` = ?,`consumptionSurchargePercent` = ?,`productIdTaxOperationType` = ?,`saleIdTaxOperationType` = ?,`idTaxExemptionReasonCode` = ?,`idUNSPSC` = ?,`isGeneric` = ?,`supportLicensePlate` = ?,`licensePlate` = ?,`idProductSaleState` = ?,`idDiscountIndicator` = ? WHERE `id` = ?"

      // Positions 1 to 36 mirror the insertion bind exactly. Any column added, removed or
      // reordered must change both bind methods and both SQL strings together.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: InternalControlXProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idInternalControl)
        statement.bindString(3, entity.idProduct)
        statement.bindString(4, entity.idBundleItem)
        val _tmpIdCurrency: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmpIdCurrency == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpIdCurrency)
        }
        val _tmpIdProductType: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmpIdProductType == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpIdProductType)
        }
        statement.bindString(7, entity.idCategoryProduct)
        if (entity.idBatch == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.idBatch!!)
        }
        if (entity.batchName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.batchName!!)
        }
        if (entity.photo == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, entity.photo!!)
        }
        statement.bindString(11, entity.name)
        if (entity.description == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, entity.description!!)
        }
        statement.bindString(13, entity.categoryProductName)
        statement.bindDouble(14, entity.price)
        statement.bindDouble(15, entity.quantity)
        statement.bindDouble(16, entity.discount)
        val _tmp: Int = if (entity.isPercentDiscount) 1 else 0
        statement.bindLong(17, _tmp.toLong())
        statement.bindString(18, entity.note)
        if (entity.serialNumber == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, entity.serialNumber!!)
        }
        if (entity.idInternalControlXProductParent == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.idInternalControlXProductParent!!)
        }
        val _tmpIdUnitMeasurementType: String? =
            __enumsTypeConverter.fromUnitMeasurementTypeEnum(entity.unitMeasurementType)
        if (_tmpIdUnitMeasurementType == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpIdUnitMeasurementType)
        }
        statement.bindString(22, entity.sku)
        if (entity.idGlobalPreparationArea == null) {
          statement.bindNull(23)
        } else {
          statement.bindString(23, entity.idGlobalPreparationArea!!)
        }
        val _tmp_1: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(24, _tmp_1.toLong())
        statement.bindDouble(25, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(26, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(27, entity.consumptionSurchargePercent)
        val _tmpProductIdTaxOperationType: String? =
            __enumsTypeConverter.fromTaxOperationTypeEnum(entity.productTaxOperationType)
        if (_tmpProductIdTaxOperationType == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmpProductIdTaxOperationType)
        }
        val _tmpSaleIdTaxOperationType: String? =
            __enumsTypeConverter.fromTaxOperationTypeEnum(entity.saleTaxOperationType)
        if (_tmpSaleIdTaxOperationType == null) {
          statement.bindNull(29)
        } else {
          statement.bindString(29, _tmpSaleIdTaxOperationType)
        }
        val _tmpIdTaxExemptionReasonCode: String? =
            __enumsTypeConverter.fromTaxExemptionReasonCodeEnum(entity.taxExemptionReasonCode)
        if (_tmpIdTaxExemptionReasonCode == null) {
          statement.bindNull(30)
        } else {
          statement.bindString(30, _tmpIdTaxExemptionReasonCode)
        }
        if (entity.idUNSPSC == null) {
          statement.bindNull(31)
        } else {
          statement.bindString(31, entity.idUNSPSC!!)
        }
        val _tmp_2: Int = if (entity.isGeneric) 1 else 0
        statement.bindLong(32, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.supportLicensePlate) 1 else 0
        statement.bindLong(33, _tmp_3.toLong())
        if (entity.licensePlate == null) {
          statement.bindNull(34)
        } else {
          statement.bindString(34, entity.licensePlate!!)
        }
        val _tmpIdProductSaleState: String? =
            __enumsTypeConverter.fromProductSaleStateEnum(entity.productSaleState)
        if (_tmpIdProductSaleState == null) {
          statement.bindNull(35)
        } else {
          statement.bindString(35, _tmpIdProductSaleState)
        }
        val _tmpIdDiscountIndicator: String? =
            __enumsTypeConverter.fromDiscountIndicatorEnum(entity.discountIndicator)
        if (_tmpIdDiscountIndicator == null) {
          statement.bindNull(36)
        } else {
          statement.bindString(36, _tmpIdDiscountIndicator)
        }
        // The WHERE id is filled from the same id as position 1, so a row is matched by id and its
        // id never changes. A DTO whose id is not in the table updates zero rows with no error.
        statement.bindString(37, entity.id)
      }
    }
    // The statement has no WHERE clause, so running it removes every row in the table.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM InternalControlXProduct"
        return _query
      }
    }
    // Removes at most the rows whose id equals the bound value. An id with no row changes nothing.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM InternalControlXProduct WHERE id = ?"
        return _query
      }
    }
    // Removes all product rows that belong to one internal control id. Rows of other internal
    // controls stay.
    this.__preparedStmtOfDeleteByIdInternalControl = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM InternalControlXProduct WHERE idInternalControl = ?"
        return _query
      }
    }
  }

  /**
   * Inserts every DTO in one transaction, all or nothing. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch. An empty
   * array commits an empty transaction. The true flag asks CoroutinesRoom to run the work as a
   * transaction.
   */
  public override suspend fun add(internalControlXProducts: Array<out
      InternalControlXProductDto>): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Each DTO is bound and executed in array order. Two DTOs sharing an id leave one row:
        // given "a" then "a" again, OR REPLACE keeps the second's values.
        __insertionAdapterOfInternalControlXProductDto.insert(internalControlXProducts)
        __db.setTransactionSuccessful()
      } finally {
        // Ends the transaction whether or not the insert threw. The changes commit only if
        // setTransactionSuccessful was reached.
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each DTO's row by id inside one transaction. A failure on any one restores every row
   * already deleted in this call.
   */
  public override suspend fun delete(internalControlXProducts: Array<out
      InternalControlXProductDto>): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the delete once per DTO and returns the number of rows affected,
        // which this method discards. A caller cannot tell here how many rows were really removed.
        __deletionAdapterOfInternalControlXProductDto.handleMultiple(internalControlXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates each DTO's row by id inside one transaction. An OR ABORT failure on any DTO rolls back
   * the updates already made in the same call.
   */
  public override suspend fun update(internalControlXProducts: Array<out
      InternalControlXProductDto>): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The updates run in array order. With duplicate ids in one array, the last DTO's values
        // are the ones left in the row.
        __updateAdapterOfInternalControlXProductDto.handleMultiple(internalControlXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the table inside a transaction. The try and finally blocks are nested so the shared
   * statement is released even when the delete or the commit fails.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // acquire hands out the shared compiled statement, or a fresh one if another call is already
      // using it. The outer finally must return it through release.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // The returned count of deleted rows is ignored, so an already empty table behaves the
          // same as a full one.
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        // Returns the statement to the shared slot so later calls can reuse it. Without this, each
        // later call would compile a new statement.
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * Removes the single row with this id in a transaction. An id with no row, including an empty
   * string, just deletes nothing.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // Binding is 1-based, and the id fills the only placeholder of the shared DELETE ... WHERE
      // id = ? statement.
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

  /**
   * Removes every product row tied to one internal control in a single transaction. For example,
   * three rows sharing idInternalControl "x" all go in one statement.
   */
  public override suspend fun deleteByIdInternalControl(idInternalControl: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdInternalControl.acquire()
      var _argIndex: Int = 1
      // Fills the one placeholder in WHERE idInternalControl = ? with the given id before the
      // transaction starts.
      _stmt.bindString(_argIndex, idInternalControl)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdInternalControl.release(_stmt)
      }
    }
  })

  /**
   * Looks up one row by id and rebuilds it as a DTO, or returns null when no row has that id. The
   * false flag runs the read outside a transaction.
   */
  public override suspend fun getById(id: String): InternalControlXProductDto? {
    val _sql: String = "SELECT * FROM InternalControlXProduct WHERE id = ?"
    // Takes a pooled query sized for one argument. The finally block near the end releases it back
    // to the pool after the cursor is closed.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The signal is handed to CoroutinesRoom.execute, which ties it to cancellation of the calling
    // coroutine.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<InternalControlXProductDto?> {
      public override fun call(): InternalControlXProductDto? {
        // Runs the SELECT and returns a cursor positioned before the first row. The cursor must be
        // closed in the finally block.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are found by name once, before any row is read. This makes the result
          // independent of the table's column order. A missing column makes getColumnIndexOrThrow
          // throw before any DTO is built.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdInternalControl: Int = getColumnIndexOrThrow(_cursor,
              "idInternalControl")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
          val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfCategoryProductName: Int = getColumnIndexOrThrow(_cursor,
              "categoryProductName")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor,
              "isPercentDiscount")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdInternalControlXProductParent: Int = getColumnIndexOrThrow(_cursor,
              "idInternalControlXProductParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalAreaOfPreparationArea")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargePercent")
          val _cursorIndexOfProductIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "productIdTaxOperationType")
          val _cursorIndexOfSaleIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "saleIdTaxOperationType")
          val _cursorIndexOfIdTaxExemptionReasonCode: Int = getColumnIndexOrThrow(_cursor,
              "idTaxExemptionReasonCode")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "isGeneric")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          val _cursorIndexOfIdProductSaleState: Int = getColumnIndexOrThrow(_cursor,
              "idProductSaleState")
          val _cursorIndexOfIdDiscountIndicator: Int = getColumnIndexOrThrow(_cursor,
              "idDiscountIndicator")
          // Holds the rebuilt DTO, or null when the cursor is empty.
          val _result: InternalControlXProductDto?
          if (_cursor.moveToFirst()) {
            // Required text columns are read straight with getString and no null check, matching
            // the non-null binds on the write side.
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdInternalControl: String
            _tmpIdInternalControl = _cursor.getString(_cursorIndexOfIdInternalControl)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdCurrency: CurrencyEnum
            // Enum read pattern: a NULL column becomes a null string, which goes to the converter.
            // If the converter yields null, for any reason, error() throws IllegalStateException
            // and the whole read fails.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_1
            }
            // Product type follows the same rule: a converted value of null aborts the read with
            // the quoted message.
            val _tmpIdProductType: ProductTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_3
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            // Optional text: isNull is checked first so a NULL column becomes Kotlin null rather
            // than whatever getString would give.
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
            val _tmpCategoryProductName: String
            _tmpCategoryProductName = _cursor.getString(_cursorIndexOfCategoryProductName)
            // Price, quantity and discount come back as doubles, the same REAL values written by
            // the bind methods.
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            // Integer back to boolean: 0 reads as false and any other value as true. A stored 1
            // reads true, and a stored 2 also reads true.
            val _tmpIsPercentDiscount: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_4 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdInternalControlXProductParent: String?
            if (_cursor.isNull(_cursorIndexOfIdInternalControlXProductParent)) {
              _tmpIdInternalControlXProductParent = null
            } else {
              _tmpIdInternalControlXProductParent =
                  _cursor.getString(_cursorIndexOfIdInternalControlXProductParent)
            }
            // Unit measurement type is required on read. A NULL column, or a value the converter
            // maps to null, throws here.
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmp_6: UnitMeasurementTypeEnum? =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _tmp_6
            }
            val _tmpSku: String
            _tmpSku = _cursor.getString(_cursorIndexOfSku)
            // Preparation-area id is read from the idGlobalAreaOfPreparationArea column and passed
            // to the DTO at the same constructor position the bind used.
            val _tmpIdGlobalAreaOfPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdGlobalAreaOfPreparationArea)) {
              _tmpIdGlobalAreaOfPreparationArea = null
            } else {
              _tmpIdGlobalAreaOfPreparationArea =
                  _cursor.getString(_cursorIndexOfIdGlobalAreaOfPreparationArea)
            }
            // The surcharge flag is decoded like the other booleans, with any non-zero value
            // meaning true.
            val _tmpApplyConsumptionSurcharge: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            _tmpApplyConsumptionSurcharge = _tmp_7 != 0
            // The three surcharge amounts are read back in the same order they were bound,
            // positions 25 to 27.
            val _tmpConsumptionSurchargeValuePrice: Double
            _tmpConsumptionSurchargeValuePrice =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
            val _tmpConsumptionSurchargeValueDiscount: Double
            _tmpConsumptionSurchargeValueDiscount =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
            val _tmpConsumptionSurchargePercent: Double
            _tmpConsumptionSurchargePercent =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
            // The product tax operation type is required, so a null conversion throws. The sale
            // one read next is not checked.
            val _tmpProductIdTaxOperationType: TaxOperationTypeEnum
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
            }
            val _tmp_9: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpProductIdTaxOperationType = _tmp_9
            }
            // Sale tax operation type is kept as whatever the converter returns, null included.
            // This is one of only two enum columns that may come back absent.
            val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
            }
            val _tmp_11: TaxOperationTypeEnum? =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            _tmpSaleIdTaxOperationType = _tmp_11
            // The tax exemption reason code is also nullable, so a NULL column yields a DTO with
            // no reason code and no error.
            val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum?
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
            }
            val _tmp_13: TaxExemptionReasonCodeEnum? =
                __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_12)
            _tmpIdTaxExemptionReasonCode = _tmp_13
            val _tmpIdUNSPSC: String?
            if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
              _tmpIdUNSPSC = null
            } else {
              _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
            }
            // The generic and license-plate-support flags use the same non-zero-is-true rule.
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
            // The product sale state must convert to a value, otherwise the read throws.
            val _tmpIdProductSaleState: ProductSaleStateEnum
            val _tmp_16: String?
            if (_cursor.isNull(_cursorIndexOfIdProductSaleState)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfIdProductSaleState)
            }
            val _tmp_17: ProductSaleStateEnum? = __enumsTypeConverter.toProductSaleStateEnum(_tmp_16)
            if (_tmp_17 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductSaleStateEnum', but it was NULL.")
            } else {
              _tmpIdProductSaleState = _tmp_17
            }
            // The discount indicator is the last required enum, and a null conversion throws.
            val _tmpIdDiscountIndicator: DiscountIndicatorEnum
            val _tmp_18: String?
            if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
            }
            val _tmp_19: DiscountIndicatorEnum? =
                __enumsTypeConverter.toDiscountIndicatorEnum(_tmp_18)
            if (_tmp_19 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
            } else {
              _tmpIdDiscountIndicator = _tmp_19
            }
            // The constructor arguments are positional and must follow the DTO's parameter order.
            // A reordered DTO would compile yet put values in the wrong fields wherever the types
            // match.
            _result =
                InternalControlXProductDto(_tmpId,_tmpIdInternalControl,_tmpIdProduct,_tmpIdBundleItem,_tmpIdCurrency,_tmpIdProductType,_tmpIdCategoryProduct,_tmpIdBatch,_tmpBatchName,_tmpPhoto,_tmpName,_tmpDescription,_tmpCategoryProductName,_tmpPrice,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpSerialNumber,_tmpIdInternalControlXProductParent,_tmpIdUnitMeasurementType,_tmpSku,_tmpIdGlobalAreaOfPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductIdTaxOperationType,_tmpSaleIdTaxOperationType,_tmpIdTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpIsGeneric,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpIdProductSaleState,_tmpIdDiscountIndicator)
          } else {
            // No matching row gives null, not an exception.
            _result = null
          }
          return _result
        } finally {
          // Runs on success and on any throw, including the error() calls above. It closes the
          // cursor and then returns the pooled query for reuse.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row as a DTO. The SELECT has no ORDER BY, so the list order is whatever SQLite
   * yields, and an empty table gives an empty list.
   */
  public override suspend fun list(): List<InternalControlXProductDto> {
    val _sql: String = "SELECT * FROM InternalControlXProduct"
    // Zero argument slots, since the query has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<InternalControlXProductDto>> {
      public override fun call(): List<InternalControlXProductDto> {
        // Same cursor setup as getById. The cancellation signal is not passed to query here
        // either.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdInternalControl: Int = getColumnIndexOrThrow(_cursor,
              "idInternalControl")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
          val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfCategoryProductName: Int = getColumnIndexOrThrow(_cursor,
              "categoryProductName")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor,
              "isPercentDiscount")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdInternalControlXProductParent: Int = getColumnIndexOrThrow(_cursor,
              "idInternalControlXProductParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalAreaOfPreparationArea")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargePercent")
          val _cursorIndexOfProductIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "productIdTaxOperationType")
          val _cursorIndexOfSaleIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "saleIdTaxOperationType")
          val _cursorIndexOfIdTaxExemptionReasonCode: Int = getColumnIndexOrThrow(_cursor,
              "idTaxExemptionReasonCode")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "isGeneric")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          val _cursorIndexOfIdProductSaleState: Int = getColumnIndexOrThrow(_cursor,
              "idProductSaleState")
          val _cursorIndexOfIdDiscountIndicator: Int = getColumnIndexOrThrow(_cursor,
              "idDiscountIndicator")
          // The list is presized to the cursor's row count so adding rows does not grow it.
          val _result: MutableList<InternalControlXProductDto> =
              ArrayList<InternalControlXProductDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while (_cursor.moveToNext()) {
            val _item: InternalControlXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdInternalControl: String
            _tmpIdInternalControl = _cursor.getString(_cursorIndexOfIdInternalControl)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              // One row whose currency converts to null throws for the whole call. No partial list
              // is returned, because the exception leaves before the return.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_1
            }
            val _tmpIdProductType: ProductTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_3
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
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
            val _tmpCategoryProductName: String
            _tmpCategoryProductName = _cursor.getString(_cursorIndexOfCategoryProductName)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_4 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdInternalControlXProductParent: String?
            if (_cursor.isNull(_cursorIndexOfIdInternalControlXProductParent)) {
              _tmpIdInternalControlXProductParent = null
            } else {
              _tmpIdInternalControlXProductParent =
                  _cursor.getString(_cursorIndexOfIdInternalControlXProductParent)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmp_6: UnitMeasurementTypeEnum? =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _tmp_6
            }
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
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            _tmpApplyConsumptionSurcharge = _tmp_7 != 0
            val _tmpConsumptionSurchargeValuePrice: Double
            _tmpConsumptionSurchargeValuePrice =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
            val _tmpConsumptionSurchargeValueDiscount: Double
            _tmpConsumptionSurchargeValueDiscount =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
            val _tmpConsumptionSurchargePercent: Double
            _tmpConsumptionSurchargePercent =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
            val _tmpProductIdTaxOperationType: TaxOperationTypeEnum
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
            }
            val _tmp_9: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpProductIdTaxOperationType = _tmp_9
            }
            val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
            }
            val _tmp_11: TaxOperationTypeEnum? =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            // Unlike the required enums, a null sale tax operation type here never aborts the
            // list.
            _tmpSaleIdTaxOperationType = _tmp_11
            val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum?
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
            }
            val _tmp_13: TaxExemptionReasonCodeEnum? =
                __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_12)
            _tmpIdTaxExemptionReasonCode = _tmp_13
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
            val _tmpIdProductSaleState: ProductSaleStateEnum
            val _tmp_16: String?
            if (_cursor.isNull(_cursorIndexOfIdProductSaleState)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfIdProductSaleState)
            }
            val _tmp_17: ProductSaleStateEnum? = __enumsTypeConverter.toProductSaleStateEnum(_tmp_16)
            if (_tmp_17 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductSaleStateEnum', but it was NULL.")
            } else {
              _tmpIdProductSaleState = _tmp_17
            }
            val _tmpIdDiscountIndicator: DiscountIndicatorEnum
            val _tmp_18: String?
            if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
            }
            val _tmp_19: DiscountIndicatorEnum? =
                __enumsTypeConverter.toDiscountIndicatorEnum(_tmp_18)
            if (_tmp_19 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
            } else {
              _tmpIdDiscountIndicator = _tmp_19
            }
            // Each row is built with the same positional constructor call as in getById, so all
            // three read paths must change together when the DTO changes.
            _item =
                InternalControlXProductDto(_tmpId,_tmpIdInternalControl,_tmpIdProduct,_tmpIdBundleItem,_tmpIdCurrency,_tmpIdProductType,_tmpIdCategoryProduct,_tmpIdBatch,_tmpBatchName,_tmpPhoto,_tmpName,_tmpDescription,_tmpCategoryProductName,_tmpPrice,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpSerialNumber,_tmpIdInternalControlXProductParent,_tmpIdUnitMeasurementType,_tmpSku,_tmpIdGlobalAreaOfPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductIdTaxOperationType,_tmpSaleIdTaxOperationType,_tmpIdTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpIsGeneric,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpIdProductSaleState,_tmpIdDiscountIndicator)
            // Rows are appended in cursor order.
            _result.add(_item)
          }
          // The finally block below still runs after this return, closing the cursor and releasing
          // the query.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every product row of one internal control. An unknown id gives an empty list, not
   * null.
   */
  public override suspend fun listByIdInternalControl(idInternalControl: String):
      List<InternalControlXProductDto> {
    val _sql: String = "SELECT * FROM InternalControlXProduct WHERE idInternalControl = ?"
    // One argument slot for the internal control id used in the WHERE clause.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The id is bound before the query runs. The same pooled query object is released in the
    // finally block at the end.
    _statement.bindString(_argIndex, idInternalControl)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<InternalControlXProductDto>> {
      public override fun call(): List<InternalControlXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdInternalControl: Int = getColumnIndexOrThrow(_cursor,
              "idInternalControl")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _cursorIndexOfIdCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor,
              "idCategoryProduct")
          val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
          val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfCategoryProductName: Int = getColumnIndexOrThrow(_cursor,
              "categoryProductName")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor,
              "isPercentDiscount")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdInternalControlXProductParent: Int = getColumnIndexOrThrow(_cursor,
              "idInternalControlXProductParent")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor,
              "idUnitMeasurementType")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalAreaOfPreparationArea")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor,
              "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor,
              "consumptionSurchargePercent")
          val _cursorIndexOfProductIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "productIdTaxOperationType")
          val _cursorIndexOfSaleIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor,
              "saleIdTaxOperationType")
          val _cursorIndexOfIdTaxExemptionReasonCode: Int = getColumnIndexOrThrow(_cursor,
              "idTaxExemptionReasonCode")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfIsGeneric: Int = getColumnIndexOrThrow(_cursor, "isGeneric")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor,
              "supportLicensePlate")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          val _cursorIndexOfIdProductSaleState: Int = getColumnIndexOrThrow(_cursor,
              "idProductSaleState")
          val _cursorIndexOfIdDiscountIndicator: Int = getColumnIndexOrThrow(_cursor,
              "idDiscountIndicator")
          // Presized to the number of matching rows, which is the same row count this list ends
          // with.
          val _result: MutableList<InternalControlXProductDto> =
              ArrayList<InternalControlXProductDto>(_cursor.getCount())
          // Each matching row is decoded with the same field rules as list: required enums throw
          // on null, while sale tax type and exemption reason may stay null.
          while (_cursor.moveToNext()) {
            val _item: InternalControlXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdInternalControl: String
            _tmpIdInternalControl = _cursor.getString(_cursorIndexOfIdInternalControl)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCurrency)
            }
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              // A required enum failing in any one row of this internal control makes the whole
              // call throw instead of skipping that row.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpIdCurrency = _tmp_1
            }
            val _tmpIdProductType: ProductTypeEnum
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_3
            }
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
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
            val _tmpCategoryProductName: String
            _tmpCategoryProductName = _cursor.getString(_cursorIndexOfCategoryProductName)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_4 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdInternalControlXProductParent: String?
            if (_cursor.isNull(_cursorIndexOfIdInternalControlXProductParent)) {
              _tmpIdInternalControlXProductParent = null
            } else {
              _tmpIdInternalControlXProductParent =
                  _cursor.getString(_cursorIndexOfIdInternalControlXProductParent)
            }
            val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
            }
            val _tmp_6: UnitMeasurementTypeEnum? =
                __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
            } else {
              _tmpIdUnitMeasurementType = _tmp_6
            }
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
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
            _tmpApplyConsumptionSurcharge = _tmp_7 != 0
            val _tmpConsumptionSurchargeValuePrice: Double
            _tmpConsumptionSurchargeValuePrice =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
            val _tmpConsumptionSurchargeValueDiscount: Double
            _tmpConsumptionSurchargeValueDiscount =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
            val _tmpConsumptionSurchargePercent: Double
            _tmpConsumptionSurchargePercent =
                _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
            val _tmpProductIdTaxOperationType: TaxOperationTypeEnum
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
            }
            val _tmp_9: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_8)
            if (_tmp_9 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
            } else {
              _tmpProductIdTaxOperationType = _tmp_9
            }
            val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum?
            val _tmp_10: String?
            if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
            }
            val _tmp_11: TaxOperationTypeEnum? =
                __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_10)
            _tmpSaleIdTaxOperationType = _tmp_11
            val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum?
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
            }
            val _tmp_13: TaxExemptionReasonCodeEnum? =
                __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_12)
            _tmpIdTaxExemptionReasonCode = _tmp_13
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
            val _tmpIdProductSaleState: ProductSaleStateEnum
            val _tmp_16: String?
            if (_cursor.isNull(_cursorIndexOfIdProductSaleState)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfIdProductSaleState)
            }
            val _tmp_17: ProductSaleStateEnum? = __enumsTypeConverter.toProductSaleStateEnum(_tmp_16)
            if (_tmp_17 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductSaleStateEnum', but it was NULL.")
            } else {
              _tmpIdProductSaleState = _tmp_17
            }
            val _tmpIdDiscountIndicator: DiscountIndicatorEnum
            val _tmp_18: String?
            if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
              _tmp_18 = null
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
            }
            val _tmp_19: DiscountIndicatorEnum? =
                __enumsTypeConverter.toDiscountIndicatorEnum(_tmp_18)
            if (_tmp_19 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
            } else {
              _tmpIdDiscountIndicator = _tmp_19
            }
            // Same positional DTO construction as the other two read paths.
            _item =
                InternalControlXProductDto(_tmpId,_tmpIdInternalControl,_tmpIdProduct,_tmpIdBundleItem,_tmpIdCurrency,_tmpIdProductType,_tmpIdCategoryProduct,_tmpIdBatch,_tmpBatchName,_tmpPhoto,_tmpName,_tmpDescription,_tmpCategoryProductName,_tmpPrice,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpSerialNumber,_tmpIdInternalControlXProductParent,_tmpIdUnitMeasurementType,_tmpSku,_tmpIdGlobalAreaOfPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductIdTaxOperationType,_tmpSaleIdTaxOperationType,_tmpIdTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpIsGeneric,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpIdProductSaleState,_tmpIdDiscountIndicator)
            _result.add(_item)
          }
          // The list holds only rows of the requested internal control, in unspecified order.
          return _result
        } finally {
          // Closing the cursor and releasing the query happen here even when a row fails to
          // decode.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Declares that the database builder supplies no type converters for this DAO, because the DAO
   * builds its own EnumsTypeConverter.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
