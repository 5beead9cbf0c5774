/*
 * Provides one outlined icon as a lazily built Compose ImageVector through an extension property.
 * The getter returns the cached vector when one is set. Otherwise it runs the builder with a 24 by
 * 24 viewport, adds one filled path of seven closed subpaths, builds it, stores it in the
 * file-private field and returns it.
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
 * There is no backing field on an extension property, so the state lives in _cupHot at file level.
 * Each icon file keeps its own private cache variable.
 */
val AriIcons.Icons.Outlined.FoodKitchen.CupHot: ImageVector
    get() {
        if (_cupHot != null) {
            // The assertion is needed because a mutable top-level var cannot be smart-cast; the
            // null check above guarantees that it succeeds.
            return _cupHot!!
        }
        // defaultWidth and defaultHeight give the intrinsic size of the vector, while the viewport
        // sets the coordinate space the path is written in. Both are 24 here, so the two stay in
        // proportion and the drawing is not stretched.
        _cupHot = Builder(name = "Outlined.FoodKitchen.CupHot", defaultWidth = 24.0.dp, defaultHeight
                = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only the fill is drawn, because the stroke is null; the colour is opaque black.
            // Under the nonzero winding of DefaultFillType, the inner contours below become
            // openings only when they run in the direction opposite to the contour that encloses
            // them.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The first three contours are one shape repeated. Each starting point moves by
                // exactly 4 units in x (6.97735, 10.9774, 14.9774) while every y stays the same,
                // so an edit to one should be copied to the other two with that offset to keep
                // them aligned.
                moveTo(6.97735f, 1.32697f)
                curveTo(7.31457f, 1.56751f, 7.39295f, 2.03587f, 7.15241f, 2.37309f)
                lineTo(6.76634f, 2.91434f)
                curveTo(7.39216f, 3.3886f, 7.53087f, 4.27785f, 7.07189f, 4.92132f)
                lineTo(6.66127f, 5.49699f)
                curveTo(6.42073f, 5.83421f, 5.95237f, 5.91258f, 5.61515f, 5.67205f)
                curveTo(5.27794f, 5.43151f, 5.19956f, 4.96315f, 5.44009f, 4.62594f)
                lineTo(5.82616f, 4.08469f)
                curveTo(5.20034f, 3.61042f, 5.06164f, 2.72117f, 5.52062f, 2.0777f)
                lineTo(5.93124f, 1.50203f)
                curveTo(6.17177f, 1.16481f, 6.64013f, 1.08644f, 6.97735f, 1.32697f)
                close()
                moveTo(10.9774f, 1.32697f)
                curveTo(11.3146f, 1.56751f, 11.3929f, 2.03587f, 11.1524f, 2.37309f)
                lineTo(10.7663f, 2.91434f)
                curveTo(11.3922f, 3.3886f, 11.5309f, 4.27785f, 11.0719f, 4.92132f)
                lineTo(10.6613f, 5.49699f)
                curveTo(10.4207f, 5.83421f, 9.95237f, 5.91258f, 9.61515f, 5.67205f)
                curveTo(9.27794f, 5.43151f, 9.19956f, 4.96315f, 9.44009f, 4.62594f)
                lineTo(9.82616f, 4.08469f)
                curveTo(9.20034f, 3.61042f, 9.06164f, 2.72117f, 9.52062f, 2.0777f)
                lineTo(9.93124f, 1.50203f)
                curveTo(10.1718f, 1.16481f, 10.6401f, 1.08644f, 10.9774f, 1.32697f)
                close()
                moveTo(14.9774f, 1.32697f)
                curveTo(15.3146f, 1.56751f, 15.3929f, 2.03587f, 15.1524f, 2.37309f)
                lineTo(14.7663f, 2.91434f)
                curveTo(15.3922f, 3.3886f, 15.5309f, 4.27785f, 15.0719f, 4.92132f)
                lineTo(14.6613f, 5.49699f)
                curveTo(14.4207f, 5.83421f, 13.9524f, 5.91258f, 13.6152f, 5.67205f)
                curveTo(13.2779f, 5.43151f, 13.1996f, 4.96315f, 13.4401f, 4.62594f)
                lineTo(13.8262f, 4.08469f)
                curveTo(13.2003f, 3.61042f, 13.0616f, 2.72117f, 13.5206f, 2.0777f)
                lineTo(13.9312f, 1.50203f)
                curveTo(14.1718f, 1.16481f, 14.6401f, 1.08644f, 14.9774f, 1.32697f)
                close()
                // The outer contour of the main body. It runs along y 6.25 from x 7.22 to 12.78,
                // then rounds the corner toward the right side.
                moveTo(7.2215f, 6.25015f)
                horizontalLineTo(12.7785f)
                curveTo(13.7343f, 6.25012f, 14.5286f, 6.25009f, 15.155f, 6.33637f)
                curveTo(15.8146f, 6.42723f, 16.4084f, 6.62754f, 16.8704f, 7.12139f)
                curveTo(17.1803f, 7.45267f, 17.3545f, 7.8343f, 17.4497f, 8.25015f)
                // The side loop: from (18, 8.25), two curves reach (22.75, 13) and then (18,
                // 17.75), forming an outer arc of radius 4.75 around the point (18, 13).
                horizontalLineTo(18.0f)
                curveTo(20.6233f, 8.25015f, 22.75f, 10.3768f, 22.75f, 13.0001f)
                curveTo(22.75f, 15.6235f, 20.6233f, 17.7501f, 18.0f, 17.7501f)
                horizontalLineTo(17.0305f)
                // These three commands make a short step on the lower right, going from y 17.75
                // down to 18.75 before the bottom edge curves back to the left.
                curveTo(17.0207f, 17.8758f, 17.0105f, 17.9984f, 17.0f, 18.118f)
                verticalLineTo(18.7502f)
                horizontalLineTo(16.9362f)
                curveTo(16.8989f, 19.0698f, 16.8554f, 19.364f, 16.8017f, 19.6337f)
                curveTo(16.6333f, 20.479f, 16.3469f, 21.1851f, 15.7553f, 21.7386f)
                curveTo(15.1637f, 22.292f, 14.4401f, 22.5309f, 13.5855f, 22.6427f)
                curveTo(12.7634f, 22.7502f, 11.725f, 22.7502f, 10.4394f, 22.7502f)
                horizontalLineTo(9.56057f)
                curveTo(8.27499f, 22.7502f, 7.23654f, 22.7502f, 6.41451f, 22.6427f)
                curveTo(5.55985f, 22.5309f, 4.83631f, 22.292f, 4.24471f, 21.7386f)
                curveTo(3.65312f, 21.1851f, 3.3667f, 20.479f, 3.1983f, 19.6337f)
                curveTo(3.03633f, 18.8207f, 2.96727f, 17.7845f, 2.88177f, 16.5018f)
                lineTo(2.53246f, 11.2622f)
                curveTo(2.46886f, 10.3085f, 2.41599f, 9.51592f, 2.46041f, 8.88522f)
                curveTo(2.50719f, 8.22103f, 2.66756f, 7.61525f, 3.12959f, 7.12139f)
                curveTo(3.59162f, 6.62754f, 4.18539f, 6.42723f, 4.845f, 6.33637f)
                curveTo(5.47135f, 6.25009f, 6.26573f, 6.25012f, 7.2215f, 6.25015f)
                close()
                // The inner edge of the side loop arcs around the same centre (18, 13) with radius
                // 3.25 (21.25 − 18). That leaves a filled band 4.75 − 3.25 = 1.5 units thick.
                moveTo(17.135f, 16.2501f)
                horizontalLineTo(18.0f)
                curveTo(19.7949f, 16.2501f, 21.25f, 14.7951f, 21.25f, 13.0001f)
                curveTo(21.25f, 11.2052f, 19.7949f, 9.75015f, 18.0f, 9.75015f)
                horizontalLineTo(17.5509f)
                curveTo(17.5385f, 10.1986f, 17.5048f, 10.7027f, 17.4675f, 11.2622f)
                lineTo(17.135f, 16.2501f)
                close()
                // The inner contour of the body, between y 7.75 and 17.25. The band from y 17.25
                // to 18.75 is covered by the outer contour but by neither inner contour, so it
                // stays filled as a 1.5 unit strip.
                moveTo(15.5635f, 17.2502f)
                horizontalLineTo(4.4365f)
                curveTo(4.41652f, 16.9718f, 4.39647f, 16.6724f, 4.37494f, 16.3494f)
                lineTo(4.03274f, 11.2163f)
                curveTo(3.96464f, 10.1949f, 3.9204f, 9.50606f, 3.9567f, 8.9906f)
                curveTo(3.99148f, 8.49678f, 4.09419f, 8.28594f, 4.22496f, 8.14617f)
                curveTo(4.35572f, 8.00639f, 4.55927f, 7.88989f, 5.04968f, 7.82234f)
                curveTo(5.56158f, 7.75183f, 6.25179f, 7.75015f, 7.27554f, 7.75015f)
                horizontalLineTo(12.7244f)
                curveTo(13.7482f, 7.75015f, 14.4384f, 7.75183f, 14.9503f, 7.82234f)
                curveTo(15.4407f, 7.88989f, 15.6443f, 8.00639f, 15.775f, 8.14617f)
                curveTo(15.9058f, 8.28594f, 16.0085f, 8.49678f, 16.0433f, 8.9906f)
                curveTo(16.0796f, 9.50607f, 16.0353f, 10.1949f, 15.9672f, 11.2163f)
                lineTo(15.625f, 16.3494f)
                curveTo(15.6035f, 16.6724f, 15.5835f, 16.9718f, 15.5635f, 17.2502f)
                close()
                // The lowest inner contour, from y 18.75 to 21.25. The outer bottom edge at y
                // 22.75 leaves a 1.5 unit filled base beneath it.
                moveTo(4.57477f, 18.7502f)
                horizontalLineTo(15.4252f)
                curveTo(15.3975f, 18.9642f, 15.3666f, 19.16f, 15.3306f, 19.3407f)
                curveTo(15.1942f, 20.0251f, 15.0039f, 20.3874f, 14.7305f, 20.6432f)
                curveTo(14.4571f, 20.899f, 14.0829f, 21.0648f, 13.3909f, 21.1553f)
                curveTo(12.6775f, 21.2486f, 11.7375f, 21.2502f, 10.3867f, 21.2502f)
                horizontalLineTo(9.61331f)
                curveTo(8.26247f, 21.2502f, 7.32246f, 21.2486f, 6.60906f, 21.1553f)
                curveTo(5.91706f, 21.0648f, 5.5429f, 20.899f, 5.26949f, 20.6432f)
                curveTo(4.99607f, 20.3874f, 4.80574f, 20.0251f, 4.66939f, 19.3407f)
                curveTo(4.63341f, 19.16f, 4.60244f, 18.9642f, 4.57477f, 18.7502f)
                close()
            }
        }
            .build()
        // The field was assigned on the line above, so this assertion cannot fail.
        return _cupHot!!
    }

/**
 * A file-private cache that starts null and is set only by the getter above, on its first read.
 */
private var _cupHot: ImageVector? = null
