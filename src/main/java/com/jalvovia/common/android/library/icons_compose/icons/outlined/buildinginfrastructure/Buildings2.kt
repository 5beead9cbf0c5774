/*
 * Builds an outlined three-part building icon as a 24 by 24 Compose ImageVector, exposed as an
 * extension property on the BuildingInfrastructure group and cached after the first build. One
 * filled path draws a clockwise silhouette, then three counterclockwise wall interiors that the
 * NonZero rule turns into holes. It ends with four clockwise bars that bring the fill back inside
 * the central hole.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Cached result of the Buildings2 getter. It is null until the first read, then set once and
 * returned on every later read.
 */
private var _buildings2: ImageVector? = null

val AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings2: ImageVector
    get() {
        // The Elvis operator returns the cached vector when it is present. Otherwise the builder
        // runs, also stores the result in _buildings2, and the same instance is returned. The
        // viewport and default size are both 24, so one path unit equals one dp at the default
        // size.
        return _buildings2 ?: ImageVector.Builder(
            name = "Outlined.BuildingInfrastructure.Buildings2",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Only the black fill is drawn, because with stroke null these stroke settings have no
            // effect. NonZero filling is what lets the winding direction of each later subpath
            // decide whether it is a hole or a filled shape.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero
            ) {
                // Traces the outer outline clockwise on screen, giving a winding count of plus one
                // inside. It covers the centre block's sides at x 6.2 and 17.6, steps out at y 7.3
                // to wing walls at x 2.2 and 21.6, and finishes with the ground bar spanning y
                // 21.3 to 22.9 and x 1.2 to 22.8.
                moveTo(10.9f, 1.30005f)
                horizontalLineTo(14.5f)
                curveTo(15.7f, 1.30005f, 16.4f, 1.70005f, 16.8f, 2.10005f)
                curveTo(17.3f, 2.60005f, 17.4f, 3.10005f, 17.5f, 3.80005f)
                curveTo(17.6f, 4.40005f, 17.6f, 5.10005f, 17.6f, 6.00005f)
                verticalLineTo(7.30005f)
                curveTo(18.2f, 7.30005f, 18.7f, 7.30005f, 19.1f, 7.30005f)
                curveTo(19.6f, 7.30005f, 20.0f, 7.50005f, 20.4f, 7.70005f)
                curveTo(20.7f, 7.90005f, 21.0f, 8.20005f, 21.2f, 8.50005f)
                curveTo(21.5f, 8.90005f, 21.6f, 9.30005f, 21.6f, 9.80005f)
                curveTo(21.6f, 10.3f, 21.6f, 10.8f, 21.6f, 11.5f)
                verticalLineTo(21.3f)
                horizontalLineTo(22.0f)
                curveTo(22.4f, 21.3f, 22.8f, 21.6f, 22.8f, 22.1f)
                curveTo(22.8f, 22.6f, 22.5f, 22.9f, 22.0f, 22.9f)
                horizontalLineTo(2.00001f)
                curveTo(1.60001f, 22.9f, 1.20001f, 22.6f, 1.20001f, 22.1f)
                curveTo(1.20001f, 21.6f, 1.50001f, 21.3f, 2.00001f, 21.3f)
                horizontalLineTo(2.20001f)
                verticalLineTo(11.5f)
                curveTo(2.20001f, 10.8f, 2.20001f, 10.3f, 2.20001f, 9.80005f)
                curveTo(2.20001f, 9.30005f, 2.40001f, 8.90005f, 2.60001f, 8.50005f)
                curveTo(2.80001f, 8.20005f, 3.10001f, 7.90005f, 3.40001f, 7.70005f)
                curveTo(3.80001f, 7.40005f, 4.20001f, 7.30005f, 4.70001f, 7.30005f)
                curveTo(5.10001f, 7.30005f, 5.60001f, 7.30005f, 6.20001f, 7.30005f)
                verticalLineTo(5.90005f)
                curveTo(6.20001f, 5.00005f, 6.20001f, 4.20005f, 6.20001f, 3.70005f)
                curveTo(6.30001f, 2.90005f, 6.60001f, 2.40005f, 7.00001f, 2.00005f)
                curveTo(7.80001f, 1.40005f, 8.40001f, 1.30005f, 10.9f, 1.30005f)
                close()
                // The left wing interior runs counterclockwise, so the winding count drops to
                // zero. The area from x 3.8 to 6.3 between y 8.8 and 21.3 becomes empty, leaving a
                // wall about 1.6 units thick.
                moveTo(6.20001f, 8.80005f)
                curveTo(5.60001f, 8.80005f, 5.20001f, 8.80005f, 4.90001f, 8.80005f)
                curveTo(3.90001f, 8.90005f, 3.80001f, 9.60005f, 3.80001f, 9.90005f)
                curveTo(3.80001f, 10.3f, 3.80001f, 10.7f, 3.80001f, 11.5f)
                verticalLineTo(21.3f)
                horizontalLineTo(6.30001f)
                verticalLineTo(8.80005f)
                horizontalLineTo(6.20001f)
                close()
                // The centre block interior is a counterclockwise hole from x 7.8 to 16.4. Its
                // edge climbs around a notch at x 11.3 to 12.9 up to y 18.2, and because that
                // notch stays outside the hole, it renders filled as a door joined to the ground
                // bar.
                moveTo(7.80001f, 21.3f)
                horizontalLineTo(11.3f)
                verticalLineTo(19.0f)
                curveTo(11.3f, 18.6f, 11.6f, 18.2001f, 12.1f, 18.2001f)
                curveTo(12.6f, 18.2001f, 12.9f, 18.5f, 12.9f, 19.0f)
                verticalLineTo(21.2001f)
                horizontalLineTo(16.4f)
                verticalLineTo(6.00005f)
                curveTo(16.4f, 5.00005f, 16.4f, 4.40005f, 16.4f, 3.90005f)
                curveTo(16.4f, 3.40005f, 16.1f, 2.80005f, 15.2f, 2.80005f)
                curveTo(14.6f, 2.80005f, 9.40001f, 2.80005f, 8.90001f, 2.90005f)
                curveTo(8.40001f, 2.90005f, 7.90001f, 3.40005f, 7.80001f, 3.90005f)
                curveTo(7.80001f, 4.40005f, 7.80001f, 5.00005f, 7.80001f, 6.00005f)
                verticalLineTo(21.3f)
                close()
                // The right wing interior is a counterclockwise hole from about x 17.8 to 20.3,
                // reaching down to y 21.3 and mirroring the left wing.
                moveTo(17.8f, 21.3f)
                horizontalLineTo(20.3f)
                verticalLineTo(11.5f)
                curveTo(20.3f, 10.8f, 20.3f, 10.3f, 20.3f, 9.90005f)
                curveTo(20.3f, 9.50005f, 20.0f, 8.90005f, 19.2f, 8.80005f)
                curveTo(18.9f, 8.80005f, 18.5f, 8.80005f, 17.9f, 8.80005f)
                verticalLineTo(21.3f)
                horizontalLineTo(17.8f)
                close()
                // This is the first of four clockwise rounded bars, each spanning x 9.2 to 14.8
                // and 1.6 units tall, with centres at y 5, 8, 11 and 14. They sit inside the
                // centre hole, where the winding count is zero, so each one adds plus one and is
                // drawn filled.
                moveTo(9.20001f, 5.00005f)
                curveTo(9.20001f, 4.60005f, 9.50001f, 4.20005f, 10.0f, 4.20005f)
                horizontalLineTo(14.0f)
                curveTo(14.4f, 4.20005f, 14.8f, 4.50005f, 14.8f, 5.00005f)
                curveTo(14.8f, 5.40005f, 14.5f, 5.80005f, 14.0f, 5.80005f)
                horizontalLineTo(10.0f)
                curveTo(9.60001f, 5.80005f, 9.20001f, 5.40005f, 9.20001f, 5.00005f)
                close()
                moveTo(9.20001f, 8.00005f)
                curveTo(9.20001f, 7.60005f, 9.50001f, 7.20005f, 10.0f, 7.20005f)
                horizontalLineTo(14.0f)
                curveTo(14.4f, 7.20005f, 14.8f, 7.50005f, 14.8f, 8.00005f)
                curveTo(14.8f, 8.40005f, 14.5f, 8.80005f, 14.0f, 8.80005f)
                horizontalLineTo(10.0f)
                curveTo(9.60001f, 8.80005f, 9.20001f, 8.40005f, 9.20001f, 8.00005f)
                close()
                moveTo(9.20001f, 11.0f)
                curveTo(9.20001f, 10.6f, 9.50001f, 10.2f, 10.0f, 10.2f)
                horizontalLineTo(14.0f)
                curveTo(14.4f, 10.2f, 14.8f, 10.5f, 14.8f, 11.0f)
                curveTo(14.8f, 11.5f, 14.5f, 11.8f, 14.0f, 11.8f)
                horizontalLineTo(10.0f)
                curveTo(9.60001f, 11.8f, 9.20001f, 11.4f, 9.20001f, 11.0f)
                close()
                moveTo(9.20001f, 14.0f)
                curveTo(9.20001f, 13.6f, 9.50001f, 13.2f, 10.0f, 13.2f)
                horizontalLineTo(14.0f)
                curveTo(14.4f, 13.2f, 14.8f, 13.5f, 14.8f, 14.0f)
                curveTo(14.8f, 14.5f, 14.5f, 14.8f, 14.0f, 14.8f)
                horizontalLineTo(10.0f)
                curveTo(9.60001f, 14.8f, 9.20001f, 14.4f, 9.20001f, 14.0f)
                close()
            }
        }.build().also { _buildings2 = it }
    }
