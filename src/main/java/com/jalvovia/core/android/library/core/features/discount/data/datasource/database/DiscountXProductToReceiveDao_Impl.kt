/*
 * Stores and reads pairs of discount and product ids in the DiscountXProductToReceive table
 * through Room. Insert, delete and update reuse statement adapters built once in init, and
 * clearing the whole table uses a single shared statement. Each write suspends through
 * CoroutinesRoom.execute and runs its statement inside a database transaction, so a failure leaves
 * no partial changes. Reads map each cursor row into a DiscountXProductToReceiveDto made from the
 * two id columns.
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
import java.util.concurrent.Callable

import com.jalvovia.core.android.library.core.features.discount.data.datasource.database.dto.DiscountXProductToReceiveDto

public class DiscountXProductToReceiveDao_Impl(
  private val __db: RoomDatabase,
) : DiscountXProductToReceiveDao {
  /**
   * Built once in init and reused by every add call; because of INSERT OR REPLACE, an insert that
   * breaks a unique constraint replaces the existing row instead of throwing.
   */
  private val __insertionAdapterOfDiscountXProductToReceiveDto:
      EntityInsertionAdapter<DiscountXProductToReceiveDto>

  private val __deletionAdapterOfDiscountXProductToReceiveDto:
      EntityDeletionOrUpdateAdapter<DiscountXProductToReceiveDto>

  private val __updateAdapterOfDiscountXProductToReceiveDto:
      EntityDeletionOrUpdateAdapter<DiscountXProductToReceiveDto>

  private val __preparedStmtOfDelete: SharedSQLiteStatement

  init {
    this.__insertionAdapterOfDiscountXProductToReceiveDto = object :
        EntityInsertionAdapter<DiscountXProductToReceiveDto>(__db) {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `DiscountXProductToReceive` (`idDiscount`,`idProduct`) VALUES (?,?)"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXProductToReceiveDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idProduct)
      }
    }
    // Deletes only the row whose idDiscount and idProduct both equal the entity's values.
    this.__deletionAdapterOfDiscountXProductToReceiveDto = object :
        EntityDeletionOrUpdateAdapter<DiscountXProductToReceiveDto>(__db) {
      protected override fun createQuery(): String =
          "DELETE FROM `DiscountXProductToReceive` WHERE `idDiscount` = ? AND `idProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXProductToReceiveDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idProduct)
      }
    }
    // Binds the entity's two ids to both the SET and WHERE parameters, so for ("d1","p1") it
    // targets the row already holding d1 and p1 and writes those same values.
    this.__updateAdapterOfDiscountXProductToReceiveDto = object :
        EntityDeletionOrUpdateAdapter<DiscountXProductToReceiveDto>(__db) {
      protected override fun createQuery(): String =
          "UPDATE OR REPLACE `DiscountXProductToReceive` SET `idDiscount` = ?,`idProduct` = ? WHERE `idDiscount` = ? AND `idProduct` = ?"

      protected override fun bind(statement: SupportSQLiteStatement,
          entity: DiscountXProductToReceiveDto) {
        statement.bindString(1, entity.idDiscount)
        statement.bindString(2, entity.idProduct)
        statement.bindString(3, entity.idDiscount)
        statement.bindString(4, entity.idProduct)
      }
    }
    // Takes no parameters and empties the table; one compiled statement is handed out by acquire
    // and returned by release.
    this.__preparedStmtOfDelete = object : SharedSQLiteStatement(__db) {
      public override fun createQuery(): String = "DELETE FROM DiscountXProductToReceive"
    }
  }

  /**
   * If insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so either
   * every passed row is stored or none is.
   */
  public override suspend fun add(vararg discountXProductToReceives: DiscountXProductToReceiveDto):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiscountXProductToReceiveDto.insert(discountXProductToReceives)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Same as the vararg overload; an empty list runs an empty transaction and changes nothing.
   */
  public override suspend fun add(discountXProductToReceives: List<DiscountXProductToReceiveDto>):
      Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __insertionAdapterOfDiscountXProductToReceiveDto.insert(discountXProductToReceives)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * handleMultiple runs the DELETE once per entity; entities with no matching row change nothing,
   * and the affected-row count is discarded.
   */
  public override suspend fun delete(vararg
      discountXProductToReceives: DiscountXProductToReceiveDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __deletionAdapterOfDiscountXProductToReceiveDto.handleMultiple(discountXProductToReceives)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  /**
   * Each entity is updated in turn inside one transaction, so a failure on any of them rolls back
   * the earlier ones too.
   */
  public override suspend fun update(vararg
      discountXProductToReceives: DiscountXProductToReceiveDto): Unit =
      CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
    public override fun call() {
      __db.beginTransaction()
      try {
        __updateAdapterOfDiscountXProductToReceiveDto.handleMultiple(discountXProductToReceives)
        __db.setTransactionSuccessful()
      } finally {
        __db.endTransaction()
      }
    }
  })

  public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object :
      Callable<Unit> {
    public override fun call() {
      // The statement is acquired before the transaction so that the outer finally can release it
      // even if beginning or ending the transaction throws.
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
   * The false flag marks this as a read that needs no transaction, and the cancellation signal
   * lets cancelling the coroutine abort the running query.
   */
  public override suspend fun list(): List<DiscountXProductToReceiveDto> {
    val _sql: String = "SELECT * FROM DiscountXProductToReceive"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
    val _cancellationSignal: CancellationSignal? = createCancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object :
        Callable<List<DiscountXProductToReceiveDto>> {
      public override fun call(): List<DiscountXProductToReceiveDto> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _cursorIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
          val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
          // Sized from the cursor's row count, so the list does not grow while rows are added.
          val _result: MutableList<DiscountXProductToReceiveDto> =
              ArrayList<DiscountXProductToReceiveDto>(_cursor.getCount())
          while (_cursor.moveToNext()) {
            val _item: DiscountXProductToReceiveDto
            val _tmpIdDiscount: String
            // Both columns are read as non-null String, in the same order the DTO constructor
            // takes them.
            _tmpIdDiscount = _cursor.getString(_cursorIndexOfIdDiscount)
            val _tmpIdProduct: String
            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
            _item = DiscountXProductToReceiveDto(_tmpIdDiscount,_tmpIdProduct)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing the cursor and releasing the pooled query run on both success and exception,
          // so the statement is returned to the pool either way.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * The DAO relies on no type converters, so the list is empty.
   */
  public companion object {
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}
