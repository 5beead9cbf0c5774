/*
 * Loads an image with Coil and lets a transformable gesture state drive its scale and offset
 * through a graphics layer. A loading flag decides whether a shimmer covers the image. Scale and
 * offset persist across recomposition, and loading resets whenever the url changes.
 */
package com.jalvovia.common.android.library.ui_compose.ui

import androidx.compose.foundation.gestures.rememberTransformableState
import androidx.compose.foundation.gestures.transformable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.utils.grayScale

/**
 * Image loaded from url that can be pinch-zoomed (1x to 5x) and panned while enabled. A disabled
 * image is shown in grey and does not react. With showLowResBeforeLoading a shimmer stands in
 * for the picture until it has loaded.
 */
@Composable
fun ImageZoom(
    url: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showLowResBeforeLoading: Boolean = true,
    description: String? = null,
    contentScale: ContentScale = ContentScale.Fit,
) {
    // Scale and offset are not keyed on url, so a new image keeps the current zoom and pan.
    var scale by remember { mutableFloatStateOf(1f) }
    var offset by remember { mutableStateOf(Offset.Zero) }
    // Keyed on url, so each new image starts in the loading state. Both success and error clear
    // it.
    var loading by remember(url) { mutableStateOf(true) }
    // Each gesture step multiplies the scale and clamps it: 2x with a 3x pinch gives 6, clamped to
    // 5, and 1.2x pinched by 0.5 gives 0.6, clamped to 1. Rotation is ignored.
    val state = rememberTransformableState { zoomChange, panChange, _ ->
        scale = (scale * zoomChange).coerceIn(1f, 5f)
        // At exactly 1x the pan snaps back to zero. Otherwise pans add up without bound, and the
        // box clips whatever moves outside.
        offset = if (scale == 1f) Offset.Zero else offset + panChange
    }
    // With enabled set to false, transformable ignores gestures, so a disabled image keeps its
    // current zoom.
    Box(
        modifier = modifier
            .clipToBounds()
            .transformable(state = state, enabled = enabled)
    ) {
        // A new ImageRequest is built on each recomposition from the current context.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current).data(url).build(),
            contentDescription = description,
            modifier = Modifier
                .matchParentSize()
                .graphicsLayer(
                    scaleX = scale,
                    scaleY = scale,
                    translationX = offset.x,
                    translationY = offset.y,
                ),
            contentScale = contentScale,
            colorFilter = ColorFilter.grayScale(enabled),
            onSuccess = { loading = false },
            onError = { loading = false },
        )
        // An error also ends loading, so a failed image shows no shimmer.
        if (showLowResBeforeLoading && loading) {
            // The shimmer is drawn after the image, so it covers it, and matchParentSize keeps it
            // from changing the parent's size.
            Box(modifier = Modifier.matchParentSize().shimmerEffect())
        }
    }
}
