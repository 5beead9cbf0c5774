/*
 * Builds a 24 by 24 outlined icon as a Compose ImageVector: a rounded frame holding a head and
 * shoulders, two horizontal bars and a downward arrow. The icon is cached in a file-private
 * variable. The getter of AriIcons.Icons.Outlined.Users.UserIdDownload returns the cached vector
 * when it is set. Otherwise it builds one filled path through ImageVector.Builder, stores it and
 * returns it, so later reads share one instance. The frame is a single contour that walks its
 * outer edge and then its inner edge in one loop, leaving the lower right corner open for the
 * arrow. The head and shoulders are rings made of two opposite-wound contours, while the bars and
 * the arrow are plain filled shapes.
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
 * Holds the built vector and stays null until the first read. It is a mutable top-level property,
 * so Kotlin cannot smart cast it after the null check, and the getter therefore reads it with !!.
 */
private var userIdDownloadVector: ImageVector? = null

public val AriIcons.Icons.Outlined.Users.UserIdDownload: ImageVector
    get() {
        // Returns the cached instance, so the long path below is built only on the first read.
        if (userIdDownloadVector != null) {
            return userIdDownloadVector!!
        }

        // A 24 dp default size over a 24 by 24 viewport makes one viewport unit equal 1 dp at the
        // default size. The coordinates below use these units, with y growing downward.
        userIdDownloadVector = ImageVector.Builder(
            name = "Outlined.Users.UserIdDownload",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Only a fill brush is set, so every shape comes from filled areas. DefaultFillType is
            // the nonzero winding rule: a contour nested in another and wound the opposite way
            // cuts a hole, while a contour that nests in nothing fills whichever way it is wound.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Frame contour, outer edge. It runs leftward along the top at y = 3.25 from
                // (14.0564, 3.25) and rounds the corner to the left side at x = 1.25. The left
                // side's straight part is only 11.9436 to 12.0564 long, with the rest of the side
                // made of corner curves.
                moveTo(x = 14.0564f, y = 3.25f)
                horizontalLineTo(x = 9.94358f)
                curveTo(x1 = 8.10583f, y1 = 3.24998f, x2 = 6.65019f, y2 = 3.24997f, x3 = 5.51098f, y3 = 3.40314f)
                curveTo(
                    x1 = 4.33856f,
                    y1 = 3.56076f,
                    x2 = 3.38961f,
                    y2 = 3.89288f,
                    x3 = 2.64124f,
                    y3 = 4.64124f,
                )
                curveTo(
                    x1 = 1.89288f,
                    y1 = 5.38961f,
                    x2 = 1.56076f,
                    y2 = 6.33856f,
                    x3 = 1.40314f,
                    y3 = 7.51098f,
                )
                curveTo(
                    x1 = 1.24997f,
                    y1 = 8.65019f,
                    x2 = 1.24998f,
                    y2 = 10.1058f,
                    x3 = 1.25f,
                    y3 = 11.9436f,
                )
                verticalLineTo(y = 12.0564f)
                curveTo(
                    x1 = 1.24998f,
                    y1 = 13.8942f,
                    x2 = 1.24997f,
                    y2 = 15.3498f,
                    x3 = 1.40314f,
                    y3 = 16.489f,
                )
                curveTo(
                    x1 = 1.56076f,
                    y1 = 17.6614f,
                    x2 = 1.89288f,
                    y2 = 18.6104f,
                    x3 = 2.64124f,
                    y3 = 19.3588f,
                )
                curveTo(
                    x1 = 3.38961f,
                    y1 = 20.1071f,
                    x2 = 4.33856f,
                    y2 = 20.4392f,
                    x3 = 5.51098f,
                    y3 = 20.5969f,
                )
                // Rounds the outer lower left corner onto the bottom edge at y = 20.75, which runs
                // right only as far as x = 14.
                curveTo(
                    x1 = 6.65018f,
                    y1 = 20.75f,
                    x2 = 8.1058f,
                    y2 = 20.75f,
                    x3 = 9.94354f,
                    y3 = 20.75f,
                )
                horizontalLineTo(x = 14f)
                // Two quarter curves form a half-circle cap of radius 0.75 about (14, 20), turning
                // the path from the outer bottom edge at y = 20.75 back onto the inner bottom edge
                // at y = 19.25. Because of this cap, the frame's bottom ends in a rounded tip.
                curveTo(x1 = 14.4142f, y1 = 20.75f, x2 = 14.75f, y2 = 20.4142f, x3 = 14.75f, y3 = 20f)
                curveTo(x1 = 14.75f, y1 = 19.5858f, x2 = 14.4142f, y2 = 19.25f, x3 = 14f, y3 = 19.25f)
                // The inner edge runs back leftward at y = 19.25, up x = 2.75, across y = 4.75 and
                // down x = 21.25 to y = 12. This keeps the band 1.5 units wide throughout. The
                // inner left and right sides are built wholly from curves, with straight runs only
                // on the inner top and bottom between x = 10 and x = 14.
                horizontalLineTo(x = 10f)
                curveTo(x1 = 8.09318f, y1 = 19.25f, x2 = 6.73851f, y2 = 19.2484f, x3 = 5.71085f, y3 = 19.1102f)
                curveTo(x1 = 4.70476f, y1 = 18.975f, x2 = 4.12511f, y2 = 18.7213f, x3 = 3.7019f, y3 = 18.2981f)
                curveTo(x1 = 3.27869f, y1 = 17.8749f, x2 = 3.02503f, y2 = 17.2952f, x3 = 2.88976f, y3 = 16.2892f)
                curveTo(
                    x1 = 2.75159f,
                    y1 = 15.2615f,
                    x2 = 2.75f,
                    y2 = 13.9068f,
                    x3 = 2.75f,
                    y3 = 12f,
                )
                curveTo(x1 = 2.75f, y1 = 10.0932f, x2 = 2.75159f, y2 = 8.73851f, x3 = 2.88976f, y3 = 7.71085f)
                curveTo(
                    x1 = 3.02503f,
                    y1 = 6.70476f,
                    x2 = 3.27869f,
                    y2 = 6.12511f,
                    x3 = 3.7019f,
                    y3 = 5.7019f,
                )
                curveTo(
                    x1 = 4.12511f,
                    y1 = 5.27869f,
                    x2 = 4.70476f,
                    y2 = 5.02503f,
                    x3 = 5.71085f,
                    y3 = 4.88976f,
                )
                curveTo(x1 = 6.73851f, y1 = 4.75159f, x2 = 8.09318f, y2 = 4.75f, x3 = 10f, y3 = 4.75f)
                horizontalLineTo(x = 14f)
                curveTo(x1 = 15.9068f, y1 = 4.75f, x2 = 17.2615f, y2 = 4.75159f, x3 = 18.2892f, y3 = 4.88976f)
                curveTo(x1 = 19.2952f, y1 = 5.02503f, x2 = 19.8749f, y2 = 5.27869f, x3 = 20.2981f, y3 = 5.7019f)
                curveTo(
                    x1 = 20.7213f,
                    y1 = 6.12511f,
                    x2 = 20.975f,
                    y2 = 6.70476f,
                    x3 = 21.1102f,
                    y3 = 7.71085f,
                )
                curveTo(x1 = 21.2484f, y1 = 8.73851f, x2 = 21.25f, y2 = 10.0932f, x3 = 21.25f, y3 = 12f)
                // A second half-circle cap, about (22, 12) with radius 0.75, takes the path from
                // the inner right edge at x = 21.25 to the outer right edge at x = 22.75. From
                // there the path climbs to the top and closes. The frame stops at x = 14 along the
                // bottom and at y = 12 on the right, so the region from x 14 to 22.75 and y 12 to
                // 20.75 stays open.
                curveTo(x1 = 21.25f, y1 = 12.4142f, x2 = 21.5858f, y2 = 12.75f, x3 = 22f, y3 = 12.75f)
                curveTo(x1 = 22.4142f, y1 = 12.75f, x2 = 22.75f, y2 = 12.4142f, x3 = 22.75f, y3 = 12f)
                verticalLineTo(y = 11.9436f)
                curveTo(x1 = 22.75f, y1 = 10.1059f, x2 = 22.75f, y2 = 8.65018f, x3 = 22.5969f, y3 = 7.51098f)
                curveTo(
                    x1 = 22.4392f,
                    y1 = 6.33856f,
                    x2 = 22.1071f,
                    y2 = 5.38961f,
                    x3 = 21.3588f,
                    y3 = 4.64124f,
                )
                curveTo(
                    x1 = 20.6104f,
                    y1 = 3.89288f,
                    x2 = 19.6614f,
                    y2 = 3.56076f,
                    x3 = 18.489f,
                    y3 = 3.40314f,
                )
                curveTo(
                    x1 = 17.3498f,
                    y1 = 3.24997f,
                    x2 = 15.8942f,
                    y2 = 3.24998f,
                    x3 = 14.0564f,
                    y3 = 3.25f,
                )
                close()
                // Outer head contour: a circle about (9, 9) with radius 2.75, traced top, left,
                // bottom, right, which is counterclockwise on screen.
                moveTo(x = 9f, y = 6.25f)
                curveTo(x1 = 7.48122f, y1 = 6.25f, x2 = 6.25f, y2 = 7.48122f, x3 = 6.25f, y3 = 9f)
                curveTo(x1 = 6.25f, y1 = 10.5188f, x2 = 7.48122f, y2 = 11.75f, x3 = 9f, y3 = 11.75f)
                curveTo(x1 = 10.5188f, y1 = 11.75f, x2 = 11.75f, y2 = 10.5188f, x3 = 11.75f, y3 = 9f)
                curveTo(x1 = 11.75f, y1 = 7.48122f, x2 = 10.5188f, y2 = 6.25f, x3 = 9f, y3 = 6.25f)
                close()
                // Inner head contour: a circle of radius 1.25, traced left, top, right, bottom,
                // the opposite direction. It is cut out, so the head is a ring 2.75 - 1.25 = 1.5
                // units wide.
                moveTo(x = 7.75f, y = 9f)
                curveTo(x1 = 7.75f, y1 = 8.30964f, x2 = 8.30964f, y2 = 7.75f, x3 = 9f, y3 = 7.75f)
                curveTo(x1 = 9.69036f, y1 = 7.75f, x2 = 10.25f, y2 = 8.30964f, x3 = 10.25f, y3 = 9f)
                curveTo(x1 = 10.25f, y1 = 9.69036f, x2 = 9.69036f, y2 = 10.25f, x3 = 9f, y3 = 10.25f)
                curveTo(x1 = 8.30964f, y1 = 10.25f, x2 = 7.75f, y2 = 9.69036f, x3 = 7.75f, y3 = 9f)
                close()
                // Outer shoulder contour spanning x 4.25 to 13.75 and y 12.25 to 17.75, traced
                // top, left, bottom, right. The short straight steps at y 15 to 15.0625 on each
                // side join the upper curves to the lower corner curves.
                moveTo(x = 9.00027f, y = 12.25f)
                curveTo(x1 = 7.80451f, y1 = 12.25f, x2 = 6.68488f, y2 = 12.4907f, x3 = 5.83643f, y3 = 12.915f)
                curveTo(
                    x1 = 5.03284f,
                    y1 = 13.3168f,
                    x2 = 4.25027f,
                    y2 = 14.0106f,
                    x3 = 4.25027f,
                    y3 = 15f,
                )
                lineTo(x = 4.25014f, y = 15.0625f)
                curveTo(
                    x1 = 4.24861f,
                    y1 = 15.5728f,
                    x2 = 4.24602f,
                    y2 = 16.4322f,
                    x3 = 5.0605f,
                    y3 = 17.0218f,
                )
                curveTo(
                    x1 = 5.43845f,
                    y1 = 17.2953f,
                    x2 = 5.93716f,
                    y2 = 17.4698f,
                    x3 = 6.55496f,
                    y3 = 17.581f,
                )
                curveTo(
                    x1 = 7.17847f,
                    y1 = 17.6932f,
                    x2 = 7.97748f,
                    y2 = 17.75f,
                    x3 = 9.00027f,
                    y3 = 17.75f,
                )
                curveTo(
                    x1 = 10.0231f,
                    y1 = 17.75f,
                    x2 = 10.8221f,
                    y2 = 17.6932f,
                    x3 = 11.4456f,
                    y3 = 17.581f,
                )
                curveTo(x1 = 12.0634f, y1 = 17.4698f, x2 = 12.5621f, y2 = 17.2953f, x3 = 12.94f, y3 = 17.0218f)
                curveTo(x1 = 13.7545f, y1 = 16.4322f, x2 = 13.7519f, y2 = 15.5728f, x3 = 13.7504f, y3 = 15.0625f)
                lineTo(x = 13.7503f, y = 15f)
                curveTo(x1 = 13.7503f, y1 = 14.0106f, x2 = 12.9677f, y2 = 13.3168f, x3 = 12.1641f, y3 = 12.915f)
                curveTo(x1 = 11.3157f, y1 = 12.4907f, x2 = 10.196f, y2 = 12.25f, x3 = 9.00027f, y3 = 12.25f)
                close()
                // Inner shoulder contour spanning x 5.75 to 12.25 and y 13.75 to 16.25, which is
                // 1.5 units inside the outer contour on every side. It is traced left, top, right,
                // bottom (the opposite way), so only the band between the two contours is filled.
                moveTo(x = 5.75027f, y = 15f)
                curveTo(
                    x1 = 5.75027f,
                    y1 = 14.8848f,
                    x2 = 5.86312f,
                    y2 = 14.5787f,
                    x3 = 6.50725f,
                    y3 = 14.2566f,
                )
                curveTo(
                    x1 = 7.10652f,
                    y1 = 13.957f,
                    x2 = 7.98688f,
                    y2 = 13.75f,
                    x3 = 9.00027f,
                    y3 = 13.75f,
                )
                curveTo(
                    x1 = 10.0136f,
                    y1 = 13.75f,
                    x2 = 10.894f,
                    y2 = 13.957f,
                    x3 = 11.4933f,
                    y3 = 14.2566f,
                )
                curveTo(x1 = 12.1374f, y1 = 14.5787f, x2 = 12.2503f, y2 = 14.8848f, x3 = 12.2503f, y3 = 15f)
                curveTo(
                    x1 = 12.2503f,
                    y1 = 15.6045f,
                    x2 = 12.2118f,
                    y2 = 15.6972f,
                    x3 = 12.0605f,
                    y3 = 15.8067f,
                )
                curveTo(
                    x1 = 11.9384f,
                    y1 = 15.895f,
                    x2 = 11.6872f,
                    y2 = 16.0134f,
                    x3 = 11.18f,
                    y3 = 16.1047f,
                )
                curveTo(x1 = 10.6785f, y1 = 16.1949f, x2 = 9.97748f, y2 = 16.25f, x3 = 9.00027f, y3 = 16.25f)
                curveTo(x1 = 8.02305f, y1 = 16.25f, x2 = 7.32206f, y2 = 16.1949f, x3 = 6.82057f, y3 = 16.1047f)
                curveTo(
                    x1 = 6.31337f,
                    y1 = 16.0134f,
                    x2 = 6.06208f,
                    y2 = 15.895f,
                    x3 = 5.94004f,
                    y3 = 15.8067f,
                )
                curveTo(x1 = 5.78875f, y1 = 15.6972f, x2 = 5.75027f, y2 = 15.6045f, x3 = 5.75027f, y3 = 15f)
                close()
                // Downward arrow as a single contour. From the right side of the tip it climbs the
                // right arm to a rounded end near (21, 18) and comes back in to the shaft at
                // (19.75, 18.1893). It then rises to a round top about (19, 14), comes down the
                // far side, goes out along the left arm and returns around the tip. Each arm
                // changes both x and y by 2, so it runs at 45 degrees.
                moveTo(x = 19.5303f, y = 20.5303f)
                lineTo(x = 21.5303f, y = 18.5303f)
                curveTo(x1 = 21.8232f, y1 = 18.2374f, x2 = 21.8232f, y2 = 17.7626f, x3 = 21.5303f, y3 = 17.4697f)
                curveTo(x1 = 21.2374f, y1 = 17.1768f, x2 = 20.7626f, y2 = 17.1768f, x3 = 20.4697f, y3 = 17.4697f)
                lineTo(x = 19.75f, y = 18.1893f)
                verticalLineTo(y = 14f)
                curveTo(x1 = 19.75f, y1 = 13.5858f, x2 = 19.4142f, y2 = 13.25f, x3 = 19f, y3 = 13.25f)
                curveTo(x1 = 18.5858f, y1 = 13.25f, x2 = 18.25f, y2 = 13.5858f, x3 = 18.25f, y3 = 14f)
                verticalLineTo(y = 18.1893f)
                lineTo(x = 17.5303f, y = 17.4697f)
                curveTo(x1 = 17.2374f, y1 = 17.1768f, x2 = 16.7626f, y2 = 17.1768f, x3 = 16.4697f, y3 = 17.4697f)
                curveTo(x1 = 16.1768f, y1 = 17.7626f, x2 = 16.1768f, y2 = 18.2374f, x3 = 16.4697f, y3 = 18.5303f)
                lineTo(x = 18.4697f, y = 20.5303f)
                // The tip is a curve whose lowest point works out to y = 0.25 × 20.5303 + 0.75 ×
                // 20.8232 = 20.75, level with the frame's outer bottom edge.
                curveTo(x1 = 18.7626f, y1 = 20.8232f, x2 = 19.2374f, y2 = 20.8232f, x3 = 19.5303f, y3 = 20.5303f)
                close()
                // Lower bar spanning x 14.25 to 19.75 and y 11.25 to 12.75, with half-circle ends
                // of radius 0.75, traced clockwise from its right end. It touches no other
                // contour, so it fills regardless of winding. Its top end at y 11.25 stays 0.5
                // above the arrow shaft, which begins at y 13.25.
                moveTo(x = 19.75f, y = 12f)
                curveTo(x1 = 19.75f, y1 = 12.4142f, x2 = 19.4142f, y2 = 12.75f, x3 = 19f, y3 = 12.75f)
                horizontalLineTo(x = 15f)
                curveTo(x1 = 14.5858f, y1 = 12.75f, x2 = 14.25f, y2 = 12.4142f, x3 = 14.25f, y3 = 12f)
                curveTo(x1 = 14.25f, y1 = 11.5858f, x2 = 14.5858f, y2 = 11.25f, x3 = 15f, y3 = 11.25f)
                horizontalLineTo(x = 19f)
                curveTo(x1 = 19.4142f, y1 = 11.25f, x2 = 19.75f, y2 = 11.5858f, x3 = 19.75f, y3 = 12f)
                close()
                // Upper bar spanning x 13.25 to 19.75 and y 8.25 to 9.75, traced counterclockwise
                // from the bottom of its right end. It reaches one unit further left than the
                // lower bar, and it also fills without depending on winding.
                moveTo(x = 19f, y = 9.75f)
                curveTo(x1 = 19.4142f, y1 = 9.75f, x2 = 19.75f, y2 = 9.41421f, x3 = 19.75f, y3 = 9f)
                curveTo(x1 = 19.75f, y1 = 8.58579f, x2 = 19.4142f, y2 = 8.25f, x3 = 19f, y3 = 8.25f)
                horizontalLineTo(x = 14f)
                curveTo(x1 = 13.5858f, y1 = 8.25f, x2 = 13.25f, y2 = 8.58579f, x3 = 13.25f, y3 = 9f)
                curveTo(x1 = 13.25f, y1 = 9.41421f, x2 = 13.5858f, y2 = 9.75f, x3 = 14f, y3 = 9.75f)
                horizontalLineTo(x = 19f)
                close()
            }
        }.build()

        // Cannot be null here, because the assignment above runs on every path that reaches this
        // line.
        return userIdDownloadVector!!
    }
