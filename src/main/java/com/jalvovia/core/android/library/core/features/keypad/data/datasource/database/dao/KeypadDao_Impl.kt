/*
 * Implements KeypadDao on top of a Room database for the `Keypad` table, turning KeypadDto values
 * into SQL rows and back. Write methods bind a DTO's fields into insert, update or delete
 * statements that `init` builds once, and run them inside a transaction so a batch is
 * all-or-nothing. Read methods run a SELECT, resolve column indexes by name, and map each cursor
 * row into a KeypadDto. The detail queries take two passes over the cursor. The first pass gathers
 * product ids, the two private relationship loaders then fill those products and their categories,
 * and the second pass pairs each keypad with its product. All work goes through the shared `__db`
 * and the single `__enumsTypeConverter`, which turns enum values into column values and back.
 */
package com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.KeypadTypeEnum
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.TaxOperationTypeEnum
import com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.category_product.data.datasource.database.dto.CategoryProductDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.KeypadDto
import com.jalvovia.core.android.library.core.features.keypad.data.datasource.database.dto.custom.KeypadWithDetailDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductWithCategoryProductDto
import java.util.concurrent.Callable

/**
 * DAO implementation whose write adapters and shared statements are created once per instance and
 * reused for every call. Each public method wraps its work in a Callable handed to
 * CoroutinesRoom.execute, so the suspend function waits while the database work runs. Reads that
 * also load products pass `true` for the transaction flag and open their own transaction, so the
 * keypad rows and the product rows come from one consistent view of the data.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class KeypadDao_Impl(
  __db: RoomDatabase,
) : KeypadDao {
  /**
   * The database that every adapter, shared statement, query and transaction in this class runs
   * against. It is assigned once in `init` before anything else is built.
   */
  private val __db: RoomDatabase

  /**
   * Insert adapter for KeypadDto. It holds an `INSERT OR ABORT` statement, so if a row breaks a
   * table constraint, SQLite aborts that statement and the insert call throws.
   */
  private val __insertionAdapterOfKeypadDto: EntityInsertionAdapter<KeypadDto>

  /**
   * Delete adapter that matches rows by `id` alone. The other fields of the passed KeypadDto are
   * not read.
   */
  private val __deletionAdapterOfKeypadDto: EntityDeletionOrUpdateAdapter<KeypadDto>

  /**
   * Update adapter that rewrites all nine columns of the row whose `id` equals the entity's `id`.
   * Its conflict clause is `OR ABORT`.
   */
  private val __updateAdapterOfKeypadDto: EntityDeletionOrUpdateAdapter<KeypadDto>

  /**
   * Reusable statement that empties the whole `Keypad` table. It is taken with acquire() and must
   * be handed back with release() after use.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Reusable statement that deletes one row by id. Its single placeholder is bound on each call
   * before it runs.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Converter used in both directions. It turns KeypadTypeEnum into an Int? for writes and query
   * arguments, and turns column values back into KeypadTypeEnum, UnitMeasurementTypeEnum,
   * ProductTypeEnum, CurrencyEnum and TaxOperationTypeEnum when reading rows.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Builds the three entity adapters and the two shared statements over the same database, so
   * later calls only bind arguments and run.
   */
  init {
    this.__db = __db
    // The column list in the INSERT fixes the placeholder order 1 to 9. The bind() below must
    // follow the same order, and adding a column to KeypadDto means changing both.
    this.__insertionAdapterOfKeypadDto = object : EntityInsertionAdapter<KeypadDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `Keypad` (`id`,`idMultiKeypad`,`idKeypadType`,`idParent`,`color`,`name`,`idProduct`,`position`,`photo`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Copies one KeypadDto into the nine placeholders. Nullable properties get an explicit
      // bindNull, because bindString and bindLong take non-null values.
      protected override fun bind(statement: SupportSQLiteStatement, entity: KeypadDto) {
        // `id` and `idMultiKeypad` are bound with no null check because the shown code reads them
        // as non-null String in KeypadDto.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idMultiKeypad)
        // The keypad type is stored as an integer. When the converter returns null, the column
        // gets SQL NULL instead of a number.
        val _tmp: Int? = __enumsTypeConverter.fromKeypadTypeEnum(entity.keypadType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        // Optional text columns follow one pattern: a Kotlin null becomes SQL NULL, otherwise the
        // string is bound. For example, a keypad with no `idParent` is stored with NULL in column
        // 4.
        if (entity.idParent == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.idParent)
        }
        if (entity.color == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.color)
        }
        if (entity.name == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.name)
        }
        if (entity.idProduct == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.idProduct)
        }
        // `position` is an Int, widened to Long because SupportSQLiteStatement only has bindLong
        // for integers.
        statement.bindLong(8, entity.position.toLong())
        if (entity.photo == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.photo)
        }
      }
    }
    // Delete adapter. Only the entity's id reaches the statement, so a DTO with stale fields still
    // deletes the row that has the same id.
    this.__deletionAdapterOfKeypadDto = object : EntityDeletionOrUpdateAdapter<KeypadDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `Keypad` WHERE `id` = ?"

      // Binds only the id into the single WHERE placeholder.
      protected override fun bind(statement: SupportSQLiteStatement, entity: KeypadDto) {
        statement.bindString(1, entity.id)
      }
    }
    // Update adapter. Placeholders 1 to 9 are the new column values, and placeholder 10 is the
    // WHERE key.
    this.__updateAdapterOfKeypadDto = object : EntityDeletionOrUpdateAdapter<KeypadDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Keypad` SET `id` = ?,`idMultiKeypad` = ?,`idKeypadType` = ?,`idParent` = ?,`color` = ?,`name` = ?,`idProduct` = ?,`position` = ?,`photo` = ? WHERE `id` = ?"

      // Binds the nine SET values in the same order as the insert adapter, then binds the id once
      // more for the WHERE clause.
      protected override fun bind(statement: SupportSQLiteStatement, entity: KeypadDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idMultiKeypad)
        val _tmp: Int? = __enumsTypeConverter.fromKeypadTypeEnum(entity.keypadType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp.toLong())
        }
        if (entity.idParent == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.idParent)
        }
        if (entity.color == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.color)
        }
        if (entity.name == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.name)
        }
        if (entity.idProduct == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.idProduct)
        }
        statement.bindLong(8, entity.position.toLong())
        if (entity.photo == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.photo)
        }
        // Placeholder 10 reuses `entity.id`, so the row is found by the entity's own id and its
        // `id` column is rewritten with that same value. An entity whose id has no row updates
        // nothing.
        statement.bindString(10, entity.id)
      }
    }
    // Shared statement with no parameters that removes every keypad row.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Keypad"
    }
    // Shared statement whose only parameter is the id of the row to remove.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Keypad WHERE id = ?"
    }
  }

  /**
   * Inserts an array of keypads in one transaction. If, say, the third of five inserts throws,
   * `setTransactionSuccessful` is never reached and `endTransaction` rolls back the first two. An
   * empty array commits a transaction that changed nothing.
   */
  public override suspend fun add(keypads: Array<out KeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    // Runs inside CoroutinesRoom.execute with the transaction flag set. The begin/finally-end
    // pairing here makes sure the transaction is always closed, even when an insert throws.
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfKeypadDto.insert(keypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * List overload of `add`. It behaves the same as the array version: all rows are inserted, or
   * none are if any insert fails.
   */
  public override suspend fun add(keypads: List<KeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfKeypadDto.insert(keypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every given keypad by id within one transaction. handleMultiple runs the delete once
   * per entity. Ids that match no row remove nothing and raise no error, and the affected-row
   * count is not returned.
   */
  public override suspend fun delete(keypads: Array<out KeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfKeypadDto.handleMultiple(keypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates each given keypad by id within one transaction. A failure partway through rolls back
   * the rows that were already updated.
   */
  public override suspend fun update(keypads: Array<out KeypadDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfKeypadDto.handleMultiple(keypads)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties the `Keypad` table. The shared statement is acquired first and released in the outer
   * finally, so it goes back to the pool whether or not the transaction commits.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // acquire() hands out the prepared statement. Every acquire must be matched by the release()
      // in the outer finally.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete runs the DELETE. The row count it returns is not used.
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
   * Deletes the row with the given id. An id that matches no row leaves the table unchanged and
   * completes without error.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The id is bound right after acquiring the statement, so the parameter is set before the
      // transaction starts.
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
   * Reads one keypad by id, or returns null when no row matches. The query object is acquired and
   * bound before execution and released inside the Callable's finally, so it is freed even if
   * mapping throws.
   */
  public override suspend fun getById(id: String): KeypadDto? {
    val _sql: String = "SELECT * FROM Keypad WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The cancellation signal passed to CoroutinesRoom.execute lets cancellation of the calling
    // coroutine reach the running read.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<KeypadDto?> {
      public override fun call(): KeypadDto? {
        // Runs the query with no surrounding transaction, since this read touches only the
        // `Keypad` table.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once per call. If a column is missing from the
          // result, getColumnIndexOrThrow throws instead of reading the wrong field.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdMultiKeypad: Int = getColumnIndexOrThrow(_cursor,
              "idMultiKeypad")
          val _cursorIndexOfIdKeypadType: Int = getColumnIndexOrThrow(_cursor,
              "idKeypadType")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          val _result: KeypadDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdMultiKeypad: String
            _tmpIdMultiKeypad = _cursor.getString(_cursorIndexOfIdMultiKeypad)
            val _tmpIdKeypadType: KeypadTypeEnum
            // The type column may read as NULL here. The converter then decides the value, and a
            // null result from the converter fails the read.
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIdKeypadType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdKeypadType)
            }
            val _tmp_1: KeypadTypeEnum? = __enumsTypeConverter.toKeypadTypeEnum(_tmp)
            // A NULL type column, or an integer the converter cannot map, makes the whole getById
            // call throw IllegalStateException instead of returning a keypad with no type.
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadTypeEnum', but it was NULL.")} else {
              _tmpIdKeypadType = _tmp_1
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpColor: String?
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpIdProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdProduct)) {
              _tmpIdProduct = null
            } else {
              _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            // The KeypadDto constructor takes the columns in this order: id, idMultiKeypad, type,
            // idParent, color, name, idProduct, position, photo.
            _result = KeypadDto(_tmpId, _tmpIdMultiKeypad, _tmpIdKeypadType, _tmpIdParent, _tmpColor,
                _tmpName, _tmpIdProduct, _tmpPosition, _tmpPhoto)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor and the query object are freed on both success and failure, so repeated
          // reads do not leak them.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every keypad row, with no filter and no ORDER BY, so the list order is whatever SQLite
   * returns. An empty table gives an empty list.
   */
  public override suspend fun list(): List<KeypadDto> {
    val _sql: String = "SELECT * FROM Keypad"
    // The argument count is 0 because the SQL has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<KeypadDto>> {
      public override fun call(): List<KeypadDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdMultiKeypad: Int = getColumnIndexOrThrow(_cursor,
              "idMultiKeypad")
          val _cursorIndexOfIdKeypadType: Int = getColumnIndexOrThrow(_cursor,
              "idKeypadType")
          val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
          val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
          val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
          // The list is sized from the cursor's row count, which avoids regrowing it while rows
          // are added.
          val _result: MutableList<KeypadDto> = ArrayList<KeypadDto>(_cursor.getCount())
          // Maps each row the same way getById does. Any row with a NULL or unmappable keypad type
          // makes the whole call throw, so no partial list is returned.
          while (_cursor.moveToNext()) {
            val _item: KeypadDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdMultiKeypad: String
            _tmpIdMultiKeypad = _cursor.getString(_cursorIndexOfIdMultiKeypad)
            val _tmpIdKeypadType: KeypadTypeEnum
            val _tmp: Int?
            if (_cursor.isNull(_cursorIndexOfIdKeypadType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_cursorIndexOfIdKeypadType)
            }
            val _tmp_1: KeypadTypeEnum? = __enumsTypeConverter.toKeypadTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadTypeEnum', but it was NULL.")} else {
              _tmpIdKeypadType = _tmp_1
            }
            val _tmpIdParent: String?
            if (_cursor.isNull(_cursorIndexOfIdParent)) {
              _tmpIdParent = null
            } else {
              _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
            }
            val _tmpColor: String?
            if (_cursor.isNull(_cursorIndexOfColor)) {
              _tmpColor = null
            } else {
              _tmpColor = _cursor.getString(_cursorIndexOfColor)
            }
            val _tmpName: String?
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName)
            }
            val _tmpIdProduct: String?
            if (_cursor.isNull(_cursorIndexOfIdProduct)) {
              _tmpIdProduct = null
            } else {
              _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            }
            val _tmpPosition: Int
            _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
            val _tmpPhoto: String?
            if (_cursor.isNull(_cursorIndexOfPhoto)) {
              _tmpPhoto = null
            } else {
              _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
            }
            _item = KeypadDto(_tmpId, _tmpIdMultiKeypad, _tmpIdKeypadType, _tmpIdParent, _tmpColor,
                _tmpName, _tmpIdProduct, _tmpPosition, _tmpPhoto)
            _result.add(_item)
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
   * Returns one page of top-level keypads, meaning rows whose `idParent` IS NULL, for one multi
   * keypad, ordered by position. For example, limit 20 with offset 40 yields the 41st to 60th rows
   * in position order. Each keypad is paired with its product, and that product with its category.
   */
  public override suspend fun listWithDetailByIdMultiKeypadAndNotParent(idMultiKeypad: String,
      limit: Int, offset: Int): List<KeypadWithDetailDto> {
    // Only `K.*` is selected, so the joined Product and CategoryProduct columns are never read
    // from this cursor. Products come from a separate batch fetch further down. The LEFT JOINs
    // keep keypads that have no product.
    val _sql: String = """
        SELECT K.*
        FROM Keypad K
        LEFT JOIN Product P
        ON K.idProduct = P.id
        LEFT JOIN CategoryProduct CP
        ON P.idCategoryProduct = CP.id 
        WHERE K.idMultiKeypad = ? AND K.idParent IS NULL
        ORDER BY position ASC
        LIMIT ? OFFSET ?
        """
    // Three placeholders are bound in SQL order: the multi keypad id, then limit, then offset.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 3)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idMultiKeypad)
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The transaction flag is true, and call() opens its own transaction, so the main query and
    // the product and category lookups see the same data.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<KeypadWithDetailDto>> {
      public override fun call(): List<KeypadWithDetailDto> {
        __db.beginTransaction()
        try {
          // Runs the keypad query inside the transaction opened just above.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdMultiKeypad: Int = getColumnIndexOrThrow(_cursor,
                "idMultiKeypad")
            val _cursorIndexOfIdKeypadType: Int = getColumnIndexOrThrow(_cursor,
                "idKeypadType")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
            val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            // Collects the distinct product ids on this page as map keys, with null values that
            // the product fetch fills in later. Three keypads pointing at the same product produce
            // one key, so that product is loaded once.
            val _collectionProduct: ArrayMap<String, ProductWithCategoryProductDto?> = ArrayMap<String, ProductWithCategoryProductDto?>()
            while (_cursor.moveToNext()) {
              val _tmpProductId: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId = null
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfIdProduct)
              }
              // Keypads with a NULL `idProduct` add no key and later get a null product.
              if (_tmpProductId != null) {
                _collectionProduct.put(_tmpProductId, null)
              }
            }
            // Rewinds to before the first row so the second while loop starts again from row one.
            _cursor.moveToPosition(-1)
            // Fills the map's values with ProductWithCategoryProductDto entries. This must run
            // before the second pass, which only reads the results from the map. Ids with no
            // Product row stay mapped to null.
            __fetchRelationshipProductAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductWithCategoryProductDto(_collectionProduct)
            // Second pass: builds each KeypadDto exactly as list() does, then attaches its product
            // from the map.
            val _result: MutableList<KeypadWithDetailDto> =
                ArrayList<KeypadWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: KeypadWithDetailDto
              val _tmpKeypad: KeypadDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdMultiKeypad: String
              _tmpIdMultiKeypad = _cursor.getString(_cursorIndexOfIdMultiKeypad)
              val _tmpIdKeypadType: KeypadTypeEnum
              val _tmp: Int?
              if (_cursor.isNull(_cursorIndexOfIdKeypadType)) {
                _tmp = null
              } else {
                // The stored type integer goes through the converter. If it is NULL or unknown,
                // the whole page fails with IllegalStateException.
                _tmp = _cursor.getInt(_cursorIndexOfIdKeypadType)
              }
              val _tmp_1: KeypadTypeEnum? = __enumsTypeConverter.toKeypadTypeEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadTypeEnum', but it was NULL.")} else {
                _tmpIdKeypadType = _tmp_1
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmpColor: String?
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpIdProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpIdProduct = null
              } else {
                _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
              }
              val _tmpPosition: Int
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              _tmpKeypad = KeypadDto(_tmpId, _tmpIdMultiKeypad, _tmpIdKeypadType, _tmpIdParent, _tmpColor,
                  _tmpName, _tmpIdProduct, _tmpPosition, _tmpPhoto)
              // The product id is read again because the first pass kept only map keys, not one
              // entry per row.
              val _tmpProduct_1: ProductWithCategoryProductDto?
              val _tmpProductId_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId_1 = null
              } else {
                _tmpProductId_1 = _cursor.getString(_cursorIndexOfIdProduct)
              }
              // The lookup gives null in two cases: when the keypad has no product id, and when
              // the id had no Product row.
              if (_tmpProductId_1 != null) {
                _tmpProduct_1 = _collectionProduct.get(_tmpProductId_1)
              } else {
                _tmpProduct_1 = null
              }
              // Each result keeps its keypad and holds the product detail, which may be null.
              _item = KeypadWithDetailDto(_tmpKeypad, _tmpProduct_1)
              _result.add(_item)
            }
            // Marks the read transaction as successful before returning, so endTransaction commits
            // instead of rolling back.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            // The cursor and the query object are freed before the transaction ends, which the
            // nested finally blocks guarantee.
            _cursor.close()
            _statement.release()
          }
        } finally {
          // Ends the transaction on every path. If any step above threw, it rolls back, which
          // changes nothing because this work only reads.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Same as the top-level page query, but also filtered to one keypad type. The type is compared
   * with `=`, so passing null binds SQL NULL, which matches no row, and the result is an empty
   * list.
   */
  public override suspend
      fun listWithDetailByIdMultiKeypadAndNotParentAndKeypadType(idMultiKeypad: String, keypadType: KeypadTypeEnum?, limit: Int, offset: Int): List<KeypadWithDetailDto> {
    val _sql: String = """
        SELECT K.*
        FROM Keypad K
        LEFT JOIN Product P
        ON K.idProduct = P.id
        LEFT JOIN CategoryProduct CP
        ON P.idCategoryProduct = CP.id 
        WHERE K.idMultiKeypad = ? 
        AND K.idParent IS NULL 
        AND idKeypadType = ?
        ORDER BY position ASC
        LIMIT ? OFFSET ?
        """
    // Four placeholders in SQL order: multi keypad id, keypad type, limit, offset.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idMultiKeypad)
    _argIndex = 2
    // The enum is converted to the integer stored in `idKeypadType`. A null result binds NULL
    // instead of a number.
    val _tmp: Int? = __enumsTypeConverter.fromKeypadTypeEnum(keypadType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp.toLong())
    }
    _argIndex = 3
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 4
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<KeypadWithDetailDto>> {
      public override fun call(): List<KeypadWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdMultiKeypad: Int = getColumnIndexOrThrow(_cursor,
                "idMultiKeypad")
            val _cursorIndexOfIdKeypadType: Int = getColumnIndexOrThrow(_cursor,
                "idKeypadType")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
            val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            // Product ids on the page become map keys. Duplicate ids collapse into one key before
            // the batch fetch.
            val _collectionProduct: ArrayMap<String, ProductWithCategoryProductDto?> = ArrayMap<String, ProductWithCategoryProductDto?>()
            while (_cursor.moveToNext()) {
              val _tmpProductId: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId = null
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfIdProduct)
              }
              if (_tmpProductId != null) {
                _collectionProduct.put(_tmpProductId, null)
              }
            }
            // Rewinds so the mapping loop below sees every row from the start.
            _cursor.moveToPosition(-1)
            // Loads products and their categories for the collected ids before any
            // KeypadWithDetailDto is built.
            __fetchRelationshipProductAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductWithCategoryProductDto(_collectionProduct)
            val _result: MutableList<KeypadWithDetailDto> =
                ArrayList<KeypadWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: KeypadWithDetailDto
              val _tmpKeypad: KeypadDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdMultiKeypad: String
              _tmpIdMultiKeypad = _cursor.getString(_cursorIndexOfIdMultiKeypad)
              val _tmpIdKeypadType: KeypadTypeEnum
              val _tmp_1: Int?
              if (_cursor.isNull(_cursorIndexOfIdKeypadType)) {
                _tmp_1 = null
              } else {
                // The column is read into a fresh temporary because `_tmp` already holds the bound
                // query argument in this method.
                _tmp_1 = _cursor.getInt(_cursorIndexOfIdKeypadType)
              }
              val _tmp_2: KeypadTypeEnum? = __enumsTypeConverter.toKeypadTypeEnum(_tmp_1)
              if (_tmp_2 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadTypeEnum', but it was NULL.")} else {
                _tmpIdKeypadType = _tmp_2
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmpColor: String?
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpIdProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpIdProduct = null
              } else {
                _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
              }
              val _tmpPosition: Int
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              _tmpKeypad = KeypadDto(_tmpId, _tmpIdMultiKeypad, _tmpIdKeypadType, _tmpIdParent, _tmpColor,
                  _tmpName, _tmpIdProduct, _tmpPosition, _tmpPhoto)
              val _tmpProduct_1: ProductWithCategoryProductDto?
              val _tmpProductId_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId_1 = null
              } else {
                _tmpProductId_1 = _cursor.getString(_cursorIndexOfIdProduct)
              }
              // Keypads without a product id, or whose product row is missing, get a null product.
              if (_tmpProductId_1 != null) {
                _tmpProduct_1 = _collectionProduct.get(_tmpProductId_1)
              } else {
                _tmpProduct_1 = null
              }
              _item = KeypadWithDetailDto(_tmpKeypad, _tmpProduct_1)
              _result.add(_item)
            }
            // Marks the transaction successful so the read-only transaction commits.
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
   * Returns one page of the child keypads of one parent (`K.idParent = ?`) within a multi keypad,
   * ordered by position, each with its product and category. A parent id with no children yields
   * an empty list.
   */
  public override suspend
      fun listWithDetailByIdMultiKeypadAndIdParent(idMultiKeypad: String, idParent: String, limit: Int, offset: Int): List<KeypadWithDetailDto> {
    val _sql: String = """
        SELECT K.*
        FROM Keypad K
        LEFT JOIN Product P
        ON K.idProduct = P.id
        LEFT JOIN CategoryProduct CP
        ON P.idCategoryProduct = CP.id 
        WHERE K.idMultiKeypad = ? 
        AND K.idParent = ?
        ORDER BY position ASC
        LIMIT ? OFFSET ?
        """
    // Four placeholders in SQL order: multi keypad id, parent id, limit, offset.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 4)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idMultiKeypad)
    _argIndex = 2
    _statement.bindString(_argIndex, idParent)
    _argIndex = 3
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 4
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<KeypadWithDetailDto>> {
      public override fun call(): List<KeypadWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdMultiKeypad: Int = getColumnIndexOrThrow(_cursor,
                "idMultiKeypad")
            val _cursorIndexOfIdKeypadType: Int = getColumnIndexOrThrow(_cursor,
                "idKeypadType")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
            val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            // Product ids of the child rows are collected once each, with null values as slots for
            // the batch load.
            val _collectionProduct: ArrayMap<String, ProductWithCategoryProductDto?> = ArrayMap<String, ProductWithCategoryProductDto?>()
            while (_cursor.moveToNext()) {
              val _tmpProductId: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId = null
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfIdProduct)
              }
              if (_tmpProductId != null) {
                _collectionProduct.put(_tmpProductId, null)
              }
            }
            // The cursor is rewound because the first loop left it past the last row.
            _cursor.moveToPosition(-1)
            // Products and categories are filled into the map here, so the second pass can attach
            // them by id.
            __fetchRelationshipProductAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductWithCategoryProductDto(_collectionProduct)
            val _result: MutableList<KeypadWithDetailDto> =
                ArrayList<KeypadWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: KeypadWithDetailDto
              val _tmpKeypad: KeypadDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdMultiKeypad: String
              _tmpIdMultiKeypad = _cursor.getString(_cursorIndexOfIdMultiKeypad)
              val _tmpIdKeypadType: KeypadTypeEnum
              val _tmp: Int?
              if (_cursor.isNull(_cursorIndexOfIdKeypadType)) {
                _tmp = null
              } else {
                // An unknown or NULL keypad type throws below and aborts the whole page.
                _tmp = _cursor.getInt(_cursorIndexOfIdKeypadType)
              }
              val _tmp_1: KeypadTypeEnum? = __enumsTypeConverter.toKeypadTypeEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadTypeEnum', but it was NULL.")} else {
                _tmpIdKeypadType = _tmp_1
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmpColor: String?
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpIdProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpIdProduct = null
              } else {
                _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
              }
              val _tmpPosition: Int
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              _tmpKeypad = KeypadDto(_tmpId, _tmpIdMultiKeypad, _tmpIdKeypadType, _tmpIdParent, _tmpColor,
                  _tmpName, _tmpIdProduct, _tmpPosition, _tmpPhoto)
              val _tmpProduct_1: ProductWithCategoryProductDto?
              val _tmpProductId_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId_1 = null
              } else {
                _tmpProductId_1 = _cursor.getString(_cursorIndexOfIdProduct)
              }
              // A keypad with no product id, or a product id that has no Product row, gets a null
              // product.
              if (_tmpProductId_1 != null) {
                _tmpProduct_1 = _collectionProduct.get(_tmpProductId_1)
              } else {
                _tmpProduct_1 = null
              }
              _item = KeypadWithDetailDto(_tmpKeypad, _tmpProduct_1)
              _result.add(_item)
            }
            // Commits the read transaction before returning the page.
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
   * Child keypads of one parent that also have one keypad type, paged and ordered by position. As
   * with the other type filter, a null keypadType binds NULL, matches nothing, and returns an
   * empty list.
   */
  public override suspend
      fun listWithDetailByIdMultiKeypadAndIdParentAndKeypadType(idMultiKeypad: String, idParent: String, keypadType: KeypadTypeEnum?, limit: Int, offset: Int): List<KeypadWithDetailDto> {
    val _sql: String = """
        SELECT K.*
        FROM Keypad K
        LEFT JOIN Product P
        ON K.idProduct = P.id
        LEFT JOIN CategoryProduct CP
        ON P.idCategoryProduct = CP.id 
        WHERE K.idMultiKeypad = ? 
        AND K.idParent = ? 
        AND idKeypadType = ?
        ORDER BY position ASC
        LIMIT ? OFFSET ?
        """
    // Five placeholders in SQL order: multi keypad id, parent id, keypad type, limit, offset.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idMultiKeypad)
    _argIndex = 2
    _statement.bindString(_argIndex, idParent)
    _argIndex = 3
    // Converts the requested type to the stored integer. If the converter gives null, placeholder
    // 3 gets SQL NULL.
    val _tmp: Int? = __enumsTypeConverter.fromKeypadTypeEnum(keypadType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp.toLong())
    }
    _argIndex = 4
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 5
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<KeypadWithDetailDto>> {
      public override fun call(): List<KeypadWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdMultiKeypad: Int = getColumnIndexOrThrow(_cursor,
                "idMultiKeypad")
            val _cursorIndexOfIdKeypadType: Int = getColumnIndexOrThrow(_cursor,
                "idKeypadType")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
            val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            // Map keys are the distinct product ids of the page's rows.
            val _collectionProduct: ArrayMap<String, ProductWithCategoryProductDto?> = ArrayMap<String, ProductWithCategoryProductDto?>()
            while (_cursor.moveToNext()) {
              val _tmpProductId: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId = null
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfIdProduct)
              }
              if (_tmpProductId != null) {
                _collectionProduct.put(_tmpProductId, null)
              }
            }
            // Rewinds before the product fetch so the mapping loop can reread every row.
            _cursor.moveToPosition(-1)
            // Fills products and their categories before the rows are mapped.
            __fetchRelationshipProductAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductWithCategoryProductDto(_collectionProduct)
            val _result: MutableList<KeypadWithDetailDto> =
                ArrayList<KeypadWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: KeypadWithDetailDto
              val _tmpKeypad: KeypadDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdMultiKeypad: String
              _tmpIdMultiKeypad = _cursor.getString(_cursorIndexOfIdMultiKeypad)
              val _tmpIdKeypadType: KeypadTypeEnum
              // The column is read into `_tmp_1` because `_tmp` already holds the converted filter
              // argument.
              val _tmp_1: Int?
              if (_cursor.isNull(_cursorIndexOfIdKeypadType)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getInt(_cursorIndexOfIdKeypadType)
              }
              val _tmp_2: KeypadTypeEnum? = __enumsTypeConverter.toKeypadTypeEnum(_tmp_1)
              if (_tmp_2 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadTypeEnum', but it was NULL.")} else {
                _tmpIdKeypadType = _tmp_2
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmpColor: String?
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpIdProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpIdProduct = null
              } else {
                _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
              }
              val _tmpPosition: Int
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              _tmpKeypad = KeypadDto(_tmpId, _tmpIdMultiKeypad, _tmpIdKeypadType, _tmpIdParent, _tmpColor,
                  _tmpName, _tmpIdProduct, _tmpPosition, _tmpPhoto)
              val _tmpProduct_1: ProductWithCategoryProductDto?
              val _tmpProductId_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId_1 = null
              } else {
                _tmpProductId_1 = _cursor.getString(_cursorIndexOfIdProduct)
              }
              // The product detail stays null when the keypad has no product id or no matching
              // Product row exists.
              if (_tmpProductId_1 != null) {
                _tmpProduct_1 = _collectionProduct.get(_tmpProductId_1)
              } else {
                _tmpProduct_1 = null
              }
              _item = KeypadWithDetailDto(_tmpKeypad, _tmpProduct_1)
              _result.add(_item)
            }
            // Commits the read-only transaction, then returns the page.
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
   * Searches one multi keypad for keypads with `idKeypadType` 2, whose keypad name, product name,
   * description or SKU contains the terms ignoring case, or whose barcode equals the terms
   * ignoring case. Results are ordered by position and paged. For example, with terms "cola", a
   * keypad named "Coca Cola" matches because 'COCA COLA' LIKE '%COLA%'.
   */
  public override suspend
      fun searchWithDetailByIdMultiKeypad(idMultiKeypad: String, terms: String, limit: Int, offset: Int): List<KeypadWithDetailDto> {
    // Here the Product join is used for filtering. For a keypad with no product, the P columns are
    // NULL, LIKE on NULL is not true, and so only `K.name` can make such a row match.
    val _sql: String = """
        SELECT K.*
        FROM Keypad K
        LEFT JOIN Product P
        ON K.idProduct = P.id
        LEFT JOIN CategoryProduct CP
        ON P.idCategoryProduct = CP.id 
        WHERE K.idMultiKeypad = ?
        AND K.idKeypadType = 2
        AND (
            UPPER(K.name) LIKE '%' || UPPER(?) || '%'
            OR UPPER(P.name) LIKE '%' || UPPER(?) || '%'
            OR UPPER(P.description) LIKE '%' || UPPER(?) || '%'
            OR UPPER(P.sku) LIKE '%' || UPPER(?) || '%'
            OR UPPER(barcode) = UPPER(?)
        )
        ORDER BY position ASC
        LIMIT ? OFFSET ?
        """
    // Eight placeholders: the multi keypad id, five copies of the terms, then limit and offset.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 8)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idMultiKeypad)
    _argIndex = 2
    // The same `terms` value is bound to each of the five search placeholders, in the order they
    // appear in the SQL.
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindString(_argIndex, terms)
    _argIndex = 7
    // Limit and offset come last because they close the SQL text.
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 8
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<KeypadWithDetailDto>> {
      public override fun call(): List<KeypadWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdMultiKeypad: Int = getColumnIndexOrThrow(_cursor,
                "idMultiKeypad")
            val _cursorIndexOfIdKeypadType: Int = getColumnIndexOrThrow(_cursor,
                "idKeypadType")
            val _cursorIndexOfIdParent: Int = getColumnIndexOrThrow(_cursor, "idParent")
            val _cursorIndexOfColor: Int = getColumnIndexOrThrow(_cursor, "color")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
            val _cursorIndexOfPosition: Int = getColumnIndexOrThrow(_cursor, "position")
            val _cursorIndexOfPhoto: Int = getColumnIndexOrThrow(_cursor, "photo")
            // Product ids of the matched rows become map keys for one batched product load.
            val _collectionProduct: ArrayMap<String, ProductWithCategoryProductDto?> = ArrayMap<String, ProductWithCategoryProductDto?>()
            while (_cursor.moveToNext()) {
              val _tmpProductId: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId = null
              } else {
                _tmpProductId = _cursor.getString(_cursorIndexOfIdProduct)
              }
              if (_tmpProductId != null) {
                _collectionProduct.put(_tmpProductId, null)
              }
            }
            // Rewinds so the mapping loop can walk the same rows again.
            _cursor.moveToPosition(-1)
            // Loads the products and their categories before any result is built.
            __fetchRelationshipProductAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductWithCategoryProductDto(_collectionProduct)
            val _result: MutableList<KeypadWithDetailDto> =
                ArrayList<KeypadWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: KeypadWithDetailDto
              val _tmpKeypad: KeypadDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdMultiKeypad: String
              _tmpIdMultiKeypad = _cursor.getString(_cursorIndexOfIdMultiKeypad)
              val _tmpIdKeypadType: KeypadTypeEnum
              val _tmp: Int?
              if (_cursor.isNull(_cursorIndexOfIdKeypadType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIdKeypadType)
              }
              // A row with a NULL or unknown type makes the search throw instead of skipping that
              // row.
              val _tmp_1: KeypadTypeEnum? = __enumsTypeConverter.toKeypadTypeEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.KeypadTypeEnum', but it was NULL.")} else {
                _tmpIdKeypadType = _tmp_1
              }
              val _tmpIdParent: String?
              if (_cursor.isNull(_cursorIndexOfIdParent)) {
                _tmpIdParent = null
              } else {
                _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
              }
              val _tmpColor: String?
              if (_cursor.isNull(_cursorIndexOfColor)) {
                _tmpColor = null
              } else {
                _tmpColor = _cursor.getString(_cursorIndexOfColor)
              }
              val _tmpName: String?
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName)
              }
              val _tmpIdProduct: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpIdProduct = null
              } else {
                _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
              }
              val _tmpPosition: Int
              _tmpPosition = _cursor.getInt(_cursorIndexOfPosition)
              val _tmpPhoto: String?
              if (_cursor.isNull(_cursorIndexOfPhoto)) {
                _tmpPhoto = null
              } else {
                _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
              }
              _tmpKeypad = KeypadDto(_tmpId, _tmpIdMultiKeypad, _tmpIdKeypadType, _tmpIdParent, _tmpColor,
                  _tmpName, _tmpIdProduct, _tmpPosition, _tmpPhoto)
              val _tmpProduct_1: ProductWithCategoryProductDto?
              val _tmpProductId_1: String?
              if (_cursor.isNull(_cursorIndexOfIdProduct)) {
                _tmpProductId_1 = null
              } else {
                _tmpProductId_1 = _cursor.getString(_cursorIndexOfIdProduct)
              }
              // Attaches the loaded product. It stays null for keypads with no product id or with
              // a product id that has no row.
              if (_tmpProductId_1 != null) {
                _tmpProduct_1 = _collectionProduct.get(_tmpProductId_1)
              } else {
                _tmpProduct_1 = null
              }
              _item = KeypadWithDetailDto(_tmpKeypad, _tmpProduct_1)
              _result.add(_item)
            }
            // Commits the read-only transaction, then returns the matches.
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
   * Fills a map whose keys are category ids and whose values are null, replacing each value with
   * the CategoryProductDto read from `CategoryProduct`. Keys with no matching row stay null. The
   * product relationship loader below calls this method; nothing here calls it for keypads
   * directly.
   */
  private fun __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_map: ArrayMap<String, CategoryProductDto?>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means there is nothing to look up, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // When the map has more than 999 keys, recursiveFetchArrayMap passes it back to this method in
    // smaller batches and merges each batch's results into `_map`, so one IN list never exceeds
    // that size.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { map ->
        __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The SELECT column order fixes the hard-coded cursor indexes 0 to 5 below. Reordering the
    // columns here breaks the mapping.
    _stringBuilder.append("SELECT `id`,`name`,`color`,`photo`,`generic`,`code` FROM `CategoryProduct` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one `?` per key, separated by commas. For example, 3 keys give `IN (?,?,?)`.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // One argument per key, and no other parameters.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Binds the keys in the set's iteration order. Order does not affect an IN match.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs directly, with no transaction of its own. When reached from the detail queries, it runs
    // inside the caller's transaction.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // If the result has no `id` column, the method returns and every value stays null. The
      // finally block still closes the cursor.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfColor: Int = 2
      val _cursorIndexOfPhoto: Int = 3
      val _cursorIndexOfGeneric: Int = 4
      val _cursorIndexOfCode: Int = 5
      while (_cursor.moveToNext()) {
        val _key: String
        _key = _cursor.getString(_itemKeyIndex)
        // Only rows whose id is one of the requested keys are stored.
        if (_map.containsKey(_key)) {
          val _tmpRelation: CategoryProductDto?
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpColor: String
          _tmpColor = _cursor.getString(_cursorIndexOfColor)
          val _tmpPhoto: String?
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
          }
          val _tmpGeneric: Boolean
          // `generic` is stored as an integer, and any nonzero value reads as true.
          _tmpGeneric = _cursor.getInt(_cursorIndexOfGeneric) != 0
          val _tmpCode: String?
          if (_cursor.isNull(_cursorIndexOfCode)) {
            _tmpCode = null
          } else {
            _tmpCode = _cursor.getString(_cursorIndexOfCode)
          }
          _tmpRelation = CategoryProductDto(_tmpId, _tmpName, _tmpColor, _tmpPhoto, _tmpGeneric, _tmpCode)
          // Replaces the null placeholder for this category id with the loaded row.
          _map.put(_key, _tmpRelation)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Fills a map of product id to null with ProductWithCategoryProductDto values. It loads the
   * requested Product rows, gathers their category ids, loads those categories through the
   * category loader, and then pairs each product with its category. Ids with no Product row stay
   * null.
   */
  private fun __fetchRelationshipProductAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductWithCategoryProductDto(_map: ArrayMap<String, ProductWithCategoryProductDto?>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty key set skips the query. This happens when no keypad on the page has a product.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // More than 999 product ids are split by recursiveFetchArrayMap into smaller batches, each
    // handled by a call back into this method.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { map ->
        __fetchRelationshipProductAscomAriCoreAndroidLibraryCoreFeaturesProductDataDatasourceDatabaseDtoCustomProductWithCategoryProductDto(map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The SELECT lists all 35 Product columns, in the order the fixed indexes 0 to 34 below
    // assume.
    _stringBuilder.append("SELECT `id`,`name`,`sku`,`barcode`,`description`,`photo`,`idCategoryProduct`,`idSubCategoryProduct`,`idParent`,`idUnitMeasurementType`,`idProductType`,`isEnterPriceWithTaxes`,`isSumOfProducts`,`price`,`cost`,`idDetraction`,`trackingSerialNumber`,`stockTracking`,`sellWithoutStock`,`idStock`,`stock`,`stockLow`,`stockMedium`,`idBrand`,`idCurrency`,`isAutoGenerateSKU`,`idGlobalPreparationArea`,`isAvailable`,`idTaxOperationType`,`idUNSPSC`,`generic`,`supportLicensePlate`,`consumable`,`sellable`,`purchasable` FROM `Product` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The argument count equals the number of product ids, each bound to one IN placeholder.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs inside the caller's transaction when called from the detail queries.
    val _cursor: Cursor = query(__db, _stmt, true, null)
    try {
      // Without an `id` column in the result, nothing can be matched, so the method leaves every
      // value null.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      // Index 6 is `idCategoryProduct` in the SELECT list above. It is the key used to find each
      // product's category.
      val _cursorIndexOfCategoryProductIdCategoryProduct: Int = 6
      // Category ids used by the loaded products become keys here, collapsing duplicates. For
      // example, ten products in one category cause one category lookup.
      val _collectionCategoryProduct: ArrayMap<String, CategoryProductDto?> = ArrayMap<String, CategoryProductDto?>()
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        // The category id is read with getString and added as a key without a null check.
        _tmpKey = _cursor.getString(_cursorIndexOfCategoryProductIdCategoryProduct)
        _collectionCategoryProduct.put(_tmpKey, null)
      }
      // Rewinds so the product-building loop starts again at the first row.
      _cursor.moveToPosition(-1)
      // Loads the categories before any product is built, so the loop below can take them from
      // `_collectionCategoryProduct`.
      __fetchRelationshipCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesCategoryProductDataDatasourceDatabaseDtoCategoryProductDto(_collectionCategoryProduct)
      // Fixed indexes that follow the SELECT order, from `id` at 0 to `purchasable` at 34.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfSku: Int = 2
      val _cursorIndexOfBarcode: Int = 3
      val _cursorIndexOfDescription: Int = 4
      val _cursorIndexOfPhoto: Int = 5
      val _cursorIndexOfIdCategoryProduct_1: Int = 6
      val _cursorIndexOfIdSubCategoryProduct: Int = 7
      val _cursorIndexOfIdParent: Int = 8
      val _cursorIndexOfIdUnitMeasurementType: Int = 9
      val _cursorIndexOfIdProductType: Int = 10
      val _cursorIndexOfIsEnterPriceWithTaxes: Int = 11
      val _cursorIndexOfIsSumOfProducts: Int = 12
      val _cursorIndexOfPrice: Int = 13
      val _cursorIndexOfCost: Int = 14
      val _cursorIndexOfIdDetraction: Int = 15
      val _cursorIndexOfTrackingSerialNumber: Int = 16
      val _cursorIndexOfStockTracking: Int = 17
      val _cursorIndexOfSellWithoutStock: Int = 18
      val _cursorIndexOfIdStock: Int = 19
      val _cursorIndexOfStock: Int = 20
      val _cursorIndexOfStockLow: Int = 21
      val _cursorIndexOfStockMedium: Int = 22
      val _cursorIndexOfIdBrand: Int = 23
      val _cursorIndexOfIdCurrency: Int = 24
      val _cursorIndexOfIsAutoGenerateSKU: Int = 25
      val _cursorIndexOfIdGlobalPreparationArea: Int = 26
      val _cursorIndexOfIsAvailable: Int = 27
      val _cursorIndexOfIdTaxOperationType: Int = 28
      val _cursorIndexOfIdUNSPSC: Int = 29
      val _cursorIndexOfGeneric: Int = 30
      val _cursorIndexOfSupportLicensePlate: Int = 31
      val _cursorIndexOfConsumable: Int = 32
      val _cursorIndexOfSellable: Int = 33
      val _cursorIndexOfPurchasable: Int = 34
      while (_cursor.moveToNext()) {
        val _key: String
        _key = _cursor.getString(_itemKeyIndex)
        // Skips rows whose id was not requested. Every requested key that is found gets its value
        // replaced.
        if (_map.containsKey(_key)) {
          val _tmpRelation: ProductWithCategoryProductDto?
          val _tmpProduct: ProductDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpSku: String
          _tmpSku = _cursor.getString(_cursorIndexOfSku)
          // Optional product text columns turn SQL NULL into Kotlin null. Required ones such as
          // name and sku are read directly.
          val _tmpBarcode: String?
          if (_cursor.isNull(_cursorIndexOfBarcode)) {
            _tmpBarcode = null
          } else {
            _tmpBarcode = _cursor.getString(_cursorIndexOfBarcode)
          }
          val _tmpDescription: String?
          if (_cursor.isNull(_cursorIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription)
          }
          val _tmpPhoto: String?
          if (_cursor.isNull(_cursorIndexOfPhoto)) {
            _tmpPhoto = null
          } else {
            _tmpPhoto = _cursor.getString(_cursorIndexOfPhoto)
          }
          val _tmpIdCategoryProduct: String
          _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct_1)
          val _tmpIdSubCategoryProduct: String?
          if (_cursor.isNull(_cursorIndexOfIdSubCategoryProduct)) {
            _tmpIdSubCategoryProduct = null
          } else {
            _tmpIdSubCategoryProduct = _cursor.getString(_cursorIndexOfIdSubCategoryProduct)
          }
          val _tmpIdParent: String?
          if (_cursor.isNull(_cursorIndexOfIdParent)) {
            _tmpIdParent = null
          } else {
            _tmpIdParent = _cursor.getString(_cursorIndexOfIdParent)
          }
          val _tmpIdUnitMeasurementType: UnitMeasurementTypeEnum
          // Unit of measurement, product type, currency and tax operation type are stored as text
          // and turned into enums by the converter.
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdUnitMeasurementType)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdUnitMeasurementType)
          }
          val _tmp_1: UnitMeasurementTypeEnum? = __enumsTypeConverter.toUnitMeasurementTypeEnum(_tmp)
          // A NULL or unrecognised unit of measurement value throws IllegalStateException and
          // aborts the whole keypad query that triggered this load.
          if (_tmp_1 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.UnitMeasurementTypeEnum', but it was NULL.")} else {
            _tmpIdUnitMeasurementType = _tmp_1
          }
          val _tmpIdProductType: ProductTypeEnum
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfIdProductType)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfIdProductType)
          }
          val _tmp_3: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp_2)
          // The product type must convert to a non-null ProductTypeEnum, or the load throws.
          if (_tmp_3 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")} else {
            _tmpIdProductType = _tmp_3
          }
          val _tmpIsEnterPriceWithTaxes: Boolean
          // Integer flags read as true for any nonzero value and false for 0.
          _tmpIsEnterPriceWithTaxes = _cursor.getInt(_cursorIndexOfIsEnterPriceWithTaxes) != 0
          val _tmpIsSumOfProducts: Boolean
          _tmpIsSumOfProducts = _cursor.getInt(_cursorIndexOfIsSumOfProducts) != 0
          val _tmpPrice: Double
          // Price, cost and the stock figures are read as doubles.
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
          val _tmpCost: Double
          _tmpCost = _cursor.getDouble(_cursorIndexOfCost)
          val _tmpIdDetraction: String?
          if (_cursor.isNull(_cursorIndexOfIdDetraction)) {
            _tmpIdDetraction = null
          } else {
            _tmpIdDetraction = _cursor.getString(_cursorIndexOfIdDetraction)
          }
          val _tmpTrackingSerialNumber: Boolean
          _tmpTrackingSerialNumber = _cursor.getInt(_cursorIndexOfTrackingSerialNumber) != 0
          val _tmpStockTracking: Boolean
          _tmpStockTracking = _cursor.getInt(_cursorIndexOfStockTracking) != 0
          val _tmpSellWithoutStock: Boolean
          _tmpSellWithoutStock = _cursor.getInt(_cursorIndexOfSellWithoutStock) != 0
          val _tmpIdStock: String?
          if (_cursor.isNull(_cursorIndexOfIdStock)) {
            _tmpIdStock = null
          } else {
            _tmpIdStock = _cursor.getString(_cursorIndexOfIdStock)
          }
          val _tmpStock: Double
          _tmpStock = _cursor.getDouble(_cursorIndexOfStock)
          val _tmpStockLow: Double
          _tmpStockLow = _cursor.getDouble(_cursorIndexOfStockLow)
          val _tmpStockMedium: Double
          _tmpStockMedium = _cursor.getDouble(_cursorIndexOfStockMedium)
          val _tmpIdBrand: String?
          if (_cursor.isNull(_cursorIndexOfIdBrand)) {
            _tmpIdBrand = null
          } else {
            _tmpIdBrand = _cursor.getString(_cursorIndexOfIdBrand)
          }
          val _tmpIdCurrency: CurrencyEnum
          val _tmp_4: String?
          if (_cursor.isNull(_cursorIndexOfIdCurrency)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfIdCurrency)
          }
          val _tmp_5: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_4)
          // A NULL or unknown currency code throws and fails the load.
          if (_tmp_5 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")} else {
            _tmpIdCurrency = _tmp_5
          }
          val _tmpIsAutoGenerateSKU: Boolean
          _tmpIsAutoGenerateSKU = _cursor.getInt(_cursorIndexOfIsAutoGenerateSKU) != 0
          val _tmpIdGlobalPreparationArea: String?
          if (_cursor.isNull(_cursorIndexOfIdGlobalPreparationArea)) {
            _tmpIdGlobalPreparationArea = null
          } else {
            _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
          }
          val _tmpIsAvailable: Boolean
          _tmpIsAvailable = _cursor.getInt(_cursorIndexOfIsAvailable) != 0
          val _tmpIdTaxOperationType: TaxOperationTypeEnum
          val _tmp_6: String?
          if (_cursor.isNull(_cursorIndexOfIdTaxOperationType)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _cursor.getString(_cursorIndexOfIdTaxOperationType)
          }
          val _tmp_7: TaxOperationTypeEnum? = __enumsTypeConverter.toTaxOperationTypeEnum(_tmp_6)
          // The tax operation type must map to an enum value, otherwise the load throws.
          if (_tmp_7 == null) {
            throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxOperationTypeEnum', but it was NULL.")} else {
            _tmpIdTaxOperationType = _tmp_7
          }
          val _tmpIdUNSPSC: String?
          if (_cursor.isNull(_cursorIndexOfIdUNSPSC)) {
            _tmpIdUNSPSC = null
          } else {
            _tmpIdUNSPSC = _cursor.getString(_cursorIndexOfIdUNSPSC)
          }
          val _tmpGeneric: Boolean
          _tmpGeneric = _cursor.getInt(_cursorIndexOfGeneric) != 0
          val _tmpSupportLicensePlate: Boolean
          _tmpSupportLicensePlate = _cursor.getInt(_cursorIndexOfSupportLicensePlate) != 0
          val _tmpConsumable: Boolean
          _tmpConsumable = _cursor.getInt(_cursorIndexOfConsumable) != 0
          val _tmpSellable: Boolean
          _tmpSellable = _cursor.getInt(_cursorIndexOfSellable) != 0
          val _tmpPurchasable: Boolean
          _tmpPurchasable = _cursor.getInt(_cursorIndexOfPurchasable) != 0
          // ProductDto takes its 35 values positionally, in the same order as the SELECT columns.
          _tmpProduct = ProductDto(_tmpId, _tmpName, _tmpSku, _tmpBarcode, _tmpDescription, _tmpPhoto,
              _tmpIdCategoryProduct, _tmpIdSubCategoryProduct, _tmpIdParent, _tmpIdUnitMeasurementType,
              _tmpIdProductType, _tmpIsEnterPriceWithTaxes, _tmpIsSumOfProducts, _tmpPrice, _tmpCost,
              _tmpIdDetraction, _tmpTrackingSerialNumber, _tmpStockTracking, _tmpSellWithoutStock,
              _tmpIdStock, _tmpStock, _tmpStockLow, _tmpStockMedium, _tmpIdBrand, _tmpIdCurrency,
              _tmpIsAutoGenerateSKU, _tmpIdGlobalPreparationArea, _tmpIsAvailable, _tmpIdTaxOperationType,
              _tmpIdUNSPSC, _tmpGeneric, _tmpSupportLicensePlate, _tmpConsumable, _tmpSellable,
              _tmpPurchasable)
          val _tmpCategoryProduct: CategoryProductDto?
          val _tmpKey_1: String
          // The category key is read again from this row to look up the category loaded above. If
          // the category had no row, the product gets a null category.
          _tmpKey_1 = _cursor.getString(_cursorIndexOfCategoryProductIdCategoryProduct)
          _tmpCategoryProduct = _collectionCategoryProduct.get(_tmpKey_1)
          _tmpRelation = ProductWithCategoryProductDto(_tmpProduct, _tmpCategoryProduct)
          // Replaces the null placeholder for this product id with the product and its category.
          _map.put(_key, _tmpRelation)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Reports no type converters for outside injection. The converter this class uses is created
   * directly in `__enumsTypeConverter`.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
