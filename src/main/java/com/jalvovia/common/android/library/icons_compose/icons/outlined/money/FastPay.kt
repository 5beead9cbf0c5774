/*
 * Supplies a 24×24 dp vector icon as an extension property on AriIcons.Icons.Outlined.Money. The
 * icon is built once and kept in a file-private variable for every later read. The drawing is a
 * single black-filled path of eight closed subpaths: a tilted rounded frame, two cut-outs that
 * leave a slanted band across it, two short bars inside the lower cut-out, and three short rounded
 * strokes standing off to its left. Holes come from the non-zero fill rule combined with opposite
 * winding, so each subpath's point order matters as much as its coordinates.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Null until the getter first builds the icon; nothing in this file clears it.
 */
private var _fastpay: ImageVector? = null

val AriIcons.Icons.Outlined.Money.Fastpay: ImageVector
    get() {
        // A mutable top-level property cannot be smart-cast, hence the !! on the value just
        // checked.
        if (_fastpay != null) {
            return _fastpay!!
        }

        // A 24×24 viewport over a 24 dp default size gives one path unit per dp at default size.
        // The name string is carried on the built ImageVector.
        _fastpay = ImageVector.Builder(
            name = "Outlined.Money.Fastpay",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Stroke is null, so the line width, cap, join and miter values paint nothing. The
            // non-zero fill rule decides which enclosed regions are black.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType
            ) {
                // Outer frame, wound counter-clockwise on screen: up the right side from (23.11,
                // 10.03), left across the top, down the left side near x 4.3 and back right along
                // the bottom. The straight lineTo runs on top and bottom are tilted, so the frame
                // leans; for example, (14.05, 3.61) to (10.64, 4.26) drops 0.65 units over 3.41
                // units leftward.
                moveTo(23.1122f, 10.0296f)
                curveTo(23.0161f, 9.52493f, 22.9272f, 9.06479f, 22.8405f, 8.62857f)
                curveTo(22.8392f, 8.62033f, 22.8424f, 8.61264f, 22.8408f, 8.60434f)
                curveTo(22.8389f, 8.59488f, 22.8324f, 8.58804f, 22.8303f, 8.57871f)
                curveTo(22.3116f, 5.97849f, 21.8822f, 4.54276f, 20.6513f, 3.66684f)
                curveTo(19.1923f, 2.62875f, 17.4745f, 2.95639f, 14.0497f, 3.60971f)
                lineTo(10.6362f, 4.26108f)
                curveTo(7.32074f, 4.89389f, 5.49457f, 5.24253f, 4.51947f, 6.74546f)
                curveTo(3.69684f, 8.01353f, 3.82617f, 9.50675f, 4.30048f, 12.1175f)
                curveTo(4.30182f, 12.126f, 4.29859f, 12.1339f, 4.30024f, 12.1424f)
                curveTo(4.30183f, 12.1505f, 4.30695f, 12.1568f, 4.30878f, 12.1648f)
                curveTo(4.38855f, 12.6021f, 4.57172f, 13.5692f, 4.57172f, 13.5692f)
                curveTo(5.24848f, 17.12f, 5.58783f, 18.9022f, 7.03217f, 19.9305f)
                curveTo(7.70014f, 20.4061f, 8.44477f, 20.5907f, 9.37397f, 20.5907f)
                curveTo(10.4755f, 20.5907f, 11.8359f, 20.3309f, 13.6337f, 19.9872f)
                lineTo(17.0468f, 19.3358f)
                curveTo(20.3623f, 18.703f, 22.1894f, 18.3553f, 23.164f, 16.8514f)
                curveTo(24.1289f, 15.3651f, 23.789f, 13.5838f, 23.1122f, 10.0296f)
                close()
                // Upper cut-out, wound clockwise against the frame so its interior counts 0. Its
                // lower edge is the straight line from (21.21, 8.15) to (5.65, 11.12), a slope of
                // about −0.19.
                moveTo(5.77826f, 7.56185f)
                curveTo(6.40472f, 6.59603f, 7.91303f, 6.30794f, 10.9179f, 5.7347f)
                lineTo(14.3329f, 5.08284f)
                curveTo(16.1122f, 4.74348f, 17.3661f, 4.50374f, 18.288f, 4.50374f)
                curveTo(18.9228f, 4.50374f, 19.3994f, 4.61702f, 19.7822f, 4.88899f)
                curveTo(20.4854f, 5.39027f, 20.8345f, 6.39131f, 21.2117f, 8.15169f)
                lineTo(5.64783f, 11.1216f)
                curveTo(5.35114f, 9.34694f, 5.3075f, 8.28731f, 5.77826f, 7.56185f)
                close()
                // Lower cut-out, also clockwise. Its top edge runs from (5.91, 12.6) to (21.51,
                // 9.62), nearly parallel to the edge above, so a filled band about 1.5 units tall
                // is left between the two holes.
                moveTo(21.9062f, 16.035f)
                curveTo(21.3027f, 16.9647f, 19.9765f, 17.2498f, 16.7656f, 17.8631f)
                lineTo(13.3525f, 18.5145f)
                curveTo(10.1435f, 19.1258f, 8.80414f, 19.3504f, 7.9018f, 18.7078f)
                curveTo(6.94868f, 18.0291f, 6.64692f, 16.4451f, 6.04535f, 13.2889f)
                lineTo(6.04486f, 13.286f)
                curveTo(5.99829f, 13.0418f, 5.95734f, 12.8237f, 5.91467f, 12.598f)
                lineTo(21.5067f, 9.62263f)
                curveTo(21.5504f, 9.84968f, 21.5928f, 10.069f, 21.6396f, 10.3148f)
                curveTo(22.2411f, 13.4705f, 22.5429f, 15.0535f, 21.9062f, 16.035f)
                close()
                // Bar inside the lower cut-out, running from (12.99, 14.65) to (9.39, 15.33) along
                // the same tilt, with curved ends about 1.5 units across. It winds opposite to the
                // cut-out, so its count returns to non-zero and it fills.
                moveTo(12.9872f, 14.6453f)
                lineTo(9.39448f, 15.3309f)
                curveTo(8.98774f, 15.408f, 8.72065f, 15.8006f, 8.79829f, 16.2078f)
                curveTo(8.86714f, 16.5672f, 9.18159f, 16.8172f, 9.53413f, 16.8172f)
                curveTo(9.58101f, 16.8172f, 9.62837f, 16.8133f, 9.67573f, 16.8036f)
                lineTo(13.2685f, 16.118f)
                curveTo(13.6757f, 16.0409f, 13.9423f, 15.6483f, 13.8642f, 15.2411f)
                curveTo(13.787f, 14.8338f, 13.3945f, 14.5614f, 12.9872f, 14.6453f)
                close()
                // Shorter bar beside it, built the same way, with its straight top edge running
                // only from x 15.68 to 14.78.
                moveTo(15.6826f, 14.1307f)
                lineTo(14.7841f, 14.3026f)
                curveTo(14.3769f, 14.3797f, 14.1103f, 14.7733f, 14.1884f, 15.1795f)
                curveTo(14.2568f, 15.5389f, 14.5712f, 15.7889f, 14.9238f, 15.7889f)
                curveTo(14.9706f, 15.7889f, 15.0185f, 15.785f, 15.0654f, 15.7752f)
                lineTo(15.9638f, 15.6034f)
                curveTo(16.371f, 15.5262f, 16.6376f, 15.1327f, 16.5595f, 14.7264f)
                curveTo(16.4814f, 14.3192f, 16.082f, 14.0457f, 15.6826f, 14.1307f)
                close()
                // First of three separate strokes left of the frame: a bar from about x 0.76 to
                // 5.68, between y 19.3 and 21.8. It sits lower on its left end and has rounded
                // ends.
                moveTo(4.7641f, 19.3172f)
                lineTo(0.7641f, 20.3407f)
                curveTo(0.36273f, 20.4432f, 0.12103f, 20.8514f, 0.22357f, 21.2528f)
                curveTo(0.31048f, 21.5916f, 0.61517f, 21.8172f, 0.94964f, 21.8172f)
                curveTo(1.01116f, 21.8172f, 1.07366f, 21.8094f, 1.13616f, 21.7938f)
                lineTo(5.13616f, 20.7703f)
                curveTo(5.53753f, 20.6678f, 5.77923f, 20.2596f, 5.67669f, 19.8582f)
                curveTo(5.57366f, 19.4569f, 5.16449f, 19.2157f, 4.7641f, 19.3172f)
                close()
                // Middle stroke, starting on its left cap at (1.16, 17.41) rather than on a
                // straight edge. Its straight edges span about x 1.75 to 4.0 between y 16.1 and
                // 18.0.
                moveTo(1.15619f, 17.409f)
                curveTo(1.22601f, 17.7664f, 1.53998f, 18.0145f, 1.89105f, 18.0145f)
                curveTo(1.9389f, 18.0145f, 1.98773f, 18.0096f, 2.03607f, 18.0008f)
                lineTo(3.99896f, 17.616f)
                curveTo(4.4057f, 17.536f, 4.67084f, 17.1424f, 4.59076f, 16.7352f)
                curveTo(4.51166f, 16.3299f, 4.11469f, 16.0701f, 3.71088f, 16.1434f)
                lineTo(1.74799f, 16.5282f)
                curveTo(1.34125f, 16.6082f, 1.07611f, 17.0018f, 1.15619f, 17.409f)
                close()
                // Top stroke, spanning about x 0.28 to 3.86 between y 13.3 and 15.2. Like the
                // other two strokes it lies outside the frame, where the count is 0, so its
                // winding direction does not affect whether it fills.
                moveTo(1.02045f, 15.1825f)
                curveTo(1.06342f, 15.1825f, 1.10688f, 15.1785f, 1.15033f, 15.1717f)
                lineTo(3.18158f, 14.8172f)
                curveTo(3.58978f, 14.7459f, 3.86273f, 14.3573f, 3.79144f, 13.9491f)
                curveTo(3.72015f, 13.5409f, 3.32806f, 13.2772f, 2.92376f, 13.3387f)
                lineTo(0.89251f, 13.6932f)
                curveTo(0.48431f, 13.7645f, 0.21136f, 14.1532f, 0.28265f, 14.5614f)
                curveTo(0.34613f, 14.9256f, 0.66303f, 15.1825f, 1.02045f, 15.1825f)
                close()
            }
        }.build()

        // Hands back the instance cached above.
        return _fastpay!!
    }
