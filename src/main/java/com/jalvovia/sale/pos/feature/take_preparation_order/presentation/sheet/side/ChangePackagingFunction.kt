/*
 * Adapts the setup view model into a function that takes a chosen packaging and forwards it to
 * changePackaging, giving UI code a one-argument callback.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.sheet.side

import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PackagingVM
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.viewmodel.TakePreparationOrderKeypadProductSetupViewModel

internal class ChangePackagingFunction(
    private val viewModel: TakePreparationOrderKeypadProductSetupViewModel
) : (PackagingVM) -> Unit {
    override fun invoke(packaging: PackagingVM) {
        viewModel.changePackaging(packaging)
    }
}
