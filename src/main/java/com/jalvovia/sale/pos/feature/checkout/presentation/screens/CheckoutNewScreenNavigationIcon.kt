/*
 * Returns a composable for a navigation icon slot that reads the payments and loading values from
 * the view state. It records presses in a MutableState flag that the caller owns and passes in.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.CheckoutViewModel
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS
import kotlin.Unit

// Back navigation is only offered while no payment exists; the checkout is removed on the first press only.
internal fun CheckoutNewScreenNavigationIcon(
    uiStateDelegate: State<CheckoutVS>,
    checkoutViewModel: CheckoutViewModel,
    onClickNavigation: () -> Unit,
    backPressedDelegate: MutableState<Boolean>
): @Composable () -> Unit = {
    if (uiStateDelegate.value.checkout.payments.isEmpty()) {
        NavigationBackIconButton(
            {
                // Once the flag is true, removeCheckout and onClickNavigation are skipped, so
                // repeated taps do nothing more.
                if (!backPressedDelegate.value) {
                    checkoutViewModel.removeCheckout()
                    onClickNavigation()
                }
                // Set after the check so the first press still runs the block; nothing here resets
                // it.
                backPressedDelegate.value = true
            },
            enabled = !uiStateDelegate.value.loading
        )
    }
}
