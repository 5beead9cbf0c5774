/*
 * Builds a 48 by 48 filled vector icon once and hands back the same ImageVector on every later
 * read of the AriIcons.Symbols.Passport extension property. The getter checks the private cache
 * field first. Only when that field is null does it run ImageVector.Builder with one solid black
 * path made of many closed subpaths, store the result and return it. The shape comes from how
 * those subpaths nest and which way each is traced: under the non-zero fill rule, a contour wound
 * opposite to the one around it cuts a hole, and one wound the same way fills.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * Holds the built icon between reads; null means not yet built, and the shown code never sets it
 * back to null, so later reads skip the builder entirely.
 */
private var _passport: ImageVector? = null

/**
 * The getter never touches its AriIcons.Symbols receiver, which only places the property under
 * that namespace, so the lint warning about the unused receiver is silenced.
 */
@Suppress("UnusedReceiverParameter")
public val AriIcons.Symbols.Passport: ImageVector
    get() {
        // A top-level var cannot be smart-cast after a null test, so checkNotNull supplies the
        // non-null type; it does not throw here because nothing shown assigns null back.
        if (_passport != null) return checkNotNull(_passport)

        // Default size equals the viewport, so one path unit is one dp at 48dp; drawn at 24dp
        // every coordinate halves, e.g. x 35.3 lands at 17.65dp. The name is stored on the vector
        // and plays no part in drawing.
        _passport = ImageVector.Builder(
            name = "Symbol.Passport",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Only the fill paints: with stroke null, the stroke alpha, width, cap, join and miter
            // values have no visible effect. DefaultFillType is non-zero winding, which is why
            // reversed subpaths below come out as holes.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Symbol: Passport
                moveTo(35.3f, 4.8f)
                // Outer body: from the top right the contour runs left along y 4.8, down near x
                // 10.6, right along y 43.2 and back up near x 37.3, with curved corners. On screen
                // (y grows downward) that is counterclockwise, the reference direction for every
                // fill or hole below.
                horizontalLineTo(14.2f)
                curveTo(12.2f, 4.8f, 10.6f, 6.4001f, 10.6f, 8.4001f)
                verticalLineTo(39.8f)
                curveTo(10.7f, 41.7001f, 12.2f, 43.2001f, 14.0f, 43.2001f)
                horizontalLineTo(35.5f)
                curveTo(36.5f, 43.2001f, 37.3f, 42.4f, 37.3f, 41.3f)
                // This and the next two vertical moves all stay on x 37.3, so the stops at 39.7001
                // and 36.7001 add points but no bends; the outline depends only on the final 6.7.
                verticalLineTo(39.7001f)
                verticalLineTo(36.7001f)
                verticalLineTo(6.7f)
                curveTo(37.2f, 5.6f, 36.5f, 4.8f, 35.3f, 4.8f)

                // close() draws a straight edge back to this subpath's start (35.3, 4.8); each
                // following moveTo opens a new subpath with its own winding.
                close()
                // Traced clockwise on screen, opposite to the body, so it cuts a hole: a band from
                // y 37.6 to 41.8 with a slot between y 38.9 and 40.5 reaching in from the right to
                // x 17, which leaves a filled tongue inside the hole.
                moveTo(35.8f, 38.9001f)
                horizontalLineTo(17.0f)
                curveTo(16.6f, 38.9001f, 16.2f, 39.2001f, 16.2f, 39.7001f)
                curveTo(16.2f, 40.2001f, 16.5f, 40.5f, 17.0f, 40.5f)
                horizontalLineTo(35.9f)
                verticalLineTo(41.5f)
                curveTo(35.8f, 41.6f, 35.7f, 41.8f, 35.5f, 41.8f)
                horizontalLineTo(14.0f)
                curveTo(12.9f, 41.8f, 12.1f, 40.9001f, 12.1f, 39.7001f)
                curveTo(12.1f, 38.5f, 13.0f, 37.6f, 14.0f, 37.6f)
                horizontalLineTo(35.8f)
                verticalLineTo(38.9001f)

                close()
                // Large inner contour, x 12.1 to 35.8 and y 6.3 to 36.0, also clockwise, so it
                // hollows the body and leaves a border 1.5 wide on the left (10.6 to 12.1). Its
                // bottom at y 36.0 sits 1.6 above the strip's top at 37.6, keeping a filled bar
                // between the two holes.
                moveTo(35.8f, 36.0f)
                horizontalLineTo(14.0f)
                curveTo(13.3f, 36.0f, 12.6f, 36.2f, 12.1f, 36.6f)
                verticalLineTo(8.4001f)
                curveTo(12.1f, 7.2f, 13.0f, 6.3f, 14.2f, 6.3f)
                horizontalLineTo(35.3f)
                curveTo(35.6f, 6.3f, 35.8f, 6.5001f, 35.8f, 6.8f)
                verticalLineTo(36.0f)

                close()
                // Full circle drawn as four curves through its top, left, bottom and right points:
                // center (24, 17.7), radius 8.6, since 26.3 - 9.1 = 32.6 - 15.4 = 17.2. It is
                // counterclockwise and lies where the hollow has brought the winding count to
                // zero, so it comes back as a filled disc.
                moveTo(24.0f, 9.1f)
                curveTo(19.3f, 9.1f, 15.4f, 13.0f, 15.4f, 17.7f)
                curveTo(15.4f, 22.4f, 19.3f, 26.3f, 24.0f, 26.3f)
                curveTo(28.7f, 26.3f, 32.6f, 22.4f, 32.6f, 17.7f)
                curveTo(32.6f, 13.0f, 28.7f, 9.1f, 24.0f, 9.1f)

                close()
                // Shapes inside the disc are cutouts when traced against it. Here the cross
                // product of (27.3-29.3, 14.0-13.1) and (25.6-29.3, 10.8-13.1) is (-2)(-2.3) -
                // (0.9)(-3.7) = 7.93, the opposite sign to the disc's, so this piece is removed.
                moveTo(29.3f, 13.1f)
                curveTo(28.6f, 13.5f, 28.0f, 13.8f, 27.3f, 14.0f)
                curveTo(26.9f, 12.9f, 26.4f, 11.9f, 25.6f, 10.8f)
                curveTo(27.2f, 11.2f, 28.5f, 12.0f, 29.3f, 13.1f)

                close()
                // Central cutout spanning x 21.4 to 26.7 and y 15.7 to 19.3; its first edge runs
                // right to left along the bottom, the same reversed sense as the piece above.
                moveTo(26.5f, 19.3f)
                curveTo(24.8f, 19.0f, 23.1f, 19.0f, 21.6f, 19.3f)
                curveTo(21.4f, 18.2f, 21.4f, 17.0f, 21.7f, 15.7f)
                curveTo(22.4f, 15.9f, 23.3f, 16.0f, 24.2f, 16.0f)
                curveTo(24.9f, 16.0f, 25.6f, 15.9f, 26.4f, 15.8f)
                curveTo(26.7f, 17.0f, 26.7f, 18.2f, 26.5f, 19.3f)

                close()
                moveTo(25.8f, 14.3f)
                curveTo(24.5f, 14.6f, 23.2f, 14.5f, 22.0f, 14.3f)
                curveTo(22.4f, 13.2f, 23.0f, 12.1f, 23.9f, 11.0f)
                curveTo(24.8f, 12.1f, 25.5f, 13.2f, 25.8f, 14.3f)

                close()
                moveTo(22.2f, 10.8f)
                curveTo(21.4f, 11.9f, 20.9f, 12.9f, 20.5f, 14.0f)
                curveTo(19.7f, 13.8f, 19.0f, 13.5f, 18.4f, 13.2f)
                curveTo(19.5f, 12.0f, 20.8f, 11.2f, 22.2f, 10.8f)

                close()
                // Left cutout between x 16.8 and 20.1; the shape that starts at (31.0, 17.7)
                // roughly mirrors it on the right, between x 27.7 and 31.0.
                moveTo(17.5f, 20.8f)
                curveTo(17.1f, 19.9f, 16.8f, 18.8f, 16.8f, 17.7f)
                curveTo(16.8f, 16.5f, 17.1f, 15.4f, 17.6f, 14.4f)
                curveTo(18.3f, 14.8f, 19.1f, 15.1f, 20.1f, 15.4f)
                curveTo(19.8f, 16.9f, 19.8f, 18.4f, 20.0f, 19.7f)
                curveTo(19.0f, 20.0f, 18.2f, 20.4f, 17.5f, 20.8f)

                close()
                moveTo(18.3f, 22.1f)
                curveTo(18.8f, 21.8f, 19.5f, 21.5f, 20.3f, 21.2001f)
                curveTo(20.7f, 22.4001f, 21.2f, 23.5f, 21.8f, 24.4f)
                curveTo(20.5f, 24.1f, 19.2f, 23.2f, 18.3f, 22.1f)

                close()
                moveTo(21.8f, 20.9f)
                curveTo(23.1f, 20.7f, 24.5f, 20.6f, 26.0f, 20.9f)
                curveTo(25.5f, 22.5f, 24.7f, 23.8f, 23.9f, 24.8f)
                curveTo(23.2f, 23.8f, 22.3f, 22.5f, 21.8f, 20.9f)

                close()
                moveTo(26.0f, 24.5f)
                curveTo(26.6f, 23.6f, 27.1f, 22.5f, 27.5f, 21.2001f)
                curveTo(28.2f, 21.4001f, 28.8f, 21.7f, 29.5f, 22.1f)
                curveTo(28.7f, 23.2f, 27.5f, 24.1f, 26.0f, 24.5f)

                close()
                moveTo(31.0f, 17.7f)
                curveTo(31.0f, 18.8f, 30.7f, 19.9f, 30.2f, 20.9f)
                curveTo(29.4f, 20.4f, 28.6f, 20.0f, 27.8f, 19.8f)
                curveTo(28.0f, 18.5f, 28.0f, 17.0f, 27.7f, 15.5f)
                curveTo(28.5f, 15.2f, 29.3f, 14.9f, 30.1f, 14.4f)
                curveTo(30.8f, 15.4f, 31.0f, 16.5f, 31.0f, 17.7f)

                close()
                // Below the disc, from y 27.9 to 33.1, the filled shapes are counterclockwise and
                // sit in the zero-winding hollow, so they fill. This first one spans x 15.8 to
                // 19.8.
                moveTo(17.8f, 28.0f)
                horizontalLineTo(16.5f)
                curveTo(16.1f, 28.0f, 15.8f, 28.3001f, 15.8f, 28.7001f)
                verticalLineTo(32.4001f)
                curveTo(15.8f, 32.8001f, 16.1f, 33.1f, 16.4f, 33.1f)
                curveTo(16.8f, 33.1f, 17.0f, 32.8001f, 17.0f, 32.4001f)
                verticalLineTo(31.4f)
                horizontalLineTo(17.7f)
                curveTo(18.8f, 31.4f, 19.6f, 30.7001f, 19.6f, 29.7001f)
                curveTo(19.8f, 28.7001f, 19.0f, 28.0f, 17.8f, 28.0f)

                close()
                // Small loop from x 17.1 to 18.5 and y 29.1 to 30.3, inside the previous shape and
                // traced the other way, so it is cut out of it.
                moveTo(17.8f, 30.3f)
                horizontalLineTo(17.1f)
                verticalLineTo(29.1f)
                horizontalLineTo(17.8f)
                curveTo(18.2f, 29.1f, 18.4f, 29.3001f, 18.4f, 29.7001f)
                curveTo(18.5f, 30.0f, 18.2f, 30.3f, 17.8f, 30.3f)

                close()
                // This outline and the one that starts at (28.3, 31.6) are nearly the same shape
                // shifted 4.2 in x (32.5 vs 28.3, 30.7 vs 26.5), but some points differ, such as
                // 30.1 vs 26.0. They are separate data, so editing one leaves the other unchanged.
                moveTo(32.5f, 31.6f)
                curveTo(32.5f, 32.5f, 31.7f, 33.1f, 30.7f, 33.1f)
                curveTo(30.1f, 33.1f, 29.5f, 32.9f, 29.1f, 32.6f)
                curveTo(28.9f, 32.5f, 28.8f, 32.3f, 28.8f, 32.1f)
                curveTo(28.8f, 31.7f, 29.1f, 31.5f, 29.4f, 31.5f)
                curveTo(29.5f, 31.5f, 29.6f, 31.5f, 29.7f, 31.6f)
                curveTo(29.8f, 31.7f, 30.1f, 32.0f, 30.6f, 32.0f)
                curveTo(30.9f, 32.0f, 31.1f, 31.8f, 31.1f, 31.6f)
                curveTo(31.1f, 31.3f, 30.9f, 31.2f, 30.6f, 31.1f)
                lineTo(30.1f, 30.9f)
                curveTo(29.3f, 30.5f, 28.8f, 30.1f, 28.8f, 29.4f)
                curveTo(28.8f, 28.5f, 29.5f, 27.9f, 30.5f, 27.9f)
                curveTo(31.4f, 27.9f, 31.8f, 28.4f, 31.9f, 28.5f)
                curveTo(32.0f, 28.6f, 32.0f, 28.8f, 32.0f, 28.9f)
                curveTo(32.0f, 29.3f, 31.7f, 29.5f, 31.4f, 29.5f)
                curveTo(31.3f, 29.5f, 31.2f, 29.5f, 31.1f, 29.4f)
                curveTo(31.0f, 29.3f, 30.8f, 29.1f, 30.5f, 29.1f)
                curveTo(30.3f, 29.1f, 30.1f, 29.2f, 30.1f, 29.4f)
                curveTo(30.1f, 29.6f, 30.2f, 29.7f, 30.5f, 29.8f)
                lineTo(31.1f, 30.0f)
                curveTo(32.0f, 30.3f, 32.5f, 30.7f, 32.5f, 31.6f)

                close()
                // Filled shape from x 19.6 to 24.0 whose straight diagonal sides meet near the top
                // at y 27.9, with a horizontal edge at y 32.2 between its two lower ends.
                moveTo(22.5f, 28.3f)
                curveTo(22.4f, 28.0f, 22.2f, 27.9f, 21.9f, 27.9f)
                curveTo(21.6f, 27.9f, 21.4f, 28.0f, 21.3f, 28.3f)
                lineTo(19.7f, 32.1f)
                curveTo(19.7f, 32.2f, 19.6f, 32.3001f, 19.6f, 32.4001f)
                curveTo(19.6f, 32.8001f, 19.9f, 33.0f, 20.2f, 33.0f)
                curveTo(20.5f, 33.0f, 20.7f, 32.8f, 20.8f, 32.5f)
                lineTo(20.9f, 32.2001f)
                horizontalLineTo(22.7f)
                lineTo(22.8f, 32.5f)
                curveTo(22.9f, 32.8f, 23.1f, 33.0f, 23.4f, 33.0f)
                curveTo(23.8f, 33.0f, 24.0f, 32.7001f, 24.0f, 32.4001f)
                curveTo(24.0f, 32.3001f, 24.0f, 32.2f, 23.9f, 32.1f)
                lineTo(22.5f, 28.3f)

                close()
                // Triangle (21.3, 31.2), (21.8, 29.8), (22.3, 31.2) inside the previous shape; its
                // cross product (0.5)(0) - (-1.4)(1) = 1.4 has the cutout sign, so it is removed.
                moveTo(21.3f, 31.2001f)
                lineTo(21.8f, 29.8f)
                lineTo(22.3f, 31.2001f)
                horizontalLineTo(21.3f)

                close()
                moveTo(28.3f, 31.6f)
                curveTo(28.3f, 32.5f, 27.5f, 33.1f, 26.5f, 33.1f)
                curveTo(25.9f, 33.1f, 25.3f, 32.9f, 24.9f, 32.6f)
                curveTo(24.7f, 32.5f, 24.6f, 32.3f, 24.6f, 32.1f)
                curveTo(24.6f, 31.7f, 24.9f, 31.5f, 25.2f, 31.5f)
                curveTo(25.3f, 31.5f, 25.4f, 31.5f, 25.5f, 31.6f)
                curveTo(25.6f, 31.7f, 25.9f, 32.0f, 26.4f, 32.0f)
                curveTo(26.7f, 32.0f, 26.9f, 31.8f, 26.9f, 31.6f)
                curveTo(26.9f, 31.3f, 26.7f, 31.2f, 26.4f, 31.1f)
                lineTo(26.0f, 30.9f)
                curveTo(25.2f, 30.5f, 24.7f, 30.1f, 24.7f, 29.4f)
                curveTo(24.7f, 28.5f, 25.4f, 27.9f, 26.4f, 27.9f)
                curveTo(27.3f, 27.9f, 27.7f, 28.4f, 27.8f, 28.5f)
                curveTo(27.9f, 28.6f, 27.9f, 28.8f, 27.9f, 28.9f)
                curveTo(27.9f, 29.3f, 27.6f, 29.5f, 27.3f, 29.5f)
                curveTo(27.2f, 29.5f, 27.1f, 29.5f, 27.0f, 29.4f)
                curveTo(26.9f, 29.3f, 26.7f, 29.1f, 26.4f, 29.1f)
                curveTo(26.2f, 29.1f, 26.0f, 29.2f, 26.0f, 29.4f)
                curveTo(26.0f, 29.6f, 26.1f, 29.7f, 26.4f, 29.8f)
                lineTo(27.0f, 30.0f)
                curveTo(27.8f, 30.3f, 28.2f, 30.7f, 28.3f, 31.6f)

                close()
            }
        }.build()

        // Returns the value just stored; checkNotNull is needed for the same smart-cast reason as
        // the early return.
        return checkNotNull(_passport)
    }
