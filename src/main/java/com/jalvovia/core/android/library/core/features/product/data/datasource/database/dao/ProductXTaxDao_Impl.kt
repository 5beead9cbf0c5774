/*
 * Stores and reads product–tax links in the Room table ProductXTax, keyed by the pair (idProduct,
 * idTax) with an optional numeric value. The write paths use insertion, update and deletion
 * adapters and shared statements that are built once in init. Each write call runs them inside its
 * own transaction through CoroutinesRoom.execute. Each read call builds its own RoomSQLiteQuery,
 * maps cursor rows into ProductXTaxDto and releases the query when done. listByIdProduct also
 * gathers the tax ids it sees, loads the matching Tax rows through __fetchRelationshipTaxAsTaxDto
 * and pairs each link with its TaxDto, all in one transaction so both queries read the same data.
 */
package com.jalvovia.core.android.library.core.features.product.data.datasource.database.dao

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
import com.jalvovia.common.android.library.enums.TaxCodeTypeEnum
import com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum
import com.jalvovia.common.android.library.enums.type_converter.EnumsTypeConverter
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.ProductXTaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.TaxDto
import com.jalvovia.core.android.library.core.features.product.data.datasource.database.dto.custom.ProductXTaxCustomDto
import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class ProductXTaxDao_Impl(
    private val __db: RoomDatabase,
) : ProductXTaxDao {
    /**
     * Turns the stored strings of the Tax table's enum columns back into TaxCodeTypeEnum and
     * TaxInternationalCodeEnum while loading tax relations; it keeps no per-call state, so one
     * instance serves every query.
     */
    private val enumsTypeConverter: EnumsTypeConverter = EnumsTypeConverter()

    /**
     * Built once in init and reused by both add overloads, so the INSERT text is fixed for the
     * DAO's lifetime.
     */
    private val __insertionAdapterOfProductXTaxDto: EntityInsertionAdapter<ProductXTaxDto>

    /**
     * Used only by delete(vararg); it matches rows on the composite key alone, so the entity's
     * value plays no part in which row goes.
     */
    private val __deletionAdapterOfProductXTaxDto: EntityDeletionOrUpdateAdapter<ProductXTaxDto>

    private val __updateAdapterOfProductXTaxDto: EntityDeletionOrUpdateAdapter<ProductXTaxDto>

    /**
     * Holds the single parameterless DELETE; SharedSQLiteStatement lets repeated calls reuse one
     * compiled statement through acquire and release.
     */
    private val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    /**
     * Compiled once; each call rebinds its single idProduct argument after acquire, so callers
     * must release it before another call can reuse it.
     */
    private val __preparedStmtOfDeleteByIdProduct: SharedSQLiteStatement
    init {
        this.__insertionAdapterOfProductXTaxDto = object : EntityInsertionAdapter<ProductXTaxDto>(__db) {
            // OR REPLACE makes an insert with an existing (idProduct, idTax) pair overwrite that
            // row instead of failing, so add acts as an upsert.
            protected override fun createQuery(): String = "INSERT OR REPLACE INTO `ProductXTax` (`idProduct`,`idTax`,`value`) VALUES (?,?,?)"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ProductXTaxDto) {
                statement.bindString(1, entity.idProduct)
                statement.bindString(2, entity.idTax)
                // A null value is stored as SQL NULL rather than 0.0, and the readers below turn
                // NULL back into null.
                val _tmpValue: Double? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, _tmpValue)
                }
            }
        }
        this.__deletionAdapterOfProductXTaxDto = object : EntityDeletionOrUpdateAdapter<ProductXTaxDto>(__db) {
            // Both key columns are bound, so deleting one link never removes the product's other
            // tax links.
            protected override fun createQuery(): String = "DELETE FROM `ProductXTax` WHERE `idProduct` = ? AND `idTax` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ProductXTaxDto) {
                statement.bindString(1, entity.idProduct)
                statement.bindString(2, entity.idTax)
            }
        }
        this.__updateAdapterOfProductXTaxDto = object : EntityDeletionOrUpdateAdapter<ProductXTaxDto>(__db) {
            // The SET and WHERE parts both bind the same entity's key, so an update can change
            // only value; a row whose key is absent is left untouched.
            protected override fun createQuery(): String =
                    "UPDATE OR REPLACE `ProductXTax` SET `idProduct` = ?,`idTax` = ?,`value` = ? WHERE `idProduct` = ? AND `idTax` = ?"

            protected override fun bind(statement: SupportSQLiteStatement, entity: ProductXTaxDto) {
                statement.bindString(1, entity.idProduct)
                statement.bindString(2, entity.idTax)
                val _tmpValue: Double? = entity.value
                if (_tmpValue == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindDouble(3, _tmpValue)
                }
                // Positions 4 and 5 fill the WHERE clause, after the three SET arguments bound
                // above.
                statement.bindString(4, entity.idProduct)
                statement.bindString(5, entity.idTax)
            }
        }
        this.__preparedStmtOfDeleteAll = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM ProductXTax"
        }
        this.__preparedStmtOfDeleteByIdProduct = object : SharedSQLiteStatement(__db) {
            public override fun createQuery(): String = "DELETE FROM ProductXTax WHERE idProduct = ?"
        }
    }

    /**
     * Runs on Room's write path with inTransaction true; all entities are inserted in one
     * transaction, so a failure on any one rolls back the whole batch.
     */
    public override suspend fun add(vararg productXTaxes: ProductXTaxDto): Unit = CoroutinesRoom.execute(__db,
            true, object : Callable<Unit> {
        public override fun call() {
            // The begin, setTransactionSuccessful and endTransaction order matters: endTransaction
            // commits only if the success flag was set, so an exception from insert skips it and
            // rolls back.
            __db.beginTransaction()
            try {
                __insertionAdapterOfProductXTaxDto.insert(productXTaxes)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Same upsert as the vararg overload, but it takes a List; an empty list opens and commits a
     * transaction without writing anything.
     */
    public override suspend fun add(productXTaxes: List<ProductXTaxDto>): Unit = CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __insertionAdapterOfProductXTaxDto.insert(productXTaxes)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * handleMultiple runs the keyed DELETE once per entity; entities with no matching row are
     * skipped without error.
     */
    public override suspend fun delete(vararg productXTaxes: ProductXTaxDto): Unit = CoroutinesRoom.execute(__db,
            true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __deletionAdapterOfProductXTaxDto.handleMultiple(productXTaxes)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Each entity updates the row that has its own (idProduct, idTax) key, all inside one
     * transaction.
     */
    public override suspend fun update(vararg productXTaxes: ProductXTaxDto): Unit = CoroutinesRoom.execute(__db,
            true, object : Callable<Unit> {
        public override fun call() {
            __db.beginTransaction()
            try {
                __updateAdapterOfProductXTaxDto.handleMultiple(productXTaxes)
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        }
    })

    /**
     * Clears every link for every product in one statement.
     */
    public override suspend fun delete(): Unit = CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
        public override fun call() {
            // The statement is acquired before the transaction opens and released in the outer
            // finally, so it goes back to the shared slot even when the delete or the commit
            // throws.
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteAll.release(_stmt)
            }
        }
    })

    /**
     * Removes all tax links of one product; an id with no rows deletes nothing and still commits.
     */
    public override suspend fun deleteByIdProduct(idProduct: String): Unit = CoroutinesRoom.execute(__db, true,
            object : Callable<Unit> {
        public override fun call() {
            val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByIdProduct.acquire()
            var _argIndex: Int = 1
            // The argument is bound before the try, so if binding throws, release is never reached
            // and the statement is not returned to its shared slot.
            _stmt.bindString(_argIndex, idProduct)
            try {
                __db.beginTransaction()
                try {
                    _stmt.executeUpdateDelete()
                    __db.setTransactionSuccessful()
                } finally {
                    __db.endTransaction()
                }
            } finally {
                __preparedStmtOfDeleteByIdProduct.release(_stmt)
            }
        }
    })

    /**
     * Returns the single link for the pair, or null when no row matches.
     */
    public override suspend fun getByIdProductAndIdTax(idProduct: String, idTax: String): ProductXTaxDto? {
        val _sql: String = "SELECT * FROM ProductXTax WHERE idProduct = ? AND idTax = ?"
        // Acquires a pooled query sized for exactly two bound arguments, matching the two
        // placeholders.
        val _statement: RoomSQLiteQuery = acquire(_sql, 2)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, idProduct)
        _argIndex = 2
        _statement.bindString(_argIndex, idTax)
        // Lets coroutine cancellation reach the running SQLite query through this signal.
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // inTransaction false: a single SELECT needs no explicit transaction.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<ProductXTaxDto?> {
            public override fun call(): ProductXTaxDto? {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
                    val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
                    val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
                    val _result: ProductXTaxDto?
                    if (_cursor.moveToFirst()) {
                        val _tmpIdProduct: String
                        _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
                        val _tmpIdTax: String
                        _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
                        val _tmpValue: Double?
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
                        }
                        _result = ProductXTaxDto(_tmpIdProduct,_tmpIdTax,_tmpValue)
                    } else {
                        _result = null
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // Releasing returns the query to Room's pool, so _statement must not be used
                    // after this call.
                    _statement.release()
                }
            }
        })
    }

    /**
     * Returns every link of every product; an empty table gives an empty list, never null.
     */
    public override suspend fun list(): List<ProductXTaxDto> {
        val _sql: String = "SELECT * FROM ProductXTax"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<ProductXTaxDto>> {
            public override fun call(): List<ProductXTaxDto> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
                    val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
                    val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
                    // getCount sizes the list up front, so adding rows never grows the backing
                    // array.
                    val _result: MutableList<ProductXTaxDto> = ArrayList<ProductXTaxDto>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: ProductXTaxDto
                        val _tmpIdProduct: String
                        _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
                        val _tmpIdTax: String
                        _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
                        val _tmpValue: Double?
                        if (_cursor.isNull(_cursorIndexOfValue)) {
                            _tmpValue = null
                        } else {
                            _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
                        }
                        _item = ProductXTaxDto(_tmpIdProduct,_tmpIdTax,_tmpValue)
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
     * Returns each of the product's links paired with its Tax row. inTransaction is true so that
     * this SELECT and the Tax lookup below read the same snapshot.
     */
    public override suspend fun listByIdProduct(idProduct: String): List<ProductXTaxCustomDto> {
        val _sql: String = "SELECT * FROM ProductXTax WHERE idProduct = ?"
        val _statement: RoomSQLiteQuery = acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, idProduct)
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, object : Callable<List<ProductXTaxCustomDto>> {
            public override fun call(): List<ProductXTaxCustomDto> {
                __db.beginTransaction()
                try {
                    // Unlike the other reads, this passes true as the third argument to query, and
                    // this cursor is walked twice.
                    val _cursor: Cursor = query(__db, _statement, true, null)
                    try {
                        val _cursorIndexOfIdProduct: Int = getColumnIndexOrThrow(_cursor, "idProduct")
                        val _cursorIndexOfIdTax: Int = getColumnIndexOrThrow(_cursor, "idTax")
                        val _cursorIndexOfValue: Int = getColumnIndexOrThrow(_cursor, "value")
                        // Keys are the distinct idTax values; a tax id on several rows collapses
                        // to one entry, so it is loaded once. Example: rows with tax ids A, B, A
                        // give the keys {A, B}.
                        val _collectionTax: ArrayMap<String, TaxDto?> = ArrayMap<String, TaxDto?>()
                        while (_cursor.moveToNext()) {
                            val _key: String
                            _key = _cursor.getString(_cursorIndexOfIdTax)
                            // Each key starts as null; it stays null if no Tax row with that id is
                            // found.
                            _collectionTax.put(_key, null)
                        }
                        // Moves the cursor back to before the first row so the second loop starts
                        // again from the top.
                        _cursor.moveToPosition(-1)
                        // Must run before the second pass, which reads the filled-in TaxDto values
                        // from _collectionTax.
                        __fetchRelationshipTaxAsTaxDto(_collectionTax)
                        val _result: MutableList<ProductXTaxCustomDto> = ArrayList<ProductXTaxCustomDto>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: ProductXTaxCustomDto
                            val _tmpProductXTaxDto: ProductXTaxDto
                            val _tmpIdProduct: String
                            _tmpIdProduct = _cursor.getString(_cursorIndexOfIdProduct)
                            val _tmpIdTax: String
                            _tmpIdTax = _cursor.getString(_cursorIndexOfIdTax)
                            val _tmpValue: Double?
                            if (_cursor.isNull(_cursorIndexOfValue)) {
                                _tmpValue = null
                            } else {
                                _tmpValue = _cursor.getDouble(_cursorIndexOfValue)
                            }
                            _tmpProductXTaxDto = ProductXTaxDto(_tmpIdProduct,_tmpIdTax,_tmpValue)
                            val _tmpKey: String
                            _tmpKey = _cursor.getString(_cursorIndexOfIdTax)
                            // May be null when the link points at a tax id that is missing from
                            // Tax; the result keeps that row with a null relation.
                            val _tmpRelation: TaxDto? = _collectionTax.get(_tmpKey)
                            _item = ProductXTaxCustomDto(_tmpProductXTaxDto,_tmpRelation)
                            _result.add(_item)
                        }
                        // Marked successful only after every row is mapped; an exception from the
                        // relation fetch ends the transaction without this flag.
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
     * Fills each key of _map with its TaxDto by querying Tax with an IN list of all keys, writing
     * the results back into the same map.
     */
    private fun __fetchRelationshipTaxAsTaxDto(_map: ArrayMap<String, TaxDto?>) {
        val __mapKeySet: Set<String> = _map.keys
        // With no keys there is nothing to look up, and skipping also avoids building an invalid
        // empty IN ().
        if (__mapKeySet.isEmpty()) {
            return
        }
        // Large key sets are fetched in chunks to stay within SQLite's bound-argument limit.
        if (_map.size > 999) {
            // recursiveFetchArrayMap splits the map into sub-maps of at most 999 keys and calls
            // this method on each, then copies their results back. Example: 2,500 keys become
            // batches of 999, 999 and 502.
            recursiveFetchArrayMap(_map, false, { _map ->
                __fetchRelationshipTaxAsTaxDto(_map)
                Unit })
            return
        }
        val _stringBuilder: StringBuilder = newStringBuilder()
        // The column order here fixes the indexes 0 to 7 read below, so a change to this list must
        // also change those getString, getDouble and getInt positions.
        _stringBuilder.append("SELECT `id`,`name`,`value`,`percent`,`canModify`,`main`,`idTaxCodeType`,`idTaxInternationalCode` FROM `Tax` WHERE `id` IN (")
        val _inputSize: Int = __mapKeySet.size
        // Adds one placeholder per key, comma-separated. Example: 3 keys give "?,?,?", closed by
        // the ")" appended next.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = _inputSize
        val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
        var _argIndex: Int = 1
        // Arguments are bound in key-set order starting at index 1, so each placeholder gets
        // exactly one key.
        for (_item: String in __mapKeySet) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "id")
            // If the result had no id column, the keys could not be matched, so the method returns
            // and every entry stays null.
            if (_itemKeyIndex == (-1)) {
                return
            }
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                // Rows whose id is not a requested key are ignored.
                if (_map.containsKey(_tmpKey)) {
                    val _item_1: TaxDto?
                    val _tmpId: String
                    _tmpId = _cursor.getString(0)
                    val _tmpName: String
                    _tmpName = _cursor.getString(1)
                    val _tmpValue: Double
                    _tmpValue = _cursor.getDouble(2)
                    val _tmpPercent: Boolean
                    // SQLite stores these flags as integers; any nonzero value reads as true and 0
                    // as false.
                    _tmpPercent = _cursor.getInt(3) != 0
                    val _tmpCanModify: Boolean
                    _tmpCanModify = _cursor.getInt(4) != 0
                    val _tmpMain: Boolean
                    _tmpMain = _cursor.getInt(5) != 0
                    val _tmp: String?
                    if (_cursor.isNull(6)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getString(6)
                    }
                    val _tmpTaxCodeTypeEnum: TaxCodeTypeEnum
                    // The column's string, which may be null, is turned into the enum by the
                    // converter. If the converter returns null, the next lines throw
                    // IllegalStateException. That aborts listByIdProduct, and its transaction ends
                    // without being marked successful.
                    val _result: TaxCodeTypeEnum? = enumsTypeConverter.toTaxCodeTypeEnum(_tmp)
                    if (_result == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxCodeTypeEnum', but it was NULL.")
                    } else {
                        _tmpTaxCodeTypeEnum = _result
                    }
                    val _tmp_1: String?
                    if (_cursor.isNull(7)) {
                        _tmp_1 = null
                    } else {
                        _tmp_1 = _cursor.getString(7)
                    }
                    val _tmpTaxInternationalCodeEnum: TaxInternationalCodeEnum
                    // Same rule as the code type: a null from the converter throws instead of
                    // building a TaxDto.
                    val _result_1: TaxInternationalCodeEnum? = enumsTypeConverter.toTaxInternationalCodeEnum(_tmp_1)
                    if (_result_1 == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.jalvovia.common.android.library.enums.TaxInternationalCodeEnum', but it was NULL.")
                    } else {
                        _tmpTaxInternationalCodeEnum = _result_1
                    }
                    _item_1 = TaxDto(_tmpId,_tmpName,_tmpValue,_tmpPercent,_tmpCanModify,_tmpMain,_tmpTaxCodeTypeEnum,_tmpTaxInternationalCodeEnum)
                    // Replaces the null placeholder for this key with the loaded TaxDto.
                    _map.put(_tmpKey, _item_1)
                }
            }
        } finally {
            // The cursor is closed even after an early return or an exception. _stmt is not
            // released here.
            _cursor.close()
        }
    }

    /**
     * getRequiredConverters returns an empty list, so no type converters are declared as required
     * from outside; enumsTypeConverter above is created by this class itself.
     */
    public companion object {
        @JvmStatic
        public fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
