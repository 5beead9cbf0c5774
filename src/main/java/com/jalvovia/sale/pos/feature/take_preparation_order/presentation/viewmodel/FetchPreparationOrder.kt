/*
 * Looks up a preparation order by the given id on the IO dispatcher and turns any failure into
 * null.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetByWorkDayIdAndTableInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun TakePreparationOrderNewViewModel.fetchPreparationOrder(id: String): PreparationOrderEntity? =
    try {
        withContext(Dispatchers.IO) {
            preparationOrderGetByWorkDayIdAndTableInteractor.execute(
                PreparationOrderGetByWorkDayIdAndTableInteractor.Params(
                    id,
                ),
            )
        }
    } catch (_: Exception) {
        // Null covers both an absent order and any exception the interactor throws, so callers
        // cannot tell the two cases apart.
        null
    }
