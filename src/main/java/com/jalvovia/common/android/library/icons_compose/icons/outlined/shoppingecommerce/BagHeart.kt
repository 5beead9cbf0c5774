/*
 * Builds a 24 by 24 outlined bag icon with a heart on it as a Compose ImageVector, exposed as an
 * extension property on the nested icon object. The first read of the property builds the vector
 * and stores it in a file-private variable. Every later read returns that stored instance. The
 * drawing is one black filled path made of several closed subpaths: outer and inner bag outlines,
 * a handle loop, and outer and inner heart contours.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Holds the built vector once the getter has run and stays null until then, so the path data is
 * parsed at most once per stored value.
 */
private var _bagHeart: ImageVector? = null

/**
 * Callers read this like a constant, but each read goes through this getter, which checks the
 * cache first.
 */
public val AriIcons.Icons.Outlined.ShoppingEcommerce.BagHeart: ImageVector
    get() {
        // Copying the mutable top-level var into a local lets Kotlin smart-cast it to non-null,
        // since the var itself cannot be smart-cast.
        val currentValue = _bagHeart
        if (currentValue != null) {
            return currentValue
        }

        // The default size of 24 dp matches the 24-unit viewport, so at default size one path unit
        // is one dp.
        val newValue = ImageVector.Builder(
            name = "Outlined.ShoppingEcommerce.BagHeart",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the stroke settings here do not change the drawing. Only the
            // solid black fill, applied with the default non-zero fill type, is visible.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                fillAlpha = 1f,
                strokeAlpha = 1f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType,
            ) {
                // This is the outer edge of the bag body, running from the right side down around
                // the rounded bottom and back.
                moveTo(21.0f, 12.4002f)
                curveTo(20.4f, 9.10019f, 20.1f, 7.5002f, 18.8f, 6.4002f)
                curveTo(18.0f, 5.8002f, 17.1f, 5.5002f, 15.8f, 5.4002f)
                verticalLineTo(5.0002f)
                curveTo(15.8f, 2.9002f, 14.1f, 1.2002f, 12.0f, 1.2002f)
                curveTo(9.9f, 1.2002f, 8.2f, 2.9002f, 8.2f, 5.0002f)
                verticalLineTo(5.3002f)
                curveTo(6.9f, 5.4002f, 6.0f, 5.7002f, 5.2f, 6.3002f)
                curveTo(4.0f, 7.4002f, 3.7f, 9.10019f, 3.0f, 12.4002f)
                curveTo(2.2f, 17.0002f, 1.7f, 19.3002f, 3.2f, 21.0002f)
                curveTo(4.6f, 22.7002f, 7.0f, 22.7002f, 11.7f, 22.7002f)
                horizontalLineTo(12.4f)
                curveTo(17.1f, 22.7002f, 19.5f, 22.7002f, 20.9f, 21.0002f)
                curveTo(22.3f, 19.3002f, 21.8f, 17.0002f, 21.0f, 12.4002f)
                close()
                // This small closed loop at the top, between x 9.7 and 14.2, forms the handle
                // opening.
                moveTo(12.0f, 2.8002f)
                curveTo(13.2f, 2.8002f, 14.2f, 3.8002f, 14.2f, 5.0002f)
                verticalLineTo(5.3002f)
                curveTo(13.6f, 5.3002f, 13.0f, 5.3002f, 12.3f, 5.3002f)
                horizontalLineTo(11.6f)
                curveTo(10.9f, 5.3002f, 10.3f, 5.3002f, 9.7f, 5.3002f)
                verticalLineTo(5.0002f)
                curveTo(9.7f, 3.6002f, 10.5f, 2.8002f, 12.0f, 2.8002f)
                close()
                // This is an inner outline inset from the outer edge. Under non-zero filling, the
                // region between the two outlines shows as the bag's border, depending on their
                // winding direction.
                moveTo(19.7f, 20.1002f)
                curveTo(18.7f, 21.3002f, 16.6f, 21.3002f, 12.4f, 21.3002f)
                horizontalLineTo(11.7f)
                curveTo(7.5f, 21.3002f, 5.4f, 21.3002f, 4.4f, 20.1002f)
                curveTo(3.4f, 18.9002f, 3.8f, 16.8002f, 4.6f, 12.7002f)
                curveTo(5.2f, 9.8002f, 5.4f, 8.3002f, 6.3f, 7.5002f)
                curveTo(7.2f, 6.8002f, 8.7f, 6.8002f, 11.7f, 6.8002f)
                horizontalLineTo(12.4f)
                curveTo(15.4f, 6.8002f, 16.9f, 6.8002f, 17.8f, 7.5002f)
                curveTo(18.7f, 8.2002f, 19.0f, 9.7002f, 19.5f, 12.7002f)
                curveTo(20.3f, 16.8002f, 20.7f, 18.9002f, 19.7f, 20.1002f)
                close()
                // This is the outer heart contour, spanning x 8.2 to 15.8 and y about 10.6 to
                // 17.1, centered on x 12.
                moveTo(14.3f, 10.9002f)
                curveTo(13.6f, 10.6002f, 12.8f, 10.8002f, 12.0f, 11.3002f)
                curveTo(11.3f, 10.8002f, 10.5f, 10.7002f, 9.7f, 10.9002f)
                curveTo(8.8f, 11.2002f, 8.2f, 12.1002f, 8.2f, 13.2002f)
                curveTo(8.2f, 14.0002f, 8.6f, 14.7002f, 9.1f, 15.2002f)
                curveTo(9.6f, 15.7002f, 10.1f, 16.2002f, 10.6f, 16.5002f)
                curveTo(11.0f, 16.8002f, 11.4f, 17.1002f, 12.0f, 17.1002f)
                curveTo(12.6f, 17.1002f, 13.0f, 16.8002f, 13.4f, 16.5002f)
                curveTo(13.9f, 16.2002f, 14.4f, 15.7002f, 14.9f, 15.2002f)
                curveTo(15.3f, 14.7002f, 15.8f, 14.0002f, 15.8f, 13.2002f)
                curveTo(15.8f, 12.1002f, 15.2f, 11.2002f, 14.3f, 10.9002f)
                close()
                // This is a smaller heart inside the previous one, so the heart appears as an
                // outline rather than a solid shape.
                moveTo(13.7f, 14.2002f)
                curveTo(13.4f, 14.6002f, 12.9f, 15.0002f, 12.5f, 15.3002f)
                curveTo(12.3f, 15.5002f, 12.2f, 15.5002f, 12.1f, 15.6002f)
                curveTo(12.0f, 15.6002f, 12.0f, 15.6002f, 12.0f, 15.6002f)
                curveTo(12.0f, 15.6002f, 12.0f, 15.6002f, 11.9f, 15.6002f)
                curveTo(11.8f, 15.6002f, 11.7f, 15.5002f, 11.5f, 15.3002f)
                curveTo(11.1f, 15.0002f, 10.6f, 14.6002f, 10.3f, 14.2002f)
                curveTo(9.9f, 13.8002f, 9.8f, 13.4002f, 9.8f, 13.2002f)
                curveTo(9.8f, 12.6002f, 10.1f, 12.4002f, 10.3f, 12.3002f)
                curveTo(10.6f, 12.2002f, 11.0f, 12.2002f, 11.5f, 12.7002f)
                curveTo(11.8f, 13.0002f, 12.2f, 13.0002f, 12.5f, 12.7002f)
                curveTo(13.0f, 12.2002f, 13.5f, 12.2002f, 13.7f, 12.3002f)
                curveTo(13.9f, 12.4002f, 14.2f, 12.6002f, 14.2f, 13.2002f)
                curveTo(14.2f, 13.4002f, 14.1f, 13.7002f, 13.7f, 14.2002f)
                close()
            }
        }
            .build()

        // The result is cached before it is returned, so later reads take the early return above.
        _bagHeart = newValue

        return newValue
    }
