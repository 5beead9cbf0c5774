/*
 * Holds a shopping cart as an immutable value: seller, optional customer and note, currency,
 * discount settings, timestamps and line items.
 */
package com.jalvovia.core.android.library.core_model.shopping_cart

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.core.android.library.core_model.customer.CustomerEntity
import com.jalvovia.core.android.library.core_model.user.UserEntity
import java.util.Date

/**
 * products defaults to an empty list, so a cart can be created before any item is added.
 */
data class ShoppingCartEntity(

        val id: String,
        val alias: String,
        val currency: CurrencyEnum,
        val created: Date,
        val modified: Date,
        val seller: UserEntity,
        val note: String?,
        val discount: Double,
        val percentDiscount: Boolean,
        val quickSale: Boolean,
        val customer: CustomerEntity?,
        val products: List<ShoppingCartXProductEntity> = emptyList()

)
