/*
 * Returns null without any lookup when idShoppingCartXProduct is null. Otherwise it yields the
 * result of getShoppingCartXProductById for that id.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.isNull

import kotlinx.coroutines.coroutineScope

private suspend fun RegistrySaleProductSetupViewModel.setParamsProductSetupAsyncCoroutine(
    idShoppingCartXProduct: String?
) = coroutineScope {
    if (idShoppingCartXProduct.isNull()) {
        null
    } else getShoppingCartXProductById(idShoppingCartXProduct)
}
