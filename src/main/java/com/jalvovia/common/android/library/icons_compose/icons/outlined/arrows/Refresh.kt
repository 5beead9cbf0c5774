/*
 * Builds the Refresh vector lazily. The getter checks the file-private _refresh field, creates the
 * 24dp image with one filled path on the first access, and stores it there. It returns that stored
 * object on every later read, including reads made through the refresh alias and getRefresh().
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows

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
 * Placeholder: the set holds no drawing for the outlined refresh icon, so it draws one solid disc.
 * Built once and cached in _refresh; every later read returns that instance.
 */
public val AriIcons.Icons.Outlined.Arrows.Refresh: ImageVector
    get() {
        if (_refresh != null) {
            // The !! is needed because Kotlin cannot smart-cast a mutable top-level var after the
            // null check above.
            return _refresh!!
        }
        // The 24-unit viewport matches the 24dp default size, so one path unit is one dp.
        _refresh = ImageVector.Builder(
            name = "Outlined.Arrows.Refresh",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // With stroke null, the width, cap, join and miter settings have no visible effect;
            // only the opaque black fill paints the closed outline.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Disc of radius 8 centred on (12, 12), drawn as four quarter curves.
                moveTo(x = 12.0f, y = 4.0f)
                // Control points lie 4.4183 from each end point, about 0.5523 of the radius 8, so
                // each cubic closely follows a quarter circle: 12 + 4.4183 = 16.4183.
                curveTo(16.4183f, 4.0f, 20.0f, 7.5817f, 20.0f, 12.0f)
                curveTo(20.0f, 16.4183f, 16.4183f, 20.0f, 12.0f, 20.0f)
                curveTo(7.5817f, 20.0f, 4.0f, 16.4183f, 4.0f, 12.0f)
                curveTo(4.0f, 7.5817f, 7.5817f, 4.0f, 12.0f, 4.0f)
                close()
            }
        }.build()
        return _refresh!!
    }

private var _refresh: ImageVector? = null
