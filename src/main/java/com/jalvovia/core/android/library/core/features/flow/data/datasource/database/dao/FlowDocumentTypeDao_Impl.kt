/*
 * Stores and reads FlowDocumentTypeDto rows of the FlowDocumentType table, keyed by a text id that
 * the caller supplies. Insert, update and per-entity delete each run an adapter over the whole
 * array inside one transaction. The two bulk deletes use shared compiled statements that are
 * acquired, run in a transaction and then released. Reads take a pooled query, map columns to
 * fields by name, and release the query once the cursor is closed. Four flags use is-prefixed
 * column names (isNumeric for numeric and so on) while mustSelectResults keeps its own name, and
 * every text column is bound as a non-null string.
 */
package com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDocumentTypeDto
import java.util.concurrent.Callable

/**
 * Room implementation of FlowDocumentTypeDao. Writes run in one transaction each on the write
 * dispatcher; reads map each row of SELECT * by column name.
 */
@Suppress("NAME_SHADOWING", "unused")
class FlowDocumentTypeDao_Impl(
    private val __db: RoomDatabase,
) : FlowDocumentTypeDao {
  /**
   * Used only by add, and always writes full rows.
   */
  private val __insertionAdapterOfFlowDocumentTypeDto: EntityInsertionAdapter<FlowDocumentTypeDto>

  /**
   * Matches rows on id alone, so every other field of the DTO passed in is ignored.
   */
  private val __deletionAdapterOfFlowDocumentTypeDto: EntityDeletionOrUpdateAdapter<FlowDocumentTypeDto>

  private val __updateAdapterOfFlowDocumentTypeDto: EntityDeletionOrUpdateAdapter<FlowDocumentTypeDto>

  /**
   * A shared statement with no arguments that clears the table. Each use pairs acquire with
   * release.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Takes one text argument, the id, which is bound after acquire and before the statement runs.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfFlowDocumentTypeDto = object : EntityInsertionAdapter<FlowDocumentTypeDto>(__db) {
      // Uses plain placeholders for all twelve columns, id included, so the caller's id is stored
      // exactly as given. Because of OR REPLACE, adding a DTO whose id already exists replaces
      // that row instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `FlowDocumentType` (`id`,`identifier`,`name`,`abbreviation`,`minLength`,`maxLength`,`isNumeric`,`isLetters`,`isSelectable`,`isScannable`,`mustSelectResults`,`prefix`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions follow the column list: minLength and maxLength go at 5 and 6 as integers, and
      // the five flags at 7 to 11 as 1 or 0. Example: numeric true and letters false bind 1 at 7
      // and 0 at 8.
      protected override fun bind(statement: SupportSQLiteStatement, entity: FlowDocumentTypeDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.identifier)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.abbreviation)
        statement.bindLong(5, entity.minLength.toLong())
        statement.bindLong(6, entity.maxLength.toLong())
        val _tmp_b7: Int = if (entity.numeric) 1 else 0
        statement.bindLong(7, _tmp_b7.toLong())
        val _tmp_b8: Int = if (entity.letters) 1 else 0
        statement.bindLong(8, _tmp_b8.toLong())
        val _tmp_b9: Int = if (entity.selectable) 1 else 0
        statement.bindLong(9, _tmp_b9.toLong())
        val _tmp_b10: Int = if (entity.scannable) 1 else 0
        statement.bindLong(10, _tmp_b10.toLong())
        val _tmp_b11: Int = if (entity.mustSelectResults) 1 else 0
        statement.bindLong(11, _tmp_b11.toLong())
        statement.bindString(12, entity.prefix)
      }
    }
    this.__deletionAdapterOfFlowDocumentTypeDto = object : EntityDeletionOrUpdateAdapter<FlowDocumentTypeDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `FlowDocumentType` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: FlowDocumentTypeDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfFlowDocumentTypeDto = object : EntityDeletionOrUpdateAdapter<FlowDocumentTypeDto>(__db) {
      // There are thirteen placeholders: twelve for the SET list and a thirteenth for the WHERE
      // key. OR REPLACE lets the update overwrite another row it would otherwise clash with on a
      // uniqueness constraint.
      protected override fun createQuery(): String = "UPDATE OR REPLACE `FlowDocumentType` SET `id` = ?,`identifier` = ?,`name` = ?,`abbreviation` = ?,`minLength` = ?,`maxLength` = ?,`isNumeric` = ?,`isLetters` = ?,`isSelectable` = ?,`isScannable` = ?,`mustSelectResults` = ?,`prefix` = ? WHERE `id` = ?"

      // Binds the same positions as the insert adapter for 1 to 12, so both must change together
      // if a column is added.
      protected override fun bind(statement: SupportSQLiteStatement, entity: FlowDocumentTypeDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.identifier)
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.abbreviation)
        statement.bindLong(5, entity.minLength.toLong())
        statement.bindLong(6, entity.maxLength.toLong())
        val _tmp_b7: Int = if (entity.numeric) 1 else 0
        statement.bindLong(7, _tmp_b7.toLong())
        val _tmp_b8: Int = if (entity.letters) 1 else 0
        statement.bindLong(8, _tmp_b8.toLong())
        val _tmp_b9: Int = if (entity.selectable) 1 else 0
        statement.bindLong(9, _tmp_b9.toLong())
        val _tmp_b10: Int = if (entity.scannable) 1 else 0
        statement.bindLong(10, _tmp_b10.toLong())
        val _tmp_b11: Int = if (entity.mustSelectResults) 1 else 0
        statement.bindLong(11, _tmp_b11.toLong())
        statement.bindString(12, entity.prefix)
        // The WHERE key is the same entity.id that is bound in SET. A row is therefore matched and
        // rewritten by its current id, its id never changes through update, and a DTO whose id is
        // absent updates nothing.
        statement.bindString(13, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM FlowDocumentType"
        return _query
      }
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM FlowDocumentType WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * Inserts all elements in one transaction. If an insert fails part way through, endTransaction
   * runs without setTransactionSuccessful, so none of the batch stays stored.
   */
  public override suspend fun add(flowDocumentTypes: Array<FlowDocumentTypeDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfFlowDocumentTypeDto.insert(flowDocumentTypes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each element by its id, in array order, within one transaction.
   */
  public override suspend fun delete(flowDocumentTypes: Array<FlowDocumentTypeDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfFlowDocumentTypeDto.handleMultiple(flowDocumentTypes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Empties FlowDocumentType. The statement is released in the outer finally even if the delete
   * throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
   * Removes the row whose id equals the argument. An unknown id deletes nothing and does not
   * throw.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // Placeholder indexes are 1-based, and the id is the only argument.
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
   * Rewrites each element's row through the UPDATE OR REPLACE adapter, all within one transaction.
   */
  public override suspend fun update(flowDocumentTypes: Array<FlowDocumentTypeDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfFlowDocumentTypeDto.handleMultiple(flowDocumentTypes)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Looks up one row by exact text id and returns null when none matches. The id is bound into the
   * pooled query before the read is handed to CoroutinesRoom, and the query is released inside
   * call.
   */
  public override suspend fun getById(id: String): FlowDocumentTypeDto? {
    val _sql: String = "SELECT * FROM FlowDocumentType WHERE id = ? LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<FlowDocumentTypeDto?> {
      public override fun call(): FlowDocumentTypeDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Indexes are resolved by column name once per call. The flag columns are looked up
          // under their is-prefixed names even though the fields drop the prefix.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdentifier: Int = getColumnIndexOrThrow(_cursor, "identifier")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfAbbreviation: Int = getColumnIndexOrThrow(_cursor, "abbreviation")
          val _cursorIndexOfMinLength: Int = getColumnIndexOrThrow(_cursor, "minLength")
          val _cursorIndexOfMaxLength: Int = getColumnIndexOrThrow(_cursor, "maxLength")
          val _cursorIndexOfNumeric: Int = getColumnIndexOrThrow(_cursor, "isNumeric")
          val _cursorIndexOfLetters: Int = getColumnIndexOrThrow(_cursor, "isLetters")
          val _cursorIndexOfSelectable: Int = getColumnIndexOrThrow(_cursor, "isSelectable")
          val _cursorIndexOfScannable: Int = getColumnIndexOrThrow(_cursor, "isScannable")
          val _cursorIndexOfMustSelectResults: Int = getColumnIndexOrThrow(_cursor, "mustSelectResults")
          val _cursorIndexOfPrefix: Int = getColumnIndexOrThrow(_cursor, "prefix")
          // Only the first row is read, and an empty cursor leaves the result null.
          val _result: FlowDocumentTypeDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdentifier: String
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpAbbreviation: String
            _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation)
            val _tmpMinLength: Int
            _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength)
            val _tmpMaxLength: Int
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength)
            val _tmpNumeric: Boolean
            val _tmp_rNumeric: Int
            _tmp_rNumeric = _cursor.getInt(_cursorIndexOfNumeric)
            // Any non-zero stored value reads as true, so a stored 2 also becomes true.
            _tmpNumeric = _tmp_rNumeric != 0
            val _tmpLetters: Boolean
            val _tmp_rLetters: Int
            _tmp_rLetters = _cursor.getInt(_cursorIndexOfLetters)
            _tmpLetters = _tmp_rLetters != 0
            val _tmpSelectable: Boolean
            val _tmp_rSelectable: Int
            _tmp_rSelectable = _cursor.getInt(_cursorIndexOfSelectable)
            _tmpSelectable = _tmp_rSelectable != 0
            val _tmpScannable: Boolean
            val _tmp_rScannable: Int
            _tmp_rScannable = _cursor.getInt(_cursorIndexOfScannable)
            _tmpScannable = _tmp_rScannable != 0
            val _tmpMustSelectResults: Boolean
            val _tmp_rMustSelectResults: Int
            _tmp_rMustSelectResults = _cursor.getInt(_cursorIndexOfMustSelectResults)
            _tmpMustSelectResults = _tmp_rMustSelectResults != 0
            val _tmpPrefix: String
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix)
            _result = FlowDocumentTypeDto(
                id = _tmpId,
                identifier = _tmpIdentifier,
                name = _tmpName,
                abbreviation = _tmpAbbreviation,
                minLength = _tmpMinLength,
                maxLength = _tmpMaxLength,
                numeric = _tmpNumeric,
                letters = _tmpLetters,
                selectable = _tmpSelectable,
                scannable = _tmpScannable,
                mustSelectResults = _tmpMustSelectResults,
                prefix = _tmpPrefix
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Hands the query back to the pool after the cursor has closed, so _statement must not
          // be used again.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row of FlowDocumentType as a DTO, in the order SQLite yields them, or an empty
   * list when the table is empty. The row mapping repeats the one in getById, so column changes
   * must be made in both places.
   */
  public override suspend fun list(): List<FlowDocumentTypeDto> {
    val _sql: String = "SELECT * FROM FlowDocumentType"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<FlowDocumentTypeDto>> {
      public override fun call(): List<FlowDocumentTypeDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdentifier: Int = getColumnIndexOrThrow(_cursor, "identifier")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfAbbreviation: Int = getColumnIndexOrThrow(_cursor, "abbreviation")
          val _cursorIndexOfMinLength: Int = getColumnIndexOrThrow(_cursor, "minLength")
          val _cursorIndexOfMaxLength: Int = getColumnIndexOrThrow(_cursor, "maxLength")
          val _cursorIndexOfNumeric: Int = getColumnIndexOrThrow(_cursor, "isNumeric")
          val _cursorIndexOfLetters: Int = getColumnIndexOrThrow(_cursor, "isLetters")
          val _cursorIndexOfSelectable: Int = getColumnIndexOrThrow(_cursor, "isSelectable")
          val _cursorIndexOfScannable: Int = getColumnIndexOrThrow(_cursor, "isScannable")
          val _cursorIndexOfMustSelectResults: Int = getColumnIndexOrThrow(_cursor, "mustSelectResults")
          val _cursorIndexOfPrefix: Int = getColumnIndexOrThrow(_cursor, "prefix")
          // Sized from getCount so the list does not grow while rows are added.
          val _result: MutableList<FlowDocumentTypeDto> = ArrayList<FlowDocumentTypeDto>(_cursor.getCount())
          // The cursor starts before the first row, so the loop visits each row exactly once.
          while (_cursor.moveToNext()) {
            val _item: FlowDocumentTypeDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdentifier: String
            _tmpIdentifier = _cursor.getString(_cursorIndexOfIdentifier)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpAbbreviation: String
            _tmpAbbreviation = _cursor.getString(_cursorIndexOfAbbreviation)
            val _tmpMinLength: Int
            _tmpMinLength = _cursor.getInt(_cursorIndexOfMinLength)
            val _tmpMaxLength: Int
            _tmpMaxLength = _cursor.getInt(_cursorIndexOfMaxLength)
            val _tmpNumeric: Boolean
            val _tmp_rNumeric: Int
            _tmp_rNumeric = _cursor.getInt(_cursorIndexOfNumeric)
            _tmpNumeric = _tmp_rNumeric != 0
            val _tmpLetters: Boolean
            val _tmp_rLetters: Int
            _tmp_rLetters = _cursor.getInt(_cursorIndexOfLetters)
            _tmpLetters = _tmp_rLetters != 0
            val _tmpSelectable: Boolean
            val _tmp_rSelectable: Int
            _tmp_rSelectable = _cursor.getInt(_cursorIndexOfSelectable)
            _tmpSelectable = _tmp_rSelectable != 0
            val _tmpScannable: Boolean
            val _tmp_rScannable: Int
            _tmp_rScannable = _cursor.getInt(_cursorIndexOfScannable)
            _tmpScannable = _tmp_rScannable != 0
            val _tmpMustSelectResults: Boolean
            val _tmp_rMustSelectResults: Int
            _tmp_rMustSelectResults = _cursor.getInt(_cursorIndexOfMustSelectResults)
            _tmpMustSelectResults = _tmp_rMustSelectResults != 0
            val _tmpPrefix: String
            _tmpPrefix = _cursor.getString(_cursorIndexOfPrefix)
            _item = FlowDocumentTypeDto(
                id = _tmpId,
                identifier = _tmpIdentifier,
                name = _tmpName,
                abbreviation = _tmpAbbreviation,
                minLength = _tmpMinLength,
                maxLength = _tmpMaxLength,
                numeric = _tmpNumeric,
                letters = _tmpLetters,
                selectable = _tmpSelectable,
                scannable = _tmpScannable,
                mustSelectResults = _tmpMustSelectResults,
                prefix = _tmpPrefix
            )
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
   * Reports no converter classes, since every field here is text, an integer or a boolean stored
   * as an integer.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

