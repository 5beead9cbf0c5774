/*
 * Builds a 24 by 24 outlined icon as a Compose ImageVector: a head and shoulders, with a small
 * heart at the upper right. The icon is cached in a file-private variable. The getter of the
 * extension property UserHeart on AriIcons.Icons.Outlined.Users checks that cache first. On the
 * first read it builds one filled path through ImageVector.Builder, stores it and returns it, and
 * every later read gets that same instance. The path draws three rings (head, shoulders and
 * heart), each made of an outer contour and an inner contour wound the opposite way, so only the
 * band between them is painted.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.users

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
 * Holds the built vector and stays null until UserHeart is first read. It is a mutable top-level
 * property, so Kotlin cannot smart cast it after a null check, which is why the getter reads it
 * with !! each time.
 */
private var userHeartVector: ImageVector? = null

public val AriIcons.Icons.Outlined.Users.UserHeart: ImageVector
    get() {
        // Returns the cached instance, so the path commands below run only on the first read and
        // later reads do no building work.
        if (userHeartVector != null) {
            return userHeartVector!!
        }

        // A 24 dp default size over a 24 by 24 viewport makes one viewport unit equal 1 dp at the
        // default size. Every coordinate below is in these units, with x growing rightward and y
        // growing downward.
        userHeartVector = ImageVector.Builder(
            name = "Outlined.Users.UserHeart",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // No stroke brush is given, so only the fill is painted and each outline is a filled
            // band between two contours. DefaultFillType is the nonzero winding rule: a contour
            // nested inside another and traced in the opposite direction brings the winding count
            // back to zero, which leaves its inside empty.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer head contour: a circle centred at (10, 6) with radius 4.75, spanning x
                // 5.25 to 14.75 and y 1.25 to 10.75. It is traced left, top, right, bottom, which
                // is clockwise on screen.
                moveTo(x = 5.25001f, y = 6f)
                curveTo(x1 = 5.25001f, y1 = 3.37665f, x2 = 7.37666f, y2 = 1.25f, x3 = 10f, y3 = 1.25f)
                curveTo(x1 = 12.6234f, y1 = 1.25f, x2 = 14.75f, y2 = 3.37665f, x3 = 14.75f, y3 = 6f)
                curveTo(x1 = 14.75f, y1 = 8.62335f, x2 = 12.6234f, y2 = 10.75f, x3 = 10f, y3 = 10.75f)
                curveTo(x1 = 7.37666f, y1 = 10.75f, x2 = 5.25001f, y2 = 8.62335f, x3 = 5.25001f, y3 = 6f)
                close()
                // Inner head contour: a circle of radius 3.25 about the same centre, traced top,
                // left, bottom, right, the reverse direction. It is left empty, so the head shows
                // as a ring 4.75 - 3.25 = 1.5 units wide; tracing it clockwise instead would fill
                // the whole disc.
                moveTo(x = 10f, y = 2.75f)
                curveTo(x1 = 8.20509f, y1 = 2.75f, x2 = 6.75001f, y2 = 4.20507f, x3 = 6.75001f, y3 = 6f)
                curveTo(x1 = 6.75001f, y1 = 7.79493f, x2 = 8.20509f, y2 = 9.25f, x3 = 10f, y3 = 9.25f)
                curveTo(x1 = 11.7949f, y1 = 9.25f, x2 = 13.25f, y2 = 7.79493f, x3 = 13.25f, y3 = 6f)
                curveTo(
                    x1 = 13.25f,
                    y1 = 4.20507f,
                    x2 = 11.7949f,
                    y2 = 2.75f,
                    x3 = 10f,
                    y3 = 2.75f,
                )
                close()
                // Outer shoulder contour, traced clockwise. From the upper left it rises to the
                // top at (10, 12.25) and runs down the right side to (18.75, 17.5). It then
                // crosses the bottom at y = 22.75 and climbs the left side at x = 1.25, so it
                // spans x 1.25 to 18.75.
                moveTo(x = 3.97546f, y = 13.6643f)
                curveTo(x1 = 5.55494f, y1 = 12.7759f, x2 = 7.68646f, y2 = 12.25f, x3 = 10f, y3 = 12.25f)
                curveTo(x1 = 12.3136f, y1 = 12.25f, x2 = 14.4451f, y2 = 12.7759f, x3 = 16.0246f, y3 = 13.6643f)
                curveTo(
                    x1 = 17.5805f,
                    y1 = 14.5396f,
                    x2 = 18.75f,
                    y2 = 15.8661f,
                    x3 = 18.75f,
                    y3 = 17.5f,
                )
                // A straight step of 0.102 units down the right side links the side curve to the
                // rounded lower corner. The step from (1.24995, 17.602) to (1.25001, 17.5) on the
                // left side mirrors it.
                lineTo(x = 18.7501f, y = 17.602f)
                curveTo(
                    x1 = 18.7512f,
                    y1 = 18.7638f,
                    x2 = 18.7526f,
                    y2 = 20.222f,
                    x3 = 17.4736f,
                    y3 = 21.2635f,
                )
                curveTo(
                    x1 = 16.8441f,
                    y1 = 21.7761f,
                    x2 = 15.9635f,
                    y2 = 22.1406f,
                    x3 = 14.7738f,
                    y3 = 22.3815f,
                )
                curveTo(
                    x1 = 13.5808f,
                    y1 = 22.6229f,
                    x2 = 12.0258f,
                    y2 = 22.75f,
                    x3 = 10f,
                    y3 = 22.75f,
                )
                curveTo(
                    x1 = 7.97424f,
                    y1 = 22.75f,
                    x2 = 6.41927f,
                    y2 = 22.6229f,
                    x3 = 5.22622f,
                    y3 = 22.3815f,
                )
                curveTo(
                    x1 = 4.03649f,
                    y1 = 22.1406f,
                    x2 = 3.15589f,
                    y2 = 21.7761f,
                    x3 = 2.52642f,
                    y3 = 21.2635f,
                )
                curveTo(
                    x1 = 1.2474f,
                    y1 = 20.222f,
                    x2 = 1.24882f,
                    y2 = 18.7638f,
                    x3 = 1.24995f,
                    y3 = 17.602f,
                )
                // Closes the left-side step, bringing the contour back to the side curve's height
                // of 17.5 before it returns to the start.
                lineTo(x = 1.25001f, y = 17.5f)
                curveTo(
                    x1 = 1.25001f,
                    y1 = 15.8661f,
                    x2 = 2.4195f,
                    y2 = 14.5396f,
                    x3 = 3.97546f,
                    y3 = 13.6643f,
                )
                close()
                // Inner shoulder contour, traced left, bottom, right, top (the opposite way). It
                // spans x 2.75 to 17.25 and y 13.75 to 21.25, so it sits 1.5 units inside the
                // outer contour on every side, and that 1.5-unit band is what gets filled.
                moveTo(x = 4.71085f, y = 14.9717f)
                curveTo(x1 = 3.37139f, y1 = 15.7251f, x2 = 2.75001f, y2 = 16.6487f, x3 = 2.75001f, y3 = 17.5f)
                curveTo(x1 = 2.75001f, y1 = 18.8078f, x2 = 2.79033f, y2 = 19.544f, x3 = 3.4736f, y3 = 20.1004f)
                curveTo(
                    x1 = 3.84413f,
                    y1 = 20.4022f,
                    x2 = 4.46354f,
                    y2 = 20.6967f,
                    x3 = 5.5238f,
                    y3 = 20.9113f,
                )
                curveTo(x1 = 6.58075f, y1 = 21.1252f, x2 = 8.02579f, y2 = 21.25f, x3 = 10f, y3 = 21.25f)
                curveTo(x1 = 11.9742f, y1 = 21.25f, x2 = 13.4193f, y2 = 21.1252f, x3 = 14.4762f, y3 = 20.9113f)
                curveTo(
                    x1 = 15.5365f,
                    y1 = 20.6967f,
                    x2 = 16.1559f,
                    y2 = 20.4022f,
                    x3 = 16.5264f,
                    y3 = 20.1004f,
                )
                curveTo(x1 = 17.2097f, y1 = 19.544f, x2 = 17.25f, y2 = 18.8078f, x3 = 17.25f, y3 = 17.5f)
                curveTo(x1 = 17.25f, y1 = 16.6487f, x2 = 16.6286f, y2 = 15.7251f, x3 = 15.2892f, y3 = 14.9717f)
                curveTo(
                    x1 = 13.9732f,
                    y1 = 14.2315f,
                    x2 = 12.1047f,
                    y2 = 13.75f,
                    x3 = 10f,
                    y3 = 13.75f,
                )
                // Final curve of the inner shoulder contour, back from the top at (10, 13.75) to
                // its starting point; it mirrors the curve from (15.2892, 14.9717) about x = 10.
                curveTo(x1 = 7.89529f, y1 = 13.75f, x2 = 6.02681f, y2 = 14.2315f, x3 = 4.71085f, y3 = 14.9717f)
                close()
                // Outer heart contour, traced clockwise. From the left lobe it dips to the notch
                // at (19, 7.67889) and crosses the right lobe out to x = 22.75. It then comes down
                // to the point at (19, 13.75) and climbs the left side at x = 15.25. That left
                // edge stays 0.5 units right of the head circle, which ends at x = 14.75.
                moveTo(x = 16.6903f, y = 7.44694f)
                curveTo(x1 = 17.4109f, y1 = 7.12802f, x2 = 18.2479f, y2 = 7.18847f, x3 = 19f, y3 = 7.67889f)
                curveTo(x1 = 19.7522f, y1 = 7.18847f, x2 = 20.5891f, y2 = 7.12802f, x3 = 21.3098f, y3 = 7.44694f)
                curveTo(
                    x1 = 22.1648f,
                    y1 = 7.82533f,
                    x2 = 22.75f,
                    y2 = 8.69929f,
                    x3 = 22.75f,
                    y3 = 9.69973f,
                )
                curveTo(x1 = 22.75f, y1 = 10.6481f, x2 = 22.3358f, y2 = 11.362f, x3 = 21.8395f, y3 = 11.9031f)
                curveTo(
                    x1 = 21.4521f,
                    y1 = 12.3254f,
                    x2 = 20.9729f,
                    y2 = 12.682f,
                    x3 = 20.5945f,
                    y3 = 12.9636f,
                )
                curveTo(
                    x1 = 20.5132f,
                    y1 = 13.0241f,
                    x2 = 20.4366f,
                    y2 = 13.0812f,
                    x3 = 20.3665f,
                    y3 = 13.1347f,
                )
                // A short straight piece between two curves on the right-hand way down to the
                // point. The piece ending at (17.6335, 13.1347) mirrors it about x = 19, and so
                // keeps the point centred.
                lineTo(x = 20.3645f, y = 13.1362f)
                curveTo(x1 = 20.2158f, y1 = 13.2497f, x2 = 20.0235f, y2 = 13.3965f, x3 = 19.8207f, y3 = 13.5111f)
                curveTo(
                    x1 = 19.6168f,
                    y1 = 13.6265f,
                    x2 = 19.3344f,
                    y2 = 13.75f,
                    x3 = 19f,
                    y3 = 13.75f,
                )
                curveTo(x1 = 18.6657f, y1 = 13.75f, x2 = 18.3832f, y2 = 13.6265f, x3 = 18.1793f, y3 = 13.5111f)
                curveTo(
                    x1 = 17.9765f,
                    y1 = 13.3965f,
                    x2 = 17.7842f,
                    y2 = 13.2497f,
                    x3 = 17.6355f,
                    y3 = 13.1362f,
                )
                lineTo(x = 17.6335f, y = 13.1347f)
                curveTo(x1 = 17.5635f, y1 = 13.0812f, x2 = 17.4869f, y2 = 13.0242f, x3 = 17.4057f, y3 = 12.9638f)
                curveTo(
                    x1 = 17.0273f,
                    y1 = 12.6821f,
                    x2 = 16.5479f,
                    y2 = 12.3254f,
                    x3 = 16.1606f,
                    y3 = 11.9031f,
                )
                curveTo(x1 = 15.6642f, y1 = 11.362f, x2 = 15.25f, y2 = 10.6481f, x3 = 15.25f, y3 = 9.69973f)
                curveTo(x1 = 15.25f, y1 = 8.69929f, x2 = 15.8352f, y2 = 7.82533f, x3 = 16.6903f, y3 = 7.44694f)
                // Ends the outer heart; the inner heart that follows must stay inside it for the
                // ring to form.
                close()
                // Second heart contour, 1.5 units inside the first. Its sides are at x = 16.75 and
                // 21.25, its notch at y = 9.39354 and its point at y = 12.2456. It runs the other
                // way (left side, point, right side, notch), so the heart is drawn as a ring.
                moveTo(x = 16.75f, y = 9.69973f)
                curveTo(x1 = 16.75f, y1 = 10.1638f, x2 = 16.9387f, y2 = 10.5324f, x3 = 17.266f, y3 = 10.8891f)
                curveTo(x1 = 17.548f, y1 = 11.1966f, x2 = 17.8844f, y2 = 11.448f, x3 = 18.2563f, y3 = 11.726f)
                curveTo(x1 = 18.3499f, y1 = 11.796f, x2 = 18.4457f, y2 = 11.8676f, x3 = 18.5436f, y3 = 11.9423f)
                curveTo(
                    x1 = 18.7061f,
                    y1 = 12.0663f,
                    x2 = 18.8187f,
                    y2 = 12.1495f,
                    x3 = 18.9179f,
                    y3 = 12.2056f,
                )
                // The inner point at (19, 12.2456) lies 13.75 - 12.2456 = 1.5044 units above the
                // outer point, matching the 1.5-unit band used elsewhere.
                curveTo(x1 = 18.958f, y1 = 12.2283f, x2 = 18.9847f, y2 = 12.2399f, x3 = 19f, y3 = 12.2456f)
                curveTo(
                    x1 = 19.0153f,
                    y1 = 12.2399f,
                    x2 = 19.0421f,
                    y2 = 12.2283f,
                    x3 = 19.0821f,
                    y3 = 12.2056f,
                )
                curveTo(x1 = 19.1814f, y1 = 12.1495f, x2 = 19.294f, y2 = 12.0663f, x3 = 19.4565f, y3 = 11.9423f)
                curveTo(
                    x1 = 19.5543f,
                    y1 = 11.8676f,
                    x2 = 19.6502f,
                    y2 = 11.7959f,
                    x3 = 19.7438f,
                    y3 = 11.7259f,
                )
                curveTo(x1 = 20.1157f, y1 = 11.448f, x2 = 20.4521f, y2 = 11.1966f, x3 = 20.7341f, y3 = 10.8891f)
                curveTo(x1 = 21.0613f, y1 = 10.5324f, x2 = 21.25f, y2 = 10.1638f, x3 = 21.25f, y3 = 9.69973f)
                curveTo(x1 = 21.25f, y1 = 9.28775f, x2 = 21.0102f, y2 = 8.95469f, x3 = 20.7027f, y3 = 8.81862f)
                curveTo(x1 = 20.4365f, y1 = 8.7008f, x2 = 20.0126f, y2 = 8.68874f, x3 = 19.5319f, y3 = 9.17232f)
                // The inner notch at (19, 9.39354) lies 9.39354 - 7.67889 = 1.71465 units below
                // the outer notch. The band is therefore a little thicker at the notch than along
                // the 1.5-unit sides.
                curveTo(x1 = 19.3911f, y1 = 9.31392f, x2 = 19.1997f, y2 = 9.39354f, x3 = 19f, y3 = 9.39354f)
                curveTo(
                    x1 = 18.8003f,
                    y1 = 9.39354f,
                    x2 = 18.6089f,
                    y2 = 9.31392f,
                    x3 = 18.4681f,
                    y3 = 9.17232f,
                )
                curveTo(x1 = 17.9874f, y1 = 8.68874f, x2 = 17.5635f, y2 = 8.7008f, x3 = 17.2973f, y3 = 8.81862f)
                curveTo(x1 = 16.9898f, y1 = 8.95469f, x2 = 16.75f, y2 = 9.28775f, x3 = 16.75f, y3 = 9.69973f)
                close()
            }
        }.build()

        // Cannot be null here, because the assignment above runs on every path that reaches this
        // line.
        return userHeartVector!!
    }
