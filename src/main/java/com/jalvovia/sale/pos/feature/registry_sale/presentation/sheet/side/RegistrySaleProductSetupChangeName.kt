/*
 * Turns the view model's name update into a String callback. Each call passes the text unchanged
 * to changeName, with no trimming here.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RegistrySaleProductSetupChangeName(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function1<String, Unit> {
    override operator fun invoke(name: String): Unit = viewModel.changeName(name)
}
