/*
 * Saves a new state for one bundle item product of a preparation order, then prints a label for it
 * if the establishment prints labels when a product is done. execute reads the establishment id
 * from shared preferences, loads that establishment and writes the state through the repository.
 * Printing runs on a separate IO coroutine, so execute returns without waiting for it and printing
 * errors never reach the caller.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import android.content.SharedPreferences

import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXProductsLabelInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Takes Params holding one state update and returns Unit.
 */
class PreparationOrderXProductXBundleItemProductUpdateStateInteractor (
        private val establishmentRepository: EstablishmentRepository,
        private val preparationOrderXProductXBundleItemProductRepository: PreparationOrderXProductXBundleItemProductRepository,
        val printerPreparationOrderXProductsLabelInteractor: PrinterPreparationOrderXProductsLabelInteractor,
        private val sharedPreferences: SharedPreferences
    ) : Interactor<PreparationOrderXProductXBundleItemProductUpdateStateInteractor.Params, Unit> {

    override suspend fun execute(params: Params) {
        val establishmentId = SettingsCore.getEstablishmentId(sharedPreferences)
        // The establishment is loaded before the state is written, so if this lookup throws, no
        // state change is saved.
        val establishmentEntity = establishmentRepository.getById(establishmentId)
        preparationOrderXProductXBundleItemProductRepository.updateState(params.preparationOrderUpdateState)
        val establishmentLabelPrintingWhen = establishmentEntity.labelPrintingWhen
        // Both conditions must hold. A Done update prints nothing in an establishment with another
        // printing setting, and an update to any other state never prints.
        if (establishmentLabelPrintingWhen == LabelPrintingWhenEnum.PrintLabelWhenProductIsDone && params.preparationOrderUpdateState.statePreparationOrder == StatePreparationOrderEnum.Done){
            //Imprime somento os produtos que foram atualizados no método Params ao produto estar pronto, está é a configuração de estabelecimento
            CoroutineScope(Dispatchers.IO).launch {
                try {
                    // The update is wrapped in a one-item list, so only this product gets a label.
                    printerPreparationOrderXProductsLabelInteractor.execute(
                        PrinterPreparationOrderXProductsLabelInteractor.Params(
                            preparationOrderUpdateStates = listOf(params.preparationOrderUpdateState)
                        )
                    )
                } catch (ex: Exception){
                    // Print failures stop here and do not undo the state saved above.
                    ex.printStackTrace()
                }
            }
        }
    }

    data class Params(
        val preparationOrderUpdateState: PreparationOrderUpdateStateEntity
    )
}
