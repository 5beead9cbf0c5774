/*
 * Implements PrinterXAttentionAreaDao on a RoomDatabase. The init block builds reusable insert,
 * delete and update adapters and two shared DELETE statements once, and every method reuses them.
 * Each suspend method hands a Callable to CoroutinesRoom.execute. Writes pass true and bracket
 * their work with beginTransaction, setTransactionSuccessful and endTransaction, so a failure
 * partway through rolls back the whole batch. Reads borrow a pooled RoomSQLiteQuery and bind the
 * arguments. They map cursor rows to PrinterXAttentionAreaDto through the idPrinter and
 * idAttentionArea columns, then close the cursor and release the query in finally.
 */
package com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterXAttentionAreaDto
import java.util.concurrent.Callable

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "RemoveExplicitTypeArguments"])
public class PrinterXAttentionAreaDao_Impl(
    __db: RoomDatabase,
) : PrinterXAttentionAreaDao {
  /**
   * The database whose transactions and executors every method below uses; assigned once in init.
   */
  private val __db: RoomDatabase

  /**
   * Compiled INSERT OR REPLACE shared by both add overloads.
   */
  private val __insertionAdapterOfPrinterXAttentionAreaDto: EntityInsertionAdapter<PrinterXAttentionAreaDto>

  /**
   * Deletes one row per entity, matched on idPrinter and idAttentionArea together.
   */
  private val __deletionAdapterOfPrinterXAttentionAreaDto: EntityDeletionOrUpdateAdapter<PrinterXAttentionAreaDto>

  private val __updateAdapterOfPrinterXAttentionAreaDto: EntityDeletionOrUpdateAdapter<PrinterXAttentionAreaDto>

  /**
   * Full-table DELETE that is compiled once and reused, so each use must acquire it and release it
   * afterwards.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdPrinterAndIdAttentionArea: SharedSQLiteStatement
  /**
   * Builds every adapter and shared statement once, so calls reuse them instead of preparing SQL
   * again.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfPrinterXAttentionAreaDto = object :
        EntityInsertionAdapter<PrinterXAttentionAreaDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PrinterXAttentionArea` (`idPrinter`,`idAttentionArea`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrinterXAttentionAreaDto) {
        // Placeholders are 1-based: idPrinter fills the first ? and idAttentionArea the second,
        // matching the column list.
        statement.bindString(1, entity.idPrinter)
        statement.bindString(2, entity.idAttentionArea)
      }
    }
    this.__deletionAdapterOfPrinterXAttentionAreaDto = object :
        EntityDeletionOrUpdateAdapter<PrinterXAttentionAreaDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `PrinterXAttentionArea` WHERE `idPrinter` = ? AND `idAttentionArea` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrinterXAttentionAreaDto) {
        statement.bindString(1, entity.idPrinter)
        statement.bindString(2, entity.idAttentionArea)
      }
    }
    this.__updateAdapterOfPrinterXAttentionAreaDto = object :
        EntityDeletionOrUpdateAdapter<PrinterXAttentionAreaDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `PrinterXAttentionArea` SET `idPrinter` = ?,`idAttentionArea` = ? WHERE `idPrinter` = ? AND `idAttentionArea` = ?"

      // The same entity fills the SET values (1, 2) and the WHERE key (3, 4), so entity (P1, A1)
      // targets only the row WHERE idPrinter = P1 AND idAttentionArea = A1.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PrinterXAttentionAreaDto) {
        statement.bindString(1, entity.idPrinter)
        statement.bindString(2, entity.idAttentionArea)
        statement.bindString(3, entity.idPrinter)
        statement.bindString(4, entity.idAttentionArea)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM PrinterXAttentionArea"
    }
    // Its two placeholders are bound per call in deleteByIdPrinterAndIdAttentionArea.
    this.__preparedStmtOfDeleteByIdPrinterAndIdAttentionArea = object : SharedSQLiteStatement(__db)
        {
      public override fun createQuery(): String =
          "DELETE FROM PrinterXAttentionArea WHERE idPrinter = ? AND idAttentionArea = ?"
    }
  }

  /**
   * Passing true makes CoroutinesRoom.execute run the Callable in Room's transaction context, and
   * the explicit begin and end calls below bracket the batch.
   */
  public override suspend fun add(printerXAttentionAreas: Array<PrinterXAttentionAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrinterXAttentionAreaDto.insert(printerXAttentionAreas)
        // This is reached only if every insert succeeded. If one throws, it is skipped and
        // endTransaction in finally rolls back the batch, so no partial list is stored.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same flow as the Array overload; an empty list inserts nothing and commits an empty
   * transaction.
   */
  public override suspend fun add(printerXAttentionAreas: List<PrinterXAttentionAreaDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrinterXAttentionAreaDto.insert(printerXAttentionAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(printerXAttentionAreas: Array<PrinterXAttentionAreaDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the DELETE once per entity. An entity with no matching row changes
        // nothing and raises no error. The affected-row count it returns is discarded.
        __deletionAdapterOfPrinterXAttentionAreaDto.handleMultiple(printerXAttentionAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun update(printerXAttentionAreas: Array<PrinterXAttentionAreaDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Runs the UPDATE per entity; entities with no stored row are left out rather than
        // inserted.
        __updateAdapterOfPrinterXAttentionAreaDto.handleMultiple(printerXAttentionAreas)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is taken before the transaction and released in the outer finally, so it
      // returns for reuse even when the delete or commit throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // The count of removed rows is ignored, and an already empty table is not an error.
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

  public override suspend fun deleteByIdPrinterAndIdAttentionArea(idPrinter: String,
      idAttentionArea: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdPrinterAndIdAttentionArea.acquire()
      var _argIndex: Int = 1
      // Arguments bind 1-based in placeholder order: idPrinter first, then idAttentionArea.
      _stmt.bindString(_argIndex, idPrinter)
      _argIndex = 2
      _stmt.bindString(_argIndex, idAttentionArea)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdPrinterAndIdAttentionArea.release(_stmt)
      }
    }
  })

  public override suspend fun getByIdPrinterAndIdAttentionArea(idPrinter: String,
      idAttentionArea: String): PrinterXAttentionAreaDto? {
    val _sql: String = "SELECT * FROM PrinterXAttentionArea WHERE idPrinter = ? AND idAttentionArea = ?"
    // Borrows a pooled query sized for two arguments; the finally below releases it after the
    // cursor closes.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPrinter)
    _argIndex = 2
    _statement.bindString(_argIndex, idAttentionArea)
    // Lets cancellation of the calling coroutine abort the running SQLite query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false means this read runs without a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<PrinterXAttentionAreaDto?> {
      public override fun call(): PrinterXAttentionAreaDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up once by name; a missing column throws instead of reading
          // the wrong data.
          val _cursorIndexOfIdPrinter: Int = getColumnIndexOrThrow(_cursor, "idPrinter")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          // Only the first row is mapped, and with no row the result is null, so an unknown
          // (idPrinter, idAttentionArea) pair yields null rather than an exception.
          val _result: PrinterXAttentionAreaDto?
          if (_cursor.moveToFirst()) {
            val _tmpIdPrinter: String
            _tmpIdPrinter = _cursor.getString(_cursorIndexOfIdPrinter)
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            _result = PrinterXAttentionAreaDto(_tmpIdPrinter,_tmpIdAttentionArea)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Runs on success, on an empty result and on an exception, so neither the cursor nor the
          // pooled query is left open.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public override suspend fun list(): List<PrinterXAttentionAreaDto> {
    val _sql: String = "SELECT * FROM PrinterXAttentionArea"
    // The query has no placeholders, so it is acquired with zero arguments.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PrinterXAttentionAreaDto>> {
      public override fun call(): List<PrinterXAttentionAreaDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdPrinter: Int = getColumnIndexOrThrow(_cursor, "idPrinter")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          // The list is sized to the cursor's row count so adding never regrows it; an empty table
          // gives an empty list, never null.
          val _result: MutableList<PrinterXAttentionAreaDto> =
              ArrayList<PrinterXAttentionAreaDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while (_cursor.moveToNext()) {
            val _item: PrinterXAttentionAreaDto
            val _tmpIdPrinter: String
            _tmpIdPrinter = _cursor.getString(_cursorIndexOfIdPrinter)
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            _item = PrinterXAttentionAreaDto(_tmpIdPrinter,_tmpIdAttentionArea)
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
   * The DTO binds only String columns, so the list of required type converters is empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList<Class<*>>()
  }
}
