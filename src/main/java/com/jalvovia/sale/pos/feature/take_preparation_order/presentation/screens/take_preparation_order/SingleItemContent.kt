/*
 * Lays out one product line of a preparation order. On the left is a text column with the name, an
 * optional to-go bag icon, a quantity pill, an optional bundle line and an optional bulleted note.
 * On the right is a cook button that fires the product. All shown data is read from the
 * PreparationOrderXProductVM the object was built with. Taps are passed unchanged to
 * onFireProductRequest.
 */
package com.jalvovia.sale.pos.feature.take_preparation_order.presentation.screens.take_preparation_order

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.enums.ShippingTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen.cook
import com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce.bag5
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriValueColor
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.IconButton
import com.jalvovia.sale.pos.feature.take_preparation_order.presentation.model.PreparationOrderXProductVM

/**
 * Both fields are fixed at construction, so the row always renders the product instance given
 * here. Showing a changed product needs a new instance.
 */
private class SingleItemContent(
    private val onFireProductRequest: () -> Unit,
    private val product: PreparationOrderXProductVM
) {
    @Composable
    operator fun invoke(
        columnScope: ColumnScope
    ) {
        // The outer row centres the text column and the cook button vertically. The weighted
        // column takes the width the button leaves, so the button stays at the right edge.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two),
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    verticalAlignment = Alignment.Top
                ) {
                    // The weight lets a long name wrap inside the remaining width, so it cannot
                    // push the bag icon out of the row.
                    Text(
                        text = product.name,
                        modifier = Modifier.weight(Float.one),
                        color = LocalAriLabelColor.current,
                        style = MaterialTheme.typography.labelLarge
                    )
                    // The bag icon appears only for ToGo shipping. Every other shipping type shows
                    // the name alone.
                    if (product.shippingType == ShippingTypeEnum.ToGo) {
                        Icon(
                            imageVector = AriIcons.Icons.Outlined.ShoppingEcommerce.bag5,
                        )
                    }

                }

                // The quantity is formatted with the symbol for the product's unitMeasurementType.
                // The circle-shaped tertiary background plus horizontal padding draws it as a
                // pill.
                Text(
                    text = product.quantity.toStringUnitMeasurementWithSymbol(
                        product.unitMeasurementType
                    ),
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.ariColorScheme.tertiary,
                            shape = CircleShape
                        )
                        .padding(horizontal = MaterialTheme.ariPaddingScheme.two),
                    color = MaterialTheme.ariColorScheme.onTertiary,
                    style = MaterialTheme.typography.labelMedium
                )

                // A blank bundle (empty or whitespace only) skips the Text entirely. This avoids
                // an empty line that would still get the column's spacing.
                if (product.bundle.isNotBlank())
                    Text(
                        text = product.bundle,
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAriValueColor.current,
                        style = MaterialTheme.typography.labelMedium
                    )

                // Each line of the note is shown as a "- " bullet
                if (product.note.isNotBlank())
                    // For example, the note "no onion\nextra salt" becomes "- no onion\n- extra
                    // salt". A trailing newline, as in "a\n", splits into "a" and "", so the text
                    // ends with an empty "- " bullet.
                    Text(
                        text = product.note
                            .split("\n")
                            .joinToString(prefix = "- ", separator = "\n- "),
                        modifier = Modifier.fillMaxWidth(),
                        color = LocalAriValueColor.current,
                        style = MaterialTheme.typography.labelMedium
                    )
            }

            // The button's loading flag comes straight from product.loading. A click calls
            // onFireProductRequest with no arguments, so the caller must already know which
            // product this row is for.
            IconButton(
                icon = AriIcons.Icons.Outlined.FoodKitchen.cook,
                tint = MaterialTheme.ariColorScheme.primary,
                loading = product.loading,
                onClick = onFireProductRequest
            )
        }
    }

}
