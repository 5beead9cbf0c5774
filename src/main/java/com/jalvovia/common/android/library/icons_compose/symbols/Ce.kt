/*
 * Defines a 48 by 48 black vector icon as an extension property on AriIcons.Symbols and builds it
 * lazily. The first read of the property runs the ImageVector builder once and stores the result
 * in a file-private variable, and every later read returns that stored instance. The drawing is
 * one filled path made of many closed subpaths: a rounded frame, a small outlined box and four
 * rounded bars on the right, and a bordered panel on the left with shapes inside it. Holes are
 * made by running an inner outline in the opposite direction to its outer one.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Each read goes through this getter, so the builder work below runs only while the cached value
 * is still null.
 */
val AriIcons.Symbols.Ce: ImageVector
    get() {
        // A non-null value means the vector was already built, so it is returned without building
        // it again.
        if (_ce != null) {
            return _ce!!
        }
        // The default size and the viewport are both 48, so one path unit is one dp at default
        // size; drawn at 24 dp each unit becomes 0.5 dp, and the point 41.3 lands at 20.65 dp.
        _ce = ImageVector.Builder(
            name = "Symbol.Ce",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The stroke is null, so the stroke width, cap, join and miter settings have no
            // visible effect and only the opaque black fill (alpha byte FF) is drawn.
            // DefaultFillType is the nonzero winding rule, which is what lets the reversed inner
            // outlines below cut holes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer edge of the frame, spanning x 4.8 to 43.3 and y 10.8 to 37.3, with corners
                // rounded over about 1.9 units.
                moveTo(41.3f, 10.8f)
                horizontalLineTo(6.7f)
                curveTo(5.6f, 10.8f, 4.8f, 11.7f, 4.8f, 12.7f)
                verticalLineTo(35.4001f)
                curveTo(4.8f, 36.4001f, 5.7f, 37.3f, 6.7f, 37.3f)
                horizontalLineTo(41.4001f)
                curveTo(42.5f, 37.3f, 43.3f, 36.4001f, 43.3f, 35.4001f)
                verticalLineTo(12.7f)
                curveTo(43.2001f, 11.7f, 42.3f, 10.8f, 41.3f, 10.8f)
                close()
                // Inner edge of the frame, about 1.5 units inside the outer one and traced in the
                // opposite direction. Under the nonzero rule the area inside it is not filled,
                // which leaves only a border. Reversing this direction would fill the whole card.
                moveTo(41.8f, 35.3f)
                curveTo(41.8f, 35.5f, 41.6001f, 35.7001f, 41.4001f, 35.7001f)
                horizontalLineTo(6.7f)
                curveTo(6.5001f, 35.7001f, 6.3f, 35.5f, 6.3f, 35.3f)
                verticalLineTo(12.7f)
                curveTo(6.3f, 12.5f, 6.5001f, 12.3f, 6.7f, 12.3f)
                horizontalLineTo(41.4001f)
                curveTo(41.6001f, 12.3f, 41.8f, 12.5f, 41.8f, 12.7f)
                verticalLineTo(35.3f)
                close()
                // Outer edge of a small box spanning x 25.1 to 39.8 and y 14.2 to 20.2.
                moveTo(26.3f, 20.2f)
                horizontalLineTo(38.6f)
                curveTo(39.3f, 20.2f, 39.8f, 19.6f, 39.8f, 18.9f)
                verticalLineTo(15.5f)
                curveTo(39.8f, 14.8f, 39.3f, 14.2f, 38.6f, 14.2f)
                horizontalLineTo(26.3f)
                curveTo(25.6f, 14.2f, 25.1f, 14.8f, 25.1f, 15.5f)
                verticalLineTo(19.0f)
                curveTo(25.2f, 19.8f, 25.8f, 20.2f, 26.3f, 20.2f)
                close()
                // Square-cornered inner edge of that box, from 26.7 to 38.4 and 15.8 to 18.7. It
                // runs opposite to the outer edge, so the box is drawn as an outline about 1.5
                // units thick.
                moveTo(26.7001f, 15.8f)
                horizontalLineTo(38.4001f)
                verticalLineTo(18.7f)
                horizontalLineTo(26.7001f)
                verticalLineTo(15.8f)
                close()
                // A bar 1.6 units tall from x 25.2 to 40.0, centered on y 23.0, with half-round
                // ends of radius about 0.8.
                moveTo(40.0f, 23.0f)
                curveTo(40.0f, 23.5f, 39.6001f, 23.8f, 39.2001f, 23.8f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 23.8f, 25.2001f, 23.5f, 25.2001f, 23.0f)
                curveTo(25.2001f, 22.5f, 25.6f, 22.2f, 26.0f, 22.2f)
                horizontalLineTo(39.1f)
                curveTo(39.5f, 22.2f, 40.0f, 22.5f, 40.0f, 23.0f)
                close()
                // The same bar moved down by 2.7 units, so it is centered on y 25.7.
                moveTo(40.0f, 25.7f)
                curveTo(40.0f, 26.2f, 39.6001f, 26.5f, 39.2001f, 26.5f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 26.5f, 25.2001f, 26.2f, 25.2001f, 25.7f)
                curveTo(25.2001f, 25.2f, 25.6f, 24.9f, 26.0f, 24.9f)
                horizontalLineTo(39.1f)
                curveTo(39.5f, 24.8f, 40.0f, 25.2f, 40.0f, 25.7f)
                close()
                // A shorter bar ending at x 35.8, about 10.6 units long against 14.8 for the two
                // bars above.
                moveTo(35.8f, 28.3f)
                curveTo(35.8f, 28.8f, 35.4f, 29.1f, 35.0f, 29.1f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 29.1f, 25.2001f, 28.8f, 25.2001f, 28.3f)
                curveTo(25.2001f, 27.8f, 25.6f, 27.5f, 26.0f, 27.5f)
                horizontalLineTo(35.0f)
                curveTo(35.5f, 27.5f, 35.8f, 27.8f, 35.8f, 28.3f)
                close()
                // A second short bar, again 2.7 units lower, centered on y 31.0.
                moveTo(35.8f, 31.0f)
                curveTo(35.8f, 31.5f, 35.4f, 31.8f, 35.0f, 31.8f)
                horizontalLineTo(26.0f)
                curveTo(25.5f, 31.8f, 25.2001f, 31.5f, 25.2001f, 31.0f)
                curveTo(25.2001f, 30.5f, 25.6f, 30.2001f, 26.0f, 30.2001f)
                horizontalLineTo(35.0f)
                curveTo(35.5f, 30.2001f, 35.8f, 30.5f, 35.8f, 31.0f)
                close()
                // Outer edge of the left panel, spanning x 7.8 to 22.9 and y 14.3 to 33.7.
                moveTo(21.5f, 14.3f)
                horizontalLineTo(9.2001f)
                curveTo(8.4001f, 14.3f, 7.8f, 14.9f, 7.8f, 15.7f)
                verticalLineTo(32.3f)
                curveTo(7.8f, 33.0f, 8.4001f, 33.7001f, 9.2001f, 33.7001f)
                horizontalLineTo(21.5f)
                curveTo(22.3f, 33.7001f, 22.9f, 33.1f, 22.9f, 32.3f)
                verticalLineTo(15.8f)
                curveTo(23.0f, 15.0f, 22.3f, 14.3f, 21.5f, 14.3f)
                close()
                // The closed shapes from here to the inner edge of the panel sit between x 10.5
                // and 19.9. They are filled where they fall inside the hole that the panel's inner
                // edge cuts.
                moveTo(12.0f, 32.2001f)
                curveTo(12.1f, 31.5f, 12.5f, 30.4f, 13.7f, 29.8f)
                curveTo(14.0f, 30.3f, 14.6f, 30.7001f, 15.2f, 30.7001f)
                curveTo(15.9f, 30.7001f, 16.5f, 30.3f, 16.8f, 29.8f)
                curveTo(18.1f, 30.4f, 18.5f, 31.5f, 18.7f, 32.2001f)
                horizontalLineTo(12.0f)
                close()
                moveTo(15.3f, 25.8f)
                curveTo(13.6f, 25.8f, 12.3f, 24.5f, 12.3f, 23.0f)
                verticalLineTo(22.4f)
                curveTo(12.9f, 22.1f, 13.3f, 21.7f, 13.6f, 21.2f)
                curveTo(14.1f, 21.7f, 15.0f, 21.9f, 15.6f, 22.1f)
                curveTo(16.5f, 22.4f, 17.4f, 22.6f, 18.3f, 22.7f)
                verticalLineTo(23.0f)
                curveTo(18.3f, 24.7f, 17.0f, 25.8f, 15.3f, 25.8f)
                close()
                moveTo(15.5f, 27.3f)
                verticalLineTo(28.8f)
                curveTo(15.5f, 29.0f, 15.4f, 29.1f, 15.2f, 29.1f)
                curveTo(15.0f, 29.1f, 15.0f, 29.0f, 15.0f, 28.8f)
                verticalLineTo(27.3f)
                curveTo(15.2f, 27.3f, 15.2f, 27.3f, 15.5f, 27.3f)
                close()
                moveTo(17.0f, 27.1f)
                curveTo(16.9f, 27.1f, 17.8f, 27.0f, 18.4f, 26.2f)
                verticalLineTo(26.5f)
                curveTo(18.4f, 28.1f, 18.0f, 28.2001f, 17.4f, 28.2001f)
                horizontalLineTo(17.2f)
                curveTo(17.1f, 28.2001f, 17.2f, 28.2001f, 17.0f, 28.2001f)
                verticalLineTo(27.1f)
                close()
                moveTo(16.2f, 20.8f)
                curveTo(15.7f, 20.6f, 15.2f, 20.4f, 14.9f, 20.2f)
                curveTo(14.5f, 20.0f, 14.3f, 19.8f, 14.2f, 19.7f)
                curveTo(14.0f, 19.5f, 13.8f, 19.4f, 13.5f, 19.4f)
                curveTo(13.2f, 19.4f, 13.0f, 19.5f, 13.0f, 19.8f)
                curveTo(12.9f, 20.0f, 12.8f, 20.2f, 12.7f, 20.4f)
                curveTo(12.6f, 20.6f, 12.5f, 20.7f, 12.3f, 20.8f)
                curveTo(12.3f, 19.3f, 13.6f, 18.0f, 15.2f, 18.0f)
                horizontalLineTo(15.4f)
                horizontalLineTo(15.6f)
                curveTo(17.2f, 18.0f, 18.5f, 19.3f, 18.5f, 20.8f)
                verticalLineTo(21.3f)
                curveTo(17.8f, 21.2f, 17.0f, 21.0f, 16.2f, 20.8f)
                close()
                moveTo(13.5f, 27.0f)
                verticalLineTo(28.3f)
                horizontalLineTo(13.0f)
                curveTo(12.2f, 28.3f, 12.1f, 28.2f, 12.1f, 26.6f)
                verticalLineTo(26.0f)
                curveTo(12.5f, 26.5f, 13.0f, 26.8f, 13.5f, 27.0f)
                close()
                // Inner edge of the left panel. It runs opposite to the outer edge and leaves a
                // border about 1.5 units wide on the left and top. Its lower part follows the
                // curves that also bound the shapes drawn above.
                moveTo(21.5f, 32.2001f)
                horizontalLineTo(20.1f)
                curveTo(20.0f, 31.3001f, 19.6f, 30.2f, 18.8f, 29.4f)
                curveTo(19.5f, 28.9f, 19.9f, 28.0f, 19.9f, 26.6f)
                verticalLineTo(21.4f)
                verticalLineTo(20.8f)
                curveTo(19.9f, 18.4f, 17.9f, 16.5f, 15.5f, 16.5f)
                horizontalLineTo(15.3f)
                horizontalLineTo(15.1f)
                curveTo(12.7f, 16.5f, 10.7f, 18.4f, 10.7f, 20.8f)
                verticalLineTo(22.0f)
                verticalLineTo(23.1f)
                verticalLineTo(26.5f)
                curveTo(10.7f, 27.4f, 10.7f, 28.7f, 11.7f, 29.3f)
                curveTo(11.0f, 30.1f, 10.6f, 31.1f, 10.5f, 32.0f)
                horizontalLineTo(9.5f)
                verticalLineTo(15.8f)
                horizontalLineTo(21.5f)
                verticalLineTo(32.2001f)
                close()
                // Two small rounded marks, each about 0.6 wide and 1.0 tall, centered near y 23.2
                // at x 14.4 and x 16.5.
                moveTo(14.7f, 23.0f)
                verticalLineTo(23.4f)
                curveTo(14.7f, 23.6f, 14.6f, 23.7f, 14.4f, 23.7f)
                curveTo(14.2f, 23.7f, 14.1f, 23.5f, 14.1f, 23.3f)
                verticalLineTo(23.0f)
                curveTo(14.1f, 22.8f, 14.2f, 22.7f, 14.4f, 22.7f)
                curveTo(14.5f, 22.8f, 14.7f, 22.8f, 14.7f, 23.0f)
                close()
                moveTo(16.8f, 23.0f)
                verticalLineTo(23.4f)
                curveTo(16.8f, 23.6f, 16.7f, 23.7f, 16.5f, 23.7f)
                curveTo(16.3f, 23.7f, 16.2f, 23.5f, 16.2f, 23.3f)
                verticalLineTo(23.0f)
                curveTo(16.2f, 22.8f, 16.3f, 22.7f, 16.5f, 22.7f)
                curveTo(16.7f, 22.7f, 16.8f, 22.8f, 16.8f, 23.0f)
                close()
            }
        }.build()
        // This returns the value assigned just above, which the builder's build() result made
        // non-null.
        return _ce!!
    }

/**
 * This stays null until the Ce getter first runs. Being private to the file, it is written only by
 * that getter.
 */
private var _ce: ImageVector? = null
