/*
 * Serves as a Compose DisposableEffect result whose dispose hook calls clean() on the given
 * CustomerCreateViewModel when the effect leaves composition or its keys change.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult

import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerCreateViewModel

class CustomerCreateSideSheetDisposable(
    private val customerCreateViewModel: CustomerCreateViewModel,
) : DisposableEffectResult {
    override fun dispose() {
        customerCreateViewModel.clean()
    }
}
