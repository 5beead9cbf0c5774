/*
 * Defines one icon, a black building with a roof, columns, a base and a round medallion, as an
 * extension property on AriIcons.Symbols. The property builds the vector graphic on first access
 * and stores it in the file-private _bank field. Later reads return that same stored ImageVector.
 * The whole shape is one filled path made of many closed subpaths. Whether each inner subpath
 * shows as a gap or as solid depends on its winding direction under the NonZero rule.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Callers read AriIcons.Symbols.Bank like a constant. Only the first read pays for building the
 * path data, and each later read returns the stored ImageVector.
 */
public val AriIcons.Symbols.Bank: ImageVector
    get() {
        // A non-null _bank means the vector was already built. The early return skips rebuilding
        // the path commands and keeps the same instance for callers.
        if (_bank != null) {
            return _bank!!
        }
        // The default size and the viewport both measure 48, so at default size one path unit is
        // one dp. For example, the point (24, 27.8) sits 24 dp from the left and 27.8 dp from the
        // top. Scaling the icon to 24 dp halves every coordinate.
        _bank = ImageVector.Builder(
            name = "Symbol.Bank",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f,
        ).apply {
            // The fill is opaque black. Because stroke is null, no outline is drawn, so the stroke
            // width, cap, join and miter settings have no visible effect. Tinting is left to
            // whatever draws the vector.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = PathFillType.NonZero,
            ) {
                // This is the outer silhouette. The roof peaks near (24, 4.5) and the sides step
                // in and out down to a flat bottom edge at y 43.4. Its horizontal extent runs from
                // x 4.9 to 43.0. Every later subpath lies inside this outline.
                moveTo(42.0f, 10.1f)
                lineTo(24.8f, 4.7f)
                curveTo(24.3f, 4.5001f, 23.7f, 4.5001f, 23.2f, 4.7f)
                lineTo(5.9f, 10.1f)
                curveTo(5.3f, 10.3f, 4.9f, 10.8f, 4.9f, 11.4f)
                verticalLineTo(14.7f)
                curveTo(4.9f, 15.4f, 5.5f, 16.0f, 6.2f, 16.1f)
                verticalLineTo(17.8f)
                curveTo(6.2f, 18.3f, 6.5f, 18.7f, 6.8f, 18.9f)
                verticalLineTo(19.8f)
                curveTo(6.8f, 20.6f, 7.3f, 21.3f, 8.1f, 21.5f)
                verticalLineTo(34.1f)
                curveTo(7.4f, 34.4f, 6.8f, 35.0f, 6.8f, 35.8f)
                verticalLineTo(36.7001f)
                curveTo(6.5f, 36.9001f, 6.2f, 37.2f, 6.2f, 37.6f)
                verticalLineTo(39.0f)
                curveTo(5.5f, 39.1f, 5.1f, 39.6001f, 5.1f, 40.2001f)
                verticalLineTo(42.6f)
                curveTo(5.1f, 43.0f, 5.4f, 43.4001f, 5.9f, 43.4001f)
                horizontalLineTo(42.0f)
                curveTo(42.4f, 43.4001f, 42.8f, 43.1f, 42.8f, 42.6f)
                verticalLineTo(40.2001f)
                curveTo(42.8f, 39.6001f, 42.3f, 39.1f, 41.7f, 39.0f)
                verticalLineTo(37.6f)
                curveTo(41.7f, 37.2f, 41.5f, 36.9001f, 41.1f, 36.7001f)
                verticalLineTo(35.8f)
                curveTo(41.1f, 35.0f, 40.6f, 34.3f, 39.8f, 34.1f)
                verticalLineTo(21.5f)
                curveTo(40.5f, 21.2001f, 41.1f, 20.6f, 41.1f, 19.8f)
                verticalLineTo(19.1f)
                curveTo(41.8f, 19.0f, 42.4f, 18.5f, 42.4f, 17.8f)
                verticalLineTo(15.8f)
                curveTo(42.8f, 15.6f, 43.0f, 15.1f, 43.0f, 14.6f)
                verticalLineTo(11.3f)
                curveTo(43.0f, 10.8f, 42.5f, 10.3f, 42.0f, 10.1f)
                close()
                // Two thin rectangular bands near the bottom form the steps. One spans y 40.5 to
                // 41.9 and the other y 38 to 39, and each is inset from the outer edge.
                moveTo(41.2f, 40.5f)
                verticalLineTo(41.9001f)
                horizontalLineTo(6.6f)
                verticalLineTo(40.5f)
                horizontalLineTo(41.2f)
                close()
                moveTo(40.2f, 38.0f)
                verticalLineTo(39.0f)
                horizontalLineTo(7.7f)
                verticalLineTo(38.0f)
                horizontalLineTo(40.2f)
                close()
                // The left column is built from three pieces. First a capital between x 8.3 and
                // 13.7, then a shaft from x 9.5 to 12.5 running from y 21.7 to 34, then a matching
                // base at y 35.5 to 36.5.
                moveTo(8.8f, 20.2f)
                curveTo(8.5f, 20.2f, 8.3f, 20.0f, 8.3f, 19.8f)
                verticalLineTo(19.2f)
                horizontalLineTo(13.7f)
                verticalLineTo(19.8f)
                curveTo(13.7f, 20.0f, 13.5f, 20.2f, 13.2f, 20.2f)
                horizontalLineTo(8.8f)
                close()
                moveTo(12.5f, 21.7001f)
                verticalLineTo(34.0f)
                horizontalLineTo(9.5f)
                verticalLineTo(21.7001f)
                horizontalLineTo(12.5f)
                close()
                moveTo(8.8f, 35.5f)
                horizontalLineTo(13.2f)
                curveTo(13.5f, 35.5f, 13.7f, 35.7001f, 13.7f, 35.9001f)
                verticalLineTo(36.5f)
                horizontalLineTo(8.3f)
                verticalLineTo(35.9001f)
                curveTo(8.3f, 35.7001f, 8.5f, 35.5f, 8.8f, 35.5f)
                close()
                // This is the wall panel between the two columns, from x 13.9 to 34 and y 19.2 to
                // 36.3. Its corners curve around the column capitals and bases.
                moveTo(34.0f, 21.4f)
                verticalLineTo(34.0f)
                curveTo(33.3f, 34.3f, 32.7f, 34.9001f, 32.7f, 35.7001f)
                verticalLineTo(36.3f)
                horizontalLineTo(15.2f)
                verticalLineTo(35.7001f)
                curveTo(15.2f, 34.9001f, 14.7f, 34.2001f, 13.9f, 34.0f)
                verticalLineTo(21.5f)
                curveTo(14.6f, 21.2001f, 15.2f, 20.6f, 15.2f, 19.8f)
                verticalLineTo(19.2f)
                horizontalLineTo(32.6f)
                verticalLineTo(19.7f)
                curveTo(32.7f, 20.5f, 33.2f, 21.2f, 34.0f, 21.4f)
                close()
                // The right column mirrors the left one around x 24. It has a capital at x 34.2 to
                // 39.6, a shaft at x 35.4 to 38.3 and a base at x 34.1 to 39.5.
                moveTo(34.7f, 20.2f)
                curveTo(34.4f, 20.2f, 34.2f, 20.0f, 34.2f, 19.8f)
                verticalLineTo(19.2f)
                horizontalLineTo(39.6f)
                verticalLineTo(19.8f)
                curveTo(39.6f, 20.0f, 39.4f, 20.2f, 39.1f, 20.2f)
                horizontalLineTo(34.7f)
                close()
                moveTo(38.3f, 21.7001f)
                verticalLineTo(34.0f)
                horizontalLineTo(35.4f)
                verticalLineTo(21.7001f)
                horizontalLineTo(38.3f)
                close()
                moveTo(34.7f, 35.5f)
                horizontalLineTo(39.0f)
                curveTo(39.3f, 35.5f, 39.5f, 35.7001f, 39.5f, 35.9001f)
                verticalLineTo(36.5f)
                horizontalLineTo(34.1f)
                verticalLineTo(35.9001f)
                curveTo(34.2f, 35.7001f, 34.3f, 35.5f, 34.7f, 35.5f)
                close()
                // This horizontal beam sits under the roof, from y 16 to 17.6 and x 7.7 to 40.8.
                // The extra horizontal points at 40.3, 33.4 and 14.5 lie on one straight line and
                // do not change the outline.
                moveTo(40.8f, 17.6f)
                horizontalLineTo(40.3f)
                horizontalLineTo(33.4f)
                horizontalLineTo(14.5f)
                horizontalLineTo(7.7f)
                verticalLineTo(16.0f)
                horizontalLineTo(40.8f)
                verticalLineTo(17.6f)
                close()
                // This is the roof band's outline. Its sloped top edge runs from (6.4, 11.5) up to
                // the peak near (24, 6.2) and back down to (41.6, 11.5), above a flat bottom at y
                // 14.6.
                moveTo(41.5f, 14.6f)
                horizontalLineTo(6.9f)
                horizontalLineTo(6.4f)
                verticalLineTo(11.5f)
                lineTo(23.0f, 6.4001f)
                lineTo(23.7f, 6.2f)
                curveTo(23.9f, 6.1f, 24.2f, 6.1f, 24.4f, 6.2f)
                lineTo(41.6f, 11.5f)
                verticalLineTo(14.6f)
                horizontalLineTo(41.5f)
                close()
                // This shape forms the pediment, a rounded-corner triangle spanning x 8.7 to 39.3.
                // The next subpath nests a smaller triangle inside it, with its apex at (24, 8.8)
                // and its base at y 11.9.
                moveTo(23.5f, 7.5001f)
                lineTo(9.2f, 11.9f)
                curveTo(8.9f, 12.0f, 8.7f, 12.3f, 8.7f, 12.6f)
                curveTo(8.7f, 13.0f, 9.0f, 13.3f, 9.4f, 13.3f)
                horizontalLineTo(38.6f)
                curveTo(39.0f, 13.3f, 39.3f, 13.0f, 39.3f, 12.6f)
                curveTo(39.3f, 12.3f, 39.1f, 12.0f, 38.8f, 11.9f)
                lineTo(24.3f, 7.5001f)
                curveTo(24.2f, 7.4001f, 23.8f, 7.4001f, 23.5f, 7.5001f)
                close()
                moveTo(13.8f, 11.9f)
                lineTo(24.0f, 8.8f)
                lineTo(34.0f, 11.9f)
                horizontalLineTo(13.8f)
                close()
                // This is the outer circle of the medallion, centred at (24, 27.8) with radius
                // 7.2. For example, 24 − 16.8 = 7.2 and 35 − 27.8 = 7.2, each drawn as four
                // quarter curves.
                moveTo(24.0f, 20.6f)
                curveTo(20.0f, 20.6f, 16.8f, 23.8f, 16.8f, 27.8f)
                curveTo(16.8f, 31.8f, 20.0f, 35.0f, 24.0f, 35.0f)
                curveTo(28.0f, 35.0f, 31.2f, 31.8f, 31.2f, 27.8f)
                curveTo(31.2f, 23.8f, 28.0f, 20.6f, 24.0f, 20.6f)
                close()
                // The inner circle has radius about 5.7 (29.7 − 24), centred at (24, 27.9).
                // Together with the outer circle it leaves a ring roughly 1.5 units wide.
                moveTo(24.0f, 33.6f)
                curveTo(20.9f, 33.6f, 18.3f, 31.1f, 18.3f, 27.9f)
                curveTo(18.3f, 24.7f, 20.9f, 22.2001f, 24.0f, 22.2001f)
                curveTo(27.1f, 22.2001f, 29.7f, 24.7f, 29.7f, 27.9f)
                curveTo(29.7f, 31.0f, 27.2f, 33.6f, 24.0f, 33.6f)
                close()
                // This is a curved S-shaped glyph inside the ring, spanning about x 20.5 to 24.3
                // and y 24.5 to 30.
                moveTo(24.3f, 28.4f)
                curveTo(24.3f, 29.4f, 23.5f, 30.0f, 22.4f, 30.0f)
                curveTo(21.9f, 30.0f, 21.2f, 29.8f, 20.8f, 29.4f)
                curveTo(20.6f, 29.2f, 20.5f, 29.0f, 20.5f, 28.8f)
                curveTo(20.5f, 28.4f, 20.8f, 28.2001f, 21.1f, 28.2001f)
                curveTo(21.2f, 28.2001f, 21.3f, 28.2f, 21.4f, 28.3f)
                curveTo(21.5f, 28.3f, 21.9f, 28.7001f, 22.4f, 28.7001f)
                curveTo(22.7f, 28.7001f, 22.9f, 28.6f, 22.9f, 28.4f)
                curveTo(22.9f, 28.1f, 22.8f, 28.1f, 22.4f, 27.9f)
                lineTo(22.0f, 27.7001f)
                curveTo(21.2f, 27.3001f, 20.7f, 26.8001f, 20.7f, 26.1f)
                curveTo(20.7f, 25.1f, 21.5f, 24.5f, 22.5f, 24.5f)
                curveTo(23.4f, 24.5f, 23.9f, 24.9f, 24.0f, 25.1f)
                curveTo(24.2f, 25.2001f, 24.2f, 25.4f, 24.2f, 25.5f)
                curveTo(24.2f, 25.8f, 23.9f, 26.1f, 23.6f, 26.1f)
                curveTo(23.4f, 26.1f, 23.3f, 26.1f, 23.2f, 26.0f)
                curveTo(23.0f, 25.9f, 22.9f, 25.7001f, 22.5f, 25.7001f)
                curveTo(22.2f, 25.7001f, 22.0f, 25.8f, 22.0f, 26.0f)
                curveTo(22.0f, 26.2001f, 22.1f, 26.3f, 22.5f, 26.5f)
                lineTo(23.1f, 26.8f)
                curveTo(23.8f, 27.2f, 24.3f, 27.6f, 24.3f, 28.4f)
                close()
                // A diagonal bar runs from near (27.5, 26) down to (24.6, 31.1), with rounded
                // ends, to the right of the S-shaped glyph.
                moveTo(27.5f, 26.0f)
                lineTo(25.6f, 30.7001f)
                curveTo(25.5f, 31.0f, 25.2f, 31.2001f, 24.9f, 31.2001f)
                curveTo(24.8f, 31.2001f, 24.7f, 31.1f, 24.6f, 31.1f)
                curveTo(24.2f, 31.0f, 24.0f, 30.5f, 24.2f, 30.1f)
                lineTo(26.1f, 25.4f)
                curveTo(26.3f, 25.0f, 26.7f, 24.8f, 27.1f, 25.0f)
                curveTo(27.5f, 25.2001f, 27.8f, 25.6f, 27.5f, 26.0f)
                close()
            }
        }.build()
        // The `!!` cannot fail here because _bank was assigned just above. Returning the field
        // rather than the builder result keeps this path identical to the cached one.
        return _bank!!
    }

// Built once on first access and reused afterwards.
private var _bank: ImageVector? = null
