/*
 * Builds a 24 by 24 outlined calendar icon as a Compose ImageVector, exposed as an extension
 * property on AriIcons.Icons.Outlined.Time and cached in a private top-level variable. The first
 * read runs the builder and stores the result, and later reads return that stored instance. The
 * drawing is one black-filled path made of several closed contours. The default non-zero fill rule
 * uses the direction each contour is drawn in to decide which regions end up filled.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.time

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Time.CalendarMoney: ImageVector
    get() {
        // Reuses the vector built by an earlier read, so the path data is constructed only once.
        if (_calendarMoney != null) {
            return _calendarMoney!!
        }
        // A 24 dp default size over a 24-unit viewport maps one path unit to one dp. The
        // coordinates below run from x 1.2 to 23.1 and from y 1.7 to 22.8.
        _calendarMoney = ImageVector.Builder(
            name = "Outlined.Time.CalendarMoney",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The shape is painted by its solid black fill. Under DefaultFillType (non-zero
            // winding), a contour drawn opposite to an enclosing one cancels it and leaves a hole.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Frame contour: the inner edge runs left along y 21.3, up x 2.7 and right along y
                // 9.8. The outer edge then climbs x 22.6, crosses the top with two tabs rising to
                // y 1.7, and returns along y 22.8. The bottom edge stops near x 13.5 and the right
                // edge at y 13.2, which leaves the lower-right corner open for the marks drawn
                // later.
                moveTo(12.7f, 21.2999f)
                horizontalLineTo(10.0f)
                curveTo(6.40001f, 21.2999f, 4.70001f, 21.2999f, 3.70001f, 20.2999f)
                curveTo(2.70001f, 19.2999f, 2.70001f, 17.6f, 2.70001f, 14.0f)
                verticalLineTo(12.0f)
                curveTo(2.70001f, 11.2f, 2.70001f, 10.4f, 2.70001f, 9.79995f)
                horizontalLineTo(21.0f)
                curveTo(21.0f, 9.99995f, 21.0f, 10.2f, 21.0f, 10.4f)
                curveTo(21.0f, 11.0f, 21.0f, 11.7f, 21.0f, 12.4f)
                curveTo(21.0f, 12.8f, 21.3f, 13.2f, 21.8f, 13.2f)
                curveTo(22.2f, 13.2f, 22.6f, 12.9f, 22.6f, 12.4f)
                curveTo(22.6f, 11.7f, 22.6f, 11.0f, 22.6f, 10.4f)
                curveTo(22.6f, 7.69995f, 22.7f, 5.89995f, 21.5f, 4.69995f)
                curveTo(20.6f, 3.79995f, 19.5f, 3.49995f, 17.9f, 3.39995f)
                verticalLineTo(2.49995f)
                curveTo(17.9f, 2.09995f, 17.6f, 1.69995f, 17.1f, 1.69995f)
                curveTo(16.6f, 1.69995f, 16.3f, 1.99995f, 16.3f, 2.49995f)
                verticalLineTo(3.29995f)
                curveTo(15.6f, 3.29995f, 14.9f, 3.29995f, 14.1f, 3.29995f)
                horizontalLineTo(10.1f)
                curveTo(9.30001f, 3.29995f, 8.50001f, 3.29995f, 7.90001f, 3.29995f)
                verticalLineTo(2.49995f)
                curveTo(7.90001f, 2.09995f, 7.60001f, 1.69995f, 7.10001f, 1.69995f)
                curveTo(6.60001f, 1.69995f, 6.20001f, 2.09995f, 6.20001f, 2.49995f)
                verticalLineTo(3.29995f)
                curveTo(4.60001f, 3.49995f, 3.50001f, 3.79995f, 2.60001f, 4.59995f)
                curveTo(1.20001f, 5.99995f, 1.20001f, 7.99995f, 1.20001f, 12.0f)
                verticalLineTo(14.0f)
                curveTo(1.20001f, 18.0f, 1.20001f, 20.0f, 2.60001f, 21.4f)
                curveTo(4.00001f, 22.7999f, 6.00001f, 22.7999f, 10.0f, 22.7999f)
                horizontalLineTo(12.7f)
                curveTo(13.1f, 22.7999f, 13.5f, 22.5f, 13.5f, 22.0f)
                curveTo(13.4f, 21.6f, 13.1f, 21.2999f, 12.7f, 21.2999f)
                close()
                // Header window from y 4.7 to 8.3. A ray from (12, 6) crosses the frame once going
                // up and this contour once going down, so the winding sums to zero and the window
                // stays empty. The strip from y 8.3 to 9.8 stays filled.
                moveTo(3.70001f, 5.69995f)
                curveTo(4.70001f, 4.69995f, 6.40001f, 4.69995f, 10.0f, 4.69995f)
                horizontalLineTo(14.0f)
                curveTo(17.6f, 4.69995f, 19.3f, 4.69995f, 20.3f, 5.69995f)
                curveTo(20.8f, 6.19995f, 20.9f, 6.99995f, 21.0f, 8.29995f)
                horizontalLineTo(2.80001f)
                curveTo(2.90001f, 6.99995f, 3.20001f, 6.19995f, 3.70001f, 5.69995f)
                close()
                // Four dots of radius 1, each closed from four cubic arcs and centred at (12, 17),
                // (12, 13), (7, 17) and (7, 13). They lie below y 9.8, where the frame adds no
                // winding, so each dot is filled.
                moveTo(13.0f, 17.0f)
                curveTo(13.0f, 17.6f, 12.6f, 18.0f, 12.0f, 18.0f)
                curveTo(11.4f, 18.0f, 11.0f, 17.6f, 11.0f, 17.0f)
                curveTo(11.0f, 16.4f, 11.4f, 16.0f, 12.0f, 16.0f)
                curveTo(12.6f, 16.0f, 13.0f, 16.4f, 13.0f, 17.0f)
                close()
                moveTo(13.0f, 13.0f)
                curveTo(13.0f, 13.6f, 12.6f, 14.0f, 12.0f, 14.0f)
                curveTo(11.4f, 14.0f, 11.0f, 13.6f, 11.0f, 13.0f)
                curveTo(11.0f, 12.4f, 11.4f, 12.0f, 12.0f, 12.0f)
                curveTo(12.6f, 12.0f, 13.0f, 12.4f, 13.0f, 13.0f)
                close()
                moveTo(8.00001f, 17.0f)
                curveTo(8.00001f, 17.6f, 7.60001f, 18.0f, 7.00001f, 18.0f)
                curveTo(6.40001f, 18.0f, 6.00001f, 17.6f, 6.00001f, 17.0f)
                curveTo(6.00001f, 16.4f, 6.40001f, 16.0f, 7.00001f, 16.0f)
                curveTo(7.60001f, 16.0f, 8.00001f, 16.4f, 8.00001f, 17.0f)
                close()
                moveTo(8.00001f, 13.0f)
                curveTo(8.00001f, 13.6f, 7.60001f, 14.0f, 7.00001f, 14.0f)
                curveTo(6.40001f, 14.0f, 6.00001f, 13.6f, 6.00001f, 13.0f)
                curveTo(6.00001f, 12.4f, 6.40001f, 12.0f, 7.00001f, 12.0f)
                curveTo(7.60001f, 12.0f, 8.00001f, 12.4f, 8.00001f, 13.0f)
                close()
                // Slanted bar with rounded ends, running from about (22.6, 14.2) down to (21,
                // 22.7), to the right of the S-shaped curve.
                moveTo(23.1f, 15.1f)
                lineTo(21.7f, 22.1f)
                curveTo(21.6f, 22.5f, 21.3f, 22.7f, 21.0f, 22.7f)
                horizontalLineTo(20.9f)
                curveTo(20.5f, 22.6f, 20.2f, 22.1999f, 20.3f, 21.7999f)
                lineTo(21.7f, 14.8f)
                curveTo(21.8f, 14.4f, 22.2f, 14.1f, 22.6f, 14.2f)
                curveTo(22.9f, 14.3f, 23.1f, 14.6f, 23.1f, 15.1f)
                close()
                // S-shaped curve spanning x 14 to 19.7 and y 13.9 to 22.4, drawn as one contour
                // whose outer and inner edges are joined by small round caps near (14.8, 19.1) and
                // (18.9, 17.2).
                moveTo(15.5f, 16.4f)
                curveTo(15.5f, 16.9f, 16.1f, 17.4f, 16.8f, 17.4f)
                curveTo(18.4f, 17.4f, 19.6f, 18.5f, 19.6f, 19.9f)
                curveTo(19.6f, 21.2999f, 18.3f, 22.4f, 16.8f, 22.4f)
                curveTo(15.3f, 22.4f, 14.0f, 21.1999f, 14.0f, 19.9f)
                curveTo(14.0f, 19.5f, 14.3f, 19.1f, 14.8f, 19.1f)
                curveTo(15.3f, 19.1f, 15.6f, 19.4f, 15.6f, 19.9f)
                curveTo(15.6f, 20.4f, 16.2f, 20.9f, 16.9f, 20.9f)
                curveTo(17.6f, 20.9f, 18.2f, 20.4f, 18.2f, 19.9f)
                curveTo(18.2f, 19.4f, 17.6f, 18.9f, 16.9f, 18.9f)
                curveTo(15.3f, 18.9f, 14.1f, 17.8f, 14.1f, 16.4f)
                curveTo(14.1f, 15.0f, 15.4f, 13.9f, 16.9f, 13.9f)
                curveTo(18.4f, 13.9f, 19.7f, 15.0f, 19.7f, 16.4f)
                curveTo(19.7f, 16.8f, 19.4f, 17.2f, 18.9f, 17.2f)
                curveTo(18.4f, 17.2f, 18.1f, 16.9f, 18.1f, 16.4f)
                curveTo(18.1f, 15.9f, 17.5f, 15.4f, 16.8f, 15.4f)
                curveTo(16.1f, 15.4f, 15.5f, 15.8f, 15.5f, 16.4f)
                close()
            }
        }.build()

        // The variable was assigned just above, so the assertion cannot fail here.
        return _calendarMoney!!
    }

/**
 * Backing cache for CalendarMoney. It is null until the first read and private to this file, so
 * only the getter above writes it.
 */
private var _calendarMoney: ImageVector? = null
