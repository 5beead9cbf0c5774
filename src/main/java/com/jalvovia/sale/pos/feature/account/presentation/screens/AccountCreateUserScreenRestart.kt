/*
 * Stores the full argument set of one AccountCreateUserScreen call and re-issues that call each
 * time invoke runs. The view state goes in as uiState and each of the fifteen callbacks goes in
 * under its own parameter name. Every value is fixed at construction, so each invoke composes the
 * screen with the same state and the same callbacks. Showing a newer view state takes a new
 * instance.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

/**
 * Holds every argument of AccountCreateUserScreen so the same call can be repeated later.
 * The stored changed and default values are passed through untouched, ahead of the flags supplied
 * at invoke time.
 */
class AccountCreateUserScreenRestart(
    private val vs: AccountCreateUserVS,
    private val onChangeEmail: (String) -> Unit,
    private val onGoToLoginRequest: () -> Unit,
    private val onChangeCreatePassword: (String) -> Unit,
    private val onChangeCreatePasswordConfirm: (String) -> Unit,
    private val onChangeStepRequest: (AccountCreateUserVS.Step) -> Unit,
    private val onChangeFirstName: (String) -> Unit,
    private val onChangeLastName: (String) -> Unit,
    private val onCheckEmailRequest: () -> Unit,
    private val onChangePhoneRequest: () -> Unit,
    private val onResendVerificationCodeRequest: () -> Unit,
    private val onLoginRequest: () -> Unit,
    private val onChangeVerificationCode: (String) -> Unit,
    private val onChangeLoginPassword: (String) -> Unit,
    private val onChangeLoginCode: (String) -> Unit,
    private val onResendLoginCodeRequest: () -> Unit,
    private val changed: Int,
    private val default: Int,
) {
  /**
   * Replays the stored arguments into AccountCreateUserScreen; changed and default stay as they
   * were given and are not needed by the composable call.
   */
  @Composable
  operator fun invoke() {
    // Arguments are passed by name, so the constructor order, which differs from this order, need
    // not match the screen's parameters. vs is the only value that is renamed, becoming uiState.
    AccountCreateUserScreen(uiState = vs, onChangeEmail = onChangeEmail, onGoToLoginRequest = onGoToLoginRequest, onChangeLoginPassword = onChangeLoginPassword, onChangeCreatePassword = onChangeCreatePassword, onChangeCreatePasswordConfirm = onChangeCreatePasswordConfirm, onChangeFirstName = onChangeFirstName, onChangeLastName = onChangeLastName, onChangePhoneRequest = onChangePhoneRequest, onResendLoginCodeRequest = onResendLoginCodeRequest, onResendVerificationCodeRequest = onResendVerificationCodeRequest, onCheckEmailRequest = onCheckEmailRequest, onChangeStepRequest = onChangeStepRequest, onChangeVerificationCode = onChangeVerificationCode, onChangeLoginCode = onChangeLoginCode, onLoginRequest = onLoginRequest)
  }
}
