/*
 * Builds the outlined tag vector icon once and caches it as an extension property on
 * AriIcons.Icons.Outlined.Money. The getter checks a file-private backing field and returns it
 * when set. Otherwise it runs ImageVector.Builder with one filled path, stores the built result,
 * and returns it. The path is made of closed subpaths: an inner and an outer contour drawn in
 * opposite directions form the tag border, two concentric circles form a ring, and a capsule forms
 * a diagonal bar.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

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
 * Because this is an extension property, it is written without parentheses and resolves to the
 * same cached ImageVector on every access after the first.
 */
val AriIcons.Icons.Outlined.Money.Tag: ImageVector
    get() {
        // On every call after the first, this returns the stored instance, so the path commands
        // below run only once.
        if (_tag != null) {
            return _tag!!
        }
        // The 24dp default size matches the 24x24 viewport, so one path unit is 1dp at default
        // size; drawn at 48dp, each unit becomes 2dp.
        _tag = ImageVector.Builder(
            name = "Outlined.Money.Tag", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            // DefaultFillType is the nonzero winding rule, so an area is left empty only where
            // opposite-direction contours cancel out. That is how the rings below get their holes.
            // The colour is solid black with no stroke.
            path(
                fill = SolidColor(Color.Black), fillAlpha = 1.0f, stroke = null,
                strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // The inner edge of the tag border runs from the top, past the rounded upper-left
                // corner at about (4.6, 4.6), down to the bottom at (12.26, 21.25) and round the
                // right side back to the top, in cubic Béziers.
                moveTo(11.2383f, 2.79888f)
                curveTo(10.6243f, 2.88003f, 9.86602f, 3.0542f, 8.7874f, 3.30311f)
                lineTo(7.55922f, 3.58654f)
                curveTo(6.6482f, 3.79677f, 6.02082f, 3.94252f, 5.54162f, 4.10698f)
                curveTo(5.07899f, 4.26576f, 4.81727f, 4.42228f, 4.61978f, 4.61978f)
                curveTo(4.42228f, 4.81727f, 4.26576f, 5.07899f, 4.10698f, 5.54162f)
                curveTo(3.94252f, 6.02082f, 3.79677f, 6.6482f, 3.58654f, 7.55922f)
                lineTo(3.30311f, 8.7874f)
                curveTo(3.0542f, 9.86602f, 2.88003f, 10.6243f, 2.79888f, 11.2383f)
                curveTo(2.71982f, 11.8365f, 2.73805f, 12.2413f, 2.84358f, 12.6092f)
                curveTo(2.94911f, 12.9772f, 3.14817f, 13.3301f, 3.53226f, 13.7954f)
                curveTo(3.92651f, 14.2731f, 4.47607f, 14.8238f, 5.25882f, 15.6066f)
                lineTo(7.08845f, 17.4362f)
                curveTo(8.44794f, 18.7957f, 9.41533f, 19.7608f, 10.247f, 20.3954f)
                curveTo(11.0614f, 21.0167f, 11.6569f, 21.25f, 12.2623f, 21.25f)
                curveTo(12.8678f, 21.25f, 13.4633f, 21.0167f, 14.2776f, 20.3954f)
                curveTo(15.1093f, 19.7608f, 16.0767f, 18.7957f, 17.4362f, 17.4362f)
                curveTo(18.7957f, 16.0767f, 19.7608f, 15.1093f, 20.3954f, 14.2776f)
                curveTo(21.0167f, 13.4633f, 21.25f, 12.8678f, 21.25f, 12.2623f)
                curveTo(21.25f, 11.6569f, 21.0167f, 11.0614f, 20.3954f, 10.247f)
                curveTo(19.7608f, 9.41533f, 18.7957f, 8.44794f, 17.4362f, 7.08845f)
                lineTo(15.6066f, 5.25882f)
                curveTo(14.8238f, 4.47607f, 14.2731f, 3.92651f, 13.7954f, 3.53226f)
                curveTo(13.3301f, 3.14817f, 12.9772f, 2.94911f, 12.6092f, 2.84358f)
                curveTo(12.2413f, 2.73805f, 11.8365f, 2.71982f, 11.2383f, 2.79888f)
                close()
                // The outer edge runs the other way, from the top to the right, then the bottom
                // and the left. Under nonzero winding, only the band between the two edges stays
                // filled; on the left side that band runs from x 1.31 to 2.80, about 1.5 units
                // wide.
                moveTo(11.0418f, 1.31181f)
                curveTo(11.7591f, 1.21701f, 12.3881f, 1.21969f, 13.0227f, 1.4017f)
                curveTo(13.6574f, 1.58372f, 14.1922f, 1.91482f, 14.7502f, 2.37538f)
                curveTo(15.2897f, 2.82061f, 15.8905f, 3.4214f, 16.641f, 4.17197f)
                lineTo(18.5368f, 6.06774f)
                curveTo(19.8474f, 7.37835f, 20.8851f, 8.41598f, 21.5879f, 9.33714f)
                curveTo(22.311f, 10.2849f, 22.75f, 11.197f, 22.75f, 12.2623f)
                curveTo(22.75f, 13.3276f, 22.311f, 14.2397f, 21.5879f, 15.1875f)
                curveTo(20.8851f, 16.1087f, 19.8474f, 17.1463f, 18.5368f, 18.4569f)
                lineTo(18.4569f, 18.5368f)
                curveTo(17.1463f, 19.8474f, 16.1087f, 20.8851f, 15.1875f, 21.5879f)
                curveTo(14.2397f, 22.311f, 13.3276f, 22.75f, 12.2623f, 22.75f)
                curveTo(11.197f, 22.75f, 10.2849f, 22.311f, 9.33714f, 21.5879f)
                curveTo(8.41598f, 20.8851f, 7.37833f, 19.8474f, 6.06771f, 18.5368f)
                lineTo(4.17196f, 16.641f)
                curveTo(3.4214f, 15.8905f, 2.82061f, 15.2897f, 2.37538f, 14.7502f)
                curveTo(1.91482f, 14.1922f, 1.58372f, 13.6574f, 1.4017f, 13.0227f)
                curveTo(1.21969f, 12.3881f, 1.21701f, 11.7591f, 1.31181f, 11.0418f)
                curveTo(1.40345f, 10.3484f, 1.59451f, 9.52048f, 1.83319f, 8.48622f)
                lineTo(2.13385f, 7.18334f)
                curveTo(2.33302f, 6.32023f, 2.49543f, 5.61639f, 2.68821f, 5.05469f)
                curveTo(2.88955f, 4.46806f, 3.14313f, 3.9751f, 3.55912f, 3.55912f)
                curveTo(3.9751f, 3.14313f, 4.46806f, 2.88955f, 5.05469f, 2.68821f)
                curveTo(5.61639f, 2.49543f, 6.32023f, 2.33302f, 7.18335f, 2.13385f)
                lineTo(8.48622f, 1.83319f)
                curveTo(9.52047f, 1.59451f, 10.3484f, 1.40345f, 11.0418f, 1.31181f)
                close()
                // The small circle is centred near (8.61, 8.88) and ends at (9.49, 7.995), which
                // is 0.884 units from the centre on each axis, a radius of about 1.25. It is
                // traced in the same direction as the inner border.
                moveTo(9.49094f, 7.99514f)
                curveTo(9.00278f, 7.50699f, 8.21133f, 7.50699f, 7.72317f, 7.99514f)
                curveTo(7.23502f, 8.4833f, 7.23502f, 9.27476f, 7.72317f, 9.76291f)
                curveTo(8.21133f, 10.2511f, 9.00278f, 10.2511f, 9.49094f, 9.76291f)
                curveTo(9.97909f, 9.27476f, 9.97909f, 8.4833f, 9.49094f, 7.99514f)
                close()
                // The larger circle has the same centre and a radius of about 2.75: (6.66, 6.93)
                // is 1.945 units from the centre on each axis. It runs in the opposite direction,
                // so together the two circles leave a ring 1.5 units wide.
                moveTo(6.66251f, 6.93448f)
                curveTo(7.73645f, 5.86054f, 9.47766f, 5.86054f, 10.5516f, 6.93448f)
                curveTo(11.6255f, 8.00843f, 11.6255f, 9.74963f, 10.5516f, 10.8236f)
                curveTo(9.47766f, 11.8975f, 7.73645f, 11.8975f, 6.66251f, 10.8236f)
                curveTo(5.58857f, 9.74963f, 5.58857f, 8.00843f, 6.66251f, 6.93448f)
                close()

                // The bar runs diagonally from (18.5, 11.5) to (11.5, 18.5) and has rounded caps.
                // Each cap joins points 1.06 units apart, which is 0.75 times √2, so the bar is
                // 1.5 units thick, the same as the border and the ring.
                moveTo(19.0511f, 10.9902f)
                curveTo(19.344f, 11.2831f, 19.344f, 11.7579f, 19.0511f, 12.0508f)
                lineTo(12.0721f, 19.0301f)
                curveTo(11.7792f, 19.323f, 11.3043f, 19.323f, 11.0114f, 19.0301f)
                curveTo(10.7185f, 18.7372f, 10.7185f, 18.2623f, 11.0114f, 17.9694f)
                lineTo(17.9904f, 10.9902f)
                curveTo(18.2833f, 10.6973f, 18.7582f, 10.6973f, 19.0511f, 10.9902f)
                close()
            }
        }.build()
        // By this point the backing field is always set, so the non-null assertion cannot fail
        // here.
        return _tag!!
    }

/**
 * This field is file-private, so only the getter above can read or assign it. It stays null until
 * the first access.
 */
private var _tag: ImageVector? = null
