/*
 * Builds a 24 by 24 outlined banknote icon as a Compose ImageVector and exposes it as an extension
 * property on AriIcons.Icons.Outlined.Money. The getter builds the vector on its first read and
 * keeps it in a file-private variable, so later reads return that same instance. Every shape is a
 * contour of one filled path. The cut-outs come from contours traced in opposite directions under
 * the default non-zero fill rule, not from separate paths or a stroke. The geometry is two
 * overlapping rounded rectangles, the second offset toward the lower right, with a ring and two
 * rounded bars on the front one.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built vector after the first read, and is null until then; being private to this file,
 * only the getter below writes it.
 */
private var cachedBanknote2: ImageVector? = null

val AriIcons.Icons.Outlined.Money.Banknote2: ImageVector
    get() {
        // Once the vector has been built, every later read returns this instance without
        // rebuilding it.
        if (cachedBanknote2 != null) return cachedBanknote2!!
        // The viewport is 24 by 24 units mapped to 24 dp, so at the default size one path unit
        // draws as one dp.
        cachedBanknote2 = ImageVector.Builder(
            name = "Outlined.Money.Banknote2",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Only the fill is drawn: with stroke null, the width, cap, join and miter values here
            // have no visible effect. DefaultFillType is non-zero, so a point is filled unless the
            // contour directions around it cancel to zero.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // The outer silhouette is traced clockwise on screen, right along the top and then
                // down the right side. It steps out at (19.6, 7.4) to reach x 22.7 and steps back
                // in at (4.3, 17.7), which forms the offset second rectangle.
                moveTo(7.90001f, 4.30006f)
                horizontalLineTo(13.0f)
                curveTo(14.4f, 4.30006f, 15.5f, 4.30006f, 16.3f, 4.40006f)
                curveTo(17.2f, 4.50006f, 18.0f, 4.80006f, 18.6f, 5.40006f)
                curveTo(19.2f, 6.00006f, 19.4f, 6.60006f, 19.6f, 7.40006f)
                curveTo(20.4f, 7.50006f, 21.1f, 7.80006f, 21.6f, 8.40006f)
                curveTo(22.2f, 9.00006f, 22.5f, 9.80006f, 22.6f, 10.7001f)
                curveTo(22.7f, 11.6001f, 22.7f, 12.7001f, 22.7f, 14.0001f)
                verticalLineTo(14.1001f)
                curveTo(22.7f, 15.5001f, 22.7f, 16.6001f, 22.6f, 17.4001f)
                curveTo(22.5f, 18.3001f, 22.2f, 19.1001f, 21.6f, 19.7001f)
                curveTo(21.0f, 20.3001f, 20.2f, 20.6001f, 19.3f, 20.7001f)
                curveTo(18.4f, 20.8001f, 17.3f, 20.8001f, 16.0f, 20.8001f)
                horizontalLineTo(10.9f)
                curveTo(9.50001f, 20.8001f, 8.40001f, 20.8001f, 7.60001f, 20.7001f)
                curveTo(6.70001f, 20.6001f, 5.90001f, 20.3001f, 5.30001f, 19.7001f)
                curveTo(4.70001f, 19.1001f, 4.50001f, 18.5001f, 4.30001f, 17.7001f)
                curveTo(3.50001f, 17.6001f, 2.80001f, 17.3001f, 2.30001f, 16.7001f)
                curveTo(1.70001f, 16.1001f, 1.40001f, 15.3001f, 1.30001f, 14.4001f)
                curveTo(1.20001f, 13.5001f, 1.20001f, 12.4001f, 1.20001f, 11.1001f)
                verticalLineTo(11.0001f)
                curveTo(1.20001f, 9.60006f, 1.20001f, 8.50006f, 1.30001f, 7.70006f)
                curveTo(1.40001f, 6.80006f, 1.70001f, 6.00006f, 2.30001f, 5.40006f)
                curveTo(2.90001f, 4.80006f, 3.70001f, 4.50006f, 4.60001f, 4.40006f)
                curveTo(5.50001f, 4.20006f, 6.60001f, 4.20006f, 7.90001f, 4.30006f)
                close()
                // This is the hole of the ring: a circle of radius 1.8 around (10.5, 11.1), traced
                // counterclockwise. At its center the windings are silhouette +1, front interior
                // -1, larger circle +1 and this circle -1, which sums to 0, so the center stays
                // empty.
                moveTo(10.5f, 9.30006f)
                curveTo(9.50001f, 9.30006f, 8.70001f, 10.1001f, 8.70001f, 11.1001f)
                curveTo(8.70001f, 12.1001f, 9.50001f, 12.9001f, 10.5f, 12.9001f)
                curveTo(11.5f, 12.9001f, 12.3f, 12.1001f, 12.3f, 11.1001f)
                curveTo(12.3f, 10.1001f, 11.5f, 9.30006f, 10.5f, 9.30006f)
                close()
                // This counterclockwise strip lies between the front rectangle's edge and the
                // silhouette along the right and bottom. Its -1 cancels the silhouette there,
                // leaving the back rectangle as a band about 1.3 to 1.5 units wide.
                moveTo(6.00001f, 17.7001f)
                curveTo(6.10001f, 18.1001f, 6.30001f, 18.4001f, 6.50001f, 18.6001f)
                curveTo(6.80001f, 18.9001f, 7.20001f, 19.1001f, 7.90001f, 19.2001f)
                curveTo(8.70001f, 19.3001f, 9.70001f, 19.3001f, 11.1f, 19.3001f)
                horizontalLineTo(16.1f)
                curveTo(17.5f, 19.3001f, 18.5f, 19.3001f, 19.3f, 19.2001f)
                curveTo(20.0f, 19.1001f, 20.4f, 18.9001f, 20.7f, 18.6001f)
                curveTo(21.0f, 18.3001f, 21.2f, 17.9001f, 21.3f, 17.2001f)
                curveTo(21.4f, 16.4001f, 21.4f, 15.4001f, 21.4f, 14.0001f)
                curveTo(21.4f, 12.6001f, 21.4f, 11.6001f, 21.3f, 10.8001f)
                curveTo(21.2f, 10.1001f, 21.0f, 9.70006f, 20.7f, 9.40006f)
                curveTo(20.5f, 9.20006f, 20.2f, 9.10006f, 19.8f, 8.90006f)
                curveTo(19.8f, 9.50006f, 19.8f, 10.2001f, 19.8f, 10.9001f)
                verticalLineTo(11.0001f)
                curveTo(19.8f, 12.4001f, 19.8f, 13.5001f, 19.7f, 14.3001f)
                curveTo(19.6f, 15.2001f, 19.3f, 16.0001f, 18.7f, 16.6001f)
                curveTo(18.1f, 17.2001f, 17.3f, 17.5001f, 16.4f, 17.6001f)
                curveTo(15.5f, 17.7001f, 14.4f, 17.7001f, 13.1f, 17.7001f)
                horizontalLineTo(7.90001f)
                curveTo(7.20001f, 17.8001f, 6.50001f, 17.8001f, 6.00001f, 17.7001f)
                close()
                // The front rectangle's interior spans x 2.8 to 18.4 and y 5.8 to 16.3 and is
                // traced counterclockwise. It cancels the silhouette, leaving a frame about 1.5
                // units thick.
                moveTo(4.80001f, 5.90006f)
                curveTo(4.10001f, 6.00006f, 3.70001f, 6.10006f, 3.40001f, 6.40006f)
                curveTo(3.10001f, 6.70006f, 3.00001f, 7.10006f, 2.90001f, 7.80006f)
                curveTo(2.80001f, 8.60006f, 2.80001f, 9.60006f, 2.80001f, 11.0001f)
                curveTo(2.80001f, 12.4001f, 2.80001f, 13.4001f, 2.90001f, 14.2001f)
                curveTo(3.00001f, 14.9001f, 3.20001f, 15.3001f, 3.50001f, 15.6001f)
                curveTo(3.80001f, 15.9001f, 4.20001f, 16.1001f, 4.90001f, 16.2001f)
                curveTo(5.70001f, 16.3001f, 6.70001f, 16.3001f, 8.10001f, 16.3001f)
                horizontalLineTo(13.1f)
                curveTo(14.5f, 16.3001f, 15.5f, 16.3001f, 16.3f, 16.2001f)
                curveTo(17.0f, 16.1001f, 17.4f, 15.9001f, 17.7f, 15.6001f)
                curveTo(18.0f, 15.3001f, 18.2f, 14.9001f, 18.3f, 14.2001f)
                curveTo(18.4f, 13.4001f, 18.4f, 12.4001f, 18.4f, 11.0001f)
                curveTo(18.4f, 9.60006f, 18.4f, 8.60006f, 18.3f, 7.80006f)
                curveTo(18.2f, 7.10006f, 18.0f, 6.70006f, 17.7f, 6.40006f)
                curveTo(17.4f, 6.10006f, 16.9f, 6.00006f, 16.2f, 5.90006f)
                curveTo(15.4f, 5.80006f, 14.4f, 5.80006f, 13.0f, 5.80006f)
                horizontalLineTo(8.00001f)
                curveTo(6.60001f, 5.80006f, 5.60001f, 5.80006f, 4.80001f, 5.90006f)
                close()
                // This clockwise disc has a radius of about 3.2 around (10.4, 11.0). It lies
                // inside the cancelled interior, so its +1 fills it back in; the radius 1.8 circle
                // above then empties the middle, giving a ring about 1.4 wide.
                moveTo(7.20001f, 11.0001f)
                curveTo(7.20001f, 9.20006f, 8.70001f, 7.80006f, 10.4f, 7.80006f)
                curveTo(12.2f, 7.80006f, 13.6f, 9.30006f, 13.6f, 11.0001f)
                curveTo(13.6f, 12.8001f, 12.1f, 14.2001f, 10.4f, 14.2001f)
                curveTo(8.70001f, 14.3001f, 7.20001f, 12.8001f, 7.20001f, 11.0001f)
                close()
                // The left rounded bar spans x 4.2 to 5.8 and y 8.3 to 13.9. It is traced
                // clockwise, so it fills inside the cancelled interior.
                moveTo(5.00001f, 8.30006f)
                curveTo(5.40001f, 8.30006f, 5.80001f, 8.60006f, 5.80001f, 9.10006f)
                verticalLineTo(13.1001f)
                curveTo(5.80001f, 13.5001f, 5.50001f, 13.9001f, 5.00001f, 13.9001f)
                curveTo(4.60001f, 13.9001f, 4.20001f, 13.6001f, 4.20001f, 13.1001f)
                verticalLineTo(9.00006f)
                curveTo(4.20001f, 8.60006f, 4.60001f, 8.30006f, 5.00001f, 8.30006f)
                close()
                // The matching right bar has the same 1.6 by 5.6 size, placed at x 15.2 to 16.8.
                moveTo(16.0f, 8.30006f)
                curveTo(16.4f, 8.30006f, 16.8f, 8.60006f, 16.8f, 9.10006f)
                verticalLineTo(13.1001f)
                curveTo(16.8f, 13.5001f, 16.5f, 13.9001f, 16.0f, 13.9001f)
                curveTo(15.5f, 13.9001f, 15.2f, 13.6001f, 15.2f, 13.1001f)
                verticalLineTo(9.00006f)
                curveTo(15.2f, 8.60006f, 15.6f, 8.30006f, 16.0f, 8.30006f)
                close()
            }
        }.build()
        // The non-null assertion relies on the assignment just above having stored the built
        // vector.
        return cachedBanknote2!!
    }
