/*
 * Adapts the view model's no-argument changeZero into a () -> Unit object, calling it once per
 * invocation.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class ChangeZeroFunction(private val viewModel: RegistrySaleProductSetupViewModel) :
    Function0<Unit> {
    override fun invoke() = viewModel.changeZero()
}
