package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.Edit
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.textfield.borderless.BorderlessTextField
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

/**
 * Expanded quick-sale layout shown inside a row: the total of added products, the amount being
 * entered, a description field and a keypad.
 */
@Composable
private fun QuickSalePinpadExpandedScreen(
    scopeRow: RowScope,
    isBillInProgress: Boolean,
    onClickOpenNavigationDrawer: () -> Unit,
    currency: CurrencyEnum,
    description: String,
    amount: Double,
    products: List<QuickSaleXProductVM>,
    onChangeDescription: (String) -> Unit,
    onPinpadNumberClick: (Int) -> Unit,
    onPinpadActionClick: () -> Unit,
    onPinpadBackClick: () -> Unit
) {
    // The `with` block puts `RowScope` in scope so `weight` can be used: the Scaffold gets a share
    // of the row's width in proportion to `Float.one`, compared with its siblings' weights.
    with(scopeRow) {
        Scaffold(
            modifier = Modifier
                .fillMaxHeight()
                .weight(Float.one),
            topBar = {
                TopAppBar(
                    title = {
                        Text(text = stringResource(R.string.quick_sale_title))
                    },
                    navigationIcon = {
                        QuickSalePinpadExpandedNavigation(
                            onClickOpenNavigationDrawer = onClickOpenNavigationDrawer
                        )
                    }
                )
            },
            enabled = isBillInProgress
        ) { padding ->
            val focusManager = LocalFocusManager.current

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    text = stringResource(R.string.quick_sale_total_receivable),
                    textAlign = TextAlign.Center,
                    color = MaterialTheme.ariColorScheme.onBackground,
                    style = MaterialTheme.typography.labelLarge
                )

                // The total receivable is the sum of `salePrice` over the products already added.
                // It does not include the amount being typed. An empty list shows zero in
                // `currency`; for example, two products at 2.50 and 4.00 show 6.50.
                Text(
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    text = products.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency),
                    style = MaterialTheme.typography.titleLarge,
                    color = MaterialTheme.ariColorScheme.onBackgroundVariant,
                    textAlign = TextAlign.Center
                )

                // This spacer and the one below both have weight 1f, so they split the leftover
                // height equally. That keeps the entered amount centred between the totals and the
                // description field.
                Spacer(modifier = Modifier.weight(1f))
                // This is the amount currently being keyed on the pinpad. It is formatted in the
                // same `currency` as the total so the two can be compared.
                Text(
                    text = amount.toStringCurrencyWithSymbol(currency),
                    modifier = Modifier
                        .padding(horizontal = 12.dp)
                        .fillMaxWidth(),
                    style = MaterialTheme.typography.displaySmall,
                    color = MaterialTheme.ariColorScheme.primary,
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.weight(1f))

                // The field shows `description` as passed in and reports edits through
                // `onChangeDescription`. It is kept to a single line at a fixed width of 320dp.
                BorderlessTextField(
                    modifier = Modifier
                        .width(320.dp)
                        .padding(bottom = 10.dp),
                    value = description,
                    onValueChange = onChangeDescription,
                    placeholder = stringResource(R.string.quick_sale_description_placeholder),
                    leadingIcon = {
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.EssentionalUI.Edit,
                            contentDescription = null
                        )
                    },
                    singleLine = true
                )

                // Digits go to `onPinpadNumberClick`. The left key calls `onPinpadBackClick` and
                // the right key, drawn with the Add icon, calls `onPinpadActionClick`.
                KeypadBackAndAction(
                    onPinpadNumberClick,
                    modifier = Modifier.padding(bottom = 24.dp),
                    enableHorizontalNumberArrangement = false,
                    leftSideAction = onPinpadBackClick,
                    rightSideAction = onPinpadActionClick,
                    rightSideIcon = AriIcons.Icons.Outlined.EssentionalUI.Add
                )

            }
        }
    }
}
