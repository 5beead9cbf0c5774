/*
 * Lazily builds a 48 by 48 vector icon and caches it, exposed as an extension property on
 * AriIcons.Symbols. The first read runs ImageVector.Builder with one black-filled path made of
 * several subpaths, stores the result in the file-private _sign, and every later read returns that
 * same cached instance.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Symbols.Sign: ImageVector
    get() {
        // A null here means the icon has not been built yet, so only the first read pays the cost
        // of building it.
        if (_sign != null) {
            return _sign!!
        }
        // The viewport and default size are both 48, so at the default size one path unit draws as
        // exactly one dp.
        _sign = ImageVector.Builder(name = "Symbol.Sign", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // The fill is opaque black and the stroke is null, so the stroke width, cap, join and
            // miter settings have no visible effect; the fill type decides how the overlapping
            // subpaths combine.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, fillAlpha = 1.0f,
                    strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt,
                    strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f, pathFillType = DefaultFillType) {
                // This first subpath is a chain of cubic curves that is never closed, so the fill
                // closes it with a straight line from (27.963, 27.9617) back to its start.
                moveTo(11.1935f, 20.363f)
                curveTo(13.3771f, 20.9744f, 17.7441f, 21.4111f, 17.7441f, 18.2669f)
                curveTo(17.7441f, 14.6581f, 13.5517f, 15.1821f, 13.5517f, 18.2669f)
                curveTo(13.5517f, 20.7728f, 13.5517f, 27.4377f, 13.5517f, 29.7959f)
                curveTo(13.5517f, 32.7376f, 9.35938f, 32.1541f, 9.35938f, 29.7959f)
                curveTo(9.35938f, 27.4377f, 11.7176f, 24.8175f, 18.7922f, 29.0098f)
                curveTo(21.1034f, 30.3794f, 21.1504f, 26.9137f, 22.4605f, 26.1276f)
                curveTo(23.7706f, 25.3415f, 24.8187f, 28.2238f, 27.963f, 27.9617f)
                // This outer rounded frame is 1.5 units thick, running from 1.5 to 3.0 on the left
                // and from 42.9717 to 44.4717 on the right. Its right side stops near y 28 and its
                // bottom near x 29, which leaves an opening at the lower right.
                moveTo(7.5f, 8.5f)
                horizontalLineTo(38.4717f)
                // This corner is a quarter circle of radius 4.5. Its control offset is 4.5 ×
                // 0.5523 ≈ 2.485, so 38.4717 + 2.485 gives 40.957.
                curveTo(40.957f, 8.5f, 42.9717f, 10.5147f, 42.9717f, 13.0f)
                verticalLineTo(28.05f)
                lineTo(43.2921f, 28.2649f)
                lineTo(44.4717f, 28.8582f)
                verticalLineTo(13.0f)
                curveTo(44.4717f, 9.68629f, 41.7854f, 7.0f, 38.4717f, 7.0f)
                horizontalLineTo(7.5f)
                curveTo(4.18629f, 7.0f, 1.5f, 9.68629f, 1.5f, 13.0f)
                verticalLineTo(32.9667f)
                curveTo(1.5f, 36.2804f, 4.18629f, 38.9667f, 7.5f, 38.9667f)
                horizontalLineTo(29.5102f)
                lineTo(28.5409f, 37.4667f)
                horizontalLineTo(7.5f)
                curveTo(5.01472f, 37.4667f, 3.0f, 35.452f, 3.0f, 32.9667f)
                verticalLineTo(13.0f)
                curveTo(3.0f, 10.5147f, 5.01472f, 8.5f, 7.5f, 8.5f)
                close()
                // The inner frame has the same 1.5-unit thickness. Its corner radius is 3 on the
                // outside (7.64453 − 4.64453) and 1.5 on the inside, and it has a similar gap at
                // the lower right.
                moveTo(7.64453f, 11.6445f)
                lineTo(38.3277f, 11.6445f)
                curveTo(39.1561f, 11.6445f, 39.8277f, 12.3161f, 39.8277f, 13.1445f)
                lineTo(39.8277f, 28.1743f)
                lineTo(40.4276f, 27.9619f)
                lineTo(41.3277f, 28.5385f)
                lineTo(41.3277f, 13.1445f)
                curveTo(41.3277f, 11.4877f, 39.9845f, 10.1445f, 38.3277f, 10.1445f)
                lineTo(7.64453f, 10.1445f)
                curveTo(5.98768f, 10.1445f, 4.64453f, 11.4877f, 4.64453f, 13.1445f)
                lineTo(4.64453f, 32.8227f)
                curveTo(4.64453f, 34.4796f, 5.98768f, 35.8227f, 7.64453f, 35.8227f)
                lineTo(28.0971f, 35.8227f)
                lineTo(27.7031f, 35.2403f)
                lineTo(28.0503f, 34.3227f)
                lineTo(7.64453f, 34.3227f)
                curveTo(6.81611f, 34.3227f, 6.14453f, 33.6512f, 6.14453f, 32.8227f)
                lineTo(6.14453f, 13.1445f)
                curveTo(6.14453f, 12.3161f, 6.8161f, 11.6445f, 7.64453f, 11.6445f)
                close()
                // These last two subpaths are open; each one is closed by the fill with a straight
                // edge back to its own moveTo point.
                moveTo(37.1856f, 46.3038f)
                curveTo(35.6f, 45.2204f, 32.2085f, 42.7534f, 31.3272f, 41.5533f)
                curveTo(30.4459f, 40.3532f, 28.6233f, 37.6196f, 27.8222f, 36.4028f)
                curveTo(27.2713f, 35.0526f, 28.7134f, 33.5225f, 30.476f, 34.4026f)
                lineTo(33.8809f, 37.4029f)
                lineTo(29.9252f, 26.1517f)
                curveTo(29.8751f, 25.6683f, 29.7369f, 24.9091f, 30.8265f, 24.4015f)
                curveTo(31.2271f, 24.1848f, 32.2562f, 24.2093f, 32.8294f, 25.3016f)
                lineTo(34.5318f, 29.4021f)
                lineTo(36.3344f, 34.4026f)
                moveTo(34.8828f, 29.052f)
                curveTo(35.3502f, 28.5352f, 36.5453f, 27.7818f, 37.5867f, 28.902f)
                curveTo(38.4213f, 28.2852f, 40.3707f, 27.4518f, 41.4923f, 29.052f)
                curveTo(42.0598f, 28.4019f, 43.4852f, 27.4918f, 44.6469f, 29.052f)
                curveTo(45.5482f, 31.0688f, 47.3608f, 35.3526f, 47.4009f, 36.3527f)
                curveTo(47.4409f, 37.3528f, 47.4843f, 40.8365f, 47.501f, 42.4534f)
            }
        }
        .build()
        // By this point _sign has just been assigned, so the non-null assertion holds.
        return _sign!!
    }

/**
 * The cache stays null until the first read. Because it is private to this file, only the getter
 * above assigns it.
 */
private var _sign: ImageVector? = null
