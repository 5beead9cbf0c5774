/*
 * Voids each CPE in the view model state that has not reached Success: it creates a credit note,
 * loads the new CPE, prints it, and marks the original entry Success or Rejected in model._state.
 * The CPEs are handled one after another, and each credit note is awaited before the next CPE
 * starts. One print job is launched as a child of the receiver scope and runs alongside later
 * work. Once a credit note exists, any failure is swallowed.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.viewmodel

import com.jalvovia.common.android.library.enums.VoidStateEnum
import com.jalvovia.common.android.library.extensions_base.isLtZero
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeCreateCreditNoteByIdCpeInteractor
import com.jalvovia.core.android.library.core.features.cpe.domain.interactor.CpeGetByIdInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterCpePrintInteractor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal suspend fun CoroutineScope.voidCpesBody(model: SaleVoidNewViewModel) {
    // CPEs already at Success keep their credit note, so a retry skips them.
    val cpes = model.state.value.cpes.filter { it.state != VoidStateEnum.Success }
    cpes.forEach { cpe ->
        // create credit note
        val uniqueCodeNewCpe = try {
            // A throw here means no credit note was created, so this CPE is marked Rejected and
            // the loop moves on to the next one.
            model.cpeCreateCreditNoteByIdCpeInteractor.execute(
                params = CpeCreateCreditNoteByIdCpeInteractor.Params(
                    id = cpe.id,
                    typeInvoice = cpe.typeInvoice,
                )
            )
        } catch (e: Exception) {
            model._state.update {
                val index = it.cpes.indexOfFirst { it.id == cpe.id }
                // If the id is no longer in the current list, the state is returned unchanged
                // instead of writing at the not-found index.
                if (index.isLtZero()) return@update it
                val newList = it.cpes.toMutableList()
                newList[index] = newList[index].copy(state = VoidStateEnum.Rejected)
                it.copy(
                    cpes = newList,
                )
            }
            return@forEach
        }
        try {
            // print
            val cpeEntity = model.cpeGetByIdInteractor.execute(
                params = CpeGetByIdInteractor.Params(idCpe = uniqueCodeNewCpe)
            )
            // This job is not awaited, so the Success update below can run before this print
            // finishes.
            launch {
                try {
                    model.printerCpePrintInteractor.execute(
                        params = PrinterCpePrintInteractor.Params(
                            cpe = cpeEntity,
                        )
                    )
                } catch (e: Exception) {
                    // printing failures still mark the void as successful
                }
            }
            // A failure while fetching the CPE or printing it here still leads to Success below.
            model.printer.cpe(printCpe = model.printCpeVMMapper.map(cpeEntity))
        } catch (e: Exception) {
            // printing failures still mark the void as successful
        }

        // update ui
        model._state.update {
            val index = it.cpes.indexOfFirst { it.id == cpe.id }
            if (index.isLtZero()) return@update it
            val newList = it.cpes.toMutableList()
            newList[index] = newList[index].copy(state = VoidStateEnum.Success)
            it.copy(
                cpes = newList,
            )
        }
    }
}
