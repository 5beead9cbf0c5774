/*
 * Defines a 24 by 24 dp vector icon as a lazily built extension property on
 * AriIcons.Icons.Outlined.Money. The getter returns the file-private _bankTransfer cache once it
 * is set. On the first read it builds the ImageVector, stores it and returns it. The image is one
 * black-filled, unstroked path: two curved strokes with pointed ends around a central building
 * shape that has a cut-out roof and three slots.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.money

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

public val AriIcons.Icons.Outlined.Money.BankTransfer: ImageVector
    get() {
        // Kotlin will not smart-cast a mutable top-level property after a null check, so the !!
        // below is what yields a non-null value.
        if (_bankTransfer != null) {
            return _bankTransfer!!
        }
        // The viewport matches the 24 dp default size, so path units equal dp at that size; at 36
        // dp every coordinate scales by 1.5, and (12.05, 2.15) lands near (18.1, 3.2).
        _bankTransfer = Builder(name = "Outlined.Money.BankTransfer", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // stroke is null, so the stroke settings do nothing visible. DefaultFillType is
            // NonZero, so each contour below that winds opposite to the one enclosing it becomes a
            // hole.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // An arc over the top from near (19.9, 6.5) to the left side, which ends in a
                // point near (3.7, 13.8) that has flares at x 1.4 and 6.0.
                moveTo(4.24998f, 13.5499f)
                curveTo(3.94998f, 13.8499f, 3.44998f, 13.8499f, 3.14998f, 13.5499f)
                lineTo(1.44998f, 11.8499f)
                curveTo(1.14998f, 11.5499f, 1.14998f, 11.0499f, 1.44998f, 10.7499f)
                curveTo(1.74998f, 10.4499f, 2.24998f, 10.4499f, 2.54998f, 10.7499f)
                lineTo(2.94998f, 11.1499f)
                curveTo(3.04998f, 6.1499f, 7.04998f, 2.1499f, 12.05f, 2.1499f)
                curveTo(15.35f, 2.1499f, 18.25f, 3.8499f, 19.85f, 6.5499f)
                curveTo(20.05f, 6.9499f, 19.95f, 7.3499f, 19.65f, 7.5499f)
                curveTo(19.25f, 7.7499f, 18.85f, 7.6499f, 18.65f, 7.3499f)
                curveTo(17.35f, 5.1499f, 14.85f, 3.7499f, 12.15f, 3.7499f)
                curveTo(7.94998f, 3.7499f, 4.54998f, 7.0499f, 4.54998f, 11.1499f)
                lineTo(4.94998f, 10.7499f)
                curveTo(5.24998f, 10.4499f, 5.74998f, 10.4499f, 6.04998f, 10.7499f)
                curveTo(6.34998f, 11.0499f, 6.34998f, 11.5499f, 6.04998f, 11.8499f)
                lineTo(4.24998f, 13.5499f)
                close()
                // The mirrored arc under the bottom, running from near (4.0, 17.4) to the right
                // side, where it rises to a point near (20.3, 10.2) that has flares at x 18.0 and
                // 22.5.
                moveTo(22.55f, 12.1499f)
                lineTo(20.85f, 10.4499f)
                curveTo(20.55f, 10.1499f, 20.05f, 10.1499f, 19.75f, 10.4499f)
                lineTo(18.05f, 12.1499f)
                curveTo(17.75f, 12.4499f, 17.75f, 12.9499f, 18.05f, 13.2499f)
                curveTo(18.35f, 13.5499f, 18.85f, 13.5499f, 19.15f, 13.2499f)
                lineTo(19.55f, 12.8499f)
                curveTo(19.45f, 16.9499f, 16.05f, 20.2499f, 11.85f, 20.2499f)
                curveTo(9.04998f, 20.2499f, 6.64998f, 18.7499f, 5.24998f, 16.6499f)
                curveTo(5.04998f, 16.2499f, 4.54998f, 16.1499f, 4.24998f, 16.4499f)
                curveTo(3.84998f, 16.6499f, 3.74998f, 17.1499f, 4.04998f, 17.4499f)
                curveTo(5.64998f, 20.0499f, 8.54998f, 21.8499f, 11.85f, 21.8499f)
                curveTo(16.85f, 21.8499f, 20.95f, 17.8499f, 21.05f, 12.8499f)
                lineTo(21.45f, 13.2499f)
                curveTo(21.75f, 13.5499f, 22.25f, 13.5499f, 22.55f, 13.2499f)
                curveTo(22.85f, 12.9499f, 22.85f, 12.4499f, 22.55f, 12.1499f)
                close()
                // Building outline: walls at x 7.75 and 16.25 from y 11.25 down to a base bar
                // spanning x 6.95 to 17.25, with a pitched roof peaking near (12, 6.2). Traced
                // down the right wall and up the left wall.
                moveTo(16.25f, 11.2499f)
                verticalLineTo(15.4499f)
                horizontalLineTo(16.55f)
                curveTo(16.95f, 15.4499f, 17.25f, 15.7499f, 17.25f, 16.1499f)
                curveTo(17.25f, 16.5499f, 16.95f, 16.8499f, 16.55f, 16.8499f)
                horizontalLineTo(7.64998f)
                curveTo(7.24998f, 16.8499f, 6.94998f, 16.5499f, 6.94998f, 16.1499f)
                curveTo(6.94998f, 15.7499f, 7.24998f, 15.4499f, 7.64998f, 15.4499f)
                horizontalLineTo(7.74998f)
                verticalLineTo(11.2499f)
                curveTo(7.14998f, 10.9499f, 6.74998f, 10.2499f, 6.74998f, 9.5499f)
                curveTo(6.74998f, 8.7499f, 7.24998f, 8.0499f, 7.84998f, 7.7499f)
                lineTo(10.85f, 6.4499f)
                curveTo(11.55f, 6.1499f, 12.35f, 6.1499f, 13.05f, 6.4499f)
                lineTo(15.95f, 7.7499f)
                curveTo(16.65f, 8.0499f, 17.15f, 8.7499f, 17.15f, 9.5499f)
                curveTo(17.35f, 10.2499f, 16.85f, 10.9499f, 16.25f, 11.2499f)
                close()
                // Roof cut-out between y 7.65 and 9.95. It runs along its bottom edge left to
                // right, the opposite turn to the outline, so the roof is drawn as a band.
                moveTo(8.34998f, 9.5499f)
                curveTo(8.34998f, 9.7499f, 8.54998f, 9.9499f, 8.74998f, 9.9499f)
                horizontalLineTo(15.35f)
                curveTo(15.65f, 9.9499f, 15.85f, 9.7499f, 15.85f, 9.4499f)
                curveTo(15.85f, 9.2499f, 15.75f, 9.0499f, 15.55f, 9.0499f)
                lineTo(12.65f, 7.7499f)
                curveTo(12.45f, 7.6499f, 12.35f, 7.6499f, 12.15f, 7.6499f)
                curveTo(11.95f, 7.6499f, 11.85f, 7.6499f, 11.65f, 7.7499f)
                lineTo(8.64998f, 9.0499f)
                curveTo(8.44998f, 9.2499f, 8.34998f, 9.3499f, 8.34998f, 9.5499f)
                close()
                // Three narrow rectangles about 1 unit wide inside the walls. Each is wound
                // opposite to the outline, so each becomes a vertical slot, and the strips between
                // them stay filled.
                moveTo(11.45f, 11.4499f)
                verticalLineTo(15.3499f)
                horizontalLineTo(12.45f)
                verticalLineTo(11.4499f)
                horizontalLineTo(11.45f)
                close()
                moveTo(9.14998f, 15.4499f)
                horizontalLineTo(10.05f)
                verticalLineTo(11.5499f)
                horizontalLineTo(9.14998f)
                verticalLineTo(15.4499f)
                close()
                moveTo(14.85f, 15.4499f)
                verticalLineTo(11.5499f)
                horizontalLineTo(13.85f)
                verticalLineTo(15.4499f)
                horizontalLineTo(14.85f)
                close()
            }
        }
           .build()
        // The cached instance is returned, so this call and every later one share a single
        // ImageVector.
        return _bankTransfer!!
    }

/**
 * Stays null until the first read of the getter. It is assigned once and never cleared.
 */
private var _bankTransfer: ImageVector? = null
