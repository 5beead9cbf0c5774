/*
 * Builds the outlined password icon as a 24 by 24 vector: one filled path holding three small dots
 * in a row inside a rounded rectangular frame. The shape is built on the first read of the
 * extension property and cached in a file-private field. The getter checks that field and runs
 * ImageVector.Builder only when it is null. It then stores the result and returns it, so later
 * reads get the same ImageVector instance without re-running the path commands.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.security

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
 * The extension property has no backing field of its own, so the cache lives in the top-level
 * variable declared at the end of the file.
 */
val AriIcons.Icons.Outlined.Security.PasswordMinimalistic: ImageVector
    get() {
        // Once the vector is built, it is returned here and the builder below does not run again.
        if (_passwordMinimalistic != null) {
            return _passwordMinimalistic!!
        }
        // The 24 by 24 viewport maps onto the 24 by 24 dp default size, so at default size one
        // path unit is one dp; scaling the icon scales both together.
        _passwordMinimalistic = ImageVector.Builder(
            name = "Outlined.Security.PasswordMinimalistic", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Only fill is set; with stroke null, the width, cap, join and miter values draw
            // nothing. DefaultFillType is the non-zero rule, so the two frame contours below must
            // wind in opposite directions to leave a hole.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Each dot is a circle of radius 1 made of four cubic curves whose control points
                // sit 0.5523 from the on-curve points. This one is centred at (8, 12) and runs
                // from (8, 13) through (9, 12), (8, 11) and (7, 12).
                moveTo(8.0f, 13.0f)
                curveTo(8.55229f, 13.0f, 9.0f, 12.5523f, 9.0f, 12.0f)
                curveTo(9.0f, 11.4477f, 8.55229f, 11.0f, 8.0f, 11.0f)
                curveTo(7.44772f, 11.0f, 7.0f, 11.4477f, 7.0f, 12.0f)
                curveTo(7.0f, 12.5523f, 7.44772f, 13.0f, 8.0f, 13.0f)
                close()
                // The second dot is centred at (12, 12) with the same radius. It is traced the
                // other way round from the first, which does not change the result because it
                // overlaps no other contour.
                moveTo(13.0f, 12.0f)
                curveTo(13.0f, 12.5523f, 12.5523f, 13.0f, 12.0f, 13.0f)
                curveTo(11.4477f, 13.0f, 11.0f, 12.5523f, 11.0f, 12.0f)
                curveTo(11.0f, 11.4477f, 11.4477f, 11.0f, 12.0f, 11.0f)
                curveTo(12.5523f, 11.0f, 13.0f, 11.4477f, 13.0f, 12.0f)
                close()
                // The third dot at (16, 12) is 4 units from the middle one, matching the 4-unit
                // step between the first two.
                moveTo(16.0f, 13.0f)
                curveTo(16.5523f, 13.0f, 17.0f, 12.5523f, 17.0f, 12.0f)
                curveTo(17.0f, 11.4477f, 16.5523f, 11.0f, 16.0f, 11.0f)
                curveTo(15.4477f, 11.0f, 15.0f, 11.4477f, 15.0f, 12.0f)
                curveTo(15.0f, 12.5523f, 15.4477f, 13.0f, 16.0f, 13.0f)
                close()
                // Outer edge of the frame: a rounded rectangle from x 1.25 to 22.75 and y 3.25 to
                // 20.75. It runs leftwards along the top edge, down the left side, along the
                // bottom and up the right side.
                moveTo(9.94358f, 3.25f)
                curveTo(8.10583f, 3.24998f, 6.65019f, 3.24997f, 5.51098f, 3.40314f)
                curveTo(4.33856f, 3.56076f, 3.38961f, 3.89288f, 2.64124f, 4.64124f)
                curveTo(1.89288f, 5.38961f, 1.56076f, 6.33856f, 1.40314f, 7.51098f)
                curveTo(1.24997f, 8.65019f, 1.24998f, 10.1058f, 1.25f, 11.9436f)
                // The straight runs between corner curves are tiny (11.9436 to 12.0564 here), so
                // the curves draw nearly all of each side.
                verticalLineTo(12.0564f)
                curveTo(1.24998f, 13.8942f, 1.24997f, 15.3498f, 1.40314f, 16.489f)
                curveTo(1.56076f, 17.6614f, 1.89288f, 18.6104f, 2.64124f, 19.3588f)
                curveTo(3.38961f, 20.1071f, 4.33856f, 20.4392f, 5.51098f, 20.5969f)
                curveTo(6.65018f, 20.75f, 8.1058f, 20.75f, 9.94354f, 20.75f)
                horizontalLineTo(14.0564f)
                curveTo(15.8942f, 20.75f, 17.3498f, 20.75f, 18.489f, 20.5969f)
                curveTo(19.6614f, 20.4392f, 20.6104f, 20.1071f, 21.3588f, 19.3588f)
                curveTo(22.1071f, 18.6104f, 22.4392f, 17.6614f, 22.5969f, 16.489f)
                curveTo(22.75f, 15.3498f, 22.75f, 13.8942f, 22.75f, 12.0565f)
                verticalLineTo(11.9436f)
                curveTo(22.75f, 10.1059f, 22.75f, 8.65018f, 22.5969f, 7.51098f)
                curveTo(22.4392f, 6.33856f, 22.1071f, 5.38961f, 21.3588f, 4.64124f)
                curveTo(20.6104f, 3.89288f, 19.6614f, 3.56076f, 18.489f, 3.40314f)
                curveTo(17.3498f, 3.24997f, 15.8942f, 3.24998f, 14.0564f, 3.25f)
                horizontalLineTo(9.94358f)
                close()
                // Inner edge of the frame, inset 1.5 units on every side (x 2.75 to 21.25, y 4.75
                // to 19.25) and traced the opposite way, rightwards along the top first. Under the
                // non-zero rule its winding cancels the outer edge, leaving a 1.5-unit ring around
                // an empty middle where the dots show.
                moveTo(3.7019f, 5.7019f)
                curveTo(4.12511f, 5.27869f, 4.70476f, 5.02503f, 5.71085f, 4.88976f)
                curveTo(6.73851f, 4.75159f, 8.09318f, 4.75f, 10.0f, 4.75f)
                horizontalLineTo(14.0f)
                curveTo(15.9068f, 4.75f, 17.2615f, 4.75159f, 18.2892f, 4.88976f)
                curveTo(19.2952f, 5.02503f, 19.8749f, 5.27869f, 20.2981f, 5.7019f)
                curveTo(20.7213f, 6.12511f, 20.975f, 6.70476f, 21.1102f, 7.71085f)
                curveTo(21.2484f, 8.73851f, 21.25f, 10.0932f, 21.25f, 12.0f)
                curveTo(21.25f, 13.9068f, 21.2484f, 15.2615f, 21.1102f, 16.2892f)
                curveTo(20.975f, 17.2952f, 20.7213f, 17.8749f, 20.2981f, 18.2981f)
                curveTo(19.8749f, 18.7213f, 19.2952f, 18.975f, 18.2892f, 19.1102f)
                curveTo(17.2615f, 19.2484f, 15.9068f, 19.25f, 14.0f, 19.25f)
                horizontalLineTo(10.0f)
                curveTo(8.09318f, 19.25f, 6.73851f, 19.2484f, 5.71085f, 19.1102f)
                curveTo(4.70476f, 18.975f, 4.12511f, 18.7213f, 3.7019f, 18.2981f)
                curveTo(3.27869f, 17.8749f, 3.02503f, 17.2952f, 2.88976f, 16.2892f)
                curveTo(2.75159f, 15.2615f, 2.75f, 13.9068f, 2.75f, 12.0f)
                curveTo(2.75f, 10.0932f, 2.75159f, 8.73851f, 2.88976f, 7.71085f)
                curveTo(3.02503f, 6.70476f, 3.27869f, 6.12511f, 3.7019f, 5.7019f)
                close()
            }
        }.build()
        // The non-null assertion holds because the field was assigned just above.
        return _passwordMinimalistic!!
    }

/**
 * Cache for the built icon; it is null until the property is first read.
 */
private var _passwordMinimalistic: ImageVector? = null
