/*
 * Builds a 48 by 48 vector image from one filled path the first time the property is read, stores
 * it in a private top-level variable, and returns that stored instance on every later read. The
 * path has many closed subpaths drawn in sequence: an outer body outline, an inner outline inset
 * about 1.5 units, small outlined squares on the left and bottom, a rounded box on the right, a
 * ring, and a two-armed mark inside the ring.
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

val AriIcons.Symbols.SmartphoneCheck: ImageVector
    get() {
        // Reading the cached value first means the long builder block below runs only while the
        // cache is still null.
        if (_smartphoneCheck != null) {
            // The `!!` is needed because Kotlin will not smart-cast a mutable property, even right
            // after a null check.
            return _smartphoneCheck!!
        }
        // The default size and the viewport are both 48, so one path unit equals 1 dp at the
        // default size and scales proportionally at other sizes.
        _smartphoneCheck = ImageVector.Builder(
            name = "Symbol.SmartphoneCheck",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // The stroke is null, so the stroke alpha, width, cap, join and miter values have no
            // visible effect. DefaultFillType is NonZero, so an inner subpath cuts a hole only
            // when it winds opposite to the subpath around it.
            path(
                fill = SolidColor(Color.Black),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer contour spans x 13.4 to 37.9 and y 4.8 to 43.2, with rounded corners
                // made by cubic curves.
                moveTo(35.0999f, 15.5f)
                horizontalLineTo(34.6999f)
                verticalLineTo(8.0f)
                curveTo(34.6999f, 6.2f, 33.2999f, 4.8f, 31.4999f, 4.8f)
                horizontalLineTo(16.5999f)
                curveTo(14.7999f, 4.8f, 13.3999f, 6.2f, 13.3999f, 8.0f)
                verticalLineTo(40.0f)
                curveTo(13.3999f, 41.8f, 14.7999f, 43.2001f, 16.5999f, 43.2001f)
                horizontalLineTo(31.3999f)
                curveTo(33.1999f, 43.2001f, 34.5999f, 41.8f, 34.5999f, 40.0f)
                // From y 30.1 up to y 15.5 the outline bulges right to x 37.9 before closing back
                // at its start point.
                verticalLineTo(30.1f)
                horizontalLineTo(34.9999f)
                curveTo(36.5999f, 30.1f, 37.8999f, 28.8001f, 37.8999f, 27.2001f)
                verticalLineTo(18.3f)
                curveTo(37.9999f, 16.8f, 36.6999f, 15.5f, 35.0999f, 15.5f)
                close()
                // This closed notch spans x 18.2 to 30.6 and narrows from y 6.3 to y 8.5 along the
                // top edge.
                moveTo(30.5999f, 6.3f)
                lineTo(28.4999f, 8.4001f)
                curveTo(28.4999f, 8.4001f, 28.3999f, 8.5f, 28.2999f, 8.5f)
                horizontalLineTo(20.4999f)
                curveTo(20.3999f, 8.5f, 20.3999f, 8.5f, 20.2999f, 8.4001f)
                lineTo(18.1999f, 6.3f)
                horizontalLineTo(30.5999f)
                close()
                // This small bar spans x 18.6 to 29.5 between y 40.8 and 41.8 near the bottom
                // edge.
                moveTo(29.4999f, 41.8f)
                horizontalLineTo(18.5999f)
                verticalLineTo(41.3f)
                curveTo(18.5999f, 41.0f, 18.7999f, 40.8f, 19.0999f, 40.8f)
                horizontalLineTo(28.9999f)
                curveTo(29.2999f, 40.8f, 29.4999f, 41.0f, 29.4999f, 41.3f)
                verticalLineTo(41.8f)
                close()
                // The inner outline runs about 1.5 units inside the outer one, for example 14.9
                // against 13.4 on the left, so only a band is filled. It also detours around the
                // top squares and the rounded box, so those regions follow the same winding rule.
                moveTo(31.4999f, 41.7001f)
                horizontalLineTo(30.9999f)
                verticalLineTo(41.2001f)
                curveTo(30.9999f, 40.1001f, 30.0999f, 39.2001f, 28.9999f, 39.2001f)
                horizontalLineTo(19.0999f)
                curveTo(17.9999f, 39.2001f, 17.0999f, 40.1001f, 17.0999f, 41.2001f)
                verticalLineTo(41.7001f)
                horizontalLineTo(16.5999f)
                curveTo(15.5999f, 41.7001f, 14.8999f, 40.9001f, 14.8999f, 40.0f)
                verticalLineTo(8.0f)
                curveTo(14.8999f, 7.2f, 15.3999f, 6.6f, 16.0999f, 6.4001f)
                lineTo(19.1999f, 9.5f)
                curveTo(19.4999f, 9.8f, 19.9999f, 10.0f, 20.3999f, 10.0f)
                horizontalLineTo(28.1999f)
                curveTo(28.6999f, 10.0f, 29.0999f, 9.8f, 29.3999f, 9.5f)
                lineTo(32.2999f, 6.6f)
                curveTo(32.7999f, 6.9001f, 33.0999f, 7.4001f, 33.0999f, 8.0f)
                verticalLineTo(15.5f)
                horizontalLineTo(31.7999f)
                verticalLineTo(12.9f)
                curveTo(31.7999f, 12.5f, 31.4999f, 12.1f, 30.9999f, 12.1f)
                horizontalLineTo(27.8999f)
                curveTo(27.4999f, 12.1f, 27.0999f, 12.4f, 27.0999f, 12.9f)
                verticalLineTo(15.5f)
                horizontalLineTo(26.2999f)
                verticalLineTo(12.9f)
                curveTo(26.2999f, 12.5f, 25.9999f, 12.1f, 25.4999f, 12.1f)
                horizontalLineTo(22.3999f)
                curveTo(21.9999f, 12.1f, 21.5999f, 12.4f, 21.5999f, 12.9f)
                verticalLineTo(16.0f)
                curveTo(21.5999f, 16.4f, 21.8999f, 16.8f, 22.3999f, 16.8f)
                horizontalLineTo(23.5999f)
                curveTo(23.2999f, 17.3f, 23.0999f, 17.8f, 23.0999f, 18.4f)
                verticalLineTo(27.3f)
                curveTo(23.0999f, 28.9f, 24.3999f, 30.2001f, 25.9999f, 30.2001f)
                horizontalLineTo(32.9999f)
                verticalLineTo(40.0f)
                horizontalLineTo(33.1999f)
                curveTo(33.1999f, 40.9001f, 32.3999f, 41.7001f, 31.4999f, 41.7001f)
                close()
                // Each of these 1.6 by 1.6 squares sits inside an outlined square (30.4 - 28.8 =
                // 1.6, 15.3 - 13.7 = 1.6).
                moveTo(30.3999f, 13.7f)
                verticalLineTo(15.3f)
                horizontalLineTo(28.7999f)
                verticalLineTo(13.7f)
                horizontalLineTo(30.3999f)
                close()
                moveTo(24.9999f, 13.7f)
                verticalLineTo(15.3f)
                horizontalLineTo(23.3999f)
                verticalLineTo(13.7f)
                horizontalLineTo(24.9999f)
                close()
                // The rounded box spans x 24.8 to 36.5 and y 17 to 28.7, with corners of about 1.4
                // units, for example from 36.5,27.3 to 35.1,28.7.
                moveTo(36.4999f, 27.3f)
                curveTo(36.4999f, 28.1f, 35.8999f, 28.7001f, 35.0999f, 28.7001f)
                horizontalLineTo(26.1999f)
                curveTo(25.3999f, 28.7001f, 24.7999f, 28.1f, 24.7999f, 27.3f)
                verticalLineTo(18.4f)
                curveTo(24.7999f, 17.6f, 25.3999f, 17.0f, 26.1999f, 17.0f)
                horizontalLineTo(35.0999f)
                curveTo(35.8999f, 17.0f, 36.4999f, 17.6f, 36.4999f, 18.4f)
                verticalLineTo(27.3f)
                close()
                // This outer circle is four cubic segments centred near 30.6,22.9 with a radius of
                // about 4.8, since 35.4 - 30.6 = 4.8.
                moveTo(30.5999f, 18.1f)
                curveTo(27.8999f, 18.1f, 25.7999f, 20.3f, 25.7999f, 22.9f)
                curveTo(25.7999f, 25.5f, 27.9999f, 27.7001f, 30.5999f, 27.7001f)
                curveTo(33.1999f, 27.7001f, 35.3999f, 25.5f, 35.3999f, 22.9f)
                curveTo(35.3999f, 20.3f, 33.1999f, 18.1f, 30.5999f, 18.1f)
                close()
                // This inner circle has a radius of about 3.3, since 33.9 - 30.6 = 3.3, so the two
                // circles leave a ring about 1.5 units wide.
                moveTo(30.5999f, 26.3f)
                curveTo(28.7999f, 26.3f, 27.2999f, 24.8f, 27.2999f, 23.0f)
                curveTo(27.2999f, 21.2001f, 28.7999f, 19.7f, 30.5999f, 19.7f)
                curveTo(32.3999f, 19.7f, 33.8999f, 21.2001f, 33.8999f, 23.0f)
                curveTo(33.8999f, 24.8f, 32.3999f, 26.3f, 30.5999f, 26.3f)
                close()
                // The mark's two arms meet at its lowest point near 30.1,24.6. The longer arm
                // rises to 32.6,21.5 and the shorter one to 28.7,22.6, and rounded ends come from
                // the short curves.
                moveTo(32.5999f, 21.5f)
                curveTo(32.7999f, 21.7001f, 32.8999f, 22.1f, 32.5999f, 22.4f)
                lineTo(30.5999f, 24.4f)
                curveTo(30.4999f, 24.5f, 30.2999f, 24.6f, 30.0999f, 24.6f)
                curveTo(29.8999f, 24.6f, 29.6999f, 24.5f, 29.5999f, 24.4f)
                lineTo(28.6999f, 23.5f)
                curveTo(28.3999f, 23.3f, 28.3999f, 22.9f, 28.6999f, 22.6f)
                curveTo(28.8999f, 22.3f, 29.2999f, 22.3f, 29.5999f, 22.6f)
                lineTo(29.9999f, 23.0f)
                lineTo(31.4999f, 21.5f)
                curveTo(31.7999f, 21.2001f, 32.1999f, 21.2001f, 32.5999f, 21.5f)
                close()
                // Five outlined squares follow, each about 4.7 units wide, for example 19.9999 -
                // 15.2999. Each one is immediately followed by its own 1.6-unit inner square,
                // which leaves a border of about 1.55.
                moveTo(19.1999f, 12.2f)
                horizontalLineTo(16.0999f)
                curveTo(15.6999f, 12.2f, 15.2999f, 12.5f, 15.2999f, 13.0f)
                verticalLineTo(16.0f)
                curveTo(15.2999f, 16.4f, 15.5999f, 16.8f, 16.0999f, 16.8f)
                horizontalLineTo(19.1999f)
                curveTo(19.5999f, 16.8f, 19.9999f, 16.5f, 19.9999f, 16.0f)
                verticalLineTo(12.9f)
                curveTo(19.9999f, 12.5f, 19.5999f, 12.2f, 19.1999f, 12.2f)
                close()
                moveTo(18.4999f, 15.3f)
                horizontalLineTo(16.8999f)
                verticalLineTo(13.7f)
                horizontalLineTo(18.4999f)
                verticalLineTo(15.3f)
                close()
                // The remaining outer squares sit at y 31.9 to 36.6 and x 15.3, 20.8 and 26.2,
                // plus one at y 17.5 to 22.2 on the left.
                moveTo(19.1999f, 31.9f)
                horizontalLineTo(16.0999f)
                curveTo(15.6999f, 31.9f, 15.2999f, 32.2001f, 15.2999f, 32.7001f)
                verticalLineTo(35.8f)
                curveTo(15.2999f, 36.2f, 15.5999f, 36.6f, 16.0999f, 36.6f)
                horizontalLineTo(19.1999f)
                curveTo(19.5999f, 36.6f, 19.9999f, 36.3f, 19.9999f, 35.8f)
                verticalLineTo(32.7001f)
                curveTo(19.9999f, 32.2001f, 19.5999f, 31.9f, 19.1999f, 31.9f)
                close()
                moveTo(18.4999f, 35.0f)
                horizontalLineTo(16.8999f)
                verticalLineTo(33.4001f)
                horizontalLineTo(18.4999f)
                verticalLineTo(35.0f)
                close()
                moveTo(24.6999f, 31.9f)
                horizontalLineTo(21.5999f)
                curveTo(21.1999f, 31.9f, 20.7999f, 32.2001f, 20.7999f, 32.7001f)
                verticalLineTo(35.8f)
                curveTo(20.7999f, 36.2f, 21.0999f, 36.6f, 21.5999f, 36.6f)
                horizontalLineTo(24.6999f)
                curveTo(25.0999f, 36.6f, 25.4999f, 36.3f, 25.4999f, 35.8f)
                verticalLineTo(32.7001f)
                curveTo(25.4999f, 32.3001f, 25.1999f, 31.9f, 24.6999f, 31.9f)
                close()
                moveTo(23.9999f, 35.0f)
                horizontalLineTo(22.3999f)
                verticalLineTo(33.4001f)
                horizontalLineTo(23.9999f)
                verticalLineTo(35.0f)
                close()
                moveTo(30.0999f, 31.8f)
                horizontalLineTo(26.9999f)
                curveTo(26.5999f, 31.8f, 26.1999f, 32.1f, 26.1999f, 32.6f)
                verticalLineTo(35.7001f)
                curveTo(26.2999f, 36.2001f, 26.5999f, 36.5f, 26.9999f, 36.5f)
                horizontalLineTo(30.0999f)
                curveTo(30.4999f, 36.5f, 30.8999f, 36.2001f, 30.8999f, 35.7001f)
                verticalLineTo(32.6f)
                curveTo(30.8999f, 32.2f, 30.5999f, 31.8f, 30.0999f, 31.8f)
                close()
                moveTo(29.3999f, 35.0f)
                horizontalLineTo(27.7999f)
                verticalLineTo(33.4001f)
                horizontalLineTo(29.3999f)
                verticalLineTo(35.0f)
                close()
                moveTo(19.1999f, 17.5f)
                horizontalLineTo(16.0999f)
                curveTo(15.6999f, 17.5f, 15.2999f, 17.8f, 15.2999f, 18.3f)
                verticalLineTo(21.4f)
                curveTo(15.2999f, 21.8f, 15.5999f, 22.2001f, 16.0999f, 22.2001f)
                horizontalLineTo(19.1999f)
                curveTo(19.5999f, 22.2001f, 19.9999f, 21.9f, 19.9999f, 21.4f)
                verticalLineTo(18.3f)
                curveTo(19.9999f, 17.8f, 19.5999f, 17.5f, 19.1999f, 17.5f)
                close()
                moveTo(18.4999f, 20.6f)
                horizontalLineTo(16.8999f)
                verticalLineTo(19.0f)
                horizontalLineTo(18.4999f)
                verticalLineTo(20.6f)
                close()
            }
        }.build()
        // The value was assigned just above, so `!!` here only converts the nullable property type
        // for the return.
        return _smartphoneCheck!!
    }

/**
 * This suppresses the naming inspection that flags the underscore-prefixed property name.
 */
@Suppress("ObjectPropertyName")
private var _smartphoneCheck: ImageVector? = null
