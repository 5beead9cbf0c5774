/*
 * Defines a 48 by 48 vector icon as a read-only extension property on AriIcons.Symbols, built once
 * and then reused. On first read, the getter builds an ImageVector from one filled black path made
 * of many closed subpaths, stores it in the file-private field at the bottom, and returns it.
 * Later reads skip the builder and return the stored instance. Under the default nonzero fill
 * rule, inner contours traced in the opposite direction to the contour around them cut holes,
 * which is how the outlined rings are produced.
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

public val AriIcons.Symbols.BagDiscount: ImageVector
    get() {
        // The null check makes the builder run only when the field has never been set, so every
        // later read returns the same object instead of allocating a new vector.
        if (_bagDiscount != null) {
            return _bagDiscount!!
        }
        // The viewport is 48 units and the default size is 48dp, so one path unit is 1dp at
        // default size; drawn at 24dp, a unit becomes 0.5dp and the point (26.4, 24.1) lands at
        // (13.2dp, 12.05dp).
        _bagDiscount = ImageVector.Builder(
            name = "Symbol.BagDiscount",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // The stroke is null, so only the fill is painted and the stroke width, cap, join and
            // miter values have no visible effect; changing the icon's look means editing the
            // coordinates or the fill.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The first contour is a closed outline with rounded corners spanning roughly x
                // 10.8 to 29.4 and y 21.2 to 39.0. It has pointed notches at top and bottom near x
                // 20.1 and at the sides near y 29.5.
                moveTo(26.4f, 24.1f)
                curveTo(26.4f, 23.7f, 26.1f, 23.2999f, 25.6f, 23.2999f)
                horizontalLineTo(22.6f)
                lineTo(20.6f, 21.5f)
                curveTo(20.3f, 21.2f, 19.9f, 21.2f, 19.6f, 21.5f)
                lineTo(17.6f, 23.2999f)
                horizontalLineTo(14.6f)
                curveTo(14.2f, 23.2999f, 13.8f, 23.6f, 13.8f, 24.1f)
                verticalLineTo(27.0f)
                lineTo(11.1f, 29.0f)
                curveTo(10.9f, 29.1f, 10.8f, 29.2999f, 10.8f, 29.5f)
                curveTo(10.8f, 29.7f, 10.9f, 29.9f, 11.0f, 30.1f)
                lineTo(13.8f, 33.0999f)
                verticalLineTo(36.0999f)
                curveTo(13.8f, 36.4999f, 14.1f, 36.9f, 14.6f, 36.9f)
                horizontalLineTo(17.6f)
                lineTo(19.6f, 38.7f)
                curveTo(19.9f, 39.0f, 20.4f, 38.9f, 20.6f, 38.7f)
                lineTo(22.6f, 36.9f)
                horizontalLineTo(25.6f)
                curveTo(26.0f, 36.9f, 26.4f, 36.5999f, 26.4f, 36.0999f)
                verticalLineTo(33.0999f)
                lineTo(29.2001f, 30.1f)
                curveTo(29.3001f, 29.9f, 29.4f, 29.7f, 29.4f, 29.5f)
                curveTo(29.4f, 29.2999f, 29.3f, 29.1f, 29.1f, 29.0f)
                lineTo(26.4f, 27.0f)
                verticalLineTo(24.1f)
                close()
                // This inner contour follows the same notched shape, inset by about 1.5 units, but
                // runs the other way round. Under the nonzero rule it removes the middle, leaving
                // only a band about 1.5 units wide.
                moveTo(27.5f, 29.7f)
                lineTo(25.1f, 32.2999f)
                curveTo(25.0f, 32.4f, 24.9f, 32.5999f, 24.9f, 32.7999f)
                verticalLineTo(35.2999f)
                horizontalLineTo(22.4f)
                curveTo(22.2f, 35.2999f, 22.0f, 35.4f, 21.9f, 35.5f)
                lineTo(20.1f, 37.0999f)
                lineTo(18.3f, 35.5f)
                curveTo(18.2f, 35.4f, 18.0f, 35.2999f, 17.8f, 35.2999f)
                horizontalLineTo(15.3f)
                verticalLineTo(32.7999f)
                curveTo(15.3f, 32.5999f, 15.2f, 32.4f, 15.1f, 32.2999f)
                lineTo(12.7f, 29.7f)
                lineTo(15.0f, 27.9f)
                curveTo(15.2f, 27.8f, 15.3f, 27.5f, 15.3f, 27.2999f)
                verticalLineTo(24.7999f)
                horizontalLineTo(17.8f)
                curveTo(18.0f, 24.7999f, 18.2f, 24.7f, 18.3f, 24.6f)
                lineTo(20.1f, 23.0f)
                lineTo(21.9f, 24.6f)
                curveTo(22.0f, 24.7f, 22.2f, 24.7999f, 22.4f, 24.7999f)
                horizontalLineTo(24.9f)
                verticalLineTo(27.2999f)
                curveTo(24.9f, 27.5f, 25.0f, 27.8f, 25.2001f, 27.9f)
                lineTo(27.5f, 29.7f)
                close()
                // A standalone vertical bar about 1.6 units wide with rounded ends, running from y
                // 16.4 to 37.8 at x 36.3 to 37.9.
                moveTo(37.9001f, 17.2f)
                verticalLineTo(37.0f)
                curveTo(37.9001f, 37.5f, 37.6f, 37.7999f, 37.1f, 37.7999f)
                curveTo(36.6f, 37.7999f, 36.3f, 37.4f, 36.3f, 37.0f)
                verticalLineTo(17.2f)
                curveTo(36.3f, 16.7f, 36.7f, 16.4f, 37.1f, 16.4f)
                curveTo(37.5f, 16.4f, 37.8001f, 16.8f, 37.9001f, 17.2f)
                close()
                // A slanted bar with rounded ends, running from about (17.7, 32.4) up to (22.1,
                // 28.4) between the two small rings drawn next.
                moveTo(22.1f, 28.4f)
                lineTo(18.9f, 33.2f)
                curveTo(18.8f, 33.4f, 18.5f, 33.5f, 18.3f, 33.5f)
                curveTo(18.2f, 33.5f, 18.0f, 33.5f, 17.9f, 33.4f)
                curveTo(17.6f, 33.2f, 17.5f, 32.7f, 17.7f, 32.4f)
                lineTo(20.9f, 27.6f)
                curveTo(21.1f, 27.3f, 21.6f, 27.2f, 21.9f, 27.4f)
                curveTo(22.2f, 27.6f, 22.3f, 28.1f, 22.1f, 28.4f)
                close()
                // A circle of radius about 1.8 centred near (17.5, 28.6); the next contour sits
                // inside it.
                moveTo(19.3f, 28.6f)
                curveTo(19.3f, 27.6f, 18.4f, 26.7999f, 17.5f, 26.7999f)
                curveTo(16.5f, 26.7999f, 15.7f, 27.6f, 15.7f, 28.6f)
                curveTo(15.7f, 29.6f, 16.5f, 30.4f, 17.5f, 30.4f)
                curveTo(18.5f, 30.4f, 19.3f, 29.6f, 19.3f, 28.6f)
                close()
                // This smaller circle, of radius about 0.5, runs opposite to the one above it, so
                // the pair renders as a ring rather than a solid dot.
                moveTo(17.5f, 29.0f)
                curveTo(17.2f, 29.0f, 17.0f, 28.7999f, 17.0f, 28.5f)
                curveTo(17.0f, 28.2f, 17.2f, 28.0f, 17.5f, 28.0f)
                curveTo(17.8f, 28.0f, 18.0f, 28.2f, 18.0f, 28.5f)
                curveTo(17.9f, 28.7999f, 17.7f, 29.0f, 17.5f, 29.0f)
                close()
                // Another circle of radius about 1.8, centred near (22.5, 32.2), mirroring the
                // upper-left ring across the slanted bar.
                moveTo(22.5f, 30.4f)
                curveTo(21.5f, 30.4f, 20.7f, 31.2f, 20.7f, 32.2f)
                curveTo(20.7f, 33.2f, 21.5f, 34.0f, 22.5f, 34.0f)
                curveTo(23.5f, 34.0f, 24.3f, 33.2f, 24.3f, 32.2f)
                curveTo(24.2f, 31.2f, 23.4f, 30.4f, 22.5f, 30.4f)
                close()
                // This inner circle, of radius about 0.5, runs opposite to its enclosing circle
                // and so leaves a hole, matching the ring at (17.5, 28.6).
                moveTo(22.5f, 32.7f)
                curveTo(22.2f, 32.7f, 22.0f, 32.5f, 22.0f, 32.2f)
                curveTo(22.0f, 31.9f, 22.2f, 31.7f, 22.5f, 31.7f)
                curveTo(22.8f, 31.7f, 23.0f, 31.9f, 23.0f, 32.2f)
                curveTo(22.9f, 32.4f, 22.7f, 32.7f, 22.5f, 32.7f)
                close()
                // The largest contour is a rectangle with rounded corners from about x 6.8 to 41.2
                // and y 12.7 to 42.3. Two arcs rise from its top edge to y 5.7 and meet at (24.4,
                // 7.5); the contours that follow carve shapes out of this area.
                moveTo(39.3f, 12.7f)
                horizontalLineTo(35.8f)
                verticalLineTo(12.5f)
                curveTo(35.8f, 8.7999f, 32.8f, 5.7f, 29.0f, 5.7f)
                curveTo(27.2001f, 5.7f, 25.6f, 6.4f, 24.4f, 7.4999f)
                curveTo(23.2f, 6.4f, 21.6f, 5.7f, 19.8f, 5.7f)
                curveTo(16.1f, 5.7f, 13.0f, 8.7f, 13.0f, 12.5f)
                verticalLineTo(12.7f)
                horizontalLineTo(8.6f)
                curveTo(7.6f, 12.7f, 6.8f, 13.5f, 6.8f, 14.5f)
                verticalLineTo(40.5f)
                curveTo(6.8f, 41.5f, 7.6f, 42.2999f, 8.6f, 42.2999f)
                horizontalLineTo(39.4001f)
                curveTo(40.4001f, 42.2999f, 41.2001f, 41.5f, 41.2001f, 40.5f)
                verticalLineTo(14.5f)
                curveTo(41.1001f, 13.5f, 40.3f, 12.7f, 39.3f, 12.7f)
                close()
                // This closed region sits under the right-hand arc, between x 25.6 and 34.4 and
                // down to y 12.7.
                moveTo(29.2001f, 7.3f)
                curveTo(32.0f, 7.3f, 34.4001f, 9.5999f, 34.4001f, 12.5f)
                verticalLineTo(12.7f)
                horizontalLineTo(26.8f)
                verticalLineTo(12.5f)
                curveTo(26.8f, 11.1f, 26.4f, 9.7999f, 25.6f, 8.7f)
                curveTo(26.5f, 7.8f, 27.8001f, 7.3f, 29.2001f, 7.3f)
                close()
                // A small circle of radius 0.9 centred at (25.8, 19.4), placed inside the notch
                // carved around the same point further down.
                moveTo(26.7001f, 19.4f)
                curveTo(26.7001f, 19.9f, 26.3f, 20.3f, 25.8f, 20.3f)
                curveTo(25.3f, 20.3f, 24.9f, 19.9f, 24.9f, 19.4f)
                curveTo(24.9f, 18.9f, 25.3f, 18.5f, 25.8f, 18.5f)
                curveTo(26.3f, 18.5f, 26.7001f, 18.9f, 26.7001f, 19.4f)
                close()
                // A narrow pointed region between x 23.9 and 25.3, wedged where the two arcs meet.
                moveTo(23.9f, 12.5f)
                curveTo(23.9f, 11.6f, 24.2f, 10.7f, 24.6f, 10.0f)
                curveTo(25.0f, 10.8f, 25.3f, 11.6f, 25.3f, 12.5f)
                verticalLineTo(12.7f)
                horizontalLineTo(23.9f)
                verticalLineTo(12.5f)
                close()
                // This region mirrors the one under the right arc, spanning x 14.7 to 23.5 beneath
                // the left arc.
                moveTo(14.7f, 12.5f)
                curveTo(14.7f, 9.5999f, 17.1f, 7.3f, 19.9f, 7.3f)
                curveTo(21.3f, 7.3f, 22.5f, 7.8f, 23.5f, 8.7f)
                curveTo(22.7f, 9.7999f, 22.3f, 11.1f, 22.3f, 12.5f)
                verticalLineTo(12.7f)
                horizontalLineTo(14.7f)
                verticalLineTo(12.5f)
                close()
                // A small circle of radius 0.9 at (13.9, 19.4), the left counterpart of the circle
                // at (25.8, 19.4).
                moveTo(13.9f, 18.5f)
                curveTo(14.4f, 18.5f, 14.8f, 18.9f, 14.8f, 19.4f)
                curveTo(14.8f, 19.9f, 14.4f, 20.3f, 13.9f, 20.3f)
                curveTo(13.4f, 20.3f, 13.0f, 19.9f, 13.0f, 19.4f)
                curveTo(13.0f, 18.9f, 13.4f, 18.5f, 13.9f, 18.5f)
                close()
                // This inner panel spans x 8.3 to 31.9 and y 14.3 to 40.8. Its top edge dips
                // around both small circles, with a radius of about 1.2 to 1.4, leaving a band
                // around each.
                moveTo(31.9f, 40.7999f)
                horizontalLineTo(8.6f)
                curveTo(8.4001f, 40.7f, 8.3f, 40.5999f, 8.3f, 40.5f)
                verticalLineTo(14.5f)
                curveTo(8.3f, 14.4f, 8.4001f, 14.3f, 8.5f, 14.3f)
                horizontalLineTo(13.2f)
                verticalLineTo(17.3f)
                curveTo(12.4f, 17.6f, 11.7f, 18.4f, 11.7f, 19.4f)
                curveTo(11.7f, 20.6f, 12.7f, 21.6f, 13.9f, 21.6f)
                curveTo(15.1f, 21.6f, 16.1f, 20.6f, 16.1f, 19.4f)
                curveTo(16.1f, 18.4f, 15.4f, 17.6f, 14.6f, 17.3f)
                verticalLineTo(14.3f)
                horizontalLineTo(25.1f)
                verticalLineTo(17.3f)
                curveTo(24.2f, 17.6f, 23.5f, 18.4f, 23.5f, 19.4f)
                curveTo(23.5f, 20.6f, 24.5f, 21.6f, 25.7001f, 21.6f)
                curveTo(26.9001f, 21.6f, 27.9f, 20.6f, 27.9f, 19.4f)
                curveTo(27.9f, 18.4f, 27.3f, 17.6f, 26.5f, 17.3f)
                verticalLineTo(14.3f)
                horizontalLineTo(31.9f)
                verticalLineTo(40.7999f)
                close()
                // This right-hand panel spans x 33.7 to 39.6 and y 14.2 to 40.7. It is separated
                // from the left panel by a gap of about 1.8 units, which stays filled.
                moveTo(39.6f, 40.5f)
                curveTo(39.6f, 40.5999f, 39.5f, 40.7f, 39.4001f, 40.7f)
                horizontalLineTo(33.7001f)
                verticalLineTo(14.2f)
                horizontalLineTo(39.4001f)
                curveTo(39.5f, 14.2f, 39.6f, 14.3f, 39.6f, 14.4f)
                verticalLineTo(40.5f)
                close()
            }
        }.build()
        // Returns the vector stored just above, so the first caller gets the same instance as
        // every later caller.
        return _bagDiscount!!
    }

/**
 * The field is private to this file and null until the getter first runs. After that it holds the
 * built vector, and nothing in this file clears it.
 */
private var _bagDiscount: ImageVector? = null
