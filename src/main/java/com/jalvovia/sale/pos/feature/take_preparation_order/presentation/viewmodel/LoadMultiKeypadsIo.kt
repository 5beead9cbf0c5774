/*
 * Fetches the multi keypads through the view model's interactor, which takes no parameters, and
 * maps each one to a MultiKeypadVM with the view model's mapper. It does not change dispatcher
 * itself.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.MultiKeypadVM

internal class LoadMultiKeypadsIo(
    private val viewModel: TakePreparationOrderNewViewModel,
) {

    suspend operator fun invoke(): List<MultiKeypadVM> =
        viewModel.multiKeypadListInteractor.execute(Interactor.None)
            .map { viewModel.multiKeypadVMMapper.map(it) }
}
