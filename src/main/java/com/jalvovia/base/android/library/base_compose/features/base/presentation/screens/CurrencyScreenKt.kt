package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.ui_compose.ui.card.DropdownCard

@Composable
fun CurrencyScreen(
    onChangeCurrencyRequest: () -> Unit,
    currencyEnum: CurrencyEnum?,
    modifier: Modifier = Modifier,
    enabled: Boolean = true
)
{
    // With no currency, label is null; the `!!` relies on isNull being false only for a non-null
    // value. The placeholder is always currency.
    DropdownCard(onClick = onChangeCurrencyRequest , label = if (currencyEnum.isNull) null else stringResource(id = currencyEnum!!.baseName), modifier = modifier, placeholder = stringResource(id = R.string.currency) , enabled = enabled)
}
