/*
 * Loads the full current preparation order for the id held in the view model's state, passes its
 * mapped form to the view model's printer, then starts a separate print job for the same order on
 * the given scope.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.TakePreparationOrderVS

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class PreCheckPrintRoutine(
    private val viewModel: TakePreparationOrderViewModel
) {

    suspend fun run(scope: CoroutineScope): Job {
        // The cast throws ClassCastException if the state is not a TakePreparationOrderVS; this
        // fetch and the printer call run in the caller's coroutine before anything is launched.
        val preparationOrder = viewModel.preparationOrderGetCurrentFullByIdInteractor.execute(
            PreparationOrderGetCurrentFullByIdInteractor.Params(
                (viewModel.state.value as TakePreparationOrderVS).id
            )
        )
        viewModel.printer.preparationOrder(viewModel.printerPreparationOrderVMMapper.map(preparationOrder))
        // Returns the launched Job at once, so the caller may join or cancel the printing.
        return scope.launch {
            PreparationOrderPrintJob(viewModel, preparationOrder).run()
        }
    }
}
