/*
 * Builds a 24 by 24 outlined icon as a Compose ImageVector from one black-filled path and caches
 * it in a file-private variable. The getter returns the cached vector if one exists; otherwise it
 * builds the vector, stores it and returns it. The path has three closed subpaths: an outer
 * outline with a narrow tab on the left, and two shapes traced inside it.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.school

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.School.SquareAcademicCap: ImageVector
    get() {
        // A later read returns the instance stored by an earlier call. The !! is needed because
        // Kotlin does not smart-cast a mutable top-level property after a null check.
        if (_squareAcademicCap != null) {
            return _squareAcademicCap!!
        }
        // The viewport matches the default size, so at 24 dp one path unit equals one dp.
        _squareAcademicCap = ImageVector.Builder(
            name = "Outlined.School.SquareAcademicCap",
            defaultWidth = 24.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Because stroke is null, only the fill is drawn, and the stroke width, cap, join and
            // miter values have no visible effect.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(9.46435f, 2.82057f)
                curveTo(11.0871f, 2.05981f, 12.9128f, 2.05981f, 14.5356f, 2.82057f)
                lineTo(21.2268f, 5.95756f)
                curveTo(22.2791f, 6.4509f, 22.75f, 7.52222f, 22.75f, 8.50002f)
                curveTo(22.75f, 9.47782f, 22.2791f, 10.5491f, 21.2268f, 11.0425f)
                lineTo(19.75f, 11.7348f)
                verticalLineTo(16.6254f)
                curveTo(19.75f, 17.8785f, 19.1217f, 19.0883f, 17.978f, 19.7217f)
                curveTo(17.2263f, 20.138f, 16.2384f, 20.6391f, 15.1988f, 21.038f)
                curveTo(14.1715f, 21.4321f, 13.0339f, 21.75f, 12.0f, 21.75f)
                curveTo(10.9661f, 21.75f, 9.82851f, 21.4321f, 8.80116f, 21.038f)
                curveTo(7.76158f, 20.6391f, 6.77371f, 20.138f, 6.02198f, 19.7217f)
                curveTo(4.87826f, 19.0883f, 4.25f, 17.8785f, 4.25f, 16.6254f)
                verticalLineTo(11.7348f)
                // From x 2.77 the outline steps to x 2.75 and drops into a tab spanning x 1.25 to
                // 2.75, which is 1.5 units wide. The tab ends in a half round of radius 0.75
                // centred at (2, 14) and reaches y 14.75.
                lineTo(2.77323f, 11.0424f)
                lineTo(2.75f, 11.0314f)
                verticalLineTo(14.0f)
                curveTo(2.75f, 14.4142f, 2.41421f, 14.75f, 2.0f, 14.75f)
                curveTo(1.58579f, 14.75f, 1.25f, 14.4142f, 1.25f, 14.0f)
                verticalLineTo(8.5f)
                curveTo(1.25f, 7.5222f, 1.72095f, 6.45085f, 2.77324f, 5.95752f)
                lineTo(9.46435f, 2.82057f)
                close()
                // This subpath follows the inner edge of the lower band at x 5.75 and 18.25. Each
                // side is 1.5 units inside the outer sides at 4.25 and 19.75, so the band keeps an
                // even 1.5-unit thickness.
                moveTo(5.75f, 12.438f)
                verticalLineTo(16.6254f)
                curveTo(5.75f, 17.3884f, 6.12875f, 18.0661f, 6.74868f, 18.4095f)
                curveTo(7.46533f, 18.8063f, 8.38678f, 19.2724f, 9.33844f, 19.6375f)
                curveTo(10.3023f, 20.0073f, 11.2379f, 20.25f, 12.0f, 20.25f)
                curveTo(12.7621f, 20.25f, 13.6977f, 20.0073f, 14.6616f, 19.6375f)
                curveTo(15.6132f, 19.2724f, 16.5347f, 18.8063f, 17.2513f, 18.4095f)
                curveTo(17.8713f, 18.0661f, 18.25f, 17.3884f, 18.25f, 16.6254f)
                verticalLineTo(12.4381f)
                lineTo(14.5357f, 14.1794f)
                curveTo(12.9129f, 14.9402f, 11.0872f, 14.9402f, 9.46444f, 14.1794f)
                lineTo(5.75f, 12.438f)
                close()
                moveTo(3.40996f, 9.68429f)
                curveTo(3.00679f, 9.49527f, 2.75f, 9.04438f, 2.75f, 8.49998f)
                curveTo(2.75f, 7.95557f, 3.00679f, 7.50469f, 3.40997f, 7.31567f)
                lineTo(10.1011f, 4.17872f)
                curveTo(11.3204f, 3.60709f, 12.6795f, 3.60709f, 13.8988f, 4.17873f)
                lineTo(20.59f, 7.31571f)
                curveTo(20.9932f, 7.50473f, 21.25f, 7.95562f, 21.25f, 8.50002f)
                curveTo(21.25f, 9.04443f, 20.9932f, 9.49531f, 20.59f, 9.68433f)
                lineTo(13.8989f, 12.8213f)
                curveTo(12.6796f, 13.3929f, 11.3205f, 13.3929f, 10.1012f, 12.8213f)
                lineTo(3.40996f, 9.68429f)
                close()
            }
        }.build()

        return _squareAcademicCap!!
    }

/**
 * File-private, so only the getter above reads or writes it; null means the vector has not been
 * built yet.
 */
private var _squareAcademicCap: ImageVector? = null
