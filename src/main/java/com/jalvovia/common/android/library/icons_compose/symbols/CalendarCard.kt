/*
 * Builds a 48 by 48 vector icon on first read and hands out the stored result on every later read,
 * exposed as an extension property on AriIcons.Symbols. The getter and the private file-level
 * field share one cache: the getter checks the field, runs the builder only while it is null,
 * stores the built ImageVector there, and returns it. All artwork is one black-filled path made of
 * many closed subpaths, and the fill rule decides which inner subpaths show as holes.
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
 * Reading this property is the only way the icon gets built, and it needs no arguments or setup
 * beforehand.
 */
public val AriIcons.Symbols.CalendarCard: ImageVector
    get() {
        // Fast path: once the field holds a built vector, the builder block below is skipped and
        // the same ImageVector instance comes back on each read.
        if (_calendarCard != null) {
            return _calendarCard!!
        }
        // Viewport and default size are both 48, so one path unit equals one dp at default size;
        // for example, a point at x 24 sits 24 dp from the left, or 12 dp if the icon is drawn at
        // 24 dp.
        _calendarCard = Builder(name = "Symbol.CalendarCard", defaultWidth =
                48.0.dp, defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight =
                48.0f).apply {
            // Stroke is null, so only the solid black fill is painted and the stroke width, cap,
            // join and miter values do not change the result. DefaultFillType is the non-zero
            // winding rule, so an inner subpath becomes a hole only when it winds opposite to the
            // shape around it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Outer silhouette spanning roughly x 3.8 to 44.3 and y 3.3 to 44.8, with two
                // rounded bumps along the top edge near x 18.8 and x 35.0 that rise to y 3.3.
                moveTo(40.5f, 6.3f)
                horizontalLineTo(37.2001f)
                verticalLineTo(5.5001f)
                curveTo(37.2001f, 4.3f, 36.2001f, 3.3001f, 35.0f, 3.3001f)
                curveTo(33.8f, 3.3001f, 32.8f, 4.3f, 32.8f, 5.5001f)
                verticalLineTo(6.3f)
                horizontalLineTo(21.0f)
                verticalLineTo(5.5001f)
                curveTo(21.0f, 4.3f, 20.0f, 3.3001f, 18.8f, 3.3001f)
                curveTo(17.6f, 3.3001f, 16.6f, 4.3f, 16.6f, 5.5001f)
                verticalLineTo(6.3f)
                horizontalLineTo(13.6f)
                curveTo(11.5f, 6.3f, 9.8f, 8.0f, 9.8f, 10.1f)
                verticalLineTo(23.8f)
                horizontalLineTo(6.6f)
                curveTo(5.1f, 23.8f, 3.8001f, 25.0f, 3.8001f, 26.6f)
                verticalLineTo(42.0f)
                curveTo(3.8001f, 43.5f, 5.0001f, 44.8f, 6.6f, 44.8f)
                horizontalLineTo(29.4f)
                curveTo(30.9f, 44.8f, 32.2001f, 43.6f, 32.2001f, 42.0f)
                verticalLineTo(39.9001f)
                horizontalLineTo(41.3f)
                horizontalLineTo(41.5f)
                curveTo(43.0f, 39.9001f, 44.3f, 38.7f, 44.3f, 37.1f)
                verticalLineTo(10.0f)
                curveTo(44.3f, 7.9001f, 42.6f, 6.3f, 40.5f, 6.3f)
                close()
                // Rounded bar about 1.6 wide, running from y 5.5 to 9.0 at x 34.3 to 35.9, placed
                // inside the right top bump.
                moveTo(34.3f, 5.5001f)
                curveTo(34.3f, 5.1f, 34.6f, 4.7f, 35.1f, 4.7f)
                curveTo(35.6f, 4.7f, 35.9001f, 5.0001f, 35.9001f, 5.5001f)
                verticalLineTo(9.0f)
                curveTo(35.9001f, 9.4001f, 35.6f, 9.8f, 35.1f, 9.8f)
                curveTo(34.6f, 9.8f, 34.3f, 9.4001f, 34.3f, 9.0f)
                verticalLineTo(5.5001f)
                close()
                // Same bar shape as the previous subpath, moved left to x 18.0 to 19.6 to sit
                // inside the left top bump.
                moveTo(18.0f, 5.5001f)
                curveTo(18.0f, 5.1f, 18.3f, 4.7f, 18.8f, 4.7f)
                curveTo(19.3f, 4.7f, 19.6f, 5.0001f, 19.6f, 5.5001f)
                verticalLineTo(9.0f)
                curveTo(19.6f, 9.4001f, 19.3f, 9.8f, 18.8f, 9.8f)
                curveTo(18.3f, 9.8f, 18.0f, 9.4001f, 18.0f, 9.0f)
                verticalLineTo(5.5001f)
                close()
                // Lower panel of the left-hand card, from y 32.2 down to its rounded bottom at y
                // 43.1, between x 5.4 and 30.7.
                moveTo(30.7001f, 41.9001f)
                curveTo(30.7001f, 42.6001f, 30.1f, 43.1f, 29.5f, 43.1f)
                horizontalLineTo(6.6f)
                curveTo(5.9001f, 43.1f, 5.4001f, 42.5f, 5.4001f, 41.9001f)
                verticalLineTo(32.2001f)
                horizontalLineTo(30.7001f)
                verticalLineTo(41.9001f)
                close()
                // Thin band between the card's top strip and its lower panel, 2.1 units tall from
                // y 28.5 to 30.6.
                moveTo(30.7001f, 30.6f)
                horizontalLineTo(5.6f)
                verticalLineTo(28.5f)
                horizontalLineTo(30.7001f)
                verticalLineTo(30.6f)
                close()
                // Top strip of the left-hand card, y 25.3 to 27.0, with rounded upper corners.
                moveTo(30.7001f, 27.0f)
                horizontalLineTo(5.4001f)
                verticalLineTo(26.5f)
                curveTo(5.4001f, 25.8f, 6.0001f, 25.3f, 6.6f, 25.3f)
                horizontalLineTo(29.4f)
                curveTo(30.1f, 25.3f, 30.6f, 25.9f, 30.6f, 26.5f)
                verticalLineTo(27.0f)
                horizontalLineTo(30.7001f)
                close()
                // Small sliver right of the card, from x 32.2 to about 39.0 and y 36.1 to 38.3,
                // whose right end curves.
                moveTo(32.2001f, 38.3f)
                verticalLineTo(36.1f)
                horizontalLineTo(38.7001f)
                curveTo(38.7001f, 36.8f, 38.7001f, 37.6f, 39.0f, 38.3f)
                horizontalLineTo(32.2001f)
                close()
                // Large right-hand face from y 13.8 to 38.2 and x 11.3 to 42.8. Its edge steps
                // around the card's top-right corner at (29.4, 23.7) and turns in near x 40.3, so
                // the card and this face do not overlap.
                moveTo(42.8f, 37.0f)
                curveTo(42.8f, 37.7001f, 42.2f, 38.2001f, 41.6f, 38.2001f)
                horizontalLineTo(41.4001f)
                curveTo(40.9001f, 38.2001f, 40.7001f, 38.0f, 40.7001f, 38.0f)
                curveTo(40.3f, 37.6f, 40.3f, 36.5f, 40.3f, 35.8f)
                curveTo(40.3f, 35.6f, 40.3f, 35.5f, 40.3f, 35.3f)
                curveTo(40.3f, 34.9f, 40.0f, 34.5f, 39.5f, 34.5f)
                horizontalLineTo(32.2001f)
                verticalLineTo(32.0f)
                verticalLineTo(27.0f)
                verticalLineTo(26.5f)
                curveTo(32.2001f, 25.0f, 31.0f, 23.7001f, 29.4f, 23.7001f)
                horizontalLineTo(11.3f)
                verticalLineTo(13.8f)
                curveTo(11.4f, 13.8f, 11.5f, 13.9f, 11.6f, 13.9f)
                horizontalLineTo(42.8f)
                verticalLineTo(37.0f)
                close()
                // Header strip from y 7.8 to 12.3. Its top edge dips down around the two bar
                // positions (x 16.4 to 21.0 and 32.7 to 37.1), leaving room for the bars traced
                // above.
                moveTo(42.8f, 12.3f)
                horizontalLineTo(11.5f)
                curveTo(11.4f, 12.3f, 11.3f, 12.3f, 11.2f, 12.4f)
                verticalLineTo(10.0f)
                curveTo(11.2f, 8.8f, 12.2f, 7.8f, 13.4f, 7.8f)
                horizontalLineTo(16.4f)
                verticalLineTo(9.0f)
                curveTo(16.4f, 10.2f, 17.4f, 11.2f, 18.6f, 11.2f)
                curveTo(19.8f, 11.2f, 21.0f, 10.2f, 21.0f, 9.0f)
                verticalLineTo(7.8f)
                horizontalLineTo(32.7001f)
                verticalLineTo(9.0f)
                curveTo(32.7001f, 10.2f, 33.7001f, 11.2f, 34.9001f, 11.2f)
                curveTo(36.1001f, 11.2f, 37.1f, 10.2f, 37.1f, 9.0f)
                verticalLineTo(7.8f)
                horizontalLineTo(40.4001f)
                curveTo(41.6001f, 7.8f, 42.6f, 8.8f, 42.6f, 10.0f)
                verticalLineTo(12.3f)
                horizontalLineTo(42.8f)
                close()
                // Outer circle of radius 3.2 centred at (17.5, 19.4), traced bottom, right, top,
                // left.
                moveTo(17.5f, 22.6f)
                curveTo(19.3f, 22.6f, 20.7001f, 21.1f, 20.7001f, 19.4f)
                curveTo(20.7001f, 17.7f, 19.2f, 16.2f, 17.5f, 16.2f)
                curveTo(15.8f, 16.2f, 14.3f, 17.7f, 14.3f, 19.4f)
                curveTo(14.3f, 21.1f, 15.7f, 22.6f, 17.5f, 22.6f)
                close()
                // Inner circle of radius 1.8 at the same centre, traced top, right, bottom, left.
                // That is the opposite direction to the outer one, so under non-zero filling the
                // inside is cut out and a ring of width 1.4 remains.
                moveTo(17.5f, 17.6f)
                curveTo(18.5f, 17.6f, 19.3f, 18.4f, 19.3f, 19.4f)
                curveTo(19.3f, 20.4f, 18.5f, 21.2001f, 17.5f, 21.2001f)
                curveTo(16.5f, 21.2001f, 15.7f, 20.4f, 15.7f, 19.4f)
                curveTo(15.7f, 18.4f, 16.6f, 17.6f, 17.5f, 17.6f)
                close()
                // Second ring, built the same way as the first pair, shifted right to centre x
                // 26.8; the inner circle again winds opposite to the outer one.
                moveTo(26.8f, 22.6f)
                curveTo(28.6f, 22.6f, 30.0f, 21.1f, 30.0f, 19.4f)
                curveTo(30.0f, 17.7f, 28.5f, 16.2f, 26.8f, 16.2f)
                curveTo(25.1f, 16.2f, 23.5f, 17.7f, 23.5f, 19.4f)
                curveTo(23.5f, 21.1f, 25.0f, 22.6f, 26.8f, 22.6f)
                close()
                moveTo(26.8f, 17.6f)
                curveTo(27.8f, 17.6f, 28.6f, 18.4f, 28.6f, 19.4f)
                curveTo(28.6f, 20.4f, 27.8f, 21.2001f, 26.8f, 21.2001f)
                curveTo(25.8f, 21.2001f, 25.0f, 20.4f, 25.0f, 19.4f)
                curveTo(25.0f, 18.4f, 25.9f, 17.6f, 26.8f, 17.6f)
                close()
                // Third ring in the same row at centre x 36.2, y 19.4.
                moveTo(36.2001f, 22.6f)
                curveTo(38.0f, 22.6f, 39.4001f, 21.1f, 39.4001f, 19.4f)
                curveTo(39.4001f, 17.7f, 37.9001f, 16.2f, 36.2001f, 16.2f)
                curveTo(34.5f, 16.2f, 33.0f, 17.7f, 33.0f, 19.4f)
                curveTo(33.0f, 21.1f, 34.4001f, 22.6f, 36.2001f, 22.6f)
                close()
                moveTo(36.2001f, 17.6f)
                curveTo(37.2001f, 17.6f, 38.0f, 18.4f, 38.0f, 19.4f)
                curveTo(38.0f, 20.4f, 37.2001f, 21.2001f, 36.2001f, 21.2001f)
                curveTo(35.2001f, 21.2001f, 34.4001f, 20.4f, 34.4001f, 19.4f)
                curveTo(34.4001f, 18.4f, 35.2001f, 17.6f, 36.2001f, 17.6f)
                close()
                // Fourth ring, directly below the third at centre (36.2, 28.6), 9.2 units lower.
                moveTo(36.2001f, 31.8f)
                curveTo(38.0f, 31.8f, 39.4001f, 30.3001f, 39.4001f, 28.6f)
                curveTo(39.4001f, 26.9f, 37.9001f, 25.4f, 36.2001f, 25.4f)
                curveTo(34.5f, 25.4f, 33.0f, 26.9f, 33.0f, 28.6f)
                curveTo(33.0f, 30.3001f, 34.4001f, 31.8f, 36.2001f, 31.8f)
                close()
                moveTo(36.2001f, 26.8f)
                curveTo(37.2001f, 26.8f, 38.0f, 27.6f, 38.0f, 28.6f)
                curveTo(38.0f, 29.6f, 37.2001f, 30.4f, 36.2001f, 30.4f)
                curveTo(35.2001f, 30.4f, 34.4001f, 29.6f, 34.4001f, 28.6f)
                curveTo(34.4001f, 27.6f, 35.2001f, 26.8f, 36.2001f, 26.8f)
                close()
                // Rounded rectangle from x 19.9 to 28.7 and y 35.3 to 41.3 on the card's lower
                // panel, traced counter-clockwise on screen.
                moveTo(21.1f, 41.3f)
                horizontalLineTo(27.5f)
                curveTo(28.2001f, 41.3f, 28.7001f, 40.8f, 28.7001f, 40.1f)
                verticalLineTo(36.5f)
                curveTo(28.7001f, 35.8f, 28.2001f, 35.3f, 27.5f, 35.3f)
                horizontalLineTo(21.1f)
                curveTo(20.4f, 35.3f, 19.9f, 35.8f, 19.9f, 36.5f)
                verticalLineTo(40.1f)
                curveTo(19.9f, 40.8f, 20.4f, 41.3f, 21.1f, 41.3f)
                close()
                // Inner rectangle 5.8 by 3.1, traced clockwise, so the non-zero rule hollows the
                // previous shape and leaves a frame about 0.3 to 1.4 units thick.
                moveTo(21.4f, 36.8f)
                horizontalLineTo(27.2001f)
                verticalLineTo(39.9001f)
                horizontalLineTo(21.4f)
                verticalLineTo(36.8f)
                close()
                // Pill 4.8 by 1.6 with rounded ends, centred near (10.0, 34.5).
                moveTo(7.6f, 34.5f)
                curveTo(7.6f, 34.1f, 7.9001f, 33.7001f, 8.4001f, 33.7001f)
                horizontalLineTo(11.6f)
                curveTo(12.0f, 33.7001f, 12.4f, 34.0f, 12.4f, 34.5f)
                curveTo(12.4f, 35.0f, 12.1f, 35.3f, 11.6f, 35.3f)
                horizontalLineTo(8.4001f)
                curveTo(8.0f, 35.2f, 7.6f, 34.9f, 7.6f, 34.5f)
                close()
                // Same pill moved 5.6 units right, centred near (15.6, 34.5).
                moveTo(13.2f, 34.5f)
                curveTo(13.2f, 34.1f, 13.5f, 33.7001f, 14.0f, 33.7001f)
                horizontalLineTo(17.2f)
                curveTo(17.6f, 33.7001f, 18.0f, 34.0f, 18.0f, 34.5f)
                curveTo(18.0f, 35.0f, 17.7f, 35.3f, 17.2f, 35.3f)
                horizontalLineTo(14.0f)
                curveTo(13.6f, 35.2f, 13.2f, 34.9f, 13.2f, 34.5f)
                close()
                // First of four small dots of radius about 0.8 along y 38.7, centred near x 8.3;
                // the other three follow near x 10.5, 12.5 and 14.5.
                moveTo(9.1f, 38.7001f)
                curveTo(9.1f, 39.1001f, 8.8f, 39.5f, 8.3f, 39.5f)
                curveTo(7.8f, 39.5f, 7.5001f, 39.2001f, 7.5001f, 38.7001f)
                curveTo(7.5001f, 38.2001f, 7.8f, 37.9001f, 8.2001f, 37.9001f)
                curveTo(8.8f, 37.9001f, 9.1f, 38.3f, 9.1f, 38.7001f)
                close()
                moveTo(11.3f, 38.7001f)
                curveTo(11.3f, 39.1001f, 11.0f, 39.5f, 10.5f, 39.5f)
                curveTo(10.0f, 39.5f, 9.7001f, 39.2001f, 9.7001f, 38.7001f)
                curveTo(9.7001f, 38.2001f, 10.0f, 37.9001f, 10.4f, 37.9001f)
                curveTo(11.0f, 37.9001f, 11.3f, 38.3f, 11.3f, 38.7001f)
                close()
                moveTo(12.5f, 37.9001f)
                curveTo(12.9f, 37.9001f, 13.3f, 38.2001f, 13.3f, 38.7001f)
                curveTo(13.3f, 39.2001f, 13.0f, 39.5f, 12.5f, 39.5f)
                curveTo(12.0f, 39.5f, 11.7f, 39.2001f, 11.7f, 38.7001f)
                curveTo(11.7f, 38.2001f, 12.1f, 37.9001f, 12.5f, 37.9001f)
                close()
                moveTo(15.3f, 38.7001f)
                curveTo(15.3f, 39.1001f, 15.0f, 39.5f, 14.5f, 39.5f)
                curveTo(14.0f, 39.5f, 13.7f, 39.2001f, 13.7f, 38.7001f)
                curveTo(13.7f, 38.2001f, 14.0f, 37.9001f, 14.4f, 37.9001f)
                curveTo(14.9f, 37.9001f, 15.3f, 38.3f, 15.3f, 38.7001f)
                close()
            }
        }
        .build()
        // Returns the value just stored. It is non-null because build() has just been assigned to
        // the field, so the assertion only fails if something clears the field in between.
        return _calendarCard!!
    }

/**
 * Cache shared with the getter, null until the first read; it is private to this file, so only
 * this getter sets it.
 */
private var _calendarCard: ImageVector? = null
