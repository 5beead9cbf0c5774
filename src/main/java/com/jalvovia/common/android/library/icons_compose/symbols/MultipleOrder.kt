/*
 * Defines a lazily built 48 by 48 vector icon as an extension property on AriIcons.Symbols, for
 * use in Compose. The first read runs ImageVector.Builder with one black filled path and stores
 * the result in a private file-level field. Later reads return that same instance. The path is one
 * outer outline, drawn first, followed by several closed subpaths inside it. All of them share one
 * fill rule.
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
 * Returns the cached vector if there is one; otherwise it builds the vector once, caches it, and
 * returns it.
 */
public val AriIcons.Symbols.MultipleOrder: ImageVector
    get() {
        // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level var, even right
        // after a null check.
        if (_multipleOrder != null) {
            return _multipleOrder!!
        }
        // The default size and the viewport are both 48, so one path unit maps to one dp at the
        // default size. For example, the point (24, 24) is the centre of a 48 dp icon.
        _multipleOrder = Builder(name = "Symbol.MultipleOrder", defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // The stroke is null, so the stroke cap, join, width and miter values have no visible
            // effect and only the fill is drawn. DefaultFillType is the non-zero rule, so whether
            // an inner subpath shows as a hole depends on its winding relative to the outer
            // outline.
            path(fill = SolidColor(Color.Black), stroke = null,
                    strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin =
                            StrokeJoin.Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // The outer outline starts here and spans roughly x 3.9 to 43.9 and y 7.5 to 40.5.
                // Every later subpath lies inside these bounds.
                moveTo(43.2f, 36.5f)
                horizontalLineTo(42.9f)
                curveTo(42.5f, 31.7f, 38.9f, 27.9f, 34.5f, 27.6f)
                verticalLineTo(27.5f)
                verticalLineTo(27.2f)
                curveTo(34.5f, 27.1f, 34.5f, 27.1f, 34.5f, 27.0f)
                curveTo(34.9f, 27.0f, 35.2f, 26.7f, 35.2f, 26.3f)
                curveTo(35.2f, 25.9f, 34.9f, 25.5f, 34.4f, 25.5f)
                horizontalLineTo(32.9f)
                curveTo(32.5f, 25.5f, 32.1f, 25.8f, 32.1f, 26.3f)
                curveTo(32.1f, 26.8f, 32.4f, 27.1f, 32.9f, 27.1f)
                horizontalLineTo(33.0f)
                curveTo(33.0f, 27.2f, 33.0f, 27.2f, 33.0f, 27.3f)
                verticalLineTo(27.6f)
                verticalLineTo(27.7f)
                curveTo(32.5f, 27.8f, 32.1f, 27.9f, 31.6f, 28.0f)
                verticalLineTo(27.0f)
                curveTo(31.6f, 24.7f, 29.7f, 22.9f, 27.5f, 22.9f)
                curveTo(27.1f, 22.9f, 26.8f, 22.7f, 26.6f, 22.4f)
                curveTo(26.5f, 22.3f, 26.5f, 22.1f, 26.5f, 21.9f)
                curveTo(28.0f, 21.1f, 29.0f, 19.6f, 29.2f, 17.8f)
                curveTo(29.9f, 17.5f, 30.4f, 16.8f, 30.4f, 16.0f)
                verticalLineTo(11.8f)
                curveTo(30.4f, 10.7f, 29.7f, 9.8f, 28.7f, 9.4f)
                lineTo(28.8f, 9.0f)
                curveTo(28.9f, 8.7f, 28.9f, 8.3f, 28.7f, 8.0f)
                curveTo(28.5f, 7.7f, 28.2f, 7.5f, 27.8f, 7.5f)
                horizontalLineTo(23.0f)
                curveTo(21.4f, 7.5f, 19.9f, 8.4f, 19.2f, 9.8f)
                curveTo(18.4f, 10.0f, 17.8f, 10.8f, 17.8f, 11.7f)
                verticalLineTo(16.1f)
                curveTo(17.8f, 16.9f, 18.3f, 17.5f, 18.9f, 17.8f)
                curveTo(19.0f, 19.4f, 19.9f, 20.8f, 21.2f, 21.6f)
                curveTo(21.3f, 21.7f, 21.4f, 21.7f, 21.5f, 21.8f)
                verticalLineTo(21.9f)
                curveTo(21.5f, 22.1f, 21.5f, 22.2f, 21.5f, 22.3f)
                curveTo(21.5f, 22.3f, 21.5f, 22.3f, 21.4f, 22.4f)
                curveTo(21.2f, 22.7f, 20.9f, 22.9f, 20.5f, 22.9f)
                curveTo(18.3f, 22.9f, 16.4f, 24.7f, 16.4f, 27.0f)
                verticalLineTo(28.0f)
                curveTo(15.9f, 27.9f, 15.3f, 27.8f, 14.8f, 27.7f)
                verticalLineTo(27.6f)
                verticalLineTo(27.3f)
                curveTo(14.8f, 27.2f, 14.8f, 27.2f, 14.8f, 27.1f)
                curveTo(15.2f, 27.1f, 15.6f, 26.8f, 15.6f, 26.3f)
                curveTo(15.6f, 25.8f, 15.3f, 25.5f, 14.8f, 25.5f)
                horizontalLineTo(13.3f)
                curveTo(12.9f, 25.5f, 12.5f, 25.8f, 12.5f, 26.3f)
                curveTo(12.5f, 26.8f, 12.8f, 27.1f, 13.3f, 27.1f)
                curveTo(13.3f, 27.2f, 13.3f, 27.2f, 13.3f, 27.3f)
                verticalLineTo(27.6f)
                verticalLineTo(27.7f)
                curveTo(9.0f, 28.2f, 5.6f, 31.9f, 5.2f, 36.6f)
                horizontalLineTo(4.7f)
                curveTo(4.3f, 36.6f, 3.9f, 36.9f, 3.9f, 37.4f)
                verticalLineTo(38.0f)
                curveTo(3.9f, 39.4f, 5.0f, 40.5f, 6.4f, 40.5f)
                horizontalLineTo(21.6f)
                // Between the two bottom bars, the lower edge rises to y 39.0 at x 23.9, so the
                // base shows a small notch at the centre.
                curveTo(22.6f, 40.5f, 23.5f, 39.9f, 23.9f, 39.0f)
                curveTo(24.3f, 39.9f, 25.2f, 40.5f, 26.2f, 40.5f)
                horizontalLineTo(41.4f)
                curveTo(42.8f, 40.5f, 43.9f, 39.4f, 43.9f, 38.0f)
                verticalLineTo(37.4f)
                curveTo(43.9f, 36.8f, 43.6f, 36.5f, 43.2f, 36.5f)
                // close() joins the outline back to (43.2, 36.5). Each moveTo below then starts a
                // separate subpath.
                close()
                // This subpath has a flat base at y 36.5 from x 41.4 to 26.4 and an arched top
                // that peaks at y 29.1 near x 33.9.
                moveTo(41.4f, 36.5f)
                horizontalLineTo(26.4f)
                curveTo(26.8f, 32.3f, 30.0f, 29.1f, 33.9f, 29.1f)
                curveTo(37.8f, 29.1f, 41.0f, 32.3f, 41.4f, 36.5f)
                close()
                // This small closed shape sits near the centre, about x 22.7 to 25.2 and y 22.4 to
                // 23.5.
                moveTo(23.8f, 23.5f)
                curveTo(23.3f, 23.5f, 23.0f, 23.4f, 22.9f, 23.3f)
                curveTo(22.8f, 23.2f, 22.8f, 23.1f, 22.7f, 23.0f)
                curveTo(22.8f, 22.8f, 22.9f, 22.6f, 22.9f, 22.4f)
                curveTo(23.3f, 22.5f, 23.6f, 22.5f, 24.0f, 22.5f)
                curveTo(24.4f, 22.5f, 24.7f, 22.5f, 25.1f, 22.4f)
                curveTo(25.1f, 22.5f, 25.2f, 22.7f, 25.2f, 22.8f)
                curveTo(25.1f, 23.0f, 25.0f, 23.1f, 25.0f, 23.2f)
                curveTo(24.8f, 23.3f, 24.6f, 23.5f, 23.8f, 23.5f)
                close()
                // This band covers about x 19.2 to 28.7 and y 9.0 to 13.1. Its lower edge curves
                // down toward the region traced next.
                moveTo(19.2f, 11.7f)
                curveTo(19.2f, 11.4f, 19.4f, 11.2f, 19.7f, 11.2f)
                horizontalLineTo(20.2f)
                lineTo(20.4f, 10.7f)
                curveTo(20.8f, 9.7f, 21.8f, 9.0f, 22.9f, 9.0f)
                horizontalLineTo(27.1f)
                lineTo(27.0f, 9.3f)
                curveTo(26.9f, 9.6f, 26.9f, 9.9f, 27.0f, 10.2f)
                curveTo(27.1f, 10.5f, 27.4f, 10.7f, 27.7f, 10.8f)
                lineTo(27.9f, 10.9f)
                curveTo(28.4f, 11.0f, 28.7f, 11.4f, 28.7f, 11.9f)
                verticalLineTo(13.1f)
                curveTo(28.7f, 13.0f, 28.6f, 13.0f, 28.6f, 12.9f)
                lineTo(28.5f, 12.8f)
                curveTo(28.4f, 12.7f, 28.3f, 12.5f, 28.2f, 12.4f)
                curveTo(27.7f, 11.9f, 26.9f, 11.6f, 26.2f, 11.5f)
                horizontalLineTo(21.6f)
                curveTo(20.8f, 11.5f, 20.1f, 11.8f, 19.6f, 12.3f)
                curveTo(19.4f, 12.5f, 19.3f, 12.7f, 19.2f, 12.8f)
                curveTo(19.2f, 12.8f, 19.2f, 12.8f, 19.2f, 12.9f)
                verticalLineTo(11.7f)
                close()
                // This region is bounded by x 20.3 to 27.7. It starts at y 13.0 and rounds off at
                // its bottom near y 21.
                moveTo(20.3f, 17.3f)
                verticalLineTo(14.4f)
                curveTo(20.3f, 14.0f, 20.4f, 13.7f, 20.7f, 13.4f)
                curveTo(21.0f, 13.1f, 21.3f, 13.0f, 21.7f, 13.0f)
                horizontalLineTo(26.3f)
                curveTo(26.7f, 13.0f, 27.0f, 13.1f, 27.3f, 13.4f)
                curveTo(27.6f, 13.7f, 27.7f, 14.0f, 27.7f, 14.4f)
                verticalLineTo(17.3f)
                curveTo(27.7f, 18.8f, 26.8f, 20.1f, 25.4f, 20.7f)
                curveTo(24.2f, 21.2f, 23.0f, 21.0f, 22.0f, 20.4f)
                curveTo(20.9f, 19.7f, 20.3f, 18.5f, 20.3f, 17.3f)
                close()
                moveTo(14.1f, 29.1f)
                curveTo(18.0f, 29.1f, 21.2f, 32.4f, 21.6f, 36.5f)
                horizontalLineTo(6.6f)
                curveTo(7.0f, 32.3f, 10.2f, 29.1f, 14.1f, 29.1f)
                close()
                moveTo(21.7f, 38.9f)
                horizontalLineTo(6.5f)
                curveTo(6.0f, 38.9f, 5.6f, 38.5f, 5.5f, 38.0f)
                horizontalLineTo(22.7f)
                curveTo(22.6f, 38.5f, 22.2f, 38.9f, 21.7f, 38.9f)
                close()
                // This central region runs from about x 17.8 to 30.1 and from y 24.0 down to 36.8.
                // At the bottom it narrows to a point at x 24.0, y 36.8, between the two arches.
                moveTo(20.4f, 24.3f)
                curveTo(20.8f, 24.3f, 21.2f, 24.2f, 21.5f, 24.0f)
                curveTo(21.6f, 24.1f, 21.7f, 24.2f, 21.8f, 24.4f)
                curveTo(22.3f, 24.8f, 22.9f, 25.0f, 23.7f, 25.0f)
                curveTo(24.9f, 25.0f, 25.6f, 24.7f, 26.1f, 24.1f)
                lineTo(26.2f, 24.0f)
                curveTo(26.6f, 24.2f, 27.0f, 24.3f, 27.5f, 24.4f)
                curveTo(29.0f, 24.4f, 30.1f, 25.6f, 30.1f, 27.0f)
                verticalLineTo(28.6f)
                curveTo(27.2f, 30.0f, 25.2f, 33.0f, 24.9f, 36.6f)
                horizontalLineTo(24.5f)
                curveTo(24.3f, 36.6f, 24.1f, 36.7f, 24.0f, 36.8f)
                curveTo(23.9f, 36.7f, 23.7f, 36.6f, 23.5f, 36.6f)
                horizontalLineTo(23.2f)
                curveTo(22.9f, 33.0f, 20.8f, 30.0f, 17.9f, 28.6f)
                verticalLineTo(27.0f)
                curveTo(17.8f, 25.5f, 19.0f, 24.3f, 20.4f, 24.3f)
                close()
                // This is the right-hand strip, at y 38.0 to 38.9 from x 25.3 to 42.5. It closes
                // the last subpath before build() runs.
                moveTo(41.4f, 38.9f)
                horizontalLineTo(26.3f)
                curveTo(25.8f, 38.9f, 25.4f, 38.5f, 25.3f, 38.0f)
                horizontalLineTo(42.5f)
                curveTo(42.4f, 38.5f, 42.0f, 38.9f, 41.4f, 38.9f)
                close()
            }
        }
        .build()
        // The field was assigned just above, and nothing shown ever resets it to null, so this
        // assertion holds on this path.
        return _multipleOrder!!
    }

/**
 * This cache is private to the file and starts out null. Only the getter above writes to it, and
 * it does so once, on first access.
 */
private var _multipleOrder: ImageVector? = null
