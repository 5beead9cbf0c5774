/*
 * Defines an icon as a lazily built Compose ImageVector on a 48 by 48 grid, filled solid black
 * with no stroke. The first read of the property runs the builder once, stores the result in a
 * file-private nullable field, and later reads return that stored vector. The outline is made of
 * two similar groups of closed subpaths, one in the upper left and one in the lower right, plus
 * two separate pointed bars. Inside each group, the inner subpaths wind opposite to the group's
 * outer outline, so the non-zero fill rule cuts them out as openings.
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
 * Extension property on AriIcons.Symbols whose getter returns the shared cached vector rather than
 * a fresh one, so every caller draws the same instance.
 */
public val AriIcons.Symbols.ChangeTable: ImageVector
    get() {
        // The field stays null until the first read, and only that read reaches the builder below.
        if (_changeTable != null) {
            return _changeTable!!
        }
        // The viewport matches the default size, so one path unit equals one dp when the icon is
        // drawn at 48 dp, and a point at 24,24 lands at the centre.
        _changeTable = ImageVector.Builder(name = "Symbol.ChangeTable", defaultWidth = 48.0.dp, defaultHeight
                = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Only fill is painted because stroke is null. DefaultFillType is the non-zero rule,
            // which is why the openings below depend on winding direction and not just on lying
            // inside another shape.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Outer outline of the upper-left group, traced from the wavy bottom edge near y
                // 25 to the right, up the right side, left across the top and down the left side.
                // On screen that runs counterclockwise, and each opening in this group goes the
                // other way.
                moveTo(9.7f, 25.6999f)
                curveTo(10.1f, 25.9999f, 10.5f, 25.9999f, 10.9f, 25.7999f)
                curveTo(11.2f, 25.6999f, 11.4f, 25.4999f, 11.7f, 25.2999f)
                curveTo(12.0f, 25.0999f, 12.2f, 24.8999f, 12.6f, 24.8999f)
                curveTo(13.0f, 24.8999f, 13.2f, 24.9999f, 13.5f, 25.2999f)
                curveTo(13.9f, 25.5999f, 14.4f, 25.9999f, 15.3f, 25.9999f)
                curveTo(16.2f, 25.9999f, 16.8f, 25.5999f, 17.1f, 25.2999f)
                curveTo(17.4f, 25.0999f, 17.6f, 24.8999f, 18.0f, 24.8999f)
                curveTo(18.4f, 24.8999f, 18.6f, 24.9999f, 18.9f, 25.2999f)
                curveTo(19.3f, 25.5999f, 19.7f, 25.8999f, 20.6f, 25.9999f)
                // The outline drops from the wave at x 20.6 to y 27.5, goes round a rounded bar
                // between x 17.4 and 24.9 that reaches down to y 29.1, and climbs back to the wave
                // at x 22.1.
                verticalLineTo(27.4999f)
                horizontalLineTo(18.2f)
                curveTo(17.8f, 27.4999f, 17.4f, 27.7999f, 17.4f, 28.2999f)
                curveTo(17.4f, 28.7999f, 17.7f, 29.0999f, 18.2f, 29.0999f)
                horizontalLineTo(24.1f)
                curveTo(24.5f, 29.0999f, 24.9f, 28.7999f, 24.9f, 28.2999f)
                curveTo(24.9f, 27.7999f, 24.6f, 27.4999f, 24.1f, 27.4999f)
                horizontalLineTo(22.1f)
                verticalLineTo(25.6999f)
                curveTo(22.3f, 25.5999f, 22.5f, 25.4999f, 22.6f, 25.3999f)
                curveTo(22.9f, 25.1999f, 23.1f, 24.9999f, 23.5f, 24.9999f)
                curveTo(23.9f, 24.9999f, 24.1f, 25.0999f, 24.4f, 25.3999f)
                curveTo(24.8f, 25.6999f, 25.3f, 26.0999f, 26.2f, 26.0999f)
                curveTo(27.1f, 26.0999f, 27.7f, 25.6999f, 28.0f, 25.3999f)
                curveTo(28.3f, 25.1999f, 28.5f, 24.9999f, 28.9f, 24.9999f)
                curveTo(29.3f, 24.9999f, 29.5f, 25.0999f, 29.8f, 25.3999f)
                curveTo(30.0f, 25.5999f, 30.2f, 25.6999f, 30.6f, 25.8999f)
                curveTo(31.0f, 26.0999f, 31.5f, 25.9999f, 31.8f, 25.7999f)
                curveTo(32.2f, 25.4999f, 32.4f, 25.0999f, 32.3f, 24.5999f)
                // The right edge runs up to the top at y 14.1. The top edge then rises into a bump
                // that peaks at y 8.4 around x 20.9 before it drops back to y 14 at x 18.8.
                lineTo(31.4f, 15.1999f)
                curveTo(31.3f, 14.4999f, 30.8f, 14.0999f, 30.1f, 14.0999f)
                horizontalLineTo(23.0f)
                lineTo(23.7f, 12.4999f)
                curveTo(24.0f, 11.7999f, 23.3f, 11.4999f, 23.0f, 11.4999f)
                curveTo(23.1f, 11.1999f, 23.2f, 10.9999f, 23.2f, 10.6999f)
                curveTo(23.2f, 9.3999f, 22.2f, 8.3999f, 20.9f, 8.3999f)
                curveTo(19.6f, 8.3999f, 18.6f, 9.3999f, 18.6f, 10.6999f)
                curveTo(18.6f, 10.9999f, 18.7f, 11.2999f, 18.8f, 11.4999f)
                curveTo(18.5f, 11.3999f, 17.9f, 11.6999f, 18.1f, 12.3999f)
                lineTo(18.8f, 13.9999f)
                horizontalLineTo(11.4f)
                curveTo(10.7f, 13.9999f, 10.2f, 14.4999f, 10.1f, 15.1999f)
                lineTo(9.2f, 24.5999f)
                curveTo(9.1f, 24.8999f, 9.3f, 25.3999f, 9.7f, 25.6999f)
                close()
                // Small loop centred near 20.9, 10.5 inside the bump, traced top, right, bottom,
                // left. That order is clockwise on screen and opposite to the outer outline, so
                // the winding counts cancel and the loop is cut out rather than filled.
                moveTo(20.9f, 9.6999f)
                curveTo(21.4f, 9.6999f, 21.7f, 10.0999f, 21.7f, 10.4999f)
                curveTo(21.7f, 10.9999f, 21.3f, 11.2999f, 20.9f, 11.2999f)
                curveTo(20.4f, 11.2999f, 20.1f, 10.8999f, 20.1f, 10.4999f)
                curveTo(20.1f, 9.9999f, 20.5f, 9.6999f, 20.9f, 9.6999f)
                close()
                // Small trapezoid under the loop, traced right, down, left and back up, which is
                // again opposite to the outer outline and so becomes an opening.
                moveTo(20.9f, 12.7999f)
                horizontalLineTo(21.9f)
                lineTo(21.4f, 13.8999f)
                horizontalLineTo(20.5f)
                lineTo(20.0f, 12.7999f)
                horizontalLineTo(20.9f)
                close()
                // Thin band from y 15.5 to 16.6 across almost the full width of the upper body,
                // wound clockwise so it shows as a gap in the fill.
                moveTo(11.6f, 15.4999f)
                horizontalLineTo(30.1f)
                lineTo(30.2f, 16.5999f)
                horizontalLineTo(11.5f)
                lineTo(11.6f, 15.4999f)
                close()
                // Larger opening from y 18.1 down to a wavy lower edge near y 24. Its right side
                // runs down first and the wave is traced right to left, so it too winds against
                // the outer outline.
                moveTo(11.3f, 18.0999f)
                horizontalLineTo(30.2f)
                lineTo(30.7f, 24.1999f)
                curveTo(30.7f, 24.1999f, 30.1f, 23.3999f, 29.2f, 23.3999f)
                curveTo(28.3f, 23.3999f, 27.7f, 23.7999f, 27.4f, 24.0999f)
                curveTo(27.1f, 24.2999f, 26.9f, 24.4999f, 26.5f, 24.4999f)
                curveTo(26.1f, 24.4999f, 25.9f, 24.3999f, 25.6f, 24.0999f)
                curveTo(25.2f, 23.7999f, 24.7f, 23.3999f, 23.8f, 23.3999f)
                curveTo(22.9f, 23.3999f, 22.3f, 23.7999f, 22.0f, 24.0999f)
                curveTo(21.7f, 24.2999f, 21.5f, 24.4999f, 21.1f, 24.4999f)
                curveTo(20.7f, 24.4999f, 20.5f, 24.3999f, 20.2f, 24.0999f)
                curveTo(19.8f, 23.7999f, 19.3f, 23.3999f, 18.4f, 23.3999f)
                curveTo(17.5f, 23.3999f, 16.9f, 23.7999f, 16.6f, 24.0999f)
                curveTo(16.3f, 24.2999f, 16.1f, 24.4999f, 15.7f, 24.4999f)
                curveTo(15.3f, 24.4999f, 15.1f, 24.3999f, 14.8f, 24.0999f)
                curveTo(14.4f, 23.7999f, 13.9f, 23.3999f, 13.0f, 23.3999f)
                curveTo(12.1f, 23.3999f, 10.8f, 24.0999f, 10.7f, 24.1999f)
                lineTo(11.3f, 18.0999f)
                close()
                // Outer outline of the lower-right group, spanning about x 23.2 to 46.4 and y 26.9
                // to 47.7. It starts on the right side, runs left along the top, down the left and
                // right along the bottom, which is counterclockwise like the first group, with a
                // rounded bar below between x 30.6 and 38.1.
                moveTo(45.4f, 33.6999f)
                curveTo(45.3f, 32.9999f, 45.1f, 32.5999f, 44.4f, 32.5999f)
                horizontalLineTo(37.1f)
                lineTo(37.8f, 30.9999f)
                curveTo(38.1f, 30.3999f, 37.4f, 29.9999f, 37.1f, 29.9999f)
                curveTo(37.2f, 29.6999f, 37.3f, 29.4999f, 37.3f, 29.1999f)
                curveTo(37.3f, 27.8999f, 36.3f, 26.8999f, 35.0f, 26.8999f)
                curveTo(33.7f, 26.8999f, 32.7f, 27.8999f, 32.7f, 29.1999f)
                curveTo(32.7f, 29.4999f, 32.8f, 29.7999f, 32.9f, 29.9999f)
                curveTo(32.6f, 29.8999f, 32.0f, 30.2999f, 32.2f, 30.9999f)
                lineTo(32.9f, 32.5999f)
                horizontalLineTo(25.4f)
                curveTo(24.7f, 32.5999f, 24.2f, 33.0999f, 24.1f, 33.7999f)
                lineTo(23.2f, 43.1999f)
                curveTo(23.2f, 43.6999f, 23.4f, 44.0999f, 23.7f, 44.3999f)
                curveTo(24.1f, 44.6999f, 24.5f, 44.6999f, 24.9f, 44.4999f)
                curveTo(25.2f, 44.3999f, 25.4f, 44.1999f, 25.7f, 43.9999f)
                curveTo(26.0f, 43.7999f, 26.2f, 43.5999f, 26.6f, 43.5999f)
                curveTo(27.0f, 43.5999f, 27.2f, 43.6999f, 27.5f, 43.9999f)
                curveTo(27.9f, 44.2999f, 28.4f, 44.6999f, 29.3f, 44.6999f)
                curveTo(30.2f, 44.6999f, 30.8f, 44.2999f, 31.1f, 43.9999f)
                curveTo(31.4f, 43.7999f, 31.6f, 43.5999f, 32.0f, 43.5999f)
                curveTo(32.4f, 43.5999f, 32.6f, 43.6999f, 32.9f, 43.9999f)
                curveTo(33.0f, 44.0999f, 33.2f, 44.1999f, 33.4f, 44.2999f)
                verticalLineTo(46.0999f)
                horizontalLineTo(31.4f)
                curveTo(31.0f, 46.0999f, 30.6f, 46.3999f, 30.6f, 46.8999f)
                curveTo(30.6f, 47.3999f, 30.9f, 47.6999f, 31.4f, 47.6999f)
                horizontalLineTo(37.3f)
                curveTo(37.7f, 47.6999f, 38.1f, 47.3999f, 38.1f, 46.8999f)
                curveTo(38.1f, 46.3999f, 37.8f, 46.0999f, 37.3f, 46.0999f)
                horizontalLineTo(34.9f)
                verticalLineTo(44.5999f)
                curveTo(35.7f, 44.5999f, 36.2f, 44.1999f, 36.6f, 43.8999f)
                curveTo(36.9f, 43.6999f, 37.1f, 43.4999f, 37.5f, 43.4999f)
                curveTo(37.9f, 43.4999f, 38.1f, 43.5999f, 38.4f, 43.8999f)
                curveTo(38.8f, 44.1999f, 39.3f, 44.5999f, 40.2f, 44.5999f)
                curveTo(41.1f, 44.5999f, 41.7f, 44.1999f, 42.0f, 43.8999f)
                curveTo(42.3f, 43.6999f, 42.5f, 43.4999f, 42.9f, 43.4999f)
                curveTo(43.3f, 43.4999f, 43.5f, 43.5999f, 43.8f, 43.8999f)
                curveTo(44.0f, 44.0999f, 44.2f, 44.1999f, 44.6f, 44.3999f)
                curveTo(45.0f, 44.5999f, 45.5f, 44.4999f, 45.8f, 44.2999f)
                curveTo(46.2f, 43.9999f, 46.4f, 43.5999f, 46.3f, 43.0999f)
                lineTo(45.4f, 33.6999f)
                close()
                // Small loop inside this group's top bump, traced top, right, bottom, left, so it
                // is clockwise and is cut out just like the matching loop in the first group.
                moveTo(35.1f, 28.2999f)
                curveTo(35.6f, 28.2999f, 35.9f, 28.6999f, 35.9f, 29.0999f)
                curveTo(35.9f, 29.4999f, 35.5f, 29.8999f, 35.1f, 29.8999f)
                curveTo(34.7f, 29.8999f, 34.3f, 29.4999f, 34.3f, 29.0999f)
                curveTo(34.3f, 28.6999f, 34.6f, 28.2999f, 35.1f, 28.2999f)
                close()
                // Trapezoid under the loop, with its top edge at y 31.5 and its bottom at y 32.6,
                // wound clockwise so it becomes an opening.
                moveTo(36.0f, 31.4999f)
                lineTo(35.5f, 32.5999f)
                horizontalLineTo(34.6f)
                lineTo(34.1f, 31.4999f)
                horizontalLineTo(36.0f)
                close()
                // Band from y 34.1 to 35.1, wound against the outer outline and so left unfilled.
                moveTo(25.7f, 34.0999f)
                horizontalLineTo(43.9f)
                lineTo(44.0f, 35.0999f)
                horizontalLineTo(25.6f)
                lineTo(25.7f, 34.0999f)
                close()
                // The lower opening starts at its right end and follows the wave leftwards near y
                // 42. It then goes up the left side, right along y 36.7 and down the right side,
                // which is clockwise and so opposite to this group's outer outline.
                moveTo(43.4f, 42.0999f)
                curveTo(42.5f, 42.0999f, 41.9f, 42.4999f, 41.6f, 42.7999f)
                curveTo(41.3f, 42.9999f, 41.1f, 43.1999f, 40.7f, 43.1999f)
                curveTo(40.3f, 43.1999f, 40.1f, 43.0999f, 39.8f, 42.7999f)
                curveTo(39.4f, 42.4999f, 38.9f, 42.0999f, 38.0f, 42.0999f)
                curveTo(37.1f, 42.0999f, 36.5f, 42.4999f, 36.2f, 42.7999f)
                curveTo(35.9f, 42.9999f, 35.7f, 43.1999f, 35.3f, 43.1999f)
                curveTo(34.9f, 43.1999f, 34.7f, 43.0999f, 34.4f, 42.7999f)
                curveTo(34.0f, 42.4999f, 33.5f, 42.0999f, 32.6f, 42.0999f)
                curveTo(31.7f, 42.0999f, 31.1f, 42.4999f, 30.8f, 42.7999f)
                curveTo(30.5f, 42.9999f, 30.3f, 43.1999f, 29.9f, 43.1999f)
                curveTo(29.5f, 43.1999f, 29.3f, 43.0999f, 29.0f, 42.7999f)
                curveTo(28.6f, 42.4999f, 28.1f, 42.0999f, 27.2f, 42.0999f)
                curveTo(26.3f, 42.0999f, 24.9f, 42.7999f, 24.8f, 42.8999f)
                curveTo(24.8f, 42.8999f, 25.4f, 37.0999f, 25.5f, 36.6999f)
                horizontalLineTo(44.2f)
                lineTo(44.9f, 42.7999f)
                curveTo(44.8f, 42.7999f, 44.3f, 42.0999f, 43.4f, 42.0999f)
                close()
                // Standalone solid shape with its point at x 46.9, y 20 and a bar running back to
                // x 34.8 between y 19.2 and 21.1. It overlaps neither group, so its winding
                // direction does not change the fill.
                moveTo(46.9f, 19.9999f)
                curveTo(46.9f, 20.1999f, 46.8f, 20.4999f, 46.6f, 20.6999f)
                lineTo(44.1f, 22.8999f)
                curveTo(43.7f, 23.2999f, 43.0f, 23.1999f, 42.7f, 22.7999f)
                curveTo(42.3f, 22.3999f, 42.4f, 21.6999f, 42.8f, 21.3999f)
                lineTo(43.1f, 21.0999f)
                horizontalLineTo(35.8f)
                curveTo(35.3f, 21.0999f, 34.8f, 20.6999f, 34.8f, 20.1999f)
                curveTo(34.8f, 19.5999f, 35.3f, 19.1999f, 35.8f, 19.1999f)
                horizontalLineTo(43.4f)
                lineTo(42.7f, 18.5999f)
                curveTo(42.3f, 18.1999f, 42.3f, 17.5999f, 42.6f, 17.1999f)
                curveTo(43.0f, 16.7999f, 43.6f, 16.7999f, 44.0f, 17.0999f)
                lineTo(46.6f, 19.2999f)
                curveTo(46.8f, 19.3999f, 46.9f, 19.6999f, 46.9f, 19.9999f)
                close()
                // Standalone solid shape with its point at x 9.2, y 38.7 and a bar running out to
                // x 21.2 between y 37.8 and 39.8, a rough mirror of the shape above.
                moveTo(21.2f, 38.7999f)
                curveTo(21.2f, 39.3999f, 20.7f, 39.7999f, 20.2f, 39.7999f)
                horizontalLineTo(12.9f)
                lineTo(13.3f, 40.0999f)
                curveTo(13.7f, 40.4999f, 13.8f, 41.0999f, 13.4f, 41.4999f)
                curveTo(13.0f, 41.9999f, 12.4f, 41.9999f, 12.0f, 41.6999f)
                lineTo(9.5f, 39.3999f)
                curveTo(9.3f, 39.2999f, 9.2f, 38.8999f, 9.2f, 38.6999f)
                curveTo(9.2f, 38.4999f, 9.3f, 38.1999f, 9.5f, 37.9999f)
                lineTo(12.0f, 35.7999f)
                curveTo(12.4f, 35.3999f, 13.0f, 35.4999f, 13.4f, 35.7999f)
                curveTo(13.8f, 36.1999f, 13.7f, 36.8999f, 13.3f, 37.1999f)
                lineTo(12.6f, 37.7999f)
                horizontalLineTo(20.2f)
                curveTo(20.7f, 37.7999f, 21.2f, 38.2999f, 21.2f, 38.7999f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so the non-null assertion cannot fail on this path.
        // Later reads take the early return instead.
        return _changeTable!!
    }

/**
 * The annotation suppresses the naming check for the leading underscore. The field is private to
 * this file, so only the getter above reads or assigns it.
 */
@Suppress("ObjectPropertyName")
private var _changeTable: ImageVector? = null
