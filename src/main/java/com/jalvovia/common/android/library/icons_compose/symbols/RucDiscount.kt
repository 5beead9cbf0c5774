/*
 * Builds a 48 by 48 dp vector icon once and hands back the same ImageVector on every later read of
 * the AriIcons.Symbols.RucDiscount extension property. On the first read, the getter fills the
 * private file-level _rucDiscount with the result of the Builder, and later reads return that
 * cached value. The whole drawing is a single black-filled path made of many closed subpaths. Some
 * shapes are solid and others show as holes, depending on which way each contour winds under the
 * non-zero fill rule.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * The getter checks the cache, builds on a miss, then returns the cache, so the build block runs
 * only while _rucDiscount is still null.
 */
val AriIcons.Symbols.RucDiscount: ImageVector
    get() {
        // Kotlin does not smart-cast a mutable top-level property after a null check, so the
        // non-null assertion is still needed on the next line even though the value was just
        // tested.
        if (_rucDiscount != null) {
            return _rucDiscount!!
        }
        // The viewport matches the default size, so one path unit is one dp at 48 dp, and at 24 dp
        // each unit draws as 0.5 dp.
        _rucDiscount = Builder(
            name = "Symbol.RucDiscount",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // Only the fill is drawn because stroke is null, so the stroke width, cap, join and
            // miter values have no visible effect. DefaultFillType is the non-zero rule, which
            // makes a contour a hole only when it winds opposite to the contour around it.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Four rounded horizontal bars span x 15.7 to 29.7, each 1.6 units tall, with tops
                // at y 20.1, 23.4, 26.6 and 29.8, so they sit about 3.2 apart. They do not
                // overlap, so their differing winding directions do not change how they fill.
                moveTo(29.7f, 20.9f)
                curveTo(29.7f, 21.4f, 29.3f, 21.7f, 28.9f, 21.7f)
                horizontalLineTo(16.5f)
                curveTo(16.0f, 21.7f, 15.7f, 21.4f, 15.7f, 20.9f)
                curveTo(15.7f, 20.4f, 16.1f, 20.1f, 16.5f, 20.1f)
                horizontalLineTo(28.9f)
                curveTo(29.3f, 20.1f, 29.7f, 20.4f, 29.7f, 20.9f)
                close()
                moveTo(28.9f, 23.4f)
                horizontalLineTo(16.5f)
                curveTo(16.1f, 23.4f, 15.7f, 23.7f, 15.7f, 24.2f)
                curveTo(15.7f, 24.7f, 16.0f, 25.0f, 16.5f, 25.0f)
                horizontalLineTo(28.9f)
                curveTo(29.3f, 25.0f, 29.7f, 24.7f, 29.7f, 24.2f)
                curveTo(29.7f, 23.7f, 29.3f, 23.4f, 28.9f, 23.4f)
                close()
                moveTo(28.9f, 26.6f)
                horizontalLineTo(16.5f)
                curveTo(16.1f, 26.6f, 15.7f, 26.9f, 15.7f, 27.4f)
                curveTo(15.7f, 27.9f, 16.0f, 28.2f, 16.5f, 28.2f)
                horizontalLineTo(28.9f)
                curveTo(29.3f, 28.2f, 29.7f, 27.9f, 29.7f, 27.4f)
                curveTo(29.7f, 26.9f, 29.3f, 26.6f, 28.9f, 26.6f)
                close()
                moveTo(28.9f, 29.8f)
                horizontalLineTo(16.5f)
                curveTo(16.1f, 29.8f, 15.7f, 30.1f, 15.7f, 30.6f)
                curveTo(15.7f, 31.1f, 16.0f, 31.4f, 16.5f, 31.4f)
                horizontalLineTo(28.9f)
                curveTo(29.3f, 31.4f, 29.7f, 31.1f, 29.7f, 30.6f)
                curveTo(29.7f, 30.2f, 29.4f, 29.8f, 28.9f, 29.8f)
                close()
                // A C-shaped stroke outline spanning x 25.4 to 30.2 and y 11.3 to 16.7, drawn as
                // one closed contour.
                moveTo(28.1f, 16.7f)
                curveTo(28.9f, 16.7f, 29.6f, 16.4f, 30.0f, 15.9f)
                curveTo(30.1f, 15.7f, 30.2f, 15.6f, 30.2f, 15.4f)
                curveTo(30.2f, 15.1f, 29.9f, 14.8f, 29.6f, 14.8f)
                curveTo(29.4f, 14.8f, 29.3f, 14.9f, 29.1f, 15.0f)
                curveTo(28.8f, 15.3f, 28.5f, 15.4f, 28.1f, 15.4f)
                curveTo(27.3f, 15.4f, 26.8f, 14.8f, 26.8f, 14.0f)
                curveTo(26.8f, 13.2f, 27.4f, 12.6f, 28.1f, 12.6f)
                curveTo(28.5f, 12.6f, 28.8f, 12.7f, 29.1f, 13.0f)
                curveTo(29.2f, 13.2f, 29.4f, 13.2f, 29.6f, 13.2f)
                curveTo(29.9f, 13.2f, 30.2f, 12.9f, 30.2f, 12.6f)
                curveTo(30.2f, 12.4f, 30.1f, 12.3f, 30.0f, 12.1f)
                curveTo(29.6f, 11.6f, 28.9f, 11.3f, 28.1f, 11.3f)
                curveTo(26.6f, 11.3f, 25.4f, 12.4f, 25.4f, 13.9f)
                curveTo(25.4f, 15.6f, 26.6f, 16.7f, 28.1f, 16.7f)
                close()
                // A U-shaped outline, open at the top, spanning x 20.4 to 24.7. Its inner edge
                // comes back up at x 21.7 and 23.5, so the band is about 1.2 units wide.
                moveTo(22.5f, 16.7f)
                curveTo(23.8f, 16.7f, 24.7f, 15.8f, 24.7f, 14.5f)
                verticalLineTo(12.2f)
                curveTo(24.7f, 11.8f, 24.4f, 11.5f, 24.1f, 11.5f)
                curveTo(23.7f, 11.5f, 23.5f, 11.8f, 23.5f, 12.2f)
                verticalLineTo(14.6f)
                curveTo(23.5f, 15.1f, 23.1f, 15.5f, 22.6f, 15.5f)
                curveTo(22.1f, 15.5f, 21.7f, 15.1f, 21.7f, 14.6f)
                verticalLineTo(12.2f)
                curveTo(21.7f, 11.8f, 21.4f, 11.5f, 21.1f, 11.5f)
                curveTo(20.7f, 11.5f, 20.5f, 11.8f, 20.5f, 12.2f)
                verticalLineTo(14.5f)
                curveTo(20.4f, 15.8f, 21.2f, 16.7f, 22.5f, 16.7f)
                close()
                // An outline with a stem from x 15.6 to 16.9 and a diagonal foot ending near
                // (19.7, 16.0). This contour runs clockwise on screen.
                moveTo(15.6f, 16.0f)
                verticalLineTo(12.3f)
                curveTo(15.6f, 11.9f, 15.9f, 11.6f, 16.3f, 11.6f)
                horizontalLineTo(17.6f)
                curveTo(18.7f, 11.6f, 19.5f, 12.3f, 19.5f, 13.3f)
                curveTo(19.5f, 13.8f, 19.2f, 14.3f, 18.8f, 14.6f)
                lineTo(19.5f, 15.5f)
                curveTo(19.6f, 15.7f, 19.7f, 15.8f, 19.7f, 16.0f)
                curveTo(19.7f, 16.3f, 19.4f, 16.6f, 19.1f, 16.6f)
                curveTo(18.8f, 16.6f, 18.6f, 16.5f, 18.5f, 16.3f)
                lineTo(17.6f, 15.0f)
                horizontalLineTo(16.9f)
                verticalLineTo(16.0f)
                curveTo(16.9f, 16.4f, 16.7f, 16.7f, 16.3f, 16.7f)
                curveTo(15.9f, 16.7f, 15.6f, 16.4f, 15.6f, 16.0f)
                close()
                // This counter-clockwise rectangle, from x 16.9 to 18.2 and y 12.8 to 14.0, winds
                // against the contour before it, so it is cut out as a hole.
                moveTo(16.9f, 14.0f)
                horizontalLineTo(17.6f)
                curveTo(18.0f, 14.0f, 18.2f, 13.8f, 18.2f, 13.4f)
                curveTo(18.2f, 13.0f, 18.0f, 12.8f, 17.6f, 12.8f)
                horizontalLineTo(16.9f)
                verticalLineTo(14.0f)
                close()
                // The outer frame runs clockwise from (43, 37.3) and includes a rounded bulge on
                // the lower right that reaches x 43.
                moveTo(43.0f, 37.3f)
                curveTo(43.0f, 40.6f, 40.6f, 43.4f, 37.5f, 44.0f)
                horizontalLineTo(34.9f)
                curveTo(34.2f, 43.9f, 33.6f, 43.6f, 33.0f, 43.3f)
                horizontalLineTo(10.9f)
                curveTo(9.8f, 43.3f, 8.9f, 42.4f, 8.9f, 41.3f)
                verticalLineTo(6.9f)
                curveTo(8.9f, 5.8f, 9.8f, 4.9f, 10.9f, 4.9f)
                horizontalLineTo(34.6f)
                curveTo(35.7f, 4.9f, 36.6f, 5.8f, 36.6f, 6.9f)
                verticalLineTo(30.7f)
                curveTo(40.1f, 30.9f, 42.9f, 33.8f, 43.0f, 37.3f)
                close()
                // The inner frame outline runs the other way and is inset 1.5 units from the outer
                // one (8.9 against 10.4). Non-zero fill therefore leaves only the border filled,
                // and the curve from (31.2, 41.9) up to (35.1, 30.8) gives the bulge its own edge.
                moveTo(31.2f, 41.9f)
                curveTo(30.1f, 40.7f, 29.5f, 39.1f, 29.5f, 37.4f)
                curveTo(29.5f, 34.7f, 31.1f, 32.3f, 33.6f, 31.2f)
                curveTo(34.1f, 31.0f, 34.6f, 30.9f, 35.1f, 30.8f)
                verticalLineTo(6.9f)
                curveTo(35.1f, 6.6f, 34.9f, 6.4f, 34.6f, 6.4f)
                horizontalLineTo(10.9f)
                curveTo(10.6f, 6.4f, 10.4f, 6.6f, 10.4f, 6.9f)
                verticalLineTo(41.3f)
                curveTo(10.4f, 41.6f, 10.6f, 41.9f, 10.9f, 41.9f)
                horizontalLineTo(31.2f)
                close()
                // This circle, centred near (36.25, 37.5) with a radius of about 5.2, winds
                // opposite to the bulge. Its inside is left empty, which leaves a ring roughly 1.5
                // units thick.
                moveTo(41.5f, 37.5f)
                curveTo(41.5f, 34.7f, 39.2f, 32.3f, 36.3f, 32.3f)
                curveTo(35.6f, 32.3f, 34.9f, 32.4f, 34.2f, 32.7f)
                curveTo(32.2f, 33.5f, 31.0f, 35.4f, 31.0f, 37.5f)
                curveTo(31.0f, 40.3f, 33.3f, 42.7f, 36.2f, 42.7f)
                curveTo(39.1f, 42.7f, 41.5f, 40.3f, 41.5f, 37.5f)
                close()
                // A slanted bar from about (37.9, 34.7) to (34.2, 40.2) lies inside the empty
                // circle, so it fills whatever its direction.
                moveTo(37.9f, 34.7f)
                curveTo(37.6f, 34.5f, 37.1f, 34.6f, 36.9f, 34.9f)
                lineTo(34.0f, 39.2f)
                curveTo(33.8f, 39.5f, 33.8f, 39.9f, 34.2f, 40.2f)
                curveTo(34.6f, 40.5f, 35.1f, 40.2f, 35.2f, 40.0f)
                lineTo(38.1f, 35.7f)
                curveTo(38.4f, 35.3f, 38.3f, 34.9f, 37.9f, 34.7f)
                close()
                // A clockwise circle of radius 1.2 centred at (34.1, 35.9); the counter-clockwise
                // circle of radius 0.2 that follows cuts its centre out.
                moveTo(34.1f, 37.1f)
                curveTo(33.5f, 37.1f, 32.9f, 36.5f, 32.9f, 35.9f)
                curveTo(32.9f, 35.3f, 33.4f, 34.7f, 34.1f, 34.7f)
                curveTo(34.8f, 34.7f, 35.3f, 35.3f, 35.3f, 35.9f)
                curveTo(35.3f, 36.5f, 34.7f, 37.1f, 34.1f, 37.1f)
                close()
                moveTo(34.1f, 36.1f)
                curveTo(34.2f, 36.1f, 34.3f, 36.0f, 34.3f, 35.9f)
                curveTo(34.3f, 35.8f, 34.2f, 35.7f, 34.1f, 35.7f)
                curveTo(34.0f, 35.7f, 33.9f, 35.8f, 33.9f, 35.9f)
                curveTo(33.9f, 36.0f, 34.0f, 36.1f, 34.1f, 36.1f)
                close()
                moveTo(39.6f, 38.8f)
                curveTo(39.6f, 39.4f, 39.0f, 40.0f, 38.4f, 40.0f)
                curveTo(37.8f, 40.0f, 37.2f, 39.4f, 37.2f, 38.8f)
                curveTo(37.2f, 38.2f, 37.7f, 37.6f, 38.4f, 37.6f)
                curveTo(39.1f, 37.6f, 39.6f, 38.2f, 39.6f, 38.8f)
                close()
                moveTo(38.6f, 38.8f)
                curveTo(38.6f, 38.7f, 38.5f, 38.6f, 38.4f, 38.6f)
                curveTo(38.3f, 38.6f, 38.2f, 38.7f, 38.2f, 38.8f)
                curveTo(38.2f, 38.9f, 38.3f, 39.0f, 38.4f, 39.0f)
                curveTo(38.6f, 39.0f, 38.6f, 38.9f, 38.6f, 38.8f)
                close()
            }
        }.build()
        // The assignment above has just made _rucDiscount non-null, and the assertion is needed
        // only because the property is a var.
        return _rucDiscount!!
    }

/**
 * This stays null until the first read of RucDiscount. After that it holds the built icon, and
 * nothing in this file resets it.
 */
private var _rucDiscount: ImageVector? = null
