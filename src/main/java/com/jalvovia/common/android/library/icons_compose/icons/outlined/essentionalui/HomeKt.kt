/*
 * Exposes a lazily built 24-by-24 vector image as an extension property on
 * AriIcons.Icons.Outlined.EssentionalUI. The getter builds one black-filled path on first read,
 * keeps it in the file-private _home and returns that same instance on later reads. The path has
 * three closed contours: an outer outline peaking at (12, 1.25), an inner outline 1.5 units inside
 * it, and a rounded bar at y 18. Their winding directions decide which regions are filled.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.EssentionalUI.Home: ImageVector
  get() {
    // The backing field is a mutable top-level var, so Kotlin cannot smart-cast it after the null
    // check and needs the !!. Nothing clears it, so every later read skips the builder.
    if (_home != null) return _home!!
    
    // Viewport and default size are both 24, so one path unit is 1dp at the default size and the
    // image scales uniformly at other sizes.
    _home = ImageVector.Builder(name = "Outlined.EssentionalUI.Home", defaultWidth =
                24.dp, defaultHeight = 24.dp, viewportWidth = 24.0f, viewportHeight =
                24.0f).apply {
      // With stroke null nothing is stroked, so width, cap, join and miter do not change the
      // output. DefaultFillType is the nonzero rule: a point is filled when the signed winding
      // count around it is not zero.
      path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
          strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
          pathFillType = DefaultFillType) {
        // Bar with half-round ends of radius 0.75. Each quarter arc puts its control points 0.4142
        // (0.75 × 0.5523) from the corner, e.g. 9 - 0.4142 = 8.5858. It runs top, left, bottom,
        // right, the same turn as the outer outline, so inside the hole it brings the winding back
        // to one and is filled.
        moveTo(9.0f, 17.25f)
        curveTo(8.58579f, 17.25f, 8.25f, 17.5858f, 8.25f, 18.0f)
        curveTo(8.25f, 18.4142f, 8.58579f, 18.75f, 9.0f, 18.75f)
        horizontalLineTo(15.0f)
        curveTo(15.4142f, 18.75f, 15.75f, 18.4142f, 15.75f, 18.0f)
        curveTo(15.75f, 17.5858f, 15.4142f, 17.25f, 15.0f, 17.25f)
        horizontalLineTo(9.0f)
        close()
        moveTo(12.0f, 1.25f)
        curveTo(11.2919f, 1.25f, 10.6485f, 1.45282f, 9.95055f, 1.79224f)
        curveTo(9.27585f, 2.12035f, 8.49642f, 2.60409f, 7.52286f, 3.20832f)
        lineTo(5.45628f, 4.4909f)
        curveTo(4.53509f, 5.06261f, 3.79744f, 5.5204f, 3.2289f, 5.95581f)
        curveTo(2.64015f, 6.40669f, 2.18795f, 6.86589f, 1.86131f, 7.46263f)
        curveTo(1.53535f, 8.05812f, 1.38857f, 8.69174f, 1.31819f, 9.4407f)
        curveTo(1.24999f, 10.1665f, 1.24999f, 11.0541f, 1.25f, 12.1672f)
        verticalLineTo(13.7799f)
        curveTo(1.24999f, 15.6837f, 1.24998f, 17.1866f, 1.4027f, 18.3616f)
        curveTo(1.55937f, 19.567f, 1.88856f, 20.5401f, 2.63236f, 21.3094f)
        curveTo(3.37958f, 22.0824f, 4.33046f, 22.4277f, 5.50761f, 22.5914f)
        curveTo(6.64849f, 22.75f, 8.10556f, 22.75f, 9.94185f, 22.75f)
        horizontalLineTo(14.0581f)
        curveTo(15.8944f, 22.75f, 17.3515f, 22.75f, 18.4924f, 22.5914f)
        curveTo(19.6695f, 22.4277f, 20.6204f, 22.0824f, 21.3676f, 21.3094f)
        curveTo(22.1114f, 20.5401f, 22.4406f, 19.567f, 22.5973f, 18.3616f)
        curveTo(22.75f, 17.1866f, 22.75f, 15.6838f, 22.75f, 13.7799f)
        verticalLineTo(12.1672f)
        curveTo(22.75f, 11.0541f, 22.75f, 10.1665f, 22.6818f, 9.4407f)
        curveTo(22.6114f, 8.69174f, 22.4646f, 8.05812f, 22.1387f, 7.46263f)
        curveTo(21.8121f, 6.86589f, 21.3599f, 6.40669f, 20.7711f, 5.95581f)
        curveTo(20.2026f, 5.5204f, 19.4649f, 5.06262f, 18.5437f, 4.49091f)
        lineTo(16.4771f, 3.20831f)
        curveTo(15.5036f, 2.60409f, 14.7241f, 2.12034f, 14.0494f, 1.79224f)
        curveTo(13.3515f, 1.45282f, 12.7081f, 1.25f, 12.0f, 1.25f)
        close()
        // The inner outline lies 1.5 units inside the outer one (top 2.75 vs 1.25) and turns the
        // opposite way, so its winding cancels the outer one and only the band between them stays
        // filled.
        moveTo(8.27953f, 4.50412f)
        curveTo(9.29529f, 3.87371f, 10.0095f, 3.43153f, 10.6065f, 3.1412f)
        curveTo(11.1882f, 2.85833f, 11.6002f, 2.75f, 12.0f, 2.75f)
        curveTo(12.3998f, 2.75f, 12.8118f, 2.85833f, 13.3935f, 3.14119f)
        curveTo(13.9905f, 3.43153f, 14.7047f, 3.87371f, 15.7205f, 4.50412f)
        lineTo(17.7205f, 5.74537f)
        curveTo(18.6813f, 6.34169f, 19.3559f, 6.76135f, 19.8591f, 7.1467f)
        curveTo(20.3487f, 7.52164f, 20.6303f, 7.83106f, 20.8229f, 8.18285f)
        curveTo(21.0162f, 8.53589f, 21.129f, 8.94865f, 21.1884f, 9.58104f)
        curveTo(21.2492f, 10.2286f, 21.25f, 11.0458f, 21.25f, 12.2039f)
        verticalLineTo(13.725f)
        curveTo(21.25f, 15.6959f, 21.2485f, 17.1012f, 21.1098f, 18.1683f)
        curveTo(20.9736f, 19.2163f, 20.717f, 19.8244f, 20.2892f, 20.2669f)
        curveTo(19.8649f, 20.7058f, 19.2871f, 20.9664f, 18.2858f, 21.1057f)
        curveTo(17.2602f, 21.2483f, 15.9075f, 21.25f, 14.0f, 21.25f)
        horizontalLineTo(10.0f)
        curveTo(8.09247f, 21.25f, 6.73983f, 21.2483f, 5.71422f, 21.1057f)
        curveTo(4.71286f, 20.9664f, 4.13514f, 20.7058f, 3.71079f, 20.2669f)
        curveTo(3.28301f, 19.8244f, 3.02642f, 19.2163f, 2.89019f, 18.1683f)
        curveTo(2.75149f, 17.1012f, 2.75f, 15.6959f, 2.75f, 13.725f)
        verticalLineTo(12.2039f)
        curveTo(2.75f, 11.0458f, 2.75076f, 10.2286f, 2.81161f, 9.58104f)
        curveTo(2.87103f, 8.94865f, 2.98385f, 8.53589f, 3.17709f, 8.18285f)
        curveTo(3.36965f, 7.83106f, 3.65133f, 7.52164f, 4.14092f, 7.1467f)
        curveTo(4.6441f, 6.76135f, 5.31869f, 6.34169f, 6.27953f, 5.74537f)
        lineTo(8.27953f, 4.50412f)
        close()
      }
    }
    .build()
    return _home!!
  }

/**
 * Null only until the first read of the getter above; the Suppress silences the naming check on
 * the leading underscore.
 */
@Suppress("ObjectPropertyName")
private var _home: ImageVector? = null
