/*
 * Renders a side sheet that lists a checkout's products under a fixed card showing the total.
 * CheckoutProductsSideSheet owns the list's scroll state and passes each product, with the
 * currency, to ProductItem. ProductItem draws one DiscountItem per discount. The header divider
 * and the LazyColumn read the same LazyListState, so the divider only tracks the list while they
 * share it. Every amount is formatted with the one currency passed in.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.sheet.side

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.enums.DiscountTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriTextColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.ColoredCard
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductVM
import com.jalvovia.sale.pos.feature.checkout.presentation.model.CheckoutXProductXDiscountVM

/**
 * The total is shown exactly as received and is not computed from checkoutXProducts, so the caller
 * must keep the two consistent.
 */
@Composable
fun CheckoutProductsSideSheet(
    onDismissRequest: () -> Unit,
    checkoutXProducts: List<CheckoutXProductVM>,
    total: Double,
    currency: CurrencyEnum,
) {
    // The state is hoisted out of the LazyColumn so that the header, which sits outside the list,
    // can read the scroll position.
    val lazyListState = rememberLazyListState()
    // Show the divider under the header while the list can still scroll down
    val divider by remember(lazyListState.canScrollForward) { derivedStateOf { lazyListState.canScrollForward } }

    // The content lambda ignores both parameters that SideSheet supplies. It emits the header Box
    // first and then the list.
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = stringResource(id = R.string.products),
        content = { _, _ ->
            Box(
                modifier = Modifier.Companion.fillMaxWidth(),
                contentAlignment = Alignment.Companion.TopStart
            ) {
                // The total card sits in the header Box, not among the list items, so it stays in
                // place while the products scroll.
                ColoredCard(
                    modifier = Modifier.Companion.padding(MaterialTheme.ariPaddingScheme.three)
                ) {
                    Row(
                        modifier = Modifier.Companion.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                        verticalAlignment = Alignment.Companion.CenterVertically
                    ) {
                        // Float.one weight makes the label fill the free width, which pushes the
                        // amount to the row's end.
                        Text(
                            text = stringResource(id = R.string.total),
                            modifier = Modifier.Companion.weight(weight = Float.one),
                            style = MaterialTheme.typography.labelLarge,
                            color = LocalAriTextColor.current
                        )
                        Text(
                            text = total.toStringCurrencyWithSymbol(currency = currency),
                            color = LocalAriTextColor.current,
                            style = MaterialTheme.typography.titleMedium
                        )
                    }
                }
                // The divider fades in or out as divider changes. When the list reaches its end,
                // or fits without scrolling, canScrollForward is false and the divider hides.
                androidx.compose.animation.AnimatedVisibility(visible = divider) {
                    HorizontalDivider()
                }
            }

            LazyColumn(
                modifier = Modifier.Companion.fillMaxSize(),
                state = lazyListState,
                contentPadding = PaddingValues(
                    start = MaterialTheme.ariPaddingScheme.three,
                    top = MaterialTheme.ariPaddingScheme.three,
                    end = MaterialTheme.ariPaddingScheme.three,
                    bottom = MaterialTheme.ariPaddingScheme.five
                ),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                // Items are keyed by product id, so the ids must be unique within
                // checkoutXProducts, because LazyColumn rejects duplicate keys. A null contentType
                // puts every row in one reuse pool. For example, three products give a count of 3
                // and indices 0 to 2.
                items(
                    count = checkoutXProducts.count(),
                    key = { item -> checkoutXProducts[item].id },
                    contentType = { null }
                ) { index ->
                    ProductItem(currency = currency, checkoutXProduct = checkoutXProducts[index])
                }
            }
        }
    )
}

/**
 * The card shows the name, then a row with the quantity and the line amount, then any discounts.
 */
@Composable
private fun ProductItem(currency: CurrencyEnum, checkoutXProduct: CheckoutXProductVM) {
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one)
    ) {
        Text(
            text = checkoutXProduct.name,
            modifier = Modifier.Companion.fillMaxWidth(),
            style = MaterialTheme.typography.titleSmall,
            color = LocalAriLabelColor.current
        )
        Row(
            modifier = Modifier.Companion.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Companion.CenterVertically
        ) {
            Text(
                text = checkoutXProduct.let {
                    // The quantity is formatted with the symbol of the product's own unit of
                    // measurement.
                    it.quantity.toStringUnitMeasurementWithSymbol(
                        it.unitMeasurementType
                    )
                },
                modifier = Modifier.Companion.weight(weight = Float.one),
                style = MaterialTheme.typography.labelLarge,
                color = LocalAriTextColor.current
            )
            // This is the gross line amount, salePrice times quantity, before any discount. For
            // example, 2.5 units at 4.00 show 10.00. Discounts appear as separate rows and are not
            // subtracted here.
            Text(
                text = ((checkoutXProduct.salePrice * checkoutXProduct.quantity))
                    .toStringCurrencyWithSymbol(currency = currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.labelLarge
            )
        }
        // Discounts render in list order. An empty list adds no rows, and the card then ends at
        // the amount row.
        checkoutXProduct.discounts.forEach { item ->
            DiscountItem(item, currency)
        }
    }
}

@Composable
private fun DiscountItem(
    checkoutXProductXDiscount: CheckoutXProductXDiscountVM,
    currency: CurrencyEnum
) {
    // The row aligns its children to the top, so the icon stays at the top when the label wraps.
    // The label centers itself through its own modifier.
    Row(
        modifier = Modifier.Companion.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        verticalAlignment = Alignment.Companion.Top
    ) {
        Icon(icon = AriIcons.Icons.Outlined.Money.sale)
        // The two manual discount types get fixed localized labels. Any other type shows its own
        // name, passed through ifNullOrBlankDash for null or blank names.
        Text(
            text = when (checkoutXProductXDiscount.discountType) {
                DiscountTypeEnum.ManualProduct ->
                    stringResource(id = R.string.manual_discount_to_product)

                DiscountTypeEnum.ManualGlobal ->
                    stringResource(id = R.string.manual_global_discount)

                else -> checkoutXProductXDiscount.name.ifNullOrBlankDash()
            },
            modifier = Modifier.Companion
                .align(Alignment.Companion.CenterVertically)
                .weight(weight = Float.one),
            style = MaterialTheme.typography.bodyMedium,
            color = LocalAriValueColor.current
        )
        // The stored amount is negated for display, so an amount of 1.50 appears as minus 1.50 in
        // the currency. A stored negative amount would therefore appear positive.
        Text(
            text = (-(checkoutXProductXDiscount.amount)).toStringCurrencyWithSymbol(currency = currency),
            color = LocalAriLabelColor.current,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
