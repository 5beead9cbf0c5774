/*
 * Provides a scooter image as an extension property on
 * AriIcons.Icons.Outlined.TransportPartsService, built once and then cached. On the first read,
 * the getter fills the private field below with an ImageVector made of one black-filled path with
 * five closed subpaths. Every later read returns that same stored instance.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.transportpartsservice

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * The property holds no value of its own: each read runs this getter, and the cache lives in the
 * file-private field at the bottom.
 */
val AriIcons.Icons.Outlined.TransportPartsService.Scooter: ImageVector
    get() {
        if (_scooter != null) {
            // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level property
            // after a null check; the check just above guarantees it is non-null here.
            return _scooter!!
        }
        // Viewport and default size are both 24, so at default size one path unit is one dp; drawn
        // at 48dp, the start point (19.5, 12.3) lands at (39, 24.6)dp.
        _scooter = Builder(name = "Outlined.TransportPartsService.Scooter", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // With stroke set to null only the fill is drawn, so the width, cap, join and miter
            // values have no visible effect. Under the default nonzero fill rule, an inner subpath
            // shows as a gap only if it winds opposite to the outline around it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // The outer outline starts and ends here, closed back to (19.5, 12.3); every
                // coordinate in this path stays within the 0 to 24 viewport.
                moveTo(19.5f, 12.3f)
                lineTo(19.0f, 11.3f)
                lineTo(19.5f, 11.0f)
                curveTo(20.5f, 10.5f, 20.4f, 9.29995f, 20.4f, 8.29995f)
                curveTo(20.4f, 8.09995f, 20.3f, 7.79995f, 20.2f, 7.59995f)
                curveTo(19.9f, 7.09995f, 19.4f, 6.69995f, 18.8f, 6.69995f)
                curveTo(18.5f, 6.69995f, 18.3f, 6.69995f, 18.0f, 6.69995f)
                horizontalLineTo(16.8f)
                curveTo(16.6f, 6.19995f, 16.4f, 5.79995f, 16.2f, 5.49995f)
                curveTo(15.9f, 5.09995f, 15.7f, 4.79995f, 15.3f, 4.59995f)
                curveTo(14.9f, 4.29995f, 14.5f, 4.19995f, 14.1f, 4.19995f)
                curveTo(13.7f, 4.19995f, 13.2f, 4.19995f, 12.6f, 4.19995f)
                horizontalLineTo(12.0f)
                curveTo(11.5f, 4.19995f, 11.2f, 4.59995f, 11.2f, 4.99995f)
                curveTo(11.2f, 5.49995f, 11.6f, 5.79995f, 12.0f, 5.79995f)
                horizontalLineTo(12.6f)
                curveTo(13.2f, 5.79995f, 13.6f, 5.79995f, 13.9f, 5.79995f)
                curveTo(14.7f, 5.79995f, 15.2f, 6.89995f, 15.5f, 7.49995f)
                lineTo(17.9f, 12.4f)
                curveTo(16.7f, 12.8f, 15.7f, 13.9f, 15.4f, 15.2f)
                horizontalLineTo(11.8f)
                verticalLineTo(14.4f)
                curveTo(11.8f, 13.5f, 11.8f, 12.8f, 11.7f, 12.2f)
                curveTo(11.5f, 10.8f, 10.7f, 10.1f, 9.29999f, 9.89995f)
                curveTo(8.09999f, 9.69995f, 6.89999f, 9.79995f, 5.69999f, 9.79995f)
                curveTo(3.29999f, 9.99995f, 1.49999f, 11.9f, 1.29999f, 14.2f)
                curveTo(1.29999f, 14.5f, 1.29999f, 14.8f, 1.29999f, 15.1f)
                curveTo(1.29999f, 16.0f, 1.99999f, 16.7f, 2.79999f, 16.8f)
                curveTo(3.19999f, 18.5f, 4.69999f, 19.8f, 6.49999f, 19.8f)
                curveTo(8.29999f, 19.8f, 9.89999f, 18.5f, 10.2f, 16.8f)
                horizontalLineTo(15.3f)
                curveTo(15.7f, 18.5f, 17.2f, 19.8f, 19.0f, 19.8f)
                curveTo(21.1f, 19.8f, 22.8f, 18.1f, 22.8f, 16.0f)
                curveTo(22.8f, 14.1f, 21.3f, 12.5f, 19.5f, 12.3f)
                close()
                // Each moveTo opens a new subpath that the next close() seals; this one and the
                // three after it lie within the outline above.
                moveTo(6.49999f, 18.3f)
                curveTo(5.49999f, 18.3f, 4.69999f, 17.7f, 4.39999f, 16.8f)
                horizontalLineTo(8.59999f)
                curveTo(8.29999f, 17.7f, 7.49999f, 18.3f, 6.49999f, 18.3f)
                close()
                moveTo(10.2f, 15.3f)
                lineTo(2.99999f, 15.4f)
                curveTo(2.79999f, 15.4f, 2.69999f, 15.2f, 2.69999f, 15.0f)
                curveTo(2.69999f, 14.6f, 2.69999f, 14.4f, 2.69999f, 14.3f)
                curveTo(2.79999f, 12.7f, 4.09999f, 11.4f, 5.69999f, 11.3f)
                curveTo(6.79999f, 11.3f, 7.89999f, 11.3f, 8.99999f, 11.3f)
                curveTo(9.69999f, 11.3f, 9.99999f, 11.7f, 10.1f, 12.4f)
                curveTo(10.2f, 12.9f, 10.2f, 13.5f, 10.2f, 14.5f)
                verticalLineTo(15.3f)
                close()
                moveTo(17.4f, 8.19995f)
                curveTo(17.8f, 8.19995f, 18.1f, 8.19995f, 18.5f, 8.19995f)
                curveTo(18.6f, 8.19995f, 18.7f, 8.29995f, 18.7f, 8.39995f)
                curveTo(18.7f, 8.79995f, 18.7f, 9.19995f, 18.7f, 9.59995f)
                curveTo(18.7f, 9.79995f, 18.5f, 9.89995f, 18.3f, 9.89995f)
                lineTo(17.4f, 8.19995f)
                close()
                // Last subpath: four curves through (19, 18.2), (16.8, 16), (19, 13.8) and (21.2,
                // 16), about 2.2 units from (19, 16) on each side.
                moveTo(19.0f, 18.2f)
                curveTo(17.8f, 18.3f, 16.8f, 17.2f, 16.8f, 16.0f)
                curveTo(16.8f, 14.8f, 17.8f, 13.8f, 19.0f, 13.8f)
                curveTo(20.2f, 13.8f, 21.2f, 14.8f, 21.2f, 16.0f)
                curveTo(21.2f, 17.2f, 20.2f, 18.2f, 19.0f, 18.2f)
                close()
            }
        }
        .build()
        // Non-null here because the assignment above stores the built image before this return.
        return _scooter!!
    }

/**
 * Cache for the getter: it starts null, is set on the first read, and the getter never clears it.
 */
private var _scooter: ImageVector? = null
