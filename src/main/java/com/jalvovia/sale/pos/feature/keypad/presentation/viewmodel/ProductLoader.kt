package com.jalvovia.sale.pos.feature.keypad.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

/**
 * Fetches the [ProductVM] for the product being added.
 * When [idProductParent] is set it takes priority over [idProduct].
 */
internal class ProductLoader(
    private val viewModel: KeypadSetupViewModel,
    private val idProductParent: String?,
    private val idProduct: String?
) {
    /**
     * The parent id is used whenever it is non-null, even if blank. idProduct is used only when
     * the parent id is null, and when both are null, null is passed on.
     */
    suspend operator fun invoke(): ProductVM {
        return viewModel.getProductById(
            id = if (idProductParent.isNull) idProduct else idProductParent
        )
    }
}
