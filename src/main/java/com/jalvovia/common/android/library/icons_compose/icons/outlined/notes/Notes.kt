/*
 * Defines a 24-by-24 outlined vector icon as an extension property on a nested icon holder and
 * builds it lazily. The getter builds one filled path the first time it is read, stores it in the
 * file-private field, and returns that same instance on every later read. The path holds three
 * outline subpaths and two short rounded bars. Where each outline sits inside another, it is drawn
 * with the NonZero fill rule.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.notes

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

/**
 * Reading this property allocates the path only on the first read. Every later read is just a null
 * check and a field load.
 */
public val AriIcons.Icons.Outlined.Notes.Notes: ImageVector
    get() {
        // Once the cache is set, the builder is skipped, so repeated recompositions share one
        // ImageVector.
        if (_notes != null) {
            return _notes!!
        }
        // The default size equals the viewport, so one viewport unit is one dp at the default
        // size. At 48dp each coordinate below is scaled by 2.
        _notes = Builder(name = "Outlined.Notes.Notes", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is opaque black and stroke is null, so only the fill draws. The stroke
            // width, cap, join and miter arguments have no visible effect.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                    1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                    1.0f, pathFillType = NonZero) {
                // This outer outline traces the silhouette of two overlapping rounded cards, both
                // tilted. It starts near the top right and runs clockwise down the right edge.
                moveTo(16.3939f, 2.02121f)
                lineTo(16.4604f, 2.03904f)
                curveTo(17.5598f, 2.33361f, 18.431f, 2.56704f, 19.1162f, 2.81458f)
                curveTo(19.8172f, 3.06779f, 20.3888f, 3.35744f, 20.8597f, 3.79847f)
                curveTo(21.5453f, 4.44068f, 22.0252f, 5.27179f, 22.2385f, 6.18671f)
                curveTo(22.385f, 6.81503f, 22.3501f, 7.45486f, 22.2189f, 8.18849f)
                curveTo(22.0906f, 8.90573f, 21.8572f, 9.77697f, 21.5626f, 10.8764f)
                // Each straight edge follows the tilt. Here dx = -0.535 and dy = 1.998, and 0.535
                // / 1.998 ≈ 0.268, which is tan 15°.
                lineTo(21.0271f, 12.8747f)
                curveTo(20.7326f, 13.974f, 20.4991f, 14.8452f, 20.2516f, 15.5305f)
                curveTo(19.9984f, 16.2314f, 19.7087f, 16.803f, 19.2677f, 17.2739f)
                curveTo(18.6459f, 17.9377f, 17.8471f, 18.4087f, 16.9665f, 18.6316f)
                // The outline turns from the upper card onto the lower-left card here. The point
                // (16.97, 18.63) is where the two silhouettes meet.
                curveTo(16.7093f, 19.2213f, 16.3336f, 19.7554f, 15.8597f, 20.1993f)
                curveTo(15.3888f, 20.6403f, 14.8172f, 20.9299f, 14.1162f, 21.1832f)
                curveTo(13.431f, 21.4307f, 12.5598f, 21.6641f, 11.4605f, 21.9587f)
                lineTo(11.394f, 21.9765f)
                curveTo(10.2946f, 22.2711f, 9.42337f, 22.5045f, 8.70613f, 22.6328f)
                curveTo(7.9725f, 22.764f, 7.33266f, 22.7989f, 6.70435f, 22.6524f)
                curveTo(5.78943f, 22.4391f, 4.95832f, 21.9592f, 4.31611f, 21.2736f)
                curveTo(3.87508f, 20.8027f, 3.58542f, 20.2311f, 3.33222f, 19.5302f)
                curveTo(3.08468f, 18.8449f, 2.85124f, 17.9737f, 2.55667f, 16.8743f)
                lineTo(2.02122f, 14.876f)
                curveTo(1.72664f, 13.7766f, 1.4932f, 12.9054f, 1.36495f, 12.1882f)
                curveTo(1.23376f, 11.4546f, 1.19881f, 10.8147f, 1.34531f, 10.1864f)
                curveTo(1.55864f, 9.27149f, 2.03849f, 8.44038f, 2.72417f, 7.79817f)
                curveTo(3.19505f, 7.35714f, 3.76664f, 7.06749f, 4.46758f, 6.81428f)
                curveTo(5.15283f, 6.56674f, 6.02404f, 6.3333f, 7.12341f, 6.03873f)
                // This short segment and the curve below it return along the top-left edge of the
                // upper card, closing the outer silhouette back at the start point.
                lineTo(7.15665f, 6.02983f)
                curveTo(7.42112f, 5.95896f, 7.67134f, 5.89203f, 7.90825f, 5.82944f)
                curveTo(8.29986f, 4.43031f, 8.64448f, 3.44126f, 9.31611f, 2.72417f)
                curveTo(9.95831f, 2.03849f, 10.7894f, 1.55864f, 11.7043f, 1.34531f)
                curveTo(12.3327f, 1.19881f, 12.9725f, 1.23376f, 13.7061f, 1.36495f)
                curveTo(14.4233f, 1.49319f, 15.2945f, 1.72664f, 16.3939f, 2.02121f)
                close()
                // This is the inner edge of the lower-left card. Under NonZero it only cuts a hole
                // if it winds opposite to the outer outline. It is clipped where the upper card
                // overlaps, between (15.21, 18.69) and (7.455, 7.50).
                moveTo(7.45502f, 7.5028f)
                curveTo(6.36214f, 7.79571f, 5.57905f, 8.00764f, 4.9772f, 8.22505f)
                curveTo(4.36778f, 8.4452f, 4.00995f, 8.64907f, 3.74955f, 8.89296f)
                curveTo(3.2804f, 9.33237f, 2.95209f, 9.90103f, 2.80613f, 10.527f)
                curveTo(2.72511f, 10.8745f, 2.72747f, 11.2863f, 2.84152f, 11.9242f)
                curveTo(2.95723f, 12.5712f, 3.17355f, 13.381f, 3.47902f, 14.521f)
                lineTo(3.99666f, 16.4529f)
                curveTo(4.30212f, 17.5929f, 4.51967f, 18.4023f, 4.74299f, 19.0205f)
                curveTo(4.96314f, 19.63f, 5.16701f, 19.9878f, 5.4109f, 20.2482f)
                curveTo(5.85031f, 20.7173f, 6.41897f, 21.0456f, 7.04496f, 21.1916f)
                curveTo(7.39242f, 21.2726f, 7.80425f, 21.2703f, 8.4421f, 21.1562f)
                curveTo(9.08915f, 21.0405f, 9.89893f, 20.8242f, 11.0389f, 20.5187f)
                curveTo(12.1789f, 20.2132f, 12.9884f, 19.9957f, 13.6066f, 19.7724f)
                curveTo(14.216f, 19.5522f, 14.5739f, 19.3484f, 14.8343f, 19.1045f)
                curveTo(14.9719f, 18.9756f, 15.0973f, 18.8357f, 15.2096f, 18.6865f)
                curveTo(15.0306f, 18.6612f, 14.8463f, 18.629f, 14.6557f, 18.5911f)
                curveTo(13.9839f, 18.4575f, 13.1769f, 18.2413f, 12.1808f, 17.9744f)
                lineTo(12.1234f, 17.959f)
                curveTo(11.024f, 17.6644f, 10.1528f, 17.431f, 9.46758f, 17.1835f)
                curveTo(8.76664f, 16.9302f, 8.19505f, 16.6406f, 7.72416f, 16.1996f)
                curveTo(7.03849f, 15.5574f, 6.55864f, 14.7262f, 6.34531f, 13.8113f)
                curveTo(6.19881f, 13.183f, 6.23376f, 12.5432f, 6.36494f, 11.8095f)
                curveTo(6.4932f, 11.0923f, 6.72664f, 10.2211f, 7.02122f, 9.12174f)
                lineTo(7.45502f, 7.5028f)
                close()
                // This is the inner edge of the upper card, traced as a full rounded ring. The
                // band between it and the outer outline forms that card's border, about 1.5 units
                // wide.
                moveTo(13.4421f, 2.84152f)
                curveTo(12.8042f, 2.72747f, 12.3924f, 2.72511f, 12.045f, 2.80613f)
                curveTo(11.419f, 2.95209f, 10.8503f, 3.2804f, 10.4109f, 3.74955f)
                curveTo(9.97479f, 4.21518f, 9.70642f, 4.93452f, 9.2397f, 6.64323f)
                curveTo(9.16384f, 6.92093f, 9.08365f, 7.22023f, 8.99665f, 7.54488f)
                lineTo(8.47902f, 9.47673f)
                curveTo(8.17355f, 10.6167f, 7.95723f, 11.4265f, 7.84152f, 12.0736f)
                curveTo(7.72747f, 12.7114f, 7.72511f, 13.1232f, 7.80613f, 13.4707f)
                curveTo(7.95209f, 14.0967f, 8.2804f, 14.6654f, 8.74955f, 15.1048f)
                curveTo(9.00995f, 15.3487f, 9.36778f, 15.5525f, 9.9772f, 15.7727f)
                curveTo(10.5954f, 15.996f, 11.4049f, 16.2136f, 12.5449f, 16.519f)
                curveTo(13.5703f, 16.7938f, 14.3303f, 16.997f, 14.9482f, 17.1199f)
                curveTo(15.5635f, 17.2422f, 15.981f, 17.2723f, 16.3232f, 17.23f)
                curveTo(16.3976f, 17.2209f, 16.4691f, 17.2082f, 16.5389f, 17.1919f)
                curveTo(17.1649f, 17.0459f, 17.7335f, 16.7176f, 18.1729f, 16.2485f)
                curveTo(18.4168f, 15.9881f, 18.6207f, 15.6303f, 18.8408f, 15.0208f)
                curveTo(19.0642f, 14.4026f, 19.2817f, 13.5932f, 19.5872f, 12.4532f)
                lineTo(20.1048f, 10.5213f)
                curveTo(20.4103f, 9.38129f, 20.6266f, 8.57151f, 20.7423f, 7.92446f)
                curveTo(20.8564f, 7.28661f, 20.8587f, 6.87479f, 20.7777f, 6.52733f)
                curveTo(20.6317f, 5.90133f, 20.3034f, 5.33267f, 19.8343f, 4.89327f)
                curveTo(19.5739f, 4.64937f, 19.216f, 4.4455f, 18.6066f, 4.22535f)
                curveTo(17.9884f, 4.00203f, 17.1789f, 3.78448f, 16.0389f, 3.47902f)
                curveTo(14.8989f, 3.17355f, 14.0892f, 2.95723f, 13.4421f, 2.84152f)
                close()
                // This is the longer bar, a capsule from about (11.05, 9.81) to (17.33, 11.49).
                // Its rise of 1.294 over a run of 4.83 gives the same 0.268 slope as the upper
                // card. Its thickness is about 1.5, which is the distance from (11.971, 9.276) to
                // (11.583, 10.724).
                moveTo(11.0524f, 9.80588f)
                curveTo(11.1596f, 9.40578f, 11.5709f, 9.16834f, 11.971f, 9.27555f)
                lineTo(16.8006f, 10.5696f)
                curveTo(17.2007f, 10.6768f, 17.4381f, 11.0881f, 17.3309f, 11.4882f)
                curveTo(17.2237f, 11.8883f, 16.8125f, 12.1257f, 16.4124f, 12.0185f)
                lineTo(11.5827f, 10.7244f)
                curveTo(11.1826f, 10.6172f, 10.9452f, 10.206f, 11.0524f, 9.80588f)
                close()
                // This is the shorter bar, parallel to the first and about 2.9 units lower. It
                // runs to (14.62, 13.87) and has the same rounded ends built from two curves each.
                moveTo(10.2755f, 12.7036f)
                curveTo(10.3828f, 12.3035f, 10.794f, 12.066f, 11.1941f, 12.1733f)
                lineTo(14.0919f, 12.9497f)
                curveTo(14.492f, 13.0569f, 14.7294f, 13.4682f, 14.6222f, 13.8683f)
                curveTo(14.515f, 14.2684f, 14.1038f, 14.5058f, 13.7037f, 14.3986f)
                lineTo(10.8059f, 13.6221f)
                curveTo(10.4058f, 13.5149f, 10.1683f, 13.1037f, 10.2755f, 12.7036f)
                close()
            }
        }
        .build()
        // This line is only reached after the assignment just above, so the field is non-null
        // here.
        return _notes!!
    }

/**
 * This is the file-private cache shared by every read of the property. It stays null until the
 * first read and is never reset in this file.
 */
private var _notes: ImageVector? = null
