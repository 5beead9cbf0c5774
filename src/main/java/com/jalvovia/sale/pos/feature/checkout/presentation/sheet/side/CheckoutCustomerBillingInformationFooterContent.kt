/*
 * Draws the footer of the customer billing information sheet: one create button whose loading
 * display and enabled flag come from the shared view state, and whose press runs the view model's
 * create action.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.Footer
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutCustomerBillingInformationViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutCustomerBillingInformationVS

class CheckoutCustomerBillingInformationFooterContent(
    private val checkoutCustomerBillingInformationViewModel: CheckoutCustomerBillingInformationViewModel,
    private val scrollState: ScrollState,
    private val uiState: State<CheckoutCustomerBillingInformationVS>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // Reading scrollState.canScrollForward and uiState.value during composition makes the
        // footer recompose when the content scrolls or the state changes. The divider therefore
        // shows only while more content remains below.
        Footer(
            showDivider = scrollState.canScrollForward,
            acceptButtonState = uiState.value.loading,
            acceptText = stringResource(id = R.string.create),
            acceptEnabled = uiState.value.actionEnabled,
            onAccept = checkoutCustomerBillingInformationViewModel::create
        )
    }
}
