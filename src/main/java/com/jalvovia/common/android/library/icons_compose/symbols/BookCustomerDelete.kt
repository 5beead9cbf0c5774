/*
 * Defines a 48 by 48 dp vector icon as an extension property on AriIcons.Symbols and builds it
 * lazily. The first read runs ImageVector.Builder with one filled black path made of many
 * subpaths, stores the result in a private file-level variable and returns it. Later reads return
 * that stored instance and skip the path work. The cache is the only state the getter shares.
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
 * Reading this property is the only way to reach the file-private cache, so every caller gets the
 * same ImageVector instance after the first build.
 */
public val AriIcons.Symbols.BookCustomerDelete: ImageVector
    get() {
        // A non-null cache means the path was already built, so the builder and path commands
        // below run only when nothing is stored yet.
        if (_bookCustomerDelete != null) {
            return _bookCustomerDelete!!
        }
        // The viewport is 48 by 48, the same as the default size, so one path unit equals one dp
        // at default size; drawn at 24.dp, each unit would scale to 0.5 dp.
        _bookCustomerDelete = ImageVector.Builder(
            name = "Symbol.BookCustomerDelete",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // With stroke set to null nothing is stroked, so the stroke width, cap, join and miter
            // values have no visible effect and only the black fill is drawn. Under the nonzero
            // default fill type, an inner subpath cuts a hole only if it winds opposite to the
            // shape around it.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // This closed outline is 5.9 wide at the top (x 34.2 to 40.1, y 35.5) and narrows
                // to 3.5 wide at the bottom (x 35.4 to 38.9, y 41.0).
                moveTo(39.6f, 35.5f)
                horizontalLineTo(34.7001f)
                curveTo(34.6f, 35.5f, 34.4f, 35.6f, 34.3f, 35.7001f)
                curveTo(34.2f, 35.8001f, 34.2001f, 36.0f, 34.2001f, 36.1f)
                lineTo(34.9001f, 40.6f)
                curveTo(34.9001f, 40.8f, 35.1001f, 41.0f, 35.4001f, 41.0f)
                horizontalLineTo(38.9001f)
                curveTo(39.1001f, 41.0f, 39.4001f, 40.8f, 39.4001f, 40.6f)
                lineTo(40.1f, 36.1f)
                curveTo(40.1f, 36.0f, 40.1f, 35.8001f, 40.0f, 35.7001f)
                curveTo(39.9001f, 35.6f, 39.8f, 35.5f, 39.6f, 35.5f)
                close()
                // This smaller outline sits inside the previous one, from x 35.4 to 39.0 at y 36.5
                // down to 35.9 to 38.5 at y 40.0.
                moveTo(38.5f, 40.0f)
                horizontalLineTo(35.9001f)
                lineTo(35.4001f, 36.5f)
                horizontalLineTo(39.0f)
                lineTo(38.5f, 40.0f)
                close()
                // This is a bar 1.0 tall (y 34.1 to 35.1) running from x 33.9 to 40.4, with ends
                // rounded by curves of about 0.5 radius.
                moveTo(40.4001f, 34.6f)
                curveTo(40.4001f, 34.9f, 40.2001f, 35.1f, 39.9001f, 35.1f)
                horizontalLineTo(34.4001f)
                curveTo(34.1001f, 35.1f, 33.9001f, 34.9f, 33.9001f, 34.6f)
                curveTo(33.9001f, 34.3f, 34.1001f, 34.1f, 34.4001f, 34.1f)
                horizontalLineTo(39.9001f)
                curveTo(40.2001f, 34.1f, 40.4001f, 34.3f, 40.4001f, 34.6f)
                close()
                // This slanted slot runs between y 36.8 and about 39.6 and mirrors the next slot
                // across x of about 37.2.
                moveTo(36.1f, 39.1f)
                lineTo(35.9001f, 37.3f)
                curveTo(35.9001f, 37.1f, 36.0f, 36.8f, 36.3f, 36.8f)
                curveTo(36.6f, 36.8f, 36.8001f, 36.9f, 36.9001f, 37.3f)
                lineTo(37.1f, 39.0f)
                curveTo(37.2f, 39.3f, 37.0f, 39.6f, 36.7001f, 39.6f)
                curveTo(36.4001f, 39.7f, 36.1f, 39.4f, 36.1f, 39.1f)
                close()
                moveTo(37.3f, 39.0f)
                lineTo(37.5f, 37.3f)
                curveTo(37.5f, 36.9f, 37.8f, 36.8f, 38.1f, 36.8f)
                curveTo(38.5f, 36.8f, 38.5f, 37.1f, 38.5f, 37.3f)
                lineTo(38.3f, 39.1f)
                curveTo(38.3f, 39.4f, 38.1001f, 39.7f, 37.7001f, 39.6f)
                curveTo(37.4001f, 39.6f, 37.2f, 39.3f, 37.3f, 39.0f)
                close()
                // This outer outline starts at (38.0, 30.6), runs up to y 8.6 and has tabs out to
                // x 5.8 at y 12.5 to 17.2 and 26.0 to 30.7. It comes down to y 41.6, then curves
                // through (37.1, 44.0) and (43.9, 37.2) back to its start, so it wraps around the
                // round region traced later.
                moveTo(38.0f, 30.6f)
                verticalLineTo(8.6f)
                curveTo(38.0f, 7.1f, 36.8001f, 5.8f, 35.2001f, 5.8f)
                horizontalLineTo(12.0f)
                curveTo(10.5f, 5.8f, 9.2001f, 7.0001f, 9.2001f, 8.6f)
                verticalLineTo(12.5f)
                horizontalLineTo(7.6f)
                curveTo(6.6f, 12.5f, 5.8f, 13.3f, 5.8f, 14.3f)
                verticalLineTo(15.4f)
                curveTo(5.8f, 16.4f, 6.6f, 17.2f, 7.6f, 17.2f)
                horizontalLineTo(9.3f)
                verticalLineTo(26.0f)
                horizontalLineTo(7.6f)
                curveTo(6.6f, 26.0f, 5.8f, 26.8f, 5.8f, 27.8f)
                verticalLineTo(28.9f)
                curveTo(5.8f, 29.9f, 6.6f, 30.7001f, 7.6f, 30.7001f)
                horizontalLineTo(9.3f)
                // These two vertical steps are collinear, so they draw one straight edge from y
                // 30.7 to 37.8.
                verticalLineTo(36.5f)
                verticalLineTo(37.8f)
                curveTo(9.3f, 39.9f, 11.0f, 41.6f, 13.1f, 41.6f)
                horizontalLineTo(31.8f)
                curveTo(33.0f, 43.0f, 34.9f, 44.0f, 37.1f, 44.0f)
                curveTo(40.8f, 44.0f, 43.9001f, 41.0f, 43.9001f, 37.2001f)
                curveTo(43.8001f, 33.9001f, 41.3f, 31.0f, 38.0f, 30.6f)
                close()
                // This rounded rectangle spans x 7.4 to 12.1 and y 14.1 to 15.6, so it is 4.7 wide
                // and 1.5 tall; the next subpath repeats it at y 27.5 to 29.0.
                moveTo(7.6f, 15.6f)
                curveTo(7.5001f, 15.6f, 7.4001f, 15.5f, 7.4001f, 15.4f)
                verticalLineTo(14.3f)
                curveTo(7.4001f, 14.2f, 7.5001f, 14.1f, 7.6f, 14.1f)
                horizontalLineTo(11.9f)
                curveTo(12.0f, 14.1f, 12.1f, 14.2f, 12.1f, 14.3f)
                verticalLineTo(15.4f)
                curveTo(12.1f, 15.5f, 12.0f, 15.6f, 11.9f, 15.6f)
                horizontalLineTo(7.6f)
                close()
                moveTo(7.6f, 29.0f)
                curveTo(7.5001f, 29.0f, 7.4001f, 28.9f, 7.4001f, 28.8f)
                verticalLineTo(27.7001f)
                curveTo(7.4001f, 27.6f, 7.5001f, 27.5f, 7.6f, 27.5f)
                horizontalLineTo(11.9f)
                curveTo(12.0f, 27.5f, 12.1f, 27.6f, 12.1f, 27.7001f)
                verticalLineTo(28.8f)
                curveTo(12.1f, 28.9f, 12.0f, 29.0f, 11.9f, 29.0f)
                horizontalLineTo(7.6f)
                close()
                // This strip covers x 10.7 to 15.2 from y 7.4 down to 35.6, with indents where it
                // meets the two tabs.
                moveTo(10.7f, 30.5f)
                horizontalLineTo(11.9f)
                curveTo(12.9f, 30.5f, 13.7f, 29.7001f, 13.7f, 28.7001f)
                verticalLineTo(27.6f)
                curveTo(13.7f, 26.6f, 12.9f, 25.8f, 11.9f, 25.8f)
                horizontalLineTo(10.8f)
                verticalLineTo(17.0f)
                horizontalLineTo(11.9f)
                curveTo(12.9f, 17.0f, 13.7f, 16.2f, 13.7f, 15.2f)
                verticalLineTo(14.1f)
                curveTo(13.7f, 13.1f, 12.9f, 12.3f, 11.9f, 12.3f)
                horizontalLineTo(10.8f)
                verticalLineTo(8.6f)
                curveTo(10.8f, 7.9001f, 11.4f, 7.4001f, 12.0f, 7.4001f)
                horizontalLineTo(15.2f)
                verticalLineTo(35.6f)
                horizontalLineTo(10.7f)
                verticalLineTo(30.5f)
                close()
                // This band runs between y 37.2 and about 39.9. Its right end bends out to x 30.8
                // where it meets the round region.
                moveTo(13.0f, 39.9001f)
                curveTo(11.8f, 39.9001f, 10.8f, 38.9001f, 10.8f, 37.7001f)
                verticalLineTo(37.2001f)
                horizontalLineTo(30.3f)
                curveTo(30.3f, 37.3001f, 30.3f, 37.3001f, 30.3f, 37.4001f)
                curveTo(30.3f, 38.3001f, 30.5f, 39.2001f, 30.8f, 40.0f)
                lineTo(13.0f, 39.9001f)
                close()
                // This panel spans x 16.7 to 36.4 and y 7.4 to 35.6. Its lower-right corner curves
                // in from (36.4, 30.5) to (30.6, 35.6) to leave room for the circle.
                moveTo(30.6f, 35.6f)
                horizontalLineTo(16.7f)
                verticalLineTo(7.4001f)
                horizontalLineTo(35.2001f)
                curveTo(35.9001f, 7.4001f, 36.4001f, 8.0f, 36.4001f, 8.6f)
                verticalLineTo(30.5f)
                curveTo(35.7001f, 30.6f, 35.0f, 30.7001f, 34.3f, 31.0f)
                curveTo(32.5f, 31.9f, 31.1f, 33.6f, 30.6f, 35.6f)
                close()
                // This closed loop is centred near (37.1, 37.3). It spans x 31.9 to 42.4, so it is
                // 10.5 wide with a radius of about 5.25.
                moveTo(37.1f, 42.5f)
                curveTo(34.2f, 42.5f, 31.9f, 40.1f, 31.9f, 37.3f)
                curveTo(31.9f, 35.2f, 33.1f, 33.3f, 35.1f, 32.5f)
                curveTo(35.8f, 32.2001f, 36.5f, 32.1f, 37.2001f, 32.1f)
                curveTo(40.1001f, 32.1f, 42.4001f, 34.5f, 42.4001f, 37.3f)
                curveTo(42.4001f, 40.1f, 40.0f, 42.5f, 37.1f, 42.5f)
                close()
                // This shape reaches from y 15.1 at the top to a flat base at y 28.1. Its upper
                // loop spans x 22.0 to 30.6 and its lower part widens to x 19.5 to 33.4.
                moveTo(33.4001f, 27.2001f)
                curveTo(32.9001f, 24.9001f, 31.3f, 23.1f, 29.1f, 22.3f)
                curveTo(30.0f, 21.5f, 30.6f, 20.4f, 30.6f, 19.2f)
                curveTo(30.6f, 16.9f, 28.7f, 15.1f, 26.3f, 15.1f)
                curveTo(24.0f, 15.1f, 22.0f, 16.9f, 22.0f, 19.2f)
                curveTo(22.0f, 20.5f, 22.7f, 21.7f, 23.6f, 22.4f)
                curveTo(21.5f, 23.3f, 20.0f, 25.0f, 19.5f, 27.2001f)
                curveTo(19.5f, 27.4001f, 19.3f, 28.0f, 20.2f, 28.1f)
                horizontalLineTo(32.5f)
                curveTo(33.5f, 28.1f, 33.4001f, 27.6f, 33.4001f, 27.2001f)
                close()
                // This loop spans x 23.4 to 29.2 and y 16.4 to 21.8 and sits inside the upper loop
                // of the previous shape.
                moveTo(23.4f, 19.1f)
                curveTo(23.4f, 17.6f, 24.7f, 16.4f, 26.3f, 16.4f)
                curveTo(27.9f, 16.4f, 29.2001f, 17.6f, 29.2001f, 19.1f)
                curveTo(29.2001f, 20.6f, 27.9f, 21.8f, 26.3f, 21.8f)
                curveTo(24.7f, 21.8f, 23.4f, 20.6f, 23.4f, 19.1f)
                close()
                // This shape has a flat bottom edge at y 26.6 from x 21.4 to 31.6 and an arched
                // top that peaks at y 23.3.
                moveTo(21.4f, 26.6f)
                curveTo(22.2f, 24.7f, 24.2001f, 23.3f, 26.5f, 23.3f)
                curveTo(28.8f, 23.3f, 30.8f, 24.7f, 31.6f, 26.6f)
                horizontalLineTo(21.4f)
                close()
            }
        }.build()

        // The cache was assigned just above, so the non-null assertion holds on this first-build
        // path.
        return _bookCustomerDelete!!
    }

/**
 * This stays null until the first read of BookCustomerDelete and is never cleared in this file, so
 * a built icon is kept for the life of the process.
 */
private var _bookCustomerDelete: ImageVector? = null
