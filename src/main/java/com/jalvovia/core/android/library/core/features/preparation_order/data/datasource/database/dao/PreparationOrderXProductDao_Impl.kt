/*
 * Stores and retrieves PreparationOrderXProductDto rows in a single PreparationOrderXProduct table
 * through Room. Writes go two ways: entity adapters handle whole-row insert, update and delete
 * plus a discount-only update, and shared prepared statements handle bulk deletes and state
 * changes. Each write runs inside an explicit transaction that CoroutinesRoom.execute places on
 * the database's transaction dispatcher. Reads take a pooled RoomSQLiteQuery, bind their filters,
 * walk the cursor and rebuild each DTO field by field. Enum and Date columns pass through the two
 * converter instances the class owns, and every statement, query and cursor it acquires is
 * returned in a finally block.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.ProductTypeEnum
import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderXProductDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderXProductDiscountPartialDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements the DAO over one RoomDatabase. The constructor stores that database and, in init,
 * builds the entity adapters and shared statements; nothing touches the database until a method
 * runs. The adapters and statements are created once per instance and reused by every call, and
 * each call acquires and releases what it needs. The two converter objects are instance fields, so
 * each DAO instance owns its own pair. The Suppress annotation silences unchecked-cast and
 * deprecation warnings for the whole class.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class PreparationOrderXProductDao_Impl(
  __db: RoomDatabase
) : PreparationOrderXProductDao {
  /**
   * The database behind every adapter, shared statement and query here. The write methods call
   * beginTransaction, setTransactionSuccessful and endTransaction on it directly, and the readers
   * pass it to query, so all work of one instance runs against this single database.
   */
  private val __db: RoomDatabase

  /**
   * Turns ProductTypeEnum and StatePreparationOrderEnum into Strings and ShippingTypeEnum into an
   * Int for binding, and turns them back when rows are read. The same instance serves writes,
   * filters and reads. That shared use is what lets a state written by update match the same state
   * later passed to a filter query.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Turns a Date into the Long stored in createdAt and updatedAt, and back again. A null on the
   * write side becomes SQL NULL. A null on the read side makes the reader throw
   * IllegalStateException, because the DTO holds both timestamps as non-null Dates.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Statement behind add. It binds all twenty columns of one DTO per execution and runs once for
   * each DTO in the vararg array.
   */
  private val __insertionAdapterOfPreparationOrderXProductDto:
      EntityInsertionAdapter<PreparationOrderXProductDto>

  /**
   * Statement behind delete(vararg). It reads only the DTO's id, so every other field of the
   * object passed in is ignored, and even an outdated copy with the right id removes the row.
   */
  private val __deletionAdapterOfPreparationOrderXProductDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXProductDto>

  /**
   * Statement behind update(vararg). It rewrites every column of the row whose id matches the DTO.
   * Any field the caller left stale or at a default value therefore overwrites the stored value as
   * well.
   */
  private val __updateAdapterOfPreparationOrderXProductDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXProductDto>

  /**
   * Statement behind updateDiscount. It changes discount and isPercentDiscount only and leaves
   * quantity, state, links and timestamps untouched, so a caller can change a discount without
   * loading and resending the full row.
   */
  private val __updateAdapterOfPreparationOrderXProductDiscountPartialDtoAsPreparationOrderXProductDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderXProductDiscountPartialDto>

  /**
   * Shared statement that empties the table; only the argument-less delete uses it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Shared statement that removes one row by id; deleteById binds the id into its single
   * placeholder.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Shared statement that removes every row of one preparation order; deleteByIdPreparationOrder
   * uses it.
   */
  private val __preparedStmtOfDeleteByIdPreparationOrder: SharedSQLiteStatement

  /**
   * Shared statement that removes every row linked to one course;
   * deleteByIdPreparationOrderXCourse uses it.
   */
  private val __preparedStmtOfDeleteByIdPreparationOrderXCourse: SharedSQLiteStatement

  /**
   * Shared statement that sets the fire link and the state of one row in one UPDATE. Because both
   * columns change in the same statement, no reader can see one of them changed without the other.
   */
  private val __preparedStmtOfUpdatePreparationOrderXFireById: SharedSQLiteStatement

  /**
   * Shared statement that changes only idState of one row; updateStateById uses it.
   */
  private val __preparedStmtOfUpdateStateById: SharedSQLiteStatement

  /**
   * Runs once per instance. Each object expression supplies only SQL text and, for the adapters, a
   * bind routine. The SQL is compiled when a statement is first acquired, so an error in the SQL
   * text shows up on the first call of the method that uses it, not at construction.
   */
  init {
    // Stored before the adapters are built. The adapters take the constructor parameter directly,
    // while the DAO methods later use this field to open transactions and run queries.
    this.__db = __db
    this.__insertionAdapterOfPreparationOrderXProductDto = object :
        EntityInsertionAdapter<PreparationOrderXProductDto>(__db) {
      // With OR REPLACE, an insert that collides with an existing row on a unique or primary-key
      // constraint deletes that row and writes the new one instead of failing, so add acts as an
      // upsert wherever such a constraint exists. The twenty placeholders are filled by position
      // in bind, so their order must match this column list exactly.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PreparationOrderXProduct` (`id`,`idProduct`,`idProductType`,`idPreparationOrder`,`idPreparationOrderXCourse`,`idPreparationOrderXFire`,`idPreparationArea`,`quantity`,`discount`,`isPercentDiscount`,`onTheHouse`,`note`,`serialNumber`,`idState`,`idWaiter`,`waiterFirstName`,`waiterLastName`,`createdAt`,`updatedAt`,`idShippingType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Indexes are one-based and follow the column list: 1 is id, 2 idProduct, 3 idProductType,
      // and so on up to 20 idShippingType. Every nullable value gets an explicit bindNull rather
      // than being skipped. When add passes several DTOs, the adapter reuses the same compiled
      // statement for each of them, and an index left unbound would keep the previous DTO's value.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderXProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idProduct)
        // The product type is written as the String its converter returns. If that String is null
        // the column gets NULL, and every reader in this class later rejects such a row with
        // IllegalStateException.
        val _tmpIdProductType: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmpIdProductType == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdProductType)
        }
        statement.bindString(4, entity.idPreparationOrder)
        // The course, fire and preparation-area links are optional. A NULL in
        // idPreparationOrderXCourse is exactly what the IS NULL queries further down select, so
        // leaving the course unset places a line in their results.
        if (entity.idPreparationOrderXCourse == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.idPreparationOrderXCourse)
        }
        if (entity.idPreparationOrderXFire == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.idPreparationOrderXFire)
        }
        if (entity.idPreparationArea == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.idPreparationArea)
        }
        // Quantity and discount are bound unchanged as REAL values. Nothing here rounds or
        // range-checks them, so a fractional quantity such as 0.5, or a negative one, is stored
        // exactly as given.
        statement.bindDouble(8, entity.quantity)
        statement.bindDouble(9, entity.discount)
        // SQLite has no boolean type, so percentDiscount is written as 1 or 0 at index 10 and
        // onTheHouse the same way at index 11. Every reader decodes any nonzero value as true.
        val _tmp: Int = if (entity.percentDiscount) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.onTheHouse) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        // note has no null branch, unlike serialNumber just below, and the readers likewise read
        // note back as a non-null String.
        statement.bindString(12, entity.note)
        if (entity.serialNumber == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.serialNumber)
        }
        // The state is stored as the converter's String. The filter and update methods below
        // convert their StatePreparationOrderEnum argument with the same converter. A row written
        // here therefore matches a later state filter only because both sides go through this one
        // mapping.
        val _tmpIdState: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmpIdState == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpIdState)
        }
        // The waiter id and both name parts are stored on the row itself and bound without null
        // checks; the readers return them straight from these columns.
        statement.bindString(15, entity.idWaiter)
        statement.bindString(16, entity.waiterFirstName)
        statement.bindString(17, entity.waiterLastName)
        // Both timestamps go through fromDateToLong and are stored as INTEGER. The adapter copies
        // whatever Dates the DTO carries and never sets or refreshes them itself, so updatedAt
        // changes only if the caller changed it before calling add or update.
        val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_2 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_2)
        }
        val _tmp_3: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_3 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_3)
        }
        // Shipping type is the only enum stored as a number. The converter's Int is widened with
        // toLong for bindLong; for example, an Int of 3 is bound as 3L at index 20.
        val _tmpIdShippingType: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmpIdShippingType == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpIdShippingType.toLong())
        }
      }
    }
    // Deletion needs only the key, so bind fills its single placeholder with the DTO's id.
    this.__deletionAdapterOfPreparationOrderXProductDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXProductDto>(__db) {
      // If no row has this id, the DELETE affects zero rows and raises no error.
      protected override fun createQuery(): String =
          "DELETE FROM `PreparationOrderXProduct` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderXProductDto) {
        statement.bindString(1, entity.id)
      }
    }
    // With OR ABORT, an update that breaks a constraint stops with an exception and undoes its own
    // change. Inside update, that exception also skips setTransactionSuccessful, so endTransaction
    // rolls back the rows already updated earlier in the same call.
    this.__updateAdapterOfPreparationOrderXProductDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderXProductDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PreparationOrderXProduct` SET `id` = ?,`idProduct` = ?,`idProductType` = ?,`idPreparationOrder` = ?,`idPreparationOrderXCourse` = ?,`idPreparationOrderXFire` = ?,`idPreparationArea` = ?,`quantity` = ?,`discount` = ?,`isPercentDiscount` = ?,`onTheHouse` = ?,`note` = ?,`serialNumber` = ?,`idState` = ?,`idWaiter` = ?,`waiterFirstName` = ?,`waiterLastName` = ?,`createdAt` = ?,`updatedAt` = ?,`idShippingType` = ? WHERE `id` = ?"

      // Indexes 1 to 20 repeat the insert layout column for column, and index 21 fills the WHERE
      // clause. Index 1 and index 21 both carry entity.id, so an update never changes a row's id.
      // Giving a line a new id takes a delete followed by an add.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderXProductDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idProduct)
        val _tmpIdProductType: String? = __enumsTypeConverter.fromProductTypeEnum(entity.productType)
        if (_tmpIdProductType == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpIdProductType)
        }
        statement.bindString(4, entity.idPreparationOrder)
        if (entity.idPreparationOrderXCourse == null) {
          statement.bindNull(5)
        } else {
          statement.bindString(5, entity.idPreparationOrderXCourse)
        }
        if (entity.idPreparationOrderXFire == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, entity.idPreparationOrderXFire)
        }
        if (entity.idPreparationArea == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, entity.idPreparationArea)
        }
        statement.bindDouble(8, entity.quantity)
        statement.bindDouble(9, entity.discount)
        val _tmp: Int = if (entity.percentDiscount) 1 else 0
        statement.bindLong(10, _tmp.toLong())
        val _tmp_1: Int = if (entity.onTheHouse) 1 else 0
        statement.bindLong(11, _tmp_1.toLong())
        statement.bindString(12, entity.note)
        if (entity.serialNumber == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, entity.serialNumber)
        }
        val _tmpIdState: String? = __enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmpIdState == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, _tmpIdState)
        }
        statement.bindString(15, entity.idWaiter)
        statement.bindString(16, entity.waiterFirstName)
        statement.bindString(17, entity.waiterLastName)
        val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_2 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_2)
        }
        val _tmp_3: Long? = __ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_3 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_3)
        }
        val _tmpIdShippingType: Int? = __enumsTypeConverter.fromShippingTypeEnum(entity.shippingType)
        if (_tmpIdShippingType == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpIdShippingType.toLong())
        }
        // This is the WHERE id. If no stored row has it, the update changes nothing, and unlike
        // add it does not create a row.
        statement.bindString(21, entity.id)
      }
    }
    // Maps the partial DTO onto the PreparationOrderXProduct table rather than onto a table of its
    // own, which lets a smaller object update part of a full row.
    this.__updateAdapterOfPreparationOrderXProductDiscountPartialDtoAsPreparationOrderXProductDto =
        object : EntityDeletionOrUpdateAdapter<PreparationOrderXProductDiscountPartialDto>(__db) {
      // Three placeholders: the two discount fields, then the row id that selects the row.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `PreparationOrderXProduct` SET `discount` = ?,`isPercentDiscount` = ? WHERE `id` = ?"

      // Index 1 takes the discount as REAL, index 2 the percent flag as 1 or 0, and index 3 the
      // id. For example, discount 15.0 with percentDiscount true binds 15.0, then 1, then the id.
      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderXProductDiscountPartialDto) {
        statement.bindDouble(1, entity.discount)
        val _tmp: Int = if (entity.percentDiscount) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindString(3, entity.id)
      }
    }
    // The query has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrderXProduct"
        return _query
      }
    }
    // Performs the same key-based removal as the deletion adapter, but callers pass only the id
    // string instead of a whole DTO.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrderXProduct WHERE id = ?"
        return _query
      }
    }
    // Removes every row of one preparation order in one statement, however many there are; zero
    // matches is not an error.
    this.__preparedStmtOfDeleteByIdPreparationOrder = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "DELETE FROM PreparationOrderXProduct WHERE idPreparationOrder = ?"
        return _query
      }
    }
    // Rows with NULL in idPreparationOrderXCourse never satisfy the equality test, so lines
    // outside any course survive this delete whatever argument is passed.
    this.__preparedStmtOfDeleteByIdPreparationOrderXCourse = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "\n        DELETE FROM PreparationOrderXProduct \n        WHERE idPreparationOrderXCourse = ?\n        "
        return _query
      }
    }
    // Placeholder order is fire, then state, then id. That order is why
    // updatePreparationOrderXFireById binds its arguments differently from its parameter list.
    this.__preparedStmtOfUpdatePreparationOrderXFireById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "\n        UPDATE PreparationOrderXProduct\n        SET idPreparationOrderXFire = ?,\n        idState = ?\n        WHERE id = ?\n        "
        return _query
      }
    }
    // Placeholder 1 is the state string and placeholder 2 is the id.
    this.__preparedStmtOfUpdateStateById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String =
            "\n        UPDATE PreparationOrderXProduct\n        SET idState = ?\n        WHERE id = ?\n        "
        return _query
      }
    }
  }

  /**
   * Inserts every given DTO. Passing true to execute runs the callable on the database's
   * transaction dispatcher. The explicit begin and end calls inside make the whole vararg one
   * unit: if any insert throws, nothing from this call is kept. An empty vararg opens and commits
   * an empty transaction.
   */
  public override suspend fun add(vararg preparationOrderXProducts:
      PreparationOrderXProductDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The adapter runs its compiled INSERT once per array element, in array order. A later DTO
        // with the same key as an earlier one in the same call replaces it under the OR REPLACE
        // rule.
        __insertionAdapterOfPreparationOrderXProductDto.insert(preparationOrderXProducts)
        // Marks the transaction for commit only after the last insert has succeeded.
        // endTransaction commits when this flag is set and rolls back otherwise.
        __db.setTransactionSuccessful()
      } finally {
        // Placed in finally so the transaction is always closed, on success and on exception
        // alike. An exception thrown by an insert still reaches the caller after the rollback.
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes each DTO's row by id in one transaction. DTOs whose ids are not stored count as zero
   * deletions and do not fail the call, and the affected count returned by handleMultiple is
   * discarded.
   */
  public override suspend fun delete(vararg preparationOrderXProducts:
      PreparationOrderXProductDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfPreparationOrderXProductDto.handleMultiple(preparationOrderXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Rewrites each DTO's row in one transaction. A DTO whose id is not stored is skipped rather
   * than inserted, so a caller that may be creating a row must use add instead.
   */
  public override suspend fun update(vararg preparationOrderXProducts:
      PreparationOrderXProductDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderXProductDto.handleMultiple(preparationOrderXProducts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Takes one partial DTO rather than a vararg, so it calls handle instead of handleMultiple. The
   * transaction still wraps the single statement, and an exception from it leaves the row as it
   * was.
   */
  public override suspend fun updateDiscount(preparationOrderXProductDiscountPartial:
      PreparationOrderXProductDiscountPartialDto): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderXProductDiscountPartialDtoAsPreparationOrderXProductDto.handle(preparationOrderXProductDiscountPartial)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Clears the whole table. The shared statement is acquired outside the transaction and released
   * in the outer finally, so it goes back for reuse even when executeUpdateDelete throws inside
   * the inner try.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // acquire hands out the compiled DELETE; each acquire must be matched by exactly one
      // release, which the outer finally provides.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of rows removed, which this method does not
          // pass on. On an empty table it simply removes nothing.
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
   * Binds the id before the transaction opens. If no row has that id, nothing is removed and the
   * call still returns normally, so callers cannot tell a hit from a miss.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
      object : Callable<Unit> {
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
   * Removes all lines of one order in a single statement. For example, with three rows whose
   * idPreparationOrder equals the argument and one row of another order, the DELETE removes the
   * three and leaves the fourth.
   */
  public override suspend fun deleteByIdPreparationOrder(idPreparationOrder: String): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdPreparationOrder.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idPreparationOrder)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdPreparationOrder.release(_stmt)
      }
    }
  })

  /**
   * Removes the lines linked to one course in one statement. Lines of other courses and lines with
   * no course stay in place, so clearing an order completely needs deleteByIdPreparationOrder.
   */
  public override suspend fun deleteByIdPreparationOrderXCourse(idPreparationOrderXCourse: String):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfDeleteByIdPreparationOrderXCourse.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idPreparationOrderXCourse)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteByIdPreparationOrderXCourse.release(_stmt)
      }
    }
  })

  /**
   * Assigns one row to a fire and sets its state in one statement. The parameters arrive as id,
   * fire, state, but the SQL expects fire, state, id, so each value is bound at its placeholder's
   * index rather than at its parameter position. Binding by parameter position would write the row
   * id into idPreparationOrderXFire and look the row up by fire id.
   */
  public override suspend fun updatePreparationOrderXFireById(
    id: String,
    idPreparationOrderXFire: String,
    statePreparationOrder: StatePreparationOrderEnum,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement =
          __preparedStmtOfUpdatePreparationOrderXFireById.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idPreparationOrderXFire)
      _argIndex = 2
      // If the converter returns null for the state, idState is set to NULL. Every reader in this
      // class would then throw IllegalStateException when it reaches that row.
      val _tmpStatePreparationOrder: String? =
          __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
      if (_tmpStatePreparationOrder == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmpStatePreparationOrder)
      }
      _argIndex = 3
      // The id fills the WHERE placeholder; an id that matches no row updates nothing and raises
      // no error.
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
        __preparedStmtOfUpdatePreparationOrderXFireById.release(_stmt)
      }
    }
  })

  /**
   * Changes only the state of one row, in a transaction of its own. The state goes to index 1 and
   * the id to index 2, following the SQL rather than the parameter list, whose order is id then
   * state.
   */
  public override suspend fun updateStateById(id: String, statePreparationOrder:
      StatePreparationOrderEnum): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStateById.acquire()
      var _argIndex: Int = 1
      val _tmpStatePreparationOrder: String? =
          __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
      if (_tmpStatePreparationOrder == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmpStatePreparationOrder)
      }
      _argIndex = 2
      // For example, a call with id "a" binds the converted state at 1 and "a" at 2, so only the
      // row whose id is "a" changes.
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
        __preparedStmtOfUpdateStateById.release(_stmt)
      }
    }
  })

  /**
   * Looks up one row by id and returns the mapped DTO, or null. The RoomSQLiteQuery is taken from
   * Room's pool with room for one argument and is bound on the calling thread, so the callable
   * below only runs it. Passing false to execute means no transaction is opened for the read.
   */
  public override suspend fun getById(id: String): PreparationOrderXProductDto? {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PreparationOrderXProduct WHERE id = ?", 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // The signal is handed to execute, which cancels it if the calling coroutine is cancelled.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<PreparationOrderXProductDto?> {
      public override fun call(): PreparationOrderXProductDto? {
        // Passing false to query returns the cursor as is, without first copying its rows into
        // memory.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column indexes are looked up by name once, before any row is read.
          // getColumnIndexOrThrow throws if the table lacks one of the twenty names, so a schema
          // out of step with this code fails here rather than halfway through a row.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: PreparationOrderXProductDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            // Required String fields are read with getString without an isNull check. A NULL in
            // such a column would be assigned to a non-null Kotlin variable and fail at runtime.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            // Whenever toProductTypeEnum returns null, the read stops with IllegalStateException,
            // because the DTO's product type cannot be null. The exception leaves through the
            // finally below, which still closes the cursor and releases the query.
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            // Quantity and discount are read back as doubles with no null branch, matching the
            // non-null Double fields the adapters write.
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            // Any nonzero integer reads as true: 1 gives true, 0 gives false, and a stored 2 would
            // also give true.
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            // The state is decoded the same way as the product type: first a nullable String, then
            // the converter. A null result ends the whole read with IllegalStateException.
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            // A NULL createdAt, or any null from fromLongToDate, throws with the java.util.Date
            // message. updatedAt below is checked the same way with the same text, so the message
            // alone does not show which timestamp failed.
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            // Arguments are positional and follow the order in which the columns were read; any
            // change to the DTO constructor's parameter order has to be mirrored here.
            _result = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
          } else {
            _result = null
          }
          return _result
        } finally {
          // The cursor is closed before the query goes back to the pool. Both steps sit in
          // finally, so they run on a normal return, on a null result and on an exception from the
          // mapping.
          _cursor.close()
          // After release, the RoomSQLiteQuery may be handed to another caller, so this call must
          // not use it again.
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row of the table. There is no ORDER BY, so the order is whatever SQLite
   * delivers, and callers must not rely on it.
   */
  public override suspend fun list(): List<PreparationOrderXProductDto> {
    // Zero argument slots, since the query has no placeholders; nothing is bound before execution.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PreparationOrderXProduct", 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          // Pre-sized to the cursor's row count so the loop never has to grow the list. An empty
          // table yields an empty list, never null.
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          // The cursor starts before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row; no moveToFirst is needed.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              // A throw inside the loop drops the rows already collected. The caller gets the
              // exception and never a partial list.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
            // Each DTO is appended in cursor order. The list is returned as built, so the caller
            // receives a List that is backed by a MutableList.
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
   * Lists the lines of one course, whichever order they belong to. A line with no course has NULL
   * in that column and cannot match, which is why
   * listByIdPreparationOrderAndIdPreparationOrderXCourseNull exists separately.
   */
  public override suspend fun listByIdPreparationOrderXCourse(idPreparationOrderXCourse: String):
      List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM PreparationOrderXProduct WHERE idPreparationOrderXCourse = ?", 1)
    var _argIndex: Int = 1
    // The course id fills the only placeholder; an id that no row carries returns an empty list.
    _statement.bindString(_argIndex, idPreparationOrderXCourse)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        // The read runs without a transaction, so a write committed between two separate read
        // calls can make them disagree. Each call sees the table as it stands when its own query
        // runs.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            // The indexes resolved above stay valid on every row, because all rows of one cursor
            // share the same columns.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            // The waiter's names come back exactly as the row holds them; none of these queries
            // joins them against another table.
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            // Each DTO is a new object built from the cursor. Changing it does nothing to the
            // stored row until it is passed to update or add.
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Lists the lines of one order in one state. The state is converted with the same converter the
   * writes use. If the converter gives null, NULL is bound, and idState = NULL is never true in
   * SQL, so the method returns an empty list rather than the rows whose state is NULL.
   */
  public override suspend fun
      listByIdPreparationOrderAndState(idPreparationOrder: String, statePreparationOrder:
      StatePreparationOrderEnum): List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrder = ?\n        AND idState = ?\n        ",
        2)
    var _argIndex: Int = 1
    // Both arguments are bound on the calling thread before execute, at indexes matching the
    // placeholder order: the order id first, then the state.
    _statement.bindString(_argIndex, idPreparationOrder)
    _argIndex = 2
    val _tmpStatePreparationOrder: String? =
        __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
    if (_tmpStatePreparationOrder == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmpStatePreparationOrder)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          // For example, an order with lines in two states yields only the lines whose idState
          // equals the converted argument. SQLite has already filtered out the other lines, so
          // this loop only converts columns.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              // serialNumber is the only optional free-text field; a NULL stays null rather than
              // becoming an empty string.
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Lists the lines of one order that sit outside any course, in one state. The IS NULL test is
   * written into the SQL rather than bound, because an equality against a bound NULL never
   * matches; only two arguments are bound.
   */
  public override suspend fun
      listByIdPreparationOrderAndIdPreparationOrderXCourseNullAndState(idPreparationOrder: String,
      statePreparationOrder: StatePreparationOrderEnum): List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrder = ?\n        AND idPreparationOrderXCourse IS NULL\n        AND idState = ?\n        ",
        2)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPreparationOrder)
    _argIndex = 2
    val _tmpStatePreparationOrder: String? =
        __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
    if (_tmpStatePreparationOrder == null) {
      // As in the other state filters, a null conversion binds NULL, and the query then returns an
      // empty list.
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmpStatePreparationOrder)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          // For example, if an order has a course-less line and a coursed line in the requested
          // state, only the course-less one is returned.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Applies three filters at once: order, course and state. The course comparison uses equality,
   * so this method never returns course-less lines; those come from the IS NULL variant above.
   */
  public override suspend fun
      listByIdPreparationOrderAndIdPreparationOrderXCourseAndState(idPreparationOrder: String,
      idPreparationOrderXCourse: String, statePreparationOrder: StatePreparationOrderEnum):
      List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrder = ?\n        AND idPreparationOrderXCourse = ?\n        AND idState = ?\n        ",
        3)
    // Arguments are bound at indexes 1, 2 and 3 in the order the placeholders appear: order id,
    // course id, then state.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPreparationOrder)
    _argIndex = 2
    _statement.bindString(_argIndex, idPreparationOrderXCourse)
    _argIndex = 3
    val _tmpStatePreparationOrder: String? =
        __enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
    if (_tmpStatePreparationOrder == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmpStatePreparationOrder)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          // Every row in this cursor already satisfies all three filters, so the loop does no
          // further checks and only converts columns.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Lists all course-less lines of one order, in every state; unlike the state variant above, it
   * binds a single argument.
   */
  public override suspend
      fun listByIdPreparationOrderAndIdPreparationOrderXCourseNull(idPreparationOrder: String):
      List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrder = ?\n        AND idPreparationOrderXCourse IS NULL\n        ",
        1)
    var _argIndex: Int = 1
    // The order id fills the only placeholder; course-lessness is enforced by the IS NULL text,
    // not by a bound value.
    _statement.bindString(_argIndex, idPreparationOrder)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          // For example, an order with two course-less lines and one coursed line returns a list
          // of two.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Lists the lines of one order that belong to one given course, in every state. Lines of the
   * same course under another order are excluded by the idPreparationOrder filter.
   */
  public override suspend fun
      listByIdPreparationOrderAndIdPreparationOrderXCourse(idPreparationOrder: String,
      idPreparationOrderXCourse: String): List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrder = ?\n        AND idPreparationOrderXCourse = ?\n        ",
        2)
    // The order id goes to index 1 and the course id to index 2; swapping them would match neither
    // column for a real pair of ids.
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, idPreparationOrder)
    _argIndex = 2
    _statement.bindString(_argIndex, idPreparationOrderXCourse)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Lists the lines assigned to one fire that sit outside any course. Lines of that fire that do
   * have a course are left out by the IS NULL test.
   */
  public override suspend
      fun listByIdPreparationOrderXFireAndIdPreparationOrderXCourseNull(idPreparationOrderXFire:
      String): List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrderXFire = ?\n        AND idPreparationOrderXCourse IS NULL\n        ",
        1)
    var _argIndex: Int = 1
    // Only the fire id is bound; an unknown fire id returns an empty list.
    _statement.bindString(_argIndex, idPreparationOrderXFire)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Lists the lines of one fire within one course. A fire's course-less lines need
   * listByIdPreparationOrderXFireAndIdPreparationOrderXCourseNull instead, because equality never
   * matches NULL.
   */
  public override suspend fun
      listByIdPreparationOrderXFireAndIdPreparationOrderXCourse(idPreparationOrderXFire: String,
      idPreparationOrderXCourse: String): List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrderXFire = ?\n        AND idPreparationOrderXCourse = ?\n        ",
        2)
    var _argIndex: Int = 1
    // The fire id goes to index 1 and the course id to index 2, matching the placeholder order in
    // the SQL.
    _statement.bindString(_argIndex, idPreparationOrderXFire)
    _argIndex = 2
    _statement.bindString(_argIndex, idPreparationOrderXCourse)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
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
   * Returns every line assigned to one fire, with or without a course. A line whose
   * idPreparationOrderXFire is NULL belongs to no fire and is never returned.
   */
  public override suspend fun listByIdPreparationOrderXFire(idPreparationOrderXFire: String):
      List<PreparationOrderXProductDto> {
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(
        "\n        SELECT * \n        FROM PreparationOrderXProduct\n        WHERE idPreparationOrderXFire = ?\n        ",
        1)
    var _argIndex: Int = 1
    // The single placeholder takes the fire id as bound text; no conversion is involved, unlike
    // the state filters.
    _statement.bindString(_argIndex, idPreparationOrderXFire)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderXProductDto>> {
      public override fun call(): List<PreparationOrderXProductDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          val _cursorIndexOfIdProductType: Int = getColumnIndexOrThrow(_cursor, "idProductType")
          val _cursorIndexOfIdPreparationOrder: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrder")
          val _cursorIndexOfIdPreparationOrderXCourse: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXCourse")
          val _cursorIndexOfIdPreparationOrderXFire: Int = getColumnIndexOrThrow(_cursor, "idPreparationOrderXFire")
          val _cursorIndexOfIdPreparationArea: Int = getColumnIndexOrThrow(_cursor, "idPreparationArea")
          val _cursorIndexOfQuantity: Int = getColumnIndexOrThrow(_cursor, "quantity")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          val _cursorIndexOfOnTheHouse: Int = getColumnIndexOrThrow(_cursor, "onTheHouse")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfSerialNumber: Int = getColumnIndexOrThrow(_cursor, "serialNumber")
          val _cursorIndexOfIdState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _cursorIndexOfIdShippingType: Int = getColumnIndexOrThrow(_cursor, "idShippingType")
          val _result: MutableList<PreparationOrderXProductDto> = ArrayList<PreparationOrderXProductDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderXProductDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            val _tmpIdProductType: ProductTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdProductType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdProductType)
            }
            val _tmp_1: ProductTypeEnum? = __enumsTypeConverter.toProductTypeEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ProductTypeEnum', but it was NULL.")
            } else {
              _tmpIdProductType = _tmp_1
            }
            val _tmpIdPreparationOrder: String
            _tmpIdPreparationOrder = _cursor.getString(_cursorIndexOfIdPreparationOrder)
            val _tmpIdPreparationOrderXCourse: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXCourse)) {
              _tmpIdPreparationOrderXCourse = null
            } else {
              _tmpIdPreparationOrderXCourse = _cursor.getString(_cursorIndexOfIdPreparationOrderXCourse)
            }
            val _tmpIdPreparationOrderXFire: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationOrderXFire)) {
              _tmpIdPreparationOrderXFire = null
            } else {
              _tmpIdPreparationOrderXFire = _cursor.getString(_cursorIndexOfIdPreparationOrderXFire)
            }
            val _tmpIdPreparationArea: String?
            if (_cursor.isNull(_cursorIndexOfIdPreparationArea)) {
              _tmpIdPreparationArea = null
            } else {
              _tmpIdPreparationArea = _cursor.getString(_cursorIndexOfIdPreparationArea)
            }
            val _tmpQuantity: Double
            _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_2 != 0
            val _tmpOnTheHouse: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfOnTheHouse)
            _tmpOnTheHouse = _tmp_3 != 0
            val _tmpNote: String
            _tmpNote = _cursor.getString(_cursorIndexOfNote)
            val _tmpSerialNumber: String?
            if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
              _tmpSerialNumber = null
            } else {
              _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
            }
            val _tmpIdState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfIdState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfIdState)
            }
            val _tmp_5: StatePreparationOrderEnum? =
                __enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpIdState = _tmp_5
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCreatedAt: Date
            val _tmp_6: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_7: Date? = __ariTypeConverters.fromLongToDate(_tmp_6)
            if (_tmp_7 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_7
            }
            val _tmpUpdatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_9: Date? = __ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_9
            }
            val _tmpIdShippingType: ShippingTypeEnum
            val _tmp_10: Int?
            if (_cursor.isNull(_cursorIndexOfIdShippingType)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getInt(_cursorIndexOfIdShippingType)
            }
            val _tmp_11: ShippingTypeEnum? = __enumsTypeConverter.toShippingTypeEnum(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.ShippingTypeEnum', but it was NULL.")
            } else {
              _tmpIdShippingType = _tmp_11
            }
            _item = PreparationOrderXProductDto(_tmpId,_tmpIdProduct,_tmpIdProductType,_tmpIdPreparationOrder,_tmpIdPreparationOrderXCourse,_tmpIdPreparationOrderXFire,_tmpIdPreparationArea,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpOnTheHouse,_tmpNote,_tmpSerialNumber,_tmpIdState,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCreatedAt,_tmpUpdatedAt,_tmpIdShippingType)
            _result.add(_item)
          }
          // Returned only after all rows are mapped; the finally below still closes the cursor and
          // releases the query before the list reaches the caller.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Reports that no converter instances have to be supplied when the database is built, because
   * both converters are created inside this class.
   */
  public companion object {
    /**
     * JvmStatic exposes the method as a static on the class for Java callers, next to the Kotlin
     * companion access.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
