package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.product.ProductEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM

/**
 * A bare product has no keypad entry, so its own id fills both id and idProduct. It shares
 * KeypadProductVM with keypad-based products.
 */
class ProductVMMapper : Mapper<ProductEntity, KeypadProductVM> {
    override fun map(origin: ProductEntity): KeypadProductVM {
        return KeypadProductVM(
            id = origin.id,
            name = origin.name,
            idProduct = origin.id,
            idProductParent = origin.idParent,
            productType = origin.productType,
            available = origin.available,
        )
    }

    /**
     * A null product yields a default KeypadProductVM.
     */
    override fun mapOrEmpty(origin: ProductEntity?): KeypadProductVM {
        return if (origin.isNull()) KeypadProductVM() else map(origin!!)
    }
}
