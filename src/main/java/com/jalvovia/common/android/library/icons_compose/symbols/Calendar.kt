/*
 * Builds one 48×48 vector icon from a single black-filled path and caches it in a file-private
 * nullable field, so the geometry is assembled only once. The extension getter on AriIcons.Symbols
 * is the only reader and writer of that field: it checks the cache, otherwise runs the ImageVector
 * builder and stores the result. The single path is made of many closed subpaths. Under NonZero
 * filling, the direction each subpath is drawn in decides whether its area is painted or cut out.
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
 * Every access after the first returns the same ImageVector instance, so the path commands below
 * run only when the field is still null.
 */
public val AriIcons.Symbols.Calendar: ImageVector
    get() {
        // The field is a top-level var rather than a local, so a null check followed by a second
        // read is how the cached value is returned.
        if (_calendar != null) {
            return _calendar!!
        }
        // The viewport matches the default size, so one path unit equals one dp at 48dp. For
        // example, x 38.8 lands at 38.8dp, and at a 24dp draw size it scales by 0.5 to 19.4dp.
        _calendar = Builder(name = "Symbol.Calendar", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // The stroke is null, so the cap, join, miter and width values do not show. Only the
            // opaque black fill is painted, and NonZero winding decides which enclosed areas get
            // it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = NonZero) {
                // The outer outline spans x 5.3 to 42.8 and y 5.8 to 42.3, with two raised tabs
                // centred near x 33.3 and 17.1. It runs counterclockwise on screen, and the later
                // subpaths that run the other way become unfilled areas inside it.
                moveTo(38.8f, 8.7001f)
                horizontalLineTo(35.5f)
                verticalLineTo(8.0f)
                curveTo(35.5f, 6.8f, 34.5f, 5.8f, 33.3f, 5.8f)
                curveTo(32.1f, 5.8f, 31.1f, 6.8f, 31.1f, 8.0f)
                verticalLineTo(8.8f)
                horizontalLineTo(19.3f)
                verticalLineTo(8.0f)
                curveTo(19.3f, 6.8f, 18.3f, 5.8f, 17.1f, 5.8f)
                curveTo(16.0f, 5.8f, 15.0f, 6.8f, 15.0f, 8.0f)
                verticalLineTo(8.8f)
                horizontalLineTo(12.0f)
                curveTo(9.9001f, 8.8f, 8.2001f, 10.5f, 8.2001f, 12.6f)
                verticalLineTo(27.4f)
                curveTo(6.5001f, 28.7f, 5.3f, 30.8f, 5.3f, 33.1f)
                curveTo(5.3f, 34.3f, 5.6f, 35.5f, 6.2f, 36.5f)
                verticalLineTo(39.5f)
                curveTo(6.2f, 41.0f, 7.4001f, 42.3f, 9.0f, 42.3f)
                horizontalLineTo(39.8f)
                horizontalLineTo(40.0f)
                curveTo(41.5f, 42.3f, 42.8f, 41.1f, 42.8f, 39.5f)
                verticalLineTo(12.5f)
                curveTo(42.7001f, 10.3f, 41.0f, 8.7001f, 38.8f, 8.7001f)
                close()
                // This slot spans x 32.5 to 34.1 and y 7.2 to 12.3 and runs clockwise, the
                // opposite way to the outline. Its winding cancels, so it is left unfilled.
                moveTo(32.5f, 8.0f)
                curveTo(32.5f, 7.6f, 32.8f, 7.2f, 33.3f, 7.2f)
                curveTo(33.8f, 7.2f, 34.1f, 7.5001f, 34.1f, 8.0f)
                verticalLineTo(11.5f)
                curveTo(34.1f, 11.9f, 33.8f, 12.3f, 33.3f, 12.3f)
                curveTo(32.8f, 12.3f, 32.5f, 12.0f, 32.5f, 11.5f)
                verticalLineTo(8.0f)
                close()
                // This is the matching clockwise slot under the left tab, spanning x 16.3 to 18.0.
                moveTo(16.3f, 8.0f)
                curveTo(16.3f, 7.6f, 16.6f, 7.2f, 17.1f, 7.2f)
                curveTo(17.6f, 7.2f, 18.0f, 7.5001f, 18.0f, 8.0f)
                verticalLineTo(11.5f)
                curveTo(18.0f, 11.9f, 17.7f, 12.3f, 17.2f, 12.3f)
                curveTo(16.7f, 12.3f, 16.4f, 12.0f, 16.4f, 11.5f)
                verticalLineTo(8.0f)
                horizontalLineTo(16.3f)
                close()
                // This clockwise band from y 10.1 to 14.6 dips to y 13.5 around both slots, at x
                // 15.1 to 19.5 and 31.2 to 35.6, so it never overlaps them. It is unfilled.
                moveTo(9.8f, 12.3f)
                curveTo(9.9001f, 11.1f, 10.9f, 10.1f, 12.1f, 10.1f)
                horizontalLineTo(15.1f)
                verticalLineTo(11.3f)
                curveTo(15.1f, 12.5f, 16.1f, 13.5f, 17.3f, 13.5f)
                curveTo(18.5f, 13.5f, 19.5f, 12.5f, 19.5f, 11.3f)
                verticalLineTo(10.1f)
                horizontalLineTo(31.2001f)
                verticalLineTo(11.3f)
                curveTo(31.2001f, 12.5f, 32.2001f, 13.5f, 33.4001f, 13.5f)
                curveTo(34.6001f, 13.5f, 35.6f, 12.5f, 35.6f, 11.3f)
                verticalLineTo(10.1f)
                horizontalLineTo(39.2001f)
                curveTo(40.4001f, 10.1f, 41.3f, 11.1f, 41.3f, 12.3f)
                verticalLineTo(14.6f)
                horizontalLineTo(9.8f)
                curveTo(9.8f, 14.3f, 9.8f, 12.3f, 9.8f, 12.3f)
                close()
                // This circle is centred at (12.5, 33.0) with radius 5.7 (18.2 − 12.5) and runs
                // clockwise, so it is cut out of the outline.
                moveTo(6.8f, 33.0f)
                curveTo(6.8f, 29.9f, 9.4001f, 27.3f, 12.5f, 27.3f)
                curveTo(15.7f, 27.3f, 18.2f, 29.9f, 18.2f, 33.0f)
                curveTo(18.2f, 36.1f, 15.6f, 38.7001f, 12.5f, 38.7001f)
                curveTo(9.5f, 38.7001f, 6.8f, 36.0f, 6.8f, 33.0f)
                close()
                // This clockwise strip runs along the bottom, from y about 38.4 to 40.8 and from x
                // 7.6 to 37.4. It curves up around the circle's lower edge.
                moveTo(8.8f, 40.8f)
                curveTo(8.1f, 40.7001f, 7.6f, 40.2001f, 7.6f, 39.5f)
                verticalLineTo(38.4001f)
                curveTo(8.9001f, 39.6001f, 10.6f, 40.3f, 12.5f, 40.3f)
                curveTo(14.3f, 40.3f, 15.9f, 39.6f, 17.2f, 38.6f)
                horizontalLineTo(37.1f)
                curveTo(37.1f, 39.3f, 37.1001f, 40.1f, 37.4001f, 40.8f)
                horizontalLineTo(8.8f)
                close()
                // This large clockwise region spans y 16.3 down to about 37 and x 9.8 to 41.3, and
                // it bends around the circle near (12.7, 25.8). Its area has zero winding, so
                // anything drawn counterclockwise inside it is filled again.
                moveTo(40.0f, 40.7001f)
                curveTo(38.4001f, 40.6001f, 38.7001f, 39.0f, 38.7001f, 38.3f)
                curveTo(38.7001f, 38.1f, 38.7001f, 38.0f, 38.7001f, 37.8f)
                curveTo(38.7001f, 37.4f, 38.4001f, 37.0f, 37.9001f, 37.0f)
                horizontalLineTo(18.7f)
                curveTo(19.5f, 35.9f, 19.9f, 34.5f, 19.9f, 33.0f)
                curveTo(19.9f, 29.0f, 16.7f, 25.8f, 12.7f, 25.8f)
                curveTo(11.7f, 25.8f, 10.7f, 26.0f, 9.8f, 26.4f)
                curveTo(9.8f, 26.4f, 9.8f, 16.8f, 9.8f, 16.3f)
                horizontalLineTo(41.3f)
                verticalLineTo(39.5f)
                curveTo(41.3f, 40.2001f, 40.8f, 40.7001f, 40.0f, 40.7001f)
                close()
                // This ring's outer circle runs counterclockwise with radius 3.2 (21.7 − 18.5)
                // around (15.8, 21.7). Inside the region above, the winding goes back to nonzero,
                // so it is filled.
                moveTo(15.8f, 18.5f)
                curveTo(14.0f, 18.5f, 12.6f, 20.0f, 12.6f, 21.7f)
                curveTo(12.6f, 23.4f, 14.1f, 24.9f, 15.8f, 24.9f)
                curveTo(17.5f, 24.9f, 19.0f, 23.4f, 19.0f, 21.7f)
                curveTo(19.0f, 20.0f, 17.7f, 18.5f, 15.8f, 18.5f)
                close()
                // This inner circle runs clockwise with radius 1.8 (21.7 − 19.9), which cancels
                // the outer circle and leaves a filled ring 1.4 units wide.
                moveTo(15.8f, 23.5f)
                curveTo(14.8f, 23.5f, 14.0f, 22.7001f, 14.0f, 21.7f)
                curveTo(14.0f, 20.7f, 14.8f, 19.9f, 15.8f, 19.9f)
                curveTo(16.8f, 19.9f, 17.6f, 20.7f, 17.6f, 21.7f)
                curveTo(17.6f, 22.7001f, 16.8f, 23.5f, 15.8f, 23.5f)
                close()
                // The same outer and inner pair repeats at (25.2, 21.7), (25.2, 31.0), (34.5,
                // 21.7) and (34.5, 31.0), each with radii 3.2 and 1.8.
                moveTo(25.2001f, 18.5f)
                curveTo(23.4001f, 18.5f, 22.0f, 20.0f, 22.0f, 21.7f)
                curveTo(22.0f, 23.4f, 23.5f, 24.9f, 25.2001f, 24.9f)
                curveTo(26.9001f, 24.9f, 28.4f, 23.4f, 28.4f, 21.7f)
                curveTo(28.4f, 20.0f, 27.0f, 18.5f, 25.2001f, 18.5f)
                close()
                moveTo(25.2001f, 23.5f)
                curveTo(24.2001f, 23.5f, 23.4f, 22.7001f, 23.4f, 21.7f)
                curveTo(23.4f, 20.7f, 24.2001f, 19.9f, 25.2001f, 19.9f)
                curveTo(26.2001f, 19.9f, 27.0f, 20.7f, 27.0f, 21.7f)
                curveTo(27.0f, 22.7001f, 26.2001f, 23.5f, 25.2001f, 23.5f)
                close()
                moveTo(25.2001f, 27.8f)
                curveTo(23.4001f, 27.8f, 22.0f, 29.3f, 22.0f, 31.0f)
                curveTo(22.0f, 32.7001f, 23.5f, 34.2001f, 25.2001f, 34.2001f)
                curveTo(26.9001f, 34.2001f, 28.4f, 32.7001f, 28.4f, 31.0f)
                curveTo(28.4f, 29.3f, 27.0f, 27.8f, 25.2001f, 27.8f)
                close()
                moveTo(25.2001f, 32.8f)
                curveTo(24.2001f, 32.8f, 23.4f, 32.0f, 23.4f, 31.0f)
                curveTo(23.4f, 30.0f, 24.2001f, 29.2001f, 25.2001f, 29.2001f)
                curveTo(26.2001f, 29.2001f, 27.0f, 30.0f, 27.0f, 31.0f)
                curveTo(27.0f, 32.0f, 26.2001f, 32.8f, 25.2001f, 32.8f)
                close()
                moveTo(34.5f, 18.5f)
                curveTo(32.7001f, 18.5f, 31.3f, 20.0f, 31.3f, 21.7f)
                curveTo(31.3f, 23.4f, 32.8f, 24.9f, 34.5f, 24.9f)
                curveTo(36.2001f, 24.9f, 37.7001f, 23.4f, 37.7001f, 21.7f)
                curveTo(37.7001f, 20.0f, 36.2001f, 18.5f, 34.5f, 18.5f)
                close()
                moveTo(34.5f, 23.5f)
                curveTo(33.5f, 23.5f, 32.7001f, 22.7001f, 32.7001f, 21.7f)
                curveTo(32.7001f, 20.7f, 33.5f, 19.9f, 34.5f, 19.9f)
                curveTo(35.5f, 19.9f, 36.3f, 20.7f, 36.3f, 21.7f)
                curveTo(36.3f, 22.7001f, 35.5f, 23.5f, 34.5f, 23.5f)
                close()
                moveTo(34.5f, 27.8f)
                curveTo(32.7001f, 27.8f, 31.3f, 29.3f, 31.3f, 31.0f)
                curveTo(31.3f, 32.7001f, 32.8f, 34.2001f, 34.5f, 34.2001f)
                curveTo(36.2001f, 34.2001f, 37.7001f, 32.7001f, 37.7001f, 31.0f)
                curveTo(37.7001f, 29.3f, 36.2001f, 27.8f, 34.5f, 27.8f)
                close()
                moveTo(34.5f, 32.8f)
                curveTo(33.5f, 32.8f, 32.7001f, 32.0f, 32.7001f, 31.0f)
                curveTo(32.7001f, 30.0f, 33.5f, 29.2001f, 34.5f, 29.2001f)
                curveTo(35.5f, 29.2001f, 36.3f, 30.0f, 36.3f, 31.0f)
                curveTo(36.3f, 32.0f, 35.5f, 32.8f, 34.5f, 32.8f)
                close()
                moveTo(11.5f, 34.0f)
                curveTo(11.5f, 33.6f, 10.5f, 33.3f, 10.5f, 33.3f)
                curveTo(9.7001f, 32.9f, 9.2001f, 32.4001f, 9.2001f, 31.7001f)
                curveTo(9.2001f, 30.7001f, 10.0f, 30.1f, 11.1f, 30.1f)
                curveTo(12.0f, 30.1f, 12.8f, 30.6f, 12.8f, 31.1f)
                curveTo(12.8f, 31.4f, 12.4f, 31.9f, 11.8f, 31.6f)
                curveTo(11.6f, 31.5f, 11.5f, 31.3f, 11.1f, 31.3f)
                curveTo(10.8f, 31.3f, 10.6f, 31.4f, 10.6f, 31.6f)
                curveTo(10.6f, 32.0f, 11.7f, 32.3f, 11.7f, 32.3f)
                curveTo(12.6f, 32.7f, 13.1f, 33.1001f, 13.1f, 33.9001f)
                curveTo(13.1f, 35.0001f, 12.3f, 35.6f, 11.2f, 35.6f)
                curveTo(10.6f, 35.6f, 9.9001f, 35.4f, 9.5f, 35.0f)
                curveTo(9.3f, 34.8f, 9.2001f, 34.6001f, 9.2001f, 34.4001f)
                curveTo(9.2001f, 34.0001f, 9.5f, 33.8f, 9.8f, 33.8f)
                curveTo(10.2f, 33.8f, 10.5f, 34.2f, 11.1f, 34.3f)
                curveTo(11.2f, 34.3f, 11.5f, 34.3f, 11.5f, 34.0f)
                close()
                // This slanted bar goes from (13.0, 35.5) up to about (15.6, 31.1). It also lies
                // within the radius-5.7 circle; its farthest point, about 3.6 units from the
                // centre, is still inside.
                moveTo(13.0f, 35.5f)
                lineTo(14.1f, 30.8f)
                curveTo(14.2f, 30.4f, 14.6f, 30.1f, 15.0f, 30.2001f)
                curveTo(15.4f, 30.3001f, 15.7f, 30.7f, 15.6f, 31.1f)
                lineTo(14.5f, 35.8f)
                curveTo(14.4f, 36.2f, 14.1f, 36.4001f, 13.8f, 36.4001f)
                curveTo(13.7f, 36.4001f, 13.7f, 36.4001f, 13.6f, 36.4001f)
                curveTo(13.2f, 36.2001f, 13.0f, 35.8f, 13.0f, 35.5f)
                close()
            }
        }.build()
        // The field was assigned just above, so this read returns the instance that was just
        // built.
        return _calendar!!
    }

// Built once on first access, then reused.
private var _calendar: ImageVector? = null
