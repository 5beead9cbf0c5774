/*
 * Defines the outlined package-and-truck icon as a 24 by 24 dp vector, built once on first access
 * and reused from a file-level cache. One filled path holds a vehicle silhouette with openings cut
 * into it, and a bar drawn inside one of those openings. Each opening is wound against the
 * silhouette, so the non-zero fill rule leaves it unpainted. The bar's winding fills it again.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce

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
 * Null until the getter's first call. After that it holds the single built vector that every later
 * read returns.
 */
private var cachedPackageTruck: ImageVector? = null

public val AriIcons.Icons.Outlined.ShoppingEcommerce.PackageTruck: ImageVector
    get() {
        // Once the vector is cached, the getter skips rebuilding.
        if (cachedPackageTruck != null) {
            return cachedPackageTruck!!
        }
        cachedPackageTruck = Builder(
            name = "Outlined.ShoppingEcommerce.PackageTruck",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // With stroke null, the stroke settings do not affect drawing; only the black fill is
            // used.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer silhouette, starting at the front corner (21.7, 9.8). It runs up to the
                // roofline, left to the cargo box edge at x 1.2 and down to y 19. It then drops
                // around each wheel to y 21.3 and closes along the right side.
                moveTo(21.7f, 9.8002f)
                lineTo(16.5f, 5.7002f)
                curveTo(16.0f, 5.30019f, 15.4f, 5.1002f, 14.8f, 5.1002f)
                horizontalLineTo(12.4f)
                curveTo(12.2f, 3.8002f, 11.1f, 2.7002f, 9.69995f, 2.7002f)
                horizontalLineTo(3.99995f)
                curveTo(2.49995f, 2.8002f, 1.19995f, 4.0002f, 1.19995f, 5.5002f)
                verticalLineTo(10.9002f)
                curveTo(1.19995f, 11.0002f, 1.19995f, 11.1002f, 1.19995f, 11.2002f)
                verticalLineTo(11.3002f)
                verticalLineTo(16.3002f)
                curveTo(1.29995f, 17.7002f, 2.49995f, 19.0002f, 3.99995f, 19.0002f)
                horizontalLineTo(4.09995f)
                curveTo(4.39995f, 20.3002f, 5.59995f, 21.3002f, 7.09995f, 21.3002f)
                curveTo(8.39995f, 21.3002f, 9.49995f, 20.5002f, 9.99995f, 19.3002f)
                horizontalLineTo(13.1f)
                curveTo(13.5f, 20.4002f, 14.7f, 21.3002f, 16.0f, 21.3002f)
                curveTo(17.4f, 21.3002f, 18.6f, 20.3002f, 19.0f, 19.0002f)
                horizontalLineTo(20.0f)
                curveTo(21.5f, 19.0002f, 22.7999f, 17.8002f, 22.7999f, 16.2002f)
                verticalLineTo(12.0002f)
                curveTo(22.7999f, 11.1002f, 22.4f, 10.3002f, 21.7f, 9.8002f)
                close()
                // Cargo box opening, spanning x 2.8 to 10.9 and y 4.3 to 12.1. It is traced
                // against the silhouette's direction, so it stays empty.
                moveTo(2.79995f, 5.5002f)
                curveTo(2.79995f, 4.8002f, 3.39995f, 4.3002f, 3.99995f, 4.3002f)
                horizontalLineTo(9.69995f)
                curveTo(10.4f, 4.3002f, 10.9f, 4.9002f, 10.9f, 5.5002f)
                verticalLineTo(10.9002f)
                curveTo(10.9f, 11.6002f, 10.3f, 12.1002f, 9.69995f, 12.1002f)
                horizontalLineTo(3.99995f)
                curveTo(3.29995f, 12.1002f, 2.79995f, 11.5002f, 2.79995f, 10.9002f)
                verticalLineTo(5.5002f)
                close()
                // Left wheel opening: centre (7.1, 18.3), 1.6 units across each side and 1.5 up
                // and down. It lies under the cab opening's arch and within the silhouette alone,
                // so it becomes a hole ringed by the silhouette edge.
                moveTo(7.09995f, 19.8002f)
                curveTo(6.19995f, 19.8002f, 5.49995f, 19.1002f, 5.49995f, 18.3002f)
                curveTo(5.49995f, 17.5002f, 6.19995f, 16.8002f, 7.09995f, 16.8002f)
                curveTo(7.99995f, 16.8002f, 8.69995f, 17.5002f, 8.69995f, 18.3002f)
                curveTo(8.69995f, 19.1002f, 7.99995f, 19.8002f, 7.09995f, 19.8002f)
                close()
                // Right wheel opening, centred at (16.0, 18.3) with the same extents as the left
                // one.
                moveTo(16.0f, 19.8002f)
                curveTo(15.1f, 19.8002f, 14.4f, 19.1002f, 14.4f, 18.3002f)
                curveTo(14.4f, 17.5002f, 15.1f, 16.8002f, 16.0f, 16.8002f)
                curveTo(16.9f, 16.8002f, 17.6f, 17.5002f, 17.6f, 18.3002f)
                curveTo(17.6f, 19.1002f, 16.8f, 19.8002f, 16.0f, 19.8002f)
                close()
                // Cab and body opening, from x 2.8 to 21.4 and y 6.6 to 17.4. Its bottom edge
                // arches up to y 15.2 over each wheel, so the silhouette keeps a band of about 1.6
                // units above the wheel holes.
                moveTo(20.0f, 17.4002f)
                horizontalLineTo(18.9f)
                curveTo(18.5f, 16.1002f, 17.4f, 15.2002f, 15.9f, 15.2002f)
                curveTo(14.4f, 15.2002f, 13.1f, 16.3002f, 12.9f, 17.7002f)
                horizontalLineTo(10.1f)
                curveTo(9.89995f, 16.3002f, 8.59995f, 15.2002f, 7.09995f, 15.2002f)
                curveTo(5.69995f, 15.2002f, 4.49995f, 16.1002f, 4.09995f, 17.4002f)
                horizontalLineTo(3.99995f)
                curveTo(3.29995f, 17.4002f, 2.79995f, 16.8002f, 2.79995f, 16.2002f)
                verticalLineTo(13.3002f)
                curveTo(3.19995f, 13.5002f, 3.59995f, 13.6002f, 3.99995f, 13.6002f)
                horizontalLineTo(9.69995f)
                curveTo(11.2f, 13.6002f, 12.5f, 12.4002f, 12.5f, 10.8002f)
                verticalLineTo(6.6002f)
                horizontalLineTo(14.9f)
                curveTo(15.2f, 6.6002f, 15.5f, 6.7002f, 15.7f, 6.9002f)
                lineTo(20.9f, 11.0002f)
                curveTo(21.1999f, 11.2002f, 21.4f, 11.6002f, 21.4f, 12.0002f)
                verticalLineTo(16.2002f)
                curveTo(21.4207f, 16.7994f, 20.9253f, 17.4002f, 20.0f, 17.4002f)
                close()
                // A bar from x 14.6 to 19.9 and y 11.2 to 12.8, sitting inside the cab opening.
                // Its winding brings the non-zero count back to non-zero there, so it is drawn
                // filled.
                moveTo(19.9f, 12.0002f)
                curveTo(19.9f, 12.4002f, 19.6f, 12.8002f, 19.1f, 12.8002f)
                horizontalLineTo(15.4f)
                curveTo(15.0f, 12.8002f, 14.6f, 12.5002f, 14.6f, 12.0002f)
                curveTo(14.6f, 11.5002f, 14.9f, 11.2002f, 15.4f, 11.2002f)
                horizontalLineTo(19.1f)
                curveTo(19.6f, 11.2002f, 19.9f, 11.6002f, 19.9f, 12.0002f)
                close()
            }
        }
            .build()
        // Reached only after the assignment above, so the cached value is non-null here.
        return cachedPackageTruck!!
    }
