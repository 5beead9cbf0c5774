/*
 * Groups the data of one sale into a single immutable value: identifiers, the company,
 * establishment, device and people involved, numbering, currency, customer, amounts, rating
 * settings, and the lists of payments and products. No amount is computed or checked here;
 * subTotal, discount, total and the tax fields are stored exactly as given, so keeping them
 * consistent is up to the code that builds the instance.
 */
package com.jalvovia.core.android.library.core.features.printer.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.enums.SubPaymentMethodEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import java.util.Calendar
import java.util.Date

/**
 * Every parameter has a default, so PrintSaleVM() builds a sale with zero amounts and currency
 * Pen. The issueDate default runs on each construction, so it holds the time of that call, while
 * copy() keeps the existing date unless one is passed.
 */
data class PrintSaleVM(
    val id: String = String.empty,
    val company: PrintCompanyVM = PrintCompanyVM(),
    val establishment: PrintEstablishmentVM = PrintEstablishmentVM(),
    val device: PrintDeviceVM = PrintDeviceVM(),
    val seller: PrintUserVM = PrintUserVM(),
    val cashier: PrintUserVM = PrintUserVM(),
    val serial: String = String.empty,
    val sequence: String = String.empty,
    val issueDate: Date = Calendar.getInstance().time,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val customer: PrintCustomerVM = PrintCustomerVM(),
    val subTotal: Double = Double.zero,
    val discount: Double = Double.zero,
    val total: Double = Double.zero,
    val taxedOperations: Double = Double.zero,
    val exoneratedOperations: Double = Double.zero,
    val inactiveOperations: Double = Double.zero,
    val freeOperations: Double = Double.zero,
    val mainTax: Double = Double.zero,
    val iscTax: Double = Double.zero,
    val icbperTax: Double = Double.zero,
    val tip: Double = Double.zero,
    val applyConsumptionSurcharge: Boolean = false,
    val consumptionSurchargePercent: Double = Double.zero,
    val consumptionSurchargeValue: Double = Double.zero,
    val idNpsQualify: String = String.empty,
    val npsRatingStyle: NpsRatingStyleEnum = NpsRatingStyleEnum.Standard,
    val payments: List<Payment> = listOf(),
    val products: List<PrintProductVM> = listOf()
) {
    /**
     * Unlike the enclosing class, Payment has no defaults, so every field must be supplied, and
     * only subPaymentMethod may be null. Because it is a data class, two payments with equal
     * fields are equal under equals, so identical entries in payments cannot be told apart that
     * way.
     */
    data class Payment(
        val paymentMethod: PaymentMethodEnum,
        val subPaymentMethod: SubPaymentMethodEnum?,
        val thirdPartyReferenceCode: String,
        val received: Double,
        val amount: Double,
        val change: Double,
        val voucher: String
    )
}
