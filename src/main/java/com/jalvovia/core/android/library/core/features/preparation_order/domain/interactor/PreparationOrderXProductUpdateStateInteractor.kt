/*
 * Writes the new preparation state of one order product and, when that state is Done and the
 * current establishment's label printing setting is PrintLabelWhenProductIsDone, starts printing
 * that product's label. The establishment id read from shared preferences decides whose setting is
 * checked. The caller waits only for the state update; printing runs in its own coroutine, and its
 * outcome never comes back to the caller.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXProductLabelInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreparationOrderXProductUpdateStateInteractor(
    private val establishmentRepository: EstablishmentRepository,
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository,
    private val printerPreparationOrderXProductLabelInteractor: PrinterPreparationOrderXProductLabelInteractor,
    private val sharedPreferences: SharedPreferences
) : Interactor<PreparationOrderXProductUpdateStateInteractor.Params, Unit> {

    data class Params(
        val preparationOrderUpdateState: PreparationOrderUpdateStateEntity
    )

    override suspend fun execute(params: Params) {

        val idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences)

        /**
         * The establishment is loaded before the state is written, so if this lookup throws,
         * execute ends before updateState and the stored state is left unchanged.
         */
        val establishmentEntity = establishmentRepository.getById(idEstablishment)

        preparationOrderXProductRepository.updateState(params.preparationOrderUpdateState)

        // Print the label in the background once the product is done, if the establishment asks for it
        if (establishmentEntity.labelPrintingWhen == LabelPrintingWhenEnum.PrintLabelWhenProductIsDone &&
            params.preparationOrderUpdateState.statePreparationOrder == StatePreparationOrderEnum.Done) {
            // This new scope is not a child of the caller's coroutine. execute returns right after
            // launching, and cancelling the caller does not cancel the print.
            CoroutineScope(Dispatchers.IO).launch {
                try {

                    // A null idPreparationOrderXProduct throws here, inside the try, so that case
                    // ends in the catch below and no label is printed.
                    val idPreparationOrderXProduct = params.preparationOrderUpdateState.idPreparationOrderXProduct!!

                    printerPreparationOrderXProductLabelInteractor.execute(
                        PrinterPreparationOrderXProductLabelInteractor.Params(
                            idPreparationOrderXProduct = idPreparationOrderXProduct
                        )
                    )

                } catch (e: Exception) {
                    // Any failure while printing stops here: it is only written to the stack trace
                    // and never reaches the caller of execute.
                    e.printStackTrace()
                }
            }
        }
    }
}
