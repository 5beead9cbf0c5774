/*
 * Builds a 24 by 24 outlined vector icon once and caches it behind an extension property on the
 * Money group of AriIcons. The getter returns the ImageVector held in the file-private
 * _walletMoney when it is set. Otherwise it builds one black filled path from its closed subpaths,
 * stores it and returns it, so later reads share one instance. Which regions show as filled
 * depends on each subpath's direction under the NonZero fill rule, not on the order the subpaths
 * are drawn.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.Money.WalletMoney: ImageVector
    get() {
        // Returns the stored vector, so the path data below is built only on the first read.
        if (_walletMoney != null) {
            return _walletMoney!!
        }
        // Viewport matches the 24 dp default size; drawn at 36 dp, each unit becomes 1.5 dp, so
        // the dot centre at 18, 13.6 lands at 27, 20.4.
        _walletMoney = Builder(name = "Outlined.Money.WalletMoney", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Stroke is null, so only the fill is drawn and the width, cap, join and miter
            // settings have no visible effect; 0xFF in the colour's top byte makes the fill fully
            // opaque.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                // Inner edge of the right-hand block, x 15.75 to 21.25 and y 11.35 to 15.85,
                // traced counterclockwise on screen. It winds opposite to the block's outer edge
                // below, so the counts cancel to 0 and leave an outline 1.5 units wide.
                moveTo(20.9235f, 11.3503f)
                curveTo(20.9032f, 11.3501f, 20.8766f, 11.3501f, 20.8333f, 11.3501f)
                horizontalLineTo(18.2308f)
                curveTo(16.8074f, 11.3501f, 15.75f, 12.4088f, 15.75f, 13.6001f)
                curveTo(15.75f, 14.7914f, 16.8074f, 15.8501f, 18.2308f, 15.8501f)
                horizontalLineTo(20.8333f)
                curveTo(20.8766f, 15.8501f, 20.9032f, 15.8501f, 20.9235f, 15.8499f)
                curveTo(20.9427f, 15.8497f, 20.948f, 15.8493f, 20.948f, 15.8493f)
                curveTo(21.154f, 15.8368f, 21.2427f, 15.6977f, 21.2495f, 15.614f)
                curveTo(21.2495f, 15.614f, 21.2497f, 15.6078f, 21.2498f, 15.5987f)
                curveTo(21.25f, 15.5809f, 21.25f, 15.5573f, 21.25f, 15.5168f)
                verticalLineTo(11.6834f)
                curveTo(21.25f, 11.661f, 21.25f, 11.6438f, 21.25f, 11.6298f)
                curveTo(21.2499f, 11.6186f, 21.2499f, 11.6094f, 21.2498f, 11.6015f)
                curveTo(21.2497f, 11.5925f, 21.2495f, 11.5862f, 21.2495f, 11.5862f)
                curveTo(21.2427f, 11.5025f, 21.154f, 11.3634f, 20.9479f, 11.3509f)
                curveTo(20.9479f, 11.3509f, 20.943f, 11.3505f, 20.9235f, 11.3503f)
                close()
                // Outer edge of that block, x 14.25 to 22.75 and y 9.85 to 17.35 with rounded
                // right corners, traced clockwise on screen: right, down the right side, left
                // along the bottom, then up and right again.
                moveTo(20.8499f, 9.85009f)
                curveTo(20.9163f, 9.85007f, 20.9803f, 9.85004f, 21.0391f, 9.85362f)
                curveTo(21.9104f, 9.90666f, 22.681f, 10.5639f, 22.7458f, 11.4819f)
                curveTo(22.7501f, 11.5421f, 22.75f, 11.607f, 22.75f, 11.6671f)
                curveTo(22.75f, 11.6726f, 22.75f, 11.678f, 22.75f, 11.6834f)
                verticalLineTo(15.5168f)
                curveTo(22.75f, 15.5222f, 22.75f, 15.5276f, 22.75f, 15.5331f)
                curveTo(22.75f, 15.5932f, 22.7501f, 15.6581f, 22.7458f, 15.7183f)
                curveTo(22.681f, 16.6363f, 21.9104f, 17.2935f, 21.0391f, 17.3466f)
                curveTo(20.9803f, 17.3501f, 20.9163f, 17.3501f, 20.8499f, 17.3501f)
                curveTo(20.8444f, 17.3501f, 20.8389f, 17.3501f, 20.8333f, 17.3501f)
                horizontalLineTo(18.2308f)
                curveTo(16.0856f, 17.3501f, 14.25f, 15.7225f, 14.25f, 13.6001f)
                curveTo(14.25f, 11.4777f, 16.0856f, 9.8501f, 18.2308f, 9.8501f)
                horizontalLineTo(20.8333f)
                curveTo(20.8389f, 9.8501f, 20.8444f, 9.8501f, 20.8499f, 9.85009f)
                close()
                // Dot of radius 1 at 18, 13.6, traced clockwise like the block's outer edge: block
                // +1 and hole -1 give 0 here, and the dot raises the count to 1, so it is filled.
                moveTo(19.0f, 13.6001f)
                curveTo(19.0f, 14.1524f, 18.5523f, 14.6001f, 18.0f, 14.6001f)
                curveTo(17.4477f, 14.6001f, 17.0f, 14.1524f, 17.0f, 13.6001f)
                curveTo(17.0f, 13.0478f, 17.4477f, 12.6001f, 18.0f, 12.6001f)
                curveTo(18.5523f, 12.6001f, 19.0f, 13.0478f, 19.0f, 13.6001f)
                close()
                // The body starts at the block outline's first point and climbs the outer right
                // edge from y 10 to the top. It goes round the outer edge to the lower right near
                // y 17.2, steps left to x 20.17, and returns along the inner edge to y 9.85. The
                // ring's right side is therefore open between y 9.85 and 17.35, the band the block
                // fills.
                moveTo(20.8499f, 9.85009f)
                curveTo(20.9163f, 9.85007f, 20.9803f, 9.85004f, 21.0391f, 9.85362f)
                curveTo(21.2645f, 9.86734f, 21.4832f, 9.92151f, 21.6847f, 10.0102f)
                curveTo(21.5777f, 8.40373f, 21.2831f, 7.16573f, 20.3588f, 6.24134f)
                curveTo(19.6104f, 5.49298f, 18.6614f, 5.16086f, 17.489f, 5.00323f)
                lineTo(17.4467f, 4.99763f)
                curveTo(17.4362f, 4.98986f, 17.4255f, 4.98232f, 17.4145f, 4.97502f)
                lineTo(13.679f, 2.49816f)
                curveTo(12.3758f, 1.63408f, 10.6242f, 1.63408f, 9.32102f, 2.49816f)
                lineTo(5.58554f, 4.97502f)
                curveTo(5.57453f, 4.98232f, 5.56377f, 4.98986f, 5.55327f, 4.99763f)
                lineTo(5.51098f, 5.00323f)
                curveTo(4.33856f, 5.16086f, 3.38961f, 5.49298f, 2.64124f, 6.24134f)
                curveTo(1.89288f, 6.9897f, 1.56076f, 7.93865f, 1.40314f, 9.11107f)
                curveTo(1.24997f, 10.2503f, 1.24998f, 11.7059f, 1.25f, 13.5437f)
                verticalLineTo(13.6565f)
                curveTo(1.24998f, 15.4943f, 1.24997f, 16.9499f, 1.40314f, 18.0891f)
                curveTo(1.56076f, 19.2615f, 1.89288f, 20.2105f, 2.64124f, 20.9589f)
                curveTo(3.38961f, 21.7072f, 4.33856f, 22.0393f, 5.51098f, 22.197f)
                curveTo(6.65019f, 22.3501f, 8.10583f, 22.3501f, 9.94359f, 22.3501f)
                horizontalLineTo(13.0564f)
                curveTo(14.8942f, 22.3501f, 16.3498f, 22.3501f, 17.489f, 22.197f)
                curveTo(18.6614f, 22.0393f, 19.6104f, 21.7072f, 20.3588f, 20.9589f)
                curveTo(21.2831f, 20.0345f, 21.5777f, 18.7965f, 21.6847f, 17.19f)
                curveTo(21.4832f, 17.2787f, 21.2645f, 17.3329f, 21.0391f, 17.3466f)
                curveTo(20.9803f, 17.3501f, 20.9163f, 17.3501f, 20.8499f, 17.3501f)
                lineTo(20.8333f, 17.3501f)
                horizontalLineTo(20.1679f)
                curveTo(20.0541f, 18.6916f, 19.7966f, 19.3997f, 19.2981f, 19.8982f)
                curveTo(18.8749f, 20.3214f, 18.2952f, 20.5751f, 17.2892f, 20.7103f)
                curveTo(16.2615f, 20.8485f, 14.9068f, 20.8501f, 13.0f, 20.8501f)
                horizontalLineTo(10.0f)
                curveTo(8.09318f, 20.8501f, 6.73851f, 20.8485f, 5.71085f, 20.7103f)
                curveTo(4.70476f, 20.5751f, 4.12511f, 20.3214f, 3.7019f, 19.8982f)
                curveTo(3.27869f, 19.475f, 3.02502f, 18.8953f, 2.88976f, 17.8892f)
                curveTo(2.75159f, 16.8616f, 2.75f, 15.5069f, 2.75f, 13.6001f)
                curveTo(2.75f, 11.6933f, 2.75159f, 10.3386f, 2.88976f, 9.31095f)
                curveTo(3.02502f, 8.30486f, 3.27869f, 7.72521f, 3.7019f, 7.302f)
                curveTo(4.12511f, 6.87879f, 4.70476f, 6.62512f, 5.71085f, 6.48986f)
                curveTo(6.73851f, 6.35169f, 8.09318f, 6.3501f, 10.0f, 6.3501f)
                horizontalLineTo(13.0f)
                curveTo(14.9068f, 6.3501f, 16.2615f, 6.35169f, 17.2892f, 6.48986f)
                curveTo(18.2952f, 6.62512f, 18.8749f, 6.87879f, 19.2981f, 7.302f)
                curveTo(19.7966f, 7.80053f, 20.0541f, 8.50864f, 20.1679f, 9.8501f)
                horizontalLineTo(20.8333f)
                lineTo(20.8499f, 9.85009f)
                close()
                moveTo(9.94358f, 4.8501f)
                horizontalLineTo(13.0564f)
                curveTo(13.5729f, 4.85009f, 14.0592f, 4.85009f, 14.5168f, 4.85348f)
                lineTo(12.8501f, 3.74831f)
                curveTo(12.0493f, 3.21736f, 10.9507f, 3.21736f, 10.15f, 3.74831f)
                lineTo(8.48318f, 4.85348f)
                curveTo(8.94077f, 4.85009f, 9.42708f, 4.85009f, 9.94358f, 4.8501f)
                close()
                // Rounded bar from x 5.25 to 10.75 and y 8.85 to 10.35 with ends of radius 0.75.
                // It lies in the body's hollow, where the count is 0, so it is filled solid.
                moveTo(6.0f, 8.8501f)
                curveTo(5.58579f, 8.8501f, 5.25f, 9.18588f, 5.25f, 9.6001f)
                curveTo(5.25f, 10.0143f, 5.58579f, 10.3501f, 6.0f, 10.3501f)
                horizontalLineTo(10.0f)
                curveTo(10.4142f, 10.3501f, 10.75f, 10.0143f, 10.75f, 9.6001f)
                curveTo(10.75f, 9.18588f, 10.4142f, 8.8501f, 10.0f, 8.8501f)
                horizontalLineTo(6.0f)
                close()
                // Repeats the dot above with the same direction. Under NonZero the count inside
                // becomes 2, which is still non-zero, so the dot renders the same as when drawn
                // once.
                moveTo(19.0f, 13.6001f)
                curveTo(19.0f, 14.1524f, 18.5523f, 14.6001f, 18.0f, 14.6001f)
                curveTo(17.4477f, 14.6001f, 17.0f, 14.1524f, 17.0f, 13.6001f)
                curveTo(17.0f, 13.0478f, 17.4477f, 12.6001f, 18.0f, 12.6001f)
                curveTo(18.5523f, 12.6001f, 19.0f, 13.0478f, 19.0f, 13.6001f)
                close()
            }
        }
        .build()
        // Non-null here because the line above has just assigned it.
        return _walletMoney!!
    }

/**
 * Cache read by the getter; it starts null and only the getter writes it, with the built vector.
 */
private var _walletMoney: ImageVector? = null
