/*
 * Defines an outlined 24 by 24 icon as an extension property that is built only when first read.
 * That first read assembles one filled path of six subpaths and stores it in a private file-level
 * field, and later reads return that same instance. The path draws a tabletop frame on a central
 * leg, with a mirrored seat-and-post figure on each side. Each outer outline is paired with an
 * inner loop traced the opposite way, so the non-zero fill rule cuts the inner loop out.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.homefurniture

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.HomeFurniture.DiningTable: ImageVector
    get() {
        // The `!!` is needed because Kotlin cannot smart-cast a mutable top-level property after a
        // null check. Once the field is set, a read returns here and skips the builder.
        if (_diningTable != null) {
            return _diningTable!!
        }
        // The viewport and the default size are both 24, so one path unit is one dp at the default
        // size. Drawn at 48dp, each unit becomes 2dp.
        _diningTable = ImageVector.Builder(
            name = "Outlined.HomeFurniture.DiningTable",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // Only a fill is drawn: with stroke set to null, the width, cap, join and miter
            // settings have no visible effect. DefaultFillType is the non-zero rule, so an inner
            // subpath wound against its enclosing outline becomes a hole.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // The outer tabletop outline spans y 5.0 to 10.3. It crosses the top edge right to
                // left, then returns along the bottom through a leg 1.6 wide (x 11.17 to 12.77)
                // with a rounded foot at y 20.5.
                moveTo(19.6725f, 9.90015f)
                curveTo(20.0917f, 9.57543f, 20.1408f, 8.76942f, 20.0725f, 7.70015f)
                curveTo(19.9836f, 6.83303f, 19.9725f, 6.30015f, 19.4725f, 5.80015f)
                curveTo(18.6725f, 5.00015f, 17.5725f, 5.00015f, 15.6725f, 5.00015f)
                horizontalLineTo(8.17251f)
                curveTo(6.27251f, 5.00015f, 5.17251f, 5.00015f, 4.47251f, 5.80015f)
                curveTo(3.97251f, 6.30015f, 3.87251f, 7.00015f, 3.77251f, 7.60015f)
                curveTo(3.67251f, 8.60015f, 3.57251f, 9.30015f, 4.17251f, 9.80015f)
                curveTo(4.67251f, 10.3001f, 5.37251f, 10.3001f, 6.57251f, 10.3001f)
                horizontalLineTo(11.1725f)
                verticalLineTo(19.7001f)
                curveTo(11.1725f, 20.1001f, 11.4725f, 20.5001f, 11.9725f, 20.5001f)
                curveTo(12.4725f, 20.5001f, 12.7725f, 20.2001f, 12.7725f, 19.7001f)
                verticalLineTo(10.3001f)
                horizontalLineTo(17.2725f)
                curveTo(18.3169f, 10.3124f, 19.3762f, 10.1964f, 19.6725f, 9.90015f)
                close()
                // The inner tabletop loop runs its top edge left to right, opposite to the
                // outline, so it is cut out. The frame left around it is 1.5 thick above (6.5 -
                // 5.0) and 1.4 thick below (10.3 - 8.9).
                moveTo(5.27251f, 7.70015f)
                curveTo(5.37251f, 7.10015f, 5.47251f, 6.90015f, 5.57251f, 6.80015f)
                curveTo(5.87251f, 6.50015f, 6.57251f, 6.50015f, 8.27251f, 6.50015f)
                horizontalLineTo(15.7725f)
                curveTo(17.3725f, 6.50015f, 18.2346f, 6.49609f, 18.4725f, 6.80015f)
                curveTo(18.5725f, 6.90015f, 18.7034f, 7.16016f, 18.7725f, 7.70015f)
                curveTo(18.9467f, 8.97303f, 18.5769f, 8.90015f, 17.3725f, 8.90015f)
                horizontalLineTo(14.1725f)
                horizontalLineTo(6.57251f)
                curveTo(5.26631f, 8.90015f, 5.1598f, 8.80528f, 5.27251f, 7.70015f)
                close()
                // The left figure has a seat reaching x 9.77 at y 11.7, a post at x 1.27 to 2.87
                // rising to a rounded top near y 3.4, and two legs.
                moveTo(7.87251f, 11.7001f)
                horizontalLineTo(2.77251f)
                verticalLineTo(4.80015f)
                curveTo(2.77251f, 4.00015f, 2.17251f, 3.40015f, 1.37251f, 3.40015f)
                curveTo(0.97251f, 3.40015f, 0.57251f, 3.70015f, 0.57251f, 4.20015f)
                curveTo(0.57251f, 4.60015f, 0.87251f, 4.90015f, 1.27251f, 4.90015f)
                verticalLineTo(19.7001f)
                curveTo(1.27251f, 20.1001f, 1.57251f, 20.5001f, 2.07251f, 20.5001f)
                curveTo(2.57251f, 20.5001f, 2.87251f, 20.2001f, 2.87251f, 19.7001f)
                verticalLineTo(16.1001f)
                horizontalLineTo(8.17251f)
                verticalLineTo(19.8001f)
                curveTo(8.17251f, 20.2001f, 8.47251f, 20.6001f, 8.97251f, 20.6001f)
                curveTo(9.47251f, 20.6001f, 9.77251f, 20.3001f, 9.77251f, 19.8001f)
                verticalLineTo(13.5001f)
                curveTo(9.67251f, 12.5001f, 8.87251f, 11.7001f, 7.87251f, 11.7001f)
                close()
                // This is the seat hole between y 13.2 and 14.6. Its bottom edge is traced right
                // to left, the reverse of the surrounding outline.
                moveTo(8.17251f, 14.6001f)
                horizontalLineTo(2.77251f)
                verticalLineTo(13.2001f)
                horizontalLineTo(7.87251f)
                curveTo(7.97251f, 13.2001f, 8.07251f, 13.3001f, 8.07251f, 13.4001f)
                verticalLineTo(14.6001f)
                horizontalLineTo(8.17251f)
                close()
                // The right figure mirrors the left about x 12. The post spans 21.13 to 22.73 (24
                // - 2.87 and 24 - 1.27), and the seat's inner edge is at 14.23 (24 - 9.77).
                moveTo(22.5272f, 3.40015f)
                curveTo(21.7272f, 3.40015f, 21.1272f, 4.00015f, 21.1272f, 4.80015f)
                verticalLineTo(11.7001f)
                horizontalLineTo(16.0272f)
                curveTo(15.0272f, 11.7001f, 14.2272f, 12.5001f, 14.2272f, 13.4001f)
                verticalLineTo(19.7001f)
                curveTo(14.2272f, 20.1001f, 14.5272f, 20.5001f, 15.0272f, 20.5001f)
                curveTo(15.5272f, 20.5001f, 15.8272f, 20.2001f, 15.8272f, 19.7001f)
                verticalLineTo(16.0001f)
                horizontalLineTo(21.1272f)
                verticalLineTo(19.6001f)
                curveTo(21.1272f, 20.0001f, 21.4272f, 20.4001f, 21.9272f, 20.4001f)
                curveTo(22.4272f, 20.4001f, 22.7272f, 20.1001f, 22.7272f, 19.6001f)
                verticalLineTo(4.90015f)
                curveTo(23.1272f, 4.90015f, 23.4352f, 4.54449f, 23.4272f, 4.20015f)
                curveTo(23.4139f, 3.68707f, 22.9272f, 3.40015f, 22.5272f, 3.40015f)
                close()
                moveTo(21.1272f, 14.6001f)
                horizontalLineTo(15.8272f)
                verticalLineTo(13.5001f)
                curveTo(15.8272f, 13.4001f, 15.9272f, 13.3001f, 16.0272f, 13.3001f)
                horizontalLineTo(21.1272f)
                verticalLineTo(14.6001f)
                close()
            }
        }.build()
        return _diningTable!!
    }

/**
 * Caches the built vector; it stays null until the getter's first read and is written only by that
 * getter.
 */
private var _diningTable: ImageVector? = null
