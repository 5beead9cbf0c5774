package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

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
                    isFormFilled = true,
                    uiStateData = uiStateData,
                    onNavigateToLogin = {

                    }
                )
    }

    internal var lambda_3: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordScreen(
                    isFormFilled = false,
                    uiStateData = uiStateData,
                    onNavigateToLogin = {

                    }
                )
    }
}
