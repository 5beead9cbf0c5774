/*
 * Builds the outlined map-point icon, a pin with a ring inside, as a Compose ImageVector on the
 * first read and keeps it in a file-private field for later reads. All four contours share one
 * black fill under the non-zero winding rule, and their directions decide which bands get painted.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.maplocation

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
 * Null until MapPoint is first read; only the getter in this file assigns it.
 */
private var _mapPoint: ImageVector? = null

public val AriIcons.Icons.Outlined.MapLocation.MapPoint: ImageVector
    get() {
        // Later reads reuse the stored vector instead of rebuilding it.
        if (_mapPoint != null) {
            return _mapPoint!!
        }
        _mapPoint = Builder(name = "Outlined.MapLocation.MapPoint", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Pin outline, clockwise from (3.25, 10.1433) over the top at y 1.25 to the
                // rounded tip.
                moveTo(3.25f, 10.1433f)
                curveTo(3.25f, 5.24427f, 7.15501f, 1.25f, 12.0f, 1.25f)
                curveTo(16.845f, 1.25f, 20.75f, 5.24427f, 20.75f, 10.1433f)
                curveTo(20.75f, 12.5084f, 20.076f, 15.0479f, 18.8844f, 17.2419f)
                curveTo(17.6944f, 19.4331f, 15.9556f, 21.3372f, 13.7805f, 22.3539f)
                curveTo(12.6506f, 22.882f, 11.3494f, 22.882f, 10.2195f, 22.3539f)
                curveTo(8.04437f, 21.3372f, 6.30562f, 19.4331f, 5.11556f, 17.2419f)
                curveTo(3.92403f, 15.0479f, 3.25f, 12.5084f, 3.25f, 10.1433f)
                close()
                // Counterclockwise inner outline, inset 1.5 units (4.75 against 3.25), which
                // leaves the pin as a hollow band.
                moveTo(12.0f, 2.75f)
                curveTo(8.00843f, 2.75f, 4.75f, 6.04748f, 4.75f, 10.1433f)
                curveTo(4.75f, 12.2404f, 5.35263f, 14.5354f, 6.4337f, 16.526f)
                curveTo(7.51624f, 18.5192f, 9.04602f, 20.1496f, 10.8546f, 20.995f)
                curveTo(11.5821f, 21.335f, 12.4179f, 21.335f, 13.1454f, 20.995f)
                curveTo(14.954f, 20.1496f, 16.4838f, 18.5192f, 17.5663f, 16.526f)
                curveTo(18.6474f, 14.5354f, 19.25f, 12.2404f, 19.25f, 10.1433f)
                curveTo(19.25f, 6.04748f, 15.9916f, 2.75f, 12.0f, 2.75f)
                close()
                // Counterclockwise circle of radius 2.25 about (12, 10); it forms the hole of the
                // ring.
                moveTo(12.0f, 7.75f)
                curveTo(10.7574f, 7.75f, 9.75f, 8.75736f, 9.75f, 10.0f)
                curveTo(9.75f, 11.2426f, 10.7574f, 12.25f, 12.0f, 12.25f)
                curveTo(13.2426f, 12.25f, 14.25f, 11.2426f, 14.25f, 10.0f)
                curveTo(14.25f, 8.75736f, 13.2426f, 7.75f, 12.0f, 7.75f)
                close()
                // Clockwise circle of radius 3.75 about the same centre; against the smaller
                // circle it fills only the 1.5-unit band between them, whatever their drawing
                // order.
                moveTo(8.25f, 10.0f)
                curveTo(8.25f, 7.92893f, 9.92893f, 6.25f, 12.0f, 6.25f)
                curveTo(14.0711f, 6.25f, 15.75f, 7.92893f, 15.75f, 10.0f)
                curveTo(15.75f, 12.0711f, 14.0711f, 13.75f, 12.0f, 13.75f)
                curveTo(9.92893f, 13.75f, 8.25f, 12.0711f, 8.25f, 10.0f)
                close()
            }
        }.build()
        // Assigned just above, so the assertion holds.
        return _mapPoint!!
    }
