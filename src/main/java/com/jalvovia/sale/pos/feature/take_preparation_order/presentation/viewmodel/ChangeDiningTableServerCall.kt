/*
 * Builds a dining-table change request for the view model's current preparation order and hands it
 * to the view model's update interactor. Invoking the object maps the chosen table's id, name and
 * attention area into a DiningTableEntity, attaches the order id, and suspends until execute
 * finishes.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel

import com.jalvovia.core.android.library.core.features.preparation_order.domain.interactor.PreparationOrderUpdateDiningTableInteractor
import com.jalvovia.core.android.library.core_model.attention_area.AttentionAreaEntity
import com.jalvovia.core.android.library.core_model.dining_table.DiningTableEntity
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM

/**
 * Represents a change dining table.
 */
internal class ChangeDiningTableServerCall(
    private val viewModel: TakePreparationOrderViewModel,
    private val diningTable: DiningTableNewVM
) {
    /**
     * Executes preparation order change dining table.
     */
    suspend operator fun invoke() {
        // The order id comes from state.value when invoke runs, not when this object is created,
        // so a later state change targets the newer order. invoke returns nothing.
        viewModel.preparationOrderUpdateDiningTableInteractor.execute(
            params = PreparationOrderUpdateDiningTableInteractor.Params(
                diningTable = DiningTableEntity(
                    id = diningTable.id,
                    name = diningTable.name,
                    attentionArea = AttentionAreaEntity(
                        id = diningTable.attentionArea.id,
                        name = diningTable.attentionArea.name,
                    ),
                    idPreparationOrder = viewModel.state.value.id,
                ),
            )
        )
    }
}
