/*
 * Wraps the back icon button in a shared MutableState flag so the navigation callback runs at most
 * once while that flag stays true.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

internal class SupplierScreenBackButton(
    private val onClickNavigation: () -> Unit,
    private val backPressed: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // Only the first tap navigates back; later taps are ignored.
        NavigationBackIconButton(
            onClick = { if (!backPressed.value) {
                // The flag is set before the callback runs, so a repeat tap during navigation sees
                // true and does nothing; nothing here resets it.
                backPressed.value = true; onClickNavigation()
            } })
    }
}
