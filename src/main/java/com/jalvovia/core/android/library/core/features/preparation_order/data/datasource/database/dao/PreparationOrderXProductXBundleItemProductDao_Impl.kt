/*
 * Stores, changes and reads rows of the PreparationOrderXProductXBundleItemProduct table through
 * Room, turning each PreparationOrderXProductXBundleItemProductDto into sixteen bound columns and
 * back. The constructor builds every SQL statement once. These are an insert adapter, delete and
 * update adapters that match on the idPreparationOrderXProduct/idBundleItem/idProduct triple, and
 * five shared statements for bulk deletes and state changes. Each write suspends through
 * CoroutinesRoom.execute and runs inside a database transaction that commits only if
 * setTransactionSuccessful is reached. Reads bind their arguments into a RoomSQLiteQuery, map
 * cursor rows with the two converter fields, and throw when a required enum or date column decodes
 * to null.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductXBundleItemProductDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements the DAO by holding one RoomDatabase and building all statements in init, before any
 * method can run. Every suspend method hands its work to CoroutinesRoom.execute. The three reads
 * share one column-to-DTO mapping, written out in each read.
 */
@Suppress("unchecked_cast", "DEPRECATION", "REDUNDANT_PROJECTION")
public class PreparationOrderXProductXBundleItemProductDao_Impl(
  __db: RoomDatabase,
) : PreparationOrderXProductXBundleItemProductDao {
  /**
   * The database that every adapter, shared statement and query in this class runs against. It is
   * also used directly to open and close transactions.
   */
  private val __db: RoomDatabase

  /**
   * Inserts whole DTOs. It is used only by add, which may pass several DTOs in one call.
   */
  private val __insertionAdapterOfPreparationOrderXProductXBundleItemProductDto:
      EntityInsertionAdapter<PreparationOrderXProductXBundleItemProductDto>

  /**
   * Deletes rows by the key triple. It is used by the vararg delete; the other fields of the
   * passed DTOs play no part.
   */
  private val __deletionAdapterOfPreparationOrderXProductXBundleItemProductDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXProductXBundleItemProductDto>

  /**
   * Rewrites all sixteen columns of the row found by the DTO's key triple. It is used only by
   * update.
   */
  private val __updateAdapterOfPreparationOrderXProductXBundleItemProductDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXProductXBundleItemProductDto>

  /**
   * Compiled once and reused across calls through acquire and release, so repeated clears do not
   * recompile the SQL.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdPreparationOrder: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdPreparationOrderXProduct: SharedSQLiteStatement

  /**
   * Holds one statement that sets both the fire id and the state for every row under a
   * preparation-order product.
   */
  private val __preparedStmtOfUpdatePreparationOrderXFireByIdPreparationOrderXProduct:
      SharedSQLiteStatement

  private val __preparedStmtOfUpdateStateByIdPreparationOrderXProduct: SharedSQLiteStatement

  /**
   * Converts the three enums to and from their stored forms. The same instance serves writes and
   * reads, so what one side writes is what the other side decodes.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Converts Date values to and from the Long kept in createdAt and updatedAt. It is shared by the
   * insert, update and read paths.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()
  /**
   * Builds every statement up front. Each object here only supplies SQL text and binding logic;
   * nothing touches the database until a public method acquires or runs one.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfPreparationOrderXProductXBundleItemProductDto = object :
        EntityInsertionAdapter<PreparationOrderXProductXBundleItemProductDto>(__db) {
      // If a new row collides with a stored row on a key or unique constraint, SQLite's OR REPLACE
      // deletes the old row first. Because of that, add also overwrites existing rows with the
      // same key.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PreparationOrderXProductXBundleItemProduct` (`idPreparationOrderXProduct`,`idPreparationOrder`,`idPreparationOrderXCourse`,`idPreparationOrderXFire`,`idBundleItem`,`idProduct`,`idProductType`,`idPreparationArea`,`isIncluded`,`isSumOfProducts`,`note`,`quantity`,`idState`,`createdAt`,`updatedAt`,`idShippingType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds the DTO into placeholders 1 to 16, in the same order as the column list above.
      // Moving a column in the SQL means moving its bind index here too.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXProductXBundleItemProductDto) {
        // Non-null id fields are bound straight as text. There is no NULL branch for these fields.
        statement.bindString(1, entity.idPreparationOrderXProduct)
        statement.bindString(2, entity.idPreparationOrder)
        // Optional references are bound as SQL NULL when absent, never as an empty string. Readers
        // turn that NULL back into a null field.
        val _tmpIdPreparationOrderXCourse: String? = entity.idPreparationOrderXCourse
        if (_tmpIdPreparationOrderXCourse == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdPreparationOrderXCourse)
        }
        val _tmpIdPreparationOrderXFire: String? = entity.idPreparationOrderXFire
        if (_tmpIdPreparationOrderXFire == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdPreparationOrderXFire)
        }
        statement.bindString(5, entity.idBundleItem)
        statement.bindString(6, entity.idProduct)
        // Product type is stored as text from the converter. If the converter returns null, NULL
        // is stored, and any later read of that row throws at the ProductTypeEnum check.
        val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp)
        }
        val _tmpIdPreparationArea: String? = entity.idPreparationArea
        if (_tmpIdPreparationArea == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpIdPreparationArea)
        }
        // Booleans are stored as 1 or 0. Readers treat any nonzero integer as true.
        val _tmp_1: Int = if (entity.included) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.sumOfProducts) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        statement.bindString(11, entity.note)
        // Quantity is stored as a REAL, so fractional amounts such as 2.5 round-trip unchanged.
        statement.bindDouble(12, entity.quantity)
        // State is stored as text. The two targeted state updates use the same converter call, so
        // every stored state has the same form.
        val _tmp_3: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_3)
        }
        // Dates are stored as whatever Long fromDateToLong returns, or NULL if it returns null.
        // All reads require both dates to decode non-null, so such a row makes any read that
        // reaches it fail.
        val _tmp_4: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_4)
        }
        val _tmp_5: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_5)
        }
        // Shipping type is the one enum stored as an integer rather than text. Readers fetch it
        // with getInt.
        val _tmp_6: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_6.toLong())
        }
      }
    }
    // Only the key triple of each DTO is bound. A DTO whose triple matches no row deletes nothing
    // and raises no error.
    this.__deletionAdapterOfPreparationOrderXProductXBundleItemProductDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXProductXBundleItemProductDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `PreparationOrderXProductXBundleItemProduct` WHERE `idPreparationOrderXProduct` = ? AND `idBundleItem` = ? AND `idProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXProductXBundleItemProductDto) {
        statement.bindString(1, entity.idPreparationOrderXProduct)
        statement.bindString(2, entity.idBundleItem)
        statement.bindString(3, entity.idProduct)
      }
    }
    this.__updateAdapterOfPreparationOrderXProductXBundleItemProductDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXProductXBundleItemProductDto>(__db) {
      // The SET list also rewrites the three key columns. Because the WHERE uses the same DTO
      // values, a matched row keeps its key. On a unique-constraint conflict, OR REPLACE removes
      // the other row instead of aborting.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `PreparationOrderXProductXBundleItemProduct` SET `idPreparationOrderXProduct` = ?,`idPreparationOrder` = ?,`idPreparationOrderXCourse` = ?,`idPreparationOrderXFire` = ?,`idBundleItem` = ?,`idProduct` = ?,`idProductType` = ?,`idPreparationArea` = ?,`isIncluded` = ?,`isSumOfProducts` = ?,`note` = ?,`quantity` = ?,`idState` = ?,`createdAt` = ?,`updatedAt` = ?,`idShippingType` = ? WHERE `idPreparationOrderXProduct` = ? AND `idBundleItem` = ? AND `idProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXProductXBundleItemProductDto) {
        // Positions 1 to 16 mirror the insert binding. For a DTO with triple (a, b, c), a, b and c
        // land at 1, 5 and 6, and again at 17, 18 and 19.
        statement.bindString(1, entity.idPreparationOrderXProduct)
        statement.bindString(2, entity.idPreparationOrder)
        val _tmpIdPreparationOrderXCourse: String? = entity.idPreparationOrderXCourse
        if (_tmpIdPreparationOrderXCourse == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdPreparationOrderXCourse)
        }
        val _tmpIdPreparationOrderXFire: String? = entity.idPreparationOrderXFire
        if (_tmpIdPreparationOrderXFire == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpIdPreparationOrderXFire)
        }
        statement.bindString(5, entity.idBundleItem)
        statement.bindString(6, entity.idProduct)
        val _tmp: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmp == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp)
        }
        val _tmpIdPreparationArea: String? = entity.idPreparationArea
        if (_tmpIdPreparationArea == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpIdPreparationArea)
        }
        val _tmp_1: Int = if (entity.included) 1 else 0
        statement.bindLong(9, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.sumOfProducts) 1 else 0
        statement.bindLong(10, _tmp_2.toLong())
        statement.bindString(11, entity.note)
        statement.bindDouble(12, entity.quantity)
        val _tmp_3: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmp_3 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_3)
        }
        val _tmp_4: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_4 == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmp_4)
        }
        val _tmp_5: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_5)
        }
        val _tmp_6: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmp_6 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_6.toLong())
        }
        // The WHERE triple comes from the DTO itself. Changing a key field on a DTO and calling
        // update looks for a row with the new key; it does not move the old row.
        statement.bindString(17, entity.idPreparationOrderXProduct)
        statement.bindString(18, entity.idBundleItem)
        statement.bindString(19, entity.idProduct)
      }
    }
    // Has no WHERE clause and no placeholders, so running it removes every row in the table.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrderXProductXBundleItemProduct"
        return _query
      }
    }
    // Takes one placeholder. It removes every row of one preparation order across all of its
    // products and bundle items.
    this.__preparedStmtOfDeleteByIdPreparationOrder = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "\n            DELETE FROM PreparationOrderXProductXBundleItemProduct\n            WHERE idPreparationOrder = ?\n            "
        return _query
      }
    }
    // Removes all bundle-item rows under one idPreparationOrderXProduct. It can match any number
    // of rows, including none.
    this.__preparedStmtOfDeleteByIdPreparationOrderXProduct = object : SharedSQLiteStatement(__db)
        {
      public override fun createQuery(): String {
        val _query: String = "\n            DELETE FROM PreparationOrderXProductXBundleItemProduct\n            WHERE idPreparationOrderXProduct = ?\n            "
        return _query
      }
    }
    // Placeholders are ordered fire id, state, then idPreparationOrderXProduct. The method that
    // uses this statement must bind in that order, whatever its parameter order. updatedAt is not
    // touched.
    this.__preparedStmtOfUpdatePreparationOrderXFireByIdPreparationOrderXProduct =
        object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "\n        UPDATE PreparationOrderXProductXBundleItemProduct\n        SET idPreparationOrderXFire = ?,\n        idState = ?\n        WHERE idPreparationOrderXProduct = ?\n        "
        return _query
      }
    }
    // Placeholder 1 is the state and placeholder 2 is the idPreparationOrderXProduct. Every
    // matching row gets the new state; updatedAt is left as stored.
    this.__preparedStmtOfUpdateStateByIdPreparationOrderXProduct = object : SharedSQLiteStatement(__db)
        {
      public override fun createQuery(): String {
        val _query: String = "\n        UPDATE PreparationOrderXProductXBundleItemProduct\n        SET idState = ?\n        WHERE idPreparationOrderXProduct = ?\n        "
        return _query
      }
    }
  }

  /**
   * Inserts all given DTOs in one transaction, so either all of them are stored or none are. An
   * empty call opens and commits an empty transaction.
   */
  public override suspend fun add(vararg preparationOrderXProductXBundleItemProduct:
      PreparationOrderXProductXBundleItemProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // If insert throws, setTransactionSuccessful is skipped, and endTransaction in finally rolls
      // back every row inserted so far in this call.
      __db.beginTransaction()
      try {
        __insertionAdapterOfPreparationOrderXProductXBundleItemProductDto.insert(preparationOrderXProductXBundleItemProduct)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes by each DTO's key triple within one transaction. The number of deleted rows is not
   * reported to the caller.
   */
  public override suspend fun delete(vararg preparationOrderXProductXBundleItemProduct:
      PreparationOrderXProductXBundleItemProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfPreparationOrderXProductXBundleItemProductDto.handleMultiple(preparationOrderXProductXBundleItemProduct)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the full-row update for each DTO within one transaction. A DTO with no matching row
   * changes nothing, and no count is returned.
   */
  public override suspend fun update(vararg preparationOrderXProductXBundleItemProduct:
      PreparationOrderXProductXBundleItemProductDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderXProductXBundleItemProductDto.handleMultiple(preparationOrderXProductXBundleItemProduct)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the whole table in one transaction. Use the two keyed deletes below to remove only part
   * of it.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // acquire hands out the shared compiled statement. The outer finally gives it back with
      // release after the transaction has committed or rolled back, so later calls can reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the affected row count, which is dropped here. An already
          // empty table is not an error.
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
   * Deletes the rows of one preparation order in one transaction. An id with no rows deletes
   * nothing.
   */
  public override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdPreparationOrder.acquire()
      var _argIndex: Int = 1
      // Binding happens before the try blocks, while the statement is held by this call alone.
      _stmt.bindString(_argIndex, idPreparationOrder)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdPreparationOrder.release(_stmt)
      }
    }
  })

  /**
   * Deletes all bundle-item rows of one preparation-order product in one transaction.
   */
  public override suspend fun deleteByIdPreparationOrderXProduct(idPreparationOrderXProduct: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdPreparationOrderXProduct.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idPreparationOrderXProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdPreparationOrderXProduct.release(_stmt)
      }
    }
  })

  /**
   * Sets the fire id and state on every row under idPreparationOrderXProduct. For a call with
   * ("p1", "f9", s), "f9" goes to placeholder 1, the converted s to 2, and "p1" to 3.
   */
  public override suspend fun updatePreparationOrderXFireByIdPreparationOrderXProduct(
    idPreparationOrderXProduct: String,
    idPreparationOrderXFire: String,
    statePreparationOrder: StatePreparationOrderEnum,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfUpdatePreparationOrderXFireByIdPreparationOrderXProduct.acquire()
      var _argIndex: Int = 1
      // The fire id goes first even though it is the second parameter, because the SET clause
      // lists idPreparationOrderXFire first.
      _stmt.bindString(_argIndex, idPreparationOrderXFire)
      _argIndex = 2
      // A state the converter maps to null is stored as NULL. Later reads of those rows then throw
      // at the StatePreparationOrderEnum check.
      val _tmp: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 3
      _stmt.bindString(_argIndex, idPreparationOrderXProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdatePreparationOrderXFireByIdPreparationOrderXProduct.release(_stmt)
      }
    }
  })

  /**
   * Changes only idState on every row under idPreparationOrderXProduct, in one transaction. The
   * fire id and other columns stay as they are.
   */
  public override suspend fun updateStateByIdPreparationOrderXProduct(idPreparationOrderXProduct: String,
      statePreparationOrder: StatePreparationOrderEnum): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStateByIdPreparationOrderXProduct.acquire()
      var _argIndex: Int = 1
      // The state is bound first because idState is the first placeholder in the statement, ahead
      // of the WHERE id.
      val _tmp: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindString(_argIndex, idPreparationOrderXProduct)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateStateByIdPreparationOrderXProduct.release(_stmt)
      }
    }
  })

  /**
   * Looks up the single row whose key triple matches all three arguments, or returns null when
   * none does.
   */
  public override suspend fun getByIdPreparationOrderXProductAndIdBundleItemAndIdProduct(
    idPreparationOrderXProduct: String,
    idBundleItem: String,
    idProduct: String,
  ): PreparationOrderXProductXBundleItemProductDto? {
    // All three conditions are joined with AND, so a row must match every part of the triple.
    val _sql: String = "SELECT * FROM PreparationOrderXProductXBundleItemProduct WHERE idPreparationOrderXProduct = ? AND idBundleItem = ? AND idProduct = ?"
    // The 3 is the argument count, and it must equal the number of placeholders in _sql. The query
    // object is released after the cursor is closed.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPreparationOrderXProduct)
    _argIndex = 2
    _statement.bindString(_argIndex, idBundleItem)
    _argIndex = 3
    _statement.bindString(_argIndex, idProduct)
    // Created before execute so that CoroutinesRoom can connect it to the calling coroutine's
    // cancellation.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs this read outside a transaction, unlike every write in this class.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<PreparationOrderXProductXBundleItemProductDto?> {
      public override fun call(): PreparationOrderXProductXBundleItemProductDto? {
        // Runs the bound SELECT and returns a cursor over the matching rows. Everything after this
        // point is inside try, so the cursor is always closed.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once, before any row is read. Because of this,
          // SELECT * column order does not matter, and a missing column throws instead of
          // misreading data.
          val _cursorIndexOfIdPreparationOrderXProduct: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXProduct")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfIsIncluded: Int = getColumnIndexOrThrow(_cursor, "isIncluded")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          // Only the first row is mapped. When moveToFirst finds no row the result is null, and
          // any rows after the first are ignored.
          val _result: PreparationOrderXProductXBundleItemProductDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdPreparationOrderXProduct: String
            // Key and other non-null text columns are read directly, with no NULL check.
            _tmpIdPreparationOrderXProduct = _cursor.getString(_cursorIndexOfIdPreparationOrderXProduct)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpProductType: ProductTypeEnum
            val _tmpProductType_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmpProductType_1 = null
            } else {
              _tmpProductType_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            // The stored text, or null for a NULL column, goes through the converter. A null
            // result stops the whole read with IllegalStateException through error.
            val _tmp: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmpProductType_1)
            if (_tmp == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpProductType = _tmp
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpIsIncluded: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded)
            // Nonzero means true. A stored 2 would read as true, the same as 1.
            _tmpIsIncluded = _tmp_1 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_2 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpStatePreparationOrder: StatePreparationOrderEnum
            val _tmpStatePreparationOrder_1: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmpStatePreparationOrder_1 = null
            } else {
              _tmpStatePreparationOrder_1 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_3: StatePreparationOrderEnum? = __enumsTypeConverter.toStatePreparationOrderEnum(_tmpStatePreparationOrder_1)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpStatePreparationOrder = _tmp_3
            }
            // A NULL createdAt passes null into fromLongToDate. Unless the converter makes a Date
            // from null, the check below throws.
            val _tmpCreatedAt: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            // Both date columns follow this pattern: read a nullable Long, convert it, and require
            // a non-null Date.
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_5
            }
            val _tmpUpdatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_7
            }
            val _tmpShippingType: ShippingTypeEnum
            val _tmpShippingType_1: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmpShippingType_1 = null
            } else {
              _tmpShippingType_1 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            // Shipping type is read as a nullable Int, matching the integer binding used by the
            // insert and update adapters.
            val _tmp_8: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmpShippingType_1)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpShippingType = _tmp_8
            }
            // Constructor arguments are positional, in DTO parameter order. Many are Strings, so
            // reordering the DTO's parameters would still compile but put values in the wrong
            // fields.
            _result = PreparationOrderXProductXBundleItemProductDto(_tmpIdPreparationOrderXProduct,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdBundleItem,_tmpIdProduct,_tmpProductType,_tmpIdPreparationArea,_tmpIsIncluded,_tmpIsSumOfProducts,_tmpNote,_tmpQuantity,_tmpStatePreparationOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpShippingType)
          } else {
            // No matching row gives null, not an exception.
            _result = null
          }
          return _result
        } finally {
          // Runs after a normal return and after an error thrown by the mapping. The cursor is
          // closed first and then the query is released.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row in the table as DTOs, in the order the cursor yields them. There is no ORDER
   * BY.
   */
  public override suspend fun list(): List<PreparationOrderXProductXBundleItemProductDto> {
    val _sql: String = "SELECT * FROM PreparationOrderXProductXBundleItemProduct"
    // Zero arguments, because the SELECT has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductXBundleItemProductDto>> {
      public override fun call(): List<PreparationOrderXProductXBundleItemProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdPreparationOrderXProduct: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXProduct")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfIsIncluded: Int = getColumnIndexOrThrow(_cursor, "isIncluded")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          // The list is given room for the cursor's row count up front. An empty table returns an
          // empty list, never null.
          val _result: MutableList<PreparationOrderXProductXBundleItemProductDto> = ArrayList<PreparationOrderXProductXBundleItemProductDto>(_cursor.getCount())
          // The cursor starts before the first row, so each moveToNext call steps to the next row
          // until it returns false.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductXBundleItemProductDto
            val _tmpIdPreparationOrderXProduct: String
            _tmpIdPreparationOrderXProduct = _cursor.getString(_cursorIndexOfIdPreparationOrderXProduct)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpProductType: ProductTypeEnum
            val _tmpProductType_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmpProductType_1 = null
            } else {
              _tmpProductType_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            // The same per-row checks as the single-row read apply here. One row with an
            // undecodable enum or date aborts the whole list, and no partial result is returned.
            val _tmp: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmpProductType_1)
            if (_tmp == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpProductType = _tmp
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpIsIncluded: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded)
            _tmpIsIncluded = _tmp_1 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_2 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpStatePreparationOrder: StatePreparationOrderEnum
            val _tmpStatePreparationOrder_1: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmpStatePreparationOrder_1 = null
            } else {
              _tmpStatePreparationOrder_1 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_3: StatePreparationOrderEnum? = __enumsTypeConverter.toStatePreparationOrderEnum(_tmpStatePreparationOrder_1)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpStatePreparationOrder = _tmp_3
            }
            val _tmpCreatedAt: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            // A NULL date in any row makes the whole list call throw, not just skip that row.
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_5
            }
            val _tmpUpdatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_7
            }
            val _tmpShippingType: ShippingTypeEnum
            val _tmpShippingType_1: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmpShippingType_1 = null
            } else {
              _tmpShippingType_1 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_8: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmpShippingType_1)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpShippingType = _tmp_8
            }
            // Built positionally, like the single-row read. Any change to the DTO's parameter
            // order must be matched in all three reads.
            _item = PreparationOrderXProductXBundleItemProductDto(_tmpIdPreparationOrderXProduct,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdBundleItem,_tmpIdProduct,_tmpProductType,_tmpIdPreparationArea,_tmpIsIncluded,_tmpIsSumOfProducts,_tmpNote,_tmpQuantity,_tmpStatePreparationOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpShippingType)
            _result.add(_item)
          }
          // The list holds rows in cursor order and is sized by the pre-allocated capacity.
          return _result
        } finally {
          // Closes the cursor and releases the query even when a row fails to map.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all bundle-item rows under one preparation-order product. If none exist, the list is
   * empty.
   */
  public override suspend fun listByIdPreparationOrderXProduct(idPreparationOrderXProduct: String):
      List<PreparationOrderXProductXBundleItemProductDto> {
    // Matches on one key column only, so it can return many rows, one for each bundle-item and
    // product pair.
    val _sql: String = "SELECT * FROM PreparationOrderXProductXBundleItemProduct WHERE idPreparationOrderXProduct = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The single placeholder is filled before execute, so the callable only runs the query.
    _statement.bindString(_argIndex, idPreparationOrderXProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductXBundleItemProductDto>> {
      public override fun call(): List<PreparationOrderXProductXBundleItemProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdPreparationOrderXProduct: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXProduct")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdBundleItem: Int = getColumnIndexOrThrow(_cursor, "idBundleItem")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfIsIncluded: Int = getColumnIndexOrThrow(_cursor, "isIncluded")
          val _cursorIndexOfIsSumOfProducts: Int = getColumnIndexOrThrow(_cursor, "isSumOfProducts")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductXBundleItemProductDto> = ArrayList<PreparationOrderXProductXBundleItemProductDto>(_cursor.getCount())
          // Row mapping is the same as in list, applied to the filtered cursor.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductXBundleItemProductDto
            val _tmpIdPreparationOrderXProduct: String
            _tmpIdPreparationOrderXProduct = _cursor.getString(_cursorIndexOfIdPreparationOrderXProduct)
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdBundleItem: String
            _tmpIdBundleItem = _cursor.getString(_cursorIndexOfIdBundleItem)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpProductType: ProductTypeEnum
            val _tmpProductType_1: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmpProductType_1 = null
            } else {
              _tmpProductType_1 = _cursor.getString(_cursorIndexOfIdProductType)
            }
            // Null from the product-type converter throws here and fails the whole call.
            val _tmp: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmpProductType_1)
            if (_tmp == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpProductType = _tmp
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpIsIncluded: Boolean
            val _tmp_1: Int
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsIncluded)
            _tmpIsIncluded = _tmp_1 != 0
            val _tmpIsSumOfProducts: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsSumOfProducts)
            _tmpIsSumOfProducts = _tmp_2 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpStatePreparationOrder: StatePreparationOrderEnum
            val _tmpStatePreparationOrder_1: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmpStatePreparationOrder_1 = null
            } else {
              _tmpStatePreparationOrder_1 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_3: StatePreparationOrderEnum? = __enumsTypeConverter.toStatePreparationOrderEnum(_tmpStatePreparationOrder_1)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpStatePreparationOrder = _tmp_3
            }
            val _tmpCreatedAt: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            // Each row needs a createdAt that decodes to a non-null Date, or the whole list
            // throws.
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_5
            }
            val _tmpUpdatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_7
            }
            val _tmpShippingType: ShippingTypeEnum
            val _tmpShippingType_1: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmpShippingType_1 = null
            } else {
              _tmpShippingType_1 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_8: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmpShippingType_1)
            if (_tmp_8 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpShippingType = _tmp_8
            }
            // The column-to-parameter order here must stay in step with the other two reads and
            // the DTO constructor.
            _item = PreparationOrderXProductXBundleItemProductDto(_tmpIdPreparationOrderXProduct,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdBundleItem,_tmpIdProduct,_tmpProductType,_tmpIdPreparationArea,_tmpIsIncluded,_tmpIsSumOfProducts,_tmpNote,_tmpQuantity,_tmpStatePreparationOrder,_tmpCreatedAt,_tmpUpdatedAt,_tmpShippingType)
            _result.add(_item)
          }
          // Returns the rows that share the given idPreparationOrderXProduct, or an empty list.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Lists converters the database must supply from outside. It is empty because this class creates
   * its own two converter instances in its fields.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
