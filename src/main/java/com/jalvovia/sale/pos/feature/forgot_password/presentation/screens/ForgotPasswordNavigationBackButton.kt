/*
 * Shows a back icon button whose click navigates only while the caller-owned backPressed flag is
 * false, so repeated taps cannot trigger navigation twice.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.jalvovia.common.android.library.styles_compose.ui.icon_button.NavigationBackIconButton

@Composable
internal fun ForgotPasswordNavigationBackButton(
    onClickNavigation: () -> Unit,
    backPressed: MutableState<Boolean>,
) {
    NavigationBackIconButton(
        onClick = remember(onClickNavigation) {
            {
                // Navigate back only on the first tap
                if (!backPressed.value) {
                    onClickNavigation()
                }
                // The flag is set after the check so the first tap still navigates; nothing here
                // resets it.
                backPressed.value = true
            }
        },
    )
}
