/*
 * Builds a 24 by 24 outlined vector made of a ring, an oval band below it and two arcs to its
 * right, and caches it in a private nullable field. On the first read, the getter runs the
 * ImageVector builder with one filled NonZero path of six closed subpaths, stores the result and
 * returns it. Later reads return the stored instance without rebuilding. Every outline is a filled
 * band 1.5 units wide between an outer and an inner edge.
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

public val AriIcons.Icons.Outlined.Users.UserSpeakRounded: ImageVector
    get() {
        // The null check cannot smart-cast a mutable top-level var, so the !! is still required
        // after it.
        if (_userSpeakRounded != null) {
            return _userSpeakRounded!!
        }
        // At the 24dp default size, one path unit equals 1dp; at any other size, the 24-unit
        // viewport is scaled to fit.
        _userSpeakRounded = Builder(
            name = "Outlined.Users.UserSpeakRounded", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Only the opaque black fill draws anything; with no stroke brush, the stroke settings
            // have no effect. NonZero lets the oppositely wound inner subpaths become holes.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // This is the outer arc: its far edge is at x = 21.75 and its near edge at x =
                // 20.25 where y = 6. It runs from about y = 1.4 to 10.6, and its two ends are
                // rounded off by curves.
                moveTo(18.3569f, 1.61424f)
                curveTo(18.5829f, 1.23761f, 19.0711f, 1.15256f, 19.4297f, 1.38448f)
                curveTo(19.4957f, 1.42715f, 19.6256f, 1.51602f, 19.7926f, 1.6552f)
                curveTo(20.0147f, 1.84029f, 20.3052f, 2.11678f, 20.5945f, 2.49283f)
                curveTo(21.1773f, 3.25057f, 21.75f, 4.40746f, 21.75f, 6.00011f)
                curveTo(21.75f, 7.59277f, 21.1773f, 8.74966f, 20.5945f, 9.5074f)
                curveTo(20.3052f, 9.88345f, 20.0147f, 10.1599f, 19.7926f, 10.345f)
                curveTo(19.6813f, 10.4378f, 19.5863f, 10.5083f, 19.516f, 10.5575f)
                curveTo(19.4808f, 10.5821f, 19.4517f, 10.6015f, 19.4297f, 10.6157f)
                curveTo(19.398f, 10.6363f, 18.8008f, 10.9883f, 18.3569f, 10.386f)
                curveTo(18.1447f, 10.0323f, 18.258f, 9.57398f, 18.6097f, 9.3597f)
                curveTo(18.9186f, 9.16258f, 19.184f, 8.88086f, 19.4055f, 8.59283f)
                curveTo(19.8227f, 8.05057f, 20.25f, 7.20746f, 20.25f, 6.00011f)
                curveTo(20.25f, 4.79277f, 19.8227f, 3.94966f, 19.4055f, 3.4074f)
                curveTo(19.1948f, 3.13345f, 18.9853f, 2.93494f, 18.8324f, 2.80753f)
                curveTo(18.7181f, 2.71234f, 18.6371f, 2.65822f, 18.6152f, 2.64406f)
                curveTo(18.2703f, 2.424f, 18.1418f, 1.97278f, 18.3569f, 1.61424f)
                close()
                // This is the outer circle of the ring, centred at (10, 6) with radius 4.75, wound
                // counterclockwise on screen (top, left, bottom, right).
                moveTo(10.0f, 1.25011f)
                curveTo(7.37665f, 1.25011f, 5.25f, 3.37676f, 5.25f, 6.00011f)
                curveTo(5.25f, 8.62347f, 7.37665f, 10.7501f, 10.0f, 10.7501f)
                curveTo(12.6234f, 10.7501f, 14.75f, 8.62347f, 14.75f, 6.00011f)
                curveTo(14.75f, 3.37676f, 12.6234f, 1.25011f, 10.0f, 1.25011f)
                close()
                // This inner circle has radius 3.25 and is wound clockwise, so NonZero cancels the
                // winding inside it and leaves a ring 4.75 − 3.25 = 1.5 units wide.
                moveTo(6.75f, 6.00011f)
                curveTo(6.75f, 4.20519f, 8.20507f, 2.75011f, 10.0f, 2.75011f)
                curveTo(11.7949f, 2.75011f, 13.25f, 4.20519f, 13.25f, 6.00011f)
                curveTo(13.25f, 7.79504f, 11.7949f, 9.25011f, 10.0f, 9.25011f)
                curveTo(8.20507f, 9.25011f, 6.75f, 7.79504f, 6.75f, 6.00011f)
                close()
                // This is the outer edge of the lower oval, centred at (10, 17), with x from 2.25
                // to 17.75 and y from 12.25 to 21.75. It is wound counterclockwise like the outer
                // circle.
                moveTo(10.0f, 12.2501f)
                curveTo(7.96067f, 12.2501f, 6.07752f, 12.7209f, 4.67815f, 13.5205f)
                curveTo(3.3f, 14.308f, 2.25f, 15.5102f, 2.25f, 17.0001f)
                curveTo(2.25f, 18.49f, 3.3f, 19.6922f, 4.67815f, 20.4797f)
                curveTo(6.07752f, 21.2794f, 7.96067f, 21.7501f, 10.0f, 21.7501f)
                curveTo(12.0393f, 21.7501f, 13.9225f, 21.2794f, 15.3219f, 20.4797f)
                curveTo(16.7f, 19.6922f, 17.75f, 18.49f, 17.75f, 17.0001f)
                curveTo(17.75f, 15.5102f, 16.7f, 14.308f, 15.3219f, 13.5205f)
                curveTo(13.9225f, 12.7209f, 12.0393f, 12.2501f, 10.0f, 12.2501f)
                close()
                // This is the inner edge, with x from 3.75 to 16.25 and y from 13.75 to 20.25,
                // wound clockwise. Each side sits 1.5 units inside the outer edge, and that gap is
                // the band the fill leaves.
                moveTo(3.75f, 17.0001f)
                curveTo(3.75f, 16.2808f, 4.26701f, 15.4831f, 5.42236f, 14.8229f)
                curveTo(6.55649f, 14.1748f, 8.17334f, 13.7501f, 10.0f, 13.7501f)
                curveTo(11.8267f, 13.7501f, 13.4435f, 14.1748f, 14.5776f, 14.8229f)
                curveTo(15.733f, 15.4831f, 16.25f, 16.2808f, 16.25f, 17.0001f)
                curveTo(16.25f, 17.7194f, 15.733f, 18.5172f, 14.5776f, 19.1774f)
                curveTo(13.4435f, 19.8254f, 11.8267f, 20.2501f, 10.0f, 20.2501f)
                curveTo(8.17334f, 20.2501f, 6.55649f, 19.8254f, 5.42236f, 19.1774f)
                curveTo(4.26701f, 18.5172f, 3.75f, 17.7194f, 3.75f, 17.0001f)
                close()
                // This is the inner arc: at y = 6 its far edge reaches x = 18.75 and its near edge
                // x = 17.25. It spans about y = 3.36 to 8.64, and its end returns to this start
                // point so close() adds nothing visible.
                moveTo(16.3569f, 3.61424f)
                curveTo(16.3569f, 3.61424f, 16.0625f, 4.11719f, 16.6051f, 4.63774f)
                curveTo(16.8609f, 4.88314f, 17.25f, 5.29336f, 17.25f, 6.00011f)
                curveTo(17.25f, 6.50746f, 17.0727f, 6.85057f, 16.9055f, 7.06783f)
                curveTo(16.8205f, 7.17836f, 16.7208f, 7.28328f, 16.6051f, 7.36249f)
                curveTo(16.257f, 7.57794f, 16.1456f, 8.03382f, 16.3569f, 8.38599f)
                curveTo(16.57f, 8.74117f, 17.0307f, 8.85634f, 17.3859f, 8.64323f)
                curveTo(17.4606f, 8.59826f, 17.5293f, 8.54993f, 17.6364f, 8.46065f)
                curveTo(17.7647f, 8.35369f, 17.9302f, 8.19594f, 18.0945f, 7.9824f)
                curveTo(18.4273f, 7.54966f, 18.75f, 6.89277f, 18.75f, 6.00011f)
                curveTo(18.75f, 5.10746f, 18.4273f, 4.45057f, 18.0945f, 4.01783f)
                curveTo(17.9302f, 3.80428f, 17.7647f, 3.64654f, 17.6364f, 3.53957f)
                curveTo(17.572f, 3.48588f, 17.516f, 3.44428f, 17.4731f, 3.4142f)
                curveTo(17.4455f, 3.39489f, 17.4174f, 3.37617f, 17.3887f, 3.35867f)
                curveTo(17.3887f, 3.35867f, 17.8955f, 3.70388f, 17.3872f, 3.3578f)
                curveTo(16.8789f, 3.01172f, 16.4323f, 3.48853f, 16.3569f, 3.61424f)
                close()
            }
        }.build()
        // Returns the instance just stored; the !! only satisfies the compiler.
        return _userSpeakRounded!!
    }

/**
 * Written only by the getter above, since it is private to this file; it stays null until the
 * first read.
 */
private var _userSpeakRounded: ImageVector? = null
