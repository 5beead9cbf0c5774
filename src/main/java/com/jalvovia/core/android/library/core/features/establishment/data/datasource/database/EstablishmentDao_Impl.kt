/*
 * Stores and reads EstablishmentDto rows in the Establishment table with Room. The init block
 * prepares an insert adapter, an update adapter and a delete-by-id adapter, plus a shared
 * delete-all statement. The suspend methods reuse these and run each write inside a database
 * transaction on Room's executor through CoroutinesRoom.execute. Booleans are stored as 1 or 0
 * integers, and labelPrintingWhen as a nullable integer through EnumsTypeConverter, so the bind
 * code and getById must convert the same fields in the same way. getById reads only the first
 * matching row and throws when none is found.
 */
package com.jalvovia.core.android.library.core.features.establishment.data.datasource.database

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
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto.EstablishmentDto
import java.util.concurrent.Callable

/**
 * Room implementation of EstablishmentDao. add and update use the default ABORT strategy, so an
 * existing id makes add fail; getById throws when no row has the id.
 */
@Suppress("NAME_SHADOWING", "unused")
class EstablishmentDao_Impl(
    private val __db: RoomDatabase,
) : EstablishmentDao {
  /**
   * The same converter instance turns labelPrintingWhen into an integer when binding and back into
   * the enum in getById.
   */
  internal val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Built once in init; its SQL and bind code are reused for every add call.
   */
  private val __insertionAdapterOfEstablishmentDto: EntityInsertionAdapter<EstablishmentDto>

  /**
   * Updates by id; its bind fills sixteen placeholders, the last being the WHERE key.
   */
  private val __updateAdapterOfEstablishmentDto: EntityDeletionOrUpdateAdapter<EstablishmentDto>

  /**
   * Deletes one row per entity, matched only by id.
   */
  private val __deletionAdapterOfEstablishmentDto: EntityDeletionOrUpdateAdapter<EstablishmentDto>

  /**
   * Empties the whole table; it is shared so that each delete() call reuses the compiled
   * statement.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfEstablishmentDto = object : EntityInsertionAdapter<EstablishmentDto>(__db) {
      // INSERT OR REPLACE means an entity whose id already exists overwrites that row instead of
      // failing. The column list sets the placeholder order, so bind index n must match the nth
      // column here.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Establishment` (`id`,`code`,`name`,`address`,`isRegisterInSunat`,`annexedCode`,`canBilling`,`labelPrintingWhen`,`localServerIP`,`receiveCashPayments`,`receiveCardPayments`,`receiveQrPayments`,`receiveCreditNotePayments`,`receiveThirdPartyPayments`,`receiveBankTransactionPayments`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EstablishmentDto) {
        // id and the other non-null String fields are bound directly; only code and
        // labelPrintingWhen can be NULL in the row.
        statement.bindString(1, entity.id)
        val _tmpCode: String? = entity.code
        // A null code is stored as SQL NULL, and getById reads that NULL back as null.
        if (_tmpCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpCode)
        }
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.address)
        // Booleans are stored as integers; for example, registerInSunat true binds 1 into
        // isRegisterInSunat, and false binds 0.
        val _tmp_b5: Int = if (entity.registerInSunat) 1 else 0
        statement.bindLong(5, _tmp_b5.toLong())
        statement.bindString(6, entity.annexedCode)
        val _tmp_b7: Int = if (entity.canBilling) 1 else 0
        statement.bindLong(7, _tmp_b7.toLong())
        // When the converter returns null, column 8 gets NULL; getById then throws for that row,
        // since it requires a non-null enum.
        val _tmp_e8: Int? = __enumsTypeConverter.fromLabelPrintingWhenEnum(entity.labelPrintingWhen)
        if (_tmp_e8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_e8.toLong())
        }
        statement.bindString(9, entity.localServerIP)
        val _tmp_b10: Int = if (entity.receiveCashPayments) 1 else 0
        statement.bindLong(10, _tmp_b10.toLong())
        val _tmp_b11: Int = if (entity.receiveCardPayments) 1 else 0
        statement.bindLong(11, _tmp_b11.toLong())
        val _tmp_b12: Int = if (entity.receiveQrPayments) 1 else 0
        statement.bindLong(12, _tmp_b12.toLong())
        val _tmp_b13: Int = if (entity.receiveCreditNotePayments) 1 else 0
        statement.bindLong(13, _tmp_b13.toLong())
        val _tmp_b14: Int = if (entity.receiveThirdPartyPayments) 1 else 0
        statement.bindLong(14, _tmp_b14.toLong())
        val _tmp_b15: Int = if (entity.receiveBankTransactionPayments) 1 else 0
        statement.bindLong(15, _tmp_b15.toLong())
      }
    }
    this.__updateAdapterOfEstablishmentDto = object : EntityDeletionOrUpdateAdapter<EstablishmentDto>(__db) {
      // Both SET id and WHERE id take entity.id, so the id itself never changes. An entity with no
      // matching row updates nothing and raises no error; OR ABORT only acts on constraint
      // conflicts.
      protected override fun createQuery(): String = "UPDATE OR ABORT `Establishment` SET `id` = ?,`code` = ?,`name` = ?,`address` = ?,`isRegisterInSunat` = ?,`annexedCode` = ?,`canBilling` = ?,`labelPrintingWhen` = ?,`localServerIP` = ?,`receiveCashPayments` = ?,`receiveCardPayments` = ?,`receiveQrPayments` = ?,`receiveCreditNotePayments` = ?,`receiveThirdPartyPayments` = ?,`receiveBankTransactionPayments` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EstablishmentDto) {
        // Indices 1 to 15 mirror the insertion bind, so any column change must be made in both
        // places.
        statement.bindString(1, entity.id)
        val _tmpCode: String? = entity.code
        if (_tmpCode == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmpCode)
        }
        statement.bindString(3, entity.name)
        statement.bindString(4, entity.address)
        val _tmp_b5: Int = if (entity.registerInSunat) 1 else 0
        statement.bindLong(5, _tmp_b5.toLong())
        statement.bindString(6, entity.annexedCode)
        val _tmp_b7: Int = if (entity.canBilling) 1 else 0
        statement.bindLong(7, _tmp_b7.toLong())
        val _tmp_e8: Int? = __enumsTypeConverter.fromLabelPrintingWhenEnum(entity.labelPrintingWhen)
        if (_tmp_e8 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_e8.toLong())
        }
        statement.bindString(9, entity.localServerIP)
        val _tmp_b10: Int = if (entity.receiveCashPayments) 1 else 0
        statement.bindLong(10, _tmp_b10.toLong())
        val _tmp_b11: Int = if (entity.receiveCardPayments) 1 else 0
        statement.bindLong(11, _tmp_b11.toLong())
        val _tmp_b12: Int = if (entity.receiveQrPayments) 1 else 0
        statement.bindLong(12, _tmp_b12.toLong())
        val _tmp_b13: Int = if (entity.receiveCreditNotePayments) 1 else 0
        statement.bindLong(13, _tmp_b13.toLong())
        val _tmp_b14: Int = if (entity.receiveThirdPartyPayments) 1 else 0
        statement.bindLong(14, _tmp_b14.toLong())
        val _tmp_b15: Int = if (entity.receiveBankTransactionPayments) 1 else 0
        statement.bindLong(15, _tmp_b15.toLong())
        // The sixteenth placeholder is the WHERE key, bound to the same id as the first.
        statement.bindString(16, entity.id)
      }
    }
    this.__deletionAdapterOfEstablishmentDto = object : EntityDeletionOrUpdateAdapter<EstablishmentDto>(__db) {
      // Only id is bound, so the other fields of the passed entity have no effect on which row is
      // deleted.
      protected override fun createQuery(): String = "DELETE FROM `Establishment` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: EstablishmentDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // There is no WHERE clause, so every establishment row is removed.
        val _query: String = "delete from Establishment"
        return _query
      }
    }
  }

  /**
   * All entities are inserted in one transaction. If any insert throws, setTransactionSuccessful
   * is skipped and endTransaction rolls back the whole batch. An empty array commits without
   * changes.
   */
  public override suspend fun add(establishments: Array<EstablishmentDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfEstablishmentDto.insert(establishments)
        // Marking success is the last step in the try block, so a throw during insert leaves the
        // transaction unmarked.
        __db.setTransactionSuccessful()
      } finally {
        // endTransaction in finally always closes the transaction, and commits only if it was
        // marked successful.
        __db.endTransaction()
      }
    }
  })

  public override suspend fun getById(id: String): EstablishmentDto {
    val _sql: String = "Select * from Establishment where id=?"
    // The query object comes from Room's pool and must be released, which the finally block in
    // call does.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The id is bound as the single argument and is never concatenated into the SQL text.
    _statement.bindString(_argIndex, id)
    // The signal lets cancellation of the calling coroutine abort the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag makes this a plain read, not wrapped in a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<EstablishmentDto> {
      public override fun call(): EstablishmentDto {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Columns are looked up by name, so the order of Select * does not matter, but a missing
          // column throws.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfCode: Int = getColumnIndexOrThrow(_cursor, "code")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfRegisterInSunat: Int = getColumnIndexOrThrow(_cursor, "isRegisterInSunat")
          val _cursorIndexOfAnnexedCode: Int = getColumnIndexOrThrow(_cursor, "annexedCode")
          val _cursorIndexOfCanBilling: Int = getColumnIndexOrThrow(_cursor, "canBilling")
          val _cursorIndexOfLabelPrintingWhen: Int = getColumnIndexOrThrow(_cursor, "labelPrintingWhen")
          val _cursorIndexOfLocalServerIP: Int = getColumnIndexOrThrow(_cursor, "localServerIP")
          val _cursorIndexOfReceiveCashPayments: Int = getColumnIndexOrThrow(_cursor, "receiveCashPayments")
          val _cursorIndexOfReceiveCardPayments: Int = getColumnIndexOrThrow(_cursor, "receiveCardPayments")
          val _cursorIndexOfReceiveQrPayments: Int = getColumnIndexOrThrow(_cursor, "receiveQrPayments")
          val _cursorIndexOfReceiveCreditNotePayments: Int = getColumnIndexOrThrow(_cursor, "receiveCreditNotePayments")
          val _cursorIndexOfReceiveThirdPartyPayments: Int = getColumnIndexOrThrow(_cursor, "receiveThirdPartyPayments")
          val _cursorIndexOfReceiveBankTransactionPayments: Int = getColumnIndexOrThrow(_cursor, "receiveBankTransactionPayments")
          val _result: EstablishmentDto
          // Only the first row is read; any further matching rows are ignored.
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            // code is the only String column checked for NULL before reading.
            val _tmpCode: String?
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode)
            }
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpAddress: String
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
            val _tmpRegisterInSunat: Boolean
            val _tmp_rRegisterInSunat: Int
            _tmp_rRegisterInSunat = _cursor.getInt(_cursorIndexOfRegisterInSunat)
            // Any nonzero integer, such as 1 or 2, reads as true; only 0 reads as false.
            _tmpRegisterInSunat = _tmp_rRegisterInSunat != 0
            val _tmpAnnexedCode: String
            _tmpAnnexedCode = _cursor.getString(_cursorIndexOfAnnexedCode)
            val _tmpCanBilling: Boolean
            val _tmp_rCanBilling: Int
            _tmp_rCanBilling = _cursor.getInt(_cursorIndexOfCanBilling)
            _tmpCanBilling = _tmp_rCanBilling != 0
            // The raw integer is read as nullable so that the converter sees SQL NULL as null.
            val _tmp_rLabelPrintingWhen: Int?
            if (_cursor.isNull(_cursorIndexOfLabelPrintingWhen)) {
              _tmp_rLabelPrintingWhen = null
            } else {
              _tmp_rLabelPrintingWhen = _cursor.getInt(_cursorIndexOfLabelPrintingWhen)
            }
            val _tmpLabelPrintingWhen: LabelPrintingWhenEnum? = __enumsTypeConverter.toLabelPrintingWhenEnum(_tmp_rLabelPrintingWhen)
            // A null result from the converter throws IllegalStateException, so the DTO never
            // holds a null labelPrintingWhen.
            if (_tmpLabelPrintingWhen == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum', but it was NULL.")
            }
            val _tmpLocalServerIP: String
            _tmpLocalServerIP = _cursor.getString(_cursorIndexOfLocalServerIP)
            val _tmpReceiveCashPayments: Boolean
            val _tmp_rReceiveCashPayments: Int
            _tmp_rReceiveCashPayments = _cursor.getInt(_cursorIndexOfReceiveCashPayments)
            _tmpReceiveCashPayments = _tmp_rReceiveCashPayments != 0
            val _tmpReceiveCardPayments: Boolean
            val _tmp_rReceiveCardPayments: Int
            _tmp_rReceiveCardPayments = _cursor.getInt(_cursorIndexOfReceiveCardPayments)
            _tmpReceiveCardPayments = _tmp_rReceiveCardPayments != 0
            val _tmpReceiveQrPayments: Boolean
            val _tmp_rReceiveQrPayments: Int
            _tmp_rReceiveQrPayments = _cursor.getInt(_cursorIndexOfReceiveQrPayments)
            _tmpReceiveQrPayments = _tmp_rReceiveQrPayments != 0
            val _tmpReceiveCreditNotePayments: Boolean
            val _tmp_rReceiveCreditNotePayments: Int
            _tmp_rReceiveCreditNotePayments = _cursor.getInt(_cursorIndexOfReceiveCreditNotePayments)
            _tmpReceiveCreditNotePayments = _tmp_rReceiveCreditNotePayments != 0
            val _tmpReceiveThirdPartyPayments: Boolean
            val _tmp_rReceiveThirdPartyPayments: Int
            _tmp_rReceiveThirdPartyPayments = _cursor.getInt(_cursorIndexOfReceiveThirdPartyPayments)
            _tmpReceiveThirdPartyPayments = _tmp_rReceiveThirdPartyPayments != 0
            val _tmpReceiveBankTransactionPayments: Boolean
            val _tmp_rReceiveBankTransactionPayments: Int
            _tmp_rReceiveBankTransactionPayments = _cursor.getInt(_cursorIndexOfReceiveBankTransactionPayments)
            _tmpReceiveBankTransactionPayments = _tmp_rReceiveBankTransactionPayments != 0
            _result = EstablishmentDto(
                id = _tmpId,
                code = _tmpCode,
                name = _tmpName,
                address = _tmpAddress,
                registerInSunat = _tmpRegisterInSunat,
                annexedCode = _tmpAnnexedCode,
                canBilling = _tmpCanBilling,
                labelPrintingWhen = _tmpLabelPrintingWhen,
                localServerIP = _tmpLocalServerIP,
                receiveCashPayments = _tmpReceiveCashPayments,
                receiveCardPayments = _tmpReceiveCardPayments,
                receiveQrPayments = _tmpReceiveQrPayments,
                receiveCreditNotePayments = _tmpReceiveCreditNotePayments,
                receiveThirdPartyPayments = _tmpReceiveThirdPartyPayments,
                receiveBankTransactionPayments = _tmpReceiveBankTransactionPayments
            )
          } else {
            // An id with no matching row throws IllegalStateException rather than returning null,
            // so a caller looking up a possibly absent id has to catch it.
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.establishment.data.datasource.database.dto.EstablishmentDto>.")
          }
          return _result
        } finally {
          // The cursor is closed and the statement released even when reading throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * handleMultiple runs the update statement once per entity inside one transaction, so a failure
   * on any entity rolls back the earlier ones.
   */
  public override suspend fun update(establishments: Array<EstablishmentDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfEstablishmentDto.handleMultiple(establishments)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes by id in one transaction; ids with no row are passed over without error.
   */
  public override suspend fun delete(establishments: Array<EstablishmentDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfEstablishmentDto.handleMultiple(establishments)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every row. The statement is acquired before the transaction and released in the outer
   * finally, so it is returned even when the transaction fails.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // acquire hands out the shared compiled statement; the matching release at the end lets the
      // next delete() call reuse it.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of deleted rows, which this method discards.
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

  public companion object {
    // Reports no externally provided type converters; the only converter is created by this class
    // as one of its fields.
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

