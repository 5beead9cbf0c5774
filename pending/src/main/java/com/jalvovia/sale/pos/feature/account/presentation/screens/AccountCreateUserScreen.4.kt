/*
 * Renders the four account-creation step composables (email, password creation, personal
 * information and login password) inside the compact and expanded preview wrappers. Each preview
 * builds its own AccountCreateUserVS state, and no state is shared between previews. Every
 * callback argument is an empty lambda, so interacting with a preview changes nothing. The compact
 * previews pass 1f as the second argument and the expanded ones pass 0.5f.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.AccountCreateUserVS
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.LongString
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.Phone
import com.jalvovia.sale.pos.feature.account.presentation.viewmodel.viewstate.ShortString

// Previews of the account creation steps, in compact and expanded layouts.

@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountCreateUserScreen_Email_Compact_Preview() {
    // The wrapper's lambda parameter is discarded with an underscore, so the step uses none of
    // what the wrapper supplies.
    PreviewCompactScreen { _ ->
        AccountCreateUserStepEmail(
            AccountCreateUserVS.Email(
                email = ShortString.Initial(value = ""),
            ),
            1f,
            {},
            {},
            {},
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountCreateUserScreen_Password_Compact_Preview() {
    // The email is an empty Initial value here, while the expanded password preview uses a
    // ValidEmail address. Both leave the password and its confirmation as empty LongString values.
    PreviewCompactScreen { _ ->
        AccountCreateUserStepPassword(
            AccountCreateUserVS.Password.Create(
                email = ShortString.Initial(value = ""),
                password = LongString(value = ""),
                passwordConfirm = LongString(value = ""),
            ),
            1f,
            {},
            {},
            {},
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountCreateUserScreen_PersonalInformation_Compact_Preview() {
    // The personal information step takes four callbacks where the other steps take three. All
    // four are no-ops, and the phone starts as Phone.PhoneInitial.
    PreviewCompactScreen { _ ->
        AccountCreateUserStepPersonalInformation(
            AccountCreateUserVS.PersonalInformation(
                firstName = ShortString.Initial(value = ""),
                lastName = ShortString.Initial(value = ""),
                phone = Phone.PhoneInitial,
            ),
            1f,
            {},
            {},
            {},
            {},
        )
    }
}

@PreviewNoUiCompactLightPortrait
@Composable
private fun AccountCreateUserScreen_ValidateEmail_Compact_Preview() {
    // Shows the login-password step with the email already in the ValidEmail state and an empty
    // password.
    PreviewCompactScreen { _ ->
        AccountCreateUserStepLoginPassword(
            AccountCreateUserVS.LoginPassword(
                email = ShortString.ValidEmail(value = "test.user@mail.example"),
                password = LongString(value = ""),
            ),
            1f,
            {},
            {},
            {},
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountCreateUserScreen_Email_Expanded_Preview() {
    // Same Email state as the compact preview. It differs only in the expanded wrapper and the
    // 0.5f second argument.
    PreviewExpandedScreen { _ ->
        AccountCreateUserStepEmail(
            AccountCreateUserVS.Email(
                email = ShortString.Initial(value = ""),
            ),
            0.5f,
            {},
            {},
            {},
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountCreateUserScreen_Password_Expanded_Preview() {
    // Unlike its compact counterpart, the email here is a ValidEmail value, which shows how the
    // step renders an accepted address next to empty password fields.
    PreviewExpandedScreen { _ ->
        AccountCreateUserStepPassword(
            AccountCreateUserVS.Password.Create(
                email = ShortString.ValidEmail(value = "test.user@mail.example"),
                password = LongString(value = ""),
                passwordConfirm = LongString(value = ""),
            ),
            0.5f,
            {},
            {},
            {},
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountCreateUserScreen_PersonalInformation_Expanded_Preview() {
    // Identical state and callbacks to the compact personal information preview, so only the
    // wrapper and the 0.5f argument change the rendering.
    PreviewExpandedScreen { _ ->
        AccountCreateUserStepPersonalInformation(
            AccountCreateUserVS.PersonalInformation(
                firstName = ShortString.Initial(value = ""),
                lastName = ShortString.Initial(value = ""),
                phone = Phone.PhoneInitial,
            ),
            0.5f,
            {},
            {},
            {},
            {},
        )
    }
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun AccountCreateUserScreen_ValidateEmail_Expanded_Preview() {
    // The login-password state mirrors the compact version exactly: a ValidEmail address and an
    // empty password.
    PreviewExpandedScreen { _ ->
        AccountCreateUserStepLoginPassword(
            AccountCreateUserVS.LoginPassword(
                email = ShortString.ValidEmail(value = "test.user@mail.example"),
                password = LongString(value = ""),
            ),
            0.5f,
            {},
            {},
            {},
        )
    }
}
