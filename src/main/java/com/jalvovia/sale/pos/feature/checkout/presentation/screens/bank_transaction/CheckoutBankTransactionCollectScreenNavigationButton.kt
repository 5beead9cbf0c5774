/*
 * Supplies the screen's back button and latches backPressed, so repeated taps call
 * onClickNavigation at most once.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.bank_transaction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

/**
 * The click lambda is remembered per onClickNavigation instance. It reads backPressed at click
 * time.
 */
@Composable
internal fun CheckoutBankTransactionCollectScreenNavigationButton(
    onClickNavigation: () -> Unit,
    backPressed: MutableState<Boolean>
) {
    // Only the first back press navigates; later ones are ignored
    NavigationBackIconButton(
        remember(onClickNavigation) {
            { if (!backPressed.value) onClickNavigation(); backPressed.value = true }
        }
    )
}
