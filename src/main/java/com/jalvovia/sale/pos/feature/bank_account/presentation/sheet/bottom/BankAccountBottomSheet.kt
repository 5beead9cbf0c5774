/*
 * Shows a scrollable bottom sheet of bank accounts as selectable options and hands the tapped
 * account to onChangeBankAccount through the sheet's dismissOnAction wrapper. When title is null,
 * the sheet uses the bank_account_bottom_sheet_title string resource instead.
 */
package com.jalvovia.sale.pos.feature.bank_account.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.bank_account.R

/**
 * An item is marked selected only when its id equals bankAccount's id, so a null bankAccount
 * leaves every item unselected.
 */
@Composable
fun BankAccountBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccount: (BankAccountVM) -> Unit,
    bankAccounts: List<BankAccountVM>,
    title: String? = null,
    bankAccount: BankAccountVM? = null
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = if (title.isNull()) stringResource(R.string.bank_account_bottom_sheet_title) else title
    ) { dismissOnAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each label joins the bank abbreviation and formatter() output, so "ABC" and "0001"
            // give "ABC - 0001". Every item except the last gets a divider, so a single account
            // shows none.
            bankAccounts.forEachIndexed { index, value ->
                OptionItem(
                    label = "%s - %s".format(value.bank.abbreviation, value.formatter()),
                    selected = value.id == bankAccount?.id,
                    showDivider = index != bankAccounts.lastIndex,
                    { dismissOnAction { onChangeBankAccount.invoke(value) } }
                )
            }
        }
    }
}
