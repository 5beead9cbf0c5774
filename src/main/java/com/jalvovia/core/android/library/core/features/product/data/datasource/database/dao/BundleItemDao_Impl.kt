/*
 * Stores BundleItemDto objects in the BundleItem table through Room's adapters, shared statements
 * and pooled queries. init builds the insert, update and delete adapters and two shared delete
 * statements once. Writes run them inside transactions through CoroutinesRoom.execute, while reads
 * bind their arguments and then map each cursor row field by field. required travels as 1 or 0 and
 * choiceType as an Int through EnumsTypeConverter, and reads throw when a choice type maps to
 * null. The three read methods repeat the same column mapping, so a column change must be made in
 * all three and in both write binders.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.BundleItemDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class BundleItemDao_Impl(
  __db: RoomDatabase,
) : BundleItemDao {
  private val __db: RoomDatabase

  private val __insertionAdapterOfBundleItemDto: EntityInsertionAdapter<BundleItemDto>

  private val __deletionAdapterOfBundleItemDto: EntityDeletionOrUpdateAdapter<BundleItemDto>

  private val __updateAdapterOfBundleItemDto: EntityDeletionOrUpdateAdapter<BundleItemDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Initialized at its declaration, before init runs. It is shared by the insert and update
   * binders and by all three readers.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  init {
    this.__db = __db
    this.__insertionAdapterOfBundleItemDto = object : EntityInsertionAdapter<BundleItemDto>(__db) {
      // Keyed on the string id. INSERT OR REPLACE deletes an existing row with the same id and
      // writes the new values, so adding the same id twice leaves one row holding the second
      // call's fields.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `BundleItem` (`id`,`idProduct`,`name`,`isRequired`,`idChoiceType`,`minQuantity`,`maxQuantity`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BundleItemDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idProduct)
        statement.bindString(3, entity.name)
        // required is stored as an integer: true binds 1, false binds 0.
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        // A choice type that converts to null is written as NULL, and list, listByIdProduct and
        // getById then throw on that row.
        val _tmp_1: Int? = __enumsTypeConverter.fromChoiceTypeEnum(entity.choiceType)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
        // Both bounds are bound as given; nothing here compares min with max.
        statement.bindLong(6, entity.min.toLong())
        statement.bindLong(7, entity.max.toLong())
      }
    }
    // Only the id is bound, so the rest of the passed object is ignored.
    this.__deletionAdapterOfBundleItemDto = object : EntityDeletionOrUpdateAdapter<BundleItemDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `BundleItem` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BundleItemDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfBundleItemDto = object : EntityDeletionOrUpdateAdapter<BundleItemDto>(__db) {
      // Under UPDATE OR REPLACE, if a new value clashes with a uniqueness constraint, SQLite
      // removes the clashing row and completes the update instead of aborting. Positions 1 to 7
      // mirror the insert binder. Position 8 is the WHERE id, the same value as SET id, so the key
      // never changes.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `BundleItem` SET `id` = ?,`idProduct` = ?,`name` = ?,`isRequired` = ?,`idChoiceType` = ?,`minQuantity` = ?,`maxQuantity` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: BundleItemDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idProduct)
        statement.bindString(3, entity.name)
        val _tmp: Int = if (entity.required) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        val _tmp_1: Int? = __enumsTypeConverter.fromChoiceTypeEnum(entity.choiceType)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
        statement.bindLong(6, entity.min.toLong())
        statement.bindLong(7, entity.max.toLong())
        statement.bindString(8, entity.id)
      }
    }
    // Compiled once, used only by delete(), and takes no arguments.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BundleItem"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM BundleItem WHERE id = ?"
    }
  }

  /**
   * One transaction per call: every item commits, or, if any insert throws, endTransaction in
   * finally rolls back all of them.
   */
  public override suspend fun add(vararg bundleItems: BundleItemDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBundleItemDto.insert(bundleItems)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * List form of the same insert through the same adapter, with the same all-or-nothing
   * transaction.
   */
  public override suspend fun add(bundleItems: List<BundleItemDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfBundleItemDto.insert(bundleItems)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Runs the id-only DELETE once per item inside one transaction; ids with no row change nothing.
   */
  public override suspend fun delete(vararg bundleItems: BundleItemDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfBundleItemDto.handleMultiple(bundleItems)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row with one statement. The shared statement is released in the outer finally
   * even when the transaction fails.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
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
   * handleMultiple runs the UPDATE once per item in one transaction, so a failure on any item
   * rolls back all of them.
   */
  public override suspend fun update(vararg bundleItems: BundleItemDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfBundleItemDto.handleMultiple(bundleItems)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Reads the whole table. The pooled query is acquired here and run on Room's executor, and the
   * cursor and query are freed in finally whether mapping succeeds or throws. An empty table gives
   * an empty list.
   */
  public override suspend fun list(): List<BundleItemDto> {
    val _sql: String = "SELECT * FROM BundleItem"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // When a signal is present, cancelling the coroutine cancels the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BundleItemDto>> {
      public override fun call(): List<BundleItemDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfRequired: Int = getColumnIndexOrThrow(_cursor, "isRequired")
          val _cursorIndexOfChoiceType: Int = getColumnIndexOrThrow(_cursor, "idChoiceType")
          val _cursorIndexOfMin: Int = getColumnIndexOrThrow(_cursor, "minQuantity")
          val _cursorIndexOfMax: Int = getColumnIndexOrThrow(_cursor, "maxQuantity")
          // Sized from the cursor's row count so the list does not grow while filling.
          val _result: MutableList<BundleItemDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BundleItemDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpRequired: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfRequired)
            // Any nonzero value reads as true, so a stored 2 comes back as required = true.
            _tmpRequired = _tmp != 0
            val _tmpChoiceType: ChoiceTypeEnum
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfChoiceType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfChoiceType)
            }
            // A NULL column and an Int the converter does not map both give null here. error then
            // throws IllegalStateException, failing the whole list rather than skipping the row.
            val _tmp_2: ChoiceTypeEnum? = __enumsTypeConverter.toChoiceTypeEnum(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChoiceTypeEnum', but it was NULL.")
            } else {
              _tmpChoiceType = _tmp_2
            }
            val _tmpMin: Int
            _tmpMin = _cursor.getInt(_cursorIndexOfMin)
            val _tmpMax: Int
            _tmpMax = _cursor.getInt(_cursorIndexOfMax)
            _item = BundleItemDto(_tmpId,_tmpIdProduct,_tmpName,_tmpRequired,_tmpChoiceType,_tmpMin,_tmpMax)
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
   * Same mapping as list, limited to rows whose idProduct equals the argument; an unknown product
   * gives an empty list, not null.
   */
  public override suspend fun listByIdProduct(idProduct: String): List<BundleItemDto> {
    val _sql: String = "SELECT * FROM BundleItem WHERE idProduct = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bound here, before execute, because the query object travels into the Callable and is
    // released there after the read.
    _statement.bindString(_argIndex, idProduct)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<BundleItemDto>> {
      public override fun call(): List<BundleItemDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfRequired: Int = getColumnIndexOrThrow(_cursor, "isRequired")
          val _cursorIndexOfChoiceType: Int = getColumnIndexOrThrow(_cursor, "idChoiceType")
          val _cursorIndexOfMin: Int = getColumnIndexOrThrow(_cursor, "minQuantity")
          val _cursorIndexOfMax: Int = getColumnIndexOrThrow(_cursor, "maxQuantity")
          val _result: MutableList<BundleItemDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: BundleItemDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpRequired: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfRequired)
            _tmpRequired = _tmp != 0
            val _tmpChoiceType: ChoiceTypeEnum
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfChoiceType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfChoiceType)
            }
            val _tmp_2: ChoiceTypeEnum? = __enumsTypeConverter.toChoiceTypeEnum(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChoiceTypeEnum', but it was NULL.")
            } else {
              _tmpChoiceType = _tmp_2
            }
            val _tmpMin: Int
            _tmpMin = _cursor.getInt(_cursorIndexOfMin)
            val _tmpMax: Int
            _tmpMax = _cursor.getInt(_cursorIndexOfMax)
            _item = BundleItemDto(_tmpId,_tmpIdProduct,_tmpName,_tmpRequired,_tmpChoiceType,_tmpMin,_tmpMax)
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
   * Unlike the list reads, it moves to the first row only and returns null when there is none.
   */
  public override suspend fun getById(id: String): BundleItemDto? {
    val _sql: String = "SELECT * FROM BundleItem WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<BundleItemDto?> {
      public override fun call(): BundleItemDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfRequired: Int = getColumnIndexOrThrow(_cursor, "isRequired")
          val _cursorIndexOfChoiceType: Int = getColumnIndexOrThrow(_cursor, "idChoiceType")
          val _cursorIndexOfMin: Int = getColumnIndexOrThrow(_cursor, "minQuantity")
          val _cursorIndexOfMax: Int = getColumnIndexOrThrow(_cursor, "maxQuantity")
          val _result: BundleItemDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpRequired: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfRequired)
            _tmpRequired = _tmp != 0
            val _tmpChoiceType: ChoiceTypeEnum
            val _tmp_1: Int?
            if (_cursor.isNull(_cursorIndexOfChoiceType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getInt(_cursorIndexOfChoiceType)
            }
            val _tmp_2: ChoiceTypeEnum? = __enumsTypeConverter.toChoiceTypeEnum(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ChoiceTypeEnum', but it was NULL.")
            } else {
              _tmpChoiceType = _tmp_2
            }
            val _tmpMin: Int
            _tmpMin = _cursor.getInt(_cursorIndexOfMin)
            val _tmpMax: Int
            _tmpMax = _cursor.getInt(_cursorIndexOfMax)
            _result = BundleItemDto(_tmpId,_tmpIdProduct,_tmpName,_tmpRequired,_tmpChoiceType,_tmpMin,_tmpMax)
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
   * The id is bound right after acquire, and an unknown id deletes nothing. The statement is
   * released in the outer finally even when the transaction throws.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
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
   * Empty since the only converter is created directly as a field.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
