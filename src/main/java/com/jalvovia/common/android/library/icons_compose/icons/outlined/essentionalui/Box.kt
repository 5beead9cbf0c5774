/*
 * Builds a 24 by 24 dp outline icon of a box seen at an angle, using the same lazily filled
 * file-private cache as the other icons in this package. One filled path has a solid outer contour
 * and four inner contours. Under the default non-zero fill rule, each inner contour cuts a hole.
 * The strips left between the holes draw the box's edges.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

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
 * Stays null until Box is first read; after that, every read returns this same ImageVector.
 */
private var _box: ImageVector? = null

public val AriIcons.Icons.Outlined.EssentionalUI.Box: ImageVector
    get() {
        if (_box != null) {
            return _box!!
        }
        _box = ImageVector.Builder(
            name = "Outlined.EssentionalUI.Box",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The first contour winds one way, and the four after it each wind the other way. For
            // example, the shoelace sums for the outer contour and the top face have opposite
            // signs. So every inner region sums to zero winding and stays empty.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // This is the outer silhouette, spanning 1.2 to 22.8 across and 1.2 to 22.7 down.
                // It starts on the right side and goes up, across the top apex at (12, 1.2), down
                // the left, and back up the right.
                moveTo(22.7f, 8.90001f)
                curveTo(22.6f, 8.10001f, 22.5f, 7.40001f, 22.1f, 6.80001f)
                curveTo(21.7f, 6.20001f, 21.2f, 5.70001f, 20.5f, 5.20001f)
                curveTo(19.8f, 4.80001f, 19f, 4.30001f, 18f, 3.80001f)
                lineTo(15.9f, 2.70001f)
                curveTo(15f, 2.30001f, 14.4f, 1.90001f, 13.8f, 1.70001f)
                curveTo(13.2f, 1.40001f, 12.6f, 1.20001f, 12f, 1.20001f)
                curveTo(11.4f, 1.20001f, 10.8f, 1.40001f, 10.2f, 1.60001f)
                curveTo(9.60001f, 1.90001f, 9.00001f, 2.30001f, 8.10001f, 2.70001f)
                lineTo(6.00001f, 3.80001f)
                curveTo(5.00001f, 4.30001f, 4.10001f, 4.80001f, 3.50001f, 5.20001f)
                curveTo(2.80001f, 5.70001f, 2.30001f, 6.10001f, 2.00001f, 6.80001f)
                curveTo(1.60001f, 7.40001f, 1.40001f, 8.10001f, 1.30001f, 8.90001f)
                curveTo(1.20001f, 9.70001f, 1.20001f, 10.7f, 1.20001f, 11.9f)
                verticalLineTo(12.1f)
                curveTo(1.20001f, 13.3f, 1.20001f, 14.3f, 1.30001f, 15.1f)
                curveTo(1.40001f, 15.9f, 1.50001f, 16.6f, 1.90001f, 17.2f)
                curveTo(2.30001f, 17.8f, 2.80001f, 18.3f, 3.50001f, 18.8f)
                curveTo(4.20001f, 19.2f, 5.00001f, 19.7f, 6.00001f, 20.2f)
                lineTo(8.10001f, 21.3f)
                curveTo(9.00001f, 21.7f, 9.60001f, 22.1f, 10.2f, 22.3f)
                curveTo(10.8f, 22.6f, 11.4f, 22.7f, 12f, 22.7f)
                curveTo(12.6f, 22.7f, 13.2f, 22.5f, 13.8f, 22.3f)
                curveTo(14.4f, 22.1f, 15.1f, 21.7f, 15.9f, 21.3f)
                lineTo(18f, 20.2f)
                curveTo(19f, 19.7f, 19.9f, 19.2f, 20.5f, 18.8f)
                curveTo(21.2f, 18.4f, 21.7f, 17.9f, 22.1f, 17.2f)
                curveTo(22.5f, 16.6f, 22.6f, 15.9f, 22.7f, 15.1f)
                curveTo(22.8f, 14.3f, 22.8f, 13.3f, 22.8f, 12.1f)
                verticalLineTo(11.9f)
                curveTo(22.8f, 10.7f, 22.8f, 9.70001f, 22.7f, 8.90001f)
                close()
                // This is the top face hole, running from about (8.5, 4.2) to (20.3, 6.9). Its
                // lower edge, from (17, 8.7) back to (8.5, 4.2), leaves a strip of fill above the
                // next hole.
                moveTo(8.80001f, 4.00001f)
                curveTo(9.70001f, 3.50001f, 10.3f, 3.20001f, 10.8f, 3.00001f)
                curveTo(11.3f, 2.80001f, 11.7f, 2.70001f, 12f, 2.70001f)
                curveTo(12.3f, 2.70001f, 12.7f, 2.80001f, 13.2f, 3.00001f)
                curveTo(13.7f, 3.20001f, 14.3f, 3.50001f, 15.2f, 4.00001f)
                lineTo(17.2f, 5.00001f)
                curveTo(18.3f, 5.60001f, 19.1f, 6.00001f, 19.6f, 6.40001f)
                curveTo(19.9f, 6.60001f, 20.1f, 6.80001f, 20.3f, 6.90001f)
                lineTo(17f, 8.70001f)
                lineTo(8.50001f, 4.20001f)
                lineTo(8.80001f, 4.00001f)
                close()
                // This is the left face hole. Its top edge runs from (2.9, 8.3) to (11.1, 12.4)
                // and sits about 1.2 below the edge of the hole after it. That gap is filled and
                // forms one top edge of the box.
                moveTo(11.1f, 21.1f)
                curveTo(11f, 21f, 10.9f, 21f, 10.7f, 20.9f)
                curveTo(10.2f, 20.7f, 9.60001f, 20.4f, 8.70001f, 19.9f)
                lineTo(6.70001f, 18.9f)
                curveTo(5.60001f, 18.3f, 4.90001f, 17.9f, 4.30001f, 17.5f)
                curveTo(3.70001f, 17.1f, 3.40001f, 16.8f, 3.20001f, 16.4f)
                curveTo(3.00001f, 16f, 2.90001f, 15.6f, 2.80001f, 14.9f)
                curveTo(2.70001f, 14.2f, 2.70001f, 13.3f, 2.70001f, 12f)
                verticalLineTo(11.9f)
                curveTo(2.70001f, 10.6f, 2.80001f, 9.70001f, 2.80001f, 9.00001f)
                curveTo(2.80001f, 8.80001f, 2.90001f, 8.40001f, 2.90001f, 8.30001f)
                lineTo(11.1f, 12.4f)
                verticalLineTo(21.1f)
                close()
                // This is the narrow hole between the top face and the left face. It is bounded by
                // (3.7, 7), (6.9, 5), (15.4, 9.5) and (12, 11.2). Its right end stops 1.6 short of
                // the top face hole's lower corner at (17, 8.7).
                moveTo(3.70001f, 7.00001f)
                curveTo(3.70001f, 6.90001f, 4.10001f, 6.70001f, 4.40001f, 6.50001f)
                curveTo(5.00001f, 6.10001f, 5.70001f, 5.70001f, 6.90001f, 5.00001f)
                curveTo(7.00001f, 5.10001f, 7.10001f, 5.10001f, 7.20001f, 5.20001f)
                lineTo(15.4f, 9.50001f)
                lineTo(12f, 11.2f)
                lineTo(3.70001f, 7.00001f)
                close()
                // This is the right face hole. Its left edge at x 12.7 lies 1.6 from the left face
                // hole's edge at x 11.1, which leaves the vertical centre edge of the box filled.
                moveTo(21.2f, 12f)
                curveTo(21.2f, 13.3f, 21.2f, 14.2f, 21.1f, 14.9f)
                curveTo(21.1f, 15.6f, 20.9f, 16f, 20.7f, 16.4f)
                curveTo(20.5f, 16.8f, 20.2f, 17.1f, 19.6f, 17.5f)
                curveTo(19.1f, 17.9f, 18.3f, 18.3f, 17.2f, 18.9f)
                lineTo(15.2f, 19.9f)
                curveTo(14.3f, 20.4f, 13.7f, 20.7f, 13.2f, 20.9f)
                curveTo(13.1f, 21f, 12.9f, 21.1f, 12.8f, 21.1f)
                lineTo(12.7f, 12.5f)
                lineTo(16.2f, 10.7f)
                // The contour dips down to y 13.8 between x 16.2 and 17.8, then goes back up to
                // 10. This cuts a 1.6-wide notch into the hole, and the notch shows as a filled
                // tab with a rounded bottom end.
                verticalLineTo(13f)
                curveTo(16.2f, 13.5f, 16.5f, 13.8f, 17f, 13.8f)
                curveTo(17.5f, 13.8f, 17.8f, 13.4f, 17.8f, 13f)
                verticalLineTo(10f)
                lineTo(21f, 8.30001f)
                curveTo(21f, 8.50001f, 21.1f, 8.70001f, 21.1f, 9.00001f)
                curveTo(21.2f, 9.70001f, 21.2f, 10.6f, 21.2f, 11.9f)
                verticalLineTo(12f)
                close()
            }
        }.build()
        return _box!!
    }
