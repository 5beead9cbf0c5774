/*
 * Sends one preparation order to the view model's print interactor and swallows any Exception it
 * throws, so a printing failure never reaches the caller or the coroutine running it.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderPrintInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity

internal class PreparationOrderPrintJob(
    private val viewModel: TakePreparationOrderViewModel,
    private val preparationOrder: PreparationOrderEntity
) {

    suspend fun run() {
        // Catching Exception also catches CancellationException, so cancelling the job during
        // printing ends quietly here.
        try {
            viewModel.printerPreparationOrderPrintInteractor.execute(
                PrinterPreparationOrderPrintInteractor.Params(preparationOrder)
            )
        } catch (e: Exception) {
            // Failures while printing are ignored
        }
    }
}
