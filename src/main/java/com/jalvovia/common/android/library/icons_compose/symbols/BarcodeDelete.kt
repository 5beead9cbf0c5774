/*
 * Builds a 48 by 48 vector icon as an extension property on AriIcons.Symbols and caches it in a
 * file-private field. The getter returns the cached vector when there is one; otherwise it runs
 * the builder, draws one filled path made of many subpaths, stores the result and returns it. The
 * shape is a rounded frame with vertical bars inside and a ring holding an X at the lower right.
 * Its holes come from the direction each subpath is traced under the nonzero fill rule, not from
 * separate paths.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Null until the property is first read, then holds the built vector; only the getter below reads
 * or writes it.
 */
private var _barcodeDelete: ImageVector? = null

public val AriIcons.Symbols.BarcodeDelete: ImageVector
    get() {
        // The null check and the !! read are two separate reads of a mutable top-level var, which
        // Kotlin will not smart-cast, hence the !!.
        if (_barcodeDelete != null) return _barcodeDelete!!

        // Viewport and default size are both 48, so one path unit is one dp at the default size;
        // drawn at 24dp every coordinate is halved, e.g. the frame's left edge at 5.5 lands at
        // 2.75dp.
        return ImageVector.Builder(
            name = "Symbol.BarcodeDelete",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // All subpaths share this fill, so overlaps are settled by nonzero winding: a subpath
            // traced opposite to the region around it cuts a hole, and one traced the same way
            // fills it back in.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Outer outline, traced up the right side, left across the top and down the left,
                // which is counterclockwise on screen because y grows downward.
                moveTo (42.4f, 32.8f)
                verticalLineTo (13.8f)
                curveTo (42.4f, 12.3f, 41.2f, 11.0f, 39.6f, 11.0f)
                horizontalLineTo (8.3f)
                curveTo (6.8f, 11.0f, 5.5f, 12.2f, 5.5f, 13.8f)
                verticalLineTo (33.8f)
                curveTo (5.5f, 35.3f, 6.7f, 36.6f, 8.3f, 36.6f)
                horizontalLineTo (30.4f)
                // A short drop on the bottom edge, then curves swing down to y 43.9 and out to x
                // 44.0 around the ring before returning to (42.4, 32.8).
                curveTo (30.4f, 36.8f, 30.4f, 37.0f, 30.4f, 37.1f)
                curveTo (30.4f, 40.8f, 33.4f, 43.9f, 37.2f, 43.9f)
                curveTo (40.8f, 43.9f, 43.7f, 41.2f, 44.0f, 37.6f)
                verticalLineTo (36.8f)
                curveTo (43.9f, 35.3f, 43.4f, 33.9f, 42.4f, 32.8f)
                close()
                // Inner cutout, traced clockwise against the outline, so its area cancels to
                // winding zero and the frame becomes a border about 1.6 units wide (x 5.5 to 7.1
                // on the left).
                moveTo (30.4f, 35.1f)
                horizontalLineTo (8.3f)
                verticalLineTo (35.0f)
                curveTo (7.6f, 35.0f, 7.1f, 34.4f, 7.1f, 33.8f)
                verticalLineTo (13.8f)
                curveTo (7.1f, 13.1f, 7.7f, 12.6f, 8.3f, 12.6f)
                horizontalLineTo (39.6f)
                curveTo (40.3f, 12.6f, 40.8f, 13.2f, 40.8f, 13.8f)
                // The right edge stops at y 31.5 and the boundary detours around a bar from x 35.1
                // to 37.9 up to y 15.0, so that bar stays solid as part of the frame rather than
                // as its own subpath.
                verticalLineTo (31.5f)
                curveTo (40.0f, 30.9f, 39.0f, 30.6f, 37.9f, 30.4f)
                verticalLineTo (15.8f)
                curveTo (37.9f, 15.4f, 37.6f, 15.0f, 37.1f, 15.0f)
                horizontalLineTo (35.9f)
                curveTo (35.5f, 15.0f, 35.1f, 15.3f, 35.1f, 15.8f)
                verticalLineTo (30.4f)
                curveTo (35.1f, 30.5f, 35.1f, 30.5f, 35.1f, 30.6f)
                curveTo (34.8f, 30.7f, 34.5f, 30.8f, 34.2f, 30.9f)
                curveTo (32.4f, 31.7f, 31.0f, 33.2f, 30.4f, 35.1f)
                close()
                // Ring interior, traced clockwise with radius about 5.2. It lies inside the
                // outline but outside the cutout, so the disc is emptied, leaving a band about 1.6
                // wide against the outline's bulge.
                moveTo (37.2f, 42.3f)
                curveTo (34.3f, 42.3f, 32.0f, 39.9f, 32.0f, 37.1f)
                curveTo (32.0f, 35.0f, 33.2f, 33.1f, 35.2f, 32.3f)
                curveTo (35.9f, 32.0f, 36.6f, 31.9f, 37.3f, 31.9f)
                curveTo (38.9f, 31.9f, 40.3f, 32.6f, 41.2f, 33.7f)
                curveTo (42.0f, 34.6f, 42.5f, 35.8f, 42.5f, 37.1f)
                curveTo (42.4f, 39.9f, 40.1f, 42.3f, 37.2f, 42.3f)
                close()
                // X mark: rounded arm ends joined by straight lines into a centre near (37.2,
                // 36.9), traced clockwise like the ring so it paints over the emptied disc.
                moveTo (39.8f, 38.4f)
                curveTo (40.2f, 38.8f, 40.2f, 39.2f, 39.8f, 39.5f)
                curveTo (39.5f, 39.8f, 39.0f, 39.7f, 38.8f, 39.5f)
                lineTo (37.3f, 38.0f)
                lineTo (35.9f, 39.4f)
                curveTo (35.5f, 39.8f, 35.1f, 39.8f, 34.8f, 39.4f)
                curveTo (34.4f, 39.0f, 34.5f, 38.6f, 34.8f, 38.3f)
                lineTo (36.2f, 36.9f)
                lineTo (34.8f, 35.5f)
                curveTo (34.5f, 35.2f, 34.4f, 34.7f, 34.7f, 34.4f)
                curveTo (35.1f, 34.0f, 35.5f, 34.1f, 35.8f, 34.4f)
                lineTo (37.2f, 35.8f)
                lineTo (38.6f, 34.4f)
                curveTo (39.0f, 34.0f, 39.4f, 34.0f, 39.7f, 34.4f)
                curveTo (40.1f, 34.8f, 40.0f, 35.2f, 39.7f, 35.5f)
                lineTo (38.4f, 37.0f)
                lineTo (39.8f, 38.4f)
                close()
                // Each bar is a closed rounded rectangle traced clockwise inside the cutout, where
                // winding is zero, so it fills; the bars never overlap, so their order does not
                // change the result.
                moveTo (12.8f, 15.8f)
                verticalLineTo (31.8f)
                curveTo (12.8f, 32.3f, 12.4f, 32.6f, 12.0f, 32.6f)
                horizontalLineTo (11.3f)
                curveTo (10.8f, 32.6f, 10.5f, 32.2f, 10.5f, 31.8f)
                verticalLineTo (15.8f)
                curveTo (10.5f, 15.5f, 10.7f, 15.2f, 11.0f, 15.1f)
                curveTo (11.1f, 15.0f, 11.2f, 15.0f, 11.3f, 15.0f)
                horizontalLineTo (12.0f)
                curveTo (12.4f, 15.0f, 12.8f, 15.3f, 12.8f, 15.8f)
                close()
                // Bars like this stop at y 27.4, leaving a gap above a stub in the same column,
                // here y 28.3 to 32.5.
                moveTo (16.4f, 15.8f)
                verticalLineTo (26.6f)
                curveTo (16.4f, 27.1f, 16.1f, 27.4f, 15.6f, 27.4f)
                curveTo (15.1f, 27.4f, 14.8f, 27.0f, 14.8f, 26.6f)
                verticalLineTo (15.9f)
                curveTo (14.8f, 15.4f, 15.2f, 15.1f, 15.6f, 15.1f)
                curveTo (16.0f, 15.1f, 16.3f, 15.4f, 16.4f, 15.8f)
                close()
                moveTo (19.1f, 15.8f)
                verticalLineTo (26.6f)
                curveTo (19.1f, 27.1f, 18.8f, 27.4f, 18.3f, 27.4f)
                curveTo (17.8f, 27.4f, 17.5f, 27.0f, 17.5f, 26.6f)
                verticalLineTo (15.9f)
                curveTo (17.5f, 15.4f, 17.9f, 15.1f, 18.3f, 15.1f)
                curveTo (18.7f, 15.1f, 19.0f, 15.4f, 19.1f, 15.8f)
                close()
                moveTo (21.8f, 15.8f)
                verticalLineTo (26.6f)
                curveTo (21.8f, 27.1f, 21.5f, 27.4f, 21.0f, 27.4f)
                curveTo (20.5f, 27.4f, 20.2f, 27.0f, 20.2f, 26.6f)
                verticalLineTo (15.9f)
                curveTo (20.2f, 15.4f, 20.6f, 15.1f, 21.0f, 15.1f)
                curveTo (21.4f, 15.1f, 21.7f, 15.4f, 21.8f, 15.8f)
                close()
                moveTo (16.4f, 29.1f)
                verticalLineTo (31.7f)
                curveTo (16.4f, 32.2f, 16.1f, 32.5f, 15.6f, 32.5f)
                curveTo (15.1f, 32.5f, 14.8f, 32.1f, 14.8f, 31.7f)
                verticalLineTo (29.1f)
                curveTo (14.8f, 28.6f, 15.2f, 28.3f, 15.6f, 28.3f)
                curveTo (16.0f, 28.3f, 16.3f, 28.7f, 16.4f, 29.1f)
                close()
                moveTo (26.2f, 15.8f)
                verticalLineTo (31.8f)
                curveTo (26.2f, 32.3f, 25.8f, 32.6f, 25.4f, 32.6f)
                horizontalLineTo (24.5f)
                curveTo (24.0f, 32.6f, 23.7f, 32.2f, 23.7f, 31.8f)
                verticalLineTo (15.8f)
                curveTo (23.7f, 15.3f, 24.1f, 15.0f, 24.5f, 15.0f)
                horizontalLineTo (25.4f)
                curveTo (25.8f, 15.0f, 26.2f, 15.3f, 26.2f, 15.8f)
                close()
                moveTo (29.6f, 15.8f)
                verticalLineTo (26.6f)
                curveTo (29.6f, 27.1f, 29.3f, 27.4f, 28.8f, 27.4f)
                curveTo (28.3f, 27.4f, 28.0f, 27.0f, 28.0f, 26.6f)
                verticalLineTo (15.9f)
                curveTo (28.0f, 15.4f, 28.4f, 15.1f, 28.8f, 15.1f)
                curveTo (29.2f, 15.1f, 29.5f, 15.4f, 29.6f, 15.8f)
                close()
                moveTo (29.6f, 29.1f)
                verticalLineTo (31.7f)
                curveTo (29.6f, 32.2f, 29.3f, 32.5f, 28.8f, 32.5f)
                curveTo (28.3f, 32.5f, 28.0f, 32.1f, 28.0f, 31.7f)
                verticalLineTo (29.1f)
                curveTo (28.0f, 28.6f, 28.4f, 28.3f, 28.8f, 28.3f)
                curveTo (29.2f, 28.3f, 29.5f, 28.7f, 29.6f, 29.1f)
                close()
                // Starts up its left side instead of down its right, yet is still clockwise, so it
                // fills like the others.
                moveTo (32.7f, 26.5f)
                verticalLineTo (15.8f)
                curveTo (32.7f, 15.3f, 33.0f, 15.0f, 33.5f, 15.0f)
                curveTo (34.0f, 15.0f, 34.3f, 15.4f, 34.3f, 15.8f)
                verticalLineTo (26.5f)
                curveTo (34.3f, 27.0f, 33.9f, 27.3f, 33.5f, 27.3f)
                curveTo (33.1f, 27.3f, 32.7f, 26.9f, 32.7f, 26.5f)
                close()
                moveTo (34.3f, 30.3f)
                curveTo (34.3f, 30.8f, 33.9f, 31.1f, 33.5f, 31.1f)
                curveTo (33.1f, 31.1f, 32.7f, 30.8f, 32.7f, 30.3f)
                verticalLineTo (29.0f)
                curveTo (32.7f, 28.5f, 33.0f, 28.2f, 33.5f, 28.2f)
                curveTo (34.0f, 28.2f, 34.3f, 28.6f, 34.3f, 29.0f)
                verticalLineTo (30.3f)
                close()
                moveTo (19.1f, 29.1f)
                verticalLineTo (31.7f)
                curveTo (19.1f, 32.2f, 18.8f, 32.5f, 18.3f, 32.5f)
                curveTo (17.8f, 32.5f, 17.5f, 32.1f, 17.5f, 31.7f)
                verticalLineTo (29.1f)
                curveTo (17.5f, 28.6f, 17.9f, 28.3f, 18.3f, 28.3f)
                curveTo (18.7f, 28.3f, 19.0f, 28.7f, 19.1f, 29.1f)
                close()
                // After this last stub closes, build() produces the vector and also() stores it,
                // so later reads return this same instance.
                moveTo (21.8f, 29.1f)
                verticalLineTo (31.7f)
                curveTo (21.8f, 32.2f, 21.5f, 32.5f, 21.0f, 32.5f)
                curveTo (20.5f, 32.5f, 20.2f, 32.1f, 20.2f, 31.7f)
                verticalLineTo (29.1f)
                curveTo (20.2f, 28.6f, 20.6f, 28.3f, 21.0f, 28.3f)
                curveTo (21.4f, 28.3f, 21.7f, 28.7f, 21.8f, 29.1f)
                close()
            }
        }.build().also { _barcodeDelete = it }
    }
