/*
 * Exposes a 48 by 48 dp filled vector icon as an extension property on AriIcons.Symbols, and
 * builds it only once. The getter checks the private file-level _toGo field. Only when that field
 * is null does it run ImageVector.Builder with one black-filled path made of several closed
 * subpaths, store the result in the field and return it. The field is set but never cleared, so
 * every later read returns the same ImageVector object.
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
 * Callers read this like a constant. The whole path is built on the first read only, so later
 * reads cost just the null check.
 */
val AriIcons.Symbols.ToGo: ImageVector
    get() {
        // A non-null field means the vector was already built, and the !! below is reached only
        // after this check.
        if (_toGo != null) {
            return _toGo!!
        }
        // The viewport and the default size are both 48, so one path unit equals one dp at the
        // default size. Drawing the icon at 24 dp halves every coordinate on screen.
        _toGo = ImageVector.Builder(
            name = "Symbol.ToGo",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48F,
            viewportHeight = 48F
        ).apply {
            // Every subpath below belongs to this single path, so they all share one opaque black
            // fill. The stroke is null, so the stroke width, cap, join and miter settings have no
            // visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // The outer outline has a rounded top band between x 8.8 and 39.1. The body below
                // it runs from y 23 down to y 41.2, and the outline closes back at (36, 13.7).
                moveTo(36F, 13.7F)
                curveTo(37.7001F, 13.5F, 39.1F, 12.1F, 39.1F, 10.3F)
                curveTo(39.1F, 8.4001F, 37.6F, 6.8F, 35.6F, 6.8F)
                horizontalLineTo(12.3F)
                curveTo(10.4F, 6.8F, 8.8F, 8.4001F, 8.8F, 10.3F)
                curveTo(8.8F, 12.1F, 10.1F, 13.5F, 11.8F, 13.7F)
                lineTo(9.1F, 23F)
                // All x values in this curve are 9.1, so it is only a 0.2-unit vertical step from
                // y 23 to y 23.2.
                curveTo(9.1F, 23.1F, 9.1F, 23.1F, 9.1F, 23.2001F)
                verticalLineTo(40.4001F)
                curveTo(9.1F, 40.8001F, 9.4001F, 41.2001F, 9.9001F, 41.2001F)
                // These three horizontal steps along y = 41.2 are collinear. Together they draw
                // the same edge as one line to x = 38.4.
                horizontalLineTo(31.7001F)
                horizontalLineTo(31.8F)
                horizontalLineTo(38.4001F)
                curveTo(38.8001F, 41.2001F, 39.2001F, 40.9001F, 39.2001F, 40.4001F)
                verticalLineTo(23.2001F)
                lineTo(36F, 13.7F)
                close()
                // The closed subpaths from here on lie inside the outer outline. Under the default
                // non-zero fill rule, each one shows as a hole or as extra fill depending on its
                // winding direction relative to the outline.
                moveTo(10.3F, 10.2F)
                curveTo(10.3F, 9.1F, 11.2F, 8.3F, 12.2F, 8.3F)
                horizontalLineTo(35.5F)
                curveTo(36.6F, 8.3F, 37.4001F, 9.2001F, 37.4001F, 10.2F)
                curveTo(37.4001F, 11.3F, 36.5F, 12.1F, 35.5F, 12.1F)
                horizontalLineTo(26.2001F)
                verticalLineTo(10.5F)
                curveTo(26.2001F, 10.1F, 25.9F, 9.7001F, 25.4F, 9.7001F)
                horizontalLineTo(20F)
                curveTo(19.6F, 9.7001F, 19.2F, 10F, 19.2F, 10.5F)
                verticalLineTo(12.1F)
                horizontalLineTo(12.1F)
                curveTo(11.2F, 12.2F, 10.3F, 11.2F, 10.3F, 10.2F)
                close()
                // This is a small closed shape between x 21 and 24.8. Its two sides drop to y
                // 14.8, and a notch rises to y 13.6 between them.
                moveTo(24.8F, 11.3F)
                verticalLineTo(14.8F)
                lineTo(23.3F, 13.8F)
                curveTo(23.1F, 13.6F, 22.8F, 13.6F, 22.5F, 13.8F)
                lineTo(21F, 14.8F)
                verticalLineTo(11.3F)
                horizontalLineTo(24.8F)
                close()
                // Both control points of the next curve sit at or near x 31, so it draws an almost
                // straight vertical edge from y 23 down to y 39.6.
                moveTo(31.1F, 23F)
                curveTo(31F, 23F, 31.1F, 39.6F, 31.1F, 39.6F)
                horizontalLineTo(10.6F)
                verticalLineTo(23.3F)
                lineTo(13.4F, 13.7F)
                horizontalLineTo(19.4F)
                verticalLineTo(16.2F)
                curveTo(19.4F, 16.5F, 19.8F, 17.2F, 20.6F, 16.9F)
                lineTo(22.9F, 15.5F)
                lineTo(25.2001F, 16.9F)
                curveTo(25.4001F, 17F, 25.7001F, 17.1F, 26F, 16.9F)
                curveTo(26.2001F, 16.8F, 26.4F, 16.5F, 26.4F, 16.2F)
                verticalLineTo(13.7F)
                horizontalLineTo(33.8F)
                lineTo(31.1F, 23F)
                close()
                // This is a small triangle with its base from x 33.5 to 36.8 at y 39.5 and its
                // apex at (35.2, 37.7).
                moveTo(33.5F, 39.5F)
                lineTo(35.2001F, 37.7001F)
                lineTo(36.8F, 39.5F)
                horizontalLineTo(33.5F)
                close()
                // This shape rises from (32.5, 38.5) to a peak at (34.9, 15.1) and comes back down
                // the right side at x 37.7. A slot between x 34.4 and 36 is cut in from below, up
                // to y 23.9.
                moveTo(37.7001F, 38.3F)
                lineTo(36F, 36.3F)
                verticalLineTo(24.7001F)
                curveTo(36F, 24.3001F, 35.7001F, 23.9F, 35.2001F, 23.9F)
                curveTo(34.7001F, 23.9F, 34.4001F, 24.2001F, 34.4001F, 24.7001F)
                verticalLineTo(36.5F)
                lineTo(32.5F, 38.5F)
                verticalLineTo(23.3F)
                lineTo(34.9001F, 15.1F)
                lineTo(37.7001F, 23.3F)
                verticalLineTo(38.3F)
                close()
                moveTo(28.6F, 23.3F)
                curveTo(28.6F, 22.3F, 28.3F, 21.2F, 27.8F, 20.4F)
                curveTo(27.3F, 19.6F, 26.5F, 19F, 25.5F, 19F)
                curveTo(24.5F, 19F, 23.7F, 19.7F, 23.2F, 20.5F)
                curveTo(22.7F, 21.3F, 22.4F, 22.4F, 22.4F, 23.4F)
                curveTo(22.4F, 24.9F, 23.1F, 26.3F, 24.2F, 27F)
                lineTo(23.5F, 36F)
                curveTo(23.4F, 37.2001F, 24.4F, 38.2001F, 25.6F, 38.2001F)
                curveTo(26.8F, 38.2001F, 27.8001F, 37.2001F, 27.7001F, 36F)
                lineTo(27F, 27F)
                curveTo(27.9F, 26.2001F, 28.6F, 24.8F, 28.6F, 23.3F)
                close()
                moveTo(26.1F, 25.8F)
                curveTo(25.8F, 25.9F, 25.6F, 26.2001F, 25.7001F, 26.5F)
                lineTo(26.4F, 35.9001F)
                curveTo(26.4F, 36.4001F, 26.1F, 36.7001F, 25.6F, 36.7001F)
                curveTo(25.1F, 36.7001F, 24.8F, 36.3001F, 24.8F, 35.9001F)
                lineTo(25.5F, 26.5F)
                curveTo(25.5F, 26.2001F, 25.3F, 25.9F, 25.1F, 25.8F)
                curveTo(24.4F, 25.6F, 23.7F, 24.6F, 23.7F, 23.2001F)
                curveTo(23.7F, 22.4001F, 23.9F, 21.6F, 24.3F, 21F)
                curveTo(24.7F, 20.4F, 25.2001F, 20.1F, 25.5F, 20.1F)
                curveTo(25.8F, 20.1F, 26.3001F, 20.4F, 26.7001F, 21F)
                curveTo(27.1F, 21.6F, 27.3F, 22.1F, 27.4F, 23.1F)
                curveTo(27.5F, 24.8F, 26.9F, 25.7F, 26.1F, 25.8F)
                close()
                moveTo(20.2F, 18.8F)
                curveTo(19.9F, 18.8F, 19.6F, 18.9F, 19.4F, 19.1F)
                curveTo(19.2F, 18.9F, 18.9F, 18.8F, 18.6F, 18.8F)
                curveTo(18.3F, 18.8F, 18F, 18.9F, 17.8F, 19.1F)
                curveTo(17.6F, 18.9F, 17.3F, 18.8F, 17F, 18.8F)
                curveTo(16.2F, 18.8F, 15.5F, 19.5F, 15.5F, 20.3F)
                verticalLineTo(22.9F)
                verticalLineTo(24.4F)
                curveTo(15.5F, 25.6F, 16.2F, 26.6F, 17.1F, 27.1F)
                lineTo(16.5F, 36F)
                curveTo(16.4F, 37.2001F, 17.4F, 38.2001F, 18.6F, 38.2001F)
                curveTo(19.8F, 38.2001F, 20.8F, 37.2001F, 20.7F, 36F)
                lineTo(20.1F, 27F)
                curveTo(21.1F, 26.5F, 21.7F, 25.5F, 21.7F, 24.3F)
                verticalLineTo(20.2F)
                curveTo(21.7F, 19.5F, 21F, 18.8F, 20.2F, 18.8F)
                close()
                moveTo(20.5F, 22.8F)
                verticalLineTo(24.3F)
                curveTo(20.5F, 25F, 20F, 25.7F, 19.2F, 25.9F)
                curveTo(18.9F, 26F, 18.7F, 26.3F, 18.7F, 26.6F)
                lineTo(19.3F, 35.9001F)
                curveTo(19.3F, 36.4001F, 19F, 36.8F, 18.5F, 36.8F)
                curveTo(18F, 36.8F, 17.7F, 36.4001F, 17.7F, 35.9001F)
                lineTo(18.3F, 26.5F)
                curveTo(18.3F, 26.2001F, 18.1F, 25.9F, 17.8F, 25.8F)
                curveTo(17.1F, 25.6F, 16.6F, 24.9001F, 16.6F, 24.2001F)
                verticalLineTo(22.7F)
                verticalLineTo(20.1F)
                curveTo(16.6F, 20F, 16.7F, 19.9F, 16.8F, 19.9F)
                curveTo(16.9F, 19.9F, 17F, 20F, 17F, 20.1F)
                verticalLineTo(22.7F)
                curveTo(17F, 23.1F, 17.3F, 23.3F, 17.7F, 23.3F)
                curveTo(18.1F, 23.3F, 18.3F, 23F, 18.3F, 22.7F)
                verticalLineTo(20.1F)
                curveTo(18.3F, 20F, 18.4F, 19.9F, 18.5F, 19.9F)
                curveTo(18.6F, 19.9F, 18.7F, 20F, 18.7F, 20.1F)
                verticalLineTo(22.7F)
                curveTo(18.7F, 23.1F, 19F, 23.4F, 19.4F, 23.4F)
                curveTo(19.8F, 23.4F, 20.1F, 23.1F, 20.1F, 22.7F)
                verticalLineTo(20.1F)
                curveTo(20.1F, 20F, 20.2F, 20F, 20.3F, 20F)
                curveTo(20.4F, 20F, 20.5F, 20.1F, 20.5F, 20.2F)
                verticalLineTo(22.8F)
                close()
            }
        }.build()
        // The field was assigned just above, so this !! always succeeds.
        return _toGo!!
    }

/**
 * This suppresses the lint naming check for the leading underscore. The field is private to this
 * file, so only the getter above reads or writes it.
 */
@Suppress("ObjectPropertyName")
private var _toGo: ImageVector? = null
