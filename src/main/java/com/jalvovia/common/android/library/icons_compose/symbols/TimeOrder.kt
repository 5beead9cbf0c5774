/*
 * Builds a 48 by 48 black vector icon on first access, stores it in a private top-level field and
 * returns that stored instance afterwards. The image is one NonZero-filled path whose closed
 * subpaths are wound in alternating directions. The first subpath is the outer outline, each
 * opposite-wound one inside it is a cut-out, and shapes placed inside those cut-outs are filled
 * again.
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

public val AriIcons.Symbols.TimeOrder: ImageVector
    get() {
        // This cached check means the long list of path commands runs only on the first read.
        if (_timeOrder != null) {
            // Kotlin cannot smart-cast a mutable top-level var, hence the !!.
            return _timeOrder!!
        }
        // The 48-unit viewport matches the 48.dp default size, so path coordinates read directly
        // as dp at default size.
        _timeOrder = Builder(name = "Symbol.TimeOrder", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // With stroke set to null the stroke parameters have no visible effect, and only the
            // fill is drawn.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // The outer outline starts at (38.7, 24.7). It goes over a dome whose top is at y
                // 11.5, with a small cap between y 7.9 and 9.7. It then comes down to a base
                // spanning x 4.2 to about 29.4 between y 28.4 and 34.5, and swings around a circle
                // of radius 7.5 centered near (36.4, 31.8) that reaches (36.4, 39.3) and (43.9,
                // 31.8). The direction is counterclockwise on screen.
                moveTo(38.7f, 24.6999f)
                curveTo(38.0f, 20.8999f, 36.2999f, 17.5999f, 33.7f, 15.2999f)
                curveTo(31.2f, 13.0999f, 28.0f, 11.7999f, 24.2f, 11.4999f)
                verticalLineTo(9.6999f)
                curveTo(24.7f, 9.6999f, 25.1f, 9.2999f, 25.1f, 8.7999f)
                curveTo(25.1f, 8.2999f, 24.7f, 7.8999f, 24.2f, 7.8999f)
                horizontalLineTo(22.4f)
                curveTo(21.9f, 7.8999f, 21.5f, 8.2999f, 21.5f, 8.7999f)
                curveTo(21.5f, 9.2999f, 21.9f, 9.6999f, 22.2999f, 9.6999f)
                verticalLineTo(11.3999f)
                curveTo(13.5999f, 11.5999f, 6.7f, 19.1999f, 6.4f, 28.3999f)
                horizontalLineTo(4.9999f)
                curveTo(4.5999f, 28.3999f, 4.2f, 28.6999f, 4.2f, 29.1999f)
                verticalLineTo(30.0999f)
                curveTo(4.2f, 32.4999f, 6.2f, 34.4999f, 8.5999f, 34.4999f)
                horizontalLineTo(29.4f)
                curveTo(30.5f, 37.2999f, 33.2f, 39.2999f, 36.4f, 39.2999f)
                curveTo(40.5f, 39.2999f, 43.9f, 35.8999f, 43.9f, 31.7999f)
                curveTo(43.9f, 28.4999f, 41.7f, 25.6999f, 38.7f, 24.6999f)
                close()
                // This clockwise strip from y 30 to 33 lies across the base, so it is cut out and
                // leaves two thin bands.
                moveTo(29.1f, 32.9999f)
                horizontalLineTo(8.5999f)
                curveTo(6.9999f, 32.9999f, 5.8f, 31.6999f, 5.8f, 30.1999f)
                verticalLineTo(29.9999f)
                horizontalLineTo(29.2f)
                curveTo(29.1f, 30.5999f, 29.0f, 31.1999f, 29.0f, 31.7999f)
                curveTo(29.0f, 32.1999f, 29.0f, 32.5999f, 29.1f, 32.9999f)
                close()
                // This clockwise region fills the dome above y 28.4 and stops at about x 37 before
                // the circle, so it is hollowed out and only the dome's rim remains.
                moveTo(7.9f, 28.3999f)
                curveTo(8.2f, 19.7999f, 14.7f, 12.8999f, 22.7f, 12.8999f)
                curveTo(26.8f, 12.8999f, 30.1999f, 14.1999f, 32.5999f, 16.3999f)
                curveTo(34.7999f, 18.3999f, 36.2999f, 21.0999f, 37.0f, 24.2999f)
                horizontalLineTo(36.4f)
                curveTo(33.5f, 24.2999f, 30.9f, 25.9999f, 29.7f, 28.3999f)
                horizontalLineTo(7.9f)
                close()
                // This clockwise hole sits inside the circle. Its edge steps inward at eight
                // points: top (245), bottom (224), left (234), right (256) and the four diagonals
                // (219, 229, 239, 250). Those steps leave short filled notches attached to the
                // ring.
                moveTo(41.0f, 35.6999f)
                lineTo(40.4f, 35.0999f)
                curveTo(40.1f, 34.7999f, 39.7f, 34.7999f, 39.4f, 35.0999f)
                curveTo(39.1f, 35.3999f, 39.1f, 35.7999f, 39.4f, 36.0999f)
                lineTo(40.0f, 36.6999f)
                curveTo(39.2f, 37.2999f, 38.2f, 37.6999f, 37.2f, 37.7999f)
                verticalLineTo(37.1999f)
                curveTo(37.2f, 36.7999f, 36.9f, 36.4999f, 36.5f, 36.4999f)
                curveTo(36.1f, 36.4999f, 35.7999f, 36.7999f, 35.7999f, 37.1999f)
                verticalLineTo(37.7999f)
                curveTo(34.6999f, 37.6999f, 33.5999f, 37.1999f, 32.7999f, 36.5999f)
                lineTo(33.5f, 35.8999f)
                curveTo(33.7999f, 35.5999f, 33.7999f, 35.1999f, 33.5f, 34.8999f)
                curveTo(33.2f, 34.5999f, 32.7999f, 34.5999f, 32.5f, 34.8999f)
                lineTo(31.7999f, 35.5999f)
                curveTo(31.1999f, 34.7999f, 30.8f, 33.8999f, 30.6f, 32.8999f)
                horizontalLineTo(31.0f)
                curveTo(31.4f, 32.8999f, 31.7f, 32.5999f, 31.7f, 32.1999f)
                curveTo(31.7f, 31.7999f, 31.4f, 31.4999f, 31.0f, 31.4999f)
                horizontalLineTo(30.2999f)
                curveTo(30.4f, 30.3999f, 30.7f, 29.2999f, 31.4f, 28.3999f)
                lineTo(31.9f, 28.8999f)
                curveTo(32.0f, 28.9999f, 32.2f, 29.0999f, 32.4f, 29.0999f)
                curveTo(32.6f, 29.0999f, 32.8f, 28.9999f, 32.9f, 28.8999f)
                curveTo(33.2f, 28.5999f, 33.2f, 28.1999f, 32.9f, 27.8999f)
                lineTo(32.4f, 27.3999f)
                curveTo(33.3f, 26.5999f, 34.5f, 25.9999f, 35.7999f, 25.8999f)
                verticalLineTo(26.6999f)
                curveTo(35.7999f, 27.0999f, 36.1f, 27.3999f, 36.5f, 27.3999f)
                curveTo(36.9f, 27.3999f, 37.2f, 27.0999f, 37.2f, 26.6999f)
                verticalLineTo(25.8999f)
                curveTo(38.2999f, 25.9999f, 39.4f, 26.4999f, 40.2f, 27.1999f)
                lineTo(39.5999f, 27.7999f)
                curveTo(39.2999f, 28.0999f, 39.2999f, 28.4999f, 39.5999f, 28.7999f)
                curveTo(39.6999f, 28.8999f, 39.8999f, 28.9999f, 40.0999f, 28.9999f)
                curveTo(40.2999f, 28.9999f, 40.5f, 28.8999f, 40.5999f, 28.7999f)
                lineTo(41.2f, 28.1999f)
                curveTo(41.9f, 29.0999f, 42.4f, 30.2999f, 42.5f, 31.5999f)
                horizontalLineTo(41.5999f)
                curveTo(41.1999f, 31.5999f, 40.9f, 31.8999f, 40.9f, 32.2999f)
                curveTo(40.9f, 32.6999f, 41.1999f, 32.9999f, 41.5999f, 32.9999f)
                horizontalLineTo(42.4f)
                curveTo(42.1f, 33.9999f, 41.7f, 34.9999f, 41.0f, 35.6999f)
                close()
                // This counterclockwise shape sits inside that hole, where the winding is zero, so
                // it is filled. It has a vertical piece from y 28.3 to about 31.3 near x 36.4 and
                // a horizontal piece reaching x 39.3, joined around (36.3, 32.4).
                moveTo(39.2999f, 31.5999f)
                horizontalLineTo(37.4f)
                lineTo(37.0999f, 31.2999f)
                verticalLineTo(28.2999f)
                curveTo(37.0999f, 27.8999f, 36.8f, 27.5999f, 36.4f, 27.5999f)
                curveTo(36.0f, 27.5999f, 35.7f, 27.8999f, 35.7f, 28.2999f)
                verticalLineTo(31.2999f)
                curveTo(35.3f, 31.4999f, 35.0f, 31.8999f, 35.0f, 32.3999f)
                curveTo(35.0f, 33.0999f, 35.5999f, 33.6999f, 36.2999f, 33.6999f)
                curveTo(36.7999f, 33.6999f, 37.2f, 33.3999f, 37.4f, 32.9999f)
                horizontalLineTo(39.2999f)
                curveTo(39.7f, 32.9999f, 40.0f, 32.6999f, 40.0f, 32.2999f)
                curveTo(40.0f, 31.8999f, 39.7f, 31.5999f, 39.2999f, 31.5999f)
                close()
                // This tiny clockwise loop of radius about 0.2 at (36.3, 32.3) brings the winding
                // back to zero, cutting a dot out of the joint above.
                moveTo(36.0999f, 32.2999f)
                curveTo(36.0999f, 32.1999f, 36.1999f, 32.0999f, 36.2999f, 32.0999f)
                curveTo(36.3999f, 32.0999f, 36.5f, 32.1999f, 36.5f, 32.2999f)
                curveTo(36.5999f, 32.5999f, 36.0999f, 32.5999f, 36.0999f, 32.2999f)
                close()
                // This thin curved strip runs from (22.7, 15.7) to (14.5, 18.5) inside the dome
                // hole from 210. It turns clockwise, giving a winding of minus one there, so it is
                // filled.
                moveTo(22.7f, 15.6999f)
                curveTo(22.8f, 16.0999f, 22.4f, 16.4999f, 22.0f, 16.4999f)
                curveTo(18.4f, 16.5999f, 16.3f, 18.7999f, 15.7f, 19.4999f)
                curveTo(15.5f, 19.6999f, 15.3f, 19.7999f, 15.1f, 19.7999f)
                curveTo(14.9f, 19.7999f, 14.7f, 19.6999f, 14.6f, 19.5999f)
                curveTo(14.3f, 19.2999f, 14.2f, 18.7999f, 14.5f, 18.4999f)
                curveTo(15.3f, 17.4999f, 17.7f, 15.0999f, 21.9f, 14.8999f)
                curveTo(22.4f, 14.8999f, 22.7f, 15.1999f, 22.7f, 15.6999f)
                close()
            }
        }.build()
        // The !! here is required for the same smart-cast reason as at 175.
        return _timeOrder!!
    }

/**
 * Holds the built icon; it starts null and is only ever assigned by the getter above.
 */
private var _timeOrder: ImageVector? = null
