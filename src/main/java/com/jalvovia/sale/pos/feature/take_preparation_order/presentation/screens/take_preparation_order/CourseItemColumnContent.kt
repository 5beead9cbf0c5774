/*
 * Lays out the body of one product card as a column with these parts in order: the product name,
 * with a bag icon for take-away items; a pill holding the quantity and its unit symbol; the bundle
 * text, if any; and the note as a dashed list. The class is a three-argument function, so an
 * instance can be passed as the column content of a card. invoke forwards the ColumnScope,
 * Composer and flags to the stored lambda. Every value shown comes from the single product given
 * at construction. The received ColumnScope is not used, because the layout comes from the inner
 * Column.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.bag5
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * The product is fixed for the life of the instance, so every recomposition of this content shows
 * the same product's fields.
 */
internal class CourseItemColumnContent(
    private val product: PreparationOrderXProductVM,
) : Function3<ColumnScope, Composer, Int, Unit> {
    // A composable lambda of these arguments is compiled to this class's own function shape.
    private val content: @Composable (ColumnScope) -> Unit = { cardScope ->
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
            horizontalAlignment = Alignment.Start,
        ) {
            // name and bag icon
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalAlignment = Alignment.Top,
            ) {
                // The weighted name takes the row width that the bag icon leaves free. Long names
                // therefore wrap instead of pushing the icon off the right edge.
                Text(
                    text = this@CourseItemColumnContent.product.name,
                    modifier = Modifier.weight(Float.one),
                    color = LocalAriLabelColor.current,
                    style = MaterialTheme.typography.labelLarge,
                )
                // Only ShippingTypeEnum.ToGo adds the bag icon. For any other shipping type the
                // row holds just the name.
                if (this@CourseItemColumnContent.product
                        .shippingType == ShippingTypeEnum.ToGo
                ) {
                    Icon(
                        imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.bag5,
                    )
                }
            }
            // quantity
            Text(
                text = this@CourseItemColumnContent.product.quantity.toStringUnitMeasurementWithSymbol(
                    this@CourseItemColumnContent.product.unitMeasurementType,
                ),
                modifier = Modifier
                    .background(
                        MaterialTheme.ariColorScheme.tertiary,
                        CircleShape,
                    ).padding(
                        horizontal = MaterialTheme.ariPaddingScheme.two,
                    ),
                color = MaterialTheme.ariColorScheme.onTertiary,
                style = MaterialTheme.typography.labelMedium,
            )
            // bundle
            if (!this@CourseItemColumnContent.product
                    .bundle
                    .isBlank()
            ) {
                // The bundle line appears only when isBlank is false. An empty or whitespace-only
                // bundle adds no line and no extra spacing to the column.
                Text(
                    text = this@CourseItemColumnContent.product
                        .bundle,
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAriValueColor.current,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // comment, one dashed line per note line
            if (!this@CourseItemColumnContent.product
                    .note
                    .isBlank()
            ) {
                // The note is split at each newline and every piece gets a "- " prefix. For
                // example, "no salt\nextra sauce" becomes "- no salt\n- extra sauce", and "a\n\nb"
                // becomes "- a\n- \n- b". An empty middle line therefore still shows a lone dash.
                // A note with no newline becomes a single dashed line.
                Text(
                    text = this@CourseItemColumnContent.product.note
                        .split("\n")
                        .joinToString(separator = "\n- ", prefix = "- "),
                    modifier = Modifier.fillMaxWidth(),
                    color = LocalAriValueColor.current,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }

    /**
     * The Composer and changed flags reach the content lambda unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(cardScope: ColumnScope, composer: Composer, changed: Int) {
        (content as Function3<ColumnScope, Composer, Int, Unit>).invoke(cardScope, composer, changed)
    }
}
