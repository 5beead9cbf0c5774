/*
 * Implements ShoppingCartXProductDao on Room, storing cart line items in the
 * `ShoppingCartXProduct` table with twelve columns that map one to one onto
 * ShoppingCartXProductDto fields. The constructor builds one insert adapter, two delete-or-update
 * adapters and four shared statements. Every write method reuses one of them inside an explicit
 * begin, mark-successful, end transaction. Each read method instead acquires a fresh pooled query,
 * binds its arguments and builds DTOs from a cursor on Room's read path, with a cancellation
 * signal. Adapters and shared statements hold the `RoomDatabase` passed in, so one instance of
 * this class must be used only with that database.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto
import java.util.concurrent.Callable

/**
 * Room implementation of the DAO, taking the database that every adapter and statement below is
 * bound to.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class ShoppingCartXProductDao_Impl(
  __db: RoomDatabase,
) : ShoppingCartXProductDao {
  /**
   * The database every transaction, query and statement in this class goes through; set once in
   * init and never replaced.
   */
  private val __db: RoomDatabase

  /**
   * Writes whole rows with the 12-column insert built in init; used only by add.
   */
  private val __insertionAdapterOfShoppingCartXProductDto: EntityInsertionAdapter<ShoppingCartXProductDto>

  /**
   * Removes rows matched on `id` alone; used only by delete with entities.
   */
  private val __deletionAdapterOfShoppingCartXProductDto: EntityDeletionOrUpdateAdapter<ShoppingCartXProductDto>

  /**
   * Rewrites every column of rows matched on `id`; used only by update.
   */
  private val __updateAdapterOfShoppingCartXProductDto: EntityDeletionOrUpdateAdapter<ShoppingCartXProductDto>

  /**
   * Reusable `DELETE` with no WHERE clause, so it clears the whole table.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Reusable single-row delete keyed by `id`, with one bound argument.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Reusable delete of all rows sharing one `idShoppingCart`, with one bound argument.
   */
  private val __preparedStmtOfDeleteByIdShoppingCart: SharedSQLiteStatement

  /**
   * Reusable quantity update with two arguments, quantity first and id second.
   */
  private val __preparedStmtOfUpdateQuantity: SharedSQLiteStatement

  /**
   * Assigns the database first because each adapter and statement object below is constructed with
   * it.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfShoppingCartXProductDto = object :
        EntityInsertionAdapter<ShoppingCartXProductDto>(__db) {
      // OR REPLACE means a row that breaks a uniqueness constraint is replaced instead of failing
      // the insert, so adding an existing item overwrites it rather than throwing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ShoppingCartXProduct` (`id`,`idShoppingCart`,`idProduct`,`quantity`,`discount`,`isPercentDiscount`,`note`,`preparationNotes`,`serialNumber`,`name`,`price`,`licensePlate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind indexes 1 to 12 follow the column list in createQuery exactly, so adding or
      // reordering a column means changing both the SQL and every index here.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ShoppingCartXProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idShoppingCart)
        statement.bindString(3, entity.idProduct)
        statement.bindDouble(4, entity.quantity)
        statement.bindDouble(5, entity.discount)
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the readers below
        // turn any non-zero value back into true.
        val _tmp: Int = if (entity.percentDiscount) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindString(7, entity.note)
        statement.bindString(8, entity.preparationNotes)
        // Only serialNumber and licensePlate are nullable, so they alone get an explicit bindNull;
        // the other strings are bound directly.
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpSerialNumber)
        }
        statement.bindString(10, entity.name)
        statement.bindDouble(11, entity.price)
        val _tmpLicensePlate: String? = entity.licensePlate
        if (_tmpLicensePlate == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpLicensePlate)
        }
      }
    }
    this.__deletionAdapterOfShoppingCartXProductDto = object :
        EntityDeletionOrUpdateAdapter<ShoppingCartXProductDto>(__db) {
      // Only the id is bound, so the other fields of an entity passed to delete have no effect on
      // which row goes.
      protected override fun createQuery(): String = "DELETE FROM `ShoppingCartXProduct` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ShoppingCartXProductDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfShoppingCartXProductDto = object :
        EntityDeletionOrUpdateAdapter<ShoppingCartXProductDto>(__db) {
      // Sets all twelve columns, including id, on the row whose id equals the entity's id.
      // Parameter 13 binds the same id, so the key never changes. OR REPLACE resolves any
      // uniqueness conflict by dropping the conflicting row.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `ShoppingCartXProduct` SET `id` = ?,`idShoppingCart` = ?,`idProduct` = ?,`quantity` = ?,`discount` = ?,`isPercentDiscount` = ?,`note` = ?,`preparationNotes` = ?,`serialNumber` = ?,`name` = ?,`price` = ?,`licensePlate` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: ShoppingCartXProductDto) {
        // Positions 1 to 12 mirror the insert binding so the SET list and the values stay aligned.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idShoppingCart)
        statement.bindString(3, entity.idProduct)
        statement.bindDouble(4, entity.quantity)
        statement.bindDouble(5, entity.discount)
        val _tmp: Int = if (entity.percentDiscount) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        statement.bindString(7, entity.note)
        statement.bindString(8, entity.preparationNotes)
        val _tmpSerialNumber: String? = entity.serialNumber
        if (_tmpSerialNumber == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpSerialNumber)
        }
        statement.bindString(10, entity.name)
        statement.bindDouble(11, entity.price)
        val _tmpLicensePlate: String? = entity.licensePlate
        if (_tmpLicensePlate == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpLicensePlate)
        }
        // The thirteenth placeholder is the WHERE id, filled again from entity.id.
        statement.bindString(13, entity.id)
      }
    }
    // Clears every row of every cart in one statement.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM ShoppingCartXProduct"
        return _query
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM ShoppingCartXProduct WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfDeleteByIdShoppingCart = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM ShoppingCartXProduct WHERE idShoppingCart = ?"
        return _query
      }
    }
    // SQLite compares column names without regard to case, so `ID` here matches the `id` column.
    this.__preparedStmtOfUpdateQuantity = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE ShoppingCartXProduct SET quantity = ? WHERE ID = ?"
        return _query
      }
    }
  }

  /**
   * The true flag makes Room run the callable as a write transaction. All entities go in one
   * transaction, so a failure on any of them rolls back the whole batch; an empty vararg inserts
   * nothing.
   */
  public override suspend fun add(vararg shoppingCartXProducts: ShoppingCartXProductDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // If insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // transaction back.
      __db.beginTransaction()
      try {
        __insertionAdapterOfShoppingCartXProductDto.insert(shoppingCartXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each entity is deleted by its id. An id with no matching row simply affects nothing, and the
   * batch commits or rolls back as a whole.
   */
  public override suspend fun delete(vararg shoppingCartXProducts: ShoppingCartXProductDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the shared DELETE once per entity.
        __deletionAdapterOfShoppingCartXProductDto.handleMultiple(shoppingCartXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each entity rewrites the row with its id; an entity whose id is absent changes nothing and
   * creates no row, unlike add.
   */
  public override suspend fun update(vararg shoppingCartXProducts: ShoppingCartXProductDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfShoppingCartXProductDto.handleMultiple(shoppingCartXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row of the table in one transaction.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired outside the transaction. The outer finally always returns
      // it, even when the delete or commit throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the affected row count, which this method discards.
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
   * Deletes at most the rows whose id equals the argument; an unknown id is a no-op.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is shared, so the argument is bound fresh on every call before it runs.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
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
   * Changes only the quantity column of the row with the given id, e.g. updateQuantity("a", 2.5)
   * runs SET quantity = 2.5 WHERE ID = 'a'. An unknown id changes nothing.
   */
  public override suspend fun updateQuantity(id: String, quantity: Double): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateQuantity.acquire()
      var _argIndex: Int = 1
      // Index 1 is the SET value and index 2 the WHERE id, matching the placeholder order in the
      // SQL.
      _stmt.bindDouble(_argIndex, quantity)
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
        __preparedStmtOfUpdateQuantity.release(_stmt)
      }
    }
  })

  /**
   * Reads the row with the given id, or returns null when none matches. It runs as a
   * non-transactional read that can be cancelled.
   */
  public override suspend fun getById(id: String): ShoppingCartXProductDto? {
    val _sql: String = "SELECT * FROM ShoppingCartXProduct WHERE id = ?"
    // The second argument is the number of `?` placeholders, here one for the id.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // Lets Room abort the running query when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ShoppingCartXProductDto?> {
      public override fun call(): ShoppingCartXProductDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up once by name before any row is read, and a missing
          // column throws instead of reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfPreparationNotes: Int = getColumnIndexOrThrow(_cursor, "preparationNotes")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          val _result: ShoppingCartXProductDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            // The non-nullable string columns are read without a null check, so they rely on the
            // stored value never being NULL.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdShoppingCart: String
            _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            // Any non-zero stored integer becomes true, so 1 and 2 both read as true and only 0
            // reads as false.
            _tmpIsPercentDiscount = _tmp != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpPreparationNotes: String
            _tmpPreparationNotes = _cursor.getString(_cursorIndexOfPreparationNotes)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpLicensePlate: String?
            if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpLicensePlate = null
            } else {
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
            }
            // Constructor arguments follow the same column order as the insert binding.
            _result = ShoppingCartXProductDto(_tmpId,_tmpIdShoppingCart,_tmpIdProduct,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpPreparationNotes,_tmpSerialNumber,_tmpName,_tmpPrice,_tmpLicensePlate)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released even when reading throws, so
          // _statement must not be used after this call.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Deletes every row of the given cart. A cart with no rows deletes nothing and raises no error.
   */
  public override suspend fun deleteByIdShoppingCart(idShoppingCart: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    // Runs as one write transaction through the shared per-cart delete statement.
    public override fun call() {
      // The shared statement is acquired and bound with the cart id before the transaction starts,
      // and it is released in the outer finally.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdShoppingCart.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idShoppingCart)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdShoppingCart.release(_stmt)
      }
    }
  })

  /**
   * Returns every row of every cart. The SQL has no ORDER BY, so the order is whatever SQLite
   * yields. An empty table gives an empty list, never null.
   */
  public override suspend fun list(): List<ShoppingCartXProductDto> {
    val _sql: String = "SELECT * FROM ShoppingCartXProduct"
    // Zero placeholders, so nothing is bound.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ShoppingCartXProductDto>> {
      public override fun call(): List<ShoppingCartXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfPreparationNotes: Int = getColumnIndexOrThrow(_cursor, "preparationNotes")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          // Sized to the cursor's row count so adding rows does not need to grow the list.
          val _result: MutableList<ShoppingCartXProductDto> = ArrayList<ShoppingCartXProductDto>(_cursor.getCount())
          // The cursor starts before the first row, so each moveToNext visits one row until none
          // remain.
          while (_cursor.moveToNext()) {
            val _item: ShoppingCartXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdShoppingCart: String
            _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            // Same 0 or 1 mapping as the insert adapter writes.
            _tmpIsPercentDiscount = _tmp != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpPreparationNotes: String
            _tmpPreparationNotes = _cursor.getString(_cursorIndexOfPreparationNotes)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpLicensePlate: String?
            if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpLicensePlate = null
            } else {
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
            }
            // Arguments are passed in the same column order as the insert binding.
            _item = ShoppingCartXProductDto(_tmpId,_tmpIdShoppingCart,_tmpIdProduct,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpPreparationNotes,_tmpSerialNumber,_tmpName,_tmpPrice,_tmpLicensePlate)
            _result.add(_item)
          }
          return _result
        } finally {
          // Cleanup mirrors getById, returning the pooled query even when a row fails to parse.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the rows whose idShoppingCart equals the argument, in no guaranteed order. A cart with
   * no items gives an empty list.
   */
  public override suspend fun listByIdShoppingCart(idShoppingCart: String): List<ShoppingCartXProductDto> {
    val _sql: String = "SELECT * FROM ShoppingCartXProduct WHERE idShoppingCart = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The cart id fills the single placeholder before the query is handed to Room.
    _statement.bindString(_argIndex, idShoppingCart)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ShoppingCartXProductDto>> {
      public override fun call(): List<ShoppingCartXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor, "idShoppingCart")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfPreparationNotes: Int = getColumnIndexOrThrow(_cursor, "preparationNotes")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfPrice: Int = getColumnIndexOrThrow(_cursor, "price")
          val _cursorIndexOfLicensePlate: Int = getColumnIndexOrThrow(_cursor, "licensePlate")
          // Presized from the row count of the filtered cursor.
          val _result: MutableList<ShoppingCartXProductDto> = ArrayList<ShoppingCartXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ShoppingCartXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdShoppingCart: String
            _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            // Same 0 or 1 mapping as the other readers.
            _tmpIsPercentDiscount = _tmp != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpPreparationNotes: String
            _tmpPreparationNotes = _cursor.getString(_cursorIndexOfPreparationNotes)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpPrice: Double
            _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
            val _tmpLicensePlate: String?
            if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
              _tmpLicensePlate = null
            } else {
              _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
            }
            // Arguments are built field by field in the same column order as the insert binding.
            _item = ShoppingCartXProductDto(_tmpId,_tmpIdShoppingCart,_tmpIdProduct,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpPreparationNotes,_tmpSerialNumber,_tmpName,_tmpPrice,_tmpLicensePlate)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query released whether or not reading throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reports the type converter classes this DAO needs.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> {
      // Empty because every column maps to a String, a Double or a Boolean stored as an integer,
      // which need no converter.
      return emptyList()
    }
  }
}
