/*
 * Builds the outlined ringing-bell icon as a Compose ImageVector on first read of the BellSound
 * extension property, caches it in a file-private variable and returns the cached instance
 * afterwards. The single black-filled path has five closed contours: the bell's outer edge, the
 * slot near its base, the bell's inner edge and two curved bands to the right of the bell. The
 * first three contours match those in BellMute up to a tiny vertical offset, so they cut holes the
 * same way under the nonzero fill rule.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.notifications

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

private var bellSoundCache: ImageVector? = null

val AriIcons.Icons.Outlined.Notifications.BellSound: ImageVector
    get() {
        // Once the cache is set, this early return means every later read skips the builder and
        // returns the same object.
        bellSoundCache?.let { return it }
        // One viewport unit equals one dp at the 24dp default size; at 36dp the scale is 1.5, so
        // the outer band's start at 21.1, 10 maps to 31.65, 15 dp.
        bellSoundCache = ImageVector.Builder(
            name = "Outlined.Notifications.BellSound", // outlined - notifications
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // The stroke settings have no visible effect because stroke is null; only the fill is
            // painted.
            path(
                name = "",
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                moveTo(16.6f, 12.2f)
                curveTo(16.3f, 11.8f, 16.2f, 11.2f, 16.2f, 10.7f)
                verticalLineTo(10.1f)
                curveTo(16.2f, 6.6f, 13.4f, 3.7f, 10.0f, 3.7f)
                curveTo(6.6f, 3.7f, 3.8f, 6.6f, 3.8f, 10.1f)
                verticalLineTo(10.7f)
                curveTo(3.8f, 11.2f, 3.6f, 11.8f, 3.4f, 12.2f)
                lineTo(2.5f, 13.6f)
                curveTo(2.0f, 14.4f, 1.9f, 15.4f, 2.2f, 16.3f)
                curveTo(2.5f, 17.2f, 3.2f, 17.8f, 4.1f, 18.1f)
                curveTo(4.6f, 18.3f, 5.2f, 18.4f, 5.7f, 18.5f)
                verticalLineTo(18.6f)
                curveTo(6.3f, 20.3f, 8.0f, 21.4f, 9.9f, 21.4f)
                curveTo(11.8f, 21.4f, 13.5f, 20.3f, 14.1f, 18.6f)
                verticalLineTo(18.5f)
                curveTo(14.6f, 18.4f, 15.2f, 18.3f, 15.7f, 18.1f)
                curveTo(16.6f, 17.8f, 17.3f, 17.2f, 17.6f, 16.3f)
                curveTo(17.9f, 15.4f, 17.8f, 14.4f, 17.3f, 13.6f)
                lineTo(16.6f, 12.2f)
                close()
                // Wound like the inner edge and against the outer edge, this slot is subtracted
                // from the solid base rather than added.
                moveTo(10.0f, 19.9f)
                curveTo(9.0f, 19.9f, 8.1f, 19.4f, 7.6f, 18.7f)
                curveTo(8.4f, 18.8f, 9.2f, 18.8f, 10.0f, 18.8f)
                curveTo(10.8f, 18.8f, 11.6f, 18.7f, 12.4f, 18.7f)
                curveTo(11.9f, 19.5f, 11.0f, 19.9f, 10.0f, 19.9f)
                close()
                // Reversing this contour's direction would make the nonzero rule fill the bell
                // body instead of leaving it hollow.
                moveTo(16.4f, 15.8f)
                curveTo(16.2f, 16.2f, 15.9f, 16.6f, 15.5f, 16.7f)
                curveTo(11.9f, 17.7f, 8.2f, 17.7f, 4.6f, 16.7f)
                curveTo(4.2f, 16.6f, 3.8f, 16.3f, 3.7f, 15.8f)
                curveTo(3.5f, 15.3f, 3.6f, 14.8f, 3.8f, 14.4f)
                lineTo(4.7f, 13.0f)
                curveTo(5.1f, 12.3f, 5.4f, 11.5f, 5.4f, 10.7f)
                verticalLineTo(10.1f)
                curveTo(5.4f, 7.4f, 7.5f, 5.2f, 10.1f, 5.2f)
                curveTo(12.7f, 5.2f, 14.8f, 7.4f, 14.8f, 10.1f)
                verticalLineTo(10.7f)
                curveTo(14.8f, 11.5f, 15.0f, 12.3f, 15.5f, 13.0f)
                lineTo(16.4f, 14.4f)
                curveTo(16.5f, 14.8f, 16.5f, 15.3f, 16.4f, 15.8f)
                close()
                // The outer sound band spans roughly x 17.4 to 22.7 and y 2.0 to 10.3, and is
                // drawn as a thin closed shape so it fills as a curved strip.
                moveTo(21.1f, 10.0f)
                curveTo(21.0f, 10.2f, 20.7f, 10.3f, 20.5f, 10.3f)
                curveTo(20.3f, 10.3f, 20.2f, 10.2f, 20.0f, 10.1f)
                curveTo(19.7f, 9.8f, 19.6f, 9.4f, 19.9f, 9.0f)
                curveTo(19.9f, 9.0f, 20.9f, 7.6f, 20.2f, 5.7f)
                curveTo(19.6f, 3.9f, 18.0f, 3.5f, 18.0f, 3.5f)
                curveTo(17.6f, 3.4f, 17.3f, 3.0f, 17.4f, 2.6f)
                curveTo(17.5f, 2.2f, 17.8f, 2.0f, 18.2f, 2.0f)
                curveTo(18.3f, 2.0f, 20.7f, 2.5f, 21.7f, 5.2f)
                curveTo(22.7f, 8.0f, 21.2f, 9.9f, 21.1f, 10.0f)
                close()
                // The inner sound band is a smaller strip of the same kind, spanning roughly x
                // 16.1 to 19.7 and y 4.1 to 9.2, nested inside the outer band's curve.
                moveTo(19.2f, 6.2f)
                curveTo(19.7f, 7.4f, 19.2f, 8.5f, 18.8f, 8.9f)
                curveTo(18.7f, 9.1f, 18.4f, 9.2f, 18.2f, 9.2f)
                curveTo(18.0f, 9.2f, 17.9f, 9.1f, 17.7f, 9.0f)
                curveTo(17.4f, 8.7f, 17.3f, 8.3f, 17.6f, 7.9f)
                curveTo(17.6f, 7.9f, 18.0f, 7.4f, 17.7f, 6.6f)
                curveTo(17.4f, 5.9f, 16.8f, 5.7f, 16.8f, 5.7f)
                curveTo(16.4f, 5.6f, 16.1f, 5.2f, 16.2f, 4.8f)
                curveTo(16.3f, 4.4f, 16.7f, 4.1f, 17.1f, 4.2f)
                curveTo(17.7f, 4.4f, 18.7f, 5.0f, 19.2f, 6.2f)
                close()
            }
        }.build()
        // The assertion is satisfied because the cache was assigned a built vector just above.
        return bellSoundCache!!
    }
