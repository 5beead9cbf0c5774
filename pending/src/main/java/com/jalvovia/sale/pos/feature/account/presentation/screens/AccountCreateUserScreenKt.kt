package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

private val uiStateData = AccountCreateUserVS(
    email = "demo.user@company.example",
    loginPassword = "h",
    createPassword = "h",
    isValidEmail = true,
    isValidFirstName = true,
    isValidVerificationCode = true,
    isValidCreatePassword = true,
    isValidLoginCode = true,
    isValidCreatePasswordConfirm = true
)
@Composable
fun AccountCreateUserScreen(
    uiState: AccountCreateUserVS,
    onChangeEmail: (
        String
    ) -> Unit,
    onGoToLoginRequest: () -> Unit,
    onChangeLoginPassword: (String) -> Unit,
    onChangeCreatePassword: (String) -> Unit,
    onChangeCreatePasswordConfirm: (String) -> Unit,
    onChangeFirstName: (String) -> Unit,
    onChangeLastName: (String) -> Unit,
    onChangePhoneRequest: () -> Unit,
    onResendLoginCodeRequest: () -> Unit,
    onResendVerificationCodeRequest: () -> Unit,
    onCheckEmailRequest: () -> Unit,
    onChangeStepRequest: (AccountCreateUserVS.Step) -> Unit,
    onChangeVerificationCode: (
        String
    ) -> Unit,
    onChangeLoginCode: (
        String
    ) -> Unit,
    onLoginRequest: () -> Unit
) {
    // Only the top display-cutout inset is applied, so content stays below a notch while the other
    // edges keep the full window.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                top = WindowInsets
                    .displayCutout
                    .asPaddingValues()
                    .calculateTopPadding()
            ),
        contentAlignment = Alignment.Center
    ) {
        val windowSize = MaterialTheme.getWindowSize()
        // The card width is limited on wider windows
        val modifier = when(windowSize){
            // Compact windows get no width cap, so the card spans the window minus the padding.
            WindowSizeEnum.Compact -> Modifier.padding(
                all = MaterialTheme.getAriPaddingScheme().three
            )
            // The width is required, so this cap replaces the limit left after padding. Combined
            // with fillMaxSize, the card is exactly 520dp wide even when less room remains. Any
            // other size class falls to the 640dp branch.
            WindowSizeEnum.Medium -> Modifier
                .padding(all = MaterialTheme.getAriPaddingScheme().five)
                .requiredWidthIn(max = 520.dp)
            else -> Modifier
                .padding(all = MaterialTheme.getAriPaddingScheme().five)
                .requiredWidthIn(max = 640.dp)
        }

        // fillMaxSize follows the width cap, so the card fills the height but only up to the
        // capped width.
        OutlinedCard(
            modifier = modifier.fillMaxSize(),
            shape = MaterialTheme.shapes.extraLarge
        ) {
            // Only a change of uiState.step starts a transition. Other field changes recompose the
            // current step in place. The step lambda is called with each step being shown,
            // including the outgoing one while it animates out.
            AnimatedContent(
                targetState = uiState.step,
                label = "animated_content_step",
                content = AccountCreateUserScreenStepContent(
                    uiState = uiState,
                    onChangeEmail = onChangeEmail,
                    onGoToLoginRequest = onGoToLoginRequest,
                    onCheckEmailRequest = onCheckEmailRequest,
                    onChangeCreatePassword = onChangeCreatePassword,
                    onChangeCreatePasswordConfirm = onChangeCreatePasswordConfirm,
                    onChangeStepRequest = onChangeStepRequest,
                    onChangeFirstName = onChangeFirstName,
                    onChangeLastName = onChangeLastName,
                    onChangePhoneRequest = onChangePhoneRequest,
                    onChangeVerificationCode = onChangeVerificationCode,
                    onResendVerificationCodeRequest = onResendVerificationCodeRequest,
                    onChangeLoginPassword = onChangeLoginPassword,
                    onLoginRequest = onLoginRequest,
                    onChangeLoginCode = onChangeLoginCode,
                    onResendLoginCodeRequest = onResendLoginCodeRequest
                ),
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
