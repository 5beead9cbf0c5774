/*
 * Builds a 48 by 48 dp vector icon the first time it is read and hands back that same ImageVector
 * on later reads. The getter checks the file-private cache field, and on a miss it runs one
 * ImageVector.Builder pass that emits a single black filled path made of many closed subpaths,
 * then stores the result. The only state is that cache field, which this getter alone reads and
 * writes. No call order is required: any first access triggers the build.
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
 * Exposed as an extension property on AriIcons.Symbols, so callers reach it through that
 * namespace, yet each read goes through this getter rather than a stored field.
 */
public val AriIcons.Symbols.CreditCardRight: ImageVector
    get() {
        // Reading the field once into a local lets the null check smart-cast it to a non-null
        // ImageVector for the early return.
        val current = _creditCardRight
        if (current != null) return current


        // The default size of 48 dp equals the 48-unit viewport, so one path unit is one dp at
        // default size. At 24 dp, for example, a unit renders as 0.5 dp. With autoMirror false,
        // the icon is not flipped in right-to-left layouts.
        val builder = ImageVector.Builder(name = "Symbol.CreditCardRight", 48.dp, 48.dp, viewportWidth = 48.0f, viewportHeight = 48.0f, autoMirror = false)
        val vector = builder.apply {
            // Stroke is null, so the stroke alpha, width, cap, join and miter values have no
            // visible effect and only the fill paints. DefaultFillType is the nonzero rule, so
            // whether a nested contour shows as a hole depends on its winding direction relative
            // to the contour around it.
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
                // Each short shape below is a capsule: a straight horizontal run capped by two
                // curves at each end. This one spans x 24.9 to 30.5 and y 9.8 to 11.3.
                moveTo(24.9f,10.6f)
                curveTo(24.9f,10.1f,25.3001f,9.8f,25.7001f,9.8f)
                horizontalLineTo(29.7001f)
                curveTo(30.1f,9.8f,30.5f,10.0f,30.5f,10.5f)
                curveTo(30.5f,11.0f,30.1f,11.3f,29.7001f,11.3f)
                horizontalLineTo(25.7001f)
                curveTo(25.2001f,11.3f,24.9f,11.1f,24.9f,10.6f)
                close()
                // This capsule and the next three share the band y 12.1 to 13.8, each about 2.0
                // units wide, with starts near x 18.7, 21.4, 23.9 and 26.4.
                moveTo(19.9f,12.2f)
                horizontalLineTo(19.5f)
                curveTo(19.1f,12.2f,18.7f,12.5f,18.7f,13.0f)
                curveTo(18.7f,13.5f,19.0f,13.8f,19.5f,13.8f)
                horizontalLineTo(19.9f)
                curveTo(20.3f,13.8f,20.7001f,13.5f,20.7001f,13.0f)
                curveTo(20.7001f,12.5f,20.3f,12.2f,19.9f,12.2f)
                close()
                moveTo(22.6f,12.2f)
                horizontalLineTo(22.2001f)
                curveTo(21.8001f,12.2f,21.4f,12.5f,21.4f,13.0f)
                curveTo(21.4f,13.5f,21.7001f,13.8f,22.2001f,13.8f)
                horizontalLineTo(22.6f)
                curveTo(23.0f,13.8f,23.4f,13.5f,23.4f,13.0f)
                curveTo(23.4f,12.5f,23.0f,12.2f,22.6f,12.2f)
                close()
                moveTo(24.7001f,13.7f)
                horizontalLineTo(25.1f)
                curveTo(25.5f,13.7f,25.9f,13.4f,25.9f,12.9f)
                curveTo(25.9f,12.4f,25.6f,12.1f,25.1f,12.1f)
                horizontalLineTo(24.7001f)
                curveTo(24.3001f,12.1f,23.9f,12.4f,23.9f,12.9f)
                curveTo(23.9f,13.4f,24.3001f,13.7f,24.7001f,13.7f)
                close()
                moveTo(27.6f,12.2f)
                horizontalLineTo(27.2001f)
                curveTo(26.8001f,12.2f,26.4f,12.5f,26.4f,13.0f)
                curveTo(26.4f,13.5f,26.7001f,13.8f,27.2001f,13.8f)
                horizontalLineTo(27.6f)
                curveTo(28.0f,13.8f,28.4f,13.5f,28.4f,13.0f)
                curveTo(28.4f,12.5f,28.0f,12.2f,27.6f,12.2f)
                close()
                // This capsule sits on the same y 9.8 to 11.3 band as the first one, spanning x
                // 17.8 to 23.4, with a 1.5-unit gap before x 24.9.
                moveTo(18.6f,11.3f)
                horizontalLineTo(22.6f)
                curveTo(23.0f,11.3f,23.4f,11.0f,23.4f,10.5f)
                curveTo(23.4f,10.0f,23.1f,9.8f,22.6f,9.8f)
                horizontalLineTo(18.6f)
                curveTo(18.2f,9.8f,17.8f,10.1f,17.8f,10.6f)
                curveTo(17.8f,11.1f,18.2f,11.3f,18.6f,11.3f)
                close()
                // Two longer capsules side by side near y 27.3 to 29.0, spanning x 11.7 to 17.7
                // and 18.8 to 24.8.
                moveTo(12.5f,28.9f)
                horizontalLineTo(16.9f)
                curveTo(17.3f,28.9f,17.7f,28.6f,17.7f,28.1f)
                curveTo(17.7f,27.6f,17.4f,27.3f,16.9f,27.3f)
                horizontalLineTo(12.5f)
                curveTo(12.1f,27.3f,11.7f,27.6f,11.7f,28.1f)
                curveTo(11.7f,28.6f,12.1f,28.9f,12.5f,28.9f)
                close()
                moveTo(23.9f,27.4f)
                horizontalLineTo(19.6f)
                curveTo(19.2f,27.4f,18.8f,27.7f,18.8f,28.2f)
                curveTo(18.8f,28.7f,19.1f,29.0f,19.6f,29.0f)
                horizontalLineTo(24.0f)
                curveTo(24.4f,29.0f,24.8f,28.7f,24.8f,28.2f)
                curveTo(24.8f,27.7f,24.3f,27.4f,23.9f,27.4f)
                close()
                // Four 2.0-unit capsules on y 30.5 to 32.1, with left edges at x 11.6, 14.3, 16.8
                // and 19.3.
                moveTo(12.8f,30.5f)
                horizontalLineTo(12.4f)
                curveTo(12.0f,30.5f,11.6f,30.8f,11.6f,31.3f)
                curveTo(11.6f,31.8f,11.9f,32.1f,12.4f,32.1f)
                horizontalLineTo(12.8f)
                curveTo(13.2f,32.1f,13.6f,31.8f,13.6f,31.3f)
                curveTo(13.6f,30.8f,13.2f,30.5f,12.8f,30.5f)
                close()
                moveTo(15.5f,30.5f)
                horizontalLineTo(15.1f)
                curveTo(14.7f,30.5f,14.3f,30.8f,14.3f,31.3f)
                curveTo(14.3f,31.8f,14.6f,32.1f,15.1f,32.1f)
                horizontalLineTo(15.5f)
                curveTo(15.9f,32.1f,16.3f,31.8f,16.3f,31.3f)
                curveTo(16.3f,30.8f,15.9f,30.5f,15.5f,30.5f)
                close()
                moveTo(18.0f,30.5f)
                horizontalLineTo(17.6f)
                curveTo(17.2f,30.5f,16.8f,30.8f,16.8f,31.3f)
                curveTo(16.8f,31.8f,17.1f,32.1f,17.6f,32.1f)
                horizontalLineTo(18.0f)
                curveTo(18.4f,32.1f,18.8f,31.8f,18.8f,31.3f)
                curveTo(18.8f,30.8f,18.4f,30.5f,18.0f,30.5f)
                close()
                moveTo(20.5f,30.5f)
                horizontalLineTo(20.1f)
                curveTo(19.7f,30.5f,19.3f,30.8f,19.3f,31.3f)
                curveTo(19.3f,31.8f,19.6f,32.1f,20.1f,32.1f)
                horizontalLineTo(20.5f)
                curveTo(20.9f,32.1f,21.3f,31.8f,21.3f,31.3f)
                curveTo(21.3f,30.8f,20.9f,30.5f,20.5f,30.5f)
                close()
                // This is the outermost silhouette. It starts at x 43.7 on a curve around the
                // lower right and sweeps to the bottom point (37.0, 43.8). It then runs left along
                // y 40.6, steps out to x 4.3 below y 28.3 and rises to the top edge at y 7.1. From
                // there it returns by x 32.9 and x 42.8. Every later contour lies inside it.
                moveTo(43.7001f,37.2f)
                curveTo(43.7001f,40.8f,40.7001f,43.8f,37.0f,43.8f)
                curveTo(34.5f,43.8f,32.4001f,42.6f,31.2001f,40.6f)
                horizontalLineTo(10.6f)
                curveTo(9.0f,40.6f,7.8f,39.3f,7.8f,37.8f)
                verticalLineTo(28.3f)
                horizontalLineTo(6.6f)
                curveTo(5.3f,28.3f,4.3f,27.2f,4.3f,26.0f)
                verticalLineTo(9.4f)
                curveTo(4.3f,8.1f,5.4001f,7.1f,6.6f,7.1f)
                horizontalLineTo(30.6f)
                curveTo(31.9f,7.1f,32.9001f,8.2f,32.9001f,9.4f)
                verticalLineTo(14.6f)
                horizontalLineTo(40.0f)
                curveTo(41.6f,14.6f,42.8f,15.9f,42.8f,17.4f)
                // These three vertical segments are collinear, so together they trace the same
                // edge as one line from y 17.4 to 34.1. Their break points at y 18.8 and 24.8
                // match the band edges used below.
                verticalLineTo(18.8f)
                verticalLineTo(24.8f)
                verticalLineTo(34.1f)
                curveTo(43.2001f,34.6f,43.6001f,35.7f,43.7001f,37.2f)
                close()
                // This band spans x 9.3 to 41.3 and y 16.2 to 18.8, rounded only at its top
                // corners.
                moveTo(10.5f,16.2f)
                curveTo(9.9001f,16.2f,9.3f,16.7f,9.3f,17.4f)
                verticalLineTo(18.8f)
                horizontalLineTo(41.3f)
                verticalLineTo(17.4f)
                curveTo(41.3f,16.8f,40.8f,16.2f,40.1f,16.2f)
                horizontalLineTo(10.5f)
                close()
                // A sharp-cornered rectangle 31.8 units wide and 3.0 tall, from y 20.3 to 23.3.
                moveTo(9.5f,20.3f)
                verticalLineTo(23.3f)
                horizontalLineTo(41.3f)
                verticalLineTo(20.3f)
                horizontalLineTo(9.5f)
                close()
                // This contour traces the upper block, x 5.8 to 31.5 and y 8.6 to 26.8. A notch
                // between x 6.7 and 16.1 leaves room for the small box below.
                moveTo(6.7f,15.8f)
                verticalLineTo(11.6f)
                curveTo(6.7f,10.6f,7.5001f,9.8f,8.5f,9.8f)
                horizontalLineTo(14.3f)
                curveTo(15.3f,9.8f,16.1f,10.6f,16.1f,11.6f)
                verticalLineTo(14.5f)
                curveTo(16.1f,14.6f,16.1f,14.6f,16.1f,14.7f)
                horizontalLineTo(31.5f)
                verticalLineTo(9.4f)
                curveTo(31.5f,8.9f,31.1f,8.6f,30.7001f,8.6f)
                horizontalLineTo(6.6f)
                curveTo(6.1f,8.6f,5.8f,9.0f,5.8f,9.4f)
                verticalLineTo(26.0f)
                curveTo(5.8f,26.5f,6.2f,26.8f,6.6f,26.8f)
                horizontalLineTo(7.7f)
                verticalLineTo(17.4f)
                curveTo(7.1f,17.1f,6.7f,16.5f,6.7f,15.8f)
                close()
                // This small box spans x 8.3 to 14.6 and y 11.4 to 15.8. Its lower left corner
                // runs into a curve toward (10.4, 14.7).
                moveTo(10.4f,14.7f)
                horizontalLineTo(14.6f)
                curveTo(14.6f,14.6f,14.6f,14.6f,14.6f,14.5f)
                verticalLineTo(11.6f)
                curveTo(14.6f,11.5f,14.5f,11.4f,14.4f,11.4f)
                horizontalLineTo(8.5f)
                curveTo(8.4001f,11.4f,8.3f,11.5f,8.3f,11.6f)
                verticalLineTo(15.8f)
                curveTo(8.8f,15.1f,9.6f,14.7f,10.4f,14.7f)
                close()
                // This lower region runs from y 24.8 down to 38.9 between x 9.3 and 41.4. Its
                // right part is cut around the box at x 27.9 to 38.5 and y 29.1 to 36.3, and
                // around the circle.
                moveTo(30.5f,38.9f)
                curveTo(30.3f,38.2f,30.2001f,37.6f,30.2001f,36.9f)
                curveTo(30.2001f,36.7f,30.2001f,36.5f,30.2001f,36.3f)
                horizontalLineTo(29.2001f)
                curveTo(28.5f,36.3f,27.9f,35.7f,27.9f,35.0f)
                verticalLineTo(30.4f)
                curveTo(27.9f,29.7f,28.5f,29.1f,29.2001f,29.1f)
                horizontalLineTo(37.2001f)
                curveTo(37.9001f,29.1f,38.5f,29.7f,38.5f,30.4f)
                curveTo(39.6f,30.7f,40.6001f,31.3f,41.4001f,32.0f)
                verticalLineTo(24.8f)
                horizontalLineTo(9.3f)
                verticalLineTo(37.8f)
                curveTo(9.3f,38.4f,9.8f,39.0f,10.5f,38.9f)
                horizontalLineTo(30.5f)
                close()
                // A small wedge, x 29.3 to 34.5 and y 30.7 to 34.9, that fills the corner between
                // that box and the circle's curve.
                moveTo(34.1f,30.8f)
                curveTo(34.3f,30.8f,34.4f,30.7f,34.5f,30.7f)
                horizontalLineTo(29.3f)
                verticalLineTo(34.9f)
                horizontalLineTo(30.4f)
                curveTo(31.0f,33.1f,32.3f,31.6f,34.1f,30.8f)
                close()
                // This circle is made from four cubic curves, centered near (36.85, 37.1) with
                // radius about 5.2, from (42.1 - 31.6) / 2 = 5.25 across and (42.3 - 31.9) / 2 =
                // 5.2 down. With the outer arc begun at x 43.7, this leaves a ring about 1.5 units
                // thick.
                moveTo(42.1f,37.1f)
                curveTo(42.1f,34.3f,39.8001f,31.9f,36.9001f,31.9f)
                curveTo(36.2001f,31.9f,35.5f,32.0f,34.8f,32.3f)
                curveTo(32.8f,33.1f,31.6f,35.0f,31.6f,37.1f)
                curveTo(31.6f,39.9f,33.9f,42.3f,36.8f,42.3f)
                curveTo(39.7001f,42.3f,42.1f,39.9f,42.1f,37.1f)
                close()
                // This right-pointing arrow is a shaft from x 33.6 to 37.6 on y 36.3 to 37.9. Its
                // two arms run from (38.3, 35.0) and (38.4, 39.3) to a rounded tip near (40.5,
                // 37.2), which sits inside the circle.
                moveTo(38.3f,35.0f)
                curveTo(38.0f,34.7f,37.5f,34.8f,37.2001f,35.1f)
                curveTo(36.9001f,35.4f,37.0f,35.9f,37.3f,36.2f)
                lineTo(37.5f,36.3f)
                horizontalLineTo(34.4001f)
                curveTo(34.0001f,36.3f,33.6f,36.6f,33.6f,37.1f)
                curveTo(33.6f,37.6f,33.9001f,37.9f,34.4001f,37.9f)
                horizontalLineTo(37.6f)
                lineTo(37.4001f,38.1f)
                curveTo(37.1001f,38.4f,37.0f,38.8f,37.3f,39.2f)
                curveTo(37.6f,39.5f,38.0f,39.6f,38.4001f,39.3f)
                lineTo(40.2001f,37.8f)
                curveTo(40.4001f,37.7f,40.5f,37.4f,40.5f,37.2f)
                curveTo(40.5f,37.0f,40.4001f,36.8f,40.2001f,36.6f)
                lineTo(38.3f,35.0f)
                close()
            }
        }.build()

        // Storing the vector means later reads return this same instance and skip the path
        // building.
        _creditCardRight = vector
        return vector
    }

/**
 * This field stays null until the first read of the property. Being private to the file, it is
 * written only by the getter above.
 */
private var _creditCardRight: ImageVector? = null
