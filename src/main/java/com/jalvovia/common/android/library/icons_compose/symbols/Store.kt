/*
 * Builds a 48 by 48 Compose vector icon the first time it is read and caches it, exposed as an
 * extension property on AriIcons.Symbols. The getter returns the stored ImageVector when there is
 * one. Otherwise it fills a single path made of many closed subpaths, builds the vector, stores it
 * in the file-private field and returns it. That field is the only state, and every read of the
 * property shares it, so the path commands are turned into a vector once and later reads reuse the
 * result.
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
 * Holds the built icon and stays null until the first read. It is private to the file, so only the
 * getter below assigns it, and after that assignment every read returns this same instance.
 */
private var _store: ImageVector? = null

/**
 * This is an extension property, so callers reach it as AriIcons.Symbols.Store without any change
 * to the holder type.
 */
public val AriIcons.Symbols.Store: ImageVector
    get() {
        // Once the field is set, this early return skips the builder and all the path commands
        // below.
        _store?.let {
            return it
        }

        // The viewport and the default size are both 48, so at the default size one path unit is
        // one dp. Drawn at 24.dp, each unit becomes 0.5dp, and the start point x 42.8 lands at
        // 21.4dp.
        return ImageVector.Builder(
            name = "Symbol.Store",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Only the fill paints here: stroke is null, so the stroke alpha, width, cap, join and
            // miter values have no visible effect. DefaultFillType is the nonzero rule, so an
            // inner subpath appears as an opening only when it winds opposite to the subpath that
            // encloses it.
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
                // This is the outer outline, spanning x 4.8 to 43.2001 and y 5.3999 to 42.5999.
                // Each curveTo takes two control points and an end point. For example, the curve
                // from (38.8, 7.1999) to (37.0, 5.3999) rounds the top right corner over 1.8 units
                // in each direction.
                moveTo(42.8f, 17.2999f)
                lineTo(38.8f, 10.3999f)
                verticalLineTo(9.9999f)
                verticalLineTo(7.1999f)
                curveTo(38.8f, 6.1999f, 38.0f, 5.3999f, 37.0f, 5.3999f)
                horizontalLineTo(11.1f)
                curveTo(10.1f, 5.3999f, 9.3f, 6.1999f, 9.3f, 7.1999f)
                verticalLineTo(9.9999f)
                verticalLineTo(10.3999f)
                lineTo(5.2f, 17.1999f)
                curveTo(5.0001f, 17.2999f, 4.8f, 17.5999f, 4.8f, 17.7999f)
                verticalLineTo(18.6999f)
                curveTo(4.8f, 20.0999f, 5.7f, 21.2999f, 7.0001f, 21.7999f)
                verticalLineTo(41.7999f)
                curveTo(7.0001f, 42.1999f, 7.3f, 42.5999f, 7.8f, 42.5999f)
                horizontalLineTo(12.3f)
                horizontalLineTo(22.1f)
                horizontalLineTo(40.5f)
                curveTo(40.9001f, 42.5999f, 41.3f, 42.2999f, 41.3f, 41.7999f)
                verticalLineTo(21.6999f)
                curveTo(42.4f, 21.0999f, 43.2001f, 19.9999f, 43.2001f, 18.6999f)
                verticalLineTo(17.7999f)
                curveTo(43.2001f, 17.4999f, 43.0f, 17.2999f, 42.8f, 17.2999f)
                close()

                // Each block from here starts a new closed subpath with an absolute moveTo.
                // close() joins back to that start point; here the last lineTo already reaches
                // (41.0, 17.0999), so the closing segment has zero length.
                moveTo(41.0f, 17.0999f)
                horizontalLineTo(37.0f)
                lineTo(34.9001f, 10.7999f)
                horizontalLineTo(37.3f)
                lineTo(41.0f, 17.0999f)
                close()

                // This is one of a row of small lobes between y 18.5999 and about 20.6. Each
                // traces two curves downward and back, then a straight top edge; this one spans x
                // 31.2001 to 36.0.
                moveTo(36.0f, 18.5999f)
                curveTo(36.0f, 19.7999f, 34.9f, 20.5999f, 33.6f, 20.5999f)
                curveTo(32.3f, 20.5999f, 31.2001f, 19.6999f, 31.2001f, 18.5999f)
                horizontalLineTo(36.0f)
                close()

                // The four-sided segments between y 10.7999 and 17.0999 sit side by side with gaps
                // between neighbours. This one ends at x 35.4001 and the previous one starts at
                // 37.0, a gap of about 1.6 units.
                moveTo(31.1f, 17.0999f)
                lineTo(30.5f, 13.9999f)
                lineTo(29.9f, 10.7999f)
                horizontalLineTo(33.3f)
                lineTo(35.4001f, 17.0999f)
                horizontalLineTo(31.1f)
                close()

                // This band runs across the top inside the outline, from x 10.8 to 37.3 and y
                // 6.8999 to 9.1999. The horizontalLineTo steps along y 9.1999 all run leftward, so
                // together they form one straight edge.
                moveTo(10.8f, 7.1999f)
                curveTo(10.8f, 6.9999f, 10.9f, 6.8999f, 11.1f, 6.8999f)
                horizontalLineTo(37.1f)
                curveTo(37.2f, 6.8999f, 37.3f, 6.9999f, 37.3f, 7.0999f)
                verticalLineTo(9.1999f)
                horizontalLineTo(33.8f)
                horizontalLineTo(32.8f)
                horizontalLineTo(15.3f)
                horizontalLineTo(14.3f)
                horizontalLineTo(10.8f)
                verticalLineTo(7.1999f)
                close()

                moveTo(29.6f, 18.5999f)
                curveTo(29.6f, 19.7999f, 28.5f, 20.5999f, 27.2001f, 20.5999f)
                curveTo(25.9001f, 20.5999f, 24.8f, 19.6999f, 24.8f, 18.6999f)
                verticalLineTo(18.5999f)
                horizontalLineTo(29.6f)
                close()

                moveTo(24.9f, 17.0999f)
                verticalLineTo(10.7999f)
                horizontalLineTo(28.4f)
                lineTo(28.9f, 13.9999f)
                lineTo(29.4f, 17.0999f)
                horizontalLineTo(24.9f)
                close()

                moveTo(18.8f, 17.0999f)
                lineTo(19.9f, 10.7999f)
                horizontalLineTo(23.5f)
                lineTo(23.3f, 17.0999f)
                horizontalLineTo(18.8f)
                close()

                moveTo(23.1f, 18.5999f)
                curveTo(23.1f, 19.7999f, 22.1f, 20.5999f, 20.8f, 20.5999f)
                curveTo(19.5f, 20.5999f, 18.5f, 19.6999f, 18.5f, 18.6999f)
                verticalLineTo(18.5999f)
                horizontalLineTo(23.1f)
                close()

                moveTo(12.7f, 17.0999f)
                lineTo(14.8f, 10.7999f)
                horizontalLineTo(18.3f)
                lineTo(17.2f, 17.0999f)
                horizontalLineTo(16.9f)
                horizontalLineTo(12.7f)
                close()

                moveTo(16.3f, 18.5999f)
                curveTo(16.3f, 19.7999f, 15.4f, 20.5999f, 14.3f, 20.5999f)
                curveTo(13.2f, 20.5999f, 12.3f, 19.6999f, 12.3f, 18.6999f)
                verticalLineTo(18.5999f)
                horizontalLineTo(16.3f)
                close()

                moveTo(10.9f, 10.7999f)
                horizontalLineTo(13.3f)
                lineTo(11.2f, 17.0999f)
                horizontalLineTo(7.0001f)
                lineTo(10.9f, 10.7999f)
                close()

                // This is the leftmost lobe. It uses three curves instead of two, so its lower
                // edge ends near (7.7, 20.4999) before close() returns to the start.
                moveTo(7.7f, 20.4999f)
                curveTo(6.9001f, 20.0999f, 6.4001f, 19.3999f, 6.4001f, 18.7999f)
                verticalLineTo(18.6999f)
                horizontalLineTo(10.7f)
                horizontalLineTo(10.8f)
                verticalLineTo(18.7999f)
                curveTo(10.8f, 19.1999f, 10.6f, 19.6999f, 10.2f, 20.0999f)
                curveTo(9.8f, 20.4999f, 9.2001f, 20.6999f, 8.7001f, 20.6999f)
                curveTo(8.3f, 20.6999f, 8.0f, 20.5999f, 7.7f, 20.4999f)
                close()

                // Two rectangles are stacked at x 13.1 to 21.3. This one covers y 34.9999 to
                // 40.9999 and the next covers 26.2999 to 33.4999, leaving a 1.5 unit gap between
                // them.
                moveTo(21.3f, 40.9999f)
                horizontalLineTo(13.1f)
                verticalLineTo(34.9999f)
                horizontalLineTo(21.3f)
                verticalLineTo(40.9999f)
                close()

                moveTo(21.3f, 33.4999f)
                horizontalLineTo(13.1f)
                verticalLineTo(26.2999f)
                horizontalLineTo(21.3f)
                verticalLineTo(33.4999f)
                close()

                // This is the lower body. Its top edge is a chain of curves alternating between y
                // 22.1999 and about y 20.6, following the lobe row above. It also leaves an
                // opening from x 11.5 to 22.9 below y 24.6999, and the two rectangles above sit
                // inside that opening.
                moveTo(39.6f, 41.1999f)
                horizontalLineTo(22.9f)
                verticalLineTo(41.0999f)
                verticalLineTo(25.4999f)
                curveTo(22.9f, 25.0999f, 22.5f, 24.6999f, 22.1f, 24.6999f)
                horizontalLineTo(12.3f)
                curveTo(11.9f, 24.6999f, 11.5f, 25.0999f, 11.5f, 25.4999f)
                verticalLineTo(41.0999f)
                horizontalLineTo(8.5f)
                verticalLineTo(22.1999f)
                curveTo(9.5f, 22.1999f, 10.3f, 21.7999f, 11.0f, 21.1999f)
                curveTo(11.1f, 21.0999f, 11.3f, 20.8999f, 11.4f, 20.7999f)
                curveTo(12.0f, 21.6999f, 13.1f, 22.1999f, 14.2f, 22.1999f)
                curveTo(15.6f, 22.1999f, 16.7f, 21.3999f, 17.3f, 20.2999f)
                curveTo(17.9f, 21.3999f, 19.2f, 22.1999f, 20.7f, 22.1999f)
                curveTo(22.0f, 22.1999f, 23.2f, 21.5999f, 23.9f, 20.5999f)
                curveTo(24.6f, 21.4999f, 25.8f, 22.1999f, 27.1f, 22.1999f)
                curveTo(28.4f, 22.1999f, 29.6f, 21.5999f, 30.3f, 20.6999f)
                curveTo(31.0f, 21.5999f, 32.2001f, 22.1999f, 33.5f, 22.1999f)
                curveTo(34.8f, 22.1999f, 35.9f, 21.5999f, 36.6f, 20.7999f)
                curveTo(37.3f, 21.6999f, 38.3001f, 22.1999f, 39.4001f, 22.1999f)
                curveTo(39.5f, 22.1999f, 39.5f, 22.1999f, 39.6f, 22.1999f)
                verticalLineTo(41.1999f)
                close()

                // This is the rightmost lobe, from x 37.5 to 41.6. Unlike the others, it returns
                // to its start point through a curve rather than along a straight edge.
                moveTo(39.5f, 20.6999f)
                curveTo(38.4001f, 20.6999f, 37.5f, 19.6999f, 37.5f, 18.7999f)
                verticalLineTo(18.5999f)
                horizontalLineTo(41.6f)
                curveTo(41.6f, 19.6999f, 40.6f, 20.6999f, 39.5f, 20.6999f)
                close()

                // This rounded rectangle spans x 27.2001 to 36.6 and y 24.6999 to 32.9999. The
                // next subpath is inset about 0.8 units on each side (28.8 to 35.1, 26.2999 to
                // 31.4999) and winds the opposite way, so under the nonzero rule the pair shows as
                // a frame.
                moveTo(28.0f, 32.9999f)
                horizontalLineTo(35.8f)
                curveTo(36.2f, 32.9999f, 36.6f, 32.6999f, 36.6f, 32.1999f)
                verticalLineTo(25.4999f)
                curveTo(36.6f, 25.0999f, 36.3f, 24.6999f, 35.8f, 24.6999f)
                horizontalLineTo(28.0f)
                curveTo(27.6f, 24.6999f, 27.2001f, 24.9999f, 27.2001f, 25.4999f)
                verticalLineTo(32.1999f)
                curveTo(27.3001f, 32.6999f, 27.6f, 32.9999f, 28.0f, 32.9999f)
                close()

                moveTo(28.8f, 26.2999f)
                horizontalLineTo(35.1f)
                verticalLineTo(31.4999f)
                horizontalLineTo(28.8f)
                verticalLineTo(26.2999f)
                close()

                // This pill spans x 27.2001 to 36.9001 and y 33.9999 to 35.5999, just below the
                // frame. Its ends are curves reaching about 0.8 units out from the straight edges,
                // and it is the last subpath before build() and caching.
                moveTo(36.9001f, 34.7999f)
                curveTo(36.9001f, 35.2999f, 36.5f, 35.5999f, 36.1f, 35.5999f)
                horizontalLineTo(28.0f)
                curveTo(27.5f, 35.5999f, 27.2001f, 35.2999f, 27.2001f, 34.7999f)
                curveTo(27.2001f, 34.2999f, 27.6f, 33.9999f, 28.0f, 33.9999f)
                horizontalLineTo(36.1f)
                curveTo(36.5f, 33.9999f, 36.9001f, 34.2999f, 36.9001f, 34.7999f)
                close()
            }
        }.build().also { _store = it }
    }
