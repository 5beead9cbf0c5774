/*
 * Builds an outlined calendar with a small flag at its lower right as a Compose ImageVector on a
 * 24×24 viewport, exposed as an extension property on the AriIcons time group. The getter fills
 * the private field on its first read and returns that cached instance from then on. A single
 * black-filled path carries four contours. Two of them are holes, cut because they are traced
 * opposite to the shapes around them under non-zero winding, since stroke is null and the stroke
 * settings draw nothing.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.time

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.Time.CalendarFlag: ImageVector
    get() {
        if (_calendarFlag != null) {
            return _calendarFlag!!
        }
        _calendarFlag = Builder(
            name = "Outlined.Time.CalendarFlag", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // This single contour traces the whole frame. It runs along the inner bottom and
                // left edges, across at y 9.7, down the inner right edge to y 14.1, then around
                // the outer edge and back. The frame is a band about 1.5 wide whose right side
                // stops near y 14.9 and whose bottom stops near x 15.4, leaving the lower-right
                // corner open for the flag. The header area above y 9.7 starts out solid.
                moveTo(14.6f, 21.2f)
                horizontalLineTo(10.0f)
                curveTo(6.4f, 21.2f, 4.7f, 21.2f, 3.7f, 20.2f)
                curveTo(2.7f, 19.2f, 2.7f, 17.5f, 2.7f, 13.9f)
                verticalLineTo(11.9f)
                curveTo(2.7f, 11.1f, 2.7f, 10.3f, 2.7f, 9.69995f)
                horizontalLineTo(21.2f)
                curveTo(21.2f, 10.4f, 21.2f, 11.1f, 21.2f, 11.9f)
                verticalLineTo(14.1f)
                curveTo(21.2f, 14.5f, 21.5f, 14.9f, 22f, 14.9f)
                curveTo(22.5f, 14.9f, 22.8f, 14.6f, 22.8f, 14.1f)
                verticalLineTo(12f)
                curveTo(22.8f, 7.99995f, 22.8f, 5.99995f, 21.4f, 4.59995f)
                curveTo(20.5f, 3.69995f, 19.4f, 3.39995f, 17.8f, 3.29995f)
                // This is the right binding tab, 1.6 wide (x 16.2 to 17.8), rising to y 1.7 with a
                // rounded top. The tab at 218 matches it at x 6.2 to 7.8.
                verticalLineTo(2.49995f)
                curveTo(17.8f, 2.09995f, 17.5f, 1.69995f, 17f, 1.69995f)
                curveTo(16.5f, 1.69995f, 16.2f, 1.99995f, 16.2f, 2.49995f)
                verticalLineTo(3.29995f)
                curveTo(15.5f, 3.29995f, 14.8f, 3.29995f, 14f, 3.29995f)
                horizontalLineTo(10.0f)
                curveTo(9.2f, 3.29995f, 8.4f, 3.29995f, 7.8f, 3.29995f)
                verticalLineTo(2.49995f)
                curveTo(7.8f, 2.09995f, 7.5f, 1.69995f, 7f, 1.69995f)
                curveTo(6.5f, 1.69995f, 6.2f, 2.09995f, 6.2f, 2.49995f)
                verticalLineTo(3.29995f)
                curveTo(4.6f, 3.49995f, 3.5f, 3.79995f, 2.6f, 4.59995f)
                curveTo(1.2f, 5.99995f, 1.2f, 7.99995f, 1.2f, 12f)
                verticalLineTo(14f)
                curveTo(1.2f, 18f, 1.2f, 20f, 2.6f, 21.4f)
                curveTo(4.0f, 22.6999f, 6.0f, 22.7f, 10.0f, 22.7f)
                horizontalLineTo(14.6f)
                curveTo(15.0f, 22.7f, 15.4f, 22.4f, 15.4f, 21.9f)
                curveTo(15.4f, 21.4f, 15.0f, 21.2f, 14.6f, 21.2f)
                close()
                // This contour is traced clockwise, against the frame's counter-clockwise outer
                // run. It therefore cuts a hole from y 4.7 to 8.2 in the solid header, leaving a
                // top border and a 1.5-wide divider bar (y 8.2 to 9.7).
                moveTo(10.0f, 4.69995f)
                horizontalLineTo(14.0f)
                curveTo(17.6f, 4.69995f, 19.3f, 4.69995f, 20.3f, 5.69995f)
                curveTo(20.8f, 6.19995f, 21.1f, 6.99995f, 21.2f, 8.19995f)
                horizontalLineTo(2.8f)
                curveTo(2.9f, 6.99995f, 3.1f, 6.19995f, 3.7f, 5.69995f)
                curveTo(4.7f, 4.69995f, 6.4f, 4.69995f, 10.0f, 4.69995f)
                close()
                // This is the flag: a pole from y 14.6 down to a rounded foot at y 22.9 (x 16.4 to
                // 18), with a triangular pennant reaching right to a rounded point near x 23.8.
                moveTo(23.3f, 17f)
                lineTo(17.5f, 14f)
                curveTo(17.3f, 13.9f, 17f, 13.9f, 16.8f, 14f)
                curveTo(16.6f, 14.1f, 16.4f, 14.4f, 16.4f, 14.6f)
                verticalLineTo(22.1f)
                curveTo(16.4f, 22.5f, 16.7f, 22.9f, 17.2f, 22.9f)
                curveTo(17.7f, 22.9f, 18f, 22.6f, 18f, 22.1f)
                verticalLineTo(20.2999f)
                lineTo(23.3f, 18.4f)
                curveTo(23.6f, 18.2999f, 23.8f, 18f, 23.8f, 17.7f)
                curveTo(23.8f, 17.4f, 23.6f, 17.2f, 23.3f, 17f)
                close()
                // This triangle, (17.9, 18.7) to (17.9, 15.8) to (21.1, 17.5), is traced opposite
                // to the pennant, so it becomes a hole and leaves the pennant as an outline.
                moveTo(17.9f, 18.7f)
                verticalLineTo(15.8f)
                lineTo(21.1f, 17.5f)
                lineTo(17.9f, 18.7f)
                close()
            }
        }.build()

        return _calendarFlag!!
    }

/**
 * This field is null until CalendarFlag is first read, then caches the built vector.
 */
private var _calendarFlag: ImageVector? = null
