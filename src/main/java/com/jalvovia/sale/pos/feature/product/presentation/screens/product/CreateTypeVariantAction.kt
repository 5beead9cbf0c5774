/*
 * Adapts a ProductViewModel into a (String) -> Unit callback that passes a variant type name to
 * createTypeVariant. It is marked @Immutable so Compose can treat it as stable.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Immutable

import com.jalvovia.sale.pos.feature.product.presentation.viewmodel.ProductViewModel

@Immutable
@JvmInline
internal value class CreateTypeVariantAction<A : ProductViewModel>(
    private val viewModel: A
) : (String) -> Unit {
    override fun invoke(name: String) = viewModel.createTypeVariant(name)
}
