/*
 * Lazily builds a 24 by 24 dp vector icon and exposes it as an ImageVector extension property on
 * AriIcons.Icons.Outlined.BuildingInfrastructure. The first read assembles one filled path out of
 * closed subpaths and stores the result in a private file-level field. Later reads return that
 * stored instance. The first subpath draws the overall silhouette. The following four are traced
 * in the opposite direction, so the nonzero fill rule hollows them out. The last two are traced in
 * the silhouette's direction, which makes them solid again inside one of those hollows.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure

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
 * The Builder work below runs only while _City is still null. After that, the getter is a single
 * field read that returns the same instance.
 */
public val AriIcons.Icons.Outlined.BuildingInfrastructure.City: ImageVector
    get() {
        // This early return skips rebuilding the paths on every access after the first.
        if (_City != null) {
            return _City!!
        }
        // With a 24-unit viewport at a 24 dp default size, path coordinates are effectively dp at
        // default size. For example, the base line at y 22.8 ends 1.2 dp above the bottom edge.
        _City = Builder(name = "Outlined.BuildingInfrastructure.City", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // One path holds every subpath and is filled opaque black with no stroke. Under
            // DefaultFillType's nonzero rule, each enclosed point's winding count decides whether
            // it is painted: 0 leaves it empty, anything else fills it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // This is the outer silhouette. It starts at the top of the narrow spike at x 6.1
                // to 7.8 and runs clockwise on screen. It goes down the right side at x 21.7, back
                // along the base strip at y 21.2 to 22.8, and up the left side at x 2.2. Every
                // later subpath lies within it.
                moveTo(7.00001f, 1.2998f)
                curveTo(7.40001f, 1.2998f, 7.80001f, 1.5998f, 7.80001f, 2.0998f)
                verticalLineTo(3.8998f)
                horizontalLineTo(8.00001f)
                curveTo(8.40001f, 3.8998f, 8.80001f, 3.8998f, 9.20001f, 3.8998f)
                curveTo(9.90001f, 3.8998f, 10.7f, 4.69981f, 10.7f, 5.39981f)
                curveTo(10.7f, 5.69981f, 10.7f, 6.0998f, 10.7f, 6.5998f)
                verticalLineTo(7.9998f)
                curveTo(11.6f, 8.8998f, 11.7f, 10.1998f, 11.7f, 11.3998f)
                horizontalLineTo(12.2f)
                verticalLineTo(7.6998f)
                curveTo(12.2f, 6.3998f, 12.2f, 5.3998f, 12.3f, 4.5998f)
                curveTo(12.4f, 3.7998f, 12.7f, 3.0998f, 13.4f, 2.5998f)
                curveTo(14.1f, 2.0998f, 14.9f, 2.0998f, 15.7f, 2.2998f)
                curveTo(16.6f, 2.4998f, 17.3f, 2.7998f, 18.7f, 3.2998f)
                curveTo(19.3f, 3.4998f, 19.8f, 3.6998f, 20.2f, 3.8998f)
                curveTo(20.6f, 4.0998f, 21.0f, 4.3998f, 21.3f, 4.7998f)
                curveTo(21.6f, 5.19981f, 21.7f, 5.5998f, 21.7f, 6.0998f)
                curveTo(21.7f, 6.4998f, 21.7f, 7.0998f, 21.7f, 7.6998f)
                verticalLineTo(21.1998f)
                horizontalLineTo(22.0f)
                curveTo(22.4f, 21.1998f, 22.8f, 21.4998f, 22.8f, 21.9998f)
                curveTo(22.8f, 22.4998f, 22.5f, 22.7998f, 22.0f, 22.7998f)
                horizontalLineTo(2.00001f)
                curveTo(1.60001f, 22.7998f, 1.20001f, 22.4998f, 1.20001f, 21.9998f)
                curveTo(1.20001f, 21.4998f, 1.50001f, 21.1998f, 2.00001f, 21.1998f)
                horizontalLineTo(2.20001f)
                verticalLineTo(11.8998f)
                curveTo(2.20001f, 10.9998f, 2.20001f, 10.2998f, 2.30001f, 9.6998f)
                curveTo(2.40001f, 8.8998f, 2.70001f, 8.39981f, 3.20001f, 7.89981f)
                verticalLineTo(6.4998f)
                curveTo(3.20001f, 6.0998f, 3.20001f, 5.6998f, 3.20001f, 5.2998f)
                curveTo(3.20001f, 4.4998f, 3.60001f, 3.9998f, 4.30001f, 3.8998f)
                curveTo(4.60001f, 3.8998f, 5.40001f, 3.8998f, 5.90001f, 3.8998f)
                horizontalLineTo(6.10001f)
                verticalLineTo(1.9998f)
                curveTo(6.20001f, 1.5998f, 6.60001f, 1.2998f, 7.00001f, 1.2998f)
                close()
                // This small rectangle spans x 4.8 to 9.3 and y 5.3 to 7.3. It is traced
                // counterclockwise on screen: right along the bottom, up, left across the top, and
                // down. It cancels the silhouette's winding and becomes a hole.
                moveTo(4.80001f, 7.2998f)
                curveTo(5.40001f, 7.1998f, 6.10001f, 7.1998f, 7.00001f, 7.1998f)
                horizontalLineTo(7.10001f)
                curveTo(8.00001f, 7.1998f, 8.70001f, 7.1998f, 9.30001f, 7.2998f)
                verticalLineTo(6.4998f)
                curveTo(9.30001f, 5.9998f, 9.30001f, 5.6998f, 9.30001f, 5.4998f)
                curveTo(9.30001f, 5.3998f, 9.30001f, 5.3998f, 9.30001f, 5.2998f)
                curveTo(9.30001f, 5.2998f, 9.20001f, 5.2998f, 9.10001f, 5.2998f)
                curveTo(8.90001f, 5.2998f, 8.60001f, 5.2998f, 8.10001f, 5.2998f)
                horizontalLineTo(6.00001f)
                curveTo(5.50001f, 5.2998f, 5.20001f, 5.2998f, 5.00001f, 5.2998f)
                curveTo(4.90001f, 5.2998f, 4.90001f, 5.2998f, 4.80001f, 5.2998f)
                curveTo(4.80001f, 5.2998f, 4.80001f, 5.3998f, 4.80001f, 5.4998f)
                curveTo(4.80001f, 5.6998f, 4.80001f, 5.9998f, 4.80001f, 6.4998f)
                verticalLineTo(7.2998f)
                close()
                moveTo(3.80001f, 21.1998f)
                horizontalLineTo(6.30001f)
                verticalLineTo(15.9998f)
                curveTo(6.30001f, 15.0998f, 6.30001f, 14.3998f, 6.40001f, 13.7998f)
                curveTo(6.50001f, 13.1998f, 6.70001f, 12.5998f, 7.10001f, 12.1998f)
                curveTo(7.60001f, 11.6998f, 8.10001f, 11.5998f, 8.80001f, 11.4998f)
                curveTo(9.20001f, 11.3998f, 9.70001f, 11.3998f, 10.3f, 11.3998f)
                curveTo(10.3f, 10.3998f, 10.3f, 8.8998f, 9.10001f, 8.7998f)
                curveTo(8.60001f, 8.7998f, 8.10001f, 8.7998f, 7.00001f, 8.7998f)
                curveTo(6.00001f, 8.7998f, 5.50001f, 8.7998f, 4.90001f, 8.7998f)
                curveTo(4.10001f, 8.7998f, 3.80001f, 9.3998f, 3.80001f, 9.8998f)
                curveTo(3.80001f, 10.3998f, 3.80001f, 10.9998f, 3.80001f, 11.9998f)
                verticalLineTo(21.1998f)
                close()
                // This region spans x 7.8 to 16.3 from y 12.7 down to the base. It is also
                // counterclockwise, which makes it a hollow area. The two bars that follow sit
                // inside it.
                moveTo(7.80001f, 21.1998f)
                horizontalLineTo(16.3f)
                verticalLineTo(15.9998f)
                curveTo(16.3f, 14.9998f, 16.3f, 14.3998f, 16.2f, 13.8998f)
                curveTo(16.1f, 13.1998f, 15.8f, 12.8998f, 15.1f, 12.7998f)
                curveTo(14.6f, 12.6998f, 14.0f, 12.6998f, 13.0f, 12.6998f)
                horizontalLineTo(11.0f)
                curveTo(10.0f, 12.6998f, 9.40001f, 12.6998f, 8.90001f, 12.7998f)
                curveTo(8.20001f, 12.8998f, 7.90001f, 13.1998f, 7.80001f, 13.8998f)
                curveTo(7.80001f, 14.3998f, 7.80001f, 14.9998f, 7.80001f, 15.9998f)
                verticalLineTo(21.1998f)
                close()
                // This region covers x 13.8 to 20.3 and is counterclockwise. Its left edge steps
                // out at y 11.3 to meet x 17.7 before running down to the base, and the whole
                // region is left hollow.
                moveTo(17.8f, 21.1998f)
                horizontalLineTo(20.3f)
                verticalLineTo(7.7998f)
                curveTo(20.3f, 7.0998f, 20.3f, 6.6998f, 20.3f, 6.2998f)
                curveTo(20.3f, 5.7998f, 20.0f, 5.5998f, 19.6f, 5.2998f)
                curveTo(19.3f, 5.0998f, 18.9f, 4.9998f, 18.2f, 4.6998f)
                curveTo(16.9f, 4.1998f, 16.1f, 3.8998f, 15.4f, 3.7998f)
                curveTo(14.8f, 3.6998f, 14.5f, 3.6998f, 14.3f, 3.8998f)
                curveTo(14.1f, 3.9998f, 14.0f, 4.2998f, 13.9f, 4.8998f)
                curveTo(13.8f, 5.5998f, 13.8f, 6.4998f, 13.8f, 7.7998f)
                verticalLineTo(11.2998f)
                curveTo(14.4f, 11.2998f, 14.9f, 11.2998f, 15.3f, 11.3998f)
                curveTo(15.9f, 11.4998f, 16.5f, 11.6998f, 16.9f, 12.0998f)
                curveTo(17.4f, 12.5998f, 17.5f, 13.0998f, 17.6f, 13.6998f)
                curveTo(17.7f, 14.2998f, 17.7f, 14.9998f, 17.7f, 15.8998f)
                lineTo(17.8f, 21.1998f)
                close()
                moveTo(9.20001f, 14.9998f)
                curveTo(9.20001f, 14.5998f, 9.50001f, 14.1998f, 10.0f, 14.1998f)
                horizontalLineTo(14.0f)
                curveTo(14.4f, 14.1998f, 14.8f, 14.4998f, 14.8f, 14.9998f)
                curveTo(14.8f, 15.4998f, 14.5f, 15.7998f, 14.0f, 15.7998f)
                horizontalLineTo(10.0f)
                curveTo(9.60001f, 15.7998f, 9.20001f, 15.3998f, 9.20001f, 14.9998f)
                close()
                // This is the same bar shape shifted down 3 units to y 17.2 to 18.8, and it is
                // filled for the same reason.
                moveTo(9.20001f, 17.9998f)
                curveTo(9.20001f, 17.5998f, 9.50001f, 17.1998f, 10.0f, 17.1998f)
                horizontalLineTo(14.0f)
                curveTo(14.4f, 17.1998f, 14.8f, 17.4998f, 14.8f, 17.9998f)
                curveTo(14.8f, 18.4998f, 14.5f, 18.7998f, 14.0f, 18.7998f)
                horizontalLineTo(10.0f)
                curveTo(9.60001f, 18.7998f, 9.20001f, 18.3998f, 9.20001f, 17.9998f)
                close()
            }
        }
        .build()
        // _City was assigned just above, so it is non-null at this point.
        return _City!!
    }

/**
 * This is the file-private cache for City. It starts null, is set once by the first read, and is
 * never cleared afterwards.
 */
private var _City: ImageVector? = null
