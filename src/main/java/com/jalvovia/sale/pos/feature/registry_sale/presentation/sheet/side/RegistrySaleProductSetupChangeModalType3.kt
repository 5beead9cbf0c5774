package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RegistrySaleProductSetupChangeModalType3(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function0<Unit> {
    /**
     * Identical to the RegistrySaleProductSetupCloseModal and ModalType5 adapters; the view model alone decides the
     * resulting modal type.
     */
    override operator fun invoke(): Unit = viewModel.changeModalType()
}
