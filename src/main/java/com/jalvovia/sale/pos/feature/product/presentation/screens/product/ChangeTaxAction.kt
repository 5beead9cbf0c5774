/*
 * Adapts a ProductViewModel into a (TaxVM) -> Unit callback that forwards each selected tax to
 * changeTax. It is marked @Immutable so Compose can treat the callback as stable.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Immutable

import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM
import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

@Immutable
@JvmInline
internal value class ChangeTaxAction<A : ProductViewModel>(
    private val viewModel: A
) : (TaxVM) -> Unit {
    override fun invoke(value: TaxVM) = viewModel.changeTax(value)
}
