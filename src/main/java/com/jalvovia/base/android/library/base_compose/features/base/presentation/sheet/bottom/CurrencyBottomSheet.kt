/*
 * Shows a bottom sheet with one selectable option per currency except Eur, so the user can pick a
 * currency. The sheet title is the caller's title, or a string resource when none is given. Each
 * option passes its onChangeCurrency call through the sheet's dismissOnAction wrapper.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.R
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem

@Composable
fun CurrencyBottomSheet(
    onDismissRequest: () -> Unit,
    onChangeCurrency: (currency: CurrencyEnum) -> Unit,
    title: String? = null,
    currency: CurrencyEnum? = null
) {
    // All currencies except Eur
    val currencies = remember {
        // remember builds the filtered list once and keeps it across recompositions; nothing here
        // reassigns it.
        mutableStateOf<List<CurrencyEnum>>(CurrencyEnum.entries.filterNot { it == CurrencyEnum.Eur })
    }
    // Only a null title falls back to the resource string; an empty string is used as given.
    val currencyBottomSheetTitle =
        title ?: stringResource(id = R.string.currency_bottom_sheet_title)

    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = currencyBottomSheetTitle
    ) { dismissOnAction: (action: () -> Unit) -> Unit ->
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Items are compared by id, so a null currency, or Eur, marks nothing selected. Every
            // item except the last gets a divider.
            currencies.value.forEachIndexed { index, value ->
                OptionItem(
                    label = stringResource(id = value.baseName),
                    selected = value.id == currency?.id,
                    showDivider = index != currencies.value.lastIndex,
                    onClick = {
                    dismissOnAction { onChangeCurrency(value) }
                })
            }
        }
    }
}
