/*
 * Builds, on first access, an icon of a rounded square outline with a tab hanging from its top
 * edge, two short bars, and a ring holding a check mark. The result is cached in a file-private
 * variable for later accesses. All seven subpaths share one black NonZero fill, so each hollow
 * area depends on its subpath winding opposite to the shape around it.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathFillType.Companion.NonZero
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.EssentionalUI.PackageCheck: ImageVector
    get() {
        // Returns the cached icon when an earlier access has already built it.
        if (_packageCheck != null) {
            return _packageCheck!!
        }
        _packageCheck = Builder(
            name = "Outlined.EssentionalUI.PackageCheck", defaultWidth = 24.0.dp, defaultHeight =
                    24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f
        ).apply {
            // The stroke is null, so only the fill paints. Every hole below depends on the NonZero
            // rule and on the direction each subpath runs.
            path(
                fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = NonZero
            ) {
                // The rounded-square outline is a single loop. It traces the inner edge first:
                // left along the bottom, up the left side, across the top with a dip down to about
                // y 9.9 between x 6.55 and 17.25, then down the right side to y 11.9. It then
                // rounds the end and returns along the outer edge. The band is 1.6 thick, from
                // 21.15 to 22.75 on the right.
                moveTo(11.85f, 21.1f)
                horizontalLineTo(11.35f)
                curveTo(7.14999f, 21.1f, 5.04999f, 21.0f, 3.84999f, 19.9f)
                curveTo(2.64999f, 18.7f, 2.64999f, 16.4f, 2.64999f, 11.9f)
                curveTo(2.64999f, 7.40001f, 2.64999f, 5.10001f, 3.84999f, 3.90001f)
                curveTo(4.44999f, 3.30001f, 5.34999f, 3.00001f, 6.54999f, 2.80001f)
                verticalLineTo(8.20001f)
                curveTo(6.54999f, 8.80001f, 6.84999f, 9.40001f, 7.44999f, 9.70001f)
                curveTo(7.74999f, 9.80001f, 8.04999f, 9.90001f, 8.34999f, 9.90001f)
                curveTo(8.64999f, 9.90001f, 8.94999f, 9.80001f, 9.24999f, 9.60001f)
                lineTo(11.75f, 8.10001f)
                curveTo(11.85f, 8.00001f, 11.95f, 8.00001f, 12.05f, 8.10001f)
                lineTo(14.55f, 9.60001f)
                curveTo(15.05f, 9.90001f, 15.75f, 10.0f, 16.35f, 9.60001f)
                curveTo(16.95f, 9.30001f, 17.25f, 8.70001f, 17.25f, 8.10001f)
                verticalLineTo(2.80001f)
                curveTo(18.45f, 3.00001f, 19.35f, 3.30001f, 19.95f, 3.90001f)
                curveTo(21.05f, 5.00001f, 21.15f, 6.90001f, 21.15f, 11.1f)
                // The right side stops at y 12.7 and the bottom stops at x 12.65, each closed by a
                // round end. This leaves the lower-right corner open, where the ring spanning x
                // 13.35 to 22.85 and y 13.1 to 22.7 sits without touching the outline.
                verticalLineTo(11.9f)
                curveTo(21.15f, 12.3f, 21.45f, 12.7f, 21.95f, 12.7f)
                curveTo(22.45f, 12.7f, 22.75f, 12.4f, 22.75f, 11.9f)
                verticalLineTo(11.1f)
                curveTo(22.75f, 6.80001f, 22.65f, 4.50001f, 21.05f, 2.90001f)
                curveTo(19.35f, 1.20001f, 16.85f, 1.20001f, 11.95f, 1.20001f)
                curveTo(7.04999f, 1.20001f, 4.54999f, 1.20001f, 2.84999f, 2.90001f)
                curveTo(1.14999f, 4.60001f, 1.14999f, 7.10001f, 1.14999f, 12.0f)
                curveTo(1.14999f, 16.9f, 1.14999f, 19.4f, 2.84999f, 21.1f)
                curveTo(4.44999f, 22.7f, 6.74999f, 22.8f, 11.35f, 22.8f)
                horizontalLineTo(11.85f)
                curveTo(12.25f, 22.8f, 12.65f, 22.5f, 12.65f, 22.0f)
                curveTo(12.65f, 21.5f, 12.25f, 21.1f, 11.85f, 21.1f)
                close()
                // The tab's inner shape spans x 8.05 to 15.65 and y 2.5 to about 8.4, lying inside
                // the filled top part of the outline. The outline's loop is counterclockwise and
                // this one is clockwise, so the windings sum to 0 and the tab shows as a hollow
                // with a thin rim.
                moveTo(15.65f, 2.60001f)
                verticalLineTo(8.10001f)
                curveTo(15.65f, 8.20001f, 15.55f, 8.30001f, 15.55f, 8.30001f)
                curveTo(15.55f, 8.30001f, 15.45f, 8.40001f, 15.25f, 8.30001f)
                lineTo(12.75f, 6.80001f)
                curveTo(12.15f, 6.40001f, 11.45f, 6.40001f, 10.95f, 6.80001f)
                lineTo(8.44999f, 8.40001f)
                curveTo(8.34999f, 8.50001f, 8.24999f, 8.40001f, 8.14999f, 8.40001f)
                curveTo(8.14999f, 8.40001f, 8.04999f, 8.30001f, 8.04999f, 8.20001f)
                verticalLineTo(2.60001f)
                curveTo(8.875f, 2.50001f, 10.35f, 2.50001f, 11.85f, 2.50001f)
                curveTo(13.5195f, 2.50001f, 14.6758f,  2.52344f, 15.65f, 2.60001f)
                close()
                // There are two separate rounded bars: the upper one covers x 5.85 to 10.85 and y
                // 13.3 to 14.9, the lower one x 5.85 to 10.75 and y 16.5 to 18.0. They lie inside
                // the outline's open centre, so they fill on their own winding.
                moveTo(10.85f, 14.1f)
                curveTo(10.85f, 14.5f, 10.55f, 14.9f, 10.05f, 14.9f)
                horizontalLineTo(6.64999f)
                curveTo(6.24999f, 14.9f, 5.84999f, 14.5f, 5.84999f, 14.1f)
                curveTo(5.84999f, 13.7f, 6.14999f, 13.3f, 6.64999f, 13.3f)
                horizontalLineTo(10.05f)
                curveTo(10.45f, 13.4f, 10.85f, 13.7f, 10.85f, 14.1f)
                close()
                moveTo(10.75f, 17.2f)
                curveTo(10.75f, 17.6f, 10.45f, 18.0f, 9.94999f, 18.0f)
                horizontalLineTo(6.64999f)
                curveTo(6.24999f, 18.0f, 5.84999f, 17.7f, 5.84999f, 17.2f)
                curveTo(5.84999f, 16.7f, 6.24999f, 16.5f, 6.64999f, 16.5f)
                horizontalLineTo(10.05f)
                curveTo(10.45f, 16.5f, 10.75f, 16.8f, 10.75f, 17.2f)
                close()
                // The ring is centred at about (18.15, 17.9). The outer edge has radius about 4.8
                // and runs counterclockwise. The inner edge that follows has radius 3.2 and runs
                // clockwise, so the space between the two edges is about 1.6 wide and the centre
                // is unfilled.
                moveTo(18.15f, 13.1f)
                curveTo(15.55f, 13.1f, 13.35f, 15.2f, 13.35f, 17.9f)
                curveTo(13.35f, 20.6f, 15.45f, 22.7f, 18.15f, 22.7f)
                curveTo(20.85f, 22.7f, 22.85f, 20.5f, 22.85f, 17.8f)
                curveTo(22.85f, 15.1f, 20.75f, 13.1f,  18.15f,13.1f)
                close()
                moveTo(18.15f, 21.1f)
                curveTo(16.35f, 21.1f, 14.95f, 19.6f, 14.95f, 17.9f)
                curveTo(14.95f, 16.2f,  16.45f, 14.7f, 18.15f,14.7f)
                curveTo(19.85f, 14.7f, 21.35f, 16.2f, 21.35f, 17.9f)
                curveTo(21.35f, 19.6f, 19.95f, 21.1f, 18.15f, 21.1f)
                close()
                // The check mark runs from its upper-right tip along the lower edge to the left
                // tip, then back along the upper edge. It sits in the ring's hollow centre, where
                // the windings sum to 0, and its own clockwise winding of -1 makes the sum
                // nonzero, so it is filled.
                moveTo(20.0078f, 16.4688f)
                curveTo(20.3078f, 16.7688f, 20.25f, 17.2f, 19.95f, 17.5f)
                lineTo(18.15f, 19.4f)
                curveTo(17.9375f, 19.6f, 17.8039f, 19.6f, 17.65f, 19.6f)
                curveTo(17.4961f, 19.6f, 17.3047f, 19.4922f, 17.15f, 19.3f)
                lineTo(16.35f, 18.3f)
                curveTo(16.0859f, 17.9414f, 16.1266f, 17.4742f, 16.45f, 17.2f)
                curveTo(16.7734f, 16.9258f, 17.25f, 17.0f, 17.55f, 17.3f)
                lineTo(17.85f, 17.7f)
                lineTo(19.15f, 16.4f)
                curveTo(19.375f, 16.2109f, 19.7078f, 16.1687f, 20.0078f, 16.4688f)
                close()
            }
        }
            .build()
        return _packageCheck!!
    }

/**
 * Null until the first read of PackageCheck. Only that getter assigns it.
 */
private var _packageCheck: ImageVector? = null
