package com.jalvovia.sale.pos.feature.cash_register.presentation.viewmodel

/**
 * Suspends until the pin pad's posStartClosing call returns its result.
 */
private suspend fun CashRegisterCloseSummaryViewModel.niubizPinPadResult() =
    niubizPinPad.posStartClosing ()
