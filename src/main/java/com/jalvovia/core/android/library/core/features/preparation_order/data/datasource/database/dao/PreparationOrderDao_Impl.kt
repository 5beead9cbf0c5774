/*
 * Maps rows of the PreparationOrder table to and from PreparationOrderDto on a Room database.
 * Whole-row writes go through an insertion adapter and delete/update adapters, two partial
 * adapters rewrite selected columns, and single-column changes and bulk deletes use shared
 * prepared statements built once in init. Every write runs in CoroutinesRoom.execute inside a
 * transaction that is marked successful only after the statement ends, so a throw rolls it back.
 * Reads acquire a pooled query, walk a cursor and rebuild each DTO through the same two converter
 * instances used when binding, so the stored text and numbers for enums and dates must round-trip
 * through them.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dao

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
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.PreparationOrderDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderDiningTablePartialDto
import com.jalvovia.core.android.library.core.features.preparation_order.data.datasource.database.dto.partial.PreparationOrderPaxPartialDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements PreparationOrderDao over the passed RoomDatabase. The database, both converters, five
 * adapters and seven shared statements are set in init and kept for the life of the instance. None
 * of them holds row data between calls, so each method works only from its arguments and what is
 * stored.
 */
@Suppress("unchecked_cast", "LocalVariableName")
public class PreparationOrderDao_Impl(
  __db: RoomDatabase,
) : PreparationOrderDao {
  /**
   * Every method opens its transaction or runs its query on this instance, and every adapter and
   * statement is built on it too, so all of them act on the same database and share its
   * transaction state.
   */
  private val db: RoomDatabase

  /**
   * One instance serves both the bind code and the cursor-reading code, turning CurrencyEnum and
   * StatePreparationOrderEnum into the text kept in idCurrency and idState and back. It is built
   * here directly rather than supplied to the database, which matches the empty list from
   * getRequiredConverters.
   */
  private val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Turns the Date fields into the Long values kept in createdAt and updatedAt when binding, and
   * back into Date when reading rows.
   */
  private val ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Used only by add; its SQL replaces any row whose key collides with the new one instead of
   * failing.
   */
  private val __insertionAdapterOfPreparationOrderDto: EntityInsertionAdapter<PreparationOrderDto>

  /**
   * Used by delete(vararg); it reads only the id of each DTO, so the other fields of the passed
   * objects have no effect on which row goes.
   */
  private val __deletionAdapterOfPreparationOrderDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderDto>

  /**
   * Used by update(vararg) to overwrite all 24 columns of the row whose id equals the DTO's id.
   */
  private val __updateAdapterOfPreparationOrderDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderDto>

  /**
   * Used by updatePax; it touches only the pax counts and the customer columns of an existing row.
   */
  private val __updateAdapterOfPreparationOrderPaxPartialDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderPaxPartialDto>

  /**
   * Used by updateDiningTable; it touches only the dining-table columns and the free-account flag
   * of an existing row.
   */
  private val __updateAdapterOfPreparationOrderDiningTablePartialDto:
      EntityDeletionOrUpdateAdapter<PreparationOrderDiningTablePartialDto>

  /**
   * Each SharedSQLiteStatement compiles its SQL on first acquire and reuses that compiled
   * statement while it is not in use; the acquire/release pair in each method below is what lets
   * the next call reuse it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * Backs updateFireSequenceById; binds the new sequence first and the id second.
   */
  private val __preparedStmtOfUpdateFireSequenceById: SharedSQLiteStatement

  /**
   * Backs updateIdCheckout; the new checkout id is bound first and the row id second.
   */
  private val __preparedStmtOfUpdateIdCheckout: SharedSQLiteStatement

  private val __preparedStmtOfUpdateOrderNumberById: SharedSQLiteStatement

  /**
   * Backs updateGlobalDiscount; the amount and the percent flag change together in one statement,
   * so they never disagree after a successful call.
   */
  private val __preparedStmtOfUpdateGlobalDiscount: SharedSQLiteStatement

  /**
   * Backs updateStateById; the state is stored as the converter's text, the same form listByState
   * compares against.
   */
  private val __preparedStmtOfUpdateStateById: SharedSQLiteStatement
  /**
   * Only builds objects; no SQL is compiled or run here. Each anonymous adapter and statement
   * captures __db, and its createQuery text is what it compiles later.
   */
  init {
    this.db = __db
    this.__insertionAdapterOfPreparationOrderDto = object :
        EntityInsertionAdapter<PreparationOrderDto>(__db) {
      // The column list, the 24 placeholders and the bind indexes below must stay in the same
      // order; adding a column means changing all three. On a key conflict SQLite deletes the old
      // row and inserts this one, so every column, createdAt included, takes the new DTO's value.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `PreparationOrder` (`id`,`idCheckout`,`idWaiter`,`waiterFirstName`,`waiterLastName`,`idCurrency`,`paxMen`,`paxWomen`,`paxChild`,`paxOther`,`fireSequence`,`customerReference`,`customerPremium`,`idDiningTable`,`diningTableName`,`idAttentionArea`,`note`,`discount`,`isPercentDiscount`,`orderNumber`,`idState`,`isFreeAccount`,`createdAt`,`updatedAt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Nullable fields and the converter results get bindNull when null; the other String fields
      // are bound directly. Booleans become 1 or 0, so customerPremium true stores 1 at index 13.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderDto) {
        statement.bindString(1, entity.id)
        if (entity.idCheckout == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.idCheckout)
        }
        statement.bindString(3, entity.idWaiter)
        statement.bindString(4, entity.waiterFirstName)
        statement.bindString(5, entity.waiterLastName)
        // A null from the converter stores NULL in idCurrency; reading that row back then depends
        // on toCurrencyEnum giving a non-null value for null, or the read throws.
        val _tmp: String? = enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        // Pax counts and fireSequence are Ints widened to Long, the only integer bind SQLite
        // statements offer; the value is unchanged.
        statement.bindLong(7, entity.paxMen.toLong())
        statement.bindLong(8, entity.paxWomen.toLong())
        statement.bindLong(9, entity.paxChild.toLong())
        statement.bindLong(10, entity.paxOther.toLong())
        statement.bindLong(11, entity.fireSequence.toLong())
        statement.bindString(12, entity.customerReference)
        val _tmp_1: Int = if (entity.customerPremium) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        if (entity.idDiningTable == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.idDiningTable)
        }
        statement.bindString(15, entity.diningTableName)
        statement.bindString(16, entity.idAttentionArea)
        if (entity.note == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.note)
        }
        statement.bindDouble(18, entity.discount)
        val _tmp_2: Int = if (entity.percentDiscount) 1 else 0
        statement.bindLong(19, _tmp_2.toLong())
        if (entity.orderNumber == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.orderNumber)
        }
        // A null from the converter stores NULL in idState, and listByState can never match such a
        // row, since its WHERE clause compares with equals.
        val _tmp_3: String? = enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_3)
        }
        val _tmp_4: Int = if (entity.freeAccount) 1 else 0
        statement.bindLong(22, _tmp_4.toLong())
        // Dates are stored as the Long from fromDateToLong. A NULL here makes getById, list and
        // listByState throw for this row, since createdAt and updatedAt are non-null there.
        val _tmp_5: Long? = ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_5 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_5)
        }
        val _tmp_6: Long? = ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_6 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_6)
        }
      }
    }
    this.__deletionAdapterOfPreparationOrderDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderDto>(__db) {
      // Only the id is bound, so a DTO whose other fields are stale still deletes the stored row
      // with the same id; an id with no row removes nothing and raises no error.
      protected override fun createQuery(): String = "DELETE FROM `PreparationOrder` WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderDto) {
        statement.bindString(1, entity.id)
      }
    }
    this.__updateAdapterOfPreparationOrderDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderDto>(__db) {
      // Indexes 1 to 24 set every column and index 25 picks the row, so id is written back to the
      // value it is matched by. With no matching id nothing changes and nothing is inserted. OR
      // REPLACE means a constraint conflict removes the conflicting rows instead of aborting,
      // unlike the two partial updates below.
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `PreparationOrder` SET `id` = ?,`idCheckout` = ?,`idWaiter` = ?,`waiterFirstName` = ?,`waiterLastName` = ?,`idCurrency` = ?,`paxMen` = ?,`paxWomen` = ?,`paxChild` = ?,`paxOther` = ?,`fireSequence` = ?,`customerReference` = ?,`customerPremium` = ?,`idDiningTable` = ?,`diningTableName` = ?,`idAttentionArea` = ?,`note` = ?,`discount` = ?,`isPercentDiscount` = ?,`orderNumber` = ?,`idState` = ?,`isFreeAccount` = ?,`createdAt` = ?,`updatedAt` = ? WHERE `id` = ?"

      // Indexes 1 to 24 must bind exactly as the insertion adapter's bind does, so a change to one
      // bind must be made in both.
      protected override fun bind(statement: SupportSQLiteStatement, entity: PreparationOrderDto) {
        statement.bindString(1, entity.id)
        if (entity.idCheckout == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.idCheckout)
        }
        statement.bindString(3, entity.idWaiter)
        statement.bindString(4, entity.waiterFirstName)
        statement.bindString(5, entity.waiterLastName)
        val _tmp: String? = enumsTypeConverter.fromCurrencyEnum(entity.currency)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindString(6, _tmp)
        }
        statement.bindLong(7, entity.paxMen.toLong())
        statement.bindLong(8, entity.paxWomen.toLong())
        statement.bindLong(9, entity.paxChild.toLong())
        statement.bindLong(10, entity.paxOther.toLong())
        statement.bindLong(11, entity.fireSequence.toLong())
        statement.bindString(12, entity.customerReference)
        val _tmp_1: Int = if (entity.customerPremium) 1 else 0
        statement.bindLong(13, _tmp_1.toLong())
        if (entity.idDiningTable == null) {
          statement.bindNull(14)
        } else {
          statement.bindString(14, entity.idDiningTable)
        }
        statement.bindString(15, entity.diningTableName)
        statement.bindString(16, entity.idAttentionArea)
        if (entity.note == null) {
          statement.bindNull(17)
        } else {
          statement.bindString(17, entity.note)
        }
        statement.bindDouble(18, entity.discount)
        val _tmp_2: Int = if (entity.percentDiscount) 1 else 0
        statement.bindLong(19, _tmp_2.toLong())
        if (entity.orderNumber == null) {
          statement.bindNull(20)
        } else {
          statement.bindString(20, entity.orderNumber)
        }
        val _tmp_3: String? = enumsTypeConverter.fromStatePreparationOrderEnum(entity.statePreparationOrder)
        if (_tmp_3 == null) {
          statement.bindNull(21)
        } else {
          statement.bindString(21, _tmp_3)
        }
        val _tmp_4: Int = if (entity.freeAccount) 1 else 0
        statement.bindLong(22, _tmp_4.toLong())
        val _tmp_5: Long? = ariTypeConverters.fromDateToLong(entity.createdAt)
        if (_tmp_5 == null) {
          statement.bindNull(23)
        } else {
          statement.bindLong(23, _tmp_5)
        }
        val _tmp_6: Long? = ariTypeConverters.fromDateToLong(entity.updatedAt)
        if (_tmp_6 == null) {
          statement.bindNull(24)
        } else {
          statement.bindLong(24, _tmp_6)
        }
        // Index 25 is the WHERE id, the same value as index 1.
        statement.bindString(25, entity.id)
      }
    }
    this.__updateAdapterOfPreparationOrderPaxPartialDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderPaxPartialDto>(__db) {
      // Only the pax counts and the customer reference and premium flag change. id is set to its
      // own value, and every other column keeps what is stored. This is a plain UPDATE, so a
      // constraint conflict aborts the statement instead of removing rows.
      protected override fun createQuery(): String = "UPDATE `PreparationOrder` SET `id` = ?,`paxMen` = ?,`paxWomen` = ?,`paxChild` = ?,`paxOther` = ?,`customerReference` = ?,`customerPremium` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderPaxPartialDto) {
        // Index 1 and index 8 both take the id: the SET keeps it unchanged and the WHERE picks the
        // row.
        statement.bindString(1, entity.id)
        statement.bindLong(2, entity.paxMen.toLong())
        statement.bindLong(3, entity.paxWomen.toLong())
        statement.bindLong(4, entity.paxChild.toLong())
        statement.bindLong(5, entity.paxOther.toLong())
        statement.bindString(6, entity.customerReference)
        val _tmp: Int = if (entity.customerPremium) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        statement.bindString(8, entity.id)
      }
    }
    this.__updateAdapterOfPreparationOrderDiningTablePartialDto = object :
        EntityDeletionOrUpdateAdapter<PreparationOrderDiningTablePartialDto>(__db) {
      // Only the dining-table fields and the free-account flag change. id is set to its own value,
      // and all other columns stay as stored. idDiningTable may become NULL, while diningTableName
      // and idAttentionArea are always bound as strings.
      protected override fun createQuery(): String = "UPDATE `PreparationOrder` SET `id` = ?,`idDiningTable` = ?,`diningTableName` = ?,`idAttentionArea` = ?,`isFreeAccount` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: PreparationOrderDiningTablePartialDto) {
        // Index 1 and index 6 both take the id, once for SET and once for WHERE.
        statement.bindString(1, entity.id)
        if (entity.idDiningTable == null) {
          statement.bindNull(2)
        } else {
          statement.bindString(2, entity.idDiningTable)
        }
        statement.bindString(3, entity.diningTableName)
        statement.bindString(4, entity.idAttentionArea)
        val _tmp: Int = if (entity.freeAccount) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindString(6, entity.id)
      }
    }
    // No WHERE clause, so this clears the whole table.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrder"
        return _query
      }
    }
    // Deletes at most the rows whose id equals the bound value; any other row is untouched.
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM PreparationOrder WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateFireSequenceById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // SQLite matches table names without regard to case, so preparationOrder here names the
        // same table the adapters write.
        val _query: String = "UPDATE preparationOrder SET fireSequence = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateIdCheckout = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE preparationOrder SET idCheckout = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateOrderNumberById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE preparationOrder SET orderNumber = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateGlobalDiscount = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        // Placeholders are discount, isPercentDiscount, then id, in that order.
        val _query: String = "UPDATE preparationOrder SET discount = ?, isPercentDiscount = ? WHERE id = ?"
        return _query
      }
    }
    this.__preparedStmtOfUpdateStateById = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "UPDATE preparationOrder SET idState = ? WHERE id = ?"
        return _query
      }
    }
  }

  /**
   * The whole vararg array goes to one insert call inside one transaction, so if any row's insert
   * throws, endTransaction runs without setTransactionSuccessful and none of the rows stay. An
   * empty call opens and commits an empty transaction.
   */
  public override suspend fun add(vararg preparationOrders: PreparationOrderDto): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        // Runs the INSERT OR REPLACE once per DTO on one reused statement; a duplicate id within
        // the same call leaves the last DTO's values.
        __insertionAdapterOfPreparationOrderDto.insert(preparationOrders)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Each DTO runs its own DELETE by id in a shared transaction; ids with no row add nothing, and
   * the total count from handleMultiple is discarded, so callers cannot tell how many rows went.
   */
  public override suspend fun delete(vararg preparationOrders: PreparationOrderDto): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __deletionAdapterOfPreparationOrderDto.handleMultiple(preparationOrders)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Overwrites every column of each matched row in one transaction; a DTO whose id has no row is
   * silently skipped, so this never creates rows, unlike add.
   */
  public override suspend fun update(vararg preparationOrders: PreparationOrderDto): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderDto.handleMultiple(preparationOrders)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Rewrites only pax and customer columns of each matched row in one transaction; any constraint
   * failure aborts the statement, which throws and rolls back every DTO of the call.
   */
  public override suspend fun updatePax(vararg preparationOrderPaxPartials:
      PreparationOrderPaxPartialDto): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderPaxPartialDto.handleMultiple(preparationOrderPaxPartials)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * Rewrites only the dining-table columns and the free-account flag of each matched row, all in
   * one transaction; unmatched ids change nothing.
   */
  public override suspend
      fun updateDiningTable(vararg preparationOrderDiningTablePartials: PreparationOrderDiningTablePartialDto):
      Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      db.beginTransaction()
      try {
        __updateAdapterOfPreparationOrderDiningTablePartialDto.handleMultiple(preparationOrderDiningTablePartials)
        db.setTransactionSuccessful()
      } finally {
        db.endTransaction()
      }
    }
  })

  /**
   * The statement is acquired before the transaction and released in the outer finally, so it goes
   * back to the shared slot even if the delete or the commit throws.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        db.beginTransaction()
        try {
          // Removes every row; the count of deleted rows is not returned.
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfDelete.release(_stmt)
      }
    }
  })

  /**
   * The id is bound before the transaction starts; a reused statement gets its old binding
   * replaced here, so no value carries over between calls.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(db, true, object :
      Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfDeleteById.release(_stmt)
      }
    }
  })

  /**
   * The parameters come as id then fireSequence, but the SQL binds fireSequence at 1 and id at 2.
   * For updateFireSequenceById("A", 3) the statement runs as SET fireSequence = 3 WHERE id = 'A'.
   * An unknown id changes zero rows without error.
   */
  public override suspend fun updateFireSequenceById(id: String, fireSequence: Int): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateFireSequenceById.acquire()
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, fireSequence.toLong())
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateFireSequenceById.release(_stmt)
      }
    }
  })

  /**
   * idCheckout is a non-null String here although the column accepts NULL, so this method can set
   * the checkout but never clear it.
   */
  public override suspend fun updateIdCheckout(id: String, idCheckout: String): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateIdCheckout.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, idCheckout)
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateIdCheckout.release(_stmt)
      }
    }
  })

  /**
   * orderNumber is bound at 1 and id at 2, matching the SQL; like updateIdCheckout, it can only
   * set a value, never NULL.
   */
  public override suspend fun updateOrderNumberById(id: String, orderNumber: String): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateOrderNumberById.acquire()
      var _argIndex: Int = 1
      _stmt.bindString(_argIndex, orderNumber)
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateOrderNumberById.release(_stmt)
      }
    }
  })

  /**
   * Booleans follow the same 1/0 rule as the adapters: updateGlobalDiscount("A", 10.0, true) binds
   * 10.0, then 1, then "A".
   */
  public override suspend fun updateGlobalDiscount(
    id: String,
    discount: Double,
    isPercentDiscount: Boolean,
  ): Unit = CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateGlobalDiscount.acquire()
      var _argIndex: Int = 1
      _stmt.bindDouble(_argIndex, discount)
      _argIndex = 2
      val _tmp: Int = if (isPercentDiscount) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 3
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateGlobalDiscount.release(_stmt)
      }
    }
  })

  /**
   * The state passes through the same converter as in the adapters, so the text written here is
   * what listByState later compares with.
   */
  public override suspend fun updateStateById(id: String, statePreparationOrder: StatePreparationOrderEnum): Unit =
      CoroutinesRoom.execute(db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStateById.acquire()
      var _argIndex: Int = 1
      val _tmp: String? = enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
      if (_tmp == null) {
        _stmt.bindNull(_argIndex)
      } else {
        _stmt.bindString(_argIndex, _tmp)
      }
      _argIndex = 2
      _stmt.bindString(_argIndex, id)
      try {
        db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          db.setTransactionSuccessful()
        } finally {
          db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateStateById.release(_stmt)
      }
    }
  })

  /**
   * Returns the row with this id or null. The query object comes from a shared pool and goes back
   * to it in the finally below, after the cursor is closed.
   */
  public override suspend fun getById(id: String): PreparationOrderDto? {
    val _sql: String = "SELECT * FROM PreparationOrder WHERE id = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, id)
    // Lets cancelling the calling coroutine cancel the running SQLite query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // The false flag runs the read without opening a transaction, unlike the write methods.
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object : Callable<PreparationOrderDto?> {
      public override fun call(): PreparationOrderDto? {
        // The false argument reads the cursor directly instead of first copying it into memory.
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          // Columns are found by name, so the order of SELECT * does not matter; a missing column
          // throws before any row is read.
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfPaxMen: Int = getColumnIndexOrThrow(_cursor, "paxMen")
          val _cursorIndexOfPaxWomen: Int = getColumnIndexOrThrow(_cursor, "paxWomen")
          val _cursorIndexOfPaxChild: Int = getColumnIndexOrThrow(_cursor, "paxChild")
          val _cursorIndexOfPaxOther: Int = getColumnIndexOrThrow(_cursor, "paxOther")
          val _cursorIndexOfFireSequence: Int = getColumnIndexOrThrow(_cursor, "fireSequence")
          val _cursorIndexOfCustomerReference: Int = getColumnIndexOrThrow(_cursor,
              "customerReference")
          val _cursorIndexOfCustomerPremium: Int = getColumnIndexOrThrow(_cursor, "customerPremium")
          val _cursorIndexOfIdDiningTable: Int = getColumnIndexOrThrow(_cursor, "idDiningTable")
          val _cursorIndexOfDiningTableName: Int = getColumnIndexOrThrow(_cursor, "diningTableName")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor,
              "isPercentDiscount")
          val _cursorIndexOfOrderNumber: Int = getColumnIndexOrThrow(_cursor, "orderNumber")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIsFreeAccount: Int = getColumnIndexOrThrow(_cursor, "isFreeAccount")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          val _result: PreparationOrderDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCheckout: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckout)) {
              _tmpIdCheckout = null
            } else {
              _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            // The stored text, or null for a SQL NULL, goes through toCurrencyEnum; a null result
            // aborts the read with IllegalStateException rather than building a DTO with a missing
            // currency.
            val _tmp_1: CurrencyEnum? = enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            val _tmpPaxMen: Int
            _tmpPaxMen = _cursor.getInt(_cursorIndexOfPaxMen)
            val _tmpPaxWomen: Int
            _tmpPaxWomen = _cursor.getInt(_cursorIndexOfPaxWomen)
            val _tmpPaxChild: Int
            _tmpPaxChild = _cursor.getInt(_cursorIndexOfPaxChild)
            val _tmpPaxOther: Int
            _tmpPaxOther = _cursor.getInt(_cursorIndexOfPaxOther)
            val _tmpFireSequence: Int
            _tmpFireSequence = _cursor.getInt(_cursorIndexOfFireSequence)
            val _tmpCustomerReference: String
            _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference)
            val _tmpCustomerPremium: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfCustomerPremium)
            // Any non-zero value reads as true, so a stored 2 gives true and only 0 gives false.
            _tmpCustomerPremium = _tmp_2 != 0
            val _tmpIdDiningTable: String?
            if (_cursor.isNull(_cursorIndexOfIdDiningTable)) {
              _tmpIdDiningTable = null
            } else {
              _tmpIdDiningTable = _cursor.getString(_cursorIndexOfIdDiningTable)
            }
            val _tmpDiningTableName: String
            _tmpDiningTableName = _cursor.getString(_cursorIndexOfDiningTableName)
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_3 != 0
            val _tmpOrderNumber: String?
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber)
            }
            val _tmpState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfState)
            }
            // Same rule as currency: a state the converter maps to null makes this read throw
            // instead of returning the row.
            val _tmp_5: StatePreparationOrderEnum? = enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpState = _tmp_5
            }
            val _tmpIsFreeAccount: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFreeAccount)
            _tmpIsFreeAccount = _tmp_6 != 0
            val _tmpCreatedAt: Date
            val _tmp_7: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_8: Date? = ariTypeConverters.fromLongToDate(_tmp_7)
            if (_tmp_8 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_8
            }
            val _tmpUpdatedAt: Date
            val _tmp_9: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_10: Date? = ariTypeConverters.fromLongToDate(_tmp_9)
            if (_tmp_10 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_10
            }
            // Arguments are positional, so their order must match PreparationOrderDto's
            // constructor exactly; swapping two fields of the same type, such as the pax counts,
            // would compile and silently mix values.
            _result = PreparationOrderDto(_tmpId,_tmpIdCheckout,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCurrency,_tmpPaxMen,_tmpPaxWomen,_tmpPaxChild,_tmpPaxOther,_tmpFireSequence,_tmpCustomerReference,_tmpCustomerPremium,_tmpIdDiningTable,_tmpDiningTableName,_tmpIdAttentionArea,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpOrderNumber,_tmpState,_tmpIsFreeAccount,_tmpCreatedAt,_tmpUpdatedAt)
          } else {
            _result = null
          }
          return _result
        } finally {
          // Closing the cursor and releasing the statement both run even when a conversion above
          // throws; after release the pooled query may serve another caller, so it must not be
          // touched again.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns every row with no ORDER BY, so the order is whatever SQLite yields; an empty table
   * gives an empty list.
   */
  public override suspend fun list(): List<PreparationOrderDto> {
    val _sql: String = "SELECT * FROM PreparationOrder"
    val _statement: RoomSQLiteQuery = acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderDto>> {
      public override fun call(): List<PreparationOrderDto> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfPaxMen: Int = getColumnIndexOrThrow(_cursor, "paxMen")
          val _cursorIndexOfPaxWomen: Int = getColumnIndexOrThrow(_cursor, "paxWomen")
          val _cursorIndexOfPaxChild: Int = getColumnIndexOrThrow(_cursor, "paxChild")
          val _cursorIndexOfPaxOther: Int = getColumnIndexOrThrow(_cursor, "paxOther")
          val _cursorIndexOfFireSequence: Int = getColumnIndexOrThrow(_cursor, "fireSequence")
          val _cursorIndexOfCustomerReference: Int = getColumnIndexOrThrow(_cursor,
              "customerReference")
          val _cursorIndexOfCustomerPremium: Int = getColumnIndexOrThrow(_cursor, "customerPremium")
          val _cursorIndexOfIdDiningTable: Int = getColumnIndexOrThrow(_cursor, "idDiningTable")
          val _cursorIndexOfDiningTableName: Int = getColumnIndexOrThrow(_cursor, "diningTableName")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor,
              "isPercentDiscount")
          val _cursorIndexOfOrderNumber: Int = getColumnIndexOrThrow(_cursor, "orderNumber")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIsFreeAccount: Int = getColumnIndexOrThrow(_cursor, "isFreeAccount")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          // Sized from the cursor's row count so the list does not grow while filling.
          val _result: MutableList<PreparationOrderDto> =
              ArrayList<PreparationOrderDto>(_cursor.getCount())
          // The cursor starts before the first row, so moveToNext visits each row once and stops
          // after the last.
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCheckout: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckout)) {
              _tmpIdCheckout = null
            } else {
              _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmp_1: CurrencyEnum? = enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              // One row that fails conversion throws out of the loop, so the caller gets no list
              // at all rather than the good rows only.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            val _tmpPaxMen: Int
            _tmpPaxMen = _cursor.getInt(_cursorIndexOfPaxMen)
            val _tmpPaxWomen: Int
            _tmpPaxWomen = _cursor.getInt(_cursorIndexOfPaxWomen)
            val _tmpPaxChild: Int
            _tmpPaxChild = _cursor.getInt(_cursorIndexOfPaxChild)
            val _tmpPaxOther: Int
            _tmpPaxOther = _cursor.getInt(_cursorIndexOfPaxOther)
            val _tmpFireSequence: Int
            _tmpFireSequence = _cursor.getInt(_cursorIndexOfFireSequence)
            val _tmpCustomerReference: String
            _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference)
            val _tmpCustomerPremium: Boolean
            val _tmp_2: Int
            _tmp_2 = _cursor.getInt(_cursorIndexOfCustomerPremium)
            _tmpCustomerPremium = _tmp_2 != 0
            val _tmpIdDiningTable: String?
            if (_cursor.isNull(_cursorIndexOfIdDiningTable)) {
              _tmpIdDiningTable = null
            } else {
              _tmpIdDiningTable = _cursor.getString(_cursorIndexOfIdDiningTable)
            }
            val _tmpDiningTableName: String
            _tmpDiningTableName = _cursor.getString(_cursorIndexOfDiningTableName)
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_3 != 0
            val _tmpOrderNumber: String?
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber)
            }
            val _tmpState: StatePreparationOrderEnum
            val _tmp_4: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfState)
            }
            val _tmp_5: StatePreparationOrderEnum? = enumsTypeConverter.toStatePreparationOrderEnum(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpState = _tmp_5
            }
            val _tmpIsFreeAccount: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsFreeAccount)
            _tmpIsFreeAccount = _tmp_6 != 0
            val _tmpCreatedAt: Date
            val _tmp_7: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_7 = null
            } else {
              _tmp_7 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_8: Date? = ariTypeConverters.fromLongToDate(_tmp_7)
            if (_tmp_8 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_8
            }
            val _tmpUpdatedAt: Date
            val _tmp_9: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_9 = null
            } else {
              _tmp_9 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_10: Date? = ariTypeConverters.fromLongToDate(_tmp_9)
            if (_tmp_10 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_10
            }
            // Same positional order as in getById; a new field in the DTO must be added in all
            // three readers.
            _item = PreparationOrderDto(_tmpId,_tmpIdCheckout,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCurrency,_tmpPaxMen,_tmpPaxWomen,_tmpPaxChild,_tmpPaxOther,_tmpFireSequence,_tmpCustomerReference,_tmpCustomerPremium,_tmpIdDiningTable,_tmpDiningTableName,_tmpIdAttentionArea,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpOrderNumber,_tmpState,_tmpIsFreeAccount,_tmpCreatedAt,_tmpUpdatedAt)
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
   * Returns every row whose stored state text equals the converted argument, in no set order.
   */
  public override suspend fun listByState(statePreparationOrder: StatePreparationOrderEnum):
      List<PreparationOrderDto> {
    val _sql: String = "SELECT * FROM PreparationOrder WHERE idState = ?"
    val _statement: RoomSQLiteQuery = acquire(_sql, 1)
    var _argIndex: Int = 1
    // If the converter gives null, NULL is bound, and idState = NULL is never true in SQL, so the
    // result is an empty list rather than the rows with a NULL state.
    val _tmp: String? = enumsTypeConverter.fromStatePreparationOrderEnum(statePreparationOrder)
    if (_tmp == null) {
      _statement.bindNull(_argIndex)
    } else {
      _statement.bindString(_argIndex, _tmp)
    }
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(db, false, _cancellationSignal, object :
        Callable<List<PreparationOrderDto>> {
      public override fun call(): List<PreparationOrderDto> {
        val _cursor: Cursor = query(db, _statement, false, null)
        try {
          val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _cursorIndexOfIdCheckout: Int = getColumnIndexOrThrow(_cursor, "idCheckout")
          val _cursorIndexOfIdWaiter: Int = getColumnIndexOrThrow(_cursor, "idWaiter")
          val _cursorIndexOfWaiterFirstName: Int = getColumnIndexOrThrow(_cursor, "waiterFirstName")
          val _cursorIndexOfWaiterLastName: Int = getColumnIndexOrThrow(_cursor, "waiterLastName")
          val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
          val _cursorIndexOfPaxMen: Int = getColumnIndexOrThrow(_cursor, "paxMen")
          val _cursorIndexOfPaxWomen: Int = getColumnIndexOrThrow(_cursor, "paxWomen")
          val _cursorIndexOfPaxChild: Int = getColumnIndexOrThrow(_cursor, "paxChild")
          val _cursorIndexOfPaxOther: Int = getColumnIndexOrThrow(_cursor, "paxOther")
          val _cursorIndexOfFireSequence: Int = getColumnIndexOrThrow(_cursor, "fireSequence")
          val _cursorIndexOfCustomerReference: Int = getColumnIndexOrThrow(_cursor,
              "customerReference")
          val _cursorIndexOfCustomerPremium: Int = getColumnIndexOrThrow(_cursor, "customerPremium")
          val _cursorIndexOfIdDiningTable: Int = getColumnIndexOrThrow(_cursor, "idDiningTable")
          val _cursorIndexOfDiningTableName: Int = getColumnIndexOrThrow(_cursor, "diningTableName")
          val _cursorIndexOfIdAttentionArea: Int = getColumnIndexOrThrow(_cursor, "idAttentionArea")
          val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
          val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
          val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor,
              "isPercentDiscount")
          val _cursorIndexOfOrderNumber: Int = getColumnIndexOrThrow(_cursor, "orderNumber")
          val _cursorIndexOfState: Int = getColumnIndexOrThrow(_cursor, "idState")
          val _cursorIndexOfIsFreeAccount: Int = getColumnIndexOrThrow(_cursor, "isFreeAccount")
          val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "createdAt")
          val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updatedAt")
          // Sized from the count of matching rows only.
          val _result: MutableList<PreparationOrderDto> =
              ArrayList<PreparationOrderDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: PreparationOrderDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpIdCheckout: String?
            if (_cursor.isNull(_cursorIndexOfIdCheckout)) {
              _tmpIdCheckout = null
            } else {
              _tmpIdCheckout = _cursor.getString(_cursorIndexOfIdCheckout)
            }
            val _tmpIdWaiter: String
            _tmpIdWaiter = _cursor.getString(_cursorIndexOfIdWaiter)
            val _tmpWaiterFirstName: String
            _tmpWaiterFirstName = _cursor.getString(_cursorIndexOfWaiterFirstName)
            val _tmpWaiterLastName: String
            _tmpWaiterLastName = _cursor.getString(_cursorIndexOfWaiterLastName)
            val _tmpCurrency: CurrencyEnum
            val _tmp_1: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp_1 = null
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmp_2: CurrencyEnum? = enumsTypeConverter.toCurrencyEnum(_tmp_1)
            if (_tmp_2 == null) {
              // As in list, a row that fails conversion aborts the whole result.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_2
            }
            val _tmpPaxMen: Int
            _tmpPaxMen = _cursor.getInt(_cursorIndexOfPaxMen)
            val _tmpPaxWomen: Int
            _tmpPaxWomen = _cursor.getInt(_cursorIndexOfPaxWomen)
            val _tmpPaxChild: Int
            _tmpPaxChild = _cursor.getInt(_cursorIndexOfPaxChild)
            val _tmpPaxOther: Int
            _tmpPaxOther = _cursor.getInt(_cursorIndexOfPaxOther)
            val _tmpFireSequence: Int
            _tmpFireSequence = _cursor.getInt(_cursorIndexOfFireSequence)
            val _tmpCustomerReference: String
            _tmpCustomerReference = _cursor.getString(_cursorIndexOfCustomerReference)
            val _tmpCustomerPremium: Boolean
            val _tmp_3: Int
            _tmp_3 = _cursor.getInt(_cursorIndexOfCustomerPremium)
            _tmpCustomerPremium = _tmp_3 != 0
            val _tmpIdDiningTable: String?
            if (_cursor.isNull(_cursorIndexOfIdDiningTable)) {
              _tmpIdDiningTable = null
            } else {
              _tmpIdDiningTable = _cursor.getString(_cursorIndexOfIdDiningTable)
            }
            val _tmpDiningTableName: String
            _tmpDiningTableName = _cursor.getString(_cursorIndexOfDiningTableName)
            val _tmpIdAttentionArea: String
            _tmpIdAttentionArea = _cursor.getString(_cursorIndexOfIdAttentionArea)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_4: Int
            _tmp_4 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_4 != 0
            val _tmpOrderNumber: String?
            if (_cursor.isNull(_cursorIndexOfOrderNumber)) {
              _tmpOrderNumber = null
            } else {
              _tmpOrderNumber = _cursor.getString(_cursorIndexOfOrderNumber)
            }
            val _tmpState: StatePreparationOrderEnum
            val _tmp_5: String?
            if (_cursor.isNull(_cursorIndexOfState)) {
              _tmp_5 = null
            } else {
              _tmp_5 = _cursor.getString(_cursorIndexOfState)
            }
            val _tmp_6: StatePreparationOrderEnum? = enumsTypeConverter.toStatePreparationOrderEnum(_tmp_5)
            if (_tmp_6 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.StatePreparationOrderEnum', but it was NULL.")
            } else {
              _tmpState = _tmp_6
            }
            val _tmpIsFreeAccount: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsFreeAccount)
            _tmpIsFreeAccount = _tmp_7 != 0
            val _tmpCreatedAt: Date
            val _tmp_8: Long?
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmp_8 = null
            } else {
              _tmp_8 = _cursor.getLong(_cursorIndexOfCreatedAt)
            }
            val _tmp_9: Date? = ariTypeConverters.fromLongToDate(_tmp_8)
            if (_tmp_9 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreatedAt = _tmp_9
            }
            val _tmpUpdatedAt: Date
            val _tmp_10: Long?
            if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
              _tmp_10 = null
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfUpdatedAt)
            }
            val _tmp_11: Date? = ariTypeConverters.fromLongToDate(_tmp_10)
            if (_tmp_11 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpUpdatedAt = _tmp_11
            }
            // Same constructor order as the other two readers.
            _item = PreparationOrderDto(_tmpId,_tmpIdCheckout,_tmpIdWaiter,_tmpWaiterFirstName,_tmpWaiterLastName,_tmpCurrency,_tmpPaxMen,_tmpPaxWomen,_tmpPaxChild,_tmpPaxOther,_tmpFireSequence,_tmpCustomerReference,_tmpCustomerPremium,_tmpIdDiningTable,_tmpDiningTableName,_tmpIdAttentionArea,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpOrderNumber,_tmpState,_tmpIsFreeAccount,_tmpCreatedAt,_tmpUpdatedAt)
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
   * getRequiredConverters lists converter classes that must be supplied to the database from
   * outside; it is empty because both converters here are created by the DAO itself.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
