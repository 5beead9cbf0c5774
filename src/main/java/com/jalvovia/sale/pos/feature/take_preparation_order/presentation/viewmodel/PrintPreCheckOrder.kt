/*
 * Fetches the current full preparation order once, then prints it twice in the given scope,
 * through the mapped printer and through the print interactor.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderGetCurrentFullByIdInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderPrintInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Only the second print's Job is returned, so a caller can await or cancel that print but not the
 * first.
 */
internal suspend fun TakePreparationOrderNewViewModel.printPreCheckOrder(scope: CoroutineScope): Job {
    // A failure here is not caught and reaches the caller before any print starts.
    val preparationOrderFull = preparationOrderGetCurrentFullByIdInteractor.execute(
        PreparationOrderGetCurrentFullByIdInteractor.Params(state.value.idPreparationOrder)
    )

    // Both prints run independently; a failure in either one is ignored.
    scope.launch {
        try {
            printer.preparationOrder(printerPreparationOrderVMMapper.map(preparationOrderFull))
        } catch (e: Exception) {
        }
    }

    return scope.launch {
        try {
            printerPreparationOrderPrintInteractor.execute(PrinterPreparationOrderPrintInteractor.Params(preparationOrderFull))
        } catch (e: Exception) {
        }
    }
}
