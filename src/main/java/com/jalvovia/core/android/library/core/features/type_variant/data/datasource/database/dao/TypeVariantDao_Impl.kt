/*
 * Implements TypeVariantDao on Room for the TypeVariant table and its Variant rows. Writes go
 * through three entity adapters and one shared delete statement, created once in init, and each
 * call runs inside its own transaction on Room's coroutine executor. Reads acquire a
 * RoomSQLiteQuery, bind their arguments and map cursor rows to TypeVariantDto by column name. The
 * two detail reads first gather the type ids from the cursor and fill an empty Variant list per id
 * through one extra IN query in the private fetch helper. They then rewind and build
 * TypeVariantWithDetailDto. Cursors are closed and queries released in finally blocks.
 */
package com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.TypeVariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.VariantDto
import com.jalvovia.core.android.library.core.features.type_variant.data.datasource.database.dto.custom.TypeVariantWithDetailDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class TypeVariantDao_Impl(
  __db: RoomDatabase,
) : TypeVariantDao {
  private val __db: RoomDatabase

  /**
   * Feeds both add overloads. The update, deletion and delete-all fields below feed update,
   * delete(vararg) and delete() respectively.
   */
  private val __insertionAdapterOfTypeVariantDto: EntityInsertionAdapter<TypeVariantDto>

  private val __deletionAdapterOfTypeVariantDto: EntityDeletionOrUpdateAdapter<TypeVariantDto>

  private val __updateAdapterOfTypeVariantDto: EntityDeletionOrUpdateAdapter<TypeVariantDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfTypeVariantDto = object : EntityInsertionAdapter<TypeVariantDto>(__db) {
      // With OR REPLACE, adding a type variant whose id is already stored overwrites its name
      // instead of failing. For example, adding (a, Size) over (a, Color) leaves one row, (a,
      // Size).
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `TypeVariant` (`id`,`name`) VALUES (?,?)"

      // Indexes 1 and 2 follow the column list `id`,`name`.
      protected override fun bind(statement: SupportSQLiteStatement, entity: TypeVariantDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
      }
    }
    this.__deletionAdapterOfTypeVariantDto = object : EntityDeletionOrUpdateAdapter<TypeVariantDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `TypeVariant` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TypeVariantDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfTypeVariantDto = object : EntityDeletionOrUpdateAdapter<TypeVariantDto>(__db) {
      // id is set to the same value the WHERE clause matches on, so an update never changes a key.
      // An entity whose id is not stored changes no row and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `TypeVariant` SET `id` = ?,`name` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: TypeVariantDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // There is no WHERE clause, so every TypeVariant row is removed; this statement does not
      // touch the Variant table.
      public override fun createQuery(): String = "delete from TypeVariant"
    }
  }

  /**
   * Reads outside a transaction (false) and returns an empty list for an empty table.
   */
  public override suspend fun list(): List<TypeVariantDto> {
    val _sql: String = "select * from TypeVariant"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TypeVariantDto>> {
      public override fun call(): List<TypeVariantDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // select * has no fixed column order, so columns are found by name; a missing column
          // throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: MutableList<TypeVariantDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TypeVariantDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _item = TypeVariantDto(_tmpId,_tmpName)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing and releasing in finally returns the query to Room's pool even when mapping
          // throws, so _statement must not be used afterwards.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * With limit 1 and moveToFirst, this yields the first row for the id, or null when none matches.
   */
  public override suspend fun getById(id: String): TypeVariantDto? {
    val _sql: String = "select * from TypeVariant where id = ? limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<TypeVariantDto?> {
      public override fun call(): TypeVariantDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _result: TypeVariantDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _result = TypeVariantDto(_tmpId,_tmpName)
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
   * The write flag plus an explicit transaction make the batch atomic. If any insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls back every row of the call.
   */
  public override suspend fun add(vararg typeVariants: TypeVariantDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTypeVariantDto.insert(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the vararg form; an empty list opens and commits a transaction that writes nothing.
   */
  public override suspend fun add(typeVariants: List<TypeVariantDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfTypeVariantDto.insert(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple binds and runs the update once per entity inside the one transaction, so either
   * all updates of the call are kept or none are.
   */
  public override suspend fun update(vararg typeVariants: TypeVariantDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfTypeVariantDto.handleMultiple(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes by id only, all in one transaction; ids that are not stored are passed over without
   * error.
   */
  public override suspend fun delete(vararg typeVariants: TypeVariantDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfTypeVariantDto.handleMultiple(typeVariants)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The shared statement is acquired before the transaction and released in the outer finally,
      // so it goes back even if the delete throws.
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
   * Pages with limit and offset and no ORDER BY, so pages follow SQLite's row order. For example,
   * limit 20 with offset 40 returns the 41st to 60th rows. SQLite treats a negative limit as no
   * limit and a negative offset as zero. The page and its variants are read by two queries outside
   * a transaction.
   */
  public override suspend fun listWithDetail(limit: Int, offset: Int): List<TypeVariantWithDetailDto> {
    val _sql: String = "select * from TypeVariant limit ? offset ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<TypeVariantWithDetailDto>> {
      public override fun call(): List<TypeVariantWithDetailDto> {
        val _cursor: Cursor = query(__db, _statement, true, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          // Every id gets an empty list up front, so a type variant with no Variant rows ends with
          // an empty list rather than a missing key.
          val _collectionVariants: ArrayMap<String, ArrayList<VariantDto>> = ArrayMap()
          while (_cursor.moveToNext()) {
            val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
            if (!_collectionVariants.containsKey(_tmpKey)) {
              _collectionVariants.put(_tmpKey, ArrayList())
            }
          }
          // Rewinds to before the first row so the second pass sees every row again.
          _cursor.moveToPosition(-1)
          // Must run after all keys are in the map and before the result loop reads them.
          __fetchRelationshipVariantAscomAriCoreAndroidLibraryCoreFeaturesTypeVariantDataDatasourceDatabaseDtoVariantDto(_collectionVariants)
          val _result: MutableList<TypeVariantWithDetailDto> = ArrayList(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: TypeVariantWithDetailDto
            val _tmpTypeVariant: TypeVariantDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            _tmpTypeVariant = TypeVariantDto(_tmpId,_tmpName)
            val _tmpVariantsCollection: ArrayList<VariantDto>
            val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
            // getValue would throw for an absent key, but the first pass put every id of this
            // cursor in the map.
            _tmpVariantsCollection = _collectionVariants.getValue(_tmpKey_1)
            _item = TypeVariantWithDetailDto(_tmpTypeVariant,_tmpVariantsCollection)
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
   * Marked @Transaction, so the type variant and its variants are read in one transaction.
   */
  public override suspend fun getWithDetailById(id: String): TypeVariantWithDetailDto? {
    val _sql: String = "select * from TypeVariant where id = ? limit 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<TypeVariantWithDetailDto?> {
      public override fun call(): TypeVariantWithDetailDto? {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _collectionVariants: ArrayMap<String, ArrayList<VariantDto>> = ArrayMap()
            while (_cursor.moveToNext()) {
              val _tmpKey: String = _cursor.getString(_cursorIndexOfId)
              if (!_collectionVariants.containsKey(_tmpKey)) {
                _collectionVariants.put(_tmpKey, ArrayList())
              }
            }
            // With limit 1 the map holds at most one id. The helper then binds a single
            // placeholder, or returns at once when the id was not found.
            _cursor.moveToPosition(-1)
            __fetchRelationshipVariantAscomAriCoreAndroidLibraryCoreFeaturesTypeVariantDataDatasourceDatabaseDtoVariantDto(_collectionVariants)
            val _result: TypeVariantWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _tmpTypeVariant: TypeVariantDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpName: String
              _tmpName = _cursor.getString(_cursorIndexOfName)
              _tmpTypeVariant = TypeVariantDto(_tmpId,_tmpName)
              val _tmpVariantsCollection: ArrayList<VariantDto>
              val _tmpKey_1: String = _cursor.getString(_cursorIndexOfId)
              _tmpVariantsCollection = _collectionVariants.getValue(_tmpKey_1)
              _result = TypeVariantWithDetailDto(_tmpTypeVariant,_tmpVariantsCollection)
            } else {
              _result = null
            }
            // Marked only after the result is built. If the relation fetch throws, endTransaction
            // ends the read without this mark.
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
   * Loads the variants of every key in _map (a type variant id) and appends them to its list. Each
   * list must already be in the map; rows of ids not asked for are ignored.
   */
  private fun __fetchRelationshipVariantAscomAriCoreAndroidLibraryCoreFeaturesTypeVariantDataDatasourceDatabaseDtoVariantDto(_map: ArrayMap<String, ArrayList<VariantDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    // An empty page or an unknown id leaves no keys, and no query is run.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Over 999 ids, the map is split into chunks of at most 999, each coming back through this
    // method. This keeps every IN list within 999, a common SQLite bound-parameter limit. For
    // example, 2,500 ids give chunks of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipVariantAscomAriCoreAndroidLibraryCoreFeaturesTypeVariantDataDatasourceDatabaseDtoVariantDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`idTypeVariant` FROM `Variant` WHERE `idTypeVariant` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Adds one placeholder per key: 3 ids give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound from index 1 in set order; order does not matter for IN.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idTypeVariant")
      // getColumnIndex gives -1 for a missing column; then nothing is added and every list stays
      // empty.
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the explicit SELECT column order above; reordering that
      // SELECT means changing them.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfIdTypeVariant: Int = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<VariantDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: VariantDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpIdTypeVariant: String
          _tmpIdTypeVariant = _cursor.getString(_cursorIndexOfIdTypeVariant)
          _item_1 = VariantDto(_tmpId,_tmpName,_tmpIdTypeVariant)
          // Appends to the list object stored in the map, which is how results reach the callers
          // without a return value.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * No type converters are required: every column read or written here is a string, and limit
     * and offset bind as longs.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
