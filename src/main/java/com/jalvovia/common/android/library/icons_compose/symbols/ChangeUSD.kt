/*
 * Lazily builds a 48 by 48 vector icon and caches it, exposed as an extension property on
 * AriIcons.Symbols. On first access the getter assembles one filled path made of several closed
 * subpaths with ImageVector.Builder. It stores the result in the file-private _changeUSD field.
 * Every later access returns that stored instance instead of building again.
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

/**
 * A getter-only extension property cannot have a backing field, so its cached state lives in the
 * separate top-level _changeUSD variable declared below.
 */
public val AriIcons.Symbols.ChangeUSD: ImageVector
    get() {
        // Once the field has been set, this short-circuit returns the existing ImageVector and
        // skips the whole path construction.
        if (_changeUSD != null) {
            return _changeUSD!!
        }
        // The default size of 48dp equals the 48-unit viewport, so one path unit maps to 1dp at
        // default size. For example, the ring centre at (28.5, 27.6) lands at 28.5dp, 27.6dp.
        _changeUSD = Builder(name = "Symbol.ChangeUSD", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Only a black fill is drawn and stroke is null, so the stroke width, cap, join and
            // miter values have no visible effect. With NonZero filling, a point is painted when
            // the signed count of subpath windings around it is not zero.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // The first closed subpath is a glyph spanning about x 24.6 to 32.7 and y 19.5 to
                // 35.6. Its horizontal centre is close to the ring centre at x 28.5.
                moveTo(29.9f, 26.7999f)
                lineTo(29.6f, 26.6999f)
                verticalLineTo(23.6999f)
                curveTo(30.0f, 23.7999f, 30.4f, 24.0999f, 30.8f, 24.5999f)
                curveTo(31.0f, 24.7999f, 31.2f, 24.8999f, 31.4f, 24.8999f)
                curveTo(31.9f, 24.8999f, 32.3f, 24.4999f, 32.3f, 23.9999f)
                curveTo(32.3f, 23.7999f, 32.2f, 23.5999f, 32.1f, 23.4999f)
                curveTo(31.5f, 22.6999f, 30.7f, 22.0999f, 29.6f, 21.8999f)
                verticalLineTo(20.3999f)
                curveTo(29.6f, 19.8999f, 29.2f, 19.4999f, 28.7f, 19.4999f)
                curveTo(28.2f, 19.4999f, 27.8f, 19.8999f, 27.8f, 20.3999f)
                verticalLineTo(21.8999f)
                curveTo(26.3f, 22.1999f, 25.1f, 23.2999f, 25.1f, 24.7999f)
                curveTo(25.1f, 26.1999f, 26.0f, 27.1999f, 27.8f, 27.8999f)
                verticalLineTo(31.2999f)
                curveTo(27.2f, 31.0999f, 26.6f, 30.6999f, 26.1f, 30.0999f)
                curveTo(26.0f, 29.8999f, 25.7f, 29.7999f, 25.5f, 29.7999f)
                curveTo(25.0f, 29.7999f, 24.6f, 30.0999f, 24.6f, 30.6999f)
                curveTo(24.6f, 30.9f, 24.7f, 31.0999f, 24.8f, 31.2999f)
                curveTo(25.5f, 32.1999f, 26.5f, 32.9999f, 27.8f, 33.1999f)
                verticalLineTo(34.6999f)
                curveTo(27.8f, 35.1999f, 28.2f, 35.5999f, 28.7f, 35.5999f)
                curveTo(29.2f, 35.5999f, 29.6f, 35.1999f, 29.6f, 34.6999f)
                verticalLineTo(33.1999f)
                curveTo(31.4f, 32.9f, 32.7f, 31.7999f, 32.7f, 30.0999f)
                curveTo(32.7f, 28.3999f, 31.6f, 27.2999f, 29.9f, 26.7999f)
                close()
                // This is a small closed subpath lying inside the glyph's bounds, between x 27.1
                // and 27.8.
                moveTo(27.8f, 25.7999f)
                curveTo(27.3f, 25.4999f, 27.1f, 25.0999f, 27.1f, 24.6999f)
                curveTo(27.1f, 24.1999f, 27.4f, 23.7999f, 27.8f, 23.5999f)
                verticalLineTo(25.7999f)
                close()
                // This is a second small closed subpath inside the glyph's bounds, between x 29.6
                // and 30.8.
                moveTo(29.6f, 31.1999f)
                verticalLineTo(28.4999f)
                curveTo(30.3f, 28.8999f, 30.8f, 29.1999f, 30.8f, 29.8999f)
                curveTo(30.7f, 30.6999f, 30.3f, 30.9999f, 29.6f, 31.1999f)
                close()
                // This separate shape sits near the top-left corner, at about x 10.5 to 19.6 and y
                // 9.5 to 18.7.
                moveTo(12.1f, 18.2999f)
                curveTo(12.0f, 18.4999f, 11.7f, 18.6999f, 11.4f, 18.6999f)
                curveTo(11.3f, 18.6999f, 11.2f, 18.5999f, 11.1f, 18.5999f)
                curveTo(10.7f, 18.3999f, 10.5f, 17.9999f, 10.7f, 17.5999f)
                curveTo(11.5f, 15.8999f, 14.2f, 12.7999f, 16.8f, 11.1999f)
                lineTo(16.3f, 11.0999f)
                curveTo(15.9f, 10.9999f, 15.6f, 10.5999f, 15.7f, 10.1999f)
                curveTo(15.8f, 9.7999f, 16.2f, 9.5f, 16.6f, 9.5999f)
                lineTo(19.0f, 10.0999f)
                curveTo(19.2f, 10.1999f, 19.4f, 10.2999f, 19.5f, 10.5999f)
                curveTo(19.6f, 10.7999f, 19.6f, 10.9999f, 19.5f, 11.1999f)
                lineTo(18.6f, 13.3999f)
                curveTo(18.4f, 13.7999f, 18.0f, 13.9999f, 17.6f, 13.7999f)
                curveTo(17.2f, 13.5999f, 17.0f, 13.1999f, 17.2f, 12.6999f)
                curveTo(15.1f, 14.1999f, 12.7f, 16.8999f, 12.1f, 18.2999f)
                close()
                // This shape sits near the bottom-right corner, at about x 36.4 to 45.4 and y 37.4
                // to 46.6. Its points mirror the top-left shape through roughly (28, 28).
                moveTo(45.3f, 38.4999f)
                curveTo(44.5f, 40.1999f, 41.8f, 43.2999f, 39.2f, 44.8999f)
                lineTo(39.7f, 44.9999f)
                curveTo(40.1f, 45.0999f, 40.4f, 45.4999f, 40.3f, 45.8999f)
                curveTo(40.2f, 46.2999f, 39.8f, 46.5999f, 39.4f, 46.4999f)
                lineTo(37.0f, 45.9999f)
                curveTo(36.8f, 45.8999f, 36.6f, 45.7999f, 36.5f, 45.5999f)
                curveTo(36.4f, 45.3999f, 36.4f, 45.1999f, 36.5f, 44.9999f)
                lineTo(37.4f, 42.7999f)
                curveTo(37.6f, 42.3999f, 38.0f, 42.1999f, 38.4f, 42.3999f)
                curveTo(38.8f, 42.5999f, 39.0f, 42.9999f, 38.8f, 43.3999f)
                verticalLineTo(43.4999f)
                curveTo(40.9f, 42.0999f, 43.3f, 39.3999f, 43.9f, 37.9999f)
                curveTo(44.1f, 37.5999f, 44.5f, 37.3999f, 44.9f, 37.5999f)
                curveTo(45.3f, 37.6999f, 45.4f, 38.1999f, 45.3f, 38.4999f)
                close()
                // This is the outer contour, radius about 15.7 around (28.5, 27.6). It runs right,
                // top, left, bottom, which is counterclockwise on screen with y pointing down,
                // giving winding +1 inside it.
                moveTo(44.2f, 27.5999f)
                curveTo(44.2f, 18.9999f, 37.2f, 11.8999f, 28.5f, 11.8999f)
                curveTo(19.9f, 11.8999f, 12.8f, 18.8999f, 12.8f, 27.5999f)
                curveTo(12.8f, 36.1999f, 19.8f, 43.2999f, 28.5f, 43.2999f)
                curveTo(37.1f, 43.1999f, 44.2f, 36.1999f, 44.2f, 27.5999f)
                close()
                // This contour runs bottom, left, top, right, opposite to the outer one. Inside it
                // the windings sum to 0, so NonZero leaves a hole and a ring band between radius
                // about 14.2 and 15.7 remains.
                moveTo(28.5f, 41.6999f)
                curveTo(20.7f, 41.6999f, 14.3f, 35.2999f, 14.3f, 27.4999f)
                curveTo(14.3f, 19.6999f, 20.7f, 13.3999f, 28.5f, 13.3999f)
                curveTo(36.3f, 13.3999f, 42.7f, 19.7999f, 42.7f, 27.5999f)
                curveTo(42.7f, 35.3999f, 36.3f, 41.6999f, 28.5f, 41.6999f)
                close()
                // This contour runs in the same direction as the outer one, bringing the winding
                // back to nonzero. A second filled band starts at radius about 12.4.
                moveTo(28.5f, 14.9999f)
                curveTo(21.6f, 14.9999f, 16.1f, 20.5999f, 16.1f, 27.3999f)
                curveTo(16.1f, 34.2999f, 21.7f, 39.7999f, 28.5f, 39.7999f)
                curveTo(35.4f, 39.7999f, 40.9f, 34.1999f, 40.9f, 27.3999f)
                curveTo(40.9f, 20.5999f, 35.4f, 14.9999f, 28.5f, 14.9999f)
                close()
                // The direction is reversed again, so the area inside radius about 10.9 returns to
                // winding 0. The result is a second ring around the central glyph.
                moveTo(28.5f, 38.4999f)
                curveTo(22.5f, 38.4999f, 17.6f, 33.5999f, 17.6f, 27.5999f)
                curveTo(17.6f, 21.5999f, 22.5f, 16.6999f, 28.5f, 16.6999f)
                curveTo(34.5f, 16.6999f, 39.4f, 21.5999f, 39.4f, 27.5999f)
                curveTo(39.4f, 33.5999f, 34.5f, 38.4999f, 28.5f, 38.4999f)
                close()
            }
        }
                .build()
        // The field was assigned just above, so the non-null assertion reads the freshly built
        // vector.
        return _changeUSD!!
    }

/**
 * This field is shared by every read of ChangeUSD and is visible only in this file. It is null
 * until the first access.
 */
private var _changeUSD: ImageVector? = null
