/*
 * Turns the view model's note update into a String callback. Each call passes the text unchanged
 * to changeNote, with no trimming here.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

internal class RegistrySaleProductSetupChangeNote(
    private val viewModel: RegistrySaleProductSetupViewModel,
) : Function1<String, Unit> {
    override operator fun invoke(note: String): Unit = viewModel.changeNote(note)
}
