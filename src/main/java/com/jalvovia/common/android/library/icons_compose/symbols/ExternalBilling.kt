/*
 * Supplies a 48 by 48 vector icon as an extension property on AriIcons.Symbols, built on the first
 * read and cached in a private file-level field. Later reads return the cached instance without
 * rebuilding it. The drawing is one black-filled path whose closed subpaths are outlines and inner
 * contours; the filled areas between them form the visible shapes.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Reads and writes only _externalBilling, so this icon's cache stays separate from icons declared
 * in other files.
 */
public val AriIcons.Symbols.ExternalBilling: ImageVector
    get() {
        if (_externalBilling != null) {
            return _externalBilling!!
        }
        // The viewport matches the 48dp default, so at a 96dp draw size each unit becomes 2dp and
        // the ring centre (25, 19) lands at (50, 38)dp.
        _externalBilling = Builder(name = "Symbol.ExternalBilling", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Stroke is null, so the stroke settings draw nothing. Under the non-zero fill rule,
            // nested contours become holes only when their winding opposes the outline around
            // them.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // Outer circle of a ring centred near (25, 19) with radius 5.6, from x 19.4 to
                // 30.6.
                moveTo(25.0f, 24.6f)
                curveTo(28.1f, 24.6f, 30.6f, 22.1f, 30.6f, 19.0f)
                curveTo(30.6f, 15.9f, 28.1f, 13.4f, 25.0f, 13.4f)
                curveTo(21.9f, 13.4f, 19.4f, 15.9f, 19.4f, 19.0f)
                curveTo(19.5f, 22.1f, 21.9f, 24.6f, 25.0f, 24.6f)
                close()
                // Inner circle of radius about 4.3 (x 20.7 to 29.3), so the filled ring is about
                // 1.3 units thick; its centre sits at y 19.1, 0.1 below the outer one.
                moveTo(25.0f, 14.8f)
                curveTo(27.4f, 14.8f, 29.3f, 16.7f, 29.3f, 19.1f)
                curveTo(29.3f, 21.5f, 27.4f, 23.4f, 25.0f, 23.4f)
                curveTo(22.6f, 23.4f, 20.7f, 21.5f, 20.7f, 19.1f)
                curveTo(20.7f, 16.7f, 22.6f, 14.8f, 25.0f, 14.8f)
                close()
                // Rounded bar 1.6 units tall (y 31.2 to 32.8) from x 16.0 to 24.1, with half-round
                // ends of radius 0.8.
                moveTo(16.0f, 32.0f)
                curveTo(16.0f, 31.5f, 16.4f, 31.2f, 16.8f, 31.2f)
                horizontalLineTo(23.3f)
                curveTo(23.8f, 31.2f, 24.1f, 31.5f, 24.1f, 32.0f)
                curveTo(24.1f, 32.5f, 23.7f, 32.7999f, 23.3f, 32.7999f)
                horizontalLineTo(16.8f)
                curveTo(16.3f, 32.7999f, 16.0f, 32.5f, 16.0f, 32.0f)
                close()
                // One closed outline forming a bent band inside the ring, with its lowest point
                // near (24.5, 21.6) and rounded ends near x 22.3 and 27.9.
                moveTo(22.6f, 20.0f)
                curveTo(22.3f, 19.8f, 22.3f, 19.3f, 22.6f, 19.1f)
                curveTo(22.8f, 18.8f, 23.3f, 18.8f, 23.5f, 19.1f)
                lineTo(24.4f, 20.0f)
                lineTo(26.7f, 17.1f)
                curveTo(26.9f, 16.8f, 27.3f, 16.8f, 27.6f, 17.0f)
                curveTo(27.9f, 17.2f, 27.9f, 17.6f, 27.7f, 17.9f)
                lineTo(25.0f, 21.4f)
                curveTo(24.9f, 21.5f, 24.7f, 21.6f, 24.5f, 21.6f)
                curveTo(24.3f, 21.6f, 24.1f, 21.5f, 24.0f, 21.4f)
                lineTo(22.6f, 20.0f)
                close()
                // Outer outline, x 12.0 to 40.0 and y 6.2 to 41.8, with its top-left corner cut
                // diagonally from (18.7, 7.0) to (12.8, 12.8) and a short bulge on the right
                // between y 22.0 and 27.7.
                moveTo(39.8f, 24.4f)
                lineTo(37.5f, 22.0f)
                verticalLineTo(9.0f)
                curveTo(37.5f, 7.4999f, 36.3f, 6.2f, 34.7f, 6.2f)
                horizontalLineTo(20.6f)
                curveTo(20.3f, 6.2f, 20.0f, 6.3f, 19.7f, 6.4f)
                curveTo(19.3f, 6.4999f, 19.0f, 6.7f, 18.7f, 6.9999f)
                lineTo(12.8f, 12.8f)
                curveTo(12.3f, 13.3f, 12.0f, 14.0f, 12.0f, 14.8f)
                verticalLineTo(39.0f)
                curveTo(12.0f, 40.5f, 13.2f, 41.7999f, 14.8f, 41.7999f)
                horizontalLineTo(34.8f)
                curveTo(36.3f, 41.7999f, 37.6f, 40.5999f, 37.6f, 39.0f)
                verticalLineTo(27.7f)
                lineTo(39.9f, 25.4f)
                curveTo(39.9f, 25.4f, 39.9f, 25.3f, 39.9f, 25.2f)
                curveTo(39.9f, 25.1f, 40.0f, 25.0f, 40.0f, 24.9f)
                curveTo(40.0f, 24.7f, 39.9f, 24.5f, 39.8f, 24.4f)
                close()
                // Small triangular piece filling the cut corner, bounded by x 14.3 to 19.3 and y
                // 8.6 to 13.6.
                moveTo(19.3f, 8.5999f)
                verticalLineTo(12.4f)
                curveTo(19.3f, 13.1f, 18.7f, 13.6f, 18.1f, 13.6f)
                horizontalLineTo(14.3f)
                lineTo(19.3f, 8.5999f)
                close()
                // Inner contour that hollows the outline, set about 1.6 units inward; its right
                // side steps in at y 21.3 and back out at y 29.3 to leave room for the slanted
                // shapes below.
                moveTo(34.8f, 40.2f)
                horizontalLineTo(14.8f)
                curveTo(14.1f, 40.2f, 13.6f, 39.5999f, 13.6f, 39.0f)
                verticalLineTo(15.1f)
                horizontalLineTo(18.0f)
                curveTo(19.5f, 15.1f, 20.8f, 13.9f, 20.8f, 12.3f)
                verticalLineTo(7.8f)
                horizontalLineTo(34.7f)
                curveTo(35.4f, 7.8f, 36.0f, 8.2999f, 36.0f, 9.0f)
                verticalLineTo(21.3f)
                horizontalLineTo(35.9f)
                lineTo(35.8f, 21.4f)
                lineTo(26.4f, 30.6f)
                verticalLineTo(30.7f)
                lineTo(25.2f, 31.9f)
                curveTo(25.1f, 32.0f, 25.0f, 32.1999f, 25.0f, 32.2999f)
                lineTo(24.5f, 35.0999f)
                horizontalLineTo(16.8f)
                curveTo(16.4f, 35.0999f, 16.0f, 35.4f, 16.0f, 35.9f)
                curveTo(16.0f, 36.4f, 16.3f, 36.7f, 16.8f, 36.7f)
                horizontalLineTo(24.9f)
                horizontalLineTo(25.0f)
                horizontalLineTo(25.2f)
                lineTo(28.8f, 36.0999f)
                curveTo(29.0f, 36.0999f, 29.1f, 36.0f, 29.2f, 35.9f)
                lineTo(30.3f, 34.7999f)
                lineTo(35.9f, 29.2999f)
                verticalLineTo(39.0f)
                horizontalLineTo(36.0f)
                curveTo(36.0f, 39.7f, 35.4f, 40.2f, 34.8f, 40.2f)
                close()
                // Small four-sided tip at the lower-left end of the slanted strip, spanning from
                // (26.1, 35.0) to (28.9, 34.1).
                moveTo(27.1f, 32.2999f)
                lineTo(28.9f, 34.0999f)
                lineTo(28.4f, 34.5999f)
                lineTo(26.1f, 35.0f)
                lineTo(26.5f, 32.9f)
                lineTo(27.1f, 32.2999f)
                close()
                // Slanted strip from (28.0, 31.2) to (38.2, 24.9), about 2.7 units across its
                // short side, from the distance between (29.9, 33.1) and (28.0, 31.2).
                moveTo(29.9f, 33.0999f)
                lineTo(28.0f, 31.2f)
                lineTo(36.3f, 23.0f)
                lineTo(38.2f, 24.9f)
                lineTo(29.9f, 33.0999f)
                close()
                // Second rounded bar with the same 1.6-unit height as the one at y 31.2 but
                // longer, running from x 16.0 to 27.1.
                moveTo(16.0f, 28.4f)
                curveTo(16.0f, 27.9f, 16.4f, 27.6f, 16.8f, 27.6f)
                horizontalLineTo(26.3f)
                curveTo(26.8f, 27.6f, 27.1f, 27.9f, 27.1f, 28.4f)
                curveTo(27.1f, 28.9f, 26.7f, 29.2f, 26.3f, 29.2f)
                horizontalLineTo(16.8f)
                curveTo(16.3f, 29.2f, 16.0f, 28.9f, 16.0f, 28.4f)
                close()
            }
        }.build()
        // The field was assigned just above on this path, so this !! only narrows the nullable
        // type.
        return _externalBilling!!
    }

/**
 * Private to this file, so only the getter above reads or writes this cached vector, and nothing
 * here resets it.
 */
private var _externalBilling: ImageVector? = null
