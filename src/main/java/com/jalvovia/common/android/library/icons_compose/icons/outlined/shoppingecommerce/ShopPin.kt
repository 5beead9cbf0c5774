/*
 * Builds a 24-by-24 filled vector outline of a storefront with a map pin at its lower right, and
 * exposes it through an extension property that builds it once and then returns the cached
 * instance. The shop parts follow the same layout as the plain shop icon in Shop2.kt, shifted one
 * unit left; for example, the awning's top-left edge is at x 6.5 instead of 7.5. The wall and base
 * are cut short on the right to make room for the pin. The pin is drawn as an outer teardrop, an
 * inner teardrop and a central dot.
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
 * The first read builds the vector and stores it in the field. Later reads return that stored
 * instance.
 */
val AriIcons.Icons.Outlined.ShoppingEcommerce.ShopPin: ImageVector
    get() {
        // This check short-circuits every read after the first, because shown code never resets
        // the field to null.
        if (_shopPin != null) {
            return _shopPin!!
        }
        // The 24-unit viewport matches the 24dp default size, so one unit is 1dp at that size.
        _shopPin = Builder(name = "Outlined.ShoppingEcommerce.ShopPin", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is opaque black, and stroke is null, so the stroke settings do not affect
            // the drawing. Under the default non-zero fill, the inner shapes appear as holes only
            // if they wind opposite to the outline around them.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The outline starts at the pin's upper-left edge (19.8, 14.3), where the right
                // wall ends. It then runs up the wall and over the awning, down the left wall, and
                // along the base.
                moveTo(19.8f, 14.2999f)
                verticalLineTo(11.6999f)
                curveTo(20.3f, 11.4999f, 20.8f, 11.1999f, 21.2f, 10.7999f)
                curveTo(22.1f, 9.6999f, 21.5f, 8.1999f, 21.2f, 7.5999f)
                lineTo(19.8f, 3.9999f)
                curveTo(19.2f, 2.7999f, 18.9f, 2.1999f, 18.2f, 1.7999f)
                curveTo(17.5f, 1.3999f, 16.8f, 1.3999f, 15.5f, 1.3999f)
                horizontalLineTo(6.50001f)
                curveTo(5.20001f, 1.3999f, 4.50001f, 1.3999f, 3.80001f, 1.7999f)
                curveTo(3.10001f, 2.1999f, 2.80001f, 2.8999f, 2.20001f, 4.0999f)
                lineTo(0.80001f, 7.4999f)
                curveTo(0.60001f, 8.0999f, 0.00001f, 9.5999f, 0.80001f, 10.6999f)
                curveTo(1.20001f, 11.1999f, 1.70001f, 11.4999f, 2.20001f, 11.5999f)
                verticalLineTo(21.1999f)
                horizontalLineTo(1.00001f)
                curveTo(0.60001f, 21.1999f, 0.20001f, 21.4999f, 0.20001f, 21.9999f)
                curveTo(0.20001f, 22.4999f, 0.50001f, 22.7999f, 1.00001f, 22.7999f)
                // The base bar stops at x 17.3 instead of running to the right edge. From there
                // the outline follows the pin.
                horizontalLineTo(17.3f)
                // The pin's outer edge bottoms out at (19.5, 23.8) and swells to x 23.7 near y
                // 18.3. It then curves back to the start point, after which close() adds only a
                // short edge.
                curveTo(17.7f, 23.0999f, 18.1f, 23.3999f, 18.6f, 23.5999f)
                curveTo(18.9f, 23.6999f, 19.2f, 23.7999f, 19.5f, 23.7999f)
                curveTo(19.8f, 23.7999f, 20.1f, 23.6999f, 20.4f, 23.5999f)
                curveTo(22.3f, 22.7999f, 23.7f, 20.4999f, 23.7f, 18.2999f)
                curveTo(23.8f, 16.0999f, 22.0f, 14.3999f, 19.8f, 14.2999f)
                close()
                // This is the awning hem, using the same scallop pattern as the plain shop shifted
                // one unit left. It drops to y 10.2 at x 19, 15, 11, 7 and 3.
                moveTo(2.00001f, 9.7999f)
                curveTo(1.80001f, 9.4999f, 1.80001f, 8.8999f, 2.20001f, 7.9999f)
                lineTo(3.60001f, 4.4999f)
                curveTo(4.10001f, 3.4999f, 4.30001f, 3.0999f, 4.60001f, 2.8999f)
                curveTo(4.90001f, 2.6999f, 5.40001f, 2.6999f, 6.50001f, 2.6999f)
                horizontalLineTo(15.6f)
                curveTo(16.7f, 2.6999f, 17.2f, 2.6999f, 17.5f, 2.8999f)
                curveTo(17.8f, 3.0999f, 18.0f, 3.4999f, 18.5f, 4.3999f)
                lineTo(19.8f, 7.9999f)
                curveTo(20.2f, 8.8999f, 20.2f, 9.3999f, 20.0f, 9.6999f)
                curveTo(19.8f, 9.9999f, 19.4f, 10.1999f, 19.0f, 10.1999f)
                curveTo(18.3f, 10.1999f, 17.8f, 9.5999f, 17.8f, 8.9999f)
                curveTo(17.8f, 8.5999f, 17.5f, 8.1999f, 17.0f, 8.1999f)
                curveTo(16.5f, 8.1999f, 16.2f, 8.5999f, 16.2f, 8.9999f)
                curveTo(16.2f, 9.6999f, 15.6f, 10.1999f, 15.0f, 10.1999f)
                curveTo(14.4f, 10.1999f, 13.8f, 9.6999f, 13.8f, 8.9999f)
                curveTo(13.8f, 8.5999f, 13.5f, 8.1999f, 13.0f, 8.1999f)
                curveTo(12.5f, 8.1999f, 12.2f, 8.5999f, 12.2f, 8.9999f)
                curveTo(12.2f, 9.6999f, 11.6f, 10.1999f, 11.0f, 10.1999f)
                curveTo(10.4f, 10.1999f, 9.80001f, 9.6999f, 9.80001f, 8.9999f)
                curveTo(9.80001f, 8.5999f, 9.50001f, 8.1999f, 9.00001f, 8.1999f)
                curveTo(8.50001f, 8.1999f, 8.20001f, 8.5999f, 8.20001f, 8.9999f)
                curveTo(8.20001f, 9.6999f, 7.60001f, 10.1999f, 7.00001f, 10.1999f)
                curveTo(6.40001f, 10.1999f, 5.80001f, 9.6999f, 5.80001f, 8.9999f)
                curveTo(5.80001f, 8.5999f, 5.50001f, 8.1999f, 5.00001f, 8.1999f)
                curveTo(4.50001f, 8.1999f, 4.20001f, 8.5999f, 4.20001f, 8.9999f)
                curveTo(4.20001f, 9.6999f, 3.60001f, 10.1999f, 3.00001f, 10.1999f)
                curveTo(2.60001f, 10.1999f, 2.30001f, 10.0999f, 2.00001f, 9.7999f)
                close()
                // The wall band runs from x 3.8 to 18.2. Its top edge dips to y 10.9 at x 5, 9, 13
                // and 17.
                moveTo(3.80001f, 11.5999f)
                curveTo(4.30001f, 11.4999f, 4.70001f, 11.1999f, 5.00001f, 10.8999f)
                curveTo(5.50001f, 11.3999f, 6.20001f, 11.7999f, 7.00001f, 11.7999f)
                curveTo(7.80001f, 11.7999f, 8.50001f, 11.4999f, 9.00001f, 10.8999f)
                curveTo(9.50001f, 11.3999f, 10.2f, 11.7999f, 11.0f, 11.7999f)
                curveTo(11.8f, 11.7999f, 12.5f, 11.4999f, 13.0f, 10.8999f)
                curveTo(13.5f, 11.3999f, 14.2f, 11.7999f, 15.0f, 11.7999f)
                curveTo(15.8f, 11.7999f, 16.5f, 11.4999f, 17.0f, 10.8999f)
                curveTo(17.3f, 11.2999f, 17.8f, 11.4999f, 18.2f, 11.5999f)
                // The right side stops at y 14.4 instead of 21.2. It bends out around the pin to
                // (15.2, 18.2) and reaches the bottom at x 16, so the wall stays clear of the pin.
                verticalLineTo(14.3999f)
                curveTo(16.5f, 14.8999f, 15.2f, 16.3999f, 15.2f, 18.1999f)
                curveTo(15.2f, 19.1999f, 15.5f, 20.2999f, 16.0f, 21.1999f)
                horizontalLineTo(14.2f)
                // The door opening spans x 7.8 to 14.2 and arches at y 15.2, one unit left of the
                // plain shop's 8.8 to 15.2.
                verticalLineTo(18.3999f)
                curveTo(14.2f, 17.3999f, 14.2f, 16.7999f, 13.9f, 16.2999f)
                curveTo(13.7f, 15.9999f, 13.4f, 15.6999f, 13.1f, 15.4999f)
                curveTo(12.6f, 15.1999f, 12.0f, 15.1999f, 11.0f, 15.1999f)
                curveTo(10.0f, 15.1999f, 9.40001f, 15.1999f, 8.90001f, 15.4999f)
                curveTo(8.60001f, 15.6999f, 8.30001f, 15.9999f, 8.10001f, 16.2999f)
                curveTo(7.80001f, 16.7999f, 7.80001f, 17.3999f, 7.80001f, 18.3999f)
                verticalLineTo(21.1999f)
                horizontalLineTo(3.80001f)
                verticalLineTo(11.5999f)
                close()
                // The door panel spans x 9.2 to 12.8 and y 16.7 to 21.3. It leaves a frame about
                // 1.4 to 1.6 units wide inside the opening.
                moveTo(12.8f, 21.2999f)
                horizontalLineTo(9.20001f)
                verticalLineTo(18.4999f)
                curveTo(9.20001f, 17.7999f, 9.20001f, 17.2999f, 9.30001f, 17.0999f)
                curveTo(9.40001f, 16.9999f, 9.50001f, 16.8999f, 9.60001f, 16.7999f)
                curveTo(9.80001f, 16.6999f, 10.3f, 16.6999f, 11.0f, 16.6999f)
                curveTo(11.7f, 16.6999f, 12.2f, 16.6999f, 12.4f, 16.7999f)
                curveTo(12.5f, 16.8999f, 12.6f, 16.9999f, 12.7f, 17.0999f)
                curveTo(12.8f, 17.2999f, 12.8f, 17.7999f, 12.8f, 18.4999f)
                verticalLineTo(21.2999f)
                close()
                // The inner teardrop spans x 16.7 to 22.3 with its top at y 15.8 and its lower
                // point near (19.5, 22.3). Against the outer edge at x 23.7, this leaves a pin rim
                // about 1.4 units wide.
                moveTo(19.8f, 22.1999f)
                curveTo(19.6f, 22.2999f, 19.3f, 22.2999f, 19.1f, 22.1999f)
                curveTo(17.6f, 21.5999f, 16.7f, 19.6999f, 16.7f, 18.2999f)
                curveTo(16.7f, 16.8999f, 17.9f, 15.7999f, 19.5f, 15.7999f)
                curveTo(21.1f, 15.7999f, 22.3f, 16.8999f, 22.3f, 18.2999f)
                curveTo(22.2f, 19.6999f, 21.4f, 21.4999f, 19.8f, 22.1999f)
                close()
                // Four cubic curves approximate a circle of radius 1 centred at (19.5, 18.5). They
                // pass through (20.5, 18.5), (19.5, 19.5), (18.5, 18.5) and (19.5, 17.5).
                moveTo(20.5f, 18.4999f)
                curveTo(20.5f, 19.0999f, 20.1f, 19.4999f, 19.5f, 19.4999f)
                curveTo(18.9f, 19.4999f, 18.5f, 19.0999f, 18.5f, 18.4999f)
                curveTo(18.5f, 17.8999f, 18.9f, 17.4999f, 19.5f, 17.4999f)
                curveTo(20.1f, 17.4999f, 20.5f, 17.8999f, 20.5f, 18.4999f)
                close()
            }
        }
        .build()
        // The field was either already set when the check above ran, or it was assigned just
        // before this line.
        return _shopPin!!
    }

/**
 * The field holds the built vector from the first read onward, and every later read of the
 * property reuses it.
 */
private var _shopPin: ImageVector? = null
