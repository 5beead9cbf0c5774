/*
 * Defines a 48 by 48 icon with a large gear in the upper right and a smaller gear in the lower
 * left, all drawn as one black filled path. The `GearAssembly` extension property on
 * `AriIcons.Symbols` builds the `ImageVector` on first access and keeps it in the private
 * `_gearAssembly` field, which later reads return. The path is a sequence of closed subpaths in
 * pairs: an outer outline and an inner outline wound in the opposite direction. Under the nonzero
 * fill rule this opposite winding leaves each pair as a filled band with an empty middle.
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

/**
 * Callers read this like a constant; because the result is stored, each access after the first
 * yields the same `ImageVector` instance and skips rebuilding the path.
 */
public val AriIcons.Symbols.GearAssembly: ImageVector
    get() {
        // The stored instance is returned as is, so nothing built below runs again once
        // `_gearAssembly` is set.
        if (_gearAssembly != null) {
            return _gearAssembly!!
        }
        // Viewport and default size are both 48, so one viewport unit is one dp at default size;
        // drawn at 24dp, each unit becomes 0.5dp.
        _gearAssembly = ImageVector.Builder(
            name = "Symbol.GearAssembly",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Only the fill is painted, in opaque black (alpha byte FF), because `stroke` is null;
            // the stroke width, cap, join and miter values therefore have no visible effect. The
            // nonzero fill rule from `DefaultFillType` is what turns each pair of opposite-wound
            // subpaths below into a band.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer edge of the big gear's hub ring, four curves around the center (34.4,
                // 13.5) with radius 4.3 (38.7 − 34.4 = 4.3), going top, left, bottom, right.
                moveTo(34.4f, 9.2f)
                curveTo(32.0f, 9.2f, 30.1f, 11.1f, 30.1f, 13.5f)
                curveTo(30.1f, 15.9f, 32.0f, 17.8f, 34.4f, 17.8f)
                curveTo(36.8f, 17.8f, 38.7f, 15.9f, 38.7f, 13.5f)
                curveTo(38.7f, 11.1f, 36.8f, 9.2f, 34.4f, 9.2f)
                close()
                // Inner edge of the hub, radius 2.8 (37.2 − 34.4), traced bottom, left, top,
                // right, against the outer edge's direction, so the area inside it has winding sum
                // zero and stays empty, leaving a band about 1.5 units wide.
                moveTo(34.4f, 16.4f)
                curveTo(32.8f, 16.4f, 31.6f, 15.1f, 31.6f, 13.6f)
                curveTo(31.6f, 12.0f, 32.9f, 10.8f, 34.4f, 10.8f)
                curveTo(36.0f, 10.8f, 37.2f, 12.1f, 37.2f, 13.6f)
                curveTo(37.2f, 15.1f, 35.9f, 16.4f, 34.4f, 16.4f)
                close()
                // Outer outline of the big gear, spanning x 25.7 to 43.2 and y 4.8 to 22.3. Short
                // `lineTo` steps move between the gear body and the tooth edges, and the curve
                // groups round off each tooth tip.
                moveTo(42.5f, 14.8f)
                lineTo(41.8f, 14.5f)
                curveTo(41.9f, 13.9f, 41.9f, 13.2f, 41.8f, 12.5f)
                lineTo(42.4f, 12.2f)
                curveTo(42.9f, 12.0f, 43.2f, 11.4f, 43.1f, 10.8f)
                curveTo(43.0f, 10.5f, 42.9f, 10.2f, 42.8f, 9.9f)
                curveTo(42.7f, 9.6f, 42.5f, 9.3f, 42.4f, 9.1f)
                curveTo(42.1f, 8.6f, 41.5f, 8.4f, 41.0f, 8.6f)
                lineTo(40.4f, 8.9f)
                curveTo(40.0f, 8.4f, 39.5f, 7.9f, 39.0f, 7.5f)
                lineTo(39.2f, 7.0f)
                curveTo(39.4f, 6.5f, 39.2f, 5.8f, 38.7f, 5.5f)
                curveTo(38.2f, 5.2f, 37.6f, 5.0f, 37.0f, 4.8f)
                curveTo(36.4f, 4.6f, 35.8f, 4.9f, 35.6f, 5.5f)
                lineTo(35.3f, 6.1f)
                curveTo(34.7f, 6.0f, 34.0f, 6.0f, 33.3f, 6.1f)
                lineTo(33.0f, 5.5f)
                curveTo(32.8f, 5.0f, 32.2f, 4.7f, 31.6f, 4.8f)
                curveTo(30.9f, 5.0f, 30.3f, 5.4f, 30.1f, 5.5f)
                curveTo(29.6f, 5.8f, 29.4f, 6.4f, 29.6f, 6.9f)
                lineTo(29.9f, 7.5f)
                curveTo(29.4f, 7.9f, 28.9f, 8.4f, 28.5f, 8.9f)
                lineTo(27.9f, 8.6f)
                curveTo(27.4f, 8.4f, 26.7f, 8.6f, 26.4f, 9.1f)
                curveTo(26.1f, 9.6f, 25.9f, 10.2f, 25.7f, 10.8f)
                curveTo(25.5f, 11.4f, 25.8f, 12.0f, 26.4f, 12.2f)
                lineTo(27.0f, 12.5f)
                curveTo(26.9f, 13.1f, 26.9f, 13.8f, 27.0f, 14.5f)
                lineTo(26.4f, 14.8f)
                curveTo(25.9f, 15.0f, 25.6f, 15.6f, 25.7f, 16.2f)
                curveTo(25.8f, 16.5f, 25.9f, 16.8f, 26.0f, 17.1f)
                curveTo(26.1f, 17.4f, 26.3f, 17.7f, 26.4f, 17.9f)
                curveTo(26.7f, 18.4f, 27.3f, 18.6f, 27.8f, 18.4f)
                lineTo(28.4f, 18.1f)
                curveTo(28.8f, 18.6f, 29.3f, 19.1f, 29.8f, 19.5f)
                lineTo(29.5f, 20.1f)
                curveTo(29.3f, 20.6f, 29.5f, 21.3f, 30.0f, 21.6f)
                curveTo(30.5f, 21.9f, 31.1f, 22.1f, 31.7f, 22.3f)
                curveTo(32.3f, 22.5f, 32.9f, 22.2f, 33.1f, 21.6f)
                lineTo(33.4f, 21.0f)
                curveTo(34.0f, 21.1f, 34.7f, 21.1f, 35.4f, 21.0f)
                lineTo(35.7f, 21.6f)
                curveTo(35.9f, 22.1f, 36.5f, 22.4f, 37.1f, 22.3f)
                curveTo(37.4f, 22.2f, 37.7f, 22.1f, 38.0f, 22.0f)
                curveTo(38.3f, 21.9f, 38.6f, 21.7f, 38.8f, 21.6f)
                curveTo(39.3f, 21.3f, 39.5f, 20.7f, 39.3f, 20.2f)
                lineTo(39.0f, 19.6f)
                curveTo(39.5f, 19.2f, 40.0f, 18.7f, 40.4f, 18.2f)
                lineTo(41.0f, 18.5f)
                curveTo(41.5f, 18.7f, 42.2f, 18.5f, 42.5f, 18.0f)
                curveTo(42.8f, 17.5f, 43.0f, 16.9f, 43.2f, 16.3f)
                curveTo(43.3f, 15.6f, 43.0f, 15.1f, 42.5f, 14.8f)
                close()
                // Inner outline of the big gear, run in the opposite direction to the outer
                // outline above, so the gear is a toothed band. The hub ring lies inside this
                // hole: its winding sum is +1 − 1 + 1 = 1, so it still fills.
                moveTo(41.4f, 16.8f)
                lineTo(39.8f, 16.1f)
                lineTo(39.5f, 16.6f)
                curveTo(39.0f, 17.3f, 38.4f, 17.9f, 37.7f, 18.4f)
                lineTo(37.2f, 18.7f)
                lineTo(37.8f, 20.2f)
                curveTo(37.7f, 20.3f, 37.1f, 20.6f, 37.0f, 20.6f)
                lineTo(36.4f, 19.1f)
                // The first control point equals the current point (36.4, 19.1), so this curve
                // bends only toward the second control point; the same pattern appears in several
                // curves of this outline.
                curveTo(36.4f, 19.1f, 35.2f, 19.5f, 32.7f, 19.2f)
                lineTo(32.0f, 20.7f)
                curveTo(31.7f, 20.6f, 31.3f, 20.4f, 31.1f, 20.3f)
                lineTo(31.7f, 18.9f)
                lineTo(31.2f, 18.6f)
                curveTo(30.5f, 18.1f, 29.9f, 17.5f, 29.4f, 16.8f)
                lineTo(29.1f, 16.3f)
                lineTo(27.6f, 17.0f)
                curveTo(27.5f, 16.9f, 27.3f, 16.3f, 27.3f, 16.2f)
                lineTo(28.8f, 15.6f)
                lineTo(28.7f, 15.0f)
                curveTo(28.5f, 14.1f, 28.5f, 13.3f, 28.7f, 12.4f)
                lineTo(28.9f, 11.6f)
                lineTo(27.2f, 11.0f)
                curveTo(27.3f, 10.7f, 27.4f, 10.3f, 27.5f, 10.1f)
                lineTo(29.0f, 10.6f)
                lineTo(29.2f, 10.3f)
                curveTo(29.7f, 9.6f, 30.3f, 9.0f, 31.0f, 8.5f)
                lineTo(31.5f, 8.2f)
                lineTo(30.9f, 6.7f)
                curveTo(31.0f, 6.6f, 31.8f, 6.3f, 31.9f, 6.3f)
                lineTo(32.5f, 7.8f)
                lineTo(33.0f, 7.7f)
                curveTo(35.0f, 7.2f, 36.2f, 7.7f, 36.2f, 7.7f)
                lineTo(36.9f, 6.1f)
                curveTo(37.2f, 6.2f, 37.6f, 6.4f, 37.8f, 6.5f)
                lineTo(37.1f, 8.0f)
                lineTo(37.6f, 8.3f)
                curveTo(38.3f, 8.8f, 38.9f, 9.4f, 39.4f, 10.1f)
                lineTo(39.7f, 10.6f)
                lineTo(41.2f, 10.0f)
                curveTo(41.3f, 10.1f, 41.6f, 10.9f, 41.6f, 11.0f)
                lineTo(40.1f, 11.6f)
                curveTo(40.1f, 11.6f, 40.8f, 13.1f, 40.3f, 15.3f)
                lineTo(41.8f, 16.0f)
                curveTo(41.6f, 16.2f, 41.5f, 16.6f, 41.4f, 16.8f)
                close()
                // Outer outline of the small gear, centered near (18, 30): x runs 4.7 to 31.4 and
                // y 16.6 to 43.2, so the centers are (4.7 + 31.4) / 2 ≈ 18 and (16.6 + 43.2) / 2 =
                // 29.9.
                moveTo(6.1f, 27.4f)
                curveTo(5.4f, 27.4f, 4.8f, 27.9f, 4.8f, 28.6f)
                curveTo(4.7f, 29.1f, 4.7f, 30.9f, 4.8f, 31.4f)
                curveTo(4.9f, 32.1f, 5.5f, 32.6f, 6.1f, 32.6f)
                // Straight horizontal and vertical runs at the tooth ends, such as the 6.1 to 7.4
                // step here, give this gear flat-sided teeth, unlike the big gear's rounder ones.
                horizontalLineTo(7.4f)
                curveTo(7.7f, 33.7f, 8.1f, 34.8f, 8.7f, 35.8f)
                lineTo(7.8f, 36.7f)
                curveTo(7.3f, 37.2f, 7.3f, 38.0f, 7.7f, 38.5f)
                curveTo(8.2f, 39.0f, 8.9f, 39.7f, 9.5f, 40.2f)
                curveTo(10.0f, 40.6f, 10.8f, 40.6f, 11.3f, 40.1f)
                lineTo(12.2f, 39.2f)
                curveTo(13.2f, 39.8f, 14.2f, 40.2f, 15.4f, 40.5f)
                verticalLineTo(41.8f)
                curveTo(15.4f, 42.5f, 15.9f, 43.1f, 16.6f, 43.1f)
                curveTo(17.1f, 43.2f, 17.5f, 43.2f, 18.0f, 43.2f)
                curveTo(18.5f, 43.2f, 18.9f, 43.2f, 19.4f, 43.1f)
                curveTo(20.1f, 43.0f, 20.6f, 42.4f, 20.6f, 41.8f)
                verticalLineTo(40.5f)
                curveTo(21.7f, 40.2f, 22.8f, 39.8f, 23.8f, 39.2f)
                lineTo(24.7f, 40.1f)
                curveTo(25.2f, 40.6f, 26.0f, 40.6f, 26.5f, 40.2f)
                curveTo(27.2f, 39.6f, 27.8f, 39.0f, 28.4f, 38.3f)
                curveTo(28.8f, 37.8f, 28.8f, 37.0f, 28.3f, 36.5f)
                lineTo(27.4f, 35.6f)
                curveTo(28.0f, 34.6f, 28.4f, 33.6f, 28.7f, 32.4f)
                horizontalLineTo(30.0f)
                curveTo(30.7f, 32.4f, 31.3f, 31.9f, 31.3f, 31.2f)
                curveTo(31.4f, 30.7f, 31.4f, 28.9f, 31.3f, 28.4f)
                curveTo(31.1f, 27.9f, 30.5f, 27.4f, 29.8f, 27.4f)
                horizontalLineTo(28.5f)
                curveTo(28.2f, 26.3f, 27.8f, 25.2f, 27.2f, 24.2f)
                lineTo(28.1f, 23.3f)
                curveTo(28.6f, 22.8f, 28.6f, 22.0f, 28.2f, 21.5f)
                curveTo(27.6f, 20.8f, 27.0f, 20.2f, 26.3f, 19.6f)
                curveTo(25.8f, 19.2f, 25.0f, 19.2f, 24.5f, 19.7f)
                lineTo(23.6f, 20.6f)
                curveTo(22.6f, 20.0f, 21.6f, 19.6f, 20.4f, 19.3f)
                verticalLineTo(18.0f)
                curveTo(20.4f, 17.3f, 19.9f, 16.7f, 19.2f, 16.7f)
                curveTo(18.2f, 16.6f, 17.5f, 16.6f, 16.5f, 16.7f)
                curveTo(15.8f, 16.8f, 15.3f, 17.4f, 15.3f, 18.0f)
                verticalLineTo(19.3f)
                curveTo(14.2f, 19.6f, 13.1f, 20.0f, 12.1f, 20.6f)
                lineTo(11.2f, 19.7f)
                curveTo(10.7f, 19.2f, 9.9f, 19.2f, 9.4f, 19.6f)
                curveTo(8.7f, 20.2f, 8.1f, 20.8f, 7.5f, 21.5f)
                curveTo(7.1f, 22.0f, 7.1f, 22.8f, 7.6f, 23.3f)
                lineTo(8.5f, 24.2f)
                curveTo(7.9f, 25.2f, 7.5f, 26.2f, 7.2f, 27.4f)
                horizontalLineTo(6.1f)
                close()
                // Inner outline of the small gear, starting on the left and going up then right,
                // against the outer outline's direction, so the interior is cut out and only a
                // band about 1.5 to 2.5 units wide remains.
                moveTo(8.6f, 29.0f)
                lineTo(8.7f, 28.4f)
                curveTo(8.9f, 27.1f, 9.5f, 25.8f, 10.2f, 24.7f)
                lineTo(10.6f, 24.2f)
                lineTo(8.9f, 22.4f)
                curveTo(9.3f, 21.9f, 9.8f, 21.4f, 10.4f, 20.9f)
                lineTo(12.1f, 22.6f)
                lineTo(12.6f, 22.2f)
                curveTo(13.7f, 21.4f, 15.0f, 20.9f, 16.3f, 20.7f)
                lineTo(16.9f, 20.6f)
                verticalLineTo(18.2f)
                curveTo(17.6f, 18.1f, 18.2f, 18.1f, 19.0f, 18.2f)
                verticalLineTo(20.6f)
                lineTo(19.6f, 20.7f)
                curveTo(20.9f, 20.9f, 22.2f, 21.5f, 23.3f, 22.2f)
                lineTo(23.8f, 22.6f)
                lineTo(25.5f, 20.9f)
                curveTo(26.0f, 21.3f, 26.5f, 21.8f, 27.0f, 22.4f)
                lineTo(25.3f, 24.1f)
                lineTo(25.7f, 24.6f)
                curveTo(26.5f, 25.7f, 27.0f, 27.0f, 27.2f, 28.3f)
                lineTo(27.3f, 28.9f)
                horizontalLineTo(29.7f)
                curveTo(29.7f, 29.3f, 29.7f, 30.6f, 29.7f, 31.0f)
                horizontalLineTo(27.3f)
                lineTo(27.2f, 31.6f)
                curveTo(27.0f, 32.9f, 26.4f, 34.2f, 25.7f, 35.3f)
                lineTo(25.3f, 35.8f)
                lineTo(27.0f, 37.5f)
                curveTo(26.6f, 38.0f, 26.1f, 38.5f, 25.5f, 39.0f)
                lineTo(23.8f, 37.3f)
                lineTo(23.3f, 37.7f)
                curveTo(22.2f, 38.5f, 20.9f, 39.0f, 19.6f, 39.2f)
                lineTo(19.0f, 39.3f)
                verticalLineTo(41.7f)
                curveTo(18.3f, 41.8f, 17.7f, 41.8f, 16.9f, 41.7f)
                verticalLineTo(39.3f)
                lineTo(16.3f, 39.2f)
                curveTo(15.0f, 39.0f, 13.7f, 38.4f, 12.6f, 37.7f)
                lineTo(12.1f, 37.3f)
                lineTo(10.4f, 39.0f)
                curveTo(9.9f, 38.6f, 9.4f, 38.1f, 8.9f, 37.5f)
                lineTo(10.6f, 35.8f)
                lineTo(10.2f, 35.3f)
                curveTo(9.4f, 34.2f, 8.9f, 33.0f, 8.7f, 31.6f)
                lineTo(8.6f, 31.0f)
                horizontalLineTo(6.2f)
                curveTo(6.2f, 30.6f, 6.1f, 29.3f, 6.2f, 29.0f)
                horizontalLineTo(8.6f)
                close()
                // Outer edge of a two-lobed shape inside the small gear's hole, with its point at
                // the bottom near (18, 37.1) and lobes meeting at (18, 25.0). It winds like the
                // gear's outer outline, so its winding sum is 1 and it is filled even though it
                // sits in the gear's empty middle.
                moveTo(16.9f, 36.8f)
                curveTo(17.2f, 37.0f, 17.6f, 37.1f, 18.0f, 37.1f)
                curveTo(18.4f, 37.1f, 18.7f, 37.0f, 19.1f, 36.8f)
                curveTo(20.9f, 35.6f, 25.1f, 32.4f, 25.1f, 28.5f)
                curveTo(25.1f, 26.3f, 23.6f, 24.5f, 21.6f, 24.1f)
                curveTo(20.3f, 23.8f, 19.0f, 24.2f, 18.0f, 25.0f)
                curveTo(17.0f, 24.2f, 15.7f, 23.9f, 14.4f, 24.1f)
                curveTo(12.3f, 24.5f, 10.9f, 26.3f, 10.9f, 28.5f)
                curveTo(11.0f, 32.4f, 15.1f, 35.6f, 16.9f, 36.8f)
                close()
                // Inner edge of the lobed shape, wound the other way (across the top, then down
                // the right lobe to the point near (18, 35.5), and back up the left). The closed
                // area has winding sum zero, so the shape is drawn as an outline about 1.6 units
                // thick.
                moveTo(15.2f, 25.4f)
                curveTo(15.9f, 25.4f, 16.5f, 25.6f, 17.0f, 26.1f)
                curveTo(17.5f, 26.5f, 18.3f, 26.5f, 18.8f, 26.1f)
                curveTo(19.5f, 25.5f, 20.4f, 25.3f, 21.2f, 25.5f)
                curveTo(22.6f, 25.8f, 23.5f, 27.0f, 23.5f, 28.4f)
                curveTo(23.5f, 31.7f, 19.4f, 34.7f, 18.2f, 35.5f)
                curveTo(18.0f, 35.6f, 17.9f, 35.6f, 17.7f, 35.5f)
                curveTo(16.5f, 34.7f, 12.4f, 31.7f, 12.3f, 28.4f)
                curveTo(12.3f, 27.0f, 13.1f, 25.5f, 15.2f, 25.4f)
                close()
            }
        }.build()
        // The non-null assertion holds because `_gearAssembly` was assigned the built vector just
        // above.
        return _gearAssembly!!
    }

/**
 * Backing field for the `GearAssembly` property. It starts null, is set on the first read and is
 * not cleared by anything in this file. The annotation only silences the naming inspection that
 * flags the leading underscore.
 */
@Suppress("ObjectPropertyName")
private var _gearAssembly: ImageVector? = null
