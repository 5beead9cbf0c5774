/*
 * Builds a 24 by 24 outlined icon as a Compose ImageVector, exposed on
 * AriIcons.Icons.Outlined.Money: a banknote frame with a down arrow inside a circular badge at its
 * lower right. The first read of the property builds the vector and keeps it in a file-private
 * variable, and each later read returns that instance. Every shape is a contour in one filled
 * path. The rings are made by pairing circles of opposite direction under the default non-zero
 * fill rule.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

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
 * Null until the getter first runs, and afterwards the single cached vector.
 */
private var cachedBanknoteArrowDown: ImageVector? = null

val AriIcons.Icons.Outlined.Money.BanknoteArrowDown: ImageVector
    get() {
        // Skips building when a cached vector already exists.
        if (cachedBanknoteArrowDown != null) return cachedBanknoteArrowDown!!
        cachedBanknoteArrowDown = ImageVector.Builder(
            name = "Outlined.Money.BanknoteArrowDown",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Only the fill is drawn because stroke is null, so the stroke settings don't change
            // the result.
            path(
                fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // The note frame is one closed band. It runs along the outside, turns back at
                // (21.9, 13.2) and returns along the inside, ending at (11.5, 16.5). Stopping at y
                // 13.2 on the right and x 12.3 at the bottom leaves the corner open for the badge,
                // which reaches up to y 13.5 and left to x 13.7.
                moveTo(11.5f, 18.0f)
                curveTo(7.5f, 18.0f, 4.4f, 17.9f, 3.3f, 17.2f)
                curveTo(2.8f, 16.9f, 2.3f, 16.4f, 2.0f, 15.9f)
                curveTo(1.2f, 14.7f, 1.2f, 13.2f, 1.2f, 10.3f)
                curveTo(1.2f, 7.3f, 1.2f, 5.9f, 2.0f, 4.7f)
                curveTo(2.3f, 4.2f, 2.8f, 3.7f, 3.3f, 3.4f)
                curveTo(4.6f, 2.5f, 6.0f, 2.5f, 9.0f, 2.5f)
                horizontalLineTo(15.0f)
                curveTo(18.0f, 2.5f, 19.4f, 2.5f, 20.6f, 3.3f)
                curveTo(21.1f, 3.6f, 21.6f, 4.1f, 21.9f, 4.6f)
                curveTo(22.7f, 5.8f, 22.7f, 7.3f, 22.7f, 10.2f)
                curveTo(22.7f, 10.6f, 22.7f, 10.9f, 22.7f, 11.2f)
                curveTo(22.7f, 11.7f, 22.7f, 12.0f, 22.7f, 12.5f)
                curveTo(22.7f, 12.9f, 22.3f, 13.2f, 21.9f, 13.2f)
                curveTo(21.5f, 13.2f, 21.2f, 12.8f, 21.2f, 12.4f)
                curveTo(21.2f, 12.0f, 21.2f, 11.7f, 21.2f, 11.2f)
                curveTo(21.2f, 10.9f, 21.2f, 10.6f, 21.2f, 10.2f)
                curveTo(21.2f, 7.5f, 21.2f, 6.2f, 20.7f, 5.4f)
                curveTo(20.5f, 5.0f, 20.2f, 4.7f, 19.8f, 4.5f)
                curveTo(19.0f, 4.0f, 17.7f, 4.0f, 15.0f, 4.0f)
                horizontalLineTo(9.0f)
                curveTo(6.3f, 4.0f, 5.0f, 4.0f, 4.2f, 4.6f)
                curveTo(3.8f, 4.8f, 3.5f, 5.1f, 3.3f, 5.5f)
                curveTo(2.8f, 6.3f, 2.8f, 7.7f, 2.8f, 10.3f)
                curveTo(2.8f, 13.0f, 2.8f, 14.3f, 3.3f, 15.1f)
                curveTo(3.5f, 15.5f, 3.8f, 15.8f, 4.2f, 16.0f)
                curveTo(5.0f, 16.5f, 9.3f, 16.5f, 11.5f, 16.5f)
                curveTo(11.9f, 16.5f, 12.3f, 16.8f, 12.3f, 17.3f)
                curveTo(12.3f, 17.8f, 11.9f, 18.0f, 11.5f, 18.0f)
                close()
                // This ring around (12.0, 10.3) has an outer radius of 3.8 and an inner radius of
                // 2.2. The outer circle runs counterclockwise on screen and the inner one
                // clockwise, so at the center the windings sum to zero and it stays empty.
                moveTo(15.8f, 10.3f)
                curveTo(15.8f, 8.2f, 14.1f, 6.6f, 12.0f, 6.6f)
                curveTo(9.9f, 6.6f, 8.2f, 8.3f, 8.2f, 10.3f)
                curveTo(8.2f, 12.3f, 9.9f, 14.0f, 12.0f, 14.0f)
                curveTo(14.1f, 14.0f, 15.8f, 12.3f, 15.8f, 10.3f)
                close()
                moveTo(14.2f, 10.3f)
                curveTo(14.2f, 11.5f, 13.2f, 12.5f, 12.0f, 12.5f)
                curveTo(10.8f, 12.5f, 9.8f, 11.5f, 9.8f, 10.3f)
                curveTo(9.8f, 9.1f, 10.8f, 8.0f, 12.0f, 8.0f)
                curveTo(13.2f, 8.0f, 14.2f, 9.0f, 14.2f, 10.3f)
                close()
                // The left bar spans x 4.8 to 6.2 and reaches down to y 14.1.
                moveTo(6.2f, 13.3f)
                verticalLineTo(7.3f)
                curveTo(6.2f, 6.9f, 5.9f, 6.5f, 5.4f, 6.5f)
                curveTo(4.9f, 6.5f, 4.8f, 6.9f, 4.8f, 7.3f)
                verticalLineTo(13.3f)
                curveTo(4.8f, 13.7f, 5.1f, 14.1f, 5.6f, 14.1f)
                curveTo(6.1f, 14.1f, 6.2f, 13.7f, 6.2f, 13.3f)
                close()
                // The right bar ends at y 12.7, higher than the left one, which keeps it clear of
                // the badge whose top is at y 13.5.
                moveTo(19.2f, 11.9f)
                verticalLineTo(7.3f)
                curveTo(19.2f, 6.9f, 18.9f, 6.5f, 18.4f, 6.5f)
                curveTo(17.9f, 6.5f, 17.6f, 6.8f, 17.6f, 7.3f)
                verticalLineTo(11.9f)
                curveTo(17.6f, 12.3f, 17.9f, 12.7f, 18.4f, 12.7f)
                curveTo(18.9f, 12.7f, 19.2f, 12.3f, 19.2f, 11.9f)
                close()
                // The down arrow has its tip at (18.6, 20.8), a shaft from x 17.6 to 19.2 starting
                // at y 15.6, and wings out to x 16.3 and 20.5 at y 18.1. It lies within the
                // badge's inner circle, where the ring contributes zero, so its own contour alone
                // makes it filled.
                moveTo(18.6f, 20.8f)
                curveTo(18.6915f, 20.8008f, 18.9336f, 20.7305f, 19.1f, 20.6f)
                lineTo(20.5f, 19.2f)
                curveTo(20.8f, 18.9f, 20.8f, 18.4f, 20.5f, 18.1f)
                curveTo(20.2f, 17.8f, 19.7f, 17.8f, 19.4f, 18.1f)
                lineTo(19.2f, 18.3f)
                verticalLineTo(16.4f)
                curveTo(19.2f, 16.0f, 18.9f, 15.6f, 18.4f, 15.6f)
                curveTo(17.9f, 15.6f, 17.6f, 15.9f, 17.6f, 16.4f)
                verticalLineTo(18.3f)
                lineTo(17.4f, 18.1f)
                curveTo(17.1f, 17.8f, 16.6f, 17.8f, 16.3f, 18.1f)
                curveTo(16.0f, 18.4f, 16.0f, 18.9f, 16.3f, 19.2f)
                lineTo(17.8f, 20.6f)
                curveTo(18.1133f, 20.832f, 18.4649f, 20.8047f, 18.6f, 20.8f)
                curveTo(18.5f, 20.8f, 18.5f, 20.8f, 18.6f, 20.8f)
                close()
                // The badge ring is centered on (18.5, 18.3). Its outer radius of 4.8 is traced
                // counterclockwise and its inner radius of about 3.2 clockwise, leaving a band
                // about 1.6 wide.
                moveTo(23.3f, 18.3f)
                curveTo(23.3f, 15.7f, 21.2f, 13.5f, 18.5f, 13.5f)
                curveTo(15.8f, 13.5f, 13.7f, 15.6f, 13.7f, 18.3f)
                curveTo(13.7f, 21.0f, 15.8f, 23.1f, 18.5f, 23.1f)
                curveTo(21.2f, 23.1f, 23.3f, 20.9f, 23.3f, 18.3f)
                close()
                moveTo(21.8f, 18.3f)
                curveTo(21.8f, 20.1f, 20.3f, 21.5f, 18.6f, 21.5f)
                curveTo(16.9f, 21.5f, 15.4f, 20.0f, 15.4f, 18.3f)
                curveTo(15.4f, 16.6f, 16.9f, 15.0f, 18.6f, 15.0f)
                curveTo(20.3f, 15.0f, 21.8f, 16.5f, 21.8f, 18.3f)
                close()
            }
        }.build()
        // The non-null assertion relies on the vector stored just above.
        return cachedBanknoteArrowDown!!
    }
