/*
 * Shows the mobile phone number as a tappable edit card whose click asks the caller to start a
 * change. The view-model overload passes fullNumber to the String overload, which builds the card.
 * A null view model or a null number both end up as an empty value under the label.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.common.android.library.extensions_base.empty
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.EditCard

/**
 * Passes null on to the String overload when vm is null, so the card still appears.
 */
@Composable
fun PhoneMobileNumberScreen(
    vm: PhoneVM?,
    onChangePhoneNumberRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) = PhoneMobileNumberScreen(
    phoneNumber = vm?.fullNumber,
    onChangePhoneNumberRequest = onChangePhoneNumberRequest,
    modifier = modifier,
    enabled = enabled
)

@Composable
fun PhoneMobileNumberScreen(
    phoneNumber: String?,
    onChangePhoneNumberRequest: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The label comes from a string resource and does not change. Only the value and the enabled
    // state depend on the arguments.
    EditCard(
        modifier = modifier,
        label = stringResource(id = R.string.phone_mobile_number),
        value = phoneNumber.orEmpty(),
        onClick = onChangePhoneNumberRequest,
        enabled = enabled
    )
}


@Composable
private fun PhoneMobileNumberScreen_Preview() =
    PhoneMobileNumberScreen(
        phoneNumber = String.empty,
        onChangePhoneNumberRequest = {}
    )
