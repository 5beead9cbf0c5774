/*
 * Stores CpeXProductDto objects as rows of the CpeXProduct table and reads them back, implementing
 * the CpeXProductDao operations on a Room database. The init block builds, once, three entity
 * adapters (insert, delete, update) and three shared delete statements, and each write method
 * hands its input to one of them. The insert and update bind steps fill the same 28 column slots
 * in the same order, turning enums into text through a single EnumsTypeConverter and booleans into
 * 1 or 0. Each write runs inside a database transaction, and each read turns cursor rows back into
 * DTOs, reversing those two conversions and failing with IllegalStateException when a required
 * enum comes back null.
 */
package com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.DiscountIndicatorEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxExemptionReasonCodeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto
import java.util.concurrent.Callable

/**
 * Implements CpeXProductDao over the RoomDatabase passed to the constructor, and all adapters and
 * statements are tied to that one database. The annotation only silences unchecked-cast and
 * deprecation warnings and has no effect at run time.
 */
@Suppress(
  "UNCHECKED_CAST",
  "DEPRECATION"
)
public class CpeXProductDao_Impl(
  __db: RoomDatabase,
) : CpeXProductDao {
  /**
   * A single converter instance serves every bind and every read in this class, so insert, update
   * and the three queries all map each enum to and from text in the same way. It is created here
   * rather than supplied from outside, which is why getRequiredConverters returns an empty list.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * The database that every adapter, shared statement, transaction and cursor query in this class
   * runs against. It is assigned first in init because the adapters below are built on it.
   */
  private val __db: RoomDatabase

  /**
   * Builds and executes the INSERT OR REPLACE statement for each DTO passed to add.
   */
  private val __insertionAdapterOfCpeXProductDto: EntityInsertionAdapter<CpeXProductDto>

  /**
   * Executes the delete-by-id statement for each DTO passed to the array form of delete. Only the
   * id of each DTO matters.
   */
  private val __deletionAdapterOfCpeXProductDto: EntityDeletionOrUpdateAdapter<CpeXProductDto>

  /**
   * Executes the UPDATE OR REPLACE statement for each DTO passed to update, binding all 28 columns
   * plus the id used in the WHERE clause.
   */
  private val __updateAdapterOfCpeXProductDto: EntityDeletionOrUpdateAdapter<CpeXProductDto>

  /**
   * Shared statement behind the no-argument delete, which empties the whole table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared statement behind deleteById. Its single placeholder is rebound on every call.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Shared statement behind deleteByIdCpe. It removes every row whose idCpe matches, not only the
   * first one.
   */
  private val __preparedStmtOfDeleteByIdCpe: SharedSQLiteStatement

  /**
   * Assigns __db before building anything else, because each adapter and shared statement takes
   * the database in its constructor. Nothing is executed here: each SQL string is compiled only
   * when its adapter or statement is first used.
   */
  init {
    this.__db = __db
    // Anonymous adapter whose createQuery supplies the SQL and whose bind fills its placeholders
    // for one DTO at a time.
    this.__insertionAdapterOfCpeXProductDto = object : EntityInsertionAdapter<CpeXProductDto>(__db) {
      // With OR REPLACE, an insert that clashes with an existing row on a primary key or unique
      // constraint removes that row and writes the new one, so add also acts as an overwrite
      // rather than failing. There are 28 columns and 28 placeholders, and the slot numbers used
      // in bind follow this column order exactly.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `CpeXProduct`(`id`,`idCpe`,`idProduct`,`idBatch`,`batchName`,`idProductType`,`idUnitMeasurementType`,`name`,`price`,`quantity`,`discountValue`,`discountPercent`,`note`,`description`,`serialNumber`,`sku`,`idGlobalAreaOfPreparationArea`,`applyConsumptionSurcharge`,`consumptionSurchargeValuePrice`,`consumptionSurchargeValueDiscount`,`consumptionSurchargePercent`,`productIdTaxOperationType`,`saleIdTaxOperationType`,`idTaxExemptionReasonCode`,`idUNSPSC`,`supportLicensePlate`,`licensePlate`,`idDiscountIndicator`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Slot numbers must match the column list in the SQL: slot 1 is id, slot 6 is idProductType,
      // slot 18 is applyConsumptionSurcharge and slot 28 is idDiscountIndicator. Moving a column
      // in the SQL without renumbering here would write values into the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXProductDto) {
        // id, idCpe and idProduct are non-null properties and are bound directly as text, with no
        // null branch.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCpe)
        statement.bindString(3, entity.idProduct)
        // Nullable text properties follow one pattern: null is bound as SQL NULL and any other
        // value as text. The read methods undo this by checking isNull before calling getString.
        val _tmpIdBatch: String? = entity.idBatch
        if (_tmpIdBatch == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdBatch)
        }
        val _tmpBatchName: String? = entity.batchName
        if (_tmpBatchName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpBatchName)
        }
        // The product type, unit, product tax operation type and discount indicator are always
        // converted and bound as text (SQL NULL only if the converter gives null). The reads throw if any of these comes back as null.
        val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        // The unit of measurement goes through the same converter step as the product type and
        // lands in slot 7.
        val _tmp_1: String? = __enumsTypeConverter.fromUnitMeasurementTypeEnum(entity.unitMeasurementType)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        // name, note and sku are bound directly as non-null text. price, quantity and both
        // discount fields go into slots 9 to 12 as REAL values, unchanged.
        statement.bindString(8, entity.name)
        statement.bindDouble(9, entity.price)
        statement.bindDouble(10, entity.quantity)
        statement.bindDouble(11, entity.discountValue)
        statement.bindDouble(12, entity.discountPercent)
        // note is bound without a null branch, so the DTO property is non-null, unlike description
        // in slot 14.
        statement.bindString(13, entity.note)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpDescription)
        }
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpSerialNumber)
        }
        // sku takes slot 16, between serialNumber and the preparation-area column.
        statement.bindString(16, entity.sku)
        // The property is idGlobalPreparationArea, but the column it fills is
        // idGlobalAreaOfPreparationArea. The read methods use the column name, so renaming either
        // side means changing both bind methods and all three reads.
        val _tmpIdGlobalAreaOfPreparationArea: String? = entity.idGlobalPreparationArea
        if (_tmpIdGlobalAreaOfPreparationArea == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpIdGlobalAreaOfPreparationArea)
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0. For example,
        // applyConsumptionSurcharge = true binds 1 into slot 18.
        val _tmp_2: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(18, _tmp_2.toLong())
        // The three consumption-surcharge figures are bound as REAL values in slots 19 to 21, with
        // no conversion.
        statement.bindDouble(19, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(20, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(21, entity.consumptionSurchargePercent)
        // The product's tax operation type is a non-null enum, converted to text for slot 22. The
        // sale's tax operation type in slot 23 uses the same converter method.
        val _tmp_3: String? = __enumsTypeConverter.fromTaxOperationTypeEnum(entity.productTaxOperationType)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_3)
        }
        // saleTaxOperationType is nullable, so null is checked twice. A null enum skips the
        // converter and binds SQL NULL, and a non-null enum whose conversion returns null also
        // binds NULL. Either way slot 23 ends up NULL.
        val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum? = entity.saleTaxOperationType
        if (_tmpSaleIdTaxOperationType == null) {
          statement.bindNull(23)
        } else {
          val _tmp_4: String? = __enumsTypeConverter.fromTaxOperationTypeEnum(_tmpSaleIdTaxOperationType)
          if (_tmp_4 == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmp_4)
          }
        }
        // The tax exemption reason is optional like the sale tax operation type: a null enum or a
        // null conversion both leave slot 24 as NULL. The read side passes that NULL to the
        // converter and accepts a null result without throwing.
        val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum? = entity.taxExemptionReasonCode
        if (_tmpIdTaxExemptionReasonCode == null) {
          statement.bindNull(24)
        } else {
          val _tmp_5: String? = __enumsTypeConverter.fromTaxExemptionReasonCodeEnum(_tmpIdTaxExemptionReasonCode)
          if (_tmp_5 == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmp_5)
          }
        }
        val _tmpIdUNSPSC: String? = entity.idUNSPSC
        if (_tmpIdUNSPSC == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpIdUNSPSC)
        }
        // supportLicensePlate uses the same 1/0 encoding as applyConsumptionSurcharge, in slot 26.
        // The read side turns any non-zero value back into true.
        val _tmp_6: Int = if (entity.supportLicensePlate) 1 else 0
        statement.bindLong(26, _tmp_6.toLong())
        val _tmpLicensePlate: String? = entity.licensePlate
        if (_tmpLicensePlate == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmpLicensePlate)
        }
        // The discount indicator is the last required enum, stored in slot 28. On read, a null
        // conversion of this column aborts the row with IllegalStateException.
        val _tmp_7: String? = __enumsTypeConverter.fromDiscountIndicatorEnum(entity.discountIndicator)
        if (_tmp_7 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_7)
        }
      }
    }
    // The array form of delete removes rows by id alone. The other 27 properties of each DTO are
    // ignored, so a DTO that has only a matching id still deletes the stored row.
    this.__deletionAdapterOfCpeXProductDto = object : EntityDeletionOrUpdateAdapter<CpeXProductDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `CpeXProduct` WHERE `id` = ?"

      // Binds the DTO's id into the single WHERE placeholder. No other field is read.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXProductDto) {
        statement.bindString(1, entity.id)
      }
    }
    // Adapter for update. Its statement sets every column from the DTO and matches the target row
    // by the DTO's own id.
    this.__updateAdapterOfCpeXProductDto = object : EntityDeletionOrUpdateAdapter<CpeXProductDto>(__db) {
      // The SET list repeats the insert column order, so slots 1 to 28 line up with bind. A 29th
      // placeholder serves the WHERE clause. If a DTO's id matches no row, nothing changes and no
      // row is created. OR REPLACE means a unique-constraint clash caused by the new values
      // removes the other row instead of failing.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `CpeXProduct` SET `id` = ?,`idCpe` = ?,`idProduct` = ?,`idBatch` = ?,`batchName` = ?,`idProductType` = ?,`idUnitMeasurementType` = ?,`name` = ?,`price` = ?,`quantity` = ?,`discountValue` = ?,`discountPercent` = ?,`note` = ?,`description` = ?,`serialNumber` = ?,`sku` = ?,`idGlobalAreaOfPreparationArea` = ?,`applyConsumptionSurcharge` = ?,`consumptionSurchargeValuePrice` = ?,`consumptionSurchargeValueDiscount` = ?,`consumptionSurchargePercent` = ?,`productIdTaxOperationType` = ?,`saleIdTaxOperationType` = ?,`idTaxExemptionReasonCode` = ?,`idUNSPSC` = ?,`supportLicensePlate` = ?,`licensePlate` = ?,`idDiscountIndicator` = ? WHERE `id` = ?"

      // Slots 1 to 28 repeat the insert binding one for one, including the enum conversions and
      // the 1/0 booleans. Any change to the insert bind must be copied here, or updates will store
      // different values than inserts do.
      protected override fun bind(statement: SupportSQLiteStatement, entity: CpeXProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCpe)
        statement.bindString(3, entity.idProduct)
        val _tmpIdBatch: String? = entity.idBatch
        if (_tmpIdBatch == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdBatch)
        }
        val _tmpBatchName: String? = entity.batchName
        if (_tmpBatchName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmpBatchName)
        }
        val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        val _tmp_1: String? = __enumsTypeConverter.fromUnitMeasurementTypeEnum(entity.unitMeasurementType)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_1)
        }
        statement.bindString(8, entity.name)
        statement.bindDouble(9, entity.price)
        statement.bindDouble(10, entity.quantity)
        statement.bindDouble(11, entity.discountValue)
        statement.bindDouble(12, entity.discountPercent)
        statement.bindString(13, entity.note)
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpDescription)
        }
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpSerialNumber)
        }
        statement.bindString(16, entity.sku)
        val _tmpIdGlobalAreaOfPreparationArea: String? = entity.idGlobalPreparationArea
        if (_tmpIdGlobalAreaOfPreparationArea == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpIdGlobalAreaOfPreparationArea)
        }
        val _tmp_2: Int = if (entity.applyConsumptionSurcharge) 1 else 0
        statement.bindLong(18, _tmp_2.toLong())
        statement.bindDouble(19, entity.consumptionSurchargeValuePrice)
        statement.bindDouble(20, entity.consumptionSurchargeValueDiscount)
        statement.bindDouble(21, entity.consumptionSurchargePercent)
        val _tmp_3: String? = __enumsTypeConverter.fromTaxOperationTypeEnum(entity.productTaxOperationType)
        if (_tmp_3 == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmp_3)
        }
        val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum? = entity.saleTaxOperationType
        if (_tmpSaleIdTaxOperationType == null) {
          statement.bindNull(23)
        } else {
          val _tmp_4: String? = __enumsTypeConverter.fromTaxOperationTypeEnum(_tmpSaleIdTaxOperationType)
          if (_tmp_4 == null) {
            statement.bindNull(23)
          } else {
            statement.bindString(23, _tmp_4)
          }
        }
        val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum? = entity.taxExemptionReasonCode
        if (_tmpIdTaxExemptionReasonCode == null) {
          statement.bindNull(24)
        } else {
          val _tmp_5: String? = __enumsTypeConverter.fromTaxExemptionReasonCodeEnum(_tmpIdTaxExemptionReasonCode)
          if (_tmp_5 == null) {
            statement.bindNull(24)
          } else {
            statement.bindString(24, _tmp_5)
          }
        }
        val _tmpIdUNSPSC: String? = entity.idUNSPSC
        if (_tmpIdUNSPSC == null) {
          statement.bindNull(25)
        } else {
          statement.bindString(25, _tmpIdUNSPSC)
        }
        val _tmp_6: Int = if (entity.supportLicensePlate) 1 else 0
        statement.bindLong(26, _tmp_6.toLong())
        val _tmpLicensePlate: String? = entity.licensePlate
        if (_tmpLicensePlate == null) {
          statement.bindNull(27)
        } else {
          statement.bindString(27, _tmpLicensePlate)
        }
        val _tmp_7: String? = __enumsTypeConverter.fromDiscountIndicatorEnum(entity.discountIndicator)
        if (_tmp_7 == null) {
          statement.bindNull(28)
        } else {
          statement.bindString(28, _tmp_7)
        }
        // Slot 29 is the WHERE id = ? placeholder. Because slot 1 also binds entity.id, the SET id
        // = ? part writes back the same id, so update can never move a row to a new id.
        statement.bindString(29, entity.id)
      }
    }
    // Removes every row of the table with no filter. The statement takes no arguments, so acquire
    // needs no binding before it runs.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CpeXProduct"
        return _query
      }
    }
    // Deletes the row with a given id. Its single placeholder is filled by deleteById just before
    // each execution.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CpeXProduct WHERE id = ?"
        return _query
      }
    }
    // Deletes all rows linked to a given idCpe. A CPE with three product rows loses all three in
    // one execution.
    this.__preparedStmtOfDeleteByIdCpe = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM CpeXProduct WHERE idCpe = ?"
        return _query
      }
    }
  }

  /**
   * Inserts all given DTOs in one transaction. The second argument, true, tells Room the work is
   * transactional, and the callable runs on Room's executor rather than on the caller's thread. An
   * empty array commits a transaction that changes nothing.
   */
  public override suspend fun add(cpeXProducts: Array<out CpeXProductDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Opening the transaction before the inserts means that if any row fails, endTransaction
        // runs without the success mark and every earlier row in the same call is rolled back too.
        __db.beginTransaction()
        try {
          // Binds and executes the INSERT OR REPLACE statement once per element, in array order.
          // When two DTOs share an id, the later one is the one left in the table.
          __insertionAdapterOfCpeXProductDto.insert(cpeXProducts)
          // Marks the transaction for commit. It is reached only if every insert succeeded,
          // because an exception skips straight to the finally block.
          __db.setTransactionSuccessful()
        } finally {
          // Runs whether or not the inserts succeeded, so the transaction is always closed.
          // Without the success mark it rolls back.
          __db.endTransaction()
        }
      }
    })

  /**
   * Removes the rows whose ids appear in the array, in one transaction. Ids that match no row are
   * skipped without error.
   */
  public override suspend fun delete(cpeXProducts: Array<out CpeXProductDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // handleMultiple runs the delete statement once per DTO and sums the affected row
          // counts. That total is discarded here, so callers cannot tell how many rows were
          // actually removed.
          __deletionAdapterOfCpeXProductDto.handleMultiple(cpeXProducts)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })

  /**
   * Rewrites existing rows from the given DTOs in one transaction. A DTO whose id is not stored is
   * passed over without error and is not inserted.
   */
  public override suspend fun update(cpeXProducts: Array<out CpeXProductDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Runs the UPDATE OR REPLACE statement once per DTO. If any update throws, the whole
          // batch rolls back.
          __updateAdapterOfCpeXProductDto.handleMultiple(cpeXProducts)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })

  /**
   * Empties the table inside a transaction. The shared statement is acquired before the
   * transaction opens and released after it closes, so it is handed back even if the delete or the
   * commit throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // acquire hands out the shared compiled statement when it is free and a fresh one when
        // another caller is using it, so concurrent calls do not share bindings.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        try {
          __db.beginTransaction()
          try {
            // The count of deleted rows returned here is not used, so emptying an already empty
            // table completes the same way as emptying a full one.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          // Hands the statement back so the next call can reuse the compiled SQL. Skipping this
          // would leave the shared copy marked busy, and every later call would compile a new
          // statement.
          __preparedStmtOfDelete.release(_stmt)
        }
      }
    })

  /**
   * Deletes at most the rows whose id equals the argument. An id that matches nothing leaves the
   * table unchanged and throws nothing.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        // The id is bound on every call before the transaction opens. Because a reused shared
        // statement is always rebound, it never carries over the id from an earlier call.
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
   * Removes every product row belonging to one CPE, in a single transaction, so the rows disappear
   * together or not at all.
   */
  public override suspend fun deleteByIdCpe(idCpe: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCpe.acquire()
        var _argIndex: Int = 1
        // Binds the CPE id into the only placeholder. For example, idCpe "C1" deletes every row
        // whose idCpe column equals "C1", whatever their own ids are.
        _stmt.bindString(_argIndex, idCpe)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByIdCpe.release(_stmt)
        }
      }
    })

  /**
   * Throws IllegalStateException when no row has this id. Only the first matching row is read.
   */
  public override suspend fun getById(id: String): CpeXProductDto {
    // Selects every column, and the column indices are looked up by name below, so the order of
    // columns in the table does not matter to this read.
    val _sql: String = "SELECT * FROM CpeXProduct WHERE id = ?"
    // Takes a pooled query object sized for one argument. It must be released after the cursor is
    // closed, which the finally block below does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The signal is passed to CoroutinesRoom.execute together with the read, so cancelling the
    // calling coroutine can cancel the query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false marks this as a plain read rather than a transaction, so it runs on Room's query
    // executor. The callable's return value becomes the suspend function's result.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CpeXProductDto> {
      public override fun call(): CpeXProductDto {
        // Runs the SELECT and returns a cursor positioned before the first row. Everything after
        // this stays inside the try block so the cursor is always closed.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once, before any row is read. getColumnIndexOrThrow
          // fails straight away if a column the DTO needs is missing from the result.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCpe: Int = getColumnIndexOrThrow(_cursor, "idCpe")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
          val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscountValue: Int = getColumnIndexOrThrow(_cursor, "discountValue")
          val _cursorIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_cursor, "discountPercent")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idGlobalAreaOfPreparationArea")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor, "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargePercent")
          val _cursorIndexOfProductIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "productIdTaxOperationType")
          val _cursorIndexOfSaleIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "saleIdTaxOperationType")
          val _cursorIndexOfIdTaxExemptionReasonCode: Int = getColumnIndexOrThrow(_cursor, "idTaxExemptionReasonCode")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          val _cursorIndexOfIdDiscountIndicator: Int = getColumnIndexOrThrow(_cursor, "idDiscountIndicator")
          val _result: CpeXProductDto
          // Only the first row is turned into a DTO. With a unique id there is at most one row,
          // and an empty result goes to the error branch at the bottom.
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCpe: String
            _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            // Optional text columns are tested with isNull before getString, so SQL NULL becomes a
            // Kotlin null rather than passing through getString.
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
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            // The stored text is converted back to the enum. A NULL column, or text the converter
            // maps to null, ends the read here with IllegalStateException, before any later column
            // is read.
            val _tmpIdProductType: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmpIdProductType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_1)
              if (_tmpIdUnitMeasurementType == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpPrice: Double
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                val _tmpQuantity: Double
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
                val _tmpDiscountValue: Double
                _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue)
                val _tmpDiscountPercent: Double
                _tmpDiscountPercent = _cursor.getDouble(_cursorIndexOfDiscountPercent)
                val _tmpNote: String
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
                val _tmpSku: String
                _tmpSku = _cursor.getString(_cursorIndexOfSku)
                val _tmpIdGlobalAreaOfPreparationArea: String?
                if (_cursor.isNull(_cursorIndexOfIdGlobalAreaOfPreparationArea)) {
                  _tmpIdGlobalAreaOfPreparationArea = null
                } else {
                  _tmpIdGlobalAreaOfPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalAreaOfPreparationArea)
                }
                // The stored integer is turned back into a boolean with != 0, so 1 reads as true,
                // 0 as false, and any other non-zero value also reads as true.
                val _tmpApplyConsumptionSurcharge: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
                _tmpApplyConsumptionSurcharge = _tmp_2 != 0
                val _tmpConsumptionSurchargeValuePrice: Double
                _tmpConsumptionSurchargeValuePrice = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
                val _tmpConsumptionSurchargeValueDiscount: Double
                _tmpConsumptionSurchargeValueDiscount = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
                val _tmpConsumptionSurchargePercent: Double
                _tmpConsumptionSurchargePercent = _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
                  _tmp_3 = null
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
                }
                val _tmpProductIdTaxOperationType: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_3)
                if (_tmpProductIdTaxOperationType == null) {
                  throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
                } else {
                  val _tmp_4: String?
                  if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
                    _tmp_4 = null
                  } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
                  }
                  // Unlike the product tax operation type, a null result for the sale tax
                  // operation type is accepted and stored in the DTO as null.
                  val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_4)
                  val _tmp_5: String?
                  if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
                    _tmp_5 = null
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
                  }
                  // The exemption reason is optional as well: a NULL column gives whatever the
                  // converter returns for a null input, and a null result is kept without
                  // throwing.
                  val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum? = __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_5)
                  val _tmpIdUNSPSC: String?
                  if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                    _tmpIdUNSPSC = null
                  } else {
                    _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
                  }
                  val _tmpSupportLicensePlate: Boolean
                  val _tmp_6: Int
                  _tmp_6 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
                  _tmpSupportLicensePlate = _tmp_6 != 0
                  val _tmpLicensePlate: String?
                  if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null
                  } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
                  }
                  val _tmp_7: String?
                  if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
                    _tmp_7 = null
                  } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
                  }
                  val _tmpIdDiscountIndicator: DiscountIndicatorEnum? = __enumsTypeConverter.toDiscountIndicatorEnum(_tmp_7)
                  if (_tmpIdDiscountIndicator == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
                  } else {
                    // The constructor arguments are positional and follow the table's column order
                    // from id to idDiscountIndicator. Reordering the DTO's constructor parameters
                    // would silently mix up fields of the same type here and in both list methods.
                    _result = CpeXProductDto(_tmpId,_tmpIdCpe,_tmpIdProduct,_tmpIdBatch,_tmpBatchName,_tmpIdProductType,_tmpIdUnitMeasurementType,_tmpName,_tmpPrice,_tmpQuantity,_tmpDiscountValue,_tmpDiscountPercent,_tmpNote,_tmpDescription,_tmpSerialNumber,_tmpSku,_tmpIdGlobalAreaOfPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductIdTaxOperationType,_tmpSaleIdTaxOperationType,_tmpIdTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpIdDiscountIndicator)
                  }
                }
              }
            }
          } else {
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.cpe.data.datasource.database.dto.CpeXProductDto>.")
          }
          // _result is definitely assigned at this point, because every other branch above ends in
          // a throw.
          return _result
        } finally {
          // Closing the cursor before releasing the statement returns the query object to the pool
          // only once nothing still reads from it. This runs on success, on the empty-result error
          // and on a null-enum error alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads every row of the table in one query. An empty table yields an empty list, not an error.
   */
  public override suspend fun list(): List<CpeXProductDto> {
    val _sql: String = "SELECT * FROM CpeXProduct"
    // Acquired with zero arguments, because this SELECT has no placeholders and nothing is bound.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CpeXProductDto>> {
      public override fun call(): List<CpeXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCpe: Int = getColumnIndexOrThrow(_cursor, "idCpe")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
          val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscountValue: Int = getColumnIndexOrThrow(_cursor, "discountValue")
          val _cursorIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_cursor, "discountPercent")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idGlobalAreaOfPreparationArea")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor, "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargePercent")
          val _cursorIndexOfProductIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "productIdTaxOperationType")
          val _cursorIndexOfSaleIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "saleIdTaxOperationType")
          val _cursorIndexOfIdTaxExemptionReasonCode: Int = getColumnIndexOrThrow(_cursor, "idTaxExemptionReasonCode")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          val _cursorIndexOfIdDiscountIndicator: Int = getColumnIndexOrThrow(_cursor, "idDiscountIndicator")
          // The list is pre-sized to the cursor's row count, so filling it never needs to grow the
          // backing array.
          val _result: MutableList<CpeXProductDto> = ArrayList<CpeXProductDto>(_cursor.getCount())
          // moveToNext visits each row once, starting from the position before the first row. The
          // list keeps the order in which SQLite returns the rows, and this query has no ORDER BY.
          while (_cursor.moveToNext()) {
            val _item: CpeXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCpe: String
            _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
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
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            // A null required enum in any row throws out of the loop, so the whole call fails and
            // no partial list is returned, even if earlier rows were built.
            val _tmpIdProductType: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmpIdProductType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_1)
              if (_tmpIdUnitMeasurementType == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpPrice: Double
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                val _tmpQuantity: Double
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
                val _tmpDiscountValue: Double
                _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue)
                val _tmpDiscountPercent: Double
                _tmpDiscountPercent = _cursor.getDouble(_cursorIndexOfDiscountPercent)
                val _tmpNote: String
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
                val _tmpSku: String
                _tmpSku = _cursor.getString(_cursorIndexOfSku)
                val _tmpIdGlobalAreaOfPreparationArea: String?
                if (_cursor.isNull(_cursorIndexOfIdGlobalAreaOfPreparationArea)) {
                  _tmpIdGlobalAreaOfPreparationArea = null
                } else {
                  _tmpIdGlobalAreaOfPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalAreaOfPreparationArea)
                }
                val _tmpApplyConsumptionSurcharge: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
                // Booleans are decoded with the same != 0 rule as in getById, so a stored 2 would
                // also read as true.
                _tmpApplyConsumptionSurcharge = _tmp_2 != 0
                val _tmpConsumptionSurchargeValuePrice: Double
                _tmpConsumptionSurchargeValuePrice = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
                val _tmpConsumptionSurchargeValueDiscount: Double
                _tmpConsumptionSurchargeValueDiscount = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
                val _tmpConsumptionSurchargePercent: Double
                _tmpConsumptionSurchargePercent = _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
                  _tmp_3 = null
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
                }
                val _tmpProductIdTaxOperationType: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_3)
                if (_tmpProductIdTaxOperationType == null) {
                  throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
                } else {
                  val _tmp_4: String?
                  if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
                    _tmp_4 = null
                  } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
                  }
                  val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_4)
                  val _tmp_5: String?
                  if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
                    _tmp_5 = null
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
                  }
                  val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum? = __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_5)
                  val _tmpIdUNSPSC: String?
                  if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                    _tmpIdUNSPSC = null
                  } else {
                    _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
                  }
                  val _tmpSupportLicensePlate: Boolean
                  val _tmp_6: Int
                  _tmp_6 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
                  _tmpSupportLicensePlate = _tmp_6 != 0
                  val _tmpLicensePlate: String?
                  if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null
                  } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
                  }
                  val _tmp_7: String?
                  if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
                    _tmp_7 = null
                  } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
                  }
                  val _tmpIdDiscountIndicator: DiscountIndicatorEnum? = __enumsTypeConverter.toDiscountIndicatorEnum(_tmp_7)
                  if (_tmpIdDiscountIndicator == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
                  } else {
                    _item = CpeXProductDto(_tmpId,_tmpIdCpe,_tmpIdProduct,_tmpIdBatch,_tmpBatchName,_tmpIdProductType,_tmpIdUnitMeasurementType,_tmpName,_tmpPrice,_tmpQuantity,_tmpDiscountValue,_tmpDiscountPercent,_tmpNote,_tmpDescription,_tmpSerialNumber,_tmpSku,_tmpIdGlobalAreaOfPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductIdTaxOperationType,_tmpSaleIdTaxOperationType,_tmpIdTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpIdDiscountIndicator)
                    // Each row is added only after all four required enums have passed their null
                    // checks.
                    _result.add(_item)
                  }
                }
              }
            }
          }
          // Returned only after the cursor is exhausted. When no row was read, the list is empty.
          return _result
        } finally {
          // Runs even when a row throws, so the cursor is closed and the pooled query object is
          // handed back.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every product row belonging to one CPE. An idCpe with no rows gives an empty list,
   * unlike getById, which throws when nothing matches.
   */
  public override suspend fun listByIdCpe(idCpe: String): List<CpeXProductDto> {
    val _sql: String = "SELECT * FROM CpeXProduct WHERE idCpe = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The CPE id fills the only placeholder. It is bound before the query runs, and the same
    // pooled object is released in the finally block.
    _statement.bindString(_argIndex, idCpe)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CpeXProductDto>> {
      public override fun call(): List<CpeXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCpe: Int = getColumnIndexOrThrow(_cursor, "idCpe")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdBatch: Int = getColumnIndexOrThrow(_cursor, "idBatch")
          val _cursorIndexOfBatchName: Int = getColumnIndexOrThrow(_cursor, "batchName")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdUnitMeasurementType: Int = getColumnIndexOrThrow(_cursor, "idUnitMeasurementType")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscountValue: Int = getColumnIndexOrThrow(_cursor, "discountValue")
          val _cursorIndexOfDiscountPercent: Int = getColumnIndexOrThrow(_cursor, "discountPercent")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfDescription: Int = getColumnIndexOrThrow(_cursor, "description")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfSku: Int = getColumnIndexOrThrow(_cursor, "sku")
          val _cursorIndexOfIdGlobalAreaOfPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idGlobalAreaOfPreparationArea")
          val _cursorIndexOfApplyConsumptionSurcharge: Int = getColumnIndexOrThrow(_cursor, "applyConsumptionSurcharge")
          val _cursorIndexOfConsumptionSurchargeValuePrice: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValuePrice")
          val _cursorIndexOfConsumptionSurchargeValueDiscount: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargeValueDiscount")
          val _cursorIndexOfConsumptionSurchargePercent: Int = getColumnIndexOrThrow(_cursor, "consumptionSurchargePercent")
          val _cursorIndexOfProductIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "productIdTaxOperationType")
          val _cursorIndexOfSaleIdTaxOperationType: Int = getColumnIndexOrThrow(_cursor, "saleIdTaxOperationType")
          val _cursorIndexOfIdTaxExemptionReasonCode: Int = getColumnIndexOrThrow(_cursor, "idTaxExemptionReasonCode")
          val _cursorIndexOfIdUNSPSC: Int = getColumnIndexOrThrow(_cursor, "idUNSPSC")
          val _cursorIndexOfSupportLicensePlate: Int = getColumnIndexOrThrow(_cursor, "supportLicensePlate")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          val _cursorIndexOfIdDiscountIndicator: Int = getColumnIndexOrThrow(_cursor, "idDiscountIndicator")
          // Pre-sized to the number of rows matching the idCpe filter, not to the size of the
          // whole table.
          val _result: MutableList<CpeXProductDto> = ArrayList<CpeXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CpeXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCpe: String
            _tmpIdCpe = _cursor.getString(_cursorIndexOfIdCpe)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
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
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmpIdProductType: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmpIdProductType == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              val _tmp_1: String?
              if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
              }
              val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp_1)
              if (_tmpIdUnitMeasurementType == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")
              } else {
                val _tmpName: String
                _tmpName = _cursor.getString(_cursorIndexOfName)
                val _tmpPrice: Double
                _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
                val _tmpQuantity: Double
                _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
                val _tmpDiscountValue: Double
                _tmpDiscountValue = _cursor.getDouble(_cursorIndexOfDiscountValue)
                val _tmpDiscountPercent: Double
                _tmpDiscountPercent = _cursor.getDouble(_cursorIndexOfDiscountPercent)
                val _tmpNote: String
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
                val _tmpSku: String
                _tmpSku = _cursor.getString(_cursorIndexOfSku)
                val _tmpIdGlobalAreaOfPreparationArea: String?
                if (_cursor.isNull(_cursorIndexOfIdGlobalAreaOfPreparationArea)) {
                  _tmpIdGlobalAreaOfPreparationArea = null
                } else {
                  _tmpIdGlobalAreaOfPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalAreaOfPreparationArea)
                }
                val _tmpApplyConsumptionSurcharge: Boolean
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfApplyConsumptionSurcharge)
                _tmpApplyConsumptionSurcharge = _tmp_2 != 0
                val _tmpConsumptionSurchargeValuePrice: Double
                _tmpConsumptionSurchargeValuePrice = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValuePrice)
                val _tmpConsumptionSurchargeValueDiscount: Double
                _tmpConsumptionSurchargeValueDiscount = _cursor.getDouble(_cursorIndexOfConsumptionSurchargeValueDiscount)
                val _tmpConsumptionSurchargePercent: Double
                _tmpConsumptionSurchargePercent = _cursor.getDouble(_cursorIndexOfConsumptionSurchargePercent)
                val _tmp_3: String?
                if (_cursor.isNull(_cursorIndexOfProductIdTaxOperationType)) {
                  _tmp_3 = null
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfProductIdTaxOperationType)
                }
                val _tmpProductIdTaxOperationType: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_3)
                if (_tmpProductIdTaxOperationType == null) {
                  throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")
                } else {
                  val _tmp_4: String?
                  if (_cursor.isNull(_cursorIndexOfSaleIdTaxOperationType)) {
                    _tmp_4 = null
                  } else {
                    _tmp_4 = _cursor.getString(_cursorIndexOfSaleIdTaxOperationType)
                  }
                  val _tmpSaleIdTaxOperationType: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_4)
                  val _tmp_5: String?
                  if (_cursor.isNull(_cursorIndexOfIdTaxExemptionReasonCode)) {
                    _tmp_5 = null
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfIdTaxExemptionReasonCode)
                  }
                  val _tmpIdTaxExemptionReasonCode: TaxExemptionReasonCodeEnum? = __enumsTypeConverter.toTaxExemptionReasonCodeEnum(_tmp_5)
                  val _tmpIdUNSPSC: String?
                  if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
                    _tmpIdUNSPSC = null
                  } else {
                    _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
                  }
                  val _tmpSupportLicensePlate: Boolean
                  val _tmp_6: Int
                  _tmp_6 = _cursor.getInt(_cursorIndexOfSupportLicensePlate)
                  _tmpSupportLicensePlate = _tmp_6 != 0
                  val _tmpLicensePlate: String?
                  if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
                    _tmpLicensePlate = null
                  } else {
                    _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
                  }
                  val _tmp_7: String?
                  if (_cursor.isNull(_cursorIndexOfIdDiscountIndicator)) {
                    _tmp_7 = null
                  } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfIdDiscountIndicator)
                  }
                  // As in the other reads, a null result for the discount indicator stops the
                  // whole list with IllegalStateException.
                  val _tmpIdDiscountIndicator: DiscountIndicatorEnum? = __enumsTypeConverter.toDiscountIndicatorEnum(_tmp_7)
                  if (_tmpIdDiscountIndicator == null) {
                    throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountIndicatorEnum', but it was NULL.")
                  } else {
                    _item = CpeXProductDto(_tmpId,_tmpIdCpe,_tmpIdProduct,_tmpIdBatch,_tmpBatchName,_tmpIdProductType,_tmpIdUnitMeasurementType,_tmpName,_tmpPrice,_tmpQuantity,_tmpDiscountValue,_tmpDiscountPercent,_tmpNote,_tmpDescription,_tmpSerialNumber,_tmpSku,_tmpIdGlobalAreaOfPreparationArea,_tmpApplyConsumptionSurcharge,_tmpConsumptionSurchargeValuePrice,_tmpConsumptionSurchargeValueDiscount,_tmpConsumptionSurchargePercent,_tmpProductIdTaxOperationType,_tmpSaleIdTaxOperationType,_tmpIdTaxExemptionReasonCode,_tmpIdUNSPSC,_tmpSupportLicensePlate,_tmpLicensePlate,_tmpIdDiscountIndicator)
                    _result.add(_item)
                  }
                }
              }
            }
          }
          // The rows come back in whatever order SQLite yields them, since the query has no ORDER
          // BY clause.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Holds only the static lookup below. There is no shared state between instances of this class.
   */
  public companion object {
    /**
     * Returns an empty list because the only converter this class needs, EnumsTypeConverter, is
     * built inside the class itself. Nothing has to be passed in from outside when the database is
     * set up.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
