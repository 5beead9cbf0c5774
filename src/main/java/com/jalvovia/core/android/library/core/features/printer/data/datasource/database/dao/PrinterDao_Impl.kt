/*
 * Stores printer records in the Room table Printer and reads them back, either alone or paired
 * with the attention areas linked to them through the PrinterXAttentionArea junction table. Writes
 * run inside a database transaction through CoroutinesRoom.execute, using insert, delete and
 * update adapters or reusable shared statements that are all built once in init. Reads turn cursor
 * rows into PrinterDto values, using the shared EnumsTypeConverter to map integer columns to paper
 * width, type and DPI enums. A read fails with an IllegalStateException when a converted enum
 * comes back null. Detail reads first collect the printer ids into a map, fill that map through
 * the private fetch helper, and then pair each printer with its list.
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
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.PrinterDpiEnum
import com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum
import com.jalvovia.common.android.library.enums.PrinterTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.attention_area.data.datasource.database.dto.AttentionAreaDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.PrinterDto
import com.jalvovia.core.android.library.core.features.printer.data.datasource.database.dto.custom.PrinterWithDetailDto
import java.util.concurrent.Callable

/**
 * Implements PrinterDao over one RoomDatabase; every suspend method hands its work to
 * CoroutinesRoom.execute, so callers never touch the database on their own thread.
 */
