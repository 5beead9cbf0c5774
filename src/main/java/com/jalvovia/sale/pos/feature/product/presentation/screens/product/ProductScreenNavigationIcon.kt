/*
 * Back button that calls onClickNavigation only while backPressed is false, then sets the shared
 * flag to true, so repeated taps do not navigate twice.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

@Composable
internal fun ProductScreenNavigationIcon(
    onClickNavigation: () -> Unit,
    backPressed: MutableState<Boolean>
) = NavigationBackIconButton(
    onClick = {
        if (backPressed.value.not()) {
            onClickNavigation()
        }
        backPressed.value = true
    }
)
