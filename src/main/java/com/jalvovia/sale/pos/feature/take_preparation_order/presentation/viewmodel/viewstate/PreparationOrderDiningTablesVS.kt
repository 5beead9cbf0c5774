/*
 * State for the dining-table list; loading defaults to true, so a freshly built state reports
 * loading with no tables.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.viewstate

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.DiningTableNewVM

data class PreparationOrderDiningTablesVS(
    val loading : Boolean = true,
    val diningTables : List<DiningTableNewVM> = emptyList()
)
