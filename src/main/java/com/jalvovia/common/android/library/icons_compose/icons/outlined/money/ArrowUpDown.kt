/*
 * Defines a 24 by 24 dp vector icon as a lazily built extension property on
 * AriIcons.Icons.Outlined.Money. The getter checks the file-private _arrowUpDown cache and builds
 * the ImageVector only while that cache is null. It then stores the result, so every later read
 * returns the same instance. The image is one black-filled path of six closed contours and has no
 * stroke.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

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

public val AriIcons.Icons.Outlined.Money.ArrowUpDown: ImageVector
    get() {
        // The cache is a mutable top-level property, so Kotlin cannot smart-cast it after the null
        // check, which is why !! is needed here.
        if (_arrowUpDown != null) {
            return _arrowUpDown!!
        }
        // Default size and viewport are both 24, so one path unit is one dp at the default size;
        // drawn at 48 dp, the point (12, 14.5) lands at (24, 29).
        _arrowUpDown = Builder(name = "Outlined.Money.ArrowUpDown", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Because stroke is null, the stroke width, cap, join and miter values have no visible
            // effect; the fill alone draws the shape, and the NonZero default fill type lets the
            // opposite-wound inner contours below cut holes.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Outer contour of a small ring centred near (12, 12), reaching about 2.5 out to
                // each side.
                moveTo(12.0f, 14.5001f)
                curveTo(11.4f, 14.5001f, 10.7f, 14.3001f, 10.2f, 13.8001f)
                curveTo(9.2f, 12.8001f, 9.2f, 11.2001f, 10.2f, 10.2001f)
                curveTo(11.2f, 9.2001f, 12.8f, 9.2001f, 13.8f, 10.2001f)
                curveTo(14.8f, 11.2001f, 14.8f, 12.8001f, 13.8f, 13.8001f)
                curveTo(13.3f, 14.3001f, 12.6f, 14.5001f, 12.0f, 14.5001f)
                close()
                // Inner contour of that ring, radius about 1, traced top, left, bottom, right, the
                // opposite turn to the outer one, so under NonZero its area stays empty.
                moveTo(12.0f, 11.0001f)
                curveTo(11.7f, 11.0001f, 11.5f, 11.1001f, 11.3f, 11.3001f)
                curveTo(10.9f, 11.7001f, 10.9f, 12.3001f, 11.3f, 12.7001f)
                curveTo(11.7f, 13.1001f, 12.3f, 13.1001f, 12.7f, 12.7001f)
                curveTo(13.1f, 12.3001f, 13.1f, 11.7001f, 12.7f, 11.3001f)
                curveTo(12.5f, 11.1001f, 12.3f, 11.0001f, 12.0f, 11.0001f)
                close()
                // A bar from x 3.4 to 4.8 that rises from y 9.8 to a point near (4.1, 2.0), with
                // side flares between y 4.3 and 5.5, in the top-left corner.
                moveTo(4.8f, 8.9001f)
                verticalLineTo(4.7001f)
                lineTo(5.5f, 5.4001f)
                curveTo(5.8f, 5.7001f, 6.3f, 5.7001f, 6.6f, 5.4001f)
                curveTo(6.9f, 5.1001f, 6.9f, 4.6001f, 6.6f, 4.3001f)
                lineTo(4.6f, 2.3001f)
                curveTo(4.46094f, 2.13705f, 3.97656f, 1.99617f, 3.6f, 2.4001f)
                lineTo(1.6f, 4.4001f)
                curveTo(1.3f, 4.7001f, 1.3f, 5.2001f, 1.6f, 5.5001f)
                curveTo(1.9f, 5.8001f, 2.4f, 5.8001f, 2.7f, 5.5001f)
                lineTo(3.4f, 4.8001f)
                verticalLineTo(9.0001f)
                curveTo(3.4f, 9.4001f, 3.7f, 9.8001f, 4.2f, 9.8001f)
                curveTo(4.7f, 9.8001f, 4.8f, 9.3001f, 4.8f, 8.9001f)
                close()
                // The matching shape in the bottom-right: a bar from x 19.1 to 20.7 that starts at
                // y 14.3 and ends in a point near (19.9, 22.0).
                moveTo(20.5f, 21.7001f)
                lineTo(22.5f, 19.7001f)
                curveTo(22.8f, 19.4001f, 22.8f, 18.9001f, 22.5f, 18.6001f)
                curveTo(22.2f, 18.3001f, 21.7f, 18.3001f, 21.4f, 18.6001f)
                lineTo(20.7f, 19.3001f)
                verticalLineTo(15.1001f)
                curveTo(20.7f, 14.7001f, 20.4f, 14.3001f, 19.9f, 14.3001f)
                curveTo(19.4f, 14.3001f, 19.1f, 14.6001f, 19.1f, 15.1001f)
                verticalLineTo(19.3001f)
                lineTo(18.4f, 18.6001f)
                curveTo(18.1f, 18.3001f, 17.6f, 18.3001f, 17.3f, 18.6001f)
                curveTo(17.0f, 18.9001f, 17.0f, 19.4001f, 17.3f, 19.7001f)
                lineTo(19.3f, 21.7001f)
                curveTo(19.5007f, 21.9008f, 19.9648f, 22.1836f, 20.5f, 21.7001f)
                close()
                // Outer contour of a larger ring around (12, 12) spanning 6.2 to 17.8 on each
                // axis, so it encloses the small ring.
                moveTo(12.0f, 17.7001f)
                curveTo(10.5f, 17.7001f, 9.0f, 17.1001f, 7.9f, 16.0001f)
                curveTo(6.8f, 14.9001f, 6.2f, 13.5001f, 6.2f, 12.0001f)
                curveTo(6.2f, 10.5001f, 6.8f, 9.0001f, 7.9f, 7.9001f)
                curveTo(9.0f, 6.8001f, 10.4f, 6.2001f, 12.0f, 6.2001f)
                curveTo(13.6f, 6.2001f, 15.0f, 6.8001f, 16.1f, 7.9001f)
                curveTo(17.2f, 9.0001f, 17.8f, 10.4001f, 17.8f, 12.0001f)
                curveTo(17.8f, 13.6001f, 17.2f, 15.0001f, 16.1f, 16.1001f)
                curveTo(15.0f, 17.2001f, 13.5f, 17.7001f, 12.0f, 17.7001f)
                close()
                // Inner contour of the larger ring, radius about 4.2 and wound the opposite way,
                // so it leaves a band about 1.6 wide; inside this hole the winding is 0, so the
                // small ring shows there.
                moveTo(12.0f, 7.7001f)
                curveTo(10.9f, 7.7001f, 9.8f, 8.1001f, 9.0f, 8.9001f)
                curveTo(8.2f, 9.7001f, 7.8f, 10.8001f, 7.8f, 11.9001f)
                curveTo(7.8f, 13.0001f, 8.2f, 14.1001f, 9.0f, 14.9001f)
                curveTo(9.8f, 15.7001f, 10.9f, 16.1001f, 12.0f, 16.1001f)
                curveTo(13.1f, 16.1001f, 14.2f, 15.7001f, 15.0f, 14.9001f)
                curveTo(15.8f, 14.1001f, 16.2f, 13.0001f, 16.2f, 11.9001f)
                curveTo(16.2f, 10.8001f, 15.8f, 9.7001f, 15.0f, 8.9001f)
                curveTo(14.2f, 8.1001f, 13.1f, 7.7001f, 12.0f, 7.7001f)
                close()
            }
        }
           .build()
        return _arrowUpDown!!
    }

/**
 * Null until the getter first runs, then holds the built icon for the rest of the process.
 */
private var _arrowUpDown: ImageVector? = null
