/*
 * Builds a 24 by 24 dp outlined file icon once and returns the same cached ImageVector on each
 * later read of an extension property on the icon namespace. On first use the getter fills a
 * file-private cache with one filled path of six closed subpaths. The path relies on the default
 * non-zero fill rule. Contours traced opposite to the outer outline cancel its winding and cut
 * holes, leaving a page outline, a folded-corner band and two marks inside the page.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.files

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
 * Holds the built icon; it is null until the first read, then reused, and is never reset in this
 * file.
 */
private var _OCFile: ImageVector? = null

val AriIcons.Icons.Outlined.Files.OCFile: ImageVector
    get() {
        // Returns the cached instance when present, so the builder below runs only on the first
        // read.
        if (_OCFile != null) {
            return _OCFile!!
        }
        // The viewport equals the default size, so path units are dp at the default 24 dp.
        _OCFile = ImageVector.Builder(
            name = "Outlined.Files.OCFile",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Fill only: stroke is null, so the stroke parameters have no visible effect, and
            // every line width comes from the distance between paired contours.
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeAlpha = 1.0f,
                fillAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Inner page contour, traced counter-clockwise on screen. It runs left along the
                // top from x 12.2, down the left side at x 2.8, right along y 22.75 and up the
                // right side at x 21.2. Its winding cancels the clockwise outer outline, so the
                // page interior stays empty.
                moveTo(12.2f, 4.35f)
                curveTo(11.7f, 4.25f, 11.1f, 4.25f, 10.0f, 4.25f)
                curveTo(8.10001f, 4.25f, 6.70001f, 4.25f, 5.70001f, 4.35f)
                curveTo(4.70001f, 4.45f, 4.10001f, 4.75f, 3.70001f, 5.15f)
                curveTo(3.30001f, 5.55f, 3.00001f, 6.15f, 2.90001f, 7.15f)
                curveTo(2.80001f, 8.15f, 2.80001f, 9.55f, 2.80001f, 11.45f)
                verticalLineTo(15.45f)
                curveTo(2.80001f, 17.35f, 2.80001f, 18.75f, 2.90001f, 19.75f)
                curveTo(3.00001f, 20.75f, 3.30001f, 21.35f, 3.70001f, 21.75f)
                curveTo(4.10001f, 22.15f, 4.70001f, 22.45f, 5.70001f, 22.55f)
                curveTo(6.70001f, 22.75f, 8.10001f, 22.75f, 10.0f, 22.75f)
                horizontalLineTo(14.0f)
                curveTo(15.9f, 22.75f, 17.3f, 22.75f, 18.3f, 22.65f)
                curveTo(19.3f, 22.55f, 19.9f, 22.25f, 20.3f, 21.85f)
                curveTo(20.7f, 21.45f, 21.0f, 20.85f, 21.1f, 19.85f)
                curveTo(21.2f, 18.85f, 21.2f, 17.45f, 21.2f, 15.55f)
                verticalLineTo(15.15f)
                curveTo(21.2f, 13.65f, 21.2f, 12.85f, 21.0f, 12.35f)
                // At y 12.35 the contour turns left and climbs back to x 12.1, which keeps the
                // top-right corner region outside this hole for the fold band.
                horizontalLineTo(17.9f)
                curveTo(16.8f, 12.35f, 15.8f, 12.35f, 15.1f, 12.25f)
                curveTo(14.3f, 12.15f, 13.7f, 11.95f, 13.1f, 11.35f)
                curveTo(12.6f, 10.85f, 12.3f, 10.15f, 12.2f, 9.35f)
                curveTo(12.1f, 8.65f, 12.1f, 7.65f, 12.1f, 6.55f)
                verticalLineTo(4.35f)
                horizontalLineTo(12.2f)
                close()
                // Fold contour, also counter-clockwise: down from (13.8, 5.15), right along y
                // 10.75 to x 20, then diagonally up-left back. Inside the outer outline this
                // brings the winding back to zero, leaving only a thin band around the fold.
                moveTo(13.8f, 5.15f)
                verticalLineTo(6.55f)
                curveTo(13.8f, 7.75f, 13.8f, 8.55f, 13.9f, 9.15f)
                curveTo(14.0f, 9.75f, 14.1f, 10.05f, 14.3f, 10.25f)
                curveTo(14.5f, 10.45f, 14.8f, 10.55f, 15.4f, 10.65f)
                curveTo(16.0f, 10.75f, 16.8f, 10.75f, 18.0f, 10.75f)
                horizontalLineTo(20.0f)
                curveTo(19.7f, 10.45f, 19.3f, 10.15f, 18.8f, 9.65f)
                lineTo(14.8f, 6.05f)
                curveTo(14.4f, 5.65f, 14.0f, 5.35f, 13.8f, 5.15f)
                close()
                // Outer outline traced clockwise on screen, spanning x 1.2 to 22.8 and y 2.75 to
                // 24.25. Its +1 winding is what the page and fold contours cancel.
                moveTo(10.2f, 2.75f)
                curveTo(11.6f, 2.75f, 12.5f, 2.75f, 13.3f, 3.05f)
                curveTo(14.1f, 3.35f, 14.8f, 3.95f, 15.8f, 4.85f)
                lineTo(15.9f, 4.95f)
                lineTo(19.9f, 8.55f)
                lineTo(20.0f, 8.65f)
                curveTo(21.2f, 9.75f, 21.9f, 10.45f, 22.4f, 11.35f)
                curveTo(22.8f, 12.25f, 22.8f, 13.35f, 22.8f, 14.85f)
                curveTo(22.8f, 14.95f, 22.8f, 14.95f, 22.8f, 15.05f)
                verticalLineTo(15.55f)
                curveTo(22.8f, 17.35f, 22.8f, 18.85f, 22.6f, 19.95f)
                curveTo(22.4f, 21.15f, 22.1f, 22.05f, 21.4f, 22.85f)
                curveTo(20.7f, 23.55f, 19.7f, 23.95f, 18.5f, 24.05f)
                curveTo(17.4f, 24.25f, 15.9f, 24.25f, 14.1f, 24.25f)
                horizontalLineTo(9.90001f)
                curveTo(8.10001f, 24.25f, 6.60001f, 24.25f, 5.50001f, 24.05f)
                curveTo(4.30001f, 23.85f, 3.40001f, 23.55f, 2.60001f, 22.85f)
                curveTo(1.90001f, 22.15f, 1.50001f, 21.15f, 1.40001f, 19.95f)
                curveTo(1.20001f, 18.85f, 1.20001f, 17.35f, 1.20001f, 15.55f)
                verticalLineTo(11.45f)
                curveTo(1.20001f, 9.65f, 1.20001f, 8.15f, 1.40001f, 7.05f)
                curveTo(1.60001f, 5.85f, 1.90001f, 4.95f, 2.60001f, 4.15f)
                curveTo(3.30001f, 3.45f, 4.30001f, 3.05f, 5.50001f, 2.95f)
                curveTo(6.70001f, 2.75f, 8.10001f, 2.75f, 10.0f, 2.75f)
                curveTo(10.1f, 2.75f, 10.1f, 2.75f, 10.2f, 2.75f)
                close()
                // Ring outer contour, clockwise: from (6.6, 17.35) up to y 14.35, right to x 12.4,
                // down to y 20.35 and back. It sits in the page hole where winding is zero, so it
                // fills.
                moveTo(6.60001f, 17.35f)
                curveTo(6.60001f, 15.45f, 7.80001f, 14.35f, 9.50001f, 14.35f)
                curveTo(11.4f, 14.35f, 12.4f, 15.55f, 12.4f, 17.35f)
                curveTo(12.4f, 19.35f, 11.2f, 20.35f, 9.50001f, 20.35f)
                curveTo(7.60001f, 20.35f, 6.60001f, 19.15f, 6.60001f, 17.35f)
                close()
                // The inner ring contour runs the other way, heading down to y 18.95 first. It
                // cancels the ring's winding and leaves a hole between x 8.3 and 10.7.
                moveTo(8.30001f, 17.35f)
                curveTo(8.30001f, 18.35f, 8.80001f, 18.95f, 9.50001f, 18.95f)
                curveTo(10.3f, 18.95f, 10.7f, 18.35f, 10.7f, 17.35f)
                curveTo(10.7f, 16.35f, 10.2f, 15.75f, 9.50001f, 15.75f)
                curveTo(8.70001f, 15.75f, 8.30001f, 16.45f, 8.30001f, 17.35f)
                close()
                // Open ring as one band: the outer arc sweeps from (18.4, 18.25) round the left to
                // (18.4, 16.55), steps left to x 16.7, and the inner arc returns to x 16.8,
                // leaving the right side open between y 16.55 and 18.35.
                moveTo(18.4f, 18.25f)
                curveTo(18.3f, 19.55f, 17.1f, 20.45f, 15.7f, 20.45f)
                curveTo(13.9f, 20.45f, 12.8f, 19.25f, 12.8f, 17.45f)
                curveTo(12.8f, 15.65f, 14.0f, 14.45f, 15.7f, 14.45f)
                curveTo(17.2f, 14.45f, 18.3f, 15.35f, 18.4f, 16.55f)
                horizontalLineTo(16.7f)
                curveTo(16.6f, 16.05f, 16.2f, 15.85f, 15.7f, 15.85f)
                curveTo(14.9f, 15.85f, 14.5f, 16.45f, 14.5f, 17.45f)
                curveTo(14.5f, 18.55f, 14.9f, 19.05f, 15.7f, 19.05f)
                curveTo(16.2f, 19.05f, 16.7f, 18.75f, 16.8f, 18.35f)
                horizontalLineTo(18.4f)
                verticalLineTo(18.25f)
                close()
            }
        }.build()

        // The non-null assertion holds because the builder result was just assigned above.
        return _OCFile!!
    }
