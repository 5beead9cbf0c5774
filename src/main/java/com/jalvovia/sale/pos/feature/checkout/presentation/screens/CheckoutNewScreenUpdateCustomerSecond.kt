/*
 * Does the same as CheckoutNewScreenUpdateCustomerFirst: invoke passes the customer, nullable
 * billing information and send flag straight to CheckoutViewModel.updateCustomer, so both objects
 * trigger the same update and differ only as separate instances.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerVM
import com.jalvovia.sale.pos.feature.customer.presentation.model.CustomerXBillingInformationVM
import kotlin.Unit
import kotlin.jvm.functions.Function3

internal class CheckoutNewScreenUpdateCustomerSecond(private val viewModel: CheckoutViewModel) : Function3<CustomerVM, CustomerXBillingInformationVM?, Boolean, Unit> {
    override fun invoke(customer: CustomerVM, invoiceInformation: CustomerXBillingInformationVM?, send: Boolean) {
        viewModel.updateCustomer(
            customer,
            invoiceInformation,
            send
        )
    }
}
