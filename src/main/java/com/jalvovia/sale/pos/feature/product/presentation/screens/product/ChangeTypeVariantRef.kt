/*
 * Wraps a ProductViewModel as a (String) -> Unit function that forwards the type id to
 * changeTypeVariant.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangeTypeVariantRef(private val receiver: ProductViewModel) : (String) -> Unit {
    override fun invoke(typeId: String) {
        receiver.changeTypeVariant(typeId)
    }
}
