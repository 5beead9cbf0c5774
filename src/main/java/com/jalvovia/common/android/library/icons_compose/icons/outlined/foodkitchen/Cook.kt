/*
 * Provides one outlined icon as a lazily built Compose ImageVector, exposed as an extension
 * property on the icon namespace. The getter first checks a file-private cache. Only when the
 * cache is empty does it run the vector builder, add one filled path made of seven closed
 * subpaths, build the result and store it. Later reads return the stored object, so the path
 * commands are turned into a vector once rather than on every read.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.foodkitchen

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Extension properties cannot have a backing field, so this getter keeps its state in the
 * file-level _cook below.
 */
val AriIcons.Icons.Outlined.FoodKitchen.Cook: ImageVector
    get() {
        // Once a vector has been stored, this branch skips the builder entirely, and repeated
        // reads get back the same instance.
        if (_cook != null) {
            // The not-null assertion is needed because Kotlin does not smart-cast a mutable
            // top-level property after a null check; the check above is what keeps it from
            // throwing.
            return _cook!!
        }
        // The 24 by 24 viewport matches the 24 dp default size, so one path unit maps to one dp at
        // default size; drawn at 48 dp, a coordinate of 12 lands 24 dp from the edge. apply adds
        // the path to the builder before build() turns the collected nodes into the ImageVector
        // that is assigned to the cache.
        _cook = Builder(name = "Outlined.FoodKitchen.Cook", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The fill is opaque black (alpha byte FF) and the stroke is null, so the width, cap,
            // join and miter values have no visible effect. DefaultFillType is nonzero winding: a
            // closed subpath lying inside another shows as a hole only when it runs in the
            // opposite direction, so reversing any contour below can fill in or punch out a
            // region.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The first contour spans roughly x 2.5 to 22.4 and y 6.7 to 18.3. It encloses the
                // next two contours, so their winding decides whether they appear as openings.
                moveTo(22.3901f, 8.41886f)
                curveTo(22.2019f, 7.36759f, 21.2991f, 6.68052f, 20.3922f, 6.89854f)
                lineTo(16.9134f, 7.73503f)
                lineTo(16.9137f, 7.7382f)
                curveTo(16.2987f, 7.89866f, 15.8511f, 8.43949f, 15.7094f, 9.10221f)
                lineTo(4.78722f, 11.9233f)
                curveTo(3.74816f, 12.1909f, 3.06163f, 12.3677f, 2.68175f, 13.0683f)
                curveTo(2.29991f, 13.7744f, 2.52257f, 14.4101f, 2.83068f, 15.29f)
                curveTo(3.30578f, 16.6474f, 3.90929f, 17.2139f, 4.59142f, 17.7637f)
                curveTo(5.10216f, 18.1748f, 5.64953f, 18.3359f, 6.31701f, 18.3359f)
                curveTo(7.12609f, 18.3359f, 8.11047f, 18.0996f, 9.4176f, 17.7861f)
                lineTo(10.9903f, 17.4072f)
                curveTo(13.3531f, 16.8398f, 14.6549f, 16.5273f, 15.3541f, 15.2178f)
                curveTo(15.9752f, 14.0527f, 15.9195f, 12.8799f, 15.5494f, 10.6924f)
                lineTo(15.9307f, 10.5939f)
                curveTo(16.3001f, 11.251f, 16.9918f, 11.6215f, 17.6892f, 11.4538f)
                curveTo(17.9475f, 11.3916f, 18.7551f, 11.1975f, 19.498f, 11.0189f)
                curveTo(19.8695f, 10.9296f, 20.2248f, 10.8442f, 20.4873f, 10.7811f)
                curveTo(20.6185f, 10.7495f, 21.1415f, 10.6239f, 21.1415f, 10.6239f)
                curveTo(22.0174f, 10.4133f, 22.5718f, 9.43424f, 22.3901f, 8.41886f)
                close()
                // The second contour lies inside the first, at about x 4 to 14.4 and y 11 to 17,
                // and shows as an opening only if it is wound against the outer contour.
                moveTo(14.0299f, 14.5107f)
                curveTo(13.6676f, 15.1914f, 12.8756f, 15.4121f, 10.6393f, 15.9482f)
                lineTo(9.0626f, 16.3281f)
                curveTo(6.94639f, 16.8349f, 6.06602f, 17.0244f, 5.53281f, 16.5957f)
                curveTo(4.96445f, 16.1377f, 4.59385f, 15.7871f, 4.24668f, 14.7939f)
                curveTo(4.04209f, 14.2099f, 3.93809f, 13.8994f, 4.00107f, 13.7832f)
                curveTo(4.06894f, 13.6572f, 4.5997f, 13.5205f, 5.16171f, 13.376f)
                lineTo(14.0914f, 11.0693f)
                curveTo(14.4293f, 13.1113f, 14.401f, 13.8174f, 14.0299f, 14.5107f)
                close()
                // The third contour is also enclosed by the first, between x 17 and 21 and y 8.45
                // and 9.9.
                moveTo(20.7803f, 9.06748f)
                lineTo(20.5581f, 9.12089f)
                lineTo(20.5562f, 9.12132f)
                // These curves move by thousandths of a unit each, far below a pixel at 24 dp.
                // They still have to stay in order, because every command starts from the end
                // point of the one before it.
                curveTo(20.5562f, 9.12132f, 20.553f, 9.12211f, 20.5504f, 9.12272f)
                curveTo(20.5453f, 9.12394f, 20.5376f, 9.12583f, 20.5276f, 9.12821f)
                curveTo(20.5075f, 9.13303f, 20.4782f, 9.14011f, 20.4406f, 9.14915f)
                curveTo(20.3654f, 9.16722f, 20.2574f, 9.19316f, 20.1262f, 9.22471f)
                curveTo(19.8637f, 9.28782f, 19.5084f, 9.37321f, 19.1369f, 9.4625f)
                curveTo(18.394f, 9.64109f, 17.5863f, 9.83518f, 17.328f, 9.89738f)
                curveTo(17.2577f, 9.91429f, 17.2008f, 9.89567f, 17.1598f, 9.86436f)
                curveTo(17.1187f, 9.83311f, 17.0814f, 9.78025f, 17.0669f, 9.69877f)
                curveTo(17.0341f, 9.5164f, 17.1437f, 9.32304f, 17.301f, 9.28507f)
                lineTo(20.7534f, 8.45493f)
                curveTo(20.8236f, 8.43808f, 20.8803f, 8.45664f, 20.9215f, 8.48795f)
                curveTo(20.9627f, 8.51926f, 21.0f, 8.57224f, 21.0146f, 8.65372f)
                curveTo(21.0471f, 8.83615f, 20.9377f, 9.02964f, 20.7803f, 9.06748f)
                close()
                // This is a separate bar: a straight run at y 19.8914 from x 17.068 back to 3.068,
                // with two curves at each end joining it to y 21.3914. Each end is therefore
                // rounded with radius 0.75 (half of the 1.5 height), and the bar's full extent is
                // x 2.318 to 17.818.
                moveTo(17.068f, 19.8914f)
                horizontalLineTo(3.06799f)
                curveTo(2.65393f, 19.8914f, 2.31799f, 20.2273f, 2.31799f, 20.6414f)
                curveTo(2.31799f, 21.0554f, 2.65393f, 21.3914f, 3.06799f, 21.3914f)
                horizontalLineTo(17.068f)
                curveTo(17.4821f, 21.3914f, 17.818f, 21.0554f, 17.818f, 20.6414f)
                curveTo(17.818f, 20.2273f, 17.4821f, 19.8914f, 17.068f, 19.8914f)
                close()
                // The last three contours are independent closed shapes centred near x 7, x 4 and
                // x 11. Each one goes down one side, turns and comes back up the other, so its two
                // edges are offset copies of each other; moving one edge without the other changes
                // the width of that shape.
                moveTo(7.05677f, 6.85421f)
                curveTo(7.38636f, 7.06368f, 7.49427f, 7.54659f, 7.29212f, 7.90841f)
                curveTo(7.08997f, 8.27023f, 7.21937f, 8.72677f, 7.58118f, 8.92892f)
                curveTo(7.6969f, 8.99337f, 7.82239f, 9.02413f, 7.94641f, 9.02413f)
                curveTo(8.20911f, 9.02413f, 8.46448f, 8.88595f, 8.60168f, 8.63985f)
                curveTo(9.18811f, 7.58956f, 8.85607f, 6.2209f, 7.86096f, 5.58809f)
                curveTo(7.53186f, 5.37911f, 7.42444f, 4.89668f, 7.62658f, 4.53438f)
                curveTo(7.82873f, 4.17256f, 7.69885f, 3.71553f, 7.33752f, 3.51387f)
                curveTo(6.97814f, 3.3127f, 6.51916f, 3.4416f, 6.31701f, 3.80293f)
                curveTo(5.7301f, 4.8542f, 6.06263f, 6.22286f, 7.05677f, 6.85421f)
                close()
                // Built the same way as the contour above, but placed further left and lower,
                // reaching down to y 11.07.
                moveTo(3.77258f, 8.83151f)
                curveTo(4.07238f, 9.0527f, 4.17297f, 9.48874f, 4.00549f, 9.84811f)
                lineTo(3.93322f, 10.0039f)
                curveTo(3.7589f, 10.3794f, 3.92199f, 10.8252f, 4.29797f, 10.9995f)
                curveTo(4.40002f, 11.0468f, 4.50744f, 11.0693f, 4.61291f, 11.0693f)
                curveTo(4.89611f, 11.0693f, 5.16662f, 10.9087f, 5.29357f, 10.6347f)
                lineTo(5.36535f, 10.4809f)
                curveTo(5.83654f, 9.47214f, 5.54015f, 8.26998f, 4.66076f, 7.62301f)
                curveTo(4.36096f, 7.4028f, 4.26037f, 6.96627f, 4.42785f, 6.60787f)
                lineTo(4.50012f, 6.4526f)
                curveTo(4.67492f, 6.07711f, 4.51184f, 5.63082f, 4.13635f, 5.45602f)
                curveTo(3.75989f, 5.28268f, 3.31506f, 5.4443f, 3.13977f, 5.81979f)
                lineTo(3.06799f, 5.97458f)
                curveTo(2.59729f, 6.98483f, 2.89367f, 8.18649f, 3.77258f, 8.83151f)
                close()
                // The third of these shapes, near x 11, running between y about 3.5 and 9.3.
                moveTo(10.7125f, 7.02594f)
                curveTo(11.0084f, 7.25543f, 11.0997f, 7.6944f, 10.9249f, 8.04791f)
                lineTo(10.8488f, 8.20172f)
                curveTo(10.6647f, 8.5733f, 10.8165f, 9.02301f, 11.1876f, 9.2066f)
                curveTo(11.2946f, 9.25982f, 11.4083f, 9.28472f, 11.5202f, 9.28472f)
                curveTo(11.796f, 9.28472f, 12.0617f, 9.13189f, 12.1925f, 8.86773f)
                lineTo(12.2687f, 8.71392f)
                curveTo(12.7623f, 7.71734f, 12.4948f, 6.50884f, 11.631f, 5.8399f)
                curveTo(11.3356f, 5.61138f, 11.2448f, 5.17193f, 11.4191f, 4.8189f)
                lineTo(11.4952f, 4.66509f)
                curveTo(11.6793f, 4.29351f, 11.5275f, 3.8438f, 11.1564f, 3.66021f)
                curveTo(10.7867f, 3.47662f, 10.3361f, 3.62847f, 10.1515f, 3.99908f)
                lineTo(10.0748f, 4.15338f)
                curveTo(9.58168f, 5.15045f, 9.85022f, 6.35895f, 10.7125f, 7.02594f)
                close()
            }
        }
            .build()
        // Returns the value just stored; the assertion cannot fail here because the assignment
        // above is non-null.
        return _cook!!
    }

/**
 * A file-private cache that only the getter above reads and writes. It starts null and is never
 * reset in this file, so the first read pays the build cost.
 */
private var _cook: ImageVector? = null
