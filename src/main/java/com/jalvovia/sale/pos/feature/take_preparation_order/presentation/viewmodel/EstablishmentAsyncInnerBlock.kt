/*
 * Asks the view model's establishment interactor for an EstablishmentEntity with Params built with
 * no arguments, and returns null when the interactor does.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.establishment.domain.interactor.EstablishmentGetByIdInteractor
import com.jalvovia.core.android.library.core_model.establishment.EstablishmentEntity

internal class EstablishmentAsyncInnerBlock(private val model: TakePreparationOrderViewModel) {

    suspend operator fun invoke(): EstablishmentEntity? {
        // Any exception thrown by execute reaches the caller, because nothing here catches it.
        return model.establishmentGetByIdInteractor.execute(
            EstablishmentGetByIdInteractor.Params()
        )
    }
}
