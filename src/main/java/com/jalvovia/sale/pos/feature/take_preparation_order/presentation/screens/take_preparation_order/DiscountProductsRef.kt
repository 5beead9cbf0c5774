/*
 * Same shape as the single-product adapter but takes a list, handing the products, one percent
 * flag and one amount to discountProducts.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderNewViewModel

internal class DiscountProductsRef(private val receiver: TakePreparationOrderNewViewModel): Function3<List<PreparationOrderXProductVM>, Boolean, Double, Unit> {
    override fun invoke(products: List<PreparationOrderXProductVM>, isPercent: Boolean, discount: Double) {
        // One isPercent and one discount apply to the whole list, which is passed on unfiltered.
        receiver.discountProducts(products, isPercent, discount)
    }
}
