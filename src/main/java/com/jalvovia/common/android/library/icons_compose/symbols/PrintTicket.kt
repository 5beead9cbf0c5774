/*
 * Builds a 48 by 48 dp filled vector image and exposes it as an extension property on
 * AriIcons.Symbols. On the first read the getter builds the image with ImageVector.Builder and one
 * black-filled path, then stores it in the file-private _printTicket. Every later read returns
 * that stored instance, so the path data is built only once. The path has one outer outline plus
 * inner subpaths, and whether a subpath shows as a hole or as fill depends on the non-zero rule
 * and on which way it winds.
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
 * The leading underscore breaks the usual property naming inspection, which this annotation
 * silences. The variable holds the cached image and stays null until the getter first runs.
 */
@Suppress("ObjectPropertyName")
private var _printTicket: ImageVector? = null

public val AriIcons.Symbols.PrintTicket: ImageVector
    get() {
        // Only this getter assigns the file-private variable, so a non-null value is always the
        // finished vector from an earlier build.
        if (_printTicket != null) {
            return _printTicket!!
        }
        // Viewport and default size are both 48, so one path unit equals one dp at default size.
        // For example, the top bar from x 5.6 to 42.4 renders 36.8 dp wide.
        _printTicket = ImageVector.Builder(
            name = "Symbol.PrintTicket",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Stroke is null, so the width, cap, join and miter values draw nothing and only the
            // solid fill shows. DefaultFillType is the non-zero rule, so a subpath wound opposite
            // to the one around it cuts a hole.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The first subpath is the whole silhouette, traced clockwise on screen. It starts
                // with a rounded bar from x 5.6 to 42.4 and y 4.7 to 15.5. Below that is a
                // narrower body from x 11.8 to about 36.1, running down to y 43.3. The body's
                // bottom edge alternates between about y 40.7 and 43.3.
                moveTo(8.5f, 4.7f)
                horizontalLineTo(39.5f)
                curveTo(41.1f, 4.7f, 42.4f, 5.9999f, 42.4f, 7.5999f)
                verticalLineTo(12.6f)
                curveTo(42.4f, 14.2f, 41.1f, 15.5f, 39.5f, 15.5f)
                horizontalLineTo(36.1063f)
                verticalLineTo(39.2999f)
                curveTo(36.1063f, 39.5f, 36.1063f, 39.7f, 36.0063f, 39.7999f)
                lineTo(33.7f, 42.9f)
                curveTo(33.5f, 43.1f, 33.3f, 43.2999f, 32.9f, 43.2999f)
                curveTo(32.5f, 43.2999f, 32.3f, 43.2f, 32.1f, 42.9f)
                lineTo(30.8f, 40.9f)
                lineTo(29.5f, 42.9f)
                curveTo(29.4f, 43.1f, 29.1f, 43.2999f, 28.8f, 43.2999f)
                curveTo(28.5f, 43.2999f, 28.3f, 43.2f, 28.1f, 43.0f)
                lineTo(26.4f, 40.7999f)
                lineTo(25.0f, 42.9f)
                curveTo(24.9f, 43.1f, 24.6f, 43.2999f, 24.3f, 43.2999f)
                curveTo(24.0f, 43.2999f, 23.8f, 43.2f, 23.6f, 43.0f)
                lineTo(21.9f, 40.7999f)
                lineTo(20.5f, 42.9f)
                curveTo(20.4f, 43.1f, 20.1f, 43.2999f, 19.8f, 43.2999f)
                curveTo(19.5f, 43.2999f, 19.3f, 43.2f, 19.1f, 43.0f)
                lineTo(17.3f, 40.7f)
                lineTo(15.5f, 43.0f)
                curveTo(15.4f, 43.2f, 15.1f, 43.2999f, 14.8f, 43.2999f)
                curveTo(14.5f, 43.2999f, 14.3f, 43.1f, 14.1f, 42.9f)
                lineTo(12.0f, 39.7999f)
                curveTo(12.0f, 39.7f, 12.0f, 39.5999f, 11.9f, 39.5999f)
                curveTo(11.9f, 39.5f, 11.8f, 39.4f, 11.8f, 39.4f)
                verticalLineTo(15.5f)
                horizontalLineTo(8.5f)
                curveTo(6.9f, 15.5f, 5.6f, 14.2f, 5.6f, 12.6f)
                verticalLineTo(7.5999f)
                curveTo(5.6f, 5.9999f, 6.9f, 4.7f, 8.5f, 4.7f)
                close()
                // This subpath runs counterclockwise: up the right side, left along y 11, down the
                // left side and back along a zigzag. That hollows out the body and leaves walls
                // about 2 units thick. The notches from y 13.7 to 15.5 keep small filled tabs on
                // each wall.
                moveTo(33.1f, 40.7999f)
                lineTo(34.3f, 39.0f)
                horizontalLineTo(34.4f)
                verticalLineTo(15.5f)
                horizontalLineTo(32.8f)
                curveTo(32.3f, 15.5f, 31.9f, 15.1f, 31.9f, 14.6f)
                curveTo(31.9f, 14.1f, 32.3f, 13.7f, 32.8f, 13.7f)
                horizontalLineTo(34.4f)
                verticalLineTo(11.0f)
                horizontalLineTo(13.8f)
                verticalLineTo(13.7f)
                horizontalLineTo(15.4f)
                curveTo(15.9f, 13.7f, 16.3f, 14.1f, 16.3f, 14.6f)
                curveTo(16.3f, 15.1f, 15.9f, 15.5f, 15.4f, 15.5f)
                horizontalLineTo(13.8f)
                verticalLineTo(39.0f)
                lineTo(15.0f, 40.9f)
                lineTo(16.7f, 38.7f)
                curveTo(16.9f, 38.5f, 17.1f, 38.4f, 17.4f, 38.4f)
                curveTo(17.7f, 38.4f, 17.9f, 38.5f, 18.1f, 38.7f)
                lineTo(19.8f, 40.9f)
                lineTo(21.2f, 38.7999f)
                curveTo(21.3f, 38.5999f, 21.6f, 38.4f, 21.9f, 38.4f)
                curveTo(22.2f, 38.4f, 22.4f, 38.5f, 22.6f, 38.7f)
                lineTo(24.3f, 40.9f)
                lineTo(25.7f, 38.7999f)
                curveTo(25.8f, 38.5999f, 26.1f, 38.4f, 26.4f, 38.4f)
                curveTo(26.7f, 38.4f, 26.9f, 38.5f, 27.1f, 38.7f)
                lineTo(28.8f, 40.9f)
                lineTo(30.2f, 38.7999f)
                curveTo(30.4f, 38.5999f, 30.6f, 38.4f, 31.0f, 38.4f)
                curveTo(31.4f, 38.4f, 31.6f, 38.5f, 31.8f, 38.7999f)
                lineTo(33.1f, 40.7999f)
                close()
                // This subpath is also counterclockwise and hollows the top bar, leaving a
                // 1.8-unit frame (outer edge at y 4.7, inner at 6.5). Its lower edge steps up to y
                // 9.2 between x 11.9 and 36.1, so the strip from 9.2 to 11.0 stays filled and
                // joins the bar to the body.
                moveTo(39.5f, 13.7f)
                curveTo(40.1f, 13.7f, 40.6f, 13.2f, 40.6f, 12.6f)
                verticalLineTo(7.5999f)
                curveTo(40.6f, 6.9999f, 40.1f, 6.4999f, 39.5f, 6.4999f)
                horizontalLineTo(8.5f)
                curveTo(7.9f, 6.4999f, 7.4f, 6.9999f, 7.4f, 7.5999f)
                verticalLineTo(12.6f)
                curveTo(7.4f, 13.2f, 7.9f, 13.7f, 8.5f, 13.7f)
                horizontalLineTo(11.9f)
                verticalLineTo(11.0f)
                curveTo(11.4f, 11.0f, 11.0f, 10.6f, 11.0f, 10.1f)
                curveTo(11.0f, 9.5999f, 11.4f, 9.2f, 11.9f, 9.2f)
                horizontalLineTo(36.1f)
                curveTo(36.6f, 9.2f, 37.0f, 9.5999f, 37.0f, 10.1f)
                curveTo(37.0f, 10.6f, 36.6f, 11.0f, 36.1f, 11.0f)
                verticalLineTo(13.7f)
                horizontalLineTo(39.5f)
                close()
                // The remaining subpaths lie where the first two cancel to zero winding, so each
                // shows as filled whichever way it runs. This one is a curved mark spanning about
                // x 19.1 to 25.3 and y 18.2 to 26.7.
                moveTo(19.2f, 20.6f)
                curveTo(19.2f, 21.7f, 19.9f, 22.6f, 21.3f, 23.1f)
                lineTo(22.2f, 23.5f)
                curveTo(22.8f, 23.7f, 23.1f, 23.9f, 23.1f, 24.2f)
                curveTo(23.1f, 24.6f, 22.9f, 24.7f, 22.2f, 24.7f)
                curveTo(21.5f, 24.7f, 21.0f, 24.3f, 20.8f, 24.1f)
                curveTo(20.7f, 24.0f, 20.7f, 24.0f, 20.6f, 24.0f)
                curveTo(20.4f, 23.7999f, 20.3f, 23.9f, 20.2f, 23.9f)
                horizontalLineTo(20.1f)
                curveTo(19.6f, 23.9f, 19.1f, 24.3f, 19.1f, 24.9f)
                curveTo(19.1f, 25.3f, 19.2f, 25.5f, 19.6f, 25.7999f)
                curveTo(20.2f, 26.2999f, 21.3f, 26.7f, 22.2f, 26.7f)
                curveTo(23.9f, 26.7f, 25.3f, 25.7f, 25.3f, 24.1f)
                curveTo(25.3f, 22.9f, 24.6f, 22.1f, 23.2f, 21.6f)
                lineTo(22.2f, 21.2f)
                curveTo(21.7f, 21.0f, 21.5f, 20.8f, 21.5f, 20.6f)
                curveTo(21.5f, 20.2f, 21.9f, 20.1f, 22.2f, 20.1f)
                curveTo(22.6f, 20.1f, 22.9f, 20.3f, 23.2f, 20.5f)
                lineTo(23.3f, 20.6f)
                curveTo(23.5f, 20.7f, 23.7f, 20.7999f, 23.8f, 20.7999f)
                curveTo(24.3f, 20.7999f, 24.8f, 20.4f, 24.8f, 19.8f)
                curveTo(24.8f, 19.6f, 24.7f, 19.4f, 24.6f, 19.2f)
                curveTo(24.4f, 19.0f, 23.7f, 18.2f, 22.3f, 18.2f)
                curveTo(20.5f, 18.2f, 19.2f, 19.1f, 19.2f, 20.6f)
                close()
                // This is a slanted bar from about (29.5, 19.1) down to (25.4, 28.6), with ends
                // rounded by short curves.
                moveTo(29.5f, 19.1f)
                curveTo(29.0f, 18.9f, 28.4f, 19.1f, 28.1f, 19.6f)
                lineTo(24.9f, 27.2f)
                curveTo(24.7f, 27.8f, 24.9f, 28.3f, 25.4f, 28.6f)
                curveTo(26.1f, 28.8f, 26.5f, 28.5f, 26.8f, 28.1f)
                lineTo(30.0f, 20.5f)
                curveTo(30.3f, 20.0f, 30.0f, 19.3f, 29.5f, 19.1f)
                close()
                // This dash and the next sit level with the side tabs at y 13.7 to 15.5, spanning
                // x 18.2 to 22.7 and 25.3 to 29.8. Together with the tabs they form a broken line
                // across the body.
                moveTo(21.8f, 15.5f)
                curveTo(22.3f, 15.5f, 22.7f, 15.1f, 22.7f, 14.6f)
                curveTo(22.7f, 14.1f, 22.3f, 13.7f, 21.8f, 13.7f)
                horizontalLineTo(19.1f)
                curveTo(18.6f, 13.7f, 18.2f, 14.1f, 18.2f, 14.6f)
                curveTo(18.2f, 15.1f, 18.6f, 15.5f, 19.1f, 15.5f)
                horizontalLineTo(21.8f)
                close()
                moveTo(28.9f, 15.5f)
                horizontalLineTo(26.2f)
                curveTo(25.7f, 15.5f, 25.3f, 15.1f, 25.3f, 14.6f)
                curveTo(25.3f, 14.1f, 25.7f, 13.7f, 26.2f, 13.7f)
                horizontalLineTo(28.9f)
                curveTo(29.4f, 13.7f, 29.8f, 14.1f, 29.8f, 14.6f)
                curveTo(29.8f, 15.1f, 29.4f, 15.5f, 28.9f, 15.5f)
                close()
                // This shape and the next are rules running from x 19.0 to 29.8, placed at y 30.7
                // to 32.5 and 34.3 to 36.1. Each half-round end is two curves with a radius of
                // about 0.9.
                moveTo(28.9f, 30.7f)
                horizontalLineTo(19.9f)
                curveTo(19.4f, 30.7f, 19.0f, 31.1f, 19.0f, 31.6f)
                curveTo(19.0f, 32.1f, 19.4f, 32.5f, 19.9f, 32.5f)
                horizontalLineTo(28.9f)
                curveTo(29.4f, 32.5f, 29.8f, 32.1f, 29.8f, 31.6f)
                curveTo(29.8f, 31.1f, 29.4f, 30.7f, 28.9f, 30.7f)
                close()
                moveTo(19.9f, 34.2999f)
                horizontalLineTo(28.9f)
                curveTo(29.4f, 34.2999f, 29.8f, 34.7f, 29.8f, 35.2f)
                curveTo(29.8f, 35.7f, 29.4f, 36.0999f, 28.9f, 36.0999f)
                horizontalLineTo(19.9f)
                curveTo(19.4f, 36.0999f, 19.0f, 35.7f, 19.0f, 35.2f)
                curveTo(19.0f, 34.7f, 19.4f, 34.2999f, 19.9f, 34.2999f)
                close()
            }
        }.build()
        // The assignment just above makes the cache non-null, so this double-bang cannot throw.
        return _printTicket!!
    }
