/*
 * Shows a product image, loaded by Coil from a uri string, in a fixed 48dp square. The image is
 * clipped to the theme's small shape and its opacity is tied to selection.
 */
package com.jalvovia.base.android.library.base_compose.features.base.presentation.screens

import androidx.compose.foundation.layout.size
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.jalvovia.common.android.library.drawables.R as DrawablesR

/**
 * Product photo loaded from uri, with the product placeholder while loading, on error and for an
 * empty uri. An unselected product is shown faded.
 */
@Composable
fun ProductPhotoScreen(
    uri: String,
    isSelected: Boolean,
    modifier: Modifier = Modifier
) {
    // Only the data is set, so caching, sizing and transitions stay at Coil's defaults. The
    // context comes from the current composition.
    val request = ImageRequest
        .Builder(LocalContext.current)
        .data(uri)
        .build()
    // Crop fills the square and cuts off any overflow, then the clip trims the image to the small
    // shape. Alpha is 1 when the product is selected and 0.38 when it is not.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = modifier
            .size(48.dp)
            .clip(MaterialTheme.shapes.small)
            .alpha(if (isSelected) 1f else 0.38f),
        placeholder = painterResource(id = DrawablesR.drawable.ic_placeholder_product_colored_48x48),
        error = painterResource(id = DrawablesR.drawable.ic_placeholder_product_colored_48x48),
        fallback = painterResource(id = DrawablesR.drawable.ic_placeholder_product_colored_48x48),
        contentScale = ContentScale.Crop
    )
}
