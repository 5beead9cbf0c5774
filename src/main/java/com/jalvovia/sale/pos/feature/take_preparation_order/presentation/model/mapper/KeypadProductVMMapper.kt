/*
 * Maps a keypad entry that carries a product to a product view model. The entry's own id becomes
 * id, and the product's fields fill the rest.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.mapper

import com.jalvovia.base.android.library.base.core.mapper.Mapper
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.core.android.library.core_model.keypad.KeypadEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.KeypadProductVM

class KeypadProductVMMapper : Mapper<KeypadEntity, KeypadProductVM> {
    override fun map(origin: KeypadEntity): KeypadProductVM {
        // Precondition: origin.product must be set, because each product field is read with !! and
        // a product-less entry throws here. mapOrEmpty only guards against a null entry, not a
        // null product.
        return KeypadProductVM(
            id = origin.id,
            name = origin.product!!.name,
            idProduct = origin.product!!.id,
            idProductParent = origin.product!!.idParent,
            productType = origin.product!!.productType,
            available = origin.product!!.available
        )
    }

    override fun mapOrEmpty(origin: KeypadEntity?): KeypadProductVM {
        return if (origin.isNull()) KeypadProductVM() else map(origin!!)
    }
}
