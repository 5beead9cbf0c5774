/*
 * Stores and reads FlowDto rows of the Flow table for suspend callers. Each write method runs one
 * adapter or shared statement inside a database transaction through CoroutinesRoom, so a batch is
 * either fully applied or rolled back. Each read takes a pooled RoomSQLiteQuery, maps cursor
 * columns to FlowDto fields by name, and releases the query in a finally block. Booleans are
 * stored as 1 or 0 and nullable strings as NULL. The version enum is stored as text through
 * EnumsTypeConverter, which this class both uses and hands to the update adapter, so the converter
 * must be assigned before init builds that adapter.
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
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum
import com.jalvovia.core.android.library.core.features.flow.data.datasource.database.dto.FlowDto
import java.util.concurrent.Callable

/**
 * Room implementation of FlowDao. The update statement and the delete-all statement are the
 * FlowDaoUpdateAdapter and FlowDaoDeleteAll classes beside it; the enum is stored through
 * EnumsTypeConverter, which the update adapter reads from here.
 */
@Suppress("NAME_SHADOWING", "unused")
class FlowDao_Impl(
    private val __db: RoomDatabase,
) : FlowDao {
  /**
   * Declared above init because Kotlin runs property initializers and init blocks from top to
   * bottom, so the converter is already assigned when init passes this to FlowDaoUpdateAdapter. If
   * it were moved below init, it would still be unset at the moment the adapter receives this.
   */
  internal val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Used only by add, and always writes whole rows.
   */
  private val __insertionAdapterOfFlowDto: EntityInsertionAdapter<FlowDto>

  /**
   * Matches rows on id alone, so every other field of the FlowDto passed in is ignored.
   */
  private val __deletionAdapterOfFlowDto: EntityDeletionOrUpdateAdapter<FlowDto>

  /**
   * Used only by update.
   */
  private val __updateAdapterOfFlowDto: EntityDeletionOrUpdateAdapter<FlowDto>

  /**
   * A compiled statement shared between calls. Each use must pair acquire with release so the next
   * caller can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfFlowDto = object : EntityInsertionAdapter<FlowDto>(__db) {
      // The eighteen placeholders follow the eighteen listed columns in order. nullif(?, 0) turns
      // a bound id of 0 into NULL, so an entity whose id is still 0 is not written under the
      // literal key 0. Any other id is written as given, and OR REPLACE then overwrites an
      // existing row that clashes with it on a key instead of failing.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `Flow` (`id`,`mustPay`,`mustSign`,`termsAndConditions`,`resultsTitle`,`scanText`,`authorizationHeader`,`baseUrl`,`recordFieldOneName`,`recordFieldOneIsAmount`,`recordFieldOneIsActive`,`recordFieldTwoName`,`recordFieldTwoIsAmount`,`recordFieldTwoIsActive`,`recordFieldThreeName`,`recordFieldThreeIsAmount`,`recordFieldThreeIsActive`,`idFlowProcessedRecordsVersion`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binding is by 1-based position, so the order here must follow the column list in
      // createQuery. Example: a FlowDto with mustPay true and authorizationHeader null binds 1 at
      // index 2 and NULL at index 7.
      protected override fun bind(statement: SupportSQLiteStatement, entity: FlowDto) {
        statement.bindLong(1, entity.id.toLong())
        // Booleans are stored as integers, true as 1 and false as 0. get and list read any
        // non-zero value back as true.
        val _tmp_b2: Int = if (entity.mustPay) 1 else 0
        statement.bindLong(2, _tmp_b2.toLong())
        val _tmp_b3: Int = if (entity.mustSign) 1 else 0
        statement.bindLong(3, _tmp_b3.toLong())
        statement.bindString(4, entity.termsAndConditions)
        statement.bindString(5, entity.resultsTitle)
        statement.bindString(6, entity.scanText)
        // A null string binds SQL NULL rather than text. The three record field names below follow
        // the same pattern.
        val _tmpAuthorizationHeader: String? = entity.authorizationHeader
        if (_tmpAuthorizationHeader == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpAuthorizationHeader)
        }
        statement.bindString(8, entity.baseUrl)
        val _tmpRecordFieldOneName: String? = entity.recordFieldOneName
        if (_tmpRecordFieldOneName == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpRecordFieldOneName)
        }
        val _tmp_b10: Int = if (entity.recordFieldOneIsAmount) 1 else 0
        statement.bindLong(10, _tmp_b10.toLong())
        val _tmp_b11: Int = if (entity.recordFieldOneIsActive) 1 else 0
        statement.bindLong(11, _tmp_b11.toLong())
        val _tmpRecordFieldTwoName: String? = entity.recordFieldTwoName
        if (_tmpRecordFieldTwoName == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmpRecordFieldTwoName)
        }
        val _tmp_b13: Int = if (entity.recordFieldTwoIsAmount) 1 else 0
        statement.bindLong(13, _tmp_b13.toLong())
        val _tmp_b14: Int = if (entity.recordFieldTwoIsActive) 1 else 0
        statement.bindLong(14, _tmp_b14.toLong())
        val _tmpRecordFieldThreeName: String? = entity.recordFieldThreeName
        if (_tmpRecordFieldThreeName == null) {
          statement.bindNull(15)
        } else {
          statement.bindString(15, _tmpRecordFieldThreeName)
        }
        val _tmp_b16: Int = if (entity.recordFieldThreeIsAmount) 1 else 0
        statement.bindLong(16, _tmp_b16.toLong())
        val _tmp_b17: Int = if (entity.recordFieldThreeIsActive) 1 else 0
        statement.bindLong(17, _tmp_b17.toLong())
        // The enum is turned into text before binding. If the converter returns null, NULL is
        // stored, and get and list will then throw when they read that row.
        val _tmp_e18: String? = __enumsTypeConverter.fromFlowProcessedRecordsVersionEnum(entity.flowProcessedRecordsVersion)
        if (_tmp_e18 == null) {
          statement.bindNull(18)
        } else {
          statement.bindString(18, _tmp_e18)
        }
      }
    }
    this.__deletionAdapterOfFlowDto = object : EntityDeletionOrUpdateAdapter<FlowDto>(__db) {
      protected override fun createQuery(): String = "DELETE FROM `Flow` WHERE `id` = ?"

      // Only the key is bound, so deleting a FlowDto whose id matches no row changes nothing.
      protected override fun bind(statement: SupportSQLiteStatement, entity: FlowDto) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
    // Receives this so it can reach __enumsTypeConverter when binding the enum column.
    this.__updateAdapterOfFlowDto = FlowDaoUpdateAdapter(__db, this)
    this.__preparedStmtOfDelete = FlowDaoDeleteAll(__db)
  }

  /**
   * Inserts every element of flows inside one transaction on Room's transaction dispatcher. If any
   * insert throws, setTransactionSuccessful is never reached and endTransaction rolls back the
   * rows already written in that batch. An empty array commits an empty transaction.
   */
  public override suspend fun add(flows: Array<FlowDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfFlowDto.insert(flows)
        // Must come after the last write and before endTransaction, because it is what makes
        // endTransaction commit rather than roll back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each element by id, in array order, within one transaction. The count of removed rows
   * returned by handleMultiple is discarded.
   */
  public override suspend fun delete(flows: Array<FlowDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfFlowDto.handleMultiple(flows)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the table through the shared FlowDaoDeleteAll statement inside a transaction.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction and released in the outer finally. This
      // returns it to the shared slot even when beginTransaction or the delete throws.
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
   * Updates each element through FlowDaoUpdateAdapter, in array order, within one transaction, so
   * a failure part way through leaves none of the updates applied.
   */
  public override suspend fun update(flows: Array<FlowDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfFlowDto.handleMultiple(flows)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Returns the first row the SELECT yields, or null when the table is empty. With no ORDER BY,
   * the query does not fix which row comes first when several exist. The query object comes from
   * Room's shared pool here and goes back to it in the finally inside call, after the cursor is
   * closed.
   */
  public override suspend fun get(): FlowDto? {
    val _sql: String = "SELECT * FROM Flow LIMIT 1"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<FlowDto?> {
      public override fun call(): FlowDto? {
        // The cursor is closed in the finally below whether mapping succeeds or throws.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once, before any row is read, so the mapping
          // does not depend on column order. A missing column fails here, before any field is
          // read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfMustPay: Int = getColumnIndexOrThrow(_cursor, "mustPay")
          val _cursorIndexOfMustSign: Int = getColumnIndexOrThrow(_cursor, "mustSign")
          val _cursorIndexOfTermsAndConditions: Int = getColumnIndexOrThrow(_cursor, "termsAndConditions")
          val _cursorIndexOfResultsTitle: Int = getColumnIndexOrThrow(_cursor, "resultsTitle")
          val _cursorIndexOfScanText: Int = getColumnIndexOrThrow(_cursor, "scanText")
          val _cursorIndexOfAuthorizationHeader: Int = getColumnIndexOrThrow(_cursor, "authorizationHeader")
          val _cursorIndexOfBaseUrl: Int = getColumnIndexOrThrow(_cursor, "baseUrl")
          val _cursorIndexOfRecordFieldOneName: Int = getColumnIndexOrThrow(_cursor, "recordFieldOneName")
          val _cursorIndexOfRecordFieldOneIsAmount: Int = getColumnIndexOrThrow(_cursor, "recordFieldOneIsAmount")
          val _cursorIndexOfRecordFieldOneIsActive: Int = getColumnIndexOrThrow(_cursor, "recordFieldOneIsActive")
          val _cursorIndexOfRecordFieldTwoName: Int = getColumnIndexOrThrow(_cursor, "recordFieldTwoName")
          val _cursorIndexOfRecordFieldTwoIsAmount: Int = getColumnIndexOrThrow(_cursor, "recordFieldTwoIsAmount")
          val _cursorIndexOfRecordFieldTwoIsActive: Int = getColumnIndexOrThrow(_cursor, "recordFieldTwoIsActive")
          val _cursorIndexOfRecordFieldThreeName: Int = getColumnIndexOrThrow(_cursor, "recordFieldThreeName")
          val _cursorIndexOfRecordFieldThreeIsAmount: Int = getColumnIndexOrThrow(_cursor, "recordFieldThreeIsAmount")
          val _cursorIndexOfRecordFieldThreeIsActive: Int = getColumnIndexOrThrow(_cursor, "recordFieldThreeIsActive")
          // The column is named idFlowProcessedRecordsVersion while the field is
          // flowProcessedRecordsVersion. This name must match the one in the insert SQL.
          val _cursorIndexOfFlowProcessedRecordsVersion: Int = getColumnIndexOrThrow(_cursor, "idFlowProcessedRecordsVersion")
          // Assigned on both branches below: a FlowDto built from the first row if moveToFirst
          // succeeds, or null on an empty result.
          val _result: FlowDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpMustPay: Boolean
            val _tmp_rMustPay: Int
            _tmp_rMustPay = _cursor.getInt(_cursorIndexOfMustPay)
            // Any non-zero integer reads as true, so a stored 2 also becomes true.
            _tmpMustPay = _tmp_rMustPay != 0
            val _tmpMustSign: Boolean
            val _tmp_rMustSign: Int
            _tmp_rMustSign = _cursor.getInt(_cursorIndexOfMustSign)
            _tmpMustSign = _tmp_rMustSign != 0
            val _tmpTermsAndConditions: String
            _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions)
            val _tmpResultsTitle: String
            _tmpResultsTitle = _cursor.getString(_cursorIndexOfResultsTitle)
            val _tmpScanText: String
            _tmpScanText = _cursor.getString(_cursorIndexOfScanText)
            // Nullable columns are checked with isNull first so that SQL NULL comes back as Kotlin
            // null. The three record field names are read the same way.
            val _tmpAuthorizationHeader: String?
            if (_cursor.isNull(_cursorIndexOfAuthorizationHeader)) {
              _tmpAuthorizationHeader = null
            } else {
              _tmpAuthorizationHeader = _cursor.getString(_cursorIndexOfAuthorizationHeader)
            }
            val _tmpBaseUrl: String
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl)
            val _tmpRecordFieldOneName: String?
            if (_cursor.isNull(_cursorIndexOfRecordFieldOneName)) {
              _tmpRecordFieldOneName = null
            } else {
              _tmpRecordFieldOneName = _cursor.getString(_cursorIndexOfRecordFieldOneName)
            }
            val _tmpRecordFieldOneIsAmount: Boolean
            val _tmp_rRecordFieldOneIsAmount: Int
            _tmp_rRecordFieldOneIsAmount = _cursor.getInt(_cursorIndexOfRecordFieldOneIsAmount)
            _tmpRecordFieldOneIsAmount = _tmp_rRecordFieldOneIsAmount != 0
            val _tmpRecordFieldOneIsActive: Boolean
            val _tmp_rRecordFieldOneIsActive: Int
            _tmp_rRecordFieldOneIsActive = _cursor.getInt(_cursorIndexOfRecordFieldOneIsActive)
            _tmpRecordFieldOneIsActive = _tmp_rRecordFieldOneIsActive != 0
            val _tmpRecordFieldTwoName: String?
            if (_cursor.isNull(_cursorIndexOfRecordFieldTwoName)) {
              _tmpRecordFieldTwoName = null
            } else {
              _tmpRecordFieldTwoName = _cursor.getString(_cursorIndexOfRecordFieldTwoName)
            }
            val _tmpRecordFieldTwoIsAmount: Boolean
            val _tmp_rRecordFieldTwoIsAmount: Int
            _tmp_rRecordFieldTwoIsAmount = _cursor.getInt(_cursorIndexOfRecordFieldTwoIsAmount)
            _tmpRecordFieldTwoIsAmount = _tmp_rRecordFieldTwoIsAmount != 0
            val _tmpRecordFieldTwoIsActive: Boolean
            val _tmp_rRecordFieldTwoIsActive: Int
            _tmp_rRecordFieldTwoIsActive = _cursor.getInt(_cursorIndexOfRecordFieldTwoIsActive)
            _tmpRecordFieldTwoIsActive = _tmp_rRecordFieldTwoIsActive != 0
            val _tmpRecordFieldThreeName: String?
            if (_cursor.isNull(_cursorIndexOfRecordFieldThreeName)) {
              _tmpRecordFieldThreeName = null
            } else {
              _tmpRecordFieldThreeName = _cursor.getString(_cursorIndexOfRecordFieldThreeName)
            }
            val _tmpRecordFieldThreeIsAmount: Boolean
            val _tmp_rRecordFieldThreeIsAmount: Int
            _tmp_rRecordFieldThreeIsAmount = _cursor.getInt(_cursorIndexOfRecordFieldThreeIsAmount)
            _tmpRecordFieldThreeIsAmount = _tmp_rRecordFieldThreeIsAmount != 0
            val _tmpRecordFieldThreeIsActive: Boolean
            val _tmp_rRecordFieldThreeIsActive: Int
            _tmp_rRecordFieldThreeIsActive = _cursor.getInt(_cursorIndexOfRecordFieldThreeIsActive)
            _tmpRecordFieldThreeIsActive = _tmp_rRecordFieldThreeIsActive != 0
            val _tmp_rFlowProcessedRecordsVersion: String?
            if (_cursor.isNull(_cursorIndexOfFlowProcessedRecordsVersion)) {
              _tmp_rFlowProcessedRecordsVersion = null
            } else {
              _tmp_rFlowProcessedRecordsVersion = _cursor.getString(_cursorIndexOfFlowProcessedRecordsVersion)
            }
            // The text goes back through the same converter that produced it on insert.
            val _tmpFlowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum? = __enumsTypeConverter.toFlowProcessedRecordsVersionEnum(_tmp_rFlowProcessedRecordsVersion)
            // Whenever the converter returns null, error throws IllegalStateException. The caller
            // then gets an exception, not a null FlowDto.
            if (_tmpFlowProcessedRecordsVersion == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum', but it was NULL.")
            }
            _result = FlowDto(
                id = _tmpId,
                mustPay = _tmpMustPay,
                mustSign = _tmpMustSign,
                termsAndConditions = _tmpTermsAndConditions,
                resultsTitle = _tmpResultsTitle,
                scanText = _tmpScanText,
                authorizationHeader = _tmpAuthorizationHeader,
                baseUrl = _tmpBaseUrl,
                recordFieldOneName = _tmpRecordFieldOneName,
                recordFieldOneIsAmount = _tmpRecordFieldOneIsAmount,
                recordFieldOneIsActive = _tmpRecordFieldOneIsActive,
                recordFieldTwoName = _tmpRecordFieldTwoName,
                recordFieldTwoIsAmount = _tmpRecordFieldTwoIsAmount,
                recordFieldTwoIsActive = _tmpRecordFieldTwoIsActive,
                recordFieldThreeName = _tmpRecordFieldThreeName,
                recordFieldThreeIsAmount = _tmpRecordFieldThreeIsAmount,
                recordFieldThreeIsActive = _tmpRecordFieldThreeIsActive,
                flowProcessedRecordsVersion = _tmpFlowProcessedRecordsVersion
            )
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          // Returns the pooled query for reuse, so _statement must not be touched after this.
          _statement.release()
        }
      }
    })
  }

  /**
   * Maps every row of Flow to a FlowDto, in the order SQLite returns them, and gives an empty list
   * for an empty table. The column lookups and per-field conversions repeat those in get, so a
   * change to one must be made to both.
   */
  public override suspend fun list(): List<FlowDto> {
    val _sql: String = "SELECT * FROM Flow"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<FlowDto>> {
      public override fun call(): List<FlowDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfMustPay: Int = getColumnIndexOrThrow(_cursor, "mustPay")
          val _cursorIndexOfMustSign: Int = getColumnIndexOrThrow(_cursor, "mustSign")
          val _cursorIndexOfTermsAndConditions: Int = getColumnIndexOrThrow(_cursor, "termsAndConditions")
          val _cursorIndexOfResultsTitle: Int = getColumnIndexOrThrow(_cursor, "resultsTitle")
          val _cursorIndexOfScanText: Int = getColumnIndexOrThrow(_cursor, "scanText")
          val _cursorIndexOfAuthorizationHeader: Int = getColumnIndexOrThrow(_cursor, "authorizationHeader")
          val _cursorIndexOfBaseUrl: Int = getColumnIndexOrThrow(_cursor, "baseUrl")
          val _cursorIndexOfRecordFieldOneName: Int = getColumnIndexOrThrow(_cursor, "recordFieldOneName")
          val _cursorIndexOfRecordFieldOneIsAmount: Int = getColumnIndexOrThrow(_cursor, "recordFieldOneIsAmount")
          val _cursorIndexOfRecordFieldOneIsActive: Int = getColumnIndexOrThrow(_cursor, "recordFieldOneIsActive")
          val _cursorIndexOfRecordFieldTwoName: Int = getColumnIndexOrThrow(_cursor, "recordFieldTwoName")
          val _cursorIndexOfRecordFieldTwoIsAmount: Int = getColumnIndexOrThrow(_cursor, "recordFieldTwoIsAmount")
          val _cursorIndexOfRecordFieldTwoIsActive: Int = getColumnIndexOrThrow(_cursor, "recordFieldTwoIsActive")
          val _cursorIndexOfRecordFieldThreeName: Int = getColumnIndexOrThrow(_cursor, "recordFieldThreeName")
          val _cursorIndexOfRecordFieldThreeIsAmount: Int = getColumnIndexOrThrow(_cursor, "recordFieldThreeIsAmount")
          val _cursorIndexOfRecordFieldThreeIsActive: Int = getColumnIndexOrThrow(_cursor, "recordFieldThreeIsActive")
          val _cursorIndexOfFlowProcessedRecordsVersion: Int = getColumnIndexOrThrow(_cursor, "idFlowProcessedRecordsVersion")
          // Sized from getCount so the list does not have to grow while rows are added.
          val _result: MutableList<FlowDto> = ArrayList<FlowDto>(_cursor.getCount())
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row.
          while (_cursor.moveToNext()) {
            val _item: FlowDto
            val _tmpId: Int
            _tmpId = _cursor.getInt(_cursorIndexOfId)
            val _tmpMustPay: Boolean
            val _tmp_rMustPay: Int
            _tmp_rMustPay = _cursor.getInt(_cursorIndexOfMustPay)
            _tmpMustPay = _tmp_rMustPay != 0
            val _tmpMustSign: Boolean
            val _tmp_rMustSign: Int
            _tmp_rMustSign = _cursor.getInt(_cursorIndexOfMustSign)
            _tmpMustSign = _tmp_rMustSign != 0
            val _tmpTermsAndConditions: String
            _tmpTermsAndConditions = _cursor.getString(_cursorIndexOfTermsAndConditions)
            val _tmpResultsTitle: String
            _tmpResultsTitle = _cursor.getString(_cursorIndexOfResultsTitle)
            val _tmpScanText: String
            _tmpScanText = _cursor.getString(_cursorIndexOfScanText)
            val _tmpAuthorizationHeader: String?
            if (_cursor.isNull(_cursorIndexOfAuthorizationHeader)) {
              _tmpAuthorizationHeader = null
            } else {
              _tmpAuthorizationHeader = _cursor.getString(_cursorIndexOfAuthorizationHeader)
            }
            val _tmpBaseUrl: String
            _tmpBaseUrl = _cursor.getString(_cursorIndexOfBaseUrl)
            val _tmpRecordFieldOneName: String?
            if (_cursor.isNull(_cursorIndexOfRecordFieldOneName)) {
              _tmpRecordFieldOneName = null
            } else {
              _tmpRecordFieldOneName = _cursor.getString(_cursorIndexOfRecordFieldOneName)
            }
            val _tmpRecordFieldOneIsAmount: Boolean
            val _tmp_rRecordFieldOneIsAmount: Int
            _tmp_rRecordFieldOneIsAmount = _cursor.getInt(_cursorIndexOfRecordFieldOneIsAmount)
            _tmpRecordFieldOneIsAmount = _tmp_rRecordFieldOneIsAmount != 0
            val _tmpRecordFieldOneIsActive: Boolean
            val _tmp_rRecordFieldOneIsActive: Int
            _tmp_rRecordFieldOneIsActive = _cursor.getInt(_cursorIndexOfRecordFieldOneIsActive)
            _tmpRecordFieldOneIsActive = _tmp_rRecordFieldOneIsActive != 0
            val _tmpRecordFieldTwoName: String?
            if (_cursor.isNull(_cursorIndexOfRecordFieldTwoName)) {
              _tmpRecordFieldTwoName = null
            } else {
              _tmpRecordFieldTwoName = _cursor.getString(_cursorIndexOfRecordFieldTwoName)
            }
            val _tmpRecordFieldTwoIsAmount: Boolean
            val _tmp_rRecordFieldTwoIsAmount: Int
            _tmp_rRecordFieldTwoIsAmount = _cursor.getInt(_cursorIndexOfRecordFieldTwoIsAmount)
            _tmpRecordFieldTwoIsAmount = _tmp_rRecordFieldTwoIsAmount != 0
            val _tmpRecordFieldTwoIsActive: Boolean
            val _tmp_rRecordFieldTwoIsActive: Int
            _tmp_rRecordFieldTwoIsActive = _cursor.getInt(_cursorIndexOfRecordFieldTwoIsActive)
            _tmpRecordFieldTwoIsActive = _tmp_rRecordFieldTwoIsActive != 0
            val _tmpRecordFieldThreeName: String?
            if (_cursor.isNull(_cursorIndexOfRecordFieldThreeName)) {
              _tmpRecordFieldThreeName = null
            } else {
              _tmpRecordFieldThreeName = _cursor.getString(_cursorIndexOfRecordFieldThreeName)
            }
            val _tmpRecordFieldThreeIsAmount: Boolean
            val _tmp_rRecordFieldThreeIsAmount: Int
            _tmp_rRecordFieldThreeIsAmount = _cursor.getInt(_cursorIndexOfRecordFieldThreeIsAmount)
            _tmpRecordFieldThreeIsAmount = _tmp_rRecordFieldThreeIsAmount != 0
            val _tmpRecordFieldThreeIsActive: Boolean
            val _tmp_rRecordFieldThreeIsActive: Int
            _tmp_rRecordFieldThreeIsActive = _cursor.getInt(_cursorIndexOfRecordFieldThreeIsActive)
            _tmpRecordFieldThreeIsActive = _tmp_rRecordFieldThreeIsActive != 0
            val _tmp_rFlowProcessedRecordsVersion: String?
            if (_cursor.isNull(_cursorIndexOfFlowProcessedRecordsVersion)) {
              _tmp_rFlowProcessedRecordsVersion = null
            } else {
              _tmp_rFlowProcessedRecordsVersion = _cursor.getString(_cursorIndexOfFlowProcessedRecordsVersion)
            }
            val _tmpFlowProcessedRecordsVersion: FlowProcessedRecordsVersionEnum? = __enumsTypeConverter.toFlowProcessedRecordsVersionEnum(_tmp_rFlowProcessedRecordsVersion)
            // A single row whose enum converts to null aborts the whole call. Rows already mapped
            // are dropped, and no partial list is returned.
            if (_tmpFlowProcessedRecordsVersion == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.FlowProcessedRecordsVersionEnum', but it was NULL.")
            }
            _item = FlowDto(
                id = _tmpId,
                mustPay = _tmpMustPay,
                mustSign = _tmpMustSign,
                termsAndConditions = _tmpTermsAndConditions,
                resultsTitle = _tmpResultsTitle,
                scanText = _tmpScanText,
                authorizationHeader = _tmpAuthorizationHeader,
                baseUrl = _tmpBaseUrl,
                recordFieldOneName = _tmpRecordFieldOneName,
                recordFieldOneIsAmount = _tmpRecordFieldOneIsAmount,
                recordFieldOneIsActive = _tmpRecordFieldOneIsActive,
                recordFieldTwoName = _tmpRecordFieldTwoName,
                recordFieldTwoIsAmount = _tmpRecordFieldTwoIsAmount,
                recordFieldTwoIsActive = _tmpRecordFieldTwoIsActive,
                recordFieldThreeName = _tmpRecordFieldThreeName,
                recordFieldThreeIsAmount = _tmpRecordFieldThreeIsAmount,
                recordFieldThreeIsActive = _tmpRecordFieldThreeIsActive,
                flowProcessedRecordsVersion = _tmpFlowProcessedRecordsVersion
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
   * Reports no converter classes to be supplied from outside, since EnumsTypeConverter is created
   * directly in the field above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

