/*
 * Renders a bottom sheet of bank accounts as selectable options and marks the one whose id equals
 * idBankAccount as selected. Each label joins the bank abbreviation, the account type name and
 * formatter() output with " - ". Compact windows get the type's shortName and wider windows its
 * baseName. Tapping an option passes dismiss a block that calls onChangeBankAccount with that
 * account.
 */
package com.jalvovia.sale.pos.feature.cash_flow.presentation.sheet.bottom

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.getWindowSize
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.cash_flow.R

/**
 * A divider follows every option except the last, so three accounts show two dividers. An empty
 * list leaves only the titled sheet, and if no id matches, no option is shown selected.
 */
@Composable
fun CashFlowBankAccountsBottomSheet(
    onDismissRequest: () -> Unit,
    idBankAccount: String,
    bankAccounts: List<BankAccountVM>,
    onChangeBankAccount: (BankAccountVM) -> Unit,
) {
    BottomSheet(
        title = stringResource(R.string.cash_flow_bank_account_title),
        onDismissRequest = onDismissRequest,
    ) { dismiss ->
        bankAccounts.forEachIndexed { index, bankAccountVM ->
            OptionItem(
                label = String.format(
                    "%1\$s - %2\$s - %3\$s",
                    bankAccountVM.bank.abbreviation,
                    stringResource(if (MaterialTheme.getWindowSize() == WindowSizeEnum.Compact) bankAccountVM.bankAccountType.shortName else bankAccountVM.bankAccountType.baseName),
                    bankAccountVM.formatter()
                ),
                selected = bankAccountVM.id == idBankAccount,
                showDivider = bankAccounts.lastIndex != index,
                onClick = { dismiss { onChangeBankAccount(bankAccountVM) } }
            )
        }
    }
}
