/*
 * Exposes the view model's create method as a no-argument callback bound to that receiver
 * instance.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel

internal fun CheckoutCustomerBillingInformationViewModel.viewModelActionCreateBillingInformation(
): () -> Unit = this::create
