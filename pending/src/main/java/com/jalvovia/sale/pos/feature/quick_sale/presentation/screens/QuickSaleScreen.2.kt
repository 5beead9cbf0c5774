package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGt
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.round
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.pencil
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.cartLarge4
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.icon.IconSmall
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.styles_compose.ui.textfield.borderless.BorderlessTextField
import com.jalvovia.common.android.library.ui_compose.ui.KeypadBackAndAction
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

// Quick sale pinpad layout: totals, description field, keypad and collect button.
@Composable
private fun QuickSalePinpadCompatScreen(
    currency: CurrencyEnum,
    value: String,
    products: List<QuickSaleXProductVM>,
    amountValue: Double,
    onValueChange: (String) -> Unit,
    onPinpadNumberClick: (Int) -> Unit,
    onPinpadAddClick: () -> Unit,
    onPinpadBackClick: () -> Unit,
    onCollectClick: () -> Unit,
    goToItemsList: () -> Unit,
    canCollect: Boolean
) {
    val focusManager = LocalFocusManager.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.fillMaxSize()
    ) {
        Text(
            text = stringResource(R.string.quick_sale_total_receivable),
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackground,
            style = MaterialTheme.typography.labelLarge,
            textAlign = TextAlign.Center
        )
        // The header total is the sum of the products' sale prices, not the amount being typed on
        // the keypad. It is zero when the list is empty.
        Text(
            text = products.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency),
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.onBackgroundVariant,
            style = MaterialTheme.typography.titleLarge,
            textAlign = TextAlign.Center
        )
        // This spacer and the one after the amount take equal weight, so the amount stays centred
        // in the height left between the header and the text field.
        Spacer(Modifier.weight(1f))
        // This is the amount being typed, kept separate from the product total above it.
        Text(
            text = amountValue.toStringCurrencyWithSymbol(currency),
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.displaySmall,
            textAlign = TextAlign.End
        )
        Spacer(Modifier.weight(1f))

        //region INPUT TEXTFIELD
        BorderlessTextField(
            text = value,
            onTextChange = onValueChange,
            modifier = Modifier.padding(horizontal = 12.dp).fillMaxWidth(),
            placeholder = stringResource(R.string.quick_sale_description_placeholder),
            leadingIcon = {
                IconSmall(AriIcons.Icons.Outlined.EssentionalUI.pencil)
            },
            singleLine = true,
        )
        //endregion

        //region KEYPAD + COLLECT
        ConstraintLayout(
            Modifier.fillMaxWidth()
        ) {
            // The keypad's bottom and the collect row's top are linked to each other, and only the
            // collect row is tied to the parent's bottom. The row sits 16dp above the bottom and
            // the keypad stacks 16dp above the row.
            val (pad, collectButton) = createRefs()
            // The add action is enabled only when the entered amount, rounded for the currency, is
            // above zero rounded the same way. An entry that rounds to zero therefore keeps add
            // disabled. For example, with a currency rounded to two decimals, 0.004 becomes 0.00.
            KeypadBackAndAction(
                modifier = Modifier.constrainAs(pad) {
                    bottom.linkTo(collectButton.top, margin = 16.dp)
                    centerHorizontallyTo(parent)
                    width = Dimension.fillToConstraints
                },
                onClick = onPinpadNumberClick,
                onBackClick = onPinpadBackClick,
                onAddClick = onPinpadAddClick,
                actionIcon = AriIcons.Icons.Outlined.EssentionalUI.add,
                actionEnabled = amountValue.round(currency).isGt(Double.zero.round(currency)),
                hapticFeedbackEnabled = false,
            )

            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start,
                modifier = Modifier.constrainAs(collectButton) {
                    top.linkTo(pad.bottom)
                    bottom.linkTo(parent.bottom, margin = 16.dp)
                    centerHorizontallyTo(parent)
                    width = Dimension.fillToConstraints
                }.padding(top = 16.dp)
            ) {
                // The fixed 56dp box lets the count badge overlap the cart button's top-end corner
                // without pushing the collect button sideways.
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier.size(56.dp)
                ) {
                    OutlinedIconButton(
                        onClick = goToItemsList,
                        icon = AriIcons.Icons.Outlined.ShoppingEcommerce.cartLarge4,
                    )
                    // The badge is drawn only when at least one product is in the list.
                    if (products.size.isGtZero()) {
                        // The background comes before the padding, so the circle covers the 6dp
                        // side padding. The 24dp minimum keeps one digit in a full circle, and
                        // wider text stretches it into a pill.
                        Box(
                            contentAlignment = Alignment.Center,
                            modifier = Modifier
                                .align(Alignment.TopEnd)
                                .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                                .background(
                                    color = MaterialTheme.ariColorScheme.primary,
                                    shape = CircleShape
                                )
                                .padding(horizontal = 6.dp)
                                .clip(CircleShape)
                        ) {
                            // Counts of 100 or more show the fixed text "+99", so the badge stays
                            // short: 42 items shows "42" and 150 shows "+99". Counts from 1 to 99
                            // are shown exactly.
                            Text(
                                text = if (products.size.isGte(Int.hundred)) "+99" else products.size.toString(),
                                color = MaterialTheme.ariColorScheme.onPrimary,
                                style = MaterialTheme.typography.labelMedium,
                                textAlign = TextAlign.Center
                            ) // Center align the text
                        }
                    }
                }
                // The label always shows the product total, and the button depends only on
                // canCollect, not on the typed amount.
                Button(
                    text = stringResource(R.string.quick_sale_collect, products.sumOf { it.salePrice }.toStringCurrencyWithSymbol(currency)),
                    onClick = onCollectClick,
                    modifier = Modifier.fillMaxWidth(),
                    enabled = canCollect,
                )
            }
        }
        //endregion
    }
}
