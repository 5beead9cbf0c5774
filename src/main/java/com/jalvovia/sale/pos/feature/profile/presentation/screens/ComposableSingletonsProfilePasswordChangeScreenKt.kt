/*
 * Holds shared composable lambdas for the password change screen: one empty slot and two identical
 * renderings of ProfilePasswordChangeScreen, each with a default ProfilePasswordChangeVS and
 * callbacks that do nothing.
 */
package com.jalvovia.sale.pos.feature.profile.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.sale.pos.feature.profile.presentation.viewmodel.viewstate.ProfilePasswordChangeVS

internal object ComposableSingletonsProfilePasswordChangeScreenKt {

    internal val lambda_1: @Composable () -> Unit = { }

    /**
     * Takes a WindowSizeEnum but never reads it, so every window size gets the same output, and
     * all three password callbacks are empty.
     */
    internal val lambda_2: @Composable (WindowSizeEnum) -> Unit = @Composable { windowSize ->
        val state = ProfilePasswordChangeVS()
        ProfilePasswordChangeScreen(
            uiState = state,
            onChangePasswordOld = onBack@{ },
            onChangePasswordNew = onDone@{ },
            onChangePasswordConfirm = onPasswordChanged@{ }
        )
    }

    internal val lambda_3: @Composable (WindowSizeEnum) -> Unit = @Composable { windowSize ->
        val state = ProfilePasswordChangeVS()
        ProfilePasswordChangeScreen(
            uiState = state,
            onChangePasswordOld = onBack@{ },
            onChangePasswordNew = onDone@{ },
            onChangePasswordConfirm = onPasswordChanged@{ }
        )
    }
}
