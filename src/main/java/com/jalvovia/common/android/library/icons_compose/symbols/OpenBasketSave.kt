/*
 * Defines the "OpenBasketSave" symbol as a lazily built Compose vector icon, exposed as an
 * extension property on AriIcons.Symbols. On first access the getter runs the ImageVector builder
 * once, stores the result in a file-private nullable field, and returns that same instance on
 * every later access. The picture is a single black-filled path made of several closed subpaths on
 * a 48 by 48 viewport. Inner subpaths become holes or stay filled depending on their winding under
 * the nonzero rule. No other state is shared, and callers need no particular call order.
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
 * The getter first checks the cache field, builds and stores the vector only when that field is
 * still null, and then returns the stored value.
 */
public val AriIcons.Symbols.OpenBasketSave: ImageVector
    get() {
        // The null check is repeated on every access, so the path data below is parsed only on the
        // first read.
        if (_openBasketSave != null) {
            // Kotlin cannot smart-cast a mutable top-level property after a null check, because it
            // could change in between, so `!!` is needed even right after the check.
            return _openBasketSave!!
        }
        // The 48dp default size matches the 48-unit viewport, so one path unit is one dp at
        // default size. At 24dp every coordinate is halved, so the start point (44.6, 13.5) of the
        // main outline lands at (22.3, 6.75).
        _openBasketSave = Builder(name = "Symbol.OpenBasketSave", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // There is one path with an opaque black fill and a null stroke, so the stroke width,
            // cap, join and miter values have no visible effect. DefaultFillType is the nonzero
            // rule, which decides which enclosed regions are painted.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // This first subpath is a small closed island spanning roughly x 6.3–8.9 and y
                // 34.7–37.3. It sits outside the main outline that follows and is filled on its
                // own.
                moveTo(8.5f, 35.3999f)
                curveTo(8.8f, 35.6999f, 8.9f, 36.0999f, 8.6f, 36.4999f)
                lineTo(8.2f, 36.9999f)
                curveTo(8.1f, 37.1999f, 7.8f, 37.2999f, 7.6f, 37.2999f)
                curveTo(7.4f, 37.2999f, 7.3f, 37.1999f, 7.1f, 37.0999f)
                lineTo(6.6f, 36.6999f)
                curveTo(6.4f, 36.5999f, 6.4f, 36.3999f, 6.3f, 36.1999f)
                curveTo(6.3f, 35.9999f, 6.3f, 35.7999f, 6.5f, 35.6999f)
                lineTo(7.0f, 35.0999f)
                curveTo(7.3f, 34.7999f, 7.7f, 34.6999f, 8.1f, 34.9999f)
                lineTo(8.5f, 35.3999f)
                // close() joins the last point back to the subpath start at (8.5, 35.4), so the
                // next moveTo opens an independent contour.
                close()
                // The main outline starts at the top right and spans roughly x 4.1–44.6 and y
                // 4.3–43.8, almost the whole viewport. In screen coordinates, with y growing
                // downward, it runs down the right side and then leftward along the bottom, which
                // is clockwise.
                moveTo(44.6f, 13.4999f)
                verticalLineTo(14.6999f)
                curveTo(44.6f, 15.6999f, 43.9f, 16.5999f, 43.0f, 16.7999f)
                lineTo(40.4f, 27.1999f)
                curveTo(40.2f, 28.1999f, 39.3f, 28.8999f, 38.3f, 28.8999f)
                horizontalLineTo(25.8f)
                lineTo(23.9f, 31.1999f)
                curveTo(24.2f, 31.0999f, 24.5f, 30.9999f, 24.8f, 30.9999f)
                curveTo(26.0f, 30.9999f, 27.1f, 31.5999f, 27.5f, 32.4999f)
                curveTo(27.8f, 33.1999f, 27.7f, 33.8999f, 27.2f, 34.4999f)
                lineTo(27.1f, 34.5999f)
                curveTo(26.0f, 35.3999f, 23.6f, 37.1999f, 22.5f, 37.8999f)
                curveTo(21.7f, 38.4999f, 19.7f, 39.0999f, 16.8f, 39.8999f)
                lineTo(17.0f, 40.0999f)
                curveTo(17.2f, 40.1999f, 17.2f, 40.3999f, 17.3f, 40.5999f)
                curveTo(17.4f, 40.7999f, 17.3f, 40.9999f, 17.1f, 41.0999f)
                lineTo(15.1f, 43.4999f)
                curveTo(15.0f, 43.6999f, 14.7f, 43.7999f, 14.5f, 43.7999f)
                curveTo(14.3f, 43.7999f, 14.2f, 43.6999f, 14.0f, 43.5999f)
                curveTo(13.7f, 43.2999f, 13.6f, 42.8999f, 13.9f, 42.4999f)
                lineTo(15.5f, 40.6999f)
                lineTo(7.3f, 33.7999f)
                lineTo(5.7f, 35.5999f)
                curveTo(5.3f, 35.9999f, 4.8f, 35.9999f, 4.5f, 35.6999f)
                curveTo(4.2f, 35.3999f, 4.1f, 34.9999f, 4.4f, 34.5999f)
                lineTo(6.4f, 32.1999f)
                curveTo(6.6f, 32.0999f, 6.8f, 31.9999f, 7.0f, 31.9999f)
                curveTo(7.2f, 31.9999f, 7.3f, 31.9999f, 7.4f, 32.0999f)
                verticalLineTo(31.9999f)
                curveTo(8.0f, 30.4999f, 8.8f, 28.2999f, 9.1f, 27.4999f)
                curveTo(9.5f, 26.3999f, 12.6f, 22.9999f, 13.7f, 21.7999f)
                lineTo(13.8f, 21.6999f)
                curveTo(14.7f, 21.0999f, 15.5f, 21.0999f, 16.0f, 21.2999f)
                curveTo(16.5f, 21.4999f, 16.9f, 21.7999f, 17.2f, 22.1999f)
                curveTo(17.6f, 22.0999f, 18.0f, 21.9999f, 18.4f, 22.0999f)
                curveTo(18.5f, 22.0999f, 18.7f, 22.1999f, 18.8f, 22.1999f)
                lineTo(17.6f, 16.7999f)
                curveTo(16.7f, 16.4999f, 16.0f, 15.6999f, 16.0f, 14.6999f)
                verticalLineTo(13.4999f)
                curveTo(16.0f, 12.2999f, 17.0f, 11.2999f, 18.2f, 11.2999f)
                horizontalLineTo(20.3f)
                curveTo(20.4f, 10.7999f, 20.6f, 10.2999f, 20.9f, 9.9999f)
                lineTo(25.7f, 5.1999f)
                curveTo(26.6f, 4.2999f, 28.0f, 4.2999f, 28.8f, 5.1999f)
                lineTo(29.0f, 5.3999f)
                curveTo(29.4f, 5.7999f, 29.6f, 6.3999f, 29.6f, 6.9999f)
                curveTo(29.6f, 7.5999f, 29.4f, 8.0999f, 29.0f, 8.5999f)
                lineTo(26.2f, 11.3999f)
                horizontalLineTo(34.4f)
                lineTo(31.9f, 8.4999f)
                curveTo(31.0907f, 7.4529f, 31.2833f, 6.2601f, 32.2f, 5.3999f)
                curveTo(33.2899f, 4.4709f, 34.6361f, 4.42f, 35.5f, 5.4999f)
                lineTo(40.0f, 10.5999f)
                curveTo(40.2f, 10.8999f, 40.4f, 11.1999f, 40.5f, 11.4999f)
                horizontalLineTo(42.2f)
                curveTo(43.6791f, 11.4772f, 44.6f, 12.2999f, 44.6f, 13.4999f)
                close()
                // This closed contour lies inside the main outline at roughly x 32.8–39.5 and y
                // 6.0–13.1. Under the nonzero rule it is painted or cut out according to its
                // winding relative to the outline around it.
                moveTo(33.0804f, 7.5701f)
                lineTo(37.5804f, 12.6701f)
                curveTo(38.021f, 13.1032f, 38.5302f, 12.8727f, 38.9278f, 12.5219f)
                curveTo(39.1487f, 12.301f, 39.5207f, 11.8825f, 39.0f, 11.2999f)
                lineTo(34.5f, 6.1999f)
                curveTo(34.2591f, 5.9868f, 33.7496f, 5.9619f, 33.4701f, 6.1918f)
                lineTo(33.2154f, 6.403f)
                curveTo(32.8154f, 6.703f, 32.8804f, 7.2701f, 33.0804f, 7.5701f)
                close()
                // Another small closed contour inside the outline, at roughly x 21.8–28.4 and y
                // 5.9–12.5, made of two short caps joined by two parallel diagonal edges.
                moveTo(22.0556f, 11.9005f)
                lineTo(22.4f, 12.1999f)
                curveTo(22.7f, 12.4999f, 23.1f, 12.4999f, 23.4f, 12.1999f)
                lineTo(28.2f, 7.3999f)
                curveTo(28.3f, 7.2999f, 28.4f, 7.0999f, 28.4f, 6.8999f)
                curveTo(28.4f, 6.6999f, 28.3f, 6.4999f, 28.2f, 6.3999f)
                lineTo(27.8556f, 6.1005f)
                curveTo(27.7556f, 6.0005f, 27.5556f, 5.9005f, 27.3556f, 5.9005f)
                curveTo(27.1556f, 5.9005f, 26.9556f, 6.0005f, 26.8556f, 6.1005f)
                lineTo(22.0556f, 10.9005f)
                curveTo(21.7556f, 11.2005f, 21.7556f, 11.7005f, 22.0556f, 11.9005f)
                close()
                // This longer contour, at roughly x 8.5–27.7 and y 22.6–38.6, traces a detailed
                // region inside the left part of the outline. Its visibility again depends on
                // winding against the enclosing outline.
                moveTo(20.7f, 32.5999f)
                lineTo(27.5f, 24.4999f)
                curveTo(27.6f, 24.3999f, 27.7f, 23.8999f, 27.1f, 23.2999f)
                curveTo(26.9f, 23.0999f, 26.2f, 22.6999f, 25.8f, 22.9999f)
                lineTo(23.3f, 26.0999f)
                lineTo(20.2f, 29.7999f)
                curveTo(19.9f, 30.0999f, 19.5f, 30.1999f, 19.1f, 29.8999f)
                curveTo(18.8f, 29.5999f, 18.7f, 29.1999f, 19.0f, 28.7999f)
                lineTo(21.8f, 25.3999f)
                curveTo(21.6f, 25.1999f, 21.3f, 24.8999f, 21.0f, 24.7999f)
                curveTo(20.8f, 24.6999f, 20.6f, 24.6999f, 20.4f, 24.7999f)
                curveTo(20.4f, 24.8999f, 20.3f, 24.8999f, 20.3f, 24.9999f)
                lineTo(18.0f, 27.6999f)
                curveTo(18.0f, 27.8999f, 17.7f, 27.9999f, 17.5f, 27.9999f)
                curveTo(17.3f, 27.9999f, 17.2f, 27.8999f, 17.0f, 27.7999f)
                curveTo(16.7f, 27.4999f, 16.6f, 27.0999f, 16.9f, 26.6999f)
                lineTo(19.1f, 24.0999f)
                curveTo(18.7f, 23.6999f, 18.4f, 23.4999f, 18.2f, 23.4999f)
                curveTo(18.1f, 23.4999f, 17.9f, 23.4999f, 17.8f, 23.5999f)
                lineTo(15.6f, 26.1999f)
                curveTo(15.5f, 26.3999f, 15.2f, 26.4999f, 15.0f, 26.4999f)
                curveTo(14.8f, 26.4999f, 14.7f, 26.3999f, 14.5f, 26.2999f)
                curveTo(14.2f, 25.9999f, 14.1f, 25.5999f, 14.4f, 25.1999f)
                lineTo(16.1f, 23.0999f)
                curveTo(16.0f, 22.8999f, 15.8f, 22.6999f, 15.5f, 22.5999f)
                curveTo(15.3f, 22.4999f, 15.0f, 22.5999f, 14.7f, 22.7999f)
                curveTo(13.2f, 24.3999f, 10.7f, 27.2999f, 10.5f, 27.9999f)
                curveTo(10.2f, 28.6999f, 9.4f, 30.9999f, 8.8f, 32.3999f)
                lineTo(8.6f, 32.7999f)
                curveTo(8.6f, 32.8999f, 8.5f, 32.8999f, 8.5f, 32.8999f)
                lineTo(15.2f, 38.5999f)
                curveTo(15.3f, 38.4999f, 15.4f, 38.4999f, 15.5f, 38.4999f)
                curveTo(18.6f, 37.6999f, 20.8f, 36.9999f, 21.5f, 36.4999f)
                curveTo(22.6f, 35.7999f, 24.9f, 34.0999f, 26.0f, 33.2999f)
                curveTo(26.1f, 33.1999f, 26.1f, 33.0999f, 26.0f, 32.9999f)
                curveTo(25.9f, 32.6999f, 25.4f, 32.3999f, 24.7f, 32.3999f)
                curveTo(24.6f, 32.3999f, 24.5f, 32.3999f, 24.4f, 32.4999f)
                lineTo(21.6f, 33.6999f)
                curveTo(21.3f, 33.7999f, 20.9f, 33.6999f, 20.7f, 33.3999f)
                curveTo(20.5f, 33.1999f, 20.5f, 32.7999f, 20.7f, 32.5999f)
                close()
                // This contour, at roughly x 19.4–41.4 and y 16.9–27.4, runs leftward along its
                // top and rightward along its bottom, which is counterclockwise on screen. That is
                // opposite to the clockwise main outline, so the nonzero winding sums to zero here
                // and the area shows as a hole.
                moveTo(41.4f, 16.8999f)
                horizontalLineTo(19.4f)
                lineTo(20.8f, 23.2999f)
                curveTo(21.1f, 23.2999f, 21.4f, 23.2999f, 21.7f, 23.3999f)
                curveTo(22.2f, 23.5999f, 22.6f, 23.8999f, 23.0f, 24.2999f)
                lineTo(23.8f, 23.2999f)
                lineTo(22.8f, 19.2999f)
                curveTo(22.7f, 18.8999f, 22.9f, 18.4999f, 23.4f, 18.3999f)
                curveTo(23.8f, 18.2999f, 24.2f, 18.4999f, 24.3f, 18.9999f)
                lineTo(25.0f, 21.8999f)
                lineTo(25.1f, 21.7999f)
                curveTo(26.0f, 21.1999f, 27.0f, 21.3999f, 27.7f, 21.6999f)
                verticalLineTo(18.9999f)
                curveTo(27.7f, 18.5999f, 28.0f, 18.1999f, 28.5f, 18.1999f)
                curveTo(29.0f, 18.1999f, 29.3f, 18.4999f, 29.3f, 18.9999f)
                verticalLineTo(23.4999f)
                verticalLineTo(23.5999f)
                curveTo(29.4f, 24.0999f, 29.4f, 24.4999f, 29.3f, 24.7999f)
                curveTo(29.2f, 25.0999f, 29.1f, 25.2999f, 29.0f, 25.3999f)
                lineTo(27.3f, 27.3999f)
                horizontalLineTo(38.5f)
                curveTo(38.8f, 27.3999f, 39.1f, 27.1999f, 39.2f, 26.8999f)
                lineTo(41.4f, 16.8999f)
                close()
                // This band, at x 17.7–43.1 and y 12.8–15.4, also runs leftward on top and
                // rightward on the bottom, opposite to the main outline. It is therefore cut out
                // as a hole, leaving the outline's rim visible around it.
                moveTo(43.1f, 13.4999f)
                curveTo(43.1f, 13.0999f, 42.8f, 12.7999f, 42.4f, 12.7999f)
                horizontalLineTo(40.5f)
                curveTo(40.3638f, 13.2085f, 40.0089f, 13.4752f, 39.7f, 13.6999f)
                curveTo(38.579f, 14.3819f, 37.3084f, 14.2854f, 36.6f, 13.3999f)
                lineTo(36.0f, 12.7999f)
                horizontalLineTo(25.0f)
                lineTo(24.5f, 13.2999f)
                curveTo(24.1f, 13.6999f, 23.5f, 13.8999f, 22.9f, 13.8999f)
                curveTo(22.3f, 13.8999f, 21.8f, 13.6999f, 21.3f, 13.2999f)
                lineTo(21.1f, 13.0999f)
                curveTo(21.0f, 12.9999f, 21.0f, 12.8999f, 20.9f, 12.7999f)
                horizontalLineTo(18.4f)
                curveTo(18.0f, 12.7999f, 17.7f, 13.0999f, 17.7f, 13.4999f)
                verticalLineTo(14.6999f)
                curveTo(17.7f, 15.0999f, 18.0f, 15.3999f, 18.4f, 15.3999f)
                horizontalLineTo(42.4f)
                curveTo(42.8f, 15.3999f, 43.1f, 15.0999f, 43.1f, 14.6999f)
                verticalLineTo(13.4999f)
                close()
                // A small slanted bar at roughly x 35.3–38.0, y 18.3–26.0, lying inside the hole
                // opened by the contour above. Its own winding decides whether it is painted
                // inside that empty region.
                moveTo(36.0f, 25.9999f)
                horizontalLineTo(36.1f)
                curveTo(36.5f, 25.9999f, 36.8f, 25.6999f, 36.8f, 25.3999f)
                lineTo(37.9f, 19.2999f)
                curveTo(38.0f, 18.8999f, 37.7f, 18.4999f, 37.3f, 18.3999f)
                curveTo(36.9f, 18.2999f, 36.5f, 18.5999f, 36.4f, 18.9999f)
                lineTo(35.3f, 25.0999f)
                curveTo(35.3f, 25.5999f, 35.6f, 25.8999f, 36.0f, 25.9999f)
                close()
                // A vertical bar 1.6 units wide, from x 31.7 to 33.3 and y 18.2 to 26.2, inside
                // the same hole. It runs up its right edge and down its left, giving a nonzero
                // total, so it is painted.
                moveTo(32.5f, 26.1999f)
                curveTo(32.9f, 26.1999f, 33.3f, 25.8999f, 33.3f, 25.3999f)
                verticalLineTo(18.9999f)
                curveTo(33.3f, 18.5999f, 33.0f, 18.1999f, 32.5f, 18.1999f)
                curveTo(32.0f, 18.1999f, 31.7f, 18.4999f, 31.7f, 18.9999f)
                verticalLineTo(25.4999f)
                curveTo(31.7f, 25.8999f, 32.0f, 26.1999f, 32.5f, 26.1999f)
                // This close() ends the last contour. After the path block returns, build()
                // freezes everything added to the builder into an immutable ImageVector.
                close()
            }
        }
        .build()
        // The cache is populated at this point, so `!!` succeeds and this call returns the same
        // instance that later calls will get.
        return _openBasketSave!!
    }

/**
 * This file-private cache holds the built vector. It starts as null, and in this file it is
 * written only by the getter above, never cleared.
 */
private var _openBasketSave: ImageVector? = null
