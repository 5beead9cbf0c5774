/*
 * Exposes a 48 by 48 dp outlined icon as an extension property on AriIcons.Symbols, built on the
 * first read and cached in the private _unavailable field. The builder adds two paths: one with
 * neither fill nor stroke, and one whose subpaths are all stroked in black at width 1. Later reads
 * return the stored ImageVector without rebuilding it.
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

val AriIcons.Symbols.Unavailable: ImageVector
    get() {
        // On a cache hit, this returns the instance built earlier; only the first read reaches the
        // builder below.
        if (_unavailable != null) {
            return _unavailable!!
        }
        _unavailable = ImageVector.Builder(
            name = "Symbol.Unavailable",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48F,
            viewportHeight = 48F
        ).apply {
            // The first path is the empty 48 x 48 frame with no fill or stroke; the second path
            // strokes the symbol in black.
            path(
                fill = null,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // This square covers the full viewport from (0, 0) to (48, 48).
                moveTo(0F, 0F)
                horizontalLineToRelative(48F)
                verticalLineToRelative(48F)
                horizontalLineToRelative(-48F)
                close()
            }
            path(
                fill = null,
                stroke = SolidColor(Color(0xFF000000)),
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // This outline starts at (17, 36) and runs around a rectangle from x 7 to 41 and y
                // 6 to 36 with corners of radius 2. It stops at (32, 36) without close(), which
                // leaves a gap in the bottom edge.
                moveTo(17F, 36F)
                horizontalLineTo(9F)
                curveTo(7.9F, 36F, 7F, 35.1F, 7F, 34F)
                verticalLineTo(8F)
                curveTo(7F, 6.9F, 7.9F, 6F, 9F, 6F)
                horizontalLineTo(39F)
                curveTo(40.1F, 6F, 41F, 6.9F, 41F, 8F)
                verticalLineTo(34F)
                curveTo(41F, 35.1F, 40.1F, 36F, 39F, 36F)
                horizontalLineTo(32F)
                moveTo(20F, 28F)
                lineTo(30.1F, 38.1F)
                // These are four horizontal strokes spaced 4 units apart, at y 22.2, 18.2, 14.2
                // and 10.2.
                moveTo(12.8F, 22.2F)
                horizontalLineTo(26.3F)
                moveTo(12.8F, 18.2F)
                horizontalLineTo(36.3F)
                moveTo(7.8F, 14.2F)
                horizontalLineTo(40.3F)
                moveTo(24.8F, 10.2F)
                horizontalLineTo(37.3F)
                moveTo(24.5F, 26F)
                curveTo(28.6F, 26F, 32F, 29.4F, 32F, 33.5F)
                curveTo(32F, 37.6F, 28.6F, 41F, 24.5F, 41F)
                curveTo(20.4F, 41F, 17F, 37.6F, 17F, 33.5F)
                curveTo(17F, 29.4F, 20.4F, 26F, 24.5F, 26F)
                close()
                // These are three small circles of radius 0.5 at y 10, centred at x 11, 15 and 19.
                // Each is built from four curves the same way as the large circle.
                moveTo(11F, 9.5F)
                curveTo(11.3F, 9.5F, 11.5F, 9.7F, 11.5F, 10F)
                curveTo(11.5F, 10.3F, 11.3F, 10.5F, 11F, 10.5F)
                curveTo(10.7F, 10.5F, 10.5F, 10.3F, 10.5F, 10F)
                curveTo(10.5F, 9.7F, 10.7F, 9.5F, 11F, 9.5F)
                close()
                moveTo(15F, 9.5F)
                curveTo(15.3F, 9.5F, 15.5F, 9.7F, 15.5F, 10F)
                curveTo(15.5F, 10.3F, 15.3F, 10.5F, 15F, 10.5F)
                curveTo(14.7F, 10.5F, 14.5F, 10.3F, 14.5F, 10F)
                curveTo(14.5F, 9.7F, 14.7F, 9.5F, 15F, 9.5F)
                close()
                moveTo(19F, 9.5F)
                curveTo(19.3F, 9.5F, 19.5F, 9.7F, 19.5F, 10F)
                curveTo(19.5F, 10.3F, 19.3F, 10.5F, 19F, 10.5F)
                curveTo(18.7F, 10.5F, 18.5F, 10.3F, 18.5F, 10F)
                curveTo(18.5F, 9.7F, 18.7F, 9.5F, 19F, 9.5F)
                close()
            }
        }.build()
        // The field was assigned just above, so the non-null assertion holds here.
        return _unavailable!!
    }

/**
 * This suppresses the lint naming check for the underscore name. The field is file-private and is
 * written only by the getter above.
 */
@Suppress("ObjectPropertyName")
private var _unavailable: ImageVector? = null
