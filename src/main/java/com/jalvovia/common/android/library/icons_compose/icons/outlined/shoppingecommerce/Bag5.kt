/*
 * Builds a 24 by 24 outlined bag icon, a variant of the neighbouring bag icons, as a Compose
 * ImageVector exposed as an extension property on the AriIcons outlined shopping category. The
 * first read of the getter runs the builder and stores the result in the file-private _bag5, and
 * every later read returns that cached instance. The shape is one black filled path whose closed
 * contours trace the outer bag and handle outline, the inner handle opening, the inner body
 * outline and two round dots. Only _bag5 holds state, and no call order is needed because the
 * getter builds on demand.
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
 * Read-only extension on the category object; callers only see the finished vector, since _bag5 is
 * assigned only after build() has returned.
 */
public val AriIcons.Icons.Outlined.ShoppingEcommerce.Bag5: ImageVector
    get() {
        // Fast path: once the vector has been built it is reused, so the path commands below run
        // at most once per cached value.
        if (_bag5 != null) {
            // Safe to force-unwrap because this file only assigns non-null values to _bag5 and the
            // check above has just seen it set.
            return _bag5!!
        }
        // Default size and viewport are both 24, so one path unit equals one dp at default size
        // and larger renderings scale every coordinate uniformly.
        _bag5 = ImageVector.Builder(
            name = "Outlined.ShoppingEcommerce.Bag5",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // Fill is opaque black with stroke null, so the stroke settings have no visible
            // effect. Under the non-zero DefaultFillType, the direction of each inner contour
            // decides whether it cuts a hole, so reordering points can fill in the handle or body.
            // The handle-opening contour ends its last curve slightly off its start and uses an
            // explicit line back before close. Each dot is a unit circle of four quarter curves:
            // the left one starts at (10, 10), passes (9, 11), (8, 10) and (9, 9) and returns,
            // giving centre (9, 10) and radius 1.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Move to 21.1, 7.4
                moveTo(21.1f, 7.4002f)

                // Curve to 20.9, 7.1, 20.7, 6.8, 20.4, 6.6
                curveTo(20.9f, 7.10019f, 20.7f, 6.80019f, 20.4f, 6.60019f)

                // Curve to 19.4, 5.6, 18.0, 5.3, 15.7, 5.3
                curveTo(19.4f, 5.60019f, 18.0f, 5.3002f, 15.7f, 5.3002f)

                // Vertical line to 5
                verticalLineTo(5.0002f)

                // Curve to 15.7, 2.9, 14.0, 1.2, 11.9, 1.2
                curveTo(15.7f, 2.9002f, 14.0f, 1.2002f, 11.9f, 1.2002f)

                // Curve to 9.90003, 1.2, 8.20003, 2.9, 8.20003, 5.0
                curveTo(9.90003f, 1.2002f, 8.20003f, 2.9002f, 8.20003f, 5.0002f)

                // Vertical line to 5.3
                verticalLineTo(5.3002f)

                // Curve to 6.00003, 5.3, 4.60003, 5.6, 3.60003, 6.6
                curveTo(6.00003f, 5.3002f, 4.60003f, 5.60019f, 3.60003f, 6.60019f)

                // Curve to 3.30003, 6.8, 3.10003, 7.1, 2.90003, 7.4
                curveTo(3.30003f, 6.80019f, 3.10003f, 7.10019f, 2.90003f, 7.4002f)

                // Curve to 1.80003, 9.0, 2.30003, 11.1, 3.10003, 15.1
                curveTo(1.80003f, 9.0002f, 2.30003f, 11.1002f, 3.10003f, 15.1002f)

                // Curve to 3.60003, 18.0, 3.90003, 19.4, 5.00003, 20.4
                curveTo(3.60003f, 18.0002f, 3.90003f, 19.4002f, 5.00003f, 20.4002f)

                // Curve to 5.20003, 20.6, 5.40003, 20.8, 5.60003, 20.9
                curveTo(5.20003f, 20.6002f, 5.40003f, 20.8002f, 5.60003f, 20.9002f)

                // Curve to 6.80003, 21.7, 8.30003, 21.7, 11.2, 21.7
                curveTo(6.80003f, 21.7002f, 8.30003f, 21.7002f, 11.2f, 21.7002f)

                // Horizontal line to 12.9
                horizontalLineTo(12.9f)

                // Curve to 15.8, 21.7, 17.2, 21.7, 18.5, 20.9
                curveTo(15.8f, 21.7002f, 17.2f, 21.7002f, 18.5f, 20.9002f)

                // Curve to 18.7, 20.7, 18.9, 20.6, 19.1, 20.4
                curveTo(18.7f, 20.7002f, 18.9f, 20.6002f, 19.1f, 20.4002f)

                // Curve to 20.2, 19.4, 20.4, 17.9, 21.0, 15.1
                curveTo(20.2f, 19.4002f, 20.4f, 17.9002f, 21.0f, 15.1002f)

                // Curve to 21.8, 11.1, 22.2, 9.0, 21.1, 7.4
                curveTo(21.8f, 11.1002f, 22.2f, 9.0002f, 21.1f, 7.4002f)

                // Close path
                close()

                // Move to 9.80003, 5.0
                moveTo(9.80003f, 5.0002f)

                // Curve to 9.80003, 3.8, 10.8, 2.8, 12.0, 2.8
                curveTo(9.80003f, 3.8002f, 10.8f, 2.8002f, 12.0f, 2.8002f)

                // Curve to 13.2, 2.8, 14.2, 3.8, 14.2, 5.0
                curveTo(13.2f, 2.8002f, 14.2f, 3.8002f, 14.2f, 5.0002f)

                // Vertical line to 5.3
                verticalLineTo(5.3002f)

                // Curve to 13.8, 5.3, 13.3, 5.3, 12.8, 5.3
                curveTo(13.8f, 5.3002f, 13.3f, 5.3002f, 12.8f, 5.3002f)

                // Horizontal line to 11.1
                horizontalLineTo(11.1f)

                // Curve to 10.6, 5.3, 10.1977, 5.30213, 9.79771, 5.30213
                curveTo(10.6f, 5.3002f, 10.1977f, 5.30213f, 9.79771f, 5.30213f)

                // Line to 9.80003, 5.0
                lineTo(9.80003f, 5.0002f)

                // Close path
                close()

                // Move to 19.5, 14.8
                moveTo(19.5f, 14.8002f)

                // Curve to 19.0, 17.3, 18.7, 18.6, 18.0, 19.3
                curveTo(19.0f, 17.3002f, 18.7f, 18.6002f, 18.0f, 19.3002f)

                // Curve to 17.9, 19.4, 17.7, 19.5, 17.6, 19.7
                curveTo(17.9f, 19.4002f, 17.7f, 19.5002f, 17.6f, 19.7002f)

                // Curve to 16.8, 20.3, 15.5, 20.3, 12.9, 20.3
                curveTo(16.8f, 20.3002f, 15.5f, 20.3002f, 12.9f, 20.3002f)

                // Horizontal line to 11.2
                horizontalLineTo(11.2f)

                // Curve to 8.60003, 20.3, 7.30003, 20.3, 6.50003, 19.7
                curveTo(8.60003f, 20.3002f, 7.30003f, 20.3002f, 6.50003f, 19.7002f)

                // Curve to 6.30003, 19.6, 6.20003, 19.5, 6.10003, 19.3
                curveTo(6.30003f, 19.6002f, 6.20003f, 19.5002f, 6.10003f, 19.3002f)

                // Curve to 5.40003, 18.6, 5.10003, 17.4, 4.60003, 14.9
                curveTo(5.40003f, 18.6002f, 5.10003f, 17.4002f, 4.60003f, 14.9002f)

                // Curve to 4.60003, 14.9, 3.30003, 9.4, 4.20003, 8.2
                curveTo(4.60003f, 14.9002f, 3.30003f, 9.4002f, 4.20003f, 8.2002f)

                // Curve to 4.30003, 8.0, 4.40003, 7.8, 4.60003, 7.7
                curveTo(4.30003f, 8.0002f, 4.40003f, 7.8002f, 4.60003f, 7.7002f)

                // Curve to 5.50003, 6.8, 7.40003, 6.8, 11.1, 6.8
                curveTo(5.50003f, 6.8002f, 7.40003f, 6.8002f, 11.1f, 6.8002f)

                // Horizontal line to 12.8
                horizontalLineTo(12.8f)

                // Curve to 16.5, 6.8, 18.4, 6.8, 19.3, 7.7
                curveTo(16.5f, 6.8002f, 18.4f, 6.8002f, 19.3f, 7.7002f)

                // Curve to 19.5, 7.9, 19.6, 8.1, 19.8, 8.3
                curveTo(19.5f, 7.9002f, 19.6f, 8.1002f, 19.8f, 8.3002f)

                // Curve to 20.6, 9.3, 20.2, 11.2, 19.5, 14.8
                curveTo(20.6f, 9.3002f, 20.2f, 11.2002f, 19.5f, 14.8002f)

                // Close path
                close()

                // Move to 16, 10
                moveTo(16.0f, 10.0002f)

                // Curve to 16, 10.6, 15.6, 11, 15, 11
                curveTo(16.0f, 10.6002f, 15.6f, 11.0002f, 15.0f, 11.0002f)

                // Curve to 14.4, 11, 14, 10.6, 14, 10
                curveTo(14.4f, 11.0002f, 14.0f, 10.6002f, 14.0f, 10.0002f)

                // Curve to 14, 9.4, 14.4, 9, 15, 9
                curveTo(14.0f, 9.4002f, 14.4f, 9.0002f, 15.0f, 9.0002f)

                // Curve to 15.6, 9, 16, 9.4, 16, 10
                curveTo(15.6f, 9.0002f, 16.0f, 9.4002f, 16.0f, 10.0002f)

                // Close path
                close()

                // Move to 10, 10
                moveTo(10.0f, 10.0002f)

                // Curve to 10, 10.6, 9.60003, 11, 9.00003, 11
                curveTo(10.0f, 10.6002f, 9.60003f, 11.0002f, 9.00003f, 11.0002f)

                // Curve to 8.40003, 11, 8.00003, 10.6, 8.00003, 10
                curveTo(8.40003f, 11.0002f, 8.00003f, 10.6002f, 8.00003f, 10.0002f)

                // Curve to 8.00003, 9.4, 8.40003, 9, 9.00003, 9
                curveTo(8.00003f, 9.4002f, 8.40003f, 9.0002f, 9.00003f, 9.0002f)

                // Curve to 9.60003, 9, 10, 9.4, 10, 10
                curveTo(9.60003f, 9.0002f, 10.0f, 9.4002f, 10.0f, 10.0002f)

                // Close path
                close()
            }
        }.build()
        // Returns the just-cached instance, so this first caller and all later callers share one
        // object.
        return _bag5!!
    }

/**
 * The suppression allows the underscore-prefixed name; the null start value marks the icon as not
 * yet built, and nothing in this file clears it again.
 */
@Suppress("ObjectPropertyName")
private var _bag5: ImageVector? = null
