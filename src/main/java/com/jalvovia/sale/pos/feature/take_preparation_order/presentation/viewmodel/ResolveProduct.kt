/*
 * Looks up the product view model for a keypad setup, preferring the parent product id over the
 * product's own id.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductVM

suspend fun TakePreparationOrderKeypadProductSetupViewModel.resolveProduct(
    idProductParent: String?,
    idProduct: String?,
): ProductVM? {
    // A non-null parent id wins even when idProduct is also set.
    val idProductFinal = if (idProductParent.isNull()) idProduct else idProductParent
    return getProductById(idProductFinal.ifNullEmpty())
}
