/*
 * Builds an ImageVector once and caches it, exposing it as an extension property on
 * AriIcons.Symbols. The first read of the getter runs ImageVector.Builder, adds one black-filled
 * path made of many closed subpaths on a 48 by 48 viewport, stores the result in the file-level
 * _handCreditCard and returns it. Later reads return that same stored instance without rebuilding.
 * The getter and the backing variable share this one piece of state, so the builder code runs only
 * while _handCreditCard is still null.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * The Symbols receiver is used only to place the property as AriIcons.Symbols.HandCreditCard; the
 * getter never reads it and works solely from the file-level cache.
 */
public val AriIcons.Symbols.HandCreditCard: ImageVector
    get() {
        // Once the vector is built it is reused, so each read after the first hands back the same
        // object and skips all path construction.
        if (_handCreditCard != null) {
            // The non-null assertion is needed because Kotlin does not smart-cast a mutable
            // top-level var after a null check; the check just above is what makes it hold.
            return _handCreditCard!!
        }
        // The default size of 48 dp matches the 48-unit viewport, so at default size one path unit
        // maps to one dp. Drawn at 24 dp, every coordinate is halved, for example 38.3 lands at
        // 19.15 dp.
        _handCreditCard = Builder(
            name = "Symbol.HandCreditCard", defaultWidth = 48.0.dp, defaultHeight =
            48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // Only the fill paints, because stroke is null, so the stroke width, cap, join and
            // miter have no visible effect. DefaultFillType is non-zero winding, so whether an
            // inner contour shows as a hole depends on its direction relative to the contours
            // around it, not on nesting alone.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter =
                1.0f, pathFillType = DefaultFillType
            ) {
                // The outer contour spans x 7.3 to 40.8 and y 4.8 to 43.3. It is made of straight
                // runs joined by short curves that round the corners, and each curveTo takes two
                // control points and then an end point.
                moveTo(38.3f, 4.8f)
                horizontalLineTo(17.0f)
                curveTo(15.7f, 4.8f, 14.6f, 5.9001f, 14.6f, 7.2f)
                verticalLineTo(10.9f)
                // Both control points equal the start point, so this curve is in effect a tiny
                // straight step from 14.6,10.9 to 14.5,11.0.
                curveTo(14.6f, 10.9f, 14.6f, 10.9f, 14.5f, 11.0f)
                lineTo(8.5f, 17.6f)
                curveTo(7.7f, 18.5f, 7.3f, 19.6f, 7.3f, 20.8f)
                verticalLineTo(42.5f)
                curveTo(7.3f, 42.9001f, 7.6f, 43.3f, 8.1f, 43.3f)
                horizontalLineTo(19.4f)
                curveTo(19.8f, 43.3f, 20.2f, 43.0f, 20.2f, 42.5f)
                verticalLineTo(36.4001f)
                curveTo(21.9f, 33.8001f, 22.2f, 30.1f, 21.1f, 27.6f)
                lineTo(32.3f, 31.5f)
                curveTo(32.6f, 31.6f, 32.8f, 31.6f, 33.1f, 31.6f)
                curveTo(34.1f, 31.6f, 35.0f, 31.0f, 35.3f, 30.0f)
                lineTo(37.5f, 24.1f)
                horizontalLineTo(38.4001f)
                curveTo(39.7001f, 24.1f, 40.8f, 23.0f, 40.8f, 21.7001f)
                verticalLineTo(7.0001f)
                curveTo(40.8f, 5.8f, 39.7001f, 4.8f, 38.3f, 4.8f)
                // close() ends this subpath, and the next moveTo starts a new contour without
                // drawing a joining line.
                close()
                // This small closed shape runs from 14.5,14.8 down to about y 23.6 and back along
                // a rounded lower-left edge.
                moveTo(14.5f, 14.8f)
                verticalLineTo(21.6f)
                curveTo(14.5f, 22.4f, 14.9f, 23.1f, 15.5f, 23.5f)
                lineTo(15.4f, 23.6f)
                lineTo(13.0f, 22.8f)
                curveTo(12.7f, 22.7f, 12.4f, 22.5f, 12.3f, 22.2001f)
                curveTo(12.2f, 21.9001f, 12.1f, 21.6f, 12.3f, 21.2001f)
                lineTo(14.5f, 14.8f)
                close()
                // This rectangle covers x 8.8 to 18.7 and y 36.9 to 41.7. It is drawn left along
                // the bottom, up, right along the top, then down, which is the opposite turn
                // direction to the outer contour. Under non-zero filling their winding counts
                // cancel, so the area stays unfilled. The last step from 18.6 to 18.7 bridges a
                // 0.1-unit gap back to the starting x.
                moveTo(18.7f, 41.7001f)
                horizontalLineTo(8.8f)
                verticalLineTo(36.9001f)
                horizontalLineTo(18.6f)
                verticalLineTo(41.7001f)
                horizontalLineTo(18.7f)
                close()
                // This contour fills the region from y 14.8 to 35.4 on the left. Its right side is
                // a notched edge running from 22.4,17.9 around to 19.2,26.3, and it ends with the
                // curve down to 18.9,35.4.
                moveTo(19.2f, 27.2001f)
                curveTo(20.7f, 29.1f, 20.5f, 32.9001f, 18.9f, 35.4001f)
                horizontalLineTo(8.9001f)
                verticalLineTo(20.7f)
                curveTo(8.9001f, 19.9f, 9.2001f, 19.1f, 9.7001f, 18.5f)
                lineTo(13.1f, 14.8f)
                lineTo(10.9f, 20.7f)
                curveTo(10.6f, 21.4f, 10.7f, 22.1f, 11.0f, 22.8f)
                curveTo(11.3f, 23.5f, 11.9f, 24.0f, 12.6f, 24.2001f)
                lineTo(14.5f, 24.9f)
                lineTo(12.4f, 27.4f)
                curveTo(12.1f, 27.7f, 12.2f, 28.2001f, 12.5f, 28.5f)
                curveTo(12.6f, 28.6f, 12.8f, 28.7001f, 13.0f, 28.7001f)
                curveTo(13.2f, 28.7001f, 13.4f, 28.6f, 13.6f, 28.4f)
                lineTo(17.2f, 24.1f)
                lineTo(22.4f, 17.9f)
                curveTo(22.9f, 17.4f, 23.6f, 17.3f, 24.2001f, 17.7f)
                curveTo(24.5f, 17.9f, 24.7001f, 18.2f, 24.7001f, 18.6f)
                curveTo(24.8001f, 19.0f, 24.7f, 19.3f, 24.4f, 19.6f)
                lineTo(19.2f, 26.3f)
                curveTo(19.0f, 26.5f, 19.0f, 27.0f, 19.2f, 27.2001f)
                close()
                // This narrow band lies between y 24.0 and 30.3 and shares the horizontal edge at
                // y 24.0 with the triangle that follows.
                moveTo(34.0f, 29.5f)
                curveTo(33.9f, 30.0f, 33.3001f, 30.3f, 32.7001f, 30.1f)
                lineTo(21.2f, 26.1f)
                lineTo(22.8f, 24.0f)
                horizontalLineTo(24.0f)
                lineTo(34.6f, 27.7001f)
                lineTo(34.0f, 29.5f)
                close()
                // This triangle has corners 35.2,26.5, 28.0,24.0 and 36.0,24.0.
                moveTo(35.2001f, 26.5f)
                lineTo(28.0f, 24.0f)
                horizontalLineTo(36.0f)
                lineTo(35.2001f, 26.5f)
                close()
                // This inner contour covers x 16.0 to 39.5 and y 6.0 to 22.8 and is traced
                // opposite to the outer contour. It cuts its interior out of the outer shape and
                // leaves a band about 1.2 to 1.3 units wide, for example 40.8 minus 39.5 on the
                // right. Its lower edge bends around the notched contour drawn earlier.
                moveTo(39.5f, 21.7001f)
                curveTo(39.4001f, 22.3001f, 38.9f, 22.8f, 38.3f, 22.8f)
                horizontalLineTo(23.8f)
                lineTo(25.5f, 20.6f)
                curveTo(26.0f, 20.0f, 26.2f, 19.2f, 26.1f, 18.5f)
                curveTo(26.0f, 17.8f, 25.5f, 16.9f, 24.9f, 16.5f)
                curveTo(23.7f, 15.6f, 22.1f, 15.8f, 21.1f, 17.0f)
                lineTo(17.3f, 21.5f)
                lineTo(16.4f, 22.6f)
                curveTo(16.2f, 22.3f, 16.0f, 22.0f, 16.0f, 21.7001f)
                verticalLineTo(7.0001f)
                curveTo(16.0f, 6.5001f, 16.5f, 6.0001f, 17.0f, 6.0001f)
                horizontalLineTo(38.4001f)
                curveTo(39.0001f, 6.0001f, 39.5f, 6.5001f, 39.5f, 7.0001f)
                verticalLineTo(21.7001f)
                close()
                // These small pill shapes are each about 1.8 wide and 1.2 tall. There is one at y
                // 19.5 here and one at the next position. A row of four follows at y 17.0, with
                // right edges at 37.7, 35.5, 33.2 and 31.0. They sit inside the area the inner
                // contour leaves unfilled, and their own winding makes the count non-zero again,
                // so they render filled.
                moveTo(31.0f, 19.5f)
                curveTo(31.0f, 19.8f, 30.8f, 20.1f, 30.4f, 20.1f)
                horizontalLineTo(29.8f)
                curveTo(29.5f, 20.1f, 29.2001f, 19.8f, 29.2001f, 19.5f)
                curveTo(29.2001f, 19.2f, 29.4f, 18.9f, 29.8f, 18.9f)
                horizontalLineTo(30.4f)
                curveTo(30.7f, 18.9f, 31.0f, 19.2f, 31.0f, 19.5f)
                close()
                moveTo(37.7001f, 19.5f)
                curveTo(37.7001f, 19.8f, 37.5f, 20.1f, 37.1f, 20.1f)
                horizontalLineTo(36.5f)
                curveTo(36.2001f, 20.1f, 35.9001f, 19.8f, 35.9001f, 19.5f)
                curveTo(35.9001f, 19.2f, 36.1f, 18.9f, 36.5f, 18.9f)
                horizontalLineTo(37.0f)
                curveTo(37.5f, 18.9f, 37.7001f, 19.2f, 37.7001f, 19.5f)
                close()
                moveTo(37.7001f, 17.0f)
                curveTo(37.7001f, 17.3f, 37.5f, 17.6f, 37.1f, 17.6f)
                horizontalLineTo(36.5f)
                curveTo(36.2001f, 17.6f, 35.9001f, 17.3f, 35.9001f, 17.0f)
                curveTo(35.9001f, 16.7f, 36.1f, 16.4f, 36.5f, 16.4f)
                horizontalLineTo(37.0f)
                curveTo(37.5f, 16.4f, 37.7001f, 16.7f, 37.7001f, 17.0f)
                close()
                moveTo(35.5f, 17.0f)
                curveTo(35.5f, 17.3f, 35.3001f, 17.6f, 34.9001f, 17.6f)
                horizontalLineTo(34.3f)
                curveTo(34.0f, 17.6f, 33.7001f, 17.3f, 33.7001f, 17.0f)
                curveTo(33.7001f, 16.7f, 33.9f, 16.4f, 34.3f, 16.4f)
                horizontalLineTo(34.9001f)
                curveTo(35.2001f, 16.4f, 35.5f, 16.7f, 35.5f, 17.0f)
                close()
                moveTo(33.2001f, 17.0f)
                curveTo(33.2001f, 17.3f, 33.0f, 17.6f, 32.6f, 17.6f)
                horizontalLineTo(32.0f)
                curveTo(31.7001f, 17.6f, 31.4f, 17.3f, 31.4f, 17.0f)
                curveTo(31.4f, 16.7f, 31.6f, 16.4f, 32.0f, 16.4f)
                horizontalLineTo(32.6f)
                curveTo(33.0f, 16.4f, 33.2001f, 16.7f, 33.2001f, 17.0f)
                close()
                moveTo(31.0f, 17.0f)
                curveTo(31.0f, 17.3f, 30.8f, 17.6f, 30.4f, 17.6f)
                horizontalLineTo(29.8f)
                curveTo(29.5f, 17.6f, 29.2001f, 17.3f, 29.2001f, 17.0f)
                curveTo(29.2001f, 16.7f, 29.4f, 16.4f, 29.8f, 16.4f)
                horizontalLineTo(30.4f)
                curveTo(30.7f, 16.4f, 31.0f, 16.7f, 31.0f, 17.0f)
                close()
                // These four smaller marks sit at y 8.5, each about 1.3 wide and 1.2 tall, with
                // left edges at 18.0, 20.0, 21.9 and 23.7.
                moveTo(19.3f, 8.5f)
                curveTo(19.3f, 8.8f, 19.1f, 9.1f, 18.7f, 9.1f)
                horizontalLineTo(18.6f)
                curveTo(18.3f, 9.1f, 18.0f, 8.8f, 18.0f, 8.5f)
                curveTo(18.0f, 8.2001f, 18.2f, 7.9001f, 18.6f, 7.9001f)
                horizontalLineTo(18.7f)
                curveTo(19.0f, 7.9001f, 19.3f, 8.2001f, 19.3f, 8.5f)
                close()
                moveTo(21.3f, 8.5f)
                curveTo(21.3f, 8.8f, 21.1f, 9.1f, 20.7f, 9.1f)
                horizontalLineTo(20.6f)
                curveTo(20.3f, 9.1f, 20.0f, 8.8f, 20.0f, 8.5f)
                curveTo(20.0f, 8.2001f, 20.2f, 7.9001f, 20.6f, 7.9001f)
                horizontalLineTo(20.7f)
                curveTo(21.0f, 7.9001f, 21.3f, 8.2001f, 21.3f, 8.5f)
                close()
                moveTo(23.2f, 8.5f)
                curveTo(23.2f, 8.8f, 23.0f, 9.1f, 22.6f, 9.1f)
                horizontalLineTo(22.5f)
                curveTo(22.2f, 9.1f, 21.9f, 8.8f, 21.9f, 8.5f)
                curveTo(21.9f, 8.2001f, 22.1f, 7.9001f, 22.5f, 7.9001f)
                horizontalLineTo(22.6f)
                curveTo(23.0f, 7.9001f, 23.2f, 8.2001f, 23.2f, 8.5f)
                close()
                moveTo(25.0f, 8.5f)
                curveTo(25.0f, 8.8f, 24.8f, 9.1f, 24.4f, 9.1f)
                horizontalLineTo(24.3f)
                curveTo(24.0f, 9.1f, 23.7001f, 8.8f, 23.7001f, 8.5f)
                curveTo(23.7001f, 8.2001f, 23.9f, 7.9001f, 24.3f, 7.9001f)
                horizontalLineTo(24.4f)
                curveTo(24.8f, 7.9001f, 25.0f, 8.2001f, 25.0f, 8.5f)
                close()
                // This rounded rectangle covers x 32.1 to 37.7 and y 7.6 to 13.2, with corners
                // about 1.5 units round. It is traced in the same direction as the outer contour,
                // so it fills inside the unfilled interior.
                moveTo(36.2001f, 7.6f)
                horizontalLineTo(33.6f)
                curveTo(32.8f, 7.6f, 32.1f, 8.3f, 32.1f, 9.1f)
                verticalLineTo(11.7f)
                curveTo(32.1f, 12.5f, 32.8f, 13.2f, 33.6f, 13.2f)
                horizontalLineTo(36.2001f)
                curveTo(37.0f, 13.2f, 37.7001f, 12.6f, 37.7001f, 11.7f)
                verticalLineTo(9.1f)
                curveTo(37.8001f, 8.3f, 37.0f, 7.6f, 36.2001f, 7.6f)
                close()
                // This contour covers x 33.4 to 36.4 and y 8.9 to 11.9, with bumps reaching inward
                // on both sides between y 9.7 and 10.9. It runs opposite to the rounded rectangle,
                // so it hollows that rectangle into an outline about 1.3 units thick.
                moveTo(36.3f, 9.7001f)
                horizontalLineTo(36.0f)
                curveTo(35.6f, 9.7001f, 35.4001f, 10.0f, 35.4001f, 10.3f)
                curveTo(35.4001f, 10.6f, 35.7001f, 10.9f, 36.0f, 10.9f)
                horizontalLineTo(36.4001f)
                verticalLineTo(11.7f)
                curveTo(36.4001f, 11.8f, 36.3001f, 11.9f, 36.2001f, 11.9f)
                horizontalLineTo(33.6f)
                curveTo(33.5f, 11.9f, 33.4001f, 11.8f, 33.4001f, 11.7f)
                verticalLineTo(10.9f)
                horizontalLineTo(33.8f)
                curveTo(34.2f, 10.9f, 34.4001f, 10.6f, 34.4001f, 10.3f)
                curveTo(34.4001f, 10.0f, 34.1f, 9.7001f, 33.8f, 9.7001f)
                horizontalLineTo(33.4001f)
                verticalLineTo(9.1f)
                curveTo(33.4001f, 9.0f, 33.5f, 8.9001f, 33.6f, 8.9001f)
                horizontalLineTo(36.2001f)
                curveTo(36.3001f, 8.9001f, 36.4001f, 9.0f, 36.4001f, 9.1f)
                verticalLineTo(9.7001f)
                horizontalLineTo(36.3f)
                close()
                // This small rounded square covers x 15.0 to 17.3 and y 38.0 to 40.3. It sits
                // inside the unfilled rectangle, so it shows there as a filled mark.
                moveTo(15.0f, 39.5f)
                verticalLineTo(38.8f)
                curveTo(15.0f, 38.3f, 15.4f, 38.0f, 15.8f, 38.0f)
                horizontalLineTo(16.5f)
                curveTo(16.9f, 38.0f, 17.2f, 38.3f, 17.3f, 38.8f)
                verticalLineTo(39.5f)
                curveTo(17.3f, 40.0f, 16.9f, 40.3f, 16.5f, 40.3f)
                horizontalLineTo(15.8f)
                curveTo(15.3f, 40.3f, 15.0f, 40.0f, 15.0f, 39.5f)
                close()
            }
        }
            .build()
        // The field was assigned just above, so the assertion cannot fail here. Returning the
        // field rather than a fresh build keeps a single instance.
        return _handCreditCard!!
    }

/**
 * This suppresses the lint warning on the leading-underscore name. The variable is private to this
 * file, so only the getter above reads or sets it. It starts null and, once set, is never cleared,
 * so it keeps the built vector from then on.
 */
@Suppress("ObjectPropertyName")
private var _handCreditCard: ImageVector? = null