@Suppress("UNCHECKED_CAST")
class PrinterDao_Impl(
  __db: RoomDatabase,
) : PrinterDao {
  /**
   * The database that every adapter, shared statement and query in this class is bound to; it is
   * assigned in init before any adapter is built.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance shared by all bind and read paths; it maps the three enum properties to
   * and from the nullable Int values stored in the idPrinter* columns.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Used by both add overloads; it writes all eight columns and replaces a conflicting row instead
   * of failing.
   */
  private val __insertionAdapterOfPrinterDto: EntityInsertionAdapter<PrinterDto>

  /**
   * Used by delete(Array), which matches each entity only by its id.
   */
  private val __deletionAdapterOfPrinterDto: EntityDeletionOrUpdateAdapter<PrinterDto>

  /**
   * Used by update(Array), which rewrites all columns of the row whose id equals the entity's id.
   */
  private val __updateAdapterOfPrinterDto: EntityDeletionOrUpdateAdapter<PrinterDto>

  /**
   * Shared statement that empties the whole Printer table; callers must acquire it and then
   * release it so the compiled statement can be reused.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared statement that deletes at most the rows whose id equals one bound string, reused across
   * calls through acquire and release.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  init {
    // The database must be stored before the adapters below are built, because each adapter is
    // constructed against it.
    this.__db = __db
    this.__insertionAdapterOfPrinterDto = object : EntityInsertionAdapter<PrinterDto>(__db) {
      // OR REPLACE means a row that breaks a uniqueness constraint, such as an existing id, is
      // removed and the new one inserted, so add works as an upsert rather than throwing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Printer` (`id`,`ip`,`name`,`idPrinterPaperWidth`,`idPrinterType`,`idPrinterDpi`,`marginTop`,`marginLeft`) VALUES (?,?,?,?,?,?,?,?)"

      // Binding positions 1 to 8 follow the column order in the INSERT text, so reordering either
      // one without the other stores values in the wrong columns.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PrinterDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.ip)
        statement.bindString(3, entity.name)
        // A null result from the converter is stored as SQL NULL rather than a number; for
        // example, a converter result of 2 is bound as 2L at position 4.
        val _tmp: Int? = __enumsTypeConverter.fromPrinterPaperWidthEnum(entity.printerPaperWidth)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmp_1: Int? = __enumsTypeConverter.fromPrinterTypeEnum(entity.printerType)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
        val _tmp_2: Int? = __enumsTypeConverter.fromPrinterDpiEnum(entity.printerDpi)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2.toLong())
        }
        // The margins are non-null Ints and are widened to Long because SQLite integer binding
        // takes a Long.
        statement.bindLong(7, entity.marginTop.toLong())
        statement.bindLong(8, entity.marginLeft.toLong())
      }
    }
    this.__deletionAdapterOfPrinterDto = object : EntityDeletionOrUpdateAdapter<PrinterDto>(__db) {
      // Deletes match on id only, so the other fields of the passed entity do not matter.
      protected override fun createQuery(): String = "DELETE FROM `Printer` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PrinterDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfPrinterDto = object : EntityDeletionOrUpdateAdapter<PrinterDto>(__db) {
      // With OR ABORT, a constraint violation throws from the statement; the caller's transaction
      // then ends without being marked successful, so the whole batch rolls back.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `Printer` SET `id` = ?,`ip` = ?,`name` = ?,`idPrinterPaperWidth` = ?,`idPrinterType` = ?,`idPrinterDpi` = ?,`marginTop` = ?,`marginLeft` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PrinterDto) {
        // Position 1 sets the id column to the entity's own id, the same value bound again as the
        // WHERE key at position 9, so this update cannot change a printer's id.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.ip)
        statement.bindString(3, entity.name)
        val _tmp: Int? = __enumsTypeConverter.fromPrinterPaperWidthEnum(entity.printerPaperWidth)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmp_1: Int? = __enumsTypeConverter.fromPrinterTypeEnum(entity.printerType)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1.toLong())
        }
        val _tmp_2: Int? = __enumsTypeConverter.fromPrinterDpiEnum(entity.printerDpi)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp_2.toLong())
        }
        statement.bindLong(7, entity.marginTop.toLong())
        statement.bindLong(8, entity.marginLeft.toLong())
        // Position 9 fills the WHERE clause; if no row has this id, nothing is updated and no
        // error is raised.
        statement.bindString(9, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // Unconditional delete: it removes every printer but leaves other tables, including
      // PrinterXAttentionArea, untouched as far as this statement goes.
      public override fun createQuery(): String = "DELETE FROM Printer"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      // The single placeholder is filled by deleteById before the statement runs.
      public override fun createQuery(): String = "DELETE FROM Printer WHERE id = ?"
    }
  }

  /**
   * The true flag asks CoroutinesRoom to run the work as a write transaction; the array is
   * inserted row by row within one transaction, so either all rows land or none do.
   */
  public override suspend fun add(printers: Array<PrinterDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      // The explicit begin, mark-successful and end sequence makes a failure on any row roll back
      // the earlier rows of the same call; endTransaction in finally runs on both paths.
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrinterDto.insert(printers)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the array overload, but takes a List; an empty list runs an empty transaction and
   * changes nothing.
   */
  public override suspend fun add(printers: List<PrinterDto>): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfPrinterDto.insert(printers)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the DELETE once per entity inside one transaction; entities whose id is
   * not in the table are simply skipped.
   */
  public override suspend fun delete(printers: Array<PrinterDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The affected-row count returned by handleMultiple is not used, so callers cannot tell
        // how many printers were actually removed.
        __deletionAdapterOfPrinterDto.handleMultiple(printers)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each entity is updated by id inside one transaction; if one update aborts on a constraint,
   * none of the batch is kept.
   */
  public override suspend fun update(printers: Array<PrinterDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple returns the number of changed rows, which is discarded here.
        __updateAdapterOfPrinterDto.handleMultiple(printers)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the whole table using the shared statement, wrapped in its own transaction.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally, so it
      // is returned for reuse even if the delete or the commit throws.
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
   * Deletes the printer with the given id; a missing id deletes nothing and does not raise an
   * error.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      // Binding happens right after acquire, so the reused statement never runs with an argument
      // left from an earlier call.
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
   * Returns the printer with the given id, or null when no row matches.
   */
  public override suspend fun getById(id: String): PrinterDto? {
    val _sql: String = "SELECT * FROM Printer WHERE id = ?"
    // The pooled query is sized for exactly one argument, which must be bound before the query
    // runs.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag means the read runs without a transaction; the cancellation signal lets
    // coroutine cancellation reach the call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PrinterDto?> {
      public override fun call(): PrinterDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name, so the SELECT * column order does not matter;
          // a missing column throws IllegalArgumentException before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfIp: Int = getColumnIndexOrThrow(_cursor, "ip")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfPaperWidth: Int = getColumnIndexOrThrow(_cursor, "idPrinterPaperWidth")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "idPrinterType")
          val _columnIndexOfDpi: Int = getColumnIndexOrThrow(_cursor, "idPrinterDpi")
          val _columnIndexOfMarginTop: Int = getColumnIndexOrThrow(_cursor, "marginTop")
          val _columnIndexOfMarginLeft: Int = getColumnIndexOrThrow(_cursor, "marginLeft")
          val _result: PrinterDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpIp: String
            _tmpIp = _cursor.getString(_columnIndexOfIp)
            val _tmpName: String
            _tmpName = _cursor.getString(_columnIndexOfName)
            val _tmpPaperWidth: PrinterPaperWidthEnum
            val _tmp: Int?
            if (_cursor.isNull(_columnIndexOfPaperWidth)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_columnIndexOfPaperWidth)
            }
            val _tmp_1: PrinterPaperWidthEnum? = __enumsTypeConverter.toPrinterPaperWidthEnum(_tmp)
            if (_tmp_1 == null) {
              // error throws IllegalStateException, so a stored paper width that the converter
              // cannot map fails the whole read instead of returning a partial printer.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum', but it was NULL.")
            } else {
              _tmpPaperWidth = _tmp_1
            }
            val _tmpType: PrinterTypeEnum
            val _tmp_2: Int?
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_columnIndexOfType)
            }
            val _tmp_3: PrinterTypeEnum? = __enumsTypeConverter.toPrinterTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              // Same rule for printer type: a NULL or unmapped value ends the call with an
              // IllegalStateException.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterTypeEnum', but it was NULL.")
            } else {
              _tmpType = _tmp_3
            }
            val _tmpDpi: PrinterDpiEnum
            val _tmp_4: Int?
            if (_cursor.isNull(_columnIndexOfDpi)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_columnIndexOfDpi)
            }
            val _tmp_5: PrinterDpiEnum? = __enumsTypeConverter.toPrinterDpiEnum(_tmp_4)
            if (_tmp_5 == null) {
              // Same rule for DPI; the check runs after paper width and type, so the first bad
              // column in that order is the one reported.
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterDpiEnum', but it was NULL.")
            } else {
              _tmpDpi = _tmp_5
            }
            val _tmpMarginTop: Int
            _tmpMarginTop = _cursor.getInt(_columnIndexOfMarginTop)
            val _tmpMarginLeft: Int
            _tmpMarginLeft = _cursor.getInt(_columnIndexOfMarginLeft)
            // Arguments are passed by position in the order id, ip, name, paper width, type, DPI,
            // top margin, left margin, which must stay in step with the PrinterDto constructor.
            _result =
                PrinterDto(_tmpId,_tmpIp,_tmpName,_tmpPaperWidth,_tmpType,_tmpDpi,_tmpMarginTop,_tmpMarginLeft)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen on both the return path and
          // the error path; the statement must not be used after release.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Runs the same query and mapping as getById and returns a plain PrinterDto, so no attention
   * areas are loaded by this method.
   */
  public override suspend fun getWithDetailById(id: String): PrinterDto? {
    val _sql: String = "SELECT * FROM Printer WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PrinterDto?> {
      public override fun call(): PrinterDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfIp: Int = getColumnIndexOrThrow(_cursor, "ip")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfPaperWidth: Int = getColumnIndexOrThrow(_cursor, "idPrinterPaperWidth")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "idPrinterType")
          val _columnIndexOfDpi: Int = getColumnIndexOrThrow(_cursor, "idPrinterDpi")
          val _columnIndexOfMarginTop: Int = getColumnIndexOrThrow(_cursor, "marginTop")
          val _columnIndexOfMarginLeft: Int = getColumnIndexOrThrow(_cursor, "marginLeft")
          val _result: PrinterDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpIp: String
            _tmpIp = _cursor.getString(_columnIndexOfIp)
            val _tmpName: String
            _tmpName = _cursor.getString(_columnIndexOfName)
            val _tmpPaperWidth: PrinterPaperWidthEnum
            val _tmp: Int?
            if (_cursor.isNull(_columnIndexOfPaperWidth)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_columnIndexOfPaperWidth)
            }
            val _tmp_1: PrinterPaperWidthEnum? = __enumsTypeConverter.toPrinterPaperWidthEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum', but it was NULL.")
            } else {
              _tmpPaperWidth = _tmp_1
            }
            val _tmpType: PrinterTypeEnum
            val _tmp_2: Int?
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_columnIndexOfType)
            }
            val _tmp_3: PrinterTypeEnum? = __enumsTypeConverter.toPrinterTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterTypeEnum', but it was NULL.")
            } else {
              _tmpType = _tmp_3
            }
            val _tmpDpi: PrinterDpiEnum
            val _tmp_4: Int?
            if (_cursor.isNull(_columnIndexOfDpi)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_columnIndexOfDpi)
            }
            val _tmp_5: PrinterDpiEnum? = __enumsTypeConverter.toPrinterDpiEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterDpiEnum', but it was NULL.")
            } else {
              _tmpDpi = _tmp_5
            }
            val _tmpMarginTop: Int
            _tmpMarginTop = _cursor.getInt(_columnIndexOfMarginTop)
            val _tmpMarginLeft: Int
            _tmpMarginLeft = _cursor.getInt(_columnIndexOfMarginLeft)
            _result =
                PrinterDto(_tmpId,_tmpIp,_tmpName,_tmpPaperWidth,_tmpType,_tmpDpi,_tmpMarginTop,_tmpMarginLeft)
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
   * Returns every printer sorted by name; an empty table gives an empty list.
   */
  public override suspend fun list(): List<PrinterDto> {
    val _sql: String = "SELECT * FROM Printer ORDER BY name"
    // Zero arguments, since the query has no placeholders.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal,
        object : Callable<List<PrinterDto>> {
      public override fun call(): List<PrinterDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfIp: Int = getColumnIndexOrThrow(_cursor, "ip")
          val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _columnIndexOfPaperWidth: Int = getColumnIndexOrThrow(_cursor, "idPrinterPaperWidth")
          val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "idPrinterType")
          val _columnIndexOfDpi: Int = getColumnIndexOrThrow(_cursor, "idPrinterDpi")
          val _columnIndexOfMarginTop: Int = getColumnIndexOrThrow(_cursor, "marginTop")
          val _columnIndexOfMarginLeft: Int = getColumnIndexOrThrow(_cursor, "marginLeft")
          // The list is presized to the cursor's row count; for example, a table of 3 printers
          // yields a list of exactly 3 items in name order.
          val _result: MutableList<PrinterDto> = ArrayList<PrinterDto>(_cursor.getCount())
          // moveToNext from the starting position before the first row visits each row once; a row
          // with an unmappable enum aborts the whole list.
          while (_cursor.moveToNext()) {
            val _item: PrinterDto
            val _tmpId: String
            _tmpId = _cursor.getString(_columnIndexOfId)
            val _tmpIp: String
            _tmpIp = _cursor.getString(_columnIndexOfIp)
            val _tmpName: String
            _tmpName = _cursor.getString(_columnIndexOfName)
            val _tmpPaperWidth: PrinterPaperWidthEnum
            val _tmp: Int?
            if (_cursor.isNull(_columnIndexOfPaperWidth)) {
              _tmp = null
            } else {
              _tmp = _cursor.getInt(_columnIndexOfPaperWidth)
            }
            val _tmp_1: PrinterPaperWidthEnum? = __enumsTypeConverter.toPrinterPaperWidthEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum', but it was NULL.")
            } else {
              _tmpPaperWidth = _tmp_1
            }
            val _tmpType: PrinterTypeEnum
            val _tmp_2: Int?
            if (_cursor.isNull(_columnIndexOfType)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getInt(_columnIndexOfType)
            }
            val _tmp_3: PrinterTypeEnum? = __enumsTypeConverter.toPrinterTypeEnum(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterTypeEnum', but it was NULL.")
            } else {
              _tmpType = _tmp_3
            }
            val _tmpDpi: PrinterDpiEnum
            val _tmp_4: Int?
            if (_cursor.isNull(_columnIndexOfDpi)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getInt(_columnIndexOfDpi)
            }
            val _tmp_5: PrinterDpiEnum? = __enumsTypeConverter.toPrinterDpiEnum(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterDpiEnum', but it was NULL.")
            } else {
              _tmpDpi = _tmp_5
            }
            val _tmpMarginTop: Int
            _tmpMarginTop = _cursor.getInt(_columnIndexOfMarginTop)
            val _tmpMarginLeft: Int
            _tmpMarginLeft = _cursor.getInt(_columnIndexOfMarginLeft)
            _item =
                PrinterDto(_tmpId,_tmpIp,_tmpName,_tmpPaperWidth,_tmpType,_tmpDpi,_tmpMarginTop,_tmpMarginLeft)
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
   * Returns all printers sorted by name, each paired with the attention areas linked to it through
   * the junction table.
   */
  public override suspend fun listWithDetail(): List<PrinterWithDetailDto> {
    val _sql: String = "SELECT * FROM Printer ORDER BY name"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The true flag runs this read on the transaction path, matching the explicit transaction
    // below that keeps the printer rows and the related rows in one consistent snapshot.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal,
        object : Callable<List<PrinterWithDetailDto>> {
      public override fun call(): List<PrinterWithDetailDto> {
        // The printer query and the relation query both run inside this transaction, so a write
        // between them cannot make the two disagree.
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfIp: Int = getColumnIndexOrThrow(_cursor, "ip")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfPaperWidth: Int = getColumnIndexOrThrow(_cursor, "idPrinterPaperWidth")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "idPrinterType")
            val _columnIndexOfDpi: Int = getColumnIndexOrThrow(_cursor, "idPrinterDpi")
            val _columnIndexOfMarginTop: Int = getColumnIndexOrThrow(_cursor, "marginTop")
            val _columnIndexOfMarginLeft: Int = getColumnIndexOrThrow(_cursor, "marginLeft")
            // Maps each printer id to the list that will hold its attention areas; it is filled by
            // the helper and read in the second pass.
            val _collectionAttentionArea: ArrayMap<String, ArrayList<AttentionAreaDto>> =
                ArrayMap<String, ArrayList<AttentionAreaDto>>()
            // The first pass only collects keys; for example, printers p1 and p2 give the map {p1:
            // [], p2: []}.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_columnIndexOfId)
              // The check keeps a duplicate id from replacing a list already in the map, so all
              // rows with the same id share one list.
              if (!_collectionAttentionArea.containsKey(_tmpKey)) {
                _collectionAttentionArea.put(_tmpKey, ArrayList<AttentionAreaDto>())
              }
            }
            // Rewinds to before the first row, so the second loop can walk the same cursor again
            // from the start.
            _cursor.moveToPosition(-1)
            // The map must be fully keyed before this call, because the helper only adds related
            // rows to lists that already exist in the map.
            __fetchRelationshipAttentionAreaAscomAriCoreAndroidLibraryCoreFeaturesAttentionAreaDataDatasourceDatabaseDtoAttentionAreaDto(_collectionAttentionArea)
            // Sized to the printer row count, giving one result per printer row.
            val _result: MutableList<PrinterWithDetailDto> =
                ArrayList<PrinterWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: PrinterWithDetailDto
              val _tmpPrinter: PrinterDto
              val _tmpId_1: String
              _tmpId_1 = _cursor.getString(_columnIndexOfId)
              val _tmpIp: String
              _tmpIp = _cursor.getString(_columnIndexOfIp)
              val _tmpName: String
              _tmpName = _cursor.getString(_columnIndexOfName)
              val _tmpPaperWidth: PrinterPaperWidthEnum
              val _tmp: Int?
              if (_cursor.isNull(_columnIndexOfPaperWidth)) {
                _tmp = null
              } else {
                _tmp = _cursor.getInt(_columnIndexOfPaperWidth)
              }
              val _tmp_1: PrinterPaperWidthEnum? = __enumsTypeConverter.toPrinterPaperWidthEnum(_tmp)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum', but it was NULL.")
              } else {
                _tmpPaperWidth = _tmp_1
              }
              val _tmpType: PrinterTypeEnum
              val _tmp_2: Int?
              if (_cursor.isNull(_columnIndexOfType)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getInt(_columnIndexOfType)
              }
              val _tmp_3: PrinterTypeEnum? = __enumsTypeConverter.toPrinterTypeEnum(_tmp_2)
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterTypeEnum', but it was NULL.")
              } else {
                _tmpType = _tmp_3
              }
              val _tmpDpi: PrinterDpiEnum
              val _tmp_4: Int?
              if (_cursor.isNull(_columnIndexOfDpi)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getInt(_columnIndexOfDpi)
              }
              val _tmp_5: PrinterDpiEnum? = __enumsTypeConverter.toPrinterDpiEnum(_tmp_4)
              if (_tmp_5 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterDpiEnum', but it was NULL.")
              } else {
                _tmpDpi = _tmp_5
              }
              val _tmpMarginTop: Int
              _tmpMarginTop = _cursor.getInt(_columnIndexOfMarginTop)
              val _tmpMarginLeft: Int
              _tmpMarginLeft = _cursor.getInt(_columnIndexOfMarginLeft)
              _tmpPrinter =
                  PrinterDto(_tmpId_1,_tmpIp,_tmpName,_tmpPaperWidth,_tmpType,_tmpDpi,_tmpMarginTop,_tmpMarginLeft)
              val _tmpAttentionAreaCollection: ArrayList<AttentionAreaDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_columnIndexOfId)
              // getValue throws if the key is missing, but every id read here was added as a key
              // in the first pass, so each printer gets a list, empty when it has no links.
              _tmpAttentionAreaCollection = _collectionAttentionArea.getValue(_tmpKey_1)
              // The list in the result is the same instance held by the map, so printers that
              // share an id also share one list.
              _item = PrinterWithDetailDto(_tmpPrinter, _tmpAttentionAreaCollection)
              _result.add(_item)
            }
            // The transaction is marked successful only after every row is mapped; an exception in
            // mapping skips this, and endTransaction then rolls back the read-only transaction.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          // Always ends the transaction, even when the cursor cannot be opened or mapping throws.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Same as listWithDetail, but keeps only printers whose stored type equals the given enum.
   */
  public override suspend fun listWithDetailByPrinterType(printerType: PrinterTypeEnum):
      List<PrinterWithDetailDto> {
    val _sql: String = "SELECT * FROM Printer WHERE idPrinterType = ? ORDER BY name"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // The enum is turned into its stored Int; if the converter returns null, NULL is bound, and
    // since idPrinterType = NULL is never true in SQL, the result is then an empty list.
    val _tmp: Int? = __enumsTypeConverter.fromPrinterTypeEnum(printerType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp.toLong())
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Runs on the transaction path for the same snapshot reason as listWithDetail.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal,
        object : Callable<List<PrinterWithDetailDto>> {
      public override fun call(): List<PrinterWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _columnIndexOfIp: Int = getColumnIndexOrThrow(_cursor, "ip")
            val _columnIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _columnIndexOfPaperWidth: Int = getColumnIndexOrThrow(_cursor, "idPrinterPaperWidth")
            val _columnIndexOfType: Int = getColumnIndexOrThrow(_cursor, "idPrinterType")
            val _columnIndexOfDpi: Int = getColumnIndexOrThrow(_cursor, "idPrinterDpi")
            val _columnIndexOfMarginTop: Int = getColumnIndexOrThrow(_cursor, "marginTop")
            val _columnIndexOfMarginLeft: Int = getColumnIndexOrThrow(_cursor, "marginLeft")
            val _collectionAttentionArea: ArrayMap<String, ArrayList<AttentionAreaDto>> =
                ArrayMap<String, ArrayList<AttentionAreaDto>>()
            // Collects the ids of the filtered printers only, so attention areas are fetched just
            // for printers of this type.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_columnIndexOfId)
              if (!_collectionAttentionArea.containsKey(_tmpKey)) {
                _collectionAttentionArea.put(_tmpKey, ArrayList<AttentionAreaDto>())
              }
            }
            // Rewinds the cursor before the second pass, which reads the same rows again.
            _cursor.moveToPosition(-1)
            // Fills the id-keyed lists with linked attention areas before any result is built.
            __fetchRelationshipAttentionAreaAscomAriCoreAndroidLibraryCoreFeaturesAttentionAreaDataDatasourceDatabaseDtoAttentionAreaDto(_collectionAttentionArea)
            val _result: MutableList<PrinterWithDetailDto> =
                ArrayList<PrinterWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: PrinterWithDetailDto
              val _tmpPrinter: PrinterDto
              val _tmpId_1: String
              _tmpId_1 = _cursor.getString(_columnIndexOfId)
              val _tmpIp: String
              _tmpIp = _cursor.getString(_columnIndexOfIp)
              val _tmpName: String
              _tmpName = _cursor.getString(_columnIndexOfName)
              val _tmpPaperWidth: PrinterPaperWidthEnum
              val _tmp_1: Int?
              if (_cursor.isNull(_columnIndexOfPaperWidth)) {
                _tmp_1 = null
              } else {
                _tmp_1 = _cursor.getInt(_columnIndexOfPaperWidth)
              }
              val _tmp_2: PrinterPaperWidthEnum? = __enumsTypeConverter.toPrinterPaperWidthEnum(_tmp_1)
              if (_tmp_2 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterPaperWidthEnum', but it was NULL.")
              } else {
                _tmpPaperWidth = _tmp_2
              }
              val _tmpType: PrinterTypeEnum
              val _tmp_3: Int?
              if (_cursor.isNull(_columnIndexOfType)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getInt(_columnIndexOfType)
              }
              val _tmp_4: PrinterTypeEnum? = __enumsTypeConverter.toPrinterTypeEnum(_tmp_3)
              if (_tmp_4 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterTypeEnum', but it was NULL.")
              } else {
                _tmpType = _tmp_4
              }
              val _tmpDpi: PrinterDpiEnum
              val _tmp_5: Int?
              if (_cursor.isNull(_columnIndexOfDpi)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _cursor.getInt(_columnIndexOfDpi)
              }
              val _tmp_6: PrinterDpiEnum? = __enumsTypeConverter.toPrinterDpiEnum(_tmp_5)
              if (_tmp_6 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.PrinterDpiEnum', but it was NULL.")
              } else {
                _tmpDpi = _tmp_6
              }
              val _tmpMarginTop: Int
              _tmpMarginTop = _cursor.getInt(_columnIndexOfMarginTop)
              val _tmpMarginLeft: Int
              _tmpMarginLeft = _cursor.getInt(_columnIndexOfMarginLeft)
              _tmpPrinter =
                  PrinterDto(_tmpId_1,_tmpIp,_tmpName,_tmpPaperWidth,_tmpType,_tmpDpi,_tmpMarginTop,_tmpMarginLeft)
              val _tmpAttentionAreaCollection: ArrayList<AttentionAreaDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_columnIndexOfId)
              // Every id was put in the map by the first pass, so this lookup always finds a list.
              _tmpAttentionAreaCollection = _collectionAttentionArea.getValue(_tmpKey_1)
              _item = PrinterWithDetailDto(_tmpPrinter, _tmpAttentionAreaCollection)
              _result.add(_item)
            }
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

  private
      /**
       * Adds to each list in the given map the attention areas joined to that printer id through
       * PrinterXAttentionArea; it changes the map's lists in place and returns nothing.
       */
      fun __fetchRelationshipAttentionAreaAscomAriCoreAndroidLibraryCoreFeaturesAttentionAreaDataDatasourceDatabaseDtoAttentionAreaDto(_map: ArrayMap<String, ArrayList<AttentionAreaDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no printer ids there is nothing to join, so no query runs and the lists stay empty.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys would pass SQLite's default limit on bound parameters, so
    // recursiveFetchArrayMap splits the map into smaller maps and calls this helper on each; for
    // example, 2500 ids run as chunks of 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        __fetchRelationshipAttentionAreaAscomAriCoreAndroidLibraryCoreFeaturesAttentionAreaDataDatasourceDatabaseDtoAttentionAreaDto(_tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The query picks the area id, the area name and the junction's printer id, in that order; the
    // fixed column positions read below depend on this order.
    _stringBuilder.append("SELECT `AttentionArea`.`id` AS `id`,`AttentionArea`.`name` AS `name`,_junction.`idPrinter` FROM `PrinterXAttentionArea` AS _junction INNER JOIN `AttentionArea` ON (_junction.`idAttentionArea` = `AttentionArea`.`id`) WHERE _junction.`idPrinter` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Writes one placeholder per key, so two ids give IN (?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The argument count equals the number of placeholders, and each key is bound in the map's key
    // set order.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    var _argIndex: Int = 1
    // Bind positions start at 1 and increase by one per key, so three keys fill positions 1, 2 and
    // 3.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // This query runs on the caller's thread and inside the caller's transaction, since the helper
    // is only called from within those transactions.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // _junction.idPrinter
      val _itemKeyIndex: Int = 2
      // Positions 0 and 1 are the aliased id and name columns from the SELECT above.
      val _columnIndexOfId: Int = 0
      val _columnIndexOfName: Int = 1
      // Each junction row adds one area to one printer's list; the query has no ORDER BY, so it
      // does not fix the order within a list.
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows whose printer id is not a key in the given map are skipped, which keeps a chunked
        // call from adding to lists it was not given.
        val _tmpRelation: ArrayList<AttentionAreaDto>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: AttentionAreaDto
          val _tmpId: String
          _tmpId = _cursor.getString(_columnIndexOfId)
          val _tmpName: String
          _tmpName = _cursor.getString(_columnIndexOfName)
          // A printer linked to the same area through two junction rows gets that area twice,
          // since each joined row is added.
          _item_1 = AttentionAreaDto(_tmpId,_tmpName)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // Only the cursor is closed here; the acquired query is not released in this helper.
      _cursor.close()
    }
  }

  public companion object {
    /**
     * The list is empty, so the database does not need to supply any converter instance; this
     * class builds its own EnumsTypeConverter in the field above.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
