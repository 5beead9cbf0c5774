/*
 * Holds three internal, reassignable composable lambdas. One draws nothing, and the other two draw
 * ForgotPasswordCreatePasswordScreen with a default ForgotPasswordCreatePasswordVS and callbacks
 * that do nothing.
 */
package com.jalvovia.sale.pos.feature.forgot_password.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.forgot_password.presentation.viewmodel.viewstate.ForgotPasswordCreatePasswordVS

object `ComposableSingletons$ForgotPasswordCreatePasswordScreenKt` {

    /**
     * Emits no UI.
     */
    internal var lambda_1: @Composable () -> Unit = {  }

    /**
     * The windowSize argument is never read, so every WindowSizeEnum value yields the same screen;
     * password edits reach empty callbacks, so nothing changes on input.
     */
    internal var lambda_2: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordCreatePasswordScreen(
                    uiState = ForgotPasswordCreatePasswordVS(),
                    onChangePassword = {

                    },
                    onChangePasswordConfirm = {

                    }
                )
    }

    /**
     * Its body is identical to lambda_2's, so either produces the same output.
     */
    internal var lambda_3: @Composable (WindowSizeEnum) -> Unit = { windowSize ->
        ForgotPasswordCreatePasswordScreen(
                    uiState = ForgotPasswordCreatePasswordVS(),
                    onChangePassword = {

                    },
                    onChangePasswordConfirm = {

                    }
                )
    }
}
