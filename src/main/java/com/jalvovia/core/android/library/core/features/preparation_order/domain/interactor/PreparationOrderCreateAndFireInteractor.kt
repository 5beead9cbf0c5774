/*
 * Stores a new preparation order, fires it, prints it and then removes the local copy, all in one
 * suspend call. It reads the establishment id from shared preferences to load the establishment
 * record, which decides whether labels print too. The order is added and fired through two
 * repositories, and a fired entity is built from it and handed to the command printer. Only after
 * those steps does the local order get deleted.
 */
package com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor

import android.content.SharedPreferences
import com.jalvovia.base.android.library.base.core.interactor.Interactor
import com.jalvovia.common.android.library.enums.LabelPrintingWhenEnum
import com.jalvovia.common.android.library.enums.StatePreparationOrderEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.core.android.library.core.core.platform.SettingsCore
import com.jalvovia.core.android.library.core.features.establishment.domain.repository.EstablishmentRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderRepository
import com.jalvovia.core.android.library.core.features.preparation_order.domain.repository.PreparationOrderXFireRepository
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXFireCommandPrintInteractor
import com.jalvovia.core.android.library.core.features.printer.domain.interactor.PrinterPreparationOrderXFireLabelInteractor
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderFireEntity
import com.jalvovia.core.android.library.core_model.preparation_order.PreparationOrderXFireEntity

class PreparationOrderCreateAndFireInteractor constructor(
    private val establishmentRepository: EstablishmentRepository,
    private val preparationOrderRepository: PreparationOrderRepository,
    private val preparationOrderXFireRepository: PreparationOrderXFireRepository,
    private val printerPreparationOrderXFireCommandPrintInteractor: PrinterPreparationOrderXFireCommandPrintInteractor,
    private val printerPreparationOrderXFireLabelInteractor: PrinterPreparationOrderXFireLabelInteractor,
    private val sharedPreferences: SharedPreferences
) : Interactor<PreparationOrderCreateAndFireInteractor.Params, Unit> {

    /**
     * Steps run strictly in order. Any exception before the final delete propagates to the caller,
     * so the local order is not removed and stays available.
     */
    override suspend fun execute(params: Params) {
        val idEstablishment = SettingsCore.getEstablishmentId(this@PreparationOrderCreateAndFireInteractor.sharedPreferences)
        // The establishment is loaded first. If this lookup throws, nothing has been added or
        // fired yet.
        val establishmentByIdAsync = establishmentRepository.getById(
            idEstablishment
        )
        // The order is saved before firing, so the local record exists even if the fire call below
        // fails.
        preparationOrderRepository.add(params.preparationOrder)
        // Only the order id is sent to fire it. The full data used for printing comes from the
        // local entity built below.
        preparationOrderXFireRepository.firePreparationOrder(PreparationOrderFireEntity(params.preparationOrder.id))
        // This entity is only used for printing, with state Fire. Its guest count is the sum of
        // the four pax fields, e.g. 2 men + 1 woman + 1 child + 0 other gives 4.
        val preparationOrderXFireEntity = PreparationOrderXFireEntity(
            String.empty,
            params.preparationOrder.id,
            Int.one,
            StatePreparationOrderEnum.Fire,
            params.preparationOrder.waiter,
            params.preparationOrder.customerReference,
            params.preparationOrder.attentionArea,
            params.preparationOrder.diningTable,
            params.preparationOrder.paxMen + params.preparationOrder.paxWomen + params.preparationOrder.paxChild + params.preparationOrder.paxOther,
            params.preparationOrder.orderNumber,
            params.preparationOrder.createdAt,
            params.preparationOrder.updatedAt,
            params.preparationOrder.courses,
            params.preparationOrder.products
        )
        // The command print always runs, whatever the establishment setting.
        printerPreparationOrderXFireCommandPrintInteractor.execute(
            PrinterPreparationOrderXFireCommandPrintInteractor.Params(
                preparationOrderXFireEntity
            )
        )
        // Labels print here only for PrintAllLabelsAtCreateOrder. Any other value skips label
        // printing in this call.
        if(establishmentByIdAsync.labelPrintingWhen == LabelPrintingWhenEnum.PrintAllLabelsAtCreateOrder) {
            printerPreparationOrderXFireLabelInteractor.execute(PrinterPreparationOrderXFireLabelInteractor.Params(
                preparationOrderXFireEntity
            ))
        }
        //se l-a fired-at bene atunci, sterg de local
        try { preparationOrderRepository.deleteById(params.preparationOrder.id) }
        catch (ex: Exception) { ex.printStackTrace() }
    }

    data class Params(val preparationOrder: PreparationOrderEntity)
}
