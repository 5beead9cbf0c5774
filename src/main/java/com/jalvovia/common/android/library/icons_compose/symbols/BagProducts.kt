/*
 * Provides a product-bag symbol as a read-only extension property on AriIcons.Symbols, drawn at 48
 * by 48 dp. The getter builds the ImageVector on the first read and stores it in the file-private
 * _bagProducts. Every later read returns that same stored instance, so the path data below is
 * turned into a vector only once. The picture is one black-filled path made of an outer outline
 * followed by several smaller closed subpaths.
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

/** Product bag. */
val AriIcons.Symbols.BagProducts: ImageVector
    get() {
        // Returns the cached vector once it exists. The !! is needed because _bagProducts is a
        // mutable top-level var, so Kotlin cannot smart-cast it to non-null after the null check.
        if (_bagProducts != null) return _bagProducts!!

        // The default size in dp equals the viewport size in path units, so one path unit draws as
        // one dp at the default size. For example, a point at x = 24 lands 24 dp from the left
        // edge, the horizontal centre of the 48 dp icon.
        _bagProducts = ImageVector.Builder(
            name = "Symbol.BagProducts",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Only the fill is painted here because stroke is null, so the stroke width, cap, join
            // and miter settings have no visible effect. DefaultFillType is the non-zero rule.
            // Under that rule, a subpath drawn inside another shows as a hole only if it winds in
            // the opposite direction to the shape that encloses it.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType,
            ) {
                // All commands here take absolute viewport coordinates. Each curveTo takes two
                // control points and then its end point. This first subpath traces the outer
                // outline, from the right side up to the top at y = 6.5 and down to the bottom
                // edge at y = 41.5.
                moveTo(43f, 28.8f)
                lineTo(40.3f, 24.6f)
                curveTo(40.2001f, 24.5f, 40.2f, 24.4f, 40.1f, 24.4f)
                verticalLineTo(22.6f)
                curveTo(40.1f, 22.2f, 39.8f, 21.8f, 39.3f, 21.8f)
                horizontalLineTo(33.7001f)
                verticalLineTo(20.7f)
                curveTo(33.7001f, 20.6f, 33.7f, 20.4f, 33.6f, 20.3f)
                lineTo(29.6f, 14.3f)
                verticalLineTo(10.3f)
                // Two vertical lines in a row on the same x only extend one straight edge. The
                // extra point does not change the shape.
                verticalLineTo(7.3f)
                curveTo(29.6f, 6.9f, 29.3f, 6.5f, 28.8f, 6.5f)
                horizontalLineTo(25.1f)
                curveTo(24.7f, 6.5f, 24.3f, 6.8f, 24.3f, 7.3f)
                verticalLineTo(10.2f)
                verticalLineTo(14.2f)
                lineTo(23.8f, 14.9f)
                curveTo(22.8f, 13.7f, 21.4f, 13.1f, 19.8f, 13.1f)
                curveTo(18.6f, 13.1f, 17.5f, 13.5f, 16.6f, 14.2f)
                curveTo(15.7f, 13.5f, 14.6f, 13.1f, 13.4f, 13.1f)
                curveTo(10.5f, 13.1f, 8.2001f, 15.4f, 8.2001f, 18.3f)
                verticalLineTo(19.8f)
                horizontalLineTo(5.6f)
                curveTo(5.2f, 19.8f, 4.8f, 20.1f, 4.8f, 20.6f)
                verticalLineTo(40.7f)
                curveTo(4.8f, 41.1f, 5.1f, 41.5f, 5.6f, 41.5f)
                // These three horizontal lines all lie on y = 41.5, so together they form a single
                // straight bottom edge from x = 5.6 to x = 42.3.
                horizontalLineTo(21.2001f)
                horizontalLineTo(26.7001f)
                horizontalLineTo(42.3f)
                curveTo(42.7001f, 41.5f, 43.1f, 41.2f, 43.1f, 40.7f)
                verticalLineTo(29.2f)
                curveTo(43.2f, 29f, 43.1f, 28.9f, 43f, 28.8f)
                close()
                // Each moveTo followed by close() starts a separate closed subpath. This one is a
                // small triangle with corners at (39.7, 26.4), (41.1, 28.5) and (38.3, 28.5).
                moveTo(39.7001f, 26.4f)
                lineTo(41.1f, 28.5f)
                horizontalLineTo(38.3f)
                lineTo(39.7001f, 26.4f)
                close()
                moveTo(38.5f, 23.3f)
                verticalLineTo(24.2f)
                horizontalLineTo(30.7001f)
                verticalLineTo(23.3f)
                horizontalLineTo(38.5f)
                close()
                moveTo(25.8f, 8.1f)
                horizontalLineTo(28f)
                verticalLineTo(9.5f)
                horizontalLineTo(25.8f)
                verticalLineTo(8.1f)
                close()
                moveTo(16.2f, 18.4f)
                curveTo(16.2f, 17.7f, 16.4f, 17.1f, 16.7f, 16.6f)
                curveTo(17f, 17.1f, 17.2f, 17.8f, 17.2f, 18.4f)
                verticalLineTo(19.9f)
                horizontalLineTo(16.2f)
                verticalLineTo(18.4f)
                close()
                // Four quarter curves through (16.2, 24), (15.4, 24.8), (14.6, 24) and (15.4,
                // 23.2) form a near-circle of radius about 0.8 centred at (15.4, 24).
                moveTo(16.2f, 24f)
                curveTo(16.2f, 24.4f, 15.8f, 24.8f, 15.4f, 24.8f)
                curveTo(15f, 24.8f, 14.6f, 24.4f, 14.6f, 24f)
                curveTo(14.6f, 23.6f, 15f, 23.2f, 15.4f, 23.2f)
                curveTo(15.8f, 23.2f, 16.2f, 23.5f, 16.2f, 24f)
                close()
                moveTo(9.8f, 18.4f)
                curveTo(9.8f, 16.3f, 11.5f, 14.7f, 13.5f, 14.7f)
                curveTo(14.3f, 14.7f, 15.1f, 15f, 15.7f, 15.4f)
                curveTo(15.1f, 16.2f, 14.7f, 17.3f, 14.7f, 18.4f)
                verticalLineTo(19.9f)
                horizontalLineTo(9.8f)
                verticalLineTo(18.4f)
                close()
                moveTo(9.5f, 21.4f)
                lineTo(8.4001f, 22.8f)
                lineTo(7.1f, 21.4f)
                horizontalLineTo(9.5f)
                close()
                moveTo(6.8f, 40f)
                lineTo(8.4001f, 38.2f)
                lineTo(9.8f, 40f)
                horizontalLineTo(6.8f)
                close()
                moveTo(10.2f, 38.2f)
                lineTo(8.9001f, 36.6f)
                curveTo(8.7001f, 36.4f, 8.6f, 36.3f, 8.3f, 36.3f)
                curveTo(8.1f, 36.3f, 7.9001f, 36.4f, 7.7f, 36.6f)
                lineTo(6.3f, 38.2f)
                verticalLineTo(22.8f)
                lineTo(7.7f, 24.4f)
                curveTo(7.8f, 24.6f, 8.1f, 24.7f, 8.3f, 24.7f)
                curveTo(8.5f, 24.7f, 8.7001f, 24.6f, 8.9001f, 24.4f)
                lineTo(10.2f, 22.9f)
                verticalLineTo(38.2f)
                close()
                moveTo(20.5f, 40f)
                horizontalLineTo(11.7f)
                verticalLineTo(21.4f)
                horizontalLineTo(14.7f)
                verticalLineTo(21.8f)
                // This ring, of radius about 1.3 around the same centre (15.4, 24), surrounds the
                // small circle drawn above.
                curveTo(13.8f, 22.1f, 13.1f, 23f, 13.1f, 24f)
                curveTo(13.1f, 25.3f, 14.1f, 26.3f, 15.4f, 26.3f)
                curveTo(16.7f, 26.3f, 17.7f, 25.3f, 17.7f, 24f)
                curveTo(17.7f, 23f, 17.1f, 22.2f, 16.2f, 21.9f)
                verticalLineTo(21.5f)
                horizontalLineTo(20.5f)
                verticalLineTo(40f)
                close()
                moveTo(20.8f, 19.9f)
                horizontalLineTo(18.7f)
                verticalLineTo(18.4f)
                curveTo(18.7f, 17.3f, 18.3f, 16.3f, 17.7f, 15.4f)
                curveTo(18.3f, 15f, 19.1f, 14.7f, 19.9f, 14.7f)
                curveTo(21.1f, 14.7f, 22.1f, 15.2f, 22.8f, 16.1f)
                // These two curves span less than 0.2 units, so they only round the corner at
                // (22.9, 16.4) before the straight line down to (20.8, 19.9).
                curveTo(22.8f, 16.2f, 22.9f, 16.2f, 22.9f, 16.3f)
                curveTo(22.9f, 16.3f, 22.9f, 16.3f, 22.9f, 16.4f)
                lineTo(20.8f, 19.9f)
                close()
                moveTo(26.2001f, 28.7f)
                curveTo(26f, 28.8f, 26f, 29f, 26f, 29.1f)
                verticalLineTo(40.1f)
                horizontalLineTo(22f)
                verticalLineTo(20.9f)
                lineTo(25.8f, 14.9f)
                curveTo(25.9f, 14.8f, 25.9f, 14.6f, 25.9f, 14.5f)
                verticalLineTo(11f)
                horizontalLineTo(28.1f)
                verticalLineTo(14.5f)
                curveTo(28.1f, 14.6f, 28.1f, 14.8f, 28.2001f, 14.9f)
                lineTo(32.2001f, 20.9f)
                verticalLineTo(21.8f)
                horizontalLineTo(30.1f)
                curveTo(29.7f, 21.8f, 29.3f, 22.1f, 29.3f, 22.6f)
                verticalLineTo(24.4f)
                curveTo(29.2f, 24.4f, 29.2f, 24.5f, 29.1f, 24.6f)
                lineTo(26.2001f, 28.7f)
                close()
                // The last horizontal line stops 0.0001 units short of the start point (36.2001,
                // 40), and close() adds that final tiny segment.
                moveTo(36.2001f, 40f)
                horizontalLineTo(33f)
                horizontalLineTo(27.6f)
                verticalLineTo(30f)
                horizontalLineTo(36.3f)
                verticalLineTo(40f)
                horizontalLineTo(36.2001f)
                close()
                moveTo(28.2001f, 28.5f)
                lineTo(30.2001f, 25.7f)
                horizontalLineTo(38.4001f)
                lineTo(36.6f, 28.5f)
                horizontalLineTo(28.2001f)
                close()
                moveTo(41.7001f, 40f)
                horizontalLineTo(37.9001f)
                verticalLineTo(30f)
                horizontalLineTo(41.7001f)
                verticalLineTo(40f)
                close()
            }
        }.build()

        // The value is read back from the field instead of from the builder's result. This keeps a
        // single return path, and the next call exits early at the cache check.
        return _bagProducts!!
    }

/**
 * Stays null until BagProducts is first read. After that it holds the built vector for the rest of
 * the process, and being private keeps all access going through the getter.
 */
private var _bagProducts: ImageVector? = null
