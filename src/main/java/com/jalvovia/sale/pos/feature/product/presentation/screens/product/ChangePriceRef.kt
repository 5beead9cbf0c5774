/*
 * Forwards each ProductVM passed to this (ProductVM) -> Unit function to the held view model's
 * changePrice, and returns nothing.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangePriceRef(private val receiver: ProductViewModel) : (ProductVM) -> Unit {
    override fun invoke(newProduct: ProductVM) {
        receiver.changePrice(newProduct)
    }
}
