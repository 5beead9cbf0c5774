/*
 * Builds a 24 by 24 outlined vector icon on first read and keeps it in a file-private variable, so
 * later reads return the same ImageVector instance. The getter returns the cached value when it is
 * set. Otherwise it runs ImageVector.Builder with one black-filled path of five closed subpaths,
 * then builds, stores and returns the result. The first three subpaths form a lower shape between
 * y 13 and 22.5, and the last two an upper shape between y 1 and 12.2.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.hands

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Hands.HandOrder: ImageVector
    get() {
        // The builder below runs only while _handOrder is null; after the first build this returns
        // at once.
        if (_handOrder != null) {
            return _handOrder!!
        }
        // The 24 dp default size over a 24-unit viewport maps one path unit to one dp at default
        // size.
        _handOrder = Builder(
            name = "Outlined.Hands.HandOrder",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Only the fill paints, since no stroke brush is given. The default nonzero fill rule
            // means a nested subpath is cut out only when it turns opposite to the one around it.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            ) {
                // Lower outline spanning x from 1.3 to about 23 and y from 13.1 to 22.5. The
                // vertical line keeps x at 1.29999 while going down from y 15.3 to 20.3, forming
                // its straight left side.
                moveTo(21.9f, 14.2f)
                curveTo(21.0f, 13.5f, 19.7f, 13.5f, 18.8f, 14.2f)
                lineTo(17.0f, 15.6f)
                curveTo(16.8f, 15.7f, 16.6f, 15.9f, 16.4f, 16.0f)
                curveTo(16.4f, 15.5f, 16.2f, 14.9f, 15.8f, 14.5f)
                curveTo(15.6f, 14.3f, 15.4f, 14.1f, 15.2f, 14.0f)
                curveTo(12.5f, 12.4f, 8.59999f, 13.2f, 5.69999f, 14.8f)
                curveTo(5.39999f, 13.8f, 4.59999f, 13.1f, 3.49999f, 13.1f)
                curveTo(2.29999f, 13.1f, 1.29999f, 14.1f, 1.29999f, 15.3f)
                verticalLineTo(20.3f)
                curveTo(1.29999f, 21.5f, 2.29999f, 22.5f, 3.49999f, 22.5f)
                curveTo(4.49999f, 22.5f, 5.39999f, 21.8f, 5.59999f, 20.9f)
                horizontalLineTo(7.19999f)
                curveTo(8.19999f, 20.9f, 9.09999f, 21.0f, 10.1f, 21.2f)
                curveTo(11.1f, 21.4f, 12.2f, 21.5f, 13.2f, 21.5f)
                curveTo(14.0f, 21.5f, 14.8f, 21.4f, 15.7f, 21.3f)
                curveTo(16.8f, 21.1f, 17.7f, 20.9f, 18.4f, 20.5f)
                curveTo(19.4f, 20.0f, 20.2f, 19.5f, 20.7f, 19.0f)
                curveTo(21.2f, 18.5f, 21.8f, 17.8f, 22.4f, 16.8f)
                curveTo(23.0f, 16.0f, 22.8f, 14.9f, 21.9f, 14.2f)
                close()
                // Narrow rounded bar inside the outline above, at x 2.6 to 4.2 and y 14.5 to 21.1.
                // It runs bottom, left, top, right, against the turn of the outline around it, so
                // the nonzero rule leaves it unfilled.
                moveTo(4.19999f, 20.3f)
                curveTo(4.19999f, 20.7f, 3.89999f, 21.1f, 3.39999f, 21.1f)
                curveTo(2.89999f, 21.1f, 2.59999f, 20.8f, 2.59999f, 20.3f)
                verticalLineTo(15.3f)
                curveTo(2.59999f, 14.9f, 2.89999f, 14.5f, 3.39999f, 14.5f)
                curveTo(3.89999f, 14.5f, 4.19999f, 14.8f, 4.19999f, 15.3f)
                verticalLineTo(20.3f)
                close()
                // Second region inside the lower outline, from x 5.8 to about 21.4 and y 13.9 to
                // 20.2; it traces the inner edge of the lower shape.
                moveTo(21.2f, 16.1f)
                curveTo(20.7f, 17.0f, 20.1f, 17.6f, 19.7f, 18.0f)
                curveTo(19.3f, 18.4f, 18.6f, 18.8f, 17.8f, 19.2f)
                curveTo(17.2f, 19.5f, 16.4f, 19.7f, 15.5f, 19.9f)
                curveTo(13.8f, 20.2f, 12.1f, 20.1f, 10.4f, 19.8f)
                curveTo(9.39999f, 19.6f, 8.29999f, 19.5f, 7.19999f, 19.5f)
                horizontalLineTo(5.79999f)
                verticalLineTo(16.5f)
                curveTo(8.29999f, 14.8f, 12.1f, 13.9f, 14.4f, 15.3f)
                curveTo(14.5f, 15.4f, 14.6f, 15.4f, 14.7f, 15.5f)
                curveTo(14.8f, 15.7f, 14.9f, 15.9f, 14.9f, 16.1f)
                curveTo(14.9f, 16.3f, 14.8f, 16.5f, 14.6f, 16.6f)
                lineTo(14.5f, 16.7f)
                curveTo(14.0f, 16.8f, 13.4f, 16.8f, 12.8f, 16.7f)
                curveTo(12.4f, 16.7f, 12.0f, 17.0f, 12.0f, 17.4f)
                curveTo(12.0f, 17.8f, 12.3f, 18.2f, 12.7f, 18.2f)
                curveTo(13.4f, 18.3f, 14.0f, 18.3f, 14.6f, 18.2f)
                curveTo(14.7f, 18.2f, 14.7f, 18.2f, 14.8f, 18.2f)
                curveTo(14.9f, 18.2f, 15.0f, 18.2f, 15.1f, 18.2f)
                curveTo(16.2f, 18.0f, 17.1f, 17.4f, 17.8f, 16.9f)
                lineTo(19.6f, 15.5f)
                curveTo(20.0f, 15.2f, 20.5f, 15.2f, 20.9f, 15.5f)
                curveTo(21.2f, 15.5f, 21.4f, 15.8f, 21.2f, 16.1f)
                close()
                // Upper shape: a bar along y 10.6 to 12.2 from x 5.4 to 22.4, with a dome rising
                // from it to a small knob near x 13.7 whose top is at y 1.0.
                moveTo(6.19999f, 12.2f)
                horizontalLineTo(21.6f)
                curveTo(22.0f, 12.2f, 22.4f, 11.9f, 22.4f, 11.4f)
                curveTo(22.4f, 10.9f, 22.1f, 10.6f, 21.6f, 10.6f)
                horizontalLineTo(21.3f)
                curveTo(21.3f, 9.1f, 21.1f, 6.6f, 19.4f, 4.6f)
                curveTo(18.3f, 3.3f, 16.7f, 2.6f, 14.8f, 2.3f)
                curveTo(14.8f, 2.2f, 14.8f, 2.2f, 14.8f, 2.1f)
                curveTo(14.8f, 1.5f, 14.3f, 1.0f, 13.7f, 1.0f)
                curveTo(13.1f, 1.0f, 12.6f, 1.5f, 12.6f, 2.1f)
                curveTo(12.6f, 2.2f, 12.6f, 2.3f, 12.7f, 2.4f)
                curveTo(8.79999f, 3.0f, 6.49999f, 5.9f, 6.29999f, 10.7f)
                horizontalLineTo(6.19999f)
                curveTo(5.79999f, 10.7f, 5.39999f, 11.0f, 5.39999f, 11.5f)
                curveTo(5.39999f, 12.0f, 5.69999f, 12.2f, 6.19999f, 12.2f)
                close()
                // Inner dome from x 7.8 to 19.7 and y 3.9 to 10.7, closed by the horizontal line
                // at y 10.7. It sits inside the upper shape and forms its inner edge.
                moveTo(13.9f, 3.9f)
                curveTo(15.8f, 4.0f, 17.2f, 4.6f, 18.2f, 5.7f)
                curveTo(19.6f, 7.3f, 19.8f, 9.4f, 19.7f, 10.7f)
                horizontalLineTo(7.79999f)
                curveTo(7.99999f, 6.2f, 10.1f, 3.9f, 13.9f, 3.9f)
                close()
            }
        }.build()
        // Set just above, so the non-null assertion holds here.
        return _handOrder!!
    }

/**
 * File-private cache for the getter; it is null until first read and is not reset anywhere in this
 * file.
 */
private var _handOrder: ImageVector? = null
