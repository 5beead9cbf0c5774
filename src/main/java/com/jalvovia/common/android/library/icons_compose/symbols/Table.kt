/*
 * Defines one 48×48 icon as an extension property on AriIcons.Symbols and builds it lazily, only
 * when it is first read. The getter checks a file-private cache and returns it if set. Otherwise
 * it builds an ImageVector from a single filled path, stores the result and returns it, so every
 * later read gets the same instance. The path has one outer contour and several inner closed
 * subpaths; the inner ones run in the opposite direction, so the fill rule cuts them out as
 * openings.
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
 * Null until the getter first runs; after that it holds the built vector. Nothing in this file
 * resets it, so the vector is built at most once per cache lifetime on a single thread.
 */
private var tableCache: ImageVector? = null

/**
 * Each read returns the cached vector when one exists; only the first read pays the cost of
 * parsing the path commands below.
 */
public val AriIcons.Symbols.Table: ImageVector
    get() {
        // Copying the var into a local lets the null check smart-cast, so the non-null value that
        // was tested is the one returned.
        val current = tableCache
        if (current != null) {
            return current
        }
        // The viewport matches the default size, so one path unit equals 1 dp at the default size.
        // At 24.dp each unit scales to 0.5 dp, so the start point (43.3, 17.2999) lands at about
        // (21.65, 8.65) dp. The built vector goes into tableCache through also before it is
        // returned.
        return ImageVector.Builder(
            name = "Symbol.Table",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // With stroke set to null, the cap, join, miter and width values have no visible
            // effect; only the black solid fill is drawn. DefaultFillType is the non-zero winding
            // rule, so a subpath becomes an opening only when it turns the other way from the
            // contour around it.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Outer contour, in absolute coordinates. It runs right to left across the upper
                // edge, down the left side, left to right along the bottom and back up the right
                // side, which turns opposite to every inner subpath below.
                moveTo(43.3f, 17.2999f)
                curveTo(43.0f, 16.7999f, 42.4f, 16.5999f, 41.8f, 16.4999f)
                curveTo(40.8f, 16.3999f, 39.8f, 17.1999f, 39.6f, 18.1999f)
                lineTo(38.6f, 23.4999f)
                // horizontalLineTo keeps the current y, so this moves from (38.6, 23.4999) to
                // (37.4, 23.4999).
                horizontalLineTo(37.4f)
                lineTo(37.0f, 19.5999f)
                curveTo(36.9f, 18.8999f, 36.3f, 18.2999f, 35.6f, 18.2999f)
                horizontalLineTo(34.2f)
                lineTo(34.9f, 16.7999f)
                curveTo(35.0f, 16.5999f, 35.0f, 16.2999f, 34.9f, 16.0999f)
                curveTo(34.8f, 15.8999f, 34.7f, 15.8999f, 34.4f, 15.8999f)
                horizontalLineTo(29.9f)
                curveTo(29.6f, 15.8999f, 29.4f, 15.9999f, 29.3f, 16.2999f)
                curveTo(29.2f, 16.5999f, 29.2f, 16.7999f, 29.3f, 16.9999f)
                lineTo(30.0f, 18.4999f)
                horizontalLineTo(26.4f)
                lineTo(27.4f, 16.2999f)
                curveTo(27.5f, 16.0999f, 27.5f, 15.7999f, 27.3f, 15.5999f)
                curveTo(27.1f, 15.3999f, 26.9f, 15.2999f, 26.7f, 15.2999f)
                horizontalLineTo(26.5f)
                curveTo(26.7f, 14.8999f, 26.8f, 14.4999f, 26.8f, 14.0999f)
                curveTo(26.8f, 12.5999f, 25.6f, 11.3999f, 24.1f, 11.3999f)
                curveTo(22.6f, 11.3999f, 21.4f, 12.5999f, 21.4f, 14.0999f)
                curveTo(21.4f, 14.4999f, 21.5f, 14.8999f, 21.7f, 15.2999f)
                horizontalLineTo(21.5f)
                curveTo(21.2f, 15.2999f, 21.0f, 15.3999f, 20.9f, 15.5999f)
                curveTo(20.8f, 15.7999f, 20.7f, 16.0999f, 20.8f, 16.2999f)
                lineTo(21.8f, 18.4999f)
                horizontalLineTo(18.2f)
                lineTo(18.9f, 16.9999f)
                curveTo(19.0f, 16.7999f, 19.0f, 16.4999f, 18.9f, 16.2999f)
                curveTo(18.8f, 16.0999f, 18.5f, 15.8999f, 18.3f, 15.8999f)
                horizontalLineTo(13.8f)
                curveTo(13.5f, 15.8999f, 13.3f, 15.9999f, 13.2f, 16.2999f)
                curveTo(13.1f, 16.4999f, 13.1f, 16.7999f, 13.2f, 16.9999f)
                lineTo(13.9f, 18.4999f)
                horizontalLineTo(12.5f)
                curveTo(11.8f, 18.4999f, 11.2f, 18.9999f, 11.1f, 19.7999f)
                lineTo(10.7f, 23.6999f)
                horizontalLineTo(9.3f)
                lineTo(8.3f, 18.3999f)
                curveTo(8.1f, 17.2999f, 7.2f, 16.5999f, 6.1f, 16.6999f)
                curveTo(5.5f, 16.6999f, 5.0f, 16.9999f, 4.6f, 17.4999f)
                curveTo(4.3f, 17.9999f, 4.1f, 18.4999f, 4.2f, 19.0999f)
                lineTo(5.5f, 26.1999f)
                curveTo(5.7f, 27.0999f, 6.5f, 27.7999f, 7.4f, 27.8999f)
                lineTo(6.7f, 35.5999f)
                curveTo(6.7f, 35.9999f, 7.0f, 36.3999f, 7.4f, 36.3999f)
                curveTo(7.4f, 36.3999f, 7.4f, 36.3999f, 7.5f, 36.3999f)
                curveTo(7.9f, 36.3999f, 8.2f, 36.0999f, 8.2f, 35.6999f)
                lineTo(9.0f, 27.5999f)
                horizontalLineTo(10.4f)
                lineTo(10.0f, 31.0999f)
                curveTo(10.0f, 31.5999f, 10.2f, 32.0999f, 10.6f, 32.3999f)
                curveTo(11.0f, 32.6999f, 11.5f, 32.6999f, 11.9f, 32.5999f)
                curveTo(12.3f, 32.3999f, 12.5f, 32.1999f, 12.8f, 32.0999f)
                curveTo(13.2f, 31.7999f, 13.4f, 31.5999f, 14.0f, 31.5999f)
                lineTo(14.5f, 35.7999f)
                curveTo(14.5f, 36.1999f, 14.9f, 36.4999f, 15.2f, 36.4999f)
                horizontalLineTo(15.3f)
                curveTo(15.7f, 36.4999f, 16.0f, 36.0999f, 16.0f, 35.6999f)
                lineTo(15.6f, 32.4999f)
                curveTo(16.0f, 32.7999f, 16.5f, 32.9999f, 17.4f, 32.9999f)
                curveTo(18.5f, 32.9999f, 19.1f, 32.5999f, 19.5f, 32.1999f)
                curveTo(19.9f, 31.8999f, 20.1f, 31.6999f, 20.7f, 31.6999f)
                curveTo(21.3f, 31.6999f, 21.5f, 31.8999f, 21.9f, 32.1999f)
                curveTo(22.3f, 32.4999f, 22.9f, 32.8999f, 23.8f, 32.9999f)
                verticalLineTo(34.9999f)
                horizontalLineTo(20.8f)
                curveTo(20.4f, 34.9999f, 20.0f, 35.2999f, 20.0f, 35.7999f)
                curveTo(20.0f, 36.2999f, 20.3f, 36.5999f, 20.8f, 36.5999f)
                horizontalLineTo(28.2f)
                curveTo(28.6f, 36.5999f, 29.0f, 36.2999f, 29.0f, 35.7999f)
                curveTo(29.0f, 35.2999f, 28.7f, 34.9999f, 28.2f, 34.9999f)
                horizontalLineTo(25.3f)
                verticalLineTo(32.6999f)
                curveTo(25.6f, 32.4999f, 25.9f, 32.2999f, 26.1f, 32.1999f)
                curveTo(26.5f, 31.8999f, 26.7f, 31.6999f, 27.3f, 31.6999f)
                curveTo(27.9f, 31.6999f, 28.1f, 31.8999f, 28.5f, 32.1999f)
                curveTo(29.0f, 32.5999f, 29.5f, 32.9999f, 30.6f, 32.9999f)
                curveTo(31.7f, 32.9999f, 32.3f, 32.5999f, 32.7f, 32.1999f)
                curveTo(32.7f, 32.1999f, 32.8f, 32.1999f, 32.8f, 32.0999f)
                lineTo(32.4f, 35.7999f)
                curveTo(32.4f, 36.1999f, 32.7f, 36.5999f, 33.1f, 36.5999f)
                horizontalLineTo(33.2f)
                curveTo(33.6f, 36.5999f, 33.9f, 36.2999f, 33.9f, 35.8999f)
                lineTo(34.3f, 31.6999f)
                curveTo(34.6f, 31.7999f, 34.9f, 31.8999f, 35.1f, 32.1999f)
                curveTo(35.3f, 32.3999f, 35.6f, 32.5999f, 36.0f, 32.7999f)
                curveTo(36.4f, 32.9999f, 37.0f, 32.8999f, 37.4f, 32.5999f)
                curveTo(37.8f, 32.2999f, 38.0f, 31.7999f, 38.0f, 31.2999f)
                lineTo(37.7f, 27.7999f)
                horizontalLineTo(39.0f)
                lineTo(39.8f, 35.6999f)
                curveTo(39.8f, 36.0999f, 40.2f, 36.3999f, 40.5f, 36.3999f)
                curveTo(40.5f, 36.3999f, 40.5f, 36.3999f, 40.6f, 36.3999f)
                curveTo(41.0f, 36.3999f, 41.3f, 35.9999f, 41.3f, 35.5999f)
                lineTo(40.6f, 27.8999f)
                curveTo(41.5f, 27.8999f, 42.3f, 27.1999f, 42.5f, 26.1999f)
                lineTo(43.8f, 19.0999f)
                // This ends exactly at the start point (43.3, 17.2999), so close() adds no visible
                // segment.
                curveTo(43.8f, 18.2999f, 43.7f, 17.7999f, 43.3f, 17.2999f)
                close()
                // Inner opening on the left, spanning x 5.8 to 10.7. It goes leftward along its
                // lower edge and rightward along its upper edge, the reverse of the outer contour,
                // so the non-zero rule leaves it unfilled.
                moveTo(10.6f, 26.0999f)
                horizontalLineTo(7.6f)
                curveTo(7.3f, 26.0999f, 7.1f, 25.8999f, 7.1f, 25.6999f)
                lineTo(5.8f, 18.5999f)
                curveTo(5.8f, 18.4999f, 5.8f, 18.2999f, 5.9f, 18.1999f)
                curveTo(6.0f, 18.0999f, 6.1f, 17.9999f, 6.3f, 17.9999f)
                curveTo(6.6f, 17.9999f, 6.8f, 18.1999f, 6.9f, 18.4999f)
                lineTo(8.0f, 24.3999f)
                curveTo(8.1f, 24.7999f, 8.4f, 24.9999f, 8.7f, 24.9999f)
                horizontalLineTo(10.7f)
                lineTo(10.6f, 26.0999f)
                close()
                // Small trapezoid opening, 2 units wide at y 17.4 narrowing to 1 unit at y 18.4.
                // It turns the same way as the other holes.
                moveTo(33.2f, 17.3999f)
                lineTo(32.7f, 18.3999f)
                horizontalLineTo(31.7f)
                lineTo(31.2f, 17.3999f)
                horizontalLineTo(33.2f)
                close()
                moveTo(24.2f, 12.8999f)
                curveTo(24.8f, 12.8999f, 25.4f, 13.3999f, 25.4f, 14.0999f)
                curveTo(25.4f, 14.6999f, 24.9f, 15.2999f, 24.2f, 15.2999f)
                curveTo(23.5f, 15.1999f, 23.0f, 14.6999f, 23.0f, 14.0999f)
                curveTo(23.0f, 13.4999f, 23.5f, 12.8999f, 24.2f, 12.8999f)
                close()
                // Trapezoid opening below the ring, 2.8 units wide at y 16.7 and 1.3 units at y
                // 18.4.
                moveTo(25.5f, 16.6999f)
                lineTo(24.7f, 18.3999f)
                horizontalLineTo(23.4f)
                lineTo(22.7f, 16.6999f)
                horizontalLineTo(25.5f)
                close()
                moveTo(17.2f, 17.3999f)
                lineTo(16.7f, 18.3999f)
                horizontalLineTo(15.7f)
                lineTo(15.2f, 17.3999f)
                horizontalLineTo(17.2f)
                close()
                // Largest opening. A wavy lower edge runs leftward from x 36.4 to 11.7 through
                // repeated curve pairs, then straight sides rise to a flat top at y 19.8999 from x
                // 12.7 to 35.7.
                moveTo(36.4f, 30.7999f)
                curveTo(35.9f, 30.3999f, 35.4f, 29.9999f, 34.3f, 29.9999f)
                curveTo(33.2f, 29.9999f, 32.6f, 30.3999f, 32.2f, 30.7999f)
                curveTo(31.8f, 31.0999f, 31.6f, 31.2999f, 31.0f, 31.2999f)
                curveTo(30.4f, 31.2999f, 30.2f, 31.0999f, 29.8f, 30.7999f)
                curveTo(29.3f, 30.3999f, 28.8f, 29.9999f, 27.7f, 29.9999f)
                curveTo(26.6f, 29.9999f, 26.0f, 30.3999f, 25.6f, 30.7999f)
                curveTo(25.2f, 31.0999f, 25.0f, 31.2999f, 24.4f, 31.2999f)
                curveTo(23.8f, 31.2999f, 23.6f, 31.0999f, 23.2f, 30.7999f)
                curveTo(22.7f, 30.3999f, 22.2f, 29.9999f, 21.1f, 29.9999f)
                curveTo(20.0f, 29.9999f, 19.4f, 30.3999f, 19.0f, 30.7999f)
                curveTo(18.6f, 31.0999f, 18.4f, 31.2999f, 17.8f, 31.2999f)
                curveTo(17.2f, 31.2999f, 17.0f, 31.0999f, 16.6f, 30.7999f)
                curveTo(16.1f, 30.3999f, 15.6f, 29.9999f, 14.5f, 29.9999f)
                curveTo(13.4f, 29.9999f, 12.5f, 30.3999f, 12.1f, 30.7999f)
                curveTo(12.0f, 30.8999f, 11.8f, 30.9999f, 11.7f, 31.0999f)
                lineTo(12.7f, 19.8999f)
                horizontalLineTo(35.7f)
                lineTo(36.8f, 30.9999f)
                curveTo(36.6f, 30.9999f, 36.5f, 30.8999f, 36.4f, 30.7999f)
                close()
                moveTo(41.0f, 25.6999f)
                curveTo(41.0f, 25.9999f, 40.7f, 26.0999f, 40.5f, 26.0999f)
                horizontalLineTo(37.9f)
                lineTo(37.8f, 24.9999f)
                horizontalLineTo(39.5f)
                curveTo(39.9f, 24.9999f, 40.2f, 24.6999f, 40.2f, 24.3999f)
                lineTo(41.3f, 18.4999f)
                curveTo(41.4f, 18.1999f, 41.6f, 17.9999f, 41.9f, 17.9999f)
                curveTo(42.1f, 17.9999f, 42.2f, 18.0999f, 42.3f, 18.1999f)
                curveTo(42.4f, 18.2999f, 42.4f, 18.4999f, 42.4f, 18.5999f)
                lineTo(41.0f, 25.6999f)
                close()
            }
        }.build().also { tableCache = it }
    }
