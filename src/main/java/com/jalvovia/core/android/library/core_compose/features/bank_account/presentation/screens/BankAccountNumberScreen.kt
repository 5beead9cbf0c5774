/*
 * Renders a dropdown card with the plain account-number label, showing the formatted number as its
 * title and forwarding taps to the caller's change request. Each overload mirrors a CCI
 * counterpart, but passes false where that one passes true.
 */
package com.jalvovia.core.android.library.core_compose.features.bank_account.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.formatter
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM

@Composable
fun BankAccountNumberScreen(
    onChangeBankAccountNumberRequest: () -> Unit,
    vm: BankAccountVM?,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true, enabled: Boolean = true
) {
    // The title is null when vm is null. isCompact goes first, followed by false, in the same
    // positional order the CCI variant uses with true.
    DropdownCard(
        onDropdownRequest = onChangeBankAccountNumberRequest,
        title = vm?.formatter(isCompact, false),
        modifier = modifier,
        label = stringResource(R.string.bank_account_number),
        enable = enabled
    )
}

@Composable
fun BankAccountNumberScreen(
    onChangeBankAccountNumberRequest: () -> Unit,
    vm: BankAccountVM?,
    national: CurrencyEnum,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // The named cci = false sets this variant apart from the CCI one. national compares the given
    // currency with vm.currency, which is reachable only inside the safe call. This overload has
    // no isCompact parameter.
    DropdownCard(
        onDropdownRequest = onChangeBankAccountNumberRequest,
        title = vm?.formatter(
            national = national == vm.currency,
            cci = false
        ),
        modifier = modifier,
        label = stringResource(R.string.bank_account_number),
        enable = enabled
    )
}

@Composable
fun BankAccountNumberScreen(
    onChangeBankAccountNumberRequest: () -> Unit,
    bank: BankEnum,
    bankAccountType: BankAccountTypeEnum,
    accountNumber: String,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true, enabled: Boolean = true
) {
    // The raw accountNumber is handed to the bank formatter unchanged, together with the account
    // type, isCompact and false. An empty string is formatted rather than skipped.
    DropdownCard(
        onDropdownRequest = onChangeBankAccountNumberRequest,
        title = bank.formatter(
            accountNumber,
            bankAccountType,
            isCompact,
            false
        ),
        modifier = modifier,
        label = stringResource(R.string.bank_account_number),
        enable = enabled
    )
}
