/*
 * Builds a 24 by 24 vector image on the first read of this extension property, then caches it in a
 * file-private field and returns that cached instance on every later read. One filled path first
 * draws an outer rounded square spanning x 1.25 to 22.75 and y 1.0 to 22.5. It then adds six inner
 * contours, each wound opposite to the outer one, so the nonzero fill rule cuts them out as holes.
 * A frame 1.5 units wide, a vertical band from x 11.25 to 12.75 and a horizontal band from y 11.0
 * to 12.5 remain painted between the holes.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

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

public val AriIcons.Icons.Outlined.EssentionalUI.Gift: ImageVector
    get() {
        // Once the image is built, this returns the cached instance without rebuilding the path.
        if (_gift != null) {
            return _gift!!
        }
        // The viewport matches the 24dp default size, so one path unit draws as one dp.
        _gift = Builder(
            name = "Outlined.EssentionalUI.Gift", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // No stroke brush is given, so the stroke settings have no visible effect; only the
            // opaque black fill is painted.
            path(
                fill = SolidColor(Color(0xFF000000)), strokeLineWidth = 1.0f, strokeLineCap =
                StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f, pathFillType =
                DefaultFillType
            ) {
                // The outer contour runs counterclockwise on screen: left along the top at y 1.0,
                // then down the left side at x 1.25, right along the bottom at y 22.5, and up the
                // right side at x 22.75.
                moveTo(21.07f, 2.67999f)
                curveTo(19.38f, 1.0f, 16.92f, 1.0f, 12.0f, 1.0f)
                curveTo(7.08001f, 1.0f, 4.62f, 1.0f, 2.92999f, 2.67999f)
                curveTo(1.25f, 4.37f, 1.25f, 6.83002f, 1.25f, 11.75f)
                curveTo(1.25f, 16.67f, 1.25f, 19.13f, 2.92999f, 20.82f)
                curveTo(4.61999f, 22.5f, 7.08001f, 22.5f, 12.0f, 22.5f)
                curveTo(16.92f, 22.5f, 19.38f, 22.5f, 21.07f, 20.82f)
                curveTo(22.75f, 19.13f, 22.75f, 16.67f, 22.75f, 11.75f)
                curveTo(22.75f, 6.83001f, 22.75f, 4.37f, 21.07f, 2.67999f)
                close()
                // This is the lower-left hole, running clockwise from the band edge at x 11.25
                // down to the frame edge at y 21.0. Its top edge at y 12.5 sits 1.5 units below
                // the y 11.0 bottom edge of the upper holes. The curves between x 6.25 and 11.25
                // bend its corner around the point (7.0, 15.75).
                moveTo(11.25f, 21.0f)
                curveTo(7.26001f, 20.99f, 5.16998f, 20.93f, 3.98999f, 19.75f)
                curveTo(2.82001f, 18.58f, 2.76001f, 16.49f, 2.75f, 12.5f)
                horizontalLineTo(10.15f)
                curveTo(9.80999f, 13.93f, 8.53002f, 15.0f, 7.0f, 15.0f)
                curveTo(6.59003f, 15.0f, 6.25f, 15.34f, 6.25f, 15.75f)
                curveTo(6.25f, 16.16f, 6.59003f, 16.5f, 7.0f, 16.5f)
                curveTo(8.87f, 16.5f, 10.48f, 15.4f, 11.25f, 13.83f)
                verticalLineTo(21.0f)
                close()
                // This small loop, spanning x 7.61 to 11.25 and y 7.32 to 11.0, sits inside the
                // region that the curved edge of the next hole leaves painted.
                moveTo(11.25f, 11.0f)
                horizontalLineTo(10.04f)
                curveTo(8.89002f, 11.0f, 7.89002f, 10.22f, 7.60999f, 9.10999f)
                curveTo(7.48999f, 8.60999f, 7.63001f, 8.09998f, 7.98999f, 7.73999f)
                curveTo(8.27002f, 7.46997f, 8.63f, 7.32001f, 9.0f, 7.32001f)
                curveTo(9.12f, 7.32001f, 9.23999f, 7.33002f, 9.35999f, 7.35999f)
                curveTo(10.47f, 7.64002f, 11.25f, 8.64002f, 11.25f, 9.78998f)
                verticalLineTo(11.0f)
                close()
                // This is the upper-left hole. Its right edge, at x 11.25, reaches only down to y
                // 6.68, and from there a curve swings left and down to (6.93, 11.0).
                moveTo(11.25f, 6.67999f)
                curveTo(10.81f, 6.33001f, 10.3f, 6.04999f, 9.71997f, 5.90997f)
                curveTo(8.71002f, 5.65002f, 7.66998f, 5.94f, 6.92999f, 6.67999f)
                curveTo(6.19f, 7.41998f, 5.90002f, 8.46002f, 6.15997f, 9.46997f)
                curveTo(6.29998f, 10.05f, 6.58001f, 10.56f, 6.92999f, 11.0f)
                horizontalLineTo(2.75f)
                curveTo(2.76001f, 7.01001f, 2.82001f, 4.91998f, 3.98999f, 3.73999f)
                curveTo(5.16998f, 2.57001f, 7.26001f, 2.51001f, 11.25f, 2.5f)
                verticalLineTo(6.67999f)
                close()
                // The upper-right hole mirrors the upper-left one across the band from x 11.25 to
                // 12.75.
                moveTo(12.75f, 2.5f)
                curveTo(16.74f, 2.51001f, 18.83f, 2.57001f, 20.0f, 3.73999f)
                curveTo(21.18f, 4.91998f, 21.24f, 7.01001f, 21.25f, 11.0f)
                horizontalLineTo(17.07f)
                curveTo(17.42f, 10.56f, 17.7f, 10.05f, 17.84f, 9.46997f)
                curveTo(18.1f, 8.46002f, 17.81f, 7.41998f, 17.07f, 6.67999f)
                curveTo(16.33f, 5.94f, 15.29f, 5.65997f, 14.28f, 5.90997f)
                curveTo(13.7f, 6.04998f, 13.19f, 6.33001f, 12.75f, 6.67999f)
                verticalLineTo(2.5f)
                close()
                moveTo(12.75f, 9.78998f)
                curveTo(12.75f, 8.64002f, 13.53f, 7.64002f, 14.64f, 7.35999f)
                curveTo(15.14f, 7.23999f, 15.65f, 7.38001f, 16.01f, 7.73999f)
                curveTo(16.37f, 8.09997f, 16.51f, 8.60999f, 16.39f, 9.10999f)
                curveTo(16.11f, 10.22f, 15.11f, 11.0f, 13.96f, 11.0f)
                horizontalLineTo(12.75f)
                verticalLineTo(9.78998f)
                close()
                // The lower-right hole mirrors the lower-left one, starting on the frame curve at
                // (20.0, 19.75).
                moveTo(20.0f, 19.75f)
                curveTo(18.83f, 20.93f, 16.74f, 20.99f, 12.75f, 21.0f)
                verticalLineTo(13.83f)
                curveTo(13.52f, 15.4f, 15.13f, 16.5f, 17.0f, 16.5f)
                curveTo(17.41f, 16.5f, 17.75f, 16.16f, 17.75f, 15.75f)
                curveTo(17.75f, 15.34f, 17.41f, 15.0f, 17.0f, 15.0f)
                curveTo(15.47f, 15.0f, 14.19f, 13.93f, 13.85f, 12.5f)
                horizontalLineTo(21.25f)
                curveTo(21.24f, 16.49f, 21.18f, 18.58f, 20.0f, 19.75f)
                close()
            }
        }
            .build()
        // The assertion is required because the top-level var cannot be smart-cast, even though it
        // was assigned just above.
        return _gift!!
    }

/**
 * This file-private field stays null until the first read of the property and is assigned only by
 * its getter.
 */
private var _gift: ImageVector? = null
