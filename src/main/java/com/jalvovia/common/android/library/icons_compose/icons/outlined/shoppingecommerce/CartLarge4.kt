/*
 * Defines the outlined cart icon as a 24 by 24 dp vector, built on first access to the property
 * and then kept in a file-level cache. One filled path carries all the geometry, made of several
 * subpaths. The inner outlines are wound the other way from the shapes around them, so under the
 * non-zero fill rule they come out as holes. The slot shapes are wound so they fill again inside
 * the cutout.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.shoppingecommerce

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
 * Holds the built vector; null until the getter first runs, after which every read returns this
 * same instance.
 */
private var cachedCartLarge4: ImageVector? = null

public val AriIcons.Icons.Outlined.ShoppingEcommerce.CartLarge4: ImageVector
    get() {
        // Fast path: once the vector has been built, no Builder or path work is repeated.
        if (cachedCartLarge4 != null) {
            return cachedCartLarge4!!
        }
        // The 24-unit viewport matches the 24 dp default size, so one path unit maps to one dp at
        // the default size.
        cachedCartLarge4 = Builder(
            name = "Outlined.ShoppingEcommerce.CartLarge4",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Stroke is null, so the stroke width, cap, join and miter values have no visible
            // effect; only the black solid fill paints the shape.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // First slot: a rounded bar about 1.5 units wide, running from near (9.4, 8.3)
                // down to near (10.2, 12.9). Its winding fills it inside the body cutout.
                moveTo(9.37475f, 8.26074f)
                curveTo(9.78314f, 8.19156f, 10.1703f, 8.46654f, 10.2395f, 8.87493f)
                lineTo(10.7677f, 11.9928f)
                curveTo(10.8369f, 12.4012f, 10.5619f, 12.7883f, 10.1535f, 12.8575f)
                curveTo(9.74509f, 12.9267f, 9.35793f, 12.6517f, 9.28875f, 12.2433f)
                lineTo(8.76056f, 9.12548f)
                curveTo(8.69137f, 8.71708f, 8.96636f, 8.32993f, 9.37475f, 8.26074f)
                close()
                // Second slot, the mirror of the first, sloping the other way between x of about
                // 14.3 and 16.3.
                moveTo(14.7889f, 8.87493f)
                curveTo(14.8581f, 8.46654f, 15.2452f, 8.19156f, 15.6536f, 8.26074f)
                curveTo(16.062f, 8.32993f, 16.337f, 8.71708f, 16.2678f, 9.12548f)
                lineTo(15.7396f, 12.2433f)
                curveTo(15.6704f, 12.6517f, 15.2833f, 12.9267f, 14.8749f, 12.8575f)
                curveTo(14.4665f, 12.7883f, 14.1915f, 12.4012f, 14.2607f, 11.9928f)
                lineTo(14.7889f, 8.87493f)
                close()
                // Body outline: it starts at the handle tip near (2.2, 2.3) and follows the handle
                // down the left side at x 4.2. It then runs along the bottom at y 16.25, up the
                // right side and back along the top edge at y 5.37.
                moveTo(2.24878f, 2.29266f)
                curveTo(1.85801f, 2.15527f, 1.42986f, 2.36068f, 1.29248f, 2.75145f)
                curveTo(1.15509f, 3.14221f, 1.3605f, 3.57036f, 1.75126f, 3.70775f)
                lineTo(2.01247f, 3.79958f)
                curveTo(2.68008f, 4.0343f, 3.11883f, 4.18985f, 3.44168f, 4.34826f)
                curveTo(3.7449f, 4.49704f, 3.87857f, 4.61747f, 3.96663f, 4.74634f)
                curveTo(4.05689f, 4.87842f, 4.1266f, 5.05984f, 4.16593f, 5.42319f)
                curveTo(4.20708f, 5.8034f, 4.2081f, 6.29862f, 4.2081f, 7.03856f)
                // The left wall runs straight from y 7.04 to y 9.76 before curving into the
                // lower-left corner.
                verticalLineTo(9.7602f)
                curveTo(4.2081f, 11.2127f, 4.22173f, 12.2601f, 4.35878f, 13.0603f)
                curveTo(4.50511f, 13.9146f, 4.79724f, 14.5263f, 5.34347f, 15.1024f)
                curveTo(5.93733f, 15.7288f, 6.69014f, 16.0015f, 7.58638f, 16.1285f)
                curveTo(8.44461f, 16.2502f, 9.53446f, 16.2502f, 10.8802f, 16.2502f)
                lineTo(16.2859f, 16.2502f)
                curveTo(17.0276f, 16.2502f, 17.6516f, 16.2502f, 18.1566f, 16.1884f)
                curveTo(18.6923f, 16.1229f, 19.1809f, 15.9796f, 19.6074f, 15.632f)
                curveTo(20.0339f, 15.2844f, 20.2729f, 14.8349f, 20.4453f, 14.3234f)
                curveTo(20.6078f, 13.8413f, 20.7337f, 13.2301f, 20.8834f, 12.5037f)
                lineTo(21.3923f, 10.0344f)
                lineTo(21.3933f, 10.0298f)
                lineTo(21.4037f, 9.97747f)
                curveTo(21.5684f, 9.15259f, 21.7069f, 8.4587f, 21.7414f, 7.90058f)
                curveTo(21.7776f, 7.31438f, 21.7108f, 6.73637f, 21.329f, 6.23998f)
                curveTo(21.094f, 5.93456f, 20.7637f, 5.76166f, 20.4632f, 5.65607f)
                curveTo(20.1567f, 5.54838f, 19.8101f, 5.48608f, 19.4604f, 5.44698f)
                curveTo(18.7733f, 5.37018f, 17.9387f, 5.37019f, 17.1201f, 5.3702f)
                // The top edge at y 5.37 sits 1.5 units above the cutout's top edge at y 6.87,
                // which gives the frame its thickness.
                lineTo(5.6679f, 5.3702f)
                curveTo(5.66462f, 5.33345f, 5.66106f, 5.29731f, 5.65722f, 5.26177f)
                curveTo(5.60349f, 4.76539f, 5.48707f, 4.31268f, 5.20509f, 3.90003f)
                curveTo(4.92091f, 3.48417f, 4.54306f, 3.21784f, 4.10243f, 3.00163f)
                curveTo(3.69034f, 2.79943f, 3.16671f, 2.61536f, 2.55018f, 2.39862f)
                lineTo(2.24878f, 2.29266f)
                close()
                // Inner cutout, spanning x from about 5.71 to 20.27 and y from 6.87 to 14.75. It
                // is traced opposite to the body outline, so it becomes a hole and leaves a frame.
                moveTo(5.70809f, 6.8702f)
                horizontalLineTo(17.0889f)
                curveTo(17.9452f, 6.8702f, 18.6989f, 6.87121f, 19.2937f, 6.9377f)
                curveTo(19.5893f, 6.97074f, 19.8105f, 7.01664f, 19.9659f, 7.07125f)
                curveTo(20.093f, 7.11589f, 20.1359f, 7.15234f, 20.1422f, 7.15762f)
                curveTo(20.2035f, 7.23902f, 20.2702f, 7.38672f, 20.2442f, 7.80818f)
                curveTo(20.2169f, 8.25174f, 20.1004f, 8.844f, 19.9227f, 9.73393f)
                lineTo(19.9223f, 9.73615f)
                lineTo(19.4235f, 12.1563f)
                curveTo(19.2621f, 12.9391f, 19.1535f, 13.4595f, 19.0238f, 13.8444f)
                curveTo(18.9007f, 14.2097f, 18.7851f, 14.3672f, 18.6598f, 14.4692f)
                curveTo(18.5346f, 14.5712f, 18.3571f, 14.6527f, 17.9744f, 14.6996f)
                curveTo(17.5712f, 14.7489f, 17.0397f, 14.7502f, 16.2404f, 14.7502f)
                horizontalLineTo(10.9375f)
                curveTo(9.52071f, 14.7502f, 8.53765f, 14.7484f, 7.79698f, 14.6434f)
                curveTo(7.08217f, 14.542f, 6.70455f, 14.3578f, 6.432f, 14.0704f)
                curveTo(6.11184f, 13.7327f, 5.93915f, 13.402f, 5.83725f, 12.8071f)
                curveTo(5.72609f, 12.1581f, 5.7081f, 11.2492f, 5.7081f, 9.7602f)
                lineTo(5.70809f, 6.8702f)
                close()
                // Left wheel, outer circle: centre (7.5, 19.5), radius 2.25, from the bottom point
                // at y 21.75 to 19.5 - 2.25 = 17.25 at the top.
                moveTo(7.50002f, 21.7502f)
                curveTo(6.25738f, 21.7502f, 5.25002f, 20.7428f, 5.25002f, 19.5002f)
                curveTo(5.25002f, 18.2576f, 6.25738f, 17.2502f, 7.50002f, 17.2502f)
                curveTo(8.74266f, 17.2502f, 9.75002f, 18.2576f, 9.75002f, 19.5002f)
                curveTo(9.75002f, 20.7428f, 8.74266f, 21.7502f, 7.50002f, 21.7502f)
                close()
                // Inner circle of the left wheel, radius 0.75 (6.75 to 8.25 across). It visits its
                // points in reverse order to the outer circle, so it is punched out and leaves a
                // ring 1.5 units thick.
                moveTo(6.75002f, 19.5002f)
                curveTo(6.75002f, 19.9144f, 7.08581f, 20.2502f, 7.50002f, 20.2502f)
                curveTo(7.91424f, 20.2502f, 8.25002f, 19.9144f, 8.25002f, 19.5002f)
                curveTo(8.25002f, 19.086f, 7.91424f, 18.7502f, 7.50002f, 18.7502f)
                curveTo(7.08581f, 18.7502f, 6.75002f, 19.086f, 6.75002f, 19.5002f)
                close()
                // Right wheel: the same ring centred at (16.5, 19.5), a 2.25 outer radius with a
                // reversed 0.75 inner circle.
                moveTo(16.5f, 21.7503f)
                curveTo(15.2574f, 21.7503f, 14.25f, 20.7429f, 14.25f, 19.5003f)
                curveTo(14.25f, 18.2576f, 15.2574f, 17.2503f, 16.5f, 17.2503f)
                curveTo(17.7427f, 17.2503f, 18.75f, 18.2576f, 18.75f, 19.5003f)
                curveTo(18.75f, 20.7429f, 17.7427f, 21.7503f, 16.5f, 21.7503f)
                close()
                moveTo(15.75f, 19.5003f)
                curveTo(15.75f, 19.9145f, 16.0858f, 20.2503f, 16.5f, 20.2503f)
                curveTo(16.9142f, 20.2503f, 17.25f, 19.9145f, 17.25f, 19.5003f)
                curveTo(17.25f, 19.0861f, 16.9142f, 18.7503f, 16.5f, 18.7503f)
                curveTo(16.0858f, 18.7503f, 15.75f, 19.0861f, 15.75f, 19.5003f)
                close()
            }
        }
            .build()
        // The cache was assigned just above, so the non-null assertion holds on this first-build
        // path.
        return cachedCartLarge4!!
    }
