/*
 * Adapts a ProductViewModel into a no-argument callback that calls makeRequest. It is marked
 * @Immutable so Compose can treat it as stable.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Immutable

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

@Immutable
@JvmInline
internal value class MakeRequestAction<A : ProductViewModel>(
    private val viewModel: A
) : () -> Unit {
    override fun invoke() = viewModel.makeRequest()
}
