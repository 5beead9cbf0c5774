/*
 * Builds one 48 by 48 vector image the first time it is read and returns the stored instance on
 * later reads. The Children getter checks the private nullable field _children. When the field is
 * null, the getter runs an ImageVector.Builder, adds one black filled path made of fifteen closed
 * subpaths, builds the image, stores it in the field and returns it. Later reads find the field
 * set and skip the builder.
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
 * Extension property, so callers read it as AriIcons.Symbols.Children. It has no setter, and the
 * image depends only on the constants below, so callers cannot tell a cached result from a freshly
 * built one.
 */
public val AriIcons.Symbols.Children: ImageVector
    get() {
        // On a cache hit the whole builder below is skipped. The double-bang is needed because
        // _children is a mutable top-level var, and Kotlin will not smart-cast it after the null
        // check.
        if (_children != null) {
            return _children!!
        }
        // Default size and viewport are both 48, so one path unit is one dp at the default size.
        // Drawn at 24dp, the scale is 24 / 48 = 0.5, and the point x = 11.2 lands at 5.6dp.
        // Changing only the viewport would rescale every coordinate below.
        _children = Builder(name = "Symbol.Children", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // One path holds every subpath, so all of them share the same opaque black fill (alpha
            // byte FF). With stroke set to null no outline is drawn, which leaves the width, cap,
            // join and miter values without visible effect. DefaultFillType is the non-zero
            // winding rule, so a nested subpath leaves a hole only where it winds opposite to the
            // outline around it.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Every command here uses the absolute form, in viewport units. This first subpath
                // starts at (11.2, 22) and spans about x 9.8 to 38.1 and y 7.2 to 24.7, the upper
                // band of the image. Each close() draws a straight segment back to its subpath's
                // start.
                moveTo(11.2f, 22.0f)
                curveTo(11.9f, 21.9f, 14.0f, 21.6f, 15.2f, 20.0f)
                curveTo(15.6f, 20.3f, 16.1f, 20.5f, 16.6f, 20.6f)
                curveTo(17.8f, 23.1f, 20.3001f, 24.7f, 23.2001f, 24.7f)
                // Keeps y at 24.7 and moves x from 23.2 to 25, a 1.8-unit straight segment between
                // two curves.
                horizontalLineTo(25.0f)
                curveTo(27.8f, 24.7f, 30.4f, 23.1f, 31.6f, 20.6f)
                curveTo(32.1f, 20.6f, 32.5001f, 20.4f, 32.9001f, 20.1f)
                curveTo(34.0001f, 21.5f, 35.9f, 22.0f, 37.0f, 22.0f)
                curveTo(37.6f, 22.0f, 38.1f, 21.5f, 38.1f, 20.9f)
                verticalLineTo(14.4f)
                curveTo(38.1f, 12.1f, 36.2001f, 10.2f, 33.9001f, 10.2f)
                horizontalLineTo(33.0f)
                curveTo(32.6f, 9.5f, 31.9f, 9.0f, 31.1f, 9.0f)
                horizontalLineTo(30.1f)
                curveTo(30.0f, 9.0f, 29.9f, 9.0f, 29.8f, 9.0999f)
                curveTo(28.5f, 7.9f, 26.8f, 7.2f, 24.9f, 7.2f)
                horizontalLineTo(23.1f)
                curveTo(21.3f, 7.2f, 19.6f, 7.9999f, 18.3f, 9.0999f)
                curveTo(18.2f, 9.0999f, 18.2f, 9.0f, 18.1f, 9.0f)
                horizontalLineTo(17.0f)
                curveTo(16.2f, 9.0f, 15.5f, 9.4f, 15.1f, 10.0f)
                horizontalLineTo(14.0f)
                curveTo(11.7f, 10.0f, 9.80f, 11.9f, 9.80f, 14.2f)
                verticalLineTo(20.7f)
                curveTo(9.80f, 21.5f, 10.2f, 21.8f, 11.2f, 22.0f)
                close()
                // From here until the outline at (42, 31.2), each subpath lies inside the upper
                // band. This one spans about x 32.2 to 36.6 and y 11.7 to 20.5.
                moveTo(32.8f, 13.0f)
                curveTo(33.1f, 12.7f, 33.3f, 12.2f, 33.3f, 11.8f)
                verticalLineTo(11.7f)
                horizontalLineTo(33.9001f)
                curveTo(35.4001f, 11.8f, 36.6f, 13.0f, 36.6f, 14.5f)
                verticalLineTo(20.5f)
                curveTo(35.8f, 20.4f, 34.4f, 19.9f, 33.8f, 18.8f)
                curveTo(33.9f, 18.5f, 34.0f, 18.2f, 34.0f, 17.9f)
                verticalLineTo(17.3f)
                curveTo(34.0f, 16.3f, 33.3f, 15.4f, 32.3f, 15.1f)
                verticalLineTo(14.6f)
                curveTo(32.3f, 14.2f, 32.3001f, 13.8f, 32.2001f, 13.4f)
                curveTo(32.4001f, 13.2f, 32.7f, 13.2f, 32.8f, 13.0f)
                close()
                // Tiny subpath, under one unit wide: x 31.1 to 31.8, y 10.5 to 11.9.
                moveTo(31.1f, 10.5f)
                curveTo(31.5f, 10.7f, 31.8f, 11.0f, 31.8f, 11.3f)
                verticalLineTo(11.8f)
                curveTo(31.8f, 11.9f, 31.8001f, 11.9f, 31.7001f, 11.9f)
                curveTo(31.5f, 11.3f, 31.3f, 10.8f, 31.1f, 10.5f)
                close()
                // Spans about x 17.5 to 30.6 and y 8.8 to 13.6. Its lower edge, from 26.2 back to
                // 21.9 at y 12.1, is a straight segment.
                moveTo(18.8f, 11.0f)
                curveTo(20.1f, 9.4f, 22.2001f, 9.0f, 22.2001f, 9.0f)
                curveTo(22.9001f, 8.7999f, 24.9f, 8.9f, 24.9f, 8.9f)
                curveTo(27.2f, 9.0f, 29.1f, 10.80f, 29.3f, 11.0f)
                curveTo(30.2f, 11.8f, 30.6f, 13.3f, 30.6f, 13.6f)
                curveTo(29.3f, 12.6f, 27.8001f, 12.1f, 26.2001f, 12.1f)
                horizontalLineTo(21.9f)
                curveTo(20.3f, 12.1f, 18.7f, 12.6f, 17.5f, 13.6f)
                curveTo(17.6f, 13.2f, 18.2f, 11.8f, 18.8f, 11.0f)
                close()
                // Tiny subpath at x 16.5 to 17.1, y 10.6 to 11.8, lying on the left, across the
                // band from the one at (31.1, 10.5).
                moveTo(16.5f, 11.3f)
                curveTo(16.5f, 10.9f, 16.7f, 10.6f, 17.1f, 10.6f)
                curveTo(16.8f, 11.0f, 16.6f, 11.4f, 16.5f, 11.8f)
                verticalLineTo(11.3f)
                close()
                // Largest inner subpath of the upper band, spanning about x 15.6 to 32.2 and y
                // 13.6 to 23.2.
                moveTo(16.6f, 16.5f)
                curveTo(17.0f, 16.5f, 17.3f, 16.2f, 17.3f, 15.8f)
                curveTo(18.4f, 14.4f, 20.1f, 13.6f, 21.8f, 13.6f)
                horizontalLineTo(26.1f)
                curveTo(27.9f, 13.6f, 29.5f, 14.4f, 30.6f, 15.8f)
                curveTo(30.6f, 16.2f, 30.9f, 16.5f, 31.3f, 16.5f)
                horizontalLineTo(31.4f)
                curveTo(31.8f, 16.5f, 32.2001f, 16.8f, 32.2001f, 17.3f)
                verticalLineTo(18.0f)
                curveTo(32.1f, 18.6f, 31.8f, 19.2f, 31.1f, 19.1f)
                curveTo(30.8f, 19.0f, 30.4f, 19.2f, 30.3f, 19.6f)
                curveTo(29.4f, 21.8f, 27.30f, 23.2f, 24.90f, 23.2f)
                horizontalLineTo(23.1f)
                curveTo(20.70f, 23.2f, 18.60f, 21.80f, 17.7f, 19.6f)
                curveTo(17.6f, 19.2f, 17.30f, 19.0f, 17.0f, 19.0f)
                // Two 0.1-unit steps left at y 19, from 17.0 to 16.9 to 16.8.
                horizontalLineTo(16.9f)
                horizontalLineTo(16.8f)
                curveTo(16.1f, 19.0f, 15.6f, 18.5f, 15.6f, 17.80f)
                verticalLineTo(17.2f)
                curveTo(15.6f, 16.8f, 15.9f, 16.5f, 16.3f, 16.5f)
                horizontalLineTo(16.6f)
                close()
                // Spans about x 11.5 to 16 and y 11.8 to 20.3, roughly mirroring the one at (32.8,
                // 13) about x = 24, since 11.5 + 36.6 is about 48.
                moveTo(11.5f, 14.5f)
                curveTo(11.5f, 13.0f, 12.7f, 11.8f, 14.2f, 11.8f)
                horizontalLineTo(15.0f)
                verticalLineTo(11.9f)
                curveTo(15.0f, 12.4f, 15.2f, 12.8f, 15.5f, 13.1f)
                curveTo(15.6f, 13.2f, 15.8f, 13.3f, 16.0f, 13.4f)
                curveTo(15.9f, 13.8f, 15.9f, 14.2f, 15.9f, 14.6f)
                verticalLineTo(15.0f)
                curveTo(14.9f, 15.2f, 14.2f, 16.1f, 14.2f, 17.1f)
                verticalLineTo(17.7f)
                curveTo(14.2f, 18.0f, 14.3f, 18.2f, 14.3f, 18.5f)
                curveTo(13.7f, 19.7f, 12.3f, 20.1f, 11.5f, 20.3f)
                verticalLineTo(14.5f)
                close()
                // Small closed shape built only from cubic curves, about x 21.7 to 26.1 and y 18.6
                // to 21.7.
                moveTo(21.7001f, 19.5f)
                curveTo(21.7001f, 19.0f, 22.0f, 18.7f, 22.5f, 18.7f)
                curveTo(23.0f, 18.7f, 23.3f, 19.0f, 23.3f, 19.4f)
                curveTo(23.3f, 19.8f, 23.6f, 20.1f, 24.00f, 20.1f)
                curveTo(24.40f, 20.1f, 24.7001f, 19.8f, 24.7001f, 19.4f)
                curveTo(24.7001f, 18.9f, 25.1f, 18.6f, 25.5f, 18.6f)
                curveTo(26.00f, 18.6f, 26.3f, 18.9f, 26.1f, 19.5f)
                curveTo(26.1f, 20.7f, 25.1f, 21.7f, 23.9f, 21.7f)
                curveTo(22.7f, 21.7f, 21.7001f, 20.7f, 21.7001f, 19.5f)
                close()
                // Small closed shape at x 11.7 to 16.1 and y 34.9 to 38. It lies inside the lower
                // outline that follows, even though it is listed before it.
                moveTo(16.1f, 35.7999f)
                curveTo(16.1f, 37.0f, 15.1f, 38.0f, 13.9f, 38.0f)
                curveTo(12.7f, 38.0f, 11.7f, 37.0f, 11.7f, 35.7999f)
                curveTo(11.7f, 35.2999f, 12.0f, 34.9f, 12.5f, 34.9f)
                curveTo(13.0f, 34.9f, 13.3f, 35.40f, 13.3f, 35.7999f)
                curveTo(13.3f, 36.1999f, 13.6f, 36.40f, 14.00f, 36.40f)
                curveTo(14.40f, 36.40f, 14.7f, 36.1999f, 14.7f, 35.7999f)
                curveTo(14.7f, 35.2999f, 15.0f, 34.9f, 15.5f, 34.9f)
                curveTo(15.9f, 34.9f, 16.1f, 35.1999f, 16.1f, 35.7999f)
                close()
                // Second large outline, starting at (42, 31.2) and spanning about x 4.3 to 43.7
                // and y 23.4 to 40.8, the lower band. Its halves meet at x = 24, between y 32.9
                // and 34.5, and the subpaths after it pair up across that line.
                moveTo(42f, 31.2f)
                verticalLineTo(30.7f)
                curveTo(42f, 26.7f, 38.7001f, 23.4f, 34.7001f, 23.4f)
                horizontalLineTo(32.9001f)
                curveTo(28.9001f, 23.4f, 25.6f, 26.7f, 25.6f, 30.7f)
                verticalLineTo(31.2f)
                curveTo(24.8f, 31.4f, 24.2001f, 32.1f, 24.0f, 32.90f)
                curveTo(23.8f, 32.0f, 23.2f, 31.4f, 22.4f, 31.2f)
                verticalLineTo(30.7f)
                curveTo(22.4f, 26.7f, 19.1f, 23.4f, 15.1f, 23.4f)
                horizontalLineTo(13.3f)
                curveTo(9.3f, 23.4f, 6.0001f, 26.7f, 6.0001f, 30.7f)
                verticalLineTo(31.2f)
                curveTo(5.0001f, 31.4f, 4.3f, 32.2999f, 4.3f, 33.2999f)
                verticalLineTo(34.0f)
                curveTo(4.3f, 35.4f, 5.4001f, 36.6f, 6.8f, 36.7f)
                curveTo(8.0f, 39.20f, 10.5f, 40.7999f, 13.4f, 40.7999f)
                horizontalLineTo(15.0f)
                curveTo(17.8f, 40.7999f, 20.4f, 39.20f, 21.6f, 36.7f)
                curveTo(22.8f, 36.6f, 23.8f, 35.6f, 24.0f, 34.5f)
                curveTo(24.2001f, 35.7f, 25.20f, 36.6f, 26.4f, 36.7f)
                curveTo(27.6f, 39.20f, 30.2001f, 40.7999f, 33.0f, 40.7999f)
                horizontalLineTo(34.6f)
                curveTo(37.5f, 40.7999f, 40.0f, 39.20f, 41.2001f, 36.7f)
                curveTo(42.6001f, 36.6f, 43.7001f, 35.4f, 43.7001f, 34.0f)
                verticalLineTo(33.4f)
                curveTo(43.7001f, 32.3f, 43.0f, 31.5f, 42f, 31.2f)
                close()
                // Spans x 7.6 to 20.7 and y 24.7 to 29.7. It mirrors the subpath at (28.6, 27)
                // about x = 24: 8.9 + 39.1 = 48 and 20.7 + 27.3 = 48.
                moveTo(8.9001f, 26.7999f)
                curveTo(10.5f, 24.90f, 12.6f, 24.7f, 13.4f, 24.7f)
                horizontalLineTo(15.0f)
                curveTo(15.0f, 24.7f, 17.6f, 24.7f, 19.4f, 27f)
                curveTo(20.3f, 28f, 20.7001f, 29.4f, 20.7001f, 29.7f)
                curveTo(19.4001f, 28.7f, 17.90f, 28.20f, 16.30f, 28.20f)
                horizontalLineTo(12.00f)
                curveTo(10.40f, 28.20f, 8.80f, 28.7f, 7.6f, 29.60f)
                curveTo(7.7f, 29.3f, 8.2001f, 27.7999f, 8.9001f, 26.7999f)
                close()
                // Spans about x 5.7 to 22.5 and y 29.9 to 39.4. It nearly mirrors the subpath at
                // (42.3, 34), since 5.7 + 42.3 = 48 and 22.5 + 25.5 = 48.
                moveTo(22.5f, 34.20f)
                curveTo(22.5f, 34.80f, 22.2001f, 35.2999f, 21.5f, 35.2999f)
                horizontalLineTo(21.40f)
                curveTo(21.10f, 35.2999f, 20.60f, 35.4f, 20.5f, 35.7999f)
                curveTo(19.60f, 38f, 17.40f, 39.4f, 15.0f, 39.4f)
                horizontalLineTo(13.20f)
                curveTo(10.80f, 39.4f, 8.7001f, 38f, 7.8f, 35.7999f)
                curveTo(7.7f, 35.50f, 7.4001f, 35.2999f, 7.1f, 35.2999f)
                horizontalLineTo(7.0001f)
                horizontalLineTo(6.9001f)
                curveTo(6.2f, 35.2999f, 5.70f, 34.7999f, 5.70f, 34.0999f)
                verticalLineTo(33.50f)
                curveTo(5.70f, 33.1f, 6.0001f, 32.7999f, 6.4001f, 32.7999f)
                horizontalLineTo(6.5001f)
                curveTo(6.70f, 32.7999f, 7.10f, 32.5999f, 7.4001f, 32.0999f)
                curveTo(8.50f, 30.6999f, 10.10f, 29.9f, 11.90f, 29.9f)
                horizontalLineTo(16.20f)
                curveTo(18.0f, 29.9f, 19.4f, 30.6999f, 20.5f, 32.0999f)
                curveTo(20.8f, 32.5999f, 21.0f, 32.7999f, 21.4f, 32.7999f)
                horizontalLineTo(21.5f)
                curveTo(21.9f, 32.7999f, 22.50f, 33.20f, 22.50f, 33.70f)
                verticalLineTo(34.20f)
                close()
                // Right-hand mirror of the subpath at (8.9, 26.8).
                moveTo(28.6f, 27f)
                curveTo(30.4f, 24.70f, 33.0f, 24.7f, 33.0f, 24.7f)
                horizontalLineTo(34.6f)
                curveTo(35.4f, 24.7f, 37.50f, 24.90f, 39.1f, 26.7999f)
                curveTo(39.80f, 27.7999f, 40.3001f, 29.3f, 40.4001f, 29.60f)
                curveTo(40.4001f, 29.7f, 40.4001f, 29.7f, 40.4001f, 29.7f)
                curveTo(39.2001f, 28.7f, 37.6f, 28.20f, 36.0f, 28.20f)
                horizontalLineTo(31.7001f)
                curveTo(30.1f, 28.20f, 28.6f, 28.7f, 27.3f, 29.7f)
                curveTo(27.3f, 29.5f, 27.7f, 28f, 28.6f, 27f)
                close()
                // Spans about x 25.5 to 42.3 and y 29.8 to 39.3, on the right of x = 24.
                moveTo(42.30f, 34f)
                curveTo(42.30f, 34.7f, 41.8f, 35.2f, 41.1f, 35.2f)
                horizontalLineTo(41f)
                horizontalLineTo(40.9001f)
                curveTo(40.6001f, 35.2f, 40.3f, 35.40f, 40.2001f, 35.7f)
                curveTo(39.3f, 37.90f, 37.2001f, 39.2999f, 34.80f, 39.2999f)
                horizontalLineTo(33.00f)
                curveTo(30.60f, 39.2999f, 28.4f, 37.90f, 27.5f, 35.7f)
                curveTo(27.40f, 35.3f, 26.9f, 35.20f, 26.6f, 35.20f)
                horizontalLineTo(26.5f)
                curveTo(25.8f, 35.20f, 25.5f, 34.6999f, 25.5f, 34.0999f)
                verticalLineTo(33.5999f)
                curveTo(25.5f, 33.0999f, 26.1f, 32.7f, 26.5f, 32.7f)
                horizontalLineTo(26.6f)
                curveTo(27.00f, 32.7f, 27.2001f, 32.5f, 27.5f, 32f)
                curveTo(28.6f, 30.6f, 30.0f, 29.7999f, 31.8f, 29.7999f)
                horizontalLineTo(36.1f)
                curveTo(37.9f, 29.7999f, 39.5f, 30.60f, 40.6f, 32f)
                curveTo(40.90f, 32.5f, 41.30f, 32.7f, 41.5f, 32.7f)
                horizontalLineTo(41.6f)
                curveTo(42.00f, 32.7f, 42.30f, 33.00f, 42.30f, 33.40f)
                verticalLineTo(34f)
                close()
                // Mirror about x = 24 of the small shape that starts at (16.1, 35.8): 11.7 + 36.3
                // = 48 and 16.1 + 31.9 = 48, so the two sit symmetrically in the lower band.
                moveTo(36.30f, 35.7999f)
                curveTo(36.30f, 37.00f, 35.30f, 38.00f, 34.10f, 38.00f)
                curveTo(32.90f, 38.00f, 31.90f, 37.00f, 31.90f, 35.7999f)
                curveTo(31.90f, 35.1999f, 32.10f, 34.90f, 32.50f, 34.90f)
                curveTo(33.00f, 34.90f, 33.30f, 35.2999f, 33.30f, 35.7999f)
                curveTo(33.30f, 36.1999f, 33.60f, 36.40f, 34.00f, 36.40f)
                curveTo(34.40f, 36.40f, 34.7001f, 36.1999f, 34.7001f, 35.7999f)
                curveTo(34.7001f, 35.40f, 35.00f, 34.90f, 35.50f, 34.90f)
                curveTo(36.00f, 34.90f, 36.30f, 35.2999f, 36.30f, 35.7999f)
                // Last subpath. After the path lambda returns, build() turns the collected
                // commands into an ImageVector, so every path call must run inside apply before
                // it.
                close()
            }
        }
            .build()
        // The assignment above makes the field non-null, so this returns the vector just built.
        // Later reads get the same instance through the cache check.
        return _children!!
    }

/**
 * Private to this file, so only the Children getter reads or writes it. Null means the image has
 * not been built yet, and nothing in this file sets it back to null.
 */
private var _children: ImageVector? = null
