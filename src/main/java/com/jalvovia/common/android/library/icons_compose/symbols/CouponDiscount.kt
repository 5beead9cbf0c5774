/*
 * Builds a 48 by 48 vector icon on first read and caches it, exposed as an extension property on
 * AriIcons.Symbols. The getter checks the file-private field, returns it if set, and otherwise
 * builds an ImageVector from one filled path, stores it through also and returns it. The path
 * holds several closed contours whose directions alternate, so the default nonzero fill turns the
 * nested ones into rims and holes.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Every read after the first returns the same cached instance instead of building the path again.
 */
public val AriIcons.Symbols.CouponDiscount: ImageVector
    get() {
        // Copying the field into a local allows a smart cast to a non-null ImageVector, which the
        // compiler does not allow on a mutable top-level var.
        val currentCache = _couponDiscount
        if (currentCache != null) {
            return currentCache
        }
        // The viewport matches the default size, so one path unit is one dp at default size; for
        // example, the outline from x 4.8 to 43.2 spans 38.4 dp.
        return ImageVector.Builder(
            name = "Symbol.CouponDiscount",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // No stroke brush is passed, so these stroke settings draw nothing and the shape comes
            // entirely from the fill.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            ) {
                // These two rounded bars, at x 15.6 to 17.2 and y 19.0 to 23.2 and y 25.0 to 29.2,
                // are the middle dashes of a vertical dashed column.
                moveTo(17.2f, 19.8f)
                verticalLineTo(22.4f)
                curveTo(17.2f, 22.9f, 16.9f, 23.2f, 16.4f, 23.2f)
                curveTo(15.9f, 23.2f, 15.6f, 22.8f, 15.6f, 22.4f)
                verticalLineTo(19.8f)
                curveTo(15.6f, 19.3f, 16.0f, 19.0f, 16.4f, 19.0f)
                curveTo(16.8f, 19.0f, 17.1f, 19.3f, 17.2f, 19.8f)
                close()
                moveTo(16.4f, 25.0f)
                curveTo(16.0f, 25.0f, 15.6f, 25.3f, 15.6f, 25.8f)
                verticalLineTo(28.4f)
                curveTo(15.6f, 28.8f, 15.9f, 29.2f, 16.4f, 29.2f)
                curveTo(16.9f, 29.2f, 17.2f, 28.9f, 17.2f, 28.4f)
                verticalLineTo(25.8f)
                curveTo(17.1f, 25.3f, 16.8f, 25.0f, 16.4f, 25.0f)
                close()
                // The outer ticket outline runs clockwise on screen. Its corner radius is about
                // 3.8 (8.6 minus 4.8), and a notch centred at y 24 bites in to x 9.4 and x 38.6
                // between y 20.9 and 27.1.
                moveTo(38.6f, 24.0f)
                curveTo(38.6f, 25.7f, 40.0f, 27.1f, 41.7001f, 27.1f)
                curveTo(42.5f, 27.1f, 43.2001f, 27.8f, 43.2001f, 28.6f)
                verticalLineTo(34.8f)
                curveTo(43.2001f, 36.9f, 41.5f, 38.6f, 39.4001f, 38.6f)
                horizontalLineTo(8.6f)
                curveTo(6.5001f, 38.6f, 4.8f, 36.9f, 4.8f, 34.8f)
                verticalLineTo(28.6f)
                curveTo(4.8f, 27.8f, 5.5001f, 27.1f, 6.3f, 27.1f)
                curveTo(8.0f, 27.1f, 9.4001f, 25.7f, 9.4001f, 24.0f)
                curveTo(9.4001f, 22.3f, 8.0f, 20.9f, 6.3f, 20.9f)
                curveTo(5.5001f, 20.9f, 4.8f, 20.2f, 4.8f, 19.4f)
                verticalLineTo(13.2f)
                curveTo(4.8f, 11.1f, 6.5001f, 9.4f, 8.6f, 9.4f)
                horizontalLineTo(39.4001f)
                curveTo(41.5f, 9.4f, 43.2001f, 11.1f, 43.2001f, 13.2f)
                verticalLineTo(19.4f)
                curveTo(43.2001f, 20.2f, 42.5f, 20.9f, 41.7001f, 20.9f)
                curveTo(40.0f, 20.9f, 38.6f, 22.3f, 38.6f, 24.0f)
                close()
                // The same outline is inset by 1.5 (6.3 against 4.8) and runs counter-clockwise,
                // so nonzero filling cuts it out and leaves a 1.5-wide rim.
                moveTo(37.1f, 24.0f)
                curveTo(37.1f, 21.5f, 39.2001f, 19.4f, 41.7001f, 19.4f)
                verticalLineTo(13.2f)
                curveTo(41.7001f, 11.9f, 40.7001f, 10.9f, 39.4001f, 10.9f)
                horizontalLineTo(8.6f)
                curveTo(7.3f, 10.9f, 6.3f, 11.9f, 6.3f, 13.2f)
                verticalLineTo(19.4f)
                curveTo(8.8f, 19.4f, 10.9f, 21.5f, 10.9f, 24.0f)
                curveTo(10.9f, 26.5f, 8.8f, 28.6f, 6.3f, 28.6f)
                verticalLineTo(34.8f)
                curveTo(6.3f, 36.1f, 7.3f, 37.1f, 8.6f, 37.1f)
                horizontalLineTo(39.5f)
                curveTo(40.8f, 37.1f, 41.8f, 36.1f, 41.8f, 34.8f)
                verticalLineTo(28.6f)
                curveTo(39.2001f, 28.6f, 37.1f, 26.5f, 37.1f, 24.0f)
                close()
                // This is the diagonal slash, a rounded bar from about (21.7, 28.4) up to (29.5,
                // 18.3).
                moveTo(21.9f, 29.4f)
                curveTo(22.3f, 29.7f, 22.8f, 29.5f, 22.9f, 29.2f)
                lineTo(29.6f, 19.3f)
                curveTo(29.8f, 19.0f, 29.8f, 18.6f, 29.5f, 18.3f)
                curveTo(29.2001f, 18.1f, 28.6f, 18.2f, 28.4f, 18.5f)
                lineTo(21.7001f, 28.4f)
                curveTo(21.5f, 28.7f, 21.5f, 29.1f, 21.9f, 29.4f)
                close()
                // This ring has an outer circle of radius 2.8 around (29.8, 26.0), drawn
                // clockwise.
                moveTo(29.8f, 23.2f)
                curveTo(31.4f, 23.2f, 32.6f, 24.5f, 32.6f, 26.0f)
                curveTo(32.6f, 27.6f, 31.4f, 28.8f, 29.8f, 28.8f)
                curveTo(28.2f, 28.8f, 27.0f, 27.5f, 27.0f, 26.0f)
                curveTo(27.0f, 24.4f, 28.3f, 23.2f, 29.8f, 23.2f)
                close()
                // The inner circle has radius 1.4 and is drawn counter-clockwise, so it becomes
                // the hole of the ring.
                moveTo(28.4f, 26.0f)
                curveTo(28.4f, 26.8f, 29.0f, 27.4f, 29.8f, 27.4f)
                curveTo(30.6f, 27.4f, 31.2001f, 26.8f, 31.2001f, 26.0f)
                curveTo(31.2001f, 25.2f, 30.6f, 24.6f, 29.8f, 24.6f)
                curveTo(29.0f, 24.6f, 28.4f, 25.2f, 28.4f, 26.0f)
                close()
                // A further inset outline runs clockwise again, so it fills a second band inside
                // the rim. Its side notches curve in to about x 12.8 and x 35.4.
                moveTo(39.5f, 18.7f)
                curveTo(39.5f, 18.7f, 35.6001f, 19.6f, 35.4001f, 24.0f)
                curveTo(35.3001f, 25.5f, 36.0f, 28.8f, 39.6f, 29.2f)
                curveTo(39.9f, 29.2f, 40.2001f, 29.6f, 40.2001f, 30.0f)
                verticalLineTo(35.0f)
                curveTo(40.2001f, 35.5f, 39.8001f, 35.8f, 39.4001f, 35.8f)
                horizontalLineTo(9.3f)
                curveTo(8.8f, 35.8f, 8.5f, 35.4f, 8.5f, 35.0f)
                verticalLineTo(30.0f)
                curveTo(8.5f, 29.5f, 8.9001f, 29.2f, 9.3f, 29.2f)
                curveTo(10.5f, 29.2f, 12.8f, 28.1f, 12.8f, 24.0f)
                curveTo(12.8f, 22.6f, 12.2f, 18.9f, 9.2001f, 18.7f)
                curveTo(8.8f, 18.7f, 8.5f, 18.4f, 8.5f, 18.0f)
                verticalLineTo(13.1f)
                curveTo(8.5f, 12.6f, 8.8f, 12.3f, 9.2001f, 12.3f)
                horizontalLineTo(39.3f)
                curveTo(39.5f, 12.3f, 39.7001f, 12.4f, 39.8f, 12.5f)
                curveTo(39.9f, 12.6f, 40.0f, 12.8f, 40.0f, 13.0f)
                verticalLineTo(17.9f)
                curveTo(40.0f, 18.2f, 39.8f, 18.6f, 39.5f, 18.7f)
                close()
                // This innermost contour starts leftward along the top, so it is counter-clockwise
                // and becomes a hole. Its small tabs at x 15.5 to 17.2 reach down from the top and
                // up from the bottom, which extends the dashed column to the edges.
                moveTo(38.6f, 13.9f)
                horizontalLineTo(17.2f)
                verticalLineTo(16.4f)
                curveTo(17.2f, 16.9f, 16.9f, 17.2f, 16.4f, 17.2f)
                curveTo(15.9f, 17.2f, 15.6f, 16.8f, 15.6f, 16.4f)
                verticalLineTo(13.9f)
                horizontalLineTo(9.9001f)
                verticalLineTo(17.5f)
                curveTo(13.1f, 18.2f, 14.2f, 21.7f, 14.2f, 24.1f)
                curveTo(14.2f, 28.7f, 11.7f, 30.3f, 9.9001f, 30.7f)
                verticalLineTo(34.3f)
                horizontalLineTo(15.5f)
                verticalLineTo(31.7f)
                curveTo(15.5f, 31.2f, 15.8f, 30.9f, 16.3f, 30.9f)
                curveTo(16.8f, 30.9f, 17.1f, 31.3f, 17.1f, 31.7f)
                verticalLineTo(34.3f)
                horizontalLineTo(38.6f)
                verticalLineTo(30.7f)
                curveTo(35.7f, 30.0f, 34.0001f, 27.6f, 33.9001f, 24.2f)
                curveTo(34.0001f, 20.7f, 35.7f, 18.6f, 38.6f, 17.5f)
                verticalLineTo(13.9f)
                close()
                // This is the second ring, centred at (22.1, 21.4) with a radius of about 2.8 and
                // drawn clockwise.
                moveTo(19.3f, 21.4f)
                curveTo(19.3f, 19.8f, 20.6f, 18.6f, 22.1f, 18.6f)
                curveTo(23.6f, 18.6f, 24.8f, 19.8f, 24.9f, 21.4f)
                curveTo(24.9f, 23.0f, 23.7f, 24.2f, 22.1f, 24.2f)
                curveTo(20.5f, 24.2f, 19.3f, 22.9f, 19.3f, 21.4f)
                close()
                // The inner circle of radius about 1.4 runs the opposite way to form the hole.
                moveTo(20.7f, 21.3f)
                curveTo(20.7f, 22.1f, 21.3f, 22.7f, 22.1f, 22.7f)
                curveTo(22.8f, 22.7f, 23.4f, 22.1f, 23.5f, 21.3f)
                curveTo(23.5f, 20.5f, 22.9f, 19.9f, 22.1f, 19.9f)
                curveTo(21.3f, 19.9f, 20.7f, 20.5f, 20.7f, 21.3f)
                close()
            }
        }.build().also { _couponDiscount = it }
    }

/**
 * This field stays null until the property is first read; being private to the file, it is written
 * only by the getter above.
 */
private var _couponDiscount: ImageVector? = null
