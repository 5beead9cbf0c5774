/*
 * Draws one row of a product variant's edit form for the starting stock: a fixed caption, the
 * stock amount formatted with its unit of measurement, and a pen icon. It uses the same layout as
 * the price row and is likewise wrapped as a composable function of a ColumnScope. Unlike the
 * price row there is no branch, and the amount always comes from product.stock.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.ProductVM

@Stable
private data class ProductVariantEditStockContent(
    private val product: ProductVM,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The row fills the width inside card padding with equal gaps between its children,
        // leaving the weighted value text to take the spare space.
        Row(
            modifier = Modifier
                .padding(MaterialTheme.ariPaddingScheme.card)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            Text(
                text = stringResource(id = R.string.product_variants_variant_edit_starting_stock),
                style = MaterialTheme.typography.labelLarge,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.one,
            )
            // The symbol added to the stock comes from product.unitMeasurementType, so the same
            // number reads differently for each kind of unit.
            val valueText = product.stock
                .toStringUnitMeasurementWithSymbol(
                    unitMeasurementType = product.unitMeasurementType,
                )
            // weight gives this text the width the caption and icon leave, and TextAlign.End
            // aligns the amount toward the icon.
            Text(
                modifier = Modifier.weight(weight = Float.one),
                text = valueText,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.End,
                maxLines = Int.one,
            )
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                tint = MaterialTheme.ariColorScheme.primary,
            )
        }
    }
}
