/*
 * Supplies a 24 by 24 filled check-circle icon through an extension property, building its
 * ImageVector on the first read and reusing the cached value afterwards. A single path holds a
 * disc and a check mark. The check is traced in the opposite direction to the disc, so nonzero
 * filling leaves it as a cut-out.
 */
package com.jalvovia.common.android.library.icons_compose.icons.filled.essentionalui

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
 * Holds the built vector between reads. It is null until first access.
 */
private var _checkCircle: ImageVector? = null

val AriIcons.Icons.Filled.EssentionalUI.CheckCircle: ImageVector
    get() {
        if (_checkCircle != null) {
            return _checkCircle!!
        }
        _checkCircle = Builder(name = "Filled.EssentionalUI.CheckCircle", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // The default nonzero rule makes the cut-out depend on winding: the disc goes bottom,
            // left, top, right, while the check's shoelace area has the opposite sign. Reversing
            // either subpath would fill the check solid.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The disc spans x from 2 to 22, with its vertical middle at about 11.95 rather
                // than 12.
                moveTo(12.0f, 22.0f)
                curveTo(6.537039999999999f, 22.0f, 2.0f, 17.4419f, 2.0f, 11.953500000000002f)
                curveTo(2.0f, 6.465120000000001f, 6.537039999999999f, 2.0f, 12.0f, 2.0f)
                curveTo(17.463f, 2.0f, 22.0f, 6.465120000000001f, 22.0f, 11.953500000000002f)
                curveTo(22.0f, 17.4419f, 17.463f, 22.0f, 12.0f, 22.0f)
                close()
                // The check starts near its lower vertex, runs up the right arm to a rounded tip
                // near (15.7, 9.5) and comes back to the inner corner at (10.6, 13.35). It then
                // goes out the short left arm, around its tip near (8.2, 12), and back along the
                // bottom edge.
                moveTo(11.074100000000001f, 14.7442f)
                lineTo(15.703699999999998f, 10.093f)
                curveTo(15.9815f, 9.813949999999998f, 15.9815f, 9.348839999999999f, 15.703699999999998f, 9.069769999999998f)
                curveTo(15.4259f, 8.790699999999998f, 15.0556f, 8.883719999999999f, 14.7778f, 9.162789999999998f)
                lineTo(10.611099999999999f, 13.3488f)
                lineTo(9.222219999999998f, 11.953500000000002f)
                curveTo(8.944449999999998f, 11.674400000000002f, 8.481479999999999f, 11.674400000000002f, 8.203699999999998f, 11.953500000000002f)
                curveTo(7.925929999999999f, 12.2326f, 8.018519999999999f, 12.6047f, 8.296299999999999f, 12.8837f)
                lineTo(10.148099999999998f, 14.7442f)
                curveTo(10.376399999999999f, 14.9735f, 10.780499999999998f, 15.0398f, 11.074100000000001f, 14.7442f)
                close()
            }
        }
        .build()
        return _checkCircle!!
    }
