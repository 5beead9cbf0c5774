/*
 * Builds a 48-by-48 vector icon on first use and caches it, exposing it as an extension property
 * on AriIcons.Symbols. The getter checks a file-private nullable field. When that field is null,
 * the getter assembles one filled black path with ImageVector.Builder, stores the result and
 * returns it, so later reads get the same instance back. The path outlines a rounded rectangle
 * holding vertical bars, with a ring around a plus sign overlapping its lower-right corner.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Extension properties cannot have backing fields, so the cached value lives in the top-level
 * _barcodeAdd declared at the end of the file.
 */
public val AriIcons.Symbols.BarcodeAdd: ImageVector
    get() {
        // The builder below runs only while the cache is null, so normally it runs just on the
        // first read. The `!!` is needed because Kotlin does not smart-cast a mutable property
        // after a null check.
        if (_barcodeAdd != null) {
            return _barcodeAdd!!
        }
        // The viewport matches the default size, so one path unit is one dp at 48dp; drawn at
        // 24dp, the 1.6-unit frame wall shrinks to 0.8dp.
        _barcodeAdd = Builder(name = "Symbol.BarcodeAdd", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // The fill is opaque black (alpha byte 0xFF), and stroke is null, so the stroke width,
            // cap, join and miter settings draw nothing. DefaultFillType is non-zero winding, so
            // whether an inner subpath cuts a hole depends on its direction relative to the
            // enclosing one.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // This is the outer contour. It runs up the frame's right edge at x 42.4, left
                // along y 11.0, down the left edge at x 5.5 and along the bottom at y 36.6 to x
                // 30.4. It then sweeps under the ring to x 44, so the frame and ring merge into
                // one outline.
                moveTo(44.0f, 36.9f)
                curveTo(43.9f, 35.3f, 43.4f, 33.9f, 42.4f, 32.8f)
                verticalLineTo(13.8f)
                curveTo(42.4f, 12.3f, 41.2f, 11.0f, 39.6f, 11.0f)
                horizontalLineTo(8.3f)
                curveTo(6.8f, 11.0f, 5.5f, 12.2f, 5.5f, 13.8f)
                verticalLineTo(33.8f)
                curveTo(5.5f, 35.3f, 6.7f, 36.6f, 8.3f, 36.6f)
                horizontalLineTo(30.4f)
                curveTo(30.4f, 36.8f, 30.4f, 37.0f, 30.4f, 37.1f)
                curveTo(30.4f, 40.8f, 33.4f, 43.9f, 37.2f, 43.9f)
                curveTo(40.8f, 43.9f, 43.7f, 41.2f, 44.0f, 37.6f)
                verticalLineTo(36.9f)
                close()
                // This is the frame's hole. Its edges at x 7.1 and 40.8 and at y 12.6 sit 1.6
                // units inside the outer contour (5.5 + 1.6 = 7.1), and its bottom at 35.1 sits
                // 1.5 units inside. Past y 31.5 it detours around the bar at x 35.1 to 37.9,
                // leaving that bar as solid fill joined to the ring.
                moveTo(30.4f, 35.1f)
                horizontalLineTo(8.3f)
                verticalLineTo(35.0f)
                curveTo(7.6f, 35.0f, 7.1f, 34.4f, 7.1f, 33.8f)
                verticalLineTo(13.8f)
                curveTo(7.1f, 13.1f, 7.7f, 12.6f, 8.3f, 12.6f)
                horizontalLineTo(39.6f)
                curveTo(40.3f, 12.6f, 40.8f, 13.2f, 40.8f, 13.8f)
                verticalLineTo(31.5f)
                curveTo(40.0f, 30.9f, 39.0f, 30.6f, 37.9f, 30.4f)
                verticalLineTo(15.8f)
                curveTo(37.9f, 15.4f, 37.6f, 15.0f, 37.1f, 15.0f)
                horizontalLineTo(35.9f)
                curveTo(35.5f, 15.0f, 35.1f, 15.3f, 35.1f, 15.8f)
                verticalLineTo(30.4f)
                curveTo(35.1f, 30.5f, 35.1f, 30.5f, 35.1f, 30.6f)
                curveTo(34.8f, 30.7f, 34.5f, 30.8f, 34.2f, 30.9f)
                curveTo(32.4f, 31.7f, 31.0f, 33.2f, 30.4f, 35.1f)
                close()
                // This is the ring's hole, centred near (37.2, 37.1) with radius about 5.2. Its
                // bottom at 42.3 against the outer arc at 43.9 gives a ring about 1.6 units thick.
                moveTo(37.2f, 42.3f)
                curveTo(34.3f, 42.3f, 32.0f, 39.9f, 32.0f, 37.1f)
                curveTo(32.0f, 35.0f, 33.2f, 33.1f, 35.2f, 32.3f)
                curveTo(35.9f, 32.0f, 36.6f, 31.9f, 37.3f, 31.9f)
                curveTo(38.9f, 31.9f, 40.3f, 32.6f, 41.2f, 33.7f)
                curveTo(42.0f, 34.6f, 42.5f, 35.8f, 42.5f, 37.1f)
                curveTo(42.4f, 39.9f, 40.1f, 42.3f, 37.2f, 42.3f)
                close()
                // This is the plus sign inside the ring. Its arms are 1.6 units wide (36.5 to 38.1
                // and 36.2 to 37.7) and reach from 33.7 to 40.9 across and 33.4 to 40.5 down.
                moveTo(40.9f, 37.0f)
                curveTo(40.9f, 37.4f, 40.5f, 37.7f, 40.2f, 37.7f)
                horizontalLineTo(38.1f)
                verticalLineTo(39.7f)
                curveTo(38.1f, 40.2f, 37.8f, 40.5f, 37.3f, 40.5f)
                curveTo(36.8f, 40.5f, 36.5f, 40.1f, 36.5f, 39.7f)
                verticalLineTo(37.7f)
                horizontalLineTo(34.5f)
                curveTo(34.1f, 37.7f, 33.7f, 37.4f, 33.7f, 37.0f)
                curveTo(33.7f, 36.5f, 34.1f, 36.2f, 34.5f, 36.2f)
                horizontalLineTo(36.5f)
                verticalLineTo(34.2f)
                curveTo(36.5f, 33.7f, 36.8f, 33.4f, 37.3f, 33.4f)
                curveTo(37.8f, 33.4f, 38.1f, 33.8f, 38.1f, 34.2f)
                verticalLineTo(36.2f)
                horizontalLineTo(40.1f)
                curveTo(40.6f, 36.2f, 40.9f, 36.5f, 40.9f, 37.0f)
                close()
                // Each bar is its own closed, rounded subpath. The bars at x 10.5 to 12.8 and 23.7
                // to 26.2 run the full height, y 15.0 to 32.6. The other bars split into a tall
                // piece ending near 27.4 and a short piece starting near 28.3, leaving a gap of
                // about 0.9.
                moveTo(12.8f, 15.8f)
                verticalLineTo(31.8f)
                curveTo(12.8f, 32.3f, 12.4f, 32.6f, 12.0f, 32.6f)
                horizontalLineTo(11.3f)
                curveTo(10.8f, 32.6f, 10.5f, 32.2f, 10.5f, 31.8f)
                verticalLineTo(15.8f)
                curveTo(10.5f, 15.5f, 10.7f, 15.2f, 11.0f, 15.1f)
                curveTo(11.1f, 15.0f, 11.2f, 15.0f, 11.3f, 15.0f)
                horizontalLineTo(12.0f)
                curveTo(12.4f, 15.0f, 12.8f, 15.3f, 12.8f, 15.8f)
                close()
                moveTo(16.4f, 15.8f)
                verticalLineTo(26.6f)
                curveTo(16.4f, 27.1f, 16.1f, 27.4f, 15.6f, 27.4f)
                curveTo(15.1f, 27.4f, 14.8f, 27.0f, 14.8f, 26.6f)
                verticalLineTo(15.9f)
                curveTo(14.8f, 15.4f, 15.2f, 15.1f, 15.6f, 15.1f)
                curveTo(16.0f, 15.1f, 16.3f, 15.4f, 16.4f, 15.8f)
                close()
                moveTo(19.1f, 15.8f)
                verticalLineTo(26.6f)
                curveTo(19.1f, 27.1f, 18.8f, 27.4f, 18.3f, 27.4f)
                curveTo(17.8f, 27.4f, 17.5f, 27.0f, 17.5f, 26.6f)
                verticalLineTo(15.9f)
                curveTo(17.5f, 15.4f, 17.9f, 15.1f, 18.3f, 15.1f)
                curveTo(18.7f, 15.1f, 19.0f, 15.4f, 19.1f, 15.8f)
                close()
                moveTo(21.8f, 15.8f)
                verticalLineTo(26.6f)
                curveTo(21.8f, 27.1f, 21.5f, 27.4f, 21.0f, 27.4f)
                curveTo(20.5f, 27.4f, 20.2f, 27.0f, 20.2f, 26.6f)
                verticalLineTo(15.9f)
                curveTo(20.2f, 15.4f, 20.6f, 15.1f, 21.0f, 15.1f)
                curveTo(21.4f, 15.1f, 21.7f, 15.4f, 21.8f, 15.8f)
                close()
                // This is the short lower piece for the bar at x 14.8 to 16.4, matching the tall
                // piece above it.
                moveTo(16.4f, 29.1f)
                verticalLineTo(31.7f)
                curveTo(16.4f, 32.2f, 16.1f, 32.5f, 15.6f, 32.5f)
                curveTo(15.1f, 32.5f, 14.8f, 32.1f, 14.8f, 31.7f)
                verticalLineTo(29.1f)
                curveTo(14.8f, 28.6f, 15.2f, 28.3f, 15.6f, 28.3f)
                curveTo(16.0f, 28.3f, 16.3f, 28.7f, 16.4f, 29.1f)
                close()
                moveTo(26.2f, 15.8f)
                verticalLineTo(31.8f)
                curveTo(26.2f, 32.3f, 25.8f, 32.6f, 25.4f, 32.6f)
                horizontalLineTo(24.5f)
                curveTo(24.0f, 32.6f, 23.7f, 32.2f, 23.7f, 31.8f)
                verticalLineTo(15.8f)
                curveTo(23.7f, 15.3f, 24.1f, 15.0f, 24.5f, 15.0f)
                horizontalLineTo(25.4f)
                curveTo(25.8f, 15.0f, 26.2f, 15.3f, 26.2f, 15.8f)
                close()
                moveTo(29.6f, 15.8f)
                verticalLineTo(26.6f)
                curveTo(29.6f, 27.1f, 29.3f, 27.4f, 28.8f, 27.4f)
                curveTo(28.3f, 27.4f, 28.0f, 27.0f, 28.0f, 26.6f)
                verticalLineTo(15.9f)
                curveTo(28.0f, 15.4f, 28.4f, 15.1f, 28.8f, 15.1f)
                curveTo(29.2f, 15.1f, 29.5f, 15.4f, 29.6f, 15.8f)
                close()
                moveTo(29.6f, 29.1f)
                verticalLineTo(31.7f)
                curveTo(29.6f, 32.2f, 29.3f, 32.5f, 28.8f, 32.5f)
                curveTo(28.3f, 32.5f, 28.0f, 32.1f, 28.0f, 31.7f)
                verticalLineTo(29.1f)
                curveTo(28.0f, 28.6f, 28.4f, 28.3f, 28.8f, 28.3f)
                curveTo(29.2f, 28.3f, 29.5f, 28.7f, 29.6f, 29.1f)
                close()
                // This bar starts at its bottom end (26.5) instead of its top; since the subpath
                // is closed, the start point changes nothing in how it draws.
                moveTo(32.7f, 26.5f)
                verticalLineTo(15.8f)
                curveTo(32.7f, 15.3f, 33.0f, 15.0f, 33.5f, 15.0f)
                curveTo(34.0f, 15.0f, 34.3f, 15.4f, 34.3f, 15.8f)
                verticalLineTo(26.5f)
                curveTo(34.3f, 27.0f, 33.9f, 27.3f, 33.5f, 27.3f)
                curveTo(33.1f, 27.3f, 32.7f, 26.9f, 32.7f, 26.5f)
                close()
                // This lower piece stops at 31.1 rather than 32.5, which keeps it above the frame
                // hole's curved edge that starts at (34.2, 30.9).
                moveTo(34.3f, 30.3f)
                curveTo(34.3f, 30.8f, 33.9f, 31.1f, 33.5f, 31.1f)
                curveTo(33.1f, 31.1f, 32.7f, 30.8f, 32.7f, 30.3f)
                verticalLineTo(29.0f)
                curveTo(32.7f, 28.5f, 33.0f, 28.2f, 33.5f, 28.2f)
                curveTo(34.0f, 28.2f, 34.3f, 28.6f, 34.3f, 29.0f)
                verticalLineTo(30.3f)
                close()
                // The remaining short pieces appear out of x order; each subpath is closed on its
                // own, so their order does not affect the drawing.
                moveTo(19.1f, 29.1f)
                verticalLineTo(31.7f)
                curveTo(19.1f, 32.2f, 18.8f, 32.5f, 18.3f, 32.5f)
                curveTo(17.8f, 32.5f, 17.5f, 32.1f, 17.5f, 31.7f)
                verticalLineTo(29.1f)
                curveTo(17.5f, 28.6f, 17.9f, 28.3f, 18.3f, 28.3f)
                curveTo(18.7f, 28.3f, 19.0f, 28.7f, 19.1f, 29.1f)
                close()
                moveTo(21.8f, 29.1f)
                verticalLineTo(31.7f)
                curveTo(21.8f, 32.2f, 21.5f, 32.5f, 21.0f, 32.5f)
                curveTo(20.5f, 32.5f, 20.2f, 32.1f, 20.2f, 31.7f)
                verticalLineTo(29.1f)
                curveTo(20.2f, 28.6f, 20.6f, 28.3f, 21.0f, 28.3f)
                curveTo(21.4f, 28.3f, 21.7f, 28.7f, 21.8f, 29.1f)
                close()
            }
        }
        .build()
        // The value read here was assigned just above, so the `!!` cannot fail within this single
        // call.
        return _barcodeAdd!!
    }

/**
 * This is the file-private cache behind BarcodeAdd. It stays null until the first read, and
 * nothing in this file resets it, so the built icon is kept for the life of the process.
 */
private var _barcodeAdd: ImageVector? = null
