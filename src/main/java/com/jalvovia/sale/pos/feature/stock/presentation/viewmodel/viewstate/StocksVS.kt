/*
 * Immutable state for the stocks view, starting in loading with no stocks and null terms.
 */
package com.jalvovia.sale.pos.feature.stock.presentation.viewmodel.viewstate

import com.jalvovia.sale.pos.feature.stock.presentation.model.StockVM

data class StocksVS(
    val isLoading: Boolean = true,
    val stocks: List<StockVM> = emptyList(),
    val terms: String? = null,
)
