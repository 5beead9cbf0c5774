/*
 * Builds a 48 by 48 black icon as a Compose ImageVector and caches it in a private top-level
 * property, so the path data is turned into a vector only on the first read. The getter checks the
 * cache, builds one filled path from several closed subpaths when the cache is empty, stores the
 * result and returns it. Some subpaths are drawn in the opposite direction to the contour around
 * them, so the default non-zero fill rule leaves them as holes. That is how the two rings and the
 * hollows in the lower outline appear.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The property is an extension on AriIcons.Symbols, so callers reach it as a member of that nested
 * object while the cached value stays private to this file.
 */
public val AriIcons.Symbols.CoinHand: ImageVector
    get() {
        // Once the vector has been built, every later read returns the same ImageVector instance
        // and does not run the path commands again.
        if (_coinHand != null) {
            return _coinHand!!
        }
        // The viewport is 48 by 48 units and the default size is 48 by 48 dp, so at default size
        // one path unit is one dp.
        _coinHand = Builder(
            name = "Symbol.CoinHand", defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f,
        ).apply {
            // Only the fill brush is given, so every closed subpath below is painted solid black.
            // The stroke settings are passed as plain values, and no stroke brush is set.
            path(
                fill = SolidColor(Color.Black), strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                Bevel, strokeLineMiter = 1.0f,
            ) {
                // This small rounded rectangle spans x 13.3 to 15.4 and y 42.4 to 44.5, with
                // corners of about 0.7 units.
                moveTo(13.3f, 43.7999f)
                verticalLineTo(43.0999f)
                curveTo(13.3f, 42.6999f, 13.6f, 42.3999f, 14.0f, 42.3999f)
                horizontalLineTo(14.7f)
                curveTo(15.1f, 42.3999f, 15.4f, 42.5999f, 15.4f, 43.0999f)
                verticalLineTo(43.7999f)
                curveTo(15.4f, 44.1999f, 15.1f, 44.4999f, 14.7f, 44.4999f)
                horizontalLineTo(14.0f)
                curveTo(13.6f, 44.4999f, 13.3f, 44.1999f, 13.3f, 43.7999f)
                close()
                // This is a narrow slanted capsule running from about (28.3, 25.1) up to (31.6,
                // 17.4), inside the rings below.
                moveTo(28.3f, 25.0999f)
                curveTo(28.9f, 25.2999f, 29.2f, 24.9999f, 29.4f, 24.6999f)
                lineTo(32.0f, 18.4999f)
                curveTo(32.2f, 18.0999f, 32.0f, 17.5999f, 31.6f, 17.3999f)
                curveTo(31.2f, 17.1999f, 30.7f, 17.3999f, 30.5f, 17.7999f)
                lineTo(27.9f, 23.9999f)
                curveTo(27.7f, 24.4999f, 27.9f, 24.9999f, 28.3f, 25.0999f)
                close()
                // This closed curve is drawn in one winding with no inner contour, so it fills as
                // a solid shape between the rings.
                moveTo(25.5f, 22.1999f)
                curveTo(24.8f, 22.1999f, 24.4f, 21.6999f, 24.2f, 21.5999f)
                curveTo(24.0f, 21.4999f, 23.9f, 21.4999f, 23.8f, 21.4999f)
                curveTo(23.4f, 21.4999f, 23.0f, 21.7999f, 23.0f, 22.2999f)
                curveTo(23.0f, 22.5999f, 23.1f, 22.7999f, 23.4f, 22.9999f)
                curveTo(23.9f, 23.3999f, 24.8f, 23.6999f, 25.5f, 23.6999f)
                curveTo(26.9f, 23.6999f, 28.0f, 22.8999f, 28.0f, 21.5999f)
                curveTo(28.0f, 20.5999f, 27.4f, 19.9999f, 26.3f, 19.5999f)
                lineTo(25.5f, 19.2999f)
                curveTo(25.1f, 19.0999f, 24.9f, 18.9999f, 24.9f, 18.7999f)
                curveTo(24.9f, 18.4999f, 25.2f, 18.3999f, 25.5f, 18.3999f)
                curveTo(25.9f, 18.3999f, 26.1f, 18.5999f, 26.4f, 18.7999f)
                curveTo(26.6f, 18.8999f, 26.7f, 18.9999f, 26.8f, 18.9999f)
                curveTo(27.2f, 18.9999f, 27.6f, 18.6999f, 27.6f, 18.1999f)
                curveTo(27.6f, 17.9999f, 27.5f, 17.8999f, 27.4f, 17.6999f)
                curveTo(27.2f, 17.4999f, 26.7f, 16.8999f, 25.5f, 16.8999f)
                curveTo(24.2f, 16.8999f, 23.1f, 17.6999f, 23.1f, 18.8999f)
                curveTo(23.1f, 19.7999f, 23.7f, 20.4999f, 24.8f, 20.8999f)
                lineTo(25.5f, 21.1999f)
                curveTo(26.0f, 21.3999f, 26.2f, 21.4999f, 26.2f, 21.7999f)
                curveTo(26.2f, 22.0999f, 26.0f, 22.1999f, 25.5f, 22.1999f)
                close()
                // This is the outer edge of the first ring: a clockwise loop through left (15.8),
                // top (9.4), right (38.4) and bottom (32.1), giving a radius of about 11.3 around
                // (27.1, 20.7).
                moveTo(15.8f, 20.6999f)
                curveTo(15.8f, 14.4999f, 20.8f, 9.3999f, 27.1f, 9.3999f)
                curveTo(33.3f, 9.3999f, 38.4f, 14.5999f, 38.4f, 20.7999f)
                curveTo(38.4f, 26.9999f, 33.4f, 32.0999f, 27.1f, 32.0999f)
                curveTo(20.8f, 32.0999f, 15.8f, 26.8999f, 15.8f, 20.6999f)
                close()
                // This loop runs counter-clockwise with radius 9.7 (17.4 to 36.8), so it cancels
                // the fill inside it. The ring left behind is 1.6 units thick.
                moveTo(17.4f, 20.6999f)
                curveTo(17.4f, 26.0999f, 21.8f, 30.3999f, 27.1f, 30.3999f)
                curveTo(32.5f, 30.3999f, 36.8f, 26.0999f, 36.8f, 20.6999f)
                curveTo(36.8f, 15.2999f, 32.4f, 10.9999f, 27.1f, 10.9999f)
                curveTo(21.7f, 10.9999f, 17.4f, 15.2999f, 17.4f, 20.6999f)
                close()
                // This large clockwise outline spans x 11.4 to about 45 and y 33.4 to 46.7. The
                // three subpaths that follow lie inside it and turn the wrong way, so they punch
                // holes in it.
                moveTo(43.3f, 38.8999f)
                lineTo(36.9f, 42.7999f)
                curveTo(36.6f, 42.9999f, 36.2f, 43.1999f, 35.8f, 43.1999f)
                lineTo(20.1f, 44.6999f)
                curveTo(19.9f, 44.6999f, 19.7f, 44.6999f, 19.5f, 44.6999f)
                horizontalLineTo(19.4f)
                verticalLineTo(45.3999f)
                curveTo(19.4f, 45.7999f, 19.1f, 46.0999f, 18.7f, 46.0999f)
                horizontalLineTo(17.4f)
                curveTo(17.3f, 46.3999f, 17.1f, 46.6999f, 16.7f, 46.6999f)
                horizontalLineTo(12.1f)
                curveTo(11.7f, 46.6999f, 11.4f, 46.3999f, 11.4f, 45.9999f)
                verticalLineTo(34.8999f)
                curveTo(11.4f, 34.4999f, 11.7f, 34.1999f, 12.1f, 34.1999f)
                horizontalLineTo(16.5f)
                curveTo(16.9f, 34.1999f, 17.2f, 34.4999f, 17.2f, 34.8999f)
                verticalLineTo(35.0999f)
                horizontalLineTo(18.5f)
                curveTo(18.9f, 35.0999f, 19.2f, 35.3999f, 19.2f, 35.7999f)
                verticalLineTo(36.2999f)
                curveTo(19.8f, 36.1999f, 20.5f, 35.8999f, 21.3f, 35.4999f)
                curveTo(22.2f, 34.9999f, 23.8f, 34.2999f, 24.9f, 33.7999f)
                curveTo(25.4f, 33.4999f, 26.0f, 33.3999f, 26.6f, 33.3999f)
                horizontalLineTo(33.2f)
                curveTo(34.2f, 33.3999f, 34.9f, 34.1999f, 34.9f, 35.0999f)
                verticalLineTo(35.3999f)
                curveTo(34.9f, 36.6999f, 34.0f, 37.7999f, 32.7f, 37.9999f)
                lineTo(34.5f, 38.3999f)
                lineTo(40.9f, 34.6999f)
                curveTo(41.8f, 34.1999f, 42.9f, 34.2999f, 43.7f, 34.8999f)
                curveTo(45.0f, 35.9999f, 44.9f, 37.9999f, 43.3f, 38.8999f)
                close()
                // This counter-clockwise rectangle, x 12.8 to 15.9 and y 35.5 to 45.2, makes a
                // hollow inside the left end of the outline. The segment to 35.6999 before 35.4999
                // only adds a point on the same edge.
                moveTo(15.9f, 35.4999f)
                horizontalLineTo(12.8f)
                verticalLineTo(45.1999f)
                horizontalLineTo(15.9f)
                verticalLineTo(35.6999f)
                verticalLineTo(35.4999f)
                close()
                // This thin counter-clockwise hole is 0.5 units wide (17.4 to 17.9), and it runs
                // from y 36.4 to 44.6.
                moveTo(17.9f, 36.3999f)
                horizontalLineTo(17.4f)
                verticalLineTo(44.5999f)
                horizontalLineTo(17.9f)
                verticalLineTo(36.3999f)
                close()
                // This counter-clockwise contour follows the inner edge of the large outline, so
                // what remains of the outline is a band of about 1.5 units.
                moveTo(42.7f, 36.0999f)
                curveTo(42.3f, 35.7999f, 41.9f, 35.7999f, 41.5f, 35.9999f)
                lineTo(34.9f, 39.7999f)
                curveTo(34.8f, 39.8999f, 34.6f, 39.8999f, 34.4f, 39.8999f)
                lineTo(25.9f, 38.0999f)
                curveTo(25.5f, 37.9999f, 25.3f, 37.6999f, 25.3f, 37.2999f)
                curveTo(25.3f, 36.9999f, 25.6f, 36.6999f, 26.0f, 36.6999f)
                horizontalLineTo(32.2f)
                curveTo(32.9f, 36.6999f, 33.4f, 36.1999f, 33.4f, 35.4999f)
                verticalLineTo(35.1999f)
                curveTo(33.4f, 35.0999f, 33.3f, 34.9999f, 33.2f, 34.9999f)
                horizontalLineTo(26.6f)
                curveTo(26.2f, 34.9999f, 25.8f, 34.9999f, 25.4f, 35.1999f)
                curveTo(24.3f, 35.6999f, 22.8f, 36.3999f, 22.0f, 36.7999f)
                curveTo(21.0f, 37.2999f, 20.0f, 37.5999f, 19.2f, 37.7999f)
                verticalLineTo(43.2999f)
                horizontalLineTo(19.5f)
                curveTo(19.6f, 43.2999f, 19.7f, 43.2999f, 19.8f, 43.2999f)
                lineTo(35.7f, 41.7999f)
                curveTo(35.9f, 41.7999f, 36.0f, 41.6999f, 36.2f, 41.5999f)
                lineTo(42.6f, 37.7999f)
                curveTo(43.2f, 37.3999f, 43.3f, 36.4999f, 42.7f, 36.0999f)
                close()
                // This is the second, inner ring: a clockwise loop of radius 8.5 (18.6 to 35.6)
                // around (27.1, 20.6). It is about 1.2 units inside the first ring, leaving a gap
                // between them.
                moveTo(18.6f, 20.5999f)
                curveTo(18.6f, 15.8999f, 22.4f, 12.0999f, 27.1f, 12.0999f)
                curveTo(31.8f, 12.0999f, 35.6f, 15.8999f, 35.6f, 20.5999f)
                curveTo(35.6f, 25.2999f, 31.8f, 29.0999f, 27.1f, 29.0999f)
                curveTo(22.4f, 29.0999f, 18.6f, 25.2999f, 18.6f, 20.5999f)
                close()
                // This counter-clockwise loop has radius 7.0 (20.1 to 34.1) and hollows the second
                // ring to a thickness of 1.5.
                moveTo(20.1f, 20.5999f)
                curveTo(20.1f, 24.4999f, 23.3f, 27.5999f, 27.1f, 27.5999f)
                curveTo(31.0f, 27.5999f, 34.1f, 24.3999f, 34.1f, 20.5999f)
                curveTo(34.1f, 16.6999f, 30.9f, 13.5999f, 27.1f, 13.5999f)
                curveTo(23.2f, 13.5999f, 20.1f, 16.7999f, 20.1f, 20.5999f)
                close()
            }
        }
            .build()
        return _coinHand!!
    }

/**
 * This cache is null until the getter first runs. It is not exposed outside this file.
 */
private var _coinHand: ImageVector? = null
