/*
 * Returned from a DisposableEffect so that when the effect is disposed, the supplier-creation view
 * model's clean is called.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierCreateViewModel

class ViewModelCleanup(
    private val viewModel: SupplierCreateViewModel
) : DisposableEffectResult {
    override fun dispose() {
        viewModel.clean()
    }
}
