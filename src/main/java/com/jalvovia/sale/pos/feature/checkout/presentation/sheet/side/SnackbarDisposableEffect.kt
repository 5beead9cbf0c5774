/*
 * Cleanup for a disposable effect: when the effect leaves composition or its keys change, it
 * dismisses any shown snackbar and clears the billing view model.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.DisposableEffectResult
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel

class SnackbarDisposableEffect(
    private val snackbarHostState: SnackbarHostState,
    private val checkoutCustomerBillingInformationViewModel: CheckoutCustomerBillingInformationViewModel,
) : DisposableEffectResult {
    /**
     * The snackbar is dismissed before clean() runs; the ?. skips dismissal when no snackbar is
     * currently shown.
     */
    override fun dispose() {
        snackbarHostState.currentSnackbarData?.dismiss()
        checkoutCustomerBillingInformationViewModel.clean()
    }
}
