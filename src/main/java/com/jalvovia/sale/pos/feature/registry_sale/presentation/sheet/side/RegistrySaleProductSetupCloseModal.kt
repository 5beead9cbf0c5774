/*
 * Wraps RegistrySaleProductSetupViewModel as a () -> Unit. Each invoke forwards once to
 * changeModalType with no arguments.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

/**
 * Keeps no state of its own beyond the view model, so repeated calls each forward exactly once.
 */
internal class RegistrySaleProductSetupCloseModal(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function0<Unit> {
    /**
     * Takes no argument, so the view model alone decides the next modal type; same call as the
     * ModalType3 and ModalType5 adapters.
     */
    override operator fun invoke(): Unit = viewModel.changeModalType()
}
