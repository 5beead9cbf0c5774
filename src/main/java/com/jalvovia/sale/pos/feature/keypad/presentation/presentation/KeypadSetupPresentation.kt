/*
 * Shows the product currently being set up on the keypad on a second display, and redraws whenever
 * new values arrive. The caller pushes a ProductVM and a KeypadProductSetupNewVM through
 * updateProduct, which stores them in Compose state fields. MainContent reads those fields, so
 * each update redraws the screen with the new values. The layout splits the screen into a coloured
 * top half with the setup name and a rounded bottom panel with quantity and prices. A square
 * product photo is drawn over the upper-left corner of both halves.
 */
package com.jalvovia.sale.pos.feature.keypad.presentation.presentation

import android.view.Display
import androidx.activity.ComponentActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.sale.pos.feature.keypad.R
import com.jalvovia.sale.pos.feature.keypad.presentation.model.KeypadProductSetupNewVM
import com.jalvovia.sale.pos.feature.keypad.presentation.model.ProductVM

class KeypadSetupPresentation(
    contextActivity: ComponentActivity, display: Display
) : CorePresentation(contextActivity, display) {

    /**
     * Backed by mutableStateOf, so assigning a new value makes every composable in MainContent
     * that reads it recompose. The default ProductVM is what shows until updateProduct is first
     * called.
     */
    private var product: ProductVM by mutableStateOf(ProductVM())
    /**
     * Supplies the name, quantity, discounts and price figures. Units and currency come from
     * product, so the two fields are replaced together in updateProduct.
     */
    private var keypadProductSetupNew: KeypadProductSetupNewVM by mutableStateOf(KeypadProductSetupNewVM())

    @Composable
    override fun MainContent() {
        // A blank id is treated as having no product, so the neutral surface colour is used.
        // Otherwise the product's category colour fills the whole background behind the panel.
        val colorBackground = if (product.id.isBlank()) {
            MaterialTheme.ariColorScheme.surface
        } else {
            product.category.color
        }

        // Shared 48dp margin, used as the outer horizontal padding of both halves and as the
        // image's start and top offset, so they line up.
        val end = 48.dp

        Box(
            modifier = Modifier
                .background(color = colorBackground)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // Both children pass the same weight, so the top name area and the bottom panel each
            // get half the screen height.
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Chained padding adds up. The start inset is 48 + (256 + 48) = 352dp, the end
                // inset is 48dp and the top is 48dp. The image spans 48dp to 328dp horizontally,
                // so the name starts 24dp to the right of it.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(Float.one)
                        .padding(horizontal = end)
                        .padding(start = 256.dp + end)
                        .padding(top = 48.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Drawn in onPrimary because it sits on the category or surface colour rather
                    // than on the panel.
                    Text(
                        text = keypadProductSetupNew.name,
                        color = MaterialTheme.ariColorScheme.onPrimary,
                        style = MaterialTheme.typography.displayMedium
                    )
                }

                // The background shape and the clip shape both round only the top corners by 16dp.
                // The bottom panel then looks like a sheet rising from the bottom edge, and
                // content is cut to the same outline.
                Row(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.ariColorScheme.surface,
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                                bottomStart = 0.dp,
                                bottomEnd = 0.dp
                            )
                        )
                        .fillMaxWidth()
                        .weight(Float.one)
                        .clip(shape = RoundedCornerShape(16.dp, 16.dp))
                        .padding(horizontal = end, vertical = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Takes only its content width and hugs the bottom, so the quantity lines up
                    // with the last row of the price column.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.keypad_setup_presentation_quantity),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleLarge
                        )

                        // The quantity is formatted with the product's unit of measurement, so the
                        // same number gets a different suffix depending on the product.
                        Text(
                            text = keypadProductSetupNew.quantity.toStringUnitMeasurementWithSymbol(
                                unitMeasurementType = product.unitMeasurementType
                            ),
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.displayMedium
                        )
                    }

                    // The weight gives this column all the width left after the quantity column.
                    // End alignment pushes the prices to the right margin.
                    Column(
                        modifier = Modifier
                            .padding(start = 16.dp)
                            .weight(Float.one)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.End
                    ) {
                        // The discount amount and unit price appear only when at least one
                        // discount exists. With an empty list, the column shows just the total.
                        if (keypadProductSetupNew.discounts.isNotEmpty()) {
                            Text(
                                text = stringResource(R.string.keypad_setup_presentation_discount),
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleLarge
                            )

                            Text(
                                text = keypadProductSetupNew.saleDiscount.toStringCurrencyWithSymbol(
                                    currency = product.currency
                                ),
                                color = MaterialTheme.ariColorScheme.onSurface,
                                style = MaterialTheme.typography.headlineMedium
                            )

                            // The 8dp top padding separates this label from the discount amount
                            // above it.
                            Text(
                                text = stringResource(R.string.keypad_setup_presentation_unit_price),
                                modifier = Modifier.padding(top = 8.dp),
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleLarge
                            )

                            Text(
                                text = keypadProductSetupNew.salePrice.toStringCurrencyWithSymbol(
                                    currency = product.currency
                                ),
                                color = MaterialTheme.ariColorScheme.onSurface,
                                style = MaterialTheme.typography.headlineMedium
                            )
                        }

                        // Always shown. It gets its own 8dp gap so that it stands apart from the
                        // unit price when discounts are present.
                        Text(
                            text = stringResource(R.string.keypad_setup_presentation_total_price),
                            modifier = Modifier.padding(top = 8.dp),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleLarge
                        )

                        Text(
                            text = keypadProductSetupNew.total.toStringCurrencyWithSymbol(
                                currency = product.currency
                            ),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.displayMedium
                        )
                    }
                }
            }

            // The request is rebuilt on every recomposition from product.photo, so a new product
            // immediately targets its own image.
            val imageLoader = ImageRequest.Builder(LocalContext.current)
                .data(data = product.photo)
                .build()
            // Declared after the Column inside the Box, so it is drawn on top and overlaps both
            // halves. Placeholder, error and fallback all use the same drawable, so the slot looks
            // the same while loading, on failure and when there is no photo data. Crop fills the
            // 280dp square without distortion.
            AsyncImage(
                model = imageLoader,
                contentDescription = null,
                modifier = Modifier
                    .padding(start = end, top = end)
                    .size(280.dp)
                    .clip(shape = MaterialTheme.shapes.medium),
                placeholder = painterResource(com.jalvovia.common.android.library.drawables.R.drawable.ic_placeholder_product_colored_48x48),
                error = painterResource(com.jalvovia.common.android.library.drawables.R.drawable.ic_placeholder_product_colored_48x48),
                fallback = painterResource(com.jalvovia.common.android.library.drawables.R.drawable.ic_placeholder_product_colored_48x48),
                contentScale = ContentScale.Crop
            )
        }
    }

    /**
     * This is the only way new data reaches the screen. Both assignments are state writes, so the
     * next recomposition of MainContent renders the new product and its setup values.
     */
    fun updateProduct(product: ProductVM, keypadProductSetupNew: KeypadProductSetupNewVM) {
        this.product = product
        this.keypadProductSetupNew = keypadProductSetupNew
    }
}
