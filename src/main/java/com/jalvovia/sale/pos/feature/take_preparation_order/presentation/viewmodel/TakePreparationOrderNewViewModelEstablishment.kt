/*
 * Lets the view model load its establishment by calling the establishment interactor with default
 * Params on the IO dispatcher.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The result is nullable, which leaves handling an absent establishment to the caller.
 */
internal suspend fun TakePreparationOrderNewViewModel.loadEstablishment(): EstablishmentEntity? =
    withContext(Dispatchers.IO) {
        establishmentGetByIdInteractor.execute(
            EstablishmentGetByIdInteractor.Params(),
        )
    }
