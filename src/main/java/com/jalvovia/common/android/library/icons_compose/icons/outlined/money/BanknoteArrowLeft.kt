/*
 * Builds a 24-by-24 dp outlined icon as a Compose ImageVector, exposed as an extension property on
 * the Money group of AriIcons. The getter builds the vector on first read and stores it in a
 * file-private nullable field, so later reads return that same instance. All shapes are subpaths
 * of one black-filled path: a frame band open at its lower right, a central ring, two bars, and a
 * lower-right ring holding an arrow whose tip points toward smaller x.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Money.BanknoteArrowLeft: ImageVector
    get() {
        if (_banknoteArrowLeft != null) {
            // The !! is required because Kotlin cannot smart-cast a mutable top-level property
            // after the null check above.
            return _banknoteArrowLeft!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at default size; for
        // example, the point (12.0, 10.3) sits 12 dp from the left and 10.3 dp from the top.
        _banknoteArrowLeft = ImageVector.Builder(
            name = "Outlined.Money.BanknoteArrowLeft",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // Fill only, in opaque black. Under the default non-zero fill rule, an inner contour
            // cuts a hole only if it winds opposite to the contour around it, so the direction of
            // each subpath below matters.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
            ) {
                // One contour traces the frame's outer edge from (11.5, 18.0) round the left, top
                // and right, then returns along the inner edge, giving a band about 1.5 wide (top
                // edge from y 2.5 to 4.0) with no separate hole needed.
                moveTo(11.5f, 18.0f)
                curveTo(7.50001f, 18.0f, 4.40001f, 17.9f, 3.30001f, 17.2f)
                curveTo(2.80001f, 16.9f, 2.30001f, 16.4f, 2.00001f, 15.9f)
                curveTo(1.20001f, 14.7f, 1.20001f, 13.2f, 1.20001f, 10.3f)
                curveTo(1.20001f, 7.4f, 1.20001f, 5.9f, 2.00001f, 4.7f)
                curveTo(2.30001f, 4.2f, 2.80001f, 3.7f, 3.30001f, 3.4f)
                curveTo(4.60001f, 2.5f, 6.00001f, 2.5f, 9.00001f, 2.5f)
                horizontalLineTo(15.0f)
                curveTo(18.0f, 2.5f, 19.4f, 2.5f, 20.6f, 3.3f)
                curveTo(21.1f, 3.6f, 21.6f, 4.1f, 21.9f, 4.6f)
                curveTo(22.7f, 5.8f, 22.7f, 7.3f, 22.7f, 10.2f)
                // The right side stops at y 12.5 and turns inward to x 21.2 instead of running
                // down, leaving the lower-right corner open for the last ring.
                curveTo(22.7f, 10.6f, 22.7f, 10.9f, 22.7f, 11.2f)
                curveTo(22.7f, 11.7f, 22.7f, 12.0f, 22.7f, 12.5f)
                curveTo(22.7f, 12.9f, 22.3f, 13.2f, 21.9f, 13.2f)
                curveTo(21.5f, 13.2f, 21.2f, 12.8f, 21.2f, 12.4f)
                curveTo(21.2f, 12.0f, 21.2f, 11.7f, 21.2f, 11.2f)
                curveTo(21.2f, 10.9f, 21.2f, 10.6f, 21.2f, 10.2f)
                curveTo(21.2f, 7.5f, 21.2f, 6.2f, 20.7f, 5.4f)
                curveTo(20.5f, 5.0f, 20.2f, 4.7f, 19.8f, 4.5f)
                curveTo(19.0f, 4.0f, 17.7f, 4.0f, 15.0f, 4.0f)
                horizontalLineTo(9.00001f)
                curveTo(6.30001f, 4.0f, 5.00001f, 4.0f, 4.20001f, 4.6f)
                curveTo(3.80001f, 4.8f, 3.50001f, 5.1f, 3.30001f, 5.5f)
                curveTo(2.80001f, 6.3f, 2.80001f, 7.7f, 2.80001f, 10.3f)
                curveTo(2.80001f, 12.9f, 2.80001f, 14.3f, 3.30001f, 15.1f)
                curveTo(3.50001f, 15.5f, 3.80001f, 15.8f, 4.20001f, 16.0f)
                curveTo(5.00001f, 16.5f, 9.30001f, 16.5f, 11.5f, 16.5f)
                curveTo(11.9f, 16.5f, 12.3f, 16.8f, 12.3f, 17.3f)
                curveTo(12.3f, 17.8f, 11.9f, 18.0f, 11.5f, 18.0f)
                close()
                moveTo(15.8f, 10.3f)
                curveTo(15.8f, 8.2f, 14.1f, 6.5f, 12.0f, 6.5f)
                curveTo(9.90001f, 6.5f, 8.20001f, 8.2f, 8.20001f, 10.3f)
                curveTo(8.20001f, 12.4f, 9.90001f, 14.0f, 12.0f, 14.0f)
                curveTo(14.1f, 14.0f, 15.8f, 12.3f, 15.8f, 10.3f)
                close()
                // The outer circle (radius 3.8, that is 15.8 − 12.0) runs right, top, left,
                // bottom; this inner one (radius 2.2) runs right, bottom, left, top, so the
                // non-zero rule leaves a ring about 1.6 thick.
                moveTo(14.2f, 10.3f)
                curveTo(14.2f, 11.5f, 13.2f, 12.5f, 12.0f, 12.5f)
                curveTo(10.8f, 12.5f, 9.80001f, 11.5f, 9.80001f, 10.3f)
                curveTo(9.80001f, 9.1f, 10.8f, 8.0f, 12.0f, 8.0f)
                curveTo(13.2f, 8.0f, 14.2f, 9.0f, 14.2f, 10.3f)
                close()
                moveTo(6.20001f, 13.3f)
                verticalLineTo(7.3f)
                curveTo(6.20001f, 6.9f, 5.90001f, 6.5f, 5.40001f, 6.5f)
                curveTo(4.90001f, 6.5f, 4.80001f, 6.9f, 4.80001f, 7.3f)
                verticalLineTo(13.3f)
                curveTo(4.80001f, 13.7f, 5.10001f, 14.1f, 5.60001f, 14.1f)
                curveTo(6.10001f, 14.1f, 6.20001f, 13.7f, 6.20001f, 13.3f)
                close()
                moveTo(19.2f, 11.9f)
                verticalLineTo(7.3f)
                curveTo(19.2f, 6.9f, 18.9f, 6.5f, 18.4f, 6.5f)
                curveTo(17.9f, 6.5f, 17.6f, 6.8f, 17.6f, 7.3f)
                verticalLineTo(11.9f)
                curveTo(17.6f, 12.3f, 17.9f, 12.7f, 18.4f, 12.7f)
                curveTo(18.9f, 12.7f, 19.2f, 12.3f, 19.2f, 11.9f)
                close()
                // Arrow: the shaft spans y 17.5 to 19.1 from x 20.5 to 18.6, and the head's edges
                // meet at about (16.0, 18.3), level with the lower-right ring's centre at y 18.3.
                moveTo(18.8038f, 20.4155f)
                curveTo(19.1802f, 20.167f, 19.1038f, 19.6155f, 18.8038f, 19.3155f)
                lineTo(18.6038f, 19.1155f)
                horizontalLineTo(20.5038f)
                curveTo(20.9038f, 19.1155f, 21.3038f, 18.8155f, 21.3038f, 18.3155f)
                curveTo(21.3038f, 17.8155f, 21.0038f, 17.5155f, 20.5038f, 17.5155f)
                horizontalLineTo(18.6038f)
                lineTo(18.8038f, 17.3155f)
                curveTo(19.1038f, 17.0155f, 19.1038f, 16.5155f, 18.8038f, 16.2155f)
                curveTo(18.5038f, 15.9155f, 18.0038f, 15.9155f, 17.7038f, 16.2155f)
                lineTo(16.3038f, 17.7155f)
                curveTo(16.1839f, 17.8354f, 15.9968f, 18.0491f, 16.0359f, 18.303f)
                curveTo(16.0359f, 18.303f, 16.0359f, 18.4319f, 16.2038f, 18.6155f)
                lineTo(17.6038f, 20.1155f)
                curveTo(18.1023f, 20.6975f, 18.4773f, 20.6311f, 18.8038f, 20.4155f)
                close()
                moveTo(23.3f, 18.3f)
                curveTo(23.3f, 15.7f, 21.2f, 13.5f, 18.5f, 13.5f)
                curveTo(15.8f, 13.5f, 13.7f, 15.6f, 13.7f, 18.3f)
                curveTo(13.7f, 21.0f, 15.8f, 23.1f, 18.5f, 23.1f)
                curveTo(21.2f, 23.1f, 23.3f, 20.9f, 23.3f, 18.3f)
                close()
                // The inner circle (radius 3.2) is wound opposite to the outer one (radius 4.8,
                // that is 23.3 − 18.5), so it opens a hole; the arrow inside that hole is the only
                // contour winding there and stays filled.
                moveTo(21.8f, 18.3f)
                curveTo(21.8f, 20.1f, 20.3f, 21.5f, 18.6f, 21.5f)
                curveTo(16.9f, 21.5f, 15.4f, 20.0f, 15.4f, 18.3f)
                curveTo(15.4f, 16.6f, 16.9f, 15.1f, 18.6f, 15.1f)
                curveTo(20.3f, 15.1f, 21.8f, 16.5f, 21.8f, 18.3f)
                close()
            }
        }.build()

        return _banknoteArrowLeft!!
    }

/**
 * Backing cache for the getter, readable and settable only from this file; the suppression
 * silences the inspection that flags the underscore name.
 */
@Suppress("ObjectPropertyName")
private var _banknoteArrowLeft: ImageVector? = null
