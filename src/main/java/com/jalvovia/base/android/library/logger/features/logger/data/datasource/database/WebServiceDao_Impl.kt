/*
 * Persists logged web-service calls in the WebService table of a Room database and reads back the
 * ones not yet marked as synchronized. The writes (add, updateSync, delete, updateToSync) each run
 * inside a database transaction through CoroutinesRoom.execute. The reads (count, listUnSync) run
 * outside a transaction with a cancellation signal. Every value is mapped field by field: dates go
 * through AriTypeConverters as nullable longs, enums through EnumsTypeConverter as nullable
 * strings, and the Boolean sync flag as 1 or 0. A row whose sync column holds NULL is matched by
 * neither read until updateToSync rewrites it to 0.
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
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.SyncDto
import com.jalvovia.base.android.library.logger.features.logger.data.datasource.database.dto.WebServiceDto
import com.jalvovia.common.android.library.enums.AppEnum
import com.jalvovia.common.android.library.enums.ChannelEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements WebServiceDao against __db only; the adapters, the shared statement and both
 * converter instances belong to this DAO instance and are kept for its lifetime.
 */
@Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
public class WebServiceDao_Impl(
  private val __db: RoomDatabase,
) : WebServiceDao {
  /**
   * Builds and binds the insert statement that add runs for one entity.
   */
  private val __insertionAdapterOfWebServiceDto: EntityInsertionAdapter<WebServiceDto>

  /**
   * Converts between Date and nullable Long for issueDate, startDate and endDate, both when
   * binding and when reading in listUnSync.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Converts the channel, app and document-identity enums to and from the nullable strings stored
   * in idChannel, idApp and companyTypeDocumentIdentity.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Deletes rows by primary key only, used by delete.
   */
  private val __deletionAdapterOfWebServiceDto: EntityDeletionOrUpdateAdapter<WebServiceDto>

  /**
   * Writes SyncDto values onto existing WebService rows, used by updateSync.
   */
  private val __updateAdapterOfSyncDtoAsWebServiceDto: EntityDeletionOrUpdateAdapter<SyncDto>

  /**
   * Reusable compiled statement for updateToSync; every acquire must be paired with a release.
   */
  private val __preparedStmtOfUpdateToSync: SharedSQLiteStatement
  /**
   * Assigns all four statement holders; every method below assumes they are set, which holds once
   * the constructor returns.
   */
  init {
    this.__insertionAdapterOfWebServiceDto = object : EntityInsertionAdapter<WebServiceDto>(__db) {
      // INSERT OR IGNORE: a row whose id is already stored is dropped and the stored one kept.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `WebService` (`id`,`issueDate`,`startDate`,`endDate`,`duration`,`idDevice`,`deviceName`,`idChannel`,`idApp`,`idCompany`,`companyBusinessName`,`companyTypeDocumentIdentity`,`companyDocumentIdentityNumber`,`idEstablishment`,`establishmentName`,`endpoint`,`method`,`requestHeader`,`requestBody`,`responseCode`,`responseHeader`,`responseBody`,`versionCode`,`versionName`,`sync`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Bind positions 1 to 25 follow the column order in the query above, so adding or moving a
      // column means renumbering every later bind call. Nullable fields bind NULL when absent,
      // while id, duration, versionCode, versionName and sync are bound directly without a null
      // check.
      protected override fun bind(statement: SupportSQLiteStatement, entity: WebServiceDto) {
        statement.bindString(1, entity.id)
        // If the converter returns null for a date, the column gets NULL; listUnSync reads that
        // back as a null Long and throws if the converter then gives a null Date.
        val _tmp: Long? = __ariTypeConverters.fromDateToLong(entity.issueDate)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(entity.startDate)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1)
        }
        val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(entity.endDate)
        if (_tmp_2 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp_2)
        }
        statement.bindLong(5, entity.duration)
        val _tmpIdDevice: String? = entity.idDevice
        if (_tmpIdDevice == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmpIdDevice)
        }
        val _tmpDeviceName: String? = entity.deviceName
        if (_tmpDeviceName == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpDeviceName)
        }
        // A null enum, or a converter result of null, leaves the column NULL; otherwise the
        // converter's string is stored.
        val _tmp_3: String? = __enumsTypeConverter.fromChannelEnum(entity.channel)
        if (_tmp_3 == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmp_3)
        }
        val _tmp_4: String? = __enumsTypeConverter.fromAppEnum(entity.app)
        if (_tmp_4 == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmp_4)
        }
        val _tmpIdCompany: String? = entity.idCompany
        if (_tmpIdCompany == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpIdCompany)
        }
        val _tmpCompanyBusinessName: String? = entity.companyBusinessName
        if (_tmpCompanyBusinessName == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, _tmpCompanyBusinessName)
        }
        val _tmp_5: String? = __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.companyTypeDocumentIdentity)
        if (_tmp_5 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_5)
        }
        val _tmpCompanyDocumentIdentityNumber: String? = entity.companyDocumentIdentityNumber
        if (_tmpCompanyDocumentIdentityNumber == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmpCompanyDocumentIdentityNumber)
        }
        val _tmpIdEstablishment: String? = entity.idEstablishment
        if (_tmpIdEstablishment == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpIdEstablishment)
        }
        val _tmpEstablishmentName: String? = entity.establishmentName
        if (_tmpEstablishmentName == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpEstablishmentName)
        }
        val _tmpEndpoint: String? = entity.endpoint
        if (_tmpEndpoint == null) {
          statement.bindNull(16)
        } else {
          statement.bindString(16, _tmpEndpoint)
        }
        val _tmpMethod: String? = entity.method
        if (_tmpMethod == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, _tmpMethod)
        }
        val _tmpRequestHeader: String? = entity.requestHeader
        if (_tmpRequestHeader == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmpRequestHeader)
        }
        val _tmpRequestBody: String? = entity.requestBody
        if (_tmpRequestBody == null) {
          statement.bindNull(19)
        } else {
          statement.bindString(19, _tmpRequestBody)
        }
        val _tmpResponseCode: Int? = entity.responseCode
        if (_tmpResponseCode == null) {
          statement.bindNull(20)
        } else {
          // The Int is widened for binding, e.g. a response code of 404 is bound as 404L; a null
          // response code stays NULL.
          statement.bindLong(20, _tmpResponseCode.toLong())
        }
        val _tmpResponseHeader: String? = entity.responseHeader
        if (_tmpResponseHeader == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmpResponseHeader)
        }
        val _tmpResponseBody: String? = entity.responseBody
        if (_tmpResponseBody == null) {
          statement.bindNull(22)
        } else {
          statement.bindString(22, _tmpResponseBody)
        }
        statement.bindString(23, entity.versionCode)
        statement.bindString(24, entity.versionName)
        // Stores the Boolean as an integer, true as 1 and false as 0, so an inserted row never has
        // a NULL sync. Unsynced rows (false) are the ones count and listUnSync match with sync =
        // 0.
        val _tmp_6: Int = if (entity.sync) 1 else 0
        statement.bindLong(25, _tmp_6.toLong())
      }
    }
    this.__deletionAdapterOfWebServiceDto = object : EntityDeletionOrUpdateAdapter<WebServiceDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `WebService` WHERE `id` = ?"

      // Only entity.id is bound, so the other fields of the passed WebServiceDto have no effect;
      // an id with no stored row deletes nothing.
      protected override fun bind(statement: SupportSQLiteStatement, entity: WebServiceDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfSyncDtoAsWebServiceDto = object : EntityDeletionOrUpdateAdapter<SyncDto>(__db) {
      // Partial update through SyncDto: only id and sync are written, the row is found by id.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `WebService` SET `id` = ?,`sync` = ? WHERE `id` = ?"

      // The id is bound twice, as the new value at 1 and as the match at 3, so it never changes.
      // For example, SyncDto(id = "a", sync = true) runs SET id = 'a', sync = 1 WHERE id = 'a'.
      protected override fun bind(statement: SupportSQLiteStatement, entity: SyncDto) {
        statement.bindString(1, entity.id)
        val _tmp: Int = if (entity.sync) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindString(3, entity.id)
      }
    }
    this.__preparedStmtOfUpdateToSync = object : SharedSQLiteStatement(__db) {
      // Only touches rows whose sync is NULL and turns them into unsynced rows (0); rows already
      // holding 0 or 1 are left as they are.
      public override fun createQuery(): String = "UPDATE WebService SET sync = 0 WHERE sync IS NULL"
    }
  }

  /**
   * Runs with inTransaction set to true. setTransactionSuccessful is reached only if insert
   * returns, so an exception rolls the insert back. A duplicate id raises no error.
   */
  public override suspend fun add(webService: WebServiceDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfWebServiceDto.insert(webService)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * All updates in syncs commit together or not at all, because handleMultiple runs one update per
   * element inside this single transaction. An empty list commits nothing, and ids not present in
   * the table are skipped without error.
   */
  public override suspend fun updateSync(syncs: List<SyncDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfSyncDtoAsWebServiceDto.handleMultiple(syncs)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes every listed row by id in one transaction, so a failure partway through leaves every
   * row in place.
   */
  public override suspend fun delete(webServices: List<WebServiceDto>): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfWebServiceDto.handleMultiple(webServices)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Marks every NULL-sync row as unsynced in a single UPDATE, inside a transaction.
   */
  public override suspend fun updateToSync(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally. It
      // therefore goes back to the shared holder even when the update or the commit throws.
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
   * Counts rows with sync = 0; rows holding 1 or NULL are not counted.
   */
  public override suspend fun count(): Int {
    val _sql: String = "SELECT count(*) FROM WebService where sync = 0"
    // The 0 is the number of bind arguments, since the query has none. The pooled query is
    // released in the finally below and must not be used after that.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets coroutine cancellation abort the running query; the false argument runs the read
    // outside a transaction.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<Int> {
      public override fun call(): Int {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _result: Int
          // count(*) yields one row even for an empty table, so the value comes from column 0. The
          // else branch returns 0 if the cursor has no row.
          if (_cursor.moveToFirst()) {
            val _tmp: Int
            _tmp = _cursor.getInt(0)
            _result = _tmp
          } else {
            _result = 0
          }
          return _result
        } finally {
          // The cursor is closed before the query object goes back to the pool, on both the normal
          // and the exception path.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns all unsynced rows as WebServiceDto objects, in whatever order SQLite yields them,
   * since the query has no ORDER BY.
   */
  public override suspend fun listUnSync(): List<WebServiceDto> {
    val _sql: String = "SELECT * FROM WebService WHERE sync = 0"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<WebServiceDto>> {
      public override fun call(): List<WebServiceDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws if the result lacks a column, so a schema mismatch fails here instead of
          // reading the wrong column.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIssueDate: Int = getColumnIndexOrThrow(_cursor, "issueDate")
          val _cursorIndexOfStartDate: Int = getColumnIndexOrThrow(_cursor, "startDate")
          val _cursorIndexOfEndDate: Int = getColumnIndexOrThrow(_cursor, "endDate")
          val _cursorIndexOfDuration: Int = getColumnIndexOrThrow(_cursor, "duration")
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
          val _cursorIndexOfEndpoint: Int = getColumnIndexOrThrow(_cursor, "endpoint")
          val _cursorIndexOfMethod: Int = getColumnIndexOrThrow(_cursor, "method")
          val _cursorIndexOfRequestHeader: Int = getColumnIndexOrThrow(_cursor, "requestHeader")
          val _cursorIndexOfRequestBody: Int = getColumnIndexOrThrow(_cursor, "requestBody")
          val _cursorIndexOfResponseCode: Int = getColumnIndexOrThrow(_cursor, "responseCode")
          val _cursorIndexOfResponseHeader: Int = getColumnIndexOrThrow(_cursor, "responseHeader")
          val _cursorIndexOfResponseBody: Int = getColumnIndexOrThrow(_cursor, "responseBody")
          val _cursorIndexOfVersionCode: Int = getColumnIndexOrThrow(_cursor, "versionCode")
          val _cursorIndexOfVersionName: Int = getColumnIndexOrThrow(_cursor, "versionName")
          val _cursorIndexOfSync: Int = getColumnIndexOrThrow(_cursor, "sync")
          // The capacity is preset from the row count, e.g. 3 unsynced rows allocate room for 3
          // items.
          val _result: MutableList<WebServiceDto> = ArrayList<WebServiceDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext reads every row including the
          // first; an empty result returns an empty list.
          while (_cursor.moveToNext()) {
            val _item: WebServiceDto
            val _tmpId: String
            // Read without a null check, matching the direct bindString used for the key on
            // insert.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIssueDate: Date
            val _tmp: Long?
            if (_cursor.isNull(_cursorIndexOfIssueDate)) {
              _tmp = null
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfIssueDate)
            }
            // The three dates are mandatory. A NULL column is passed to the converter as null, and
            // if that yields a null Date, error throws IllegalStateException, so the whole call
            // fails with no partial list.
            val _tmp_1: Date? = __ariTypeConverters.fromLongToDate(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpIssueDate = _tmp_1
            }
            val _tmpStartDate: Date
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfStartDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfStartDate)
            }
            val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmp_3 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpStartDate = _tmp_3
            }
            val _tmpEndDate: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfEndDate)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfEndDate)
            }
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpEndDate = _tmp_5
            }
            val _tmpDuration: Long
            _tmpDuration = _cursor.getLong(_cursorIndexOfDuration)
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
            val _tmp_6: String?
            if (_cursor.isNull(_cursorIndexOfIdChannel)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getString(_cursorIndexOfIdChannel)
            }
            // Enum columns go back through EnumsTypeConverter. A NULL column passes null in, and
            // the nullable result is stored as is, since channel, app and document type are
            // nullable in WebServiceDto.
            _tmpChannel = __enumsTypeConverter.toChannelEnum(_tmp_6)
            val _tmpApp: AppEnum?
            val _tmp_7: String?
            if (_cursor.isNull(_cursorIndexOfIdApp)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getString(_cursorIndexOfIdApp)
            }
            _tmpApp = __enumsTypeConverter.toAppEnum(_tmp_7)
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
            val _tmp_8: String?
            if (_cursor.isNull(_cursorIndexOfCompanyTypeDocumentIdentity)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfCompanyTypeDocumentIdentity)
            }
            _tmpCompanyTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_8)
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
            val _tmpEndpoint: String?
            if (_cursor.isNull(_cursorIndexOfEndpoint)) {
              _tmpEndpoint = null
            } else {
              _tmpEndpoint = _cursor.getString(_cursorIndexOfEndpoint)
            }
            val _tmpMethod: String?
            if (_cursor.isNull(_cursorIndexOfMethod)) {
              _tmpMethod = null
            } else {
              _tmpMethod = _cursor.getString(_cursorIndexOfMethod)
            }
            val _tmpRequestHeader: String?
            if (_cursor.isNull(_cursorIndexOfRequestHeader)) {
              _tmpRequestHeader = null
            } else {
              _tmpRequestHeader = _cursor.getString(_cursorIndexOfRequestHeader)
            }
            val _tmpRequestBody: String?
            if (_cursor.isNull(_cursorIndexOfRequestBody)) {
              _tmpRequestBody = null
            } else {
              _tmpRequestBody = _cursor.getString(_cursorIndexOfRequestBody)
            }
            val _tmpResponseCode: Int?
            if (_cursor.isNull(_cursorIndexOfResponseCode)) {
              _tmpResponseCode = null
            } else {
              // Read back as Int, the reverse of the widening done when binding.
              _tmpResponseCode = _cursor.getInt(_cursorIndexOfResponseCode)
            }
            val _tmpResponseHeader: String?
            if (_cursor.isNull(_cursorIndexOfResponseHeader)) {
              _tmpResponseHeader = null
            } else {
              _tmpResponseHeader = _cursor.getString(_cursorIndexOfResponseHeader)
            }
            val _tmpResponseBody: String?
            if (_cursor.isNull(_cursorIndexOfResponseBody)) {
              _tmpResponseBody = null
            } else {
              _tmpResponseBody = _cursor.getString(_cursorIndexOfResponseBody)
            }
            val _tmpVersionCode: String
            // versionCode and versionName are read as non-null strings, matching the direct
            // bindString calls on insert.
            _tmpVersionCode = _cursor.getString(_cursorIndexOfVersionCode)
            val _tmpVersionName: String
            _tmpVersionName = _cursor.getString(_cursorIndexOfVersionName)
            val _tmpSync: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfSync)
            // Any non-zero integer would read as true, but the query only returns rows with sync =
            // 0, so here it is always false.
            _tmpSync = _tmp_9 != 0
            _item = WebServiceDto(
                id = _tmpId,
                issueDate = _tmpIssueDate,
                startDate = _tmpStartDate,
                endDate = _tmpEndDate,
                duration = _tmpDuration,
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
                endpoint = _tmpEndpoint,
                method = _tmpMethod,
                requestHeader = _tmpRequestHeader,
                requestBody = _tmpRequestBody,
                responseCode = _tmpResponseCode,
                responseHeader = _tmpResponseHeader,
                responseBody = _tmpResponseBody,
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

  public companion object {
    /**
     * Returns an empty list, because this DAO names no converter classes to be supplied from
     * outside; it constructs both converters in its own fields.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
