/*
 * Lists the child items of one ProductsVM in a scrollable bottom sheet titled with that product's
 * name. Each row shows the item's name, its sale price formatted in its own currency, and an edit
 * icon. No row is ever marked selected. A tap passes that item to onEditProductRequest, wrapped in
 * the dismissOnAction helper from BottomSheet. The rows are rebuilt from product.products on each
 * composition, and only the scroll position is remembered.
 */
package com.jalvovia.sale.pos.feature.product.presentation.sheet.bottom

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.ui_compose.ui.BottomSheet
import com.jalvovia.common.android.library.ui_compose.ui.OptionItem
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductsVM

@Composable
internal fun ProductsConfigurableBottomSheet(
    onDismissRequest: () -> Unit,
    onEditProductRequest: (ProductsVM) -> Unit,
    product: ProductsVM,
) {
    BottomSheet(
        onDismissRequest = onDismissRequest,
        title = product.name,
    ) { dismissOnAction ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .verticalScroll(rememberScrollState())
        ) {
            // The items are ProductsVM as well, so the edit callback receives the tapped child
            // rather than the parent product. An empty list draws no rows.
            product.products.forEachIndexed { index, item ->
                OptionItem(
                    label = item.name,
                    selected = false,
                    showDivider = index != product.products.lastIndex,
                    trailingIcon = AriIcons.Icons.Outlined.MessagesConversation.pen,
                    supporting = item.salePrice.toStringCurrencyWithSymbol(item.currency),
                    onClick = { dismissOnAction { onEditProductRequest(item) } }
                )
            }
        }
    }
}
