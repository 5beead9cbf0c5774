/*
 * Builds and caches a 24 by 24 outlined ImageVector of a ring with a diagonal handle. The first
 * read of the property assembles one black-filled path and stores it, and later reads return the
 * stored vector.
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

public val AriIcons.Icons.Outlined.Search.Magnifer: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level property after
        // the null check.
        if (_magnifer != null) {
            return _magnifer!!
        }
        _magnifer = ImageVector.Builder(
            name = "Outlined.Search.Magnifer",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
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
                // This is a circle of radius 8.75 around (11.5, 11.5), traced in the opposite
                // direction to the next subpath. Under the default non-zero fill rule that makes
                // it a hole, leaving a ring 10.25 minus 8.75 = 1.5 units thick.
                moveTo(11.5f, 2.75f)
                curveTo(6.66751f, 2.75f, 2.75f, 6.66751f, 2.75f, 11.5f)
                curveTo(2.75f, 16.3325f, 6.66751f, 20.25f, 11.5f, 20.25f)
                curveTo(16.3325f, 20.25f, 20.25f, 16.3325f, 20.25f, 11.5f)
                curveTo(20.25f, 6.66751f, 16.3325f, 2.75f, 11.5f, 2.75f)
                close()
                moveTo(1.25f, 11.5f)
                curveTo(1.25f, 5.83908f, 5.83908f, 1.25f, 11.5f, 1.25f)
                curveTo(17.1609f, 1.25f, 21.75f, 5.83908f, 21.75f, 11.5f)
                // The handle leaves the ring at (19.26, 18.20) and returns at (18.20, 19.26), 1.5
                // units apart, which matches the ring's thickness. Between those points it runs
                // diagonally to a round end of radius 0.75 around (22, 22).
                curveTo(21.75f, 14.0605f, 20.8111f, 16.4017f, 19.2589f, 18.1982f)
                lineTo(22.5303f, 21.4697f)
                curveTo(22.8232f, 21.7626f, 22.8232f, 22.2374f, 22.5303f, 22.5303f)
                curveTo(22.2374f, 22.8232f, 21.7626f, 22.8232f, 21.4697f, 22.5303f)
                lineTo(18.1982f, 19.2589f)
                curveTo(16.4017f, 20.8111f, 14.0605f, 21.75f, 11.5f, 21.75f)
                curveTo(5.83908f, 21.75f, 1.25f, 17.1609f, 1.25f, 11.5f)
                close()
            }
        }.build()

        return _magnifer!!
    }

private var _magnifer: ImageVector? = null
