/*
 * Renders a dropdown card with the CCI account-number label, a title formatted from account data,
 * and a tap that calls the caller's change request. The three overloads differ only in where the
 * title comes from: a nullable view model, a view model checked against a currency, or raw bank
 * values.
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
fun BankAccountNumberCciScreen(
    onChangeBankAccountNumberCciRequest: () -> Unit,
    vm: BankAccountVM?,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true, enabled: Boolean = true
) {
    // A null vm makes the safe call yield a null title, so the card gets no formatted number.
    // isCompact and true are passed positionally.
    DropdownCard(
        onDropdownRequest = onChangeBankAccountNumberCciRequest,
        title = vm?.formatter(isCompact, true),
        modifier = modifier,
        label = stringResource(R.string.bank_account_number_cci),
        enable = enabled
    )
}

@Composable
fun BankAccountNumberCciScreen(
    onChangeBankAccountNumberCciRequest: () -> Unit,
    vm: BankAccountVM?,
    national: CurrencyEnum,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
) {
    // These arguments are evaluated only for a non-null vm, so vm.currency needs no safe call.
    // national is true only when the given currency equals the account's own currency.
    DropdownCard(
        onDropdownRequest = onChangeBankAccountNumberCciRequest,
        title = vm?.formatter(
            national = national == vm.currency,
            cci = true
        ),
        modifier = modifier,
        label = stringResource(R.string.bank_account_number_cci),
        enable = enabled
    )
}

@Composable
fun BankAccountNumberCciScreen(
    onChangeBankAccountNumberCciRequest: () -> Unit,
    bank: BankEnum,
    bankAccountType: BankAccountTypeEnum,
    accountNumberCci: String,
    modifier: Modifier = Modifier,
    isCompact: Boolean = true, enabled: Boolean = true
) {
    // Every input is non-null, so the title is always computed. The fourth argument, true, matches
    // the other CCI overloads.
    DropdownCard(
        onDropdownRequest = onChangeBankAccountNumberCciRequest,
        title = bank.formatter(
            accountNumberCci,
            bankAccountType,
            isCompact,
            true
        ),
        modifier = modifier,
        label = stringResource(R.string.bank_account_number_cci),
        enable = enabled
    )
}
