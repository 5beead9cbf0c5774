/*
 * Shows a bottom sheet listing bank accounts as options and marks the one whose id equals
 * idBankAccount. Each label joins the bank abbreviation, the account type name (short when
 * compact) and the account number.
 */
package com.jalvovia.sale.pos.feature.cash_register.presentation.sheet.bottom

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.cash_flow.R

/**
 * If no id matches, no row is selected, and an empty list adds no rows.
 */
@Composable
fun CashRegisterBankAccountsBottomSheet(
    compact: Boolean,
    onDismissRequest: () -> Unit,
    idBankAccount: String,
    bankAccounts: List<BankAccountVM>,
    onChangeBankAccount: (BankAccountVM) -> Unit
) {
    // Every row but the last gets a divider, so three accounts give dividers under rows 0 and 1;
    // remember keeps one click lambda until its keys change.
    BottomSheet(
        title = stringResource(R.string.cash_flow_bank_account_title),
        onDismissRequest = onDismissRequest
    ) { dismissOnAction ->
        bankAccounts.forEachIndexed { ix, bankAccount ->
            OptionItem(
                label = "${bankAccount.bank.abbreviation} - ${stringResource(if (compact) bankAccount.bankAccountType.shortName else bankAccount.bankAccountType.baseName)} - ${bankAccount.number}",
                selected = bankAccount.id == idBankAccount,
                showDivider = bankAccounts.lastIndex != ix,
                // Dismisses the sheet, then reports the chosen account.
                onClick = remember(dismissOnAction, onChangeBankAccount, bankAccount) {
                    { dismissOnAction { onChangeBankAccount(bankAccount) } }
                }
            )
        }
    }
}
