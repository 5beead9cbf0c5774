/*
 * Exposes a ProductViewModel as a (String?) -> Unit function; a null input is forwarded as is, not
 * filtered.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangeCurrentProductSectionRef(private val receiver: ProductViewModel) : (String?) -> Unit {
    override fun invoke(input: String?) {
        receiver.changeCurrentProductSection(input)
    }
}
