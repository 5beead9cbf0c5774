/*
 * Builds a speaker icon with two sound arcs as a Compose ImageVector on a 24 by 24 grid, and
 * caches it the first time it is read. The extension getter checks the file-private cache. On a
 * miss it runs ImageVector.Builder with one black-filled path made of five subpaths, builds the
 * result, stores it and returns it. While the cache stays non-null, every later read returns that
 * same instance. The path coordinates are the whole drawing, so moving any point changes the
 * outline.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.videoaudiosound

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
 * Attached to the nested AriIcons object chain, so callers reach the icon as a property path
 * rather than through a function call; the getter runs on every access but builds only while the
 * cache is null.
 */
public val AriIcons.Icons.Outlined.VideoAudioSound.VolumeLoud: ImageVector
    get() {
        // Only the first successful access falls through to the builder; after that this branch
        // returns immediately.
        if (_volumeLoud != null) {
            // The cache is a mutable top-level property, which Kotlin will not smart-cast after
            // the null check, so the non-null assertion is needed even though the value was just
            // tested.
            return _volumeLoud!!
        }
        // The viewport matches the default 24 dp size, so one path unit equals one dp at default
        // size; for example, the point (12, 12) lands at the icon's center.
        _volumeLoud = ImageVector.Builder(name = "Outlined.VideoAudioSound.VolumeLoud", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only a fill is drawn, because stroke is null and the stroke width, cap, join and
            // miter settings have no effect. DefaultFillType is the non-zero winding rule, which
            // the paired contours below depend on to leave the speaker hollow.
            path(fill = SolidColor(Color.Black), fillAlpha = 1.0f, stroke = null, strokeAlpha = 1.0f,
                    strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                    strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // Inner contour of the speaker body, spanning x 2.25 to 14.75 and y about 4.6 to
                // 19.4. It runs left along the top, down the left side, right along the bottom and
                // back up, which is the opposite turn from the outer contour that follows.
                moveTo(12.1402f, 4.90978f)
                curveTo(11.426f, 5.25674f, 10.5209f, 5.85164f, 9.2311f, 6.70205f)
                lineTo(9.01216f, 6.84641f)
                curveTo(8.9955f, 6.8574f, 8.97905f, 6.86824f, 8.96283f, 6.87895f)
                curveTo(8.58263f, 7.12974f, 8.31931f, 7.30343f, 8.03077f, 7.43078f)
                curveTo(7.74641f, 7.55627f, 7.44756f, 7.64593f, 7.14108f, 7.69768f)
                curveTo(6.83009f, 7.7502f, 6.51464f, 7.75013f, 6.05918f, 7.75004f)
                curveTo(6.03974f, 7.75004f, 6.02004f, 7.75003f, 6.00008f, 7.75003f)
                curveTo(4.55641f, 7.75003f, 4.06911f, 7.76631f, 3.6548f, 7.958f)
                curveTo(3.25445f, 8.14323f, 2.82804f, 8.54443f, 2.6188f, 8.93278f)
                curveTo(2.40052f, 9.33789f, 2.36045f, 9.75309f, 2.2834f, 11.0173f)
                curveTo(2.26225f, 11.3642f, 2.25f, 11.6968f, 2.25f, 12.0f)
                curveTo(2.25f, 12.3033f, 2.26225f, 12.6358f, 2.2834f, 12.9828f)
                curveTo(2.36045f, 14.247f, 2.40052f, 14.6622f, 2.6188f, 15.0673f)
                curveTo(2.82804f, 15.4556f, 3.25445f, 15.8568f, 3.6548f, 16.0421f)
                curveTo(4.06911f, 16.2338f, 4.55641f, 16.25f, 6.00008f, 16.25f)
                curveTo(6.02004f, 16.25f, 6.03973f, 16.25f, 6.05917f, 16.25f)
                curveTo(6.51464f, 16.2499f, 6.83009f, 16.2499f, 7.14108f, 16.3024f)
                curveTo(7.44756f, 16.3541f, 7.74641f, 16.4438f, 8.03077f, 16.5693f)
                curveTo(8.31931f, 16.6966f, 8.58263f, 16.8703f, 8.96282f, 17.1211f)
                curveTo(8.97905f, 17.1318f, 8.99549f, 17.1427f, 9.01216f, 17.1537f)
                lineTo(9.2311f, 17.298f)
                curveTo(10.5209f, 18.1484f, 11.426f, 18.7433f, 12.1402f, 19.0903f)
                curveTo(12.8525f, 19.4363f, 13.2087f, 19.4502f, 13.4578f, 19.3651f)
                curveTo(13.5952f, 19.3183f, 13.7297f, 19.2498f, 13.8485f, 19.1664f)
                curveTo(14.0651f, 19.0141f, 14.2626f, 18.7195f, 14.4015f, 17.9482f)
                curveTo(14.541f, 17.1733f, 14.5924f, 16.1014f, 14.6635f, 14.5706f)
                curveTo(14.7156f, 13.451f, 14.75f, 12.5118f, 14.75f, 12.0f)
                curveTo(14.75f, 11.4883f, 14.7156f, 10.549f, 14.6635f, 9.42946f)
                curveTo(14.5924f, 7.89871f, 14.541f, 6.82677f, 14.4015f, 6.05188f)
                curveTo(14.2626f, 5.28052f, 14.0651f, 4.98595f, 13.8485f, 4.8337f)
                curveTo(13.7297f, 4.75023f, 13.5952f, 4.68181f, 13.4578f, 4.63492f)
                curveTo(13.2087f, 4.54989f, 12.8525f, 4.56376f, 12.1402f, 4.90978f)
                // Closing here ends the inner contour exactly at its start point (12.1402,
                // 4.90978), with no gap for the fill to bridge.
                close()
                // Outer contour of the speaker body, spanning x 0.75 to 16.25 and y about 3.2 to
                // 20.8. It turns the other way from the inner one, so under non-zero winding a
                // point such as (8, 12) counts +1 and -1 and stays empty. Only the 1.5-unit band
                // between the two contours is filled.
                moveTo(11.4848f, 3.56055f)
                curveTo(12.3108f, 3.15928f, 13.1241f, 2.9361f, 13.9423f, 3.21531f)
                curveTo(14.2142f, 3.30809f, 14.4759f, 3.44128f, 14.7109f, 3.60646f)
                curveTo(15.417f, 4.10266f, 15.7159f, 4.88667f, 15.8778f, 5.78612f)
                curveTo(16.037f, 6.67048f, 16.0914f, 7.84243f, 16.1592f, 9.30232f)
                lineTo(16.1619f, 9.35983f)
                curveTo(16.2137f, 10.4748f, 16.25f, 11.448f, 16.25f, 12.0f)
                curveTo(16.25f, 12.552f, 16.2137f, 13.5253f, 16.1619f, 14.6402f)
                lineTo(16.1592f, 14.6977f)
                curveTo(16.0914f, 16.1576f, 16.037f, 17.3296f, 15.8778f, 18.2139f)
                curveTo(15.7159f, 19.1134f, 15.417f, 19.8974f, 14.7109f, 20.3936f)
                curveTo(14.4759f, 20.5588f, 14.2142f, 20.692f, 13.9423f, 20.7848f)
                curveTo(13.1241f, 21.064f, 12.3108f, 20.8408f, 11.4848f, 20.4395f)
                curveTo(10.6712f, 20.0443f, 9.68413f, 19.3934f, 8.45327f, 18.5819f)
                lineTo(8.18647f, 18.4059f)
                curveTo(7.73856f, 18.1106f, 7.58448f, 18.0119f, 7.42513f, 17.9416f)
                curveTo(7.25452f, 17.8663f, 7.0752f, 17.8125f, 6.89132f, 17.7814f)
                curveTo(6.71956f, 17.7524f, 6.5366f, 17.75f, 6.00008f, 17.75f)
                curveTo(5.94569f, 17.75f, 5.89203f, 17.7501f, 5.83907f, 17.7501f)
                curveTo(4.62215f, 17.7507f, 3.77659f, 17.7512f, 3.02496f, 17.4034f)
                curveTo(2.33016f, 17.082f, 1.66141f, 16.4527f, 1.29828f, 15.7788f)
                curveTo(0.90566f, 15.0501f, 0.85959f, 14.2881f, 0.79409f, 13.2045f)
                curveTo(0.79149f, 13.1615f, 0.78886f, 13.1181f, 0.78618f, 13.0741f)
                curveTo(0.76373f, 12.7058f, 0.75f, 12.3416f, 0.75f, 12.0f)
                curveTo(0.75f, 11.6585f, 0.76373f, 11.2943f, 0.78618f, 10.926f)
                curveTo(0.78886f, 10.882f, 0.79149f, 10.8385f, 0.79409f, 10.7955f)
                curveTo(0.85959f, 9.712f, 0.90566f, 8.94996f, 1.29828f, 8.22128f)
                curveTo(1.66141f, 7.54732f, 2.33016f, 6.9181f, 3.02496f, 6.59664f)
                curveTo(3.77659f, 6.24889f, 4.62215f, 6.24933f, 5.83906f, 6.24998f)
                curveTo(5.89203f, 6.25f, 5.94569f, 6.25003f, 6.00008f, 6.25003f)
                curveTo(6.5366f, 6.25003f, 6.71956f, 6.24762f, 6.89132f, 6.21862f)
                curveTo(7.0752f, 6.18757f, 7.25452f, 6.13377f, 7.42513f, 6.05848f)
                curveTo(7.58448f, 5.98815f, 7.73856f, 5.88945f, 8.18647f, 5.59411f)
                lineTo(8.45328f, 5.4182f)
                curveTo(9.68414f, 4.60662f, 10.6712f, 3.95576f, 11.4848f, 3.56055f)
                close()
                // Outer edge of the large sound arc, starting at its top end cap near (19.5, 5.4).
                // It bulges out to x 22.25 at y about 12 and ends at the bottom cap near (19.42,
                // 17.52). This subpath is left open, so filling closes it with a straight chord
                // back to its start.
                moveTo(19.5199f, 5.42408f)
                curveTo(19.8381f, 5.1589f, 20.311f, 5.2019f, 20.5762f, 5.52011f)
                lineTo(20.0f, 6.00024f)
                curveTo(20.5762f, 5.52011f, 20.5762f, 5.52011f, 20.5762f, 5.52011f)
                // These very short line and curve steps round off the arc's top end, so the cap
                // meets the outer edge smoothly instead of with a corner.
                lineTo(20.5773f, 5.52148f)
                lineTo(20.5786f, 5.52303f)
                lineTo(20.5816f, 5.52664f)
                lineTo(20.5891f, 5.53591f)
                curveTo(20.5948f, 5.543f, 20.6018f, 5.55194f, 20.6102f, 5.56272f)
                curveTo(20.6269f, 5.5843f, 20.6486f, 5.6133f, 20.6748f, 5.64986f)
                curveTo(20.727f, 5.723f, 20.7966f, 5.8264f, 20.8775f, 5.96125f)
                curveTo(21.0394f, 6.23106f, 21.2462f, 6.62623f, 21.45f, 7.15601f)
                curveTo(21.8582f, 8.21738f, 22.25f, 9.80868f, 22.25f, 12.0002f)
                curveTo(22.25f, 14.1918f, 21.8582f, 15.7831f, 21.45f, 16.8445f)
                curveTo(21.2462f, 17.3743f, 21.0394f, 17.7694f, 20.8775f, 18.0392f)
                curveTo(20.7966f, 18.1741f, 20.727f, 18.2775f, 20.6748f, 18.3506f)
                curveTo(20.6486f, 18.3872f, 20.6269f, 18.4162f, 20.6102f, 18.4378f)
                curveTo(20.6052f, 18.4442f, 20.6007f, 18.45f, 20.5966f, 18.4551f)
                curveTo(20.5939f, 18.4586f, 20.5914f, 18.4617f, 20.5891f, 18.4646f)
                lineTo(20.5816f, 18.4739f)
                lineTo(20.5786f, 18.4775f)
                lineTo(20.5773f, 18.479f)
                // Mirror of the top cap at the bottom end near y 18.48; the small steps keep the
                // rounded end symmetric with the top one.
                curveTo(20.5773f, 18.479f, 20.5762f, 18.4804f, 20.0f, 18.0002f)
                lineTo(20.5762f, 18.4804f)
                curveTo(20.311f, 18.7986f, 19.8381f, 18.8416f, 19.5199f, 18.5764f)
                curveTo(19.2032f, 18.3125f, 19.1591f, 17.8429f, 19.42f, 17.5247f)
                // The inner edge of the large arc starts as a new subpath at the exact point where
                // the outer edge ended. It runs back up along x 20.75 to the start near (19.52,
                // 5.42). Its implied closing chord runs opposite to the first one, so the chord
                // regions cancel and only the band between x 20.75 and 22.25 at mid-height stays
                // filled.
                moveTo(19.42f, 17.5247f)
                curveTo(19.42f, 17.5247f, 19.4218f, 17.5224f, 19.4235f, 17.5202f)
                curveTo(19.4288f, 17.5134f, 19.4393f, 17.4996f, 19.4542f, 17.4788f)
                curveTo(19.4839f, 17.4371f, 19.5315f, 17.367f, 19.5913f, 17.2675f)
                curveTo(19.7106f, 17.0686f, 19.8788f, 16.7512f, 20.05f, 16.306f)
                curveTo(20.3918f, 15.4174f, 20.75f, 14.0087f, 20.75f, 12.0002f)
                curveTo(20.75f, 9.99181f, 20.3918f, 8.58311f, 20.05f, 7.69448f)
                curveTo(19.8788f, 7.24926f, 19.7106f, 6.93192f, 19.5913f, 6.73299f)
                curveTo(19.5315f, 6.63347f, 19.4839f, 6.56343f, 19.4542f, 6.52172f)
                curveTo(19.4393f, 6.50086f, 19.4288f, 6.48709f, 19.4235f, 6.48024f)
                // Short straight steps between nearly equal points shape the top end of the inner
                // edge where it meets the cap before the final curve returns to the arc's start.
                curveTo(19.4218f, 6.47803f, 19.42f, 6.47578f, 19.42f, 6.47578f)
                lineTo(19.4235f, 6.48024f)
                lineTo(19.422f, 6.47812f)
                lineTo(19.42f, 6.47578f)
                curveTo(19.1591f, 6.15763f, 19.2032f, 5.68797f, 19.5199f, 5.42408f)
                // Small sound arc, drawn as one closed contour. It begins at the top cap near
                // (17.64, 8.34), follows the outer edge out to x 19.25, rounds the bottom cap and
                // comes back along the inner edge at x 17.75. That leaves a band 1.5 units wide at
                // y 12, matching the body and large arc thickness.
                moveTo(17.6358f, 8.34463f)
                curveTo(17.9979f, 8.14347f, 18.4545f, 8.27392f, 18.6556f, 8.63601f)
                lineTo(18.0276f, 8.9849f)
                curveTo(18.6556f, 8.63602f, 18.6556f, 8.63601f, 18.6556f, 8.63601f)
                // As with the large arc, these tiny steps trace the rounded top cap, and the
                // matching steps near y 15.36 trace the bottom one.
                lineTo(18.6563f, 8.63732f)
                lineTo(18.6571f, 8.63872f)
                lineTo(18.6588f, 8.64176f)
                lineTo(18.6626f, 8.64888f)
                lineTo(18.6723f, 8.66723f)
                curveTo(18.6795f, 8.6813f, 18.6884f, 8.69906f, 18.6986f, 8.72057f)
                curveTo(18.7191f, 8.76359f, 18.7451f, 8.82159f, 18.7745f, 8.89514f)
                curveTo(18.8333f, 9.0423f, 18.9059f, 9.25124f, 18.9765f, 9.52646f)
                curveTo(19.1178f, 10.0774f, 19.25f, 10.8901f, 19.25f, 12.0002f)
                curveTo(19.25f, 13.1104f, 19.1178f, 13.9231f, 18.9765f, 14.474f)
                curveTo(18.9059f, 14.7492f, 18.8333f, 14.9582f, 18.7745f, 15.1053f)
                curveTo(18.7451f, 15.1789f, 18.7191f, 15.2369f, 18.6986f, 15.2799f)
                curveTo(18.6884f, 15.3014f, 18.6795f, 15.3192f, 18.6723f, 15.3333f)
                lineTo(18.6626f, 15.3516f)
                lineTo(18.6588f, 15.3587f)
                lineTo(18.6571f, 15.3618f)
                lineTo(18.6563f, 15.3632f)
                curveTo(18.6563f, 15.3632f, 18.6556f, 15.3645f, 18.0276f, 15.0156f)
                lineTo(18.6556f, 15.3645f)
                curveTo(18.4545f, 15.7266f, 17.9979f, 15.857f, 17.6358f, 15.6559f)
                curveTo(17.2768f, 15.4564f, 17.1455f, 15.0058f, 17.3393f, 14.6453f)
                lineTo(17.3443f, 14.635f)
                curveTo(17.3512f, 14.6206f, 17.3643f, 14.5919f, 17.3818f, 14.5483f)
                curveTo(17.4167f, 14.4611f, 17.4691f, 14.3137f, 17.5235f, 14.1015f)
                curveTo(17.6322f, 13.6774f, 17.75f, 12.9901f, 17.75f, 12.0002f)
                curveTo(17.75f, 11.0104f, 17.6322f, 10.3231f, 17.5235f, 9.89902f)
                curveTo(17.4691f, 9.68675f, 17.4167f, 9.53944f, 17.3818f, 9.45222f)
                curveTo(17.3643f, 9.40858f, 17.3512f, 9.37986f, 17.3443f, 9.36547f)
                lineTo(17.3393f, 9.35523f)
                curveTo(17.1455f, 8.99465f, 17.2768f, 8.54408f, 17.6358f, 8.34463f)
                // This closed contour does not overlap any other subpath, so the non-zero rule
                // fills all of it.
                close()
            }
        }
            .build()
        // Returns the instance just stored; because the cache is never reset in this code, later
        // reads keep getting this same object.
        return _volumeLoud!!
    }

/**
 * Backing cache for the getter, visible only in this file. It stays null until the first read
 * builds the icon.
 */
private var _volumeLoud: ImageVector? = null
