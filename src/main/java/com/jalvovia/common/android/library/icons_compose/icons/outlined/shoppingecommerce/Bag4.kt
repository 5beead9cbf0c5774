/*
 * Builds a 24 by 24 outlined bag icon as a Compose ImageVector and exposes it as an extension
 * property on the AriIcons outlined shopping category. The getter builds the vector on the first
 * read and stores it in the file-private _bag4, so later reads return that same instance without
 * rebuilding any paths. All the geometry sits in one filled path made of several closed contours:
 * an inner handle loop, the combined outer handle and bag outline, the inner body outline and two
 * small round dots. The only shared state is _bag4, and callers need no call order because the
 * getter fills an empty cache itself.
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
 * Read-only extension on the category object; callers only ever receive a finished vector, because
 * the cache is assigned after build() has returned.
 */
public val AriIcons.Icons.Outlined.ShoppingEcommerce.Bag4: ImageVector
    get() {
        // Fast path: once the vector exists it is returned as is, so every read after the first
        // skips the builder entirely.
        if (_bag4 != null) {
            // The double-bang cannot throw here, because this file only ever assigns a non-null
            // value to the variable and the check above has just seen it set.
            return _bag4!!
        }
        // Viewport and default size are both 24, so at default size one path unit maps to one dp;
        // drawing the icon larger scales the whole 0 to 24 coordinate space rather than changing
        // any path values.
        _bag4 = ImageVector.Builder(
            name = "Outlined.ShoppingEcommerce.Bag4",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // The fill is opaque black and stroke is null, so the stroke width, cap, join and
            // miter arguments draw nothing. Under DefaultFillType, the non-zero winding rule,
            // whether an inner contour renders as a hole depends on its direction relative to the
            // contour around it, so reversing a contour's point order can fill in the handle
            // opening or the body. Each dot is a unit circle built from four quarter curves: the
            // right one moves to (16, 9), sweeps through (15, 10), (14, 9) and (15, 8) and back,
            // giving centre (15, 9) and radius 1.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Move to 12, 2.8
                moveTo(12.0f, 2.8002f)

                // Curve to 10.8, 2.8, 9.8, 3.8, 9.8, 5.0
                curveTo(10.8f, 2.8002f, 9.80002f, 3.8002f, 9.80002f, 5.0002f)

                // Vertical line to 5.3
                verticalLineTo(5.3002f)

                // Curve to 10.2, 5.3, 10.7, 5.3, 11.2, 5.3
                curveTo(10.2f, 5.3002f, 10.7f, 5.3002f, 11.2f, 5.3002f)

                // Horizontal line to 13
                horizontalLineTo(13.0f)

                // Curve to 13.5, 5.3, 13.9, 5.3, 14.4, 5.3
                curveTo(13.5f, 5.3002f, 13.9f, 5.3002f, 14.4f, 5.3002f)

                // Vertical line to 5
                verticalLineTo(5.0002f)

                // Curve to 14.2, 3.8, 13.2, 2.8, 12, 2.8
                curveTo(14.2f, 3.8002f, 13.2f, 2.8002f, 12.0f, 2.8002f)

                // Close path
                close()

                // Move to 15.8, 5.3
                moveTo(15.8f, 5.3002f)

                // Vertical line to 5
                verticalLineTo(5.0002f)

                // Curve to 15.8, 2.9, 14.1, 1.2, 12, 1.2
                curveTo(15.8f, 2.9002f, 14.1f, 1.2002f, 12.0f, 1.2002f)

                // Curve to 9.9, 1.3, 8.2, 2.9, 8.2, 5.0
                curveTo(9.90002f, 1.3002f, 8.20002f, 2.9002f, 8.20002f, 5.0002f)

                // Vertical line to 5.3
                verticalLineTo(5.3002f)

                // Curve to 8.1, 5.3, 7.9, 5.3, 7.8, 5.3
                curveTo(8.10002f, 5.3002f, 7.90002f, 5.3002f, 7.80002f, 5.3002f)

                // Curve to 6.717, 5.436, 5.77, 5.83, 5.0, 6.6
                curveTo(6.71744f, 5.43552f, 5.77063f, 5.82959f, 5.00002f, 6.60019f)

                // Curve to 4.4, 7.2, 4.26, 7.8, 3.96, 8.7
                curveTo(4.40002f, 7.20019f, 4.2596f, 7.8002f, 3.9596f, 8.7002f)

                // Curve to 3.591, 9.683, 3.248, 11.297, 3.1, 12.0
                curveTo(3.59113f, 9.68277f, 3.24805f, 11.2971f, 3.10002f, 12.0002f)

                // Curve to 2.7, 13.9, 2.4, 15.4, 2.3, 16.5
                curveTo(2.70002f, 13.9002f, 2.40002f, 15.4002f, 2.30002f, 16.5002f)

                // Curve to 2.2, 17.7, 2.3, 18.7, 2.9, 19.6
                curveTo(2.20002f, 17.7002f, 2.30002f, 18.7002f, 2.90002f, 19.6002f)

                // Curve to 3.702, 20.804, 5.071, 21.481, 6.5, 21.6
                curveTo(3.70244f, 20.8038f, 5.07096f, 21.4811f, 6.50002f, 21.6002f)

                // Curve to 7.7, 21.7, 9.2, 21.7, 11.1, 21.7
                curveTo(7.70002f, 21.7002f, 9.20002f, 21.7002f, 11.1f, 21.7002f)

                // Horizontal line to 12.9
                horizontalLineTo(12.9f)

                // Curve to 14.8, 21.7, 16.3, 21.7, 17.5, 21.6
                curveTo(14.8f, 21.7002f, 16.3f, 21.7002f, 17.5f, 21.6002f)

                // Curve to 18.945, 21.359, 20.269, 20.847, 21.1, 19.6
                curveTo(18.9447f, 21.3594f, 20.2689f, 20.8469f, 21.1f, 19.6002f)

                // Curve to 21.7, 18.7, 21.8, 17.7, 21.7, 16.5
                curveTo(21.7f, 18.7002f, 21.8f, 17.7002f, 21.7f, 16.5002f)

                // Curve to 21.6, 15.3, 21.3, 13.8, 20.9, 12.0
                curveTo(21.6f, 15.3002f, 21.3f, 13.8002f, 20.9f, 12.0002f)

                // Curve to 20.705, 11.124, 20.429, 9.729, 20.2, 8.7
                curveTo(20.7054f, 11.1243f, 20.4286f, 9.72872f, 20.2f, 8.7002f)

                // Curve to 19.9, 7.9, 19.6, 7.2, 19.0, 6.6
                curveTo(19.9f, 7.9002f, 19.6f, 7.20019f, 19.0f, 6.60019f)

                // Curve to 18.8, 6.4, 18.6, 6.2, 18.4, 6.1
                curveTo(18.8f, 6.4002f, 18.6f, 6.20019f, 18.4f, 6.10019f)

                // Curve to 17.7, 5.7, 17.0, 5.4, 16.1, 5.3
                curveTo(17.7f, 5.70019f, 17.0f, 5.4002f, 16.1f, 5.3002f)

                // Curve to 15.949, 5.3, 15.9, 5.3, 15.8, 5.3
                curveTo(15.9492f, 5.3002f, 15.9f, 5.3002f, 15.8f, 5.3002f)

                // Close path
                close()

                // Move to 8, 6.8
                moveTo(8.00002f, 6.8002f)

                // Curve to 6.5, 7, 5.523, 7.807, 5.2, 9.1
                curveTo(6.5f, 7.0f, 5.52322f, 7.80738f, 5.20002f, 9.1002f)

                // Curve to 5.0, 9.9, 4.8, 10.8, 4.5, 12.2
                curveTo(5.00002f, 9.9002f, 4.80002f, 10.8002f, 4.50002f, 12.2002f)

                // Curve to 4.103, 14.087, 3.102, 16.97, 4.2, 18.8
                curveTo(4.10286f, 14.0867f, 3.10203f, 16.9702f, 4.20002f, 18.8002f)

                // Curve to 4.672, 19.745, 5.833, 20.112, 6.8, 20.2
                curveTo(4.67239f, 19.7449f, 5.83254f, 20.1122f, 6.80002f, 20.2002f)

                // Curve to 7.9, 20.3, 9.3, 20.3, 11.3, 20.3
                curveTo(7.90002f, 20.3002f, 9.30002f, 20.3002f, 11.3f, 20.3002f)

                // Horizontal line to 13
                horizontalLineTo(13.0f)

                // Curve to 15, 20.3, 16.4, 20.3, 17.5, 20.2
                curveTo(15.0f, 20.3002f, 16.4f, 20.3002f, 17.5f, 20.2002f)

                // Curve to 18.6, 20.1, 19.0, 19.8, 19.5, 19.4
                curveTo(18.6f, 20.1002f, 19.0f, 19.8002f, 19.5f, 19.4002f)

                // Curve to 21.2794, 17.6208, 19.9131, 14.5893, 19.5821, 12.4931
                curveTo(21.2794f, 17.6208f, 19.9131f, 14.5893f, 19.5821f, 12.4931f)

                // Curve to 19.2821, 11.0931, 19.1141, 10.1884, 18.9141, 9.38844
                curveTo(19.2821f, 11.0931f, 19.1141f, 10.1884f, 18.9141f, 9.38844f)

                // Curve to 18.5641, 7.98844, 18.0, 7.05019, 16.0, 6.8
                curveTo(18.5641f, 7.98844f, 18.0f, 7.05019f, 16.0f, 6.8002f)

                // Curve to 15.2, 6.7, 14.3, 6.7, 12.9, 6.7
                curveTo(15.2f, 6.7002f, 14.3f, 6.7002f, 12.9f, 6.7002f)

                // Curve to 11.2648, 6.7, 9.00002, 6.7, 8.0, 6.8
                curveTo(11.2648f, 6.7002f, 9.00002f, 6.7002f, 8.00002f, 6.8002f)

                // Close path
                close()

                // Move to 16, 9
                moveTo(16.0f, 9.0002f)

                // Curve to 16, 9.6, 15.6, 10, 15, 10
                curveTo(16.0f, 9.6002f, 15.6f, 10.0002f, 15.0f, 10.0002f)

                // Curve to 14.4, 10, 14, 9.6, 14, 9
                curveTo(14.4f, 10.0002f, 14.0f, 9.6002f, 14.0f, 9.0002f)

                // Curve to 14, 8.4, 14.4, 8, 15, 8
                curveTo(14.0f, 8.4002f, 14.4f, 8.0002f, 15.0f, 8.0002f)

                // Curve to 15.6, 8, 16, 8.4, 16, 9
                curveTo(15.6f, 8.0002f, 16.0f, 8.4002f, 16.0f, 9.0002f)

                // Close path
                close()

                // Move to 10, 9
                moveTo(10.0f, 9.0002f)

                // Curve to 10, 9.6, 9.6, 10, 9, 10
                curveTo(10.0f, 9.6002f, 9.60002f, 10.0002f, 9.00002f, 10.0002f)

                // Curve to 8.4, 10, 8, 9.6, 8, 9
                curveTo(8.40002f, 10.0002f, 8.00002f, 9.6002f, 8.00002f, 9.0002f)

                // Curve to 8, 8.4, 8.4, 8, 9, 8
                curveTo(8.00002f, 8.4002f, 8.40002f, 8.0002f, 9.00002f, 8.0002f)

                // Curve to 9.6, 8, 10, 8.4, 10, 9
                curveTo(9.60002f, 8.0002f, 10.0f, 8.4002f, 10.0f, 9.0002f)

                // Close path
                close()
            }
        }.build()
        // Returns the freshly cached instance, so the first caller and all later callers share one
        // object.
        return _bag4!!
    }

/**
 * The suppression lets the backing field keep its leading underscore; it starts null, which the
 * getter reads as not yet built, and nothing in this file resets it.
 */
@Suppress("ObjectPropertyName")
private var _bag4: ImageVector? = null
