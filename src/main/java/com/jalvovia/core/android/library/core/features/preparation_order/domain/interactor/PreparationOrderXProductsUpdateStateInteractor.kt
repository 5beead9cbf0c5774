/*
 * Saves a batch of state changes for preparation order products and may then start label printing.
 * Each update is sent to either the bundle item repository or the product repository, one at a
 * time in list order. The establishment is looked up first, using the id stored in
 * SharedPreferences. If that establishment prints labels when a product is done, and at least one
 * update is Done, printing runs in a background coroutine.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXProductXBundleItemProductRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXProductsLabelInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderUpdateStateEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PreparationOrderXProductsUpdateStateInteractor(
    private val establishmentRepository: EstablishmentRepository,
    private val preparationOrderXProductRepository: PreparationOrderXProductRepository,
    private val preparationOrderXProductXBundleItemProductRepository: PreparationOrderXProductXBundleItemProductRepository,
    private val printerPreparationOrderXProductsLabelInteractor: PrinterPreparationOrderXProductsLabelInteractor,
    private val sharedPreferences: SharedPreferences,
) : Interactor<PreparationOrderXProductsUpdateStateInteractor.Params, Unit> {
    override suspend fun execute(params: Params) {
        // The establishment is loaded before any update, so if this lookup throws, no state is
        // saved.
        val idEstablishment = SettingsCore.getEstablishmentId(sharedPreferences = sharedPreferences)
        val establishmentEntity = establishmentRepository.getById(id = idEstablishment)

        // atualiza a lista
        for (preparationOrderUpdate in params.preparationOrderUpdateStates) {
            // isNullOrBlank sends null, empty or whitespace-only ids to the product repository.
            // For example, idBundleItem " " is saved as a plain product.
            if (!preparationOrderUpdate.idBundleItem.isNullOrBlank()) {
                preparationOrderXProductXBundleItemProductRepository.updateState(
                    preparationOrderUpdateState = preparationOrderUpdate
                )
            } else {
                preparationOrderXProductRepository.updateState(
                    preparationOrderUpdateState = preparationOrderUpdate
                )
            }
        }

        // se estiver habilitado para imprimir etiquetas quando o produto for concluido
        if (establishmentEntity.labelPrintingWhen == LabelPrintingWhenEnum.PrintLabelWhenProductIsDone) {
            // se algum item foi atualizado para o estado concluido
            if (params.preparationOrderUpdateStates.any { it.statePreparationOrder == StatePreparationOrderEnum.Done }) {
                // This scope is not tied to the caller, so execute returns without waiting for
                // printing, and cancelling the caller does not stop it.
                CoroutineScope(Dispatchers.IO).launch {
                    try {
                        // pega a lista de todos com concluido para imprimir as etiquetas
                        val listToPrint = params.preparationOrderUpdateStates.filter { it.statePreparationOrder == StatePreparationOrderEnum.Done }

                        // Only the Done entries are printed. With three updates of which one is
                        // Done, one label request is sent.
                        printerPreparationOrderXProductsLabelInteractor.execute(
                            PrinterPreparationOrderXProductsLabelInteractor.Params(listToPrint)
                        )
                    } catch (e: Exception) {
                        // Printing errors are only logged. The state updates saved above stay in
                        // place.
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * With an empty list, only the establishment lookup runs.
     */
    data class Params(
        val preparationOrderUpdateStates: List<PreparationOrderUpdateStateEntity>
    )
}
