/*
 * Builds a 48 by 48 icon from one filled black path on first access and keeps it in a file-level
 * cache for later reads. The path is many closed subpaths that share the default nonzero fill
 * rule, so the drawing direction of each subpath decides whether it adds filled area or cuts an
 * opening. The first subpath runs counterclockwise on screen, where y grows downward. Subpaths
 * that run the opposite way inside it become gaps, and counterclockwise ones inside those gaps
 * become filled again.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built vector. It stays null until the getter below first runs; after that it keeps the
 * result, so the path data is parsed and built only once per process rather than on every read.
 */
private var buildingTreeCache: ImageVector? = null

/**
 * Computed extension property with no backing field of its own. Every read goes through this
 * getter, and the cache variable above decides whether building is needed.
 */
public val AriIcons.Symbols.BuildingTree: ImageVector
    get() = buildingTreeCache ?: run {
        // Default size and viewport are both 48, so one path unit maps to one dp at default size.
        // Drawn at 24.dp, for example, each unit scales to 0.5dp.
        val vector = ImageVector.Builder(
            name = "Symbol.BuildingTree",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // One path carries the whole shape. Stroke is null, so the stroke width, cap, join and
            // miter values have no visible effect, and only the solid black fill with alpha 1 is
            // drawn.
            addPath(
                pathData = PathBuilder().apply {
                    // Outer outline. From 41.6,33.7 it curves up the right side, runs left along
                    // the top at y 7.7, steps out to x 5.4, goes down the left to y 38.9, runs
                    // right along the bottom to x 38.8 and climbs back. That makes it
                    // counterclockwise, the reference direction for the subpaths after it.
                    moveTo(41.6f, 33.7f)
                    curveTo(42.1f, 32.9f, 42.9f, 31.4f, 42.5f, 29.2f)
                    curveTo(41.8f, 26.5f, 40.2f, 24.1f, 37.8f, 21.9f)
                    curveTo(37.6f, 21.8f, 37.4f, 21.7f, 37.2f, 21.7f)
                    curveTo(36.8f, 21.7f, 36.2f, 22.1f, 35.7f, 22.6f)
                    verticalLineTo(12.2f)
                    curveTo(36.8f, 12.0f, 37.6f, 11.1f, 37.6f, 10.0f)
                    curveTo(37.6f, 8.7999f, 36.6f, 7.7f, 35.3f, 7.7f)
                    horizontalLineTo(17.3f)
                    curveTo(16.1f, 7.7f, 15.0f, 8.7f, 15.0f, 10.0f)
                    curveTo(15.0f, 11.2f, 15.9f, 12.1f, 17.0f, 12.2f)
                    verticalLineTo(15.1f)
                    horizontalLineTo(7.7f)
                    curveTo(6.5f, 15.1f, 5.4f, 16.1f, 5.4f, 17.4f)
                    curveTo(5.4f, 18.4f, 6.1f, 19.3f, 7.0f, 19.6f)
                    verticalLineTo(38.9f)
                    horizontalLineTo(6.6f)
                    curveTo(6.2f, 38.8f, 5.9f, 39.1f, 5.9f, 39.5f)
                    curveTo(5.9f, 39.9f, 6.2f, 40.2999f, 6.7f, 40.2999f)
                    horizontalLineTo(38.8f)
                    curveTo(39.2f, 40.2999f, 39.6f, 40.0f, 39.6f, 39.5f)
                    curveTo(39.6f, 39.0f, 39.3f, 38.7f, 38.8f, 38.7f)
                    horizontalLineTo(38.3f)
                    verticalLineTo(35.5999f)
                    curveTo(39.5f, 35.3999f, 40.7f, 34.7f, 41.6f, 33.7f)
                    // Closing here matters because every later moveTo starts a separate contour,
                    // and the fill rule counts each contour's winding on its own.
                    close()
                    // Rectangle from x 8.5 to 17.0 and y 19.6 to 38.8. It is traced left, up,
                    // right and then down, which is clockwise, the opposite of the outline, so its
                    // winding cancels and the area is left unfilled.
                    moveTo(17.0f, 38.7999f)
                    horizontalLineTo(8.5f)
                    verticalLineTo(19.6f)
                    horizontalLineTo(17.0f)
                    verticalLineTo(38.7999f)
                    close()
                    // Clockwise strip from y 16.6 to 18.1 with a rounded left end. It also cancels
                    // the outline's winding, opening a gap above the rectangle before it.
                    moveTo(17.0f, 18.1f)
                    horizontalLineTo(7.7f)
                    curveTo(7.3f, 18.1f, 6.9f, 17.7f, 6.9f, 17.3f)
                    curveTo(6.9f, 16.9f, 7.3f, 16.6f, 7.7f, 16.6f)
                    horizontalLineTo(17.0f)
                    verticalLineTo(18.1f)
                    close()
                    // Rounded bar from x 16.5 to 36.1 and y 9.1 to 10.6. It runs right along its
                    // top and left along its bottom, which is clockwise, so it opens inside the
                    // outline's top band and leaves only a thin filled frame around it.
                    moveTo(16.5f, 9.9f)
                    curveTo(16.5f, 9.5f, 16.8f, 9.0999f, 17.3f, 9.0999f)
                    horizontalLineTo(35.3f)
                    curveTo(35.7f, 9.0999f, 36.1f, 9.4f, 36.1f, 9.9f)
                    curveTo(36.1f, 10.3f, 35.8f, 10.6f, 35.4f, 10.6f)
                    horizontalLineTo(17.2f)
                    curveTo(16.8f, 10.6f, 16.5f, 10.3f, 16.5f, 9.9f)
                    close()
                    // Sits in the notch that the large clockwise subpath below leaves between y
                    // 30.1 and 38.8. That notch is covered by the outline alone, so this clockwise
                    // rectangle opens a gap there.
                    moveTo(22.7f, 38.5f)
                    verticalLineTo(32.7999f)
                    curveTo(22.7f, 32.0999f, 23.3f, 31.6f, 23.9f, 31.6f)
                    horizontalLineTo(25.1f)
                    verticalLineTo(38.5f)
                    horizontalLineTo(22.7f)
                    close()
                    // Mirror of the previous gap, from x 26.7 to 29.1. Between the two gaps, the
                    // strip from x 25.1 to 26.7 stays filled.
                    moveTo(29.1f, 38.5f)
                    horizontalLineTo(26.7f)
                    verticalLineTo(31.6f)
                    horizontalLineTo(27.9f)
                    curveTo(28.6f, 31.6f, 29.1f, 32.1999f, 29.1f, 32.7999f)
                    verticalLineTo(38.5f)
                    close()
                    // Largest opening, from x 18.5 to 34.2 and y 12.2 to 38.8. It is clockwise, so
                    // it cancels the outline. Its bottom detours up around the arch from x 21.2 to
                    // 30.6, and its right edge curves out from 34.1,24.4 through 31.9,29.4.
                    moveTo(34.2f, 38.7999f)
                    horizontalLineTo(30.6f)
                    verticalLineTo(32.9f)
                    curveTo(30.6f, 31.4f, 29.4f, 30.1f, 27.8f, 30.1f)
                    horizontalLineTo(24.0f)
                    curveTo(22.5f, 30.1f, 21.2f, 31.3f, 21.2f, 32.9f)
                    verticalLineTo(38.7999f)
                    horizontalLineTo(18.5f)
                    verticalLineTo(12.2f)
                    horizontalLineTo(34.1f)
                    verticalLineTo(24.4f)
                    curveTo(33.3f, 25.7f, 32.5f, 27.4f, 31.9f, 29.4f)
                    curveTo(31.7f, 31.2f, 32.1f, 32.7f, 33.1f, 33.9f)
                    curveTo(33.4f, 34.2f, 33.8f, 34.5f, 34.2f, 34.7999f)
                    verticalLineTo(38.7999f)
                    close()
                    // Small clockwise opening from x 35.7 to 36.7, just left of the lower right
                    // edge of the outline.
                    moveTo(36.7f, 38.7999f)
                    horizontalLineTo(35.7f)
                    verticalLineTo(35.5f)
                    curveTo(36.0f, 35.6f, 36.4f, 35.7f, 36.7f, 35.7f)
                    verticalLineTo(38.7999f)
                    close()
                    // Clockwise loop inside the outline's right lobe, bulging from about 33.3,29.7
                    // up to 36.9,23.2 and out to 40.8,29.3. It first climbs and descends an
                    // upright strip between x 36.6 and 38.2, with side branches, for example
                    // 38.2,31.5 to 39.5,30.3 and back. Because that strip is traced as an inward
                    // notch of the loop, it stays filled while the area around it opens.
                    moveTo(38.2f, 34.2f)
                    verticalLineTo(31.5f)
                    lineTo(39.5f, 30.2999f)
                    curveTo(39.8f, 30.0f, 39.8f, 29.5f, 39.5f, 29.2f)
                    curveTo(39.2f, 28.9f, 38.7f, 28.9f, 38.4f, 29.2f)
                    lineTo(38.2f, 29.4f)
                    verticalLineTo(26.7999f)
                    curveTo(38.2f, 26.4f, 37.9f, 26.0f, 37.4f, 26.0f)
                    curveTo(36.9f, 26.0f, 36.6f, 26.2999f, 36.6f, 26.7999f)
                    verticalLineTo(27.6f)
                    lineTo(36.5f, 27.5f)
                    curveTo(36.2f, 27.2f, 35.7f, 27.2f, 35.4f, 27.5f)
                    curveTo(35.1f, 27.7999f, 35.1f, 28.3f, 35.4f, 28.6f)
                    lineTo(36.6f, 29.7f)
                    verticalLineTo(30.7999f)
                    lineTo(35.7f, 29.9f)
                    curveTo(35.4f, 29.6f, 34.9f, 29.6f, 34.6f, 29.9f)
                    curveTo(34.3f, 30.2f, 34.3f, 30.7f, 34.6f, 31.0f)
                    lineTo(36.5f, 32.9f)
                    verticalLineTo(34.0999f)
                    curveTo(35.5f, 33.8999f, 34.6f, 33.5f, 34.1f, 32.7999f)
                    curveTo(33.4f, 32.0f, 33.2f, 30.9f, 33.3f, 29.7f)
                    curveTo(34.3f, 26.0f, 36.2f, 23.8f, 36.9f, 23.2f)
                    curveTo(38.9f, 25.1f, 40.2f, 27.0999f, 40.8f, 29.2999f)
                    curveTo(41.3f, 30.7999f, 41.0f, 32.0f, 40.3f, 32.9f)
                    curveTo(39.7f, 33.7f, 38.8f, 34.1f, 38.2f, 34.2f)
                    close()
                    // Counterclockwise rounded square from x 10.0 to 14.8 and y 21.8 to 26.6. It
                    // sits inside the clockwise gap from the subpath at 17.0,38.8, so the winding
                    // there returns to nonzero and the square is drawn filled.
                    moveTo(10.8f, 26.6f)
                    horizontalLineTo(14.0f)
                    curveTo(14.4f, 26.6f, 14.8f, 26.2999f, 14.8f, 25.7999f)
                    verticalLineTo(22.6f)
                    curveTo(14.8f, 22.2f, 14.5f, 21.8f, 14.0f, 21.8f)
                    horizontalLineTo(10.8f)
                    curveTo(10.4f, 21.8f, 10.0f, 22.1f, 10.0f, 22.6f)
                    verticalLineTo(25.7999f)
                    curveTo(10.1f, 26.1999f, 10.4f, 26.6f, 10.8f, 26.6f)
                    close()
                    // Inner square from x 11.6 to 13.3, traced right, down, left and up, which is
                    // clockwise. Opposite to the square before it, it cancels the fill and turns
                    // that square into a frame about 0.7 to 1.6 units thick.
                    moveTo(11.6f, 23.3f)
                    horizontalLineTo(13.3f)
                    verticalLineTo(25.1f)
                    horizontalLineTo(11.6f)
                    verticalLineTo(23.3f)
                    close()
                    // Same square-and-hole pattern, now inside the large opening. The outer
                    // rounded square runs counterclockwise and is filled, and the clockwise square
                    // that follows it is cut back out.
                    moveTo(24.6f, 15.4f)
                    horizontalLineTo(21.4f)
                    curveTo(21.0f, 15.4f, 20.6f, 15.7f, 20.6f, 16.2f)
                    verticalLineTo(19.4f)
                    curveTo(20.6f, 19.8f, 20.9f, 20.2f, 21.4f, 20.2f)
                    horizontalLineTo(24.6f)
                    curveTo(25.0f, 20.2f, 25.4f, 19.9f, 25.4f, 19.4f)
                    verticalLineTo(16.1f)
                    curveTo(25.4f, 15.7f, 25.0f, 15.4f, 24.6f, 15.4f)
                    close()
                    moveTo(23.9f, 18.6f)
                    horizontalLineTo(22.2f)
                    verticalLineTo(16.9f)
                    horizontalLineTo(23.9f)
                    verticalLineTo(18.6f)
                    close()
                    moveTo(31.0f, 15.4f)
                    horizontalLineTo(27.8f)
                    curveTo(27.4f, 15.4f, 27.0f, 15.7f, 27.0f, 16.2f)
                    verticalLineTo(19.4f)
                    curveTo(27.0f, 19.8f, 27.3f, 20.2f, 27.8f, 20.2f)
                    horizontalLineTo(31.0f)
                    curveTo(31.4f, 20.2f, 31.8f, 19.9f, 31.8f, 19.4f)
                    verticalLineTo(16.1f)
                    curveTo(31.7f, 15.7f, 31.4f, 15.4f, 31.0f, 15.4f)
                    close()
                    moveTo(30.2f, 18.6f)
                    horizontalLineTo(28.5f)
                    verticalLineTo(16.9f)
                    horizontalLineTo(30.2f)
                    verticalLineTo(18.6f)
                    close()
                    // Second framed square in the left rectangle, 5.7 units below the first, again
                    // as a counterclockwise square followed by a clockwise hole.
                    moveTo(10.8f, 32.2999f)
                    horizontalLineTo(14.0f)
                    curveTo(14.4f, 32.2999f, 14.8f, 32.0f, 14.8f, 31.5f)
                    verticalLineTo(28.2999f)
                    curveTo(14.8f, 27.9f, 14.5f, 27.5f, 14.0f, 27.5f)
                    horizontalLineTo(10.8f)
                    curveTo(10.4f, 27.5f, 10.0f, 27.7999f, 10.0f, 28.2999f)
                    verticalLineTo(31.5f)
                    curveTo(10.1f, 32.0f, 10.4f, 32.2999f, 10.8f, 32.2999f)
                    close()
                    moveTo(11.6f, 29.1f)
                    horizontalLineTo(13.3f)
                    verticalLineTo(30.7999f)
                    horizontalLineTo(11.6f)
                    verticalLineTo(29.1f)
                    close()
                    // Lower row of framed squares in the large opening, offset by 5.7 units in y
                    // from the row that starts at 24.6,15.4.
                    moveTo(24.6f, 21.1f)
                    horizontalLineTo(21.4f)
                    curveTo(21.0f, 21.1f, 20.6f, 21.4f, 20.6f, 21.9f)
                    verticalLineTo(25.1f)
                    curveTo(20.6f, 25.5f, 20.9f, 25.9f, 21.4f, 25.9f)
                    horizontalLineTo(24.6f)
                    curveTo(25.0f, 25.9f, 25.4f, 25.6f, 25.4f, 25.1f)
                    verticalLineTo(21.9f)
                    curveTo(25.4f, 21.4f, 25.0f, 21.1f, 24.6f, 21.1f)
                    close()
                    moveTo(23.9f, 24.2999f)
                    horizontalLineTo(22.2f)
                    verticalLineTo(22.6f)
                    horizontalLineTo(23.9f)
                    verticalLineTo(24.2999f)
                    close()
                    // Last framed square, matching the one at 27.0 to 31.8 in x from the upper
                    // row.
                    moveTo(31.0f, 21.1f)
                    horizontalLineTo(27.8f)
                    curveTo(27.4f, 21.1f, 27.0f, 21.4f, 27.0f, 21.9f)
                    verticalLineTo(25.1f)
                    curveTo(27.0f, 25.5f, 27.3f, 25.9f, 27.8f, 25.9f)
                    horizontalLineTo(31.0f)
                    curveTo(31.4f, 25.9f, 31.8f, 25.6f, 31.8f, 25.1f)
                    verticalLineTo(21.9f)
                    curveTo(31.7f, 21.4f, 31.4f, 21.1f, 31.0f, 21.1f)
                    close()
                    moveTo(30.2f, 24.2999f)
                    horizontalLineTo(28.5f)
                    verticalLineTo(22.6f)
                    horizontalLineTo(30.2f)
                    verticalLineTo(24.2999f)
                    close()
                }.nodes,
                pathFillType = DefaultFillType,
                name = "",
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            )
        }.build()

        // Storing before returning is what lets later reads take the cached branch instead of
        // parsing all the path commands again.
        buildingTreeCache = vector
        vector
    }
