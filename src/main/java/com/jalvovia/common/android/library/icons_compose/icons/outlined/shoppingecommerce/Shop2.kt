/*
 * Builds a 24-by-24 filled vector outline of a storefront and hands it out through an extension
 * property on the shopping icon group. The vector is made on the first read, kept in a
 * file-private field and returned as the same instance on every later read. Its single black path
 * has four subpaths, drawn in order: the outer silhouette, the scalloped awning edge, the wall
 * band with a door opening, and the inner door panel.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce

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
 * The first read builds the vector and stores it in the backing field. Every later read takes the
 * early return and skips the Builder work.
 */
val AriIcons.Icons.Outlined.ShoppingEcommerce.Shop2: ImageVector
    get() {
        // The field starts as null and shown code never clears it, so this branch is taken on
        // every read after the first.
        if (_shop2Outlined != null) {
            return _shop2Outlined!!
        }
        // The viewport matches the default size, so one path unit maps to 1dp when drawn at 24dp.
        // At 48dp every unit doubles; for example, x 12 lands at 24dp.
        _shop2Outlined = Builder(
            name = "Outlined.ShoppingEcommerce.Shop2",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The fill is opaque black (alpha byte FF). Because stroke is null, the stroke width,
            // cap, join and miter values do not change the result. The default fill type is the
            // non-zero rule, so an inner subpath shows as a hole only where it winds opposite to
            // the shape that encloses it.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outer silhouette starts at the right end of the base bar (22, 21.3). It
                // rises along the right wall to y 11.7, rounds over the awning top at y 1.4, and
                // comes down the left wall at x 3.2.
                moveTo(22.0f, 21.2999f)
                horizontalLineTo(20.8f)
                verticalLineTo(11.6999f)
                curveTo(21.3f, 11.4999f, 21.8f, 11.1999f, 22.2f, 10.7999f)
                curveTo(23.1f, 9.6999f, 22.5f, 8.1999f, 22.2f, 7.5999f)
                lineTo(20.8f, 3.9999f)
                curveTo(20.2f, 2.7999f, 19.9f, 2.1999f, 19.2f, 1.7999f)
                curveTo(18.5f, 1.3999f, 17.8f, 1.3999f, 16.5f, 1.3999f)
                horizontalLineTo(7.50001f)
                curveTo(6.20001f, 1.3999f, 5.50001f, 1.3999f, 4.80001f, 1.7999f)
                curveTo(4.10001f, 2.1999f, 3.80001f, 2.7999f, 3.20001f, 4.0999f)
                lineTo(1.80001f, 7.4999f)
                curveTo(1.60001f, 8.0999f, 1.00001f, 9.5999f, 1.80001f, 10.6999f)
                curveTo(2.20001f, 11.1999f, 2.70001f, 11.4999f, 3.20001f, 11.5999f)
                verticalLineTo(21.1999f)
                horizontalLineTo(2.00001f)
                // This curve pair rounds the left end of the base bar, which runs from y 21.2 to
                // 22.8, a height of 1.6. The pair at the right end does the same from x 22 to
                // 22.8.
                curveTo(1.60001f, 21.1999f, 1.20001f, 21.4999f, 1.20001f, 21.9999f)
                curveTo(1.20001f, 22.4999f, 1.50001f, 22.7999f, 2.00001f, 22.7999f)
                horizontalLineTo(22.0f)
                curveTo(22.4f, 22.7999f, 22.8f, 22.4999f, 22.8f, 21.9999f)
                curveTo(22.8f, 21.4999f, 22.4f, 21.2999f, 22.0f, 21.2999f)
                close()
                // The awning's lower edge runs right to left. It drops to y 10.2 at x 20, 16, 12,
                // 8 and 4 and rises to y 8.2 at x 18, 14, 10 and 6, which gives the scalloped hem.
                moveTo(3.00001f, 9.7999f)
                curveTo(2.80001f, 9.4999f, 2.80001f, 8.8999f, 3.20001f, 7.9999f)
                lineTo(4.60001f, 4.4999f)
                curveTo(5.10001f, 3.4999f, 5.30001f, 3.0999f, 5.60001f, 2.8999f)
                curveTo(5.90001f, 2.6999f, 6.40001f, 2.6999f, 7.50001f, 2.6999f)
                horizontalLineTo(16.6f)
                curveTo(17.7f, 2.6999f, 18.2f, 2.6999f, 18.5f, 2.8999f)
                curveTo(18.8f, 3.0999f, 19.0f, 3.4999f, 19.5f, 4.3999f)
                lineTo(20.8f, 7.9999f)
                curveTo(21.2f, 8.8999f, 21.2f, 9.3999f, 21.0f, 9.6999f)
                curveTo(20.8f, 9.9999f, 20.4f, 10.1999f, 20.0f, 10.1999f)
                curveTo(19.3f, 10.1999f, 18.8f, 9.5999f, 18.8f, 8.9999f)
                curveTo(18.8f, 8.5999f, 18.5f, 8.1999f, 18.0f, 8.1999f)
                curveTo(17.5f, 8.1999f, 17.2f, 8.5999f, 17.2f, 8.9999f)
                curveTo(17.2f, 9.6999f, 16.6f, 10.1999f, 16.0f, 10.1999f)
                curveTo(15.4f, 10.1999f, 14.8f, 9.6999f, 14.8f, 8.9999f)
                curveTo(14.8f, 8.5999f, 14.5f, 8.1999f, 14.0f, 8.1999f)
                curveTo(13.5f, 8.1999f, 13.2f, 8.5999f, 13.2f, 8.9999f)
                curveTo(13.2f, 9.6999f, 12.6f, 10.1999f, 12.0f, 10.1999f)
                curveTo(11.4f, 10.1999f, 10.8f, 9.6999f, 10.8f, 8.9999f)
                curveTo(10.8f, 8.5999f, 10.5f, 8.1999f, 10.0f, 8.1999f)
                curveTo(9.50001f, 8.1999f, 9.20001f, 8.5999f, 9.20001f, 8.9999f)
                curveTo(9.20001f, 9.6999f, 8.60001f, 10.1999f, 8.00001f, 10.1999f)
                curveTo(7.40001f, 10.1999f, 6.80001f, 9.6999f, 6.80001f, 8.9999f)
                curveTo(6.80001f, 8.5999f, 6.50001f, 8.1999f, 6.00001f, 8.1999f)
                curveTo(5.50001f, 8.1999f, 5.20001f, 8.5999f, 5.20001f, 8.9999f)
                curveTo(5.20001f, 9.6999f, 4.60001f, 10.1999f, 4.00001f, 10.1999f)
                curveTo(3.60001f, 10.1999f, 3.30001f, 10.0999f, 3.00001f, 9.7999f)
                close()
                // The wall band spans x 4.8 to 19.2 and y 11.6 to 21.2. Its top edge dips to y
                // 10.9 at x 6, 10, 14 and 18, following the hem above.
                moveTo(4.80001f, 11.5999f)
                curveTo(5.30001f, 11.4999f, 5.70001f, 11.1999f, 6.00001f, 10.8999f)
                curveTo(6.50001f, 11.3999f, 7.20001f, 11.7999f, 8.00001f, 11.7999f)
                curveTo(8.80001f, 11.7999f, 9.50001f, 11.4999f, 10.0f, 10.8999f)
                curveTo(10.5f, 11.3999f, 11.2f, 11.7999f, 12.0f, 11.7999f)
                curveTo(12.8f, 11.7999f, 13.5f, 11.4999f, 14.0f, 10.8999f)
                curveTo(14.5f, 11.3999f, 15.2f, 11.7999f, 16.0f, 11.7999f)
                curveTo(16.8f, 11.7999f, 17.5f, 11.4999f, 18.0f, 10.8999f)
                curveTo(18.3f, 11.2999f, 18.8f, 11.4999f, 19.2f, 11.5999f)
                verticalLineTo(21.1999f)
                // The door opening is cut from the bottom edge. It rises at x 15.2 to y 18.4,
                // arches over at y 15.2 and comes down at x 8.8, before the band continues to the
                // left wall.
                horizontalLineTo(15.2f)
                verticalLineTo(18.3999f)
                curveTo(15.2f, 17.3999f, 15.2f, 16.7999f, 14.9f, 16.2999f)
                curveTo(14.7f, 15.9999f, 14.4f, 15.6999f, 14.1f, 15.4999f)
                curveTo(13.6f, 15.1999f, 13.0f, 15.1999f, 12.0f, 15.1999f)
                curveTo(11.0f, 15.1999f, 10.4f, 15.1999f, 9.90001f, 15.4999f)
                curveTo(9.60001f, 15.6999f, 9.30001f, 15.9999f, 9.10001f, 16.2999f)
                curveTo(8.80001f, 16.7999f, 8.80001f, 17.3999f, 8.80001f, 18.3999f)
                verticalLineTo(21.1999f)
                horizontalLineTo(4.80001f)
                verticalLineTo(11.5999f)
                close()
                // The door panel spans x 10.3 to 13.9 and y 16.7 to 21.3. It leaves a frame about
                // 1.3 to 1.5 units wide between itself and the opening cut by the wall band.
                moveTo(13.8f, 21.2999f)
                horizontalLineTo(10.3f)
                verticalLineTo(18.4999f)
                curveTo(10.3f, 17.7999f, 10.3f, 17.2999f, 10.4f, 17.0999f)
                curveTo(10.4805f, 16.9141f, 10.6055f, 16.832f, 10.7f, 16.7999f)
                curveTo(10.8438f, 16.7422f, 11.4f, 16.6999f, 12.1f, 16.6999f)
                curveTo(12.8f, 16.6999f, 13.3f, 16.6999f, 13.5f, 16.7999f)
                curveTo(13.6055f, 16.8477f, 13.7305f, 16.9531f, 13.8149f, 17.1148f)
                curveTo(13.9149f, 17.3148f, 13.9f, 17.7999f, 13.9f, 18.4999f)
                verticalLineTo(21.2999f)
                // This segment returns to the start x of 13.8, so close() adds no visible edge.
                horizontalLineTo(13.8f)
                close()
            }
        }
            .build()

        // This path is reached only after the field was assigned above.
        return _shop2Outlined!!
    }

/**
 * The field holds the built vector once it has been set, and every later read reuses it.
 */
private var _shop2Outlined: ImageVector? = null
