/*
 * Defines a second outlined 24 by 24 vector icon in the same Time group, built lazily on first
 * read of its extension property and cached in the file-private _calendarMark. One black-filled
 * path uses the non-zero rule: an outer body with two top tabs, two cut-outs wound against it, and
 * a ring whose centre is cleared by an oppositely wound circle.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.time

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Time.CalendarMark: ImageVector
    get() {
        // A non-null cache returns at once, so the path commands below run only when _calendarMark
        // is still null.
        if (_calendarMark != null) {
            return _calendarMark!!
        }
        // The 24-unit viewport matches the 24 dp default size, so path coordinates map one-to-one
        // to dp at that size.
        _calendarMark = Builder(name = "Outlined.Time.CalendarMark", defaultWidth = 24
            .dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            // Stroke is null, so only the black fill paints and the stroke settings have no
            // visible effect. The non-zero fill type makes the tracing direction of each subpath
            // decide between ink and hole.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Outer contour starting at (21.5, 4.6). Tabs rise to about y 1.7 over x 16.3 to
                // 17.9 and x 6.1 to 7.8. Several short curves along x 1.2 and x 22.8 are straight
                // runs split into pieces.
                moveTo(21.5f, 4.59995f)
                curveTo(20.5f, 3.69995f, 19.2f, 3.39995f, 17.9f, 3.39995f)
                verticalLineTo(2.49995f)
                curveTo(17.9f, 1.99995f, 17.6f, 1.69995f, 17.1f, 1.69995f)
                curveTo(16.6f, 1.69995f, 16.3f, 2.09995f, 16.3f, 2.49995f)
                verticalLineTo(3.39995f)
                curveTo(15.6f, 3.39995f, 14.9f, 3.39995f, 14.1f, 3.39995f)
                horizontalLineTo(10.0f)
                curveTo(9.20001f, 3.39995f, 8.50001f, 3.39995f, 7.80001f, 3.39995f)
                verticalLineTo(2.59995f)
                curveTo(7.80001f, 2.09995f, 7.40001f, 1.79995f, 7.00001f, 1.79995f)
                curveTo(6.60001f, 1.79995f, 6.10001f, 1.99995f, 6.10001f, 2.49995f)
                verticalLineTo(3.39995f)
                curveTo(5.90001f, 3.39995f, 5.60001f, 3.39995f, 5.40001f, 3.39995f)
                curveTo(4.20001f, 3.49995f, 3.20001f, 3.89995f, 2.50001f, 4.59995f)
                curveTo(1.50001f, 5.69995f, 1.20001f, 7.29995f, 1.20001f, 8.69995f)
                curveTo(1.20001f, 8.79995f, 1.20001f, 8.89995f, 1.20001f, 8.99995f)
                curveTo(1.20001f, 9.09995f, 1.20001f, 9.09995f, 1.20001f, 9.19995f)
                curveTo(1.20001f, 9.99995f, 1.20001f, 10.9f, 1.20001f, 11.9f)
                verticalLineTo(14.0f)
                curveTo(1.20001f, 15.8f, 1.20001f, 17.2999f, 1.40001f, 18.4f)
                curveTo(1.50001f, 19.6f, 1.90001f, 20.5999f, 2.60001f, 21.2999f)
                curveTo(3.40001f, 22.0f, 4.30001f, 22.2999f, 5.50001f, 22.5f)
                curveTo(6.60001f, 22.7f, 8.10001f, 22.7f, 9.90001f, 22.7f)
                horizontalLineTo(14.1f)
                curveTo(15.9f, 22.7f, 17.4f, 22.7f, 18.5f, 22.5f)
                curveTo(19.7f, 22.4f, 20.7f, 22.0f, 21.4f, 21.2999f)
                curveTo(22.1f, 20.5f, 22.4f, 19.6f, 22.6f, 18.4f)
                curveTo(22.8f, 17.2999f, 22.8f, 15.8f, 22.8f, 14.0f)
                verticalLineTo(11.9f)
                curveTo(22.8f, 10.9f, 22.8f, 9.99995f, 22.8f, 9.19995f)
                curveTo(22.8f, 9.09995f, 22.8f, 9.09995f, 22.8f, 8.99995f)
                curveTo(22.8f, 8.89995f, 22.8f, 8.79995f, 22.8f, 8.69995f)
                curveTo(22.8f, 7.29995f, 22.5f, 5.59995f, 21.5f, 4.59995f)
                close()
                // Lower cut-out from y 9.8 to 21.2, traced opposite to the outer contour, so the
                // windings cancel and the area is left empty.
                moveTo(21.2f, 12.0f)
                verticalLineTo(14.0f)
                curveTo(21.2f, 15.9f, 21.2f, 17.2999f, 21.1f, 18.2999f)
                curveTo(21.0f, 19.2999f, 20.7f, 19.9f, 20.3f, 20.2999f)
                curveTo(19.9f, 20.6999f, 19.3f, 21.0f, 18.3f, 21.1f)
                curveTo(17.3f, 21.2f, 15.9f, 21.2f, 14.0f, 21.2f)
                horizontalLineTo(10.0f)
                curveTo(8.10001f, 21.2f, 6.70001f, 21.2f, 5.70001f, 21.1f)
                curveTo(4.70001f, 21.0f, 4.10001f, 20.6999f, 3.70001f, 20.2999f)
                curveTo(3.30001f, 19.9f, 3.00001f, 19.2999f, 2.90001f, 18.2999f)
                curveTo(2.80001f, 17.2999f, 2.80001f, 15.9f, 2.80001f, 14.0f)
                verticalLineTo(12.0f)
                curveTo(2.80001f, 11.2f, 2.80001f, 10.5f, 2.80001f, 9.79995f)
                horizontalLineTo(21.2f)
                curveTo(21.2f, 10.4f, 21.2f, 11.1f, 21.2f, 12.0f)
                close()
                // Upper cut-out band from about y 4.9 to 8.3, wound the same way as the lower one.
                // Between the cut-outs, the strip from y 8.3 to 9.8 stays filled.
                moveTo(2.80001f, 8.29995f)
                curveTo(2.80001f, 7.49995f, 3.10001f, 6.39995f, 3.70001f, 5.79995f)
                curveTo(4.10001f, 5.39995f, 4.70001f, 5.09995f, 5.70001f, 4.99995f)
                curveTo(6.70001f, 4.89995f, 8.10001f, 4.89995f, 10.0f, 4.89995f)
                horizontalLineTo(14.0f)
                curveTo(15.9f, 4.89995f, 17.3f, 4.89995f, 18.3f, 4.99995f)
                curveTo(19.3f, 5.09995f, 19.9f, 5.39995f, 20.3f, 5.79995f)
                curveTo(20.9f, 6.39995f, 21.2f, 7.49995f, 21.2f, 8.29995f)
                horizontalLineTo(2.80001f)
                close()
                // Ring of radius 2.2 around (16.4, 16.5), traced the same way as the outer
                // contour. Inside the lower cut-out the winding is zero, so the ring adds ink.
                moveTo(16.4f, 18.7f)
                curveTo(17.6f, 18.7f, 18.6f, 17.7f, 18.6f, 16.5f)
                curveTo(18.6f, 15.3f, 17.6f, 14.3f, 16.4f, 14.3f)
                curveTo(15.2f, 14.3f, 14.2f, 15.3f, 14.2f, 16.5f)
                curveTo(14.2f, 17.7f, 15.2f, 18.7f, 16.4f, 18.7f)
                close()
                // Circle of radius 0.8 near (16.5, 16.6), traced against the ring. It brings the
                // winding back to zero and leaves the ring's centre empty.
                moveTo(16.5f, 15.8f)
                curveTo(16.9f, 15.8f, 17.3f, 16.1f, 17.3f, 16.6f)
                curveTo(17.3f, 17.1f, 17.0f, 17.4f, 16.5f, 17.4f)
                curveTo(16.0f, 17.4f, 15.7f, 17.1f, 15.7f, 16.6f)
                curveTo(15.7f, 16.1f, 16.1f, 15.8f, 16.5f, 15.8f)
                close()
            }
        }.build()
        return _calendarMark!!
    }

/**
 * Backing field for the getter above. Null until the first read builds the vector.
 */
private var _calendarMark: ImageVector? = null
