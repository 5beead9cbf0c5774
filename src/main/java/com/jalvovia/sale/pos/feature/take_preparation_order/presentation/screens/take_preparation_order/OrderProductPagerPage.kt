/*
 * Renders one pager page as OrderProductItem for the product at that page index. Its click
 * callback hands that same product to onChangeProductRequest, so page must lie within value's
 * bounds.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

class OrderProductPagerPage(
    private val value: List<PreparationOrderXProductVM>,
    private val onChangeProductRequest: (PreparationOrderXProductVM) -> Unit
) {
    @Composable
    operator fun invoke(scope: PagerScope, page: Int) {
        OrderProductItem(
            {
                onChangeProductRequest(value[page])
            },
            value[page]
        )
    }
}
