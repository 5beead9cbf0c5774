/*
 * Defines the outlined hashtag-in-a-circle icon as a lazily cached Compose ImageVector on a 24 by
 * 24 viewport shown at 24 dp. The getter returns the private cached vector when it is present, and
 * otherwise builds, stores and returns it. One black-filled NonZero path holds four subpaths: the
 * hashtag outline, its central parallelogram gap, and two concentric circles whose opposite
 * directions leave a ring between them.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.networkitprogramming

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

@Suppress("unused")
public val AriIcons.Icons.Outlined.NetworkITProgramming.HashtagCircle: ImageVector
    get() {
        // Later reads return the vector from the first build instead of recreating the path data.
        if (_hashtagCircle != null) {
            return _hashtagCircle!!
        }
        _hashtagCircle = Builder(
            name = "Outlined.NetworkITProgramming.HashtagCircle", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Only the fill draws because stroke is null, so the stroke settings have no visible
            // effect.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // Hashtag outline: each bar is 1.5 units thick, for example y 9.24993 to 10.7499
                // for the upper bar, and each end is rounded by two cubics. The glyph spans about
                // x 5.25 to 18.75 and y 6.16 to 17.75, which keeps it inside the ring's inner
                // edge.
                moveTo(16.11f, 9.24993f)
                horizontalLineTo(18.0f)
                curveTo(18.41f, 9.24993f, 18.75f, 9.58996f, 18.75f, 9.99993f)
                curveTo(18.75f, 10.4099f, 18.41f, 10.7499f, 18.0f, 10.7499f)
                horizontalLineTo(15.66f)
                lineTo(14.91f, 13.2499f)
                horizontalLineTo(17.0f)
                curveTo(17.41f, 13.2499f, 17.75f, 13.59f, 17.75f, 13.9999f)
                curveTo(17.75f, 14.4099f, 17.41f, 14.7499f, 17.0f, 14.7499f)
                horizontalLineTo(14.46f)
                lineTo(13.72f, 17.2199f)
                curveTo(13.62f, 17.5399f, 13.32f, 17.7499f, 13.0f, 17.7499f)
                curveTo(12.93f, 17.7499f, 12.86f, 17.7399f, 12.78f, 17.7199f)
                curveTo(12.39f, 17.5999f, 12.16f, 17.1799f, 12.28f, 16.78f)
                lineTo(12.89f, 14.7499f)
                horizontalLineTo(9.46004f)
                lineTo(8.71999f, 17.2199f)
                curveTo(8.62002f, 17.5399f, 8.32003f, 17.7499f, 8.00002f, 17.7499f)
                curveTo(7.93001f, 17.7499f, 7.86001f, 17.7399f, 7.78005f, 17.7199f)
                curveTo(7.39004f, 17.5999f, 7.15999f, 17.1799f, 7.28005f, 16.78f)
                lineTo(7.89004f, 14.7499f)
                horizontalLineTo(6.00003f)
                curveTo(5.59006f, 14.7499f, 5.25003f, 14.4099f, 5.25003f, 13.9999f)
                curveTo(5.25003f, 13.59f, 5.59006f, 13.2499f, 6.00003f, 13.2499f)
                horizontalLineTo(8.34006f)
                lineTo(9.09006f, 10.7499f)
                horizontalLineTo(7.00003f)
                curveTo(6.59006f, 10.7499f, 6.25003f, 10.4099f, 6.25003f, 9.99993f)
                curveTo(6.25003f, 9.58996f, 6.59006f, 9.24993f, 7.00003f, 9.24993f)
                horizontalLineTo(9.54001f)
                lineTo(10.2801f, 6.77996f)
                curveTo(10.4001f, 6.38995f, 10.82f, 6.16991f, 11.22f, 6.27996f)
                curveTo(11.61f, 6.39995f, 11.8401f, 6.81994f, 11.72f, 7.2199f)
                lineTo(11.11f, 9.24993f)
                horizontalLineTo(14.54f)
                lineTo(15.2801f, 6.77996f)
                curveTo(15.4f, 6.38995f, 15.81f, 6.1599f, 16.22f, 6.27996f)
                curveTo(16.61f, 6.39995f, 16.8401f, 6.81994f, 16.72f, 7.2199f)
                lineTo(16.11f, 9.24993f)
                close()
                // Central gap: its top edge runs leftward while the outline's top edge runs
                // rightward, so the NonZero windings cancel here and this area stays empty.
                moveTo(9.90999f, 13.2499f)
                horizontalLineTo(13.34f)
                lineTo(14.09f, 10.7499f)
                horizontalLineTo(10.66f)
                lineTo(9.90999f, 13.2499f)
                close()
                // Outer circle of radius 10.75 about (12, 12), drawn as four quarter cubics that
                // pass left, top, right and then bottom.
                moveTo(1.25f, 12.0f)
                curveTo(1.25f, 6.07001f, 6.07001f, 1.25f, 12.0f, 1.25f)
                curveTo(17.93f, 1.25f, 22.75f, 6.07001f, 22.75f, 12.0f)
                curveTo(22.75f, 17.93f, 17.93f, 22.75f, 12.0f, 22.75f)
                curveTo(6.07001f, 22.75f, 1.25f, 17.93f, 1.25f, 12.0f)
                close()
                // Inner circle of radius 9.25, traced left, bottom, right and then top, which
                // reverses the outer circle. The fill is therefore a ring 1.5 units wide (10.75
                // minus 9.25).
                moveTo(2.75f, 12.0f)
                curveTo(2.75f, 17.1f, 6.90002f, 21.25f, 12.0f, 21.25f)
                curveTo(17.1f, 21.25f, 21.25f, 17.1f, 21.25f, 12.0f)
                curveTo(21.25f, 6.90002f, 17.1f, 2.75f, 12.0f, 2.75f)
                curveTo(6.90002f, 2.75f, 2.75f, 6.90002f, 2.75f, 12.0f)
                close()
            }
        }.build()

        return _hashtagCircle!!
    }

/**
 * Cache for this icon; it stays null until the first read of the getter builds the vector.
 */
private var _hashtagCircle: ImageVector? = null
