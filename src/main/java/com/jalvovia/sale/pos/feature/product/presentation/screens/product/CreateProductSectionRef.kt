/*
 * Exposes a ProductViewModel's createProductSection as a no-argument () -> Unit function that can
 * be passed around.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class CreateProductSectionRef(private val receiver: ProductViewModel) : () -> Unit {
    override fun invoke()  {
        receiver.createProductSection()
    }
}
