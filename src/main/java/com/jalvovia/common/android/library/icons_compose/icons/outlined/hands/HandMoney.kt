/*
 * Builds a 24 by 24 outlined vector icon on first read and caches it in a file-private variable,
 * so every later read of the extension property returns the same ImageVector instance. The getter
 * checks the cache first. If it is empty, the getter runs ImageVector.Builder with one
 * black-filled path made of nine closed subpaths, then builds, stores and returns the result. The
 * first eight subpaths lie between y 2.2 and 12, and the last one between y 14 and 23, all within
 * x 3.2 to about 22.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.hands

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Hands.HandMoney: ImageVector
    get() {
        // The builder below runs only while _handMoney is still null; once it is set, this early
        // return skips all path construction.
        if (_handMoney != null) {
            return _handMoney!!
        }
        // The default size of 24 dp over a 24-unit viewport means one path unit draws as one dp at
        // default size; other sizes scale every coordinate evenly.
        _handMoney = Builder(
            name = "Outlined.Hands.HandMoney",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            // No stroke brush is passed, so only the fill paints, and the stroke width, cap, join
            // and miter take effect only if a stroke is added. The fill type is left at the
            // default nonzero rule, so a nested subpath becomes a cut-out only when it turns
            // opposite to the subpath around it.
            path(
                fill = SolidColor(Color.Black),
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f
            ) {
                // Outer ring of four curves around the centre (11.9579, 7.00824), with half-widths
                // of about 1.79 across and 1.80 down, run top, left, bottom, right.
                moveTo(11.9579f, 5.20514f)
                curveTo(10.9627f, 5.20514f, 10.1665f, 6.00652f, 10.1665f, 7.00824f)
                curveTo(10.1665f, 8.00996f, 10.9627f, 8.81134f, 11.9579f, 8.81134f)
                curveTo(12.9532f, 8.81134f, 13.7493f, 8.00996f, 13.7493f, 7.00824f)
                curveTo(13.7493f, 6.00652f, 12.9532f, 5.20514f, 11.9579f, 5.20514f)
                close()
                // Small loop about the same centre with half-widths near 0.2, run bottom, left,
                // top, right. This is the opposite turn to the ring above, so the nonzero rule
                // leaves it unfilled and the ring shows as a band.
                moveTo(11.9579f, 7.20859f)
                curveTo(11.8584f, 7.20859f, 11.7589f, 7.10841f, 11.7589f, 7.00824f)
                curveTo(11.7589f, 6.90807f, 11.8584f, 6.8079f, 11.9579f, 6.8079f)
                curveTo(12.0575f, 6.8079f, 12.157f, 6.90807f, 12.157f, 7.00824f)
                curveTo(12.157f, 7.10841f, 12.0575f, 7.20859f, 11.9579f, 7.20859f)
                close()
                // Outer edge of the upper shape, spanning x from about 5 to 19 and y from 2.2 to
                // 12. The curve right after the horizontal line keeps every point at y 2.19998, so
                // it draws a straight segment.
                moveTo(18.6259f, 4.70428f)
                curveTo(18.5264f, 4.10325f, 18.3273f, 3.50222f, 17.9292f, 3.00136f)
                curveTo(17.4316f, 2.5005f, 16.934f, 2.40033f, 16.2374f, 2.30015f)
                curveTo(15.8338f, 2.27356f, 14.7137f, 2.19998f, 13.9484f, 2.19998f)
                horizontalLineTo(9.86797f)
                curveTo(9.50306f, 2.19998f, 9.13815f, 2.19998f, 8.77323f, 2.19998f)
                curveTo(7.51545f, 2.21163f, 6.47524f, 2.51605f, 6.08614f, 3.10153f)
                curveTo(4.99139f, 5.00485f, 4.99139f, 9.51259f, 6.08614f, 11.2155f)
                curveTo(6.58375f, 11.7163f, 7.08136f, 11.8165f, 7.77802f, 11.9167f)
                curveTo(9.17132f, 12.0169f, 9.96748f, 12.0169f, 16.4364f, 11.9167f)
                curveTo(19.4221f, 12.0169f, 18.8784f, 7.07627f, 18.6259f, 4.70428f)
                close()
                // This subpath and the next three are small closed pieces near the four inner
                // corners. Each pair mirrors across x 11.9579 (16.8345 + 7.08136 = 23.9159) and
                // across y 7.00824 (4.10325 + 9.91323 = 14.0165).
                moveTo(16.8345f, 4.10325f)
                curveTo(17.0736f, 4.34395f, 17.1331f, 4.77759f, 17.1331f, 5.10497f)
                curveTo(16.5359f, 4.90463f, 16.0383f, 4.40377f, 15.8393f, 3.80273f)
                curveTo(16.1645f, 3.80273f, 16.5954f, 3.86255f, 16.8345f, 4.10325f)
                close()
                moveTo(7.08136f, 4.10325f)
                curveTo(7.3205f, 3.86255f, 7.75133f, 3.80273f, 8.07658f, 3.80273f)
                curveTo(7.87754f, 4.40377f, 7.37993f, 4.90463f, 6.7828f, 5.10497f)
                curveTo(6.7828f, 4.77759f, 6.84222f, 4.34395f, 7.08136f, 4.10325f)
                close()
                moveTo(7.08136f, 9.91323f)
                curveTo(6.84222f, 9.67253f, 6.7828f, 9.23889f, 6.7828f, 8.91151f)
                curveTo(7.37993f, 9.11186f, 7.87754f, 9.61272f, 8.07658f, 10.2137f)
                curveTo(7.75133f, 10.2137f, 7.3205f, 10.1539f, 7.08136f, 9.91323f)
                close()
                moveTo(16.8345f, 9.91323f)
                curveTo(16.5954f, 10.1539f, 16.1645f, 10.2137f, 15.8393f, 10.2137f)
                curveTo(16.0383f, 9.61272f, 16.5359f, 9.11186f, 17.1331f, 8.91151f)
                curveTo(17.1331f, 9.23889f, 17.0736f, 9.67253f, 16.8345f, 9.91323f)
                close()
                // Inner panel between x 6.7828 and 17.1331 and between y 3.80273 and 10.2137. Its
                // edge curves hold one coordinate fixed (y stays 10.2137 along the bottom edge, x
                // stays 6.7828 on the left), so they draw straight segments, while the four corner
                // curves bow inward.
                moveTo(17.1331f, 7.30876f)
                curveTo(15.6402f, 7.60927f, 14.5455f, 8.81134f, 14.2469f, 10.2137f)
                curveTo(12.7209f, 10.2137f, 11.1949f, 10.2137f, 9.66893f, 10.2137f)
                curveTo(9.37037f, 8.81134f, 8.1761f, 7.60927f, 6.7828f, 7.30876f)
                curveTo(6.7828f, 7.10841f, 6.7828f, 6.90807f, 6.7828f, 6.70773f)
                curveTo(8.27563f, 6.40721f, 9.37037f, 5.20514f, 9.66893f, 3.80273f)
                curveTo(11.1949f, 3.80273f, 12.7209f, 3.80273f, 14.2469f, 3.80273f)
                curveTo(14.5455f, 5.30532f, 15.7398f, 6.40721f, 17.1331f, 6.70773f)
                curveTo(17.1331f, 6.90807f, 17.1331f, 7.10841f, 17.1331f, 7.30876f)
                close()
                // Lower shape as one closed subpath from y about 14 to 23. It runs right to about
                // x 21.6, back left to x 3.2 and returns to its start, enclosing a band without a
                // separate cut-out subpath.
                moveTo(8.67371f, 14.421f)
                curveTo(10.6768f, 13.9965f, 13.208f, 14.0764f, 14.7445f, 15.623f)
                curveTo(15.1426f, 16.0237f, 15.3417f, 16.5246f, 15.3417f, 17.1256f)
                curveTo(15.5407f, 17.0254f, 15.7398f, 16.8251f, 15.9388f, 16.7249f)
                lineTo(17.7302f, 15.3225f)
                curveTo(18.6259f, 14.6213f, 19.9197f, 14.6213f, 20.8154f, 15.3225f)
                curveTo(21.6115f, 15.9236f, 22.0096f, 17.1256f, 21.4125f, 18.0272f)
                curveTo(20.4417f, 19.7372f, 18.9367f, 21.1996f, 17.4316f, 21.7335f)
                curveTo(14.8441f, 22.535f, 12.9531f, 23.0358f, 9.17132f, 22.4347f)
                curveTo(8.27563f, 22.2344f, 7.28041f, 22.1342f, 6.28519f, 22.1342f)
                // Keeps y at 22.1342 and moves left to x 3.99619, where the following curves round
                // off the left end.
                horizontalLineTo(3.99619f)
                curveTo(3.5981f, 22.1342f, 3.20001f, 21.8337f, 3.20001f, 21.3328f)
                curveTo(3.20001f, 20.9322f, 3.49858f, 20.5315f, 3.99619f, 20.5315f)
                horizontalLineTo(6.28519f)
                curveTo(7.37993f, 20.5315f, 8.37515f, 20.6316f, 9.46989f, 20.832f)
                curveTo(11.1618f, 21.1325f, 12.8536f, 21.2327f, 14.5455f, 20.9322f)
                curveTo(17.0063f, 20.6225f, 18.8102f, 19.1098f, 20.2182f, 17.1256f)
                curveTo(20.3178f, 16.9253f, 20.3178f, 16.6248f, 20.0192f, 16.4244f)
                curveTo(19.6211f, 16.1239f, 19.1235f, 16.1239f, 18.7254f, 16.4244f)
                lineTo(16.934f, 17.8268f)
                curveTo(16.2374f, 18.3277f, 15.3417f, 18.9287f, 14.2469f, 19.1291f)
                curveTo(13.4535f, 19.1291f, 12.6468f, 19.2424f, 11.8584f, 19.1291f)
                curveTo(11.4603f, 19.1291f, 11.1618f, 18.7284f, 11.1618f, 18.3277f)
                curveTo(11.1618f, 17.927f, 11.5598f, 17.6265f, 11.9579f, 17.6265f)
                curveTo(12.5551f, 17.7267f, 13.1522f, 17.6265f, 13.6498f, 17.6265f)
                curveTo(14.0967f, 17.6265f, 13.9592f, 16.6465f, 13.8488f, 16.4244f)
                curveTo(12.763f, 15.3315f, 10.5325f, 15.4663f, 9.17132f, 15.7232f)
                curveTo(7.47945f, 16.0237f, 5.8871f, 16.8251f, 4.69284f, 17.6265f)
                curveTo(4.39427f, 17.8268f, 3.89666f, 17.8268f, 3.69762f, 17.4261f)
                curveTo(3.49858f, 17.1256f, 3.49858f, 16.6248f, 3.89666f, 16.4244f)
                curveTo(4.99141f, 15.623f, 6.7828f, 14.8217f, 8.67371f, 14.421f)
                close()
            }
        }.build()
        // The value was stored just above, so the non-null assertion holds on this path.
        return _handMoney!!
    }

/**
 * File-private cache behind the getter; it is null until the first read, then holds the built
 * icon, and nothing here resets it.
 */
private var _handMoney: ImageVector? = null
