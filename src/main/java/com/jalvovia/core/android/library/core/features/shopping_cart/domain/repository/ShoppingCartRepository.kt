/*
 * Declares the persistence contract for shopping carts. It can create carts and delete them all,
 * by id or only those without products. It reads the first cart, the quick-sale cart, one cart by
 * id or a paged list, and updates single fields of one cart by id. Every operation suspends, so
 * callers must run it from a coroutine.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.domain.repository

import com.jalvovia.base.android.library.base.core.exception.Failure
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.thirty
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartEntity

interface ShoppingCartRepository {

    suspend fun create(shoppingCart: ShoppingCartEntity)

    suspend fun delete()

    suspend fun deleteById(id: String)

    suspend fun deleteWithoutProducts()

    /**
     * Declared to throw Failure.EmptyData, and getQuickSale carries the same declaration, so
     * callers of either must handle that failure.
     */
    @Throws(Failure.EmptyData::class)
    suspend fun getFirst(): ShoppingCartEntity

    /**
     * full defaults to true, so callers wanting the other form must pass false explicitly.
     */
    suspend fun getById(id: String, full: Boolean = true): ShoppingCartEntity

    suspend fun existsById(id: String): Boolean

    @Throws(Failure.EmptyData::class)
    suspend fun getQuickSale(): ShoppingCartEntity

    /**
     * The page and size defaults come from the Int extension properties one and thirty.
     */
    suspend fun list(
        page: Int = Int.one,
        size: Int = Int.thirty
    ): List<ShoppingCartEntity>

    suspend fun updateAlias(id: String, alias: String)

    suspend fun updateNote(id: String, note: String?)

    suspend fun updateCustomer(id: String, idCustomer: String?)


    suspend fun updateDiscount(
        id: String,
        discount: Double,
        percentDiscount: Boolean,
    )

    suspend fun updateCurrency(id: String, currency: CurrencyEnum)
}
