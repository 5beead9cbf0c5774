/*
 * Builds a 48 by 48 vector icon once and hands back the same ImageVector on every later read. The
 * extension property on AriIcons.Symbols is the only way in: its getter checks the file-private
 * cache, and only when that is empty does it run ImageVector.Builder, add one black-filled path
 * made of several closed subpaths, build it and store the result. Callers need no setup or call
 * order, because the first read triggers the build.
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
 * Each read goes through this getter, so the work of building happens on the first read only and
 * later reads cost one null check.
 */
public val AriIcons.Symbols.DeleteDocs: ImageVector
    get() {
        if (_deleteDocs != null) {
            // The double-bang is needed because the compiler cannot smart-cast a mutable top-level
            // var after the null check, even though the branch only runs when it is non-null.
            return _deleteDocs!!
        }
        // Default size and viewport are both 48, so one path unit equals one dp at default size;
        // if the icon is drawn at 24dp, every coordinate is scaled by 0.5, so x 34.7999 lands near
        // 17.4dp.
        _deleteDocs = ImageVector.Builder(name = "Symbol.DeleteDocs", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Only the solid black fill is painted: stroke is null, so the line width, cap, join
            // and miter values have no visible effect. DefaultFillType is the non-zero winding
            // rule, so each inner subpath cuts a hole only if it winds opposite to the subpath
            // around it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Coordinates are absolute; horizontalLineTo keeps the current y, so this edge
                // runs from (34.7999, 9.2) to (16.0, 9.2). Each curveTo takes two control points
                // and then its end point.
                moveTo(34.7999f, 9.2f)
                horizontalLineTo(16.0f)
                curveTo(14.5f, 9.2f, 13.2f, 10.4f, 13.2f, 12.0f)
                verticalLineTo(27.4f)
                curveTo(13.2f, 27.7f, 13.3f, 27.9f, 13.6f, 28.0f)
                curveTo(13.8f, 28.1f, 14.1f, 28.1f, 14.3f, 28.0f)
                // These lineTo steps alternate between y 25.6 and y 28.0, each joined by a short
                // curve, e.g. 18.5 at 25.6 down to 22.7 at 28.0, giving a repeating up-down edge
                // across x 13.2 to 42.6.
                lineTo(18.5f, 25.6f)
                lineTo(22.7f, 28.0f)
                curveTo(22.9f, 28.1f, 23.2f, 28.1f, 23.4f, 28.0f)
                lineTo(27.8f, 25.6f)
                lineTo(32.1f, 28.0f)
                curveTo(32.3f, 28.1f, 32.5999f, 28.1f, 32.7999f, 28.0f)
                lineTo(37.2999f, 25.6f)
                lineTo(41.4f, 28.0f)
                curveTo(41.6f, 28.1f, 41.9f, 28.1f, 42.2f, 28.0f)
                curveTo(42.4f, 27.9f, 42.5999f, 27.5999f, 42.5999f, 27.2999f)
                verticalLineTo(17.0f)
                curveTo(42.5999f, 16.7f, 42.6f, 16.6f, 42.5f, 16.5f)
                lineTo(35.2999f, 9.4f)
                curveTo(35.1999f, 9.2999f, 35.0f, 9.2f, 34.7999f, 9.2f)
                // close draws a straight segment back to the subpath's start, (34.7999, 9.2); the
                // preceding curve already ends there, so the closing segment has zero length.
                close()
                // Starts a new subpath inside the first one; whether it shows as a hole depends on
                // its winding direction under the non-zero rule.
                moveTo(41.2999f, 18.9f)
                lineTo(41.2f, 26.0f)
                lineTo(37.9f, 24.0f)
                curveTo(37.7f, 23.9f, 37.4f, 23.9f, 37.2f, 24.0f)
                lineTo(32.6f, 26.4f)
                lineTo(28.4f, 24.0f)
                curveTo(28.2f, 23.9f, 27.9f, 23.9f, 27.7f, 24.0f)
                lineTo(23.3f, 26.4f)
                lineTo(19.0f, 24.0f)
                curveTo(18.8f, 23.9f, 18.5f, 23.9f, 18.3f, 24.0f)
                lineTo(14.8f, 26.0f)
                verticalLineTo(11.9f)
                curveTo(14.8f, 11.2f, 15.4f, 10.7f, 16.0f, 10.7f)
                horizontalLineTo(33.9f)
                verticalLineTo(15.2f)
                curveTo(33.9f, 16.7f, 35.1f, 18.0f, 36.7f, 18.0f)
                horizontalLineTo(41.2999f)
                verticalLineTo(18.9f)
                close()
                // A small closed region whose two straight edges meet at (40.2999, 16.4) and whose
                // remaining corner is rounded by one curve.
                moveTo(35.4f, 11.5f)
                lineTo(40.2999f, 16.4f)
                horizontalLineTo(36.5999f)
                curveTo(35.8999f, 16.4f, 35.4f, 15.8f, 35.4f, 15.2f)
                verticalLineTo(11.5f)
                close()
                // A rounded bar 1.6 units tall (y 15.4 to 17.0); the two curves pairs form its
                // rounded ends around x 17.2 and x 25.6.
                moveTo(24.8f, 17.0f)
                horizontalLineTo(18.0f)
                curveTo(17.5f, 17.0f, 17.2f, 16.7f, 17.2f, 16.2f)
                curveTo(17.2f, 15.7f, 17.6f, 15.4f, 18.0f, 15.4f)
                horizontalLineTo(24.8f)
                curveTo(25.3f, 15.4f, 25.6f, 15.8f, 25.6f, 16.2f)
                curveTo(25.6f, 16.6f, 25.3f, 16.9f, 24.8f, 17.0f)
                close()
                // Another 1.6-unit bar (y 39.7999 to 41.4), started at its right end rather than
                // its top edge.
                moveTo(26.7f, 40.5999f)
                curveTo(26.7f, 41.0999f, 26.3f, 41.4f, 25.9f, 41.4f)
                horizontalLineTo(18.0f)
                curveTo(17.5f, 41.4f, 17.2f, 41.0999f, 17.2f, 40.5999f)
                curveTo(17.2f, 40.0999f, 17.6f, 39.7999f, 18.0f, 39.7999f)
                horizontalLineTo(25.9f)
                curveTo(26.3f, 39.7999f, 26.7f, 40.0999f, 26.7f, 40.5999f)
                close()
                moveTo(22.5f, 20.5f)
                curveTo(22.5f, 21.0f, 22.1f, 21.3f, 21.7f, 21.3f)
                horizontalLineTo(18.0f)
                curveTo(17.5f, 21.3f, 17.2f, 21.0f, 17.2f, 20.5f)
                curveTo(17.2f, 20.0f, 17.6f, 19.7f, 18.0f, 19.7f)
                horizontalLineTo(21.7f)
                curveTo(22.1f, 19.7f, 22.5f, 20.0f, 22.5f, 20.5f)
                close()
                // Bar at the same height as the one before it (y 19.7 to 21.3), spanning x 24.1 to
                // 39.0 and started from its upper-left corner.
                moveTo(24.9f, 19.7f)
                horizontalLineTo(38.2f)
                curveTo(38.6f, 19.7f, 39.0f, 20.0f, 39.0f, 20.5f)
                curveTo(39.0f, 21.0f, 38.6f, 21.3f, 38.2f, 21.3f)
                horizontalLineTo(24.9f)
                curveTo(24.4f, 21.3f, 24.1f, 21.0f, 24.1f, 20.5f)
                curveTo(24.1f, 20.0f, 24.5f, 19.7f, 24.9f, 19.7f)
                close()
                moveTo(43.5999f, 39.2f)
                horizontalLineTo(38.7f)
                curveTo(38.6f, 39.2f, 38.4f, 39.3f, 38.2999f, 39.4f)
                curveTo(38.1999f, 39.5f, 38.2f, 39.6999f, 38.2f, 39.7999f)
                lineTo(38.9f, 44.2999f)
                curveTo(38.9f, 44.5f, 39.1f, 44.7f, 39.4f, 44.7f)
                horizontalLineTo(42.9f)
                curveTo(43.1f, 44.7f, 43.4f, 44.5f, 43.4f, 44.2999f)
                lineTo(44.0999f, 39.7999f)
                curveTo(44.0999f, 39.6999f, 44.1f, 39.5f, 44.0f, 39.4f)
                curveTo(43.9f, 39.3f, 43.6999f, 39.2f, 43.5999f, 39.2f)
                close()
                moveTo(42.4f, 43.7f)
                horizontalLineTo(39.7999f)
                lineTo(39.2999f, 40.2f)
                horizontalLineTo(43.0f)
                lineTo(42.4f, 43.7f)
                close()
                moveTo(44.4f, 38.2999f)
                curveTo(44.4f, 38.5999f, 44.2f, 38.7999f, 43.9f, 38.7999f)
                horizontalLineTo(38.4f)
                curveTo(38.1f, 38.7999f, 37.9f, 38.5999f, 37.9f, 38.2999f)
                curveTo(37.9f, 38.0f, 38.1f, 37.7999f, 38.4f, 37.7999f)
                horizontalLineTo(43.9f)
                curveTo(44.2f, 37.7999f, 44.4f, 38.0f, 44.4f, 38.2999f)
                close()
                moveTo(39.9f, 42.7999f)
                lineTo(39.7999f, 41.0f)
                curveTo(39.7999f, 40.7999f, 40.0f, 40.5f, 40.2999f, 40.5f)
                curveTo(40.5f, 40.5f, 40.7999f, 40.7f, 40.7999f, 41.0f)
                lineTo(40.9f, 42.7999f)
                curveTo(40.9f, 43.0f, 40.7f, 43.2999f, 40.4f, 43.2999f)
                curveTo(40.1f, 43.2999f, 39.9f, 43.0999f, 39.9f, 42.7999f)
                close()
                moveTo(41.2999f, 42.7999f)
                lineTo(41.4f, 41.0999f)
                curveTo(41.4f, 40.7999f, 41.6f, 40.5999f, 41.9f, 40.5999f)
                curveTo(42.2f, 40.5999f, 42.4f, 40.7999f, 42.4f, 41.0999f)
                lineTo(42.2999f, 42.7999f)
                curveTo(42.2999f, 43.0999f, 42.0999f, 43.2999f, 41.7999f, 43.2999f)
                curveTo(41.5f, 43.2999f, 41.2999f, 43.0f, 41.2999f, 42.7999f)
                close()
                // The largest subpath; it touches x 48.0, the viewport's right edge, and no
                // coordinate in the path exceeds 48 on either axis, so nothing is clipped.
                moveTo(48.0f, 40.5999f)
                curveTo(47.7999f, 37.7999f, 45.5999f, 35.3f, 42.7999f, 34.6f)
                verticalLineTo(32.4f)
                curveTo(42.7999f, 32.1f, 42.7f, 31.9f, 42.4f, 31.7999f)
                lineTo(38.0f, 29.1f)
                curveTo(37.7999f, 29.0f, 37.5f, 29.0f, 37.2f, 29.1f)
                lineTo(32.7f, 31.6f)
                lineTo(28.4f, 29.1f)
                curveTo(28.2f, 29.0f, 27.9f, 29.0f, 27.7f, 29.1f)
                lineTo(23.3f, 31.6f)
                lineTo(19.0f, 29.1f)
                curveTo(18.8f, 29.0f, 18.5f, 29.0f, 18.2f, 29.1f)
                lineTo(13.6f, 31.7999f)
                curveTo(13.4f, 31.9f, 13.2f, 32.2f, 13.2f, 32.4f)
                verticalLineTo(44.0f)
                curveTo(13.2f, 45.5f, 14.4f, 46.7999f, 16.0f, 46.7999f)
                horizontalLineTo(34.7999f)
                // Two horizontalLineTo calls in a row keep y at 46.7999 and carry the pen from x
                // 16.0 through 34.7999 to 37.5.
                horizontalLineTo(37.5f)
                curveTo(38.6f, 47.5f, 39.8f, 47.9f, 41.2f, 47.9f)
                curveTo(44.7f, 47.9f, 47.5999f, 45.2999f, 48.0f, 41.7999f)
                verticalLineTo(40.5999f)
                close()
                // Inner contour lying inside the subpath above, following its top edge at y 30.6
                // to 33.1 and its left side at x 14.8.
                moveTo(34.7999f, 45.4f)
                horizontalLineTo(16.0f)
                curveTo(15.3f, 45.4f, 14.8f, 44.7999f, 14.8f, 44.0999f)
                verticalLineTo(32.9f)
                lineTo(18.7f, 30.6f)
                lineTo(22.9f, 33.1f)
                curveTo(23.1f, 33.2f, 23.4f, 33.2f, 23.7f, 33.1f)
                lineTo(28.1f, 30.6f)
                lineTo(32.4f, 33.1f)
                curveTo(32.6f, 33.2f, 32.9f, 33.2f, 33.1f, 33.1f)
                lineTo(37.5999f, 30.6f)
                lineTo(41.2999f, 32.9f)
                verticalLineTo(34.5f)
                curveTo(40.4f, 34.5f, 39.4999f, 34.7f, 38.5999f, 35.0f)
                curveTo(38.3999f, 35.1f, 38.2999f, 35.2f, 38.0999f, 35.2f)
                horizontalLineTo(18.0f)
                curveTo(17.6f, 35.2f, 17.2f, 35.5f, 17.2f, 36.0f)
                curveTo(17.2f, 36.5f, 17.5f, 36.7999f, 18.0f, 36.7999f)
                horizontalLineTo(36.2f)
                curveTo(35.5f, 37.5999f, 34.9f, 38.6999f, 34.7f, 39.7999f)
                horizontalLineTo(30.1f)
                curveTo(29.7f, 39.7999f, 29.2999f, 40.0999f, 29.2999f, 40.5999f)
                curveTo(29.2999f, 41.0999f, 29.6f, 41.4f, 30.1f, 41.4f)
                horizontalLineTo(34.5f)
                curveTo(34.5f, 43.0f, 35.0f, 44.3f, 35.9f, 45.4f)
                horizontalLineTo(34.7999f)
                close()
                // A closed loop made of four curves through (41.2, 46.5), (36.0, 41.2999),
                // (41.2999, 36.0999) and (46.5, 41.2999), so it is about 10.5 units across.
                moveTo(41.2f, 46.5f)
                curveTo(38.3f, 46.5f, 36.0f, 44.0999f, 36.0f, 41.2999f)
                curveTo(36.0f, 39.1999f, 37.2f, 37.2999f, 39.2f, 36.5f)
                curveTo(39.9f, 36.2f, 40.5999f, 36.0999f, 41.2999f, 36.0999f)
                curveTo(44.1999f, 36.0999f, 46.5f, 38.5f, 46.5f, 41.2999f)
                curveTo(46.5f, 44.0999f, 44.1f, 46.5f, 41.2f, 46.5f)
                close()
            }
        }
        .build()
        // The value was assigned just above, so the double-bang cannot fail here.
        return _deleteDocs!!
    }

/**
 * File-private cache, null until the first read of DeleteDocs. Nothing in this file resets it, so
 * once set the same ImageVector instance is returned for the rest of the process.
 */
private var _deleteDocs: ImageVector? = null
