/*
 * Provides a second outlined money icon as a lazily built Compose ImageVector on the same AriIcons
 * group. The first read of the getter runs the builder and saves the result in a file-private
 * nullable field, and each later read returns that stored instance. Its single black path repeats
 * the frame, central ring, bars and lower-right ring of the banknote icon above, with an arrow
 * inside the ring whose tip points toward smaller y, which is up on screen.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Money.BanknoteArrowUp: ImageVector
    get() {
        // A non-null field means the vector was already built, so it is returned without running
        // the builder again.
        if (_banknoteArrowUp != null) {
            return _banknoteArrowUp!!
        }
        // Size and viewport are both 24, so the coordinates below read directly as dp at the
        // default size.
        _banknoteArrowUp = ImageVector.Builder(
            name = "Outlined.Money.BanknoteArrowUp",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // All subpaths share this one fill, so holes come only from winding: an inner contour
            // traced against its outer one is left empty under the default non-zero rule.
            path(
                fill = SolidColor(Color(0xFF000000)),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
            ) {
                // Frame band: the outer edge and then the inner edge in one closed contour, about
                // 1.5 wide at the top (y 2.5 to 4.0) and on the left (x 1.2 to 2.8).
                moveTo(11.5f, 18.0f)
                curveTo(7.5f, 18.0f, 4.4f, 17.9f, 3.3f, 17.2f)
                curveTo(2.8f, 16.9f, 2.3f, 16.4f, 2.0f, 15.9f)
                curveTo(1.2f, 14.7f, 1.2f, 13.2f, 1.2f, 10.3f)
                curveTo(1.2f, 7.3f, 1.2f, 5.9f, 2.0f, 4.7f)
                curveTo(2.3f, 4.2f, 2.8f, 3.7f, 3.3f, 3.4f)
                curveTo(4.6f, 2.5f, 6.0f, 2.5f, 9.0f, 2.5f)
                horizontalLineTo(15.0f)
                curveTo(18.0f, 2.5f, 19.4f, 2.5f, 20.6f, 3.3f)
                curveTo(21.1f, 3.6f, 21.6f, 4.1f, 21.9f, 4.6f)
                curveTo(22.7f, 5.8f, 22.7f, 7.3f, 22.7f, 10.2f)
                curveTo(22.7f, 10.6f, 22.7f, 10.9f, 22.7f, 11.2f)
                curveTo(22.7f, 11.7f, 22.7f, 12.0f, 22.7f, 12.5f)
                curveTo(22.7f, 12.9f, 22.3f, 13.2f, 21.9f, 13.2f)
                curveTo(21.5f, 13.2f, 21.2f, 12.8f, 21.2f, 12.4f)
                curveTo(21.2f, 12.0f, 21.2f, 11.7f, 21.2f, 11.2f)
                curveTo(21.2f, 10.9f, 21.2f, 10.6f, 21.2f, 10.2f)
                curveTo(21.2f, 7.5f, 21.2f, 6.2f, 20.7f, 5.4f)
                curveTo(20.5f, 5.0f, 20.2f, 4.7f, 19.8f, 4.5f)
                curveTo(19.0f, 4.0f, 17.7f, 4.0f, 15.0f, 4.0f)
                horizontalLineTo(9.0f)
                curveTo(6.3f, 4.0f, 5.0f, 4.0f, 4.2f, 4.6f)
                curveTo(3.8f, 4.8f, 3.5f, 5.1f, 3.3f, 5.5f)
                curveTo(2.8f, 6.3f, 2.8f, 7.7f, 2.8f, 10.3f)
                curveTo(2.8f, 13.0f, 2.8f, 14.3f, 3.3f, 15.1f)
                curveTo(3.5f, 15.5f, 3.8f, 15.8f, 4.2f, 16.0f)
                curveTo(5.0f, 16.5f, 9.3f, 16.5f, 11.5f, 16.5f)
                curveTo(11.9f, 16.5f, 12.3f, 16.8f, 12.3f, 17.3f)
                curveTo(12.3f, 17.8f, 11.9f, 18.0f, 11.5f, 18.0f)
                close()
                // Central ring: outer radius 3.8 around (12.0, 10.3); the next contour, with
                // radius 2.2, is traced the other way and becomes the hole.
                moveTo(15.8f, 10.3f)
                curveTo(15.8f, 8.2f, 14.1f, 6.6f, 12.0f, 6.6f)
                curveTo(9.9f, 6.6f, 8.2f, 8.3f, 8.2f, 10.3f)
                curveTo(8.2f, 12.3f, 9.9f, 14.0f, 12.0f, 14.0f)
                curveTo(14.1f, 14.0f, 15.8f, 12.3f, 15.8f, 10.3f)
                close()
                moveTo(14.2f, 10.3f)
                curveTo(14.2f, 11.5f, 13.2f, 12.5f, 12.0f, 12.5f)
                curveTo(10.8f, 12.5f, 9.8f, 11.5f, 9.8f, 10.3f)
                curveTo(9.8f, 9.1f, 10.8f, 8.0f, 12.0f, 8.0f)
                curveTo(13.2f, 8.0f, 14.2f, 9.0f, 14.2f, 10.3f)
                close()
                moveTo(6.2f, 13.3f)
                verticalLineTo(7.3f)
                curveTo(6.2f, 6.9f, 5.9f, 6.5f, 5.4f, 6.5f)
                curveTo(4.9f, 6.5f, 4.8f, 6.9f, 4.8f, 7.3f)
                verticalLineTo(13.3f)
                curveTo(4.8f, 13.7f, 5.1f, 14.1f, 5.6f, 14.1f)
                curveTo(6.1f, 14.1f, 6.2f, 13.7f, 6.2f, 13.3f)
                close()
                // The right bar stops at y 12.7, clear of the lower-right ring, whose top is at y
                // 13.5.
                moveTo(19.2f, 11.9f)
                verticalLineTo(7.3f)
                curveTo(19.2f, 6.9f, 18.9f, 6.5f, 18.4f, 6.5f)
                curveTo(17.9f, 6.5f, 17.6f, 6.8f, 17.6f, 7.3f)
                verticalLineTo(11.9f)
                curveTo(17.6f, 12.3f, 17.9f, 12.7f, 18.4f, 12.7f)
                curveTo(18.9f, 12.7f, 19.2f, 12.3f, 19.2f, 11.9f)
                close()
                // Arrow: a shaft from x 17.8 to 19.3 rising from about y 21.0 to 18.2, with head
                // arms reaching x 16.5 and 20.6 and the tip near (18.4, 15.8).
                moveTo(19.3f, 20.1f)
                verticalLineTo(18.2f)
                lineTo(19.5f, 18.4f)
                curveTo(19.8f, 18.7f, 20.3f, 18.7f, 20.6f, 18.4f)
                curveTo(20.9f, 18.1f, 20.9f, 17.6f, 20.6f, 17.3f)
                lineTo(19.0f, 15.9f)
                curveTo(18.7656f, 15.7031f, 18.3008f, 15.6719f, 18.0f, 16.0f)
                lineTo(16.5f, 17.4f)
                curveTo(16.2f, 17.7f, 16.2f, 18.2f, 16.5f, 18.5f)
                curveTo(16.8f, 18.8f, 17.3f, 18.8f, 17.6f, 18.5f)
                lineTo(17.8f, 18.3f)
                verticalLineTo(20.2f)
                curveTo(17.8f, 20.6f, 18.1f, 21.0f, 18.6f, 21.0f)
                curveTo(19.1f, 21.0f, 19.3f, 20.5f, 19.3f, 20.1f)
                close()
                // Lower-right ring: outer radius 4.8 around (18.5, 18.3), with an inner radius of
                // 3.2 wound the opposite way; the arrow inside the hole stays filled because its
                // own winding is the only one there.
                moveTo(23.3f, 18.3f)
                curveTo(23.3f, 15.7f, 21.2f, 13.5f, 18.5f, 13.5f)
                curveTo(15.8f, 13.5f, 13.7f, 15.6f, 13.7f, 18.3f)
                curveTo(13.7f, 21.0f, 15.8f, 23.1f, 18.5f, 23.1f)
                curveTo(21.2f, 23.1f, 23.3f, 20.9f, 23.3f, 18.3f)
                close()
                moveTo(21.8f, 18.3f)
                curveTo(21.8f, 20.1f, 20.3f, 21.5f, 18.6f, 21.5f)
                curveTo(16.9f, 21.5f, 15.4f, 20.0f, 15.4f, 18.3f)
                curveTo(15.4f, 16.6f, 16.9f, 15.0f, 18.6f, 15.0f)
                curveTo(20.3f, 15.0f, 21.8f, 16.5f, 21.8f, 18.3f)
                close()
            }
        }.build()

        // The !! again satisfies the compiler's rule on mutable properties, since the field was
        // assigned just above.
        return _banknoteArrowUp!!
    }

/**
 * File-private cache for the getter; the suppression only silences the inspection about the
 * underscore name.
 */
@Suppress("ObjectPropertyName")
private var _banknoteArrowUp: ImageVector? = null
