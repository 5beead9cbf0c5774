/*
 * Holds composable lambdas that draw the code-verification screen from a fixed view state with a
 * sample email and the code "1234". The window size only sets the compact flag: Compact gives
 * true, and every other size gives false. Code edits and code requests go to empty lambdas, so the
 * state never changes. The two screen lambdas differ only in actionEnabled.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordVerifyCodeVS

/**
 * These holders are vars, so reassigning one affects every later caller.
 */
object `ComposableSingletons$ForgotPasswordVerifyCodeScreenKt` {

    /**
     * Takes no arguments and has an empty body, so calling it draws nothing.
     */
    internal var lambda_1: @Composable () -> Unit = {  }

    /**
     * isFormFilled is true here and false in lambda_3. Both navigation callbacks have empty
     * bodies.
     */
    internal var lambda_2: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordVerifyCodeScreen(
                    compact = windowSize == WindowSizeEnum.Compact,
                    uiState = ForgotPasswordVerifyCodeVS(email = "user@mail.example", code = "1234", actionEnabled = true),
                    onChangeCodeUser = {

                    },
                    onCodeRequest = {

                    }
                )
    }

    /**
     * Mirrors lambda_2 with actionEnabled false, so the same email and code are shown with the
     * action disabled.
     */
    internal var lambda_3: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordVerifyCodeScreen(
                    compact = windowSize == WindowSizeEnum.Compact,
                    uiState = ForgotPasswordVerifyCodeVS(email = "user@mail.example", code = "1234", actionEnabled = false),
                    onChangeCodeUser = {

                    },
                    onCodeRequest = {

                    }
                )
    }
}
