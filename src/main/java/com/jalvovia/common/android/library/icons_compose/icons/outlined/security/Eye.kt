/*
 * Lazily builds and caches a 24 by 24 dp outlined eye icon as a Compose ImageVector, exposed as an
 * extension property on AriIcons.Icons.Outlined.Security. The getter checks a file-private backing
 * field, builds the vector with ImageVector.Builder only while that field is null, stores it, and
 * returns the stored instance, so reads after the first get the same object. The viewport equals
 * the default size, so each path unit is one dp at default size.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.security

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.Dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Security.Eye: ImageVector
    get() {
        // Once the field is set, building is skipped and the earlier instance is returned.
        if (_eye != null) return _eye!!
        
        // Storing the built vector in the backing field is what makes later reads cache hits;
        // without the assignment every access would rebuild the path.
        _eye = ImageVector.Builder(
            name = "Outlined.Security.Eye",
            defaultWidth = Dp(24f),
            defaultHeight = Dp(24f),
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A single solid black fill with null stroke, so the stroke settings have no visible
            // effect. The first two subpaths are circles around (12, 12) of radius 3.75 and 2.25,
            // wound in opposite directions; under the nonzero rule of DefaultFillType the inner
            // one cancels, leaving a ring 1.5 units wide. The outer eye outline (x 1.25 to 22.75,
            // y 3.25 to 20.75) and its reversed inner outline work the same way, giving a band 1.5
            // units thick.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1f,
                stroke = null,
                strokeAlpha = 1f,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType,
                pathBuilder = {
                    moveTo(12f, 8.25f)
                    curveTo(9.92893f, 8.25f, 8.25f, 9.92893f, 8.25f, 12f)
                    curveTo(8.25f, 14.0711f, 9.92893f, 15.75f, 12f, 15.75f)
                    curveTo(14.0711f, 15.75f, 15.75f, 14.0711f, 15.75f, 12f)
                    curveTo(15.75f, 9.92893f, 14.0711f, 8.25f, 12f, 8.25f)
                    close()
                    moveTo(9.75f, 12f)
                    curveTo(9.75f, 10.7574f, 10.7574f, 9.75f, 12f, 9.75f)
                    curveTo(13.2426f, 9.75f, 14.25f, 10.7574f, 14.25f, 12f)
                    curveTo(14.25f, 13.2426f, 13.2426f, 14.25f, 12f, 14.25f)
                    curveTo(10.7574f, 14.25f, 9.75f, 13.2426f, 9.75f, 12f)
                    close()
                    moveTo(12f, 3.25f)
                    curveTo(7.48587f, 3.25f, 4.44529f, 5.9542f, 2.68057f, 8.24686f)
                    lineTo(2.64874f, 8.2882f)
                    curveTo(2.24964f, 8.80653f, 1.88206f, 9.28392f, 1.63269f, 9.8484f)
                    curveTo(1.36564f, 10.4529f, 1.25f, 11.1117f, 1.25f, 12f)
                    curveTo(1.25f, 12.8883f, 1.36564f, 13.5471f, 1.63269f, 14.1516f)
                    curveTo(1.88206f, 14.7161f, 2.24964f, 15.1935f, 2.64875f, 15.7118f)
                    lineTo(2.68057f, 15.7531f)
                    curveTo(4.44529f, 18.0458f, 7.48587f, 20.75f, 12f, 20.75f)
                    curveTo(16.5141f, 20.75f, 19.5547f, 18.0458f, 21.3194f, 15.7531f)
                    lineTo(21.3512f, 15.7118f)
                    curveTo(21.7504f, 15.1935f, 22.1179f, 14.7161f, 22.3673f, 14.1516f)
                    curveTo(22.6344f, 13.5471f, 22.75f, 12.8883f, 22.75f, 12f)
                    curveTo(22.75f, 11.1117f, 22.6344f, 10.4529f, 22.3673f, 9.8484f)
                    curveTo(22.1179f, 9.28391f, 21.7504f, 8.80652f, 21.3512f, 8.28818f)
                    lineTo(21.3194f, 8.24686f)
                    curveTo(19.5547f, 5.9542f, 16.5141f, 3.25f, 12f, 3.25f)
                    close()
                    moveTo(3.86922f, 9.1618f)
                    curveTo(5.49864f, 7.04492f, 8.15036f, 4.75f, 12f, 4.75f)
                    curveTo(15.8496f, 4.75f, 18.5014f, 7.04492f, 20.1308f, 9.1618f)
                    curveTo(20.5694f, 9.73159f, 20.8263f, 10.0721f, 20.9952f, 10.4545f)
                    curveTo(21.1532f, 10.812f, 21.25f, 11.2489f, 21.25f, 12f)
                    curveTo(21.25f, 12.7511f, 21.1532f, 13.188f, 20.9952f, 13.5455f)
                    curveTo(20.8263f, 13.9279f, 20.5694f, 14.2684f, 20.1308f, 14.8382f)
                    curveTo(18.5014f, 16.9551f, 15.8496f, 19.25f, 12f, 19.25f)
                    curveTo(8.15036f, 19.25f, 5.49864f, 16.9551f, 3.86922f, 14.8382f)
                    curveTo(3.43064f, 14.2684f, 3.17374f, 13.9279f, 3.00476f, 13.5455f)
                    curveTo(2.84684f, 13.188f, 2.75f, 12.7511f, 2.75f, 12f)
                    curveTo(2.75f, 11.2489f, 2.84684f, 10.812f, 3.00476f, 10.4545f)
                    curveTo(3.17374f, 10.0721f, 3.43063f, 9.73159f, 3.86922f, 9.1618f)
                    close()
                }
            )
        }.build()
        
        // The assertion holds because the field was assigned just above.
        return _eye!!
    }

/**
 * Cache slot, private to this file so only the getter above writes it; the suppression silences
 * the ObjectPropertyName naming inspection for the leading underscore.
 */
@Suppress("ObjectPropertyName")
private var _eye: ImageVector? = null
