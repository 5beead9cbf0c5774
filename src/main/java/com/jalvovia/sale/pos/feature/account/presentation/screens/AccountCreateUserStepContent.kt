/*
 * Shows one step of the account-creation flow at a time. Invoking the object with a Step composes
 * exactly one of six step screens, or throws for any other value. Every screen reads the same
 * uiState held by the class. Screens send edits and navigation back through the callbacks given to
 * the constructor, so the class keeps no mutable state of its own. Four screens get a top padding
 * derived from the window size. The two code-entry screens instead get a remembered callback bound
 * to a fixed target step.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.Composable
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.styles_compose.theme.getAriPaddingScheme
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS.Step

/**
 * Holds one view state and fifteen callbacks. onChangeStepRequest is the one callback several
 * screens share: the password, personal information and login password screens receive it as is,
 * while the validate email and login code screens get it wrapped with a fixed target step.
 */
internal class AccountCreateUserStepContent(
    private val uiState: AccountCreateUserVS,
    private val onChangeEmail: (email: String) -> Unit,
    private val onGoToLoginRequest: () -> Unit,
    private val onCheckEmailRequest: () -> Unit,
    private val onChangeCreatePassword: (password: String) -> Unit,
    private val onChangeCreatePasswordConfirm: (passwordConfirm: String) -> Unit,
    private val onChangeStepRequest: (step: Step) -> Unit,
    private val onChangeFirstName: (firstName: String) -> Unit,
    private val onChangeLastName: (lastName: String) -> Unit,
    private val onChangePhoneRequest: () -> Unit,
    private val onChangeVerificationCode: (verificationCode: String) -> Unit,
    private val onResendVerificationCodeRequest: () -> Unit,
    private val onChangeLoginPassword: (password: String) -> Unit,
    private val onLoginRequest: () -> Unit,
    private val onChangeLoginCode: (verificationCode: String) -> Unit,
    private val onResendLoginCodeRequest: () -> Unit,
) {
    @Composable
    operator fun invoke(animatedContentScope: AnimatedContentScope, step: AccountCreateUserVS.Step) {
        // Captured once so the step lambdas, which run later within this same call, open their
        // groups and use remembered slots through this composer.
        val composer = currentComposer
        val emailStep = @Composable {
            val vs = uiState
            // Compact windows get padding three from the padding scheme, and every other window
            // size gets five. For example, a phone-sized window reports Compact and yields three.
            // The password, personal information and login password screens repeat this same
            // choice.
            val paddingTop = if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) {
                MaterialTheme.getAriPaddingScheme().three
            } else {
                MaterialTheme.getAriPaddingScheme().five
            }
            AccountCreateUserStepEmail(vs,paddingTop,onChangeEmail,onGoToLoginRequest,onCheckEmailRequest, )
        }
        val passwordStep = @Composable {
            val vs = uiState
            val paddingTop = if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) {
                MaterialTheme.getAriPaddingScheme().three
            } else {
                MaterialTheme.getAriPaddingScheme().five
            }
            AccountCreateUserStepPassword(vs,paddingTop,onChangeCreatePassword,onChangeCreatePasswordConfirm,onChangeStepRequest, )
        }
        val personalInformationStep = @Composable {
            val vs = uiState
            val paddingTop = if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) {
                MaterialTheme.getAriPaddingScheme().three
            } else {
                MaterialTheme.getAriPaddingScheme().five
            }
            AccountCreateUserStepPersonalInformation(vs,paddingTop,onChangeFirstName,onChangeLastName,onChangePhoneRequest,onChangeStepRequest, )
        }
        val validateEmailStep = @Composable {
            val vs = uiState
            // Reuses the stored callback until onChangeStepRequest changes
            composer.startReplaceableGroup(1779703122)
            val changed = composer.changed(onChangeStepRequest)
            var onNext = composer.rememberedValue()
            // Composer.Empty marks a slot that was never written, so the first composition always
            // builds the lambda. Later compositions rebuild it only when onChangeStepRequest is a
            // different instance from the one last compared.
            if (changed || onNext === Composer.Empty) {
                // Advancing from email validation always targets PersonalInformation, whatever
                // step is currently shown.
                onNext = { onChangeStepRequest(Step.PersonalInformation) }
                composer.updateRememberedValue(onNext)
            }
            composer.endReplaceableGroup()
            // The remembered value comes back untyped, hence the cast to a no-argument function
            // before handing it to the screen.
            AccountCreateUserStepValidateEmail(vs,onChangeVerificationCode,onResendVerificationCodeRequest,onNext as () -> Unit, )
        }
        val loginPasswordStep = @Composable {
            val vs = uiState
            val paddingTop = if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) {
                MaterialTheme.getAriPaddingScheme().three
            } else {
                MaterialTheme.getAriPaddingScheme().five
            }
            AccountCreateUserStepLoginPassword(vs,paddingTop,onChangeLoginPassword,onLoginRequest,onChangeStepRequest, )
        }
        val loginCodeStep = @Composable {
            val vs = uiState
            // Reuses the stored callback until onChangeStepRequest changes
            composer.startReplaceableGroup(1779738316)
            val changed = composer.changed(onChangeStepRequest)
            var onPrevious = composer.rememberedValue()
            if (changed || onPrevious === Composer.Empty) {
                // Going back from the login code screen always targets LoginPassword.
                onPrevious = { onChangeStepRequest(Step.LoginPassword) }
                composer.updateRememberedValue(onPrevious)
            }
            composer.endReplaceableGroup()
            AccountCreateUserStepLoginCode(vs,onChangeLoginCode,onResendLoginCodeRequest,onPrevious as () -> Unit, )
        }
        // Each branch wraps its screen in a group with its own key, so switching steps discards
        // the previous screen's slots instead of matching them against a different screen.
        if (step == AccountCreateUserVS.Step.Email) {
            composer.startReplaceableGroup(1779638514)
            emailStep()
            composer.endReplaceableGroup()
        } else {
            if (step == AccountCreateUserVS.Step.Password) {
                composer.startReplaceableGroup(1779656593)
                passwordStep()
                composer.endReplaceableGroup()
            } else {
                if (step == AccountCreateUserVS.Step.PersonalInformation) {
                    composer.startReplaceableGroup(1779676042)
                    personalInformationStep()
                    composer.endReplaceableGroup()
                } else {
                    if (step == AccountCreateUserVS.Step.ValidateEmail) {
                        composer.startReplaceableGroup(1779696885)
                        validateEmailStep()
                        composer.endReplaceableGroup()
                    } else {
                        if (step == AccountCreateUserVS.Step.LoginPassword) {
                            composer.startReplaceableGroup(1779712222)
                            loginPasswordStep()
                            composer.endReplaceableGroup()
                        } else {
                            if (step == AccountCreateUserVS.Step.LoginCode) {
                                composer.startReplaceableGroup(1779730557)
                                loginCodeStep()
                                composer.endReplaceableGroup()
                            } else {
                                // Reached for any Step not matched above. The empty group keeps
                                // group starts and ends balanced before the exception leaves the
                                // composable.
                                composer.startReplaceableGroup(1779639187)
                                composer.endReplaceableGroup()
                                throw NoWhenBranchMatchedException()
                            }
                        }
                    }
                }
            }
        }
    }
}
