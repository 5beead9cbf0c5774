/*
 * Holds, as an immutable data class, everything printed for one internal control: its issuer,
 * serial and sequence, issue date and currency, and its product lines. It also holds the amounts,
 * split into totals, operation types, taxes and consumption surcharge. Every field has a default,
 * so a bare constructor call yields an empty record. Totals are stored as given and are not
 * derived from the products here.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

/**
 * The issueDate default reads the clock each time an instance is built without that argument,
 * while copy() keeps the source instance's date.
 */
data class PrintInternalControlVM(
    // Common.
    val id: String = String.empty,
    val company: PrintCompanyVM = PrintCompanyVM(),
    val establishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val device: PrintDeviceVM = PrintDeviceVM(),
    val user: PrintUserVM = PrintUserVM(),
    val serial: String = String.empty,
    val sequence: String = String.empty,
    val issueDate: Date = Calendar.getInstance().time,
    val currency: CurrencyEnum = CurrencyEnum.Pen,

    // Total & Subtotal.
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,

    // Operations.
    val taxedOperations: Double = Double.zero,
    val exoneratedOperations: Double = Double.zero,
    val inactiveOperations: Double = Double.zero,
    val freeOperations: Double = Double.zero,

    // Taxs.
    val mainTax: Double = Double.zero,
    val iscTax: Double = Double.zero,
    val icbperTax: Double = Double.zero,

    // ConsumptionSurcharge.
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val consumptionSurchargeValue: Double = Double.zero,

    // Product.
    val products: List<PrintProductVM> = emptyList()
)
