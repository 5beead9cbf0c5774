/*
 * Builds a 24 by 24 dp outlined trash bin vector once, then returns that same ImageVector on every
 * later read of an extension property on the icon namespace. The getter checks a file-private
 * cache. Only when the cache is empty does it run ImageVector.Builder with one filled path of five
 * closed subpaths: a handle arch, a lid bar, a U-shaped body band and two slanted slats.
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

/**
 * Cache for the built icon; it is null until the first read of the property below and is never
 * reset in this file.
 */
private var _TrashBinMinimalistic: ImageVector? = null

val AriIcons.Icons.Outlined.EssentionalUI.TrashBinMinimalistic: ImageVector
    get() {
        // Once built, the cached vector is returned without rebuilding, so every caller shares one
        // instance.
        if (_TrashBinMinimalistic != null) {
            return _TrashBinMinimalistic!!
        }
        // The viewport matches the 24 dp default size, so one path unit equals one dp at that
        // size.
        _TrashBinMinimalistic = ImageVector.Builder(
            name = "Outlined.EssentionalUI.TrashBinMinimalistic",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // The shapes are filled, not stroked: stroke is null, so the width, cap, join and
            // miter values have no visible effect, and line thickness comes only from the gap
            // between paired contour edges.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1.0f,
                fillAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Handle arch: the outer edge tops out at y 1.25 and the inner edge at y 2.75,
                // giving a band 1.5 units thick with rounded tips near (8.46, 3.75) and (15.54,
                // 3.75).
                moveTo(11.9999f, 2.75f)
                curveTo(11.0214f, 2.75f, 10.187f, 3.37503f, 9.87778f, 4.24993f)
                curveTo(9.73974f, 4.64047f, 9.31125f, 4.84517f, 8.92071f, 4.70713f)
                curveTo(8.53017f, 4.56909f, 8.32548f, 4.1406f, 8.46352f, 3.75007f)
                curveTo(8.97795f, 2.29459f, 10.366f, 1.25f, 11.9999f, 1.25f)
                curveTo(13.6339f, 1.25f, 15.0219f, 2.29459f, 15.5364f, 3.75007f)
                curveTo(15.6744f, 4.1406f, 15.4697f, 4.56909f, 15.0792f, 4.70713f)
                curveTo(14.6886f, 4.84517f, 14.2601f, 4.64047f, 14.1221f, 4.24993f)
                curveTo(13.8129f, 3.37503f, 12.9784f, 2.75f, 11.9999f, 2.75f)
                close()
                // Lid bar from x 2.75 to 21.25 between y 5.25 and 6.75, with each end a half
                // circle of radius 0.75 made of two cubic curves.
                moveTo(2.74991f, 6.0f)
                // The control offset 0.41421 is 0.75 times the usual cubic circle factor of about
                // 0.5523, so this curve approximates a quarter circle of radius 0.75.
                curveTo(2.74991f, 5.58579f, 3.08569f, 5.25f, 3.49991f, 5.25f)
                horizontalLineTo(20.5f)
                curveTo(20.9142f, 5.25f, 21.25f, 5.58579f, 21.25f, 6.0f)
                curveTo(21.25f, 6.41421f, 20.9142f, 6.75f, 20.5f, 6.75f)
                horizontalLineTo(3.49991f)
                curveTo(3.08569f, 6.75f, 2.74991f, 6.41421f, 2.74991f, 6.0f)
                close()
                // The outer edge runs down the left wall to y 21.75 and up the right, then the
                // inner edge returns along y 20.25, so one subpath leaves a wall and base about
                // 1.5 wide with an empty inside.
                moveTo(5.91499f, 8.45011f)
                curveTo(5.88744f, 8.03681f, 5.53006f, 7.72411f, 5.11677f, 7.75166f)
                curveTo(4.70347f, 7.77921f, 4.39076f, 8.13659f, 4.41832f, 8.54989f)
                lineTo(4.88176f, 15.5016f)
                curveTo(4.96726f, 16.7844f, 5.03632f, 17.8205f, 5.19829f, 18.6336f)
                curveTo(5.36669f, 19.4789f, 5.65311f, 20.185f, 6.24471f, 20.7384f)
                curveTo(6.8363f, 21.2919f, 7.55985f, 21.5307f, 8.4145f, 21.6425f)
                curveTo(9.23654f, 21.75f, 10.275f, 21.75f, 11.5606f, 21.75f)
                horizontalLineTo(12.4394f)
                curveTo(13.725f, 21.75f, 14.7634f, 21.75f, 15.5855f, 21.6425f)
                curveTo(16.4401f, 21.5307f, 17.1637f, 21.2919f, 17.7553f, 20.7384f)
                curveTo(18.3469f, 20.185f, 18.6333f, 19.4789f, 18.8017f, 18.6336f)
                curveTo(18.9637f, 17.8205f, 19.0327f, 16.7844f, 19.1182f, 15.5016f)
                lineTo(19.5817f, 8.54989f)
                curveTo(19.6092f, 8.13659f, 19.2965f, 7.77921f, 18.8832f, 7.75166f)
                curveTo(18.4699f, 7.72411f, 18.1125f, 8.03681f, 18.085f, 8.45011f)
                lineTo(17.625f, 15.3492f)
                curveTo(17.5352f, 16.6971f, 17.4712f, 17.6349f, 17.3306f, 18.3405f)
                curveTo(17.1942f, 19.025f, 17.0039f, 19.3873f, 16.7305f, 19.6431f)
                curveTo(16.4571f, 19.8988f, 16.0829f, 20.0647f, 15.3909f, 20.1552f)
                curveTo(14.6775f, 20.2485f, 13.7375f, 20.25f, 12.3867f, 20.25f)
                horizontalLineTo(11.6133f)
                curveTo(10.2625f, 20.25f, 9.32246f, 20.2485f, 8.60906f, 20.1552f)
                curveTo(7.91705f, 20.0647f, 7.5429f, 19.8988f, 7.26948f, 19.6431f)
                curveTo(6.99607f, 19.3873f, 6.80574f, 19.025f, 6.66939f, 18.3405f)
                curveTo(6.52882f, 17.6349f, 6.46479f, 16.6971f, 6.37493f, 15.3492f)
                lineTo(5.91499f, 8.45011f)
                close()
                // Left slat: a capsule from about (9.5, 10.6) to (10.0, 16.4) with round ends of
                // radius 0.75, leaning toward the centre as it descends.
                moveTo(9.42537f, 10.2537f)
                curveTo(9.83753f, 10.2125f, 10.2051f, 10.5132f, 10.2463f, 10.9254f)
                lineTo(10.7463f, 15.9254f)
                curveTo(10.7875f, 16.3375f, 10.4868f, 16.7051f, 10.0746f, 16.7463f)
                curveTo(9.66247f, 16.7875f, 9.29493f, 16.4868f, 9.25372f, 16.0746f)
                lineTo(8.75372f, 11.0746f)
                curveTo(8.7125f, 10.6625f, 9.01321f, 10.2949f, 9.42537f, 10.2537f)
                close()
                // Mirrors the left slat about x 12, for example 24 minus 9.25372 gives 14.7463.
                moveTo(15.2463f, 11.0746f)
                curveTo(15.2875f, 10.6625f, 14.9868f, 10.2949f, 14.5746f, 10.2537f)
                curveTo(14.1625f, 10.2125f, 13.7949f, 10.5132f, 13.7537f, 10.9254f)
                lineTo(13.2537f, 15.9254f)
                curveTo(13.2125f, 16.3375f, 13.5132f, 16.7051f, 13.9254f, 16.7463f)
                curveTo(14.3375f, 16.7875f, 14.7051f, 16.4868f, 14.7463f, 16.0746f)
                lineTo(15.2463f, 11.0746f)
                close()
            }
        }.build()

        // The non-null assertion holds because the assignment above has just stored the built
        // vector.
        return _TrashBinMinimalistic!!
    }
