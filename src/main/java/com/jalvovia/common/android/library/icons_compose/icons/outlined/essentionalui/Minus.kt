/*
 * Builds, on first access, an icon of one horizontal bar with rounded ends and caches it in a
 * file-private variable, so later accesses skip rebuilding.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.EssentionalUI.Minus: ImageVector
    get() {
        // Returns the cached icon when an earlier access has already built it.
        if (_minus != null) {
            return _minus!!
        }
        _minus = Builder(
            name = "Outlined.EssentionalUI.Minus", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // The outline starts at the right tip and runs round the bar in one closed
                // subpath. The bar spans x 3.25 to 20.75 and y 11.25 to 12.75, giving a thickness
                // of 1.5. Each end is a half-round of radius 0.75 made from two curves.
                moveTo(20.75f, 12.0f)
                curveTo(20.75f, 12.4142f, 20.4142f, 12.75f, 20.0f, 12.75f)
                lineTo(4.0f, 12.75f)
                curveTo(3.58579f, 12.75f, 3.25f, 12.4142f, 3.25f, 12.0f)
                curveTo(3.25f, 11.5858f, 3.58579f, 11.25f, 4.0f, 11.25f)
                lineTo(20.0f, 11.25f)
                curveTo(20.4142f, 11.25f, 20.75f, 11.5858f, 20.75f, 12.0f)
                close()
            }
        }
            .build()
        return _minus!!
    }

/**
 * Null until the first read of Minus. Only that getter assigns it.
 */
private var _minus: ImageVector? = null
