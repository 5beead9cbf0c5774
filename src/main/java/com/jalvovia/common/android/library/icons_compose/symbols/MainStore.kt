/*
 * Defines a 48 by 48 vector icon exposed as an extension property on AriIcons.Symbols and built
 * lazily. The getter checks a file-private cache. On the first read it builds an ImageVector
 * holding one black-filled path made of fourteen closed subpaths, stores it and returns it. Every
 * later read returns that stored instance. The subpaths overlap, so how they combine depends on
 * the nonzero fill rule and on the direction each one is drawn.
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
 * Holds the built vector after the first read of MainStore and is null until then; it is private
 * to this file, so only the getter below writes it.
 */
private var _mainStore: ImageVector? = null

val AriIcons.Symbols.`MainStore`: ImageVector
    get() {
        // Returning early keeps the builder from running again, so repeated reads share one
        // ImageVector instead of rebuilding fourteen subpaths each time.
        if (_mainStore != null) {
            return _mainStore!!
        }
        // Viewport and default size are both 48, so one path unit maps to one dp at the default
        // size; drawn at 24dp, for example, each unit becomes 0.5dp.
        _mainStore = ImageVector.Builder(
            name = "Symbol.MainStore",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // stroke is null, so no outline is drawn and the strokeLine width, cap, join and miter
            // values have no visible effect; only the solid black fill renders. DefaultFillType is
            // the nonzero winding rule, under which a subpath drawn in the opposite direction to
            // an enclosing one leaves a hole.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // _path 1
                moveTo(31.3f, 27.5999f)
                // Traces a rounded rectangle spanning x 23.9 to 32.1 and y 27.6 to 34.9, running
                // left along the top, down the left side, right along the bottom and up the right
                // side.
                horizontalLineTo(24.7001f)
                curveTo(24.3001f, 27.5999f, 23.9f, 27.8999f, 23.9f, 28.3999f)
                verticalLineTo(34.0999f)
                curveTo(23.9f, 34.5999f, 24.3001f, 34.8999f, 24.7001f, 34.8999f)
                horizontalLineTo(31.3f)
                curveTo(31.7f, 34.8999f, 32.1f, 34.5999f, 32.1f, 34.0999f)
                verticalLineTo(28.3999f)
                curveTo(32.1f, 27.9999f, 31.8f, 27.5999f, 31.3f, 27.5999f)
                close()
                // _path 2
                moveTo(30.5f, 33.3999f)
                // This inner rectangle, x 25.4 to 30.5 and y 29.2 to 33.4, runs left along the
                // bottom, up, right along the top, then down, the reverse turning direction of the
                // first subpath; under the nonzero rule their windings cancel inside it, leaving a
                // frame rather than a solid block.
                horizontalLineTo(25.4f)
                verticalLineTo(29.1999f)
                horizontalLineTo(30.5f)
                verticalLineTo(33.3999f)
                close()
                // _path 3
                moveTo(32.1f, 36.0999f)
                // A thin bar with rounded ends from x 24.0 to 32.1 and y 35.3 to 36.9, sitting
                // just below the first subpath's bottom edge at y 34.9.
                curveTo(32.1f, 36.5999f, 31.7f, 36.8999f, 31.3f, 36.8999f)
                horizontalLineTo(24.8f)
                curveTo(24.3f, 36.8999f, 24.0f, 36.5999f, 24.0f, 36.0999f)
                curveTo(24.0f, 35.5999f, 24.4f, 35.2999f, 24.8f, 35.2999f)
                horizontalLineTo(31.3f)
                curveTo(31.7f, 35.2999f, 32.1f, 35.5999f, 32.1f, 36.0999f)
                close()
                // _path 4
                moveTo(38.1f, 18.1999f)
                // The largest subpath, reaching from x 5.3 to about 42.8 and from y 4.9 to 43.1;
                // whether each later subpath inside these bounds shows as a hole or as filled
                // depends on its direction relative to this one.
                lineTo(41.8f, 15.4999f)
                curveTo(42.5f, 14.8999f, 42.8f, 13.8999f, 42.5f, 12.8999f)
                curveTo(42.2001f, 11.9999f, 41.4001f, 11.2999f, 40.4001f, 11.2999f)
                horizontalLineTo(35.8f)
                curveTo(35.5f, 11.2999f, 35.2f, 11.0999f, 35.1f, 10.7999f)
                lineTo(33.7001f, 6.4999f)
                curveTo(33.4001f, 5.5999f, 32.6f, 4.8999f, 31.6f, 4.8999f)
                curveTo(30.6f, 4.8999f, 29.8f, 5.4999f, 29.5f, 6.4999f)
                lineTo(28.1f, 10.7999f)
                curveTo(28.0f, 11.0999f, 27.7f, 11.2999f, 27.4f, 11.2999f)
                horizontalLineTo(22.8f)
                curveTo(22.7f, 11.2999f, 22.6f, 11.2999f, 22.5f, 11.2999f)
                horizontalLineTo(10.7f)
                curveTo(9.7001f, 11.2999f, 9.0f, 12.0999f, 9.0f, 13.0999f)
                verticalLineTo(15.3999f)
                verticalLineTo(15.6999f)
                lineTo(5.4001f, 21.5999f)
                curveTo(5.3f, 21.6999f, 5.3f, 21.7999f, 5.3f, 21.9999f)
                verticalLineTo(22.7999f)
                curveTo(5.3f, 23.8999f, 6.1f, 24.9999f, 7.1f, 25.4999f)
                verticalLineTo(42.2999f)
                curveTo(7.1f, 42.6999f, 7.4001f, 43.0999f, 7.9001f, 43.0999f)
                // These three horizontal segments all lie on y 43.1 and run the same way, so
                // together they draw one straight bottom edge from x 7.9 to 35.2.
                horizontalLineTo(11.6f)
                horizontalLineTo(19.8f)
                horizontalLineTo(35.2001f)
                curveTo(35.6f, 43.0999f, 36.0f, 42.7999f, 36.0f, 42.2999f)
                verticalLineTo(25.8999f)
                curveTo(36.3f, 26.0999f, 36.7f, 26.1999f, 37.1f, 26.1999f)
                curveTo(37.6f, 26.1999f, 38.0f, 26.0999f, 38.4001f, 25.7999f)
                curveTo(39.2001f, 25.1999f, 39.5f, 24.1999f, 39.2001f, 23.2999f)
                lineTo(37.8f, 18.9999f)
                curveTo(37.7001f, 18.6999f, 37.8f, 18.3999f, 38.1f, 18.1999f)
                close()
                // _path 5
                moveTo(10.3f, 13.1999f)
                curveTo(10.3f, 12.9999f, 10.5f, 12.8999f, 10.6f, 12.8999f)
                horizontalLineTo(20.6f)
                curveTo(20.4f, 13.4999f, 20.5f, 14.0999f, 20.8f, 14.6999f)
                horizontalLineTo(10.3f)
                verticalLineTo(13.1999f)
                close()
                // _path 6
                moveTo(10.4f, 16.0999f)
                horizontalLineTo(22.5f)
                lineTo(25.1f, 18.0999f)
                curveTo(25.4f, 18.2999f, 25.5f, 18.5999f, 25.4f, 18.8999f)
                lineTo(24.7001f, 21.1999f)
                // The consecutive horizontal segments from x 22.0 down to 7.3 all stay on y 21.2,
                // so they form one straight bottom edge before the diagonal back to the start.
                horizontalLineTo(22.0f)
                horizontalLineTo(20.7f)
                horizontalLineTo(16.3f)
                horizontalLineTo(15.4f)
                horizontalLineTo(10.2f)
                horizontalLineTo(7.3f)
                lineTo(10.4f, 16.0999f)
                close()
                // _path 7
                moveTo(24.1f, 22.7999f)
                lineTo(23.9f, 23.2999f)
                curveTo(23.8f, 23.5999f, 23.8f, 23.8999f, 23.8f, 24.1999f)
                curveTo(23.3f, 24.1999f, 22.8f, 23.9999f, 22.5f, 23.7999f)
                curveTo(22.2001f, 23.4999f, 22.1f, 23.0999f, 22.1f, 22.7999f)
                horizontalLineTo(24.1f)
                close()
                // _path 8
                moveTo(20.4f, 22.7999f)
                // This subpath and the next each close a curved lower half below y 22.8 that dips
                // to y 24.3: this one spans x 16.8 to 20.4, the next x 11.7 to 14.7.
                curveTo(20.4f, 23.5999f, 19.6f, 24.2999f, 18.6f, 24.2999f)
                curveTo(17.6f, 24.2999f, 16.8f, 23.5999f, 16.8f, 22.7999f)
                horizontalLineTo(20.4f)
                close()
                // _path 9
                moveTo(14.7f, 22.7999f)
                curveTo(14.7f, 23.5999f, 14.0f, 24.2999f, 13.2f, 24.2999f)
                curveTo(12.4f, 24.2999f, 11.7f, 23.5999f, 11.7f, 22.7999f)
                horizontalLineTo(14.7f)
                close()
                // _path 10
                moveTo(7.6f, 24.1999f)
                curveTo(7.1f, 23.7999f, 6.7f, 23.2999f, 6.7f, 22.7999f)
                horizontalLineTo(10.0f)
                curveTo(10.0f, 23.0999f, 9.8f, 23.4999f, 9.5f, 23.7999f)
                curveTo(9.2001f, 24.0999f, 8.7001f, 24.2999f, 8.3f, 24.2999f)
                curveTo(8.1f, 24.2999f, 7.9001f, 24.2999f, 7.6f, 24.1999f)
                close()
                // _path 11
                moveTo(18.9f, 41.3999f)
                // Two plain rectangles share x 12.3 to 18.9: this one spans y 36.5 to 41.4 and the
                // next y 29.3 to 35.0, each drawn left along the bottom, up, right, then down.
                horizontalLineTo(12.3f)
                verticalLineTo(36.4999f)
                horizontalLineTo(18.9f)
                verticalLineTo(41.3999f)
                close()
                // _path 12
                moveTo(18.9f, 34.9999f)
                horizontalLineTo(12.3f)
                verticalLineTo(29.2999f)
                horizontalLineTo(18.9f)
                verticalLineTo(34.9999f)
                close()
                // _path 13
                moveTo(34.5f, 41.2999f)
                // The lower part of this subpath spans x 8.5 to 34.5 down to about y 41.4, with a
                // notch from x 10.7 to 20.5 rising to y 27.6; its top edge is a run of curves
                // between y 24.4 and 26.3.
                horizontalLineTo(20.5f)
                verticalLineTo(28.3999f)
                curveTo(20.5f, 27.9999f, 20.1f, 27.5999f, 19.7f, 27.5999f)
                horizontalLineTo(11.5f)
                curveTo(11.1f, 27.5999f, 10.7f, 27.9999f, 10.7f, 28.3999f)
                verticalLineTo(41.3999f)
                horizontalLineTo(8.5f)
                verticalLineTo(25.6999f)
                curveTo(9.3f, 25.6999f, 10.0f, 25.2999f, 10.6f, 24.7999f)
                curveTo(10.7f, 24.6999f, 10.8f, 24.5999f, 10.8f, 24.4999f)
                curveTo(11.4f, 25.1999f, 12.2f, 25.5999f, 13.2f, 25.5999f)
                curveTo(14.3f, 25.5999f, 15.3f, 24.9999f, 15.8f, 24.0999f)
                curveTo(16.4f, 24.9999f, 17.4f, 25.5999f, 18.6f, 25.5999f)
                curveTo(19.7f, 25.5999f, 20.6f, 25.0999f, 21.2f, 24.3999f)
                curveTo(21.3f, 24.4999f, 21.4f, 24.5999f, 21.5f, 24.6999f)
                curveTo(21.9f, 25.0999f, 22.7f, 25.5999f, 23.9f, 25.5999f)
                curveTo(24.0f, 25.5999f, 24.1f, 25.5999f, 24.2001f, 25.5999f)
                curveTo(24.3001f, 25.5999f, 24.4f, 25.5999f, 24.6f, 25.5999f)
                curveTo(24.7f, 25.5999f, 24.7f, 25.6999f, 24.8f, 25.6999f)
                curveTo(25.6f, 26.2999f, 26.6f, 26.2999f, 27.4f, 25.6999f)
                lineTo(31.1f, 22.9999f)
                curveTo(31.4f, 22.7999f, 31.7001f, 22.7999f, 32.0f, 22.9999f)
                lineTo(34.5f, 24.7999f)
                verticalLineTo(41.2999f)
                close()
                // _path 14
                moveTo(36.3f, 19.3999f)
                // The last subpath is a closed outline within x 21.9 to 41.2 and y 6.5 to 24.8,
                // inside the upper right of the fourth subpath's bounds.
                lineTo(37.7001f, 23.6999f)
                curveTo(37.9001f, 24.1999f, 37.5f, 24.4999f, 37.4001f, 24.4999f)
                curveTo(37.3001f, 24.5999f, 36.9f, 24.7999f, 36.5f, 24.4999f)
                lineTo(32.8f, 21.8999f)
                curveTo(32.4f, 21.5999f, 31.9f, 21.4999f, 31.5f, 21.4999f)
                curveTo(31.0f, 21.4999f, 30.6f, 21.5999f, 30.2001f, 21.8999f)
                lineTo(26.5f, 24.5999f)
                curveTo(26.1f, 24.8999f, 25.7f, 24.6999f, 25.6f, 24.5999f)
                curveTo(25.5f, 24.4999f, 25.2f, 24.1999f, 25.3f, 23.7999f)
                lineTo(26.7001f, 19.4999f)
                curveTo(27.0f, 18.5999f, 26.7f, 17.5999f, 25.9f, 16.9999f)
                lineTo(22.9f, 14.7999f)
                lineTo(22.3f, 14.2999f)
                curveTo(21.9f, 13.9999f, 22.0f, 13.5999f, 22.0f, 13.4999f)
                curveTo(22.0f, 13.3999f, 22.2f, 13.0999f, 22.6f, 12.9999f)
                horizontalLineTo(26.7001f)
                horizontalLineTo(27.3f)
                curveTo(28.3f, 12.9999f, 29.1f, 12.3999f, 29.4f, 11.3999f)
                lineTo(30.8f, 6.9999f)
                curveTo(31.0f, 6.4999f, 31.4f, 6.4999f, 31.5f, 6.4999f)
                curveTo(31.6f, 6.4999f, 32.1f, 6.4999f, 32.2001f, 6.9999f)
                lineTo(33.6f, 11.2999f)
                curveTo(33.9f, 12.1999f, 34.8f, 12.8999f, 35.8f, 12.8999f)
                horizontalLineTo(40.4001f)
                curveTo(40.9001f, 12.8999f, 41.1f, 13.2999f, 41.1f, 13.3999f)
                curveTo(41.1f, 13.4999f, 41.2001f, 13.8999f, 40.8f, 14.1999f)
                lineTo(37.1f, 16.8999f)
                curveTo(36.3f, 17.4999f, 36.0f, 18.4999f, 36.3f, 19.3999f)
                close()
            }
        }.build()
        // The cache was just assigned a non-null value, so the !! here cannot fail on this path.
        return _mainStore!!
    }
