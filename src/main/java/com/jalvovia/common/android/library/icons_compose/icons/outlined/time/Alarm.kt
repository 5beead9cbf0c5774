/*
 * Builds an outlined alarm-clock glyph as a Compose ImageVector on a 24×24 viewport and exposes it
 * as an extension property on the AriIcons time group. The getter builds the vector on its first
 * read, stores it in the private file-level field, and after that returns the stored instance. All
 * shapes go into one black-filled path, so the outlined look comes from contours wound in opposite
 * directions that cut holes, not from a stroke.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.time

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

public val AriIcons.Icons.Outlined.Time.Alarm: ImageVector
    get() {
        if (_alarm != null) {
            return _alarm!!
        }
        // With a default size of 24dp over a 24-unit viewport, one path unit equals 1dp at the
        // default size.
        _alarm = Builder(
            name = "Outlined.Time.Alarm", defaultWidth = 24.0.dp, defaultHeight =
            24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Because stroke is null, the stroke width, cap, join and miter settings draw nothing.
            // DefaultFillType is non-zero winding, and the ring's hole below depends on it.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // This is a rounded, slanted bar about 1.5 units thick, running from near (7.5, 2)
                // down to near (3.5, 4.5). The contour at 41 mirrors it about x = 12 (8.136 +
                // 15.864 = 24).
                moveTo(8.13602f, 1.6026f)
                curveTo(8.35556f, 1.95386f, 8.24877f, 2.41657f, 7.89752f, 2.6361f)
                lineTo(3.8975f, 5.1361f)
                curveTo(3.54624f, 5.35563f, 3.08353f, 5.24885f, 2.864f, 4.8976f)
                curveTo(2.64447f, 4.54634f, 2.75125f, 4.08363f, 3.1025f, 3.8641f)
                lineTo(7.10253f, 1.3641f)
                curveTo(7.45378f, 1.14457f, 7.91649f, 1.25135f, 8.13602f, 1.6026f)
                close()
                moveTo(15.864f, 1.6026f)
                curveTo(16.0835f, 1.25135f, 16.5462f, 1.14457f, 16.8975f, 1.3641f)
                lineTo(20.8975f, 3.8641f)
                curveTo(21.2488f, 4.08363f, 21.3555f, 4.54635f, 21.136f, 4.8976f)
                curveTo(20.9165f, 5.24885f, 20.4538f, 5.35563f, 20.1025f, 5.1361f)
                lineTo(16.1025f, 2.6361f)
                curveTo(15.7512f, 2.41657f, 15.6445f, 1.95385f, 15.864f, 1.6026f)
                close()
                // This is the inner circle, radius 8.25 around (12, 13.0001), traced top, left,
                // bottom, right. That runs opposite to the outer circle at 55, so non-zero filling
                // turns it into a hole and leaves a ring 1.5 units wide (9.75 − 8.25).
                moveTo(12f, 4.7501f)
                curveTo(7.44365f, 4.7501f, 3.75f, 8.44375f, 3.75f, 13.0001f)
                curveTo(3.75f, 17.5564f, 7.44365f, 21.2501f, 12f, 21.2501f)
                curveTo(16.5563f, 21.2501f, 20.25f, 17.5564f, 20.25f, 13.0001f)
                curveTo(20.25f, 8.44375f, 16.5563f, 4.7501f, 12f, 4.7501f)
                close()
                moveTo(2.25f, 13.0001f)
                curveTo(2.25f, 7.61532f, 6.61522f, 3.2501f, 12f, 3.2501f)
                curveTo(17.3848f, 3.2501f, 21.75f, 7.61532f, 21.75f, 13.0001f)
                curveTo(21.75f, 18.3849f, 17.3848f, 22.7501f, 12f, 22.7501f)
                curveTo(6.61522f, 22.7501f, 2.25f, 18.3849f, 2.25f, 13.0001f)
                close()
                // This is the hand. It is a stem 1.5 wide (x 11.25 to 12.75) running down to y
                // 12.69, then a 45° arm out to a rounded tip near (14.5, 15.5) and back. It lies
                // inside the ring's hole, so it shows as filled.
                moveTo(12f, 8.2501f)
                curveTo(12.4142f, 8.2501f, 12.75f, 8.58589f, 12.75f, 9.0001f)
                verticalLineTo(12.6894f)
                lineTo(15.0303f, 14.9698f)
                curveTo(15.3232f, 15.2627f, 15.3232f, 15.7375f, 15.0303f, 16.0304f)
                curveTo(14.7374f, 16.3233f, 14.2626f, 16.3233f, 13.9697f, 16.0304f)
                lineTo(11.4697f, 13.5304f)
                curveTo(11.329f, 13.3898f, 11.25f, 13.199f, 11.25f, 13.0001f)
                verticalLineTo(9.0001f)
                curveTo(11.25f, 8.58589f, 11.5858f, 8.2501f, 12f, 8.2501f)
                close()
            }
        }.build()

        return _alarm!!
    }

/**
 * This field is null until the first read of Alarm, then holds the built vector.
 */
private var _alarm: ImageVector? = null
