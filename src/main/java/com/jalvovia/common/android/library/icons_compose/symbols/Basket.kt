/*
 * Defines the Basket icon as an extension property on AriIcons.Symbols. The first read builds one
 * filled ImageVector and stores it in a private file-level variable, and every later read returns
 * that same instance. All contours go through a single PathBuilder into one path, so they share
 * one black fill, the default non-zero fill rule and no stroke. An inner contour therefore shows
 * as a cutout only where its winding runs opposite to the shape around it.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built vector. It is null until the getter first runs and nothing here resets it, so
 * the path data is assembled at most once per process unless two first reads overlap.
 */
private var cachedBasket: ImageVector? = null

public val AriIcons.Symbols.Basket: ImageVector
    get() {
        // The !! is needed because a mutable top-level var cannot be smart-cast after a null
        // check. When the cache is set, the whole builder below is skipped.
        if (cachedBasket != null) return cachedBasket!!

        // A 48f viewport at a 48.dp default size maps one path unit to one dp. Drawn at 24.dp,
        // each unit becomes 0.5dp, so the start point (40.5, 15.9) lands at (20.25, 7.95).
        cachedBasket = ImageVector.Builder(
            name = "Symbol.Basket",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).addPath(
            pathData = PathBuilder().apply {
                // Outer silhouette. It spans x 4.7 to 43.2 and y 8.1 to 39.6, and the two rounded
                // notches between x 19.0 and 28.8 are the only parts that rise above the rim line
                // at y 15.9.
                moveTo(40.5f, 15.9f)
                horizontalLineTo(35.7f)
                lineTo(28.7999f, 9.0f)
                curveTo(27.9f, 8.0999f, 26.5f, 8.0999f, 25.6f, 9.0f)
                curveTo(24.7f, 9.9f, 24.7f, 11.3f, 25.6f, 12.2f)
                lineTo(29.2999f, 15.9f)
                horizontalLineTo(18.5f)
                lineTo(22.2f, 12.2f)
                curveTo(23.1f, 11.3f, 23.1f, 9.9f, 22.2f, 9.0f)
                curveTo(21.3f, 8.0999f, 20.0f, 8.0999f, 19.0f, 9.0f)
                lineTo(12.0f, 15.9f)
                horizontalLineTo(7.4999f)
                curveTo(5.9999f, 15.9f, 4.7f, 17.1f, 4.7f, 18.7f)
                verticalLineTo(20.4f)
                curveTo(4.7f, 21.7f, 5.5999f, 22.8f, 6.9f, 23.1f)
                lineTo(10.5f, 37.5f)
                curveTo(10.8f, 38.7f, 11.9f, 39.5999f, 13.2f, 39.5999f)
                horizontalLineTo(34.7f)
                curveTo(36.0f, 39.5999f, 37.1f, 38.7f, 37.4f, 37.5f)
                lineTo(41.0f, 23.0f)
                curveTo(42.2999f, 22.7f, 43.2f, 21.6f, 43.2f, 20.3f)
                verticalLineTo(18.6f)
                curveTo(43.2f, 17.1f, 42.0f, 15.9f, 40.5f, 15.9f)
                close()
                // Slanted rounded bar from about (26.7, 10.0) down to (35.1, 18.4). Each end is
                // capped by two curves whose control points sit 0.3 units past the corner, giving
                // a half-round tip.
                moveTo(26.7f, 11.1f)
                curveTo(26.4f, 10.8f, 26.4f, 10.3f, 26.7f, 10.0f)
                curveTo(27.0f, 9.7f, 27.5f, 9.7f, 27.7999f, 10.0f)
                lineTo(35.0999f, 17.3f)
                curveTo(35.3999f, 17.6f, 35.3999f, 18.1f, 35.0999f, 18.4f)
                curveTo(34.7999f, 18.7f, 34.2999f, 18.7f, 34.0f, 18.4f)
                lineTo(26.7f, 11.1f)
                close()
                // Mirror of the previous bar on the left side, running from (20.0, 10.0) down to
                // (12.9, 18.4).
                moveTo(12.8f, 17.3f)
                lineTo(20.0f, 10.0f)
                curveTo(20.2f, 9.7999f, 20.4f, 9.7999f, 20.6f, 9.7999f)
                curveTo(20.8f, 9.7999f, 21.0f, 9.9f, 21.2f, 10.0f)
                curveTo(21.5f, 10.3f, 21.5f, 10.8f, 21.2f, 11.1f)
                lineTo(14.0f, 18.4f)
                curveTo(13.7f, 18.7f, 13.2f, 18.7f, 12.9f, 18.4f)
                curveTo(12.5f, 18.1f, 12.5f, 17.6f, 12.8f, 17.3f)
                close()

                // Basket body
                moveTo(36.0f, 37.0999f)
                // The sides run from y 23.1 down to 37.1 and narrow from x 8.5–39.5 at the top to
                // 12.0–36.0 at the bottom, with only the lower corners rounded.
                curveTo(36.0f, 37.6999f, 35.5f, 38.0f, 34.7999f, 38.0f)
                horizontalLineTo(13.2f)
                curveTo(12.6f, 38.0f, 12.1f, 37.5999f, 12.0f, 37.0999f)
                lineTo(8.5f, 23.1f)
                horizontalLineTo(39.5f)
                lineTo(36.0f, 37.0999f)
                close()

                // Basket opening
                moveTo(41.7f, 20.3f)
                // Band from y 17.4 to 21.5. The two dips over x 11.0–16.9 and 30.6–36.5 bend down
                // to y 20.2, tracing around the lower tips of the two slanted bars.
                curveTo(41.7f, 21.0f, 41.2999f, 21.5f, 40.7f, 21.5f)
                horizontalLineTo(7.7f)
                curveTo(6.9999f, 21.5f, 6.4999f, 20.9f, 6.4999f, 20.3f)
                verticalLineTo(18.6f)
                curveTo(6.4999f, 17.9f, 7.0999f, 17.4f, 7.7f, 17.4f)
                horizontalLineTo(11.0f)
                curveTo(10.8f, 18.1f, 11.0f, 18.9f, 11.6f, 19.5f)
                curveTo(12.0f, 19.9f, 12.6f, 20.2f, 13.2f, 20.2f)
                curveTo(13.8f, 20.2f, 14.4f, 20.0f, 14.8f, 19.5f)
                lineTo(16.9f, 17.4f)
                horizontalLineTo(30.6f)
                lineTo(32.7f, 19.5f)
                curveTo(33.1f, 19.9f, 33.6999f, 20.2f, 34.2999f, 20.2f)
                curveTo(34.9f, 20.2f, 35.5f, 20.0f, 35.9f, 19.5f)
                curveTo(36.5f, 18.9f, 36.7f, 18.1f, 36.5f, 17.4f)
                horizontalLineTo(40.4f)
                curveTo(41.1f, 17.4f, 41.5999f, 18.0f, 41.5999f, 18.6f)
                verticalLineTo(20.3f)
                horizontalLineTo(41.7f)
                close()

                // Vertical stripes
                moveTo(13.5f, 26.4f)
                // Four bars between y 25.4 and 36.0. The outer two lean inward (x 13.5→16.5 on the
                // left, 34.3→31.3 on the right), and the middle two are upright at x 20.3–21.9 and
                // 26.0–27.6, each 1.6 units wide.
                curveTo(13.4f, 26.0f, 13.7f, 25.6f, 14.1f, 25.5f)
                curveTo(14.5f, 25.4f, 14.9f, 25.7f, 14.9f, 26.1f)
                lineTo(16.5f, 35.0f)
                curveTo(16.6f, 35.4f, 16.3f, 35.8f, 15.9f, 35.9f)
                horizontalLineTo(15.8f)
                curveTo(15.5f, 35.9f, 15.2f, 35.6999f, 15.1f, 35.2999f)
                lineTo(13.5f, 26.4f)
                close()
                moveTo(31.2999f, 35.0f)
                lineTo(32.9f, 26.1f)
                curveTo(33.0f, 25.7f, 33.4f, 25.4f, 33.7999f, 25.5f)
                curveTo(34.1999f, 25.6f, 34.5f, 25.9f, 34.2999f, 26.4f)
                lineTo(32.7f, 35.2999f)
                curveTo(32.7f, 35.5999f, 32.4f, 35.9f, 32.0f, 35.9f)
                horizontalLineTo(31.9f)
                curveTo(31.5f, 35.8f, 31.1999f, 35.4f, 31.2999f, 35.0f)
                close()
                moveTo(20.3f, 35.2f)
                verticalLineTo(26.2999f)
                curveTo(20.3f, 25.7999f, 20.7f, 25.5f, 21.1f, 25.5f)
                curveTo(21.6f, 25.5f, 21.9f, 25.7999f, 21.9f, 26.2999f)
                verticalLineTo(35.2f)
                curveTo(21.9f, 35.7f, 21.6f, 36.0f, 21.1f, 36.0f)
                curveTo(20.6f, 36.0f, 20.3f, 35.6f, 20.3f, 35.2f)
                close()
                moveTo(26.0f, 35.2f)
                verticalLineTo(26.2999f)
                curveTo(26.0f, 25.7999f, 26.4f, 25.5f, 26.7999f, 25.5f)
                curveTo(27.1999f, 25.5f, 27.6f, 25.7999f, 27.6f, 26.2999f)
                verticalLineTo(35.2f)
                curveTo(27.6f, 35.7f, 27.2999f, 36.0f, 26.7999f, 36.0f)
                curveTo(26.2999f, 36.0f, 26.0f, 35.6f, 26.0f, 35.2f)
                close()
            }.nodes,
            pathFillType = DefaultFillType,
            name = "",
            fill = SolidColor(Color.Black),
            fillAlpha = 1.0f,
            stroke = null,
            strokeAlpha = 1.0f,
            strokeLineWidth = 1.0f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1.0f
        ).build()

        // Reached only right after the assignment above, so the cache is non-null here.
        return cachedBasket!!
    }
