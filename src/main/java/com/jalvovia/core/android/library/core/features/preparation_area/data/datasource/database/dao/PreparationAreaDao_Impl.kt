/*
 * Local storage for preparation areas on a Room database. Writes use adapters and one shared
 * statement built once in init, and each runs in its own transaction, so a batch commits whole or
 * not at all. Reads bind their arguments, run in a Callable and close the cursor and release the
 * statement in finally blocks. Both detail reads go through __readWithDetail, which scans the
 * cursor for keys, loads global preparation areas and attention areas through the two fetch
 * helpers, then rewinds and pairs each row with the loaded relations.
 */
package com.jalvovia.core.android.library.core.features.preparation_area.`data`.datasource.database.dao

import android.database.Cursor
import androidx.collection.ArrayMap
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.attention_area.`data`.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.`data`.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.`data`.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.`data`.datasource.database.dto.custom.PreparationAreaWithDetailDto
import java.util.ArrayList
import java.util.concurrent.Callable

/**
 * Room-style PreparationAreaDao over the `PreparationArea` table (`id`, `name`,
 * `idGlobalPreparationArea`). The detail reads fill each area's global preparation area (by
 * idGlobalPreparationArea) and its attention areas (through AttentionAreaXPreparationArea).
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
class PreparationAreaDao_Impl(
  __db: RoomDatabase,
) : PreparationAreaDao {
  private val __db: RoomDatabase

  /**
   * A row whose id already exists is replaced rather than rejected, so add also acts as an upsert.
   */
  private val __insertionAdapterOfPreparationAreaDto: EntityInsertionAdapter<PreparationAreaDto>

  /**
   * Deletes match on id only; the other fields of the passed DTO are ignored.
   */
  private val __deletionAdapterOfPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<PreparationAreaDto>

  /**
   * Binds entity.id to both SET and WHERE, so it rewrites the stored row with that same id and
   * never changes an id; a DTO with no stored row changes nothing.
   */
  private val __updateAdapterOfPreparationAreaDto: EntityDeletionOrUpdateAdapter<PreparationAreaDto>

  /**
   * Shared statement for clearing the table; every acquire must be paired with release so it can
   * be reused.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPreparationAreaDto = object :
        EntityInsertionAdapter<PreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PreparationArea` (`id`,`name`,`idGlobalPreparationArea`) VALUES (?,?,?)"

      // Bind positions follow the column list of createQuery: 1 id, 2 name, 3
      // idGlobalPreparationArea.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationAreaDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.idGlobalPreparationArea)
      }
    }
    this.__deletionAdapterOfPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<PreparationAreaDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `PreparationArea` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationAreaDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<PreparationAreaDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `PreparationArea` SET `id` = ?,`name` = ?,`idGlobalPreparationArea` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationAreaDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        statement.bindString(3, entity.idGlobalPreparationArea)
        statement.bindString(4, entity.id)
      }
    }
    // The query has no WHERE clause, so running it removes every row of PreparationArea;
    // trimMargin only strips layout whitespace.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = """
          |
          |          DELETE FROM PreparationArea
          |          
          """.trimMargin()
    }
  }

  /**
   * Inserts the whole array in one transaction: if any row fails, endTransaction runs without
   * setTransactionSuccessful and every row of the call is rolled back.
   */
  public override suspend fun add(preparationAreas: Array<PreparationAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPreparationAreaDto.insert(preparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * List form of add with the same all-or-nothing transaction.
   */
  public override suspend fun add(preparationAreas: List<PreparationAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPreparationAreaDto.insert(preparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each DTO becomes one UPDATE; an empty vararg runs an empty transaction and changes nothing.
   */
  public override suspend fun update(vararg preparationAreas: PreparationAreaDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPreparationAreaDto.handleMultiple(preparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes the rows whose ids appear in the array, all in one transaction; ids that are not
   * stored are passed over.
   */
  public override suspend fun delete(preparationAreas: Array<PreparationAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfPreparationAreaDto.handleMultiple(preparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the table. The statement is released in the outer finally, so it is returned even when
   * the transaction throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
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
   * Reads every stored area, in no guaranteed order since the query has no ORDER BY; an empty
   * table gives an empty list.
   */
  public override suspend fun list(): List<PreparationAreaDto> {
    val _sql: String = """
        |
        |          SELECT * FROM PreparationArea
        |      
        """.trimMargin()
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    // false runs the read outside a transaction, and the cancellation signal lets a cancelled
    // coroutine abort the query.
    return CoroutinesRoom.execute(__db, false, createCancellationSignal(), object :
        Callable<List<PreparationAreaDto>> {
      public override fun call(): List<PreparationAreaDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
              "idGlobalPreparationArea")
          val _result: MutableList<PreparationAreaDto> =
              ArrayList<PreparationAreaDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationAreaDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIdGlobalPreparationArea: String
            _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
            _item = PreparationAreaDto(_tmpId,_tmpName,_tmpIdGlobalPreparationArea)
            _result.add(_item)
          }
          return _result
        } finally {
          _cursor.close()
          // Release returns the query object to Room's shared pool, so _statement must not be
          // touched after this.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the area with this id plus its relations, or null when no row matches; firstOrNull
   * keeps only the first row if several ever match.
   */
  public override suspend fun getWithDetailById(id: String): PreparationAreaWithDetailDto? {
    val _sql: String = """
        |
        |          SELECT * FROM PreparationArea 
        |          WHERE id = ?
        |      
        """.trimMargin()
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // true wraps the main query and both relation queries in one transaction, so the detail comes
    // from one consistent state of the tables.
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<PreparationAreaWithDetailDto?> {
      public override fun call(): PreparationAreaWithDetailDto? {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _result: PreparationAreaWithDetailDto? = __readWithDetail(_cursor).firstOrNull()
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
   * Same flow as getWithDetailById but keeps every matching row; an unknown
   * idGlobalPreparationArea gives an empty list, and both helpers then return at once because
   * their key sets are empty.
   */
  public override suspend fun listWithDetailByIdGlobalPreparationArea(idGlobalPreparationArea: String):
      List<PreparationAreaWithDetailDto> {
    val _sql: String = """
        |
        |          SELECT * FROM PreparationArea 
        |          WHERE idGlobalPreparationArea = ?
        |      
        """.trimMargin()
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idGlobalPreparationArea)
    return CoroutinesRoom.execute(__db, true, createCancellationSignal(), object :
        Callable<List<PreparationAreaWithDetailDto>> {
      public override fun call(): List<PreparationAreaWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _result: List<PreparationAreaWithDetailDto> = __readWithDetail(_cursor)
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
   * Two passes over the cursor: the first gathers the keys of both relations and fetches them,
   * the second builds one PreparationAreaWithDetailDto per row.
   */
  private fun __readWithDetail(_cursor: Cursor): List<PreparationAreaWithDetailDto> {
    val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
    val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
    val _cursorIndexOfIdGlobalPreparationArea: Int = getColumnIndexOrThrow(_cursor,
        "idGlobalPreparationArea")
    // Keyed by idGlobalPreparationArea with null placeholders; areas that share one global area
    // share one key, so it is fetched once.
    val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
        ArrayMap<String, GlobalPreparationAreaDto?>()
    // Keyed by preparation area id; each list starts empty and is filled in place by the fetch
    // helper.
    val _collectionAttentionAreas: ArrayMap<String, ArrayList<AttentionAreaDto>> =
        ArrayMap<String, ArrayList<AttentionAreaDto>>()
    while (_cursor.moveToNext()) {
      val _tmpKey: String
      _tmpKey = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
      _collectionGlobalPreparationArea.put(_tmpKey, null)
      val _tmpKey_1: String
      _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
      // containsKey keeps the list already made for a repeated id instead of swapping in a fresh
      // one.
      if (!_collectionAttentionAreas.containsKey(_tmpKey_1)) {
        _collectionAttentionAreas.put(_tmpKey_1, ArrayList<AttentionAreaDto>())
      }
    }
    // Rewinds to before the first row so the second pass starts at row one; without it the second
    // loop would see no rows.
    _cursor.moveToPosition(-1)
    // Relations must be loaded before the second pass, which only reads them back from the maps.
    __fetchRelationshipGlobalPreparationAreaAsGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
    __fetchRelationshipAttentionAreaAsAttentionAreaDto(_collectionAttentionAreas)
    val _result: MutableList<PreparationAreaWithDetailDto> =
        ArrayList<PreparationAreaWithDetailDto>(_cursor.getCount())
    while (_cursor.moveToNext()) {
      val _item: PreparationAreaWithDetailDto
      val _tmpPreparationArea: PreparationAreaDto
      val _tmpId: String
      _tmpId = _cursor.getString(_cursorIndexOfId)
      val _tmpName: String
      _tmpName = _cursor.getString(_cursorIndexOfName)
      val _tmpIdGlobalPreparationArea: String
      _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
      _tmpPreparationArea = PreparationAreaDto(_tmpId,_tmpName,_tmpIdGlobalPreparationArea)
      // Null when no GlobalPreparationArea row has that id.
      val _tmpGlobalPreparationArea: GlobalPreparationAreaDto? =
          _collectionGlobalPreparationArea.get(_tmpIdGlobalPreparationArea)
      // getValue cannot miss here: the first pass put every row's id into this map.
      val _tmpAttentionAreasCollection: ArrayList<AttentionAreaDto> =
          _collectionAttentionAreas.getValue(_tmpId)
      // Example: area a1 linked to attention areas x and y gives PreparationAreaWithDetailDto(a1,
      // its global area, [x, y]); an unlinked area gets an empty list.
      _item = PreparationAreaWithDetailDto(_tmpPreparationArea,_tmpGlobalPreparationArea,
          _tmpAttentionAreasCollection)
      _result.add(_item)
    }
    return _result
  }

  /**
   * Replaces each null placeholder in _map with the GlobalPreparationAreaDto whose id equals the
   * key; keys with no matching row stay null.
   */
  private fun __fetchRelationshipGlobalPreparationAreaAsGlobalPreparationAreaDto(_map:
      ArrayMap<String, GlobalPreparationAreaDto?>) {
    val __mapKeySet: Set<String> = _map.keys
    // No keys means nothing to load, so no query is run.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above 999 keys the map is split by recursiveFetchArrayMap into chunks passed back to this
    // function, keeping each query at 999 bound parameters or fewer.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { map ->
        __fetchRelationshipGlobalPreparationAreaAsGlobalPreparationAreaDto(map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Example: keys g1 and g2 give IN (?,?) with g1 bound at index 1 and g2 at 2; _argCount is 0
    // plus the key count because nothing else is bound.
    _stringBuilder.append("SELECT `id`,`name`,`color` FROM `GlobalPreparationArea` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs without a cancellation signal, inside whatever transaction the caller opened.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // Without an id column no key can be matched, so every placeholder stays null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indices follow the column order of the SELECT: id, name, color.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfColor: Int = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GlobalPreparationAreaDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpColor: String
          _tmpColor = _cursor.getString(_cursorIndexOfColor)
          _item_1 = GlobalPreparationAreaDto(_tmpId,_tmpName,_tmpColor)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Appends to each list in _map the attention areas linked to that preparation area through the
   * junction table; lists of unlinked areas stay empty.
   */
  private fun __fetchRelationshipAttentionAreaAsAttentionAreaDto(_map:
      ArrayMap<String, ArrayList<AttentionAreaDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // true here and false in the global helper: this map holds lists, the other single values.
      recursiveFetchArrayMap(_map, true) { map ->
        __fetchRelationshipAttentionAreaAsAttentionAreaDto(map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The inner join drops junction rows whose idAttentionArea has no AttentionArea row, and the
    // third column carries the preparation area id used as the map key.
    _stringBuilder.append("SELECT `AttentionArea`.`id` AS `id`,`AttentionArea`.`name` AS `name`,_junction.`idPreparationArea` FROM `AttentionAreaXPreparationArea` AS _junction INNER JOIN `AttentionArea` ON (_junction.`idAttentionArea` = `AttentionArea`.`id`) WHERE _junction.`idPreparationArea` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // Index 2 is _junction.idPreparationArea, the key that routes each row to its list.
      val _itemKeyIndex: Int = 2
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<AttentionAreaDto>? = _map.get(_tmpKey)
        // Example: junction rows (x, a1) and (x, a2) put attention area x into the lists of both
        // a1 and a2.
        if (_tmpRelation != null) {
          val _item_1: AttentionAreaDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          _item_1 = AttentionAreaDto(_tmpId,_tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * No type converters are declared, since every column read or written here is a plain string.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
