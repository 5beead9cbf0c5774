/*
 * Bundles the data needed to print a shopping cart: the company, establishment, device and seller,
 * the product list, the currency and the money amounts.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero

/**
 * It mirrors PrinterPreparationOrderVM, except that seller replaces waiter and there is no dining
 * table. Every field has a default, so the no-argument form is an empty cart in CurrencyEnum.Pen.
 */
data class PrinterShoppingCartVM(
    val id: String = String.empty,
    val company: PrintCompanyVM = PrintCompanyVM(),
    val establishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val device: PrintDeviceVM = PrintDeviceVM(),
    val seller: PrintUserVM = PrintUserVM(),
    val products: List<PrintProductVM> = listOf(),
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero
)
