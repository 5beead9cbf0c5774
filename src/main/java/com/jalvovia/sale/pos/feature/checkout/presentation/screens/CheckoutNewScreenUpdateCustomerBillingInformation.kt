/*
 * Turns CheckoutViewModel.updateCustomerBillingInformation into a two-argument function object.
 * The billing information may be null and passes through unchanged with the send flag, with no
 * checks here.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import kotlin.Unit
import kotlin.jvm.functions.Function2

internal class CheckoutNewScreenUpdateCustomerBillingInformation(private val viewModel: CheckoutViewModel) : Function2<CustomerXBillingInformationVM?, Boolean, Unit> {
    override fun invoke(
        invoiceInformation: CustomerXBillingInformationVM?,
        send: Boolean
    ) {
        viewModel.updateCustomerBillingInformation(invoiceInformation, send)
    }
}
