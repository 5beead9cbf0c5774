/*
 * Builds a 48 by 48 vector image on first read of `AriIcons.Symbols.MoneyDelete`, stores it in a
 * file-private field, and hands back that same instance on every later read. The whole drawing is
 * one black filled path made of many closed subpaths, each started by `moveTo` and ended by
 * `close`. Since the default fill type is the non-zero winding rule, an inner contour wound
 * opposite to the contour around it cuts a hole, so the order and direction of points in each
 * subpath decides what is filled and what stays empty.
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
 * Extension property with a custom getter and no backing field of its own, so the cached value
 * lives in `_moneyDelete` below and each read runs the getter.
 */
public val AriIcons.Symbols.MoneyDelete: ImageVector
    get() {
        // Cache check: once the field is non-null, the getter returns early and the builder below
        // never runs again, so every caller after the first shares one `ImageVector` object.
        if (_moneyDelete != null) {
            return _moneyDelete!!
        }
        // The default size of 48 dp and the viewport of 48 units match, so one path unit is one dp
        // at default size; drawn at 24 dp, each unit scales to 0.5 dp and the coordinates below
        // stay unchanged.
        _moneyDelete = ImageVector.Builder(
                name = "Symbol.MoneyDelete", defaultWidth = 48.0.dp, defaultHeight = 48.0.dp,
                viewportWidth = 48.0f, viewportHeight = 48.0f
            ).apply {
                // The shape is painted by its fill alone, opaque black (0xFF000000 is ARGB with
                // alpha FF), because `stroke` is null.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType
                ) {
                    // Cross-shaped contour with rounded arm ends, spanning about x 35.3 to 40.9
                    // and y 33.3 to 39.0, roughly centred on (38.1, 36.2), the same centre as the
                    // circle contour further down.
                    moveTo(40.5f, 34.8f)
                    lineTo(39.1f, 36.2f)
                    lineTo(40.5f, 37.7f)
                    curveTo(40.8f, 38.0f, 40.8f, 38.5f, 40.5f, 38.8f)
                    curveTo(40.5f, 38.9f, 40.3f, 39.0f, 40.1f, 39.0f)
                    curveTo(39.9f, 39.0f, 39.7f, 38.9f, 39.6f, 38.8f)
                    lineTo(38.1f, 37.3f)
                    lineTo(36.6f, 38.8f)
                    curveTo(36.5f, 38.9f, 36.3f, 39.0f, 36.1f, 39.0f)
                    curveTo(35.9f, 39.0f, 35.7f, 38.9f, 35.6f, 38.8f)
                    curveTo(35.3f, 38.5f, 35.3f, 38.0f, 35.6f, 37.7f)
                    lineTo(37.1f, 36.2f)
                    lineTo(35.6f, 34.7f)
                    curveTo(35.3f, 34.4f, 35.3f, 33.9f, 35.6f, 33.6f)
                    curveTo(35.9f, 33.3f, 36.4001f, 33.3f, 36.7001f, 33.6f)
                    lineTo(38.2001f, 35.1f)
                    lineTo(39.5f, 33.7f)
                    curveTo(39.8f, 33.4f, 40.3f, 33.4f, 40.6f, 33.7f)
                    curveTo(40.9f, 34.0f, 40.8f, 34.5f, 40.5f, 34.8f)
                    close()
                    // Outer silhouette: a rounded rectangle from x 5.3 to 43.3 and y 17.4 to 41.4,
                    // rising to a peak near (23.5, 2) and a second point near (35.5, 8.2), and
                    // bulging out to x 44.3 at the lower right.
                    moveTo(44.3f, 36.2f)
                    curveTo(44.3f, 39.6f, 41.6f, 42.4f, 38.1f, 42.4f)
                    curveTo(36.9f, 42.4f, 35.7001f, 42.0f, 34.7001f, 41.4f)
                    horizontalLineTo(8.3f)
                    curveTo(6.6f, 41.4f, 5.3f, 40.1f, 5.3f, 38.4f)
                    verticalLineTo(20.4f)
                    curveTo(5.3f, 18.7f, 6.6f, 17.4f, 8.3f, 17.4f)
                    horizontalLineTo(9.5f)
                    lineTo(21.8f, 2.8f)
                    curveTo(22.6f, 1.8f, 24.1f, 1.7f, 25.1f, 2.5f)
                    lineTo(31.0f, 7.4f)
                    lineTo(32.0f, 6.9f)
                    curveTo(33.3f, 6.3f, 34.9f, 6.9f, 35.5f, 8.2f)
                    lineTo(39.8f, 17.5f)
                    horizontalLineTo(40.3f)
                    curveTo(42.0f, 17.5f, 43.3f, 18.8f, 43.3f, 20.5f)
                    verticalLineTo(32.8f)
                    curveTo(43.9f, 33.7f, 44.3f, 34.9f, 44.3f, 36.2f)
                    close()
                    // Band between the rectangle's top edge at y 17.4 and the slanted edge
                    // reaching up to about (32.6, 8.1); its inner side follows small curves near
                    // (30, 11) and (34, 12.5).
                    moveTo(12.6f, 17.4f)
                    horizontalLineTo(15.7f)
                    lineTo(29.2001f, 11.1f)
                    curveTo(29.5f, 11.0f, 29.7f, 10.9f, 29.9f, 10.9f)
                    curveTo(30.3f, 10.8f, 30.6f, 11.0f, 30.8f, 11.3f)
                    curveTo(31.5f, 12.2f, 32.7f, 12.6f, 33.8f, 12.4f)
                    curveTo(34.1f, 12.3f, 34.5f, 12.4f, 34.7001f, 12.7f)
                    curveTo(34.9001f, 12.9f, 35.0f, 13.1f, 35.1f, 13.3f)
                    lineTo(37.0f, 17.4f)
                    horizontalLineTo(38.4001f)
                    lineTo(34.3f, 8.7f)
                    curveTo(34.0f, 8.1f, 33.3f, 7.8f, 32.6f, 8.1f)
                    lineTo(12.6f, 17.4f)
                    close()
                    // Closed region between y 12.2 and 17.4, bounded on the right by the line from
                    // (35.5, 17.4) back up to (33.8, 13.8).
                    moveTo(33.8f, 13.8f)
                    curveTo(33.7f, 13.7f, 33.7001f, 13.7f, 33.7001f, 13.6f)
                    curveTo(32.3001f, 13.8f, 30.8f, 13.3f, 29.8f, 12.2f)
                    curveTo(29.7f, 12.2f, 29.7f, 12.2f, 29.6f, 12.3f)
                    lineTo(18.7f, 17.4f)
                    horizontalLineTo(35.5f)
                    lineTo(33.8f, 13.8f)
                    close()
                    // Small near-triangular region with corners near (17.1, 13.9), (27.5, 9.0) and
                    // (22.0, 8.1).
                    moveTo(27.5f, 9.0f)
                    lineTo(26.1f, 7.8f)
                    curveTo(26.0f, 7.8f, 26.0f, 7.7f, 25.9f, 7.7f)
                    curveTo(24.8f, 8.4f, 23.3f, 8.5f, 22.1f, 8.0f)
                    lineTo(22.0f, 8.1f)
                    lineTo(17.1f, 13.9f)
                    lineTo(27.5f, 9.0f)
                    close()
                    // Contour from (12.0, 16.3) up the left slope to about (22.7, 3.5) and across
                    // to (29.9, 8.0), with a dip near (23, 7) between them.
                    moveTo(12.0f, 16.3f)
                    lineTo(14.5f, 15.1f)
                    lineTo(21.0f, 7.4f)
                    curveTo(21.5f, 6.7f, 22.1f, 6.9f, 22.4f, 7.0f)
                    curveTo(23.3f, 7.4f, 24.5f, 7.3f, 25.3f, 6.7f)
                    curveTo(25.6f, 6.5f, 25.9001f, 6.4f, 26.2001f, 6.6f)
                    curveTo(26.4001f, 6.7f, 26.6f, 6.9f, 26.8f, 7.0f)
                    lineTo(28.7001f, 8.6f)
                    lineTo(29.9f, 8.0f)
                    lineTo(24.4f, 3.4f)
                    curveTo(23.9f, 2.9f, 23.1f, 3.0f, 22.7001f, 3.5f)
                    lineTo(12.0f, 16.3f)
                    close()
                    // Frame just inside the outer rectangle, spanning x 6.8 to 41.8 and y 18.9 to
                    // 39.9. Its inner side steps in with curved notches at the corners, and the
                    // outline is left open near (33, 39.9) and (41.8, 31.2) where the circle at
                    // lower right overlaps it.
                    moveTo(33.0f, 39.9f)
                    curveTo(32.8f, 39.7f, 32.3001f, 39.0f, 32.2001f, 38.5f)
                    horizontalLineTo(13.4f)
                    curveTo(13.1f, 38.5f, 12.9f, 38.4f, 12.6f, 38.4f)
                    curveTo(12.2f, 38.4f, 11.9f, 38.0f, 11.8f, 37.6f)
                    curveTo(11.5f, 36.3f, 10.5f, 35.3f, 9.2001f, 35.0f)
                    curveTo(8.8f, 34.9f, 8.5f, 34.6f, 8.4001f, 34.2f)
                    curveTo(8.3f, 33.9f, 8.3f, 33.6f, 8.3f, 33.3f)
                    verticalLineTo(25.6f)
                    curveTo(8.3f, 25.3f, 8.3f, 25.0f, 8.5f, 24.7f)
                    curveTo(8.5f, 24.3f, 8.9001f, 24.0f, 9.3f, 23.9f)
                    curveTo(10.6f, 23.6f, 11.6f, 22.6f, 11.9f, 21.3f)
                    curveTo(12.0f, 20.9f, 12.3f, 20.6f, 12.7f, 20.5f)
                    curveTo(12.9f, 20.4f, 13.2f, 20.4f, 13.5f, 20.4f)
                    horizontalLineTo(35.2001f)
                    curveTo(35.5f, 20.4f, 35.9f, 20.4f, 36.1f, 20.5f)
                    curveTo(36.5f, 20.6f, 36.7f, 20.9f, 36.8f, 21.3f)
                    curveTo(37.1f, 22.6f, 38.1001f, 23.6f, 39.4001f, 23.9f)
                    curveTo(39.8001f, 24.0f, 40.1001f, 24.3f, 40.2001f, 24.7f)
                    curveTo(40.3f, 25.0f, 40.3f, 25.3f, 40.3f, 25.6f)
                    verticalLineTo(30.4f)
                    lineTo(41.8f, 31.2f)
                    verticalLineTo(20.4f)
                    curveTo(41.8f, 19.6f, 41.1f, 18.9f, 40.3f, 18.9f)
                    horizontalLineTo(8.3f)
                    curveTo(7.5001f, 18.9f, 6.8f, 19.6f, 6.8f, 20.4f)
                    verticalLineTo(38.4f)
                    curveTo(6.8f, 39.2f, 7.5001f, 39.9f, 8.3f, 39.9f)
                    horizontalLineTo(33.0f)
                    close()
                    // Inner panel spanning about x 9.9 to 38.8 and y 21.9 to 36.8 with curved
                    // corner notches. Its edge detours around the small ring at (34.5, 29.4) and
                    // stops at x 31.9 on the bottom so it does not run into the lower-right
                    // circle.
                    moveTo(37.5f, 29.4f)
                    curveTo(37.5f, 29.5f, 37.5f, 29.7f, 37.5f, 29.9f)
                    curveTo(37.7001f, 29.9f, 37.9f, 29.9f, 38.1f, 29.9f)
                    curveTo(38.3f, 29.9f, 38.8f, 30.0f, 38.8f, 30.0f)
                    verticalLineTo(25.5f)
                    curveTo(38.8f, 25.5f, 38.8f, 25.4f, 38.8f, 25.3f)
                    curveTo(37.2f, 24.8f, 35.9001f, 23.5f, 35.4001f, 21.9f)
                    curveTo(35.3001f, 21.9f, 35.3001f, 21.9f, 35.2001f, 21.9f)
                    horizontalLineTo(13.5f)
                    curveTo(13.4f, 21.9f, 13.4f, 21.9f, 13.3f, 21.9f)
                    curveTo(12.8f, 23.5f, 11.5f, 24.8f, 9.9001f, 25.3f)
                    curveTo(9.9001f, 25.3f, 9.9001f, 25.4f, 9.9001f, 25.5f)
                    verticalLineTo(33.2f)
                    curveTo(9.9001f, 33.2f, 9.9001f, 33.3f, 9.9001f, 33.4f)
                    curveTo(11.5f, 33.9f, 12.8f, 35.2f, 13.3f, 36.8f)
                    curveTo(13.4f, 36.8f, 13.4f, 36.8f, 13.5f, 36.8f)
                    horizontalLineTo(31.9f)
                    curveTo(31.8f, 34.0f, 32.3f, 33.3f, 33.3f, 32.1f)
                    curveTo(32.2f, 31.7f, 31.5f, 30.6f, 31.5f, 29.4f)
                    curveTo(31.5f, 27.7f, 32.8f, 26.4f, 34.5f, 26.4f)
                    curveTo(36.1f, 26.4f, 37.5f, 27.8f, 37.5f, 29.4f)
                    close()
                    // Radius 1.5 circle around (34.5, 29.4), matching the notch traced at the end
                    // of the previous contour.
                    moveTo(34.5f, 27.9f)
                    curveTo(33.7001f, 27.9f, 33.0f, 28.6f, 33.0f, 29.4f)
                    curveTo(33.0f, 30.2f, 33.7001f, 30.9f, 34.5f, 30.9f)
                    horizontalLineTo(34.6f)
                    curveTo(35.0f, 30.8f, 35.1f, 30.7f, 35.6f, 30.4f)
                    curveTo(35.9f, 30.1f, 36.0f, 29.8f, 36.0f, 29.4f)
                    curveTo(36.0f, 28.6f, 35.3f, 27.9f, 34.5f, 27.9f)
                    close()
                    // Circle of radius about 4.8 around (38.1, 36.1), drawn counterclockwise from
                    // its rightmost point up through (38.1, 31.3); it encloses the cross contour
                    // drawn first.
                    moveTo(42.9001f, 36.1f)
                    curveTo(42.9001f, 33.4f, 40.8f, 31.3f, 38.1f, 31.3f)
                    curveTo(35.4f, 31.3f, 33.3f, 33.5f, 33.3f, 36.1f)
                    curveTo(33.3f, 38.8f, 35.5f, 40.9f, 38.1f, 40.9f)
                    curveTo(40.7f, 40.9f, 42.8001f, 38.8f, 42.9001f, 36.1f)
                    close()
                    // Outer circle of a ring: radius 3 around (14.3, 29.4), drawn clockwise from
                    // (17.3, 29.4) down through (14.3, 32.4).
                    moveTo(17.3f, 29.4f)
                    curveTo(17.3f, 31.1f, 16.0f, 32.4f, 14.3f, 32.4f)
                    curveTo(12.6f, 32.4f, 11.3f, 31.1f, 11.3f, 29.4f)
                    curveTo(11.3f, 27.7f, 12.6f, 26.4f, 14.3f, 26.4f)
                    curveTo(16.0f, 26.4f, 17.3f, 27.8f, 17.3f, 29.4f)
                    close()
                    // Inner circle of the same ring, radius 1.5, drawn counterclockwise from
                    // (15.8, 29.4) up through (14.3, 27.9). Its winding is opposite to the outer
                    // circle, so the non-zero rule leaves it empty and the ring is 3 - 1.5 = 1.5
                    // units thick.
                    moveTo(15.8f, 29.4f)
                    curveTo(15.8f, 28.6f, 15.1f, 27.9f, 14.3f, 27.9f)
                    curveTo(13.5f, 27.9f, 12.8f, 28.6f, 12.8f, 29.4f)
                    curveTo(12.8f, 30.2f, 13.5f, 30.9f, 14.3f, 30.9f)
                    curveTo(15.1f, 30.9f, 15.8f, 30.3f, 15.8f, 29.4f)
                    close()
                    // Outer ellipse of a ring centred on (24.3, 29.4), half-width 5 and
                    // half-height 6, drawn clockwise from its right end down through (24.3, 35.4).
                    moveTo(29.3f, 29.4f)
                    curveTo(29.3f, 32.7f, 27.1f, 35.4f, 24.3f, 35.4f)
                    curveTo(21.5f, 35.4f, 19.3f, 32.7f, 19.3f, 29.4f)
                    curveTo(19.3f, 26.1f, 21.5f, 23.4f, 24.3f, 23.4f)
                    curveTo(27.1f, 23.4f, 29.3f, 26.1f, 29.3f, 29.4f)
                    close()
                    // Inner ellipse, half-width 3.5 and half-height 4.5, drawn counterclockwise
                    // from its right end up through (24.3, 24.9). This cuts a hole that leaves a
                    // band 1.5 units wide on every side (5 - 3.5 and 6 - 4.5).
                    moveTo(27.8f, 29.4f)
                    curveTo(27.8f, 26.6f, 26.0f, 24.9f, 24.3f, 24.9f)
                    curveTo(22.6f, 24.9f, 20.8f, 26.6f, 20.8f, 29.4f)
                    curveTo(20.8f, 32.2f, 22.6f, 33.9f, 24.3f, 33.9f)
                    curveTo(26.0f, 33.9f, 27.8f, 32.2f, 27.8f, 29.4f)
                    close()
                }
            }
            .build()
        // The field was assigned just above, so the non-null assertion holds on this first-build
        // path.
        return _moneyDelete!!
    }

/**
 * Holds the single built image. It stays null until the getter first runs and is never reset in
 * this file.
 */
private var _moneyDelete: ImageVector? = null
