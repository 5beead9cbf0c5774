/*
 * Builds a 24 by 24 outlined vector with a ring, a wider band below it and two arcs to its right,
 * and keeps it in a private nullable field so it is built only once. On the first call, the getter
 * runs the ImageVector builder with one filled path of six closed subpaths, stores the result and
 * returns it. Every later call returns that same stored instance. Each visible line is filled, not
 * stroked: it is the area between an outer and an inner edge that lie 1.5 units apart.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.users

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Callers read this extension property on the Users holder like a field, and the cost of building
 * the path is paid only on the first read.
 */
public val AriIcons.Icons.Outlined.Users.UserSpeak: ImageVector
    get() {
        // The field is a mutable top-level var, so Kotlin cannot smart-cast it to non-null after
        // this check, and the !! is needed even though null was just ruled out.
        if (_userSpeak != null) {
            return _userSpeak!!
        }
        // A 24dp default size with a 24-unit viewport maps one path unit to 1dp; drawn at 48dp,
        // each unit becomes 2dp. The name string labels the vector and does not change how it
        // draws.
        _userSpeak = Builder(
            name = "Outlined.Users.UserSpeak", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The fill is opaque black (alpha byte FF). No stroke brush is passed, so the stroke
            // width, cap, join and miter set here draw nothing, and every shape comes from the
            // fill alone. The NonZero rule is what lets the inner subpaths below cut holes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // This is the outer right-hand arc: a closed outline whose far edge reaches x =
                // 21.75 at y = 6 and whose near edge reaches x = 20.25. That gives a band 1.5
                // units thick running from about y = 1.4 to y = 10.6, symmetric about y = 6 (1.614
                // and 10.386 are both 4.386 from 6).
                moveTo(18.3569f, 1.61424f)
                curveTo(18.57f, 1.25906f, 19.0307f, 1.14388f, 19.3859f, 1.35699f)
                lineTo(19.0f, 2.00011f)
                curveTo(19.3859f, 1.35699f, 19.3855f, 1.35679f, 19.3859f, 1.35699f)
                lineTo(19.3873f, 1.35783f)
                lineTo(19.3888f, 1.35878f)
                lineTo(19.3925f, 1.36103f)
                lineTo(19.4021f, 1.36695f)
                curveTo(19.4095f, 1.37153f, 19.4187f, 1.37737f, 19.4297f, 1.38448f)
                curveTo(19.4517f, 1.39871f, 19.4809f, 1.41809f, 19.516f, 1.44272f)
                curveTo(19.5864f, 1.49194f, 19.6813f, 1.56244f, 19.7927f, 1.6552f)
                curveTo(20.0148f, 1.84029f, 20.3052f, 2.11678f, 20.5945f, 2.49283f)
                curveTo(21.1774f, 3.25057f, 21.75f, 4.40746f, 21.75f, 6.00011f)
                curveTo(21.75f, 7.59277f, 21.1774f, 8.74966f, 20.5945f, 9.5074f)
                curveTo(20.3052f, 9.88345f, 20.0148f, 10.1599f, 19.7927f, 10.345f)
                curveTo(19.6813f, 10.4378f, 19.5864f, 10.5083f, 19.516f, 10.5575f)
                curveTo(19.4809f, 10.5821f, 19.4517f, 10.6015f, 19.4297f, 10.6157f)
                curveTo(19.4187f, 10.6229f, 19.4095f, 10.6287f, 19.4021f, 10.6333f)
                lineTo(19.3925f, 10.6392f)
                lineTo(19.3888f, 10.6414f)
                lineTo(19.3873f, 10.6424f)
                curveTo(19.3869f, 10.6426f, 19.3859f, 10.6432f, 19.0f, 10.0001f)
                lineTo(19.3859f, 10.6432f)
                // These curves round the lower tip of the band back toward the inner edge, which
                // then climbs up along x = 20.25.
                curveTo(19.0307f, 10.8563f, 18.57f, 10.7412f, 18.3569f, 10.386f)
                curveTo(18.1447f, 10.0323f, 18.258f, 9.57398f, 18.6097f, 9.3597f)
                lineTo(18.6152f, 9.35616f)
                curveTo(18.6225f, 9.35145f, 18.6364f, 9.34231f, 18.6559f, 9.32866f)
                curveTo(18.6949f, 9.30132f, 18.7562f, 9.25619f, 18.8324f, 9.1927f)
                curveTo(18.9853f, 9.06529f, 19.1948f, 8.86678f, 19.4055f, 8.59283f)
                curveTo(19.8227f, 8.05057f, 20.25f, 7.20746f, 20.25f, 6.00011f)
                curveTo(20.25f, 4.79277f, 19.8227f, 3.94966f, 19.4055f, 3.4074f)
                curveTo(19.1948f, 3.13345f, 18.9853f, 2.93494f, 18.8324f, 2.80753f)
                curveTo(18.7562f, 2.74403f, 18.6949f, 2.69891f, 18.6559f, 2.67157f)
                curveTo(18.6364f, 2.65792f, 18.6225f, 2.64878f, 18.6152f, 2.64406f)
                lineTo(18.6097f, 2.64053f)
                // Rounds the upper tip and ends exactly on the start point, so close() adds no
                // visible segment.
                curveTo(18.258f, 2.42625f, 18.1447f, 1.96793f, 18.3569f, 1.61424f)
                close()
                // This is the outer circle of the ring, centred at (10, 6) with radius 4.75. It is
                // traced top, left, bottom, right, which is counterclockwise on screen, where y
                // grows downward.
                moveTo(10.0f, 1.25011f)
                curveTo(7.37666f, 1.25011f, 5.25001f, 3.37676f, 5.25001f, 6.00011f)
                curveTo(5.25001f, 8.62347f, 7.37666f, 10.7501f, 10.0f, 10.7501f)
                curveTo(12.6234f, 10.7501f, 14.75f, 8.62347f, 14.75f, 6.00011f)
                curveTo(14.75f, 3.37676f, 12.6234f, 1.25011f, 10.0f, 1.25011f)
                close()
                // This is the inner circle: same centre, radius 3.25, traced left, top, right,
                // bottom, so it runs clockwise. Under NonZero the two windings cancel inside it,
                // and only the ring between radius 3.25 and 4.75 (1.5 units wide) is filled;
                // tracing both in the same direction would fill a solid disc.
                moveTo(6.75001f, 6.00011f)
                curveTo(6.75001f, 4.20519f, 8.20509f, 2.75011f, 10.0f, 2.75011f)
                curveTo(11.7949f, 2.75011f, 13.25f, 4.20519f, 13.25f, 6.00011f)
                curveTo(13.25f, 7.79504f, 11.7949f, 9.25011f, 10.0f, 9.25011f)
                curveTo(8.20509f, 9.25011f, 6.75001f, 7.79504f, 6.75001f, 6.00011f)
                close()
                // This is the outer edge of the lower shape, spanning x from 1.25 to 18.75, with
                // its top at y = 12.25 and its flattened bottom at y = 22.75. Like the outer
                // circle, it is traced top, left, bottom, right, so counterclockwise.
                moveTo(10.0f, 12.2501f)
                curveTo(7.68646f, 12.2501f, 5.55494f, 12.776f, 3.97546f, 13.6645f)
                curveTo(2.4195f, 14.5397f, 1.25001f, 15.8662f, 1.25001f, 17.5001f)
                lineTo(1.24995f, 17.6021f)
                curveTo(1.24882f, 18.7639f, 1.2474f, 20.2221f, 2.52642f, 21.2637f)
                curveTo(3.15589f, 21.7763f, 4.03649f, 22.1408f, 5.22622f, 22.3816f)
                curveTo(6.41927f, 22.6231f, 7.97424f, 22.7501f, 10.0f, 22.7501f)
                curveTo(12.0258f, 22.7501f, 13.5808f, 22.6231f, 14.7738f, 22.3816f)
                curveTo(15.9635f, 22.1408f, 16.8441f, 21.7763f, 17.4736f, 21.2637f)
                curveTo(18.7526f, 20.2221f, 18.7512f, 18.7639f, 18.7501f, 17.6021f)
                lineTo(18.75f, 17.5001f)
                curveTo(18.75f, 15.8662f, 17.5805f, 14.5397f, 16.0246f, 13.6645f)
                curveTo(14.4451f, 12.776f, 12.3136f, 12.2501f, 10.0f, 12.2501f)
                close()
                // This is the inner edge, spanning x from 2.75 to 17.25 and y from 13.75 to 21.25.
                // It is traced clockwise, so NonZero leaves it hollow; its top and bottom each sit
                // 1.5 units inside the outer edge.
                moveTo(2.75001f, 17.5001f)
                curveTo(2.75001f, 16.6488f, 3.37139f, 15.7253f, 4.71085f, 14.9718f)
                curveTo(6.02681f, 14.2316f, 7.89529f, 13.7501f, 10.0f, 13.7501f)
                curveTo(12.1047f, 13.7501f, 13.9732f, 14.2316f, 15.2892f, 14.9718f)
                curveTo(16.6286f, 15.7253f, 17.25f, 16.6488f, 17.25f, 17.5001f)
                curveTo(17.25f, 18.8079f, 17.2097f, 19.5441f, 16.5264f, 20.1005f)
                curveTo(16.1559f, 20.4023f, 15.5365f, 20.6968f, 14.4762f, 20.9114f)
                curveTo(13.4193f, 21.1253f, 11.9742f, 21.2501f, 10.0f, 21.2501f)
                curveTo(8.02579f, 21.2501f, 6.58075f, 21.1253f, 5.5238f, 20.9114f)
                curveTo(4.46354f, 20.6968f, 3.84413f, 20.4023f, 3.4736f, 20.1005f)
                curveTo(2.79033f, 19.5441f, 2.75001f, 18.8079f, 2.75001f, 17.5001f)
                close()
                // This is the inner right-hand arc, also centred on y = 6. Its far edge is at x =
                // 18.75 and its near edge at x = 17.25, again 1.5 units thick, spanning about y =
                // 3.36 to 8.64.
                moveTo(17.3859f, 3.35699f)
                curveTo(17.0307f, 3.14388f, 16.57f, 3.25906f, 16.3569f, 3.61424f)
                lineTo(16.6051f, 4.63774f)
                lineTo(16.6129f, 4.64305f)
                curveTo(16.6246f, 4.65125f, 16.6468f, 4.66747f, 16.6761f, 4.6919f)
                curveTo(16.7353f, 4.74119f, 16.8198f, 4.82095f, 16.9055f, 4.9324f)
                curveTo(17.0727f, 5.14966f, 17.25f, 5.49277f, 17.25f, 6.00011f)
                curveTo(17.25f, 6.50746f, 17.0727f, 6.85057f, 16.9055f, 7.06783f)
                curveTo(16.8198f, 7.17928f, 16.7353f, 7.25904f, 16.6761f, 7.30832f)
                curveTo(16.6468f, 7.33276f, 16.6246f, 7.34897f, 16.6129f, 7.35717f)
                lineTo(16.6051f, 7.36249f)
                curveTo(16.257f, 7.57794f, 16.1456f, 8.03382f, 16.3569f, 8.38599f)
                curveTo(16.57f, 8.74117f, 17.0307f, 8.85634f, 17.3859f, 8.64323f)
                lineTo(17.0f, 8.00011f)
                curveTo(17.3859f, 8.64323f, 17.3856f, 8.64343f, 17.3859f, 8.64323f)
                lineTo(17.3872f, 8.64243f)
                lineTo(17.3887f, 8.64156f)
                lineTo(17.3918f, 8.63963f)
                lineTo(17.3993f, 8.63504f)
                lineTo(17.4185f, 8.62282f)
                curveTo(17.4332f, 8.61333f, 17.4516f, 8.60108f, 17.4731f, 8.58602f)
                curveTo(17.516f, 8.55594f, 17.572f, 8.51435f, 17.6364f, 8.46065f)
                curveTo(17.7648f, 8.35369f, 17.9302f, 8.19594f, 18.0945f, 7.9824f)
                curveTo(18.4274f, 7.54966f, 18.75f, 6.89277f, 18.75f, 6.00011f)
                curveTo(18.75f, 5.10746f, 18.4274f, 4.45057f, 18.0945f, 4.01783f)
                curveTo(17.9302f, 3.80428f, 17.7648f, 3.64654f, 17.6364f, 3.53957f)
                curveTo(17.572f, 3.48588f, 17.516f, 3.44428f, 17.4731f, 3.4142f)
                curveTo(17.4516f, 3.39914f, 17.4332f, 3.3869f, 17.4185f, 3.3774f)
                lineTo(17.3993f, 3.36519f)
                lineTo(17.3918f, 3.36059f)
                lineTo(17.3887f, 3.35867f)
                lineTo(17.3872f, 3.3578f)
                curveTo(17.3869f, 3.3576f, 17.3859f, 3.35699f, 17.0f, 4.00011f)
                lineTo(17.3859f, 3.35699f)
                // This ends the last subpath; build() then freezes the whole path into the
                // ImageVector that is cached below.
                close()
            }
        }.build()
        // Returns the freshly stored instance; the !! is only there to satisfy the compiler.
        return _userSpeak!!
    }

/**
 * Private to this file, so only the getter above writes it; it is null until the first read and
 * keeps that one instance afterwards.
 */
private var _userSpeak: ImageVector? = null
