/*
 * Builds a 24 by 24 vector image named Outlined.HomeFurniture.Chair on the first read of the Chair
 * extension property and returns the stored instance on later reads. One black path with the
 * EvenOdd fill rule holds three closed subpaths. The first is an outer outline, and the other two
 * lie inside it, so the fill rule leaves them as unfilled openings. The getter and the private
 * nullable field together act as the cache, and the builder runs only while that field is null.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.homefurniture

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.EvenOdd
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.HomeFurniture.Chair: ImageVector
    get() {
        // A stored image is returned as is, so none of the path commands below run again once the
        // field is set.
        if (_chair != null) {
            return _chair!!
        }
        // The 24 dp default size and the 24-unit viewport make one path unit equal one dp at the
        // default size. Drawn at 36 dp, each unit becomes 1.5 dp, and every coordinate below
        // scales the same way.
        _chair = ImageVector.Builder(
            name = "Outlined.HomeFurniture.Chair",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
        ).apply {
            // stroke is null, so only the fill paints and the stroke settings have no visible
            // effect. EvenOdd fills a point only when a ray from it crosses the outline an odd
            // number of times. A point inside both the outer outline and an inner subpath gets two
            // extra crossings, so it stays empty whichever direction the inner subpath is drawn.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = EvenOdd,
            ) {
                // The outer subpath starts on its top edge. The horizontalLineTo keeps y = 2.25
                // and moves x from 11.9642 to 12.0358, and the cubic curves after it round the
                // corner on the way down the right side.
                moveTo(11.9642f, 2.25f)
                horizontalLineTo(12.0358f)
                curveTo(12.94f, 2.24999f, 13.6693f, 2.24998f, 14.2576f, 2.3033f)
                curveTo(14.8639f, 2.35826f, 15.3937f, 2.47455f, 15.875f, 2.75241f)
                curveTo(16.4451f, 3.08154f, 16.9184f, 3.55493f, 17.2476f, 4.125f)
                curveTo(17.5254f, 4.60625f, 17.6417f, 5.13605f, 17.6967f, 5.7424f)
                curveTo(17.75f, 6.3307f, 17.75f, 7.05998f, 17.75f, 7.96423f)
                // From (17.75, 7.96423) this runs straight down to y = 11.371 with x unchanged.
                // The curves after it bulge out to x near 19.75 before coming back in at 17.75.
                verticalLineTo(11.371f)
                curveTo(18.244f, 11.4754f, 18.691f, 11.6795f, 19.0519f, 12.0919f)
                curveTo(19.4974f, 12.6011f, 19.6427f, 13.2365f, 19.7029f, 13.9366f)
                curveTo(19.7043f, 13.9525f, 19.7056f, 13.9684f, 19.707f, 13.9843f)
                curveTo(19.7422f, 14.3935f, 19.7756f, 14.7811f, 19.754f, 15.105f)
                curveTo(19.7291f, 15.4762f, 19.6284f, 15.855f, 19.3272f, 16.1833f)
                curveTo(19.0161f, 16.5223f, 18.6254f, 16.6485f, 18.2513f, 16.702f)
                curveTo(18.0989f, 16.7237f, 17.9305f, 16.7357f, 17.75f, 16.7422f)
                // Here the outline drops to y = 21.0, turns with two curves and climbs back to y =
                // 16.75 at x = 16.25. This makes a downward extension 1.5 units wide (17.75 minus
                // 16.25), and the one between 7.74998 and 6.24998 has the same width.
                verticalLineTo(21.0f)
                curveTo(17.75f, 21.4142f, 17.4142f, 21.75f, 17.0f, 21.75f)
                curveTo(16.5858f, 21.75f, 16.25f, 21.4142f, 16.25f, 21.0f)
                verticalLineTo(16.75f)
                // horizontalLineTo keeps y = 16.75 and crosses from x 16.25 to 7.74998, which
                // closes the gap between the two downward extensions over 8.50002 units.
                horizontalLineTo(7.74998f)
                verticalLineTo(21.0f)
                curveTo(7.74998f, 21.4142f, 7.4142f, 21.75f, 6.99998f, 21.75f)
                curveTo(6.58577f, 21.75f, 6.24998f, 21.4142f, 6.24998f, 21.0f)
                verticalLineTo(16.7422f)
                curveTo(6.06947f, 16.7357f, 5.90108f, 16.7237f, 5.74871f, 16.702f)
                curveTo(5.37455f, 16.6485f, 4.98389f, 16.5223f, 4.67278f, 16.1833f)
                curveTo(4.37157f, 15.855f, 4.27087f, 15.4762f, 4.24602f, 15.105f)
                curveTo(4.22433f, 14.7811f, 4.25772f, 14.3934f, 4.29297f, 13.9842f)
                curveTo(4.29434f, 13.9684f, 4.29571f, 13.9525f, 4.29707f, 13.9366f)
                curveTo(4.35725f, 13.2365f, 4.50255f, 12.6011f, 4.94811f, 12.0919f)
                curveTo(5.309f, 11.6795f, 5.75597f, 11.4754f, 6.24998f, 11.371f)
                // The current point is (6.24998, 11.371), so this lineTo is a straight vertical
                // move up to y = 7.96421 on the same x.
                lineTo(6.24998f, 7.96421f)
                curveTo(6.24997f, 7.05997f, 6.24997f, 6.33069f, 6.30329f, 5.7424f)
                curveTo(6.35824f, 5.13605f, 6.47454f, 4.60625f, 6.75239f, 4.125f)
                curveTo(7.08152f, 3.55493f, 7.55491f, 3.08154f, 8.12498f, 2.75241f)
                curveTo(8.60624f, 2.47455f, 9.13604f, 2.35826f, 9.74238f, 2.3033f)
                curveTo(10.3307f, 2.24998f, 11.06f, 2.24999f, 11.9642f, 2.25f)
                close()
                // This second subpath stays within x 7.74998 to 16.25 and y 3.75 to 11.25, which
                // is inside the outer outline, so EvenOdd leaves its area unfilled.
                moveTo(8.44359f, 11.25f)
                curveTo(8.40696f, 11.25f, 8.37057f, 11.25f, 8.33442f, 11.25f)
                horizontalLineTo(7.74998f)
                verticalLineTo(8.0f)
                curveTo(7.74998f, 7.05158f, 7.7507f, 6.39041f, 7.79716f, 5.87779f)
                curveTo(7.84269f, 5.37549f, 7.92735f, 5.0899f, 8.05143f, 4.875f)
                curveTo(8.24891f, 4.53296f, 8.53294f, 4.24892f, 8.87498f, 4.05144f)
                curveTo(9.08989f, 3.92737f, 9.37547f, 3.84271f, 9.87778f, 3.79718f)
                curveTo(10.3904f, 3.75072f, 11.0516f, 3.75f, 12.0f, 3.75f)
                curveTo(12.9484f, 3.75f, 13.6096f, 3.75072f, 14.1222f, 3.79718f)
                curveTo(14.6245f, 3.84271f, 14.9101f, 3.92737f, 15.125f, 4.05144f)
                curveTo(15.467f, 4.24892f, 15.7511f, 4.53296f, 15.9485f, 4.875f)
                curveTo(16.0726f, 5.0899f, 16.1573f, 5.37549f, 16.2028f, 5.87779f)
                curveTo(16.2493f, 6.39041f, 16.25f, 7.05158f, 16.25f, 8.0f)
                verticalLineTo(11.25f)
                horizontalLineTo(15.6655f)
                curveTo(15.6294f, 11.25f, 15.593f, 11.25f, 15.5564f, 11.25f)
                horizontalLineTo(8.44359f)
                close()
                // This third subpath spans y 12.75 to about 15.25, below the second subpath's
                // bottom edge at 11.25. The two openings do not overlap, and a filled band 1.5
                // units tall remains between them.
                moveTo(8.49998f, 12.75f)
                curveTo(7.65089f, 12.75f, 7.10013f, 12.7521f, 6.69366f, 12.8145f)
                curveTo(6.32015f, 12.8719f, 6.17677f, 12.9656f, 6.07698f, 13.0797f)
                curveTo(5.95077f, 13.2239f, 5.84322f, 13.4641f, 5.79156f, 14.065f)
                curveTo(5.7508f, 14.5393f, 5.72961f, 14.8098f, 5.74267f, 15.0048f)
                curveTo(5.74847f, 15.0915f, 5.75991f, 15.1324f, 5.76582f, 15.1487f)
                curveTo(5.76965f, 15.1592f, 5.77174f, 15.1623f, 5.77793f, 15.169f)
                lineTo(5.77911f, 15.1703f)
                curveTo(5.77909f, 15.1703f, 5.77913f, 15.1703f, 5.77911f, 15.1703f)
                lineTo(5.78219f, 15.1723f)
                curveTo(5.78397f, 15.1733f, 5.78709f, 15.1749f, 5.79194f, 15.1771f)
                curveTo(5.81282f, 15.1863f, 5.8613f, 15.2028f, 5.96083f, 15.2171f)
                curveTo(6.17886f, 15.2482f, 6.48489f, 15.25f, 6.99998f, 15.25f)
                // horizontalLineTo keeps y = 15.25 and runs from x 6.99998 to 17.0 along the
                // opening's lower edge before the curves turn back up the right side.
                horizontalLineTo(17.0f)
                curveTo(17.5151f, 15.25f, 17.8211f, 15.2482f, 18.0391f, 15.2171f)
                curveTo(18.1387f, 15.2028f, 18.1871f, 15.1863f, 18.208f, 15.1771f)
                curveTo(18.2129f, 15.1749f, 18.216f, 15.1733f, 18.2178f, 15.1723f)
                lineTo(18.2204f, 15.1707f)
                curveTo(18.2205f, 15.1706f, 18.2205f, 15.1706f, 18.2204f, 15.1707f)
                lineTo(18.222f, 15.169f)
                curveTo(18.2282f, 15.1623f, 18.2303f, 15.1592f, 18.2341f, 15.1487f)
                curveTo(18.2401f, 15.1324f, 18.2515f, 15.0915f, 18.2573f, 15.0048f)
                curveTo(18.2704f, 14.8098f, 18.2492f, 14.5393f, 18.2084f, 14.065f)
                curveTo(18.1567f, 13.4641f, 18.0492f, 13.2239f, 17.923f, 13.0797f)
                curveTo(17.8232f, 12.9656f, 17.6798f, 12.8719f, 17.3063f, 12.8145f)
                curveTo(16.8998f, 12.7521f, 16.3491f, 12.75f, 15.5f, 12.75f)
                // This returns along y = 12.75 from x 15.5 to 8.49998, the start point, so the
                // close that follows adds no visible segment.
                horizontalLineTo(8.49998f)
                close()
            }
        }.build()

        // The field was set just above, so it is non-null here.
        return _chair!!
    }

/**
 * Holds the built image once the first read has run and is null before that. Only the Chair getter
 * reads or writes it.
 */
private var _chair: ImageVector? = null
