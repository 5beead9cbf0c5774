/*
 * Adapts a ProductViewModel into a (ProductVM) -> Unit callback, and every call hands the product
 * to changeStock unchanged.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

class ChangeStockRef(private val receiver: ProductViewModel) : (ProductVM) -> Unit {
    override fun invoke(newProduct: ProductVM) {
        receiver.changeStock(newProduct)
    }
}
