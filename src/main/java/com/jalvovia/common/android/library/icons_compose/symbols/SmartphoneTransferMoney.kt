/*
 * Builds a 48 by 48 vector icon once and caches it, exposed as an extension property on
 * AriIcons.Symbols. The getter checks a private file-level variable; on first access it runs the
 * ImageVector builder with a single filled path made of many subpaths, stores the result and
 * returns it, and later calls return that same instance. The path draws two tall rounded
 * rectangles, the right one set lower than the left, joined through a central ring. Each rectangle
 * has an inner panel, top and bottom bands, a short bar and a horizontal arrowhead, and the ring
 * holds an S-shaped curve and a slanted bar.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * The getter keeps no other state, so the only order it needs is that the cache is filled before
 * the final return reads it.
 */
val AriIcons.Symbols.SmartphoneTransferMoney: ImageVector
    get() {
        // After the first build this branch always returns, so the path data below runs at most
        // once per process unless the cache is cleared.
        if (_smartphoneTransferMoney != null) {
            return _smartphoneTransferMoney!!
        }
        // The viewport is 48 units on a 48dp default size, so one unit is 1dp; drawn at 24dp each
        // unit scales to 0.5dp, and a point like (24.2, 23.8) lands near the centre at about
        // (12.1, 11.9)dp.
        _smartphoneTransferMoney = Builder(name = "Symbol.SmartphoneTransferMoney", defaultWidth = 48f.dp,
                defaultHeight = 48f.dp, viewportWidth = 48f, viewportHeight = 48f).apply {
            // Stroke is null, so only the fill is painted and the stroke width, cap, join and
            // miter settings do not change what is drawn. DefaultFillType is non-zero, so subpaths
            // traced in the opposite direction to the outer outline cut holes rather than adding
            // filled area.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f, strokeLineCap = Butt,
                    strokeLineJoin = Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // Outer silhouette of both rectangles as one subpath: it runs from the right
                // rectangle's top edge, crosses to the left rectangle near y 15, goes round it,
                // and crosses back near y 32.9. Left spans x 5.1 to 23.2 and y 4.7 to 40.2, right
                // spans x 24.7 to 43.0 and y 8.7 to 43.3.
                moveTo(39.0f, 8.7f)
                horizontalLineTo(28.5f)
                curveTo(26.4f, 8.7f, 24.7f, 10.4f, 24.7f, 12.5f)
                // Consecutive vertical moves in one direction are collinear, so 12.5 to 14.9 draws
                // as one straight edge.
                verticalLineTo(12.7f)
                verticalLineTo(14.2f)
                verticalLineTo(14.9f)
                curveTo(24.5f, 14.9f, 24.3f, 14.9f, 24.0f, 14.9f)
                curveTo(23.7f, 14.9f, 23.3f, 14.9f, 23.0f, 15.0f)
                verticalLineTo(8.7f)
                verticalLineTo(8.5f)
                curveTo(23.0f, 6.4f, 21.3f, 4.7f, 19.2f, 4.7f)
                horizontalLineTo(8.9f)
                curveTo(6.8f, 4.7f, 5.1f, 6.4f, 5.1f, 8.5f)
                verticalLineTo(8.7f)
                verticalLineTo(10.2f)
                verticalLineTo(33.9f)
                verticalLineTo(35.4f)
                verticalLineTo(36.4f)
                curveTo(5.1f, 38.5f, 6.8f, 40.2f, 8.9f, 40.2f)
                horizontalLineTo(19.4f)
                curveTo(21.5f, 40.2f, 23.2f, 38.5f, 23.2f, 36.4f)
                verticalLineTo(35.4f)
                verticalLineTo(33.9f)
                verticalLineTo(32.7999f)
                curveTo(23.5f, 32.7999f, 23.9f, 32.9f, 24.2f, 32.9f)
                curveTo(24.4f, 32.9f, 24.6f, 32.9f, 24.9f, 32.9f)
                verticalLineTo(37.0f)
                verticalLineTo(38.5f)
                verticalLineTo(39.5f)
                curveTo(24.9f, 41.5999f, 26.6f, 43.2999f, 28.7f, 43.2999f)
                horizontalLineTo(39.2f)
                curveTo(41.3f, 43.2999f, 43.0f, 41.5999f, 43.0f, 39.5f)
                verticalLineTo(38.5f)
                verticalLineTo(37.0f)
                verticalLineTo(14.1f)
                verticalLineTo(12.6f)
                verticalLineTo(12.4f)
                curveTo(42.9f, 10.4f, 41.2f, 8.7f, 39.0f, 8.7f)
                close()
                // Opposite-direction loop that cuts the right rectangle's top band, between y 10.2
                // and 12.6.
                moveTo(26.2f, 12.4f)
                curveTo(26.2f, 11.2f, 27.2f, 10.2f, 28.4f, 10.2f)
                horizontalLineTo(39.0f)
                curveTo(40.2f, 10.2f, 41.2f, 11.2f, 41.2f, 12.4f)
                verticalLineTo(12.6f)
                horizontalLineTo(26.2f)
                verticalLineTo(12.4f)
                close()
                // Right rectangle's main panel hole. Its left edge is reshaped by the arc and
                // arrowhead below, so the ring and arrow stay filled.
                moveTo(26.2f, 14.2f)
                horizontalLineTo(41.2f)
                verticalLineTo(37.0f)
                horizontalLineTo(26.3f)
                verticalLineTo(32.5f)
                // Arc bulging into the panel from the ring's side, from (26.3, 32.5) up to the
                // arrow shaft at y 25.1.
                curveTo(29.8f, 31.6f, 32.5f, 28.7f, 33.0f, 25.1f)
                // Arrowhead pointing right, tip near (39.0, 24.3), shaft between y 23.7 and 25.1.
                horizontalLineTo(36.1f)
                lineTo(35.8f, 25.2999f)
                curveTo(35.5f, 25.5999f, 35.4f, 26.0f, 35.7f, 26.4f)
                curveTo(36.0f, 26.7f, 36.4f, 26.7999f, 36.8f, 26.5f)
                lineTo(38.7f, 24.9f)
                curveTo(38.9f, 24.8f, 39.0f, 24.5f, 39.0f, 24.2999f)
                curveTo(39.0f, 24.0999f, 38.9f, 23.9f, 38.7f, 23.7f)
                lineTo(36.8f, 22.1f)
                curveTo(36.5f, 21.9f, 36.1f, 21.9f, 35.7f, 22.2999f)
                curveTo(35.4f, 22.5999f, 35.5f, 23.1f, 35.8f, 23.4f)
                lineTo(36.1f, 23.7f)
                horizontalLineTo(33.1f)
                // Returns to the panel's left edge at y 15.1, closing the curved notch around the
                // ring.
                curveTo(33.0f, 19.5f, 30.1f, 16.1f, 26.2f, 15.1f)
                verticalLineTo(14.2f)
                close()
                // Left rectangle's top band hole, y 6.3 to 8.7.
                moveTo(6.6f, 8.5f)
                curveTo(6.6f, 7.3f, 7.6f, 6.3f, 8.8f, 6.3f)
                horizontalLineTo(19.3f)
                curveTo(20.5f, 6.3f, 21.5f, 7.3f, 21.5f, 8.5f)
                verticalLineTo(8.7f)
                horizontalLineTo(6.6f)
                verticalLineTo(8.5f)
                close()
                // Left rectangle's bottom band hole, y 35.4 to 38.6.
                moveTo(21.7f, 36.4f)
                curveTo(21.7f, 37.6f, 20.7f, 38.5999f, 19.5f, 38.5999f)
                horizontalLineTo(8.9f)
                curveTo(7.7f, 38.5999f, 6.7f, 37.6f, 6.7f, 36.4f)
                verticalLineTo(35.4f)
                horizontalLineTo(21.7f)
                verticalLineTo(36.4f)
                close()
                // Left rectangle's main panel hole, mirroring the right one with its notch on the
                // right side.
                moveTo(21.7f, 33.7999f)
                horizontalLineTo(6.7f)
                verticalLineTo(10.2f)
                horizontalLineTo(21.7f)
                verticalLineTo(15.2f)
                // Curve from the panel's right edge toward the arrow shaft at y 22.6.
                curveTo(18.3f, 16.2f, 15.8f, 19.0f, 15.3f, 22.6f)
                // Arrowhead pointing left, tip near (9.1, 23.3), shaft between y 22.6 and 24.0.
                horizontalLineTo(12.0f)
                lineTo(12.3f, 22.2999f)
                curveTo(12.6f, 22.0f, 12.7f, 21.6f, 12.4f, 21.2f)
                curveTo(12.1f, 20.9f, 11.7f, 20.8f, 11.3f, 21.1f)
                lineTo(9.4f, 22.7f)
                curveTo(9.2f, 22.8f, 9.1f, 23.0999f, 9.1f, 23.2999f)
                curveTo(9.1f, 23.5f, 9.2f, 23.6999f, 9.4f, 23.7999f)
                lineTo(11.3f, 25.4f)
                curveTo(11.6f, 25.7f, 12.1f, 25.5999f, 12.4f, 25.2999f)
                curveTo(12.7f, 25.0f, 12.6f, 24.5f, 12.3f, 24.2f)
                lineTo(12.0f, 24.0f)
                horizontalLineTo(15.2f)
                curveTo(15.3f, 28.0f, 18.0f, 31.4f, 21.7f, 32.4f)
                verticalLineTo(33.7999f)
                close()
                // Ring around centre (24.2, 23.8) with radius 7.5, made of four curves meeting at
                // bottom, left, top and right.
                moveTo(24.2f, 31.2999f)
                curveTo(20.1f, 31.2999f, 16.7f, 27.9f, 16.7f, 23.7999f)
                curveTo(16.7f, 19.6999f, 20.1f, 16.3f, 24.2f, 16.3f)
                curveTo(28.3f, 16.3f, 31.7f, 19.6999f, 31.7f, 23.7999f)
                curveTo(31.7f, 27.9f, 28.2f, 31.2999f, 24.2f, 31.2999f)
                close()
                // Right rectangle's bottom band hole, y 38.5 to 41.7.
                moveTo(41.4f, 39.5f)
                curveTo(41.4f, 40.7f, 40.4f, 41.7f, 39.2f, 41.7f)
                horizontalLineTo(28.5f)
                curveTo(27.3f, 41.7f, 26.3f, 40.7f, 26.3f, 39.5f)
                verticalLineTo(38.5f)
                horizontalLineTo(41.3f)
                verticalLineTo(39.5f)
                horizontalLineTo(41.4f)
                close()
                // Short rounded bar, x 11.2 to 17.1, inside the left bottom band.
                moveTo(11.2f, 37.0f)
                curveTo(11.2f, 36.5f, 11.6f, 36.2f, 12.0f, 36.2f)
                horizontalLineTo(16.3f)
                curveTo(16.8f, 36.2f, 17.1f, 36.5f, 17.1f, 37.0f)
                curveTo(17.1f, 37.5f, 16.7f, 37.7999f, 16.3f, 37.7999f)
                horizontalLineTo(12.0f)
                curveTo(11.7f, 37.7999f, 11.2f, 37.5f, 11.2f, 37.0f)
                close()
                // Short rounded bar, x 30.8 to 36.8, inside the right bottom band, placed 3.1
                // units lower than the left bar to match the offset rectangles.
                moveTo(30.8f, 40.0999f)
                curveTo(30.8f, 39.5999f, 31.2f, 39.2999f, 31.6f, 39.2999f)
                horizontalLineTo(36.0f)
                curveTo(36.5f, 39.2999f, 36.8f, 39.5999f, 36.8f, 40.0999f)
                curveTo(36.8f, 40.5999f, 36.4f, 40.9f, 36.0f, 40.9f)
                horizontalLineTo(31.8f)
                curveTo(31.2f, 40.9f, 30.8f, 40.5999f, 30.8f, 40.0999f)
                close()
                // S-shaped curve inside the ring, spanning x 19.6 to 24.3 and y 20.4 to 27.1.
                moveTo(24.3f, 25.1f)
                curveTo(24.3f, 26.4f, 23.2f, 27.1f, 21.9f, 27.1f)
                curveTo(21.2f, 27.1f, 20.4f, 26.8f, 19.9f, 26.4f)
                curveTo(19.7f, 26.2f, 19.6f, 26.0f, 19.6f, 25.7f)
                curveTo(19.6f, 25.3f, 19.9f, 25.0f, 20.3f, 25.0f)
                curveTo(20.4f, 25.0f, 20.6f, 25.0f, 20.7f, 25.1f)
                curveTo(20.8f, 25.2f, 21.2f, 25.6f, 21.9f, 25.6f)
                curveTo(22.4f, 25.6f, 22.6f, 25.4f, 22.6f, 25.1f)
                curveTo(22.6f, 24.8f, 22.3f, 24.7f, 21.9f, 24.5f)
                lineTo(21.2f, 24.2f)
                curveTo(20.2f, 23.8f, 19.6f, 23.1999f, 19.6f, 22.2999f)
                curveTo(19.6f, 21.0999f, 20.5f, 20.4f, 21.8f, 20.4f)
                curveTo(22.9f, 20.4f, 23.4f, 20.9f, 23.6f, 21.1f)
                curveTo(23.8f, 21.3f, 23.8f, 21.4f, 23.8f, 21.6f)
                curveTo(23.8f, 22.0f, 23.5f, 22.2999f, 23.1f, 22.2999f)
                curveTo(23.0f, 22.2999f, 22.8f, 22.3f, 22.7f, 22.2f)
                curveTo(22.5f, 22.0f, 22.3f, 21.7999f, 21.9f, 21.7999f)
                curveTo(21.5f, 21.7999f, 21.3f, 21.9f, 21.3f, 22.2f)
                curveTo(21.3f, 22.4f, 21.5f, 22.5f, 21.9f, 22.7f)
                lineTo(22.7f, 23.0f)
                curveTo(23.8f, 23.5f, 24.3f, 24.0f, 24.3f, 25.1f)
                close()
                // Slanted bar inside the ring, from about (27.7, 20.5) down to (25.0, 28.0), with
                // rounded ends.
                moveTo(28.2f, 21.7f)
                lineTo(25.8f, 27.4f)
                curveTo(25.8f, 27.8f, 25.5f, 28.0f, 25.0f, 28.0f)
                curveTo(24.8f, 28.0f, 24.7f, 27.9f, 24.6f, 27.9f)
                curveTo(24.1f, 27.7f, 23.9f, 27.2f, 24.1f, 26.7f)
                lineTo(26.5f, 21.0f)
                curveTo(26.7f, 20.5f, 27.2f, 20.3f, 27.7f, 20.5f)
                curveTo(28.2f, 20.7f, 28.5f, 21.2f, 28.2f, 21.7f)
                close()
            }
        }.build()

        // The non-null assertion holds because the cache was assigned just above in this same
        // call.
        return _smartphoneTransferMoney!!
    }

/**
 * Silences the naming check for the leading underscore. The variable starts null and is filled
 * only by the getter above.
 */
@Suppress("ObjectPropertyName")
private var _smartphoneTransferMoney: ImageVector? = null
