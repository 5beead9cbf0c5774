/*
 * Loads the saved preparation-order line for a setup, or returns null when there is no line id.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.ProductSetupVM

suspend fun TakePreparationOrderKeypadProductSetupViewModel.resolveProductSetup(
    idPreparationOrderXProduct: String?,
    idPreparationOrder: String?,
): ProductSetupVM? {
    return when {
        // The null check comes first, so the !! below cannot throw; a null idPreparationOrder
        // still goes through ifNullEmpty.
        idPreparationOrderXProduct.isNull() -> null
        else -> getPreparationOrderXProductById(
            idPreparationOrder.ifNullEmpty(), idPreparationOrderXProduct!!
        )
    }
}
