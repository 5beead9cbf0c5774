/*
 * Stores and reads links between printers and preparation areas in the `PrinterXPreparationArea`
 * table through Room, with the supervisor flag kept as an integer 1 or 0. Writes go through
 * reusable statement adapters and a shared delete-all statement, all built once in `init`, and
 * each write runs inside its own transaction. Reads run through `CoroutinesRoom.execute` with a
 * cancellation signal. The detail read loads link rows first, then fills keyed maps in batched
 * `IN` queries: preparation areas, then their global area and attention areas. It then joins each
 * link row with its loaded preparation area.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.global_preparation_area.data.datasource.database.dto.GlobalPreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.PreparationAreaDto
import com.jalvovia.core.android.library.core.features.preparation_area.data.datasource.database.dto.custom.PreparationAreaWithDetailDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXPreparationAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.custom.PrinterXPreparationAreaWithDetailDto
import java.util.concurrent.Callable

/**
 * Every adapter and statement is created once per instance and reused on each call, so this object
 * should live as long as its `RoomDatabase`.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PrinterXPreparationAreaDao_Impl(
    __db: RoomDatabase,
) : PrinterXPreparationAreaDao {
  private val __db: RoomDatabase

  /**
   * Turns one `PrinterXPreparationAreaDto` into a bound INSERT; the `add` overloads reuse it for
   * any number of rows.
   */
  private val __insertionAdapterOfPrinterXPreparationAreaDto:
      EntityInsertionAdapter<PrinterXPreparationAreaDto>

  /**
   * Deletes rows one entity at a time, matching on all three columns.
   */
  private val __deletionAdapterOfPrinterXPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<PrinterXPreparationAreaDto>

  /**
   * Runs a row-by-row UPDATE keyed on the entity's own current values.
   */
  private val __updateAdapterOfPrinterXPreparationAreaDto:
      EntityDeletionOrUpdateAdapter<PrinterXPreparationAreaDto>

  /**
   * Clears the whole table. It is acquired and released around each use so the compiled statement
   * can be shared between calls.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfPrinterXPreparationAreaDto = object :
        EntityInsertionAdapter<PrinterXPreparationAreaDto>(__db) {
      // On a constraint conflict, OR REPLACE removes the clashing row and inserts the new one, so
      // adding a link that already exists does not throw.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `PrinterXPreparationArea` (`idPrinter`,`idPreparationArea`,`isSupervisor`) VALUES (?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrinterXPreparationAreaDto) {
        statement.bindString(1, entity.idPrinter)
        statement.bindString(2, entity.idPreparationArea)
        // The column holds an integer: `supervisor = true` binds 1 and false binds 0. The reads
        // turn it back with `!= 0`.
        val _tmp: Int = if (entity.supervisor) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__deletionAdapterOfPrinterXPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<PrinterXPreparationAreaDto>(__db) {
      // `isSupervisor` is part of the match, so deleting a link with supervisor false leaves a row
      // with the same ids and supervisor true in place.
      protected override fun createQuery(): String = "DELETE FROM `PrinterXPreparationArea` WHERE `idPrinter` = ? AND `idPreparationArea` = ? AND `isSupervisor` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrinterXPreparationAreaDto) {
        statement.bindString(1, entity.idPrinter)
        statement.bindString(2, entity.idPreparationArea)
        val _tmp: Int = if (entity.supervisor) 1 else 0
        statement.bindLong(3, _tmp.toLong())
      }
    }
    this.__updateAdapterOfPrinterXPreparationAreaDto = object :
        EntityDeletionOrUpdateAdapter<PrinterXPreparationAreaDto>(__db) {
      // The SET values and the WHERE values come from the same entity. A row is touched only when
      // all three columns already equal the entity's values, and OR REPLACE settles any uniqueness
      // clash by dropping the other row.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `PrinterXPreparationArea` SET `idPrinter` = ?,`idPreparationArea` = ?,`isSupervisor` = ? WHERE `idPrinter` = ? AND `idPreparationArea` = ? AND `isSupervisor` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrinterXPreparationAreaDto) {
        statement.bindString(1, entity.idPrinter)
        statement.bindString(2, entity.idPreparationArea)
        val _tmp: Int = if (entity.supervisor) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        // Parameters 4 to 6 feed the WHERE clause. They repeat the values of 1 to 3 in the same
        // order, including the 1/0 conversion.
        statement.bindString(4, entity.idPrinter)
        statement.bindString(5, entity.idPreparationArea)
        val _tmp_1: Int = if (entity.supervisor) 1 else 0
        statement.bindLong(6, _tmp_1.toLong())
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // Has no WHERE clause, so every link for every printer is removed.
      public override fun createQuery(): String = "DELETE FROM PrinterXPreparationArea"
    }
  }

  /**
   * The `true` flag marks this as a write for Room, and `execute` runs the callable off the
   * caller's thread. The explicit transaction makes all the given rows commit together.
   */
  public override suspend fun add(vararg printerXPreparationAreas: PrinterXPreparationAreaDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrinterXPreparationAreaDto.insert(printerXPreparationAreas)
        // Success is marked only after every insert returned. If any insert throws,
        // `endTransaction` rolls back the rows already written in this call.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the vararg overload but takes a list; an empty list commits a transaction with no
   * changes.
   */
  public override suspend fun add(printerXPreparationAreas: List<PrinterXPreparationAreaDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrinterXPreparationAreaDto.insert(printerXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(vararg printerXPreparationAreas: PrinterXPreparationAreaDto):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // `handleMultiple` runs the DELETE once per entity. Entities with no matching row are
        // skipped without error.
        __deletionAdapterOfPrinterXPreparationAreaDto.handleMultiple(printerXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(vararg printerXPreparationAreas: PrinterXPreparationAreaDto):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Each entity is applied in turn. A failure partway rolls back the earlier ones because
        // everything shares one transaction.
        __updateAdapterOfPrinterXPreparationAreaDto.handleMultiple(printerXPreparationAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is taken before the transaction begins and released in the outer `finally`,
      // so it goes back to the shared pool even if `beginTransaction` or the delete throws.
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
   * Returns every row in the table in cursor order, and an empty list when the table is empty. The
   * `false` flag marks a read, and the cancellation signal lets cancelling the coroutine abort the
   * running query.
   */
  public override suspend fun list(): List<PrinterXPreparationAreaDto> {
    val _sql: String = "SELECT * FROM PrinterXPreparationArea"
    // A pooled query object with zero bound arguments; it is released in the `finally` below once
    // the cursor is read.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PrinterXPreparationAreaDto>> {
      public override fun call(): List<PrinterXPreparationAreaDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once, before the loop. A missing column throws
          // here instead of producing partly filled objects.
          val _cursorIndexOfIdPrinter: Int = getColumnIndexOrThrow(_cursor, "idPrinter")
          val _cursorIndexOfIdPreparationArea: Int =
              getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfIsSupervisor: Int = getColumnIndexOrThrow(_cursor,
              "isSupervisor")
          // Sized to the row count so the list does not grow while rows are added.
          val _result: MutableList<PrinterXPreparationAreaDto> = ArrayList<PrinterXPreparationAreaDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PrinterXPreparationAreaDto
            val _tmpIdPrinter: String
            _tmpIdPrinter = _cursor.getString(_cursorIndexOfIdPrinter)
            val _tmpIdPreparationArea: String
            _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            val _tmpIsSupervisor: Boolean
            val _tmp: Int
            _tmp = _cursor.getInt(_cursorIndexOfIsSupervisor)
            // Any non-zero stored value reads as true, not just 1.
            _tmpIsSupervisor = _tmp != 0
            _item = PrinterXPreparationAreaDto(_tmpIdPrinter, _tmpIdPreparationArea,
                _tmpIsSupervisor)
            _result.add(_item)
          }
          return _result
        } finally {
          // The cursor is closed and the query released whether mapping succeeds or throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the links of one printer with one supervisor value, each paired with its preparation
   * area and that area's details. The outer transaction keeps the link rows and the follow-up
   * relation queries on one consistent view of the data.
   */
  public override suspend fun listWithDetailByIdPrinterAndSupervisor(idPrinter: String,
      supervisor: Boolean): List<PrinterXPreparationAreaWithDetailDto> {
    val _sql: String = "SELECT * FROM PrinterXPreparationArea WHERE idPrinter = ? AND isSupervisor = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPrinter)
    _argIndex = 2
    // Bound as 1 or 0 to match how the insert adapter stores the flag.
    val _tmp: Int = if (supervisor) 1 else 0
    _statement.bindLong(_argIndex, _tmp.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<PrinterXPreparationAreaWithDetailDto>> {
      public override fun call(): List<PrinterXPreparationAreaWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfIdPrinter: Int = getColumnIndexOrThrow(_cursor,
                "idPrinter")
            val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor,
                "idPreparationArea")
            val _cursorIndexOfIsSupervisor: Int = getColumnIndexOrThrow(_cursor,
                "isSupervisor")
            // Keyed by preparation area id, with every value null until the relation fetch fills
            // it. `ArrayMap` keeps each id only once.
            val _collectionPreparationArea:
                ArrayMap<String, PreparationAreaWithDetailDto?> =
                ArrayMap<String, PreparationAreaWithDetailDto?>()
            // First pass: collect each distinct area id. For example, rows for areas A, A and B
            // give the keys {A, B}, so B's details are queried once.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfIdPreparationArea)
              _collectionPreparationArea.put(_tmpKey, null)
            }
            // Moves back before the first row so the second pass again starts at row 0.
            _cursor.moveToPosition(-1)
            // Fills `_collectionPreparationArea` in place. It must finish before the second pass
            // reads values from the map.
            __fetchRelationshipPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesPreparationAreaDataDatasourceDatabaseDtoCustomPreparationAreaWithDetailDto(_collectionPreparationArea)
            val _result: MutableList<PrinterXPreparationAreaWithDetailDto> =
                ArrayList<PrinterXPreparationAreaWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: PrinterXPreparationAreaWithDetailDto
              val _tmpPrinterXPreparationArea: PrinterXPreparationAreaDto
              val _tmpIdPrinter: String
              _tmpIdPrinter = _cursor.getString(_cursorIndexOfIdPrinter)
              val _tmpIdPreparationArea: String
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
              val _tmpIsSupervisor: Boolean
              val _tmp_1: Int
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsSupervisor)
              _tmpIsSupervisor = _tmp_1 != 0
              _tmpPrinterXPreparationArea = PrinterXPreparationAreaDto(_tmpIdPrinter,
                  _tmpIdPreparationArea, _tmpIsSupervisor)
              val _tmpPreparationAreaWithDetailDto: PreparationAreaWithDetailDto?
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfIdPreparationArea)
              // Null when no `PreparationArea` row has this id. Several link rows sharing an id
              // get the same detail object.
              _tmpPreparationAreaWithDetailDto = _collectionPreparationArea.get(_tmpKey_1)
              _item = PrinterXPreparationAreaWithDetailDto(_tmpPrinterXPreparationArea,
                  _tmpPreparationAreaWithDetailDto)
              _result.add(_item)
            }
            // Marked successful only after every item is built, so a throw in mapping still ends
            // the transaction without committing.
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
   * Replaces the null value of each key with the matching `GlobalPreparationArea` row. Keys with
   * no matching row keep null, and an empty map returns without querying.
   */
  private
      fun __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_map:
      ArrayMap<String, GlobalPreparationAreaDto?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Keeps each `IN` list at 999 bound parameters or fewer. `recursiveFetchArrayMap` calls this
    // method again on smaller maps and merges what they load back into `_map`. With `false`, each
    // key holds a single value, not a list.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { map ->
        __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`color` FROM `GlobalPreparationArea` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Writes one `?` per key, separated by commas; 3 keys give `IN (?,?,?)`.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Bind order follows the key set's iteration. The count matches the placeholders because both
    // come from the same `_inputSize`.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      // Without an `id` column there is no way to match rows to keys, so the map is left as it
      // was.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed positions that match the column order written in the SELECT above.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfColor: Int = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows are kept only for ids that were asked for. A match overwrites the null placeholder.
        if (_map.containsKey(_tmpKey)) {
          val _item_1: GlobalPreparationAreaDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpColor: String
          _tmpColor = _cursor.getString(_cursorIndexOfColor)
          _item_1 = GlobalPreparationAreaDto(_tmpId, _tmpName, _tmpColor)
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Loads a one-to-many relation through the `AttentionAreaXPreparationArea` junction table. Each
   * key must already map to a list, which receives one `AttentionAreaDto` per junction row with
   * that preparation area id. Keys with no junction rows keep their empty list.
   */
  private
      fun __fetchRelationshipAttentionAreaAscomAriCoreAndroidLibraryCoreFeaturesAttentionAreaDataDatasourceDatabaseDtoAttentionAreaDto(_map:
      ArrayMap<String, ArrayList<AttentionAreaDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      // `true` tells the batching helper that each value is a list, so lists loaded for a batch
      // are merged back into `_map`.
      recursiveFetchArrayMap(_map, true) { map ->
        __fetchRelationshipAttentionAreaAscomAriCoreAndroidLibraryCoreFeaturesAttentionAreaDataDatasourceDatabaseDtoAttentionAreaDto(map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The junction's `idPreparationArea` is selected alongside the attention area columns, so each
    // result row can be routed to the right key.
    _stringBuilder.append("SELECT `AttentionArea`.`id` AS `id`,`AttentionArea`.`name` AS `name`,_junction.`idPreparationArea` FROM `AttentionAreaXPreparationArea` AS _junction INNER JOIN `AttentionArea` ON (_junction.`idAttentionArea` = `AttentionArea`.`id`) WHERE _junction.`idPreparationArea` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // The junction's idPreparationArea is the third selected column
      val _itemKeyIndex: Int = 2
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<AttentionAreaDto>? = _map.get(_tmpKey)
        // Rows whose key has no list in the map are skipped, not added.
        if (_tmpRelation != null) {
          val _item_1: AttentionAreaDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          _item_1 = AttentionAreaDto(_tmpId, _tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Loads `PreparationArea` rows for the keys in `_map`, then their global area and attention
   * areas, and stores a `PreparationAreaWithDetailDto` for each key found. Keys with no matching
   * area keep null. The nested relations use maps keyed by the global area id and by the area's
   * own id.
   */
  private
      fun __fetchRelationshipPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesPreparationAreaDataDatasourceDatabaseDtoCustomPreparationAreaWithDetailDto(_map:
      ArrayMap<String, PreparationAreaWithDetailDto?>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { map ->
        __fetchRelationshipPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesPreparationAreaDataDatasourceDatabaseDtoCustomPreparationAreaWithDetailDto(map)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`name`,`idGlobalPreparationArea` FROM `PreparationArea` WHERE `id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, true, null)
    try {
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfName: Int = 1
      val _cursorIndexOfIdGlobalPreparationArea: Int = 2
      val _collectionGlobalPreparationArea: ArrayMap<String, GlobalPreparationAreaDto?> =
          ArrayMap<String, GlobalPreparationAreaDto?>()
      val _collectionAttentionArea: ArrayMap<String, ArrayList<AttentionAreaDto>> =
          ArrayMap<String, ArrayList<AttentionAreaDto>>()
      // First pass over the areas: gather global area ids to look up, and make one empty attention
      // list per area id.
      while (_cursor.moveToNext()) {
        val _tmpKey_1: String
        _tmpKey_1 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
        _collectionGlobalPreparationArea.put(_tmpKey_1, null)
        val _tmpKey_2: String
        _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
        // A list is added only the first time an id is seen, so a repeated id cannot replace a
        // list already in the map.
        if (!_collectionAttentionArea.containsKey(_tmpKey_2)) {
          _collectionAttentionArea.put(_tmpKey_2, ArrayList<AttentionAreaDto>())
        }
      }
      // Rewinds the cursor so the build loop below reads the same rows again from the start.
      _cursor.moveToPosition(-1)
      // Both nested fetches must finish before the second pass, because it reads their filled
      // maps.
      __fetchRelationshipGlobalPreparationAreaAscomAriCoreAndroidLibraryCoreFeaturesGlobalPreparationAreaDataDatasourceDatabaseDtoGlobalPreparationAreaDto(_collectionGlobalPreparationArea)
      __fetchRelationshipAttentionAreaAscomAriCoreAndroidLibraryCoreFeaturesAttentionAreaDataDatasourceDatabaseDtoAttentionAreaDto(_collectionAttentionArea)
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: PreparationAreaWithDetailDto
          val _tmpPreparationArea: PreparationAreaDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpIdGlobalPreparationArea: String
          _tmpIdGlobalPreparationArea = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
          _tmpPreparationArea = PreparationAreaDto(_tmpId, _tmpName, _tmpIdGlobalPreparationArea)
          val _tmpGlobalPreparationAreaDto: GlobalPreparationAreaDto?
          val _tmpKey_1: String
          _tmpKey_1 = _cursor.getString(_cursorIndexOfIdGlobalPreparationArea)
          // Null when the referenced global area row does not exist.
          _tmpGlobalPreparationAreaDto = _collectionGlobalPreparationArea.get(_tmpKey_1)
          val _tmpAttentionAreas: ArrayList<AttentionAreaDto>
          val _tmpKey_2: String
          _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
          // `getValue` throws on a missing key, but the first pass put a list in the map for every
          // id in this cursor.
          _tmpAttentionAreas = _collectionAttentionArea.getValue(_tmpKey_2)
          _item_1 = PreparationAreaWithDetailDto(_tmpPreparationArea, _tmpGlobalPreparationAreaDto,
              _tmpAttentionAreas)
          // Replaces the key's null placeholder with the built detail object in the caller's map.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  public companion object {
    /**
     * No type converters are needed; every column maps directly to a string or integer.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
