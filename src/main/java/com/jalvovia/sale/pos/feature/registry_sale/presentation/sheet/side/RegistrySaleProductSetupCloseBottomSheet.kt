/*
 * Wraps RegistrySaleProductSetupViewModel as a () -> Unit. Each invoke forwards once to
 * changeBottomSheetType with no arguments.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

/**
 * Keeps no state of its own beyond the view model, so repeated calls each forward exactly once.
 */
internal class RegistrySaleProductSetupCloseBottomSheet(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function0<Unit> {
    /**
     * Takes no argument, so the view model alone picks the bottom sheet type; same call as the
     * Type3 and Type5 adapters.
     */
    override operator fun invoke(): Unit = viewModel.changeBottomSheetType()
}
