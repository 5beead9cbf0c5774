/*
 * Builds a 48 by 48 vector icon on the first read of SendVoucher, stores it in a file-private
 * variable and returns that stored instance on every later read, the same lazy caching Select
 * uses. All the geometry lives in one black-filled path: four short rounded bars on the left, a
 * large outline on the right with holes cut by reverse-wound subpaths, and smaller filled marks
 * inside one of those holes.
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

private var _sendVoucher: ImageVector? = null

val AriIcons.Symbols.SendVoucher: ImageVector
    get() {
        if (_sendVoucher != null) {
            return _sendVoucher!!
        }
        // The viewport matches the 48 dp default size, so one path unit is one dp. The bars occupy
        // about x 3.2 to 13.6 and the outline x 15.1 to 45.2.
        _sendVoucher = ImageVector.Builder(
            name = "Symbol.SendVoucher",
            defaultWidth = 48.dp, defaultHeight = 48.dp,
            viewportWidth = 48f, viewportHeight = 48f
        ).apply {
            // Under the default non-zero fill rule, a subpath wound opposite to one enclosing it
            // brings the winding count back to zero and leaves a hole. Any closed shape inside
            // such a hole is filled again, whatever its direction.
            path(fill = SolidColor(Color.Black), pathFillType = DefaultFillType, strokeLineWidth = 1f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1f) {
                // Four rounded bars, each 1.6 units tall, all ending near x 13.5. This one starts
                // at x 8.3 at y 31.6. The next three start at x 3.2 (y 28.0), x 5.3 (y 35.1) and x
                // 6.3 (y 24.5).
                moveTo(13.5f, 32.4f)
                curveTo(13.5f, 32.8f, 13.2f, 33.2f, 12.7f, 33.2f)
                horizontalLineTo(9.0999f)
                curveTo(8.7f, 33.2f, 8.2999f, 32.9f, 8.2999f, 32.4f)
                curveTo(8.2999f, 31.9f, 8.5999f, 31.6f, 9.0999f, 31.6f)
                horizontalLineTo(12.7f)
                curveTo(13.2f, 31.6f, 13.5f, 32.0f, 13.5f, 32.4f)
                close()
                moveTo(13.5f, 28.7999f)
                curveTo(13.5f, 28.4f, 13.2f, 28.0f, 12.7f, 28.0f)
                horizontalLineTo(3.9999f)
                curveTo(3.6f, 28.0f, 3.1999f, 28.2999f, 3.1999f, 28.7999f)
                curveTo(3.1999f, 29.2999f, 3.4999f, 29.6f, 3.9999f, 29.6f)
                horizontalLineTo(12.8f)
                curveTo(13.2f, 29.6f, 13.5f, 29.2999f, 13.5f, 28.7999f)
                close()
                moveTo(12.8f, 35.0999f)
                horizontalLineTo(6.0999f)
                curveTo(5.7f, 35.0999f, 5.3f, 35.4f, 5.3f, 35.9f)
                curveTo(5.3f, 36.4f, 5.5999f, 36.7f, 6.0999f, 36.7f)
                horizontalLineTo(12.8f)
                curveTo(13.2f, 36.7f, 13.6f, 36.4f, 13.6f, 35.9f)
                curveTo(13.6f, 35.4f, 13.2f, 35.0999f, 12.8f, 35.0999f)
                close()
                moveTo(7.0999f, 26.1f)
                horizontalLineTo(12.8f)
                curveTo(13.2f, 26.1f, 13.6f, 25.7999f, 13.6f, 25.2999f)
                curveTo(13.6f, 24.7999f, 13.3f, 24.5f, 12.8f, 24.5f)
                horizontalLineTo(7.0999f)
                curveTo(6.7f, 24.5f, 6.3f, 24.7999f, 6.3f, 25.2999f)
                curveTo(6.3f, 25.7999f, 6.7f, 26.1f, 7.0999f, 26.1f)
                close()
                // Outer outline: a box from y 23.5 to 39.8 with rounded lower corners. Its top
                // narrows through (16.1, 21.4) and (44.3, 21.4) into a rectangle rising to y 8.2
                // between x 19.3 and 41.1.
                moveTo(45.2f, 23.5f)
                verticalLineTo(37.0f)
                curveTo(45.2f, 38.5f, 44.0f, 39.7999f, 42.4f, 39.7999f)
                horizontalLineTo(17.9f)
                curveTo(16.4f, 39.7999f, 15.1f, 38.6f, 15.1f, 37.0f)
                verticalLineTo(23.5f)
                curveTo(15.1f, 22.7f, 15.5f, 21.9f, 16.1f, 21.4f)
                lineTo(19.2999f, 18.7f)
                verticalLineTo(9.0f)
                curveTo(19.2999f, 8.5999f, 19.6f, 8.2f, 20.1f, 8.2f)
                horizontalLineTo(40.2999f)
                curveTo(40.7f, 8.2f, 41.0999f, 8.5f, 41.0999f, 9.0f)
                verticalLineTo(18.7f)
                lineTo(44.2999f, 21.4f)
                curveTo(44.8999f, 21.9f, 45.2f, 22.6f, 45.2f, 23.5f)
                close()
                // A small triangle wound against the outline, cutting a notch between x 41.1 and
                // 43.0 where the box narrows on the right.
                moveTo(41.0999f, 20.6f)
                verticalLineTo(23.3f)
                lineTo(43.0f, 22.2f)
                lineTo(41.0999f, 20.6f)
                close()
                // Also reversed: removes the upper rectangle from x 20.8 to 39.5 down to y 24.0,
                // with its bottom edges meeting at (30.7, 29.3).
                moveTo(20.7999f, 9.7999f)
                verticalLineTo(24.0f)
                lineTo(30.7f, 29.2999f)
                lineTo(39.5f, 24.2f)
                verticalLineTo(9.7999f)
                horizontalLineTo(20.7999f)
                close()
                // The matching reversed triangle, notching the left side between x 17.4 and 19.3.
                moveTo(19.2999f, 20.6f)
                lineTo(17.4f, 22.2f)
                lineTo(19.2999f, 23.2f)
                verticalLineTo(20.6f)
                close()
                // A reversed hole for the lower box, from x 16.5 to 43.7 down to y 38.2. Its top
                // edges rise to a point near (30.7, 30.9), leaving a band about 1.6 units wide
                // between this hole and the one above.
                moveTo(43.7f, 37.0f)
                verticalLineTo(23.5f)
                lineTo(31.1f, 30.7999f)
                curveTo(31.0f, 30.9f, 30.9f, 30.9f, 30.7f, 30.9f)
                curveTo(30.6f, 30.9f, 30.5f, 30.9f, 30.2999f, 30.7999f)
                lineTo(16.5f, 23.4f)
                verticalLineTo(37.0f)
                curveTo(16.5f, 37.7f, 17.1f, 38.2f, 17.7f, 38.2f)
                horizontalLineTo(42.2999f)
                curveTo(43.2f, 38.3f, 43.7f, 37.7f, 43.7f, 37.0f)
                close()
                // The marks from here on sit inside the upper hole, so each one is filled. This
                // bar spans x 24.2 to 36.2 at y 23.3 to 24.9, and the last subpath repeats it at y
                // 19.8 to 21.4.
                moveTo(25.0f, 24.9f)
                horizontalLineTo(35.4f)
                curveTo(35.8f, 24.9f, 36.2f, 24.6f, 36.2f, 24.1f)
                curveTo(36.2f, 23.6f, 35.9f, 23.3f, 35.4f, 23.3f)
                horizontalLineTo(25.0f)
                curveTo(24.6f, 23.3f, 24.2f, 23.6f, 24.2f, 24.1f)
                curveTo(24.2f, 24.6f, 24.6f, 24.9f, 25.0f, 24.9f)
                close()
                // A curved filled mark built from cubic curves and two short lines, confined to x
                // 26.0 to 29.9 and y 12.1 to 17.6.
                moveTo(27.9f, 16.3f)
                curveTo(27.2999f, 16.3f, 27.0f, 15.9f, 26.9f, 15.9f)
                curveTo(26.7999f, 15.8f, 26.7f, 15.8f, 26.6f, 15.8f)
                curveTo(26.3f, 15.8f, 26.0f, 16.0f, 26.0f, 16.4f)
                curveTo(26.0f, 16.6f, 26.0999f, 16.8f, 26.2999f, 17.0f)
                curveTo(26.6999f, 17.4f, 27.4f, 17.6f, 28.0f, 17.6f)
                curveTo(29.1f, 17.6f, 29.9f, 17.0f, 29.9f, 16.0f)
                curveTo(29.9f, 15.2f, 29.4f, 14.8f, 28.5f, 14.4f)
                lineTo(27.7999f, 14.0f)
                curveTo(27.5f, 13.9f, 27.2999f, 13.8f, 27.2999f, 13.6f)
                curveTo(27.2999f, 13.4f, 27.5f, 13.3f, 27.7999f, 13.3f)
                curveTo(28.1999f, 13.3f, 28.2999f, 13.5f, 28.5f, 13.6f)
                curveTo(28.6f, 13.7f, 28.6999f, 13.7f, 28.9f, 13.7f)
                curveTo(29.1999f, 13.7f, 29.5f, 13.4f, 29.5f, 13.1f)
                curveTo(29.5f, 13.0f, 29.5f, 12.8f, 29.2999f, 12.7f)
                curveTo(29.1999f, 12.5f, 28.6999f, 12.1f, 27.7999f, 12.1f)
                curveTo(26.7999f, 12.1f, 26.0f, 12.7f, 26.0f, 13.7f)
                curveTo(26.0f, 14.4f, 26.5f, 14.9f, 27.2999f, 15.3f)
                lineTo(27.7999f, 15.5f)
                curveTo(28.1999f, 15.7f, 28.2999f, 15.7f, 28.2999f, 16.0f)
                curveTo(28.4f, 16.2f, 28.1999f, 16.3f, 27.9f, 16.3f)
                close()
                // A slanted rounded stroke from about (30.3, 18.6) up to (34.0, 12.0), to the
                // right of the curved mark.
                moveTo(30.6f, 18.6f)
                curveTo(30.7f, 18.6f, 30.7999f, 18.7f, 30.9f, 18.7f)
                curveTo(31.1999f, 18.7f, 31.5f, 18.5f, 31.6f, 18.3f)
                lineTo(34.0f, 13.0f)
                curveTo(34.2f, 12.6f, 33.9999f, 12.2f, 33.5999f, 12.0f)
                curveTo(33.1999f, 11.8f, 32.7999f, 12.0f, 32.5999f, 12.4f)
                lineTo(30.2999f, 17.6f)
                curveTo(30.0999f, 18.0f, 30.3f, 18.5f, 30.6f, 18.6f)
                close()
                moveTo(25.0f, 21.4f)
                horizontalLineTo(35.4f)
                curveTo(35.8f, 21.4f, 36.2f, 21.1f, 36.2f, 20.6f)
                curveTo(36.2f, 20.1f, 35.9f, 19.8f, 35.4f, 19.8f)
                horizontalLineTo(25.0f)
                curveTo(24.6f, 19.8f, 24.2f, 20.1f, 24.2f, 20.6f)
                curveTo(24.2f, 21.1f, 24.6f, 21.4f, 25.0f, 21.4f)
                close()
            }
        }.build()

        // The !! is required because the mutable top-level field cannot be smart-cast, even though
        // it was just assigned.
        return _sendVoucher!!
    }
