/*
 * Defines an outlined 24 by 24 vector icon, built lazily and exposed as an extension property on
 * AriIcons.Icons.Outlined.Time. The getter builds the vector once with the Compose
 * ImageVector.Builder and caches it in the file-private _calendar. One black-filled path holds
 * nine subpaths: an outer rounded body with two tabs on top, two inner cut-outs wound against it,
 * and six small dots inside the lower cut-out.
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

/**
 * The first call finds _calendar null, builds the vector and stores it; later calls take the early
 * return and get the stored instance without rebuilding.
 */
val AriIcons.Icons.Outlined.Time.Calendar: ImageVector
    get() {
        if (_calendar != null) {
            return _calendar!!
        }
        // Viewport and default size are both 24, so one path unit equals one dp at the default
        // size, and a coordinate of 12.0 lies on the centre line.
        _calendar = Builder(name = "Outlined.Time.Calendar", defaultWidth = 24
            .dp, defaultHeight = 24.dp, viewportWidth = 24f, viewportHeight = 24f).apply {
            // Only the fill paints: stroke is null, so the stroke width, cap, join and miter given
            // here don't show. DefaultFillType is the non-zero rule, so the direction each subpath
            // is traced decides whether it adds ink or cuts a hole.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Outer contour, traced from (21.4, 4.6) leftward across the top. The vertical
                // runs with rounded caps reaching y 1.7 form tabs spanning x 16.2 to 17.8 and x
                // 6.2 to 7.8, and the corners are cubic curves.
                moveTo(21.4f, 4.59995f)
                curveTo(20.5f, 3.69995f, 19.4f, 3.39995f, 17.8f, 3.29995f)
                verticalLineTo(2.49995f)
                curveTo(17.8f, 2.09995f, 17.5f, 1.69995f, 17.0f, 1.69995f)
                curveTo(16.5f, 1.69995f, 16.2f, 1.99995f, 16.2f, 2.49995f)
                verticalLineTo(3.29995f)
                curveTo(15.5f, 3.29995f, 14.8f, 3.29995f, 14.0f, 3.29995f)
                horizontalLineTo(10.0f)
                curveTo(9.20001f, 3.29995f, 8.40001f, 3.29995f, 7.80001f, 3.29995f)
                verticalLineTo(2.49995f)
                curveTo(7.80001f, 2.09995f, 7.50001f, 1.69995f, 7.00001f, 1.69995f)
                curveTo(6.50001f, 1.69995f, 6.20001f, 2.09995f, 6.20001f, 2.49995f)
                verticalLineTo(3.29995f)
                curveTo(4.60001f, 3.49995f, 3.50001f, 3.79995f, 2.60001f, 4.59995f)
                curveTo(1.20001f, 5.99995f, 1.20001f, 7.99995f, 1.20001f, 12.0f)
                verticalLineTo(14.0f)
                curveTo(1.20001f, 18.0f, 1.20001f, 20.0f, 2.60001f, 21.4f)
                curveTo(4.00001f, 22.7999f, 6.00001f, 22.7999f, 10.0f, 22.7999f)
                horizontalLineTo(14.0f)
                curveTo(18.0f, 22.7999f, 20.0f, 22.7999f, 21.4f, 21.4f)
                curveTo(22.8f, 20.0f, 22.8f, 18.0f, 22.8f, 14.0f)
                verticalLineTo(12.0f)
                curveTo(22.8f, 7.99995f, 22.8f, 5.99995f, 21.4f, 4.59995f)
                close()
                // Upper cut-out from y 4.8 to 8.3, wound opposite to the outer contour, so under
                // the non-zero rule their windings cancel and this band stays empty.
                moveTo(10.0f, 4.79995f)
                horizontalLineTo(14.0f)
                curveTo(17.6f, 4.79995f, 19.3f, 4.79995f, 20.3f, 5.79995f)
                curveTo(20.8f, 6.29995f, 21.1f, 7.09995f, 21.2f, 8.29995f)
                horizontalLineTo(2.80001f)
                curveTo(2.90001f, 7.09995f, 3.10001f, 6.29995f, 3.70001f, 5.79995f)
                curveTo(4.70001f, 4.79995f, 6.40001f, 4.79995f, 10.0f, 4.79995f)
                close()
                // Lower cut-out from y 9.8 to about 21.3, also wound against the outer contour.
                // The strip between y 8.3 and 9.8 stays filled as a 1.5-unit bar.
                moveTo(21.2f, 14.0f)
                curveTo(21.213f, 17.6524f, 21.2f, 19.2999f, 20.2f, 20.2999f)
                curveTo(19.2f, 21.2999f, 17.5f, 21.2999f, 13.9f, 21.2999f)
                horizontalLineTo(9.90001f)
                curveTo(6.30001f, 21.2999f, 4.60001f, 21.2999f, 3.60001f, 20.2999f)
                curveTo(2.60001f, 19.2999f, 2.60001f, 17.6f, 2.60001f, 14.0f)
                verticalLineTo(12.0f)
                curveTo(2.60001f, 11.2f, 2.60001f, 10.4f, 2.60001f, 9.79995f)
                horizontalLineTo(21.2f)
                curveTo(21.2f, 11.2041f, 21.2237f, 12.5404f, 21.2f, 14.0f)
                close()
                // Six circles of radius 1, each made of four cubic segments, centred at x 17, 12
                // and 7 on rows y 17 and 13. They sit where the winding is already zero, so their
                // own winding makes them filled dots.
                moveTo(18.0f, 17.0f)
                curveTo(18.0f, 17.6f, 17.6f, 18.0f, 17.0f, 18.0f)
                curveTo(16.4f, 18.0f, 16.0f, 17.6f, 16.0f, 17.0f)
                curveTo(16.0f, 16.4f, 16.4f, 16.0f, 17.0f, 16.0f)
                curveTo(17.6f, 16.0f, 18.0f, 16.4f, 18.0f, 17.0f)
                close()
                moveTo(18.0f, 13.0f)
                curveTo(18.0f, 13.6f, 17.6f, 14.0f, 17.0f, 14.0f)
                curveTo(16.4f, 14.0f, 16.0f, 13.6f, 16.0f, 13.0f)
                curveTo(16.0f, 12.4f, 16.4f, 12.0f, 17.0f, 12.0f)
                curveTo(17.6f, 12.0f, 18.0f, 12.4f, 18.0f, 13.0f)
                close()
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
            }
        }.build()
        return _calendar!!
    }

/**
 * Cache behind the getter. Null means the icon has not been built yet.
 */
private var _calendar: ImageVector? = null
