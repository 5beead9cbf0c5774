/*
 * Forwards a customer, nullable billing information and a send flag to
 * CheckoutViewModel.updateCustomer through a three-argument function object. The arguments keep
 * their order and nothing is checked here, so null billing information reaches the view model as
 * is.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal class CheckoutNewScreenUpdateCustomerFirst(private val viewModel: CheckoutViewModel) : Function3<CustomerVM, CustomerXBillingInformationVM?, Boolean, Unit> {
    override fun invoke(customer: CustomerVM, invoiceInformation: CustomerXBillingInformationVM?, send: Boolean) {
        viewModel.updateCustomer(
            customer,
            invoiceInformation,
            send
        )
    }
}
