/*
 * Provides a user-change image as an extension property on AriIcons.Icons.Outlined.Users, built on
 * first read and cached in the private field at the end. The builder adds one black-filled path of
 * eight closed subpaths inside a 24 by 24 viewport. Two pairs of these subpaths, a circle and an
 * ellipse each with a smaller copy inside, rely on opposite winding under the nonzero fill rule to
 * draw as rings. Every later read returns the stored instance.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.users

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Every read of the property goes through this getter; nothing is built until the first read.
 */
val AriIcons.Icons.Outlined.Users.UserChange: ImageVector
    get() {
        if (_userChange != null) {
            // The `!!` is required because a mutable top-level property cannot be smart-cast after
            // the null check, even though the check proves it non-null.
            return _userChange!!
        }
        // Viewport and default size are both 24, so one path unit is one dp at default size; at
        // 36dp each unit is 1.5dp, and the point (12, 2.1) lands at (18, 3.15)dp.
        _userChange = Builder(name = "Outlined.Users.UserChange", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The stroke is null, so only the fill draws and the stroke width, cap, join and miter
            // settings change nothing. The default fill type is nonzero, which is why subpath
            // direction matters below.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // The first two subpaths are arcs: this one sweeps from (2.9, 11.1) up through
                // (12, 2.1), and the second sweeps from (19.5, 12.9) down through (11.8, 20.3).
                moveTo(4.19999f, 13.5001f)
                curveTo(3.89999f, 13.8001f, 3.39999f, 13.8001f, 3.09999f, 13.5001f)
                lineTo(1.39999f, 11.8001f)
                curveTo(1.09999f, 11.5001f, 1.09999f, 11.0001f, 1.39999f, 10.7001f)
                curveTo(1.69999f, 10.4001f, 2.19999f, 10.4001f, 2.49999f, 10.7001f)
                lineTo(2.89999f, 11.1001f)
                curveTo(2.99999f, 6.1001f, 6.99999f, 2.1001f, 12.0f, 2.1001f)
                curveTo(15.3f, 2.1001f, 18.2f, 3.8001f, 19.8f, 6.5001f)
                curveTo(20.0f, 6.9001f, 19.9f, 7.3001f, 19.6f, 7.5001f)
                curveTo(19.2f, 7.7001f, 18.8f, 7.6001f, 18.6f, 7.3001f)
                curveTo(17.3f, 5.1001f, 14.8f, 3.7001f, 12.1f, 3.7001f)
                curveTo(7.89999f, 3.7001f, 4.49999f, 7.0001f, 4.49999f, 11.1001f)
                lineTo(4.89999f, 10.7001f)
                curveTo(5.19999f, 10.4001f, 5.69999f, 10.4001f, 5.99999f, 10.7001f)
                curveTo(6.29999f, 11.0001f, 6.29999f, 11.5001f, 5.99999f, 11.8001f)
                lineTo(4.19999f, 13.5001f)
                close()
                moveTo(22.5f, 12.1001f)
                lineTo(20.8f, 10.5001f)
                curveTo(20.5f, 10.2001f, 20.0f, 10.2001f, 19.7f, 10.5001f)
                lineTo(18.0f, 12.2001f)
                curveTo(17.7f, 12.5001f, 17.7f, 13.0001f, 18.0f, 13.3001f)
                curveTo(18.3f, 13.6001f, 18.8f, 13.6001f, 19.1f, 13.3001f)
                lineTo(19.5f, 12.9001f)
                curveTo(19.4f, 17.0001f, 16.0f, 20.3001f, 11.8f, 20.3001f)
                curveTo(8.99999f, 20.3001f, 6.59999f, 18.8001f, 5.19999f, 16.7001f)
                curveTo(4.99999f, 16.3001f, 4.49999f, 16.2001f, 4.19999f, 16.5001f)
                curveTo(3.79999f, 16.7001f, 3.69999f, 17.2001f, 3.99999f, 17.5001f)
                curveTo(5.59999f, 20.1001f, 8.49999f, 21.9001f, 11.8f, 21.9001f)
                curveTo(16.8f, 21.9001f, 20.9f, 17.9001f, 21.0f, 12.9001f)
                lineTo(21.4f, 13.3001f)
                curveTo(21.7f, 13.6001f, 22.2f, 13.6001f, 22.5f, 13.3001f)
                curveTo(22.8f, 13.0001f, 22.8f, 12.4001f, 22.5f, 12.1001f)
                close()
                // Circle of radius 2.6 about (10.5, 9), traced right, bottom, left, top, which is
                // clockwise on screen, where y grows downward.
                moveTo(13.1f, 9.0001f)
                curveTo(13.1f, 10.4001f, 11.9f, 11.6001f, 10.5f, 11.6001f)
                curveTo(9.09999f, 11.6001f, 7.89999f, 10.4001f, 7.89999f, 9.0001f)
                curveTo(7.89999f, 7.6001f, 9.09999f, 6.4001f, 10.5f, 6.4001f)
                curveTo(11.9f, 6.4001f, 13.1f, 7.6001f, 13.1f, 9.0001f)
                close()
                // Radius 1.4 about the same centre, traced right, top, left, bottom, which is the
                // opposite way. The winding numbers cancel inside it, so it stays unfilled and
                // leaves a ring 1.2 units wide. Reversing its point order would fill the disc.
                moveTo(11.9f, 9.0001f)
                curveTo(11.9f, 8.2001f, 11.3f, 7.6001f, 10.5f, 7.6001f)
                curveTo(9.69999f, 7.6001f, 9.09999f, 8.2001f, 9.09999f, 9.0001f)
                curveTo(9.09999f, 9.8001f, 9.69999f, 10.4001f, 10.5f, 10.4001f)
                curveTo(11.3f, 10.4001f, 11.9f, 9.8001f, 11.9f, 9.0001f)
                close()
                moveTo(13.5f, 9.9001f)
                curveTo(13.2f, 9.9001f, 12.9f, 10.2001f, 12.9f, 10.5001f)
                curveTo(12.9f, 10.8001f, 13.2f, 11.1001f, 13.5f, 11.1001f)
                curveTo(14.7f, 11.1001f, 15.6f, 10.2001f, 15.6f, 9.0001f)
                curveTo(15.6f, 7.8001f, 14.7f, 6.9001f, 13.5f, 6.9001f)
                curveTo(13.2f, 6.9001f, 12.9f, 7.2001f, 12.9f, 7.5001f)
                curveTo(12.9f, 7.8001f, 13.2f, 8.1001f, 13.5f, 8.1001f)
                curveTo(14.0f, 8.1001f, 14.4f, 8.5001f, 14.4f, 9.0001f)
                curveTo(14.4f, 9.5001f, 14.0f, 9.9001f, 13.5f, 9.9001f)
                close()
                // Ellipse of half-widths 4.1 and 2.6 about (10.5, 14.5), traced top, right,
                // bottom, left, which is clockwise.
                moveTo(10.5f, 11.9001f)
                curveTo(12.8f, 11.9001f, 14.6f, 13.0001f, 14.6f, 14.5001f)
                curveTo(14.6f, 16.0001f, 12.8f, 17.1001f, 10.5f, 17.1001f)
                curveTo(8.19999f, 17.1001f, 6.39999f, 16.0001f, 6.39999f, 14.5001f)
                curveTo(6.39999f, 13.0001f, 8.19999f, 11.9001f, 10.5f, 11.9001f)
                close()
                // Half-widths 2.9 and 1.4 about the same centre, traced counterclockwise. As with
                // the circle, this leaves a band 1.2 units thick: 4.1 - 2.9 across and 2.6 - 1.4
                // up and down.
                moveTo(7.59999f, 14.5001f)
                curveTo(7.59999f, 15.2001f, 8.79999f, 15.9001f, 10.5f, 15.9001f)
                curveTo(12.2f, 15.9001f, 13.4f, 15.2001f, 13.4f, 14.5001f)
                curveTo(13.4f, 13.8001f, 12.2f, 13.1001f, 10.5f, 13.1001f)
                curveTo(8.79999f, 13.1001f, 7.59999f, 13.8001f, 7.59999f, 14.5001f)
                close()
                // Last subpath: it starts at (15.1, 14.9), reaches out to x = 17.2, and the
                // close() returns it to this start point.
                moveTo(15.1f, 14.9001f)
                curveTo(14.8f, 15.0001f, 14.6f, 15.3001f, 14.7f, 15.6001f)
                curveTo(14.8f, 15.9001f, 15.0f, 16.0001f, 15.3f, 16.0001f)
                curveTo(15.4f, 16.0001f, 15.4f, 16.0001f, 15.5f, 16.0001f)
                curveTo(16.5f, 15.7001f, 17.2f, 15.0001f, 17.2f, 14.2001f)
                curveTo(17.2f, 13.3001f, 16.4f, 12.6001f, 15.2f, 12.4001f)
                curveTo(14.9f, 12.3001f, 14.6f, 12.5001f, 14.5f, 12.9001f)
                curveTo(14.4f, 13.2001f, 14.6f, 13.5001f, 15.0f, 13.6001f)
                curveTo(15.6f, 13.7001f, 16.0f, 14.1001f, 16.0f, 14.3001f)
                curveTo(15.9f, 14.4001f, 15.6f, 14.7001f, 15.1f, 14.9001f)
                close()
            }
        }
        .build()
        // Non-null because the assignment above stores the built image before this line runs.
        return _userChange!!
    }

/**
 * Backing cache for the getter: it starts null, is set once on the first read, and is never reset.
 */
private var _userChange: ImageVector? = null
