/*
 * Builds the outlined tag-heart vector icon on first access, keeps it in a file-private field, and
 * returns that same instance on every later access. The single filled path is made of three parts:
 * a tag border made of two contours traced in opposite directions, a small closed shape made the
 * same way, and a diagonal bar with rounded ends. Because the fill uses nonzero winding, each pair
 * of opposite contours leaves only the band between them filled.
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
 * This extension getter is the only place that fills the cache field, so the path commands run
 * only once.
 */
val AriIcons.Icons.Outlined.Money.TagHeart: ImageVector
    get() {
        // Once the icon has been built, this early return skips the builder entirely.
        if (_tagHeart != null) {
            return _tagHeart!!
        }
        // The default size of 24dp and the 24x24 viewport give a scale of one path unit per dp.
        _tagHeart = ImageVector.Builder(
            name = "Outlined.Money.TagHeart", defaultWidth = 24.0.dp, defaultHeight = 24.0.dp,
            viewportWidth = 24.0f, viewportHeight = 24.0f,
        ).apply {
            // The path has a solid black fill and no stroke. With DefaultFillType, the nonzero
            // winding rule, holes appear only where contours wind opposite ways.
            path(
                fill = SolidColor(Color.Black), fillAlpha = 1.0f, stroke = null,
                strokeAlpha = 1.0f, strokeLineWidth = 1.0f, strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f, pathFillType = DefaultFillType
            ) {
                // The outer edge of the tag starts on the right at (22.16, 8.45) and goes up
                // through the upper-right corner, across the top, down the left side at x 1.25 and
                // along the bottom at y 22.75, then back up the right side.
                moveTo(22.16f, 8.45335f)
                lineTo(21.88f, 7.22331f)
                curveTo(21.45f, 5.36332f, 21.21f, 4.33336f, 20.44f, 3.56334f)
                curveTo(19.68f, 2.79332f, 18.65f, 2.56334f, 16.78f, 2.13335f)
                lineTo(15.55f, 1.84337f)
                curveTo(13.29f, 1.32335f, 12.17f, 1.06334f, 10.98f, 1.40336f)
                curveTo(9.78998f, 1.74333f, 8.96997f, 2.56333f, 7.33002f, 4.20335f)
                lineTo(5.5f, 6.03337f)
                curveTo(2.66998f, 8.86333f, 1.25f, 10.2834f, 1.25f, 12.2633f)
                curveTo(1.25f, 14.2433f, 2.66998f, 15.6733f, 5.5f, 18.5033f)
                curveTo(8.34003f, 21.3334f, 9.76001f, 22.7533f, 11.74f, 22.7533f)
                curveTo(13.72f, 22.7533f, 15.14f, 21.3334f, 17.97f, 18.5033f)
                lineTo(19.8f, 16.6733f)
                curveTo(21.38f, 15.0934f, 22.26f, 14.2233f, 22.6f, 13.0234f)
                curveTo(22.94f, 11.8334f, 22.66f, 10.6334f, 22.16f, 8.45335f)
                close()
                // The inner edge goes the other way, from the right side to the bottom, the left
                // at x 2.75 and the top. On the left, this leaves a border from 1.25 to 2.75,
                // which is 1.5 units wide.
                moveTo(21.16f, 12.6133f)
                curveTo(20.92f, 13.4333f, 20.19f, 14.1633f, 18.74f, 15.6133f)
                lineTo(16.91f, 17.4433f)
                curveTo(11.83f, 22.5234f, 11.64f, 22.5134f, 6.55999f, 17.4433f)
                curveTo(4.02001f, 14.9034f, 2.74999f, 13.6233f, 2.74999f, 12.2634f)
                curveTo(2.74999f, 10.9034f, 4.02001f, 9.63336f, 6.55999f, 7.09338f)
                lineTo(8.40002f, 5.26336f)
                curveTo(9.84997f, 3.81335f, 10.58f, 3.08337f, 11.39f, 2.84338f)
                curveTo(11.61f, 2.78338f, 11.84f, 2.75335f, 12.11f, 2.75335f)
                curveTo(12.82f, 2.75335f, 13.75f, 2.97332f, 15.21f, 3.30334f)
                lineTo(16.44f, 3.59338f)
                curveTo(18.09f, 3.97332f, 18.92f, 4.16333f, 19.38f, 4.62335f)
                curveTo(19.83f, 5.07336f, 20.01f, 5.80334f, 20.41f, 7.56335f)
                lineTo(20.7f, 8.79333f)
                curveTo(21.16f, 10.7933f, 21.39f, 11.7933f, 21.16f, 12.6133f)
                close()

                // The outer contour of the small shape goes from its right edge up over the top at
                // about y 6.1, down the left near x 11.1, across the bottom near y 12.8, and back.
                moveTo(15.87f, 8.02336f)
                curveTo(15.68f, 7.18333f, 15.2f, 6.51335f, 14.49f, 6.20335f)
                curveTo(13.59f, 5.80333f, 12.56f, 6.07335f, 11.81f, 6.87333f)
                curveTo(11.28f, 7.43333f, 11.14f, 8.23332f, 11.11f, 8.89335f)
                curveTo(11.08f, 9.58335f, 11.18f, 10.3033f, 11.28f, 10.8633f)
                curveTo(11.36f, 11.3133f, 11.44f, 11.8434f, 11.89f, 12.2633f)
                curveTo(12.34f, 12.6933f, 12.87f, 12.7233f, 13.32f, 12.7834f)
                curveTo(13.89f, 12.8533f, 14.61f, 12.9034f, 15.3f, 12.8334f)
                curveTo(15.96f, 12.7633f, 16.75f, 12.5633f, 17.28f, 12.0033f)
                curveTo(18.03f, 11.2033f, 18.23f, 10.1633f, 17.78f, 9.29331f)
                curveTo(17.42f, 8.60331f, 16.72f, 8.16332f, 15.87f, 8.02336f)
                close()

                // The inner contour of the small shape goes from the lower right, across the
                // bottom, up the left near x 12.6, and over the top. This is the opposite
                // direction to the outer contour, so only the outline between them is filled.
                moveTo(16.18f, 10.9833f)
                curveTo(16.04f, 11.1333f, 15.71f, 11.2834f, 15.15f, 11.3334f)
                curveTo(14.62f, 11.3934f, 14.02f, 11.3533f, 13.5f, 11.2933f)
                curveTo(13.23f, 11.2633f, 13.1f, 11.2433f, 13.0f, 11.2134f)
                curveTo(12.94f, 11.2034f, 12.93f, 11.1933f, 12.91f, 11.1733f)
                curveTo(12.9f, 11.1534f, 12.88f, 11.1434f, 12.86f, 11.0834f)
                curveTo(12.83f, 10.9933f, 12.81f, 10.8633f, 12.76f, 10.5934f)
                curveTo(12.66f, 10.0834f, 12.59f, 9.48331f, 12.61f, 8.95335f)
                curveTo(12.63f, 8.39335f, 12.76f, 8.05333f, 12.9f, 7.89335f)
                curveTo(13.3f, 7.47331f, 13.66f, 7.47331f, 13.88f, 7.57334f)
                curveTo(14.13f, 7.68333f, 14.44f, 8.01334f, 14.48f, 8.74332f)
                curveTo(14.5f, 9.14334f, 14.84f, 9.46335f, 15.24f, 9.45334f)
                curveTo(15.97f, 9.45334f, 16.32f, 9.74332f, 16.45f, 9.98331f)
                curveTo(16.56f, 10.1933f, 16.58f, 10.5633f, 16.18f, 10.9833f)
                close()

                // The diagonal bar runs from about (5.5, 11.5) to (12.5, 18.5). Its caps are
                // curves around points 0.75 units from its centre line, so the bar is 1.5 units
                // wide.
                moveTo(6.01001f, 10.9933f)
                curveTo(5.71997f, 10.7034f, 5.23999f, 10.7034f, 4.95001f, 10.9933f)
                curveTo(4.65997f, 11.2834f, 4.65997f, 11.7634f, 4.95001f, 12.0533f)
                lineTo(11.93f, 19.0334f)
                curveTo(12.08f, 19.1833f, 12.27f, 19.2533f, 12.46f, 19.2533f)
                curveTo(12.65f, 19.2533f, 12.84f, 19.1833f, 12.99f, 19.0334f)
                curveTo(13.28f, 18.7433f, 13.28f, 18.2633f, 12.99f, 17.9733f)
                lineTo(6.01001f, 10.9933f)
                close()
            }
        }.build()
        // The field was assigned just above, so the assertion always holds at this point.
        return _tagHeart!!
    }

/**
 * This field holds the built icon for the lifetime of the process once the getter has run.
 */
private var _tagHeart: ImageVector? = null
