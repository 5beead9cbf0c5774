package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum

/**
 * These holders are vars, so reassigning one affects every later caller.
 */
object `ComposableSingletons$ForgotPasswordVerifyCodeScreenKt` {

    internal var lambda_1: @Composable () -> Unit = {  }

    /**
     * isFormFilled is true here and false in lambda_3. Both navigation callbacks have empty
     * bodies.
     */
    internal var lambda_2: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordVerifyCodeScreen(
                    isFormFilled = true,
                    uiStateData = uiStateData,
                    onNavigateToPrevious = {

                    },
                    onNavigateToNext = {

                    }
                )
    }

    internal var lambda_3: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordVerifyCodeScreen(
                    isFormFilled = false,
                    uiStateData = uiStateData,
                    onNavigateToPrevious = {

                    },
                    onNavigateToNext = {

                    }
                )
    }
}
