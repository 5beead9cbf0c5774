/*
 * Stores and reads billing-information rows of the SQLite table CustomerXBillingInformation
 * through Room, mapping each row to and from CustomerXBillingInformationDto. The init block builds
 * an insert adapter, a delete adapter, an update adapter and three shared DELETE statements, all
 * on one database. Each suspend method passes its work as a Callable to CoroutinesRoom.execute.
 * Writes commit only when every statement in the call succeeds. Reads run a SELECT, find columns
 * by name, map each row, and close the cursor and release the pooled query in a finally block.
 * Both enum columns pass through one shared EnumsTypeConverter on write and on read.
 */
package com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dao

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.enums.TypeInvoiceEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.customer.data.datasource.database.dto.CustomerXBillingInformationDto
import java.util.concurrent.Callable

/**
 * Implements CustomerXBillingInformationDao, and every public method overrides a member of that
 * interface, so these signatures must stay in step with it.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class CustomerXBillingInformationDao_Impl(
  __db: RoomDatabase,
) : CustomerXBillingInformationDao {
  /**
   * Database handle shared by every adapter and statement below; all transactions and cursors in
   * this class are opened through it.
   */
  private val __db: RoomDatabase

  /**
   * One converter instance serves both directions: it turns enum fields into text for columns 4
   * and 6 on write and turns that text back into enums on read, so both paths use the same
   * mapping.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Builds and runs the INSERT for each DTO; only add uses it.
   */
  private val __insertionAdapterOfCustomerXBillingInformationDto:
      EntityInsertionAdapter<CustomerXBillingInformationDto>

  /**
   * Runs the id-only DELETE once per DTO. Fields other than id are ignored, so a DTO with a
   * matching id but stale data still removes the row.
   */
  private val __deletionAdapterOfCustomerXBillingInformationDto:
      EntityDeletionOrUpdateAdapter<CustomerXBillingInformationDto>

  /**
   * Runs the full-row UPDATE once per DTO, matching on id; only update uses it.
   */
  private val __updateAdapterOfCustomerXBillingInformationDto:
      EntityDeletionOrUpdateAdapter<CustomerXBillingInformationDto>

  /**
   * A shared statement is compiled once and reused. acquire hands out the cached statement when it
   * is free, and each caller must release it in a finally block so the next call can reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  private val __preparedStmtOfDeleteByIdCustomer: SharedSQLiteStatement
  init {
    this.__db = __db
    // The column order in the INSERT text fixes the bind indexes used below: 1 id, 2 idCustomer, 3
    // businessName, 4 idTypeDocumentIdentity, 5 documentIdentityNumber, 6 idTypeInvoice, 7
    // address, 8 email, 9 phonePrefix, 10 phoneNumber.
    this.__insertionAdapterOfCustomerXBillingInformationDto = object :
        EntityInsertionAdapter<CustomerXBillingInformationDto>(__db) {
      // With OR ABORT, a constraint conflict such as a duplicate key aborts the statement and
      // throws. Because add wraps the batch in a transaction, rows inserted earlier in the same
      // call are rolled back too.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `CustomerXBillingInformation` (`id`,`idCustomer`,`businessName`,`idTypeDocumentIdentity`,`documentIdentityNumber`,`idTypeInvoice`,`address`,`email`,`phonePrefix`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: CustomerXBillingInformationDto) {
        // id, idCustomer, businessName and documentIdentityNumber are bound with bindString and no
        // null check, so the DTO is expected to hold values for all four.
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCustomer)
        statement.bindString(3, entity.businessName)
        // The converter turns the enum into text. When it yields null, the column gets SQL NULL,
        // which every read path in this class later rejects with IllegalStateException.
        val _tmp: String? =
            __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        statement.bindString(5, entity.documentIdentityNumber)
        val _tmp_1: String? = __enumsTypeConverter.fromTypeInvoiceEnum(entity.typeInvoice)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_1)
        }
        // Each optional contact field is copied to a local once and bound as SQL NULL when absent.
        // A DTO without address, email or phone therefore stores NULL in those columns.
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpAddress)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpEmail)
        }
        val _tmpPhonePrefix: String? = entity.phonePrefix
        if (_tmpPhonePrefix == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpPhonePrefix)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpPhoneNumber)
        }
      }
    }
    this.__deletionAdapterOfCustomerXBillingInformationDto = object :
        EntityDeletionOrUpdateAdapter<CustomerXBillingInformationDto>(__db) {
      // Deletion matches on id alone.
      protected override fun createQuery(): String =
          "DELETE FROM `CustomerXBillingInformation` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: CustomerXBillingInformationDto) {
        // Only the id is bound, so the single placeholder in the DELETE above stays at index 1.
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfCustomerXBillingInformationDto = object :
        EntityDeletionOrUpdateAdapter<CustomerXBillingInformationDto>(__db) {
      // Every column, including id, is rewritten, and the row is found by the same id, bound again
      // at index 11. For a DTO with id "A" this gives SET id = 'A', ... WHERE id = 'A'. An update
      // that matches no row changes nothing and raises no error.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `CustomerXBillingInformation` SET `id` = ?,`idCustomer` = ?,`businessName` = ?,`idTypeDocumentIdentity` = ?,`documentIdentityNumber` = ?,`idTypeInvoice` = ?,`address` = ?,`email` = ?,`phonePrefix` = ?,`phoneNumber` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: CustomerXBillingInformationDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idCustomer)
        statement.bindString(3, entity.businessName)
        val _tmp: String? =
            __enumsTypeConverter.fromTypeDocumentIdentityEnum(entity.typeDocumentIdentity)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindString(4, _tmp)
        }
        statement.bindString(5, entity.documentIdentityNumber)
        val _tmp_1: String? = __enumsTypeConverter.fromTypeInvoiceEnum(entity.typeInvoice)
        if (_tmp_1 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_1)
        }
        val _tmpAddress: String? = entity.address
        if (_tmpAddress == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmpAddress)
        }
        val _tmpEmail: String? = entity.email
        if (_tmpEmail == null) {
          statement.bindNull(8)
        } else {
          statement.bindString(8, _tmpEmail)
        }
        val _tmpPhonePrefix: String? = entity.phonePrefix
        if (_tmpPhonePrefix == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, _tmpPhonePrefix)
        }
        val _tmpPhoneNumber: String? = entity.phoneNumber
        if (_tmpPhoneNumber == null) {
          statement.bindNull(10)
        } else {
          statement.bindString(10, _tmpPhoneNumber)
        }
        // Index 11 is the WHERE placeholder and takes the DTO's own id, so update cannot move a
        // row to a different id; that would take delete followed by add.
        statement.bindString(11, entity.id)
      }
    }
    // Removes every row in the table; the no-argument delete uses it.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CustomerXBillingInformation"
    }
    // Removes the rows whose id equals the bound argument.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CustomerXBillingInformation WHERE id = ?"
    }
    // Removes all billing rows belonging to one customer.
    this.__preparedStmtOfDeleteByIdCustomer = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM CustomerXBillingInformation WHERE idCustomer = ?"
    }
  }

  /**
   * The true flag marks this Callable as a transactional write. Calling beginTransaction,
   * setTransactionSuccessful and endTransaction in that order commits the whole vararg batch at
   * once. If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back
   * every row from this call. An empty vararg inserts nothing.
   */
  public override suspend fun add(vararg customerXBillingInformations: CustomerXBillingInformationDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfCustomerXBillingInformationDto.insert(customerXBillingInformations)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the id-based DELETE for each DTO in turn. Its count of removed rows is
   * dropped, so callers cannot tell whether any row matched.
   */
  public override suspend fun delete(vararg customerXBillingInformations: CustomerXBillingInformationDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfCustomerXBillingInformationDto.handleMultiple(customerXBillingInformations)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Uses the same transaction pattern as add: either every DTO's UPDATE is kept or, on the first
   * exception, none are. DTOs whose id is absent from the table are passed over without error.
   */
  public override suspend fun update(vararg customerXBillingInformations: CustomerXBillingInformationDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfCustomerXBillingInformationDto.handleMultiple(customerXBillingInformations)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * The shared statement is acquired before the transaction and released in the outer finally,
   * after endTransaction. It therefore goes back to the cache whether the delete commits or
   * throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of rows removed; that value is discarded here.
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
   * The id is bound to the shared statement before the try blocks, and the outer finally releases
   * the statement for the next deleteById call. An id that is not present removes nothing and does
   * not throw.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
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
   * Deletes every row for the customer, not just one. For example, a customer with three billing
   * rows loses all three in one committed transaction.
   */
  public override suspend fun deleteByIdCustomer(idCustomer: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdCustomer.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idCustomer)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdCustomer.release(_stmt)
      }
    }
  })

  /**
   * The pooled query is acquired and bound on the calling coroutine, then read inside the
   * Callable, and released in its finally block after the cursor closes. The false flag marks a
   * read with no wrapping transaction. The cancellation signal lets a cancelled coroutine cancel
   * the running query.
   */
  public override suspend fun getById(id: String): CustomerXBillingInformationDto? {
    val _sql: String = "SELECT * FROM CustomerXBillingInformation WHERE id = ?"
    // The second argument to acquire is the number of bind slots, here one for the id placeholder.
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CustomerXBillingInformationDto?> {
      public override fun call(): CustomerXBillingInformationDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name because SELECT * returns columns in table
          // order. getColumnIndexOrThrow throws IllegalArgumentException if a column is missing,
          // for example after a schema change.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomer: Int = getColumnIndexOrThrow(_cursor, "idCustomer")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor, "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor, "documentIdentityNumber")
          val _cursorIndexOfIdTypeInvoice: Int = getColumnIndexOrThrow(_cursor, "idTypeInvoice")
          val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          // moveToFirst is false on an empty result, which gives null. When several rows share the
          // id, only the first is mapped and the rest are ignored.
          val _result: CustomerXBillingInformationDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            // The non-null columns are read without an isNull check, so the DTO's non-null String
            // fields rely on the table holding no NULL there.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomer: String
            _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            val _tmpBusinessName: String
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum
            // A NULL column is handed to the converter as a Kotlin null instead of being read with
            // getString.
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            val _tmp_1: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp)
            // Whenever the converter returns null, for a NULL column or any other input, the whole
            // read fails with IllegalStateException, because the DTO field is non-null. No partial
            // DTO is returned.
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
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
            // The invoice-type column follows the same rule as the document-identity column: text
            // goes through the converter, and a null result throws.
            val _tmp_3: TypeInvoiceEnum? = __enumsTypeConverter.toTypeInvoiceEnum(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeInvoiceEnum', but it was NULL.")
            } else {
              _tmpIdTypeInvoice = _tmp_3
            }
            // Each nullable column is checked with isNull first, so SQL NULL maps to a Kotlin null
            // rather than to whatever getString would give.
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
            // Constructor arguments are positional, so their order must match the DTO's primary
            // constructor: id, customer id, business name, document identity type, document
            // number, invoice type, address, email, phone prefix, phone number.
            _result = CustomerXBillingInformationDto(_tmpId,_tmpIdCustomer,_tmpBusinessName,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdTypeInvoice,_tmpAddress,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query happen on every path out of the try,
          // including the exceptions above, so a bad row leaks neither.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Uses the same mapping as getById but filters on idCustomer. A customer may have several rows
   * and the SELECT has no ORDER BY, so which row comes first is left to SQLite; listByIdCustomer
   * returns all of them.
   */
  public override suspend fun getByIdCustomer(idCustomer: String): CustomerXBillingInformationDto? {
    val _sql: String = "SELECT * FROM CustomerXBillingInformation WHERE idCustomer = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idCustomer)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<CustomerXBillingInformationDto?> {
      public override fun call(): CustomerXBillingInformationDto? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomer: Int = getColumnIndexOrThrow(_cursor, "idCustomer")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor, "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor, "documentIdentityNumber")
          val _cursorIndexOfIdTypeInvoice: Int = getColumnIndexOrThrow(_cursor, "idTypeInvoice")
          val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          // With no row for the customer, moveToFirst fails and the method returns null.
          val _result: CustomerXBillingInformationDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomer: String
            _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            val _tmpBusinessName: String
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            // A null from the converter aborts this lookup exactly as in getById.
            val _tmp_1: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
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
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeInvoiceEnum', but it was NULL.")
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
            // Only this single DTO is built; any further matching rows are never read from the
            // cursor.
            _result = CustomerXBillingInformationDto(_tmpId,_tmpIdCustomer,_tmpBusinessName,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdTypeInvoice,_tmpAddress,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor closes before the pooled query is released, on success and on failure
          // alike.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reads every row with no filter and no ORDER BY, so the list order is whatever SQLite returns.
   * An empty table yields an empty list, never null.
   */
  public override suspend fun list(): List<CustomerXBillingInformationDto> {
    val _sql: String = "SELECT * FROM CustomerXBillingInformation"
    // Zero bind slots, because this SELECT has no placeholders.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CustomerXBillingInformationDto>> {
      public override fun call(): List<CustomerXBillingInformationDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomer: Int = getColumnIndexOrThrow(_cursor, "idCustomer")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor, "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor, "documentIdentityNumber")
          val _cursorIndexOfIdTypeInvoice: Int = getColumnIndexOrThrow(_cursor, "idTypeInvoice")
          val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          // Capacity is preset from the cursor's row count. For example, 5 rows gives capacity 5,
          // so the list does not grow while the loop adds them.
          val _result: MutableList<CustomerXBillingInformationDto> = ArrayList<CustomerXBillingInformationDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row exactly once and
          // the loop body never runs for zero rows.
          while (_cursor.moveToNext()) {
            val _item: CustomerXBillingInformationDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomer: String
            _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            val _tmpBusinessName: String
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            val _tmp_1: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp)
            if (_tmp_1 == null) {
              // One bad enum value in any row fails the whole list; rows already mapped are
              // discarded.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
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
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeInvoiceEnum', but it was NULL.")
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
            _item = CustomerXBillingInformationDto(_tmpId,_tmpIdCustomer,_tmpBusinessName,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdTypeInvoice,_tmpAddress,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber)
            // Rows are appended in cursor order, so the list keeps SQLite's row order.
            _result.add(_item)
          }
          return _result
        } finally {
          // Runs after a normal return or an exception in the loop, so the pooled query goes back
          // to Room in both cases.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Uses the same query as getByIdCustomer but collects every matching row. A customer with no
   * rows gives an empty list instead of null.
   */
  public override suspend fun listByIdCustomer(idCustomer: String): List<CustomerXBillingInformationDto> {
    val _sql: String = "SELECT * FROM CustomerXBillingInformation WHERE idCustomer = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // The customer id fills the only placeholder, at index 1.
    _statement.bindString(_argIndex, idCustomer)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<CustomerXBillingInformationDto>> {
      public override fun call(): List<CustomerXBillingInformationDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCustomer: Int = getColumnIndexOrThrow(_cursor, "idCustomer")
          val _cursorIndexOfBusinessName: Int = getColumnIndexOrThrow(_cursor, "businessName")
          val _cursorIndexOfIdTypeDocumentIdentity: Int = getColumnIndexOrThrow(_cursor, "idTypeDocumentIdentity")
          val _cursorIndexOfDocumentIdentityNumber: Int = getColumnIndexOrThrow(_cursor, "documentIdentityNumber")
          val _cursorIndexOfIdTypeInvoice: Int = getColumnIndexOrThrow(_cursor, "idTypeInvoice")
          val _cursorIndexOfAddress: Int = getColumnIndexOrThrow(_cursor, "address")
          val _cursorIndexOfEmail: Int = getColumnIndexOrThrow(_cursor, "email")
          val _cursorIndexOfPhonePrefix: Int = getColumnIndexOrThrow(_cursor, "phonePrefix")
          val _cursorIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_cursor, "phoneNumber")
          // Sized from getCount before the loop, so a customer with two rows gets a list of
          // capacity two.
          val _result: MutableList<CustomerXBillingInformationDto> = ArrayList<CustomerXBillingInformationDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: CustomerXBillingInformationDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCustomer: String
            _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            val _tmpBusinessName: String
            _tmpBusinessName = _cursor.getString(_cursorIndexOfBusinessName)
            val _tmpIdTypeDocumentIdentity: TypeDocumentIdentityEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdTypeDocumentIdentity)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdTypeDocumentIdentity)
            }
            val _tmp_1: TypeDocumentIdentityEnum? = __enumsTypeConverter.toTypeDocumentIdentityEnum(_tmp)
            if (_tmp_1 == null) {
              // Any row whose document-identity value converts to null makes the call throw
              // instead of skipping that row.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum', but it was NULL.")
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
              // The invoice type follows the same rule, so both enum columns must convert to
              // non-null for every row of the customer.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TypeInvoiceEnum', but it was NULL.")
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
            // Arguments are positional and must follow the DTO constructor's order, as in getById.
            _item = CustomerXBillingInformationDto(_tmpId,_tmpIdCustomer,_tmpBusinessName,_tmpIdTypeDocumentIdentity,_tmpDocumentIdentityNumber,_tmpIdTypeInvoice,_tmpAddress,_tmpEmail,_tmpPhonePrefix,_tmpPhoneNumber)
            _result.add(_item)
          }
          return _result
        } finally {
          // Releases the cursor and the pooled query even when a row above throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The DAO creates its EnumsTypeConverter itself in a field, so it needs no converters supplied
   * by the database, and the list is empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
