/*
 * Builds a 48-by-48 black vector icon once and caches it in a private file-level variable, which
 * the extension property on AriIcons.Symbols returns on every later read. One filled path holds
 * all the shapes. Most shapes are pairs of contours traced in opposite directions, so the inner
 * contour cancels the outer one and leaves an outline. The shapes are a tall block with a door
 * cut-out, a lower wing to its right, six small square rings in two columns, and three solid
 * rounded bars inside the wing.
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
 * The first read builds the ImageVector and stores it in _building. Every later read returns that
 * same instance, so callers can compare it by reference and do not pay for rebuilding the path.
 */
public val AriIcons.Symbols.Building: ImageVector
    get() {
        if (_building != null) {
            // A smart cast cannot apply to a mutable top-level var, so the null check above does
            // not carry over and the !! is needed to return a non-null ImageVector.
            return _building!!
        }
        // The viewport is 48 by 48 units and the default size is 48 by 48 dp, so at default size
        // one path unit is one dp; the point (24, 24) lands at the centre of the icon.
        _building = ImageVector.Builder(
            name = "Symbol.Building",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter settings have no visible
            // effect. DefaultFillType is the non-zero winding rule, so a contour traced opposite
            // to the one around it cuts a hole instead of adding more fill.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // The outer contour of the tall block and the right wing runs counterclockwise on
                // screen: left across the top, down the left side at x 6.4, right along y 41.8,
                // and up the right side at x 41.6.
                moveTo(39.5f, 22.3001f)
                lineTo(27.3f, 19.9001f)
                verticalLineTo(11.2001f)
                curveTo(27.3f, 9.8001f, 26.3f, 8.7001f, 25.0f, 8.5001f)
                lineTo(9.7f, 6.2001f)
                curveTo(8.9f, 6.1001f, 8.1f, 6.3001f, 7.4f, 6.9001f)
                curveTo(6.8f, 7.4001f, 6.4f, 8.2001f, 6.4f, 9.0001f)
                verticalLineTo(41.0001f)
                curveTo(6.4f, 41.4001f, 6.7f, 41.8001f, 7.2f, 41.8001f)
                // These four steps lie on the same line, y 41.8, so together they draw one
                // straight bottom edge from x 7.2 to 40.8.
                horizontalLineTo(13.2f)
                horizontalLineTo(20.2f)
                horizontalLineTo(26.5f)
                horizontalLineTo(40.8f)
                curveTo(41.2f, 41.8001f, 41.6f, 41.5001f, 41.6f, 41.0001f)
                verticalLineTo(25.0001f)
                curveTo(41.7f, 23.7001f, 40.8f, 22.6001f, 39.5f, 22.3001f)
                close()
                // This contour runs clockwise and lies inside the filled outline, so it punches
                // the door opening, about 14 to 19.4 wide and 33.4 to 40.2 tall.
                moveTo(19.4f, 40.2001f)
                horizontalLineTo(14.0f)
                verticalLineTo(34.6001f)
                curveTo(14.0f, 33.9001f, 14.6f, 33.4001f, 15.2f, 33.4001f)
                horizontalLineTo(18.2f)
                curveTo(18.9f, 33.4001f, 19.4f, 34.0001f, 19.4f, 34.6001f)
                verticalLineTo(40.2001f)
                close()
                // This clockwise contour hollows the tall block. It detours around the door region
                // (x 12.4 to 21, from y 31.8 down), which leaves a band about 1.6 units thick
                // around the door.
                moveTo(25.8f, 40.2001f)
                horizontalLineTo(21.0f)
                verticalLineTo(34.6001f)
                curveTo(21.0f, 33.1001f, 19.8f, 31.8001f, 18.2f, 31.8001f)
                horizontalLineTo(15.2f)
                curveTo(13.7f, 31.8001f, 12.4f, 33.0001f, 12.4f, 34.6001f)
                verticalLineTo(40.2001f)
                horizontalLineTo(8.0f)
                verticalLineTo(8.9001f)
                curveTo(8.0f, 8.5001f, 8.2f, 8.2001f, 8.4f, 8.0001f)
                curveTo(8.7f, 7.8001f, 9.1f, 7.7001f, 9.4f, 7.7001f)
                lineTo(24.7f, 10.1001f)
                curveTo(25.3f, 10.2001f, 25.8f, 10.7001f, 25.8f, 11.3001f)
                verticalLineTo(40.2001f)
                close()
                // This clockwise contour hollows the right wing, x 27.4 to 40.2. Its sloped top
                // from (27.4, 21.5) to (39.2, 23.8) follows the outer edge above it.
                moveTo(40.2f, 40.2001f)
                horizontalLineTo(27.4f)
                verticalLineTo(21.5001f)
                lineTo(39.2f, 23.8001f)
                curveTo(39.8f, 23.9001f, 40.2f, 24.4001f, 40.2f, 25.0001f)
                verticalLineTo(40.2001f)
                close()
                // Each square ring is drawn as a pair of contours. First an outer counterclockwise
                // square with rounded corners, here 10.7 to 15.4 by 11.9 to 16.6, fills a small
                // block inside the hollow.
                moveTo(14.6f, 11.9001f)
                horizontalLineTo(11.5f)
                curveTo(11.1f, 11.9001f, 10.7f, 12.2001f, 10.7f, 12.7001f)
                verticalLineTo(15.8001f)
                curveTo(10.7f, 16.2001f, 11.0f, 16.6001f, 11.5f, 16.6001f)
                horizontalLineTo(14.6f)
                curveTo(15.0f, 16.6001f, 15.4f, 16.3001f, 15.4f, 15.8001f)
                verticalLineTo(12.7001f)
                curveTo(15.3f, 12.3001f, 15.0f, 11.9001f, 14.6f, 11.9001f)
                close()
                // Then an inner clockwise square, here 12.2 to 13.8 by 13.4 to 15.0, cancels the
                // centre of that block. This leaves a ring about 0.7 to 0.8 units thick.
                moveTo(13.8f, 15.0001f)
                horizontalLineTo(12.2f)
                verticalLineTo(13.4001f)
                horizontalLineTo(13.8f)
                verticalLineTo(15.0001f)
                close()
                // The second and third rings in this column repeat the same shape, moved down by
                // about 6 units each: top edges at y 18.0 and 24.0.
                moveTo(14.6f, 18.0001f)
                horizontalLineTo(11.5f)
                curveTo(11.1f, 18.0001f, 10.7f, 18.3001f, 10.7f, 18.8001f)
                verticalLineTo(21.8001f)
                curveTo(10.7f, 22.2001f, 11.0f, 22.6001f, 11.5f, 22.6001f)
                horizontalLineTo(14.6f)
                curveTo(15.0f, 22.6001f, 15.4f, 22.3001f, 15.4f, 21.8001f)
                verticalLineTo(18.7001f)
                curveTo(15.3f, 18.3001f, 15.0f, 18.0001f, 14.6f, 18.0001f)
                close()
                moveTo(13.8f, 21.1001f)
                horizontalLineTo(12.2f)
                verticalLineTo(19.5001f)
                horizontalLineTo(13.8f)
                verticalLineTo(21.1001f)
                close()
                moveTo(14.6f, 24.0001f)
                horizontalLineTo(11.5f)
                curveTo(11.1f, 24.0001f, 10.7f, 24.3001f, 10.7f, 24.8001f)
                verticalLineTo(27.8001f)
                curveTo(10.7f, 28.2001f, 11.0f, 28.6001f, 11.5f, 28.6001f)
                horizontalLineTo(14.6f)
                curveTo(15.0f, 28.6001f, 15.4f, 28.3001f, 15.4f, 27.8001f)
                verticalLineTo(24.7001f)
                curveTo(15.3f, 24.3001f, 15.0f, 24.0001f, 14.6f, 24.0001f)
                close()
                moveTo(13.8f, 27.1001f)
                horizontalLineTo(12.2f)
                verticalLineTo(25.5001f)
                horizontalLineTo(13.8f)
                verticalLineTo(27.1001f)
                close()
                // The second column repeats the three rings shifted 7.5 units right, spanning x
                // 18.2 to 22.9.
                moveTo(22.1f, 11.9001f)
                horizontalLineTo(19.0f)
                curveTo(18.6f, 11.9001f, 18.2f, 12.2001f, 18.2f, 12.7001f)
                verticalLineTo(15.8001f)
                curveTo(18.2f, 16.2001f, 18.5f, 16.6001f, 19.0f, 16.6001f)
                horizontalLineTo(22.1f)
                curveTo(22.5f, 16.6001f, 22.9f, 16.3001f, 22.9f, 15.8001f)
                verticalLineTo(12.7001f)
                curveTo(22.9f, 12.3001f, 22.6f, 11.9001f, 22.1f, 11.9001f)
                close()
                moveTo(21.4f, 15.0001f)
                horizontalLineTo(19.8f)
                verticalLineTo(13.4001f)
                horizontalLineTo(21.4f)
                verticalLineTo(15.0001f)
                close()
                moveTo(22.1f, 18.0001f)
                horizontalLineTo(19.0f)
                curveTo(18.6f, 18.0001f, 18.2f, 18.3001f, 18.2f, 18.8001f)
                verticalLineTo(21.8001f)
                curveTo(18.2f, 22.2001f, 18.5f, 22.6001f, 19.0f, 22.6001f)
                horizontalLineTo(22.1f)
                curveTo(22.5f, 22.6001f, 22.9f, 22.3001f, 22.9f, 21.8001f)
                verticalLineTo(18.7001f)
                curveTo(22.9f, 18.3001f, 22.6f, 18.0001f, 22.1f, 18.0001f)
                close()
                moveTo(21.4f, 21.1001f)
                horizontalLineTo(19.8f)
                verticalLineTo(19.5001f)
                horizontalLineTo(21.4f)
                verticalLineTo(21.1001f)
                close()
                moveTo(22.1f, 24.0001f)
                horizontalLineTo(19.0f)
                curveTo(18.6f, 24.0001f, 18.2f, 24.3001f, 18.2f, 24.8001f)
                verticalLineTo(27.8001f)
                curveTo(18.2f, 28.2001f, 18.5f, 28.6001f, 19.0f, 28.6001f)
                horizontalLineTo(22.1f)
                curveTo(22.5f, 28.6001f, 22.9f, 28.3001f, 22.9f, 27.8001f)
                verticalLineTo(24.7001f)
                curveTo(22.9f, 24.3001f, 22.6f, 24.0001f, 22.1f, 24.0001f)
                close()
                moveTo(21.4f, 27.1001f)
                horizontalLineTo(19.8f)
                verticalLineTo(25.5001f)
                horizontalLineTo(21.4f)
                verticalLineTo(27.1001f)
                close()
                // Each bar is a single clockwise capsule, 31.5 to 37 wide and 1.6 tall. It sits
                // where the wing hollow has cancelled the fill, so its extra winding makes it
                // solid. The bar centres are at y 27.2, 31.6 and 36.0, 4.4 units apart.
                moveTo(37.0f, 27.2001f)
                curveTo(37.0f, 27.7001f, 36.6f, 28.0001f, 36.2f, 28.0001f)
                horizontalLineTo(32.3f)
                curveTo(31.8f, 28.0001f, 31.5f, 27.7001f, 31.5f, 27.2001f)
                curveTo(31.5f, 26.7001f, 31.9f, 26.4001f, 32.3f, 26.4001f)
                horizontalLineTo(36.2f)
                curveTo(36.6f, 26.4001f, 37.0f, 26.7001f, 37.0f, 27.2001f)
                close()
                moveTo(37.0f, 31.6001f)
                curveTo(37.0f, 32.1001f, 36.6f, 32.4001f, 36.2f, 32.4001f)
                horizontalLineTo(32.3f)
                curveTo(31.8f, 32.4001f, 31.5f, 32.1001f, 31.5f, 31.6001f)
                curveTo(31.5f, 31.1001f, 31.9f, 30.8001f, 32.3f, 30.8001f)
                horizontalLineTo(36.2f)
                curveTo(36.6f, 30.8001f, 37.0f, 31.1001f, 37.0f, 31.6001f)
                close()
                moveTo(37.0f, 36.0001f)
                curveTo(37.0f, 36.5001f, 36.6f, 36.8001f, 36.2f, 36.8001f)
                horizontalLineTo(32.3f)
                curveTo(31.8f, 36.8001f, 31.5f, 36.5001f, 31.5f, 36.0001f)
                curveTo(31.5f, 35.5001f, 31.9f, 35.2001f, 32.3f, 35.2001f)
                horizontalLineTo(36.2f)
                curveTo(36.6f, 35.2001f, 37.0f, 35.5001f, 37.0f, 36.0001f)
                close()
            }
        }
            .build()
        // At this point _building has just been assigned a non-null value, so the !! cannot fail
        // on this path.
        return _building!!
    }

/**
 * The underscore-prefixed name would trigger the property-naming inspection, which this annotation
 * silences. The variable is private to the file, and in the code shown only the getter above reads
 * or writes it.
 */
@Suppress("ObjectPropertyName")
private var _building: ImageVector? = null
