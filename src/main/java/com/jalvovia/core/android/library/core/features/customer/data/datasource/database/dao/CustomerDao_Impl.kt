/*
 * Reads and writes customer rows in the Customer table with Room, and converts between rows and
 * CustomerDto values. Two of the reads also attach the customer's CustomerXBillingInformation
 * rows. Writes use adapters and shared statements that the init block builds once. Each write runs
 * inside an explicit transaction on Room's coroutine executor, so a call that passes several
 * entities commits all of them or none. Reads bind their arguments into a pooled RoomSQLiteQuery,
 * walk a cursor, turn enum columns through one EnumsTypeConverter, and free the cursor and query
 * in finally blocks. The detail reads collect customer ids first, then call a private helper that
 * appends billing rows to a list kept per id.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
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
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.enums.GenderEnum
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerDto
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.custom.CustomerWithDetailDto
import java.util.concurrent.Callable

/**
 * The database is passed in once at construction. Every adapter and statement below is tied to
 * that same instance, so all calls through one DAO object hit one database and share its
 * transaction state.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
public class CustomerDao_Impl(
  __db: RoomDatabase,
) : CustomerDao {
  /**
   * Database that every query, adapter and explicit transaction in this class runs against. The
   * begin and end transaction calls on it wrap each write and the reads that pass true to
   * CoroutinesRoom.execute.
   */
  private val __db: RoomDatabase

  /**
   * Built once and reused by every add call. It fills the 13 placeholders of its INSERT in the
   * order of the column list.
   */
  private val __insertionAdapterOfCustomerDto: EntityInsertionAdapter<CustomerDto>

  /**
   * Matches on the id column alone. The other fields of the passed CustomerDto are never read, so
   * a stale copy still removes the stored row.
   */
  private val __deletionAdapterOfCustomerDto: EntityDeletionOrUpdateAdapter<CustomerDto>

  /**
   * Rewrites every column of the row whose id matches. A CustomerDto whose id is not in the table
   * changes nothing and raises no error.
   */
  private val __updateAdapterOfCustomerDto: EntityDeletionOrUpdateAdapter<CustomerDto>

  /**
   * Compiled statement shared between calls that empties the table. Each acquire must be paired
   * with a release, so the next caller can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared statement with one placeholder that deleteById fills with the id to remove.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * One converter instance serves every enum column. It turns EntityTypeEnum,
   * TypeDocumentIdentityEnum and GenderEnum into the strings stored on Customer and back again,
   * and reads TypeInvoiceEnum for billing rows.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Builds the adapters and statements once per DAO instance. Their query strings and bind methods
   * are the only place where the column lists and placeholder positions are defined, so a schema
   * change means editing each query together with its binder.
   */
  init {
    this.__db = __db
    this.__insertionAdapterOfCustomerDto = object : EntityInsertionAdapter<CustomerDto>(__db) {
      // OR REPLACE means that when an existing row conflicts on a key, SQLite deletes that row and
      // inserts the new one, so add also overwrites customers already stored. The placeholder
      // order must match the column list, because bind fills positions 1 to 13 in that order.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Customer` (`id`,`idCustomerType`,`businessName`,`commercialName`,`firstName`,`lastName`,`email`,`phonePrefix`,`phoneNumber`,`idTypeDocumentIdentity`,`documentIdentityNumber`,`idGender`,`idEntity`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CustomerDto) {
        // id is bound without a null check and always fills position 1.
        statement.bindString(1, entity.id)
        // Enum fields go through the converter. The string it returns is stored as is, and a null
        // result is written as SQL NULL at position 2.
        val _tmp: String? = __enumsTypeConverter.fromEntityTypeEnum(entity.type)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        // Each optional text field follows the same pattern: bindNull when the value is absent,
        // bindString otherwise. Android's bindString rejects a null value with an exception.
        if (entity.businessName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.businessName)
        }
        if (entity.commercialName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.commercialName)
        }
        if (entity.firstName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.firstName)
        }
        if (entity.lastName == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.lastName)
        }
        if (entity.email == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.email)
        }
        if (entity.phonePrefix == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.phonePrefix)
        }
        if (entity.phoneNumber == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.phoneNumber)
        }
        val _tmp_1: String? =
            __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_1)
        }
        if (entity.documentIdentityNumber == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.documentIdentityNumber)
        }
        // Gender takes position 12 and idEntity takes 13. The numbers are positional, so inserting
        // a column in the middle of the list shifts every later index, both here and in the update
        // binder.
        val _tmp_2: String? = __enumsTypeConverter.fromGenderEnum(entity.gender)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_2)
        }
        if (entity.idEntity == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.idEntity)
        }
      }
    }
    this.__deletionAdapterOfCustomerDto = object : EntityDeletionOrUpdateAdapter<CustomerDto>(__db) {
      // Binds only the id. handleMultiple runs this statement once for each entity and adds up the
      // affected row counts.
      protected override fun createQuery(): String = "DELETE FROM `Customer` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CustomerDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfCustomerDto = object : EntityDeletionOrUpdateAdapter<CustomerDto>(__db) {
      // OR REPLACE here means that if the new values collide with another row's key, SQLite
      // removes that other row instead of failing. The SET list uses 13 placeholders and the WHERE
      // clause a 14th.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Customer` SET `id` = ?,`idCustomerType` = ?,`businessName` = ?,`commercialName` = ?,`firstName` = ?,`lastName` = ?,`email` = ?,`phonePrefix` = ?,`phoneNumber` = ?,`idTypeDocumentIdentity` = ?,`documentIdentityNumber` = ?,`idGender` = ?,`idEntity` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: CustomerDto) {
        // Positions 1 to 13 repeat the insert binder field for field. Keep the two binders in step
        // whenever columns change.
        statement.bindString(1, entity.id)
        val _tmp: String? = __enumsTypeConverter.fromEntityTypeEnum(entity.type)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, _tmp)
        }
        if (entity.businessName == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, entity.businessName)
        }
        if (entity.commercialName == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, entity.commercialName)
        }
        if (entity.firstName == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.firstName)
        }
        if (entity.lastName == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.lastName)
        }
        if (entity.email == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.email)
        }
        if (entity.phonePrefix == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, entity.phonePrefix)
        }
        if (entity.phoneNumber == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, entity.phoneNumber)
        }
        val _tmp_1: String? =
            __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp_1 == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmp_1)
        }
        if (entity.documentIdentityNumber == null) {
          statement.bindNull(11)
        } else {
          statement.bindString(11, entity.documentIdentityNumber)
        }
        val _tmp_2: String? = __enumsTypeConverter.fromGenderEnum(entity.gender)
        if (_tmp_2 == null) {
          statement.bindNull(12)
        } else {
          statement.bindString(12, _tmp_2)
        }
        if (entity.idEntity == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.idEntity)
        }
        // Position 14 is the WHERE id and gets the same value as position 1, so an update never
        // moves a row to a new id. For an entity with id "C-7", slots 1 and 14 both receive "C-7".
        statement.bindString(14, entity.id)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      // There is no WHERE clause, so one run removes every Customer row.
      public override fun createQuery(): String = "DELETE FROM Customer"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM Customer WHERE id = ?"
    }
  }

  /**
   * Passing true makes CoroutinesRoom.execute run the callable on Room's transaction executor and
   * suspend the caller until it ends. The explicit transaction makes the whole vararg atomic: if
   * the third of five inserts throws, endTransaction runs without the success mark and the first
   * two are rolled back too.
   */
  public override suspend fun add(vararg customers: CustomerDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // Runs the INSERT OR REPLACE once per element, in argument order. If one id appears twice,
        // the later element is the one left stored.
        __insertionAdapterOfCustomerDto.insert(customers)
        // Marking success has to be the last step inside try, because anything that threw after
        // this call would still be committed.
        __db.setTransactionSuccessful()
      } finally {
        // In finally, endTransaction commits when success was marked and rolls back otherwise.
        // Without it, the transaction would stay open on this thread.
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each passed customer by id inside one transaction. An id that is absent from the table
   * deletes nothing and raises no error.
   */
  public override suspend fun delete(vararg customers: CustomerDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The row count from handleMultiple is discarded, so callers cannot tell how many
        // customers were actually removed.
        __deletionAdapterOfCustomerDto.handleMultiple(customers)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Applies all passed customers in one transaction. An entity whose id has no stored row changes
   * nothing, whereas add would insert it.
   */
  public override suspend fun update(vararg customers: CustomerDto): Unit = CoroutinesRoom.execute(__db,
      true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCustomerDto.handleMultiple(customers)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the table. The shared statement is acquired before the transaction and released in the
   * outer finally, so it goes back for reuse whether or not the delete succeeds.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of removed rows, which is not used here.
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
   * Removes the row whose id equals the argument; an unknown id deletes nothing. The id is bound
   * into the shared statement before the transaction opens.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object
      : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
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
   * Returns the customer with this id, or null when no row matches. The query and its argument are
   * prepared on the calling coroutine, and the cursor work runs later on the transaction executor.
   */
  public override suspend fun getById(id: String): CustomerDto? {
    val _sql: String = "SELECT * FROM Customer WHERE id = ?"
    val _argCount: Int = 1
    // Takes a RoomSQLiteQuery with room for one argument from Room's pool. The inner finally
    // releases it after closing the cursor, including when a conversion throws.
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // CoroutinesRoom.execute receives this signal and cancels it if the calling coroutine is
    // cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing true puts this read on the same transaction executor as the writes above. Its own
    // transaction then covers the cursor walk.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<CustomerDto?> {
      public override fun call(): CustomerDto? {
        __db.beginTransaction()
        try {
          // The copy flag is false because the cursor is walked once, with no other query in
          // between.
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            // Every column index is resolved by name once before the row is read.
            // getColumnIndexOrThrow throws IllegalArgumentException when the result lacks that
            // column, so a renamed column fails here instead of reading the wrong field.
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
            val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
            val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor,
                "commercialName")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
            val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
            val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
                "idTypeDocumentIdentity")
            val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
                "documentIdentityNumber")
            val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
            val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
            val _result: CustomerDto?
            if (_cursor.moveToFirst()) {
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdCustomerType: EntityTypeEnum
              // The raw column value, or null when the cell is NULL, is what the converter
              // receives.
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdCustomerType)
              }
              // The customer type is the only required enum on Customer. A NULL cell, or a string
              // the converter maps to null, makes error throw IllegalStateException; the
              // transaction then ends unmarked and the exception reaches the caller of getById.
              val _tmp_1: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
              } else {
                _tmpIdCustomerType = _tmp_1
              }
              val _tmpBusinessName: String?
              if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                _tmpBusinessName = null
              } else {
                _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
              }
              val _tmpCommercialName: String?
              if (_cursor.isNull(_cursorIndexOfCommercialName)) {
                _tmpCommercialName = null
              } else {
                _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
              }
              val _tmpFirstName: String?
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              }
              val _tmpEmail: String?
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
              }
              val _tmpPhonePrefix: String?
              if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
                _tmpPhonePrefix = null
              } else {
                _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
              }
              // Document type and gender are nullable fields, so a null from the converter is kept
              // instead of being treated as an error.
              _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
              val _tmpDocumentIdentityNumber: String?
              if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
                _tmpDocumentIdentityNumber = null
              } else {
                _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
              }
              val _tmpIdGender: GenderEnum?
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdGender)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdGender)
              }
              _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_4)
              val _tmpIdEntity: String?
              if (_cursor.isNull(_cursorIndexOfIdEntity)) {
                _tmpIdEntity = null
              } else {
                _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
              }
              // The constructor arguments are positional. Swapping two String parameters of
              // CustomerDto would still compile but would silently mix up those fields here.
              _result = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
            } else {
              _result = null
            }
            // Success is marked before returning. On return, the inner finally first closes the
            // cursor and releases the query, and then the outer finally ends the transaction.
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
   * Returns the customer with this id together with every billing row whose idCustomer equals that
   * id, or null when the customer does not exist. Reading both tables inside one transaction keeps
   * the customer and its billing list consistent with each other.
   */
  public override suspend fun getWithDetailById(id: String): CustomerWithDetailDto? {
    val _sql: String = "SELECT * FROM Customer WHERE id = ?"
    val _argCount: Int = 1
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<CustomerWithDetailDto?> {
      public override fun call(): CustomerWithDetailDto? {
        __db.beginTransaction()
        try {
          // Unlike the single-table reads, this passes true as the copy flag of Room's query
          // helper. The cursor here is walked more than once, and the billing query runs between
          // the passes.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
            val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
            val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor,
                "commercialName")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
            val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
            val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
                "idTypeDocumentIdentity")
            val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
                "documentIdentityNumber")
            val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
            val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
            // Maps each customer id to the list its billing rows will be added to. Every list
            // starts empty, so a customer without billing rows ends with an empty list, never
            // null.
            val _collectionBillingInformation: ArrayMap<String, ArrayList<CustomerXBillingInformationDto>>
                = ArrayMap<String, ArrayList<CustomerXBillingInformationDto>>()
            // The first pass only collects keys. A repeated id keeps its existing list instead of
            // being given a fresh empty one.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (_collectionBillingInformation.containsKey(_tmpKey)) {
                continue
              }
              _collectionBillingInformation.put(_tmpKey, ArrayList<CustomerXBillingInformationDto>())
            }
            // Moves the cursor back to before the first row, so the building step starts again
            // from row one.
            _cursor.moveToPosition(-1)
            // The helper fills the lists in place. It must run after the key pass and before the
            // building step, which reads the lists it filled.
            __fetchRelationshipCustomerXBillingInformationAscomAriCoreAndroidLibraryCoreFeaturesCustomerDataDatasourceDatabaseDtoCustomerXBillingInformationDto(_collectionBillingInformation)
            // As in getById, only the first row becomes the result. When the id matched nothing,
            // the map is empty, the helper returns without querying, and the result is null.
            val _result: CustomerWithDetailDto?
            if (_cursor.moveToFirst()) {
              val _tmpCustomer: CustomerDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdCustomerType: EntityTypeEnum
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdCustomerType)
              }
              val _tmp_1: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
              } else {
                _tmpIdCustomerType = _tmp_1
              }
              val _tmpBusinessName: String?
              if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                _tmpBusinessName = null
              } else {
                _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
              }
              val _tmpCommercialName: String?
              if (_cursor.isNull(_cursorIndexOfCommercialName)) {
                _tmpCommercialName = null
              } else {
                _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
              }
              val _tmpFirstName: String?
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              }
              val _tmpEmail: String?
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
              }
              val _tmpPhonePrefix: String?
              if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
                _tmpPhonePrefix = null
              } else {
                _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
              }
              _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
              val _tmpDocumentIdentityNumber: String?
              if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
                _tmpDocumentIdentityNumber = null
              } else {
                _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
              }
              val _tmpIdGender: GenderEnum?
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdGender)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdGender)
              }
              _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_4)
              val _tmpIdEntity: String?
              if (_cursor.isNull(_cursorIndexOfIdEntity)) {
                _tmpIdEntity = null
              } else {
                _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
              }
              _tmpCustomer = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
              // getValue would throw NoSuchElementException for a missing key, but the key pass
              // put every id of this cursor into the map, so the lookup finds an entry. The result
              // holds the same list instance the helper appended to.
              val _tmpBillingInformationCollection: MutableList<CustomerXBillingInformationDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              _tmpBillingInformationCollection =
                  _collectionBillingInformation.getValue(_tmpKey_1)
              _result = CustomerWithDetailDto(_tmpCustomer,_tmpBillingInformationCollection)
            } else {
              _result = null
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

  /**
   * Returns one page of customers in whatever order SQLite scans the table, since the query has no
   * ORDER BY. For example, limit 20 with offset 40 skips 40 rows and returns up to 20. SQLite
   * treats a negative LIMIT as no limit and a negative OFFSET as zero.
   */
  public override suspend fun list(limit: Int, offset: Int): List<CustomerDto> {
    val _sql: String = "SELECT * FROM Customer LIMIT ? OFFSET ?"
    val _argCount: Int = 2
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 2
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing false means no transaction is opened, and the query runs on Room's query executor
    // instead of the transaction executor.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CustomerDto>> {
      public override fun call(): List<CustomerDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor, "commercialName")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
              "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
              "documentIdentityNumber")
          val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
          val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
          // The list is sized to the cursor's row count, so it never grows while rows are added.
          // An empty page returns an empty list, never null.
          val _result: MutableList<CustomerDto> = ArrayList<CustomerDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CustomerDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomerType: EntityTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCustomerType)
            }
            // A single row with a NULL or unconvertible customer type makes the whole page fail
            // with IllegalStateException, and the rows already read are dropped with the list.
            val _tmp_1: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
            } else {
              _tmpIdCustomerType = _tmp_1
            }
            val _tmpBusinessName: String?
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            }
            val _tmpCommercialName: String?
            if (_cursor.isNull(_cursorIndexOfCommercialName)) {
              _tmpCommercialName = null
            } else {
              _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpEmail: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            }
            val _tmpPhonePrefix: String?
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
            val _tmpDocumentIdentityNumber: String?
            if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
              _tmpDocumentIdentityNumber = null
            } else {
              _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
            }
            val _tmpIdGender: GenderEnum?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdGender)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdGender)
            }
            _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_4)
            val _tmpIdEntity: String?
            if (_cursor.isNull(_cursorIndexOfIdEntity)) {
              _tmpIdEntity = null
            } else {
              _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
            }
            // Each row becomes a new CustomerDto. Repeated calls for the same page return separate
            // objects.
            _item = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
            _result.add(_item)
          }
          // The return inside try still runs the finally, which closes the cursor and releases the
          // pooled query once the list is built.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Pages the same way as list, but only through rows whose idCustomerType equals the converted
   * entityType. The filter is an exact comparison against the stored string.
   */
  public override suspend fun listByEntityType(
    entityType: EntityTypeEnum,
    limit: Int,
    offset: Int,
  ): List<CustomerDto> {
    val _sql: String = "SELECT * FROM Customer WHERE idCustomerType = ? LIMIT ? OFFSET ?"
    val _argCount: Int = 3
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Uses the same converter as the insert binder, so the compared string matches what add
    // stored. If the converter gave null, the NULL bind makes idCustomerType = ? false for every
    // row, and the page comes back empty.
    val _tmp: String? = __enumsTypeConverter.fromEntityTypeEnum(entityType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    // After the filter, position 2 takes limit and position 3 takes offset, following the
    // placeholder order in the SQL.
    _argIndex = 2
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 3
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CustomerDto>> {
      public override fun call(): List<CustomerDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor, "commercialName")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
              "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
              "documentIdentityNumber")
          val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
          val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
          val _result: MutableList<CustomerDto> = ArrayList<CustomerDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CustomerDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomerType: EntityTypeEnum
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdCustomerType)
            }
            val _tmp_2: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
            } else {
              _tmpIdCustomerType = _tmp_2
            }
            val _tmpBusinessName: String?
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            }
            val _tmpCommercialName: String?
            if (_cursor.isNull(_cursorIndexOfCommercialName)) {
              _tmpCommercialName = null
            } else {
              _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpEmail: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            }
            val _tmpPhonePrefix: String?
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_3)
            val _tmpDocumentIdentityNumber: String?
            if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
              _tmpDocumentIdentityNumber = null
            } else {
              _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
            }
            val _tmpIdGender: GenderEnum?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdGender)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdGender)
            }
            _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_5)
            val _tmpIdEntity: String?
            if (_cursor.isNull(_cursorIndexOfIdEntity)) {
              _tmpIdEntity = null
            } else {
              _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
            }
            _item = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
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
   * Pages through customers of one type whose first name, last name, business name, commercial
   * name, email or document number contains terms. The parentheses around the OR chain make the
   * type filter apply to every alternative. Without them, a match in any column after the first
   * would return rows of any type.
   */
  public override suspend fun searchByEntityType(
    entityType: EntityTypeEnum,
    terms: String,
    limit: Int,
    offset: Int,
  ): List<CustomerDto> {
    // Each condition puts % on both sides of the upper-cased term, so it matches anywhere in the
    // upper-cased column. For example, terms "ana" becomes the pattern %ANA%, which matches
    // firstName "Mariana". A NULL column never matches, since LIKE on NULL yields NULL.
    val _sql: String = "\n            SELECT * \n            FROM Customer \n            WHERE idCustomerType = ? \n            AND (UPPER(firstName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(lastName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(businessName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(commercialName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(email) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(documentIdentityNumber) LIKE '%' || UPPER(?) || '%') \n            LIMIT ? \n            OFFSET ?\n        "
    // Nine arguments: the type in 1, the same terms in 2 through 7 (one per searched column),
    // limit in 8 and offset in 9.
    val _argCount: Int = 9
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    val _tmp: String? = __enumsTypeConverter.fromEntityTypeEnum(entityType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    _argIndex = 2
    // terms is bound six times because each LIKE has its own placeholder. Searching one more
    // column would need another placeholder, a higher argument count and new positions for limit
    // and offset.
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindString(_argIndex, terms)
    _argIndex = 7
    _statement.bindString(_argIndex, terms)
    _argIndex = 8
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 9
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CustomerDto>> {
      public override fun call(): List<CustomerDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor, "commercialName")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
              "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
              "documentIdentityNumber")
          val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
          val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
          val _result: MutableList<CustomerDto> = ArrayList<CustomerDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CustomerDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomerType: EntityTypeEnum
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfIdCustomerType)
            }
            val _tmp_2: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp_1)
            if (_tmp_2 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
            } else {
              _tmpIdCustomerType = _tmp_2
            }
            val _tmpBusinessName: String?
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            }
            val _tmpCommercialName: String?
            if (_cursor.isNull(_cursorIndexOfCommercialName)) {
              _tmpCommercialName = null
            } else {
              _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpEmail: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            }
            val _tmpPhonePrefix: String?
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_3)
            val _tmpDocumentIdentityNumber: String?
            if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
              _tmpDocumentIdentityNumber = null
            } else {
              _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
            }
            val _tmpIdGender: GenderEnum?
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdGender)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdGender)
            }
            _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_5)
            val _tmpIdEntity: String?
            if (_cursor.isNull(_cursorIndexOfIdEntity)) {
              _tmpIdEntity = null
            } else {
              _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
            }
            _item = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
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
   * Applies the same text match over the same six columns as searchByEntityType, but across all
   * customer types. With no other condition, the OR chain needs no parentheses. Phone prefix,
   * phone number and idEntity are not searched.
   */
  public override suspend fun search(
    terms: String,
    limit: Int,
    offset: Int,
  ): List<CustomerDto> {
    val _sql: String = "\n            SELECT * FROM Customer \n            WHERE UPPER(firstName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(lastName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(businessName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(commercialName) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(email) LIKE '%' || UPPER(?) || '%' \n            OR UPPER(documentIdentityNumber) LIKE '%' || UPPER(?) || '%' \n            LIMIT ?\n            OFFSET ?\n        "
    // Eight arguments: terms in 1 to 6, limit in 7 and offset in 8.
    val _argCount: Int = 8
    val _statement: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, terms)
    _argIndex = 2
    _statement.bindString(_argIndex, terms)
    _argIndex = 3
    _statement.bindString(_argIndex, terms)
    _argIndex = 4
    _statement.bindString(_argIndex, terms)
    _argIndex = 5
    _statement.bindString(_argIndex, terms)
    _argIndex = 6
    _statement.bindString(_argIndex, terms)
    _argIndex = 7
    _statement.bindLong(_argIndex, limit.toLong())
    _argIndex = 8
    _statement.bindLong(_argIndex, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<CustomerDto>> {
      public override fun call(): List<CustomerDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor, "commercialName")
          val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
          val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
              "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
              "documentIdentityNumber")
          val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
          val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
          val _result: MutableList<CustomerDto> = ArrayList<CustomerDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CustomerDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomerType: EntityTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdCustomerType)
            }
            val _tmp_1: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
            } else {
              _tmpIdCustomerType = _tmp_1
            }
            val _tmpBusinessName: String?
            if (_cursor.isNull(_cursorIndexOfBusinessName)) {
              _tmpBusinessName = null
            } else {
              _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            }
            val _tmpCommercialName: String?
            if (_cursor.isNull(_cursorIndexOfCommercialName)) {
              _tmpCommercialName = null
            } else {
              _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
            }
            val _tmpFirstName: String?
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
            }
            val _tmpLastName: String?
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
            }
            val _tmpEmail: String?
            if (_cursor.isNull(_cursorIndexOfEmail)) {
              _tmpEmail = null
            } else {
              _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
            }
            val _tmpPhonePrefix: String?
            if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
              _tmpPhonePrefix = null
            } else {
              _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
            }
            val _tmpPhoneNumber: String?
            if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
              _tmpPhoneNumber = null
            } else {
              _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
            }
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
            val _tmp_2: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
            val _tmpDocumentIdentityNumber: String?
            if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
              _tmpDocumentIdentityNumber = null
            } else {
              _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
            }
            val _tmpIdGender: GenderEnum?
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdGender)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdGender)
            }
            _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_4)
            val _tmpIdEntity: String?
            if (_cursor.isNull(_cursorIndexOfIdEntity)) {
              _tmpIdEntity = null
            } else {
              _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
            }
            _item = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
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
   * Returns every customer with no paging or filtering. The whole table is read into one list, so
   * memory use grows with the table.
   */
  public override suspend fun search(): List<CustomerDto> {
    val _sql: String = "SELECT * FROM Customer"
    // Takes a query with zero arguments from the pool because the SQL has no placeholders. It
    // still has to be released after use.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Unlike the paged reads, this whole-table read passes true and opens its own transaction, so
    // it runs on the transaction executor.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<CustomerDto>> {
      public override fun call(): List<CustomerDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, false, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
            val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
            val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor,
                "commercialName")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
            val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
            val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
                "idTypeDocumentIdentity")
            val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
                "documentIdentityNumber")
            val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
            val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
            val _result: MutableList<CustomerDto> = ArrayList<CustomerDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: CustomerDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdCustomerType: EntityTypeEnum
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdCustomerType)
              }
              val _tmp_1: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
              } else {
                _tmpIdCustomerType = _tmp_1
              }
              val _tmpBusinessName: String?
              if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                _tmpBusinessName = null
              } else {
                _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
              }
              val _tmpCommercialName: String?
              if (_cursor.isNull(_cursorIndexOfCommercialName)) {
                _tmpCommercialName = null
              } else {
                _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
              }
              val _tmpFirstName: String?
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              }
              val _tmpEmail: String?
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
              }
              val _tmpPhonePrefix: String?
              if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
                _tmpPhonePrefix = null
              } else {
                _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
              }
              _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
              val _tmpDocumentIdentityNumber: String?
              if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
                _tmpDocumentIdentityNumber = null
              } else {
                _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
              }
              val _tmpIdGender: GenderEnum?
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdGender)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdGender)
              }
              _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_4)
              val _tmpIdEntity: String?
              if (_cursor.isNull(_cursorIndexOfIdEntity)) {
                _tmpIdEntity = null
              } else {
                _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
              }
              _item = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
              _result.add(_item)
            }
            // The transaction is marked successful only after every row has converted. A
            // conversion error in any row throws before this point.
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
   * Returns every customer paired with all of its billing rows. It follows the same three steps as
   * getWithDetailById (collect ids, fetch billing rows for all of them, build results), but builds
   * one result for each cursor row instead of only the first.
   */
  public override suspend fun listWithDetail(): List<CustomerWithDetailDto> {
    val _sql: String = "SELECT * FROM Customer"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<CustomerWithDetailDto>> {
      public override fun call(): List<CustomerWithDetailDto> {
        __db.beginTransaction()
        try {
          // The copy flag is true here as well, because the cursor is walked twice with the
          // billing query in between.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfIdCustomerType: Int = getColumnIndexOrThrow(_cursor, "idCustomerType")
            val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
            val _cursorIndexOfCommercialName: Int = getColumnIndexOrThrow(_cursor,
                "commercialName")
            val _cursorIndexOfFirstName: Int = getColumnIndexOrThrow(_cursor, "firstName")
            val _cursorIndexOfLastName: Int = getColumnIndexOrThrow(_cursor, "lastName")
            val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
            val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
            val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
            val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor,
                "idTypeDocumentIdentity")
            val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor,
                "documentIdentityNumber")
            val _cursorIndexOfIdGender: Int = getColumnIndexOrThrow(_cursor, "idGender")
            val _cursorIndexOfIdEntity: Int = getColumnIndexOrThrow(_cursor, "idEntity")
            // Every id gets an empty list up front, so customers without billing rows still appear
            // in the result with an empty list.
            val _collectionBillingInformation: ArrayMap<String, ArrayList<CustomerXBillingInformationDto>>
                = ArrayMap<String, ArrayList<CustomerXBillingInformationDto>>()
            // With rows whose ids are A, B and A, the map ends with two keys, A and B, and the
            // helper then loads billing rows for both in one query.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              if (_collectionBillingInformation.containsKey(_tmpKey)) {
                continue
              }
              _collectionBillingInformation.put(_tmpKey, ArrayList<CustomerXBillingInformationDto>())
            }
            // Rewinding is required here. The building loop uses moveToNext, which would return
            // false at once if the cursor were still past the last row.
            _cursor.moveToPosition(-1)
            // Must run before the loop below, because the loop only reads the lists it fills.
            __fetchRelationshipCustomerXBillingInformationAscomAriCoreAndroidLibraryCoreFeaturesCustomerDataDatasourceDatabaseDtoCustomerXBillingInformationDto(_collectionBillingInformation)
            // Sized to the row count, so each cursor row yields exactly one result. Rows that
            // repeat an id share the same billing list instance.
            val _result: MutableList<CustomerWithDetailDto> =
                ArrayList<CustomerWithDetailDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: CustomerWithDetailDto
              val _tmpCustomer: CustomerDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpIdCustomerType: EntityTypeEnum
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfIdCustomerType)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfIdCustomerType)
              }
              val _tmp_1: EntityTypeEnum? = __enumsTypeConverter.toEntityTypeEnum(_tmp)
              if (_tmp_1 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.EntityTypeEnum', but it was NULL.")
              } else {
                _tmpIdCustomerType = _tmp_1
              }
              val _tmpBusinessName: String?
              if (_cursor.isNull(_cursorIndexOfBusinessName)) {
                _tmpBusinessName = null
              } else {
                _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
              }
              val _tmpCommercialName: String?
              if (_cursor.isNull(_cursorIndexOfCommercialName)) {
                _tmpCommercialName = null
              } else {
                _tmpCommercialName = _cursor.getString(_cursorIndexOfCommercialName)
              }
              val _tmpFirstName: String?
              if (_cursor.isNull(_cursorIndexOfFirstName)) {
                _tmpFirstName = null
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName)
              }
              val _tmpLastName: String?
              if (_cursor.isNull(_cursorIndexOfLastName)) {
                _tmpLastName = null
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfLastName)
              }
              val _tmpEmail: String?
              if (_cursor.isNull(_cursorIndexOfEmail)) {
                _tmpEmail = null
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
              }
              val _tmpPhonePrefix: String?
              if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
                _tmpPhonePrefix = null
              } else {
                _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
              }
              val _tmpPhoneNumber: String?
              if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
                _tmpPhoneNumber = null
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
              }
              val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum?
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
              }
              _tmpIdTypeDocumentIdentity = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp_2)
              val _tmpDocumentIdentityNumber: String?
              if (_cursor.isNull(_cursorIndexOfDocumentIdentityNumber)) {
                _tmpDocumentIdentityNumber = null
              } else {
                _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
              }
              val _tmpIdGender: GenderEnum?
              val _tmp_4: String?
              if (_cursor.isNull(_cursorIndexOfIdGender)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfIdGender)
              }
              _tmpIdGender = __enumsTypeConverter.toGenderEnum(_tmp_4)
              val _tmpIdEntity: String?
              if (_cursor.isNull(_cursorIndexOfIdEntity)) {
                _tmpIdEntity = null
              } else {
                _tmpIdEntity = _cursor.getString(_cursorIndexOfIdEntity)
              }
              _tmpCustomer = CustomerDto(_tmpId,_tmpIdCustomerType,_tmpBusinessName,_tmpCommercialName,_tmpFirstName,_tmpLastName,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdGender,_tmpIdEntity)
              val _tmpBillingInformationCollection: MutableList<CustomerXBillingInformationDto>
              val _tmpKey_1: String
              // The id is read a second time to look up the list filled by the helper. Every id of
              // this cursor was inserted in the key pass, so getValue finds it.
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              _tmpBillingInformationCollection =
                  _collectionBillingInformation.getValue(_tmpKey_1)
              _item = CustomerWithDetailDto(_tmpCustomer,_tmpBillingInformationCollection)
              _result.add(_item)
            }
            // Reached only after every row and every billing row converted; any error leaves the
            // transaction unmarked.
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
   * Loads the CustomerXBillingInformation rows whose idCustomer is one of the map's keys and
   * appends each one to the list stored under that key. It never adds or removes map entries, so
   * callers must insert every key with an empty list first. A key with no billing rows keeps its
   * empty list.
   */
  private
      fun __fetchRelationshipCustomerXBillingInformationAscomAriCoreAndroidLibraryCoreFeaturesCustomerDataDatasourceDatabaseDtoCustomerXBillingInformationDto(_map: ArrayMap<String, ArrayList<CustomerXBillingInformationDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is no query, so an empty customer result skips the billing lookup
    // entirely.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in chunks that fit SQLite's bind parameter limit
    if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk holds at most MAX_BIND_PARAMETER_CNT keys and comes back into this method,
      // which then takes the single-query path. For example, 2,500 customer ids give three queries
      // of 999, 999 and 502 keys.
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipCustomerXBillingInformationAscomAriCoreAndroidLibraryCoreFeaturesCustomerDataDatasourceDatabaseDtoCustomerXBillingInformationDto(it)
      }
      return
    }
    // Builds the IN list with one placeholder per key; for three keys, the SQL ends in IN (?,?,?).
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`idCustomer`,`businessName`,`idTypeDocumentIdentity`,`documentIdentityNumber`,`idTypeInvoice`,`address`,`email`,`phonePrefix`,`phoneNumber` FROM `CustomerXBillingInformation` WHERE `idCustomer` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The argument count equals the number of keys. The loop below binds them to positions 1
    // through n in the key set's iteration order.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // Runs on the caller's thread, inside the transaction the detail read already opened, so both
    // tables are read under one transaction.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // The key column is looked up by name. If it is missing, the method returns with every list
      // left as it was, and the finally still closes the cursor.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idCustomer")
      if (_itemKeyIndex == -1) {
        return
      }
      // The other indices are fixed positions taken from the column order of the SELECT above.
      // Reordering that column list without renumbering these would read the wrong columns.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfIdCustomer: Int = 1
      val _cursorIndexOfBusinessName: Int = 2
      val _cursorIndexOfIdTypeDocumentIdentity: Int = 3
      val _cursorIndexOfDocumentIdentityNumber: Int = 4
      val _cursorIndexOfIdTypeInvoice: Int = 5
      val _cursorIndexOfAddress: Int = 6
      val _cursorIndexOfEmail: Int = 7
      val _cursorIndexOfPhonePrefix: Int = 8
      val _cursorIndexOfPhoneNumber: Int = 9
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // Rows whose idCustomer is not a key in the map are skipped. Matching rows are appended in
        // cursor order, so each billing list follows the order in which SQLite returns the rows.
        val _tmpRelation: MutableList<CustomerXBillingInformationDto>? = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _item_1: CustomerXBillingInformationDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdCustomer: String
          _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
          val _tmpBusinessName: String
          // businessName and documentIdentityNumber are read into non-null Strings with no isNull
          // check, unlike the optional address and contact columns below.
          _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
          val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum
          val _tmp: String?
          if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
            _tmp = null
          } else {
            _tmp = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
          }
          val _tmp_1: TypeDocumentIdentityEnum? =
              __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp)
          // Billing rows require both the document type and the invoice type. A NULL or
          // unconvertible value throws IllegalStateException and aborts the whole detail read. On
          // Customer rows, by contrast, the document type is optional.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
          } else {
            _tmpIdTypeDocumentIdentity = _tmp_1
          }
          val _tmpDocumentIdentityNumber: String
          _tmpDocumentIdentityNumber = _cursor.getString(_cursorIndexOfDocumentIdentityNumber)
          val _tmpIdTypeInvoice: TypeInvoiceEnum
          val _tmp_2: String?
          if (_cursor.isNull(_cursorIndexOfIdTypeInvoice)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfIdTypeInvoice)
          }
          val _tmp_3: TypeInvoiceEnum? = __enumsTypeConverter.toTypeInvoiceEnum(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeInvoiceEnum', but it was NULL.")
          } else {
            _tmpIdTypeInvoice = _tmp_3
          }
          val _tmpAddress: String?
          if (_cursor.isNull(_cursorIndexOfAddress)) {
            _tmpAddress = null
          } else {
            _tmpAddress = _cursor.getString(_cursorIndexOfAddress)
          }
          val _tmpEmail: String?
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail)
          }
          val _tmpPhonePrefix: String?
          if (_cursor.isNull(_cursorIndexOfPhonePrefix)) {
            _tmpPhonePrefix = null
          } else {
            _tmpPhonePrefix = _cursor.getString(_cursorIndexOfPhonePrefix)
          }
          val _tmpPhoneNumber: String?
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber)
          }
          // Builds the billing row positionally from the values just read. Any change to the
          // parameter order of CustomerXBillingInformationDto needs the same change here.
          _item_1 = CustomerXBillingInformationDto(_tmpId,_tmpIdCustomer,_tmpBusinessName,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdTypeInvoice,_tmpAddress,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * Room asks for this list to learn which converter instances must be supplied from outside. It
   * is empty because the enum converter is created directly in the field above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
