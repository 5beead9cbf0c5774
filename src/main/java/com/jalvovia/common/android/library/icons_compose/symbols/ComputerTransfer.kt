/*
 * Builds a 48 by 48 black icon as a Compose ImageVector and keeps it in a private top-level cache,
 * so the path is built only on the first read. The icon is one filled path. Its outer contour
 * traces two boxes joined below by a stepped stem to a central block. Nine clockwise subpaths
 * drawn inside that counter-clockwise contour become holes under the default non-zero fill rule.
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
 * This is an extension on AriIcons.Symbols and follows the same build-once pattern as the other
 * symbol getters.
 */
public val AriIcons.Symbols.ComputerTransfer: ImageVector
    get() {
        // A non-null cache means the vector was built before, so that same instance is returned.
        if (_computerTransfer != null) {
            return _computerTransfer!!
        }
        // The 48 by 48 viewport matches the 48 dp default size, so one unit equals one dp.
        _computerTransfer = Builder(
            name = "Symbol.ComputerTransfer", defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f,
        ).apply {
            // The shape is painted only by its solid black fill; no stroke brush is supplied.
            path(
                fill = SolidColor(Color.Black), strokeLineWidth = 1.0f, strokeLineCap = Butt, strokeLineJoin =
                Bevel, strokeLineMiter = 1.0f,
            ) {
                // This counter-clockwise outline covers the left box (x 4.7 to 22.4), the right
                // box (x 25.5 to 43.4), both at y about 12.8 to 24.8, and the joined stem. The
                // stem steps down to the central block, x 20.1 to 27.7 and y 30.9 to 35.3. It is
                // the only subpath that adds fill.
                moveTo(42.5f, 12.8f)
                horizontalLineTo(26.2999f)
                curveTo(25.9f, 12.8f, 25.5f, 13.1f, 25.5f, 13.6f)
                verticalLineTo(24.0f)
                curveTo(25.5f, 24.4f, 25.7999f, 24.8f, 26.2999f, 24.8f)
                horizontalLineTo(32.0f)
                verticalLineTo(25.9f)
                horizontalLineTo(31.2f)
                curveTo(30.8f, 25.9f, 30.4f, 26.2f, 30.4f, 26.7f)
                verticalLineTo(29.4f)
                curveTo(30.4f, 29.8f, 30.7f, 30.2f, 31.2f, 30.2f)
                horizontalLineTo(33.7999f)
                verticalLineTo(32.2f)
                horizontalLineTo(27.7f)
                verticalLineTo(31.7999f)
                curveTo(27.7f, 31.4f, 27.4f, 30.9f, 26.9f, 30.9f)
                horizontalLineTo(20.9f)
                curveTo(20.5f, 30.9f, 20.1f, 31.2999f, 20.1f, 31.7999f)
                verticalLineTo(32.2f)
                horizontalLineTo(14.1f)
                verticalLineTo(30.2f)
                horizontalLineTo(16.7f)
                curveTo(17.1f, 30.2f, 17.5f, 29.9f, 17.5f, 29.4f)
                verticalLineTo(26.7f)
                curveTo(17.5f, 26.3f, 17.2f, 25.9f, 16.7f, 25.9f)
                horizontalLineTo(16.0f)
                verticalLineTo(24.8f)
                horizontalLineTo(21.6f)
                curveTo(22.0f, 24.8f, 22.4f, 24.5f, 22.4f, 24.0f)
                verticalLineTo(13.5f)
                curveTo(22.4f, 13.1f, 22.1f, 12.7f, 21.6f, 12.7f)
                horizontalLineTo(5.4999f)
                curveTo(5.0999f, 12.7f, 4.7f, 13.0f, 4.7f, 13.5f)
                verticalLineTo(24.0f)
                curveTo(4.7f, 24.4f, 4.9999f, 24.8f, 5.4999f, 24.8f)
                horizontalLineTo(11.0f)
                verticalLineTo(25.9f)
                horizontalLineTo(10.2f)
                curveTo(9.7999f, 25.9f, 9.4f, 26.2f, 9.4f, 26.7f)
                verticalLineTo(29.4f)
                curveTo(9.4f, 29.8f, 9.7f, 30.2f, 10.2f, 30.2f)
                horizontalLineTo(12.5f)
                verticalLineTo(33.0f)
                curveTo(12.5f, 33.4f, 12.8f, 33.7999f, 13.3f, 33.7999f)
                horizontalLineTo(20.1f)
                verticalLineTo(34.5f)
                curveTo(20.1f, 34.9f, 20.4f, 35.2999f, 20.9f, 35.2999f)
                horizontalLineTo(26.9f)
                curveTo(27.3f, 35.2999f, 27.7f, 35.0f, 27.7f, 34.5f)
                verticalLineTo(33.7999f)
                horizontalLineTo(34.5999f)
                curveTo(34.9999f, 33.7999f, 35.4f, 33.5f, 35.4f, 33.0f)
                verticalLineTo(30.2f)
                horizontalLineTo(37.7f)
                curveTo(38.1f, 30.2f, 38.5f, 29.9f, 38.5f, 29.4f)
                verticalLineTo(26.7f)
                curveTo(38.5f, 26.3f, 38.2f, 25.9f, 37.7f, 25.9f)
                horizontalLineTo(37.0f)
                verticalLineTo(24.8f)
                horizontalLineTo(42.5999f)
                curveTo(43.0f, 24.8f, 43.4f, 24.5f, 43.4f, 24.0f)
                verticalLineTo(13.5f)
                curveTo(43.2f, 13.0f, 42.7999f, 12.8f, 42.5f, 12.8f)
                close()
                // This clockwise rectangle, x 6.2 to 20.8 and y 14.3 to 20.0, hollows the upper
                // panel of the left box. The 1.5-unit band from y 20.0 to 21.5 stays filled.
                moveTo(6.2f, 14.3f)
                horizontalLineTo(20.7999f)
                verticalLineTo(20.0f)
                horizontalLineTo(6.2f)
                verticalLineTo(14.3f)
                close()
                // This clockwise strip, y 21.5 to 23.2, hollows the lower part of the left box.
                moveTo(6.2f, 23.2f)
                verticalLineTo(21.5f)
                horizontalLineTo(20.7999f)
                verticalLineTo(23.2f)
                horizontalLineTo(16.0f)
                horizontalLineTo(11.2f)
                horizontalLineTo(6.2f)
                close()
                // These small clockwise rectangles open gaps in the left stem. They are 1.8 by 1.1
                // units at y 24.8 and 4.8 by 1.2 units at y 27.3.
                moveTo(14.5f, 24.8f)
                verticalLineTo(25.9f)
                horizontalLineTo(12.7f)
                verticalLineTo(24.8f)
                horizontalLineTo(14.5f)
                close()
                moveTo(11.0f, 28.5f)
                verticalLineTo(27.3f)
                horizontalLineTo(15.8f)
                verticalLineTo(28.5f)
                horizontalLineTo(11.0f)
                close()
                // This clockwise hole, 4.5 by 1.2 units, sits inside the central block.
                moveTo(26.2f, 33.5f)
                horizontalLineTo(21.7f)
                verticalLineTo(32.2999f)
                horizontalLineTo(26.2f)
                verticalLineTo(33.5f)
                close()
                // These two clockwise holes mirror the left stem's gaps inside the right stem.
                moveTo(36.7999f, 28.5f)
                horizontalLineTo(32.0f)
                verticalLineTo(27.3f)
                horizontalLineTo(36.9f)
                verticalLineTo(28.5f)
                horizontalLineTo(36.7999f)
                close()
                moveTo(33.5f, 25.8f)
                verticalLineTo(24.7f)
                horizontalLineTo(35.2999f)
                verticalLineTo(25.8f)
                horizontalLineTo(33.5f)
                close()
                // This strip and the rectangle after it hollow the right box the same way the left
                // box is hollowed.
                moveTo(41.7999f, 23.2f)
                horizontalLineTo(36.9f)
                horizontalLineTo(32.0f)
                horizontalLineTo(27.1f)
                verticalLineTo(21.5f)
                horizontalLineTo(41.7f)
                verticalLineTo(23.2f)
                horizontalLineTo(41.7999f)
                close()
                moveTo(41.7999f, 20.0f)
                horizontalLineTo(27.2f)
                verticalLineTo(14.3f)
                horizontalLineTo(41.7999f)
                verticalLineTo(20.0f)
                close()
            }
        }
            .build()
        return _computerTransfer!!
    }

/**
 * This holds the built icon after the first read and is null before it.
 */
private var _computerTransfer: ImageVector? = null
