/*
 * Shows a scrollable bottom sheet of four banks (Bcp, Scotiabank, BBVA and Ibk), each labelled
 * with its abbreviation and its base-system string resource. Picking one passes the matching
 * BankEnum to onChangeInternetBanking through the onAction block from BottomSheet, and dismissal
 * is left to onDismissRequest.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

/**
 * Keeps no state of its own, so the caller decides what to do with the chosen bank and with
 * dismissal.
 */
@Composable
fun AccountsPayableInternetBankingBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeInternetBanking: (BankEnum) -> Unit
){
    // Each option hands onAction a block instead of calling the callback directly, so a bank is
    // reported only when BottomSheet runs that block.
    BottomSheet(onDismissRequest = onDismissRequest){ onAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each label is the abbreviation, then " - ", then the resolved resource text, so
            // abbreviation "X" with resource text "Y" gives "X - Y"; all four options pass
            // showDivider = false.
            OptionItem(
                label = String.format("%1\$s - %2\$s",
                    BankEnum.Bcp.abbreviation,
                    stringResource(BankEnum.Bcp.baseSystem)
                ),
                false,
                showDivider = false,
                enabled = true,
                onClick = {
                    onAction {
                        // The banks are listed by hand rather than built from BankEnum values, so
                        // the order is fixed as Bcp, Scotiabank, BBVA, Ibk, and a new bank needs
                        // its own OptionItem here.
                        onChangeInternetBanking(BankEnum.Bcp)
                    }
                }
            )
            OptionItem(
                label = String.format("%1\$s - %2\$s",
                    BankEnum.Scotiabank.abbreviation,
                    stringResource(BankEnum.Scotiabank.baseSystem)
                ),
                false,
                enabled = true,
                onClick = {
                    onAction {
                        onChangeInternetBanking(BankEnum.Scotiabank)
                    }
                },
                showDivider = false
            )
            OptionItem(
                label = String.format("%1\$s - %2\$s",
                    BankEnum.BBVA.abbreviation,
                    stringResource(BankEnum.BBVA.baseSystem)
                ),
                false,
                enabled = true,
                onClick = {
                    onAction {
                        onChangeInternetBanking(BankEnum.BBVA)
                    }
                },
                showDivider = false
            )
            // Ibk is the only option passed enabled = false, yet its onClick still reports
            // BankEnum.Ibk like the others.
            OptionItem(
                label = String.format("%1\$s - %2\$s",
                    BankEnum.Ibk.abbreviation,
                    stringResource(BankEnum.Ibk.baseSystem)
                ),
                false,
                enabled = false,
                onClick = {
                    onAction {
                        // This is the last option in the column, and nothing in this function
                        // reads the enabled flag before calling the callback.
                        onChangeInternetBanking(BankEnum.Ibk)
                    }
                },
                showDivider = false
            )
        }
    }
}
