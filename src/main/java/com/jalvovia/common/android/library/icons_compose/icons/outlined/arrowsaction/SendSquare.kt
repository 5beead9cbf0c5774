/*
 * Builds a 24 by 24 dp icon, filled black, and keeps it in a private field so later reads can
 * reuse it. The icon shows a rounded square frame with a left-pointing arrow inside and a short
 * vertical bar to the arrow's left. The getter checks the field, builds the ImageVector only when
 * the field is null, stores it, and returns the stored value.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.arrowsaction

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
 * The returned ImageVector is the cached object itself, so every read after the first build gets
 * the same instance for as long as the field stays set.
 */
public val AriIcons.Icons.Outlined.ArrowsAction.SendSquare: ImageVector
    get() {
        // A non-null field means the path data has already been built, so the builder work below
        // is skipped.
        if (_sendSquare != null) {
            return _sendSquare!!
        }
        // The viewport matches the 24 dp default size one to one, so every coordinate below is in
        // dp when the icon is drawn at its default size.
        _sendSquare = ImageVector.Builder(
            name = "Outlined.ArrowsAction.SendSquare",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Since stroke is null, only the fill paints and the stroke settings have no visible
            // effect. DefaultFillType is the nonzero rule, which is what lets the inner frame
            // contour below cut a hole instead of filling solid.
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
                // The bar is 1.5 wide (6.25 to 7.75) and runs from y 8 to 16. Its ends are half
                // circles of radius 0.75 around centre x 7, built from control points 0.4142 off
                // the corners.
                moveTo(7.0f, 7.25f)
                curveTo(7.41421f, 7.25f, 7.75f, 7.58579f, 7.75f, 8.0f)
                lineTo(7.75f, 16.0f)
                curveTo(7.75f, 16.4142f, 7.41421f, 16.75f, 7.0f, 16.75f)
                curveTo(6.58579f, 16.75f, 6.25f, 16.4142f, 6.25f, 16.0f)
                lineTo(6.25f, 8.0f)
                curveTo(6.25f, 7.58579f, 6.58579f, 7.25f, 7.0f, 7.25f)
                close()
                // The arrow starts at its shaft's right end (x 17.75, y 12). It runs left along a
                // 1.5-high shaft to x 11.8107, steps out to the lower head edge, and continues to
                // the tip at x 9.25. It then returns along the upper head edge and closes back at
                // the start.
                moveTo(17.75f, 12.0f)
                curveTo(17.75f, 12.4142f, 17.4142f, 12.75f, 17.0f, 12.75f)
                horizontalLineTo(11.8107f)
                lineTo(13.5303f, 14.4697f)
                curveTo(13.8232f, 14.7626f, 13.8232f, 15.2374f, 13.5303f, 15.5303f)
                curveTo(13.2374f, 15.8232f, 12.7626f, 15.8232f, 12.4697f, 15.5303f)
                // Both 45 degree head edges meet here. The two short curves round the tip at x
                // 9.25 before the path turns back toward the upper edge.
                lineTo(9.46967f, 12.5303f)
                curveTo(9.32902f, 12.3897f, 9.25f, 12.1989f, 9.25f, 12.0f)
                curveTo(9.25f, 11.8011f, 9.32902f, 11.6103f, 9.46967f, 11.4697f)
                lineTo(12.4697f, 8.46967f)
                curveTo(12.7626f, 8.17678f, 13.2374f, 8.17678f, 13.5303f, 8.46967f)
                curveTo(13.8232f, 8.76256f, 13.8232f, 9.23744f, 13.5303f, 9.53033f)
                lineTo(11.8107f, 11.25f)
                horizontalLineTo(17.0f)
                curveTo(17.4142f, 11.25f, 17.75f, 11.5858f, 17.75f, 12.0f)
                close()
                moveTo(11.9426f, 1.25f)
                curveTo(9.63423f, 1.24999f, 7.82519f, 1.24998f, 6.4137f, 1.43975f)
                curveTo(4.96897f, 1.63399f, 3.82895f, 2.03933f, 2.93414f, 2.93414f)
                curveTo(2.03933f, 3.82895f, 1.63399f, 4.96897f, 1.43975f, 6.41371f)
                curveTo(1.24998f, 7.82519f, 1.24999f, 9.63423f, 1.25f, 11.9426f)
                verticalLineTo(12.0574f)
                curveTo(1.24999f, 14.3658f, 1.24998f, 16.1748f, 1.43975f, 17.5863f)
                curveTo(1.63399f, 19.031f, 2.03933f, 20.1711f, 2.93414f, 21.0659f)
                curveTo(3.82895f, 21.9607f, 4.96897f, 22.366f, 6.4137f, 22.5603f)
                curveTo(7.82519f, 22.75f, 9.63423f, 22.75f, 11.9426f, 22.75f)
                horizontalLineTo(12.0574f)
                curveTo(14.3658f, 22.75f, 16.1748f, 22.75f, 17.5863f, 22.5603f)
                curveTo(19.031f, 22.366f, 20.1711f, 21.9607f, 21.0659f, 21.0659f)
                curveTo(21.9607f, 20.1711f, 22.366f, 19.031f, 22.5603f, 17.5863f)
                curveTo(22.75f, 16.1748f, 22.75f, 14.3658f, 22.75f, 12.0574f)
                verticalLineTo(11.9426f)
                curveTo(22.75f, 9.63423f, 22.75f, 7.82519f, 22.5603f, 6.41371f)
                curveTo(22.366f, 4.96897f, 21.9607f, 3.82895f, 21.0659f, 2.93414f)
                curveTo(20.1711f, 2.03933f, 19.031f, 1.63399f, 17.5863f, 1.43975f)
                curveTo(16.1748f, 1.24998f, 14.3658f, 1.24999f, 12.0574f, 1.25f)
                horizontalLineTo(11.9426f)
                close()
                // The inner contour is inset to 2.75 and 21.25 and traced in the opposite
                // direction to the outer one. Under the nonzero rule the windings cancel inside
                // it, so only a 1.5-wide ring is filled and the arrow and bar stay visible.
                moveTo(3.9948f, 3.9948f)
                curveTo(4.56445f, 3.42514f, 5.33517f, 3.09825f, 6.61358f, 2.92637f)
                curveTo(7.91356f, 2.75159f, 9.62177f, 2.75f, 12.0f, 2.75f)
                curveTo(14.3782f, 2.75f, 16.0864f, 2.75159f, 17.3864f, 2.92637f)
                curveTo(18.6648f, 3.09825f, 19.4355f, 3.42514f, 20.0052f, 3.9948f)
                curveTo(20.5749f, 4.56445f, 20.9018f, 5.33517f, 21.0736f, 6.61358f)
                curveTo(21.2484f, 7.91356f, 21.25f, 9.62178f, 21.25f, 12.0f)
                curveTo(21.25f, 14.3782f, 21.2484f, 16.0864f, 21.0736f, 17.3864f)
                curveTo(20.9018f, 18.6648f, 20.5749f, 19.4355f, 20.0052f, 20.0052f)
                curveTo(19.4355f, 20.5749f, 18.6648f, 20.9018f, 17.3864f, 21.0736f)
                curveTo(16.0864f, 21.2484f, 14.3782f, 21.25f, 12.0f, 21.25f)
                curveTo(9.62177f, 21.25f, 7.91356f, 21.2484f, 6.61358f, 21.0736f)
                curveTo(5.33517f, 20.9018f, 4.56445f, 20.5749f, 3.9948f, 20.0052f)
                curveTo(3.42514f, 19.4355f, 3.09825f, 18.6648f, 2.92637f, 17.3864f)
                curveTo(2.75159f, 16.0864f, 2.75f, 14.3782f, 2.75f, 12.0f)
                curveTo(2.75f, 9.62178f, 2.75159f, 7.91356f, 2.92637f, 6.61358f)
                curveTo(3.09825f, 5.33517f, 3.42514f, 4.56445f, 3.9948f, 3.9948f)
                close()
            }
        }.build()
        // The field was set just above, so the non-null assertion cannot fail on this path.
        return _sendSquare!!
    }

/**
 * This file-private cache is reachable only through the SendSquare getter, and it starts empty
 * until the first read.
 */
private var _sendSquare: ImageVector? = null
