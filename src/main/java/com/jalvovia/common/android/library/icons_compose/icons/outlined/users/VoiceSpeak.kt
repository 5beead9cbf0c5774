/*
 * Builds a 24 by 24 vector icon on first read: one opaque black filled path made of three closed
 * subpaths. The result is cached in a file-private nullable field that the getter checks before
 * building anything. The first subpath repeats, point for point, the left outline of VoiceMute in
 * this package. The other two are nested curved bands to its right: an inner one spanning about x
 * 15.7 to 18.4 and an outer one spanning about x 17.7 to 21.4. Any later read returns the stored
 * ImageVector without rebuilding.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.users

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
 * Extension property on AriIcons.Icons.Outlined.Users; all of its state lives in _voiceSpeak,
 * declared at the end of this file.
 */
public val AriIcons.Icons.Outlined.Users.VoiceSpeak: ImageVector
    get() {
        // Returning the stored instance here makes repeated reads cheap; only the first read pays
        // for building the path nodes.
        if (_voiceSpeak != null) {
            return _voiceSpeak!!
        }
        // A 24dp default size over a 24-unit viewport gives a 1:1 scale, so drawn at 36dp the
        // outer band's rightmost x of 21.4 maps to 32.1 dp.
        _voiceSpeak = Builder(name = "Outlined.Users.VoiceSpeak", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only the fill paints: because stroke is null, the stroke width, Butt cap, Bevel join
            // and miter of 1 are carried but never drawn, and DefaultFillType applies the non-zero
            // rule to all three contours.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // This is the same first contour as in VoiceMute, starting and ending at (7.4,
                // 21.7); each file holds its own copy, so editing it here does not change the
                // other icon.
                moveTo(7.40001f, 21.7f)
                curveTo(7.20001f, 21.7f, 6.90001f, 21.7f, 6.60001f, 21.6f)
                curveTo(4.70001f, 21.2f, 3.40001f, 20.6f, 2.90001f, 20.3f)
                curveTo(2.50001f, 20.1f, 2.40001f, 19.6f, 2.70001f, 19.3f)
                curveTo(2.90001f, 18.9f, 3.40001f, 18.8f, 3.70001f, 19.1f)
                curveTo(4.00001f, 19.3f, 5.10001f, 19.8f, 7.00001f, 20.2f)
                curveTo(7.50001f, 20.3f, 7.60001f, 20.2f, 7.60001f, 20.2f)
                curveTo(7.60001f, 20.2f, 7.50001f, 19.9f, 7.40001f, 19.5f)
                lineTo(7.30001f, 19.3f)
                curveTo(7.20001f, 18.5f, 7.50001f, 18.0f, 7.70001f, 17.8f)
                curveTo(8.40001f, 17.1f, 9.40001f, 17.2f, 9.80001f, 17.3f)
                curveTo(10.5f, 17.5f, 10.8f, 17.4f, 11.0f, 17.3f)
                curveTo(11.2f, 17.2f, 11.2f, 16.7f, 11.2f, 16.4f)
                verticalLineTo(16.2f)
                curveTo(11.2f, 15.7f, 11.4f, 15.4f, 11.6f, 15.2f)
                curveTo(11.8f, 15.0f, 11.8f, 15.0f, 11.6f, 14.7f)
                curveTo(11.2f, 14.0f, 11.3f, 13.5f, 11.5f, 13.2f)
                curveTo(11.7f, 12.8f, 12.1f, 12.6f, 12.6f, 12.6f)
                curveTo(12.5f, 12.4f, 12.2f, 12.0f, 11.5f, 11.3f)
                lineTo(11.4f, 11.2f)
                curveTo(10.7f, 10.5f, 10.9f, 9.49997f, 11.1f, 8.59997f)
                curveTo(11.1f, 7.79997f, 11.3f, 6.99997f, 11.0f, 6.19997f)
                curveTo(9.40001f, 3.39997f, 6.10001f, 3.39997f, 3.70001f, 3.99997f)
                curveTo(3.30001f, 4.09997f, 2.90001f, 3.79997f, 2.80001f, 3.39997f)
                curveTo(2.70001f, 2.99997f, 2.90001f, 2.59997f, 3.30001f, 2.49997f)
                curveTo(7.50001f, 1.49997f, 10.7f, 2.59997f, 12.3f, 5.49997f)
                curveTo(12.8f, 6.79997f, 12.5f, 8.09997f, 12.3f, 8.99997f)
                curveTo(12.2f, 9.39997f, 12.0f, 9.99997f, 12.1f, 10.1f)
                lineTo(12.2f, 10.2f)
                curveTo(13.2f, 11.1f, 14.2f, 12.1f, 13.8f, 13.1f)
                curveTo(13.7f, 13.4f, 13.4f, 13.8f, 12.6f, 14.0f)
                curveTo(13.1f, 15.0f, 12.7f, 15.6f, 12.4f, 16.0f)
                curveTo(12.4f, 16.1f, 12.3f, 16.2f, 12.3f, 16.2f)
                verticalLineTo(16.3f)
                curveTo(12.3f, 16.8f, 12.3f, 17.8f, 11.6f, 18.4f)
                curveTo(11.0f, 18.8f, 10.3f, 18.9f, 9.20001f, 18.7f)
                curveTo(8.90001f, 18.7f, 8.60001f, 18.7f, 8.50001f, 18.8f)
                curveTo(8.50001f, 18.8f, 8.50001f, 18.8f, 8.50001f, 18.9f)
                curveTo(8.70001f, 19.3f, 9.10001f, 20.4f, 8.50001f, 21.1f)
                curveTo(8.40001f, 21.5f, 7.90001f, 21.7f, 7.40001f, 21.7f)
                close()
                // Outer band: from (19.0, 17.4) an outer edge bulges out through x 21.4 near y
                // 12.8 up to (19.0, 8.2), and an inner edge comes back down through x 19.8, so the
                // band is about 1.6 units thick at its middle (21.4 minus 19.8).
                moveTo(19.0f, 17.4f)
                curveTo(19.1f, 17.3f, 21.4f, 15.9f, 21.4f, 12.8f)
                curveTo(21.4f, 9.59997f, 19.1f, 8.19997f, 19.0f, 8.19997f)
                // The ends of each band are rounded by short curves linking the outer and inner
                // edges, here from (19.0, 8.2) through (18.0, 8.5) to (18.2, 9.5), rather than by
                // straight lines.
                curveTo(18.6f, 7.99997f, 18.2f, 8.09997f, 18.0f, 8.49997f)
                curveTo(17.8f, 8.89997f, 17.9f, 9.29997f, 18.2f, 9.49997f)
                curveTo(18.3f, 9.49997f, 19.8f, 10.5f, 19.8f, 12.9f)
                curveTo(19.8f, 15.2f, 18.2f, 16.2f, 18.2f, 16.3f)
                curveTo(17.8f, 16.5f, 17.7f, 17.0f, 17.9f, 17.3f)
                curveTo(18.0f, 17.5f, 18.3f, 17.7f, 18.5f, 17.7f)
                curveTo(18.7f, 17.5f, 18.9f, 17.5f, 19.0f, 17.4f)
                // close() ends the outer band back at its start point (19.0, 17.4) before the next
                // contour begins.
                close()
                // The inner band follows the same pattern closer to the outline: its outer edge
                // passes through x 18.4 and its inner edge through x 16.8, again 1.6 units thick
                // and centred near y 12.8.
                moveTo(17.0f, 15.4f)
                curveTo(17.5f, 15.1f, 18.4f, 14.2f, 18.4f, 12.8f)
                curveTo(18.4f, 11.4f, 17.5f, 10.5f, 17.0f, 10.2f)
                curveTo(16.7f, 9.99997f, 16.2f, 10.1f, 16.0f, 10.4f)
                curveTo(15.8f, 10.7f, 15.9f, 11.2f, 16.2f, 11.4f)
                curveTo(16.2f, 11.4f, 16.8f, 11.8f, 16.8f, 12.8f)
                curveTo(16.8f, 13.8f, 16.2f, 14.1f, 16.2f, 14.2f)
                curveTo(15.8f, 14.4f, 15.7f, 14.9f, 15.9f, 15.2f)
                curveTo(16.0f, 15.4f, 16.3f, 15.6f, 16.5f, 15.6f)
                curveTo(16.7f, 15.5f, 16.9f, 15.5f, 17.0f, 15.4f)
                // The inner band also closes at its own start point, (17.0, 15.4).
                close()
            }
        }
        .build()
        // The field was assigned from build() just above, so the assertion holds here.
        return _voiceSpeak!!
    }

/**
 * Only this file's getter reads or writes this cache; null marks the state before the icon is
 * built.
 */
private var _voiceSpeak: ImageVector? = null
