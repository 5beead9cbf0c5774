/*
 * Sends the product id with the flag true to the product update status interactor and suspends
 * until it returns.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.product.domain.interactor.ProductUpdateStatusInteractor

internal suspend fun RegistrySaleViewModel.activateProductUpdateStatus(idProduct: String) {
    productUpdateStatusInteractor.execute(ProductUpdateStatusInteractor.Params(idProduct, true))
}
