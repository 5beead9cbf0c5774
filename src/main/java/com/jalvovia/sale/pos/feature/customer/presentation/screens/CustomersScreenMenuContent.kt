/*
 * Builds the composable menu slot for the customers screen. It shows a MenuAcronym that opens the
 * navigation drawer when clicked.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.core.android.library.core_compose.features.core.presentation.customui.MenuAcronym

@Suppress("FunctionName")
private fun CustomersScreenMenuContent(
    onClickOpenNavigationDrawer: () -> Unit,
) = @Composable {
    MenuAcronym (
        onClick = onClickOpenNavigationDrawer,
    )
}
