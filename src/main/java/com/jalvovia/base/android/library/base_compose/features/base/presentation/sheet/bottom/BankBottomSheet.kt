/*
 * Shows every BankEnum entry as a scrollable list of options inside a BottomSheet, marking the
 * entry whose id matches the given bank as selected. A missing title is replaced by a string
 * resource. A tap is routed through the dismissOnAction callback that BottomSheet hands to its
 * content, with onChangeBank passed inside it.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.BankEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

/**
 * Both callbacks are required, and title and bank default to null.
 */
@Composable
fun BankBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBank: (BankEnum) -> Unit,
    title: String? = null,
    bank: BankEnum? = null,
) {
    // Holds all BankEnum entries in declaration order, and nothing in this function changes that
    // list.
    val banks = remember { mutableStateOf(BankEnum.entries) }
    // takeUnless keeps title unless isNull() is true for it, and only then is the
    // bank_bottom_sheet_title resource used.
    val modifiedTitle = title.takeUnless { title.isNull() } ?: stringResource(R.string.bank_bottom_sheet_title)
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = modifiedTitle
    ) { dismissOnAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Selection compares ids, so a null bank selects no row. The divider is dropped only
            // after the last row, so with three entries the rows at indices 0 and 1 get one.
            banks.value.forEachIndexed { index, bankChange ->
                OptionItem(
                    label = bankChange.baseName,
                    selected = bankChange.id == bank?.id,
                    showDivider = index != banks.value.lastIndex,
                    onClick = {
                        // Close the sheet first, then report the chosen bank
                        dismissOnAction { onChangeBank(bankChange) }
                    }
                )
            }
        }
    }
}
