/*
 * Draws a product setup screen for a point-of-sale on the given Display, using Jetpack Compose.
 * The top half is a colored band with the product name, and the bottom half is a panel with the
 * quantity, an optional discount and unit price, and the total. A photo of the product sits over
 * the top-left corner. Two state holders drive the screen: the chosen product gives the band
 * color, the unit of measure and the photo, while the setup gives the name, the amounts and the
 * currency. Callers swap either one through the two update methods, and MainContent then
 * recomposes from the new values.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.presentation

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
import androidx.compose.foundation.shape.ZeroCornerSize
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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.jalvovia.common.android.library.drawables.R as DrawablesR
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.extensions_compose.fortyEight
import com.jalvovia.common.android.library.extensions_compose.sixteen
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.core.android.library.core_compose.features.core.presentation.presentation.CorePresentation
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductSetupVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.ProductVM

/**
 * Passes the activity and the target Display straight to CorePresentation. This class adds only
 * the content and the two state setters.
 */
class RegistrySaleProductSetupPresentation(
    contextActivity: ComponentActivity,
    display: Display
) : CorePresentation(
    contextActivity = contextActivity,
    display = display
) {

    /**
     * Snapshot state starting from an empty ProductVM, so the first composition has values to read
     * before any update arrives.
     */
    private var productChoose by mutableStateOf(ProductVM())
    /**
     * Holds the figures on screen. Only a reassignment through updateProductSetup is tracked here;
     * changing fields of the held object does not go through this delegate.
     */
    private var productSetup by mutableStateOf(ProductSetupVM())

    @Composable
    override fun MainContent() {
        // A blank id counts as no product chosen, so the band falls back to the theme surface
        // color instead of the category color.
        val colorBar = if (productChoose.id.isBlank()) {
            MaterialTheme.ariColorScheme.surface
        } else {
            productChoose.categoryProduct.color
        }
        Box(
            modifier = Modifier
                .background(color = colorBar)
                .fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // Both this column and the panel Row below use weight 1, so each takes half of the
                // height. The padding modifiers stack: a start inset of 48 dp plus 304 dp gives
                // 352 dp. The photo spans from 48 dp to 328 dp (48 + 280), so the name starts 24
                // dp past the photo's right edge.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(Float.one)
                        .padding(horizontal = Dp.fortyEight)
                        .padding(start = 304.dp)
                        .padding(top = Dp.fortyEight),
                    verticalArrangement = Arrangement.Center,
                ) {
                    Text(
                        text = productSetup.name,
                        color = MaterialTheme.ariColorScheme.onPrimary,
                        style = MaterialTheme.typography.displayMedium
                    )
                }
                // The same shape, with square bottom corners, is used both for the background and
                // for the clip. Only the top corners are rounded, so the panel looks like a sheet
                // joined to the bottom of the screen. The padding comes after the clip, so the
                // content is inset inside the clipped area.
                Row(
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.ariColorScheme.surface,
                            shape = MaterialTheme.shapes.medium
                                .copy(
                                    bottomEnd = ZeroCornerSize,
                                    bottomStart = ZeroCornerSize
                                )
                        )
                        .fillMaxWidth()
                        .weight(Float.one)
                        .clip(
                            shape = MaterialTheme.shapes.medium
                                .copy(
                                    bottomEnd = ZeroCornerSize,
                                    bottomStart = ZeroCornerSize
                                )
                        )
                        .padding(horizontal = Dp.fortyEight, vertical = Dp.sixteen),
                    verticalAlignment = Alignment.Top
                ) {
                    // Bottom arrangement lines up the quantity with the total in the column next
                    // to it, even when the discount rows make that column taller.
                    Column(
                        modifier = Modifier.fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom
                    ) {
                        Text(
                            text = stringResource(R.string.quantity),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleLarge
                        )
                        // The number comes from productSetup, but the unit comes from
                        // productChoose. A caller that updates only one of them can show a
                        // quantity with a mismatched unit.
                        Text(
                            text = productSetup.quantity.toStringUnitMeasurementWithSymbol(
                                unitMeasurementType = productChoose.unitMeasurementType),
                            color = MaterialTheme.ariColorScheme.primary,
                            style = MaterialTheme.typography.displayMedium
                        )
                    }
                    // Weight 1 takes all the width the quantity column leaves free, and End
                    // alignment pushes the money figures to the right edge.
                    Column(
                        modifier = Modifier
                            .padding(start = Dp.sixteen)
                            .weight(Float.one)
                            .fillMaxHeight(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.End
                    ) {
                        // With an empty discount list, the discount and unit price rows are not
                        // composed at all, and only the total is shown.
                        if (productSetup.discounts.isNotEmpty()) {
                            Text(
                                text = stringResource(R.string.discount),
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleLarge
                            )
                            // Every amount in this column uses the currency in productSetup, so
                            // all three values share one symbol.
                            Text(
                                text = productSetup.saleDiscount.toStringCurrencyWithSymbol(productSetup.currency),
                                color = MaterialTheme.ariColorScheme.onSurface,
                                style = MaterialTheme.typography.headlineMedium
                            )
                            Text(
                                text = stringResource(R.string.unit_price),
                                modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                                style = MaterialTheme.typography.titleLarge
                            )
                            Text(
                                text = productSetup.salePrice.toStringCurrencyWithSymbol(productSetup.currency),
                                color = MaterialTheme.ariColorScheme.onSurface,
                                style = MaterialTheme.typography.headlineMedium
                            )
                        }
                        // The total is always shown, whatever the discounts. Its top padding
                        // separates it from the unit price row when that row is present.
                        Text(
                            text = stringResource(R.string.total),
                            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.three),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.titleLarge
                        )
                        Text(
                            text = productSetup.total.toStringCurrencyWithSymbol(productSetup.currency),
                            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.displayMedium
                        )
                    }
                }
            }
            // Placed last in the Box, so it is drawn above both halves, pinned to the top-start
            // corner.
            Photo(productChoose.photo)
        }
    }

    /**
     * Loads the photo with Coil. The same product placeholder is used while loading (placeholder),
     * when loading fails (error) and when the photo is null (fallback). Because of this the slot
     * is never empty.
     */
    @Composable
    private fun Photo(
        photo: String?
    ) {
        val context = LocalContext.current
        val request = ImageRequest
            .Builder(context)
            .data(photo)
            .build()
        // The order matters: padding first places the image 48 dp from the top and start edges,
        // then size fixes a 280 dp square, and then the clip rounds that square.
        val modifier = Modifier
            .padding(
                start = Dp.fortyEight,
                top = Dp.fortyEight
            )
            .size(280.dp)
            .clip(MaterialTheme.shapes.medium)
        // Crop scales the image to cover the whole square and trims the overflow, so photos of any
        // aspect ratio fill the rounded frame.
        AsyncImage(
            model = request,
            contentDescription = null,
            modifier = modifier,
            placeholder = painterResource(id = DrawablesR.drawable.ic_placeholder_product_colored_48x48),
            error = painterResource(id = DrawablesR.drawable.ic_placeholder_product_colored_48x48),
            fallback = painterResource(id = DrawablesR.drawable.ic_placeholder_product_colored_48x48),
            contentScale = ContentScale.Crop
        )
    }

    /**
     * Replacing the object is the change Compose sees; the band color, the unit and the photo all
     * update on the next recomposition.
     */
    fun updateProductChoose(productChoose: ProductVM) {
        this.productChoose = productChoose
    }

    /**
     * Like updateProductChoose, this pushes a whole new setup. The name, the amounts and the
     * visibility of the discount rows are all recomputed from it.
     */
    fun updateProductSetup(productSetup: ProductSetupVM) {
        this.productSetup = productSetup
    }
}
