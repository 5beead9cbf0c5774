/*
 * Builds a 48 by 48 vector icon and exposes it as a read-only extension property on
 * AriIcons.Symbols. The image is created the first time the getter runs and is then kept in the
 * private top-level field _dni, so every later read returns the same ImageVector instance. All
 * shapes are drawn as contours of one path filled solid black, and holes come from winding
 * direction under the default non-zero fill rule rather than from separate paths or strokes.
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

public val AriIcons.Symbols.Dni: ImageVector
    get() {
        // A non-null field means the icon was already built, so the cached instance is returned
        // and the whole path below is skipped.
        if (_dni != null) {
            return _dni!!
        }
        // The builder result is stored in the field before it is returned. The viewport matches
        // the default size, so at the default size one path unit equals 1 dp; for example, x 24.0
        // lands 24 dp from the left edge.
        _dni = ImageVector.Builder(
            name = "Symbol.Dni",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // Stroke is null, so no outline is painted and the stroke width, cap, join and miter
            // values have no visible effect; only the black fill at full alpha shows.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer rounded rectangle spans x 4.8 to 43.3 and y 10.8 to 37.3. Its corners
                // are short curves of about 1.9 units.
                moveTo(41.3f, 10.8f)
                horizontalLineTo(6.7f)
                curveTo(5.6f, 10.8f, 4.8f, 11.7f, 4.8f, 12.7f)
                verticalLineTo(35.4001f)
                curveTo(4.8f, 36.4001f, 5.7f, 37.3f, 6.7f, 37.3f)
                horizontalLineTo(41.4001f)
                curveTo(42.5f, 37.3f, 43.3f, 36.4001f, 43.3f, 35.4001f)
                verticalLineTo(12.7f)
                curveTo(43.2001f, 11.7f, 42.3f, 10.8f, 41.3f, 10.8f)
                close()
                // This contour runs in the opposite direction to the outer one, so its winding
                // cancels and it becomes a hole. That leaves a border about 1.5 units wide: 6.3
                // minus 4.8 on the left and 43.3 minus 41.8 on the right. Reversing either contour
                // would fill the whole card.
                moveTo(41.8f, 35.3f)
                curveTo(41.8f, 35.5f, 41.6001f, 35.7001f, 41.4001f, 35.7001f)
                horizontalLineTo(6.7f)
                curveTo(6.5001f, 35.7001f, 6.3f, 35.5f, 6.3f, 35.3f)
                verticalLineTo(12.7f)
                curveTo(6.3f, 12.5f, 6.5001f, 12.3f, 6.7f, 12.3f)
                horizontalLineTo(41.4001f)
                curveTo(41.6001f, 12.3f, 41.8f, 12.5f, 41.8f, 12.7f)
                verticalLineTo(35.3f)
                close()
                // The bar at the upper right spans x 25.1 to 39.8 and y 14.2 to 20.2. It winds the
                // same way as the outer rectangle, so it fills.
                moveTo(26.3f, 20.2f)
                horizontalLineTo(38.6f)
                curveTo(39.3f, 20.2f, 39.8f, 19.6f, 39.8f, 18.9f)
                verticalLineTo(15.5f)
                curveTo(39.8f, 14.8f, 39.3f, 14.2f, 38.6f, 14.2f)
                horizontalLineTo(26.3f)
                curveTo(25.6f, 14.2f, 25.1f, 14.8f, 25.1f, 15.5f)
                verticalLineTo(19.0f)
                curveTo(25.2f, 19.8f, 25.8f, 20.2f, 26.3f, 20.2f)
                close()
                // This inner rectangle winds against the bar, which turns the bar into an outline.
                // Its walls are about 1.6 units wide horizontally, 26.7 minus 25.1, and about 1.5
                // units vertically, 20.2 minus 18.7.
                moveTo(26.7001f, 15.8f)
                horizontalLineTo(38.4001f)
                verticalLineTo(18.7f)
                horizontalLineTo(26.7001f)
                verticalLineTo(15.8f)
                close()
                moveTo(40.0f, 23.0f)
                curveTo(40.0f, 23.5f, 39.6001f, 23.8f, 39.2001f, 23.8f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 23.8f, 25.2001f, 23.5f, 25.2001f, 23.0f)
                curveTo(25.2001f, 22.5f, 25.6f, 22.2f, 26.0f, 22.2f)
                horizontalLineTo(39.1f)
                curveTo(39.5f, 22.2f, 40.0f, 22.5f, 40.0f, 23.0f)
                close()
                // This line is the same shape as the previous one, moved down 2.7 units, from
                // centre y 23.0 to 25.7.
                moveTo(40.0f, 25.7f)
                curveTo(40.0f, 26.2f, 39.6001f, 26.5f, 39.2001f, 26.5f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 26.5f, 25.2001f, 26.2f, 25.2001f, 25.7f)
                curveTo(25.2001f, 25.2f, 25.6f, 24.9f, 26.0f, 24.9f)
                horizontalLineTo(39.1f)
                curveTo(39.5f, 24.8f, 40.0f, 25.2f, 40.0f, 25.7f)
                close()
                // This line and the next are shorter, ending at x 35.8 instead of 40.0, which
                // gives a length of about 10.6 instead of 14.8. They continue the 2.7-unit spacing
                // at y 28.3 and 31.0.
                moveTo(35.8f, 28.3f)
                curveTo(35.8f, 28.8f, 35.4f, 29.1f, 35.0f, 29.1f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 29.1f, 25.2001f, 28.8f, 25.2001f, 28.3f)
                curveTo(25.2001f, 27.8f, 25.6f, 27.5f, 26.0f, 27.5f)
                horizontalLineTo(35.0f)
                curveTo(35.5f, 27.5f, 35.8f, 27.8f, 35.8f, 28.3f)
                close()
                moveTo(35.8f, 31.0f)
                curveTo(35.8f, 31.5f, 35.4f, 31.8f, 35.0f, 31.8f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 31.8f, 25.2001f, 31.5f, 25.2001f, 31.0f)
                curveTo(25.2001f, 30.5f, 25.6f, 30.2001f, 26.0f, 30.2001f)
                horizontalLineTo(35.0f)
                curveTo(35.5f, 30.2001f, 35.8f, 30.5f, 35.8f, 31.0f)
                close()
                // The left box spans x 7.8 to 22.9 and y 14.3 to 33.7. It winds like the outer
                // rectangle, so it fills.
                moveTo(21.5f, 14.3f)
                horizontalLineTo(9.2001f)
                curveTo(8.4001f, 14.3f, 7.8f, 14.9f, 7.8f, 15.7f)
                verticalLineTo(32.3f)
                curveTo(7.8f, 33.0f, 8.4001f, 33.7001f, 9.2001f, 33.7001f)
                horizontalLineTo(21.5f)
                curveTo(22.3f, 33.7001f, 22.9f, 33.1f, 22.9f, 32.3f)
                verticalLineTo(15.8f)
                curveTo(23.0f, 15.0f, 22.3f, 14.3f, 21.5f, 14.3f)
                close()
                // These small contours all lie inside the box's area. Under the non-zero rule,
                // whether each one shows as fill or as a gap depends on its direction relative to
                // the contours that enclose it.
                moveTo(12.0f, 32.2001f)
                curveTo(12.1f, 31.5f, 12.5f, 30.4f, 13.7f, 29.8f)
                curveTo(14.0f, 30.3f, 14.6f, 30.7001f, 15.2f, 30.7001f)
                curveTo(15.9f, 30.7001f, 16.5f, 30.3f, 16.8f, 29.8f)
                curveTo(18.1f, 30.4f, 18.5f, 31.5f, 18.7f, 32.2001f)
                horizontalLineTo(12.0f)
                close()
                moveTo(15.3f, 25.8f)
                curveTo(13.6f, 25.8f, 12.3f, 24.5f, 12.3f, 23.0f)
                verticalLineTo(22.4f)
                curveTo(12.9f, 22.1f, 13.3f, 21.7f, 13.6f, 21.2f)
                curveTo(14.1f, 21.7f, 15.0f, 21.9f, 15.6f, 22.1f)
                curveTo(16.5f, 22.4f, 17.4f, 22.6f, 18.3f, 22.7f)
                verticalLineTo(23.0f)
                curveTo(18.3f, 24.7f, 17.0f, 25.8f, 15.3f, 25.8f)
                close()
                moveTo(15.5f, 27.3f)
                verticalLineTo(28.8f)
                curveTo(15.5f, 29.0f, 15.4f, 29.1f, 15.2f, 29.1f)
                curveTo(15.0f, 29.1f, 15.0f, 29.0f, 15.0f, 28.8f)
                verticalLineTo(27.3f)
                curveTo(15.2f, 27.3f, 15.2f, 27.3f, 15.5f, 27.3f)
                close()
                moveTo(17.0f, 27.1f)
                curveTo(16.9f, 27.1f, 17.8f, 27.0f, 18.4f, 26.2f)
                verticalLineTo(26.5f)
                curveTo(18.4f, 28.1f, 18.0f, 28.2001f, 17.4f, 28.2001f)
                horizontalLineTo(17.2f)
                curveTo(17.1f, 28.2001f, 17.2f, 28.2001f, 17.0f, 28.2001f)
                verticalLineTo(27.1f)
                close()
                moveTo(16.2f, 20.8f)
                curveTo(15.7f, 20.6f, 15.2f, 20.4f, 14.9f, 20.2f)
                curveTo(14.5f, 20.0f, 14.3f, 19.8f, 14.2f, 19.7f)
                curveTo(14.0f, 19.5f, 13.8f, 19.4f, 13.5f, 19.4f)
                curveTo(13.2f, 19.4f, 13.0f, 19.5f, 13.0f, 19.8f)
                curveTo(12.9f, 20.0f, 12.8f, 20.2f, 12.7f, 20.4f)
                curveTo(12.6f, 20.6f, 12.5f, 20.7f, 12.3f, 20.8f)
                curveTo(12.3f, 19.3f, 13.6f, 18.0f, 15.2f, 18.0f)
                horizontalLineTo(15.4f)
                horizontalLineTo(15.6f)
                curveTo(17.2f, 18.0f, 18.5f, 19.3f, 18.5f, 20.8f)
                verticalLineTo(21.3f)
                curveTo(17.8f, 21.2f, 17.0f, 21.0f, 16.2f, 20.8f)
                close()
                moveTo(13.5f, 27.0f)
                verticalLineTo(28.3f)
                horizontalLineTo(13.0f)
                curveTo(12.2f, 28.3f, 12.1f, 28.2f, 12.1f, 26.6f)
                verticalLineTo(26.0f)
                curveTo(12.5f, 26.5f, 13.0f, 26.8f, 13.5f, 27.0f)
                close()
                // This contour is the inner edge of the box and runs against the box's winding, so
                // it cuts the box interior away. Its edge detours along curves between x 20.1 and
                // 10.5, from y 16.5 down to 32.2. The region inside that detour is not part of the
                // hole, so it stays filled by the box.
                moveTo(21.5f, 32.2001f)
                horizontalLineTo(20.1f)
                curveTo(20.0f, 31.3001f, 19.6f, 30.2f, 18.8f, 29.4f)
                curveTo(19.5f, 28.9f, 19.9f, 28.0f, 19.9f, 26.6f)
                verticalLineTo(21.4f)
                verticalLineTo(20.8f)
                curveTo(19.9f, 18.4f, 17.9f, 16.5f, 15.5f, 16.5f)
                horizontalLineTo(15.3f)
                horizontalLineTo(15.1f)
                curveTo(12.7f, 16.5f, 10.7f, 18.4f, 10.7f, 20.8f)
                verticalLineTo(22.0f)
                verticalLineTo(23.1f)
                verticalLineTo(26.5f)
                curveTo(10.7f, 27.4f, 10.7f, 28.7f, 11.7f, 29.3f)
                curveTo(11.0f, 30.1f, 10.6f, 31.1f, 10.5f, 32.0f)
                horizontalLineTo(9.5f)
                verticalLineTo(15.8f)
                horizontalLineTo(21.5f)
                verticalLineTo(32.2001f)
                close()
                // Two small rounded slots, each about 0.6 by 1.0 units. They are centred near x
                // 14.4 and 16.5 at y 23.2.
                moveTo(14.7f, 23.0f)
                verticalLineTo(23.4f)
                curveTo(14.7f, 23.6f, 14.6f, 23.7f, 14.4f, 23.7f)
                curveTo(14.2f, 23.7f, 14.1f, 23.5f, 14.1f, 23.3f)
                verticalLineTo(23.0f)
                curveTo(14.1f, 22.8f, 14.2f, 22.7f, 14.4f, 22.7f)
                curveTo(14.5f, 22.8f, 14.7f, 22.8f, 14.7f, 23.0f)
                close()
                moveTo(16.8f, 23.0f)
                verticalLineTo(23.4f)
                curveTo(16.8f, 23.6f, 16.7f, 23.7f, 16.5f, 23.7f)
                curveTo(16.3f, 23.7f, 16.2f, 23.5f, 16.2f, 23.3f)
                verticalLineTo(23.0f)
                curveTo(16.2f, 22.8f, 16.3f, 22.7f, 16.5f, 22.7f)
                curveTo(16.7f, 22.7f, 16.8f, 22.8f, 16.8f, 23.0f)
                close()
            }
        }.build()

        // The field was assigned just above, so the non-null assertion holds on this path.
        return _dni!!
    }

/**
 * The cache for the getter starts as null and is only written once, on the first read.
 */
private var _dni: ImageVector? = null
