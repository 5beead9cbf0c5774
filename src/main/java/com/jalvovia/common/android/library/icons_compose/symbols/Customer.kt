/*
 * Builds a 48 by 48 vector icon as a Compose ImageVector and exposes it as the extension property
 * Customer on AriIcons.Symbols. The getter builds the vector on its first read and keeps it in a
 * private file-level variable, so later reads skip re-running the path commands. The vector holds
 * one black-filled path made of nine closed subpaths, each opened by moveTo and ended by close,
 * all in absolute viewport coordinates.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built icon; null until the getter first runs, and only this getter writes it.
 */
private var cachedCustomer: ImageVector? = null
/**
 * Each read goes through this getter, so the check below decides between returning the stored
 * vector and building it.
 */
val AriIcons.Symbols.Customer: ImageVector
    get() {
        if (cachedCustomer != null) {
            // The non-null assertion is needed because Kotlin cannot smart-cast a mutable
            // top-level property after the null check.
            return cachedCustomer!!
        }
        // The viewport and default size are both 48, so at default size one path unit equals one
        // dp; drawn at 96 dp, each unit becomes 2 dp and x = 39.8 lands at 79.6 dp.
        cachedCustomer = Builder(
            name = "Symbol.Customer",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // With stroke set to null the line width, cap, join and miter values have no visible
            // effect; only the solid black fill is drawn. Under the NonZero rule, whether an inner
            // subpath shows as a hole depends on its winding direction relative to the subpath
            // around it.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // The path builder's moveTo, lineTo and curveTo take absolute coordinates, so
                // every number here is a position in the 48-unit viewport, not an offset.
                moveTo(39.8f, 42.7001f)
                horizontalLineTo(41.4001f)
                verticalLineTo(44.7001f)
                // curveTo takes two control points and then the end point; here it runs from
                // (41.4001, 44.7001) to (40.6, 45.5001), turning the vertical edge into a rounded
                // corner with a horizontal edge.
                curveTo(41.4001f, 45.2001f, 41.0f, 45.5001f, 40.6f, 45.5001f)
                horizontalLineTo(36.6f)
                curveTo(36.1f, 45.5001f, 35.8f, 45.1001f, 35.8f, 44.7001f)
                verticalLineTo(42.7001f)
                horizontalLineTo(37.3f)
                verticalLineTo(43.9001f)
                horizontalLineTo(39.8f)
                // This brings the pen back to y 42.7001 at x 39.8, exactly the subpath's start, so
                // the following close adds a zero-length edge.
                verticalLineTo(42.7001f)
                close()
                // Starts the second and largest subpath; the first moveTo of a new subpath ends
                // drawing from the previous one without a connecting line.
                moveTo(44.9001f, 42.8001f)
                verticalLineTo(45.6001f)
                curveTo(44.9001f, 46.1001f, 44.5f, 46.4001f, 44.1f, 46.4001f)
                curveTo(43.7f, 46.4001f, 43.3f, 46.0001f, 43.3f, 45.6001f)
                verticalLineTo(42.7001f)
                curveTo(43.3f, 41.7001f, 42.6001f, 40.8001f, 41.4001f, 39.9001f)
                curveTo(40.1001f, 39.1001f, 38.9f, 38.7001f, 36.3f, 38.6001f)
                curveTo(35.9f, 38.6001f, 35.6f, 38.5001f, 35.2001f, 38.5001f)
                curveTo(35.1f, 39.1001f, 34.7f, 40.0001f, 34.6f, 40.4001f)
                lineTo(34.5f, 40.8001f)
                curveTo(34.4f, 41.2001f, 33.8f, 41.9001f, 32.9f, 41.8001f)
                curveTo(32.5f, 41.7001f, 32.3f, 41.7001f, 31.8f, 41.4001f)
                lineTo(29.7001f, 39.8001f)
                curveTo(29.6f, 39.9001f, 29.3001f, 40.0001f, 29.2001f, 40.2001f)
                curveTo(28.8001f, 40.4001f, 28.5f, 40.6001f, 28.1f, 40.6001f)
                curveTo(27.7f, 40.6001f, 27.5f, 40.5001f, 27.0f, 40.2001f)
                curveTo(26.9f, 40.1001f, 26.8f, 40.1001f, 26.5f, 39.8001f)
                lineTo(24.4f, 41.4001f)
                curveTo(24.0f, 41.6001f, 23.4f, 41.8001f, 22.8f, 41.8001f)
                curveTo(22.3f, 41.8001f, 21.8f, 41.2001f, 21.7f, 40.8001f)
                curveTo(21.7f, 40.8001f, 21.2f, 39.5001f, 21.0f, 38.6001f)
                curveTo(20.6f, 38.7001f, 20.3f, 38.7001f, 19.9f, 38.7001f)
                curveTo(17.8f, 38.7001f, 16.0f, 39.3001f, 14.8f, 40.0001f)
                curveTo(13.5f, 40.8001f, 12.9f, 41.8001f, 12.9f, 42.8001f)
                verticalLineTo(45.6001f)
                curveTo(12.9f, 46.1001f, 12.5f, 46.4001f, 12.1f, 46.4001f)
                curveTo(11.6f, 46.4001f, 11.3f, 46.0001f, 11.3f, 45.6001f)
                verticalLineTo(42.9001f)
                curveTo(11.3f, 41.2001f, 12.4f, 39.7001f, 14.0f, 38.8001f)
                curveTo(15.6f, 37.8001f, 17.6f, 37.2001f, 19.9f, 37.2001f)
                curveTo(21.8f, 37.2001f, 22.6f, 36.4001f, 22.7f, 36.2001f)
                curveTo(23.3f, 35.6001f, 23.3f, 34.7001f, 23.3f, 34.4001f)
                curveTo(20.0f, 32.8001f, 17.8f, 29.5001f, 17.8f, 25.7001f)
                verticalLineTo(19.3001f)
                curveTo(17.8f, 14.0001f, 22.2f, 9.6001f, 27.5f, 9.6001f)
                horizontalLineTo(28.7001f)
                curveTo(34.0f, 9.6001f, 38.4001f, 14.0001f, 38.4001f, 19.3001f)
                verticalLineTo(25.7001f)
                curveTo(38.4001f, 29.6001f, 36.1f, 32.9001f, 32.8f, 34.4001f)
                curveTo(32.8f, 34.8001f, 32.9f, 35.6001f, 33.3f, 36.1001f)
                curveTo(33.5f, 36.3001f, 34.0f, 36.8001f, 36.1f, 36.9001f)
                curveTo(38.4f, 37.1001f, 40.5f, 37.5001f, 42.0f, 38.5001f)
                curveTo(43.5f, 39.5001f, 44.6001f, 41.0001f, 44.9001f, 42.8001f)
                close()
                // Each moveTo from here on opens another closed subpath inside the same path,
                // sharing its fill and fill rule.
                moveTo(19.3f, 19.9001f)
                curveTo(19.7f, 19.5001f, 19.9f, 19.2001f, 20.1f, 18.8001f)
                curveTo(20.2f, 18.6001f, 20.3f, 18.4001f, 20.6f, 18.3001f)
                curveTo(20.7f, 18.3001f, 21.0f, 18.3001f, 21.2f, 18.4001f)
                curveTo(22.9f, 19.4001f, 29.0f, 21.4001f, 34.4f, 18.4001f)
                curveTo(34.8f, 18.3001f, 35.2001f, 18.3001f, 35.5f, 18.6001f)
                curveTo(35.9f, 19.1001f, 36.2001f, 19.4001f, 36.5f, 19.7001f)
                verticalLineTo(19.2001f)
                curveTo(36.5f, 14.8001f, 32.9f, 11.2001f, 28.5f, 11.2001f)
                horizontalLineTo(27.3f)
                curveTo(22.9f, 11.2001f, 19.3f, 14.8001f, 19.3f, 19.2001f)
                verticalLineTo(19.9001f)
                close()
                // This subpath is closed by its last curve returning to (27.3, 33.7001), so close
                // only confirms the join.
                moveTo(27.3f, 33.7001f)
                horizontalLineTo(28.5f)
                curveTo(32.9f, 33.7001f, 36.5f, 30.1001f, 36.5f, 25.7001f)
                verticalLineTo(21.8001f)
                curveTo(36.1f, 21.6001f, 35.5f, 21.1001f, 34.7001f, 20.1001f)
                curveTo(29.4001f, 22.6001f, 23.8f, 21.2001f, 21.2f, 20.1001f)
                curveTo(20.6f, 20.9001f, 19.9f, 21.4001f, 19.3f, 21.8001f)
                verticalLineTo(25.7001f)
                curveTo(19.3f, 30.1001f, 22.9f, 33.7001f, 27.3f, 33.7001f)
                close()
                // A smaller closed subpath; its final lineTo lands on its own start point before
                // close.
                moveTo(24.8f, 38.9001f)
                curveTo(24.4f, 38.7001f, 23.8f, 38.3001f, 23.2f, 37.8001f)
                curveTo(22.7f, 37.9001f, 22.6f, 38.0001f, 22.4f, 38.2001f)
                curveTo(22.5f, 38.7001f, 22.8f, 39.2001f, 23.1f, 40.1001f)
                lineTo(24.8f, 38.9001f)
                close()
                moveTo(31.4f, 36.6001f)
                curveTo(31.2f, 36.1001f, 31.0f, 35.6001f, 31.0f, 35.1001f)
                curveTo(30.2001f, 35.3001f, 29.3f, 35.5001f, 28.5f, 35.5001f)
                horizontalLineTo(27.3f)
                curveTo(26.5f, 35.5001f, 25.6f, 35.4001f, 24.8f, 35.1001f)
                curveTo(24.7f, 35.6001f, 24.6f, 36.1001f, 24.3f, 36.6001f)
                curveTo(24.7f, 36.8001f, 25.0f, 37.1001f, 25.3f, 37.3001f)
                lineTo(27.7001f, 38.9001f)
                curveTo(27.9001f, 39.0001f, 28.1f, 39.0001f, 28.2001f, 38.9001f)
                lineTo(31.4f, 36.6001f)
                close()
                // The first curve here has its first control point at the start y and its second
                // equal to its end point, so it bends only slightly.
                moveTo(33.5f, 38.2001f)
                curveTo(33.4f, 38.2001f, 32.7001f, 37.8001f, 32.7001f, 37.8001f)
                curveTo(32.1f, 38.3001f, 31.5f, 38.6001f, 31.1f, 38.9001f)
                lineTo(32.8f, 40.0001f)
                curveTo(33.1f, 39.0001f, 33.2001f, 38.8001f, 33.5f, 38.2001f)
                close()
                moveTo(28.0f, 31.8001f)
                curveTo(26.2f, 31.8001f, 24.8f, 30.3001f, 24.8f, 28.6001f)
                verticalLineTo(28.5001f)
                curveTo(24.8f, 28.1001f, 25.2f, 27.8001f, 25.6f, 27.8001f)
                // The two horizontal moves, 25.6 to 28.0 and then 28.0 to 30.4, form one straight
                // edge split at x 28.0.
                horizontalLineTo(28.0f)
                horizontalLineTo(30.4f)
                curveTo(30.8f, 27.8001f, 31.1f, 28.0001f, 31.1f, 28.6001f)
                curveTo(31.2f, 30.3001f, 29.7001f, 31.6001f, 28.0f, 31.8001f)
                close()
                moveTo(28.0f, 30.1001f)
                curveTo(28.6f, 30.1001f, 29.1f, 29.7001f, 29.3f, 29.3001f)
                // Same split straight edge as above, from 29.3 to 28.0 and then to 26.7, before
                // the curve closes back to (28.0, 30.1001).
                horizontalLineTo(28.0f)
                horizontalLineTo(26.7f)
                curveTo(26.9f, 29.7001f, 27.4f, 30.1001f, 28.0f, 30.1001f)
                close()
            }
        }.build()
        // Returns the vector stored just above, so this first call and later calls hand out the
        // same stored instance.
        return cachedCustomer!!
    }
