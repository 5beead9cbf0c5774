/*
 * Carries one exchange rate: a text date with sale and purchase values.
 */
package com.jalvovia.sale.pos.feature.setting.presentation.model

data class ExchangeRateVM(
    val date: String,
    val sale: Double,
    val purchase: Double
)
