/*
 * Builds and caches a 24 by 24 dp vector icon as an ImageVector extension property on
 * AriIcons.Icons.Outlined.BuildingInfrastructure. The getter checks a private file-level field
 * first. On the first read, it assembles one filled path of several closed subpaths and stores the
 * built image there. Every later read returns that same instance. Which parts of the drawing
 * appear solid or empty depends on the direction each subpath is traced in, combined with the
 * nonzero default fill rule.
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
 * The getter builds the image lazily: the path commands run only on the first access, and the
 * result is kept in _Buildings for reuse.
 */
public val AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings: ImageVector
    get() {
        // A non-null field means the icon was already built, so the getter returns it without
        // touching the Builder again.
        if (_Buildings != null) {
            return _Buildings!!
        }
        // The viewport is 24 by 24 units, the same as the 24 dp default size, so at default size
        // one path unit maps to one dp. For example, x = 12.2 lands 12.2 dp from the left edge.
        // The name string is only the vector's label and plays no part in drawing.
        _Buildings = Builder(name = "Outlined.BuildingInfrastructure.Buildings", defaultWidth = 24.0.dp, defaultHeight =
        24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // All subpaths share this single path, which is filled opaque black with no stroke.
            // DefaultFillType is the nonzero winding rule, so a subpath traced against the
            // enclosing contour cuts a hole and one traced with it fills again.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                moveTo(12.2f, 13.4001f)
                horizontalLineTo(5.80001f)
                curveTo(5.40001f, 13.4001f, 5.00001f, 13.7001f, 5.00001f, 14.2001f)
                curveTo(5.00001f, 14.7001f, 5.30001f, 15.0001f, 5.80001f, 15.0001f)
                horizontalLineTo(12.2f)
                curveTo(12.6f, 15.0001f, 13.0f, 14.7001f, 13.0f, 14.2001f)
                curveTo(13.0f, 13.7001f, 12.6f, 13.4001f, 12.2f, 13.4001f)
                close()
                moveTo(12.2f, 10.4001f)
                horizontalLineTo(5.80001f)
                curveTo(5.40001f, 10.4001f, 5.00001f, 10.7001f, 5.00001f, 11.2001f)
                curveTo(5.00001f, 11.7001f, 5.30001f, 12.0001f, 5.80001f, 12.0001f)
                horizontalLineTo(12.2f)
                curveTo(12.6f, 12.0001f, 13.0f, 11.7001f, 13.0f, 11.2001f)
                curveTo(13.0f, 10.7001f, 12.6f, 10.4001f, 12.2f, 10.4001f)
                close()
                // This is the outer outline. It starts at the bottom right, goes up the right side
                // at x 21.7, crosses the top, comes down the left side at x 2.3, and returns along
                // the rounded base strip that spans y 21.4 to 23.
                moveTo(22.0f, 21.4001f)
                horizontalLineTo(21.7f)
                verticalLineTo(4.30008f)
                curveTo(21.7f, 3.10008f, 21.2f, 2.50008f, 20.8f, 2.10008f)
                curveTo(19.8f, 1.20008f, 18.4f, 1.40008f, 18.4f, 1.40008f)
                horizontalLineTo(13.4f)
                curveTo(12.5f, 1.30008f, 10.7f, 1.50008f, 10.4f, 3.30008f)
                verticalLineTo(3.40008f)
                verticalLineTo(4.40008f)
                curveTo(8.50001f, 4.40008f, 6.10001f, 4.40008f, 4.90001f, 4.40008f)
                curveTo(3.90001f, 4.40008f, 3.30001f, 4.90008f, 3.00001f, 5.20008f)
                curveTo(2.10001f, 6.20008f, 2.30001f, 7.40008f, 2.30001f, 7.40008f)
                verticalLineTo(21.4001f)
                horizontalLineTo(1.90001f)
                curveTo(1.50001f, 21.4001f, 1.10001f, 21.7001f, 1.10001f, 22.2001f)
                curveTo(1.10001f, 22.7001f, 1.40001f, 23.0001f, 1.90001f, 23.0001f)
                horizontalLineTo(15.3f)
                horizontalLineTo(22.0f)
                curveTo(22.4f, 23.0001f, 22.8f, 22.7001f, 22.8f, 22.2001f)
                curveTo(22.8f, 21.7001f, 22.4f, 21.4001f, 22.0f, 21.4001f)
                close()
                // This contour runs leftward along the bottom, up the left side at x 3.8, right
                // across the top, and down at x 14.5. That is the opposite direction to the outer
                // contour, so the winding counts cancel to 0 and the region inside is left empty.
                moveTo(14.5f, 21.4001f)
                horizontalLineTo(10.0f)
                verticalLineTo(19.0001f)
                curveTo(10.0f, 18.6001f, 9.70001f, 18.2001f, 9.20001f, 18.2001f)
                curveTo(8.70001f, 18.2001f, 8.50001f, 18.5001f, 8.50001f, 19.0001f)
                verticalLineTo(21.4001f)
                horizontalLineTo(3.80001f)
                verticalLineTo(7.30008f)
                curveTo(3.80001f, 7.10008f, 3.80001f, 6.50008f, 4.10001f, 6.20008f)
                curveTo(4.20001f, 6.00008f, 4.50001f, 5.90008f, 4.90001f, 5.90008f)
                curveTo(6.20001f, 5.90008f, 9.20001f, 5.90008f, 11.1f, 5.90008f)
                curveTo(12.2f, 5.90008f, 13.0f, 5.90008f, 13.0f, 5.90008f)
                curveTo(13.1f, 5.90008f, 14.3f, 5.90008f, 14.4f, 7.50008f)
                curveTo(14.6f, 8.50008f, 14.5f, 17.2001f, 14.5f, 21.4001f)
                close()
                moveTo(20.2f, 21.4001f)
                horizontalLineTo(16.0f)
                curveTo(16.0f, 18.5001f, 16.1f, 8.50008f, 16.0f, 7.40008f)
                curveTo(15.8f, 5.00008f, 13.9f, 4.40008f, 13.1f, 4.50008f)
                curveTo(13.0f, 4.50008f, 12.6f, 4.50008f, 12.0f, 4.50008f)
                verticalLineTo(3.50008f)
                curveTo(12.2f, 2.80008f, 13.2f, 2.90008f, 13.3f, 2.90008f)
                horizontalLineTo(13.4f)
                horizontalLineTo(18.5f)
                curveTo(18.7f, 2.90008f, 19.5f, 2.90008f, 19.9f, 3.20008f)
                curveTo(20.1f, 3.40008f, 20.3f, 3.80008f, 20.3f, 4.30008f)
                lineTo(20.2f, 21.4001f)
                close()
                moveTo(12.2f, 7.30008f)
                horizontalLineTo(5.80001f)
                curveTo(5.40001f, 7.30008f, 5.00001f, 7.60008f, 5.00001f, 8.10008f)
                curveTo(5.00001f, 8.60008f, 5.30001f, 8.90008f, 5.80001f, 8.90008f)
                horizontalLineTo(12.2f)
                curveTo(12.6f, 8.90008f, 13.0f, 8.60008f, 13.0f, 8.10008f)
                curveTo(13.0f, 7.60008f, 12.6f, 7.30008f, 12.2f, 7.30008f)
                close()
            }
        }
        .build()
        // This point is reached only right after the assignment above, so the field is non-null
        // here.
        return _Buildings!!
    }

/**
 * This holds the cache and is private to the file. It stays null until the first read of Buildings
 * and is never reset afterwards.
 */
private var _Buildings: ImageVector? = null
