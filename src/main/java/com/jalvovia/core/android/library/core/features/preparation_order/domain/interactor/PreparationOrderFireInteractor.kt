/*
 * Fires a preparation order through the fire repository, then loads the stored record using the id
 * that call returns. It then starts printing that record on a new IO-dispatcher coroutine and
 * returns the record without waiting. Exceptions from printing are caught and printed, not passed
 * to the caller.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXFireCommandPrintInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreparationOrderFireInteractor(
    private val printerPreparationOrderXFireCommandPrintInteractor: PrinterPreparationOrderXFireCommandPrintInteractor,
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository,
) : Interactor<PreparationOrderFireInteractor.Params, PreparationOrderXFireEntity> {

    override suspend fun execute(params: Params) : PreparationOrderXFireEntity {

        // Firing must come first because its returned id is the only key used to load the entity
        // on the next line.
        val id : String = preparationOrderXFireRepository.firePreparationOrder(params.preparationOrderFire)
        // Any exception from either repository call reaches the caller, and printing is never
        // started in that case.
        val preparationOrderXFireEntity : PreparationOrderXFireEntity = preparationOrderXFireRepository.getById(id)

        // Printing runs in the background; a failure there does not affect the returned entity
        CoroutineScope(Dispatchers.IO).launch {
            try {
                // The scope is built fresh with its own job and is not a child of the caller's
                // coroutine, so cancelling the caller does not cancel printing.
                printerPreparationOrderXFireCommandPrintInteractor.execute(
                    PrinterPreparationOrderXFireCommandPrintInteractor.Params(
                        preparationOrderXFire = preparationOrderXFireEntity
                    )
                )
            }catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return preparationOrderXFireEntity
    }

    data class Params (
        val preparationOrderFire : PreparationOrderFireEntity
    )
}
