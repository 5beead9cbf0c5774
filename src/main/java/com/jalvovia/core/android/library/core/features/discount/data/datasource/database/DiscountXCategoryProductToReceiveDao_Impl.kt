/*
 * Implements the discount-to-category-product link table DAO on Room, where each row is a pair of
 * string ids, `idDiscount` and `idCategoryProduct`. The constructor builds three entity adapters
 * and one shared delete-all statement, all bound to the same database. Each suspend method wraps
 * its work in a `Callable` and hands it to `CoroutinesRoom.execute`. Every write runs inside begin
 * / set-successful / end transaction calls, so an exception part-way through a batch rolls back
 * every row of that call. `list` reads the whole table through a cursor and maps columns by index.
 */
package com.jalvovia.core.android.library.core.features.discount.data.datasource.database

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
import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXCategoryProductToReceiveDto
import java.util.concurrent.Callable

@Suppress(names = arrayOf("UNCHECKED_CAST"))
public class DiscountXCategoryProductToReceiveDao_Impl(
  __db: RoomDatabase,
) : DiscountXCategoryProductToReceiveDao {
  /**
   * Database handle shared by every adapter, statement and query in this class; each transaction
   * begins and ends on it.
   */
  private val __db: RoomDatabase

  /**
   * Used by both `add` overloads; binds the two ids of each entity into one insert.
   */
  private val __insertionAdapterOfDiscountXCategoryProductToReceiveDto:
      EntityInsertionAdapter<DiscountXCategoryProductToReceiveDto>

  /**
   * Matches a row by both ids together, so an entity whose pair has no row deletes nothing and
   * raises no error.
   */
  private val __deletionAdapterOfDiscountXCategoryProductToReceiveDto:
      EntityDeletionOrUpdateAdapter<DiscountXCategoryProductToReceiveDto>

  /**
   * Uses the same two ids for the new values and for the WHERE match, so it can only rewrite a row
   * to the key it already has.
   */
  private val __updateAdapterOfDiscountXCategoryProductToReceiveDto:
      EntityDeletionOrUpdateAdapter<DiscountXCategoryProductToReceiveDto>

  /**
   * Shared statement that is borrowed per call with `acquire` and must be handed back with
   * `release`, as `delete()` does.
   */
  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__db = __db
    this.__insertionAdapterOfDiscountXCategoryProductToReceiveDto = object :
        EntityInsertionAdapter<DiscountXCategoryProductToReceiveDto>(__db) {
      // OR REPLACE means a row that hits a uniqueness conflict replaces the existing row instead
      // of aborting the batch.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DiscountXCategoryProductToReceive` (`idDiscount`,`idCategoryProduct`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXCategoryProductToReceiveDto) {
        // Bind slots are 1-based and must follow the column order in the insert text: slot 1 is
        // `idDiscount`, slot 2 is `idCategoryProduct`.
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idCategoryProduct)
      }
    }
    this.__deletionAdapterOfDiscountXCategoryProductToReceiveDto = object :
        EntityDeletionOrUpdateAdapter<DiscountXCategoryProductToReceiveDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `DiscountXCategoryProductToReceive` WHERE `idDiscount` = ? AND `idCategoryProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXCategoryProductToReceiveDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idCategoryProduct)
      }
    }
    this.__updateAdapterOfDiscountXCategoryProductToReceiveDto = object :
        EntityDeletionOrUpdateAdapter<DiscountXCategoryProductToReceiveDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `DiscountXCategoryProductToReceive` SET `idDiscount` = ?,`idCategoryProduct` = ? WHERE `idDiscount` = ? AND `idCategoryProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXCategoryProductToReceiveDto) {
        // Slots 1-2 feed SET and slots 3-4 feed WHERE, all from the same entity. For example,
        // ("d1", "c1") becomes SET d1,c1 WHERE d1,c1.
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idCategoryProduct)
        statement.bindString(3, entity.idDiscount)
        statement.bindString(4, entity.idCategoryProduct)
      }
    }
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String {
        val _query: String = "DELETE FROM DiscountXCategoryProductToReceive"
        return _query
      }
    }
  }

  public override suspend fun add(vararg discountXCategoryProductToReceives:
      DiscountXCategoryProductToReceiveDto): Unit {
    // The second argument `true` asks for the call to run in a write transaction context.
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Inserts the entities one after another. If one throws, `setTransactionSuccessful` is
          // skipped and `endTransaction` rolls back every insert of this call. An empty vararg
          // commits an empty transaction.
          __insertionAdapterOfDiscountXCategoryProductToReceiveDto.insert(discountXCategoryProductToReceives)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun add(discountXCategoryProductToReceives:
      List<DiscountXCategoryProductToReceiveDto>): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __insertionAdapterOfDiscountXCategoryProductToReceiveDto.insert(discountXCategoryProductToReceives)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(vararg discountXCategoryProductToReceives:
      DiscountXCategoryProductToReceiveDto): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          // Runs the delete statement once per entity; the count of rows removed is not returned.
          __deletionAdapterOfDiscountXCategoryProductToReceiveDto.handleMultiple(discountXCategoryProductToReceives)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun update(vararg discountXCategoryProductToReceives:
      DiscountXCategoryProductToReceiveDto): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfDiscountXCategoryProductToReceiveDto.handleMultiple(discountXCategoryProductToReceives)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public override suspend fun delete(): Unit {
    return CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        // Borrowed before the transaction starts, and given back in the outer finally so the
        // statement returns to the pool even when the transaction throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
        try {
          __db.beginTransaction()
          try {
            // Removes every row of the table, unlike the vararg `delete`, which removes only the
            // listed pairs.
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
  }

  public override suspend fun list(): List<DiscountXCategoryProductToReceiveDto> {
    val _sql: String = "SELECT * FROM DiscountXCategoryProductToReceive"
    // The query has no bind arguments, hence a size of 0; the pooled query is released in the
    // finally below.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    // Lets cancelling the calling coroutine also cancel the running query.
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<DiscountXCategoryProductToReceiveDto>> {
      public override fun call(): List<DiscountXCategoryProductToReceiveDto> {
        // Passes `false` so no transaction is opened for this plain read.
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Looks up each column index once, before the loop; it throws if the column is not in
          // the result.
          val _cursorIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
          val _cursorIndexOfIdCategoryProduct: Int = getColumnIndexOrThrow(_cursor, "idCategoryProduct")
          // Preallocates capacity to the row count, so an empty table yields an empty list rather
          // than null.
          val _result: MutableList<DiscountXCategoryProductToReceiveDto> = ArrayList<DiscountXCategoryProductToReceiveDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiscountXCategoryProductToReceiveDto
            val _tmpIdDiscount: String
            _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
            val _tmpIdCategoryProduct: String
            _tmpIdCategoryProduct = _cursor.getString(_cursorIndexOfIdCategoryProduct)
            _item = DiscountXCategoryProductToReceiveDto(_tmpIdDiscount,_tmpIdCategoryProduct)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the query happen even when mapping throws, so neither
          // leaks.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  public companion object {
    /**
     * Returns an empty list because both columns are plain strings and need no type converter.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
