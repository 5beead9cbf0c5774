/*
 * Builds a 48 by 48 vector image from one black-filled path and exposes it as an extension
 * property on AriIcons.Symbols, cached in a private file-level variable. The first read constructs
 * and stores the ImageVector, and every later read returns that stored instance. The path mixes
 * straight segments with short cubic curves at its corners and relies on nonzero winding to cut
 * inner areas out of its large outline.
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
 * Null until NotePencil is first read; only the getter's also block assigns it.
 */
private var notePencilCache: ImageVector? = null

val AriIcons.Symbols.NotePencil: ImageVector
    get() {
        // A local copy lets the null check smart-cast, which a mutable top-level var does not
        // allow.
        val current = notePencilCache
        if (current != null) return current
        // One viewport unit is one dp at default size; requested at 96dp each unit doubles, so the
        // point 42.5,12.8 draws at 85dp,25.6dp.
        return ImageVector.Builder(
            name = "Symbol.NotePencil",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // With stroke null only the fill draws. Under the nonzero fill type a nested subpath
            // is a hole only when it winds opposite to the area around it.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline: it runs leftward along the top, down the left side from 11.4,9.2
                // to 5.4,31.4, then right along the bottom, counterclockwise on screen.
                moveTo(42.5f, 12.8f)
                lineTo(40.3f, 9f)
                curveTo(40.1f, 8.6f, 39.6f, 8.5f, 39.3f, 8.7f)
                lineTo(37.3f, 9.9f)
                horizontalLineTo(37.2f)
                lineTo(26.4f, 10.2f)
                curveTo(26.3f, 10.2f, 26.2f, 10.2f, 26.2f, 10.3f)
                lineTo(14.8f, 7.2f)
                curveTo(14.1f, 7f, 13.4f, 7.1f, 12.7f, 7.5f)
                curveTo(12.1f, 7.9f, 11.6f, 8.5f, 11.4f, 9.2f)
                lineTo(5.4f, 31.4f)
                curveTo(5f, 32.9f, 5.9f, 34.4f, 7.3f, 34.8f)
                lineTo(10.5f, 35.7f)
                curveTo(10.5f, 35.8f, 10.5f, 35.8f, 10.5f, 35.9f)
                lineTo(10.7f, 38.4f)
                curveTo(10.8f, 39.8f, 12f, 40.9f, 13.4f, 40.9f)
                curveTo(13.5f, 40.9f, 13.5f, 40.9f, 13.6f, 40.9f)
                lineTo(26.5f, 40f)
                curveTo(26.5f, 40f, 26.5f, 40f, 26.6f, 40f)
                lineTo(29.5f, 40.8f)
                curveTo(29.7f, 40.9f, 30f, 40.9f, 30.2f, 40.9f)
                curveTo(30.7f, 40.9f, 31.1f, 40.8f, 31.6f, 40.5f)
                curveTo(32f, 40.3f, 32.3f, 40f, 32.5f, 39.6f)
                lineTo(37.7f, 39.2f)
                curveTo(39.2f, 39.1f, 40.3f, 37.8f, 40.2f, 36.3f)
                lineTo(39.3f, 15.5f)
                lineTo(42.3f, 13.8f)
                curveTo(42.8f, 13.6f, 42.6f, 12.9f, 42.5f, 12.8f)
                close()
                moveTo(37.6f, 14.7f)
                lineTo(25.3f, 21.8f)
                lineTo(23.8f, 19.3f)
                lineTo(36.1f, 12.2f)
                lineTo(37.6f, 14.7f)
                close()
                moveTo(34.6f, 11.4f)
                lineTo(33.3f, 12.1f)
                lineTo(31f, 11.5f)
                lineTo(34.6f, 11.4f)
                close()
                moveTo(13.7f, 39.2f)
                curveTo(13f, 39.2f, 12.4f, 38.7f, 12.4f, 38.1f)
                lineTo(12.2f, 36f)
                lineTo(22.3f, 38.7f)
                lineTo(13.7f, 39.2f)
                close()
                // Wound the other way (bottom, left side, top, then down the right), so the area
                // it encloses drops out, leaving a rim about 1.5 units wide in x inside the outer
                // outline's left side.
                moveTo(31.6f, 38.3f)
                curveTo(31.5f, 38.6f, 31.3f, 38.9f, 31f, 39.1f)
                curveTo(30.7f, 39.3f, 30.4f, 39.3f, 30.1f, 39.2f)
                lineTo(7.8f, 33.2f)
                curveTo(7.1f, 33f, 6.7f, 32.3f, 6.9f, 31.7f)
                lineTo(12.9f, 9.5f)
                curveTo(13f, 9.2f, 13.2f, 8.9f, 13.5f, 8.7f)
                curveTo(13.8f, 8.5f, 14.1f, 8.5f, 14.4f, 8.6f)
                lineTo(31.5f, 13.2f)
                lineTo(22.4f, 18.5f)
                lineTo(20.7f, 19.5f)
                curveTo(20.6f, 19.6f, 20.5f, 19.6f, 20.4f, 19.8f)
                lineTo(18.8f, 23.1f)
                curveTo(18.7f, 23.3f, 18.7f, 23.6f, 18.8f, 23.8f)
                curveTo(18.9f, 24f, 19.1f, 24.1f, 19.4f, 24.2f)
                lineTo(23.3f, 24.6f)
                curveTo(23.4f, 24.6f, 23.6f, 24.5f, 23.8f, 24.4f)
                lineTo(37.4f, 16.6f)
                lineTo(31.6f, 38.3f)
                close()
                // Lies in the area just cleared, where the winding count is zero, so it is filled
                // whichever way it runs.
                moveTo(23.8f, 22.6f)
                lineTo(23.2f, 23f)
                lineTo(20.6f, 22.8f)
                lineTo(21.6f, 20.6f)
                lineTo(22.4f, 20.1f)
                lineTo(23.8f, 22.6f)
                close()
                // Sits in the filled strip between the outer outline's right side and the inner
                // outline, and winds clockwise, opposite to the outer one, so it is cut out.
                moveTo(37.7f, 37.6f)
                lineTo(33.2f, 37.9f)
                lineTo(38.1f, 19.6f)
                lineTo(38.9f, 36.3f)
                curveTo(38.9f, 36.9f, 38.4f, 37.5f, 37.7f, 37.6f)
                close()
                moveTo(39f, 13.9f)
                lineTo(37.5f, 11.4f)
                lineTo(39.4f, 10.3f)
                lineTo(40.9f, 12.8f)
                lineTo(39f, 13.9f)
                close()
                // A band from x 14 to 28.6 in the cleared area, so it is filled; each rounded end
                // is made by two short curves.
                moveTo(28.6f, 29.9f)
                curveTo(28.5f, 30.3f, 28.2f, 30.5f, 27.9f, 30.5f)
                curveTo(27.8f, 30.5f, 27.8f, 30.5f, 27.7f, 30.5f)
                lineTo(14.5f, 27f)
                curveTo(14.1f, 26.9f, 13.9f, 26.5f, 14f, 26.1f)
                curveTo(14.1f, 25.7f, 14.5f, 25.5f, 14.9f, 25.6f)
                lineTo(28.1f, 29.1f)
                curveTo(28.5f, 29.2f, 28.7f, 29.6f, 28.6f, 29.9f)
                close()
                // Same shape as the band above shifted by −1.1 in x and +4.1 in y: 28.6,29.9
                // becomes 27.5,34 and 14.5,27 becomes 13.4,31.1.
                moveTo(27.5f, 34f)
                curveTo(27.4f, 34.4f, 27.1f, 34.6f, 26.8f, 34.6f)
                curveTo(26.7f, 34.6f, 26.7f, 34.6f, 26.6f, 34.6f)
                lineTo(13.4f, 31.1f)
                curveTo(13f, 31f, 12.8f, 30.6f, 12.9f, 30.2f)
                curveTo(13f, 29.8f, 13.4f, 29.6f, 13.8f, 29.7f)
                lineTo(27f, 33.2f)
                curveTo(27.4f, 33.3f, 27.6f, 33.7f, 27.5f, 34f)
                close()
            }
        }.build().also { notePencilCache = it }
    }
