/*
 * Returned from a disposable effect, so the view model's clean runs when that effect leaves
 * composition or restarts.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.cpe.presentation.viewmodel.CpeChangeViewModel

class CleanViewModelOnDispose(val cpeChangeViewModel: CpeChangeViewModel) : DisposableEffectResult {
    override fun dispose() = cpeChangeViewModel.clean()
}
