/*
 * Builds a one-colour 48 by 48 vector image the first time an extension property on
 * AriIcons.Symbols is read, and returns that same ImageVector on every later read. The getter
 * checks a file-private nullable variable. Only when it is null does it run ImageVector.Builder
 * with one filled path made of many closed subpaths, store the result and return it. Every caller
 * shares one instance for the life of the process, and the whole drawing is held in the path
 * commands inside the builder block.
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
 * Extension getter with no backing field of its own: all of its state is the top-level cache at
 * the bottom of the file, so reading it needs only AriIcons.Symbols in scope.
 */
val AriIcons.Symbols.ProductsBasket: ImageVector
    get() {
        // Fast path. Once the cache holds a value the builder never runs again, so a change to the
        // path commands below shows only when the cache is still empty, for example in a fresh
        // process.
        if (_productsBasket != null) {
            return _productsBasket!!
        }
        // Viewport and default size are both 48, so one path unit equals 1 dp at the default size.
        // Drawn at 24 dp, each unit becomes 0.5 dp, and the start point (39, 12.4) lands at (19.5,
        // 6.2) dp. Changing only the viewport would rescale every coordinate below.
        _productsBasket = Builder(
            name = "Symbol.ProductsBasket", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
            viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // Only fill is set. With stroke null no outline is drawn, so strokeAlpha,
            // strokeLineWidth, cap, join and miter have no visible effect. DefaultFillType is the
            // nonzero rule: an inner subpath cuts a hole only where it winds opposite to the shape
            // around it, so switching to even-odd could change which regions appear hollow.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline. Every command uses absolute coordinates. curveTo takes two
                // control points followed by the end point. horizontalLineTo and verticalLineTo
                // change one axis and keep the other, so the next command goes from (39, 12.4) to
                // (35, 12.4).
                moveTo(39.0f, 12.4f)
                horizontalLineTo(35.0f)
                curveTo(35.2f, 10.7f, 35.4f, 9.5f, 35.4f, 9.5f)
                curveTo(35.5f, 9.1f, 35.1999f, 8.7f, 34.7999f, 8.7f)
                lineTo(27.0f, 7.4f)
                curveTo(26.6f, 7.3f, 26.2f, 7.6f, 26.1f, 8.0f)
                lineTo(25.4f, 12.4f)
                horizontalLineTo(24.2999f)
                curveTo(24.2999f, 12.3f, 24.2999f, 12.2f, 24.2999f, 12.1f)
                lineTo(23.5f, 8.4f)
                curveTo(23.4f, 8.0f, 23.0f, 7.7f, 22.6f, 7.8f)
                lineTo(19.1f, 8.4f)
                curveTo(18.8f, 8.5f, 18.5f, 8.7f, 18.5f, 9.1f)
                curveTo(18.4f, 10.5f, 17.5f, 10.7f, 17.4f, 10.8f)
                curveTo(17.4f, 10.8f, 16.0f, 11.0f, 15.4f, 9.7f)
                curveTo(15.3f, 9.4f, 14.9f, 9.2f, 14.6f, 9.3f)
                lineTo(11.0f, 10.0f)
                curveTo(10.6f, 10.1f, 10.3f, 10.5f, 10.4f, 10.9f)
                lineTo(10.7f, 12.5f)
                horizontalLineTo(9.0f)
                // Rounded corner: the curve runs from (9, 12.5) to (5.2, 16.3) with controls (6.9,
                // 12.5) and (5.2, 14.2), a bend of 3.8 units on each axis. The other three corners
                // of this outline bend by about the same amount.
                curveTo(6.9f, 12.5f, 5.2f, 14.2f, 5.2f, 16.3f)
                verticalLineTo(32.3f)
                curveTo(5.2f, 34.4f, 6.9f, 36.1f, 9.0f, 36.1f)
                horizontalLineTo(15.2f)
                lineTo(16.0f, 39.4f)
                curveTo(16.2f, 40.2f, 17.0f, 40.8f, 17.8f, 40.8f)
                horizontalLineTo(30.1f)
                curveTo(31.0f, 40.8f, 31.7f, 40.2f, 31.9f, 39.4f)
                lineTo(32.7f, 36.1f)
                horizontalLineTo(39.0f)
                curveTo(41.0999f, 36.1f, 42.7999f, 34.4f, 42.7999f, 32.3f)
                verticalLineTo(16.3f)
                // This curve ends exactly at the start point (39, 12.4), so close() adds no
                // visible edge but still joins the ends for filling.
                curveTo(42.7999f, 14.1f, 41.0999f, 12.4f, 39.0f, 12.4f)
                close()
                // Each moveTo starts a new subpath without drawing. This one is a thin four-sided
                // band from (27.5, 9.0) to (33.9, 10.0) and back through (33.7999, 10.8) and
                // (27.4, 9.8), about 0.8 units thick.
                moveTo(27.5f, 9.0f)
                lineTo(33.9f, 10.0f)
                curveTo(33.9f, 10.2f, 33.7999f, 10.5f, 33.7999f, 10.8f)
                lineTo(27.4f, 9.8f)
                lineTo(27.5f, 9.0f)
                close()
                moveTo(27.2f, 11.3f)
                lineTo(33.5999f, 12.3f)
                curveTo(33.2999f, 14.5f, 32.7999f, 17.5f, 32.5f, 19.8f)
                lineTo(31.0f, 19.5f)
                curveTo(31.0f, 18.4f, 31.0f, 16.0f, 30.9f, 14.6f)
                curveTo(30.9f, 14.3f, 30.5999f, 14.0f, 30.2999f, 13.9f)
                curveTo(30.0f, 13.8f, 29.6f, 14.0f, 29.5f, 14.4f)
                lineTo(27.7f, 19.0f)
                lineTo(26.0f, 18.7f)
                lineTo(27.2f, 11.3f)
                close()
                // Largest inner subpath. Its inner edge runs between x 9.4 and 38.7 and y 16.3 to
                // 31.8, inside the outer outline. Under the nonzero rule, its winding relative to
                // that outline decides whether this area is filled or left open.
                moveTo(28.0f, 20.5f)
                curveTo(28.2999f, 20.5f, 28.6999f, 20.4f, 28.7999f, 20.0f)
                lineTo(29.5f, 18.2f)
                curveTo(29.5f, 19.3f, 29.5f, 20.1f, 29.5f, 20.1f)
                curveTo(29.5f, 20.5f, 29.8f, 20.8f, 30.1f, 20.8f)
                lineTo(32.9f, 21.2f)
                horizontalLineTo(33.0f)
                curveTo(33.4f, 21.2f, 33.7f, 20.9f, 33.7f, 20.6f)
                curveTo(33.9f, 19.4f, 34.1f, 17.8f, 34.4f, 16.3f)
                horizontalLineTo(37.5f)
                curveTo(38.2f, 16.3f, 38.7f, 16.9f, 38.7f, 17.5f)
                verticalLineTo(30.5f)
                curveTo(38.7f, 31.2f, 38.0999f, 31.7f, 37.5f, 31.7f)
                horizontalLineTo(33.7999f)
                lineTo(34.0f, 31.1f)
                curveTo(34.7999f, 30.9f, 35.2999f, 30.1f, 35.2999f, 29.3f)
                verticalLineTo(28.4f)
                curveTo(35.2999f, 27.4f, 34.5f, 26.5f, 33.4f, 26.5f)
                horizontalLineTo(30.7999f)
                lineTo(27.0f, 22.7f)
                curveTo(26.4f, 22.1f, 25.3f, 22.1f, 24.7f, 22.7f)
                curveTo(24.1f, 23.3f, 24.1f, 24.4f, 24.7f, 25.0f)
                lineTo(26.2f, 26.5f)
                horizontalLineTo(21.7f)
                lineTo(23.2f, 25.0f)
                curveTo(23.8f, 24.4f, 23.8f, 23.3f, 23.2f, 22.7f)
                curveTo(22.6f, 22.1f, 21.5f, 22.1f, 20.9f, 22.7f)
                lineTo(17.1f, 26.5f)
                horizontalLineTo(14.7f)
                curveTo(13.7f, 26.5f, 12.8f, 27.3f, 12.8f, 28.4f)
                verticalLineTo(29.3f)
                curveTo(12.8f, 30.1f, 13.3f, 30.8f, 14.1f, 31.1f)
                lineTo(14.3f, 31.8f)
                horizontalLineTo(10.6f)
                curveTo(9.9f, 31.8f, 9.4f, 31.2f, 9.4f, 30.6f)
                verticalLineTo(17.6f)
                curveTo(9.4f, 16.9f, 10.0f, 16.4f, 10.6f, 16.4f)
                horizontalLineTo(13.6f)
                lineTo(14.4f, 20.7f)
                curveTo(14.4f, 20.9f, 14.6f, 21.1f, 14.7f, 21.2f)
                curveTo(14.8f, 21.3f, 15.0f, 21.3f, 15.1f, 21.3f)
                horizontalLineTo(15.2f)
                lineTo(23.0f, 19.7f)
                curveTo(23.4f, 19.6f, 23.7f, 19.2f, 23.6f, 18.8f)
                lineTo(23.1f, 16.4f)
                horizontalLineTo(24.7999f)
                lineTo(24.4f, 19.2f)
                curveTo(24.4f, 19.4f, 24.4f, 19.6f, 24.5f, 19.8f)
                curveTo(24.6f, 20.0f, 24.7999f, 20.1f, 25.0f, 20.1f)
                lineTo(28.0f, 20.5f)
                close()
                // Small diagonal sliver from (30.1, 27.8) to (25.7999, 23.9). The next subpath
                // uses nearly the same shape reflected about x 24: 48 minus 30.1 gives 18.0, its
                // start.
                moveTo(30.1f, 27.8f)
                verticalLineTo(28.0f)
                curveTo(30.0f, 28.1f, 30.0f, 28.1f, 29.9f, 28.0f)
                lineTo(25.7999f, 23.9f)
                curveTo(25.7999f, 23.8f, 25.7999f, 23.8f, 25.7999f, 23.7f)
                curveTo(25.9f, 23.6f, 25.9f, 23.6f, 26.0f, 23.7f)
                lineTo(30.1f, 27.8f)
                close()
                moveTo(18.0f, 28.1f)
                curveTo(17.9f, 28.1f, 17.9f, 28.2f, 17.8f, 28.1f)
                curveTo(17.7f, 28.0f, 17.7f, 28.0f, 17.8f, 27.9f)
                lineTo(21.9f, 23.8f)
                // Two horizontal moves in a row at y 23.8, from 21.9 to 22.0 and then to 22.1,
                // trace the same edge as a single horizontalLineTo(22.1).
                horizontalLineTo(22.0f)
                horizontalLineTo(22.1f)
                curveTo(22.1f, 23.8f, 22.1f, 23.9f, 22.1f, 24.0f)
                lineTo(18.0f, 28.1f)
                close()
                // Tiny triangle with corners (12.5, 14.9), (13.2, 14.8) and (13.2, 14.9). Its base
                // is 0.7 and its height 0.1, an area of 0.035 square units.
                moveTo(12.5f, 14.9f)
                lineTo(13.2f, 14.8f)
                verticalLineTo(14.9f)
                horizontalLineTo(12.5f)
                close()
                // Quadrilateral spanning y 13.9 to 14.9. It is 2.6 units wide at the top (22.6 to
                // 25.2) and 2.3 at the bottom (22.7999 to 25.1).
                moveTo(25.2f, 13.9f)
                lineTo(25.1f, 14.9f)
                horizontalLineTo(22.7999f)
                lineTo(22.6f, 13.9f)
                horizontalLineTo(25.2f)
                close()
                // This subpath returns to its start (14.5, 10.8) with an explicit lineTo before
                // close(), so the closing edge has zero length.
                moveTo(14.5f, 10.8f)
                curveTo(15.4f, 12.1f, 17.0f, 12.3f, 17.8f, 12.2f)
                curveTo(19.0f, 11.9f, 19.8f, 11.0f, 20.0f, 9.8f)
                lineTo(22.2999f, 9.4f)
                lineTo(22.7999f, 11.7f)
                lineTo(21.5f, 12.0f)
                curveTo(21.1f, 12.1f, 20.8f, 12.5f, 20.9f, 12.9f)
                lineTo(22.0f, 18.5f)
                lineTo(15.7f, 19.8f)
                lineTo(14.6f, 13.9f)
                curveTo(14.5f, 13.5f, 14.2f, 13.3f, 13.9f, 13.3f)
                horizontalLineTo(13.8f)
                lineTo(12.5f, 13.5f)
                lineTo(12.1f, 11.4f)
                lineTo(14.5f, 10.8f)
                close()
                // Left band: it starts at (9.0, 34.6) and at once rises 0.2 to y 34.4. Its outer
                // edge sits at x 6.8 and its inner edge at x 7.7, leaving a band about 0.9 units
                // wide.
                moveTo(9.0f, 34.6f)
                verticalLineTo(34.4f)
                curveTo(7.8f, 34.4f, 6.8f, 33.4f, 6.8f, 32.2f)
                verticalLineTo(16.2f)
                curveTo(6.8f, 15.0f, 7.8f, 14.0f, 9.0f, 14.0f)
                horizontalLineTo(11.0f)
                lineTo(11.1f, 14.5f)
                curveTo(11.1f, 14.7f, 11.3f, 14.9f, 11.5f, 15.0f)
                horizontalLineTo(10.5f)
                curveTo(9.0f, 15.0f, 7.7f, 16.2f, 7.7f, 17.8f)
                verticalLineTo(30.8f)
                curveTo(7.7f, 32.3f, 8.9f, 33.6f, 10.5f, 33.6f)
                horizontalLineTo(14.6f)
                lineTo(14.8f, 34.6f)
                horizontalLineTo(9.0f)
                close()
                // Trapezoid from y 31.2 to 39.1. Its top edge spans x 15.6 to 32.4, 16.8 units,
                // and its bottom edge spans 17.5 to 30.6, 13.1 units.
                moveTo(30.6f, 38.8f)
                curveTo(30.6f, 39.0f, 30.4f, 39.1f, 30.2f, 39.1f)
                horizontalLineTo(17.9f)
                curveTo(17.7f, 39.1f, 17.6f, 39.0f, 17.5f, 38.8f)
                lineTo(15.6f, 31.2f)
                horizontalLineTo(32.4f)
                lineTo(30.6f, 38.8f)
                close()
                // Band between y 28.0 and 29.7 and x 14.3 to 34.0. Its lower edge bulges down in
                // two arcs that reach y 29.6 near x 18.0 and x 30.1, matching the starts of the
                // two diagonal slivers above.
                moveTo(14.7f, 29.7f)
                curveTo(14.5f, 29.7f, 14.3f, 29.5f, 14.3f, 29.3f)
                verticalLineTo(28.4f)
                curveTo(14.3f, 28.2f, 14.5f, 28.0f, 14.7f, 28.0f)
                horizontalLineTo(16.3f)
                curveTo(16.3f, 28.4f, 16.5f, 28.8f, 16.8f, 29.1f)
                curveTo(17.1f, 29.4f, 17.5f, 29.6f, 18.0f, 29.6f)
                curveTo(18.5f, 29.6f, 18.8f, 29.4f, 19.2f, 29.1f)
                lineTo(20.3f, 28.0f)
                horizontalLineTo(27.7999f)
                lineTo(28.9f, 29.1f)
                curveTo(29.2f, 29.4f, 29.6f, 29.6f, 30.1f, 29.6f)
                curveTo(30.6f, 29.6f, 30.9f, 29.4f, 31.2999f, 29.1f)
                curveTo(31.5999f, 28.8f, 31.7999f, 28.4f, 31.7999f, 28.0f)
                horizontalLineTo(33.5999f)
                curveTo(33.7999f, 28.0f, 34.0f, 28.2f, 34.0f, 28.4f)
                verticalLineTo(29.3f)
                curveTo(34.0f, 29.5f, 33.7999f, 29.7f, 33.5999f, 29.7f)
                horizontalLineTo(14.7f)
                close()
                // Right-hand counterpart of the left band, reflected about x 24. The outer edge at
                // x 41.2 equals 48 minus 6.8, and the inner edge at 40.2999 is close to 48 minus
                // 7.7.
                moveTo(39.0999f, 34.3f)
                horizontalLineTo(33.2999f)
                lineTo(33.5f, 33.3f)
                horizontalLineTo(37.5f)
                curveTo(39.0f, 33.3f, 40.2999f, 32.1f, 40.2999f, 30.5f)
                verticalLineTo(17.5f)
                curveTo(40.2999f, 16.0f, 39.0999f, 14.7f, 37.5f, 14.7f)
                horizontalLineTo(34.7f)
                curveTo(34.8f, 14.4f, 34.7999f, 14.0f, 34.7999f, 13.7f)
                horizontalLineTo(39.0f)
                curveTo(40.2f, 13.7f, 41.2f, 14.7f, 41.2f, 15.9f)
                verticalLineTo(32.1f)
                horizontalLineTo(41.2999f)
                curveTo(41.2999f, 33.3f, 40.2999f, 34.3f, 39.0999f, 34.3f)
                close()
                // Slanted bar from (18.1, 33.2) to about (20.3, 37.4). The next subpath reflects
                // it about x 24: 48 minus 18.1 is 29.9 and 48 minus 20.3 is 27.7.
                moveTo(18.1f, 33.2f)
                curveTo(18.0f, 32.8f, 18.3f, 32.4f, 18.7f, 32.3f)
                curveTo(19.1f, 32.2f, 19.5f, 32.5f, 19.5f, 32.9f)
                lineTo(20.3f, 37.4f)
                curveTo(20.4f, 37.8f, 20.1f, 38.2f, 19.7f, 38.3f)
                horizontalLineTo(19.6f)
                curveTo(19.3f, 38.3f, 19.0f, 38.1f, 18.9f, 37.7f)
                lineTo(18.1f, 33.2f)
                close()
                moveTo(27.7f, 37.4f)
                lineTo(28.5f, 32.9f)
                curveTo(28.6f, 32.5f, 29.0f, 32.2f, 29.4f, 32.3f)
                curveTo(29.8f, 32.3f, 30.0f, 32.7f, 29.9f, 33.2f)
                lineTo(29.1f, 37.7f)
                curveTo(29.1f, 38.0f, 28.8f, 38.3f, 28.4f, 38.3f)
                horizontalLineTo(28.2999f)
                curveTo(27.9f, 38.2f, 27.6f, 37.8f, 27.7f, 37.4f)
                close()
                // Vertical bar 1.6 units wide (x 21.6 to 23.2) from y 32.0 to 38.7. The following
                // bar spans x 24.9 to 26.5, leaving a gap of 1.7. The centres of the two bars,
                // 22.4 and 25.7, sit almost evenly about x 24.
                moveTo(21.6f, 37.9f)
                verticalLineTo(32.8f)
                curveTo(21.6f, 32.3f, 22.0f, 32.0f, 22.4f, 32.0f)
                curveTo(22.8f, 32.0f, 23.2f, 32.3f, 23.2f, 32.8f)
                verticalLineTo(37.9f)
                curveTo(23.2f, 38.4f, 22.9f, 38.7f, 22.4f, 38.7f)
                curveTo(21.9f, 38.7f, 21.6f, 38.3f, 21.6f, 37.9f)
                close()
                moveTo(24.9f, 37.9f)
                verticalLineTo(32.8f)
                curveTo(24.9f, 32.3f, 25.3f, 32.0f, 25.7f, 32.0f)
                curveTo(26.1f, 32.0f, 26.4f, 32.3f, 26.5f, 32.8f)
                verticalLineTo(37.9f)
                curveTo(26.5f, 38.4f, 26.2f, 38.7f, 25.7f, 38.7f)
                curveTo(25.2f, 38.7f, 24.9f, 38.3f, 24.9f, 37.9f)
                close()
                // Last subpath: a bent band that runs from the left near y 14.0 down to its lowest
                // point near (17.9, 16.3), then rises to about y 12.4 on the right. Its path ends
                // where it started, at (15.7, 14.2).
                moveTo(15.7f, 14.2f)
                curveTo(15.9f, 13.8f, 16.4f, 13.8f, 16.7f, 14.0f)
                lineTo(17.5f, 14.6f)
                lineTo(18.6f, 12.7f)
                curveTo(18.8f, 12.3f, 19.2f, 12.2f, 19.6f, 12.4f)
                curveTo(20.0f, 12.6f, 20.1f, 13.0f, 19.9f, 13.4f)
                lineTo(18.4f, 16.0f)
                curveTo(18.3f, 16.1f, 18.1f, 16.3f, 17.9f, 16.3f)
                curveTo(17.8f, 16.3f, 17.8f, 16.3f, 17.7f, 16.3f)
                curveTo(17.6f, 16.3f, 17.4f, 16.3f, 17.3f, 16.2f)
                lineTo(15.9f, 15.2f)
                curveTo(15.5f, 15.0f, 15.5f, 14.5f, 15.7f, 14.2f)
                close()
            }
        }.build()
        // The builder has just stored its result, so this returns the same object that every later
        // read gets through the fast path.
        return _productsBasket!!
    }

/**
 * File-private cache. It starts null, only the getter above writes it, and this file never clears
 * it, so the vector stays in memory once built.
 */
private var _productsBasket: ImageVector? = null
