/*
 * Records a fire of a preparation order through the repository, reads the stored record back by
 * the returned id, and starts printing it on a detached IO coroutine. The caller gets the record
 * as soon as it has been read. Printing runs afterwards, and its failures are only printed as a
 * stack trace, so they never reach the caller.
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

class PreparationOrderXProductFireInteractor(
    private val printerPreparationOrderXFireCommandPrintInteractor: PrinterPreparationOrderXFireCommandPrintInteractor,
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository,
) : Interactor<PreparationOrderXProductFireInteractor.Params, PreparationOrderXFireEntity> {
    data class Params(val preparationOrderFire: PreparationOrderFireEntity)

    override suspend fun execute(params: Params): PreparationOrderXFireEntity {
        val idPreparationOrderxFire = preparationOrderXFireRepository.firePreparationOrderXProduct(
            preparationOrderFire = params.preparationOrderFire,
        )

        /**
         * The record is read back by id so that both the print step and the caller get the stored
         * version rather than the input params.
         */
        val preparationOrderXFire = preparationOrderXFireRepository.getById(idPreparationOrderxFire)

        /**
         * This new scope is not tied to the caller, so printing keeps running after execute
         * returns and is not cancelled along with the caller's coroutine.
         */
        CoroutineScope(Dispatchers.IO).launch {
            try {
                printerPreparationOrderXFireCommandPrintInteractor.execute(
                    params = PrinterPreparationOrderXFireCommandPrintInteractor.Params(
                        preparationOrderXFire = preparationOrderXFire,
                    )
                )
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

        return preparationOrderXFire
    }
}
