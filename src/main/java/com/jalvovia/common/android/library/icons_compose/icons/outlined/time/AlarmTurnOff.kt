/*
 * Builds an outlined alarm-clock glyph with an X in its face as a Compose ImageVector on a 24×24
 * viewport, exposed as an extension property on the AriIcons time group. The getter builds the
 * vector only when the private field is still null, caches it there, and returns that cached
 * instance on later reads. One black-filled path holds every contour. Hollow areas rely on
 * non-zero winding with opposite contour direction, since stroke is null and the stroke settings
 * draw nothing.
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

public val AriIcons.Icons.Outlined.Time.AlarmTurnOff: ImageVector
    get() {
        if (_alarmTurnOff != null) {
            return _alarmTurnOff!!
        }
        _alarmTurnOff = Builder(
            name = "Outlined.Time.AlarmTurnOff", defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp, viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // These two slanted, rounded bars are identical to the ones in Alarm. The second
                // bar mirrors the first about x = 12 (8.136 + 15.864 = 24).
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
                // The inner circle (radius 8.25) is traced opposite to the outer circle (radius
                // 9.75) that follows. Under non-zero filling it becomes a hole, so the face is a
                // ring 1.5 units wide centred at (12, 13.0001).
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
                // This is an X of two 45° bars crossing at the ring's centre (12, 13.0001), each
                // ending in a rounded cap. The contour alternates straight edges toward the centre
                // with curved caps, visiting the four arm ends in turn.
                moveTo(14.6517f, 10.3484f)
                curveTo(14.9445f, 10.6413f, 14.9445f, 11.1162f, 14.6517f, 11.4091f)
                // This inner corner sits 1.0606 right of the centre. Because the arm edges run at
                // 45°, their distance from the centre is 1.0606 × sin 45° ≈ 0.75, which makes each
                // bar 1.5 units wide, matching the ring.
                lineTo(13.0606f, 13.0001f)
                lineTo(14.6516f, 14.5911f)
                curveTo(14.9445f, 14.884f, 14.9445f, 15.3589f, 14.6516f, 15.6518f)
                curveTo(14.3587f, 15.9447f, 13.8839f, 15.9447f, 13.591f, 15.6518f)
                lineTo(12f, 14.0608f)
                lineTo(10.409f, 15.6518f)
                curveTo(10.1161f, 15.9446f, 9.64124f, 15.9446f, 9.34835f, 15.6517f)
                curveTo(9.05546f, 15.3589f, 9.05546f, 14.884f, 9.34835f, 14.5911f)
                lineTo(10.9393f, 13.0001f)
                lineTo(9.34833f, 11.4091f)
                curveTo(9.05544f, 11.1162f, 9.05544f, 10.6414f, 9.34833f, 10.3485f)
                curveTo(9.64122f, 10.0556f, 10.1161f, 10.0556f, 10.409f, 10.3485f)
                lineTo(12f, 11.9395f)
                lineTo(13.591f, 10.3484f)
                curveTo(13.8839f, 10.0556f, 14.3588f, 10.0556f, 14.6517f, 10.3484f)
                close()
            }
        }.build()
        // The assignment just above has run, so the field is non-null here.
        return _alarmTurnOff!!
    }

/**
 * This field is null until AlarmTurnOff is first read, then caches the built vector.
 */
private var _alarmTurnOff: ImageVector? = null
