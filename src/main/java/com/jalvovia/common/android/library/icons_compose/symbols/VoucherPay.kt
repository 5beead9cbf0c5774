/*
 * Builds a 48 by 48 vector symbol on first read and hands back the same instance after that,
 * exposed as an extension property on AriIcons.Symbols. The getter checks the private file-level
 * _voucherPay, and only when it is null runs the ImageVector builder, which draws a single
 * black-filled path made of many closed contours. The result is stored in that field before it is
 * returned, so later reads skip all the path commands. Callers need no setup or call order,
 * because reading the property is enough.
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

public val AriIcons.Symbols.VoucherPay: ImageVector
    get() {
        // Cache check: once the backing field holds a vector, the builder below is skipped
        // entirely.
        if (_voucherPay != null) {
            // The !! is needed because _voucherPay is a mutable top-level var, and Kotlin will not
            // smart-cast such a property after a null check.
            return _voucherPay!!
        }
        // Default size and viewport are both 48, so at default size one path unit equals one dp.
        // For example, the starting point (37.0, 4.2) lands 37 dp from the left and 4.2 dp from
        // the top, and any other size scales both axes uniformly.
        _voucherPay = ImageVector.Builder(name = "Symbol.VoucherPay", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // Stroke is null, so the strokeLine arguments have no visible effect and all shape
            // comes from the fill. Under DefaultFillType, which is NonZero in Compose, a contour
            // becomes a hole only when it winds opposite to the one enclosing it.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The outer contour runs leftwards along the top, down the left side, right along
                // the bottom at y 44.1 and back up the right edge, which is counterclockwise on
                // screen.
                moveTo(37.0f, 4.2f)
                curveTo(36.8f, 4.2f, 36.8f, 4.2f, 36.7f, 4.2f)
                horizontalLineTo(11.3f)
                curveTo(9.2f, 4.2f, 7.5f, 5.9f, 7.5f, 7.9999f)
                verticalLineTo(38.5f)
                horizontalLineTo(3.9f)
                curveTo(3.5f, 38.5f, 3.1f, 38.7999f, 3.1f, 39.2999f)
                verticalLineTo(40.2999f)
                curveTo(3.1f, 42.3999f, 4.8f, 44.0999f, 6.9f, 44.0999f)
                horizontalLineTo(37.3f)
                verticalLineTo(43.4f)
                horizontalLineTo(37.4f)
                // The right edge rises only to y 10.4, then steps out to x 40.8 and curves back to
                // the start, forming a tab that reaches x 41.5.
                verticalLineTo(10.4f)
                horizontalLineTo(40.8f)
                curveTo(41.0f, 10.4f, 41.2f, 10.3f, 41.3f, 10.2f)
                curveTo(41.4f, 10.1f, 41.5f, 9.7999f, 41.5f, 9.5999f)
                curveTo(41.4f, 7.4999f, 40.2f, 4.9999f, 37.0f, 4.2f)
                close()
                // This strip between y 39.9 and 42.4 is traced clockwise, opposite to the outer
                // contour, so under NonZero the windings cancel and it stays unfilled.
                moveTo(6.9f, 42.4f)
                curveTo(5.7f, 42.4f, 4.7f, 41.4f, 4.7f, 40.2f)
                verticalLineTo(39.9f)
                horizontalLineTo(30.9f)
                curveTo(31.2f, 40.7f, 31.7f, 41.6f, 32.5f, 42.4f)
                horizontalLineTo(6.9f)
                close()
                // This clockwise rectangle spans x 9.1 to 35.9 and y 5.7 to 42.3 and is cut out of
                // the outer contour. Contours later drawn inside it start again from winding zero
                // and are filled.
                moveTo(35.9f, 42.2999f)
                curveTo(33.6f, 42.0999f, 32.3f, 39.9f, 32.2f, 39.0f)
                curveTo(32.2f, 38.5999f, 31.8f, 38.2999f, 31.5f, 38.2999f)
                horizontalLineTo(9.1f)
                verticalLineTo(7.9f)
                curveTo(9.1f, 6.7f, 10.1f, 5.7f, 11.3f, 5.7f)
                horizontalLineTo(35.9f)
                verticalLineTo(42.2999f)
                close()
                // This small clockwise pocket from y 5.9 to 8.9 beside the right edge is also cut
                // out.
                moveTo(37.4f, 8.9f)
                verticalLineTo(5.9f)
                curveTo(39.1f, 6.5999f, 39.7f, 7.9999f, 39.9f, 8.9f)
                horizontalLineTo(37.4f)
                close()
                // These are two capsule-shaped bars, each 1.6 units tall (33.7 to 35.3 here, 30.9
                // to 32.5 below), ending at x 21.9 and x 24.1 respectively.
                moveTo(22.7f, 34.5f)
                curveTo(22.7f, 35.0f, 22.3f, 35.2999f, 21.9f, 35.2999f)
                horizontalLineTo(13.3f)
                curveTo(12.8f, 35.2999f, 12.5f, 35.0f, 12.5f, 34.5f)
                curveTo(12.5f, 34.0f, 12.9f, 33.7f, 13.3f, 33.7f)
                horizontalLineTo(21.9f)
                curveTo(22.3f, 33.7f, 22.7f, 34.0f, 22.7f, 34.5f)
                close()
                moveTo(24.9f, 31.7f)
                curveTo(24.9f, 32.2f, 24.5f, 32.5f, 24.1f, 32.5f)
                horizontalLineTo(13.3f)
                curveTo(12.8f, 32.5f, 12.5f, 32.2f, 12.5f, 31.7f)
                curveTo(12.5f, 31.2f, 12.9f, 30.9f, 13.3f, 30.9f)
                horizontalLineTo(24.1f)
                curveTo(24.6f, 30.9f, 24.9f, 31.2f, 24.9f, 31.7f)
                close()
                // This outline spans about x 16 to 28.4 and y 12.3 to 23.8 and is traced
                // counterclockwise, so it fills. The four contours that follow lie inside it and
                // wind clockwise, so each one leaves a gap.
                moveTo(16.7f, 16.3f)
                verticalLineTo(22.0f)
                verticalLineTo(22.2f)
                curveTo(16.7f, 23.1f, 17.4f, 23.7999f, 18.3f, 23.7999f)
                horizontalLineTo(26.1f)
                curveTo(27.0f, 23.7999f, 27.7f, 23.1f, 27.7f, 22.2f)
                verticalLineTo(21.2f)
                verticalLineTo(16.3f)
                curveTo(28.1f, 16.1f, 28.4f, 15.7f, 28.4f, 15.2f)
                verticalLineTo(13.6f)
                curveTo(28.4f, 12.9f, 27.8f, 12.3f, 27.1f, 12.3f)
                horizontalLineTo(17.3f)
                curveTo(16.6f, 12.3f, 16.0f, 12.9f, 16.0f, 13.6f)
                verticalLineTo(15.2f)
                curveTo(16.0f, 15.7f, 16.3f, 16.1f, 16.7f, 16.3f)
                close()
                moveTo(25.0f, 13.5f)
                horizontalLineTo(27.0f)
                curveTo(27.1f, 13.5f, 27.1f, 13.5f, 27.1f, 13.6f)
                verticalLineTo(15.2f)
                curveTo(27.1f, 15.3f, 27.1f, 15.3f, 27.0f, 15.3f)
                horizontalLineTo(25.0f)
                verticalLineTo(13.5f)
                close()
                moveTo(20.5f, 13.5f)
                horizontalLineTo(24.0f)
                verticalLineTo(17.3f)
                // The lower edge zigzags between y 17.3 and 17.7 in half-unit steps, for example
                // 23.5 to 23.0 to 22.5, and the next contour repeats the same pattern at y 18.2 to
                // 18.7.
                curveTo(23.8f, 17.2f, 23.6f, 17.2f, 23.5f, 17.3f)
                lineTo(23.0f, 17.7f)
                lineTo(22.5f, 17.3f)
                curveTo(22.3f, 17.2f, 22.1f, 17.2f, 22.0f, 17.3f)
                lineTo(21.4f, 17.7f)
                lineTo(21.0f, 17.3f)
                curveTo(20.9f, 17.2f, 20.8f, 17.2f, 20.7f, 17.2f)
                curveTo(20.6f, 17.2f, 20.6f, 17.2f, 20.5f, 17.2f)
                verticalLineTo(13.5f)
                close()
                moveTo(19.8f, 18.7f)
                curveTo(19.9f, 18.7f, 19.9f, 18.7f, 20.0f, 18.7f)
                curveTo(20.1f, 18.7f, 20.2f, 18.7f, 20.3f, 18.6f)
                lineTo(20.7f, 18.3f)
                lineTo(21.1f, 18.6f)
                curveTo(21.3f, 18.7f, 21.5f, 18.7f, 21.7f, 18.6f)
                lineTo(22.3f, 18.2f)
                lineTo(22.8f, 18.6f)
                curveTo(23.0f, 18.7f, 23.2f, 18.7f, 23.4f, 18.6f)
                lineTo(23.8f, 18.3f)
                lineTo(24.2f, 18.6f)
                curveTo(24.4f, 18.7f, 24.6f, 18.7f, 24.7f, 18.6f)
                curveTo(24.9f, 18.5f, 25.0f, 18.3f, 25.0f, 18.2f)
                verticalLineTo(16.4f)
                horizontalLineTo(26.4f)
                verticalLineTo(21.1f)
                verticalLineTo(22.1f)
                curveTo(26.4f, 22.3f, 26.2f, 22.5f, 26.0f, 22.5f)
                horizontalLineTo(18.2f)
                curveTo(18.0f, 22.5f, 17.8f, 22.3f, 17.8f, 22.1f)
                verticalLineTo(22.0f)
                verticalLineTo(16.5f)
                horizontalLineTo(19.4f)
                verticalLineTo(18.3f)
                curveTo(19.5f, 18.5f, 19.6f, 18.7f, 19.8f, 18.7f)
                close()
                moveTo(17.2f, 13.7f)
                curveTo(17.2f, 13.6f, 17.2f, 13.6f, 17.3f, 13.6f)
                horizontalLineTo(19.5f)
                verticalLineTo(15.4f)
                horizontalLineTo(17.3f)
                curveTo(17.2f, 15.4f, 17.2f, 15.4f, 17.2f, 15.3f)
                verticalLineTo(13.7f)
                close()
                // The ring is made of two concentric contours: the outer one (counterclockwise)
                // has half-width (32.8 - 11.6) / 2 = 10.6 and the inner one (clockwise) has (31.3
                // - 13.1) / 2 = 9.1, both centred near (22.2, 17.8), leaving a band about 1.5 to
                // 1.6 units wide. The outline above has its farthest corner about 8.4 from that
                // centre, so it sits wholly inside the inner contour.
                moveTo(22.2f, 28.5f)
                curveTo(28.1f, 28.5f, 32.8f, 23.7f, 32.8f, 17.9f)
                curveTo(32.8f, 12.0f, 28.0f, 7.2f, 22.2f, 7.2f)
                curveTo(16.3f, 7.2f, 11.6f, 12.0f, 11.6f, 17.8f)
                curveTo(11.6f, 23.7f, 16.3f, 28.5f, 22.2f, 28.5f)
                close()
                moveTo(22.2f, 8.7f)
                curveTo(27.2f, 8.7f, 31.3f, 12.8f, 31.3f, 17.8f)
                curveTo(31.3f, 22.7999f, 27.2f, 26.9f, 22.2f, 26.9f)
                curveTo(17.2f, 26.9f, 13.1f, 22.7999f, 13.1f, 17.8f)
                curveTo(13.1f, 12.8f, 17.1f, 8.7f, 22.2f, 8.7f)
                close()
                // This is a single closed curved contour within x 27.1 to 30.5 and y 30.2 to 34.9,
                // with short straight joins where its curves meet.
                moveTo(30.5f, 33.4f)
                curveTo(30.5f, 34.4f, 29.8f, 34.9f, 28.8f, 34.9f)
                curveTo(28.3f, 34.9f, 27.6f, 34.7f, 27.3f, 34.4f)
                curveTo(27.2f, 34.2f, 27.1f, 34.1f, 27.1f, 33.9f)
                curveTo(27.1f, 33.6f, 27.3f, 33.4f, 27.6f, 33.4f)
                curveTo(27.7f, 33.4f, 27.8f, 33.4f, 27.9f, 33.5f)
                curveTo(28.0f, 33.6f, 28.3f, 33.9f, 28.8f, 33.9f)
                curveTo(29.1f, 33.9f, 29.3f, 33.7999f, 29.3f, 33.5999f)
                curveTo(29.3f, 33.3999f, 29.1f, 33.3f, 28.8f, 33.2f)
                lineTo(28.3f, 33.0f)
                curveTo(27.5f, 32.7f, 27.1f, 32.3f, 27.1f, 31.6f)
                curveTo(27.1f, 30.7f, 27.8f, 30.2f, 28.7f, 30.2f)
                curveTo(29.5f, 30.2f, 29.9f, 30.6f, 30.0f, 30.7f)
                curveTo(30.1f, 30.9f, 30.1f, 31.0f, 30.1f, 31.1f)
                curveTo(30.1f, 31.4f, 29.9f, 31.6f, 29.6f, 31.6f)
                curveTo(29.5f, 31.6f, 29.4f, 31.6f, 29.3f, 31.5f)
                curveTo(29.1f, 31.4f, 29.0f, 31.2f, 28.7f, 31.2f)
                curveTo(28.5f, 31.2f, 28.3f, 31.2999f, 28.3f, 31.5f)
                curveTo(28.3f, 31.7f, 28.4f, 31.8f, 28.7f, 31.9f)
                lineTo(29.2f, 32.0999f)
                curveTo(30.0f, 32.4999f, 30.4f, 32.9f, 30.5f, 33.4f)
                close()
                // The last contour is a slanted bar with rounded ends, running from about (32.9,
                // 30.3) down to (31.2, 35.7).
                moveTo(32.9f, 30.2999f)
                curveTo(33.3f, 30.4f, 33.4f, 30.8f, 33.3f, 31.1f)
                lineTo(31.8f, 35.2999f)
                curveTo(31.7f, 35.5f, 31.5f, 35.7f, 31.2f, 35.7f)
                curveTo(31.1f, 35.7f, 31.1f, 35.7f, 31.0f, 35.7f)
                curveTo(30.6f, 35.6f, 30.5f, 35.2f, 30.6f, 34.9f)
                lineTo(32.1f, 30.7f)
                curveTo(32.3f, 30.3f, 32.6f, 30.1999f, 32.9f, 30.2999f)
                close()
            }
        }
                .build()
        // This returns the value just assigned, and the !! is needed for the same smart-cast
        // reason as above.
        return _voucherPay!!
    }

/**
 * Because the field is private to this file, only the getter above writes it, and it stays
 * non-null from the first read onwards.
 */
private var _voucherPay: ImageVector? = null
