/*
 * Composable that shows the chosen bank account in a DropdownCard, using a string resource as the
 * placeholder and passing enabled and modifier through unchanged.
 */
package com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

/**
 * Dropdown card of the chosen bank account, its number formatted against the national currency.
 * With no account (or a blank one) the account-number placeholder shows. Tapping only calls
 * onClick, so the caller opens the account picker.
 */
@Composable
fun BankAccountScreen(
    onClick: () -> Unit,
    bankAccount: BankAccountVM?,
    national: CurrencyEnum,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // Resolves to the imported DropdownCard, not the package's internal overload, whose parameters
    // onDropdownRequest and title do not match these named arguments. An account whose number is "
    // " becomes null through takeIf; any other account is labelled by formatter(national).
    DropdownCard(
        onClick = onClick,
        label = bankAccount?.takeIf { it.number.isNotBlank() }?.formatter(national),
        modifier = modifier,
        placeholder = stringResource(R.string.bank_account_number),
        enabled = enabled
    )
}
