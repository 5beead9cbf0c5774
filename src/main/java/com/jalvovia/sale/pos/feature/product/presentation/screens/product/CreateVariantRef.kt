/*
 * Adapts a ProductViewModel to a (String, String) -> Unit function; the arguments keep their
 * order, type id first and then name.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class CreateVariantRef(private val receiver: ProductViewModel) : (String, String) -> Unit {
    override fun invoke(typeId: String, name: String) {
        receiver.createVariant(typeId, name)
    }
}
