/*
 * Stores exception records in the Room table Exception and returns the ones not yet synced. Writes
 * use adapters and one shared statement built once in init. Each write runs through
 * CoroutinesRoom.execute with the transaction flag set, inside an explicit begin, mark-successful
 * and end block, so an exception rolls the whole call back. Reads run a pooled RoomSQLiteQuery
 * with a cancellation signal, map each cursor row back to an ExceptionDto, and release the cursor
 * and query in finally. The sync column splits the rows: count and listUnSync see only rows with
 * sync 0, updateSync rewrites that flag by id, and delete removes rows by id.
 */
package com.jalvovia.base.android.library.logger.features.logger.data.datasource.database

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
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.ExceptionDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.SyncDto
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class ExceptionDao_Impl(
  private val __db: RoomDatabase,
) : ExceptionDao {
  /**
   * Compiled once per DAO and reused for each insert; its query and its bind below must list the
   * same 17 columns in the same order.
   */
  private val __insertionAdapterOfExceptionDto: EntityInsertionAdapter<ExceptionDto>

  /**
   * Turns issueDate into a Long on insert and back into a Date on read. Each DAO instance holds
   * its own converter.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Maps the channel, app and document-type enums to the strings stored in idChannel, idApp and
   * companyTypeDocumentIdentity, and maps them back on read.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Matches rows on id alone, so the other fields of the DTOs passed to delete play no part.
   */
  private val __deletionAdapterOfExceptionDto: EntityDeletionOrUpdateAdapter<ExceptionDto>

  /**
   * Typed on SyncDto, so callers can change the flag without building a full ExceptionDto.
   */
  private val __updateAdapterOfSyncDtoAsExceptionDto: EntityDeletionOrUpdateAdapter<SyncDto>

  /**
   * One statement shared across calls. Each acquire must be paired with a release, as updateToSync
   * does in its outer finally.
   */
  private val __preparedStmtOfUpdateToSync: SharedSQLiteStatement
  /**
   * All four adapter and statement vals get their values here, before any method of the instance
   * can run.
   */
  init {
    this.__insertionAdapterOfExceptionDto = object : EntityInsertionAdapter<ExceptionDto>(__db) {
      // INSERT OR IGNORE: a row whose id is already stored is dropped and the stored one kept.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `Exception` (`id`,`issueDate`,`idDevice`,`deviceName`,`idChannel`,`idApp`,`idCompany`,`companyBusinessName`,`companyTypeDocumentIdentity`,`companyDocumentIdentityNumber`,`idEstablishment`,`establishmentName`,`exStackTrace`,`exMessage`,`versionCode`,`versionName`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Placeholders 1 to 17 follow the column list above. Every nullable value binds SQL NULL
      // when it is absent instead of binding a string.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ExceptionDto) {
        statement.bindString(1, entity.id)
        // A null from the converter binds NULL; listUnSync would then throw on that row, since it
        // requires a non-null Date.
        val _tmp: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmpIdDevice: String? = entity.idDevice
        if (_tmpIdDevice == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdDevice)
        }
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmpDeviceName)
        }
        // The enum field channel is stored in the idChannel column, so the field and column names
        // differ here and again in listUnSync.
        val _tmp_1: String? = __enumsTypeConverter.fromChannelEnum(entity.channel)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, _tmp_1)
        }
        // Likewise, the app field is written to the idApp column.
        val _tmp_2: String? = __enumsTypeConverter.fromAppEnum(entity.app)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_2)
        }
        val _tmpIdCompany: String? = entity.idCompany
        if (_tmpIdCompany == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpIdCompany)
        }
        val _tmpCompanyBusinessName: String? = entity.companyBusinessName
        if (_tmpCompanyBusinessName == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpCompanyBusinessName)
        }
        val _tmp_3: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.companyTypeDocumentIdentity)
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_3)
        }
        val _tmpCompanyDocumentIdentityNumber: String? = entity.companyDocumentIdentityNumber
        if (_tmpCompanyDocumentIdentityNumber == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpCompanyDocumentIdentityNumber)
        }
        val _tmpIdEstablishment: String? = entity.idEstablishment
        if (_tmpIdEstablishment == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpIdEstablishment)
        }
        val _tmpEstablishmentName: String? = entity.establishmentName
        if (_tmpEstablishmentName == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpEstablishmentName)
        }
        val _tmpExStackTrace: String? = entity.exStackTrace
        if (_tmpExStackTrace == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpExStackTrace)
        }
        val _tmpExMessage: String? = entity.exMessage
        if (_tmpExMessage == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpExMessage)
        }
        // versionCode and versionName are bound without a null branch, unlike the fields above.
        statement.bindString(15, entity.versionCode)
        statement.bindString(16, entity.versionName)
        // The Boolean becomes 1 or 0. A new record with sync false binds 0, which is the value
        // count and listUnSync select.
        val _tmp_4: Int = if (entity.sync) 1 else 0
        statement.bindLong(17, _tmp_4.toLong())
      }
    }
    this.__deletionAdapterOfExceptionDto = object : EntityDeletionOrUpdateAdapter<ExceptionDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `Exception` WHERE `id` = ?"

      // Only the id is bound, so a DTO whose id is absent from the table deletes nothing and
      // raises no error.
      protected override fun bind(statement: SupportSQLiteStatement, entity: ExceptionDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfSyncDtoAsExceptionDto = object : EntityDeletionOrUpdateAdapter<SyncDto>(__db) {
      // Partial update through SyncDto: only id and sync are written, the row is found by id.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Exception` SET `id` = ?,`sync` = ? WHERE `id` = ?"

      // For SyncDto(id = "a", sync = true) this runs SET id = 'a', sync = 1 WHERE id = 'a'. The id
      // is written back unchanged and is also used to find the row, so an unknown id changes
      // nothing.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SyncDto) {
        statement.bindString(1, entity.id)
        val _tmp: Int = if (entity.sync) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindString(3, entity.id)
      }
    }
    this.__preparedStmtOfUpdateToSync = object : SharedSQLiteStatement(__db) {
      // Touches only rows whose sync is NULL and sets them to 0, which puts them in the set count
      // and listUnSync read. Rows already at 0 or 1 stay as they are.
      public override fun createQuery(): String = "UPDATE Exception SET sync = 0 WHERE sync IS NULL"
    }
  }

  /**
   * The true flag sends the work to Room's transaction path. Inside, if insert throws,
   * setTransactionSuccessful is skipped and endTransaction rolls the insert back.
   */
  public override suspend fun add(exception: ExceptionDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfExceptionDto.insert(exception)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the update once per SyncDto inside one transaction, so a failure partway
   * leaves every flag as it was. An empty list runs no update.
   */
  public override suspend fun updateSync(syncs: List<SyncDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfSyncDtoAsExceptionDto.handleMultiple(syncs)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes use the same all-or-nothing batch; ids not found in the table are passed over.
   */
  public override suspend fun delete(exceptions: List<ExceptionDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfExceptionDto.handleMultiple(exceptions)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The statement is acquired before the transaction opens and released in the outer finally, so
   * it returns to the shared holder even when the update or the commit throws.
   */
  public override suspend fun updateToSync(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateToSync.acquire()
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateToSync.release(_stmt)
      }
    }
  })

  /**
   * Counts rows with sync 0. count(*) yields one row even on an empty table, giving 0; the else
   * branch covers a cursor that has no row at all.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT count(*) FROM Exception where sync = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets the query be stopped when the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          _cursor.close()
          // The pooled query is released only after the cursor closes, and in finally so that an
          // exception does not keep it out of the pool.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row with sync 0, in cursor order, as new ExceptionDto objects; when no row
   * matches, the list is empty.
   */
  public override suspend fun listUnSync(): List<ExceptionDto> {
    val _sql: String = "SELECT * FROM Exception WHERE sync = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<ExceptionDto>> {
      public override fun call(): List<ExceptionDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indices are looked up by name once before the loop; a name missing from the
          // result makes this throw before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfIdDevice: Int = getColumnIndexOrThrow(_cursor, "idDevice")
          val _cursorIndexOfDeviceName: Int = getColumnIndexOrThrow(_cursor, "deviceName")
          val _cursorIndexOfIdChannel: Int = getColumnIndexOrThrow(_cursor, "idChannel")
          val _cursorIndexOfIdApp: Int = getColumnIndexOrThrow(_cursor, "idApp")
          val _cursorIndexOfIdCompany: Int = getColumnIndexOrThrow(_cursor, "idCompany")
          val _cursorIndexOfCompanyBusinessName: Int = getColumnIndexOrThrow(_cursor, "companyBusinessName")
          val _cursorIndexOfCompanyTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor, "companyTypeDocumentIdentity")
          val _cursorIndexOfCompanyDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor, "companyDocumentIdentityNumber")
          val _cursorIndexOfIdEstablishment: Int = getColumnIndexOrThrow(_cursor, "idEstablishment")
          val _cursorIndexOfEstablishmentName: Int = getColumnIndexOrThrow(_cursor, "establishmentName")
          val _cursorIndexOfExStackTrace: Int = getColumnIndexOrThrow(_cursor, "exStackTrace")
          val _cursorIndexOfExMessage: Int = getColumnIndexOrThrow(_cursor, "exMessage")
          val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "versionCode")
          val _cursorIndexOfVersionName: Int = getColumnIndexOrThrow(_cursor, "versionName")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          // Sized from getCount so the list need not grow while it fills.
          val _result: MutableList<ExceptionDto> = ArrayList<ExceptionDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ExceptionDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIssueDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
            }
            // A NULL issueDate, or a converter that returns null, reaches error(). That throws
            // IllegalStateException and aborts the whole list, not just that row.
            val _tmp_1: Date? = __ariTypeConverters.fromLongToDate(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpIssueDate = _tmp_1
            }
            val _tmpIdDevice: String?
            if (_cursor.isNull(_cursorIndexOfIdDevice)) {
              _tmpIdDevice = null
            } else {
              _tmpIdDevice = _cursor.getString(_cursorIndexOfIdDevice)
            }
            val _tmpDeviceName: String?
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName)
            }
            val _tmpChannel: ChannelEnum?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdChannel)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdChannel)
            }
            // The converter also receives null when idChannel is NULL, and it decides which enum
            // value, if any, results.
            _tmpChannel = __enumsTypeConverter.toChannelEnum(_tmp_2)
            val _tmpApp: AppEnum?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfIdApp)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdApp)
            }
            _tmpApp = __enumsTypeConverter.toAppEnum(_tmp_3)
            val _tmpIdCompany: String?
            if (_cursor.isNull(_cursorIndexOfIdCompany)) {
              _tmpIdCompany = null
            } else {
              _tmpIdCompany = _cursor.getString(_cursorIndexOfIdCompany)
            }
            val _tmpCompanyBusinessName: String?
            if (_cursor.isNull(_cursorIndexOfCompanyBusinessName)) {
              _tmpCompanyBusinessName = null
            } else {
              _tmpCompanyBusinessName = _cursor.getString(_cursorIndexOfCompanyBusinessName)
            }
            val _tmpCompanyTypeDocumentIdentity: TypeDocumentIdentityEnum?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfCompanyTypeDocumentIdentity)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfCompanyTypeDocumentIdentity)
            }
            _tmpCompanyTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_4)
            val _tmpCompanyDocumentIdentityNumber: String?
            if (_cursor.isNull(_cursorIndexOfCompanyDocumentIdentityNumber)) {
              _tmpCompanyDocumentIdentityNumber = null
            } else {
              _tmpCompanyDocumentIdentityNumber = _cursor.getString(_cursorIndexOfCompanyDocumentIdentityNumber)
            }
            val _tmpIdEstablishment: String?
            if (_cursor.isNull(_cursorIndexOfIdEstablishment)) {
              _tmpIdEstablishment = null
            } else {
              _tmpIdEstablishment = _cursor.getString(_cursorIndexOfIdEstablishment)
            }
            val _tmpEstablishmentName: String?
            if (_cursor.isNull(_cursorIndexOfEstablishmentName)) {
              _tmpEstablishmentName = null
            } else {
              _tmpEstablishmentName = _cursor.getString(_cursorIndexOfEstablishmentName)
            }
            val _tmpExStackTrace: String?
            if (_cursor.isNull(_cursorIndexOfExStackTrace)) {
              _tmpExStackTrace = null
            } else {
              _tmpExStackTrace = _cursor.getString(_cursorIndexOfExStackTrace)
            }
            val _tmpExMessage: String?
            if (_cursor.isNull(_cursorIndexOfExMessage)) {
              _tmpExMessage = null
            } else {
              _tmpExMessage = _cursor.getString(_cursorIndexOfExMessage)
            }
            val _tmpVersionCode: String
            // versionCode and versionName are read with getString and no NULL check, matching how
            // add binds them.
            _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode)
            val _tmpVersionName: String
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName)
            val _tmpSync: Boolean
            val _tmp_5: Int
            _tmp_5 = _cursor.getInt(_cursorIndexOfSync)
            // Any non-zero value counts as synced, so 1 becomes true and 0 becomes false.
            _tmpSync = _tmp_5 != 0
            _item = ExceptionDto(
                id = _tmpId,
                issueDate = _tmpIssueDate,
                idDevice = _tmpIdDevice,
                deviceName = _tmpDeviceName,
                channel = _tmpChannel,
                app = _tmpApp,
                idCompany = _tmpIdCompany,
                companyBusinessName = _tmpCompanyBusinessName,
                companyTypeDocumentIdentity = _tmpCompanyTypeDocumentIdentity,
                companyDocumentIdentityNumber = _tmpCompanyDocumentIdentityNumber,
                idEstablishment = _tmpIdEstablishment,
                establishmentName = _tmpEstablishmentName,
                exStackTrace = _tmpExStackTrace,
                exMessage = _tmpExMessage,
                versionCode = _tmpVersionCode,
                versionName = _tmpVersionName,
                sync = _tmpSync,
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
   * Reports no converters that must be supplied from outside; both converters used here are
   * created in this class's own fields.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
