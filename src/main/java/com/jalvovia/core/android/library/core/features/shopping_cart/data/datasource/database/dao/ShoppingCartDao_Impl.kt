/*
 * Stores, changes and reads shopping-cart rows in the ShoppingCart table through Room, and one
 * read also loads each cart's rows from ShoppingCartXProduct. Write paths reuse adapters and
 * shared statements that are built once in init; each call binds its values, runs them inside a
 * transaction and then releases the statement. Read paths take a pooled RoomSQLiteQuery, bind its
 * arguments, walk a cursor and build each ShoppingCartDto through the two converter fields. The
 * currency and date columns pass through those converters in both directions, and a null that
 * comes back from a converter on read aborts the query with IllegalStateException. Every public
 * method is a suspend function that hands its work to CoroutinesRoom.execute, so it must be called
 * from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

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
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.newStringBuilder
import androidx.room.util.query
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.base.android.library.base.core.database.type_converter.AriTypeConverters
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.custom.ShoppingCartToDeleteDto
import java.util.Date
import java.util.concurrent.Callable

/**
 * Implements ShoppingCartDao against the RoomDatabase passed in. Its fields hold only the database
 * handle, the adapters and statements prepared in init, and two converter instances. Each call
 * binds its own arguments, so no call leaves values behind for the next one.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION")
public class ShoppingCartDao_Impl(
  __db: RoomDatabase,
) : ShoppingCartDao {
  /**
   * Every adapter, shared statement and query below is tied to this database, and the transaction
   * calls in each method go straight to it.
   */
  private val __db: RoomDatabase

  /**
   * Used only by add. It writes all thirteen columns of a cart in the order given by its
   * createQuery.
   */
  private val __insertionAdapterOfShoppingCartDto: EntityInsertionAdapter<ShoppingCartDto>

  /**
   * Used only by delete(vararg). It matches on id alone, so every other field of the passed object
   * is ignored.
   */
  private val __deletionAdapterOfShoppingCartDto: EntityDeletionOrUpdateAdapter<ShoppingCartDto>

  /**
   * Used only by update. It rewrites every column of the stored row whose id equals the object's
   * id.
   */
  private val __updateAdapterOfShoppingCartDto: EntityDeletionOrUpdateAdapter<ShoppingCartDto>

  /**
   * Turns CurrencyEnum into the text stored in idCurrency and back again. On write a null result
   * is bound as SQL NULL; on read a null result throws.
   */
  private val __enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

  /**
   * Turns Date into the Long stored in created and modified and back again, with the same null
   * handling as the currency converter.
   */
  private val __ariTypeConverters: AriTypeConverters = AriTypeConverters()

  /**
   * Takes no arguments and empties the whole ShoppingCart table. Only the no-argument delete uses
   * it.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  /**
   * Deletes by exact id equality. Only deleteById uses it.
   */
  private val __preparedStmtOfDeleteById: SharedSQLiteStatement

  /**
   * This statement and the four after it each change one column group of the selected cart. The
   * new value is bound first and the id last, matching the order of the ? marks.
   */
  private val __preparedStmtOfUpdateAliasById: SharedSQLiteStatement

  private val __preparedStmtOfUpdateCurrencyById: SharedSQLiteStatement

  private val __preparedStmtOfUpdateDiscountById: SharedSQLiteStatement

  private val __preparedStmtOfUpdateNoteById: SharedSQLiteStatement

  private val __preparedStmtOfUpdateIdCustomerById: SharedSQLiteStatement

  /**
   * Kotlin runs the property initializers and this block in the order they are declared, so the
   * converters already exist here. The anonymous adapters read them only inside bind, which runs
   * when a write method is called.
   */
  init {
    this.__db = __db
    // The column list in createQuery fixes bind indexes 1 to 13 below. Adding or reordering a
    // column means changing both the SQL and the bind calls together.
    this.__insertionAdapterOfShoppingCartDto = object :
        EntityInsertionAdapter<ShoppingCartDto>(__db) {
      // With OR REPLACE, a new row that clashes with a stored one on a unique or primary-key
      // constraint replaces that row instead of failing. This lets add serve as an upsert.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ShoppingCart` (`id`,`alias`,`idCurrency`,`created`,`modified`,`idSeller`,`sellerFirstName`,`sellerLastName`,`note`,`discount`,`isPercentDiscount`,`isQuickSale`,`idCustomer`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Binds one cart to the 13 placeholders. Non-null Kotlin fields are bound directly; nullable
      // ones and converter results are checked so that null becomes SQL NULL.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: ShoppingCartDto) {
        statement.bindString(1, value.id)
        statement.bindString(2, value.alias)
        // A null currency string is stored as NULL instead of failing here. Every reader in this
        // class later throws when it finds that NULL.
        val _tmpCurrency: String? = __enumsTypeConverter.fromCurrencyEnum(value.currency)
        if (_tmpCurrency == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpCurrency)
        }
        // created and modified go through the same converter. A null Long is stored as NULL and is
        // rejected only when the row is read back.
        val _tmp: Long? = __ariTypeConverters.fromDateToLong(value.created)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(value.modified)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        statement.bindString(6, value.idSeller)
        statement.bindString(7, value.sellerFirstName)
        statement.bindString(8, value.sellerLastName)
        // note is nullable in the DTO, so a null note is stored as SQL NULL and read back as null.
        if (value.note == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, value.note)
        }
        statement.bindDouble(10, value.discount)
        // SQLite has no boolean type, so true is stored as 1 and false as 0. The readers treat any
        // non-zero value as true.
        val _tmp_2: Int = if (value.percentDiscount) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmp_3: Int = if (value.quickSale) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        // idCustomer is nullable; a cart with no customer stores NULL in that column.
        if (value.idCustomer == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, value.idCustomer)
        }
      }
    }
    this.__deletionAdapterOfShoppingCartDto = object :
        EntityDeletionOrUpdateAdapter<ShoppingCartDto>(__db) {
      // Deletes by exact id. A cart whose id is not stored matches no row, and SQLite does not
      // treat that as an error.
      protected override fun createQuery(): String = "DELETE FROM `ShoppingCart` WHERE `id` = ?"

      // Only the id is bound, so an outdated or partly filled object still removes the stored row
      // with the same id.
      protected override fun bind(statement: SupportSQLiteStatement, `value`: ShoppingCartDto) {
        statement.bindString(1, value.id)
      }
    }
    this.__updateAdapterOfShoppingCartDto = object :
        EntityDeletionOrUpdateAdapter<ShoppingCartDto>(__db) {
      // With OR ABORT, a constraint violation stops this statement with an exception. Because
      // setTransactionSuccessful is then never reached, update's transaction rolls back the whole
      // batch.
      protected override fun createQuery(): String = "UPDATE OR ABORT `ShoppingCart` SET `id` = ?,`alias` = ?,`idCurrency` = ?,`created` = ?,`modified` = ?,`idSeller` = ?,`sellerFirstName` = ?,`sellerLastName` = ?,`note` = ?,`discount` = ?,`isPercentDiscount` = ?,`isQuickSale` = ?,`idCustomer` = ? WHERE `id` = ?"

      protected override fun bind(statement: SupportSQLiteStatement, `value`: ShoppingCartDto) {
        statement.bindString(1, value.id)
        statement.bindString(2, value.alias)
        val _tmpCurrency: String? = __enumsTypeConverter.fromCurrencyEnum(value.currency)
        if (_tmpCurrency == null) {
          statement.bindNull(3)
        } else {
          statement.bindString(3, _tmpCurrency)
        }
        val _tmp: Long? = __ariTypeConverters.fromDateToLong(value.created)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
        val _tmp_1: Long? = __ariTypeConverters.fromDateToLong(value.modified)
        if (_tmp_1 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_1)
        }
        statement.bindString(6, value.idSeller)
        statement.bindString(7, value.sellerFirstName)
        statement.bindString(8, value.sellerLastName)
        if (value.note == null) {
          statement.bindNull(9)
        } else {
          statement.bindString(9, value.note)
        }
        statement.bindDouble(10, value.discount)
        val _tmp_2: Int = if (value.percentDiscount) 1 else 0
        statement.bindLong(11, _tmp_2.toLong())
        val _tmp_3: Int = if (value.quickSale) 1 else 0
        statement.bindLong(12, _tmp_3.toLong())
        if (value.idCustomer == null) {
          statement.bindNull(13)
        } else {
          statement.bindString(13, value.idCustomer)
        }
        // Index 14 is the WHERE id and gets the same value as index 1, so SET id leaves the key
        // unchanged. A cart whose id is not stored updates nothing and is not inserted.
        statement.bindString(14, value.id)
      }
    }
    // SharedSQLiteStatement compiles its SQL once and hands the same statement out again for later
    // calls.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM ShoppingCart"
    }
    this.__preparedStmtOfDeleteById = object : SharedSQLiteStatement(__db) {
      // Compares with = for an exact id match.
      public override fun createQuery(): String = "DELETE FROM ShoppingCart WHERE id = ?"
    }
    this.__preparedStmtOfUpdateAliasById = object : SharedSQLiteStatement(__db) {
      // Placeholder 1 is the new alias and placeholder 2 the id; updateAliasById binds them in
      // that order.
      public override fun createQuery(): String = "UPDATE ShoppingCart SET alias = ? WHERE id LIKE ?"
    }
    this.__preparedStmtOfUpdateCurrencyById = object : SharedSQLiteStatement(__db) {
      // Placeholder 1 takes the converted currency text, so it goes through the same converter as
      // the adapters.
      public override fun createQuery(): String = "UPDATE ShoppingCart SET idCurrency = ? WHERE id LIKE ?"
    }
    this.__preparedStmtOfUpdateDiscountById = object : SharedSQLiteStatement(__db) {
      // The amount and its percent flag change in one statement, so a cart never stores a new
      // amount with the old flag.
      public override fun createQuery(): String = "UPDATE ShoppingCart SET discount = ?, isPercentDiscount = ? WHERE id LIKE ?"
    }
    this.__preparedStmtOfUpdateNoteById = object : SharedSQLiteStatement(__db) {
      // Binding NULL to placeholder 1 clears the note.
      public override fun createQuery(): String = "UPDATE ShoppingCart SET note = ? WHERE id LIKE ?"
    }
    this.__preparedStmtOfUpdateIdCustomerById = object : SharedSQLiteStatement(__db) {
      // Binding NULL to placeholder 1 removes the customer from the cart.
      public override fun createQuery(): String = "UPDATE ShoppingCart SET idCustomer = ? WHERE id LIKE ?"
    }
  }

  /**
   * true asks CoroutinesRoom to run the Callable on Room's transaction dispatcher while the caller
   * suspends. All carts in the call share one transaction, so if any row throws, endTransaction
   * rolls back the rows already inserted. An empty vararg inserts nothing and commits an empty
   * transaction.
   */
  public override suspend fun add(vararg shoppingCarts: ShoppingCartDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // The adapter binds and executes its statement once per element of the array, in array
        // order.
        __insertionAdapterOfShoppingCartDto.insert(shoppingCarts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Deletes each passed cart by id in one transaction. Ids that are not stored are skipped without
   * error.
   */
  public override suspend fun delete(vararg shoppingCarts: ShoppingCartDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        // handleMultiple runs the delete once per element and returns the count of affected rows,
        // which is discarded here.
        __deletionAdapterOfShoppingCartDto.handleMultiple(shoppingCarts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Rewrites each passed cart in one transaction. A constraint failure on any element rolls back
   * every element of the same call.
   */
  public override suspend fun update(vararg shoppingCarts: ShoppingCartDto): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfShoppingCartDto.handleMultiple(shoppingCarts)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * This overload takes no arguments and removes every cart, quick sales included. It does not
   * touch other tables.
   */
  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      // acquire returns the compiled statement, or a fresh one if another call is using it. The
      // outer finally hands it back through release even when the transaction throws.
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
      try {
        // The transaction is opened inside the statement's try so the statement is always
        // released, whether or not beginTransaction or the delete fails.
        __db.beginTransaction()
        try {
          // executeUpdateDelete returns the number of rows removed; the method ignores it, so an
          // empty table is not an error.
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
   * Removes the one cart with exactly this id. An unknown id removes nothing and raises no error.
   */
  public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
      // The id is bound before the try, so the statement already holds it when executeUpdateDelete
      // runs.
      _stmt.bindString(1, id)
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
   * Changes only the alias column of the selected cart and leaves modified and every other column
   * as stored.
   */
  public override suspend fun updateAliasById(id: String, alias: String): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateAliasById.acquire()
      // The bind order follows the SQL: alias goes to placeholder 1 and id to placeholder 2.
      // Swapping them would look for a row whose id is the alias.
      _stmt.bindString(1, alias)
      _stmt.bindString(2, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateAliasById.release(_stmt)
      }
    }
  })

  /**
   * Changes only idCurrency, storing the converted text of the given CurrencyEnum.
   */
  public override suspend fun updateCurrencyById(id: String, currency: CurrencyEnum): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateCurrencyById.acquire()
      // If the converter returns null, NULL is stored. The readers below then throw for that cart
      // until a valid currency is written again.
      val _tmpCurrency: String? = __enumsTypeConverter.fromCurrencyEnum(currency)
      if (_tmpCurrency == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, _tmpCurrency)
      }
      _stmt.bindString(2, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateCurrencyById.release(_stmt)
      }
    }
  })

  /**
   * Sets the discount amount and its percent flag together for one cart.
   */
  public override suspend fun updateDiscountById(
    id: String,
    discount: Double,
    percentDiscount: Boolean,
  ): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateDiscountById.acquire()
      // Example: discount 10.0 with percentDiscount true binds 10.0, 1 and the id. With false the
      // same call binds 10.0, 0 and the id.
      _stmt.bindDouble(1, discount)
      val _tmp: Int = if (percentDiscount) 1 else 0
      _stmt.bindLong(2, _tmp.toLong())
      _stmt.bindString(3, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateDiscountById.release(_stmt)
      }
    }
  })

  /**
   * A null note stores NULL, and the readers give that back as a null note.
   */
  public override suspend fun updateNoteById(id: String, note: String?): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateNoteById.acquire()
      if (note == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, note)
      }
      _stmt.bindString(2, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateNoteById.release(_stmt)
      }
    }
  })

  /**
   * A null idCustomer stores NULL and detaches the cart from any customer.
   */
  public override suspend fun updateIdCustomerById(id: String, idCustomer: String?): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateIdCustomerById.acquire()
      if (idCustomer == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindString(1, idCustomer)
      }
      _stmt.bindString(2, id)
      try {
        __db.beginTransaction()
        try {
          _stmt.executeUpdateDelete()
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      } finally {
        __preparedStmtOfUpdateIdCustomerById.release(_stmt)
      }
    }
  })

  /**
   * This returns the row with this exact id, and throws IllegalStateException when there is none.
   */
  public override suspend fun getById(id: String): ShoppingCartDto {
    // SELECT * returns every column. The cursor indexes below are looked up by name, so the column
    // order of the table does not matter.
    val _sql: String = "SELECT * FROM ShoppingCart WHERE id = ?"
    // The second argument is the number of placeholders, here 1. The pooled query is returned by
    // release in the finally below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindString(1, id)
    // Ties the query to the coroutine, so cancelling the caller can stop the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    // false means no transaction is opened. The Callable runs on Room's query dispatcher while the
    // caller suspends until it returns or throws.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ShoppingCartDto> {
      public override fun call(): ShoppingCartDto {
        val _cursorIndexOfId: Int
        val _cursorIndexOfAlias: Int
        val _cursorIndexOfCurrency: Int
        val _cursorIndexOfCreated: Int
        val _cursorIndexOfModified: Int
        val _cursorIndexOfIdSeller: Int
        val _cursorIndexOfSellerFirstName: Int
        val _cursorIndexOfSellerLastName: Int
        val _cursorIndexOfNote: Int
        val _cursorIndexOfDiscount: Int
        val _cursorIndexOfIsPercentDiscount: Int
        val _cursorIndexOfIsQuickSale: Int
        val _cursorIndexOfIdCustomer: Int
        // maybeCopy is false because this cursor is read only once, front to back.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing, before
          // any row is read.
          _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
          _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
          _cursorIndexOfCurrency = getColumnIndexOrThrow(_cursor, "idCurrency")
          _cursorIndexOfCreated = getColumnIndexOrThrow(_cursor, "created")
          _cursorIndexOfModified = getColumnIndexOrThrow(_cursor, "modified")
          _cursorIndexOfIdSeller = getColumnIndexOrThrow(_cursor, "idSeller")
          _cursorIndexOfSellerFirstName = getColumnIndexOrThrow(_cursor, "sellerFirstName")
          _cursorIndexOfSellerLastName = getColumnIndexOrThrow(_cursor, "sellerLastName")
          _cursorIndexOfNote = getColumnIndexOrThrow(_cursor, "note")
          _cursorIndexOfDiscount = getColumnIndexOrThrow(_cursor, "discount")
          _cursorIndexOfIsPercentDiscount = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          _cursorIndexOfIsQuickSale = getColumnIndexOrThrow(_cursor, "isQuickSale")
          _cursorIndexOfIdCustomer = getColumnIndexOrThrow(_cursor, "idCustomer")
          val _result: ShoppingCartDto
          // moveToFirst is false on an empty result, which leads to the error branch. When there
          // are several rows, only the first is used.
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpAlias: String
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
            // NULL is checked first so that the converter gets null, not an empty string. A
            // converter that returns null for a value it does not know also ends in the throw
            // below.
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            // created and modified must both convert to a Date; a NULL or unconvertible value in
            // either fails the whole read.
            val _tmpCreated: Date
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated)
            }
            val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_3
            }
            val _tmpModified: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModified)
            }
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpModified = _tmp_5
            }
            // The seller columns are read without a null check because the DTO declares them
            // non-null.
            val _tmpIdSeller: String
            _tmpIdSeller = _cursor.getString(_cursorIndexOfIdSeller)
            val _tmpSellerFirstName: String
            _tmpSellerFirstName = _cursor.getString(_cursorIndexOfSellerFirstName)
            val _tmpSellerLastName: String
            _tmpSellerLastName = _cursor.getString(_cursorIndexOfSellerLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            // Any non-zero integer reads as true: 1 or 2 give true and 0 gives false.
            val _tmpIsPercentDiscount: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_6 != 0
            val _tmpIsQuickSale: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsQuickSale)
            _tmpIsQuickSale = _tmp_7 != 0
            val _tmpIdCustomer: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
              _tmpIdCustomer = null
            } else {
              _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            }
            // The arguments follow the DTO constructor's parameter order, which is not the order
            // the columns are listed in the SQL.
            _result = ShoppingCartDto(_tmpId,_tmpAlias,_tmpCurrency,_tmpCreated,_tmpModified,_tmpIdSeller,_tmpSellerFirstName,_tmpSellerLastName,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpIsQuickSale,_tmpIdCustomer)
          } else {
            error("The query result was empty, but expected a single row to return a NON-NULL object of type <com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto>.")
          }
          return _result
        } finally {
          // The cursor is closed and the pooled query released on every path, including the throws
          // above.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns the cart on the first row of SELECT *, or null when the table is empty. There is no
   * ORDER BY, so which cart comes first depends on SQLite's scan order; quick sales can be
   * returned too.
   */
  public override suspend fun getFirst(): ShoppingCartDto? {
    val _sql: String = "SELECT * FROM ShoppingCart"
    // The 0 matches the absence of placeholders in this SQL.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ShoppingCartDto?> {
      public override fun call(): ShoppingCartDto? {
        val _cursorIndexOfId: Int
        val _cursorIndexOfAlias: Int
        val _cursorIndexOfCurrency: Int
        val _cursorIndexOfCreated: Int
        val _cursorIndexOfModified: Int
        val _cursorIndexOfIdSeller: Int
        val _cursorIndexOfSellerFirstName: Int
        val _cursorIndexOfSellerLastName: Int
        val _cursorIndexOfNote: Int
        val _cursorIndexOfDiscount: Int
        val _cursorIndexOfIsPercentDiscount: Int
        val _cursorIndexOfIsQuickSale: Int
        val _cursorIndexOfIdCustomer: Int
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
          _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
          _cursorIndexOfCurrency = getColumnIndexOrThrow(_cursor, "idCurrency")
          _cursorIndexOfCreated = getColumnIndexOrThrow(_cursor, "created")
          _cursorIndexOfModified = getColumnIndexOrThrow(_cursor, "modified")
          _cursorIndexOfIdSeller = getColumnIndexOrThrow(_cursor, "idSeller")
          _cursorIndexOfSellerFirstName = getColumnIndexOrThrow(_cursor, "sellerFirstName")
          _cursorIndexOfSellerLastName = getColumnIndexOrThrow(_cursor, "sellerLastName")
          _cursorIndexOfNote = getColumnIndexOrThrow(_cursor, "note")
          _cursorIndexOfDiscount = getColumnIndexOrThrow(_cursor, "discount")
          _cursorIndexOfIsPercentDiscount = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          _cursorIndexOfIsQuickSale = getColumnIndexOrThrow(_cursor, "isQuickSale")
          _cursorIndexOfIdCustomer = getColumnIndexOrThrow(_cursor, "idCustomer")
          // Unlike getById, an empty result is not an error here: _result becomes null.
          val _result: ShoppingCartDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpAlias: String
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            // A stored NULL or unknown currency still throws here, even though the method itself
            // may return null.
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            val _tmpCreated: Date
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated)
            }
            val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_3
            }
            val _tmpModified: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModified)
            }
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpModified = _tmp_5
            }
            val _tmpIdSeller: String
            _tmpIdSeller = _cursor.getString(_cursorIndexOfIdSeller)
            val _tmpSellerFirstName: String
            _tmpSellerFirstName = _cursor.getString(_cursorIndexOfSellerFirstName)
            val _tmpSellerLastName: String
            _tmpSellerLastName = _cursor.getString(_cursorIndexOfSellerLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_6 != 0
            val _tmpIsQuickSale: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsQuickSale)
            _tmpIsQuickSale = _tmp_7 != 0
            val _tmpIdCustomer: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
              _tmpIdCustomer = null
            } else {
              _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            }
            // Built the same way as in getById, with the same null checks on currency and both
            // dates.
            _result = ShoppingCartDto(_tmpId,_tmpAlias,_tmpCurrency,_tmpCreated,_tmpModified,_tmpIdSeller,_tmpSellerFirstName,_tmpSellerLastName,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpIsQuickSale,_tmpIdCustomer)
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
   * Returns the first cart whose stored flag is 1, which is what the writers store for quickSale
   * true. If several rows match, only the first is returned; if none match, null.
   */
  public override suspend fun getQuickSale(): ShoppingCartDto? {
    // The filter compares with the literal 1, so a flag stored as another non-zero value is
    // skipped here, even though the readers would treat it as true.
    val _sql: String = "SELECT * FROM ShoppingCart WHERE isQuickSale = 1"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ShoppingCartDto?> {
      public override fun call(): ShoppingCartDto? {
        val _cursorIndexOfId: Int
        val _cursorIndexOfAlias: Int
        val _cursorIndexOfCurrency: Int
        val _cursorIndexOfCreated: Int
        val _cursorIndexOfModified: Int
        val _cursorIndexOfIdSeller: Int
        val _cursorIndexOfSellerFirstName: Int
        val _cursorIndexOfSellerLastName: Int
        val _cursorIndexOfNote: Int
        val _cursorIndexOfDiscount: Int
        val _cursorIndexOfIsPercentDiscount: Int
        val _cursorIndexOfIsQuickSale: Int
        val _cursorIndexOfIdCustomer: Int
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
          _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
          _cursorIndexOfCurrency = getColumnIndexOrThrow(_cursor, "idCurrency")
          _cursorIndexOfCreated = getColumnIndexOrThrow(_cursor, "created")
          _cursorIndexOfModified = getColumnIndexOrThrow(_cursor, "modified")
          _cursorIndexOfIdSeller = getColumnIndexOrThrow(_cursor, "idSeller")
          _cursorIndexOfSellerFirstName = getColumnIndexOrThrow(_cursor, "sellerFirstName")
          _cursorIndexOfSellerLastName = getColumnIndexOrThrow(_cursor, "sellerLastName")
          _cursorIndexOfNote = getColumnIndexOrThrow(_cursor, "note")
          _cursorIndexOfDiscount = getColumnIndexOrThrow(_cursor, "discount")
          _cursorIndexOfIsPercentDiscount = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          _cursorIndexOfIsQuickSale = getColumnIndexOrThrow(_cursor, "isQuickSale")
          _cursorIndexOfIdCustomer = getColumnIndexOrThrow(_cursor, "idCustomer")
          val _result: ShoppingCartDto?
          if (_cursor.moveToFirst()) {
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpAlias: String
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            // Rows with a NULL currency or NULL dates make this method throw rather than skip to
            // another row.
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            val _tmpCreated: Date
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated)
            }
            val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_3
            }
            val _tmpModified: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModified)
            }
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpModified = _tmp_5
            }
            val _tmpIdSeller: String
            _tmpIdSeller = _cursor.getString(_cursorIndexOfIdSeller)
            val _tmpSellerFirstName: String
            _tmpSellerFirstName = _cursor.getString(_cursorIndexOfSellerFirstName)
            val _tmpSellerLastName: String
            _tmpSellerLastName = _cursor.getString(_cursorIndexOfSellerLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_6 != 0
            val _tmpIsQuickSale: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsQuickSale)
            _tmpIsQuickSale = _tmp_7 != 0
            val _tmpIdCustomer: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
              _tmpIdCustomer = null
            } else {
              _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            }
            _result = ShoppingCartDto(_tmpId,_tmpAlias,_tmpCurrency,_tmpCreated,_tmpModified,_tmpIdSeller,_tmpSellerFirstName,_tmpSellerLastName,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpIsQuickSale,_tmpIdCustomer)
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
   * Pages through carts that are not quick sales, newest first by created. Example: limit 20 with
   * offset 40 skips the 40 newest rows and returns at most the next 20. An offset past the end
   * gives an empty list.
   */
  public override suspend fun list(limit: Int, offset: Int): List<ShoppingCartDto> {
    // ORDER BY created compares the Long values written by fromDateToLong. SQLite treats a
    // negative LIMIT as no upper bound.
    val _sql: String = "SELECT * FROM ShoppingCart WHERE isQuickSale = 0 ORDER BY created DESC LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    // limit and offset are bound as integers in the order LIMIT ? OFFSET ?, so their order here
    // must match the SQL.
    _statement.bindLong(1, limit.toLong())
    _statement.bindLong(2, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ShoppingCartDto>> {
      public override fun call(): List<ShoppingCartDto> {
        val _cursorIndexOfId: Int
        val _cursorIndexOfAlias: Int
        val _cursorIndexOfCurrency: Int
        val _cursorIndexOfCreated: Int
        val _cursorIndexOfModified: Int
        val _cursorIndexOfIdSeller: Int
        val _cursorIndexOfSellerFirstName: Int
        val _cursorIndexOfSellerLastName: Int
        val _cursorIndexOfNote: Int
        val _cursorIndexOfDiscount: Int
        val _cursorIndexOfIsPercentDiscount: Int
        val _cursorIndexOfIsQuickSale: Int
        val _cursorIndexOfIdCustomer: Int
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
          _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
          _cursorIndexOfCurrency = getColumnIndexOrThrow(_cursor, "idCurrency")
          _cursorIndexOfCreated = getColumnIndexOrThrow(_cursor, "created")
          _cursorIndexOfModified = getColumnIndexOrThrow(_cursor, "modified")
          _cursorIndexOfIdSeller = getColumnIndexOrThrow(_cursor, "idSeller")
          _cursorIndexOfSellerFirstName = getColumnIndexOrThrow(_cursor, "sellerFirstName")
          _cursorIndexOfSellerLastName = getColumnIndexOrThrow(_cursor, "sellerLastName")
          _cursorIndexOfNote = getColumnIndexOrThrow(_cursor, "note")
          _cursorIndexOfDiscount = getColumnIndexOrThrow(_cursor, "discount")
          _cursorIndexOfIsPercentDiscount = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          _cursorIndexOfIsQuickSale = getColumnIndexOrThrow(_cursor, "isQuickSale")
          _cursorIndexOfIdCustomer = getColumnIndexOrThrow(_cursor, "idCustomer")
          // getCount sizes the list to the page length, so adding rows does not cause resizing.
          val _result: MutableList<ShoppingCartDto> = ArrayList<ShoppingCartDto>(_cursor.getCount())
          // A new cursor is placed before the first row, so moveToNext visits every row once,
          // including the first.
          while (_cursor.moveToNext()) {
            val _item: ShoppingCartDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpAlias: String
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              // One cart with a NULL currency or date aborts the whole page; none of the rows
              // built so far are returned.
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            val _tmpCreated: Date
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated)
            }
            val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_3
            }
            val _tmpModified: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModified)
            }
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpModified = _tmp_5
            }
            val _tmpIdSeller: String
            _tmpIdSeller = _cursor.getString(_cursorIndexOfIdSeller)
            val _tmpSellerFirstName: String
            _tmpSellerFirstName = _cursor.getString(_cursorIndexOfSellerFirstName)
            val _tmpSellerLastName: String
            _tmpSellerLastName = _cursor.getString(_cursorIndexOfSellerLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_6 != 0
            val _tmpIsQuickSale: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsQuickSale)
            _tmpIsQuickSale = _tmp_7 != 0
            val _tmpIdCustomer: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
              _tmpIdCustomer = null
            } else {
              _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            }
            _item = ShoppingCartDto(_tmpId,_tmpAlias,_tmpCurrency,_tmpCreated,_tmpModified,_tmpIdSeller,_tmpSellerFirstName,_tmpSellerLastName,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpIsQuickSale,_tmpIdCustomer)
            // Rows are added in cursor order, so the list keeps the newest-first order of the SQL.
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
   * Uses the same quick-sale filter and LIMIT/OFFSET paging as list, but has no ORDER BY, so page
   * boundaries follow SQLite's scan order. It builds only ShoppingCartDto rows and reads no other
   * table.
   */
  public override suspend fun listWithDetail(limit: Int, offset: Int): List<ShoppingCartDto> {
    val _sql: String = "SELECT * FROM ShoppingCart WHERE isQuickSale = 0 LIMIT ? OFFSET ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
    // Placeholder 1 is the limit and placeholder 2 the offset, as in list.
    _statement.bindLong(1, limit.toLong())
    _statement.bindLong(2, offset.toLong())
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ShoppingCartDto>> {
      public override fun call(): List<ShoppingCartDto> {
        val _cursorIndexOfId: Int
        val _cursorIndexOfAlias: Int
        val _cursorIndexOfCurrency: Int
        val _cursorIndexOfCreated: Int
        val _cursorIndexOfModified: Int
        val _cursorIndexOfIdSeller: Int
        val _cursorIndexOfSellerFirstName: Int
        val _cursorIndexOfSellerLastName: Int
        val _cursorIndexOfNote: Int
        val _cursorIndexOfDiscount: Int
        val _cursorIndexOfIsPercentDiscount: Int
        val _cursorIndexOfIsQuickSale: Int
        val _cursorIndexOfIdCustomer: Int
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          _cursorIndexOfId = getColumnIndexOrThrow(_cursor, "id")
          _cursorIndexOfAlias = getColumnIndexOrThrow(_cursor, "alias")
          _cursorIndexOfCurrency = getColumnIndexOrThrow(_cursor, "idCurrency")
          _cursorIndexOfCreated = getColumnIndexOrThrow(_cursor, "created")
          _cursorIndexOfModified = getColumnIndexOrThrow(_cursor, "modified")
          _cursorIndexOfIdSeller = getColumnIndexOrThrow(_cursor, "idSeller")
          _cursorIndexOfSellerFirstName = getColumnIndexOrThrow(_cursor, "sellerFirstName")
          _cursorIndexOfSellerLastName = getColumnIndexOrThrow(_cursor, "sellerLastName")
          _cursorIndexOfNote = getColumnIndexOrThrow(_cursor, "note")
          _cursorIndexOfDiscount = getColumnIndexOrThrow(_cursor, "discount")
          _cursorIndexOfIsPercentDiscount = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
          _cursorIndexOfIsQuickSale = getColumnIndexOrThrow(_cursor, "isQuickSale")
          _cursorIndexOfIdCustomer = getColumnIndexOrThrow(_cursor, "idCustomer")
          // The row mapping below matches list's, including the throws on a NULL currency or date.
          val _result: MutableList<ShoppingCartDto> = ArrayList<ShoppingCartDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: ShoppingCartDto
            val _tmpId: String
            _tmpId = _cursor.getString(_cursorIndexOfId)
            val _tmpAlias: String
            _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
            val _tmpCurrency: CurrencyEnum
            val _tmp: String?
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmp = null
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCurrency)
            }
            val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
            if (_tmp_1 == null) {
              throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
            } else {
              _tmpCurrency = _tmp_1
            }
            val _tmpCreated: Date
            val _tmp_2: Long?
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _cursor.getLong(_cursorIndexOfCreated)
            }
            val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
            if (_tmp_3 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpCreated = _tmp_3
            }
            val _tmpModified: Date
            val _tmp_4: Long?
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_4 = null
            } else {
              _tmp_4 = _cursor.getLong(_cursorIndexOfModified)
            }
            val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
            if (_tmp_5 == null) {
              throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
            } else {
              _tmpModified = _tmp_5
            }
            val _tmpIdSeller: String
            _tmpIdSeller = _cursor.getString(_cursorIndexOfIdSeller)
            val _tmpSellerFirstName: String
            _tmpSellerFirstName = _cursor.getString(_cursorIndexOfSellerFirstName)
            val _tmpSellerLastName: String
            _tmpSellerLastName = _cursor.getString(_cursorIndexOfSellerLastName)
            val _tmpNote: String?
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote)
            }
            val _tmpDiscount: Double
            _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
            val _tmpIsPercentDiscount: Boolean
            val _tmp_6: Int
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
            _tmpIsPercentDiscount = _tmp_6 != 0
            val _tmpIsQuickSale: Boolean
            val _tmp_7: Int
            _tmp_7 = _cursor.getInt(_cursorIndexOfIsQuickSale)
            _tmpIsQuickSale = _tmp_7 != 0
            val _tmpIdCustomer: String?
            if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
              _tmpIdCustomer = null
            } else {
              _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
            }
            _item = ShoppingCartDto(_tmpId,_tmpAlias,_tmpCurrency,_tmpCreated,_tmpModified,_tmpIdSeller,_tmpSellerFirstName,_tmpSellerLastName,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpIsQuickSale,_tmpIdCustomer)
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
   * Returns every cart, quick sales included, paired with its ShoppingCartXProduct rows. true plus
   * the explicit transaction keeps both table reads on one consistent state, so no product can be
   * added or removed between the two queries.
   */
  public override suspend fun listToDelete(): List<ShoppingCartToDeleteDto> {
    val _sql: String = "SELECT * FROM ShoppingCart"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<ShoppingCartToDeleteDto>> {
      public override fun call(): List<ShoppingCartToDeleteDto> {
        __db.beginTransaction()
        try {
          // maybeCopy is true because this cursor is read in two passes with another query in
          // between. Room may copy it into memory when its rows do not fit in one cursor window.
          val _cursor: Cursor = query(__db, _statement, true, null)
          try {
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _cursorIndexOfAlias: Int = getColumnIndexOrThrow(_cursor, "alias")
            val _cursorIndexOfCurrency: Int = getColumnIndexOrThrow(_cursor, "idCurrency")
            val _cursorIndexOfCreated: Int = getColumnIndexOrThrow(_cursor, "created")
            val _cursorIndexOfModified: Int = getColumnIndexOrThrow(_cursor, "modified")
            val _cursorIndexOfIdSeller: Int = getColumnIndexOrThrow(_cursor, "idSeller")
            val _cursorIndexOfSellerFirstName: Int = getColumnIndexOrThrow(_cursor, "sellerFirstName")
            val _cursorIndexOfSellerLastName: Int = getColumnIndexOrThrow(_cursor, "sellerLastName")
            val _cursorIndexOfNote: Int = getColumnIndexOrThrow(_cursor, "note")
            val _cursorIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
            val _cursorIndexOfIsPercentDiscount: Int = getColumnIndexOrThrow(_cursor, "isPercentDiscount")
            val _cursorIndexOfIsQuickSale: Int = getColumnIndexOrThrow(_cursor, "isQuickSale")
            val _cursorIndexOfIdCustomer: Int = getColumnIndexOrThrow(_cursor, "idCustomer")
            // Maps each cart id to its product list. Each list starts empty, so a cart with no
            // products gets an empty list instead of a missing key.
            val _collectionShoppingCartXProducts: ArrayMap<String, ArrayList<ShoppingCartXProductDto>> = ArrayMap<String, ArrayList<ShoppingCartXProductDto>>()
            // First pass: collect the id of every cart so the products for all of them can be
            // fetched in one batch.
            while (_cursor.moveToNext()) {
              val _tmpKey: String
              _tmpKey = _cursor.getString(_cursorIndexOfId)
              // The containsKey check keeps any existing list, so a repeated id shares one list
              // instead of replacing it.
              if (!_collectionShoppingCartXProducts.containsKey(_tmpKey)) {
                _collectionShoppingCartXProducts.put(_tmpKey, ArrayList<ShoppingCartXProductDto>())
              }
            }
            // Moves back to before the first row, so the second loop's moveToNext starts again at
            // the first cart.
            _cursor.moveToPosition(-1)
            // Fills the lists in place. The second pass then only looks them up, and every product
            // query has already finished before any cart is built.
            __fetchRelationshipShoppingCartXProductAscomAriCoreAndroidLibraryCoreFeaturesShoppingCartDataDatasourceDatabaseDtoShoppingCartXProductDto(_collectionShoppingCartXProducts)
            // Sized to the cart count, since each cart row produces exactly one
            // ShoppingCartToDeleteDto.
            val _result: MutableList<ShoppingCartToDeleteDto> = ArrayList<ShoppingCartToDeleteDto>(_cursor.getCount())
            while (_cursor.moveToNext()) {
              val _item: ShoppingCartToDeleteDto
              val _tmpShoppingCart: ShoppingCartDto
              val _tmpId: String
              _tmpId = _cursor.getString(_cursorIndexOfId)
              val _tmpAlias: String
              _tmpAlias = _cursor.getString(_cursorIndexOfAlias)
              val _tmpCurrency: CurrencyEnum
              val _tmp: String?
              if (_cursor.isNull(_cursorIndexOfCurrency)) {
                _tmp = null
              } else {
                _tmp = _cursor.getString(_cursorIndexOfCurrency)
              }
              val _tmp_1: CurrencyEnum? = __enumsTypeConverter.toCurrencyEnum(_tmp)
              if (_tmp_1 == null) {
                throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.CurrencyEnum', but it was NULL.")
              } else {
                _tmpCurrency = _tmp_1
              }
              val _tmpCreated: Date
              val _tmp_2: Long?
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_2 = null
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfCreated)
              }
              val _tmp_3: Date? = __ariTypeConverters.fromLongToDate(_tmp_2)
              if (_tmp_3 == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpCreated = _tmp_3
              }
              val _tmpModified: Date
              val _tmp_4: Long?
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_4 = null
              } else {
                _tmp_4 = _cursor.getLong(_cursorIndexOfModified)
              }
              val _tmp_5: Date? = __ariTypeConverters.fromLongToDate(_tmp_4)
              if (_tmp_5 == null) {
                throw IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.")
              } else {
                _tmpModified = _tmp_5
              }
              val _tmpIdSeller: String
              _tmpIdSeller = _cursor.getString(_cursorIndexOfIdSeller)
              val _tmpSellerFirstName: String
              _tmpSellerFirstName = _cursor.getString(_cursorIndexOfSellerFirstName)
              val _tmpSellerLastName: String
              _tmpSellerLastName = _cursor.getString(_cursorIndexOfSellerLastName)
              val _tmpNote: String?
              if (_cursor.isNull(_cursorIndexOfNote)) {
                _tmpNote = null
              } else {
                _tmpNote = _cursor.getString(_cursorIndexOfNote)
              }
              val _tmpDiscount: Double
              _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
              val _tmpIsPercentDiscount: Boolean
              val _tmp_6: Int
              _tmp_6 = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
              _tmpIsPercentDiscount = _tmp_6 != 0
              val _tmpIsQuickSale: Boolean
              val _tmp_7: Int
              _tmp_7 = _cursor.getInt(_cursorIndexOfIsQuickSale)
              _tmpIsQuickSale = _tmp_7 != 0
              val _tmpIdCustomer: String?
              if (_cursor.isNull(_cursorIndexOfIdCustomer)) {
                _tmpIdCustomer = null
              } else {
                _tmpIdCustomer = _cursor.getString(_cursorIndexOfIdCustomer)
              }
              // The cart is built with the same null checks as in the other readers, so one bad
              // currency or date fails the whole call and rolls back nothing but the reads.
              _tmpShoppingCart = ShoppingCartDto(_tmpId,_tmpAlias,_tmpCurrency,_tmpCreated,_tmpModified,_tmpIdSeller,_tmpSellerFirstName,_tmpSellerLastName,_tmpNote,_tmpDiscount,_tmpIsPercentDiscount,_tmpIsQuickSale,_tmpIdCustomer)
              val _tmpProductsCollection: ArrayList<ShoppingCartXProductDto>
              val _tmpKey_1: String
              _tmpKey_1 = _cursor.getString(_cursorIndexOfId)
              // getValue cannot miss here, because the first pass put every id of this same cursor
              // into the map.
              _tmpProductsCollection = _collectionShoppingCartXProducts.getValue(_tmpKey_1)
              _item = ShoppingCartToDeleteDto(_tmpShoppingCart,_tmpProductsCollection)
              _result.add(_item)
            }
            // Marked successful only after both passes finish. Any exception before this point
            // makes endTransaction roll back instead of commit.
            __db.setTransactionSuccessful()
            return _result
          } finally {
            _cursor.close()
            _statement.release()
          }
        } finally {
          // Always runs, even after the cursor finally, so the transaction is never left open when
          // this method exits.
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Fills each list in _map with the ShoppingCartXProduct rows whose idShoppingCart equals that
   * list's key. Keys with no matching rows keep their empty list, and product rows whose key is
   * not in the map are skipped. The lists are changed in place, and nothing is returned.
   */
  private fun __fetchRelationshipShoppingCartXProductAscomAriCoreAndroidLibraryCoreFeaturesShoppingCartDataDatasourceDatabaseDtoShoppingCartXProductDto(_map: ArrayMap<String, ArrayList<ShoppingCartXProductDto>>) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to fetch, and building IN () would be invalid SQL.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // SQLite builds with default limits accept at most 999 bound parameters per statement. Larger
    // maps are split into batches that call this method again. Example: 2500 carts give batches of
    // 999, 999 and 502. The true flag lets each batch fill the same list objects as the full map.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { map ->
        __fetchRelationshipShoppingCartXProductAscomAriCoreAndroidLibraryCoreFeaturesShoppingCartDataDatasourceDatabaseDtoShoppingCartXProductDto(map)
      }
      return
    }
    // Builds the IN list at run time because its length equals the number of keys. For three keys
    // the SQL ends in IN (?,?,?).
    val _stringBuilder: StringBuilder = newStringBuilder()
    _stringBuilder.append("SELECT `id`,`idShoppingCart`,`idProduct`,`quantity`,`discount`,`isPercentDiscount`,`note`,`preparationNotes`,`serialNumber`,`name`,`price`,`licensePlate` FROM `ShoppingCartXProduct` WHERE `idShoppingCart` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    var _argIndex: Int = 1
    // The argument count equals _inputSize, one placeholder per key.
    val _stmt: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, _inputSize)
    // Keys are bound in key-set order starting at index 1, matching the placeholders left to
    // right.
    for (_item: String in __mapKeySet) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    // maybeCopy is false because this cursor is read once.
    val _cursor: Cursor = query(__db, _stmt, false, null)
    try {
      // getColumnIndex returns -1 when the column is absent. The method then returns with every
      // list still empty, and the finally still closes the cursor.
      val _itemKeyIndex: Int = getColumnIndex(_cursor, "idShoppingCart")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions match the column list of the SELECT above, so changing that list
      // means renumbering them too.
      val _cursorIndexOfId: Int = 0
      val _cursorIndexOfIdShoppingCart: Int = 1
      val _cursorIndexOfIdProduct: Int = 2
      val _cursorIndexOfQuantity: Int = 3
      val _cursorIndexOfDiscount: Int = 4
      val _cursorIndexOfIsPercentDiscount: Int = 5
      val _cursorIndexOfNote: Int = 6
      val _cursorIndexOfPreparationNotes: Int = 7
      val _cursorIndexOfSerialNumber: Int = 8
      val _cursorIndexOfName: Int = 9
      val _cursorIndexOfPrice: Int = 10
      val _cursorIndexOfLicensePlate: Int = 11
      while (_cursor.moveToNext()) {
        val _tmpKey: String
        _tmpKey = _cursor.getString(_itemKeyIndex)
        // get returns null only for a key the map does not contain, and such rows are skipped.
        val _tmpRelation: ArrayList<ShoppingCartXProductDto>? = _map.get(_tmpKey)
        if (_tmpRelation != null) {
          val _item_1: ShoppingCartXProductDto
          val _tmpId: String
          _tmpId = _cursor.getString(_cursorIndexOfId)
          val _tmpIdShoppingCart: String
          _tmpIdShoppingCart = _cursor.getString(_cursorIndexOfIdShoppingCart)
          val _tmpIdProduct: String
          _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
          // quantity and price are read as Double, so fractional quantities survive the round
          // trip.
          val _tmpQuantity: Double
          _tmpQuantity = _cursor.getDouble(_cursorIndexOfQuantity)
          val _tmpDiscount: Double
          _tmpDiscount = _cursor.getDouble(_cursorIndexOfDiscount)
          val _tmpIsPercentDiscount: Boolean
          val _tmp: Int
          _tmp = _cursor.getInt(_cursorIndexOfIsPercentDiscount)
          // As with the cart flags, any non-zero stored value reads as true.
          _tmpIsPercentDiscount = _tmp != 0
          val _tmpNote: String
          _tmpNote = _cursor.getString(_cursorIndexOfNote)
          val _tmpPreparationNotes: String
          _tmpPreparationNotes = _cursor.getString(_cursorIndexOfPreparationNotes)
          // serialNumber and licensePlate are the only product columns given an explicit NULL
          // check; the rest are read directly into non-null fields.
          val _tmpSerialNumber: String?
          if (_cursor.isNull(_cursorIndexOfSerialNumber)) {
            _tmpSerialNumber = null
          } else {
            _tmpSerialNumber = _cursor.getString(_cursorIndexOfSerialNumber)
          }
          val _tmpName: String
          _tmpName = _cursor.getString(_cursorIndexOfName)
          val _tmpPrice: Double
          _tmpPrice = _cursor.getDouble(_cursorIndexOfPrice)
          val _tmpLicensePlate: String?
          if (_cursor.isNull(_cursorIndexOfLicensePlate)) {
            _tmpLicensePlate = null
          } else {
            _tmpLicensePlate = _cursor.getString(_cursorIndexOfLicensePlate)
          }
          _item_1 = ShoppingCartXProductDto(_tmpId,_tmpIdShoppingCart,_tmpIdProduct,_tmpQuantity,_tmpDiscount,_tmpIsPercentDiscount,_tmpNote,_tmpPreparationNotes,_tmpSerialNumber,_tmpName,_tmpPrice,_tmpLicensePlate)
          // Products are appended in cursor order, so a cart's list has no defined order unless
          // SQLite returns one.
          _tmpRelation.add(_item_1)
        }
      }
    } finally {
      // The cursor is closed on every path, including the early return when the key column is
      // missing.
      _cursor.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so the database does not have to supply converter instances for this
     * class; both converters are built here with their no-argument constructors.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
