/*
 * Wraps the base library's phone-number bottom sheet for the company form and passes dismissal and
 * the entered number straight through.
 */
package com.jalvovia.sale.pos.feature.home.presentation.sheet.bottom.business_information

import androidx.compose.runtime.Composable
import com.jalvovia.base.android.library.base.features.base.presentation.model.PhoneVM
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.PhoneNumberBottomSheet

/**
 * Asks for the company's phone number. The current phone is passed by the screen; the typed number
 * goes to onChangePhone.
 */
@Composable
internal fun HomeBusinessInformationCompanyPhoneNumberBottomSheet(
    onDismissRequest: () -> Unit,
    phone: PhoneVM,
    onChangePhone: (String) -> Unit,
) {
    // The sheet gets only the two callbacks. What the user types reaches onChangePhone as a
    // String.
    PhoneNumberBottomSheet(
        onDismissRequest = onDismissRequest,
        onChangeNumber = onChangePhone,
    )
}
