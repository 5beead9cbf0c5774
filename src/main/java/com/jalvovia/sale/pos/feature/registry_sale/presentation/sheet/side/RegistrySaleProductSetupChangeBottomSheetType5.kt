package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RegistrySaleProductSetupChangeBottomSheetType5(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function0<Unit> {
    /**
     * Identical to the RegistrySaleProductSetupCloseBottomSheet and Type3 adapters; the view model alone picks the resulting bottom
     * sheet type.
     */
    override operator fun invoke(): Unit = viewModel.changeBottomSheetType()
}
