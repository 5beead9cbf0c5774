/*
 * Builds an outlined icon of scanner corner brackets, vertical bars and a circled plus sign as a
 * 24 by 24 vector, created lazily on the first read of the extension property. The getter returns
 * the vector cached in the file-private field when it is set. Otherwise it runs
 * ImageVector.Builder once, stores the result and returns it. Everything is one filled path of
 * closed contours under the non-zero fill rule, so holes come only from contours that wind against
 * their surrounding outline.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.security

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

val AriIcons.Icons.Outlined.Security.ScannerAdd: ImageVector
    get() {
        // Every read after the first takes this branch and gets the same instance.
        if (_ScannerAdd != null) {
            return _ScannerAdd!!
        }
        // The 24 viewport units span the 24 dp default size, so path coordinates equal dp at
        // default size.
        _ScannerAdd = ImageVector.Builder(
            name = "Outlined.Security.ScannerAdd", defaultWidth = 24.0.dp, defaultHeight =
                24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // Fill only; the stroke settings have no visible effect while stroke is null.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Lower-left corner bracket as one closed band 1.6 units thick, with its outer
                // edge on x 2.2 and y 21.8 and its inner edge on x 3.8 and y 20.2, plus rounded
                // ends. It reaches up to y 13, while the upper brackets stop at y 11.
                moveTo(11.0f, 21.0f)
                curveTo(11.0f, 21.4f, 10.7f, 21.8f, 10.2f, 21.8f)
                curveTo(6.60001f, 21.8f, 4.80001f, 21.8f, 3.50001f, 20.5f)
                curveTo(2.20001f, 19.2f, 2.20001f, 17.4f, 2.20001f, 13.8f)
                curveTo(2.20001f, 13.4f, 2.50001f, 13.0f, 3.00001f, 13.0f)
                curveTo(3.50001f, 13.0f, 3.80001f, 13.3f, 3.80001f, 13.8f)
                curveTo(3.80001f, 17.0f, 3.80001f, 18.6f, 4.60001f, 19.4f)
                curveTo(5.40001f, 20.2f, 7.00001f, 20.2f, 10.2f, 20.2f)
                curveTo(10.6f, 20.3f, 11.0f, 20.6f, 11.0f, 21.0f)
                close()
                // Upper-left bracket, the same 1.6-unit band mirrored, with rounded ends near (11,
                // 3) and (3, 11).
                moveTo(10.2f, 2.20001f)
                curveTo(6.60001f, 2.20001f, 4.80001f, 2.20001f, 3.50001f, 3.50001f)
                curveTo(2.20001f, 4.80001f, 2.20001f, 6.60001f, 2.20001f, 10.2f)
                curveTo(2.20001f, 10.6f, 2.60001f, 11.0f, 3.00001f, 11.0f)
                curveTo(3.40001f, 11.0f, 3.80001f, 10.7f, 3.80001f, 10.2f)
                curveTo(3.80001f, 7.00001f, 3.80001f, 5.40001f, 4.60001f, 4.60001f)
                curveTo(5.40001f, 3.80001f, 7.00001f, 3.80001f, 10.2f, 3.80001f)
                curveTo(10.6f, 3.80001f, 11.0f, 3.40001f, 11.0f, 3.00001f)
                curveTo(11.0f, 2.60001f, 10.6f, 2.20001f, 10.2f, 2.20001f)
                close()
                // Upper-right bracket, ending near (13, 3) and (21, 11). No separate lower-right
                // bracket is drawn; that corner holds the circle contour further down.
                moveTo(13.8f, 3.80001f)
                curveTo(17.0f, 3.80001f, 18.6f, 3.80001f, 19.4f, 4.60001f)
                curveTo(20.2f, 5.40001f, 20.2f, 7.00001f, 20.2f, 10.2f)
                curveTo(20.2f, 10.6f, 20.5f, 11.0f, 21.0f, 11.0f)
                curveTo(21.5f, 11.0f, 21.8f, 10.7f, 21.8f, 10.2f)
                curveTo(21.8f, 6.60001f, 21.8f, 4.80001f, 20.5f, 3.50001f)
                curveTo(19.2f, 2.20001f, 17.4f, 2.20001f, 13.8f, 2.20001f)
                curveTo(13.4f, 2.20001f, 13.0f, 2.60001f, 13.0f, 3.00001f)
                curveTo(13.0f, 3.40001f, 13.4f, 3.80001f, 13.8f, 3.80001f)
                close()
                // Left bar, 1.5 units wide (x 6.4 to 7.9), running from y 7 to 17.4 with rounded
                // ends.
                moveTo(7.90001f, 16.6f)
                verticalLineTo(7.80001f)
                curveTo(7.90001f, 7.40001f, 7.60001f, 7.00001f, 7.10001f, 7.00001f)
                curveTo(6.60001f, 7.00001f, 6.40001f, 7.40001f, 6.40001f, 7.80001f)
                verticalLineTo(16.6f)
                curveTo(6.40001f, 17.0f, 6.70001f, 17.4f, 7.20001f, 17.4f)
                curveTo(7.70001f, 17.4f, 7.90001f, 17.0f, 7.90001f, 16.6f)
                close()
                // Middle bar from y 7.1 to 14.2, 1.6 units wide. The next contour continues the
                // same column from y 15, leaving a 0.8-unit gap.
                moveTo(12.2f, 7.10001f)
                curveTo(11.8f, 7.10001f, 11.4f, 7.40001f, 11.4f, 7.90001f)
                verticalLineTo(13.4f)
                curveTo(11.4f, 13.8f, 11.7f, 14.2f, 12.2f, 14.2f)
                curveTo(12.7f, 14.2f, 13.0f, 13.9f, 13.0f, 13.4f)
                verticalLineTo(7.80001f)
                curveTo(12.9f, 7.40001f, 12.6f, 7.10001f, 12.2f, 7.10001f)
                close()
                moveTo(12.2f, 15.0f)
                curveTo(11.8f, 15.0f, 11.4f, 15.3f, 11.4f, 15.8f)
                verticalLineTo(16.6f)
                curveTo(11.4f, 17.0f, 11.7f, 17.4f, 12.2f, 17.4f)
                curveTo(12.7f, 17.4f, 13.0f, 17.1f, 13.0f, 16.6f)
                verticalLineTo(15.8f)
                curveTo(12.9f, 15.3f, 12.6f, 15.0f, 12.2f, 15.0f)
                close()
                // Outer outline of the circle centred at (18, 19) with radius 4.8. It is merged in
                // one contour with the right bar (x 16.4 to 18, up to y 7), whose left edge meets
                // the circle at (16.4, 14.5). It also includes a stub at x 20.3 to 21.9 rising to
                // y 13, which completes the lower-right bracket. The path runs right, bottom,
                // left, then up.
                moveTo(22.8f, 19.0f)
                curveTo(22.8f, 21.6f, 20.7f, 23.8f, 18.0f, 23.8f)
                curveTo(15.3f, 23.8f, 13.2f, 21.7f, 13.2f, 19.0f)
                curveTo(13.2f, 16.9f, 14.5f, 15.2f, 16.4f, 14.5f)
                verticalLineTo(7.80001f)
                curveTo(16.4f, 7.40001f, 16.7f, 7.00001f, 17.2f, 7.00001f)
                curveTo(17.7f, 7.00001f, 18.0f, 7.30001f, 18.0f, 7.80001f)
                verticalLineTo(14.2f)
                curveTo(18.0f, 14.2f, 18.0f, 14.2f, 18.1f, 14.2f)
                curveTo(18.9f, 14.2f, 19.7f, 14.4f, 20.3f, 14.8f)
                curveTo(20.3f, 14.4f, 20.3f, 14.0f, 20.3f, 13.8f)
                curveTo(20.3f, 13.4f, 20.6f, 13.0f, 21.1f, 13.0f)
                curveTo(21.5f, 13.0f, 21.9f, 13.3f, 21.9f, 13.8f)
                curveTo(21.9f, 14.3f, 21.9f, 15.6f, 21.9f, 16.1f)
                curveTo(22.4f, 16.9f, 22.8f, 17.9f, 22.8f, 19.0f)
                close()
                // Inner edge of the ring, radius 3.2 about the same centre, traced right, top,
                // left, bottom, which is opposite to the outer outline. The fill rule therefore
                // leaves a ring 4.8 minus 3.2 = 1.6 units thick around an empty middle.
                moveTo(21.2f, 19.0f)
                curveTo(21.2f, 17.2f, 19.7f, 15.8f, 18.0f, 15.8f)
                curveTo(16.3f, 15.8f, 14.8f, 17.3f, 14.8f, 19.0f)
                curveTo(14.8f, 20.7f, 16.3f, 22.2f, 18.0f, 22.2f)
                curveTo(19.7f, 22.2f, 21.2f, 20.8f, 21.2f, 19.0f)
                close()
                // Plus sign with arms 1.6 wide spanning x 15.7 to 20.1 and y 16.9 to 21.3 around
                // (17.9, 19.1). Its farthest corners lie about 2.4 units from the ring's centre,
                // inside the 3.2 hole where the winding is otherwise zero, so it fills whichever
                // way it is traced.
                moveTo(19.3f, 18.3f)
                horizontalLineTo(18.7f)
                verticalLineTo(17.7f)
                curveTo(18.7f, 17.3f, 18.4f, 16.9f, 17.9f, 16.9f)
                curveTo(17.4f, 16.9f, 17.1f, 17.2f, 17.1f, 17.7f)
                verticalLineTo(18.3f)
                horizontalLineTo(16.5f)
                curveTo(16.1f, 18.3f, 15.7f, 18.6f, 15.7f, 19.1f)
                curveTo(15.7f, 19.6f, 16.0f, 19.9f, 16.5f, 19.9f)
                horizontalLineTo(17.1f)
                verticalLineTo(20.5f)
                curveTo(17.1f, 20.9f, 17.4f, 21.3f, 17.9f, 21.3f)
                curveTo(18.4f, 21.3f, 18.7f, 21.0f, 18.7f, 20.5f)
                verticalLineTo(19.9f)
                horizontalLineTo(19.3f)
                curveTo(19.7f, 19.9f, 20.1f, 19.6f, 20.1f, 19.1f)
                curveTo(20.1f, 18.6f, 19.7f, 18.3f, 19.3f, 18.3f)
                close()
            }
        }.build()
        // The field was assigned just above, so the assertion holds.
        return _ScannerAdd!!
    }

/**
 * Cache for the built icon; it is null until the getter first runs.
 */
private var _ScannerAdd: ImageVector? = null
