/*
 * Supplies the minimalistic outlined fire icon as a Compose ImageVector that is built once on
 * first read and then kept in a file-private cache. Its single black-filled path has two closed
 * contours, an inner edge and an outer edge, and the space between them forms the outline.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.naturetravel

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Every read after the first returns the cached instance rather than rebuilding the path.
 */
val AriIcons.Icons.Outlined.NatureTravel.FireMinimalistic: ImageVector
    get() {
        // A cache hit skips the builder entirely.
        if (_fireMinimalistic != null) {
            return _fireMinimalistic!!
        }
        // One path unit equals one dp at the 24dp default size, because the viewport is also 24
        // units.
        _fireMinimalistic = Builder(
            name = "Outlined.NatureTravel.FireMinimalistic", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Only the black fill is painted because stroke is null, which leaves the stroke
            // parameters without visible effect.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                1.0f, pathFillType = DefaultFillType
            ) {
                // The first contour is the inner edge, spanning x from 4.75 to 19.25 with its
                // bottom at y 20.25.
                moveTo(8.88692f, 4.29067f)
                curveTo(6.9373f, 6.1337f, 4.75f, 9.30827f, 4.75f, 13.504f)
                curveTo(4.75f, 17.1845f, 7.94921f, 20.25f, 12.0f, 20.25f)
                curveTo(16.0508f, 20.25f, 19.25f, 17.1845f, 19.25f, 13.504f)
                curveTo(19.25f, 10.2368f, 17.571f, 7.61506f, 16.2748f, 6.22564f)
                curveTo(15.8821f, 7.05683f, 15.3158f, 8.02557f, 14.6004f, 8.82749f)
                curveTo(13.823f, 9.69893f, 12.7657f, 10.4863f, 11.4773f, 10.5057f)
                curveTo(10.6041f, 10.6042f, 9.51304f, 10.2586f, 8.92606f, 9.04898f)
                curveTo(8.42964f, 8.02598f, 8.35251f, 6.49242f, 8.88692f, 4.29067f)
                close()
                // The second contour is the outer edge, spanning x from 3.25 to 20.75 with its
                // bottom at y 21.75. That is 1.5 units beyond the inner contour on the left, the
                // right and the bottom, and this gap is the outline thickness.
                moveTo(10.0973f, 2.48174f)
                curveTo(10.5013f, 2.7761f, 10.7142f, 3.31074f, 10.555f, 3.85809f)
                curveTo(9.81189f, 6.41339f, 9.96504f, 7.75422f, 10.2756f, 8.39413f)
                curveTo(10.5457f, 8.95089f, 10.9793f, 9.05949f, 11.3291f, 9.01267f)
                // The short line and the horizontal segment after it keep y at 9.00604 and move x
                // to 11.4286, where the next curve begins.
                lineTo(11.3786f, 9.00604f)
                horizontalLineTo(11.4286f)
                curveTo(12.1073f, 9.00604f, 12.806f, 8.58561f, 13.4811f, 7.82892f)
                curveTo(14.143f, 7.08691f, 14.681f, 6.13116f, 15.0352f, 5.32966f)
                curveTo(15.3609f, 4.59278f, 16.3992f, 4.22569f, 17.0905f, 4.91217f)
                curveTo(18.5794f, 6.3908f, 20.75f, 9.49532f, 20.75f, 13.504f)
                curveTo(20.75f, 18.1034f, 16.7858f, 21.75f, 12.0f, 21.75f)
                curveTo(7.21423f, 21.75f, 3.25f, 18.1034f, 3.25f, 13.504f)
                curveTo(3.25f, 8.20875f, 6.32627f, 4.40864f, 8.61092f, 2.53539f)
                curveTo(9.08007f, 2.15071f, 9.67925f, 2.17718f, 10.0973f, 2.48174f)
                close()
            }
        }.build()
        // The cache was assigned just above, so the assertion cannot fail here.
        return _fireMinimalistic!!
    }

/**
 * This cache stays null until FireMinimalistic is first read. It is file-private, so only that
 * getter assigns it.
 */
private var _fireMinimalistic: ImageVector? = null
