/*
 * Builds a 48 by 48 vector icon on first use and caches it, exposing it as an extension property
 * on AriIcons.Symbols. The getter checks a file-private cache. Only when the cache is empty does
 * it run ImageVector.Builder with one black-filled path made of several closed subpaths, then it
 * stores the result and returns it. Later reads that find the cache set return that same
 * ImageVector instance without rebuilding it.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Symbols.MakeMoney: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the builder is
        // skipped.
        if (makeMoneyCache != null) {
            // The !! is required because Kotlin does not smart-cast a mutable top-level property
            // after a null check.
            return makeMoneyCache!!
        }
        // Viewport and default size are both 48, so one path unit is 1 dp at the default size.
        // Drawn at 24 dp instead, the x coordinate 33.6 lands at 16.8 dp.
        makeMoneyCache = ImageVector.Builder(
            name = "Symbol.MakeMoney",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Only the fill is painted because stroke is null, so the stroke settings below have
            // no visible effect. DefaultFillType is the nonzero rule, so where subpaths nest,
            // their winding directions decide which areas are filled.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Every command uses absolute coordinates. curveTo takes two control points and
                // then the end point. This first subpath is the outermost outline and returns to
                // (33.6, 24) at close.
                moveTo(33.6f, 23.9999f)
                curveTo(31.1f, 23.9999f, 28.9f, 25.0999f, 27.3f, 26.7999f)
                lineTo(21.1f, 15.9999f)
                lineTo(24.1f, 11.0999f)
                curveTo(25.2f, 9.2999f, 23.9f, 6.8999f, 21.7f, 6.8999f)
                horizontalLineTo(14.6f)
                curveTo(12.5f, 6.8999f, 11.1f, 9.1999f, 12.2f, 11.0999f)
                lineTo(14.1f, 14.2999f)
                lineTo(10.7f, 11.9999f)
                curveTo(10.1f, 11.5999f, 8.9f, 11.1999f, 7.9f, 11.5999f)
                curveTo(7.4f, 11.7999f, 6.8f, 12.1999f, 6.5f, 13.1999f)
                curveTo(6.4f, 13.4999f, 6.2f, 14.6999f, 6.9f, 15.6999f)
                curveTo(7.4f, 16.2999f, 8.2f, 16.6999f, 9.3f, 16.6999f)
                // All four steps stay on y 16.7 and move right, so together they form one straight
                // edge from x 9.3 to 14.7.
                horizontalLineTo(9.4f)
                horizontalLineTo(9.7f)
                horizontalLineTo(9.8f)
                horizontalLineTo(14.7f)
                lineTo(6.6f, 30.9999f)
                curveTo(4.0f, 35.4999f, 7.3f, 41.0999f, 12.5f, 41.0999f)
                horizontalLineTo(23.1f)
                curveTo(24.4f, 41.0999f, 25.8f, 40.7999f, 26.8f, 39.7999f)
                curveTo(27.2f, 39.3999f, 27.6f, 38.9999f, 27.9f, 38.4999f)
                curveTo(29.4f, 39.9999f, 31.5f, 40.8999f, 33.8f, 40.8999f)
                curveTo(38.5f, 40.8999f, 42.3f, 37.0999f, 42.3f, 32.3999f)
                curveTo(42.3f, 27.6999f, 38.3f, 23.9999f, 33.6f, 23.9999f)
                close()
                // Each moveTo starts a new subpath, and close() draws a straight edge back to that
                // subpath's own start.
                moveTo(9.4f, 15.1999f)
                curveTo(8.9f, 15.1999f, 8.4f, 15.0999f, 8.1f, 14.6999f)
                curveTo(7.9f, 14.3999f, 7.9f, 13.9999f, 8.0f, 13.6999f)
                curveTo(8.1f, 13.2999f, 8.4f, 13.1999f, 8.5f, 13.0999f)
                curveTo(8.9f, 12.8999f, 9.5f, 13.0999f, 9.9f, 13.2999f)
                lineTo(12.9f, 15.1999f)
                horizontalLineTo(9.4f)
                close()
                moveTo(13.5f, 10.2999f)
                curveTo(13.0f, 9.4999f, 13.6f, 8.3999f, 14.6f, 8.3999f)
                horizontalLineTo(21.7f)
                curveTo(22.7f, 8.3999f, 23.3f, 9.4999f, 22.8f, 10.2999f)
                lineTo(19.9f, 15.1999f)
                horizontalLineTo(16.6f)
                lineTo(13.5f, 10.2999f)
                close()
                moveTo(25.6f, 38.6999f)
                curveTo(24.9f, 39.2999f, 24.0f, 39.5999f, 22.9f, 39.5999f)
                horizontalLineTo(12.4f)
                curveTo(8.4f, 39.5999f, 5.8f, 35.1999f, 7.8f, 31.6999f)
                lineTo(16.4f, 16.6999f)
                horizontalLineTo(19.7f)
                lineTo(26.4f, 27.9999f)
                curveTo(25.6f, 29.2999f, 25.2f, 30.7999f, 25.2f, 32.3999f)
                curveTo(25.2f, 34.1999f, 25.8f, 35.8999f, 26.7f, 37.2999f)
                curveTo(26.6f, 37.6999f, 26.2f, 38.1999f, 25.6f, 38.6999f)
                close()
                // This loop and the next two share the center (33.7, 32.5), with radii 7, 5 and
                // 3.5, and each is traced as four quarter curves. The 7 and 3.5 loops run one way
                // and the 5 loop the other, so under the nonzero rule each inner loop cancels the
                // winding its enclosing loop added.
                moveTo(33.7f, 39.4999f)
                curveTo(29.9f, 39.4999f, 26.7f, 36.3999f, 26.7f, 32.4999f)
                curveTo(26.7f, 28.5999f, 29.8f, 25.4999f, 33.7f, 25.4999f)
                curveTo(37.6f, 25.4999f, 40.7f, 28.5999f, 40.7f, 32.4999f)
                curveTo(40.7f, 36.3999f, 37.6f, 39.4999f, 33.7f, 39.4999f)
                close()
                moveTo(33.7f, 27.4999f)
                curveTo(30.9f, 27.4999f, 28.7f, 29.6999f, 28.7f, 32.4999f)
                curveTo(28.7f, 35.2999f, 30.9f, 37.4999f, 33.7f, 37.4999f)
                curveTo(36.5f, 37.4999f, 38.7f, 35.2999f, 38.7f, 32.4999f)
                curveTo(38.7f, 29.6999f, 36.5f, 27.4999f, 33.7f, 27.4999f)
                close()
                moveTo(33.7f, 35.9999f)
                curveTo(31.8f, 35.9999f, 30.2f, 34.3999f, 30.2f, 32.4999f)
                curveTo(30.2f, 30.5999f, 31.8f, 28.9999f, 33.7f, 28.9999f)
                curveTo(35.6f, 28.9999f, 37.2f, 30.5999f, 37.2f, 32.4999f)
                curveTo(37.2f, 34.3999f, 35.7f, 35.9999f, 33.7f, 35.9999f)
                close()
                // This closed outline peaks at (37.1, 11.7), widens to a base near y 14.9, and has
                // a stem between x 36.4 and 38.0 that reaches down to about y 20.5.
                moveTo(35.1f, 14.8999f)
                curveTo(34.8f, 14.5999f, 34.7f, 14.0999f, 35.0f, 13.7999f)
                lineTo(36.5f, 11.9999f)
                curveTo(36.7f, 11.7999f, 36.9f, 11.6999f, 37.1f, 11.6999f)
                curveTo(37.3f, 11.6999f, 37.6f, 11.7999f, 37.7f, 11.9999f)
                lineTo(39.3f, 13.7999f)
                curveTo(39.6f, 14.1999f, 39.5f, 14.5999f, 39.2f, 14.8999f)
                curveTo(38.8f, 15.1999f, 38.4f, 15.0999f, 38.1f, 14.7999f)
                lineTo(38.0f, 14.5999f)
                verticalLineTo(19.6999f)
                curveTo(38.0f, 20.1999f, 37.7f, 20.4999f, 37.2f, 20.4999f)
                curveTo(36.7f, 20.4999f, 36.4f, 20.0999f, 36.4f, 19.6999f)
                verticalLineTo(14.5999f)
                lineTo(36.2f, 14.7999f)
                curveTo(35.9f, 15.0999f, 35.4f, 15.1999f, 35.1f, 14.8999f)
                close()
                // This is nearly the same outline moved 6.7 left and 2.5 down, with its peak at
                // (30.4, 14.2) and its stem between x 29.7 and 31.3.
                moveTo(28.4f, 17.3999f)
                curveTo(28.1f, 17.0999f, 28.0f, 16.5999f, 28.3f, 16.2999f)
                lineTo(29.8f, 14.4999f)
                curveTo(30.0f, 14.2999f, 30.2f, 14.1999f, 30.4f, 14.1999f)
                curveTo(30.6f, 14.1999f, 30.9f, 14.2999f, 31.0f, 14.4999f)
                lineTo(32.6f, 16.2999f)
                curveTo(32.9f, 16.6999f, 32.8f, 17.0999f, 32.5f, 17.3999f)
                curveTo(32.1f, 17.6999f, 31.7f, 17.5999f, 31.4f, 17.2999f)
                lineTo(31.3f, 17.0999f)
                verticalLineTo(22.1999f)
                curveTo(31.3f, 22.6999f, 31.0f, 22.9999f, 30.5f, 22.9999f)
                curveTo(30.0f, 22.9999f, 29.7f, 22.5999f, 29.7f, 22.1999f)
                verticalLineTo(16.9999f)
                lineTo(29.5f, 17.2999f)
                curveTo(29.2f, 17.5999f, 28.7f, 17.6999f, 28.4f, 17.3999f)
                close()
            }
        }.build()

        // The vector was stored just above, so this !! cannot fail on the building path.
        return makeMoneyCache!!
    }

/**
 * File-private store read and written only by the getter above. It starts null and nothing in this
 * file clears it.
 */
private var makeMoneyCache: ImageVector? = null
