/*
 * Stores and reads discount links between shopping carts and cart products in the
 * `ShoppingCartXProductXDiscount` SQLite table through Room, mapping each row to a
 * `ShoppingCartXProductXDiscountDto` and back. All statement objects are built once in `init` and
 * kept for the life of the instance. Write methods run inside a transaction with the insert or
 * delete/update adapters, or with a shared prepared statement that is acquired, bound, executed
 * and released. Read methods bind a pooled `RoomSQLiteQuery`, walk the cursor and rebuild DTOs
 * column by column. Every public method is a suspend function and runs off the caller's thread via
 * `CoroutinesRoom.execute`.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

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
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXDiscountDto
import java.util.concurrent.Callable

/**
 * Implements `ShoppingCartXProductXDiscountDao` over a single `RoomDatabase`, which must be open
 * for any call to succeed.
 */
public class ShoppingCartXProductXDiscountDao_Impl(
    __db: RoomDatabase,
) : ShoppingCartXProductXDiscountDao {
    /**
     * Database that every transaction, statement and query in this class runs against.
     */
    private val __db: RoomDatabase

    private val
            /**
             * Writes whole DTOs with INSERT OR REPLACE; built inline in `init` because it holds
             * the column order the bind step relies on.
             */
            __insertionAdapterOfShoppingCartXProductXDiscountDto:
            EntityInsertionAdapter<ShoppingCartXProductXDiscountDto>

    private val
            /**
             * Built from `ShoppingCartXProductXDiscountDeletionAdapter`; used only by the vararg
             * `delete`.
             */
            __deletionAdapterOfShoppingCartXProductXDiscountDto:
            EntityDeletionOrUpdateAdapter<ShoppingCartXProductXDiscountDto>

    private val
            /**
             * Built from `ShoppingCartXProductXDiscountUpdateAdapter`; used only by `update`.
             */
            __updateAdapterOfShoppingCartXProductXDiscountDto:
            EntityDeletionOrUpdateAdapter<ShoppingCartXProductXDiscountDto>

    private val
            /**
             * Shared statement for the no-argument `delete`; binds no parameters here.
             */
            __preparedStmtOfDelete: SharedSQLiteStatement

    private val
            /**
             * Shared statement for `deleteById`; its single parameter at index 1 is bound just
             * before execution.
             */
            __preparedStmtOfDeleteById: SharedSQLiteStatement

    private val
            /**
             * Shared statement for `deleteByIdShoppingCart`, with the cart id bound at index 1.
             */
            __preparedStmtOfDeleteByIdShoppingCart: SharedSQLiteStatement

    private val
            /**
             * Shared statement for `deleteByIdShoppingCartXProduct`, with the cart-product id
             * bound at index 1.
             */
            __preparedStmtOfDeleteByIdShoppingCartXProduct: SharedSQLiteStatement

    private val
            /**
             * Shared statement for `deleteGlobalByIdShoppingCart`, with the cart id bound at index
             * 1.
             */
            __preparedStmtOfDeleteGlobalByIdShoppingCart: SharedSQLiteStatement
    init {
        this.__db = __db
        // Assigning every adapter and statement here lets all of them be `val`s that are never
        // null once construction finishes.
        this.__insertionAdapterOfShoppingCartXProductXDiscountDto = object :
                EntityInsertionAdapter<ShoppingCartXProductXDiscountDto>(__db) {
            // With OR REPLACE, SQLite deletes any row that conflicts on a primary key or unique
            // constraint and inserts the new one, so re-adding a DTO with an existing key
            // overwrites it instead of failing.
            protected override fun createQuery(): String =
                "INSERT OR REPLACE INTO `ShoppingCartXProductXDiscount` (`id`,`idShoppingCart`,`idShoppingCartXProduct`,`idDiscount`,`isPercent`,`discount`,`isGlobal`) VALUES (?,?,?,?,?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement,
                    entity: ShoppingCartXProductXDiscountDto) {
                // Bind indexes 1 to 7 must follow the column list in `createQuery` exactly;
                // reordering either one silently stores values in the wrong columns.
                statement.bindString(1, entity.id)
                statement.bindString(2, entity.idShoppingCart)
                statement.bindString(3, entity.idShoppingCartXProduct)
                // `idDiscount` is the only nullable field, so it alone needs an explicit
                // `bindNull` branch.
                val _tmpIdDiscount: String? = entity.idDiscount
                if (_tmpIdDiscount == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindString(4, _tmpIdDiscount)
                }
                // Booleans are stored as 0/1 integers
                val _tmp: Int = if (entity.percent) 1 else 0
                // `isPercent` is written as 1 or 0, so a DTO with `percent = true` and `discount =
                // 10.0` is stored as `isPercent = 1`, `discount = 10.0`.
                statement.bindLong(5, _tmp.toLong())
                // The discount is stored as a double, so the read methods get back the same
                // floating-point value.
                statement.bindDouble(6, entity.discount)
                val _tmp_1: Int = if (entity.global) 1 else 0
                statement.bindLong(7, _tmp_1.toLong())
            }
        }
        // The adapters and statements below take the same `__db`, so all writes share its
        // connection and transaction state.
        this.__deletionAdapterOfShoppingCartXProductXDiscountDto =
                ShoppingCartXProductXDiscountDeletionAdapter(__db)
        this.__updateAdapterOfShoppingCartXProductXDiscountDto =
                ShoppingCartXProductXDiscountUpdateAdapter(__db)
        this.__preparedStmtOfDelete = ShoppingCartXProductXDiscountDeleteAllStatement(__db)
        this.__preparedStmtOfDeleteById = ShoppingCartXProductXDiscountDeleteByIdStatement(__db)
        this.__preparedStmtOfDeleteByIdShoppingCart =
                ShoppingCartXProductXDiscountDeleteByIdShoppingCartStatement(__db)
        this.__preparedStmtOfDeleteByIdShoppingCartXProduct =
                ShoppingCartXProductXDiscountDeleteByIdShoppingCartXProductStatement(__db)
        this.__preparedStmtOfDeleteGlobalByIdShoppingCart =
                ShoppingCartXProductXDiscountDeleteGlobalByIdShoppingCartStatement(__db)
    }

    /**
     * Inserts every given DTO in one transaction, so either all rows are written or none are; an
     * empty vararg commits an empty transaction.
     */
    public override suspend fun add(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountDto): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // Beginning the transaction before the inserts makes a failure on any item roll back
            // the earlier items as well.
            __db.beginTransaction()
            try {
                __insertionAdapterOfShoppingCartXProductXDiscountDto.insert(shoppingCartXProductXDiscounts)
                // Reached only when every insert succeeded; without it `endTransaction` rolls the
                // whole batch back.
                __db.setTransactionSuccessful()
            } finally {
                // Always ends the transaction, committing if it was marked successful and rolling
                // back otherwise, even when an insert throws.
                __db.endTransaction()
            }
        }
    })

    /**
     * Removes the given DTOs in one transaction; which rows match is decided by the deletion
     * adapter.
     */
    public override suspend fun delete(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountDto): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                // `handleMultiple` returns the affected row count, which this method drops, so
                // callers cannot tell whether any row matched.
                __deletionAdapterOfShoppingCartXProductXDiscountDto.handleMultiple(shoppingCartXProductXDiscounts)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Updates the given DTOs in one transaction, all or nothing; a DTO that matches no row is not
     * inserted.
     */
    public override suspend fun update(vararg shoppingCartXProductXDiscounts: ShoppingCartXProductXDiscountDto): Unit =
            CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                // Like the delete above, the affected row count is dropped and the method returns
                // `Unit`.
                __updateAdapterOfShoppingCartXProductXDiscountDto.handleMultiple(shoppingCartXProductXDiscounts)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Runs the shared no-argument delete statement inside a transaction.
     */
    public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
        public override fun call() {
            // The shared statement is acquired before the transaction and released in the outer
            // `finally`, so it is returned for reuse even when execution or commit fails.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDelete.acquire()
            try {
                __db.beginTransaction()
                try {
                    // `executeUpdateDelete` returns the number of rows removed; the count is
                    // dropped here.
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                // Releasing hands the compiled statement back to the `SharedSQLiteStatement` so
                // the next call can reuse it instead of compiling a new one.
                __preparedStmtOfDelete.release(_stmt)
            }
        }
    })

    /**
     * Runs the shared id-based delete with `id` bound as its only argument; an id with no matching
     * row changes nothing and does not fail.
     */
    public override suspend fun deleteById(id: String): Unit = CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
            var _argIndex: Int = 1
            // Binding happens before the transaction starts; the index stays 1 because this
            // statement takes one parameter.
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
     * Same acquire, bind, transact, release sequence as `deleteById`, but with the cart id bound
     * to the cart statement.
     */
    public override suspend fun deleteByIdShoppingCart(idShoppingCart: String): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdShoppingCart.acquire()
            var _argIndex: Int = 1
            _stmt.bindString(_argIndex, idShoppingCart)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteByIdShoppingCart.release(_stmt)
            }
        }
    })

    /**
     * Same sequence again, binding the cart-product id to its own shared statement.
     */
    public override suspend fun deleteByIdShoppingCartXProduct(idShoppingCartXProduct: String): Unit
            = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdShoppingCartXProduct.acquire()
            var _argIndex: Int = 1
            _stmt.bindString(_argIndex, idShoppingCartXProduct)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteByIdShoppingCartXProduct.release(_stmt)
            }
        }
    })

    /**
     * Binds the cart id to the global-delete statement; which rows it removes depends on that
     * statement's SQL, not on anything checked here.
     */
    public override suspend fun deleteGlobalByIdShoppingCart(idShoppingCart: String): Unit =
        CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement =
                    __preparedStmtOfDeleteGlobalByIdShoppingCart.acquire()
            var _argIndex: Int = 1
            _stmt.bindString(_argIndex, idShoppingCart)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteGlobalByIdShoppingCart.release(_stmt)
            }
        }
    })

    /**
     * Returns the first row whose `id` equals the argument, or null when no row matches.
     */
    public override suspend fun getById(id: String): ShoppingCartXProductXDiscountDto? {
        val _sql: String = "SELECT * FROM ShoppingCartXProductXDiscount WHERE id = ?"
        // Acquires a pooled query with room for one argument; it is returned to the pool in the
        // `finally` below, after the cursor is closed.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, id)
        // The signal is handed to `CoroutinesRoom.execute` so that cancelling the calling
        // coroutine can also cancel the read.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // `false` means no transaction is opened, because a single SELECT needs none.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                object : Callable<ShoppingCartXProductXDiscountDto?> {
            public override fun call(): ShoppingCartXProductXDiscountDto? {
                // Passing `false` skips closing the cursor automatically, so the `finally` below
                // must close it.
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    // Column indexes are looked up once by name, and `getColumnIndexOrThrow`
                    // throws if a column is missing, so a schema mismatch fails here instead of
                    // returning wrong data.
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor,
                            "idShoppingCart")
                    val _columnIndexOfIdShoppingCartXProduct: Int =
                            getColumnIndexOrThrow(_cursor, "idShoppingCartXProduct")
                    val _columnIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
                    val _columnIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
                    val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
                    val _columnIndexOfIsGlobal: Int = getColumnIndexOrThrow(_cursor, "isGlobal")
                    val _result: ShoppingCartXProductXDiscountDto?
                    if (_cursor.moveToFirst()) {
                        val _tmpId: String
                        _tmpId = _cursor.getString(_columnIndexOfId)
                        val _tmpIdShoppingCart: String
                        _tmpIdShoppingCart = _cursor.getString(_columnIndexOfIdShoppingCart)
                        val _tmpIdShoppingCartXProduct: String
                        _tmpIdShoppingCartXProduct = _cursor.getString(_columnIndexOfIdShoppingCartXProduct)
                        val _tmpIdDiscount: String?
                        if (_cursor.isNull(_columnIndexOfIdDiscount)) {
                            _tmpIdDiscount = null
                        } else {
                            _tmpIdDiscount = _cursor.getString(_columnIndexOfIdDiscount)
                        }
                        val _tmpIsPercent: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_columnIndexOfIsPercent)
                        // Any non-zero value reads as true, so a stored 2 would also give
                        // `isPercent = true`; the writer only stores 0 or 1.
                        _tmpIsPercent = _tmp != 0
                        val _tmpDiscount: Double
                        _tmpDiscount = _cursor.getDouble(_columnIndexOfDiscount)
                        val _tmpIsGlobal: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_columnIndexOfIsGlobal)
                        _tmpIsGlobal = _tmp_1 != 0
                        _result =
                                ShoppingCartXProductXDiscountDto(_tmpId,_tmpIdShoppingCart,_tmpIdShoppingCartXProduct,_tmpIdDiscount,_tmpIsPercent,_tmpDiscount,_tmpIsGlobal)
                    } else {
                        // An empty cursor means no row has this id, so the method returns null
                        // instead of throwing.
                        _result = null
                    }
                    return _result
                } finally {
                    // The cursor is closed before the statement is released, on both the found and
                    // the not-found path and when mapping throws.
                    _cursor.close()
                    _statement.release()
                }
            }
        })
    }

    /**
     * Returns every row in the table as DTOs in cursor order, or an empty list when the table is
     * empty.
     */
    public override suspend fun list(): List<ShoppingCartXProductXDiscountDto> {
        val _sql: String = "SELECT * FROM ShoppingCartXProductXDiscount"
        // Zero arguments, because this query has no placeholders to bind.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                object : Callable<List<ShoppingCartXProductXDiscountDto>> {
            public override fun call(): List<ShoppingCartXProductXDiscountDto> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor,
                            "idShoppingCart")
                    val _columnIndexOfIdShoppingCartXProduct: Int =
                            getColumnIndexOrThrow(_cursor, "idShoppingCartXProduct")
                    val _columnIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
                    val _columnIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
                    val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
                    val _columnIndexOfIsGlobal: Int = getColumnIndexOrThrow(_cursor, "isGlobal")
                    // The list is presized to the cursor's row count, so filling it never triggers
                    // a resize.
                    val _result: MutableList<ShoppingCartXProductXDiscountDto> =
                            ArrayList<ShoppingCartXProductXDiscountDto>(_cursor.getCount())
                    // `moveToNext` starts before the first row, so the loop visits every row once
                    // and runs zero times on an empty table.
                    while (_cursor.moveToNext()) {
                        val _item: ShoppingCartXProductXDiscountDto
                        val _tmpId: String
                        _tmpId = _cursor.getString(_columnIndexOfId)
                        val _tmpIdShoppingCart: String
                        _tmpIdShoppingCart = _cursor.getString(_columnIndexOfIdShoppingCart)
                        val _tmpIdShoppingCartXProduct: String
                        _tmpIdShoppingCartXProduct = _cursor.getString(_columnIndexOfIdShoppingCartXProduct)
                        val _tmpIdDiscount: String?
                        if (_cursor.isNull(_columnIndexOfIdDiscount)) {
                            _tmpIdDiscount = null
                        } else {
                            _tmpIdDiscount = _cursor.getString(_columnIndexOfIdDiscount)
                        }
                        val _tmpIsPercent: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_columnIndexOfIsPercent)
                        _tmpIsPercent = _tmp != 0
                        val _tmpDiscount: Double
                        _tmpDiscount = _cursor.getDouble(_columnIndexOfDiscount)
                        val _tmpIsGlobal: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_columnIndexOfIsGlobal)
                        _tmpIsGlobal = _tmp_1 != 0
                        _item =
                                ShoppingCartXProductXDiscountDto(_tmpId,_tmpIdShoppingCart,_tmpIdShoppingCartXProduct,_tmpIdDiscount,_tmpIsPercent,_tmpDiscount,_tmpIsGlobal)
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
     * Returns every discount row linked to one cart product, or an empty list if it has none.
     */
    public override suspend fun listByIdShoppingCartXProduct(idShoppingCartXProduct: String):
            List<ShoppingCartXProductXDiscountDto> {
        val _sql: String =
                "SELECT * FROM ShoppingCartXProductXDiscount WHERE idShoppingCartXProduct = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        // Only the cart-product id is bound; the cursor mapping below matches `list`, including
        // the NULL check on `idDiscount` and the non-zero-means-true rule for both flags.
        _statement.bindString(_argIndex, idShoppingCartXProduct)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                object : Callable<List<ShoppingCartXProductXDiscountDto>> {
            public override fun call(): List<ShoppingCartXProductXDiscountDto> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                    val _columnIndexOfIdShoppingCart: Int = getColumnIndexOrThrow(_cursor,
                            "idShoppingCart")
                    val _columnIndexOfIdShoppingCartXProduct: Int =
                            getColumnIndexOrThrow(_cursor, "idShoppingCartXProduct")
                    val _columnIndexOfIdDiscount: Int = getColumnIndexOrThrow(_cursor, "idDiscount")
                    val _columnIndexOfIsPercent: Int = getColumnIndexOrThrow(_cursor, "isPercent")
                    val _columnIndexOfDiscount: Int = getColumnIndexOrThrow(_cursor, "discount")
                    val _columnIndexOfIsGlobal: Int = getColumnIndexOrThrow(_cursor, "isGlobal")
                    val _result: MutableList<ShoppingCartXProductXDiscountDto> =
                            ArrayList<ShoppingCartXProductXDiscountDto>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: ShoppingCartXProductXDiscountDto
                        val _tmpId: String
                        _tmpId = _cursor.getString(_columnIndexOfId)
                        val _tmpIdShoppingCart: String
                        _tmpIdShoppingCart = _cursor.getString(_columnIndexOfIdShoppingCart)
                        val _tmpIdShoppingCartXProduct: String
                        _tmpIdShoppingCartXProduct = _cursor.getString(_columnIndexOfIdShoppingCartXProduct)
                        val _tmpIdDiscount: String?
                        if (_cursor.isNull(_columnIndexOfIdDiscount)) {
                            _tmpIdDiscount = null
                        } else {
                            _tmpIdDiscount = _cursor.getString(_columnIndexOfIdDiscount)
                        }
                        val _tmpIsPercent: Boolean
                        val _tmp: Int
                        _tmp = _cursor.getInt(_columnIndexOfIsPercent)
                        _tmpIsPercent = _tmp != 0
                        val _tmpDiscount: Double
                        _tmpDiscount = _cursor.getDouble(_columnIndexOfDiscount)
                        val _tmpIsGlobal: Boolean
                        val _tmp_1: Int
                        _tmp_1 = _cursor.getInt(_columnIndexOfIsGlobal)
                        _tmpIsGlobal = _tmp_1 != 0
                        _item =
                                ShoppingCartXProductXDiscountDto(_tmpId,_tmpIdShoppingCart,_tmpIdShoppingCartXProduct,_tmpIdDiscount,_tmpIsPercent,_tmpDiscount,_tmpIsGlobal)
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
     * Reports which type converters this implementation needs; the list is empty because every
     * column maps to a String, Double or 0/1 integer directly.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
