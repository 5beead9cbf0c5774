package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RegistrySaleProductSetupChangeModalType5(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function0<Unit> {
    /**
     * Identical to the RegistrySaleProductSetupCloseModal and ModalType3 adapters; the view model alone decides the
     * resulting modal type.
     */
    override operator fun invoke(): Unit = viewModel.changeModalType()
}
