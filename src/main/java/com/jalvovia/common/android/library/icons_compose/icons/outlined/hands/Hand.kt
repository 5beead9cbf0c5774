/*
 * Builds a 24×24 outlined vector icon once and serves the cached instance on every later read. The
 * getter checks the file-private _hand field and runs the ImageVector builder only while that
 * field is null. The drawing is one black-filled, unstroked path made of two closed contours, an
 * outer outline and an inner one, which the nonzero fill rule combines.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.hands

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

/**
 * An extension property cannot hold state, so the built vector is kept in the top-level _hand
 * variable.
 */
public val AriIcons.Icons.Outlined.Hands.Hand: ImageVector
    get() {
        // After the first build, this branch returns the stored vector without rebuilding it.
        if (_hand != null) {
            return _hand!!
        }
        // With a 24dp default size and a 24f viewport, one path unit equals one dp at default size
        // and two dp when drawn at 48dp.
        _hand = Builder(name = "Outlined.Hands.Hand", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Because stroke is null, the stroke settings have no visible effect; where the two
            // contours overlap, DefaultFillType (nonzero winding) decides what is filled.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The outer contour runs from y 1.8 to 22.1 and starts and ends at (12.4476,
                // 22.1), so the final curve meets the start and close() adds no visible edge.
                moveTo(12.4476f, 22.1f)
                curveTo(11.3476f, 22.1f, 10.3476f, 22.0f, 9.34762f, 21.7f)
                curveTo(7.44762f, 21.2f, 6.04762f, 20.2f, 5.34762f, 18.9f)
                lineTo(2.84762f, 14.5f)
                curveTo(2.14762f, 13.3f, 2.64762f, 11.8f, 3.94762f, 11.1f)
                curveTo(4.24762f, 10.9f, 4.64762f, 10.8f, 4.94762f, 10.7f)
                lineTo(1.64762f, 5.70002f)
                curveTo(1.34762f, 5.10002f, 1.24762f, 4.50002f, 1.44762f, 3.90002f)
                curveTo(1.64762f, 3.20002f, 2.14762f, 2.60002f, 2.74762f, 2.30002f)
                curveTo(3.34762f, 1.90002f, 4.04762f, 1.80002f, 4.64762f, 2.00002f)
                curveTo(5.74762f, 2.30002f, 6.64762f, 3.30002f, 7.34762f, 4.30002f)
                curveTo(7.64762f, 3.80002f, 7.94762f, 3.50002f, 8.44762f, 3.30002f)
                curveTo(9.54762f, 2.80002f, 10.6476f, 3.20002f, 11.4476f, 3.80002f)
                curveTo(11.6476f, 3.50002f, 11.9476f, 3.20002f, 12.2476f, 3.00002f)
                curveTo(13.1476f, 2.50002f, 14.1476f, 2.70002f, 14.8476f, 3.10002f)
                curveTo(15.0476f, 2.80002f, 15.3476f, 2.50002f, 15.7476f, 2.20002f)
                curveTo(16.4476f, 1.90002f, 17.1476f, 1.80002f, 17.8476f, 2.10002f)
                curveTo(18.7476f, 2.50002f, 19.5476f, 3.40002f, 20.1476f, 4.80002f)
                lineTo(22.0476f, 8.90002f)
                // The control point at x 23.4476 lies past the endpoint x 22.0476 but still inside
                // the 24-unit viewport, so this bulge is not clipped.
                curveTo(23.4476f, 13.4f, 22.5476f, 18.8f, 18.1476f, 20.7f)
                curveTo(16.6476f, 21.6f, 14.5476f, 22.1f, 12.4476f, 22.1f)
                close()
                // The inner contour starts at (5.24762, 12.2). Whether it leaves an unfilled gap
                // depends on its winding running opposite to the outer contour's.
                moveTo(5.24762f, 12.2f)
                curveTo(5.04762f, 12.2f, 4.74762f, 12.3f, 4.54762f, 12.4f)
                curveTo(4.04762f, 12.7f, 3.74762f, 13.4f, 4.04762f, 13.8f)
                lineTo(6.54762f, 18.2f)
                curveTo(7.24762f, 19.4f, 8.64762f, 20.0f, 9.64762f, 20.3f)
                curveTo(12.1476f, 21.0f, 15.4476f, 20.6f, 17.4476f, 19.4f)
                curveTo(21.1476f, 17.8f, 21.7476f, 13.2f, 20.6476f, 9.50002f)
                lineTo(18.8476f, 5.40002f)
                curveTo(18.4476f, 4.40002f, 17.8476f, 3.70002f, 17.3476f, 3.50002f)
                curveTo(17.0476f, 3.40002f, 16.8476f, 3.40002f, 16.5476f, 3.60002f)
                // Each narrow dent follows the same pattern: a lineTo outward, two curves turning
                // about a unit across, and a lineTo back. For example, (16.1476, 4.4) → (17.6476,
                // 7.0) → (17.3476, 8.0) → (16.3476, 7.7) → (14.8476, 5.1). The same pattern
                // repeats in the dents that follow.
                curveTo(16.0476f, 3.90002f, 16.1476f, 4.20002f, 16.1476f, 4.40002f)
                lineTo(17.6476f, 7.00002f)
                curveTo(17.8476f, 7.40002f, 17.7476f, 7.80002f, 17.3476f, 8.00002f)
                curveTo(16.9476f, 8.20002f, 16.5476f, 8.10002f, 16.3476f, 7.70002f)
                lineTo(14.8476f, 5.10002f)
                curveTo(14.5476f, 4.60002f, 13.7476f, 3.80002f, 13.0476f, 4.20002f)
                curveTo(12.6476f, 4.40002f, 12.4476f, 4.80002f, 12.9476f, 6.00002f)
                lineTo(13.2476f, 6.60002f)
                lineTo(14.0476f, 8.20002f)
                curveTo(14.2476f, 8.60002f, 14.0476f, 9.00002f, 13.7476f, 9.20002f)
                curveTo(13.3476f, 9.40002f, 12.9476f, 9.20002f, 12.7476f, 8.90002f)
                lineTo(11.9476f, 7.30002f)
                curveTo(11.8476f, 7.10002f, 11.7476f, 6.90002f, 11.6476f, 6.80002f)
                lineTo(10.9476f, 5.40002f)
                curveTo(10.7476f, 5.00002f, 9.84762f, 4.30002f, 9.14762f, 4.60002f)
                curveTo(8.64762f, 4.80002f, 8.24762f, 5.20002f, 8.74762f, 6.30002f)
                lineTo(8.94762f, 6.70002f)
                // This straight run climbs 3.3 units in y (6.7 to 10.0) over 2 units in x. The run
                // that returns at (7.64762, 7.5) is nearly parallel to it.
                lineTo(10.9476f, 10.0f)
                curveTo(11.1476f, 10.4f, 11.0476f, 10.8f, 10.6476f, 11.0f)
                curveTo(10.2476f, 11.2f, 9.84762f, 11.1f, 9.64762f, 10.7f)
                lineTo(7.64762f, 7.50002f)
                curveTo(7.44762f, 7.30002f, 7.34762f, 7.00002f, 7.14762f, 6.60002f)
                curveTo(6.54762f, 5.60002f, 5.44762f, 3.60002f, 4.34762f, 3.40002f)
                curveTo(4.04762f, 3.30002f, 3.84762f, 3.40002f, 3.54762f, 3.50002f)
                curveTo(3.14762f, 3.70002f, 2.94762f, 4.00002f, 2.84762f, 4.30002f)
                curveTo(2.74762f, 4.50002f, 2.84762f, 4.80002f, 2.94762f, 5.00002f)
                // Three lineTo calls in a row trace one edge with two slight bends, moving from
                // (7.24762, 11.8) to (8.64762, 14.0) through a 0.1-unit step.
                lineTo(7.24762f, 11.8f)
                lineTo(7.34762f, 11.9f)
                lineTo(8.64762f, 14.0f)
                curveTo(8.84762f, 14.4f, 8.74762f, 14.8f, 8.44762f, 15.0f)
                curveTo(8.14762f, 15.2f, 7.64762f, 15.1f, 7.44762f, 14.8f)
                lineTo(6.14762f, 12.7f)
                lineTo(6.04762f, 12.6f)
                curveTo(5.94762f, 12.4f, 5.74762f, 12.3f, 5.54762f, 12.3f)
                // This curve ends at the inner contour's start point (5.24762, 12.2), so close()
                // only formally ends the subpath.
                curveTo(5.44762f, 12.3f, 5.34762f, 12.2f, 5.24762f, 12.2f)
                close()
            }
        }
        .build()
        // The !! is guaranteed non-null because _hand was assigned the built vector just above.
        return _hand!!
    }

/**
 * This file-private cache is null until the first read of Hand and is touched only by that getter.
 */
private var _hand: ImageVector? = null
