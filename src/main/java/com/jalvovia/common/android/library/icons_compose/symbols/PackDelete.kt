/*
 * Builds and caches, on first read, a 48 by 48 vector image drawn as a single black-filled path
 * under the NonZero rule, then returns the stored ImageVector on every later read. Its subpaths up
 * to the frame at the lower left match PackBack's point for point, so the outline, the empty
 * regions and the ring near the lower right come out the same. Only the final subpath differs,
 * drawing two crossing diagonal bars inside the ring. Subpaths traced against the outer outline's
 * direction cut holes, and shapes placed inside those holes are filled again.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The getter keeps no state of its own; it depends on _packDelete at the end of the file and fills
 * it on the first call.
 */
val AriIcons.Symbols.PackDelete: ImageVector
    get() {
        // Cache hit returns the existing instance; without this check every read would allocate a
        // new ImageVector and rebuild the path.
        if (_packDelete != null) return _packDelete!!
        // Builder coordinates are in viewport units, here 48 across; at the default 48.dp one unit
        // is one dp, and at 36.dp the cross centre (32, 35) would land at (24, 26.25).
        _packDelete = ImageVector.Builder(
            name = "Symbol.PackDelete",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Stroke is null, so only the fill paints; the FF alpha byte makes that fill fully
            // opaque, and reversing a subpath's direction can turn its area from hole to fill or
            // back.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = NonZero
            ) {
                moveTo(37.2001f, 6.8f)
                horizontalLineTo(7.6f)
                curveTo(6.0001f, 6.8f, 4.8f, 8.0f, 4.8f, 9.5f)
                verticalLineTo(14.4f)
                curveTo(4.8f, 15.7f, 5.7f, 16.8f, 6.9001f, 17.1f)
                verticalLineTo(34.8f)
                verticalLineTo(37f)
                curveTo(6.9001f, 38.5f, 8.1f, 39.8f, 9.7001f, 39.8f)
                horizontalLineTo(27.2001f)
                curveTo(28.4001f, 41f, 30.1f, 41.8f, 32f, 41.8f)
                curveTo(35.7001f, 41.8f, 38.8f, 38.8f, 38.8f, 35f)
                curveTo(38.8f, 33.8f, 38.5f, 32.7001f, 37.9001f, 31.7001f)
                verticalLineTo(17.1f)
                curveTo(39.1001f, 16.8f, 40f, 15.7f, 40f, 14.4f)
                verticalLineTo(9.5f)
                curveTo(40f, 8f, 38.7001f, 6.8f, 37.2001f, 6.8f)
                close()
                moveTo(28.7001f, 8.4001f)
                verticalLineTo(22.2f)
                lineTo(27.7001f, 21.4f)
                curveTo(27.4001f, 21.2f, 27.1f, 21.2f, 26.8f, 21.4f)
                lineTo(25f, 22.7f)
                lineTo(23f, 21.3f)
                curveTo(22.8f, 21.1f, 22.4001f, 21.1f, 22.2001f, 21.3f)
                lineTo(20f, 22.7f)
                lineTo(18.4f, 21.4f)
                curveTo(18.3f, 21.3f, 18.1f, 21.2f, 17.9f, 21.2f)
                curveTo(17.7f, 21.2f, 17.6f, 21.3f, 17.4f, 21.4f)
                lineTo(16.6f, 22.1f)
                verticalLineTo(8.4001f)
                horizontalLineTo(28.7001f)
                close()
                // Upper-left hole x 6.3 to 15, y 8.3 to 15.7, running up, right, down and left,
                // opposite to the outer outline.
                moveTo(6.3f, 14.5f)
                verticalLineTo(9.5f)
                curveTo(6.3f, 8.8f, 6.9001f, 8.3f, 7.5001f, 8.3f)
                horizontalLineTo(15f)
                verticalLineTo(15.7f)
                horizontalLineTo(7.6f)
                curveTo(6.9001f, 15.7f, 6.3f, 15.2f, 6.3f, 14.5f)
                close()
                moveTo(9.7001f, 38.2001f)
                curveTo(9f, 38.2001f, 8.5f, 37.6f, 8.5f, 37f)
                verticalLineTo(34.9001f)
                verticalLineTo(17.2f)
                horizontalLineTo(15f)
                verticalLineTo(23.6f)
                curveTo(15f, 23.9f, 15.2f, 24.2f, 15.4f, 24.3f)
                curveTo(15.5f, 24.3f, 15.6f, 24.4f, 15.7f, 24.4f)
                curveTo(15.9f, 24.4f, 16f, 24.3001f, 16.2f, 24.2001f)
                lineTo(17.8f, 22.9f)
                lineTo(19.4f, 24.2001f)
                curveTo(19.6f, 24.4001f, 20f, 24.4f, 20.3f, 24.3f)
                lineTo(22.6f, 22.9f)
                lineTo(24.6f, 24.3f)
                curveTo(24.9f, 24.5f, 25.2001f, 24.5f, 25.5f, 24.3f)
                lineTo(27.3f, 23f)
                lineTo(29.1f, 24.3f)
                curveTo(29.3f, 24.5f, 29.6f, 24.5f, 29.9f, 24.4f)
                curveTo(30.2f, 24.3f, 30.3f, 24f, 30.3f, 23.7001f)
                verticalLineTo(17.3f)
                horizontalLineTo(36.5f)
                verticalLineTo(29.9f)
                // From (36.5, 29.9) the hole's edge arcs through (32.1, 28.3) and (25.3, 35.1),
                // keeping it about 6.7 units from (32, 35) on its left, so the ring area around
                // the circle below is not cut away.
                curveTo(35.3f, 28.9f, 33.8f, 28.3f, 32.1f, 28.3f)
                curveTo(28.4f, 28.3f, 25.3f, 31.3f, 25.3f, 35.1f)
                curveTo(25.3f, 36.3f, 25.6f, 37.4f, 26.1f, 38.3f)
                horizontalLineTo(9.7001f)
                verticalLineTo(38.2001f)
                close()
                // Hole circle spanning x 26.8 to 37.2 and y 29.8 to 40.2, so radius 5.2 around
                // (32, 35); the filled ring between it and the hole edge above is about 1.5 units
                // wide.
                moveTo(32f, 40.2001f)
                curveTo(29.1f, 40.2001f, 26.8f, 37.8f, 26.8f, 35f)
                curveTo(26.8f, 32.2001f, 29.2001f, 29.8f, 32f, 29.8f)
                curveTo(34.8f, 29.8f, 37.2001f, 32.2001f, 37.2001f, 35f)
                curveTo(37.2001f, 37.8f, 34.9f, 40.2001f, 32f, 40.2001f)
                close()
                moveTo(38.5f, 14.5f)
                curveTo(38.5f, 15.2f, 37.9f, 15.7f, 37.3f, 15.7f)
                horizontalLineTo(30.9f)
                horizontalLineTo(30.3f)
                verticalLineTo(8.3f)
                horizontalLineTo(37.3f)
                curveTo(38f, 8.3f, 38.5f, 8.9001f, 38.5f, 9.5f)
                verticalLineTo(14.5f)
                close()
                moveTo(18.4f, 16.3f)
                curveTo(18.4f, 15.9f, 18.7f, 15.5f, 19.2f, 15.5f)
                horizontalLineTo(26.1f)
                curveTo(26.5f, 15.5f, 26.9f, 15.8f, 26.9f, 16.3f)
                curveTo(26.9f, 16.8f, 26.6f, 17.1f, 26.1f, 17.1f)
                horizontalLineTo(19.2f)
                curveTo(18.7f, 17.1f, 18.4f, 16.7f, 18.4f, 16.3f)
                close()
                // Outer rounded rectangle of a frame, lying in the lower hole so it is filled; the
                // subpath after it runs the other way and empties its centre.
                moveTo(20f, 29.2001f)
                horizontalLineTo(13f)
                curveTo(12f, 29.2001f, 11.2f, 30f, 11.2f, 31f)
                verticalLineTo(32f)
                curveTo(11.2f, 33f, 12f, 33.8f, 13f, 33.8f)
                horizontalLineTo(20f)
                curveTo(21f, 33.8f, 21.8f, 33f, 21.8f, 32f)
                verticalLineTo(31f)
                curveTo(21.8f, 30f, 21f, 29.2001f, 20f, 29.2001f)
                close()
                moveTo(20.2f, 32f)
                curveTo(20.2f, 32.1f, 20.1f, 32.2001f, 20f, 32.2001f)
                horizontalLineTo(13f)
                curveTo(12.9f, 32.2001f, 12.8f, 32.1f, 12.8f, 32f)
                verticalLineTo(31f)
                curveTo(12.8f, 30.9f, 12.9f, 30.8f, 13f, 30.8f)
                horizontalLineTo(20f)
                curveTo(20.1f, 30.8f, 20.2f, 30.9f, 20.2f, 31f)
                verticalLineTo(32f)
                close()
                // Two diagonal bars crossing near (32, 35): the outline visits four arm ends, near
                // (34, 37.8), (30, 37.8), (29.5, 32.4) and (34.6, 32.5), with notches between the
                // arms at (33.2, 35), (32, 36.1), (31, 35) and (32.1, 33.9). It sits in the empty
                // circle, so it is filled whatever its direction.
                moveTo(34.5f, 33.6f)
                lineTo(33.2001f, 35f)
                lineTo(34.5f, 36.5f)
                curveTo(34.8f, 36.8f, 34.8f, 37.3f, 34.5f, 37.6f)
                curveTo(34.4f, 37.7f, 34.2001f, 37.8f, 34f, 37.8f)
                curveTo(33.8f, 37.8f, 33.6f, 37.7f, 33.5f, 37.6f)
                lineTo(32f, 36.1f)
                lineTo(30.5f, 37.6f)
                curveTo(30.4f, 37.7f, 30.2001f, 37.8f, 30f, 37.8f)
                curveTo(29.8f, 37.8f, 29.6f, 37.7f, 29.5f, 37.6f)
                curveTo(29.2001f, 37.3f, 29.2001f, 36.8f, 29.5f, 36.5f)
                lineTo(31f, 35f)
                lineTo(29.5f, 33.5f)
                curveTo(29.2001f, 33.2001f, 29.2001f, 32.7001f, 29.5f, 32.4001f)
                curveTo(29.8f, 32.1001f, 30.3f, 32.1001f, 30.6f, 32.4001f)
                lineTo(32.1f, 33.9001f)
                lineTo(33.5f, 32.5f)
                curveTo(33.8f, 32.2001f, 34.3f, 32.2001f, 34.6f, 32.5f)
                curveTo(34.9f, 32.8f, 34.8f, 33.3f, 34.5f, 33.6f)
                close()
            }
        }.build()
        // build() produced the non-null ImageVector just stored, and nothing in this file sets it
        // back to null.
        return _packDelete!!
    }

/**
 * Separate from PackBack's cache, so each icon is built independently on its own first read.
 */
private var _packDelete: ImageVector? = null
