/*
 * A no-argument function object that removes the customer from the current sale through the view
 * model.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.screens

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleViewModel

class RegistrySaleRemoveCustomerFunction(private val viewModel: RegistrySaleViewModel) :
    () -> Unit {
    override fun invoke() {
        viewModel.removeCustomer()
    }
}
