/*
 * Lazily builds and caches a 48 by 48 dp vector icon, exposed as an extension property on
 * AriIcons.Symbols. The getter returns the cached ImageVector when the file-private field holds
 * one; otherwise it builds the icon, stores it, and returns that same instance. The drawing is one
 * black-filled path made of many closed subpaths: an outer outline with two notched tabs on its
 * left edge, inner strips and a page area, a head-and-shoulders figure, and a ring holding a plus
 * sign at the lower right. All subpaths share the default nonzero fill type, so whether each inner
 * contour cuts a hole depends on its winding direction relative to the contour enclosing it.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Every read of the property runs this getter, so after the first build all callers share one
 * ImageVector.
 */
public val AriIcons.Symbols.BookCustomerAdd: ImageVector
    get() {
        // The field is assigned only in this getter and never reset, so once built this branch is
        // taken on every later read.
        if (_bookCustomerAdd != null) {
            // The !! is required because Kotlin cannot smart-cast a mutable top-level var after
            // the null check.
            return _bookCustomerAdd!!
        }
        // The viewport matches the default size, so one path unit is one dp at default size; for
        // example, point (40.9, 37.3) sits 40.9 dp from the left edge.
        _bookCustomerAdd = ImageVector.Builder(
            name = "Symbol.BookCustomerAdd",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // With stroke set to null, the stroke width, cap, join and miter values draw nothing;
            // only the opaque black fill (alpha 0xFF) paints.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Plus sign centered near (37.3, 37.3): the horizontal bar spans x 33.7 to 40.9
                // between y 36.5 and 38, and the vertical bar spans y 33.7 to 40.8 between x 36.5
                // and 38.1.
                moveTo(40.9001f, 37.3f)
                curveTo(40.9001f, 37.7f, 40.5f, 38f, 40.2001f, 38f)
                horizontalLineTo(38.1f)
                verticalLineTo(40f)
                curveTo(38.1f, 40.5f, 37.8f, 40.8f, 37.3f, 40.8f)
                curveTo(36.8f, 40.8f, 36.5f, 40.4001f, 36.5f, 40f)
                verticalLineTo(38f)
                horizontalLineTo(34.5f)
                curveTo(34.1f, 38f, 33.7001f, 37.7f, 33.7001f, 37.3f)
                curveTo(33.7001f, 36.8f, 34.1f, 36.5f, 34.5f, 36.5f)
                horizontalLineTo(36.5f)
                verticalLineTo(34.5f)
                curveTo(36.5f, 34f, 36.8f, 33.7001f, 37.3f, 33.7001f)
                curveTo(37.8f, 33.7001f, 38.1f, 34.1f, 38.1f, 34.5f)
                verticalLineTo(36.5f)
                horizontalLineTo(40.1f)
                curveTo(40.6f, 36.5f, 40.9001f, 36.8f, 40.9001f, 37.3f)
                close()
                // Outer outline: it starts on the circle's right edge at x 43.9, runs left along y
                // 41.6 and up the left side with tab bulges at y 26 to 30.7 and 12.5 to 17.2,
                // crosses the top at y 5.8, then descends the right side at x 38 to y 30.6 before
                // curving back.
                moveTo(43.9001f, 37.2001f)
                curveTo(43.9001f, 41f, 40.8f, 44f, 37.1f, 44f)
                curveTo(34.9f, 44f, 33f, 43f, 31.8f, 41.6f)
                horizontalLineTo(13.1f)
                curveTo(11f, 41.6f, 9.3f, 39.9f, 9.3f, 37.8f)
                verticalLineTo(36.5f)
                verticalLineTo(30.7001f)
                horizontalLineTo(7.6f)
                curveTo(6.6f, 30.7001f, 5.8f, 29.9f, 5.8f, 28.9f)
                verticalLineTo(27.8f)
                curveTo(5.8f, 26.8f, 6.6f, 26f, 7.6f, 26f)
                horizontalLineTo(9.3f)
                verticalLineTo(17.2f)
                horizontalLineTo(7.6f)
                curveTo(6.6f, 17.2f, 5.8f, 16.4f, 5.8f, 15.4f)
                verticalLineTo(14.3f)
                curveTo(5.8f, 13.3f, 6.6f, 12.5f, 7.6f, 12.5f)
                horizontalLineTo(9.2001f)
                verticalLineTo(8.6f)
                curveTo(9.2001f, 7.0001f, 10.5f, 5.8f, 12f, 5.8f)
                horizontalLineTo(35.2001f)
                curveTo(36.8001f, 5.8f, 38f, 7.1f, 38f, 8.6f)
                verticalLineTo(30.6f)
                curveTo(41.3f, 31f, 43.8001f, 33.9001f, 43.9001f, 37.2001f)
                close()
                // Two small rounded rectangles, 4.7 wide (x 7.4 to 12.1) and 1.5 tall, lie inside
                // the tab bulges at y 14.1 to 15.6 and 27.5 to 29.
                moveTo(11.9f, 15.6f)
                curveTo(12f, 15.6f, 12.1f, 15.5f, 12.1f, 15.4f)
                verticalLineTo(14.3f)
                curveTo(12.1f, 14.2f, 12f, 14.1f, 11.9f, 14.1f)
                horizontalLineTo(7.6f)
                curveTo(7.5001f, 14.1f, 7.4001f, 14.2f, 7.4001f, 14.3f)
                verticalLineTo(15.4f)
                curveTo(7.4001f, 15.5f, 7.5001f, 15.6f, 7.6f, 15.6f)
                horizontalLineTo(11.9f)
                close()
                moveTo(11.9f, 29f)
                curveTo(12f, 29f, 12.1f, 28.9f, 12.1f, 28.8f)
                verticalLineTo(27.7001f)
                curveTo(12.1f, 27.6f, 12f, 27.5f, 11.9f, 27.5f)
                horizontalLineTo(7.6f)
                curveTo(7.5001f, 27.5f, 7.4001f, 27.6f, 7.4001f, 27.7001f)
                verticalLineTo(28.8f)
                curveTo(7.4001f, 28.9f, 7.5001f, 29f, 7.6f, 29f)
                horizontalLineTo(11.9f)
                close()
                // Vertical strip from about x 10.7 to 15.2 and y 7.4 to 35.6, whose left edge
                // bulges out around both tabs.
                moveTo(10.7f, 35.6f)
                horizontalLineTo(15.2f)
                verticalLineTo(7.4001f)
                horizontalLineTo(12f)
                curveTo(11.4f, 7.4001f, 10.8f, 7.9001f, 10.8f, 8.6f)
                verticalLineTo(12.3f)
                horizontalLineTo(11.9f)
                curveTo(12.9f, 12.3f, 13.7f, 13.1f, 13.7f, 14.1f)
                verticalLineTo(15.2f)
                curveTo(13.7f, 16.2f, 12.9f, 17f, 11.9f, 17f)
                horizontalLineTo(10.8f)
                verticalLineTo(25.8f)
                horizontalLineTo(11.9f)
                curveTo(12.9f, 25.8f, 13.7f, 26.6f, 13.7f, 27.6f)
                verticalLineTo(28.7001f)
                curveTo(13.7f, 29.7001f, 12.9f, 30.5f, 11.9f, 30.5f)
                horizontalLineTo(10.7f)
                verticalLineTo(35.6f)
                close()
                // Bottom strip between y 37.2 and 40, from x 10.8 to 30.8; its right end curves to
                // stay clear of the ring.
                moveTo(30.8f, 40f)
                curveTo(30.5f, 39.2001f, 30.3f, 38.3001f, 30.3f, 37.4001f)
                curveTo(30.3f, 37.3001f, 30.3f, 37.3001f, 30.3f, 37.2001f)
                horizontalLineTo(10.8f)
                verticalLineTo(37.7001f)
                curveTo(10.8f, 38.9001f, 11.8f, 39.9001f, 13f, 39.9001f)
                lineTo(30.8f, 40f)
                close()
                // Page area from x 16.7 to 36.4 and y 7.4 to 35.6; its lower-right corner is cut
                // by a curve from (30.6, 35.6) to (34.3, 31) so it does not overlap the ring.
                moveTo(34.3f, 31f)
                curveTo(35f, 30.7001f, 35.7001f, 30.6f, 36.4001f, 30.5f)
                verticalLineTo(8.6f)
                curveTo(36.4001f, 8f, 35.9001f, 7.4001f, 35.2001f, 7.4001f)
                horizontalLineTo(16.7f)
                verticalLineTo(35.6f)
                horizontalLineTo(30.6f)
                curveTo(31.1f, 33.6f, 32.5f, 31.9f, 34.3f, 31f)
                close()
                // Inner edge of the ring, about 5.2 in radius around (37.2, 37.3); the outer curve
                // reaches x 43.9, which leaves a band roughly 1.5 wide.
                moveTo(42.4001f, 37.3f)
                curveTo(42.4001f, 34.5f, 40.1001f, 32.1f, 37.2001f, 32.1f)
                curveTo(36.5f, 32.1f, 35.8f, 32.2001f, 35.1f, 32.5f)
                curveTo(33.1f, 33.3f, 31.9f, 35.2f, 31.9f, 37.3f)
                curveTo(31.9f, 40.1f, 34.2f, 42.5f, 37.1f, 42.5f)
                curveTo(40f, 42.5f, 42.4001f, 40.1f, 42.4001f, 37.3f)
                close()
                // Head-and-shoulders silhouette: a flat base at y 28.1 from x 20.2 to 32.5, rising
                // to a head centered near (26.3, 19.2).
                moveTo(32.5f, 28.1f)
                horizontalLineTo(20.2f)
                curveTo(19.3f, 28f, 19.5f, 27.4001f, 19.5f, 27.2001f)
                curveTo(20f, 25f, 21.5f, 23.3f, 23.6f, 22.4f)
                curveTo(22.7f, 21.7f, 22f, 20.5f, 22f, 19.2f)
                curveTo(22f, 16.9f, 24f, 15.1f, 26.3f, 15.1f)
                curveTo(28.7f, 15.1f, 30.6f, 16.9f, 30.6f, 19.2f)
                curveTo(30.6f, 20.4f, 30f, 21.5f, 29.1f, 22.3f)
                curveTo(31.3f, 23.1f, 32.9001f, 24.9001f, 33.4001f, 27.2001f)
                curveTo(33.4001f, 27.6f, 33.5f, 28.1f, 32.5f, 28.1f)
                close()
                // Head contour about 2.9 wide and 2.7 tall in radius, centered at (26.3, 19.1).
                moveTo(26.3f, 21.8f)
                curveTo(27.9f, 21.8f, 29.2001f, 20.6f, 29.2001f, 19.1f)
                curveTo(29.2001f, 17.6f, 27.9f, 16.4f, 26.3f, 16.4f)
                curveTo(24.7f, 16.4f, 23.4f, 17.6f, 23.4f, 19.1f)
                curveTo(23.4f, 20.6f, 24.7f, 21.8f, 26.3f, 21.8f)
                close()
                // Shoulder contour with a flat bottom at y 26.6 from x 21.4 to 31.6, placed inside
                // the silhouette's base.
                moveTo(31.6f, 26.6f)
                curveTo(30.8f, 24.7f, 28.8f, 23.3f, 26.5f, 23.3f)
                curveTo(24.2001f, 23.3f, 22.2f, 24.7f, 21.4f, 26.6f)
                horizontalLineTo(31.6f)
                close()
            }
        }.build()
        // Returns the value just stored, which is non-null here because it was assigned on the
        // line above.
        return _bookCustomerAdd!!
    }

/**
 * File-private cache that stays null until the first read of BookCustomerAdd.
 */
private var _bookCustomerAdd: ImageVector? = null
