/*
 * Presents a ProductViewModel as a (ProductVM?) -> Unit function that hands any variant, null
 * included, to editProductVariant.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class EditProductVariantRef(private val receiver: ProductViewModel) : (ProductVM?) -> Unit {
    override fun invoke(variant: ProductVM?) {
        receiver.editProductVariant(variant)
    }
}
