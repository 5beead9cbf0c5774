/*
 * Starts the pin pad's closing step and returns its result.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

internal suspend fun CashRegisterCloseSummaryViewModel.loadNiubizPinPadResult() =
    niubizPinPad.posStartClosing ()
