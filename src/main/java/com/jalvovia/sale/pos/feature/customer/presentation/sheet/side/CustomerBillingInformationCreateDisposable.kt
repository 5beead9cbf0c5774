package com.jalvovia.sale.pos.feature.customer.presentation.sheet.side

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.CustomerBillingInformationCreateViewModel

// Clears the view model state when the side sheet leaves the composition.
internal fun DisposableEffectScope.CustomerBillingInformationCreateDisposable(
    viewModel: CustomerBillingInformationCreateViewModel
): DisposableEffectResult = onDispose {
    // onDispose runs when this effect leaves composition, so clean() resets the view model after
    // the sheet closes.
    viewModel.clean()
}
