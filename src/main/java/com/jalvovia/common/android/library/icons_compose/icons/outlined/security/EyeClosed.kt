/*
 * Lazily builds and caches a 24 by 24 dp outlined closed-eye icon as a Compose ImageVector on
 * AriIcons.Icons.Outlined.Security, using the same check, build, store and return order as the eye
 * getter but with its own private field. The shape is one filled outline: a downward-bowed band,
 * about 1.5 units thick, running from x 1.3 to x 22.7 with rounded ends, with five short rounded
 * strokes hanging below it. The middle stroke is vertical, spans x 11.25 to 12.75 and ends at y
 * 17.25.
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

val AriIcons.Icons.Outlined.Security.EyeClosed: ImageVector
    get() {
        // Once the field is set, building is skipped and the earlier instance is returned.
        if (_eyeClosed != null) return _eyeClosed!!
        
        // The built vector goes into the backing field before the return, so later reads hit the
        // cache instead of rebuilding.
        _eyeClosed = ImageVector.Builder(
            name = "Outlined.Security.EyeClosed",
            defaultWidth = Dp(24f),
            defaultHeight = Dp(24f),
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // A solid black fill with null stroke, so the stroke settings do not show. The main
            // outline starts at the right end (22.2954, 6.31065) and runs round the right cap. It
            // then follows the lower edge, detouring out and back for each stroke, for example
            // down to (21.0303, 12.0985) and around its rounded tip. After the left cap it follows
            // the upper edge back right, passing (12, 13.25) at the centre. Near both ends, runs
            // of lineTo steps only a few thousandths of a unit long trace the curve into the cap.
            // The main outline ends at (21.3106, 6.70457) without close(), so filling joins it to
            // its start with a straight chord. The next subpath, a curve and a line between those
            // two points, fills the sliver between that chord and the rounded cap. The last
            // subpath keeps every point at (2.68894, 6.70363), so it encloses no area.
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
                    moveTo(22.2954f, 6.31065f)
                    curveTo(22.6761f, 6.47382f, 22.8525f, 6.91473f, 22.6893f, 7.29545f)
                    lineTo(22.0f, 7.00001f)
                    curveTo(22.6893f, 7.29545f, 22.6894f, 7.29527f, 22.6893f, 7.29545f)
                    lineTo(22.6886f, 7.29713f)
                    lineTo(22.6875f, 7.29961f)
                    lineTo(22.6843f, 7.30697f)
                    lineTo(22.6737f, 7.33105f)
                    curveTo(22.6647f, 7.35118f, 22.6519f, 7.3794f, 22.6353f, 7.41508f)
                    curveTo(22.602f, 7.48643f, 22.5533f, 7.58776f, 22.4889f, 7.71416f)
                    curveTo(22.36f, 7.96681f, 22.1676f, 8.32069f, 21.9085f, 8.73647f)
                    curveTo(21.4829f, 9.41951f, 20.8724f, 10.2777f, 20.062f, 11.1302f)
                    lineTo(21.0303f, 12.0985f)
                    curveTo(21.3232f, 12.3914f, 21.3232f, 12.8663f, 21.0303f, 13.1592f)
                    curveTo(20.7374f, 13.4521f, 20.2625f, 13.4521f, 19.9697f, 13.1592f)
                    lineTo(18.9691f, 12.1586f)
                    curveTo(18.3094f, 12.7113f, 17.5529f, 13.23f, 16.6951f, 13.6562f)
                    lineTo(17.6286f, 15.091f)
                    curveTo(17.8545f, 15.4382f, 17.7562f, 15.9027f, 17.409f, 16.1286f)
                    curveTo(17.0618f, 16.3546f, 16.5973f, 16.2562f, 16.3713f, 15.909f)
                    lineTo(15.2822f, 14.2352f)
                    curveTo(14.5028f, 14.4897f, 13.659f, 14.6626f, 12.75f, 14.7246f)
                    verticalLineTo(16.5f)
                    curveTo(12.75f, 16.9142f, 12.4142f, 17.25f, 12.0f, 17.25f)
                    curveTo(11.5858f, 17.25f, 11.25f, 16.9142f, 11.25f, 16.5f)
                    verticalLineTo(14.7246f)
                    curveTo(10.369f, 14.6645f, 9.54916f, 14.5002f, 8.78989f, 14.2584f)
                    lineTo(7.71581f, 15.9091f)
                    curveTo(7.48991f, 16.2563f, 7.02532f, 16.3546f, 6.67813f, 16.1287f)
                    curveTo(6.33095f, 15.9028f, 6.23263f, 15.4382f, 6.45853f, 15.091f)
                    lineTo(7.37095f, 13.6888f)
                    curveTo(6.50657f, 13.2667f, 5.74387f, 12.7502f, 5.07848f, 12.1983f)
                    lineTo(4.1175f, 13.1592f)
                    curveTo(3.82461f, 13.4521f, 3.34974f, 13.4521f, 3.05684f, 13.1592f)
                    curveTo(2.76395f, 12.8664f, 2.76395f, 12.3915f, 3.05684f, 12.0986f)
                    lineTo(3.98061f, 11.1748f)
                    curveTo(3.15605f, 10.3151f, 2.53531f, 9.44656f, 2.10283f, 8.75468f)
                    curveTo(1.8399f, 8.33404f, 1.64466f, 7.97566f, 1.51394f, 7.7197f)
                    curveTo(1.44854f, 7.59164f, 1.39916f, 7.48895f, 1.36543f, 7.41665f)
                    curveTo(1.34856f, 7.38048f, 1.33559f, 7.35189f, 1.32648f, 7.33149f)
                    lineTo(1.31568f, 7.3071f)
                    lineTo(1.31244f, 7.29966f)
                    lineTo(1.31135f, 7.29714f)
                    lineTo(1.31095f, 7.29619f)
                    curveTo(1.31087f, 7.29602f, 1.31063f, 7.29545f, 1.99998f, 7.00001f)
                    lineTo(1.31095f, 7.29619f)
                    curveTo(1.14778f, 6.91547f, 1.32382f, 6.47382f, 1.70455f, 6.31065f)
                    curveTo(2.08495f, 6.14762f, 2.52545f, 6.32356f, 2.68894f, 6.70363f)
                    curveTo(2.68888f, 6.7035f, 2.689f, 6.70376f, 2.68894f, 6.70363f)
                    lineTo(2.6899f, 6.70582f)
                    lineTo(2.69597f, 6.71953f)
                    curveTo(2.70186f, 6.73273f, 2.71146f, 6.75392f, 2.72479f, 6.78249f)
                    curveTo(2.75145f, 6.83965f, 2.79302f, 6.92626f, 2.84982f, 7.03748f)
                    curveTo(2.96351f, 7.2601f, 3.13768f, 7.58028f, 3.37479f, 7.95961f)
                    curveTo(3.85039f, 8.72048f, 4.57163f, 9.7071f, 5.55567f, 10.6216f)
                    curveTo(6.42157f, 11.4263f, 7.48265f, 12.1676f, 8.75171f, 12.6558f)
                    curveTo(9.7062f, 13.023f, 10.7854f, 13.25f, 12.0f, 13.25f)
                    curveTo(13.2417f, 13.25f, 14.3421f, 13.0128f, 15.3125f, 12.6308f)
                    curveTo(16.5739f, 12.1343f, 17.6277f, 11.3883f, 18.4867f, 10.582f)
                    curveTo(19.4562f, 9.67198f, 20.1669f, 8.69517f, 20.6354f, 7.94321f)
                    curveTo(20.869f, 7.56832f, 21.0406f, 7.25228f, 21.1526f, 7.03268f)
                    curveTo(21.2086f, 6.92296f, 21.2495f, 6.83758f, 21.2758f, 6.78125f)
                    curveTo(21.2889f, 6.7531f, 21.2983f, 6.73224f, 21.3041f, 6.71925f)
                    lineTo(21.3101f, 6.70577f)
                    lineTo(21.3106f, 6.70457f)
                    curveTo(21.3106f, 6.70467f, 21.3107f, 6.70447f, 21.3106f, 6.70457f)
                    moveTo(22.2954f, 6.31065f)
                    curveTo(21.9148f, 6.14753f, 21.4739f, 6.32405f, 21.3106f, 6.70457f)
                    lineTo(22.2954f, 6.31065f)
                    close()
                    moveTo(2.68894f, 6.70363f)
                    curveTo(2.68888f, 6.7035f, 2.689f, 6.70376f, 2.68894f, 6.70363f)
                    verticalLineTo(6.70363f)
                    close()
                }
            )
        }.build()
        
        // The assertion holds because the field was assigned just above.
        return _eyeClosed!!
    }

/**
 * Cache slot private to this file, written only by the getter above and separate from the eye
 * icon's field. The suppression silences the ObjectPropertyName inspection for the underscore
 * name.
 */
@Suppress("ObjectPropertyName")
private var _eyeClosed: ImageVector? = null
