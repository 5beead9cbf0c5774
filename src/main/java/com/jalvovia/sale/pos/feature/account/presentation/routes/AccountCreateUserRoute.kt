/*
 * Connects the user-creation view model to its screen and a phone-number bottom sheet, then moves
 * on to company creation once the state reports the user as created. The route collects the
 * model's state flow and passes each field edit and request on to a model method. The phone sheet
 * appears only while the state's sheet type is Phone. Koin supplies the model unless a caller
 * passes one.
 */
package com.jalvovia.sale.pos.feature.account.presentation.routes

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet
import com.jalvovia.common.android.library.extensions_android.findActivity
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.sale.pos.feature.account.presentation.activities.AccountCreateCompanyActivity
import com.jalvovia.sale.pos.feature.account.presentation.screens.AccountCreateUserScreen
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.AccountCreateUserViewModel
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS
import org.koin.androidx.compose.koinViewModel

@Composable
fun AccountCreateUserRoute(
    isVisible: Boolean,
    model: AccountCreateUserViewModel = koinViewModel(),
) {
    // Each new state emission recomposes the route, and every branch below reads this one
    // snapshot.
    val uiState by model.state.collectAsState()
    val context = LocalContext.current
    // Keyed on created, the effect runs again only when that flag changes, so recompositions with
    // created still true do not relaunch the next activity; the inner check skips the run made
    // while it is false.
    LaunchedEffect(key1 = uiState.created) {
        if (uiState.created) {
            context.startActivity(AccountCreateCompanyActivity.newInstance(context))
            // Finishing after the launch takes this screen out of the back stack; if no activity
            // is found, nothing is finished.
            context.findActivity()?.finish()
        }
    }
    Scaffold(
        internet = isVisible,
        bottomSheet = {
            when (uiState.bottomSheetType) {
                AccountCreateUserVS.BottomSheetType.None -> {}
                AccountCreateUserVS.BottomSheetType.Phone -> {
                    // Dismissing sets the type back to None, which drops the sheet on the next
                    // recomposition.
                    PhoneNumberBottomSheet(
                        onDismissRequest = {
                            model.changeBottomSheetType(AccountCreateUserVS.BottomSheetType.None)
                        },
                        onChangeNumber = model::changePhoneNumber
                    )
                }
            }
        }
    ) {
        // Going to login finishes the activity and does not start another one.
        AccountCreateUserScreen(
            uiState = uiState,
            onChangeEmail = model::changeEmail,
            onGoToLoginRequest = { context.findActivity()?.finish() },
            onChangeLoginPassword = model::changeLoginPassword,
            onChangeCreatePassword = model::changeCreatePassword,
            onChangeCreatePasswordConfirm = model::changeCreatePasswordConfirm,
            onChangeFirstName = model::changeFirstName,
            onChangeLastName = model::changeLastName,
            onChangePhoneRequest = {
                model.changeBottomSheetType(
                    AccountCreateUserVS.BottomSheetType.Phone
                )
            },
            onResendLoginCodeRequest = model::resendLoginCode,
            onResendVerificationCodeRequest = model::resendVerificationCode,
            onCheckEmailRequest = model::checkEmail,
            onChangeStepRequest = model::changeStep,
            onChangeVerificationCode = model::changeVerificationCode,
            onChangeLoginCode = model::changeLoginCode,
            onLoginRequest = model::loginPassword
        )
    }
}
