/*
 * Builds a 24 by 24 outlined lock icon as a Compose ImageVector the first time it is read, then
 * keeps it in a private file-level variable so later reads of the extension property return the
 * same instance. The getter checks the cache first and runs the Builder only when the cache is
 * empty. The Builder draws one black-filled path made of four closed subpaths: the outer outline
 * of shackle and body, the opening inside the shackle, the opening inside the body, and a rounded
 * vertical bar. Only this getter writes the cache, so once it is set it never changes.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.security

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
 * Stays null until the getter's first call, then holds the built vector for as long as the process
 * runs.
 */
private var _lockKeyholeMinimalistic: ImageVector? = null

public val AriIcons.Icons.Outlined.Security.LockKeyholeMinimalistic: ImageVector
    get() {
        // Kotlin cannot smart-cast a mutable top-level var after a null check, so the getter needs
        // the !! here and again at its end.
        if (_lockKeyholeMinimalistic != null) {
            return _lockKeyholeMinimalistic!!
        }
        // The viewport and the default size are both 24, so one path unit is one dp at default
        // size; drawn at 48 dp, the point (12, 16) lands at (24, 32) dp.
        _lockKeyholeMinimalistic = Builder(
            name = "Outlined.Security.LockKeyholeMinimalistic",
            defaultWidth = 24.0.dp,
            defaultHeight = 24.0.dp,
            viewportWidth = 24.0f,
            viewportHeight = 24.0f,
        ).apply {
            // The stroke is null, so the stroke width, cap, join and miter values below have no
            // visible effect; only the black fill is painted, using the default nonzero fill rule.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = Butt,
                strokeLineJoin = Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType,
            ) {
                // Outer outline: it starts on the right side at y 12.6, rises to the shackle's
                // outer arc (x 5.2 to 18.7, top at y 1.2), runs down the left side, along the
                // bottom at y 22.8 and back up the right side.
                moveTo(22.6f, 12.6f)
                curveTo(22.5f, 11.7f, 22.2f, 10.9f, 21.6f, 10.3f)
                curveTo(21.0f, 9.70001f, 20.2f, 9.40001f, 19.3f, 9.30001f)
                curveTo(19.1f, 9.30001f, 18.9f, 9.30001f, 18.7f, 9.20001f)
                verticalLineTo(8.00001f)
                curveTo(18.7f, 4.30001f, 15.7f, 1.20001f, 11.9f, 1.20001f)
                curveTo(8.10001f, 1.20001f, 5.20001f, 4.30001f, 5.20001f, 8.00001f)
                verticalLineTo(9.30001f)
                curveTo(4.19532f, 9.30001f, 3.01345f, 9.68657f, 2.30001f, 10.4f)
                curveTo(1.70001f, 11.0f, 1.40001f, 11.8f, 1.30001f, 12.7f)
                curveTo(1.20001f, 13.6f, 1.20001f, 14.7f, 1.20001f, 16.0f)
                verticalLineTo(16.1f)
                curveTo(1.20001f, 17.5f, 1.20001f, 18.6f, 1.30001f, 19.4f)
                curveTo(1.40001f, 20.3f, 1.70001f, 21.1f, 2.30001f, 21.7f)
                curveTo(2.90001f, 22.3f, 3.70001f, 22.6f, 4.60001f, 22.7f)
                curveTo(5.50001f, 22.8f, 6.60001f, 22.8f, 7.90001f, 22.8f)
                horizontalLineTo(16.0f)
                curveTo(17.4f, 22.8f, 18.5f, 22.8f, 19.3f, 22.7f)
                curveTo(20.2f, 22.6f, 21.0f, 22.3f, 21.6f, 21.7f)
                curveTo(22.2f, 21.1f, 22.5f, 20.3f, 22.6f, 19.4f)
                curveTo(22.7f, 18.5f, 22.7f, 17.4f, 22.7f, 16.1f)
                verticalLineTo(16.0f)
                curveTo(22.8f, 14.6f, 22.8f, 13.5f, 22.6f, 12.6f)
                close()
                // Shackle opening, traced left, over the top and down the right, which is the
                // reverse direction of the outer outline, so the nonzero rule leaves it unfilled;
                // between its bottom at y 9.3 and the body opening's top at y 10.7, a band 1.4
                // units tall stays filled.
                moveTo(6.80001f, 8.00001f)
                curveTo(6.80001f, 5.10001f, 9.20001f, 2.80001f, 12.0f, 2.80001f)
                curveTo(14.8f, 2.80001f, 17.2f, 5.20001f, 17.2f, 8.00001f)
                verticalLineTo(9.30001f)
                curveTo(16.8f, 9.30001f, 16.4f, 9.30001f, 16.0f, 9.30001f)
                horizontalLineTo(7.90001f)
                curveTo(7.50001f, 9.30001f, 7.20001f, 9.30001f, 6.80001f, 9.30001f)
                verticalLineTo(8.00001f)
                close()
                // Body opening from x 2.7 to 21.3 and y 10.7 to 21.3, also wound against the outer
                // outline so it stays empty; this leaves a wall 1.5 units thick, e.g. 2.7 − 1.2 on
                // the left and 22.8 − 21.3 at the bottom.
                moveTo(21.1f, 19.2f)
                curveTo(21.0f, 19.9f, 20.8f, 20.3f, 20.5f, 20.6f)
                curveTo(20.2f, 20.9f, 19.8f, 21.1f, 19.1f, 21.2f)
                curveTo(18.3f, 21.3f, 17.3f, 21.3f, 15.9f, 21.3f)
                horizontalLineTo(8.00001f)
                curveTo(6.60001f, 21.3f, 5.60001f, 21.3f, 4.80001f, 21.2f)
                curveTo(4.10001f, 21.1f, 3.70001f, 20.9f, 3.40001f, 20.6f)
                curveTo(3.10001f, 20.3f, 2.90001f, 19.9f, 2.80001f, 19.2f)
                curveTo(2.70001f, 18.4f, 2.70001f, 17.4f, 2.70001f, 16.0f)
                curveTo(2.70001f, 14.6f, 2.70001f, 13.6f, 2.80001f, 12.8f)
                curveTo(2.90001f, 12.1f, 3.10001f, 11.7f, 3.40001f, 11.4f)
                curveTo(3.70001f, 11.1f, 4.10001f, 10.9f, 4.80001f, 10.8f)
                curveTo(5.60001f, 10.7f, 6.60001f, 10.7f, 8.00001f, 10.7f)
                horizontalLineTo(16.0f)
                curveTo(17.4f, 10.7f, 18.4f, 10.7f, 19.2f, 10.8f)
                curveTo(19.9f, 10.9f, 20.3f, 11.1f, 20.6f, 11.4f)
                curveTo(20.9f, 11.7f, 21.1f, 12.1f, 21.2f, 12.8f)
                curveTo(21.3f, 13.6f, 21.3f, 14.6f, 21.3f, 16.0f)
                curveTo(21.2f, 17.4f, 21.2f, 18.4f, 21.1f, 19.2f)
                close()
                // Vertical bar from x 11.2 to 12.8 and y 13.2 to 18.8 with rounded ends; it sits
                // inside the body opening, where the winding count is zero, and its own winding
                // makes the count nonzero again, so it is filled.
                moveTo(12.8f, 14.0f)
                verticalLineTo(18.0f)
                curveTo(12.8f, 18.4f, 12.5f, 18.8f, 12.0f, 18.8f)
                curveTo(11.5f, 18.8f, 11.2f, 18.5f, 11.2f, 18.0f)
                verticalLineTo(14.0f)
                curveTo(11.2f, 13.6f, 11.5f, 13.2f, 12.0f, 13.2f)
                curveTo(12.5f, 13.2f, 12.8f, 13.6f, 12.8f, 14.0f)
                close()
            }
        }
            .build()
        // Returns the value just stored; nothing replaces the result of build() afterwards.
        return _lockKeyholeMinimalistic!!
    }
