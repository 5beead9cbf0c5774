/*
 * Defines the outlined hashtag icon as a lazily built Compose ImageVector on a 24 by 24 viewport
 * shown at 24 dp. The getter returns the private cached vector when it is set, and otherwise
 * builds, stores and returns it, so later reads reuse one object. The drawing is a single
 * black-filled path made of two subpaths: the hashtag's outer contour and a central parallelogram
 * that is left empty.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.networkitprogramming

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

@Suppress("unused")
public val AriIcons.Icons.Outlined.NetworkITProgramming.Hashtag: ImageVector
    get() {
        // A non-null cache means an earlier read already built the vector, so the path data is not
        // rebuilt.
        if (_hashtag != null) {
            return _hashtag!!
        }
        // The built vector is stored before the final return, so the !! there reads a value set
        // during this same call.
        _hashtag = Builder(
            name = "Outlined.NetworkITProgramming.Hashtag", defaultWidth =
            24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight =
            24.0f
        ).apply {
            // Stroke is null, so only the black fill draws and the stroke width, cap, join and
            // miter settings have no visible effect.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Outer contour: each bar is 1.5 units thick, for example the upper bar spans y
                // 8.24745 to 9.74745. Each bar end is rounded by a pair of cubics that meet at the
                // bar's middle, here y 8.99745.
                moveTo(21.85f, 8.24745f)
                horizontalLineTo(18.17f)
                lineTo(19.5699f, 3.19746f)
                curveTo(19.68f, 2.79744f, 19.4499f, 2.38746f, 19.05f, 2.27748f)
                curveTo(18.65f, 2.16743f, 18.24f, 2.39748f, 18.13f, 2.79744f)
                lineTo(16.61f, 8.24745f)
                horizontalLineTo(9.16999f)
                lineTo(10.5699f, 3.19746f)
                curveTo(10.68f, 2.79744f, 10.4499f, 2.38746f, 10.05f, 2.27748f)
                curveTo(9.64997f, 2.16743f, 9.23999f, 2.39748f, 9.13001f, 2.79744f)
                lineTo(7.60999f, 8.24745f)
                horizontalLineTo(3.84998f)
                curveTo(3.44001f, 8.24745f, 3.09998f, 8.58748f, 3.09998f, 8.99745f)
                curveTo(3.09998f, 9.40742f, 3.44001f, 9.74745f, 3.84998f, 9.74745f)
                horizontalLineTo(7.19996f)
                lineTo(5.66999f, 15.2474f)
                horizontalLineTo(1.84998f)
                curveTo(1.44001f, 15.2474f, 1.09998f, 15.5875f, 1.09998f, 15.9974f)
                curveTo(1.09998f, 16.4074f, 1.44001f, 16.7474f, 1.84998f, 16.7474f)
                horizontalLineTo(5.25f)
                lineTo(4.13f, 20.7974f)
                curveTo(4.01995f, 21.1975f, 4.25f, 21.6074f, 4.64996f, 21.7174f)
                curveTo(4.71997f, 21.7374f, 4.77996f, 21.7474f, 4.84997f, 21.7474f)
                curveTo(5.17999f, 21.7474f, 5.47997f, 21.5275f, 5.56994f, 21.1975f)
                lineTo(6.80999f, 16.7474f)
                horizontalLineTo(14.25f)
                lineTo(13.13f, 20.7974f)
                curveTo(13.0199f, 21.1975f, 13.25f, 21.6074f, 13.6499f, 21.7174f)
                curveTo(13.72f, 21.7374f, 13.7799f, 21.7474f, 13.85f, 21.7474f)
                curveTo(14.18f, 21.7474f, 14.48f, 21.5275f, 14.5699f, 21.1975f)
                lineTo(15.81f, 16.7474f)
                horizontalLineTo(19.85f)
                curveTo(20.2599f, 16.7474f, 20.6f, 16.4074f, 20.6f, 15.9974f)
                curveTo(20.6f, 15.5875f, 20.2599f, 15.2474f, 19.85f, 15.2474f)
                horizontalLineTo(16.23f)
                lineTo(17.75f, 9.74745f)
                horizontalLineTo(21.85f)
                curveTo(22.2599f, 9.74745f, 22.6f, 9.40742f, 22.6f, 8.99745f)
                curveTo(22.6f, 8.58748f, 22.2599f, 8.24745f, 21.85f, 8.24745f)
                close()
                // Central gap: this subpath runs leftward along its bottom edge and rightward
                // along its top edge, opposite to the outer contour, so under NonZero the windings
                // cancel and the parallelogram stays unfilled.
                moveTo(14.67f, 15.2474f)
                horizontalLineTo(7.22999f)
                lineTo(8.75001f, 9.74745f)
                horizontalLineTo(16.2f)
                lineTo(14.67f, 15.2474f)
                close()
            }
        }.build()
        return _hashtag!!
    }

/**
 * Cache shared by every read of the getter; it is null until the first read sets it.
 */
private var _hashtag: ImageVector? = null
