/*
 * Supplies a 48 by 48 vector icon as an extension property on AriIcons.Symbols, built on first
 * read and reused afterwards. The getter returns the ImageVector held in the private file-level
 * field when that field is set. Otherwise it runs the Builder, stores the result in the field and
 * returns it. All shape data sits in one black-filled path made of outer outlines and inner
 * contours, so nothing is stroked and every visible edge comes from the fill.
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
 * After the first read, each read returns the same ImageVector instance, so callers that compare
 * by reference see one object and cannot get a differently sized or tinted build from this getter.
 */
public val AriIcons.Symbols.EmptyBasket: ImageVector
    get() {
        // A null field means the vector has not been built yet; nothing in this file sets it back
        // to null once it is assigned.
        if (_emptyBasket != null) {
            // The !! is needed because Kotlin does not smart-cast a mutable top-level var after a
            // null check, even one made on the line above.
            return _emptyBasket!!
        }
        // Default size and viewport are both 48, so one path unit maps to 1dp at default size;
        // drawn at 24dp, each unit becomes 0.5dp and the point (34.7, 11.0) lands at about (17.35,
        // 5.5)dp.
        _emptyBasket = Builder(name = "Symbol.EmptyBasket", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Only fill is used: with stroke set to null, the line width, cap, join and miter
            // values draw nothing. DefaultFillType is the non-zero rule, so an inner contour shows
            // as a hole only where it winds opposite to the outline around it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // First closed outline, spanning roughly x 12.6 to 35.2 and y 6.4 to 15.8 in
                // viewport units.
                moveTo(34.7f, 11.0f)
                curveTo(34.3f, 10.6f, 33.8f, 10.3f, 33.3f, 10.2f)
                lineTo(27.8f, 9.6f)
                lineTo(27.9f, 9.0f)
                curveTo(28.0f, 7.9f, 27.2f, 6.9f, 26.0f, 6.7f)
                lineTo(22.9f, 6.4f)
                curveTo(22.3f, 6.3f, 21.8f, 6.5f, 21.4f, 6.9f)
                curveTo(21.0f, 7.3f, 20.7f, 7.8f, 20.6f, 8.3f)
                lineTo(20.5f, 8.9f)
                lineTo(15.0f, 8.3f)
                curveTo(13.8f, 8.2f, 12.8f, 9.0f, 12.7f, 10.2f)
                lineTo(12.6f, 11.5f)
                curveTo(12.5f, 12.6f, 13.3f, 13.7f, 14.5f, 13.8f)
                lineTo(32.8f, 15.8f)
                curveTo(32.9f, 15.8f, 33.0f, 15.8f, 33.0f, 15.8f)
                curveTo(33.5f, 15.8f, 33.9f, 15.6f, 34.3f, 15.3f)
                curveTo(34.7f, 14.9f, 35.0f, 14.4f, 35.1f, 13.9f)
                lineTo(35.2f, 12.6f)
                curveTo(35.2f, 12.0f, 35.1f, 11.4f, 34.7f, 11.0f)
                close()
                // Small contour inside the raised top part of the outline above, from x 22.0 to
                // 26.3 and y 7.9 to 9.5.
                moveTo(22.1f, 8.4f)
                curveTo(22.1f, 8.2f, 22.2f, 8.1f, 22.3f, 8.0f)
                curveTo(22.4f, 7.9f, 22.6f, 7.9f, 22.7f, 7.9f)
                lineTo(25.8f, 8.2f)
                curveTo(26.1f, 8.2f, 26.4f, 8.5f, 26.3f, 8.9f)
                lineTo(26.2f, 9.5f)
                lineTo(22.0f, 9.0f)
                lineTo(22.1f, 8.4f)
                close()
                moveTo(33.1f, 11.7f)
                curveTo(33.3f, 11.7f, 33.4f, 11.8f, 33.5f, 11.9f)
                curveTo(33.6f, 12.0f, 33.6f, 12.2f, 33.6f, 12.3f)
                lineTo(33.5f, 13.6f)
                curveTo(33.5f, 13.8f, 33.4f, 13.9f, 33.3f, 14.0f)
                curveTo(33.2f, 14.1f, 33.0f, 14.1f, 32.9f, 14.1f)
                lineTo(14.6f, 12.1f)
                curveTo(14.3f, 12.1f, 14.0f, 11.8f, 14.1f, 11.4f)
                lineTo(14.2f, 10.1f)
                curveTo(14.2f, 9.8f, 14.5f, 9.6f, 14.8f, 9.6f)
                curveTo(14.8f, 9.6f, 14.8f, 9.6f, 14.9f, 9.6f)
                lineTo(21.1f, 10.3f)
                // Rounded bar outline 3.6 units wide (x 21.8 to 25.4) and 13.5 tall (y 22.5 to
                // 36.0), with corner curves of radius 1.8 that meet at the top and bottom
                // midpoints.
                moveTo(23.6f, 36.0f)
                curveTo(24.6f, 36.0f, 25.4f, 35.2f, 25.4f, 34.2f)
                verticalLineTo(24.3f)
                curveTo(25.4f, 23.3f, 24.6f, 22.5f, 23.6f, 22.5f)
                curveTo(22.6f, 22.5f, 21.8f, 23.3f, 21.8f, 24.3f)
                verticalLineTo(34.2f)
                curveTo(21.8f, 35.2f, 22.6f, 36.0f, 23.6f, 36.0f)
                close()
                // Inner contour of the same bar, 0.6 wide (x 23.3 to 23.9), which leaves a filled
                // ring 1.5 units thick on each side.
                moveTo(23.3f, 24.3f)
                curveTo(23.3f, 24.1f, 23.4f, 24.0f, 23.6f, 24.0f)
                curveTo(23.8f, 24.0f, 23.9f, 24.1f, 23.9f, 24.3f)
                verticalLineTo(34.2f)
                curveTo(23.9f, 34.4f, 23.8f, 34.5f, 23.6f, 34.5f)
                curveTo(23.4f, 34.5f, 23.3f, 34.4f, 23.3f, 34.2f)
                verticalLineTo(24.3f)
                close()
                // Same bar pair as above moved right by 5.3 units (centre x 23.6 to 28.9); all y
                // values match.
                moveTo(28.9f, 36.0f)
                curveTo(29.9f, 36.0f, 30.7f, 35.2f, 30.7f, 34.2f)
                verticalLineTo(24.3f)
                curveTo(30.7f, 23.3f, 29.9f, 22.5f, 28.9f, 22.5f)
                curveTo(27.9f, 22.5f, 27.1f, 23.3f, 27.1f, 24.3f)
                verticalLineTo(34.2f)
                curveTo(27.1f, 35.2f, 27.9f, 36.0f, 28.9f, 36.0f)
                close()
                moveTo(28.6f, 24.3f)
                curveTo(28.6f, 24.1f, 28.7f, 24.0f, 28.9f, 24.0f)
                curveTo(29.1f, 24.0f, 29.2f, 24.1f, 29.2f, 24.3f)
                verticalLineTo(34.2f)
                curveTo(29.2f, 34.4f, 29.1f, 34.5f, 28.9f, 34.5f)
                curveTo(28.7f, 34.5f, 28.6f, 34.4f, 28.6f, 34.2f)
                verticalLineTo(24.3f)
                close()
                // Largest outline, x 13.0 to 35.0 and y 16.4 to 42.6, narrowing toward the bottom
                // because its side edges run from x 13.0 and 35.0 down to x 14.2 and 33.4.
                moveTo(33.2f, 16.4f)
                horizontalLineTo(14.8f)
                curveTo(14.3f, 16.4f, 13.8f, 16.6f, 13.5f, 17.0f)
                curveTo(13.2f, 17.4f, 13.0f, 17.8f, 13.0f, 18.3f)
                lineTo(14.2f, 40.9f)
                curveTo(14.3f, 41.8f, 15.0f, 42.6f, 16.0f, 42.6f)
                horizontalLineTo(31.6f)
                curveTo(32.5f, 42.6f, 33.3f, 41.9f, 33.4f, 41.0f)
                lineTo(35.0f, 18.3f)
                curveTo(35.0f, 17.8f, 34.9f, 17.3f, 34.5f, 17.0f)
                curveTo(34.2f, 16.6f, 33.7f, 16.4f, 33.2f, 16.4f)
                close()
                // This contour and the two after it cut bands out of that outline at y 38.5 to
                // 41.1, 21.7 to 37.0 and 17.8 to 20.2, leaving thin filled strips at y 37.0 to
                // 38.5 and 20.2 to 21.7 between them.
                moveTo(31.6f, 41.1f)
                horizontalLineTo(16.0f)
                curveTo(15.9f, 41.1f, 15.7f, 41.0f, 15.7f, 40.8f)
                lineTo(15.6f, 38.5f)
                horizontalLineTo(32.0f)
                lineTo(31.8f, 40.8f)
                curveTo(31.8f, 40.9f, 31.7f, 41.1f, 31.6f, 41.1f)
                close()
                moveTo(32.1f, 37.0f)
                horizontalLineTo(15.5f)
                lineTo(14.7f, 21.7f)
                horizontalLineTo(33.2f)
                lineTo(32.1f, 37.0f)
                close()
                moveTo(33.3f, 20.2f)
                horizontalLineTo(14.6f)
                lineTo(14.5f, 18.1f)
                curveTo(14.5f, 18.0f, 14.5f, 17.9f, 14.6f, 17.9f)
                curveTo(14.6f, 17.9f, 14.7f, 17.8f, 14.8f, 17.8f)
                horizontalLineTo(33.2f)
                curveTo(33.3f, 17.8f, 33.4f, 17.9f, 33.4f, 17.9f)
                curveTo(33.4f, 17.9f, 33.5f, 18.0f, 33.5f, 18.1f)
                lineTo(33.3f, 20.2f)
                close()
                // Third bar pair, 5.4 units left of the first (centre x 18.2), so all three bars
                // sit inside the band between y 21.7 and 37.0.
                moveTo(18.2f, 36.0f)
                curveTo(19.2f, 36.0f, 20.0f, 35.2f, 20.0f, 34.2f)
                verticalLineTo(24.3f)
                curveTo(20.0f, 23.3f, 19.2f, 22.5f, 18.2f, 22.5f)
                curveTo(17.2f, 22.5f, 16.4f, 23.3f, 16.4f, 24.3f)
                verticalLineTo(34.2f)
                curveTo(16.4f, 35.2f, 17.2f, 36.0f, 18.2f, 36.0f)
                close()
                moveTo(17.9f, 24.3f)
                curveTo(17.9f, 24.1f, 18.0f, 24.0f, 18.2f, 24.0f)
                curveTo(18.4f, 24.0f, 18.5f, 24.1f, 18.5f, 24.3f)
                verticalLineTo(34.2f)
                curveTo(18.5f, 34.4f, 18.4f, 34.5f, 18.2f, 34.5f)
                curveTo(18.0f, 34.5f, 17.9f, 34.4f, 17.9f, 34.2f)
                verticalLineTo(24.3f)
                close()
            }
        }.build()
        // The field was assigned just above on this path, so this !! only narrows the nullable
        // type.
        return _emptyBasket!!
    }

/**
 * Private to this file, so only the getter above reads or writes this cached vector, and nothing
 * here clears it.
 */
private var _emptyBasket: ImageVector? = null
