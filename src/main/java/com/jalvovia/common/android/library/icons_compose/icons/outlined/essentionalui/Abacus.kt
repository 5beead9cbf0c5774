/*
 * Lazily builds, caches and returns a 24 by 24 dp outlined abacus icon as an ImageVector, using
 * the same check, build once, store and return pattern on the file-private _abacus field. A single
 * solid black path holds nine closed contours. The first traces the whole outer outline, and each
 * later one lies inside it and winds the opposite way. Under the non-zero fill those later
 * contours become holes, leaving two hollow side posts, two hollow panels, a base strip, and small
 * rings around four round holes.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

public val AriIcons.Icons.Outlined.EssentionalUI.Abacus: ImageVector
    get() {
        if (_abacus != null) {
            return _abacus!!
        }
        _abacus = ImageVector.Builder(
            name = "Outlined.EssentionalUI.Abacus",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f
        ).apply {
            path(
                fill = SolidColor(Color(0xFF000000)),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Outer outline, drawn counter-clockwise on screen. From the top of the right post
                // it runs down to y 7.35, then left, bulging up to y 5.75 around the upper rings
                // centred at x 12.1 and 8.1. It continues over the left post's rounded top, down
                // the left side, along the rounded base at y 21.75 and back up the right side.
                moveTo(20.2f, 2.5f)
                curveTo(18.7f, 2.5f, 17.64f, 3.72998f, 17.64f, 5.5f)
                verticalLineTo(7.34998f)
                horizontalLineTo(14.24f)
                curveTo(13.96f, 6.41999f, 13.11f, 5.75f, 12.1f, 5.75f)
                curveTo(11.22f, 5.75f, 10.47f, 6.25f, 10.1f, 6.98999f)
                curveTo(9.72998f, 6.25f, 8.97998f, 5.75f, 8.09998f, 5.75f)
                curveTo(7.33002f, 5.75f, 6.65998f, 6.13f, 6.25f, 6.71997f)
                verticalLineTo(5.5f)
                curveTo(6.25f, 3.70001f, 5.25f, 2.5f, 3.75f, 2.5f)
                curveTo(2.26001f, 2.5f, 1.25f, 3.70001f, 1.25f, 5.5f)
                verticalLineTo(15.85f)
                curveTo(1.25f, 16.97f, 1.25f, 17.53f, 1.35999f, 18.04f)
                curveTo(1.73999f, 19.81f, 3.06f, 21.22f, 4.73999f, 21.62f)
                curveTo(5.23999f, 21.75f, 5.77002f, 21.75f, 6.82001f, 21.75f)
                horizontalLineTo(17.18f)
                curveTo(18.23f, 21.75f, 18.76f, 21.75f, 19.26f, 21.62f)
                curveTo(20.93f, 21.22f, 22.26f, 19.81f, 22.64f, 18.04f)
                curveTo(22.75f, 17.53f, 22.75f, 16.97f, 22.75f, 15.85f)
                verticalLineTo(5.5f)
                curveTo(22.75f, 3.72998f, 21.7f, 2.5f, 20.2f, 2.5f)
                close()
                // Centre hole of the upper ring at (12.1, 8), radius 0.75. It is wound clockwise,
                // against the outline, so it is cut out.
                moveTo(12.1f, 7.25f)
                curveTo(12.51f, 7.25f, 12.85f, 7.58002f, 12.85f, 8.0f)
                curveTo(12.85f, 8.40997f, 12.51f, 8.75f, 12.1f, 8.75f)
                curveTo(11.69f, 8.75f, 11.35f, 8.40997f, 11.35f, 8.0f)
                curveTo(11.35f, 7.58002f, 11.69f, 7.25f, 12.1f, 7.25f)
                close()
                // Matching 0.75-radius hole for the other upper ring, centred at (8.1, 8).
                moveTo(8.09997f, 7.25f)
                curveTo(8.51f, 7.25f, 8.84997f, 7.58002f, 8.84997f, 8.0f)
                curveTo(8.84997f, 8.40997f, 8.51f, 8.75f, 8.09997f, 8.75f)
                curveTo(7.69f, 8.75f, 7.34997f, 8.40997f, 7.34997f, 8.0f)
                curveTo(7.34997f, 7.58002f, 7.69f, 7.25f, 8.09997f, 7.25f)
                close()
                // Panel between the posts, from x 6.25 to 17.64. Its top dips to y 10.25 under the
                // upper holes and its bottom rises to y 11.25 over the lower holes. That leaves
                // material 1.5 units wide around each hole, for example from the hole edge at 8.75
                // down to 10.25.
                moveTo(6.24999f, 9.27002f)
                curveTo(6.65996f, 9.85999f, 7.33001f, 10.25f, 8.09997f, 10.25f)
                curveTo(8.97997f, 10.25f, 9.72997f, 9.73999f, 10.1f, 9.0f)
                curveTo(10.47f, 9.73999f, 11.22f, 10.25f, 12.1f, 10.25f)
                curveTo(13.04f, 10.25f, 13.84f, 9.66998f, 14.18f, 8.84998f)
                horizontalLineTo(17.6f)
                curveTo(17.62f, 8.84998f, 17.63f, 8.84003f, 17.64f, 8.84003f)
                verticalLineTo(12.85f)
                curveTo(17.37f, 11.93f, 16.51f, 11.25f, 15.5f, 11.25f)
                curveTo(14.62f, 11.25f, 13.87f, 11.75f, 13.5f, 12.49f)
                curveTo(13.13f, 11.75f, 12.38f, 11.25f, 11.5f, 11.25f)
                curveTo(10.49f, 11.25f, 9.64001f, 11.92f, 9.35999f, 12.85f)
                horizontalLineTo(6.25f)
                lineTo(6.24999f, 9.27002f)
                close()
                // Holes for the two lower rings at (15.5, 13.5) and (11.5, 13.5). These start at
                // their right-hand point rather than the top, which does not change their
                // clockwise winding.
                moveTo(16.25f, 13.5f)
                curveTo(16.25f, 13.91f, 15.91f, 14.25f, 15.5f, 14.25f)
                curveTo(15.09f, 14.25f, 14.75f, 13.91f, 14.75f, 13.5f)
                curveTo(14.75f, 13.08f, 15.09f, 12.75f, 15.5f, 12.75f)
                curveTo(15.91f, 12.75f, 16.25f, 13.08f, 16.25f, 13.5f)
                close()
                moveTo(12.25f, 13.5f)
                curveTo(12.25f, 13.91f, 11.91f, 14.25f, 11.5f, 14.25f)
                curveTo(11.09f, 14.25f, 10.75f, 13.91f, 10.75f, 13.5f)
                curveTo(10.75f, 13.08f, 11.09f, 12.75f, 11.5f, 12.75f)
                curveTo(11.91f, 12.75f, 12.25f, 13.08f, 12.25f, 13.5f)
                close()
                // Second panel from y 14.35 to 16.75. Its top bends down to y 15.75 under the
                // lower holes, again leaving a 1.5-unit ring (hole edge 14.25 to 15.75).
                moveTo(6.24999f, 14.35f)
                horizontalLineTo(9.41997f)
                curveTo(9.76f, 15.17f, 10.56f, 15.75f, 11.5f, 15.75f)
                curveTo(12.38f, 15.75f, 13.13f, 15.24f, 13.5f, 14.5f)
                curveTo(13.87f, 15.24f, 14.62f, 15.75f, 15.5f, 15.75f)
                curveTo(16.51f, 15.75f, 17.37f, 15.06f, 17.64f, 14.14f)
                verticalLineTo(16.75f)
                horizontalLineTo(6.25f)
                lineTo(6.24999f, 14.35f)
                close()
                // Inside of the left post, x 2.75 to 4.75, with a rounded top at y 4.0 and open
                // down to y 16.75.
                moveTo(2.75f, 5.5f)
                curveTo(2.75f, 5.14001f, 2.82001f, 4.0f, 3.75f, 4.0f)
                curveTo(4.67999f, 4.0f, 4.75f, 5.14001f, 4.75f, 5.5f)
                verticalLineTo(16.75f)
                horizontalLineTo(2.75f)
                verticalLineTo(5.5f)
                close()
                // Strip along the base from y 18.25 to about 20.25, spanning x 2.99 to 21.01, with
                // rounded ends that follow the outline's base corners.
                moveTo(18.91f, 20.17f)
                curveTo(18.58f, 20.25f, 18.11f, 20.25f, 17.18f, 20.25f)
                horizontalLineTo(6.82001f)
                curveTo(5.89002f, 20.25f, 5.41999f, 20.25f, 5.09003f, 20.17f)
                curveTo(4.14002f, 19.93f, 3.35999f, 19.2f, 2.98999f, 18.25f)
                horizontalLineTo(18.39f)
                curveTo(18.41f, 18.25f, 18.43f, 18.24f, 18.45f, 18.23f)
                curveTo(18.47f, 18.24f, 18.48f, 18.25f, 18.5f, 18.25f)
                horizontalLineTo(21.01f)
                curveTo(20.64f, 19.2f, 19.86f, 19.93f, 18.91f, 20.17f)
                close()
                // Inside of the right post, x 19.14 to 21.25, with a rounded top at y 4.0. This
                // last contour also winds clockwise.
                moveTo(21.25f, 16.75f)
                horizontalLineTo(19.14f)
                verticalLineTo(5.5f)
                curveTo(19.14f, 5.25f, 19.2f, 4.0f, 20.2f, 4.0f)
                curveTo(21.2f, 4.0f, 21.25f, 5.25f, 21.25f, 5.5f)
                verticalLineTo(16.75f)
                close()
            }
        }.build()

        return _abacus!!
    }

/**
 * Cache shared only with the getter above; it stays null until the first read.
 */
private var _abacus: ImageVector? = null
