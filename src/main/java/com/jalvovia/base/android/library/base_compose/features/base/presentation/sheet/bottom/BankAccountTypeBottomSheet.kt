/*
 * Shows a bottom sheet with a scrollable list of every BankAccountTypeEnum entry as an option
 * item, marking the one whose id matches the given bankAccountType. A tapped entry is passed to
 * onChangeBankAccountType, wrapped in the sheet's onAction callback.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.BankAccountTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

@Composable
fun BankAccountTypeBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeBankAccountType: (BankAccountTypeEnum) -> Unit,
    title: String? = null,
    bankAccountType: BankAccountTypeEnum? = null,
) {
    // The entries list is kept in remembered state, and nothing here writes to it, so the list
    // stays the same across recompositions.
    val bankAccountTypes by remember { mutableStateOf(BankAccountTypeEnum.entries) }
    val sheetTitle = when {
        // A caller-supplied title is used as given; the string resource title is only the fallback
        // when none is passed.
        isNull(title) -> stringResource(id = R.string.bank_account_type_bottom_sheet_title)
        else -> title
    }
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = sheetTitle,
    ) { onAction ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Entries appear in the order BankAccountTypeEnum declares them.
            bankAccountTypes.forEachIndexed { index, bankAccountTypeEnumItem ->
                val itemText = stringResource(id = bankAccountTypeEnumItem.baseName)
                // Selection is matched by id rather than by enum identity.
                val isSelected = bankAccountTypeEnumItem.id == bankAccountType?.id
                // With three entries, indices 0 and 1 get a divider and index 2, the last, does
                // not.
                val hasDivider = index != bankAccountTypes.lastIndex
                // The click lambda is remembered with onAction, the callback and the item as keys,
                // so it is only rebuilt when one of them changes.
                OptionItem(
                    label = itemText,
                    selected = isSelected,
                    showDivider = hasDivider,
                    onClick = remember(onAction, onChangeBankAccountType, bankAccountTypeEnumItem) {
                        {
                            // The sheet is dismissed first, then the picked type is reported
                            onAction {
                                onChangeBankAccountType(bankAccountTypeEnumItem)
                            }
                        }
                    }
                )
            }
        }
    }
}
