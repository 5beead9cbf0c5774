/*
 * Each class here gives Room one SQL string for the ShoppingCartXProductXDiscount table. The two
 * EntityDeletionOrUpdateAdapter subclasses also bind a ShoppingCartXProductXDiscountDto to the ?
 * placeholders by position, so their bind order must follow the column order in their SQL. The
 * five SharedSQLiteStatement subclasses are fixed deletes. A caller acquires the statement, binds
 * any ? itself, runs it and releases it, because one compiled statement is shared between calls.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import androidx.sqlite.db.SupportSQLiteStatement
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductXDiscountDto

/**
 * The adapters and shared statements that ShoppingCartXProductXDiscountDao_Impl builds in its init
 * block, one class for each. The SQL is that of the matching ShoppingCartXProductXDiscountDao
 * query, with each named argument turned into a ? placeholder.
 */

/**
 * Rows are matched by the primary key alone.
 */
internal class ShoppingCartXProductXDiscountDeletionAdapter(
    __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ShoppingCartXProductXDiscountDto>(__db) {
    protected override fun createQuery(): String =
        "DELETE FROM `ShoppingCartXProductXDiscount` WHERE `id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement,
            entity: ShoppingCartXProductXDiscountDto) {
        // Fills the only placeholder; Room calls bind once for each entity passed to
        // handleMultiple.
        statement.bindString(1, entity.id)
    }
}

/**
 * OnConflictStrategy.REPLACE: the row keeps its id, given again as parameter 8 for the WHERE
 * clause.
 */
internal class ShoppingCartXProductXDiscountUpdateAdapter(
    __db: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<ShoppingCartXProductXDiscountDto>(__db) {
    /**
     * SET covers all seven columns in the same order that bind fills indexes 1 to 7. With OR
     * REPLACE, a uniqueness clash makes SQLite drop the clashing row rather than abort the update.
     */
    protected override fun createQuery(): String =
        "UPDATE OR REPLACE `ShoppingCartXProductXDiscount` SET `id` = ?,`idShoppingCart` = ?,`idShoppingCartXProduct` = ?,`idDiscount` = ?,`isPercent` = ?,`discount` = ?,`isGlobal` = ? WHERE `id` = ?"

    protected override fun bind(statement: SupportSQLiteStatement,
            entity: ShoppingCartXProductXDiscountDto) {
        statement.bindString(1, entity.id)
        statement.bindString(2, entity.idShoppingCart)
        statement.bindString(3, entity.idShoppingCartXProduct)
        val _tmpIdDiscount: String? = entity.idDiscount
        if (_tmpIdDiscount == null) {
            // idDiscount is the only column in this statement that can be SQL NULL.
            statement.bindNull(4)
        } else {
            statement.bindString(4, _tmpIdDiscount)
        }
        // Booleans are stored as integers: a percent discount binds 1, otherwise 0.
        val _tmp: Int = if (entity.percent) 1 else 0
        statement.bindLong(5, _tmp.toLong())
        statement.bindDouble(6, entity.discount)
        val _tmp_1: Int = if (entity.global) 1 else 0
        // The 1 written for a global discount is what the isGlobal = 1 filter further down
        // selects.
        statement.bindLong(7, _tmp_1.toLong())
        statement.bindString(8, entity.id)
    }
}

internal class ShoppingCartXProductXDiscountDeleteAllStatement(
    __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String = "delete from ShoppingCartXProductXDiscount"
}

internal class ShoppingCartXProductXDiscountDeleteByIdStatement(
    __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "delete from ShoppingCartXProductXDiscount where id = ?"
}

/**
 * Filters through ShoppingCartXProduct, not through this table's own idShoppingCart column. With a
 * cart id bound, it removes every discount, global or not, on lines that belong to that cart.
 */
internal class ShoppingCartXProductXDiscountDeleteByIdShoppingCartStatement(
    __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "delete from ShoppingCartXProductXDiscount where idShoppingCartXProduct in (" +
            "    select id from ShoppingCartXProduct where idShoppingCart = ?" +
            ")"
}

internal class ShoppingCartXProductXDiscountDeleteByIdShoppingCartXProductStatement(
    __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "delete from ShoppingCartXProductXDiscount where idShoppingCartXProduct = ?"
}

/**
 * Follows the same path as the cart delete, restricted to isGlobal = 1. The innermost select
 * yields the bound id only while that cart row exists, so nothing is removed once the cart itself
 * is deleted.
 */
internal class ShoppingCartXProductXDiscountDeleteGlobalByIdShoppingCartStatement(
    __db: RoomDatabase,
) : SharedSQLiteStatement(__db) {
    public override fun createQuery(): String =
        "delete from ShoppingCartXProductXDiscount where isGlobal = 1 and idShoppingCartXProduct in (" +
            "    select id from ShoppingCartXProduct where idShoppingCart in (" +
            "        select id from ShoppingCart where id = ?" +
            "    )" +
            ")"
}
