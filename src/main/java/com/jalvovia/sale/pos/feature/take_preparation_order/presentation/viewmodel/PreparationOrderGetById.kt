/*
 * Loads a preparation order by id through preparationOrderGetCurrentFullByIdInteractor and returns
 * its result; unlike companyAsync, it switches no dispatcher itself, so it runs in the caller's
 * context.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

internal suspend fun TakePreparationOrderNewViewModel.preparationOrderGetById(id: String): PreparationOrderEntity =
    preparationOrderGetCurrentFullByIdInteractor.execute(PreparationOrderGetCurrentFullByIdInteractor.Params(id))
