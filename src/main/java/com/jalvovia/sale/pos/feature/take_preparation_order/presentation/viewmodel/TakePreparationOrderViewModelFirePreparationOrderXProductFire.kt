/*
 * Fires a single product line and returns the mapped fire entry without touching the screen state,
 * so the caller must merge the result itself. The call runs on the caller's dispatcher. The
 * interactor's result is cast to PreparationOrderXFireEntity before mapping, and a mismatch throws
 * to the caller.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderXProductFireInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXFireVM

internal suspend fun TakePreparationOrderViewModel.firePreparationOrderXProductFireBody(
    idPreparationOrderXProduct: String?
): PreparationOrderXFireVM {
    return mapPreparationOrderXFire(
        preparationOrderXProductFireInteractor.execute(
            PreparationOrderXProductFireInteractor.Params(
                preparationOrderFire = PreparationOrderFireEntity(
                    idPreparationOrder = state.value.id,
                    idPreparationOrderXProduct = idPreparationOrderXProduct.ifNullEmpty(),
                )
            )
        ) as PreparationOrderXFireEntity
    )
}
