/*
 * Defines an outlined 24 by 24 medal icon as an extension property that is built once, on its
 * first read, and cached in a private file-level field. The single filled path has six closed
 * subpaths. The first is the medal disc merged with two ribbon tails, and the next three are holes
 * for the left ribbon, the disc centre and the right ribbon. The last two are a star and its inner
 * hole. Holes come from the non-zero fill rule: each inner loop winds opposite to the loop around
 * it, so their winding counts cancel. The star sits in an area where the counts already cancel,
 * which is why it shows as filled.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.like

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.Like.MedalRibbonsStar: ImageVector
    get() {
        // The `!!` is needed because a mutable top-level property is not smart-cast after the null
        // check. When the cache is set, the builder below is skipped.
        if (_medalRibbonsStar != null) {
            return _medalRibbonsStar!!
        }
        // The viewport matches the 24dp default size, so each path unit draws as one dp unless the
        // icon is drawn at another size.
        _medalRibbonsStar = ImageVector.Builder(
            name = "Outlined.Like.MedalRibbonsStar",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // With stroke null, only the fill paints, and the stroke settings have no visible
            // effect. DefaultFillType is the non-zero rule that the holes below rely on.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // This outline runs from the right tail up over the disc and down the left. The
                // disc is centred at (11.993, 9.35) with radius 7.75 (19.743 - 11.993), so its top
                // is at 9.35 - 7.75 = 1.6. The tails branch off at x 19.263 and 4.723, each 7.27
                // from the centre.
                moveTo(22.603f, 15.6996f)
                curveTo(22.453f, 15.3296f, 22.153f, 15.0196f, 21.543f, 14.3796f)
                lineTo(19.263f, 12.0196f)
                curveTo(19.563f, 11.1896f, 19.743f, 10.2896f, 19.743f, 9.34961f)
                curveTo(19.743f, 5.07959f, 16.263f, 1.59961f, 11.993f, 1.59961f)
                curveTo(7.72297f, 1.59961f, 4.24299f, 5.07959f, 4.24299f, 9.34961f)
                curveTo(4.24299f, 10.2896f, 4.42298f, 11.1796f, 4.72297f, 12.0196f)
                lineTo(2.43299f, 14.3896f)
                curveTo(1.83301f, 15.0196f, 1.53297f, 15.3296f, 1.383f, 15.6996f)
                curveTo(1.03296f, 16.5796f, 1.34296f, 17.5596f, 2.12299f, 18.0396f)
                curveTo(2.47297f, 18.2496f, 2.89301f, 18.2996f, 3.75299f, 18.3896f)
                curveTo(4.06299f, 18.4196f, 4.263f, 18.4396f, 4.34296f, 18.4696f)
                curveTo(4.53296f, 18.5396f, 4.67298f, 18.6896f, 4.74298f, 18.8896f)
                curveTo(4.77301f, 18.9796f, 4.79297f, 19.1996f, 4.83301f, 19.5396f)
                curveTo(4.92298f, 20.4296f, 4.96295f, 20.8296f, 5.16297f, 21.1796f)
                curveTo(5.49299f, 21.7696f, 6.09296f, 22.0996f, 6.73298f, 22.0996f)
                curveTo(6.97297f, 22.0996f, 7.23298f, 22.0496f, 7.47297f, 21.9496f)
                curveTo(7.84297f, 21.7896f, 8.133f, 21.4996f, 8.76301f, 20.8396f)
                // The two tails meet at a notch at (11.993, 17.5), which is 0.4 below the disc's
                // lowest point at 9.35 + 7.75 = 17.1.
                lineTo(11.993f, 17.4996f)
                lineTo(15.223f, 20.8396f)
                curveTo(15.833f, 21.4696f, 16.143f, 21.7896f, 16.513f, 21.9496f)
                curveTo(16.753f, 22.0496f, 17.003f, 22.0996f, 17.253f, 22.0996f)
                curveTo(17.893f, 22.0996f, 18.493f, 21.7696f, 18.823f, 21.1796f)
                curveTo(19.033f, 20.8296f, 19.073f, 20.3996f, 19.153f, 19.5296f)
                curveTo(19.193f, 19.1896f, 19.213f, 18.9796f, 19.243f, 18.8896f)
                curveTo(19.313f, 18.6896f, 19.453f, 18.5396f, 19.643f, 18.4696f)
                curveTo(19.723f, 18.4396f, 19.923f, 18.4196f, 20.243f, 18.3896f)
                curveTo(21.093f, 18.2996f, 21.513f, 18.2496f, 21.863f, 18.0396f)
                curveTo(22.643f, 17.5596f, 22.953f, 16.5796f, 22.603f, 15.6996f)
                close()
                // The left ribbon hole is traced clockwise on screen, opposite to the
                // counter-clockwise outer outline, so the ribbon shows as a band rather than a
                // solid shape.
                moveTo(7.683f, 19.7996f)
                curveTo(7.33302f, 20.1696f, 6.993f, 20.5096f, 6.89302f, 20.5696f)
                curveTo(6.72298f, 20.6396f, 6.54298f, 20.5896f, 6.46297f, 20.4496f)
                curveTo(6.41298f, 20.3396f, 6.373f, 19.8796f, 6.32302f, 19.3796f)
                curveTo(6.27303f, 18.9096f, 6.25301f, 18.6496f, 6.15298f, 18.3796f)
                curveTo(5.93301f, 17.7796f, 5.47299f, 17.2996f, 4.88302f, 17.0696f)
                curveTo(4.62301f, 16.9696f, 4.363f, 16.9396f, 3.90298f, 16.8896f)
                curveTo(3.43301f, 16.8496f, 3.00302f, 16.7996f, 2.90298f, 16.7596f)
                curveTo(2.75302f, 16.6696f, 2.70303f, 16.4496f, 2.78298f, 16.2496f)
                curveTo(2.83303f, 16.1396f, 3.16298f, 15.7996f, 3.52303f, 15.4196f)
                lineTo(5.433f, 13.4496f)
                // This edge follows the disc from (5.433, 13.45) to (10.443, 16.94). The matching
                // right edge at 212 runs from 13.543 to 18.553, the same 1.55 and 6.56 from centre
                // x 11.993.
                curveTo(6.53298f, 15.2196f, 8.33302f, 16.5096f, 10.443f, 16.9396f)
                lineTo(7.683f, 19.7996f)
                close()
                // The centre hole is a circle of radius 6.25 (18.243 - 11.993) around the same
                // centre. The disc therefore shows as a ring 1.5 wide (7.75 - 6.25), whose inner
                // edge lies between y 3.1 and 15.6.
                moveTo(5.74299f, 9.34961f)
                curveTo(5.74299f, 5.8996f, 8.54298f, 3.09961f, 11.993f, 3.09961f)
                curveTo(15.443f, 3.09961f, 18.243f, 5.8996f, 18.243f, 9.34961f)
                curveTo(18.243f, 12.7996f, 15.443f, 15.5996f, 11.993f, 15.5996f)
                curveTo(8.54298f, 15.5996f, 5.74299f, 12.7996f, 5.74299f, 9.34961f)
                close()
                // The right ribbon hole also winds clockwise, mirroring the left one about x
                // 11.993.
                moveTo(21.093f, 16.7496f)
                curveTo(20.983f, 16.7996f, 20.553f, 16.8496f, 20.073f, 16.8996f)
                curveTo(19.623f, 16.9396f, 19.373f, 16.9696f, 19.103f, 17.0696f)
                curveTo(18.513f, 17.2996f, 18.053f, 17.7696f, 17.833f, 18.3896f)
                curveTo(17.733f, 18.6496f, 17.713f, 18.9096f, 17.663f, 19.3896f)
                curveTo(17.613f, 19.8496f, 17.573f, 20.3296f, 17.523f, 20.4396f)
                curveTo(17.443f, 20.5896f, 17.263f, 20.6396f, 17.103f, 20.5696f)
                curveTo(16.993f, 20.5096f, 16.653f, 20.1696f, 16.303f, 19.7996f)
                lineTo(13.543f, 16.9396f)
                curveTo(15.653f, 16.5096f, 17.453f, 15.2196f, 18.553f, 13.4496f)
                lineTo(20.473f, 15.4296f)
                curveTo(20.823f, 15.7996f, 21.153f, 16.1396f, 21.203f, 16.2496f)
                curveTo(21.283f, 16.4496f, 21.233f, 16.6696f, 21.093f, 16.7496f)
                close()
                // The star outline lies inside the centre hole, where the outer outline and the
                // circle already cancel to a winding of zero. This subpath alone raises the
                // winding to one, so the star fills even though it sits in a cut-out.
                moveTo(13.943f, 7.34961f)
                lineTo(13.753f, 7.30963f)
                curveTo(13.723f, 7.29962f, 13.683f, 7.28961f, 13.653f, 7.28961f)
                curveTo(13.643f, 7.25958f, 13.623f, 7.2196f, 13.603f, 7.17962f)
                lineTo(13.503f, 7.00958f)
                // The star's top tip is at (11.993, 5.6) on the disc's vertical axis. The outline
                // reaches down to about y 13.1 at its lower points, which keeps it inside the hole
                // edge at 15.6.
                curveTo(13.043f, 6.18963f, 12.7129f, 5.59961f, 11.993f, 5.59961f)
                curveTo(11.273f, 5.59961f, 10.943f, 6.18964f, 10.483f, 7.00958f)
                lineTo(10.383f, 7.17962f)
                curveTo(10.363f, 7.2196f, 10.3429f, 7.25958f, 10.333f, 7.28961f)
                curveTo(10.303f, 7.28961f, 10.273f, 7.29962f, 10.233f, 7.30963f)
                lineTo(10.043f, 7.34961f)
                curveTo(9.15295f, 7.54962f, 8.51299f, 7.69959f, 8.29296f, 8.38959f)
                curveTo(8.083f, 9.06958f, 8.51299f, 9.56958f, 9.10296f, 10.2696f)
                lineTo(9.24297f, 10.4196f)
                curveTo(9.273f, 10.4596f, 9.30297f, 10.4896f, 9.32299f, 10.5196f)
                curveTo(9.31298f, 10.5496f, 9.31297f, 10.5996f, 9.30297f, 10.6496f)
                lineTo(9.28295f, 10.8496f)
                curveTo(9.19298f, 11.7796f, 9.13299f, 12.4496f, 9.69298f, 12.8796f)
                curveTo(9.90294f, 13.0396f, 10.123f, 13.0996f, 10.3529f, 13.0996f)
                curveTo(10.763f, 13.0996f, 11.2129f, 12.8896f, 11.7329f, 12.6596f)
                lineTo(11.9129f, 12.5696f)
                curveTo(11.943f, 12.5596f, 11.9729f, 12.5496f, 11.993f, 12.5296f)
                curveTo(12.013f, 12.5496f, 12.0429f, 12.5596f, 12.073f, 12.5696f)
                lineTo(12.263f, 12.6596f)
                curveTo(13.063f, 13.0296f, 13.703f, 13.3196f, 14.2929f, 12.8696f)
                curveTo(14.8529f, 12.4496f, 14.7829f, 11.7796f, 14.703f, 10.8496f)
                lineTo(14.683f, 10.6496f)
                curveTo(14.6729f, 10.5996f, 14.6729f, 10.5496f, 14.6629f, 10.5196f)
                curveTo(14.693f, 10.4896f, 14.7129f, 10.4596f, 14.743f, 10.4196f)
                lineTo(14.883f, 10.2696f)
                curveTo(15.4729f, 9.56958f, 15.9029f, 9.06958f, 15.693f, 8.38959f)
                curveTo(15.4729f, 7.69959f, 14.833f, 7.54962f, 13.943f, 7.34961f)
                close()
                // The inner star hole is traced clockwise, the reverse of the star outline,
                // leaving a band. At the top, the band runs from the tip at y 5.6 to the inner tip
                // at 7.38, which makes it 1.78 thick there.
                moveTo(13.743f, 9.28961f)
                lineTo(13.603f, 9.44958f)
                curveTo(13.433f, 9.64959f, 13.293f, 9.80963f, 13.213f, 10.0596f)
                curveTo(13.143f, 10.3096f, 13.163f, 10.5196f, 13.183f, 10.7996f)
                lineTo(13.203f, 10.9996f)
                curveTo(13.223f, 11.1496f, 13.233f, 11.3196f, 13.243f, 11.4596f)
                curveTo(13.133f, 11.4096f, 13.003f, 11.3496f, 12.883f, 11.2896f)
                lineTo(12.703f, 11.2096f)
                curveTo(12.463f, 11.0996f, 12.263f, 11.0096f, 11.993f, 11.0096f)
                curveTo(11.723f, 11.0096f, 11.523f, 11.0996f, 11.283f, 11.2096f)
                lineTo(11.103f, 11.2896f)
                curveTo(10.983f, 11.3496f, 10.853f, 11.4096f, 10.743f, 11.4596f)
                curveTo(10.753f, 11.3196f, 10.763f, 11.1496f, 10.783f, 10.9996f)
                lineTo(10.803f, 10.7996f)
                curveTo(10.823f, 10.5196f, 10.843f, 10.3096f, 10.773f, 10.0596f)
                curveTo(10.693f, 9.80963f, 10.553f, 9.6496f, 10.373f, 9.43963f)
                lineTo(10.243f, 9.28961f)
                curveTo(10.143f, 9.16961f, 10.023f, 9.0296f, 9.933f, 8.91961f)
                curveTo(10.063f, 8.87963f, 10.223f, 8.8496f, 10.373f, 8.80962f)
                lineTo(10.563f, 8.76958f)
                curveTo(10.813f, 8.70958f, 11.033f, 8.65959f, 11.243f, 8.49962f)
                curveTo(11.463f, 8.33959f, 11.563f, 8.14958f, 11.693f, 7.90959f)
                lineTo(11.793f, 7.73961f)
                curveTo(11.863f, 7.61961f, 11.933f, 7.49962f, 11.993f, 7.37962f)
                curveTo(12.053f, 7.49962f, 12.123f, 7.61961f, 12.193f, 7.73961f)
                lineTo(12.293f, 7.90959f)
                curveTo(12.423f, 8.14958f, 12.533f, 8.33958f, 12.733f, 8.49962f)
                curveTo(12.953f, 8.65959f, 13.173f, 8.70958f, 13.423f, 8.76958f)
                lineTo(13.613f, 8.80962f)
                curveTo(13.763f, 8.8496f, 13.923f, 8.87963f, 14.053f, 8.91961f)
                curveTo(13.9629f, 9.0296f, 13.843f, 9.1596f, 13.743f, 9.28961f)
                close()
            }
        }.build()
        // The `!!` is needed again because the mutable property is not smart-cast after the
        // assignment.
        return _medalRibbonsStar!!
    }

/**
 * Caches the built vector; it stays null until the getter first builds it, and only that getter
 * writes it.
 */
private var _medalRibbonsStar: ImageVector? = null
