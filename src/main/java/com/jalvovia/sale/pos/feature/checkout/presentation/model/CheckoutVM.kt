/*
 * Immutable snapshot of a checkout for the presentation layer. Every field has a default, so a
 * bare constructor call gives an empty checkout in Pen, paid by cash, with no payments, discounts,
 * products or customer. Changes are made by building a new instance, for example with the
 * generated copy.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.model

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.NpsRatingStyleEnum
import com.jalvovia.common.android.library.enums.WayToPayEnum
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM

/**
 * The class does not check that total, subTotal, discount and paid agree with one another or with
 * the lists; each value is stored as given. The four nullable fields stay null until a value is
 * supplied.
 */
data class CheckoutVM(
    val id: String = String.empty,
    val currency: CurrencyEnum = CurrencyEnum.Pen,
    val discount: Double = Double.zero,
    val subTotal: Double = Double.zero,
    val total: Double = Double.zero,
    val paid: Double = Double.zero,
    val serial: String = String.empty,
    val sequence: String = String.empty,
    val idNpsQualify: String? = null,
    val npsRatingStyle: NpsRatingStyleEnum? = null,
    val payments: List<CheckoutXPaymentVM> = listOf(),
    val discounts: List<CheckoutXDiscountVM> = listOf(),
    val complete: Boolean = false,
    val customer: CustomerVM? = null,
    val applyExternalBilling: Boolean = false,
    val customerBillingInformation: CustomerXBillingInformationVM? = null,
    val wayToPay: WayToPayEnum = WayToPayEnum.Cash,
    val products: List<CheckoutXProductVM> = listOf()
)
