/*
 * Lays out the body of a cart product row: the name, an optional bundle line and note line, a
 * summary row and an expandable action area. ShoppingCartProductItemContent draws the part that is
 * always visible. When the product's isExpanded is true, it animates in
 * ShoppingCartProductItemActions, which shows the edit controls and one tag per discount that is
 * not global. In this file, global discounts appear only through the tint of the sale icon. The
 * withAnimate flag chooses between 200 ms transitions and instant ones, and the click callbacks
 * pass through unchanged to ShoppingCartProductItemEdit.
 */
package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

import com.jalvovia.common.android.library.extensions_base.ifNullEmpty
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.money.sale
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.shopping_cart.R
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

/**
 * The AnimatedVisibilityScope receiver means this can only be called inside AnimatedVisibility
 * content, as ShoppingCartProductItemContent does below. The opt-in covers FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AnimatedVisibilityScope.ShoppingCartProductItemActions(
    shoppingCartXProduct: ShoppingCartXProductNewVM,
    onClickQuantityReduce: () -> Unit,
    onClickQuantityAdd: () -> Unit,
    onClickRemove: () -> Unit,
    onClickEdit: () -> Unit,
    onClickQuantityEdit: () -> Unit
) {
    // The 12 dp top padding separates the actions from the summary row above them.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ShoppingCartProductItemEdit(
            product = shoppingCartXProduct,
            onClickQuantityReduce = onClickQuantityReduce,
            onClickQuantityAdd = onClickQuantityAdd,
            onClickRemove = onClickRemove,
            onClickEdit = onClickEdit,
            onClickQuantityEdit = onClickQuantityEdit
        )
        // The check is on the whole list, while global discounts are filtered out below. A list
        // that holds only global discounts therefore still creates the FlowRow, but with no tags
        // in it.
        if (shoppingCartXProduct.discounts.isNotEmpty()) {
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Discount amounts are formatted in the product's currency when they are not
                // percentages.
                shoppingCartXProduct.discounts.filter { it.global.not() }
                    .forEach { discountVM: DiscountVM ->
                        val name: String = if (discountVM.name.isBlank()) {
                            // An unnamed discount is labelled with its amount alone. A named one
                            // gets its name, a space and the amount; for example, name "Promo"
                            // with a 10 percent discount becomes "Promo " followed by the percent
                            // string.
                            if (discountVM.percent) {
                                discountVM.discount.toStringPercentWithSymbol()
                            } else {
                                discountVM.discount.toStringCurrencyWithSymbol(shoppingCartXProduct.currency)
                            }
                        } else {
                            "${discountVM.name} ${
                                if(discountVM.percent) discountVM.discount.toStringPercentWithSymbol() 
                                else discountVM.discount.toStringCurrencyWithSymbol(shoppingCartXProduct.currency)
                            }"
                        }
                        // The FlowRow spaces tags only horizontally, so this top padding is what
                        // separates wrapped lines of tags.
                        Tag(
                            label = name,
                            colorStatusDefault = ColorStatusDefault.Safe,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
            }
        }
    }
}

/**
 * Emits its children straight into the caller's Column, so they stack vertically in this order.
 */
@Composable
internal fun ColumnScope.ShoppingCartProductItemContent(
    shoppingCartXProduct: ShoppingCartXProductNewVM,
    onClickQuantityReduce: () -> Unit,
    onClickQuantityAdd: () -> Unit,
    onClickRemove: () -> Unit,
    onClickEdit: () -> Unit,
    onClickQuantityEdit: () -> Unit
) {
    Text(
        modifier = Modifier.fillMaxWidth(),
        text = shoppingCartXProduct.name,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleSmall
    )

    // The bundle line is left out entirely when the bundle is blank, so no 4 dp gap is added.
    if(shoppingCartXProduct.bundle.isNotBlank()) {
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = shoppingCartXProduct.bundle,
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall
        )
    }

    // The note is nullable. ifNullEmpty only turns it into the non-null format argument the string
    // resource needs, since this guard already excludes null and blank notes.
    if(shoppingCartXProduct.note.isNotNullOrBlank()) {
        Text(
            modifier = Modifier
                .padding(top = 4.dp)
                .fillMaxWidth(),
            text = stringResource(R.string.shopping_cart_item_note, shoppingCartXProduct.note.ifNullEmpty()),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodySmall,
        )
    }

    // Summary row: quantity on the left, then the optional sale icon and the line total at the
    // end.
    Row(
        modifier = Modifier
            .padding(top = 4.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1 lets the quantity text take all width left after the icon and total, which
        // pushes them to the right edge.
        Text(
            modifier = Modifier.weight(1f),
            text = shoppingCartXProduct.quantity.toStringUnitMeasurementWithSymbol(
                unitMeasurementType = shoppingCartXProduct.unitMeasurementType
            ),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.labelLarge,
        )

        // The icon appears whenever there is any discount. The tint is alert if at least one
        // discount is global, and safe if every discount is item-level.
        if(shoppingCartXProduct.discounts.isNotEmpty()) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.Money.sale,
                tint = if(shoppingCartXProduct.discounts.any { it.global }) {
                    MaterialTheme.ariColorScheme.alert
                } else {
                    MaterialTheme.ariColorScheme.safe
                }
            )
        }

        // The total comes from getTotal on the model and is formatted in the product's currency.
        // It has no weight, so it is sized to its text.
        Text(
            text = shoppingCartXProduct.getTotal().toStringCurrencyWithSymbol(
                currency = shoppingCartXProduct.currency
            ),
            color = MaterialTheme.ariColorScheme.primary,
            style = MaterialTheme.typography.labelLarge,
        )
    }

    // Each of the four transitions uses 200 ms when withAnimate is true and 0 ms otherwise. With 0
    // ms, expanding or collapsing happens in a single frame.
    AnimatedVisibility(
        visible = shoppingCartXProduct.isExpanded,
        enter = fadeIn(
            animationSpec = tween(durationMillis = if (shoppingCartXProduct.withAnimate) 200 else 0)
        ) + expandVertically(
            animationSpec = tween(durationMillis = if (shoppingCartXProduct.withAnimate) 200 else 0)
        ),
        exit = fadeOut(
            animationSpec = tween(durationMillis = if (shoppingCartXProduct.withAnimate) 200 else 0)
        ) + shrinkVertically(
            animationSpec = tween(durationMillis = if (shoppingCartXProduct.withAnimate) 200 else 0)
        ),
    ) {
        // This is called inside the AnimatedVisibility content lambda, which supplies the
        // AnimatedVisibilityScope that the function needs as its receiver.
        ShoppingCartProductItemActions(
            shoppingCartXProduct = shoppingCartXProduct,
            onClickQuantityReduce = onClickQuantityReduce,
            onClickQuantityAdd = onClickQuantityAdd,
            onClickRemove = onClickRemove,
            onClickEdit = onClickEdit,
            onClickQuantityEdit = onClickQuantityEdit
        )
    }
}
