/*
 * Builds and caches a 24 by 24 outlined ImageVector with a ring and handle and two figures drawn
 * inside the ring. The getter returns the stored vector when present; otherwise it builds one
 * black-filled path of five closed subpaths, stores it and returns it. All subpaths belong to one
 * path under the non-zero rule, so their order does not change the result; only their directions
 * matter.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.search

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Search.MagniferMoney: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level property after
        // the null check.
        if (_magniferMoney != null) {
            return _magniferMoney!!
        }
        _magniferMoney = ImageVector.Builder(
            name = "Outlined.Search.MagniferMoney",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // A slanted bar with rounded ends runs from about (15.47, 7.17) down to (13.91,
                // 15.66). It lies in the ring's hollow, where the winding count is otherwise zero,
                // so it is filled.
                moveTo(15.4717f, 7.17139f)
                curveTo(15.0703f, 7.08936f, 14.6699f, 7.35108f, 14.5879f, 7.75733f)
                lineTo(13.1699f, 14.7578f)
                curveTo(13.0879f, 15.1631f, 13.3506f, 15.5586f, 13.7568f, 15.6416f)
                curveTo(13.8066f, 15.6514f, 13.8564f, 15.6563f, 13.9062f, 15.6563f)
                curveTo(14.2559f, 15.6563f, 14.5683f, 15.4111f, 14.6406f, 15.0547f)
                lineTo(16.0586f, 8.05519f)
                curveTo(16.1406f, 7.64943f, 15.8779f, 7.25342f, 15.4717f, 7.17139f)
                close()
                // This is an S-like figure made of two stacked arcs centred near x 9.9 and
                // spanning y 6.86 to 15.36. Its ends are half circles of radius 0.75 around (12.0,
                // 9.36) and (7.8, 12.86).
                moveTo(9.89844f, 8.36279f)
                curveTo(10.6304f, 8.36279f, 11.2485f, 8.8208f, 11.2485f, 9.36279f)
                curveTo(11.2485f, 9.77685f, 11.5845f, 10.1128f, 11.9985f, 10.1128f)
                curveTo(12.4126f, 10.1128f, 12.7485f, 9.77685f, 12.7485f, 9.36279f)
                curveTo(12.7485f, 7.98437f, 11.4702f, 6.86279f, 9.89844f, 6.86279f)
                curveTo(8.32666f, 6.86279f, 7.04834f, 7.98437f, 7.04834f, 9.36279f)
                curveTo(7.04834f, 10.7412f, 8.32666f, 11.8628f, 9.89844f, 11.8628f)
                curveTo(10.6304f, 11.8628f, 11.2485f, 12.3208f, 11.2485f, 12.8628f)
                curveTo(11.2485f, 13.4053f, 10.6304f, 13.8633f, 9.89844f, 13.8633f)
                curveTo(9.1665f, 13.8633f, 8.54834f, 13.4053f, 8.54834f, 12.8628f)
                curveTo(8.54834f, 12.4487f, 8.2124f, 12.1128f, 7.79834f, 12.1128f)
                curveTo(7.38428f, 12.1128f, 7.04834f, 12.4487f, 7.04834f, 12.8628f)
                curveTo(7.04834f, 14.2412f, 8.32666f, 15.3633f, 9.89844f, 15.3633f)
                curveTo(11.4702f, 15.3633f, 12.7485f, 14.2412f, 12.7485f, 12.8628f)
                curveTo(12.7485f, 11.4844f, 11.4702f, 10.3628f, 9.89844f, 10.3628f)
                curveTo(9.16651f, 10.3628f, 8.54834f, 9.90478f, 8.54834f, 9.36279f)
                curveTo(8.54834f, 8.8208f, 9.1665f, 8.36279f, 9.89844f, 8.36279f)
                close()
                // This subpath is the outer edge of the ring and handle, with radius 10.25 around
                // (11.5, 11.5). It runs counterclockwise on screen, and the handle ends in a round
                // cap around (22, 22).
                moveTo(22.5303f, 21.4697f)
                lineTo(19.2496f, 18.1891f)
                curveTo(20.8031f, 16.3919f, 21.75f, 14.0566f, 21.75f, 11.5f)
                curveTo(21.75f, 5.84814f, 17.1523f, 1.25f, 11.5f, 1.25f)
                curveTo(5.84814f, 1.25f, 1.25f, 5.84814f, 1.25f, 11.5f)
                curveTo(1.25f, 17.1523f, 5.84814f, 21.75f, 11.5f, 21.75f)
                curveTo(14.0566f, 21.75f, 16.3919f, 20.8031f, 18.1891f, 19.2496f)
                lineTo(21.4697f, 22.5303f)
                curveTo(21.6162f, 22.6768f, 21.8076f, 22.75f, 22.0f, 22.75f)
                curveTo(22.1924f, 22.75f, 22.3838f, 22.6768f, 22.5303f, 22.5303f)
                curveTo(22.8232f, 22.2373f, 22.8232f, 21.7627f, 22.5303f, 21.4697f)
                close()
                // The inner circle of radius 8.75 winds the other way, so it cuts the hollow out
                // of the disc and leaves a ring 1.5 units thick.
                moveTo(11.5f, 20.25f)
                curveTo(6.67529f, 20.25f, 2.75f, 16.3252f, 2.75f, 11.5f)
                curveTo(2.75f, 6.67529f, 6.67529f, 2.75f, 11.5f, 2.75f)
                curveTo(16.3252f, 2.75f, 20.25f, 6.67529f, 20.25f, 11.5f)
                curveTo(20.25f, 16.3252f, 16.3252f, 20.25f, 11.5f, 20.25f)
                close()
            }
        }.build()

        return _magniferMoney!!
    }

/**
 * File-private cache that stays null until the first read builds the vector.
 */
private var _magniferMoney: ImageVector? = null
