/*
 * Builds an outlined bill icon, 24 by 24, as a Compose ImageVector and keeps it in a file-private
 * cache field read by the extension getter. The single black-filled path has an outline with
 * scalloped top and bottom edges, made from two contours of opposite winding so that the non-zero
 * fill rule leaves the middle hollow. Three filled horizontal bars sit inside the outline. The
 * builder runs on the first read, and each later read returns the stored vector.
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
 * The builder runs only while the cache is null. After that this getter returns the stored
 * instance.
 */
public val AriIcons.Icons.Outlined.Money.Bill: ImageVector
    get() {
        // The `!!` is needed because a mutable top-level var cannot be smart-cast after its null
        // check.
        if (_bill != null) {
            return _bill!!
        }
        // With a 24 viewport over a 24dp default size, one path unit maps to one dp.
        _bill = ImageVector.Builder(name = "Outlined.Money.Bill", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
                viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only the black fill is drawn. The stroke settings do nothing because no stroke brush
            // is given.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Inner edge of the outline, x 3.8 to 20.3, traced counterclockwise on screen.
                // Each pair of curves along the top and bottom dips by about 0.3 units, which
                // gives the scalloped edges.
                moveTo(8.10001f, 3.5998f)
                curveTo(7.70001f, 3.2998f, 7.20001f, 3.2998f, 6.80001f, 3.5998f)
                curveTo(6.00001f, 4.2998f, 4.70001f, 4.3998f, 3.80001f, 3.6998f)
                verticalLineTo(20.3998f)
                curveTo(4.70001f, 19.6998f, 6.00001f, 19.6998f, 6.90001f, 20.4998f)
                curveTo(7.30001f, 20.7998f, 7.80001f, 20.7998f, 8.20001f, 20.4998f)
                curveTo(9.10001f, 19.6998f, 10.5f, 19.6998f, 11.4f, 20.4998f)
                curveTo(11.8f, 20.7998f, 12.3f, 20.7998f, 12.7f, 20.4998f)
                curveTo(13.6f, 19.6998f, 15.0f, 19.6998f, 15.9f, 20.4998f)
                curveTo(16.3f, 20.7998f, 16.8f, 20.7998f, 17.2f, 20.4998f)
                curveTo(18.1f, 19.6998f, 19.4f, 19.6998f, 20.3f, 20.3998f)
                verticalLineTo(3.6998f)
                curveTo(19.4f, 4.3998f, 18.1f, 4.3998f, 17.2f, 3.5998f)
                curveTo(16.8f, 3.2998f, 16.3f, 3.2998f, 15.9f, 3.5998f)
                curveTo(15.0f, 4.3998f, 13.6f, 4.3998f, 12.7f, 3.5998f)
                curveTo(12.3f, 3.2998f, 11.8f, 3.2998f, 11.4f, 3.5998f)
                curveTo(10.4f, 4.3998f, 9.10001f, 4.3998f, 8.10001f, 3.5998f)
                close()
                // Outer edge, x 2.2 to 21.8 and roughly y 1.6 to 22.4, traced clockwise. The
                // winding opposite to the inner edge leaves a side border 1.6 units wide (3.8 −
                // 2.2).
                moveTo(5.90001f, 2.3998f)
                curveTo(6.80001f, 1.5998f, 8.20001f, 1.5998f, 9.10001f, 2.3998f)
                curveTo(9.50001f, 2.6998f, 10.0f, 2.6998f, 10.4f, 2.3998f)
                curveTo(11.3f, 1.5998f, 12.7f, 1.5998f, 13.6f, 2.3998f)
                curveTo(14.0f, 2.6998f, 14.5f, 2.6998f, 14.9f, 2.3998f)
                curveTo(15.8f, 1.5998f, 17.2f, 1.5998f, 18.1f, 2.3998f)
                curveTo(18.5f, 2.6998f, 19.0f, 2.6998f, 19.4f, 2.3998f)
                curveTo(20.3f, 1.5998f, 21.8f, 2.1998f, 21.8f, 3.4998f)
                verticalLineTo(20.4998f)
                curveTo(21.8f, 21.6998f, 20.3f, 22.3998f, 19.4f, 21.5998f)
                curveTo(19.0f, 21.2998f, 18.5f, 21.2998f, 18.1f, 21.5998f)
                curveTo(17.2f, 22.3998f, 15.8f, 22.3998f, 14.9f, 21.5998f)
                curveTo(14.5f, 21.2998f, 14.0f, 21.2998f, 13.6f, 21.5998f)
                curveTo(12.7f, 22.3998f, 11.3f, 22.3998f, 10.4f, 21.5998f)
                curveTo(10.0f, 21.2998f, 9.50001f, 21.2998f, 9.10001f, 21.5998f)
                curveTo(8.20001f, 22.3998f, 6.80001f, 22.3998f, 5.90001f, 21.5998f)
                curveTo(5.50001f, 21.2998f, 5.00001f, 21.2998f, 4.60001f, 21.5998f)
                curveTo(3.70001f, 22.3998f, 2.20001f, 21.7998f, 2.20001f, 20.4998f)
                verticalLineTo(3.4998f)
                curveTo(2.20001f, 2.2998f, 3.70001f, 1.5998f, 4.60001f, 2.3998f)
                curveTo(5.00001f, 2.7998f, 5.50001f, 2.7998f, 5.90001f, 2.3998f)
                close()
                // First of three rounded bars, each spanning x 6.8 to 17.4. This one covers y 7.8
                // to 9.3.
                moveTo(6.80001f, 8.4998f)
                curveTo(6.80001f, 8.0998f, 7.10001f, 7.7998f, 7.60001f, 7.7998f)
                horizontalLineTo(16.6f)
                curveTo(17.0f, 7.7998f, 17.4f, 8.0998f, 17.4f, 8.4998f)
                curveTo(17.4f, 8.8998f, 17.1f, 9.2998f, 16.6f, 9.2998f)
                horizontalLineTo(7.60001f)
                curveTo(7.10001f, 9.2998f, 6.80001f, 8.8998f, 6.80001f, 8.4998f)
                close()
                // Second bar, y 11.2 to 12.8, centred on y 12. The bar centres (about 8.5, 12 and
                // 15.5) are spaced roughly 3.5 apart.
                moveTo(6.80001f, 11.9998f)
                curveTo(6.80001f, 11.5998f, 7.10001f, 11.1998f, 7.60001f, 11.1998f)
                horizontalLineTo(16.6f)
                curveTo(17.0f, 11.1998f, 17.4f, 11.4998f, 17.4f, 11.9998f)
                curveTo(17.4f, 12.4998f, 17.1f, 12.7998f, 16.6f, 12.7998f)
                horizontalLineTo(7.60001f)
                curveTo(7.10001f, 12.7998f, 6.80001f, 12.3998f, 6.80001f, 11.9998f)
                close()
                // Third bar, y 14.7 to 16.3, 1.6 tall like the second bar.
                moveTo(6.80001f, 15.4998f)
                curveTo(6.80001f, 15.0998f, 7.10001f, 14.6998f, 7.60001f, 14.6998f)
                horizontalLineTo(16.6f)
                curveTo(17.0f, 14.6998f, 17.4f, 14.9998f, 17.4f, 15.4998f)
                curveTo(17.4f, 15.9998f, 17.1f, 16.2998f, 16.6f, 16.2998f)
                horizontalLineTo(7.60001f)
                curveTo(7.10001f, 16.2998f, 6.80001f, 15.8998f, 6.80001f, 15.4998f)
                close()
            }
        }
        .build()
        // Returns the vector just stored. Later reads take the early return above.
        return _bill!!
    }

/**
 * Cache for the built icon: null until the getter first runs, and assigned only there.
 */
private var _bill: ImageVector? = null
