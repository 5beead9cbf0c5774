/*
 * Stores discount rows in a SQLite table through Room and reads them back, either alone or
 * together with five child tables keyed by the discount id. Writes go through three entity
 * adapters (insert-or-replace, delete by id, update-or-replace) and one shared statement that
 * empties the table, and each write runs inside an explicit transaction on the dispatcher that
 * CoroutinesRoom.execute picks. Reads build a pooled RoomSQLiteQuery, walk the cursor and turn
 * columns back into DiscountDto through the two converter instances this class owns, which are
 * also used in the other direction when binding. The two date-filtered reads first collect the
 * distinct discount ids into five maps and fill each map with one IN query per child table. They
 * then rewind the cursor and pair every row with its filled lists. The connection, adapters and
 * converters are created once in the constructor and shared by every call.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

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

import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DayOfWeekEnum
import com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum
import com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountScheduleDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.custom.DiscountWithDetailDto

import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements DiscountDao on the RoomDatabase passed to the constructor. The suppression silences
 * the unchecked casts of the ArrayMap values in the relation reads, and any deprecation warnings
 * raised by the Room calls used here.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class DiscountDao_Impl(
  __db: RoomDatabase,
) : DiscountDao {
  /**
   * Single database handle behind every adapter, shared statement and query in this class.
   * Transactions begun on it wrap the batch writes and the relation reads, so every step of one
   * call sees the same connection state.
   */
  private val __db: RoomDatabase

  /**
   * Binds one DiscountDto per execution of an INSERT OR REPLACE. When a row conflicts with an
   * existing one on a uniqueness rule, the old row is replaced instead of the insert failing. That
   * is why add works both for new discounts and for overwriting stored ones.
   */
  private val __insertionAdapterOfDiscountDto: EntityInsertionAdapter<DiscountDto>

  /**
   * Deletes by the id column only. All other fields of the DiscountDto passed in are ignored, so
   * an outdated copy of a discount still removes the stored row with the same id.
   */
  private val __deletionAdapterOfDiscountDto: EntityDeletionOrUpdateAdapter<DiscountDto>

  /**
   * Rewrites all 25 columns of the row whose id matches the entity's id. When nothing matches, no
   * row changes and nothing is inserted, so this is not an upsert.
   */
  private val __updateAdapterOfDiscountDto: EntityDeletionOrUpdateAdapter<DiscountDto>

  /**
   * Holds the statement that removes every Discount row. SharedSQLiteStatement hands out one
   * compiled statement through acquire and release, so each use must pair the two calls, as
   * delete() does in its outer finally.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Turns the enum fields into the text stored in their columns and back again. Day-of-week is
   * read from an integer column through this same instance. A null result from any of its
   * to-methods on a required column makes the read throw.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Turns Date values into Long for storage and for query parameters, and Long back into Date when
   * reading dateTimeStart and dateTimeEnd. A null from fromDateToLong is bound as SQL NULL.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()
  /**
   * Every adapter and the shared statement are built here against the same __db, so this object
   * must be created after the database and is tied to it for its whole life.
   */
  init {
    this.__db = __db
    // The column list and the 25 placeholders must stay in step with the bind indices below.
    // Adding or moving a column means changing the column list, the placeholder count and every
    // later bind position together, or values land in the wrong columns.
    this.__insertionAdapterOfDiscountDto = object : EntityInsertionAdapter<DiscountDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `Discount` (`id`,`name`,`idDiscountType`,`amount`,`isPercent`,`currency`,`idDiscountApplyType`,`canBeStackable`,`applyAllDays`,`applyToAssociatedClient`,`applyToNewClient`,`applyToAllClients`,`idDiscountMinimumPurchaseType`,`minimumPurchaseValue`,`dateTimeStart`,`dateTimeEnd`,`maximumScopeEnable`,`maximumUseByPersonEnable`,`maximumAmountEnable`,`maximumAmount`,`idDiscountPurchaseType`,`purchaseValue`,`receiveQuantity`,`receiveDiscount`,`receiveIsPercent`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Booleans are written as 1 or 0 with bindLong, doubles are bound unchanged, and each enum
      // or date goes through a converter with a NULL fallback. For example, an entity with percent
      // = true and canBeStackable = false binds 1 at position 5 and 0 at position 8.
      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        // If the converter returns null for the discount type, position 3 is bound as NULL. The
        // write still succeeds, but list() and both date reads will then throw on that row,
        // because they require a non-null DiscountTypeEnum.
        val _tmp: String? = __enumsTypeConverter.fromDiscountTypeEnum(entity.discountType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        statement.bindDouble(4, entity.amount)
        // The entity property percent goes into the isPercent column. On reading, any nonzero
        // value in that column comes back as true.
        val _tmp_1: Int = if (entity.percent) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_2)
        }
        val _tmp_3: String? =
            __enumsTypeConverter.fromDiscountApplyTypeEnum(entity.discountApplyType)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_3)
        }
        val _tmp_4: Int = if (entity.canBeStackable) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.applyAllDays) 1 else 0
        statement.bindLong(9, _tmp_5.toLong())
        // The three customer flags of the entity are written to the applyTo...Client columns. The
        // read side puts them back by position in the DiscountDto constructor, so the order of
        // these binds and of the constructor arguments must match.
        val _tmp_6: Int = if (entity.applyToAssociatedCustomer) 1 else 0
        statement.bindLong(10, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.applyToNewCustomer) 1 else 0
        statement.bindLong(11, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.applyToAllCustomers) 1 else 0
        statement.bindLong(12, _tmp_8.toLong())
        val _tmp_9: String? =
            __enumsTypeConverter.fromDiscountMinimumPurchaseTypeEnum(entity.discountMinimumPurchaseType)
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_9)
        }
        statement.bindDouble(14, entity.minimumPurchaseValue)
        // dateTimeStart is stored as a Long. A null conversion binds NULL here, and every read
        // later rejects that row with error(), because the start date is required when reading.
        val _tmp_10: Long? = __ariTypeConverters.fromDateToLong(entity.dateTimeStart)
        if (_tmp_10 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_10)
        }
        // dateTimeEnd may be bound as NULL. Both date-filtered reads treat a NULL end as a
        // discount with no end, so it matches every date on or after its start.
        val _tmp_11: Long? = __ariTypeConverters.fromDateToLong(entity.dateTimeEnd)
        if (_tmp_11 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_11)
        }
        val _tmp_12: Int = if (entity.maximumScopeEnable) 1 else 0
        statement.bindLong(17, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.maximumUseByPersonEnable) 1 else 0
        statement.bindLong(18, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.maximumAmountEnable) 1 else 0
        statement.bindLong(19, _tmp_14.toLong())
        statement.bindDouble(20, entity.maximumAmount)
        // The entity property purchaseTypeEnum is stored in the idDiscountPurchaseType column.
        val _tmp_15: String? =
            __enumsTypeConverter.fromDiscountPurchaseTypeEnum(entity.purchaseTypeEnum)
        if (_tmp_15 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_15)
        }
        statement.bindDouble(22, entity.purchaseValue)
        // receiveQuantity is bound with bindDouble, so fractional quantities are kept as they are.
        statement.bindDouble(23, entity.receiveQuantity)
        statement.bindDouble(24, entity.receiveDiscount)
        val _tmp_16: Int = if (entity.receivePercent) 1 else 0
        statement.bindLong(25, _tmp_16.toLong())
      }
    }
    // Uses the id as the only match criterion. A DiscountDto whose id is not stored simply affects
    // zero rows.
    this.__deletionAdapterOfDiscountDto = object : EntityDeletionOrUpdateAdapter<DiscountDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `Discount` WHERE `id` = ?"

      // Only position 1 is bound, because the DELETE has a single placeholder for the id.
      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountDto) {
        statement.bindString(1, entity.id)
      }
    }
    // The UPDATE has 26 placeholders: 25 for SET and a final one for WHERE id. OR REPLACE means
    // that if the new values collide with another row on a uniqueness rule, the other row is
    // removed so this update can go through.
    this.__updateAdapterOfDiscountDto = object : EntityDeletionOrUpdateAdapter<DiscountDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `Discount` SET `id` = ?,`name` = ?,`idDiscountType` = ?,`amount` = ?,`isPercent` = ?,`currency` = ?,`idDiscountApplyType` = ?,`canBeStackable` = ?,`applyAllDays` = ?,`applyToAssociatedClient` = ?,`applyToNewClient` = ?,`applyToAllClients` = ?,`idDiscountMinimumPurchaseType` = ?,`minimumPurchaseValue` = ?,`dateTimeStart` = ?,`dateTimeEnd` = ?,`maximumScopeEnable` = ?,`maximumUseByPersonEnable` = ?,`maximumAmountEnable` = ?,`maximumAmount` = ?,`idDiscountPurchaseType` = ?,`purchaseValue` = ?,`receiveQuantity` = ?,`receiveDiscount` = ?,`receiveIsPercent` = ? WHERE `id` = ?"

      // Positions 1 to 25 repeat the insertion bind exactly, so any column change must be made in
      // both bind methods and in both SQL strings.
      protected override fun bind(statement: SupportSQLiteStatement, entity: DiscountDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.name)
        val _tmp: String? = __enumsTypeConverter.fromDiscountTypeEnum(entity.discountType)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmp)
        }
        statement.bindDouble(4, entity.amount)
        val _tmp_1: Int = if (entity.percent) 1 else 0
        statement.bindLong(5, _tmp_1.toLong())
        val _tmp_2: String? = __enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp_2 == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp_2)
        }
        val _tmp_3: String? =
            __enumsTypeConverter.fromDiscountApplyTypeEnum(entity.discountApplyType)
        if (_tmp_3 == null) {
          statement.bindNull(7)
        } else {
          statement.bindString(7, _tmp_3)
        }
        val _tmp_4: Int = if (entity.canBeStackable) 1 else 0
        statement.bindLong(8, _tmp_4.toLong())
        val _tmp_5: Int = if (entity.applyAllDays) 1 else 0
        statement.bindLong(9, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.applyToAssociatedCustomer) 1 else 0
        statement.bindLong(10, _tmp_6.toLong())
        val _tmp_7: Int = if (entity.applyToNewCustomer) 1 else 0
        statement.bindLong(11, _tmp_7.toLong())
        val _tmp_8: Int = if (entity.applyToAllCustomers) 1 else 0
        statement.bindLong(12, _tmp_8.toLong())
        val _tmp_9: String? =
            __enumsTypeConverter.fromDiscountMinimumPurchaseTypeEnum(entity.discountMinimumPurchaseType)
        if (_tmp_9 == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, _tmp_9)
        }
        statement.bindDouble(14, entity.minimumPurchaseValue)
        val _tmp_10: Long? = __ariTypeConverters.fromDateToLong(entity.dateTimeStart)
        if (_tmp_10 == null) {
          statement.bindNull(15)
        } else {
          statement.bindLong(15, _tmp_10)
        }
        val _tmp_11: Long? = __ariTypeConverters.fromDateToLong(entity.dateTimeEnd)
        if (_tmp_11 == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmp_11)
        }
        val _tmp_12: Int = if (entity.maximumScopeEnable) 1 else 0
        statement.bindLong(17, _tmp_12.toLong())
        val _tmp_13: Int = if (entity.maximumUseByPersonEnable) 1 else 0
        statement.bindLong(18, _tmp_13.toLong())
        val _tmp_14: Int = if (entity.maximumAmountEnable) 1 else 0
        statement.bindLong(19, _tmp_14.toLong())
        statement.bindDouble(20, entity.maximumAmount)
        val _tmp_15: String? =
            __enumsTypeConverter.fromDiscountPurchaseTypeEnum(entity.purchaseTypeEnum)
        if (_tmp_15 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_15)
        }
        statement.bindDouble(22, entity.purchaseValue)
        statement.bindDouble(23, entity.receiveQuantity)
        statement.bindDouble(24, entity.receiveDiscount)
        val _tmp_16: Int = if (entity.receivePercent) 1 else 0
        statement.bindLong(25, _tmp_16.toLong())
        // Position 26 fills the WHERE clause with the same id bound at position 1, so the row
        // keeps its key. For an entity with id "A", this runs SET id = "A", ... WHERE id = "A".
        statement.bindString(26, entity.id)
      }
    }
    // Has no placeholders and no WHERE clause, so every execution clears the whole table.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM Discount"
        return _query
      }
    }
  }

  /**
   * Inserts all given discounts in one transaction. Passing true to CoroutinesRoom.execute moves
   * the Callable off the caller's thread onto Room's transaction dispatcher. Inside it,
   * begin/setTransactionSuccessful/end makes the batch all-or-nothing: if the third of five
   * inserts throws, the first two are rolled back too.
   */
  public override suspend fun add(discounts: Array<out DiscountDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The adapter runs its compiled statement once per array element in order. When two
        // elements share an id, the later one replaces the earlier. An empty array commits an
        // empty transaction.
        __insertionAdapterOfDiscountDto.insert(discounts)
        // Reached only if every insert returned normally. endTransaction in the finally block
        // commits only when this flag was set, and otherwise rolls back.
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same all-or-nothing insert as the array overload, for a List; elements are written in list
   * order.
   */
  public override suspend fun add(discounts: List<DiscountDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiscountDto.insert(discounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each given discount by id inside one transaction. handleMultiple returns the number of
   * affected rows, but that count is discarded here, so callers cannot tell whether any id was
   * actually present.
   */
  public override suspend fun delete(discounts: Array<out DiscountDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfDiscountDto.handleMultiple(discounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Updates each given discount by id inside one transaction. Entities whose id is not stored
   * change nothing. Use add when a missing row should be created.
   */
  public override suspend fun update(discounts: Array<out DiscountDto>): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // If one update throws, for example on a constraint error, the transaction is left
        // unmarked and the updates before it are rolled back.
        __updateAdapterOfDiscountDto.handleMultiple(discounts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Removes every discount. The statement is acquired before the transaction and released in the
   * outer finally, so it returns to the shared statement even when beginTransaction or the delete
   * itself throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of removed rows, but that number is ignored.
          // Rows in the child tables are not touched by this statement.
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
   * Reads every discount without its child tables. Passing false means the query is not wrapped in
   * a transaction. The cancellation signal lets a cancelled coroutine stop the read.
   */
  public override suspend fun list(): List<DiscountDto> {
    val _sql: String = "SELECT * FROM Discount"
    // Takes a pooled query object with zero bind arguments. The finally block at the end of call()
    // releases it, even if reading a row throws.
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DiscountDto>> {
      public override fun call(): List<DiscountDto> {
        // Runs once the Callable is on the background thread. The cursor is closed in the finally
        // block, so it does not leak when a conversion throws halfway through.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Column positions are looked up by name once, before the loop, so the column order
          // produced by SELECT * does not matter. getColumnIndexOrThrow throws immediately if a
          // column is missing, so a renamed column fails loudly instead of reading the wrong data.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
          val _cursorIndexOfIdDiscountType: Int = getColumnIndexOrThrow(_cursor, "idDiscountType")
          val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
          val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
          val _cursorIndexOfIdDiscountApplyType: Int = getColumnIndexOrThrow(_cursor,
              "idDiscountApplyType")
          val _cursorIndexOfCanBeStackable: Int = getColumnIndexOrThrow(_cursor, "canBeStackable")
          val _cursorIndexOfApplyAllDays: Int = getColumnIndexOrThrow(_cursor, "applyAllDays")
          val _cursorIndexOfApplyToAssociatedClient: Int = getColumnIndexOrThrow(_cursor,
              "applyToAssociatedClient")
          val _cursorIndexOfApplyToNewClient: Int = getColumnIndexOrThrow(_cursor, "applyToNewClient")
          val _cursorIndexOfApplyToAllClients: Int = getColumnIndexOrThrow(_cursor,
              "applyToAllClients")
          val _cursorIndexOfIdDiscountMinimumPurchaseType: Int = getColumnIndexOrThrow(_cursor,
              "idDiscountMinimumPurchaseType")
          val _cursorIndexOfMinimumPurchaseValue: Int = getColumnIndexOrThrow(_cursor,
              "minimumPurchaseValue")
          val _cursorIndexOfDateTimeStart: Int = getColumnIndexOrThrow(_cursor, "dateTimeStart")
          val _cursorIndexOfDateTimeEnd: Int = getColumnIndexOrThrow(_cursor, "dateTimeEnd")
          val _cursorIndexOfMaximumScopeEnable: Int = getColumnIndexOrThrow(_cursor,
              "maximumScopeEnable")
          val _cursorIndexOfMaximumUseByPersonEnable: Int = getColumnIndexOrThrow(_cursor,
              "maximumUseByPersonEnable")
          val _cursorIndexOfMaximumAmountEnable: Int = getColumnIndexOrThrow(_cursor,
              "maximumAmountEnable")
          val _cursorIndexOfMaximumAmount: Int = getColumnIndexOrThrow(_cursor, "maximumAmount")
          val _cursorIndexOfIdDiscountPurchaseType: Int = getColumnIndexOrThrow(_cursor,
              "idDiscountPurchaseType")
          val _cursorIndexOfPurchaseValue: Int = getColumnIndexOrThrow(_cursor, "purchaseValue")
          val _cursorIndexOfReceiveQuantity: Int = getColumnIndexOrThrow(_cursor, "receiveQuantity")
          val _cursorIndexOfReceiveDiscount: Int = getColumnIndexOrThrow(_cursor, "receiveDiscount")
          val _cursorIndexOfReceiveIsPercent: Int = getColumnIndexOrThrow(_cursor,
              "receiveIsPercent")
          // The list is sized to the cursor's row count up front, so it does not need to grow
          // while rows are added.
          val _result: MutableList<DiscountDto> = ArrayList<DiscountDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiscountDto
            val _tmpId: String
            // id and name are assigned to non-null String types. A NULL in either column fails
            // this assignment with a null-check exception.
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpName: String
            _tmpName = _cursor.getString(_cursorIndexOfName)
            val _tmpIdDiscountType: DiscountTypeEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfIdDiscountType)
            }
            val _tmp_1: DiscountTypeEnum? = __enumsTypeConverter.toDiscountTypeEnum(_tmp)
            if (_tmp_1 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountTypeEnum', but it was NULL.")
            } else {
              _tmpIdDiscountType = _tmp_1
            }
            val _tmpAmount: Double
            _tmpAmount = _cursor.getDouble(_cursorIndexOfAmount)
            val _tmpIsPercent: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPercent)
            // Any nonzero stored value counts as true. For example, 1 and 2 both read as true, and
            // only 0 reads as false.
            _tmpIsPercent = _tmp_2 != 0
            val _tmpCurrency: CurrencyEnum
            val _tmp_3: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_3 = null
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmp_4: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_3)
            if (_tmp_4 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_4
            }
            val _tmpIdDiscountApplyType: DiscountApplyTypeEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfIdDiscountApplyType)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfIdDiscountApplyType)
            }
            val _tmp_6: DiscountApplyTypeEnum? =
                __enumsTypeConverter.toDiscountApplyTypeEnum(_tmp_5)
            if (_tmp_6 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum', but it was NULL.")
            } else {
              _tmpIdDiscountApplyType = _tmp_6
            }
            val _tmpCanBeStackable: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfCanBeStackable)
            _tmpCanBeStackable = _tmp_7 != 0
            val _tmpApplyAllDays: Boolean
            val _tmp_8: Int
            _tmp_8 = _cursor.getInt(_cursorIndexOfApplyAllDays)
            _tmpApplyAllDays = _tmp_8 != 0
            val _tmpApplyToAssociatedClient: Boolean
            val _tmp_9: Int
            _tmp_9 = _cursor.getInt(_cursorIndexOfApplyToAssociatedClient)
            _tmpApplyToAssociatedClient = _tmp_9 != 0
            val _tmpApplyToNewClient: Boolean
            val _tmp_10: Int
            _tmp_10 = _cursor.getInt(_cursorIndexOfApplyToNewClient)
            _tmpApplyToNewClient = _tmp_10 != 0
            val _tmpApplyToAllClients: Boolean
            val _tmp_11: Int
            _tmp_11 = _cursor.getInt(_cursorIndexOfApplyToAllClients)
            _tmpApplyToAllClients = _tmp_11 != 0
            val _tmpIdDiscountMinimumPurchaseType: DiscountMinimumPurchaseTypeEnum
            val _tmp_12: String?
            if (_cursor.isNull(_cursorIndexOfIdDiscountMinimumPurchaseType)) {
              _tmp_12 = null
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfIdDiscountMinimumPurchaseType)
            }
            val _tmp_13: DiscountMinimumPurchaseTypeEnum? =
                __enumsTypeConverter.toDiscountMinimumPurchaseTypeEnum(_tmp_12)
            if (_tmp_13 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum', but it was NULL.")
            } else {
              _tmpIdDiscountMinimumPurchaseType = _tmp_13
            }
            val _tmpMinimumPurchaseValue: Double
            _tmpMinimumPurchaseValue = _cursor.getDouble(_cursorIndexOfMinimumPurchaseValue)
            // dateTimeStart is required on read. A NULL column, or a null from fromLongToDate,
            // ends the call through error().
            val _tmpDateTimeStart: Date
            val _tmp_14: Long?
            if (_cursor.isNull(_cursorIndexOfDateTimeStart)) {
              _tmp_14 = null
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfDateTimeStart)
            }
            val _tmp_15: Date? = __ariTypeConverters.fromLongToDate(_tmp_14)
            if (_tmp_15 == null) {
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpDateTimeStart = _tmp_15
            }
            // dateTimeEnd is optional. A NULL column is passed to the converter as null and its
            // result goes into the DTO unchecked.
            val _tmpDateTimeEnd: Date?
            val _tmp_16: Long?
            if (_cursor.isNull(_cursorIndexOfDateTimeEnd)) {
              _tmp_16 = null
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfDateTimeEnd)
            }
            _tmpDateTimeEnd = __ariTypeConverters.fromLongToDate(_tmp_16)
            val _tmpMaximumScopeEnable: Boolean
            val _tmp_17: Int
            _tmp_17 = _cursor.getInt(_cursorIndexOfMaximumScopeEnable)
            _tmpMaximumScopeEnable = _tmp_17 != 0
            val _tmpMaximumUseByPersonEnable: Boolean
            val _tmp_18: Int
            _tmp_18 = _cursor.getInt(_cursorIndexOfMaximumUseByPersonEnable)
            _tmpMaximumUseByPersonEnable = _tmp_18 != 0
            val _tmpMaximumAmountEnable: Boolean
            val _tmp_19: Int
            _tmp_19 = _cursor.getInt(_cursorIndexOfMaximumAmountEnable)
            _tmpMaximumAmountEnable = _tmp_19 != 0
            val _tmpMaximumAmount: Double
            _tmpMaximumAmount = _cursor.getDouble(_cursorIndexOfMaximumAmount)
            val _tmpIdDiscountPurchaseType: DiscountPurchaseTypeEnum
            val _tmp_20: String?
            if (_cursor.isNull(_cursorIndexOfIdDiscountPurchaseType)) {
              _tmp_20 = null
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfIdDiscountPurchaseType)
            }
            val _tmp_21: DiscountPurchaseTypeEnum? =
                __enumsTypeConverter.toDiscountPurchaseTypeEnum(_tmp_20)
            if (_tmp_21 == null) {
              error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum', but it was NULL.")
            } else {
              _tmpIdDiscountPurchaseType = _tmp_21
            }
            val _tmpPurchaseValue: Double
            _tmpPurchaseValue = _cursor.getDouble(_cursorIndexOfPurchaseValue)
            val _tmpReceiveQuantity: Double
            _tmpReceiveQuantity = _cursor.getDouble(_cursorIndexOfReceiveQuantity)
            val _tmpReceiveDiscount: Double
            _tmpReceiveDiscount = _cursor.getDouble(_cursorIndexOfReceiveDiscount)
            val _tmpReceiveIsPercent: Boolean
            val _tmp_22: Int
            _tmp_22 = _cursor.getInt(_cursorIndexOfReceiveIsPercent)
            _tmpReceiveIsPercent = _tmp_22 != 0
            // The arguments are positional, so their order must match DiscountDto's primary
            // constructor exactly. The id comes first and receiveIsPercent is 25th, the same order
            // as the insert's column list.
            _item =
                DiscountDto(_tmpId,_tmpName,_tmpIdDiscountType,_tmpAmount,_tmpIsPercent,_tmpCurrency,_tmpIdDiscountApplyType,_tmpCanBeStackable,_tmpApplyAllDays,_tmpApplyToAssociatedClient,_tmpApplyToNewClient,_tmpApplyToAllClients,_tmpIdDiscountMinimumPurchaseType,_tmpMinimumPurchaseValue,_tmpDateTimeStart,_tmpDateTimeEnd,_tmpMaximumScopeEnable,_tmpMaximumUseByPersonEnable,_tmpMaximumAmountEnable,_tmpMaximumAmount,_tmpIdDiscountPurchaseType,_tmpPurchaseValue,_tmpReceiveQuantity,_tmpReceiveDiscount,_tmpReceiveIsPercent)
            _result.add(_item)
          }
          // The returned list is complete before the finally block closes the cursor and releases
          // the pooled query, so callers never hold anything that depends on the cursor.
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the discounts active at the given date, each with its five child lists. A row matches
   * when its start is at or before the date and its end is NULL or at or after it; both ends are
   * inclusive. If the date converts to 1000, a row spanning 1000 to 1000 matches, and a row
   * spanning 500 to 999 does not.
   */
  public override suspend fun listByDate(date: Date): List<DiscountWithDetailDto> {
    // trimMargin strips each line up to its | marker. The leftover blank lines and spaces are
    // whitespace to SQLite and do not change the query.
    val _sql: String = """
        |
            |        SELECT * 
            |        FROM Discount
            |        WHERE dateTimeStart <= ?
            |        AND (dateTimeEnd IS NULL OR dateTimeEnd >= ?)
            |        
        """.trimMargin()
    // Two arguments are needed because the same date is compared against both dateTimeStart and
    // dateTimeEnd.
    val _statement: RoomSQLiteQuery = acquire(_sql, 2)
    // The date is converted separately for each placeholder, but both conversions use the same
    // input. If fromDateToLong returns null, both positions are bound as NULL. Comparisons with
    // NULL are never true in SQLite, so the result is then an empty list.
    val _tmp: Long? = __ariTypeConverters.fromDateToLong(date)
    if (_tmp == null) {
      _statement.bindNull(1)
    } else {
      _statement.bindLong(1, _tmp)
    }
    val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(date)
    if (_tmp_1 == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindLong(2, _tmp_1)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Passing true plus the explicit beginTransaction makes the main query and the five child
    // queries read inside one transaction. A write cannot land between them, so each discount is
    // paired with its child rows as they stood at that moment.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<DiscountWithDetailDto>> {
      public override fun call(): List<DiscountWithDetailDto> {
        __db.beginTransaction()
        try {
          // The cursor is opened inside the transaction and closed in the inner finally, before
          // endTransaction runs in the outer one.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdDiscountType: Int = getColumnIndexOrThrow(_cursor, "idDiscountType")
            val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
            val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
            val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
            val _cursorIndexOfIdDiscountApplyType: Int = getColumnIndexOrThrow(_cursor,
                "idDiscountApplyType")
            val _cursorIndexOfCanBeStackable: Int = getColumnIndexOrThrow(_cursor, "canBeStackable")
            val _cursorIndexOfApplyAllDays: Int = getColumnIndexOrThrow(_cursor, "applyAllDays")
            val _cursorIndexOfApplyToAssociatedClient: Int = getColumnIndexOrThrow(_cursor,
                "applyToAssociatedClient")
            val _cursorIndexOfApplyToNewClient: Int = getColumnIndexOrThrow(_cursor,
                "applyToNewClient")
            val _cursorIndexOfApplyToAllClients: Int = getColumnIndexOrThrow(_cursor,
                "applyToAllClients")
            val _cursorIndexOfIdDiscountMinimumPurchaseType: Int = getColumnIndexOrThrow(_cursor,
                "idDiscountMinimumPurchaseType")
            val _cursorIndexOfMinimumPurchaseValue: Int = getColumnIndexOrThrow(_cursor,
                "minimumPurchaseValue")
            val _cursorIndexOfDateTimeStart: Int = getColumnIndexOrThrow(_cursor, "dateTimeStart")
            val _cursorIndexOfDateTimeEnd: Int = getColumnIndexOrThrow(_cursor, "dateTimeEnd")
            val _cursorIndexOfMaximumScopeEnable: Int = getColumnIndexOrThrow(_cursor,
                "maximumScopeEnable")
            val _cursorIndexOfMaximumUseByPersonEnable: Int = getColumnIndexOrThrow(_cursor,
                "maximumUseByPersonEnable")
            val _cursorIndexOfMaximumAmountEnable: Int = getColumnIndexOrThrow(_cursor,
                "maximumAmountEnable")
            val _cursorIndexOfMaximumAmount: Int = getColumnIndexOrThrow(_cursor, "maximumAmount")
            val _cursorIndexOfIdDiscountPurchaseType: Int = getColumnIndexOrThrow(_cursor,
                "idDiscountPurchaseType")
            val _cursorIndexOfPurchaseValue: Int = getColumnIndexOrThrow(_cursor, "purchaseValue")
            val _cursorIndexOfReceiveQuantity: Int = getColumnIndexOrThrow(_cursor, "receiveQuantity")
            val _cursorIndexOfReceiveDiscount: Int = getColumnIndexOrThrow(_cursor, "receiveDiscount")
            val _cursorIndexOfReceiveIsPercent: Int = getColumnIndexOrThrow(_cursor, "receiveIsPercent")
            // Five maps keyed by discount id, one per child table. Each map collects that table's
            // rows for every discount the main query returned.
            val _collectionDiscountSchedule: ArrayMap<String, ArrayList<DiscountScheduleDto>> =
                ArrayMap<String, ArrayList<DiscountScheduleDto>>()
            val _collectionDiscountXCategoryProduct: ArrayMap<String,
                ArrayList<DiscountXCategoryProductDto>> = ArrayMap<String,
                ArrayList<DiscountXCategoryProductDto>>()
            val _collectionDiscountXCategoryProductToReceive: ArrayMap<String,
                ArrayList<DiscountXCategoryProductToReceiveDto>> = ArrayMap<String,
                ArrayList<DiscountXCategoryProductToReceiveDto>>()
            val _collectionDiscountXProduct: ArrayMap<String, ArrayList<DiscountXProductDto>> =
                ArrayMap<String, ArrayList<DiscountXProductDto>>()
            val _collectionDiscountXProductToReceive: ArrayMap<String, ArrayList<DiscountXProductToReceiveDto>>
                = ArrayMap<String, ArrayList<DiscountXProductToReceiveDto>>()
            // The first pass over the cursor only registers keys. For each row, every map gets an
            // empty list under the row's id unless one is already there. Two rows with the same id
            // therefore share one list per child table instead of getting duplicates.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation: ArrayList<DiscountScheduleDto>? =
                  _collectionDiscountSchedule.get(_tmpKey)
              if (_tmpRelation == null) {
                _tmpRelation = ArrayList<DiscountScheduleDto>()
                _collectionDiscountSchedule.put(_tmpKey, _tmpRelation)
              }
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_1: ArrayList<DiscountXCategoryProductDto>? =
                  _collectionDiscountXCategoryProduct.get(_tmpKey_1)
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = ArrayList<DiscountXCategoryProductDto>()
                _collectionDiscountXCategoryProduct.put(_tmpKey_1, _tmpRelation_1)
              }
              val _tmpKey_2: String
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_2: ArrayList<DiscountXCategoryProductToReceiveDto>? =
                  _collectionDiscountXCategoryProductToReceive.get(_tmpKey_2)
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = ArrayList<DiscountXCategoryProductToReceiveDto>()
                _collectionDiscountXCategoryProductToReceive.put(_tmpKey_2, _tmpRelation_2)
              }
              val _tmpKey_3: String
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_3: ArrayList<DiscountXProductDto>? =
                  _collectionDiscountXProduct.get(_tmpKey_3)
              if (_tmpRelation_3 == null) {
                _tmpRelation_3 = ArrayList<DiscountXProductDto>()
                _collectionDiscountXProduct.put(_tmpKey_3, _tmpRelation_3)
              }
              val _tmpKey_4: String
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_4: ArrayList<DiscountXProductToReceiveDto>? =
                  _collectionDiscountXProductToReceive.get(_tmpKey_4)
              if (_tmpRelation_4 == null) {
                _tmpRelation_4 = ArrayList<DiscountXProductToReceiveDto>()
                _collectionDiscountXProductToReceive.put(_tmpKey_4, _tmpRelation_4)
              }
            }
            // Rewinds to just before the first row, so the second loop's moveToNext starts again
            // at row 0. Without this rewind the cursor would still be past the last row, and the
            // result would be empty.
            _cursor.moveToPosition(-1)
            // Each fetch fills the lists in its map in place, with rows from one child table. All
            // five must finish before the second pass, because that pass takes the already-filled
            // lists out of the maps.
            __fetchRelationshipDiscountScheduleAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountScheduleDto(_collectionDiscountSchedule)
            __fetchRelationshipDiscountXCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductDto(_collectionDiscountXCategoryProduct)
            __fetchRelationshipDiscountXCategoryProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductToReceiveDto(_collectionDiscountXCategoryProductToReceive)
            __fetchRelationshipDiscountXProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductDto(_collectionDiscountXProduct)
            __fetchRelationshipDiscountXProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductToReceiveDto(_collectionDiscountXProductToReceive)
            // The result is sized to the number of main rows, since exactly one
            // DiscountWithDetailDto is built per cursor row.
            val _result: MutableList<DiscountWithDetailDto> =
                ArrayList<DiscountWithDetailDto>(_cursor.getCount())
            // The second pass rebuilds the DiscountDto from the same columns and with the same
            // null rules as list(). A required enum or start date that comes back null still
            // aborts the whole call through error().
            while (_cursor.moveToNext()) {
              val _item: DiscountWithDetailDto
              val _tmpDiscount: DiscountDto
              val _tmpId_1: String
              _tmpId_1 = _cursor.getString(_cursorIndexOfId)
              val _tmpName_1: String
              _tmpName_1 = _cursor.getString(_cursorIndexOfName)
              val _tmpIdDiscountType_1: DiscountTypeEnum
              val _tmp_2: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfIdDiscountType)
              }
              val _tmp_3: DiscountTypeEnum? = __enumsTypeConverter.toDiscountTypeEnum(_tmp_2)
              if (_tmp_3 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountType_1 = _tmp_3
              }
              val _tmpAmount_1: Double
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount)
              val _tmpIsPercent_1: Boolean
              val _tmp_4: Int
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsPercent)
              _tmpIsPercent_1 = _tmp_4 != 0
              val _tmpCurrency_1: CurrencyEnum
              val _tmp_5: String?
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmp_5 = null
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfCurrency)
              }
              val _tmp_6: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_5)
              if (_tmp_6 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpCurrency_1 = _tmp_6
              }
              val _tmpIdDiscountApplyType_1: DiscountApplyTypeEnum
              val _tmp_7: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountApplyType)) {
                _tmp_7 = null
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfIdDiscountApplyType)
              }
              val _tmp_8: DiscountApplyTypeEnum? =
                  __enumsTypeConverter.toDiscountApplyTypeEnum(_tmp_7)
              if (_tmp_8 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountApplyType_1 = _tmp_8
              }
              val _tmpCanBeStackable_1: Boolean
              val _tmp_9: Int
              _tmp_9 = _cursor.getInt(_cursorIndexOfCanBeStackable)
              _tmpCanBeStackable_1 = _tmp_9 != 0
              val _tmpApplyAllDays_1: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfApplyAllDays)
              _tmpApplyAllDays_1 = _tmp_10 != 0
              val _tmpApplyToAssociatedClient_1: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfApplyToAssociatedClient)
              _tmpApplyToAssociatedClient_1 = _tmp_11 != 0
              val _tmpApplyToNewClient_1: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfApplyToNewClient)
              _tmpApplyToNewClient_1 = _tmp_12 != 0
              val _tmpApplyToAllClients_1: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfApplyToAllClients)
              _tmpApplyToAllClients_1 = _tmp_13 != 0
              val _tmpIdDiscountMinimumPurchaseType_1: DiscountMinimumPurchaseTypeEnum
              val _tmp_14: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountMinimumPurchaseType)) {
                _tmp_14 = null
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfIdDiscountMinimumPurchaseType)
              }
              val _tmp_15: DiscountMinimumPurchaseTypeEnum? =
                  __enumsTypeConverter.toDiscountMinimumPurchaseTypeEnum(_tmp_14)
              if (_tmp_15 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountMinimumPurchaseType_1 = _tmp_15
              }
              val _tmpMinimumPurchaseValue_1: Double
              _tmpMinimumPurchaseValue_1 = _cursor.getDouble(_cursorIndexOfMinimumPurchaseValue)
              val _tmpDateTimeStart_1: Date
              val _tmp_16: Long?
              if (_cursor.isNull(_cursorIndexOfDateTimeStart)) {
                _tmp_16 = null
              } else {
                _tmp_16 = _cursor.getLong(_cursorIndexOfDateTimeStart)
              }
              val _tmp_17: Date? = __ariTypeConverters.fromLongToDate(_tmp_16)
              if (_tmp_17 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpDateTimeStart_1 = _tmp_17
              }
              val _tmpDateTimeEnd_1: Date?
              val _tmp_18: Long?
              if (_cursor.isNull(_cursorIndexOfDateTimeEnd)) {
                _tmp_18 = null
              } else {
                _tmp_18 = _cursor.getLong(_cursorIndexOfDateTimeEnd)
              }
              _tmpDateTimeEnd_1 = __ariTypeConverters.fromLongToDate(_tmp_18)
              val _tmpMaximumScopeEnable_1: Boolean
              val _tmp_19: Int
              _tmp_19 = _cursor.getInt(_cursorIndexOfMaximumScopeEnable)
              _tmpMaximumScopeEnable_1 = _tmp_19 != 0
              val _tmpMaximumUseByPersonEnable_1: Boolean
              val _tmp_20: Int
              _tmp_20 = _cursor.getInt(_cursorIndexOfMaximumUseByPersonEnable)
              _tmpMaximumUseByPersonEnable_1 = _tmp_20 != 0
              val _tmpMaximumAmountEnable_1: Boolean
              val _tmp_21: Int
              _tmp_21 = _cursor.getInt(_cursorIndexOfMaximumAmountEnable)
              _tmpMaximumAmountEnable_1 = _tmp_21 != 0
              val _tmpMaximumAmount_1: Double
              _tmpMaximumAmount_1 = _cursor.getDouble(_cursorIndexOfMaximumAmount)
              val _tmpIdDiscountPurchaseType_1: DiscountPurchaseTypeEnum
              val _tmp_22: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountPurchaseType)) {
                _tmp_22 = null
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfIdDiscountPurchaseType)
              }
              val _tmp_23: DiscountPurchaseTypeEnum? =
                  __enumsTypeConverter.toDiscountPurchaseTypeEnum(_tmp_22)
              if (_tmp_23 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountPurchaseType_1 = _tmp_23
              }
              val _tmpPurchaseValue_1: Double
              _tmpPurchaseValue_1 = _cursor.getDouble(_cursorIndexOfPurchaseValue)
              val _tmpReceiveQuantity_1: Double
              _tmpReceiveQuantity_1 = _cursor.getDouble(_cursorIndexOfReceiveQuantity)
              val _tmpReceiveDiscount_1: Double
              _tmpReceiveDiscount_1 = _cursor.getDouble(_cursorIndexOfReceiveDiscount)
              val _tmpReceiveIsPercent_1: Boolean
              val _tmp_24: Int
              _tmp_24 = _cursor.getInt(_cursorIndexOfReceiveIsPercent)
              _tmpReceiveIsPercent_1 = _tmp_24 != 0
              // The constructor arguments are positional, in the same order as in list(). Any
              // change to DiscountDto's constructor has to be applied here, in list() and in the
              // other filtered read.
              _tmpDiscount =
                  DiscountDto(_tmpId_1,_tmpName_1,_tmpIdDiscountType_1,_tmpAmount_1,_tmpIsPercent_1,_tmpCurrency_1,_tmpIdDiscountApplyType_1,_tmpCanBeStackable_1,_tmpApplyAllDays_1,_tmpApplyToAssociatedClient_1,_tmpApplyToNewClient_1,_tmpApplyToAllClients_1,_tmpIdDiscountMinimumPurchaseType_1,_tmpMinimumPurchaseValue_1,_tmpDateTimeStart_1,_tmpDateTimeEnd_1,_tmpMaximumScopeEnable_1,_tmpMaximumUseByPersonEnable_1,_tmpMaximumAmountEnable_1,_tmpMaximumAmount_1,_tmpIdDiscountPurchaseType_1,_tmpPurchaseValue_1,_tmpReceiveQuantity_1,_tmpReceiveDiscount_1,_tmpReceiveIsPercent_1)
              val _tmpDiscountScheduleCollection: ArrayList<DiscountScheduleDto>
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              // getValue cannot miss here, because the first pass put every id from this cursor
              // into the map. The cast to ArrayList is unchecked, which is one reason for the
              // class-level suppression.
              _tmpDiscountScheduleCollection =
                  _collectionDiscountSchedule.getValue(_tmpKey_5) as ArrayList<DiscountScheduleDto>
              val _tmpDiscountXCategoryProductCollection: ArrayList<DiscountXCategoryProductDto>
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXCategoryProductCollection =
                  _collectionDiscountXCategoryProduct.getValue(_tmpKey_6) as
                  ArrayList<DiscountXCategoryProductDto>
              val _tmpDiscountXCategoryProductToReceiveCollection:
                  ArrayList<DiscountXCategoryProductToReceiveDto>
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXCategoryProductToReceiveCollection =
                  _collectionDiscountXCategoryProductToReceive.getValue(_tmpKey_7) as
                  ArrayList<DiscountXCategoryProductToReceiveDto>
              val _tmpDiscountXProductCollection: ArrayList<DiscountXProductDto>
              val _tmpKey_8: String
              _tmpKey_8 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXProductCollection =
                  _collectionDiscountXProduct.getValue(_tmpKey_8) as ArrayList<DiscountXProductDto>
              val _tmpDiscountXProductToReceiveCollection:
                  ArrayList<DiscountXProductToReceiveDto>
              val _tmpKey_9: String
              _tmpKey_9 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXProductToReceiveCollection =
                  _collectionDiscountXProductToReceive.getValue(_tmpKey_9) as
                  ArrayList<DiscountXProductToReceiveDto>
              // The lists placed in the result are the same instances held in the maps. Two result
              // rows sharing an id would therefore share their child lists.
              _item =
                  DiscountWithDetailDto(_tmpDiscount,_tmpDiscountScheduleCollection,_tmpDiscountXCategoryProductCollection,_tmpDiscountXCategoryProductToReceiveCollection,_tmpDiscountXProductCollection,_tmpDiscountXProductToReceiveCollection)
              _result.add(_item)
            }
            // The transaction is marked successful just before returning. The read-only
            // transaction then commits cleanly in the outer finally, after the cursor is closed.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          // Runs last, on both success and failure. When error() has thrown, the transaction was
          // never marked successful and ends without a commit.
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend
      /**
       * Same as listByDate, with an extra equality filter on the apply type. The enum is converted
       * to its stored text and compared with idDiscountApplyType, so only discounts of that type
       * that are active at the date come back, each with its five child lists.
       */
      fun listByDateAndDiscountApplyType(date: Date, discountApplyType: DiscountApplyTypeEnum): List<DiscountWithDetailDto> {
    val _sql: String = """
        |
            |        SELECT * 
            |        FROM Discount
            |        WHERE idDiscountApplyType = ? 
            |        AND dateTimeStart <= ?
            |        AND (dateTimeEnd IS NULL OR dateTimeEnd >= ?)
            |        
        """.trimMargin()
    // Three arguments, in SQL order: the apply type at position 1, then the date at 2 and 3 for
    // the start and end comparisons.
    val _statement: RoomSQLiteQuery = acquire(_sql, 3)
    var _argIndex: Int = 1
    // If the converter returns null for the apply type, position 1 is bound as NULL. An equality
    // test with NULL never matches, so the call then returns an empty list.
    val _tmp: String? = __enumsTypeConverter.fromDiscountApplyTypeEnum(discountApplyType)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    // The index is set explicitly before each bind, so the positions always follow the placeholder
    // order in the SQL text above.
    _argIndex = 2
    val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(date)
    if (_tmp_1 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp_1)
    }
    _argIndex = 3
    // The same date conversion as position 2. Both date comparisons use one instant, so the range
    // check stays inclusive at both ends.
    val _tmp_2: Long? = __ariTypeConverters.fromDateToLong(date)
    if (_tmp_2 == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindLong(_argIndex, _tmp_2)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // Like listByDate, this wraps the main query and the five child queries in one transaction, so
    // each discount and its child rows come from the same database state.
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object :
        Callable<List<DiscountWithDetailDto>> {
      public override fun call(): List<DiscountWithDetailDto> {
        __db.beginTransaction()
        try {
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
            val _cursorIndexOfIdDiscountType: Int = getColumnIndexOrThrow(_cursor, "idDiscountType")
            val _cursorIndexOfAmount: Int = getColumnIndexOrThrow(_cursor, "amount")
            val _cursorIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
            val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "currency")
            val _cursorIndexOfIdDiscountApplyType: Int = getColumnIndexOrThrow(_cursor,
                "idDiscountApplyType")
            val _cursorIndexOfCanBeStackable: Int = getColumnIndexOrThrow(_cursor, "canBeStackable")
            val _cursorIndexOfApplyAllDays: Int = getColumnIndexOrThrow(_cursor, "applyAllDays")
            val _cursorIndexOfApplyToAssociatedClient: Int = getColumnIndexOrThrow(_cursor,
                "applyToAssociatedClient")
            val _cursorIndexOfApplyToNewClient: Int = getColumnIndexOrThrow(_cursor,
                "applyToNewClient")
            val _cursorIndexOfApplyToAllClients: Int = getColumnIndexOrThrow(_cursor,
                "applyToAllClients")
            val _cursorIndexOfIdDiscountMinimumPurchaseType: Int = getColumnIndexOrThrow(_cursor,
                "idDiscountMinimumPurchaseType")
            val _cursorIndexOfMinimumPurchaseValue: Int = getColumnIndexOrThrow(_cursor,
                "minimumPurchaseValue")
            val _cursorIndexOfDateTimeStart: Int = getColumnIndexOrThrow(_cursor, "dateTimeStart")
            val _cursorIndexOfDateTimeEnd: Int = getColumnIndexOrThrow(_cursor, "dateTimeEnd")
            val _cursorIndexOfMaximumScopeEnable: Int = getColumnIndexOrThrow(_cursor,
                "maximumScopeEnable")
            val _cursorIndexOfMaximumUseByPersonEnable: Int = getColumnIndexOrThrow(_cursor,
                "maximumUseByPersonEnable")
            val _cursorIndexOfMaximumAmountEnable: Int = getColumnIndexOrThrow(_cursor,
                "maximumAmountEnable")
            val _cursorIndexOfMaximumAmount: Int = getColumnIndexOrThrow(_cursor, "maximumAmount")
            val _cursorIndexOfIdDiscountPurchaseType: Int = getColumnIndexOrThrow(_cursor,
                "idDiscountPurchaseType")
            val _cursorIndexOfPurchaseValue: Int = getColumnIndexOrThrow(_cursor, "purchaseValue")
            val _cursorIndexOfReceiveQuantity: Int = getColumnIndexOrThrow(_cursor, "receiveQuantity")
            val _cursorIndexOfReceiveDiscount: Int = getColumnIndexOrThrow(_cursor, "receiveDiscount")
            val _cursorIndexOfReceiveIsPercent: Int = getColumnIndexOrThrow(_cursor, "receiveIsPercent")
            // One map per child table, keyed by discount id. They are filled in two steps: first
            // with empty lists for each id, then with rows by the fetch methods.
            val _collectionDiscountSchedule: ArrayMap<String, ArrayList<DiscountScheduleDto>> =
                ArrayMap<String, ArrayList<DiscountScheduleDto>>()
            val _collectionDiscountXCategoryProduct: ArrayMap<String,
                ArrayList<DiscountXCategoryProductDto>> = ArrayMap<String,
                ArrayList<DiscountXCategoryProductDto>>()
            val _collectionDiscountXCategoryProductToReceive: ArrayMap<String,
                ArrayList<DiscountXCategoryProductToReceiveDto>> = ArrayMap<String,
                ArrayList<DiscountXCategoryProductToReceiveDto>>()
            val _collectionDiscountXProduct: ArrayMap<String, ArrayList<DiscountXProductDto>> =
                ArrayMap<String, ArrayList<DiscountXProductDto>>()
            val _collectionDiscountXProductToReceive: ArrayMap<String, ArrayList<DiscountXProductToReceiveDto>>
                = ArrayMap<String, ArrayList<DiscountXProductToReceiveDto>>()
            // Every distinct id found by the filtered query gets an empty list in each of the five
            // maps. Duplicate ids reuse the list that already exists.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation: ArrayList<DiscountScheduleDto>? =
                  _collectionDiscountSchedule.get(_tmpKey)
              if (_tmpRelation == null) {
                _tmpRelation = ArrayList<DiscountScheduleDto>()
                _collectionDiscountSchedule.put(_tmpKey, _tmpRelation)
              }
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_1: ArrayList<DiscountXCategoryProductDto>? =
                  _collectionDiscountXCategoryProduct.get(_tmpKey_1)
              if (_tmpRelation_1 == null) {
                _tmpRelation_1 = ArrayList<DiscountXCategoryProductDto>()
                _collectionDiscountXCategoryProduct.put(_tmpKey_1, _tmpRelation_1)
              }
              val _tmpKey_2: String
              _tmpKey_2 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_2: ArrayList<DiscountXCategoryProductToReceiveDto>? =
                  _collectionDiscountXCategoryProductToReceive.get(_tmpKey_2)
              if (_tmpRelation_2 == null) {
                _tmpRelation_2 = ArrayList<DiscountXCategoryProductToReceiveDto>()
                _collectionDiscountXCategoryProductToReceive.put(_tmpKey_2, _tmpRelation_2)
              }
              val _tmpKey_3: String
              _tmpKey_3 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_3: ArrayList<DiscountXProductDto>? =
                  _collectionDiscountXProduct.get(_tmpKey_3)
              if (_tmpRelation_3 == null) {
                _tmpRelation_3 = ArrayList<DiscountXProductDto>()
                _collectionDiscountXProduct.put(_tmpKey_3, _tmpRelation_3)
              }
              val _tmpKey_4: String
              _tmpKey_4 = _cursor.getString(_cursorIndexOfId)
              var _tmpRelation_4: ArrayList<DiscountXProductToReceiveDto>? =
                  _collectionDiscountXProductToReceive.get(_tmpKey_4)
              if (_tmpRelation_4 == null) {
                _tmpRelation_4 = ArrayList<DiscountXProductToReceiveDto>()
                _collectionDiscountXProductToReceive.put(_tmpKey_4, _tmpRelation_4)
              }
            }
            // Must run before the second loop. Otherwise the cursor stays past its last row and no
            // DiscountWithDetailDto is built.
            _cursor.moveToPosition(-1)
            // The fetch calls use the maps built above. Each one issues a single IN query, or
            // several when the key count exceeds the batching threshold.
            __fetchRelationshipDiscountScheduleAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountScheduleDto(_collectionDiscountSchedule)
            __fetchRelationshipDiscountXCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductDto(_collectionDiscountXCategoryProduct)
            __fetchRelationshipDiscountXCategoryProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductToReceiveDto(_collectionDiscountXCategoryProductToReceive)
            __fetchRelationshipDiscountXProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductDto(_collectionDiscountXProduct)
            __fetchRelationshipDiscountXProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductToReceiveDto(_collectionDiscountXProductToReceive)
            val _result: MutableList<DiscountWithDetailDto> =
                ArrayList<DiscountWithDetailDto>(_cursor.getCount())
            // Rebuilds each DiscountDto from the current row and attaches its five child lists. A
            // null required enum or start date aborts the call through error() before any result
            // is returned.
            while (_cursor.moveToNext()) {
              val _item: DiscountWithDetailDto
              val _tmpDiscount: DiscountDto
              val _tmpId_1: String
              _tmpId_1 = _cursor.getString(_cursorIndexOfId)
              val _tmpName_1: String
              _tmpName_1 = _cursor.getString(_cursorIndexOfName)
              val _tmpIdDiscountType_1: DiscountTypeEnum
              val _tmp_3: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountType)) {
                _tmp_3 = null
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfIdDiscountType)
              }
              val _tmp_4: DiscountTypeEnum? = __enumsTypeConverter.toDiscountTypeEnum(_tmp_3)
              if (_tmp_4 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountType_1 = _tmp_4
              }
              val _tmpAmount_1: Double
              _tmpAmount_1 = _cursor.getDouble(_cursorIndexOfAmount)
              val _tmpIsPercent_1: Boolean
              val _tmp_5: Int
              _tmp_5 = _cursor.getInt(_cursorIndexOfIsPercent)
              _tmpIsPercent_1 = _tmp_5 != 0
              val _tmpCurrency_1: CurrencyEnum
              val _tmp_6: String?
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmp_6 = null
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfCurrency)
              }
              val _tmp_7: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp_6)
              if (_tmp_7 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpCurrency_1 = _tmp_7
              }
              val _tmpIdDiscountApplyType_1: DiscountApplyTypeEnum
              val _tmp_8: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountApplyType)) {
                _tmp_8 = null
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfIdDiscountApplyType)
              }
              val _tmp_9: DiscountApplyTypeEnum? =
                  __enumsTypeConverter.toDiscountApplyTypeEnum(_tmp_8)
              if (_tmp_9 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountApplyTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountApplyType_1 = _tmp_9
              }
              val _tmpCanBeStackable_1: Boolean
              val _tmp_10: Int
              _tmp_10 = _cursor.getInt(_cursorIndexOfCanBeStackable)
              _tmpCanBeStackable_1 = _tmp_10 != 0
              val _tmpApplyAllDays_1: Boolean
              val _tmp_11: Int
              _tmp_11 = _cursor.getInt(_cursorIndexOfApplyAllDays)
              _tmpApplyAllDays_1 = _tmp_11 != 0
              val _tmpApplyToAssociatedClient_1: Boolean
              val _tmp_12: Int
              _tmp_12 = _cursor.getInt(_cursorIndexOfApplyToAssociatedClient)
              _tmpApplyToAssociatedClient_1 = _tmp_12 != 0
              val _tmpApplyToNewClient_1: Boolean
              val _tmp_13: Int
              _tmp_13 = _cursor.getInt(_cursorIndexOfApplyToNewClient)
              _tmpApplyToNewClient_1 = _tmp_13 != 0
              val _tmpApplyToAllClients_1: Boolean
              val _tmp_14: Int
              _tmp_14 = _cursor.getInt(_cursorIndexOfApplyToAllClients)
              _tmpApplyToAllClients_1 = _tmp_14 != 0
              val _tmpIdDiscountMinimumPurchaseType_1: DiscountMinimumPurchaseTypeEnum
              val _tmp_15: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountMinimumPurchaseType)) {
                _tmp_15 = null
              } else {
                _tmp_15 = _cursor.getString(_cursorIndexOfIdDiscountMinimumPurchaseType)
              }
              val _tmp_16: DiscountMinimumPurchaseTypeEnum? =
                  __enumsTypeConverter.toDiscountMinimumPurchaseTypeEnum(_tmp_15)
              if (_tmp_16 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountMinimumPurchaseTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountMinimumPurchaseType_1 = _tmp_16
              }
              val _tmpMinimumPurchaseValue_1: Double
              _tmpMinimumPurchaseValue_1 = _cursor.getDouble(_cursorIndexOfMinimumPurchaseValue)
              val _tmpDateTimeStart_1: Date
              val _tmp_17: Long?
              if (_cursor.isNull(_cursorIndexOfDateTimeStart)) {
                _tmp_17 = null
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfDateTimeStart)
              }
              val _tmp_18: Date? = __ariTypeConverters.fromLongToDate(_tmp_17)
              if (_tmp_18 == null) {
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpDateTimeStart_1 = _tmp_18
              }
              val _tmpDateTimeEnd_1: Date?
              val _tmp_19: Long?
              if (_cursor.isNull(_cursorIndexOfDateTimeEnd)) {
                _tmp_19 = null
              } else {
                _tmp_19 = _cursor.getLong(_cursorIndexOfDateTimeEnd)
              }
              _tmpDateTimeEnd_1 = __ariTypeConverters.fromLongToDate(_tmp_19)
              val _tmpMaximumScopeEnable_1: Boolean
              val _tmp_20: Int
              _tmp_20 = _cursor.getInt(_cursorIndexOfMaximumScopeEnable)
              _tmpMaximumScopeEnable_1 = _tmp_20 != 0
              val _tmpMaximumUseByPersonEnable_1: Boolean
              val _tmp_21: Int
              _tmp_21 = _cursor.getInt(_cursorIndexOfMaximumUseByPersonEnable)
              _tmpMaximumUseByPersonEnable_1 = _tmp_21 != 0
              val _tmpMaximumAmountEnable_1: Boolean
              val _tmp_22: Int
              _tmp_22 = _cursor.getInt(_cursorIndexOfMaximumAmountEnable)
              _tmpMaximumAmountEnable_1 = _tmp_22 != 0
              val _tmpMaximumAmount_1: Double
              _tmpMaximumAmount_1 = _cursor.getDouble(_cursorIndexOfMaximumAmount)
              val _tmpIdDiscountPurchaseType_1: DiscountPurchaseTypeEnum
              val _tmp_23: String?
              if (_cursor.isNull(_cursorIndexOfIdDiscountPurchaseType)) {
                _tmp_23 = null
              } else {
                _tmp_23 = _cursor.getString(_cursorIndexOfIdDiscountPurchaseType)
              }
              val _tmp_24: DiscountPurchaseTypeEnum? =
                  __enumsTypeConverter.toDiscountPurchaseTypeEnum(_tmp_23)
              if (_tmp_24 == null) {
                error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DiscountPurchaseTypeEnum', but it was NULL.")
              } else {
                _tmpIdDiscountPurchaseType_1 = _tmp_24
              }
              val _tmpPurchaseValue_1: Double
              _tmpPurchaseValue_1 = _cursor.getDouble(_cursorIndexOfPurchaseValue)
              val _tmpReceiveQuantity_1: Double
              _tmpReceiveQuantity_1 = _cursor.getDouble(_cursorIndexOfReceiveQuantity)
              val _tmpReceiveDiscount_1: Double
              _tmpReceiveDiscount_1 = _cursor.getDouble(_cursorIndexOfReceiveDiscount)
              val _tmpReceiveIsPercent_1: Boolean
              val _tmp_25: Int
              _tmp_25 = _cursor.getInt(_cursorIndexOfReceiveIsPercent)
              _tmpReceiveIsPercent_1 = _tmp_25 != 0
              // The constructor arguments are in the same positional order as in list() and
              // listByDate.
              _tmpDiscount =
                  DiscountDto(_tmpId_1,_tmpName_1,_tmpIdDiscountType_1,_tmpAmount_1,_tmpIsPercent_1,_tmpCurrency_1,_tmpIdDiscountApplyType_1,_tmpCanBeStackable_1,_tmpApplyAllDays_1,_tmpApplyToAssociatedClient_1,_tmpApplyToNewClient_1,_tmpApplyToAllClients_1,_tmpIdDiscountMinimumPurchaseType_1,_tmpMinimumPurchaseValue_1,_tmpDateTimeStart_1,_tmpDateTimeEnd_1,_tmpMaximumScopeEnable_1,_tmpMaximumUseByPersonEnable_1,_tmpMaximumAmountEnable_1,_tmpMaximumAmount_1,_tmpIdDiscountPurchaseType_1,_tmpPurchaseValue_1,_tmpReceiveQuantity_1,_tmpReceiveDiscount_1,_tmpReceiveIsPercent_1)
              val _tmpDiscountScheduleCollection: ArrayList<DiscountScheduleDto>
              val _tmpKey_5: String
              _tmpKey_5 = _cursor.getString(_cursorIndexOfId)
              // The key is always present, because the first pass added every id to every map. The
              // lists may still be empty when a child table has no rows for that discount.
              _tmpDiscountScheduleCollection =
                  _collectionDiscountSchedule.getValue(_tmpKey_5) as ArrayList<DiscountScheduleDto>
              val _tmpDiscountXCategoryProductCollection: ArrayList<DiscountXCategoryProductDto>
              val _tmpKey_6: String
              _tmpKey_6 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXCategoryProductCollection =
                  _collectionDiscountXCategoryProduct.getValue(_tmpKey_6) as
                  ArrayList<DiscountXCategoryProductDto>
              val _tmpDiscountXCategoryProductToReceiveCollection:
                  ArrayList<DiscountXCategoryProductToReceiveDto>
              val _tmpKey_7: String
              _tmpKey_7 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXCategoryProductToReceiveCollection =
                  _collectionDiscountXCategoryProductToReceive.getValue(_tmpKey_7) as
                  ArrayList<DiscountXCategoryProductToReceiveDto>
              val _tmpDiscountXProductCollection: ArrayList<DiscountXProductDto>
              val _tmpKey_8: String
              _tmpKey_8 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXProductCollection =
                  _collectionDiscountXProduct.getValue(_tmpKey_8) as ArrayList<DiscountXProductDto>
              val _tmpDiscountXProductToReceiveCollection:
                  ArrayList<DiscountXProductToReceiveDto>
              val _tmpKey_9: String
              _tmpKey_9 = _cursor.getString(_cursorIndexOfId)
              _tmpDiscountXProductToReceiveCollection =
                  _collectionDiscountXProductToReceive.getValue(_tmpKey_9) as
                  ArrayList<DiscountXProductToReceiveDto>
              // The result holds the same list objects that the fetch methods filled. No copy is
              // made between the maps and the result.
              _item =
                  DiscountWithDetailDto(_tmpDiscount,_tmpDiscountScheduleCollection,_tmpDiscountXCategoryProductCollection,_tmpDiscountXCategoryProductToReceiveCollection,_tmpDiscountXProductCollection,_tmpDiscountXProductToReceiveCollection)
              _result.add(_item)
            }
            // Marks the read transaction successful only after every row was converted.
            // endTransaction in the outer finally then commits.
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
       * Fills each list in _map with the DiscountSchedule rows whose idDiscount equals its key;
       * keys with no rows keep an empty list. An empty map returns without querying. A map with
       * more than 999 keys is handed to recursiveFetchArrayMap, which calls this method again on
       * smaller sub-maps. Otherwise one IN query with one placeholder per key does all the work.
       */
      fun __fetchRelationshipDiscountScheduleAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountScheduleDto(_map: ArrayMap<String, ArrayList<DiscountScheduleDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Above this many keys the work is split into batches through recursiveFetchArrayMap instead
    // of building one IN list. The lambda recurses into this same method, so every batch follows
    // the same steps below.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDiscountScheduleAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountScheduleDto(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `idDiscount`,`dayOfWeek`,`applyAllDay` FROM `DiscountSchedule` WHERE `idDiscount` IN (")
    val _inputSize: Int = __mapKeySet.size
    // appendPlaceholders writes one comma-separated question mark per key. With three keys the SQL
    // ends in IN (?,?,?), the argument count is 3, and the keys are bound at positions 1 to 3 in
    // key-set order.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    // The keys are the only parameters. Nothing else in the query is bound, so the argument count
    // equals the number of keys.
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // No cancellation signal is passed. The query runs within whatever transaction the caller
    // opened, which in both filtered reads is the one wrapping the main query.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // getColumnIndex returns -1 instead of throwing when the key column is missing. In that case
      // the method returns and every list stays empty.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idDiscount")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions 0, 1 and 2 follow the explicit column order in the SELECT above.
      // Reordering those columns without changing these numbers reads the wrong values.
      val _cursorIndexOfIdDiscount: Int = 0
      val _cursorIndexOfDayOfWeek: Int = 1
      val _cursorIndexOfApplyAllDay: Int = 2
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // A row is attached only when its idDiscount is a key of this map or sub-map. Any other
        // row is skipped.
        val _tmpRelation: ArrayList<DiscountScheduleDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DiscountScheduleDto
          val _tmpIdDiscount: String
          _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
          val _tmpDayOfWeek: DayOfWeekEnum
          val _tmp: Int?
          if (_cursor.isNull(_cursorIndexOfDayOfWeek)) {
            _tmp = null
          } else {
            // dayOfWeek is stored as an integer and turned into DayOfWeekEnum by the converter. A
            // null result throws through error(), which aborts the enclosing listByDate or
            // listByDateAndDiscountApplyType call.
            _tmp = _cursor.getInt(_cursorIndexOfDayOfWeek)
          }
          val _tmp_1: DayOfWeekEnum? = __enumsTypeConverter.toDayOfWeekEnum(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'com.jalvovia.common.android.library.enums.DayOfWeekEnum', but it was NULL.")
          } else {
            _tmpDayOfWeek = _tmp_1
          }
          val _tmpApplyAllDay: Boolean
          val _tmp_2: Int
          _tmp_2 = _cursor.getInt(_cursorIndexOfApplyAllDay)
          // The applyAllDay flag is true for any nonzero stored value, like the other boolean
          // columns.
          _tmpApplyAllDay = _tmp_2 != 0
          _item_1 = DiscountScheduleDto(_tmpIdDiscount,_tmpDayOfWeek,_tmpApplyAllDay)
          // Appends to the list object shared with the caller's map. This in-place change is how
          // the schedule rows reach the DiscountWithDetailDto built later.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private
      /**
       * Fills each list in _map with the DiscountXCategoryProduct rows whose idDiscount equals its
       * key. It follows the same steps as the schedule fetch: return on an empty map, batch when
       * there are more than 999 keys, otherwise run one IN query.
       */
      fun __fetchRelationshipDiscountXCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductDto(_map: ArrayMap<String, ArrayList<DiscountXCategoryProductDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Large maps are split by recursiveFetchArrayMap, which calls this method back with each
    // smaller sub-map.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDiscountXCategoryProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductDto(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // Only the two columns idDiscount and idCategoryProduct are selected, and their order fixes
    // the constant cursor positions used below.
    _stringBuilder.append("SELECT `idDiscount`,`idCategoryProduct` FROM `DiscountXCategoryProduct` WHERE `idDiscount` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound starting at position 1 in key-set iteration order, one per placeholder
    // appended above.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // A missing key column leaves every list empty instead of throwing.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idDiscount")
      if (_itemKeyIndex == -1) {
        return
      }
      // Positions 0 and 1 follow the SELECT order, idDiscount then idCategoryProduct.
      val _cursorIndexOfIdDiscount: Int = 0
      val _cursorIndexOfIdCategoryProduct: Int = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<DiscountXCategoryProductDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DiscountXCategoryProductDto
          val _tmpIdDiscount: String
          _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
          val _tmpIdCategoryProduct: String
          // idCategoryProduct is assigned to a non-null String, so a NULL in that column fails
          // this assignment.
          _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
          _item_1 = DiscountXCategoryProductDto(_tmpIdDiscount,_tmpIdCategoryProduct)
          // Adds to the list held by the caller's map. The result built afterwards picks up these
          // rows through that shared list.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private
      /**
       * Fills each list in _map with the DiscountXCategoryProductToReceive rows whose idDiscount
       * equals its key. It uses the same empty check, 999-key batching and single IN query as the
       * other relation fetches, and only the table and the row type differ.
       */
      fun __fetchRelationshipDiscountXCategoryProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductToReceiveDto(_map: ArrayMap<String, ArrayList<DiscountXCategoryProductToReceiveDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // When the map has more than 999 keys, recursiveFetchArrayMap calls this method again on
    // smaller sub-maps and the lists are filled batch by batch.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDiscountXCategoryProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXCategoryProductToReceiveDto(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The SELECT names idDiscount first and idCategoryProduct second. The fixed positions 0 and 1
    // below rely on that order.
    _stringBuilder.append("SELECT `idDiscount`,`idCategoryProduct` FROM `DiscountXCategoryProductToReceive` WHERE `idDiscount` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // One string bind per key, in key-set order, matching the placeholders appended above.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // If the key column is absent, the method returns and leaves every list empty.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idDiscount")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfIdDiscount: Int = 0
      val _cursorIndexOfIdCategoryProduct: Int = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<DiscountXCategoryProductToReceiveDto>? = _map.get(_tmpKey)
        // Rows whose idDiscount is not a key of the current map or sub-map are skipped.
        if (_tmpRelation != null) {
          val _item_1: DiscountXCategoryProductToReceiveDto
          val _tmpIdDiscount: String
          _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
          val _tmpIdCategoryProduct: String
          _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
          _item_1 = DiscountXCategoryProductToReceiveDto(_tmpIdDiscount,_tmpIdCategoryProduct)
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private
      /**
       * Fills each list in _map with the DiscountXProduct rows whose idDiscount equals its key. It
       * returns early on an empty map, batches through recursiveFetchArrayMap above 999 keys, and
       * otherwise issues one IN query.
       */
      fun __fetchRelationshipDiscountXProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductDto(_map: ArrayMap<String, ArrayList<DiscountXProductDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Each batch produced by recursiveFetchArrayMap comes back through this method. Every call
    // therefore stays at or below the key count that one IN list handles here.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDiscountXProductAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductDto(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The columns are selected in the fixed order idDiscount, idProduct, which the constant
    // positions 0 and 1 below depend on.
    _stringBuilder.append("SELECT `idDiscount`,`idProduct` FROM `DiscountXProduct` WHERE `idDiscount` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // Keys are bound from position 1 upward, in the same order as the placeholders.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // A missing key column ends the method without filling any list.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idDiscount")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfIdDiscount: Int = 0
      val _cursorIndexOfIdProduct: Int = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<DiscountXProductDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DiscountXProductDto
          val _tmpIdDiscount: String
          _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
          val _tmpIdProduct: String
          // idProduct must be non-null, because it is assigned to a non-null String.
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          _item_1 = DiscountXProductDto(_tmpIdDiscount,_tmpIdProduct)
          // Appends to the list that the caller later attaches to the matching
          // DiscountWithDetailDto.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  private
      /**
       * Fills each list in _map with the DiscountXProductToReceive rows whose idDiscount equals
       * its key. It follows the same three paths as the other fetches: return on an empty map,
       * recurse in batches above 999 keys, or run one IN query with one placeholder per key.
       */
      fun __fetchRelationshipDiscountXProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductToReceiveDto(_map: ArrayMap<String, ArrayList<DiscountXProductToReceiveDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // recursiveFetchArrayMap splits the oversized map and feeds each part back into this method.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) {
        __fetchRelationshipDiscountXProductToReceiveAscomAriCoreAndroidLibraryCoreFeaturesDiscountDataDatasourceDatabaseDtoDiscountXProductToReceiveDto(it)
      }
      return
    }
    val _stringBuilder: StringBuilder = newStringBuilder()
    // The SELECT order is idDiscount then idProduct, matching the constant positions 0 and 1
    // below.
    _stringBuilder.append("SELECT `idDiscount`,`idProduct` FROM `DiscountXProductToReceive` WHERE `idDiscount` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _argCount: Int = 0 + _inputSize
    val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
    var _argIndex: Int = 1
    // The bind positions start at 1 and go up by one per key, so with two keys the values go to
    // positions 1 and 2.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // A missing idDiscount column leaves every list empty instead of throwing.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idDiscount")
      if (_itemKeyIndex == -1) {
        return
      }
      val _cursorIndexOfIdDiscount: Int = 0
      val _cursorIndexOfIdProduct: Int = 1
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        val _tmpRelation: ArrayList<DiscountXProductToReceiveDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: DiscountXProductToReceiveDto
          val _tmpIdDiscount: String
          _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
          val _tmpIdProduct: String
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          _item_1 = DiscountXProductToReceiveDto(_tmpIdDiscount,_tmpIdProduct)
          // Adds the row to the caller's list in place. That filled list is what the result row
          // receives.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      _cursor.close()
    }
  }

  /**
   * getRequiredConverters returns an empty list, so Room expects no provided type converters from
   * the database builder for this DAO. The two converters used here are created directly in the
   * fields above.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
