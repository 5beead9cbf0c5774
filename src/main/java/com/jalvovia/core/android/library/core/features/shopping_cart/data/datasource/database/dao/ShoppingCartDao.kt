/*
 * Declares suspend storage operations for shopping carts. These cover paged listing by limit and
 * offset, lookups, field updates keyed by cart id, bulk add, update and delete, and listing carts
 * to delete.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dao

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartDto
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.custom.ShoppingCartToDeleteDto

interface ShoppingCartDao {

    suspend fun listWithDetail(
        limit: Int,
        offset: Int
    ): List<ShoppingCartDto>

    suspend fun list(
        limit: Int,
        offset: Int
    ): List<ShoppingCartDto>

    /**
     * Declared non-null, unlike getQuickSale and getFirst, whose nullable results callers must
     * check.
     */
    suspend fun getById(id: String): ShoppingCartDto

    suspend fun getQuickSale(): ShoppingCartDto?

    suspend fun getFirst(): ShoppingCartDto?

    suspend fun updateIdCustomerById(
        id: String,
        idCustomer: String?
    )

    suspend fun updateNoteById(id: String, note: String?)

    suspend fun updateCurrencyById(id: String, currency: CurrencyEnum)

    suspend fun updateAliasById(id: String, alias: String)

    suspend fun updateDiscountById(id: String, discount: Double, percentDiscount: Boolean)

    suspend fun add(vararg shoppingCarts: ShoppingCartDto)

    suspend fun update(vararg shoppingCarts: ShoppingCartDto)

    suspend fun delete(vararg shoppingCarts: ShoppingCartDto)

    suspend fun deleteById(id: String)

    /**
     * A call written as delete() resolves to this overload rather than to the vararg delete with
     * zero carts, because Kotlin prefers the non-vararg candidate.
     */
    suspend fun delete()

    suspend fun listToDelete(): List<ShoppingCartToDeleteDto>

}
