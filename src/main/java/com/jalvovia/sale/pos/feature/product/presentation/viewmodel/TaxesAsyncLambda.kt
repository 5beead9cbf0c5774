/*
 * Loads the tax list by delegating directly to the view model's listTaxes.
 */
package com.jalvovia.sale.pos.feature.product.presentation.viewmodel

import com.jalvovia.sale.pos.feature.product.presentation.model.TaxVM

private suspend fun taxesAsyncLambda(
    model: ProductViewModel
): List<TaxVM> {
    return model.listTaxes()
}
