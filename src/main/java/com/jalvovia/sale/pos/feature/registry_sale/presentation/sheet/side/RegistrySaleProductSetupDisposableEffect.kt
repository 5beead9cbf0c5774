/*
 * Holds the cleanup that runs when a Compose DisposableEffect leaves composition, releasing the
 * secondary-display presentation and the view model's scale connection.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult
import com.jalvovia.sale.pos.feature.registry_sale.presentation.presentation.RegistrySaleProductSetupPresentation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.viewmodel.RegistrySaleProductSetupViewModel

class RegistrySaleProductSetupDisposableEffect(
    private val presentation: RegistrySaleProductSetupPresentation?,
    private val viewModel: RegistrySaleProductSetupViewModel
) : DisposableEffectResult {
    override fun dispose() {
        // A null presentation skips dismissal; the view model steps below run either way.
        presentation?.dismiss()
        viewModel.disconnectScale()
        viewModel.clean()
    }
}
