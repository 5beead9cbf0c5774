/*
 * Builds a 48 by 48 vector icon named "Symbol.User" and exposes it as an extension property on
 * AriIcons.Symbols. The getter builds the ImageVector on the first read, stores it in the private
 * file-level _user, and returns the stored instance on later reads without building it again. The
 * image is one path of seven closed subpaths, filled in opaque black with no stroke.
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

/**
 * The property has a custom getter and no backing field, so the built vector is kept in _user.
 */
public val AriIcons.Symbols.User: ImageVector
    get() {
        if (_user != null) {
            // A top-level var cannot be smart-cast after the null check, so the non-null assertion
            // is needed even though the value was just tested.
            return _user!!
        }
        // The viewport and the default size are both 48, so one path unit is 1dp at the default
        // size; drawn at 24dp, each unit scales to 0.5dp.
        _user = ImageVector.Builder(
            name = "Symbol.User",
            defaultWidth = 48.0.dp,
            defaultHeight = 48.0.dp,
            viewportWidth = 48.0f,
            viewportHeight = 48.0f
        ).apply {
            // The fill colour is ARGB with alpha FF, so it is fully opaque, and fillAlpha 1.0
            // keeps it that way. Because stroke is null, no outline is drawn, and the stroke
            // width, cap, join and miter values have no visible effect. DefaultFillType is the
            // non-zero winding rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The first subpath starts here. Each curveTo is a cubic Bezier with two control
                // points followed by its end point.
                moveTo(30.8f, 32.5001f)
                curveTo(29.9f, 32.5001f, 29.1f, 32.0001f, 28.6f, 31.4001f)
                curveTo(28.6f, 31.4001f, 28.1f, 30.7001f, 28.2001f, 29.7001f)
                curveTo(31.2001f, 28.3001f, 33.1f, 25.3001f, 33.2001f, 22.0001f)
                curveTo(34.5f, 21.7001f, 35.4001f, 20.5001f, 35.4001f, 19.2001f)
                // verticalLineTo changes only y. From (35.4001, 19.2001) it draws straight up to
                // (35.4001, 11.4001).
                verticalLineTo(11.4001f)
                curveTo(35.4001f, 9.6001f, 34.2001f, 8.0001f, 32.4001f, 7.5001f)
                lineTo(32.0f, 7.4001f)
                lineTo(32.5f, 6.0001f)
                curveTo(32.7001f, 5.6001f, 32.6f, 5.1001f, 32.3f, 4.7001f)
                curveTo(32.0f, 4.3001f, 31.6f, 4.1001f, 31.1f, 4.1001f)
                horizontalLineTo(22.1f)
                curveTo(19.2f, 4.1001f, 16.7f, 5.7001f, 15.4f, 8.3001f)
                curveTo(14.8f, 8.4001f, 14.2f, 8.7001f, 13.8f, 9.1001f)
                curveTo(13.2f, 9.7001f, 12.9f, 10.4001f, 12.9f, 11.2001f)
                verticalLineTo(19.3001f)
                curveTo(12.9f, 20.0001f, 13.2f, 20.7001f, 13.7f, 21.3001f)
                curveTo(14.1f, 21.7001f, 14.5f, 21.9001f, 15.0f, 22.0001f)
                curveTo(15.1f, 24.9001f, 16.6f, 27.5001f, 19.0f, 29.1001f)
                curveTo(19.3f, 29.3001f, 19.7f, 29.5001f, 20.0f, 29.7001f)
                curveTo(20.0f, 30.1001f, 20.0f, 30.8001f, 19.6f, 31.3001f)
                curveTo(19.6f, 31.3001f, 18.8f, 32.6001f, 17.3f, 32.6001f)
                curveTo(13.5f, 32.6001f, 10.3f, 35.7001f, 10.3f, 39.5001f)
                verticalLineTo(43.1001f)
                curveTo(10.3f, 43.5001f, 10.6f, 43.9001f, 11.1f, 43.9001f)
                curveTo(11.5f, 43.9001f, 11.9f, 43.6001f, 11.9f, 43.1001f)
                verticalLineTo(39.5001f)
                curveTo(11.9f, 36.5001f, 14.4f, 34.1001f, 17.4f, 34.1001f)
                curveTo(18.3f, 34.1001f, 19.4f, 33.7001f, 20.0f, 33.3001f)
                curveTo(20.2f, 33.7001f, 21.5f, 35.5001f, 23.5f, 35.5001f)
                curveTo(26.9f, 35.6001f, 27.8f, 33.6001f, 27.9f, 33.3001f)
                curveTo(28.6f, 33.9001f, 29.5f, 34.2001f, 30.5f, 34.2001f)
                curveTo(33.5f, 34.2001f, 36.0f, 36.6001f, 36.0f, 39.6001f)
                verticalLineTo(43.1001f)
                curveTo(36.0f, 43.5001f, 36.3f, 43.9001f, 36.8f, 43.9001f)
                curveTo(37.2f, 43.9001f, 37.6f, 43.6001f, 37.6f, 43.1001f)
                verticalLineTo(39.5001f)
                curveTo(37.8f, 35.6001f, 34.6f, 32.6001f, 30.8f, 32.5001f)
                close()
                // Each moveTo starts a new subpath in the same path, and every subpath gets the
                // same fill. Under the non-zero rule, a contour nested inside another cuts a hole
                // only if it winds in the opposite direction. Otherwise its area stays filled.
                moveTo(15.7f, 14.1001f)
                curveTo(15.4f, 14.8001f, 15.4f, 15.6001f, 15.4f, 15.9001f)
                verticalLineTo(20.1001f)
                curveTo(15.3f, 20.1001f, 14.6f, 19.9001f, 14.6f, 19.3001f)
                verticalLineTo(11.2001f)
                curveTo(14.8f, 9.4001f, 16.6f, 9.7001f, 16.6f, 9.7001f)
                lineTo(16.8f, 9.2001f)
                curveTo(17.7f, 7.0001f, 19.8f, 5.5001f, 22.3f, 5.5001f)
                horizontalLineTo(31.1f)
                lineTo(30.6f, 6.9001f)
                curveTo(30.5f, 7.3001f, 30.5f, 7.7001f, 30.7001f, 8.0001f)
                curveTo(30.9001f, 8.3001f, 31.2f, 8.6001f, 31.6f, 8.7001f)
                lineTo(32.1f, 8.8001f)
                curveTo(33.2f, 9.1001f, 34.0f, 10.1001f, 34.0f, 11.3001f)
                verticalLineTo(19.1001f)
                curveTo(34.0f, 19.6001f, 33.7f, 20.1001f, 33.3f, 20.3001f)
                verticalLineTo(16.1001f)
                curveTo(33.3f, 13.5001f, 31.2f, 11.4001f, 28.6f, 11.3001f)
                horizontalLineTo(20.1f)
                curveTo(19.8f, 11.3001f, 18.1f, 11.4001f, 16.7f, 12.6001f)
                curveTo(16.3f, 13.0001f, 15.9f, 13.5001f, 15.7f, 14.1001f)
                close()
                // The small subpaths from here onward are separate closed contours. Each one's
                // fill or hole depends on its winding relative to the contours around it.
                moveTo(24.1f, 33.8001f)
                curveTo(24.1f, 33.8001f, 21.3f, 33.9001f, 21.1f, 31.9001f)
                curveTo(21.4f, 31.4001f, 21.6f, 30.7001f, 21.6f, 30.2001f)
                curveTo(22.4f, 30.4001f, 23.3f, 30.6001f, 24.1f, 30.6001f)
                curveTo(24.9f, 30.6001f, 25.8f, 30.5001f, 26.6f, 30.2001f)
                curveTo(26.6f, 30.7001f, 26.8f, 31.3001f, 27.0f, 31.8001f)
                curveTo(27.0f, 31.9001f, 26.9f, 33.8001f, 24.1f, 33.8001f)
                close()
                moveTo(27.1f, 28.6001f)
                curveTo(24.8f, 29.6001f, 22.2f, 29.3001f, 20.1f, 27.9001f)
                curveTo(18.1f, 26.4001f, 16.8f, 24.1001f, 16.8f, 21.6001f)
                verticalLineTo(16.3001f)
                curveTo(16.8f, 16.1001f, 16.9f, 13.1001f, 20.0f, 13.0001f)
                horizontalLineTo(28.5f)
                curveTo(30.3f, 13.0001f, 31.7001f, 14.5001f, 31.7001f, 16.3001f)
                verticalLineTo(21.7001f)
                curveTo(31.7001f, 24.7001f, 29.9f, 27.5001f, 27.1f, 28.6001f)
                close()
                // horizontalLineTo changes only x. From (27.2001, 22.7001) it runs left to (21.5,
                // 22.7001) before the curves round the lower edge.
                moveTo(27.2001f, 22.7001f)
                horizontalLineTo(21.5f)
                curveTo(21.1f, 22.7001f, 20.7f, 23.0001f, 20.7f, 23.5001f)
                verticalLineTo(23.6001f)
                curveTo(20.7f, 25.6001f, 22.3f, 27.2001f, 24.3f, 27.2001f)
                curveTo(26.3f, 27.2001f, 28.0f, 25.6001f, 28.0f, 23.6001f)
                verticalLineTo(23.5001f)
                curveTo(28.0f, 23.1001f, 27.7001f, 22.7001f, 27.2001f, 22.7001f)
                close()
                moveTo(24.3f, 25.7001f)
                curveTo(23.4f, 25.7001f, 22.6f, 25.0001f, 22.3f, 24.2001f)
                horizontalLineTo(26.3f)
                curveTo(26.0f, 25.1001f, 25.2f, 25.7001f, 24.3f, 25.7001f)
                close()
                // The last subpath uses only straight and horizontal or vertical segments plus two
                // corner curves, starting at (33.4001, 41.0001).
                moveTo(33.4001f, 41.0001f)
                horizontalLineTo(34.9001f)
                verticalLineTo(43.0001f)
                curveTo(34.9001f, 43.5001f, 34.5f, 43.8001f, 34.1f, 43.8001f)
                horizontalLineTo(30.0f)
                curveTo(29.5f, 43.8001f, 29.2001f, 43.4001f, 29.2001f, 43.0001f)
                verticalLineTo(41.0001f)
                horizontalLineTo(30.7001f)
                verticalLineTo(42.3001f)
                horizontalLineTo(33.3f)
                // This lineTo ends exactly at the subpath's start point, so the following close
                // adds no extra edge.
                lineTo(33.4001f, 41.0001f)
                close()
            }
        }.build()
        // _user was assigned just above, so the assertion cannot fail on this path.
        return _user!!
    }

/**
 * The cache starts as null, and the getter is the only code shown that assigns it.
 */
private var _user: ImageVector? = null
