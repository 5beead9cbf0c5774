/*
 * Builds and caches a 24 by 24 outlined ImageVector of a ring and handle with two figures inside
 * the ring. On the first read the getter builds one black-filled path of four closed subpaths,
 * stores it in the file-private variable and returns it; later reads return the stored instance.
 * The ring is traced before the figures, which makes no difference to a single path filled with
 * the non-zero rule.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.search

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Search.MagniferSoles: ImageVector
    get() {
        // The !! is needed because Kotlin does not smart-cast a mutable top-level property after
        // the null check.
        if (_magniferSoles != null) {
            return _magniferSoles!!
        }
        // The viewport and default size are both 24, so one path unit is one dp at the default
        // size.
        _magniferSoles = ImageVector.Builder(name = "Outlined.Search.MagniferSoles", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The outer edge starts at the handle tip, runs to x 21.74 on the right, then goes
                // around through the top, left and bottom. Its span from x 1.24 to 21.74 gives a
                // radius of about 10.25.
                moveTo(22.543f, 21.4506f)
                lineTo(19.243f, 18.1506f)
                curveTo(20.843f, 16.3506f, 21.743f, 14.0506f, 21.743f, 11.4506f)
                curveTo(21.743f, 5.75062f, 17.143f, 1.25062f, 11.543f, 1.25062f)
                curveTo(5.84304f, 1.15062f, 1.24304f, 5.75062f, 1.24304f, 11.4506f)
                curveTo(1.24304f, 17.1506f, 5.84304f, 21.7506f, 11.443f, 21.7506f)
                curveTo(14.043f, 21.7506f, 16.343f, 20.8506f, 18.143f, 19.2506f)
                lineTo(21.443f, 22.5506f)
                curveTo(21.543f, 22.6506f, 21.743f, 22.7506f, 21.943f, 22.7506f)
                curveTo(22.143f, 22.7506f, 22.343f, 22.6506f, 22.443f, 22.5506f)
                curveTo(22.843f, 22.1506f, 22.843f, 21.7506f, 22.543f, 21.4506f)
                close()
                // The inner edge spans x 2.74 to 20.34, a radius of about 8.8, and winds the
                // opposite way. Under the non-zero rule it becomes the hollow of a ring about
                // 10.25 minus 8.8 = 1.45 units thick.
                moveTo(11.543f, 20.2506f)
                curveTo(6.74304f, 20.2506f, 2.74304f, 16.3506f, 2.74304f, 11.4506f)
                curveTo(2.74304f, 6.55062f, 6.64304f, 2.65062f, 11.543f, 2.65062f)
                curveTo(16.343f, 2.65062f, 20.343f, 6.55062f, 20.343f, 11.4506f)
                curveTo(20.343f, 16.3506f, 16.343f, 20.2506f, 11.543f, 20.2506f)
                close()
                // This S-like figure spans about x 6.51 to 12.81 and y 6.80 to 16.30. It lies in
                // the hollow, where the two ring edges cancel, so it is filled.
                moveTo(8.01392f, 9.50325f)
                curveTo(8.01392f, 10.2032f, 8.71804f, 10.6748f, 9.61392f, 10.7731f)
                curveTo(11.6142f, 11.1662f, 12.7139f, 11.9032f, 12.7139f, 13.5032f)
                curveTo(12.7139f, 15.1032f, 11.3139f, 16.3032f, 9.61392f, 16.3032f)
                curveTo(7.91392f, 16.3032f, 6.51392f, 15.1032f, 6.51392f, 13.5032f)
                curveTo(6.51392f, 13.1032f, 6.81392f, 12.7032f, 7.31392f, 12.7032f)
                curveTo(7.81392f, 12.7032f, 8.11392f, 13.0032f, 8.11392f, 13.5032f)
                curveTo(8.11392f, 14.2032f, 8.91392f, 14.7032f, 9.71392f, 14.7032f)
                curveTo(10.5139f, 14.7032f, 11.3139f, 14.1032f, 11.3139f, 13.5032f)
                curveTo(11.3139f, 12.7717f, 10.5139f, 12.3032f, 9.71392f, 12.3032f)
                curveTo(8.01392f, 12.3032f, 6.61392f, 11.1032f, 6.61392f, 9.50325f)
                curveTo(6.61392f, 7.90325f, 7.91392f, 6.80325f, 9.71392f, 6.80325f)
                curveTo(11.5139f, 6.80325f, 12.8139f, 8.00324f, 12.8139f, 9.60324f)
                curveTo(12.8139f, 10.0032f, 12.5139f, 10.4032f, 12.0139f, 10.4032f)
                curveTo(11.5139f, 10.4032f, 11.2139f, 10.1032f, 11.2139f, 9.60324f)
                curveTo(11.2139f, 8.90324f, 10.4139f, 8.40324f, 9.61392f, 8.40324f)
                curveTo(8.81392f, 8.40324f, 8.01392f, 8.80325f, 8.01392f, 9.50325f)
                close()
                // A slanted bar with rounded ends runs from near (16.7, 7.2) down to near (13.9,
                // 16.6), also inside the hollow.
                moveTo(17.2139f, 8.10324f)
                lineTo(14.7139f, 16.1032f)
                curveTo(14.6139f, 16.4032f, 14.3139f, 16.6032f, 14.0139f, 16.6032f)
                curveTo(13.9139f, 16.6032f, 13.9139f, 16.6032f, 13.8139f, 16.6032f)
                curveTo(13.4139f, 16.5032f, 13.2139f, 16.1032f, 13.3139f, 15.7032f)
                lineTo(15.8139f, 7.70325f)
                curveTo(15.9139f, 7.30325f, 16.3139f, 7.10325f, 16.7139f, 7.20325f)
                curveTo(17.1139f, 7.30325f, 17.4139f, 7.70324f, 17.2139f, 8.10324f)
                close()
            }
        }
        .build()
        return _magniferSoles!!
    }

/**
 * File-private cache that stays null until the first read.
 */
private var _magniferSoles: ImageVector? = null
