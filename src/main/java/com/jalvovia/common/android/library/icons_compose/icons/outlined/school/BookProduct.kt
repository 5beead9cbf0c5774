/*
 * Exposes a 24 by 24 dp vector icon as an extension property on AriIcons.Icons.Outlined.School.
 * The getter builds the ImageVector only while the file-private field is null, stores it there,
 * and returns that same instance on every later read. The drawing is a single black-filled path of
 * six closed subpaths: an outer outline, a thin band along its top, an inner rounded rectangle,
 * and a smaller shape holding two contours of its own.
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

val AriIcons.Icons.Outlined.School.BookProduct: ImageVector
    get() {
        if (_bookProduct != null) {
            return _bookProduct!!
        }
        // Viewport and default size are both 24, so one path unit is 1 dp at default size; a point
        // at x = 18.8 lands 18.8 dp from the left edge.
        _bookProduct = ImageVector.Builder(
            name = "Outlined.School.BookProduct",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // With stroke null nothing is stroked, so the width, cap, join and miter settings
            // change nothing drawn. Under the default non-zero fill rule a nested subpath is left
            // unpainted only where its winding cancels the one around it, so reversing a contour's
            // point order can fill an opening in.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline spanning x 3.2 to 20.8 and y 1.6 to 22.8, with a slanted top edge
                // and lower corners that each curve over 3.8 units, e.g. from (3.2, 19.0) to (7.0,
                // 22.8).
                moveTo(18.8f, 5.69987f)
                verticalLineTo(4.29987f)
                curveTo(18.8f, 2.59987f, 17.3f, 1.29987f, 15.7f, 1.59987f)
                lineTo(4.80001f, 3.09987f)
                curveTo(3.90001f, 3.29987f, 3.20001f, 3.99987f, 3.20001f, 4.89987f)
                // Both control points equal the current point (3.2, 4.89987), so this curve is a
                // straight 0.1-unit step down to y 4.99987.
                curveTo(3.20001f, 4.89987f, 3.20001f, 4.89987f, 3.20001f, 4.99987f)
                verticalLineTo(18.9999f)
                curveTo(3.20001f, 21.0999f, 4.90001f, 22.7999f, 7.00001f, 22.7999f)
                horizontalLineTo(17.0f)
                curveTo(19.1f, 22.7999f, 20.8f, 21.0999f, 20.8f, 18.9999f)
                verticalLineTo(8.99987f)
                curveTo(20.8f, 7.59987f, 19.9f, 6.29987f, 18.8f, 5.69987f)
                close()
                moveTo(5.00001f, 4.59987f)
                lineTo(15.8f, 3.09987f)
                curveTo(16.6f, 2.99987f, 17.2f, 3.59987f, 17.2f, 4.29987f)
                verticalLineTo(5.19987f)
                horizontalLineTo(17.0f)
                horizontalLineTo(5.10001f)
                curveTo(4.90001f, 5.19987f, 4.80001f, 5.09987f, 4.80001f, 4.89987f)
                curveTo(4.80001f, 4.79987f, 4.90001f, 4.59987f, 5.00001f, 4.59987f)
                close()
                // Inner rounded rectangle x 4.8 to 19.2, y 6.8 to 21.2, lying 1.6 units inside the
                // outer outline on the left, right and bottom.
                moveTo(19.2f, 18.9999f)
                curveTo(19.2f, 20.1999f, 18.2f, 21.1999f, 17.0f, 21.1999f)
                horizontalLineTo(7.00001f)
                curveTo(5.80001f, 21.1999f, 4.80001f, 20.1999f, 4.80001f, 18.9999f)
                verticalLineTo(6.79987f)
                horizontalLineTo(5.10001f)
                horizontalLineTo(17.0f)
                curveTo(18.2f, 6.79987f, 19.2f, 7.79987f, 19.2f, 8.99987f)
                verticalLineTo(18.9999f)
                close()
                moveTo(14.0f, 10.9999f)
                verticalLineTo(10.7999f)
                curveTo(14.0f, 9.59987f, 13.1f, 8.69987f, 11.9f, 8.69987f)
                curveTo(10.7f, 8.69987f, 9.80001f, 9.59987f, 9.80001f, 10.7999f)
                verticalLineTo(10.9999f)
                curveTo(9.30001f, 11.0999f, 9.00001f, 11.1999f, 8.60001f, 11.4999f)
                curveTo(8.00001f, 11.9999f, 7.80001f, 12.7999f, 7.50001f, 14.2999f)
                curveTo(7.10001f, 16.2999f, 6.90001f, 17.3999f, 7.70001f, 18.2999f)
                curveTo(8.50001f, 19.1999f, 9.60001f, 19.1999f, 11.8f, 19.1999f)
                horizontalLineTo(12.1f)
                curveTo(14.2f, 19.1999f, 15.4f, 19.1999f, 16.2f, 18.2999f)
                curveTo(17.0f, 17.3999f, 16.8f, 16.2999f, 16.4f, 14.2999f)
                curveTo(16.0f, 12.6999f, 15.9f, 11.3999f, 14.0f, 10.9999f)
                close()
                moveTo(11.3f, 10.7999f)
                curveTo(11.3f, 10.4999f, 11.6f, 10.1999f, 11.9f, 10.1999f)
                curveTo(12.2f, 10.1999f, 12.5f, 10.4999f, 12.5f, 10.7999f)
                verticalLineTo(10.8999f)
                curveTo(12.4f, 10.8999f, 12.2f, 10.8999f, 12.1f, 10.8999f)
                horizontalLineTo(11.8f)
                curveTo(11.7f, 10.8999f, 11.4f, 10.8999f, 11.3f, 10.7999f)
                close()
                // Inner outline of the shape begun at (14.0, 11.0), spanning about x 8.5 to 15.3
                // and y 12.5 to 17.7, leaving a band of roughly 1.5 units between the two
                // contours.
                moveTo(15.0f, 17.2999f)
                curveTo(14.7f, 17.6999f, 13.7f, 17.6999f, 12.1f, 17.6999f)
                horizontalLineTo(11.8f)
                curveTo(10.2f, 17.6999f, 9.20001f, 17.6999f, 8.90001f, 17.2999f)
                curveTo(8.50001f, 16.9999f, 8.70001f, 16.0999f, 9.00001f, 14.5999f)
                curveTo(9.20001f, 13.3999f, 9.30001f, 12.8999f, 9.60001f, 12.6999f)
                curveTo(9.90001f, 12.4999f, 10.5f, 12.4999f, 11.7f, 12.4999f)
                horizontalLineTo(12.0f)
                curveTo(13.2f, 12.4999f, 13.8f, 12.4999f, 14.1f, 12.6999f)
                curveTo(14.4f, 12.8999f, 14.7f, 13.2999f, 14.9f, 14.5999f)
                curveTo(15.1f, 16.1999f, 15.3f, 17.0999f, 15.0f, 17.2999f)
                close()
            }
        }.build()
        // The assignment above has just stored a non-null value, so the !! here cannot fail.
        return _bookProduct!!
    }

@Suppress("ObjectPropertyName")
private var _bookProduct: ImageVector? = null
