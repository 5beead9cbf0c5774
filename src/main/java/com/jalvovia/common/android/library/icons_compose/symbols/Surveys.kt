/*
 * Builds a 48 by 48 vector icon out of filled paths and caches it, so that repeat reads of the
 * property return the same ImageVector. The getter checks the file-private `_surveys` field, and
 * only when it is null runs ImageVector.Builder, stores the result and returns it. All geometry
 * sits in one path block with a black solid fill and no stroke. Inner outlines wind opposite to
 * the outlines around them, so the nonzero fill leaves them hollow.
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
 * Extension property on AriIcons.Symbols, so callers read it like a constant. Each read after the
 * first reuses the stored vector instead of rebuilding its path data.
 */
public val AriIcons.Symbols.Surveys: ImageVector
    get() {
        // Fast path: once the field holds a vector, no builder work runs again.
        if (_surveys != null) {
            return _surveys!!
        }
        // The viewport is 48 by 48 units and the default size is 48 by 48 dp, so at default size
        // one path unit covers one dp. When drawn at 24 dp, the unit at 10.0 lands at 5 dp.
        _surveys = ImageVector.Builder(name = "Symbol.Surveys", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Because stroke is null, no outline is painted, and the cap, join, miter and width
            // settings have no visible effect. DefaultFillType is the nonzero rule, which is why
            // the inner outlines further down come out as holes.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // A rounded bar from x 21.5 to 26.8 and y 30.0 to 31.6. Short curves at each end
                // round it, and close() seals it so the bar is filled.
                moveTo(21.5f, 30.8f)
                curveTo(21.5f, 30.3f, 21.9f, 30.0f, 22.3f, 30.0f)
                horizontalLineTo(26.0f)
                curveTo(26.5f, 30.0f, 26.8f, 30.3f, 26.8f, 30.8f)
                curveTo(26.8f, 31.3f, 26.4f, 31.6f, 26.0f, 31.6f)
                horizontalLineTo(22.3f)
                curveTo(21.9f, 31.6f, 21.5f, 31.3f, 21.5f, 30.8f)
                close()
                // Same short bar shape as above, placed higher at y 13.0 to 14.6 and traced from
                // its lower left corner.
                moveTo(22.3f, 14.6f)
                horizontalLineTo(26.0f)
                curveTo(26.4f, 14.6f, 26.8f, 14.3f, 26.8f, 13.8f)
                curveTo(26.8f, 13.3f, 26.5f, 13.0f, 26.0f, 13.0f)
                horizontalLineTo(22.3f)
                curveTo(21.9f, 13.0f, 21.5f, 13.3f, 21.5f, 13.8f)
                curveTo(21.5f, 14.3f, 21.9f, 14.6f, 22.3f, 14.6f)
                close()
                // Outer rounded square spanning x 13.1 to 19.6 and y 12.1 to 18.9, traced
                // clockwise on screen (down the right edge, then left along the bottom).
                moveTo(19.6f, 14.0f)
                verticalLineTo(17.0f)
                curveTo(19.6f, 18.0f, 18.7f, 18.9f, 17.7f, 18.9f)
                horizontalLineTo(15.0f)
                curveTo(14.0f, 18.9f, 13.1f, 18.0f, 13.1f, 17.0f)
                verticalLineTo(14.0f)
                curveTo(13.1f, 13.0f, 14.0f, 12.1f, 15.0f, 12.1f)
                horizontalLineTo(17.7f)
                curveTo(18.8f, 12.1f, 19.6f, 13.0f, 19.6f, 14.0f)
                close()
                // Inner square traced the other way (left along the top, then down the left edge).
                // Under the nonzero rule its area cancels the outer square, which leaves only a
                // frame about 1.8 units thick. Reversing this direction would fill the square
                // solid.
                moveTo(17.8f, 14.0f)
                curveTo(17.8f, 13.9f, 17.8f, 13.9f, 17.8f, 14.0f)
                lineTo(15.0f, 13.9f)
                curveTo(14.9f, 13.9f, 14.9f, 13.9f, 14.9f, 14.0f)
                verticalLineTo(17.0f)
                curveTo(14.9f, 17.1f, 14.9f, 17.1f, 15.0f, 17.1f)
                horizontalLineTo(17.7f)
                curveTo(17.8f, 17.1f, 17.8f, 17.1f, 17.8f, 17.0f)
                verticalLineTo(14.0f)
                close()
                // Second frame, the same size as the first, shifted down by 8.1 units (12.1 to
                // 20.2 on top).
                moveTo(19.6f, 22.1f)
                verticalLineTo(25.1f)
                curveTo(19.6f, 26.1f, 18.7f, 27.0f, 17.7f, 27.0f)
                horizontalLineTo(15.0f)
                curveTo(14.0f, 27.0f, 13.1f, 26.1f, 13.1f, 25.1f)
                verticalLineTo(22.1f)
                curveTo(13.1f, 21.1f, 14.0f, 20.2f, 15.0f, 20.2f)
                horizontalLineTo(17.7f)
                curveTo(18.8f, 20.2f, 19.6f, 21.0f, 19.6f, 22.1f)
                close()
                // Hole for the second frame, again wound opposite to its outer square.
                moveTo(17.8f, 22.1f)
                curveTo(17.8f, 22.0f, 17.8f, 22.0f, 17.7f, 22.0f)
                horizontalLineTo(15.0f)
                curveTo(14.9f, 22.0f, 14.9f, 22.0f, 14.9f, 22.1f)
                verticalLineTo(25.1f)
                curveTo(14.9f, 25.2f, 14.9f, 25.2f, 15.0f, 25.2f)
                horizontalLineTo(17.7f)
                curveTo(17.8f, 25.2f, 17.8f, 25.2f, 17.8f, 25.1f)
                verticalLineTo(22.1f)
                close()
                // Largest outline, reaching from x 9.0 to 39.9 and y 3.0 to 40.4. The segment out
                // to x 39.9 between y 25.6 and 31.7 runs diagonally. Later subpaths that lie
                // inside it and are traced the other way cut openings in this filled area.
                moveTo(39.9f, 28.6f)
                curveTo(39.9f, 28.8f, 39.8f, 29.0f, 39.6f, 29.2f)
                lineTo(37.1f, 31.7f)
                verticalLineTo(34.0f)
                curveTo(37.1f, 35.6f, 35.8f, 36.8f, 34.3f, 36.8f)
                horizontalLineTo(34.2f)
                curveTo(33.9f, 37.9f, 32.8f, 38.7f, 31.6f, 38.7f)
                horizontalLineTo(30.0f)
                lineTo(29.1f, 39.6f)
                curveTo(29.0f, 39.7f, 28.9f, 39.8f, 28.7f, 39.8f)
                lineTo(25.1f, 40.4f)
                curveTo(24.8f, 40.4f, 24.6f, 40.4f, 24.4f, 40.2f)
                curveTo(24.2f, 40.0f, 24.2f, 39.7f, 24.2f, 39.5f)
                lineTo(24.4f, 38.6f)
                horizontalLineTo(11.8f)
                curveTo(10.2f, 38.6f, 9.0f, 37.3f, 9.0f, 35.8f)
                verticalLineTo(9.7f)
                curveTo(9.0f, 8.3f, 10.1f, 7.2f, 11.4f, 7.0f)
                curveTo(11.5f, 5.6f, 12.7f, 4.5f, 14.1f, 4.5f)
                horizontalLineTo(19.1f)
                curveTo(19.8f, 3.6f, 20.8f, 3.0f, 21.9f, 3.0f)
                curveTo(23.1f, 3.0f, 24.1f, 3.6f, 24.7f, 4.5f)
                horizontalLineTo(32.4f)
                curveTo(35.1f, 4.5f, 37.2f, 6.7f, 37.2f, 9.3f)
                verticalLineTo(25.6f)
                lineTo(39.7f, 28.1f)
                curveTo(39.8f, 28.2f, 39.9f, 28.4f, 39.9f, 28.6f)
                close()
                // Narrow band between x 34.9 and 35.7, running from y 6.1 down to 26.0. It lies
                // inside the large outline.
                moveTo(27.0f, 6.1f)
                curveTo(27.5f, 6.2f, 27.9f, 6.5f, 28.1f, 7.0f)
                horizontalLineTo(32.1f)
                curveTo(33.7f, 7.0f, 34.9f, 8.3f, 34.9f, 9.8f)
                verticalLineTo(26.0f)
                lineTo(35.7f, 25.2f)
                verticalLineTo(9.3f)
                curveTo(35.7f, 7.5f, 34.2f, 6.1f, 32.4f, 6.1f)
                horizontalLineTo(27.0f)
                close()
                // Small piece from x 17.4 to 26.7 near the top. The curves from x 20.1 to 23.9 dip
                // up toward y 4.5, forming a rounded bump. The two horizontal steps at 25.0/24.7
                // and 19.1/17.6 add no area.
                moveTo(17.4f, 8.2f)
                curveTo(17.4f, 8.3f, 17.5f, 8.4f, 17.6f, 8.4f)
                horizontalLineTo(26.5f)
                curveTo(26.6f, 8.4f, 26.7f, 8.3f, 26.7f, 8.2f)
                verticalLineTo(7.7f)
                curveTo(26.7f, 7.6f, 26.6f, 7.5f, 26.5f, 7.5f)
                horizontalLineTo(25.0f)
                horizontalLineTo(24.7f)
                curveTo(24.2f, 7.5f, 23.9f, 7.1f, 23.9f, 6.7f)
                curveTo(23.9f, 5.5f, 23.0f, 4.5f, 22.0f, 4.5f)
                curveTo(21.0f, 4.5f, 20.1f, 5.5f, 20.1f, 6.7f)
                curveTo(20.1f, 7.2f, 19.7f, 7.5f, 19.4f, 7.5f)
                horizontalLineTo(19.1f)
                horizontalLineTo(17.6f)
                curveTo(17.5f, 7.5f, 17.4f, 7.6f, 17.4f, 7.7f)
                verticalLineTo(8.2f)
                close()
                // Thin sliver between y 6.1 and 7.0, just left of the piece above.
                moveTo(13.0f, 7.0f)
                horizontalLineTo(15.9f)
                curveTo(16.1f, 6.6f, 16.5f, 6.2f, 17.0f, 6.1f)
                horizontalLineTo(14.2f)
                curveTo(13.6f, 6.1f, 13.2f, 6.5f, 13.0f, 7.0f)
                close()
                // Inner region from x 10.7 to 33.2 and y 8.6 to 37.1, traced opposite to the large
                // outline so it becomes an opening. The detour through y 32.1 to 33.7 and x 21.3
                // to 28.6 gives its edge a notch there.
                moveTo(25.1f, 35.7f)
                lineTo(26.2f, 34.7f)
                verticalLineTo(34.6f)
                lineTo(27.1f, 33.7f)
                horizontalLineTo(22.1f)
                curveTo(21.6f, 33.7f, 21.3f, 33.4f, 21.3f, 32.9f)
                curveTo(21.3f, 32.4f, 21.7f, 32.1f, 22.1f, 32.1f)
                horizontalLineTo(28.4f)
                horizontalLineTo(28.6f)
                lineTo(33.2f, 27.6f)
                verticalLineTo(9.8f)
                curveTo(33.2f, 9.2f, 32.7f, 8.6f, 32.0f, 8.6f)
                horizontalLineTo(28.1f)
                curveTo(28.0f, 9.4f, 27.3f, 10.0f, 26.4f, 10.0f)
                horizontalLineTo(17.5f)
                curveTo(16.7f, 10.0f, 15.9f, 9.4f, 15.8f, 8.6f)
                horizontalLineTo(11.9f)
                curveTo(11.3f, 8.6f, 10.7f, 9.1f, 10.7f, 9.8f)
                verticalLineTo(35.9f)
                curveTo(10.7f, 36.5f, 11.2f, 37.1f, 11.9f, 37.1f)
                horizontalLineTo(24.7f)
                lineTo(24.9f, 36.1f)
                curveTo(24.9f, 36.0f, 25.0f, 35.8f, 25.1f, 35.7f)
                close()
                // Small five-sided piece near the lower diagonal end, between x 26.0 and 28.8 and
                // y 36.0 to 38.7.
                moveTo(28.8f, 37.8f)
                lineTo(27.0f, 36.0f)
                lineTo(26.4f, 36.6f)
                lineTo(26.0f, 38.7f)
                lineTo(28.3f, 38.3f)
                lineTo(28.8f, 37.8f)
                close()
                // Tiny wedge near (32.8, 35.8), closed by a single curve back toward its start.
                moveTo(32.8f, 35.8f)
                lineTo(31.6f, 37.1f)
                curveTo(32.3f, 37.1f, 32.9f, 36.6f, 32.8f, 35.8f)
                close()
                moveTo(35.8f, 33.2f)
                lineTo(34.5f, 34.4f)
                verticalLineTo(35.2f)
                curveTo(35.1f, 35.2f, 35.7f, 34.7f, 35.7f, 34.0f)
                horizontalLineTo(35.8f)
                verticalLineTo(33.2f)
                close()
                // Four-sided diagonal strip from (38.1, 28.6) down to (27.9, 34.9). It lies inside
                // the slanted part of the large outline.
                moveTo(38.1f, 28.6f)
                lineTo(36.2f, 26.7f)
                lineTo(27.9f, 34.9f)
                lineTo(29.8f, 36.8f)
                lineTo(32.9f, 33.7f)
                lineTo(38.1f, 28.6f)
                close()
                // Third frame, the same size as the first two, with its top at y 28.5.
                moveTo(19.6f, 30.4f)
                verticalLineTo(33.4f)
                curveTo(19.6f, 34.4f, 18.7f, 35.3f, 17.7f, 35.3f)
                horizontalLineTo(15.0f)
                curveTo(14.0f, 35.3f, 13.1f, 34.4f, 13.1f, 33.4f)
                verticalLineTo(30.4f)
                curveTo(13.1f, 29.4f, 14.0f, 28.5f, 15.0f, 28.5f)
                horizontalLineTo(17.7f)
                curveTo(18.8f, 28.5f, 19.6f, 29.4f, 19.6f, 30.4f)
                close()
                // Hole for the third frame, wound opposite to its outer square like the other two.
                moveTo(17.8f, 30.4f)
                curveTo(17.8f, 30.3f, 17.8f, 30.3f, 17.7f, 30.3f)
                horizontalLineTo(15.0f)
                curveTo(14.9f, 30.3f, 14.9f, 30.3f, 14.9f, 30.4f)
                verticalLineTo(33.4f)
                curveTo(14.9f, 33.5f, 14.9f, 33.5f, 15.0f, 33.5f)
                horizontalLineTo(17.7f)
                curveTo(17.8f, 33.5f, 17.8f, 33.5f, 17.8f, 33.4f)
                verticalLineTo(30.4f)
                close()
                // Longer rounded bar that reaches x 30.8 instead of 26.8, at y 16.0 to 17.6.
                moveTo(22.3f, 17.6f)
                horizontalLineTo(30.0f)
                curveTo(30.4f, 17.6f, 30.8f, 17.3f, 30.8f, 16.8f)
                curveTo(30.8f, 16.3f, 30.5f, 16.0f, 30.0f, 16.0f)
                horizontalLineTo(22.3f)
                curveTo(21.9f, 16.0f, 21.5f, 16.3f, 21.5f, 16.8f)
                curveTo(21.5f, 17.3f, 21.9f, 17.6f, 22.3f, 17.6f)
                close()
                // Long bar again, at y 24.5 to 26.1.
                moveTo(22.3f, 26.1f)
                horizontalLineTo(30.0f)
                curveTo(30.4f, 26.1f, 30.8f, 25.8f, 30.8f, 25.3f)
                curveTo(30.8f, 24.8f, 30.5f, 24.5f, 30.0f, 24.5f)
                horizontalLineTo(22.3f)
                curveTo(21.9f, 24.5f, 21.5f, 24.8f, 21.5f, 25.3f)
                curveTo(21.5f, 25.8f, 21.9f, 26.1f, 22.3f, 26.1f)
                close()
                moveTo(22.3f, 23.6f)
                horizontalLineTo(26.0f)
                curveTo(26.4f, 23.6f, 26.8f, 23.3f, 26.8f, 22.8f)
                curveTo(26.8f, 22.3f, 26.5f, 22.0f, 26.0f, 22.0f)
                horizontalLineTo(22.3f)
                curveTo(21.9f, 22.0f, 21.5f, 22.3f, 21.5f, 22.8f)
                curveTo(21.5f, 23.3f, 21.9f, 23.6f, 22.3f, 23.6f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so the non-null assertion returns the vector that was
        // just built.
        return _surveys!!
    }

/**
 * Backing cache for the property. It is null until the first read, then holds the built vector for
 * as long as the process runs. Nothing in this file resets it.
 */
private var _surveys: ImageVector? = null
