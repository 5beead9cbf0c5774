package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate.DiningTableVS

/**
 * Sample states for the previews of this feature's screens.
 */
internal object PreviewTakePreparationOrderUiStates {
    // A table with two men and one woman seated, named after the table and its area.
    val orderHeader = DiningTableVS(
        paxMen = 2,
        paxWomen = 1,
        pax = 3,
        customerReference = "Juan Pérez",
        idDiningTable = "ABC",
        diningTableName = "Mesa 1",
        idAttentionArea = "ABC",
        attentionAreaName = "Salón",
    )
}
