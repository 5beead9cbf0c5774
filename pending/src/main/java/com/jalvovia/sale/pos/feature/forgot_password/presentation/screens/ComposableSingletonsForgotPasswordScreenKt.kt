/*
 * Holds composable lambdas that draw the forgot-password screen from a fixed view state with a
 * sample email. The WindowSizeEnum argument only sets the compact flag, which is true for Compact
 * and false for every other size. The email callback has an empty body, so typing never changes
 * the state. The two screen lambdas differ only in actionEnabled.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordVS

object `ComposableSingletons$ForgotPasswordScreenKt` {

    /**
     * Takes no input and emits nothing.
     */
    internal var lambda_1: @Composable () -> Unit = {  }

    /**
     * Renders the filled-form state. lambda_3 passes isFormFilled false, so the pair covers both
     * states.
     */
    internal var lambda_2: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordScreen(
                    compact = windowSize == WindowSizeEnum.Compact,
                    uiState = ForgotPasswordVS(email = "jane.doe@store.example", actionEnabled = true),
                    onChangeEmail = {

                    }
                )
    }

    /**
     * Same as lambda_2 but with actionEnabled false, so the same email is shown with the action
     * disabled.
     */
    internal var lambda_3: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordScreen(
                    compact = windowSize == WindowSizeEnum.Compact,
                    uiState = ForgotPasswordVS(email = "jane.doe@store.example", actionEnabled = false),
                    onChangeEmail = {

                    }
                )
    }
}
