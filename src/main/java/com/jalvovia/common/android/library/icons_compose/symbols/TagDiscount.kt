/*
 * Builds a 48 by 48 black vector icon once, caches it in a private file-level field and hands back
 * that same instance on every later read of the extension property. The drawing is a single path
 * made of many closed subpaths. It uses the NonZero fill rule, so a subpath traced in the opposite
 * direction to the shape around it becomes a gap. That is how the nested outlines, rings and bands
 * are cut out.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Symbols.TagDiscount: ImageVector
    get() {
        // Every read after the first returns the stored instance, so the path commands below run
        // only while the field is still null.
        if (_tagDiscount != null) {
            // The !! is required because Kotlin does not smart-cast a mutable top-level property
            // after a null check.
            return _tagDiscount!!
        }
        // Viewport and default size are both 48, so one path unit equals one dp at default size.
        // Drawn at 24.dp every coordinate halves, so the ring center (24, 30.1) lands at (12,
        // 15.05).
        _tagDiscount = Builder(name = "Symbol.TagDiscount", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Because stroke is null, the width, cap, join and miter values draw nothing, and only
            // the black fill is visible.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // The inner tag's outer edge runs from the right shoulder up to the peak near
                // (20.1, 11.4), down the left side and along the bottom. On screen that is
                // counterclockwise.
                moveTo(31.4f, 19.8f)
                lineTo(21.2f, 11.4f)
                curveTo(20.6f, 10.9f, 19.6f, 10.9f, 19.0f, 11.4f)
                lineTo(8.8f, 19.8f)
                curveTo(8.4f, 20.1f, 8.2f, 20.6f, 8.2f, 21.1f)
                verticalLineTo(36.0f)
                curveTo(8.2f, 37.0f, 9.0f, 37.8f, 10.0f, 37.8f)
                horizontalLineTo(30.2f)
                curveTo(31.2f, 37.8f, 32.0f, 37.0f, 32.0f, 36.0f)
                verticalLineTo(21.1f)
                curveTo(32.0f, 20.6f, 31.8f, 20.1f, 31.4f, 19.8f)
                close()
                // This subpath is traced the other way: bottom, left, peak, then right. The
                // winding sums to zero inside it, so the tag becomes an outline about 1.5 units
                // thick.
                moveTo(30.5f, 36.1f)
                curveTo(30.5f, 36.1f, 30.5f, 36.3f, 30.3f, 36.3f)
                horizontalLineTo(10.0f)
                curveTo(9.9f, 36.3f, 9.8f, 36.2f, 9.8f, 36.1f)
                verticalLineTo(21.1f)
                curveTo(9.8f, 21.0f, 9.8f, 21.0f, 9.9f, 20.9f)
                lineTo(19.9f, 12.5f)
                curveTo(19.9f, 12.5f, 20.0f, 12.4f, 20.1f, 12.4f)
                curveTo(20.2f, 12.4f, 20.2f, 12.4f, 20.3f, 12.5f)
                lineTo(30.4f, 21.0f)
                curveTo(30.5f, 21.0f, 30.5f, 21.1f, 30.5f, 21.2f)
                verticalLineTo(36.1f)
                close()
                // This loop has radius 3 around (24, 30.1) and runs top, left, bottom, right. The
                // loop at 57 has radius 1.6 around the same point and runs the opposite way, so
                // together they draw a ring.
                moveTo(24.0f, 27.1f)
                curveTo(22.3f, 27.1f, 21.0f, 28.4f, 21.0f, 30.1f)
                curveTo(21.0f, 31.8f, 22.3f, 33.1f, 24.0f, 33.1f)
                curveTo(25.7f, 33.1f, 27.0f, 31.8f, 27.0f, 30.1f)
                curveTo(27.0f, 28.4f, 25.6f, 27.1f, 24.0f, 27.1f)
                close()
                moveTo(24.0f, 31.7f)
                curveTo(23.1f, 31.7f, 22.4f, 31.0f, 22.4f, 30.1f)
                curveTo(22.4f, 29.2f, 23.1f, 28.5f, 24.0f, 28.5f)
                curveTo(24.9f, 28.5f, 25.6f, 29.2f, 25.6f, 30.1f)
                curveTo(25.6f, 31.0f, 24.8f, 31.7f, 24.0f, 31.7f)
                close()
                // This is the largest outline, spanning x 5 to 42.8 and y 7.4 to 40.8, and it runs
                // counterclockwise like the one at 26.
                moveTo(42.8f, 29.3f)
                lineTo(36.9f, 12.6f)
                curveTo(36.6f, 11.7f, 35.9f, 11.1f, 35.0f, 10.8f)
                lineTo(21.0f, 7.4f)
                curveTo(20.1f, 7.0f, 19.0f, 7.1f, 18.1f, 7.7f)
                lineTo(6.0f, 17.4f)
                curveTo(5.3f, 17.9f, 5.0f, 18.7f, 5.0f, 19.5f)
                verticalLineTo(38.0f)
                curveTo(5.0f, 39.5f, 6.2f, 40.8f, 7.8f, 40.8f)
                horizontalLineTo(32.0f)
                curveTo(33.5f, 40.8f, 34.8f, 39.6f, 34.8f, 38.0f)
                verticalLineTo(35.6f)
                lineTo(41.5f, 32.6f)
                curveTo(42.7f, 32.1f, 43.3f, 30.6f, 42.8f, 29.3f)
                close()
                // This clockwise hole sits inside the outline above. The tag at 26 lies entirely
                // within it (x 8.2 to 32 inside 6.6 to 33.4), so the winding returns to one there
                // and that tag is filled as a separate band.
                moveTo(32.4f, 39.3f)
                horizontalLineTo(7.8f)
                curveTo(7.1f, 39.3f, 6.6f, 38.7f, 6.6f, 38.1f)
                verticalLineTo(19.6f)
                curveTo(6.6f, 19.2f, 6.8f, 18.9f, 7.1f, 18.6f)
                lineTo(19.2f, 8.9f)
                curveTo(20.0f, 8.3f, 20.7f, 8.9f, 20.8f, 8.9f)
                lineTo(32.9f, 18.6f)
                curveTo(33.2f, 18.8f, 33.4f, 19.2f, 33.4f, 19.6f)
                verticalLineTo(38.1f)
                curveTo(33.4f, 38.1f, 33.5f, 39.3f, 32.4f, 39.3f)
                close()
                // This three-point triangle lies in the filled band between 63 and 78 and turns
                // clockwise, so it cuts a small gap out of that band.
                moveTo(29.6f, 14.2f)
                lineTo(31.9f, 14.8f)
                curveTo(32.3f, 14.9f, 32.6f, 15.2f, 32.8f, 15.6f)
                lineTo(33.4f, 17.3f)
                lineTo(29.6f, 14.2f)
                close()
                moveTo(34.7f, 30.5f)
                verticalLineTo(20.7f)
                lineTo(37.4f, 28.1f)
                curveTo(37.6f, 28.7f, 37.3f, 29.4f, 36.7f, 29.7f)
                lineTo(34.7f, 30.5f)
                close()
                moveTo(40.8f, 31.4f)
                lineTo(34.8f, 34.1f)
                verticalLineTo(32.1f)
                curveTo(34.9f, 32.1f, 35.0f, 32.1f, 35.1f, 32.0f)
                lineTo(37.4f, 31.0f)
                curveTo(38.8f, 30.4f, 39.4f, 28.9f, 38.9f, 27.5f)
                lineTo(34.2f, 15.0f)
                curveTo(33.9f, 14.1f, 33.2f, 13.5f, 32.3f, 13.3f)
                lineTo(26.9f, 12.0f)
                curveTo(26.9f, 12.0f, 26.9f, 12.0f, 26.8f, 12.0f)
                lineTo(23.9f, 9.7f)
                lineTo(34.5f, 12.3f)
                curveTo(34.9f, 12.4f, 35.2f, 12.7f, 35.4f, 13.1f)
                lineTo(41.3f, 29.8f)
                curveTo(41.6f, 30.4f, 41.4f, 31.1f, 40.8f, 31.4f)
                close()
                // This uses the same ring construction as 51, centered at (15.7, 24.9): outer
                // radius 3, and inner radius 1.6 from 124 wound the opposite way.
                moveTo(18.7f, 24.9f)
                curveTo(18.7f, 23.2f, 17.4f, 21.9f, 15.7f, 21.9f)
                curveTo(14.0f, 21.9f, 12.7f, 23.2f, 12.7f, 24.9f)
                curveTo(12.7f, 26.6f, 14.0f, 27.9f, 15.7f, 27.9f)
                curveTo(17.4f, 27.9f, 18.7f, 26.6f, 18.7f, 24.9f)
                close()
                moveTo(14.1f, 24.9f)
                curveTo(14.1f, 24.0f, 14.8f, 23.3f, 15.7f, 23.3f)
                curveTo(16.6f, 23.3f, 17.3f, 24.0f, 17.3f, 24.9f)
                curveTo(17.3f, 25.8f, 16.6f, 26.5f, 15.7f, 26.5f)
                curveTo(14.8f, 26.5f, 14.1f, 25.8f, 14.1f, 24.9f)
                close()
                // This ring is centered at (20.1, 16.8), with outer radius 1.9 and an
                // opposite-wound inner radius of 0.4 from 136.
                moveTo(20.1f, 18.7f)
                curveTo(21.1f, 18.7f, 22.0f, 17.9f, 22.0f, 16.8f)
                curveTo(22.0f, 15.7f, 21.2f, 14.9f, 20.1f, 14.9f)
                curveTo(19.1f, 14.9f, 18.2f, 15.7f, 18.2f, 16.8f)
                curveTo(18.2f, 17.9f, 19.1f, 18.7f, 20.1f, 18.7f)
                close()
                moveTo(20.1f, 16.4f)
                curveTo(20.3f, 16.4f, 20.5f, 16.6f, 20.5f, 16.8f)
                curveTo(20.5f, 17.0f, 20.3f, 17.2f, 20.1f, 17.2f)
                curveTo(19.9f, 17.2f, 19.7f, 17.0f, 19.7f, 16.8f)
                curveTo(19.7f, 16.6f, 19.9f, 16.4f, 20.1f, 16.4f)
                close()
                // This thin slanted bar runs from about (24, 22.4) to (15.2, 33) with rounded
                // ends. It sits where the winding is zero, so its own direction makes it filled.
                moveTo(24.0f, 22.4f)
                lineTo(16.4f, 33.8f)
                curveTo(16.3f, 34.0f, 16.0f, 34.1f, 15.8f, 34.1f)
                curveTo(15.7f, 34.1f, 15.5f, 34.1f, 15.4f, 34.0f)
                curveTo(15.1f, 33.8f, 15.0f, 33.3f, 15.2f, 33.0f)
                lineTo(22.8f, 21.6f)
                curveTo(23.0f, 21.3f, 23.5f, 21.2f, 23.8f, 21.4f)
                curveTo(24.2f, 21.6f, 24.3f, 22.0f, 24.0f, 22.4f)
                close()
            }
        }.build()
        return _tagDiscount!!
    }

/**
 * Holds the built icon for the getter above; it is null until the first read and nothing in this
 * file resets it.
 */
private var _tagDiscount: ImageVector? = null
