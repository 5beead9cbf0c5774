/*
 * Builds a 48 by 48 filled vector icon on the first read of AriIcons.Symbols.Picture, keeps it in
 * a private field and returns that same instance on every later read. One black path holds six
 * closed subpaths under the non-zero fill rule. An outer rounded square is hollowed by two
 * opposite-wound contours, one above and one below a narrow zigzag band, and a circle with a
 * smaller reversed circle inside it forms a filled ring.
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
 * Null until the first read builds the icon; the shown code never resets it.
 */
private var _picture: ImageVector? = null

@Suppress("UnusedReceiverParameter")
public val AriIcons.Symbols.Picture: ImageVector
    get() {
        // checkNotNull supplies the non-null type, because a smart cast on a top-level var is not
        // allowed.
        if (_picture != null) return checkNotNull(_picture)

        _picture = ImageVector.Builder(
            name = "Symbol.Picture",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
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
                // Symbol: Picture
                moveTo(39.7f, 5.2f)
                // Outer frame from x 5.4 to 42.6 and y 5.2 to 42.7, traced counterclockwise on
                // screen; the next two contours run the other way and cut holes.
                horizontalLineTo(8.3f)
                curveTo(6.7f, 5.2f, 5.4f, 6.4999f, 5.4f, 8.0999f)
                verticalLineTo(39.7999f)
                curveTo(5.4f, 41.3999f, 6.7f, 42.7f, 8.3f, 42.7f)
                horizontalLineTo(39.7f)
                curveTo(41.3f, 42.7f, 42.6f, 41.3999f, 42.6f, 39.7999f)
                verticalLineTo(8.2f)
                curveTo(42.6f, 6.4999f, 41.3f, 5.2f, 39.7f, 5.2f)

                close()
                // Lower hole: its top edge climbs from (7.2, 34.5) to a peak at (14.3, 27.1), dips
                // to (21.2, 34.0), rises to (32.5, 22.7) and falls to (40.6, 30.6). Its other
                // sides follow the frame 1.8 units in (42.6 - 40.8).
                moveTo(40.8f, 39.7999f)
                curveTo(40.8f, 40.3999f, 40.3f, 40.9f, 39.7f, 40.9f)
                horizontalLineTo(8.3f)
                curveTo(7.7f, 40.9f, 7.2f, 40.3999f, 7.2f, 39.7999f)
                verticalLineTo(34.5f)
                curveTo(9.4f, 32.2999f, 12.8f, 28.6f, 14.3f, 27.1f)
                curveTo(16.6f, 29.7f, 20.4f, 33.5f, 20.6f, 33.7f)
                curveTo(20.8f, 33.9f, 21.0f, 34.0f, 21.2f, 34.0f)
                curveTo(21.4f, 34.0f, 21.7f, 33.9f, 21.8f, 33.7f)
                curveTo(24.9f, 30.4f, 30.6f, 24.6f, 32.5f, 22.7f)
                lineTo(40.6f, 30.6f)
                curveTo(40.7f, 30.7f, 40.7f, 30.7f, 40.8f, 30.7f)
                verticalLineTo(39.7999f)
                close()
                // Upper hole whose lower edge follows that peak line about 2 units higher, e.g.
                // (33.1, 20.7) against (32.5, 22.7), leaving the filled zigzag band between the
                // two holes.
                moveTo(40.8f, 28.2f)
                lineTo(33.1f, 20.7f)
                curveTo(32.7f, 20.4f, 32.2f, 20.4f, 31.8f, 20.7f)
                curveTo(31.7f, 20.8f, 25.0f, 27.6f, 21.1f, 31.7f)
                curveTo(19.7f, 30.3f, 16.6f, 27.1f, 14.9f, 25.1f)
                curveTo(14.7f, 24.9f, 14.5f, 24.7999f, 14.2f, 24.7999f)
                curveTo(14.0f, 24.7999f, 13.7f, 24.9f, 13.5f, 25.1f)
                curveTo(13.5f, 25.1f, 9.8f, 29.0f, 7.0f, 31.9f)
                verticalLineTo(8.2f)
                curveTo(7.2f, 7.4999f, 7.7f, 6.9999f, 8.3f, 6.9999f)
                horizontalLineTo(39.7f)
                curveTo(40.3f, 6.9999f, 40.8f, 7.4999f, 40.8f, 8.0999f)
                verticalLineTo(28.2f)
                close()
                // Circle centered at (17, 15.4) with radius 4.9 (15.4 - 10.5), counterclockwise
                // like the frame and lying inside the upper hole, so it fills.
                moveTo(17.0f, 10.5f)
                curveTo(14.3f, 10.5f, 12.1f, 12.7f, 12.1f, 15.4f)
                curveTo(12.1f, 18.1f, 14.3f, 20.3f, 17.0f, 20.3f)
                curveTo(19.7f, 20.3f, 21.9f, 18.1f, 21.9f, 15.4f)
                curveTo(21.9f, 12.7f, 19.7f, 10.5f, 17.0f, 10.5f)

                close()
                // Circle of radius 3.1 on the same center, started at its bottom and traced the
                // other way, so it cuts out the middle and leaves a ring 1.8 wide.
                moveTo(17.0f, 18.5f)
                curveTo(15.3f, 18.5f, 13.9f, 17.1f, 13.9f, 15.4f)
                curveTo(13.9f, 13.7f, 15.3f, 12.3f, 17.0f, 12.3f)
                curveTo(18.7f, 12.3f, 20.1f, 13.7f, 20.1f, 15.4f)
                curveTo(20.1f, 17.1f, 18.7f, 18.5f, 17.0f, 18.5f)

                close()
            }
        }.build()

        return checkNotNull(_picture)
    }
