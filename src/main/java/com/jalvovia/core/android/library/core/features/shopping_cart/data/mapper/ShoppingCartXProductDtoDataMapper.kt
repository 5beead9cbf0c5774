/*
 * Turns a cart-line database row into a ShoppingCartXProductEntity, with the product's id, price
 * and name nested in a ProductEntity. mapOrEmpty returns a default line for null input and
 * otherwise calls map.
 */
package com.jalvovia.core.android.library.core.features.shopping_cart.data.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.core.android.library.core.features.shopping_cart.data.datasource.database.dto.ShoppingCartXProductDto
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.core.android.library.core_model.shopping_cart.ShoppingCartXProductEntity
import javax.inject.Inject

class ShoppingCartXProductDtoDataMapper @Inject constructor() :
    Mapper<ShoppingCartXProductDto, ShoppingCartXProductEntity> {
    /**
     * Only idProduct, price and name feed ProductEntity, so any other product data is absent from
     * the result. The remaining fields are copied as they are.
     */
    override fun map(origin: ShoppingCartXProductDto): ShoppingCartXProductEntity =
        ShoppingCartXProductEntity(
            id = origin.id,
            idShoppingCart = origin.idShoppingCart,
            quantity = origin.quantity,
            discount = origin.discount,
            percentDiscount = origin.percentDiscount,
            preparationNotes = origin.preparationNotes,
            note = origin.note,
            serialNumber = origin.serialNumber,
            licensePlate = origin.licensePlate,
            product = ProductEntity(
                id = origin.idProduct,
                price = origin.price,
                name = origin.name
            )
        )

    /**
     * The null case gives empty ids, zero quantity and discount, and empty notes. serialNumber and
     * licensePlate are null, and product is not passed, so it takes the entity's constructor
     * default.
     */
    override fun mapOrEmpty(origin: ShoppingCartXProductDto?): ShoppingCartXProductEntity =
        if (origin.isNull()) ShoppingCartXProductEntity(
            id = String.empty,
            idShoppingCart = String.empty,
            quantity = Double.zero,
            discount = Double.zero,
            percentDiscount = false,
            preparationNotes = String.empty,
            note = String.empty,
            serialNumber = null,
            licensePlate = null
        ) else {
            this.map(origin)
        }
}
