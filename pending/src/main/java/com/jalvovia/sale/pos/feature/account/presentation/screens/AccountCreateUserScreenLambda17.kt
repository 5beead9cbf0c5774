package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.runtime.Composer
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS

/**
 * Holds every argument of accountCreateUserScreenContent so the same call can be repeated later.
 * The stored changed and default values are passed through untouched, ahead of the flags supplied
 * at invoke time.
 */
class AccountCreateUserScreenLambda17(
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
) : Function2<Composer, Int, Unit> {
  /**
   * Replays the stored arguments. Only composer and changedFlags come from this invocation;
   * everything else is fixed at construction.
   */
  override fun invoke(composer: Composer, changedFlags: Int) {
    accountCreateUserScreenContent(vs,onChangeEmail,onGoToLoginRequest,onChangeCreatePassword,onChangeCreatePasswordConfirm,onChangeStepRequest,onChangeFirstName,onChangeLastName,onCheckEmailRequest,onChangePhoneRequest,onResendVerificationCodeRequest,onLoginRequest,onChangeVerificationCode,onChangeLoginPassword,onChangeLoginCode,onResendLoginCodeRequest,changed,default,composer,changedFlags)
  }
}
