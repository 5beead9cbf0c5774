/*
 * Builds a 24 by 24 filled vector image on the first read of the HandProduct extension property
 * and hands back the stored ImageVector on later reads. The getter checks the private file-level
 * field. Only when that field is null does it run ImageVector.Builder with one black path made of
 * several closed subpaths, store the built result in the field and return it. Nothing else in the
 * file writes the field, so once it is set the path commands below are not traced again.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.hands

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.Hands.HandProduct: ImageVector
    get() {
        // A non-null field means an earlier read already built the image, so that same instance is
        // returned without running the builder again.
        if (_handProduct != null) {
            return _handProduct!!
        }
        // defaultWidth and defaultHeight set the intrinsic size in dp, and viewportWidth and
        // viewportHeight set the coordinate space the path points use. With both at 24, one path
        // unit is one dp at the default size, and drawing at 48 dp scales each unit to 2 dp.
        _handProduct = ImageVector.Builder(
            name = "Outlined.Hands.HandProduct",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Only the fill paints: stroke is null, so the stroke width, cap, join and miter
            // values have no visible effect. NonZero counts how many times the outline winds
            // around a point, so a nested subpath leaves an unfilled gap only when it turns in the
            // opposite direction to the subpath around it. Reversing a subpath's point order can
            // turn a gap into a filled area.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero,
            ) {
                // Each moveTo starts a new subpath. Each curveTo gives two control points and then
                // the end point of a cubic Bezier from the current point, and close draws back to
                // the subpath's moveTo point.
                moveTo(21.9f, 14.3f)
                curveTo(21.0f, 13.6f, 19.7f, 13.6f, 18.8f, 14.3f)
                lineTo(17.0f, 15.7f)
                curveTo(16.8f, 15.8f, 16.6f, 16.0f, 16.4f, 16.1f)
                curveTo(16.4f, 15.6f, 16.2f, 15.0f, 15.8f, 14.6f)
                curveTo(15.6f, 14.4f, 15.4f, 14.2f, 15.2f, 14.1f)
                curveTo(12.5f, 12.5f, 8.59999f, 13.3f, 5.69999f, 14.9f)
                curveTo(5.39999f, 13.9f, 4.59999f, 13.2f, 3.49999f, 13.2f)
                curveTo(2.29999f, 13.2f, 1.29999f, 14.2f, 1.29999f, 15.4f)
                // verticalLineTo keeps x and changes only y, so from (1.29999, 15.4) this draws
                // straight down to (1.29999, 20.4).
                verticalLineTo(20.4f)
                curveTo(1.29999f, 21.6f, 2.29999f, 22.6f, 3.49999f, 22.6f)
                curveTo(4.49999f, 22.6f, 5.39999f, 21.9f, 5.59999f, 21.0f)
                // horizontalLineTo keeps y, so this runs from (5.59999, 21.0) to (7.19999, 21.0).
                horizontalLineTo(7.19999f)
                curveTo(8.19999f, 21.0f, 9.09999f, 21.1f, 10.1f, 21.3f)
                curveTo(11.1f, 21.5f, 12.2f, 21.6f, 13.2f, 21.6f)
                curveTo(14.0f, 21.6f, 14.9f, 21.5f, 15.7f, 21.4f)
                curveTo(16.8f, 21.2f, 17.7f, 21.0f, 18.4f, 20.6f)
                curveTo(19.4f, 20.1f, 20.2f, 19.6f, 20.7f, 19.1f)
                curveTo(21.2f, 18.6f, 21.8f, 17.9f, 22.4f, 16.9f)
                curveTo(23.0f, 16.2f, 22.8f, 15.0f, 21.9f, 14.3f)
                close()
                // This subpath stays within x 2.59999 to 4.19999 and y 14.7 to 21.3, which lies
                // inside the first subpath's left part. Its winding therefore decides under
                // NonZero whether it shows as a gap.
                moveTo(4.19999f, 20.5f)
                curveTo(4.19999f, 20.9f, 3.89999f, 21.3f, 3.39999f, 21.3f)
                curveTo(2.89999f, 21.3f, 2.59999f, 21.0f, 2.59999f, 20.5f)
                verticalLineTo(15.5f)
                curveTo(2.59999f, 15.1f, 2.89999f, 14.7f, 3.39999f, 14.7f)
                curveTo(3.89999f, 14.7f, 4.19999f, 15.0f, 4.19999f, 15.5f)
                verticalLineTo(20.5f)
                close()
                moveTo(21.1f, 16.5f)
                curveTo(20.6f, 17.4f, 20.1f, 17.8f, 19.7f, 18.2f)
                curveTo(19.3f, 18.6f, 18.6f, 19.0f, 17.8f, 19.4f)
                curveTo(17.2f, 19.7f, 16.4f, 19.9f, 15.5f, 20.1f)
                curveTo(13.8f, 20.4f, 12.1f, 20.3f, 10.4f, 20.0f)
                curveTo(9.39999f, 19.8f, 8.29999f, 19.7f, 7.19999f, 19.7f)
                horizontalLineTo(5.79999f)
                verticalLineTo(16.7f)
                curveTo(8.29999f, 15.0f, 12.0f, 14.0f, 14.4f, 15.4f)
                curveTo(14.6f, 15.5f, 14.9f, 15.6f, 14.9f, 16.2f)
                curveTo(14.9f, 16.7f, 14.5f, 16.8f, 14.5f, 16.8f)
                curveTo(14.0f, 16.9f, 13.3f, 16.8f, 12.8f, 16.8f)
                curveTo(12.4f, 16.8f, 12.0f, 17.1f, 12.0f, 17.5f)
                curveTo(12.0f, 17.9f, 12.3f, 18.3f, 12.7f, 18.3f)
                curveTo(13.4f, 18.4f, 14.5f, 18.4f, 15.1f, 18.3f)
                curveTo(16.2f, 18.1f, 17.1f, 17.5f, 17.8f, 17.0f)
                lineTo(19.6f, 15.6f)
                curveTo(20.0f, 15.3f, 20.5f, 15.3f, 20.9f, 15.6f)
                curveTo(21.2f, 15.8f, 21.3f, 16.2f, 21.1f, 16.5f)
                close()
                // This subpath's y values stay between 0.90002 and 11.4, above every point of the
                // three subpaths before it (the lowest of those is 13.2), so it fills
                // independently of them.
                moveTo(12.1f, 11.4f)
                horizontalLineTo(12.4f)
                curveTo(14.5f, 11.4f, 15.7f, 11.4f, 16.5f, 10.5f)
                curveTo(17.3f, 9.60003f, 17.1f, 8.50002f, 16.7f, 6.50002f)
                curveTo(16.4f, 5.00002f, 16.3f, 4.30002f, 15.5f, 3.70002f)
                curveTo(15.1f, 3.40002f, 14.8f, 3.30002f, 14.3f, 3.20002f)
                verticalLineTo(3.00002f)
                curveTo(14.3f, 1.80002f, 13.4f, 0.90002f, 12.2f, 0.90002f)
                curveTo(11.1f, 0.90002f, 10.1f, 1.80002f, 10.1f, 3.00002f)
                verticalLineTo(3.20002f)
                curveTo(9.69999f, 3.30002f, 9.39999f, 3.40002f, 8.99999f, 3.70002f)
                curveTo(8.29999f, 4.20002f, 8.19999f, 5.00002f, 7.89999f, 6.50002f)
                curveTo(7.49999f, 8.50002f, 7.29999f, 9.60003f, 8.09999f, 10.5f)
                curveTo(8.79999f, 11.4f, 9.99999f, 11.4f, 12.1f, 11.4f)
                close()
                // This subpath and the next lie inside the outline started at (12.1, 11.4). As
                // with the left inner shape, their winding decides under NonZero whether they cut
                // gaps in it.
                moveTo(11.7f, 3.10002f)
                curveTo(11.7f, 2.80002f, 11.9f, 2.40002f, 12.3f, 2.40002f)
                curveTo(12.6f, 2.40002f, 12.9f, 2.70002f, 12.9f, 3.00002f)
                verticalLineTo(3.10002f)
                curveTo(12.8f, 3.10002f, 12.6f, 3.10002f, 12.5f, 3.10002f)
                horizontalLineTo(12.2f)
                curveTo(12.1f, 3.10002f, 12.1f, 3.10002f, 11.7f, 3.10002f)
                close()
                moveTo(9.39999f, 6.80002f)
                curveTo(9.59999f, 5.60002f, 9.69999f, 5.10002f, 9.99999f, 4.80002f)
                curveTo(10.3f, 4.60002f, 10.9f, 4.60002f, 12.1f, 4.60002f)
                horizontalLineTo(12.4f)
                curveTo(13.6f, 4.60002f, 14.3f, 4.60002f, 14.5f, 4.80002f)
                curveTo(14.8f, 5.00002f, 14.9f, 5.50002f, 15.1f, 6.70002f)
                curveTo(15.4f, 8.20002f, 15.6f, 9.10003f, 15.3f, 9.50002f)
                curveTo(15.0f, 9.90002f, 14.0f, 9.90002f, 12.4f, 9.90002f)
                horizontalLineTo(12.1f)
                curveTo(10.5f, 9.90002f, 9.49999f, 9.90002f, 9.19999f, 9.50002f)
                curveTo(8.89999f, 9.20002f, 9.09999f, 8.30002f, 9.39999f, 6.80002f)
                close()
            }
        }.build()

        // The field was assigned just above, so it is non-null at this point.
        return _handProduct!!
    }

/**
 * Holds the built image once the first read has run and is null before that. Only the getter above
 * reads or writes it.
 */
private var _handProduct: ImageVector? = null
