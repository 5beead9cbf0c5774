/*
 * Exposes a 24 by 24 dp vector icon as an extension property on AriIcons.Icons.Outlined.School,
 * built on first read and cached in a file-private nullable field that only the getter assigns,
 * and only while it is null. One black-filled path holds seven closed subpaths: three short
 * slanted bars, a band with a notched lower edge, an outer outline and two inner contours nested
 * in it. Path units equal dp at the default size, since viewport and default size are both 24.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.school

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.School.NotebookBookmark: ImageVector
    get() {
        if (_notebookBookmark != null) {
            return _notebookBookmark!!
        }
        _notebookBookmark = ImageVector.Builder(
            name = "Outlined.School.NotebookBookmark",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // stroke is not passed, so it keeps its null default and only the black fill paints;
            // the stroke width, cap, join and miter values change nothing drawn.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // First slanted bar with rounded ends, from about (4.3, 8.8) to (9.7, 10.2); its
                // straight edges drop 1 unit for every 4 across, e.g. (5.2, 8.3) to (9.2, 9.3).
                moveTo(9.69999f, 10.2002f)
                curveTo(9.59999f, 10.6002f, 9.19999f, 10.8002f, 8.79999f, 10.7002f)
                lineTo(4.79999f, 9.7002f)
                curveTo(4.39999f, 9.6002f, 4.19999f, 9.2002f, 4.29999f, 8.8002f)
                curveTo(4.39999f, 8.4002f, 4.79999f, 8.2002f, 5.19999f, 8.3002f)
                lineTo(9.19999f, 9.3002f)
                curveTo(9.59999f, 9.4002f, 9.79999f, 9.8002f, 9.69999f, 10.2002f)
                close()
                // Same bar moved 4 units down: each y value is the first bar's plus 4.0, so 9.3002
                // becomes 13.3002.
                moveTo(9.19999f, 13.3002f)
                lineTo(5.19999f, 12.3002f)
                curveTo(4.79999f, 12.2002f, 4.39999f, 12.4002f, 4.29999f, 12.8002f)
                curveTo(4.19999f, 13.2002f, 4.39999f, 13.6002f, 4.79999f, 13.7002f)
                lineTo(8.79999f, 14.7002f)
                curveTo(9.19999f, 14.8002f, 9.59999f, 14.6002f, 9.69999f, 14.2002f)
                curveTo(9.79999f, 13.8002f, 9.59999f, 13.4002f, 9.19999f, 13.3002f)
                close()
                // Outline of a band about 1.5 units wide, inner edges at x 15.8 and 18.2, outer at
                // 14.2 and 19.7; its bottom forms a notch, reaching (17.0, 8.5) on the inside and
                // (17.0, 10.0) on the outside.
                moveTo(19.0f, 4.8002f)
                curveTo(18.6f, 4.8002f, 18.2f, 5.1002f, 18.2f, 5.6002f)
                verticalLineTo(9.0002f)
                lineTo(17.5f, 8.6002f)
                curveTo(17.5f, 8.6002f, 17.2f, 8.5002f, 17.0f, 8.5002f)
                curveTo(16.8f, 8.5002f, 16.6f, 8.6002f, 16.5f, 8.6002f)
                lineTo(15.8f, 9.0002f)
                verticalLineTo(7.0002f)
                curveTo(15.8f, 6.6002f, 15.5f, 6.2002f, 15.0f, 6.2002f)
                curveTo(14.5f, 6.2002f, 14.2f, 6.5002f, 14.2f, 7.0002f)
                verticalLineTo(9.6002f)
                // All four x values are 14.2, so this curve is a straight vertical run from y 9.6
                // to 10.0; the curve at x 19.7 below works the same way.
                curveTo(14.2f, 9.7002f, 14.2f, 9.9002f, 14.2f, 10.0002f)
                curveTo(14.2f, 10.2002f, 14.3f, 10.5002f, 14.6f, 10.7002f)
                curveTo(14.9f, 10.9002f, 15.2f, 10.8002f, 15.4f, 10.8002f)
                curveTo(15.5f, 10.8002f, 15.7f, 10.7002f, 15.8f, 10.6002f)
                lineTo(17.0f, 10.0002f)
                lineTo(18.1f, 10.5002f)
                curveTo(18.2f, 10.6002f, 18.3f, 10.6002f, 18.5f, 10.7002f)
                curveTo(18.6f, 10.7002f, 19.0f, 10.8002f, 19.3f, 10.6002f)
                curveTo(19.6f, 10.4002f, 19.7f, 10.1002f, 19.7f, 9.9002f)
                curveTo(19.7f, 9.8002f, 19.7f, 9.6002f, 19.7f, 9.5002f)
                verticalLineTo(5.5002f)
                curveTo(19.8f, 5.1002f, 19.4f, 4.8002f, 19.0f, 4.8002f)
                close()
                // Third bar, sloped the other way from the first two: y falls 1 unit over 4 moving
                // right, from 13.3 at x 14.8 to 12.3 at x 18.8.
                moveTo(18.8f, 12.3002f)
                lineTo(14.8f, 13.3002f)
                curveTo(14.4f, 13.4002f, 14.2f, 13.8002f, 14.3f, 14.2002f)
                curveTo(14.4f, 14.6002f, 14.8f, 14.8002f, 15.2f, 14.7002f)
                lineTo(19.2f, 13.7002f)
                curveTo(19.6f, 13.6002f, 19.8f, 13.2002f, 19.7f, 12.8002f)
                curveTo(19.6f, 12.4002f, 19.2f, 12.2002f, 18.8f, 12.3002f)
                close()
                // Outer outline x 1.3 to 22.8 and y about 2.2 to 21.2, whose top and bottom edges
                // both bend downward near the centre.
                moveTo(22.8f, 4.9002f)
                verticalLineTo(16.1002f)
                curveTo(22.8f, 17.6002f, 21.6f, 18.8002f, 20.1f, 18.9002f)
                curveTo(19.1f, 19.0002f, 18.1f, 19.1002f, 17.3f, 19.3002f)
                curveTo(16.3f, 19.6002f, 15.1f, 20.1002f, 14.1f, 20.7002f)
                curveTo(12.9f, 21.4002f, 11.4f, 21.4002f, 10.1f, 20.7002f)
                curveTo(9.09999f, 20.2002f, 7.89999f, 19.6002f, 6.89999f, 19.3002f)
                curveTo(5.99999f, 19.1002f, 4.89999f, 19.0002f, 3.99999f, 19.0002f)
                curveTo(2.49999f, 18.9002f, 1.29999f, 17.7002f, 1.29999f, 16.2002f)
                verticalLineTo(5.0002f)
                curveTo(1.29999f, 3.5002f, 2.49999f, 2.2002f, 4.09999f, 2.3002f)
                curveTo(5.09999f, 2.4002f, 6.29999f, 2.5002f, 7.29999f, 2.7002f)
                curveTo(8.39999f, 3.0002f, 9.69999f, 3.6002f, 10.7f, 4.2002f)
                curveTo(11.5f, 4.6002f, 12.5f, 4.6002f, 13.4f, 4.1002f)
                curveTo(14.3f, 3.6002f, 15.4f, 3.0002f, 16.4f, 2.7002f)
                curveTo(17.5f, 2.4002f, 19.0f, 2.2002f, 20.2f, 2.2002f)
                curveTo(21.6f, 2.2002f, 22.8f, 3.5002f, 22.8f, 4.9002f)
                close()
                // Left inner contour x 2.8 to 11.2, ending in a straight edge at x 11.2; with the
                // next contour it lies inside the outer outline, and under the default non-zero
                // fill rule both stay open only while their winding is opposite to it.
                moveTo(11.2f, 6.0002f)
                curveTo(10.7f, 5.9002f, 10.3f, 5.8002f, 9.89999f, 5.6002f)
                curveTo(8.99999f, 5.0002f, 7.79999f, 4.5002f, 6.79999f, 4.2002f)
                curveTo(5.99999f, 4.0002f, 4.89999f, 3.9002f, 3.89999f, 3.8002f)
                curveTo(3.29999f, 3.8002f, 2.79999f, 4.3002f, 2.79999f, 5.0002f)
                verticalLineTo(16.1002f)
                curveTo(2.79999f, 16.8002f, 3.39999f, 17.4002f, 4.09999f, 17.4002f)
                curveTo(5.09999f, 17.5002f, 6.29999f, 17.6002f, 7.19999f, 17.8002f)
                curveTo(8.39999f, 18.1002f, 9.69999f, 18.8002f, 10.7f, 19.3002f)
                curveTo(10.9f, 19.4002f, 11.0f, 19.5002f, 11.2f, 19.5002f)
                verticalLineTo(6.0002f)
                close()
                moveTo(21.2f, 4.9002f)
                curveTo(21.2f, 4.2002f, 20.7f, 3.7002f, 20.1f, 3.7002f)
                curveTo(19.0f, 3.7002f, 17.7f, 3.9002f, 16.7f, 4.1002f)
                curveTo(15.9f, 4.5002f, 14.9f, 5.0002f, 14.0f, 5.5002f)
                curveTo(13.6f, 5.7002f, 13.2f, 5.9002f, 12.7f, 6.0002f)
                verticalLineTo(19.7002f)
                curveTo(12.9f, 19.6002f, 13.1f, 19.6002f, 13.2f, 19.5002f)
                curveTo(14.2f, 19.0002f, 15.6f, 18.3002f, 16.7f, 18.0002f)
                curveTo(17.7f, 17.7002f, 18.8f, 17.6002f, 19.8f, 17.6002f)
                curveTo(20.5f, 17.6002f, 21.1f, 17.0002f, 21.1f, 16.3002f)
                // verticalLineTo ends at (21.1, 4.9), so this 0.1-unit step returns to the start
                // point (21.2, 4.9) and close() adds no further edge.
                verticalLineTo(4.9002f)
                horizontalLineTo(21.2f)
                close()
            }
        }.build()

        return _notebookBookmark!!
    }

/**
 * Suppresses the lint warning on the leading underscore; as a private top-level property the cache
 * is visible only inside this file, where only the getter uses it.
 */
@Suppress("ObjectPropertyName")
private var _notebookBookmark: ImageVector? = null
