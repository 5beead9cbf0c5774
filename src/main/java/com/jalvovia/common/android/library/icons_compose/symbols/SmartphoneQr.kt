/*
 * Builds a 48 by 48 dp black vector icon and exposes it as an extension property on
 * AriIcons.Symbols, keeping the built result in a private file-level field. The getter checks that
 * field first and runs the ImageVector.Builder only when it is still null. It then stores what was
 * built and returns it. All the geometry is one filled path made of fourteen closed subpaths: a
 * tall rounded frame with right-side corner arms, separate corner arms at top left and bottom
 * left, a slot and a trapezoid cut into the frame, a cross, an L-shape, a short pill and three
 * square rings.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * A read that finds _smartphoneQr null builds and stores the vector, and a read that finds it set
 * returns the stored instance, so callers reuse one ImageVector instead of rebuilding the path
 * data each time.
 */
public val AriIcons.Symbols.SmartphoneQr: ImageVector
    get() {
        // The field is a mutable top-level var, so Kotlin cannot smart-cast it after this null
        // check; the !! on the next line reads it again as non-null.
        if (_smartphoneQr != null) {
            return _smartphoneQr!!
        }
        // Viewport and default size are both 48, so at default size one path unit maps to one dp;
        // a caller sizing the icon to 24 dp halves every coordinate, so the frame's left edge at
        // 10.7 lands at 5.35 dp.
        _smartphoneQr = ImageVector.Builder(
            name = "Symbol.SmartphoneQr",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // Stroke is null, so stroke alpha, width, cap, join and miter have no visible effect
            // and the shape comes from the fill alone. DefaultFillType is nonzero winding, so a
            // subpath traced against the contour around it cancels that fill and shows as a hole.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Corner arm at top left: a band about 1.5 units thick running from x 24.5 to a
                // rounded corner near (18.0, 18.0) and down to y 21.3, with ends rounded by short
                // curves.
                moveTo(24.5f, 14.8f)
                curveTo(24.5f, 15.3f, 24.1f, 15.6f, 23.7f, 15.6f)
                horizontalLineTo(20.4f)
                curveTo(19.1f, 15.6f, 18.0f, 16.7f, 18.0f, 18.0f)
                verticalLineTo(21.3f)
                curveTo(18.0f, 21.8f, 17.7f, 22.1f, 17.2f, 22.1f)
                curveTo(16.7f, 22.1f, 16.4f, 21.7f, 16.4f, 21.3f)
                verticalLineTo(18.0f)
                curveTo(16.4f, 15.8f, 18.2f, 14.1f, 20.3f, 14.1f)
                horizontalLineTo(23.6f)
                curveTo(24.0f, 14.0f, 24.5f, 14.2f, 24.5f, 14.8f)
                close()
                // One contour traces the frame's inner edge first and then its outer edge, so only
                // the band between them is filled, about 1.3 units wide on the left (outer 10.7,
                // inner 12.0). The top-right arm (y 14 to 21.9) and the bottom-right arm (around y
                // 33.4 to 35) belong to this same contour rather than being separate subpaths.
                moveTo(35.7f, 21.3f)
                verticalLineTo(18.0f)
                curveTo(35.7f, 16.7f, 34.5999f, 15.6f, 33.2999f, 15.6f)
                horizontalLineTo(29.7f)
                curveTo(29.2f, 15.6f, 28.9f, 15.3f, 28.9f, 14.8f)
                curveTo(28.9f, 14.3f, 29.3f, 14.0f, 29.7f, 14.0f)
                horizontalLineTo(30.4f)
                verticalLineTo(8.0f)
                curveTo(30.4f, 7.4001f, 30.0f, 6.8f, 29.4f, 6.5001f)
                // Between x 13.0 and 29.4 the inner edge dips from y 6.5 to 10.0, which thickens
                // the frame's top so it spans y 4.8 to 10.0 in the middle.
                lineTo(26.4f, 9.5f)
                curveTo(26.1f, 9.8f, 25.7f, 10.0f, 25.2f, 10.0f)
                horizontalLineTo(17.4f)
                curveTo(17.0f, 10.0f, 16.5f, 9.8f, 16.0f, 9.5f)
                lineTo(13.0f, 6.5001f)
                curveTo(12.4f, 6.7f, 12.0f, 7.3f, 12.0f, 8.0f)
                verticalLineTo(40.2001f)
                curveTo(12.0f, 41.1001f, 12.7f, 41.9001f, 13.7f, 41.9001f)
                horizontalLineTo(14.2f)
                verticalLineTo(41.4001f)
                // The inner edge rises to y 39.4 between x 14.2 and 28.1, thickening the frame's
                // bottom so it spans y 39.4 to 43.2 there.
                curveTo(14.2f, 40.3001f, 15.1f, 39.4001f, 16.2f, 39.4001f)
                horizontalLineTo(26.1f)
                curveTo(27.2f, 39.4001f, 28.1f, 40.3001f, 28.1f, 41.4001f)
                verticalLineTo(41.9001f)
                horizontalLineTo(28.6f)
                curveTo(29.5f, 41.9001f, 30.2999f, 41.1001f, 30.2999f, 40.2001f)
                verticalLineTo(35.0f)
                horizontalLineTo(29.9f)
                curveTo(29.4f, 35.0f, 29.1f, 34.7001f, 29.1f, 34.2001f)
                curveTo(29.1f, 33.7001f, 29.5f, 33.4001f, 29.9f, 33.4001f)
                horizontalLineTo(33.2f)
                curveTo(34.5f, 33.4001f, 35.5999f, 32.3f, 35.5999f, 31.0f)
                verticalLineTo(27.7001f)
                curveTo(35.5999f, 27.2001f, 35.9f, 26.9f, 36.4f, 26.9f)
                curveTo(36.9f, 26.9f, 37.2f, 27.3001f, 37.2f, 27.7001f)
                verticalLineTo(31.0f)
                curveTo(37.2f, 33.2001f, 35.4f, 34.9001f, 33.2999f, 34.9001f)
                horizontalLineTo(31.9f)
                verticalLineTo(40.0f)
                curveTo(31.9f, 41.8f, 30.5f, 43.2001f, 28.7f, 43.2001f)
                horizontalLineTo(13.9f)
                curveTo(12.1f, 43.2001f, 10.7f, 41.8f, 10.7f, 40.0f)
                verticalLineTo(8.0f)
                curveTo(10.7f, 6.2f, 12.1f, 4.8f, 13.9f, 4.8f)
                horizontalLineTo(28.7999f)
                curveTo(30.5999f, 4.8f, 32.0f, 6.2f, 32.0f, 8.0f)
                verticalLineTo(14.0f)
                horizontalLineTo(33.4f)
                curveTo(35.6f, 14.0f, 37.2999f, 15.8f, 37.2999f, 17.9f)
                verticalLineTo(21.1f)
                curveTo(37.2999f, 21.6f, 36.9f, 21.9f, 36.5f, 21.9f)
                curveTo(36.1f, 21.9f, 35.7f, 21.7f, 35.7f, 21.3f)
                close()
                // Bar from x 15.9 to 26.8 at y 40.8 to 41.8, inside the thick bottom of the frame;
                // it is traced against the frame's outer edge, so nonzero winding cuts it out as a
                // slot instead of filling it.
                moveTo(15.9f, 41.8f)
                horizontalLineTo(26.7999f)
                verticalLineTo(41.3f)
                curveTo(26.7999f, 41.0f, 26.6f, 40.8f, 26.3f, 40.8f)
                horizontalLineTo(16.4f)
                curveTo(16.1f, 40.8f, 15.9f, 41.0f, 15.9f, 41.3f)
                verticalLineTo(41.8f)
                close()
                // Trapezoid 12.5 units wide at y 6.2, narrowing to 8.0 at y 8.4, inside the thick
                // top of the frame; like the bottom bar it runs against the outer edge, so it is
                // cut out.
                moveTo(27.6f, 6.2f)
                horizontalLineTo(15.1f)
                lineTo(17.2f, 8.3f)
                curveTo(17.3f, 8.4001f, 17.3f, 8.4001f, 17.4f, 8.4001f)
                horizontalLineTo(25.2f)
                curveTo(25.3f, 8.4001f, 25.4f, 8.3f, 25.4f, 8.3f)
                lineTo(27.6f, 6.2f)
                close()
                // Corner arm at bottom left, a vertical mirror of the top-left arm: from y 27.6
                // down to a rounded corner and across to x 24.4.
                moveTo(16.3f, 31.0f)
                curveTo(16.3f, 33.1f, 18.1f, 34.9001f, 20.3f, 34.9001f)
                horizontalLineTo(23.6f)
                curveTo(24.0f, 34.9001f, 24.4f, 34.6f, 24.4f, 34.1f)
                curveTo(24.4f, 33.6f, 24.1f, 33.3f, 23.6f, 33.3f)
                horizontalLineTo(20.3f)
                curveTo(19.0f, 33.3f, 17.9f, 32.2f, 17.9f, 30.9f)
                verticalLineTo(27.6f)
                curveTo(17.9f, 27.2f, 17.6f, 26.8f, 17.1f, 26.8f)
                curveTo(16.6f, 26.8f, 16.3f, 27.1f, 16.3f, 27.6f)
                verticalLineTo(31.0f)
                close()
                // Cross centered near (26.9, 24.5): the horizontal arm spans x 19.3 to 34.3 and
                // the vertical arm spans y 17.7 to 31.2. Both arms are 1.6 units thick and are
                // drawn as one contour with rounded ends.
                moveTo(26.9f, 31.2001f)
                curveTo(27.4f, 31.2001f, 27.7f, 30.9f, 27.7f, 30.4f)
                verticalLineTo(25.3f)
                horizontalLineTo(33.5f)
                curveTo(33.9f, 25.3f, 34.2999f, 25.0f, 34.2999f, 24.5f)
                curveTo(34.2999f, 24.0f, 33.8f, 23.7001f, 33.4f, 23.7001f)
                horizontalLineTo(27.6f)
                verticalLineTo(18.5f)
                curveTo(27.6f, 18.1f, 27.2999f, 17.7f, 26.7999f, 17.7f)
                curveTo(26.2999f, 17.7f, 26.1f, 18.1f, 26.1f, 18.5f)
                verticalLineTo(23.7001f)
                horizontalLineTo(20.1f)
                curveTo(19.7f, 23.7001f, 19.3f, 24.0f, 19.3f, 24.5f)
                curveTo(19.3f, 25.0f, 19.6f, 25.3f, 20.1f, 25.3f)
                horizontalLineTo(26.1f)
                verticalLineTo(30.4f)
                curveTo(26.1f, 30.8f, 26.4f, 31.2001f, 26.9f, 31.2001f)
                close()
                // L-shape cornered at (29.0, 26.0): one leg runs right to x 34.3 and the other
                // runs down to y 31.1.
                moveTo(34.2999f, 26.8f)
                curveTo(34.2999f, 26.4f, 34.0f, 26.0f, 33.5f, 26.0f)
                horizontalLineTo(29.7999f)
                curveTo(29.4f, 26.0f, 29.0f, 26.3f, 29.0f, 26.8f)
                verticalLineTo(30.3f)
                curveTo(29.0f, 30.7f, 29.2999f, 31.1f, 29.7999f, 31.1f)
                curveTo(30.2999f, 31.1f, 30.6f, 30.8f, 30.6f, 30.3f)
                verticalLineTo(27.5f)
                horizontalLineTo(33.5999f)
                curveTo(33.9999f, 27.6f, 34.2999f, 27.2f, 34.2999f, 26.8f)
                close()
                // Short rounded pill, 1.6 wide and 3.0 tall, at x 31.8 to 33.4.
                moveTo(31.7999f, 29.0f)
                verticalLineTo(30.4f)
                curveTo(31.7999f, 30.8f, 32.0999f, 31.2001f, 32.5999f, 31.2001f)
                curveTo(33.0999f, 31.2001f, 33.4f, 30.9f, 33.4f, 30.4f)
                verticalLineTo(29.0f)
                curveTo(33.4f, 28.6f, 33.0999f, 28.2001f, 32.5999f, 28.2001f)
                curveTo(32.0999f, 28.2001f, 31.7999f, 28.5f, 31.7999f, 29.0f)
                close()
                // Outer square of a ring at x 19.3 to 24.6, y 17.5 to 22.8, traced clockwise on
                // screen; the two later rings at lower left and upper right repeat this pattern.
                moveTo(23.8f, 17.5f)
                curveTo(24.3f, 17.5f, 24.6f, 17.9f, 24.6f, 18.3f)
                verticalLineTo(22.0f)
                curveTo(24.6f, 22.5f, 24.2f, 22.8f, 23.8f, 22.8f)
                horizontalLineTo(20.1f)
                curveTo(19.6f, 22.8f, 19.3f, 22.4f, 19.3f, 22.0f)
                verticalLineTo(18.3f)
                curveTo(19.3f, 17.8f, 19.7f, 17.5f, 20.1f, 17.5f)
                horizontalLineTo(23.8f)
                close()
                // Inner square traced counterclockwise, against its outer square, so the winding
                // sum inside it is zero and it shows as a 2.2 by 2.2 hole.
                moveTo(23.0f, 19.0f)
                horizontalLineTo(20.8f)
                verticalLineTo(21.2001f)
                horizontalLineTo(23.0f)
                verticalLineTo(19.0f)
                close()
                moveTo(24.6f, 30.7001f)
                curveTo(24.6f, 31.2001f, 24.1f, 31.5f, 23.7f, 31.5f)
                horizontalLineTo(20.1f)
                curveTo(19.6f, 31.5f, 19.3f, 31.1f, 19.3f, 30.7001f)
                verticalLineTo(27.0f)
                curveTo(19.3f, 26.5f, 19.7f, 26.2001f, 20.1f, 26.2001f)
                horizontalLineTo(23.7f)
                curveTo(24.2f, 26.2001f, 24.6f, 26.6f, 24.6f, 27.0f)
                verticalLineTo(30.7001f)
                close()
                // Hole of the lower-left ring, 2.2 units square, wound against its outer square in
                // the same way.
                moveTo(23.0f, 27.7001f)
                horizontalLineTo(20.8f)
                verticalLineTo(29.9f)
                horizontalLineTo(23.0f)
                verticalLineTo(27.7001f)
                close()
                moveTo(34.2999f, 21.8f)
                curveTo(34.2999f, 22.3f, 33.9f, 22.6f, 33.5f, 22.6f)
                horizontalLineTo(29.7999f)
                curveTo(29.2999f, 22.6f, 29.0f, 22.2f, 29.0f, 21.8f)
                verticalLineTo(18.1f)
                curveTo(29.0f, 17.6f, 29.4f, 17.3f, 29.7999f, 17.3f)
                horizontalLineTo(33.5f)
                curveTo(34.0f, 17.3f, 34.2999f, 17.7f, 34.2999f, 18.1f)
                verticalLineTo(21.8f)
                close()
                // Hole of the upper-right ring, with the same size and winding as the other two
                // holes.
                moveTo(32.7999f, 19.0f)
                horizontalLineTo(30.6f)
                verticalLineTo(21.2001f)
                horizontalLineTo(32.7999f)
                verticalLineTo(19.0f)
                close()
            }
        }.build()

        // The build result was stored in the previous statement, so the field is non-null here.
        return _smartphoneQr!!
    }

@Suppress("ktlint:standard:backing-property-naming")
private var _smartphoneQr: ImageVector? = null
