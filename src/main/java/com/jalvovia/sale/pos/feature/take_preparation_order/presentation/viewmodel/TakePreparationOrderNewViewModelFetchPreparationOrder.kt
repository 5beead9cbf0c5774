package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

// Fetches the current preparation order entity from the supplied interactor.
internal suspend fun TakePreparationOrderNewViewModel.fetchPreparationOrder(): PreparationOrderEntity = preparationOrderGetCurrentFullByIdInteractor.execute(
    PreparationOrderGetCurrentFullByIdInteractor.Params(state.value.idPreparationOrder),
)
