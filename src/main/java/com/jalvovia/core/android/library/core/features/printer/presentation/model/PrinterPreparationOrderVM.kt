/*
 * Bundles the data needed to print a preparation order: the company, establishment, device and
 * waiter, the product list, the currency, the money amounts and an optional dining table name.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * Every field has a default, so PrinterPreparationOrderVM() gives an empty order in
 * CurrencyEnum.Pen with zero amounts. The amounts are stored as given and not computed here.
 * diningTableName stays null unless it is set.
 */
data class PrinterPreparationOrderVM(
    val id: String = String.empty,
    val company: PrintCompanyVM = PrintCompanyVM(),
    val establishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val device: PrintDeviceVM = PrintDeviceVM(),
    val waiter: PrintUserVM = PrintUserVM(),
    val products: List<PrintProductVM> = listOf(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val diningTableName: String? = null
)
