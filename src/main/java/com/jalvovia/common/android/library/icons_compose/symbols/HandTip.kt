/*
 * Defines one 48×48 vector symbol as a lazily built `ImageVector`, exposed as an extension
 * property on `AriIcons.Symbols`. The first read runs `ImageVector.Builder` with a single
 * black-filled path made of many closed contours, then stores the result in a file-private
 * variable. Every later read returns that stored instance without rebuilding. All path commands
 * use absolute viewport coordinates, so every number below is a position in the 48×48 grid.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

// Built once on first access, then reused.
private var cache: ImageVector? = null

/**
 * The getter runs on every read of the property; only the first read does the drawing work,
 * because the built vector is kept in `cache` and returned from then on.
 */
public val AriIcons.Symbols.HandTip: ImageVector
    get() {
        // Once `cache` holds a vector, the same instance is handed back, so callers comparing
        // references get identical objects across reads.
        if (cache != null) return cache!!
        // Viewport and default size are both 48, so one viewport unit is one dp at default size;
        // drawn at 24dp each unit becomes 0.5dp, putting the start point (41.3, 13.6) at (20.65dp,
        // 6.8dp).
        cache = ImageVector.Builder(
            name = "Symbol.HandTip",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // Every contour below belongs to this one path call, so they all share the black fill
            // and the builder's default non-zero fill rule. Under that rule, whether a nested
            // contour shows as a gap depends on which way it winds relative to the contour around
            // it.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
            ) {
                // First contour, the largest outline. `horizontalLineTo` and `verticalLineTo`
                // change only one coordinate: the next line keeps y at 13.6 and moves x to 34.3,
                // then x stays 34.3 while y moves to 5.9001.
                moveTo(41.3f, 13.6f)
                horizontalLineTo(34.3f)
                verticalLineTo(5.9001f)
                horizontalLineTo(41.3f)
                // Each `curveTo` is a cubic Bézier taking two control points and an end point;
                // here it rounds the corner from (41.3, 5.9001) to (42.1, 5.1) over about 0.8
                // units.
                curveTo(41.7f, 5.9001f, 42.1f, 5.6f, 42.1f, 5.1f)
                curveTo(42.1f, 4.7f, 41.8f, 4.3f, 41.3f, 4.3f)
                horizontalLineTo(33.6f)
                curveTo(33.2f, 4.3f, 32.8f, 4.6f, 32.8f, 5.1f)
                verticalLineTo(5.5001f)
                horizontalLineTo(29.2f)
                lineTo(23.5f, 4.7f)
                curveTo(23.3f, 4.7f, 23.1f, 4.7f, 22.9f, 4.9001f)
                lineTo(22.0f, 5.6f)
                lineTo(15.8f, 7.1f)
                lineTo(14.0f, 5.1f)
                curveTo(13.7f, 4.8f, 13.3f, 4.8f, 13.0f, 5.0001f)
                lineTo(6.1f, 10.8f)
                curveTo(5.8f, 11.1f, 5.7f, 11.5f, 6.0f, 11.9f)
                lineTo(12.7f, 20.1f)
                horizontalLineTo(9.4f)
                curveTo(9.0f, 20.1f, 8.6f, 20.4f, 8.6f, 20.9f)
                verticalLineTo(24.5f)
                curveTo(8.6f, 24.9f, 8.9f, 25.3f, 9.4f, 25.3f)
                horizontalLineTo(12.1f)
                verticalLineTo(25.7001f)
                lineTo(8.7f, 28.7001f)
                curveTo(8.3f, 29.0f, 8.1f, 29.5f, 8.1f, 30.0f)
                verticalLineTo(42.9001f)
                curveTo(8.1f, 43.3001f, 8.4f, 43.7001f, 8.9f, 43.7001f)
                horizontalLineTo(31.6f)
                curveTo(32.0f, 43.7001f, 32.4f, 43.4001f, 32.4f, 42.9001f)
                verticalLineTo(29.9f)
                curveTo(32.4f, 29.4f, 32.2f, 28.9f, 31.8f, 28.6f)
                lineTo(28.4f, 25.6f)
                verticalLineTo(25.1f)
                horizontalLineTo(31.1f)
                curveTo(31.5f, 25.1f, 31.9f, 24.8f, 31.9f, 24.3f)
                verticalLineTo(20.7001f)
                curveTo(31.9f, 20.3001f, 31.6f, 19.9f, 31.1f, 19.9f)
                horizontalLineTo(24.3f)
                lineTo(25.2f, 19.2f)
                curveTo(25.7f, 18.8f, 25.5f, 18.3f, 25.3f, 18.1f)
                lineTo(23.9f, 16.8f)
                horizontalLineTo(27.3f)
                curveTo(27.5f, 16.8f, 27.7f, 16.7f, 27.8f, 16.6f)
                lineTo(30.3f, 14.1f)
                horizontalLineTo(32.8f)
                verticalLineTo(14.4f)
                curveTo(32.8f, 14.8f, 33.1f, 15.2f, 33.6f, 15.2f)
                horizontalLineTo(41.3f)
                curveTo(41.7f, 15.2f, 42.1f, 14.9f, 42.1f, 14.4f)
                curveTo(42.0f, 14.0f, 41.7f, 13.6f, 41.3f, 13.6f)
                // The curve above already ends back at the start point (41.3, 13.6), so `close`
                // adds no visible segment and only marks the contour as closed.
                close()
                // After `close`, `moveTo` begins a new contour without drawing a connecting line.
                // This one is a triangle whose third `lineTo` returns explicitly to (19.5, 7.8).
                moveTo(19.5f, 7.8f)
                lineTo(17.7f, 9.3f)
                lineTo(16.9f, 8.4001f)
                lineTo(19.5f, 7.8f)
                close()
                moveTo(13.3f, 6.6f)
                lineTo(14.0f, 7.4001f)
                curveTo(13.4f, 7.6f, 13.0f, 7.4001f, 12.6f, 7.2f)
                lineTo(13.3f, 6.6f)
                close()
                // A small contour of two straight edges and one curve, spanning x from 7.5 to
                // about 9.3 and y from 10.7 to 12.8.
                moveTo(8.6f, 12.8f)
                lineTo(7.5f, 11.5f)
                lineTo(8.5f, 10.7f)
                curveTo(9.3f, 11.6f, 9.0f, 12.2f, 8.6f, 12.8f)
                close()
                // A longer contour mixing lines and curves. It runs from (9.6, 14.0) out to about
                // x 21.2 and back along y 20.3 before `close` returns to the start.
                moveTo(9.6f, 14.0f)
                curveTo(10.1f, 13.4f, 11.3f, 11.7f, 9.7f, 9.8f)
                lineTo(11.5f, 8.3f)
                curveTo(12.0f, 8.7001f, 12.6f, 9.2001f, 13.5f, 9.2001f)
                curveTo(14.0f, 9.2001f, 14.5f, 9.1f, 15.1f, 8.8f)
                lineTo(16.5f, 10.5f)
                lineTo(12.7f, 13.7f)
                curveTo(11.7f, 14.5f, 11.7f, 16.0f, 12.7f, 16.9f)
                curveTo(13.5f, 17.6f, 14.6f, 17.6f, 15.4f, 17.0f)
                lineTo(18.0f, 14.9f)
                verticalLineTo(15.3f)
                curveTo(18.0f, 16.3f, 18.8f, 17.1f, 19.8f, 17.1f)
                horizontalLineTo(21.2f)
                curveTo(20.7f, 18.2f, 20.7f, 19.3f, 21.2f, 20.3f)
                horizontalLineTo(14.5f)
                lineTo(9.6f, 14.0f)
                close()
                // Two tiny contours near the bottom edge, each only about 0.6 to 2.5 units across,
                // close to y 42.
                moveTo(17.6f, 41.9001f)
                curveTo(17.5f, 42.0f, 17.3f, 42.0f, 17.2f, 41.9001f)
                lineTo(16.2f, 40.9001f)
                curveTo(17.1f, 40.5f, 18.0f, 40.5f, 18.7f, 40.7001f)
                lineTo(17.6f, 41.9001f)
                close()
                moveTo(19.6f, 42.0f)
                lineTo(20.0f, 41.6f)
                curveTo(20.1f, 41.7f, 20.1f, 41.9001f, 20.2f, 42.0f)
                horizontalLineTo(19.6f)
                close()
                moveTo(19.8f, 39.5f)
                curveTo(18.6f, 39.0f, 16.9f, 38.7001f, 15.1f, 39.8f)
                lineTo(14.4f, 39.1f)
                curveTo(15.0f, 38.0f, 15.5f, 36.1f, 14.5f, 34.2001f)
                curveTo(14.9f, 34.4001f, 15.4f, 34.6f, 16.0f, 34.6f)
                curveTo(17.8f, 34.6f, 19.2f, 33.2f, 19.2f, 31.4f)
                curveTo(19.2f, 30.8f, 19.0f, 30.3f, 18.8f, 29.8f)
                lineTo(19.6f, 29.0f)
                curveTo(20.2f, 29.3f, 21.1f, 29.6f, 22.0f, 29.6f)
                curveTo(22.7f, 29.6f, 23.5f, 29.4f, 24.3f, 29.0f)
                lineTo(25.2f, 29.9f)
                curveTo(24.7f, 31.0f, 24.3f, 32.7001f, 25.2f, 34.4001f)
                lineTo(22.4f, 37.2001f)
                curveTo(21.1f, 37.4001f, 20.1f, 38.3f, 19.8f, 39.5f)
                close()
                // Four curves trace a closed loop centred at (16.0, 31.3), spanning x 14.3–17.7
                // and y 29.6–33.0, roughly a 1.7-unit radius.
                moveTo(14.3f, 31.3f)
                curveTo(14.3f, 30.4f, 15.1f, 29.6f, 16.0f, 29.6f)
                curveTo(16.9f, 29.6f, 17.7f, 30.4f, 17.7f, 31.3f)
                curveTo(17.7f, 32.2f, 16.9f, 33.0f, 16.0f, 33.0f)
                curveTo(15.1f, 33.0f, 14.3f, 32.3f, 14.3f, 31.3f)
                close()
                moveTo(20.7f, 27.8f)
                lineTo(21.7f, 26.8f)
                curveTo(21.8f, 26.7f, 22.0f, 26.7f, 22.1f, 26.8f)
                lineTo(23.1f, 27.8f)
                curveTo(22.2f, 28.1f, 21.3f, 28.0f, 20.7f, 27.8f)
                close()
                // A second loop of the same form, centred at (22.9, 40.3) and spanning x 21.2–24.6
                // and y 38.6–42.0.
                moveTo(22.9f, 42.0f)
                curveTo(22.0f, 42.0f, 21.2f, 41.2001f, 21.2f, 40.3f)
                curveTo(21.2f, 39.4f, 22.0f, 38.6f, 22.9f, 38.6f)
                curveTo(23.8f, 38.6f, 24.6f, 39.4f, 24.6f, 40.3f)
                curveTo(24.6f, 41.2001f, 23.8f, 42.0f, 22.9f, 42.0f)
                close()
                // This contour returns to (30.8, 29.7001) with its last `lineTo`, so `close` again
                // adds no length. Its sides run along x 30.9 and x 9.6 down to y 42.0 and 42.1.
                moveTo(30.8f, 29.7001f)
                curveTo(30.9f, 29.7001f, 30.9f, 29.8f, 30.9f, 29.9f)
                verticalLineTo(42.0f)
                horizontalLineTo(25.6f)
                curveTo(25.9f, 41.5f, 26.1f, 40.9f, 26.1f, 40.3f)
                curveTo(26.1f, 39.0f, 25.3f, 37.9001f, 24.2f, 37.4001f)
                lineTo(28.3f, 33.3f)
                curveTo(29.0f, 32.6f, 29.0f, 31.5f, 28.3f, 30.8f)
                lineTo(23.2f, 25.7001f)
                curveTo(22.5f, 25.0f, 21.4f, 25.0f, 20.7f, 25.7001f)
                lineTo(17.7f, 28.7001f)
                curveTo(17.2f, 28.4001f, 16.6f, 28.2001f, 16.0f, 28.2001f)
                curveTo(14.2f, 28.2001f, 12.8f, 29.6f, 12.8f, 31.4f)
                curveTo(12.8f, 32.0f, 13.0f, 32.6f, 13.3f, 33.1f)
                lineTo(11.0f, 35.4001f)
                curveTo(10.3f, 36.1001f, 10.3f, 37.2001f, 11.0f, 37.9001f)
                lineTo(15.2f, 42.1f)
                horizontalLineTo(9.6f)
                verticalLineTo(29.9f)
                curveTo(9.6f, 29.8f, 9.6f, 29.8001f, 9.7f, 29.7001f)
                lineTo(13.3f, 26.4f)
                curveTo(13.5f, 26.2f, 13.5f, 26.1f, 13.5f, 25.8f)
                verticalLineTo(25.1f)
                horizontalLineTo(26.9f)
                verticalLineTo(25.8f)
                curveTo(26.9f, 26.0f, 26.9f, 26.2f, 27.1f, 26.4f)
                lineTo(30.8f, 29.7001f)
                close()
                // Two small contours with mirrored layouts: one sits at x 26.0–27.3 and the other
                // at x 12.0–13.7, each about 2.2 to 2.8 units tall.
                moveTo(26.3f, 31.0f)
                lineTo(27.2f, 31.9f)
                curveTo(27.3f, 32.0f, 27.3f, 32.0f, 27.3f, 32.1f)
                curveTo(27.3f, 32.2f, 27.3f, 32.2f, 27.2f, 32.3f)
                lineTo(26.3f, 33.2001f)
                curveTo(26.0f, 32.4001f, 26.1f, 31.6f, 26.3f, 31.0f)
                close()
                moveTo(13.3f, 37.9001f)
                lineTo(12.1f, 36.7001f)
                curveTo(12.0f, 36.6001f, 12.0f, 36.6f, 12.0f, 36.5f)
                curveTo(12.0f, 36.4001f, 12.0f, 36.4f, 12.1f, 36.3f)
                lineTo(13.3f, 35.1f)
                curveTo(13.7f, 36.2f, 13.6f, 37.2001f, 13.3f, 37.9001f)
                close()
                // An axis-aligned rectangle from x 10.1 to 30.3 and y 21.5 to 23.6, which is 20.2
                // by 2.1 units, drawn with four one-axis moves.
                moveTo(30.3f, 21.5f)
                verticalLineTo(23.6f)
                horizontalLineTo(10.1f)
                verticalLineTo(21.5f)
                horizontalLineTo(30.3f)
                close()
                moveTo(22.5f, 17.5f)
                lineTo(23.6f, 18.6f)
                lineTo(22.6f, 19.4f)
                curveTo(22.3f, 19.0f, 22.2f, 18.3f, 22.5f, 17.5f)
                close()
                // A contour bounded on the right by x 32.8, running from y 12.6 up to 7.1. Its
                // curves at y 9.3–10.7 round a turn near (27.2, 10.1).
                moveTo(32.8f, 12.6f)
                horizontalLineTo(30.0f)
                curveTo(29.8f, 12.6f, 29.6f, 12.7f, 29.5f, 12.8f)
                lineTo(27.0f, 15.3f)
                horizontalLineTo(19.8f)
                curveTo(19.7f, 15.3f, 19.6f, 15.2f, 19.6f, 15.1f)
                verticalLineTo(14.1f)
                curveTo(19.6f, 14.0f, 19.7f, 13.9f, 19.8f, 13.9f)
                horizontalLineTo(23.5f)
                curveTo(23.7f, 13.9f, 23.9f, 13.8f, 24.0f, 13.7f)
                lineTo(27.2f, 10.7f)
                curveTo(27.5f, 10.4f, 27.5f, 9.9001f, 27.2f, 9.6f)
                curveTo(26.9f, 9.3f, 26.4f, 9.3f, 26.1f, 9.6f)
                lineTo(25.7f, 10.1f)
                horizontalLineTo(21.6f)
                curveTo(21.4f, 10.1f, 21.3f, 10.2f, 21.1f, 10.3f)
                lineTo(14.4f, 15.7f)
                curveTo(14.2f, 15.9f, 13.8f, 15.9f, 13.6f, 15.7f)
                curveTo(13.3f, 15.4f, 13.3f, 15.0f, 13.6f, 14.8f)
                lineTo(23.6f, 6.3f)
                lineTo(29.0f, 7.1f)
                // Two horizontal moves in a row along y 7.1; together they trace the same edge a
                // single move from 29.0 to 32.8 would.
                horizontalLineTo(29.1f)
                horizontalLineTo(32.8f)
                verticalLineTo(12.6f)
                close()
                // Last contour: a four-sided shape from (20.9, 12.4) to (24.1, 11.6), under one
                // unit tall.
                moveTo(20.9f, 12.4f)
                lineTo(21.9f, 11.6f)
                horizontalLineTo(24.1f)
                lineTo(23.2f, 12.4f)
                horizontalLineTo(20.9f)
                close()
            }
        }.build()

        // Returns the vector just stored in `cache`, so this first call and all later calls give
        // back the same object.
        return cache!!
    }
