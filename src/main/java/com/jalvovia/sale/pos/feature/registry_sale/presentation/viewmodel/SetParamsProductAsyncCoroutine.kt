/*
 * Chooses which product id to load, preferring idProductParent and falling back to idProduct, then
 * passes that id to getProductById.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.isNull

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import kotlinx.coroutines.coroutineScope

private suspend fun RegistrySaleProductSetupViewModel.setParamsProductAsyncCoroutine(
    idProductParent: String?,
    idProduct: String?
) = coroutineScope {
    // For example, a null parent with idProduct "p1" loads "p1". When both ids are null,
    // ifNullEmpty supplies its fallback instead of null.
    val productId = if (idProductParent.isNull()) idProduct else idProductParent
    getProductById(productId.ifNullEmpty())
}
