/*
 * Pairs national and foreign amounts, both required since neither has a default.
 */
package com.jalvovia.core.android.library.core_model.cash_register

data class CashRegisterOpenEntity(
    val amountNational: Double,
    val amountForeign: Double
)
