/*
 * Builds a 48 by 48 dp vector symbol of a printer with a sheet of lined paper standing in it, on
 * first access only. The result is kept in a file-level cache, so later reads return the same
 * ImageVector. The getter checks the cache; on a miss it runs ImageVector.Builder, adds one
 * black-filled path made of many closed subpaths, then builds, stores and returns the vector. All
 * shapes live in that one path, so the fill rule and each subpath's winding decide which inner
 * outlines show as cut-outs.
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
 * Null until the getter first runs, then set once and never cleared in this file.
 */
private var cachedPrintVoucher: ImageVector? = null

/**
 * Never returns null, because a cache miss is built on the spot.
 */
public val AriIcons.Symbols.PrintVoucher: ImageVector
    get() {
        // A warm cache skips rebuilding, which would otherwise replay every path command below on
        // each read.
        cachedPrintVoucher?.let { return it }
        // Viewport and default size are both 48, so one unit is one dp at default size; drawn at
        // 24 dp, each unit becomes 0.5 dp.
        val vector = ImageVector.Builder(
            name = "Symbol.PrintVoucher",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // Only a fill is given and the stroke brush is left at its null default, so the stroke
            // width, cap, join and miter have no visible effect. DefaultFillType is NonZero, so an
            // inner outline cuts out only where its winding cancels the enclosing one.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                pathFillType = DefaultFillType,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            ) {
                // First of eight rounded bars that form four text rows. Each row has a long bar
                // from about x 22.1 to 31.3 and a short bar from about x 17 to 20. This is the
                // long bar of the lowest row, y 21.9 to 23.4: two straight edges joined by curved
                // caps.
                moveTo(31.2999f, 22.7266f)
                curveTo(31.2999f, 23.1185f, 31.0f, 23.4123f, 30.5f, 23.4123f)
                horizontalLineTo(22.7999f)
                curveTo(22.4f, 23.4123f, 22.1f, 23.1185f, 22.1f, 22.6287f)
                curveTo(22.1f, 22.2368f, 22.4f, 21.943f, 22.9f, 21.943f)
                horizontalLineTo(30.6f)
                curveTo(31.0f, 21.943f, 31.2999f, 22.3348f, 31.2999f, 22.7266f)
                close()
                // Short bar of the same row; the rows above repeat the pattern about 4 units
                // higher each time, near y 18, 14 and 10.
                moveTo(19.3f, 21.943f)
                horizontalLineTo(17.7f)
                curveTo(17.3f, 21.943f, 17.0f, 22.2368f, 16.9f, 22.6287f)
                curveTo(16.9f, 23.0205f, 17.2f, 23.4123f, 17.6f, 23.4123f)
                horizontalLineTo(19.2f)
                curveTo(19.6f, 23.4123f, 19.9f, 23.1185f, 20.0f, 22.7266f)
                curveTo(20.1f, 22.2368f, 19.8f, 21.943f, 19.3f, 21.943f)
                close()
                moveTo(30.6f, 18.0246f)
                horizontalLineTo(22.9f)
                curveTo(22.5f, 18.0246f, 22.2f, 18.3185f, 22.1f, 18.7103f)
                curveTo(22.1f, 19.1021f, 22.4f, 19.494f, 22.7999f, 19.494f)
                horizontalLineTo(30.5f)
                curveTo(30.9f, 19.494f, 31.1999f, 19.2001f, 31.2999f, 18.8083f)
                curveTo(31.2999f, 18.3185f, 31.0f, 18.0246f, 30.6f, 18.0246f)
                close()
                moveTo(19.4f, 17.9266f)
                horizontalLineTo(17.8f)
                curveTo(17.4f, 17.9266f, 17.0f, 18.2205f, 17.0f, 18.6123f)
                curveTo(17.0f, 19.0042f, 17.3f, 19.396f, 17.7f, 19.396f)
                horizontalLineTo(19.3f)
                curveTo(19.7f, 19.396f, 20.0f, 19.1021f, 20.1f, 18.7103f)
                curveTo(20.1f, 18.3185f, 19.8f, 17.9266f, 19.4f, 17.9266f)
                close()
                moveTo(30.6f, 14.0083f)
                horizontalLineTo(22.9f)
                curveTo(22.5f, 14.0083f, 22.2f, 14.3021f, 22.1f, 14.694f)
                curveTo(22.1f, 15.0858f, 22.4f, 15.4776f, 22.7999f, 15.4776f)
                horizontalLineTo(30.5f)
                curveTo(30.9f, 15.4776f, 31.1999f, 15.1838f, 31.2999f, 14.7919f)
                curveTo(31.4f, 14.3021f, 31.0f, 14.0083f, 30.6f, 14.0083f)
                close()
                moveTo(19.4f, 14.0083f)
                horizontalLineTo(17.8f)
                curveTo(17.4f, 14.0083f, 17.1f, 14.3021f, 17.0f, 14.694f)
                curveTo(17.0f, 15.0858f, 17.3f, 15.4776f, 17.7f, 15.4776f)
                horizontalLineTo(19.3f)
                curveTo(19.7f, 15.4776f, 20.0f, 15.1838f, 20.1f, 14.7919f)
                curveTo(20.1f, 14.3021f, 19.8f, 14.0083f, 19.4f, 14.0083f)
                close()
                moveTo(30.6f, 9.9919f)
                horizontalLineTo(22.9f)
                curveTo(22.5f, 9.9919f, 22.2f, 10.2858f, 22.1f, 10.6776f)
                curveTo(22.1f, 11.0695f, 22.4f, 11.4613f, 22.7999f, 11.4613f)
                horizontalLineTo(30.5f)
                curveTo(30.9f, 11.4613f, 31.1999f, 11.1674f, 31.2999f, 10.7756f)
                curveTo(31.4f, 10.3838f, 31.0f, 9.9919f, 30.6f, 9.9919f)
                close()
                moveTo(19.4f, 9.9919f)
                horizontalLineTo(17.8f)
                curveTo(17.4f, 9.9919f, 17.1f, 10.2858f, 17.0f, 10.6776f)
                curveTo(17.0f, 11.0695f, 17.3f, 11.4613f, 17.7f, 11.4613f)
                horizontalLineTo(19.3f)
                curveTo(19.7f, 11.4613f, 20.0f, 11.1674f, 20.1f, 10.7756f)
                curveTo(20.1f, 10.2858f, 19.8f, 9.9919f, 19.4f, 9.9919f)
                close()
                // Outer body outline. It starts on the right side at x 41.8, runs down to y 36,
                // curves into a tray that slants out to y 43, then crosses left and mirrors
                // upward.
                moveTo(41.7999f, 22.5307f)
                verticalLineTo(36.0491f)
                curveTo(41.7999f, 37.4205f, 40.8f, 38.596f, 39.4f, 38.7919f)
                lineTo(38.5999f, 40.4572f)
                curveTo(37.7999f, 42.0246f, 36.2f, 43.0042f, 34.4f, 43.0042f)
                horizontalLineTo(13.6f)
                curveTo(11.8f, 43.0042f, 10.2f, 42.0246f, 9.4f, 40.4572f)
                lineTo(8.5999f, 38.7919f)
                curveTo(7.2f, 38.596f, 6.2f, 37.4205f, 6.2f, 36.0491f)
                verticalLineTo(22.5307f)
                curveTo(6.2f, 19.9838f, 8.2999f, 17.8287f, 11.0f, 17.8287f)
                horizontalLineTo(13.7f)
                // Climbs the paper's left edge to about y 6.4. The curves after it draw a
                // scalloped top edge whose high points sit near y 4.3 at x 19.3, 24.1 and 28.9,
                // 4.8 units apart.
                lineTo(13.8f, 6.3675f)
                curveTo(13.8f, 5.5838f, 14.2f, 4.8981f, 14.9f, 4.7021f)
                curveTo(15.4f, 4.5062f, 16.0f, 4.7021f, 16.4f, 5.1919f)
                curveTo(16.6f, 5.7797f, 16.7f, 5.8776f, 16.9f, 5.8776f)
                curveTo(17.1f, 5.8776f, 17.2f, 5.7797f, 17.5f, 5.3878f)
                curveTo(17.8f, 4.996f, 18.3f, 4.3103f, 19.3f, 4.3103f)
                curveTo(20.3f, 4.3103f, 20.8f, 4.996f, 21.1f, 5.3878f)
                curveTo(21.4f, 5.7797f, 21.5f, 5.8776f, 21.7f, 5.8776f)
                curveTo(21.9f, 5.8776f, 21.9999f, 5.7797f, 22.2999f, 5.3878f)
                curveTo(22.5999f, 4.996f, 23.1f, 4.3103f, 24.1f, 4.3103f)
                curveTo(25.1f, 4.3103f, 25.6f, 4.996f, 25.9f, 5.3878f)
                curveTo(26.2f, 5.7797f, 26.2999f, 5.8776f, 26.5f, 5.8776f)
                curveTo(26.7f, 5.8776f, 26.8f, 5.7797f, 27.1f, 5.3878f)
                curveTo(27.4f, 4.996f, 27.9f, 4.3103f, 28.9f, 4.3103f)
                curveTo(29.9f, 4.3103f, 30.4f, 4.996f, 30.7f, 5.3878f)
                curveTo(31.0f, 5.7797f, 31.0999f, 5.8776f, 31.2999f, 5.8776f)
                curveTo(31.5f, 5.8776f, 31.6f, 5.7797f, 31.9f, 5.3878f)
                curveTo(32.3f, 4.8981f, 32.9f, 4.7021f, 33.4f, 4.8981f)
                curveTo(34.0f, 5.094f, 34.5f, 5.7797f, 34.4f, 6.5634f)
                lineTo(34.2999f, 17.9266f)
                horizontalLineTo(37.0f)
                curveTo(39.7f, 17.8287f, 41.7999f, 19.9838f, 41.7999f, 22.5307f)
                close()
                // Inner outline of the paper, inset about 1.3 units from the outer one. Its
                // scallops peak near y 7.35 and are traced right to left, so the paper reads as a
                // band between the two outlines.
                moveTo(15.0f, 26.4491f)
                horizontalLineTo(32.7999f)
                lineTo(33.0f, 6.5634f)
                // Both control points equal the start point, so this curve is a short vertical
                // step at x 33 from y 6.5634 to 6.4654; the matching curve at x 15.3 mirrors it.
                curveTo(33.0f, 6.5634f, 33.0f, 6.5634f, 33.0f, 6.4654f)
                curveTo(32.7f, 6.8572f, 32.2f, 7.347f, 31.4f, 7.347f)
                curveTo(30.4f, 7.347f, 29.9f, 6.6613f, 29.6f, 6.2695f)
                curveTo(29.3f, 5.8776f, 29.2f, 5.7797f, 29.0f, 5.7797f)
                curveTo(28.7999f, 5.7797f, 28.7f, 5.8776f, 28.4f, 6.2695f)
                curveTo(28.1f, 6.6613f, 27.6f, 7.347f, 26.6f, 7.347f)
                curveTo(25.6f, 7.347f, 25.0999f, 6.6613f, 24.7999f, 6.2695f)
                curveTo(24.5f, 5.8776f, 24.4f, 5.7797f, 24.2f, 5.7797f)
                curveTo(24.0f, 5.7797f, 23.9f, 5.8776f, 23.6f, 6.2695f)
                curveTo(23.3f, 6.6613f, 22.7999f, 7.347f, 21.8f, 7.347f)
                curveTo(20.8f, 7.347f, 20.3f, 6.6613f, 20.0f, 6.2695f)
                curveTo(19.7f, 5.8776f, 19.6f, 5.7797f, 19.4f, 5.7797f)
                curveTo(19.2f, 5.7797f, 19.1f, 5.8776f, 18.8f, 6.2695f)
                curveTo(18.5f, 6.6613f, 18.0f, 7.347f, 17.0f, 7.347f)
                curveTo(16.2f, 7.347f, 15.7f, 6.8572f, 15.3f, 6.4654f)
                curveTo(15.3f, 6.4654f, 15.3f, 6.4654f, 15.3f, 6.5634f)
                lineTo(15.0f, 26.4491f)
                close()
                // Tray contour, a band from y 38.9 down to 41.5, with ends that slant from x 10.2
                // and 37.8 into rounded corners.
                moveTo(37.7999f, 38.8899f)
                horizontalLineTo(10.2f)
                lineTo(10.7f, 39.7715f)
                curveTo(11.3f, 40.8491f, 12.4f, 41.5348f, 13.6f, 41.5348f)
                horizontalLineTo(34.4f)
                curveTo(35.6f, 41.5348f, 36.7999f, 40.8491f, 37.2999f, 39.7715f)
                lineTo(37.7999f, 38.8899f)
                close()
                // Inner body outline, inset about 1.4 units from the outer one. On the right it
                // drops at x 34.4 to y 26.46, sticks out as a rounded lip from x 12.2 to 35.8, and
                // on the left rises at x 13.6 back to y 19.4.
                moveTo(40.4f, 22.5307f)
                curveTo(40.4f, 20.7674f, 38.7999f, 19.396f, 37.0999f, 19.396f)
                horizontalLineTo(34.4f)
                verticalLineTo(26.464f)
                horizontalLineTo(35.7999f)
                curveTo(36.1999f, 26.464f, 36.5999f, 26.7579f, 36.5999f, 27.2477f)
                curveTo(36.5999f, 27.6395f, 36.2999f, 28.0313f, 35.7999f, 28.0313f)
                // These three horizontal moves all stay at y 28.0313, so together they draw one
                // straight bottom edge for the lip.
                horizontalLineTo(32.7999f)
                horizontalLineTo(15.2f)
                horizontalLineTo(12.2f)
                curveTo(11.8f, 28.0313f, 11.4f, 27.7375f, 11.4f, 27.2477f)
                curveTo(11.4f, 26.8558f, 11.7f, 26.464f, 12.2f, 26.464f)
                horizontalLineTo(13.5f)
                lineTo(13.6f, 19.396f)
                horizontalLineTo(10.9f)
                curveTo(9.0999f, 19.396f, 7.7f, 20.8654f, 7.7f, 22.5307f)
                verticalLineTo(36.0491f)
                curveTo(7.7f, 36.8327f, 8.2999f, 37.4205f, 9.0999f, 37.4205f)
                horizontalLineTo(38.5999f)
                horizontalLineTo(39.0f)
                curveTo(39.7999f, 37.4205f, 40.4f, 36.8327f, 40.4f, 36.0491f)
                verticalLineTo(22.5307f)
                close()
            }
        }.build()
        // Storing before the return means the next read takes the early exit and gets this same
        // instance.
        cachedPrintVoucher = vector
        return vector
    }
