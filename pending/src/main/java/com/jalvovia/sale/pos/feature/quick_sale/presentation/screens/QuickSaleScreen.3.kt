package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.hundred
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.extensions_base.isGtZero
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.CartLarge4
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

// Compact quick-sale screen: the added items, their total and a badge with the item count.
@Composable
fun QuickSaleItemsCompatScreen(
    currency: CurrencyEnum,
    products: List<QuickSaleXProductVM>,
    onRemoveItemClick: (String) -> Unit
) {
    // Only the list takes weight(1f), so it gets whatever height is left after the title, the
    // divider and the fixed 64dp bottom row, which keeps the total in view however many items
    // there are. The total sums salePrice over every item, so an empty list shows zero in the
    // given currency.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Title
        Text(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            text = stringResource(id = R.string.quick_sale_added_items_message),
            style = MaterialTheme.typography.bodyLarge,
            color = MaterialTheme.ariColorScheme.onSurface
        )

        // Products Added
        if (products.isEmpty()) QuickSaleItemsEmptyScreen()
        else QuickSaleListScreen(
            modifier = Modifier
                .fillMaxWidth()
                .weight(1f),
            list = products,
            onRemoveItemClick = onRemoveItemClick
        )


        // Divider
        Divider(
            modifier = Modifier.fillMaxWidth(),
            color = MaterialTheme.ariColorScheme.outline
        )

        // Bottom
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(64.dp)
                .padding(vertical = 8.dp)
                .padding(start = 8.dp, end = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Items added and badge details
            Box(
                modifier = Modifier.size(48.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // Icon shopping cart
                Icon(
                    modifier = Modifier.align(Alignment.Center),
                    imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4,
                    contentDescription = null,
                    tint = MaterialTheme.ariColorScheme.primary
                )
                // The badge is drawn only when at least one item is in the list; an empty list
                // shows the bare cart icon.
                if (products.size.isGtZero()) {
                    // Background comes before padding, so the filled shape covers the padded area.
                    // The 24dp minimum keeps a one-digit count a full circle; longer labels widen
                    // it into a stretched circle, and the 6dp side padding keeps the digits off
                    // its curved ends.
                    Box(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .defaultMinSize(minWidth = 24.dp, minHeight = 24.dp)
                            .background(
                                color = MaterialTheme.ariColorScheme.primary,
                                shape = CircleShape
                            )
                            .padding(horizontal = 6.dp)
                            .clip(CircleShape),
                        contentAlignment = Alignment.Center
                    ) {
                        // Counts from Int.hundred upward all show the fixed label "+99", so the
                        // text stays short inside the circle; smaller counts show exactly, so 99
                        // items show "99" and 150 show "+99".
                        Text(
                            text = if (products.size.isGte(Int.hundred)) "+99" else products.size.toString(),
                            color = MaterialTheme.ariColorScheme.onPrimary,
                            style = MaterialTheme.typography.labelMedium,
                            textAlign = TextAlign.Center,
                        )
                    }
                }
            }

            // Title
            Text(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                text = stringResource(id = R.string.quick_sale_total_receivable),
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )

            // Total
            Text(
                text = products
                    .sumOf { it.salePrice }
                    .toStringCurrencyWithSymbol(currency),
                color = MaterialTheme.ariColorScheme.primary,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}
