package com.jalvovia.sale.pos.feature.shopping_cart.presentation.screens.shopping_cart

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringPercentWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.DiscountVM
import com.jalvovia.sale.pos.feature.shopping_cart.presentation.model.ShoppingCartXProductNewVM

/**
 * Opt-in is needed because FlowRow is marked ExperimentalLayoutApi.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun AnimatedVisibilityScope.ShoppingCartProductItemContent(
    shoppingCartXProduct: ShoppingCartXProductNewVM,
    onClickQuantityReduce: () -> Unit,
    onClickQuantityAdd: () -> Unit,
    onClickRemove: () -> Unit,
    onClickEdit: () -> Unit,
    onClickQuantityEdit: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Editing controls always come first; discount tags sit below them.
        ShoppingCartProductItemEdit(
            shoppingCartXProduct = shoppingCartXProduct,
            onClickQuantityReduce = onClickQuantityReduce,
            onClickQuantityAdd = onClickQuantityAdd,
            onClickRemove = onClickRemove,
            onClickEdit = onClickEdit,
            onClickQuantityEdit = onClickQuantityEdit
        )
        // Tests the unfiltered list, while global discounts are dropped below. A product whose
        // discounts are all global still gets the row, with no tags but with its top padding.
        if (shoppingCartXProduct.discounts.isNotEmpty()) {
            FlowRow(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalArrangement = Arrangement.Top
            ) {
                // Only non-global discounts are shown as tags on the product.
                shoppingCartXProduct.discounts.filter { it.global.not() }
                    .forEach { discountVM: DiscountVM ->
                        val name: String = if (discountVM.name.isBlank()) {
                            // A blank name leaves only the amount. Otherwise the tag reads name, a
                            // space, then the amount. The percent flag picks percent or currency
                            // formatting in both cases.
                            if (discountVM.percent) {
                                discountVM.discount.toStringPercentWithSymbol()
                            } else {
                                // Currency amounts use this cart line's currency.
                                discountVM.discount.toStringCurrencyWithSymbol(shoppingCartXProduct.currency)
                            }
                        } else {
                            "${discountVM.name} ${
                                if(discountVM.percent) discountVM.discount.toStringPercentWithSymbol() 
                                else discountVM.discount.toStringCurrencyWithSymbol(shoppingCartXProduct.currency)
                            }"
                        }
                        // spacedBy only spaces tags horizontally; each tag's own top padding
                        // separates wrapped lines.
                        Tag(
                            text = name,
                            color = ColorStatusDefault.Safe,
                            modifier = Modifier.padding(top = 8.dp)
                        )
                    }
            }
        }
    }
}
