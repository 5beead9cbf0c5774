/*
 * Builds a 48 by 48 vector symbol once, on first read of the AriIcons.Symbols.Connect extension
 * property, and caches it in a private top-level field for all later reads. The getter checks the
 * field, fills it through ImageVector.Builder and one filled path, then returns it. The path holds
 * 17 subpaths, each started by moveTo and ended by close. They are one outline, small rings inside
 * its round ends, an inset rounded rectangle, a ring, a dot and two curved bands. The path uses
 * DefaultFillType, which is NonZero. So whether an inner subpath reads as a hole depends on its
 * winding compared with the shape around it.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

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
 * Read-only extension property with a custom getter, so no value is stored per receiver; the
 * receiver object is used only as a namespace, and every call reaches the shared _connect field
 * below.
 */
public val AriIcons.Symbols.Connect: ImageVector
    get() {
        // Fast path: once the field is non-null, the getter returns it without rebuilding, so each
        // later read gets the same ImageVector instance.
        if (_connect != null) {
            // The !! is needed because Kotlin does not smart-cast a non-local var, even right
            // after a null check.
            return _connect!!
        }
        // The viewport is 48 units to match the 48dp default size, so one path unit is 1dp at
        // default size; drawn at 24dp, each unit scales to 0.5dp and the circle of radius about
        // 8.45 becomes about 4.23dp.
        _connect = Builder(
            name = "Symbol.Connect", defaultWidth = 48.0.dp, defaultHeight =
            48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f
        ).apply {
            // Only the fill paints, opaque black from the ARGB literal; with stroke set to null,
            // the stroke width, cap, join and miter values have nothing to draw.
            path(fill = SolidColor(Color(0xFF000000)), stroke = null, strokeLineWidth =
                1.0f, strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType) {
                // First subpath, the single outline: a central body with connectors running out to
                // ten round ends, traced as straight runs joined by small rounded corners.
                moveTo(42.8676f, 31.0073f)
                verticalLineTo(27.0898f)
                // Typical rounded corner: the run turns through a curve of radius about 0.82
                // (42.8676 − 42.0428) instead of a sharp right angle.
                curveTo(42.8676f, 26.6774f, 42.5583f, 26.265f, 42.0428f, 26.265f)
                horizontalLineTo(35.2387f)
                verticalLineTo(24.2032f)
                horizontalLineTo(39.3624f)
                curveTo(39.7748f, 24.2032f, 40.1872f, 23.8939f, 40.1872f, 23.3785f)
                verticalLineTo(16.3681f)
                // These four curves form a round end centred near (39.26, 14.31) with radius about
                // 2.27 (41.5274 − 39.2593), leaving the connector at (40.1872, 16.3681) and
                // rejoining it at (38.7439, 16.5743).
                curveTo(40.9088f, 15.9558f, 41.5274f, 15.2341f, 41.5274f, 14.3063f)
                curveTo(41.5274f, 13.0692f, 40.4965f, 12.0382f, 39.2593f, 12.0382f)
                curveTo(38.0222f, 12.0382f, 36.9913f, 13.0692f, 36.9913f, 14.3063f)
                curveTo(36.9913f, 15.4403f, 37.713f, 16.3681f, 38.7439f, 16.5743f)
                // Connector width comes from paired runs, here x 38.7439 and 40.1872, so the
                // connector is about 1.44 wide; the other connectors use similar spacing.
                verticalLineTo(22.6568f)
                horizontalLineTo(35.4449f)
                verticalLineTo(16.0589f)
                curveTo(35.4449f, 14.5125f, 34.2078f, 13.1723f, 32.5583f, 13.1723f)
                horizontalLineTo(29.981f)
                verticalLineTo(8.73927f)
                horizontalLineTo(30.9089f)
                curveTo(31.3212f, 9.56402f, 32.0429f, 10.0795f, 33.0738f, 10.0795f)
                curveTo(34.3109f, 10.0795f, 35.3418f, 9.04855f, 35.3418f, 7.81144f)
                curveTo(35.3418f, 6.57432f, 34.2078f, 5.4403f, 32.9707f, 5.4403f)
                curveTo(31.9398f, 5.4403f, 31.012f, 6.16195f, 30.7027f, 7.19288f)
                horizontalLineTo(29.0532f)
                curveTo(28.6408f, 7.19288f, 28.2285f, 7.50216f, 28.2285f, 8.01762f)
                verticalLineTo(13.3784f)
                horizontalLineTo(24.8264f)
                verticalLineTo(10.4919f)
                curveTo(24.8264f, 10.0795f, 24.5171f, 9.66711f, 24.0017f, 9.66711f)
                horizontalLineTo(21.1151f)
                verticalLineTo(8.53309f)
                curveTo(22.0429f, 8.22381f, 22.6615f, 7.39907f, 22.6615f, 6.36814f)
                curveTo(22.6615f, 5.13103f, 21.6306f, 4.1001f, 20.3935f, 4.1001f)
                curveTo(19.1563f, 4.1001f, 18.1254f, 5.13103f, 18.1254f, 6.36814f)
                curveTo(18.1254f, 7.39907f, 18.744f, 8.22381f, 19.6718f, 8.53309f)
                verticalLineTo(10.4919f)
                curveTo(19.6718f, 10.9042f, 19.9811f, 11.3166f, 20.4965f, 11.3166f)
                horizontalLineTo(23.3831f)
                verticalLineTo(13.3784f)
                // From here the outline follows the central body, whose top edge sits at y
                // 13.3784; the body spans roughly x 13.18 to 35.44 and y 13.17 to 34.62, and its
                // corners are rounded by curves like the next one.
                horizontalLineTo(15.9605f)
                curveTo(14.8265f, 13.3784f, 13.8986f, 13.997f, 13.4863f, 14.9248f)
                horizontalLineTo(12.1461f)
                verticalLineTo(12.6568f)
                curveTo(13.0739f, 12.3475f, 13.6925f, 11.5228f, 13.6925f, 10.4919f)
                curveTo(13.6925f, 9.25474f, 12.6615f, 8.22381f, 11.4244f, 8.22381f)
                curveTo(10.1873f, 8.22381f, 9.15639f, 9.25474f, 9.15639f, 10.4919f)
                curveTo(9.15639f, 11.5228f, 9.77494f, 12.3475f, 10.7028f, 12.6568f)
                verticalLineTo(15.6465f)
                curveTo(10.7028f, 16.0589f, 11.0121f, 16.4712f, 11.5275f, 16.4712f)
                horizontalLineTo(13.3832f)
                verticalLineTo(23.6877f)
                horizontalLineTo(7.19764f)
                verticalLineTo(19.7702f)
                curveTo(7.91928f, 19.3578f, 8.43474f, 18.6362f, 8.43474f, 17.7083f)
                curveTo(8.43474f, 16.4712f, 7.40382f, 15.4403f, 6.16671f, 15.4403f)
                curveTo(4.9296f, 15.4403f, 3.89868f, 16.4712f, 3.89868f, 17.7083f)
                curveTo(3.89868f, 18.8424f, 4.72342f, 19.7702f, 5.75434f, 19.9764f)
                verticalLineTo(24.4094f)
                curveTo(5.75434f, 24.8217f, 6.06362f, 25.2341f, 6.57908f, 25.2341f)
                horizontalLineTo(13.177f)
                verticalLineTo(29.564f)
                horizontalLineTo(10.2904f)
                // This round end differs from most: it opens sideways, going from the connector
                // tip at (10.2904, 29.564) round through (5.75, 29.98) and back to (10.0842,
                // 31.0073), centred near (8.02, 29.98).
                curveTo(10.0842f, 28.5331f, 9.15639f, 27.7083f, 8.02237f, 27.7083f)
                curveTo(6.78527f, 27.7083f, 5.75434f, 28.7393f, 5.75434f, 29.9764f)
                curveTo(5.75434f, 31.2135f, 6.78527f, 32.2444f, 8.02237f, 32.2444f)
                curveTo(8.9502f, 32.2444f, 9.67185f, 31.729f, 10.0842f, 31.0073f)
                horizontalLineTo(13.177f)
                verticalLineTo(31.6259f)
                curveTo(13.177f, 33.1723f, 14.4141f, 34.5125f, 16.0636f, 34.5125f)
                horizontalLineTo(17.7131f)
                verticalLineTo(36.0589f)
                horizontalLineTo(10.909f)
                curveTo(10.4966f, 36.0589f, 10.0842f, 36.3681f, 10.0842f, 36.8836f)
                verticalLineTo(38.7393f)
                curveTo(9.15639f, 39.0486f, 8.53784f, 39.8733f, 8.53784f, 40.9042f)
                curveTo(8.53784f, 42.1413f, 9.56876f, 43.1723f, 10.8059f, 43.1723f)
                curveTo(12.043f, 43.1723f, 13.0739f, 42.1413f, 13.0739f, 40.9042f)
                curveTo(13.0739f, 39.8733f, 12.4553f, 39.0486f, 11.5275f, 38.7393f)
                verticalLineTo(37.6053f)
                horizontalLineTo(18.3316f)
                curveTo(18.744f, 37.6053f, 19.1563f, 37.296f, 19.1563f, 36.7805f)
                verticalLineTo(34.5125f)
                horizontalLineTo(23.3831f)
                verticalLineTo(37.3991f)
                curveTo(23.3831f, 37.8114f, 23.6924f, 38.2238f, 24.2079f, 38.2238f)
                horizontalLineTo(27.5068f)
                verticalLineTo(39.564f)
                curveTo(26.4759f, 39.7702f, 25.7543f, 40.698f, 25.7543f, 41.8321f)
                curveTo(25.7543f, 43.0692f, 26.7852f, 44.1001f, 28.0223f, 44.1001f)
                curveTo(29.2594f, 44.1001f, 30.2903f, 43.0692f, 30.2903f, 41.8321f)
                curveTo(30.2903f, 40.9042f, 29.7749f, 40.1826f, 28.9501f, 39.7702f)
                verticalLineTo(37.5022f)
                curveTo(28.9501f, 37.0898f, 28.6408f, 36.6774f, 28.1254f, 36.6774f)
                horizontalLineTo(24.8264f)
                verticalLineTo(34.6156f)
                horizontalLineTo(32.3522f)
                curveTo(33.8985f, 34.6156f, 35.2387f, 33.3784f, 35.2387f, 31.729f)
                horizontalLineTo(35.7542f)
                verticalLineTo(36.5743f)
                curveTo(34.7233f, 36.7805f, 34.0016f, 37.7083f, 34.0016f, 38.8424f)
                curveTo(34.0016f, 40.0795f, 35.0326f, 41.1104f, 36.2697f, 41.1104f)
                curveTo(37.5068f, 41.1104f, 38.5377f, 40.0795f, 38.5377f, 38.8424f)
                curveTo(38.5377f, 37.9145f, 38.0222f, 37.1929f, 37.1975f, 36.7805f)
                verticalLineTo(30.9042f)
                curveTo(37.1975f, 30.4919f, 36.8882f, 30.0795f, 36.3728f, 30.0795f)
                horizontalLineTo(35.0326f)
                verticalLineTo(27.9145f)
                horizontalLineTo(41.115f)
                verticalLineTo(30.9042f)
                curveTo(40.0841f, 31.1104f, 39.3624f, 32.0382f, 39.3624f, 33.1723f)
                curveTo(39.3624f, 34.4094f, 40.3934f, 35.4403f, 41.6305f, 35.4403f)
                curveTo(42.8676f, 35.4403f, 43.8985f, 34.4094f, 43.8985f, 33.1723f)
                // Last curve of the outline; it ends exactly on the starting point (42.8676,
                // 31.0073), so the close that follows adds no visible segment.
                curveTo(44.2078f, 32.2444f, 43.6923f, 31.4197f, 42.8676f, 31.0073f)
                close()
                // Starts the ten small subpaths, one inside each round end of the outline, each
                // about 0.82 in radius; this one sits near (39.16, 14.41) within the end of radius
                // 2.27 centred at (39.26, 14.31).
                moveTo(38.3315f, 14.4094f)
                curveTo(38.3315f, 13.997f, 38.6408f, 13.5846f, 39.1563f, 13.5846f)
                curveTo(39.6717f, 13.5846f, 39.981f, 13.8939f, 39.981f, 14.4094f)
                curveTo(39.981f, 14.9248f, 39.6717f, 15.2341f, 39.1563f, 15.2341f)
                curveTo(38.6408f, 15.2341f, 38.3315f, 14.8217f, 38.3315f, 14.4094f)
                close()
                moveTo(32.9707f, 6.9867f)
                curveTo(33.3831f, 6.9867f, 33.7955f, 7.29597f, 33.7955f, 7.81144f)
                curveTo(33.7955f, 8.3269f, 33.3831f, 8.53309f, 32.9707f, 8.53309f)
                curveTo(32.5583f, 8.53309f, 32.146f, 8.22381f, 32.146f, 7.70835f)
                curveTo(32.146f, 7.19288f, 32.5583f, 6.9867f, 32.9707f, 6.9867f)
                close()
                moveTo(20.5996f, 7.08979f)
                curveTo(20.1873f, 7.08979f, 19.7749f, 6.78051f, 19.7749f, 6.26505f)
                curveTo(19.7749f, 5.74958f, 20.0842f, 5.4403f, 20.5996f, 5.4403f)
                curveTo(21.1151f, 5.4403f, 21.4244f, 5.74958f, 21.4244f, 6.26505f)
                curveTo(21.4244f, 6.78051f, 21.012f, 7.08979f, 20.5996f, 7.08979f)
                close()
                moveTo(11.3213f, 11.2135f)
                curveTo(10.909f, 11.2135f, 10.4966f, 10.9042f, 10.4966f, 10.3888f)
                curveTo(10.4966f, 9.87329f, 10.8059f, 9.56402f, 11.3213f, 9.56402f)
                curveTo(11.8368f, 9.56402f, 12.1461f, 9.87329f, 12.1461f, 10.3888f)
                curveTo(12.1461f, 10.9042f, 11.7337f, 11.2135f, 11.3213f, 11.2135f)
                close()
                moveTo(6.16671f, 18.43f)
                curveTo(5.75434f, 18.43f, 5.34197f, 18.1207f, 5.34197f, 17.6053f)
                curveTo(5.34197f, 17.0898f, 5.65125f, 16.7805f, 6.16671f, 16.7805f)
                curveTo(6.68217f, 16.7805f, 6.99145f, 17.0898f, 6.99145f, 17.6053f)
                curveTo(6.99145f, 18.1207f, 6.57908f, 18.43f, 6.16671f, 18.43f)
                close()
                moveTo(7.91928f, 30.698f)
                curveTo(7.50691f, 30.698f, 7.09454f, 30.3888f, 7.09454f, 29.8733f)
                curveTo(7.09454f, 29.3578f, 7.50691f, 29.1516f, 7.91928f, 29.1516f)
                curveTo(8.33165f, 29.1516f, 8.74402f, 29.4609f, 8.74402f, 29.9764f)
                curveTo(8.74402f, 30.4918f, 8.43474f, 30.698f, 7.91928f, 30.698f)
                close()
                // This small subpath and the ones at (36.58, 38.02) and (41.84, 33.89) use uneven
                // control points, so they are not exact circles; they still sit inside the round
                // ends centred near (10.81, 40.90), (36.27, 38.84) and (41.63, 33.17).
                moveTo(11.5275f, 40.8011f)
                curveTo(11.5275f, 41.2135f, 11.2182f, 41.6259f, 10.7028f, 41.6259f)
                curveTo(10.1873f, 41.6259f, 9.87804f, 41.3166f, 9.87804f, 40.8011f)
                curveTo(9.87804f, 40.4919f, 10.0842f, 40.1826f, 10.2904f, 40.0795f)
                curveTo(10.3935f, 40.0795f, 10.4966f, 40.1826f, 10.5997f, 40.1826f)
                curveTo(10.7028f, 40.1826f, 10.8059f, 40.1826f, 10.909f, 40.0795f)
                curveTo(11.3213f, 40.1826f, 11.5275f, 40.4919f, 11.5275f, 40.8011f)
                close()
                moveTo(28.7439f, 41.6259f)
                curveTo(28.7439f, 42.0382f, 28.4347f, 42.4506f, 27.9192f, 42.4506f)
                curveTo(27.4037f, 42.4506f, 27.0945f, 42.1413f, 27.0945f, 41.6259f)
                curveTo(27.0945f, 41.1104f, 27.4037f, 40.8011f, 27.9192f, 40.8011f)
                curveTo(28.4347f, 40.8011f, 28.7439f, 41.2135f, 28.7439f, 41.6259f)
                close()
                // Rounded rectangle from x 14.7234 to 33.6924 and y 14.9248 to 32.863, with corner
                // radius about 1.24 (15.9605 − 14.7234); it is inset about 1.55 from the outline's
                // body, so if its winding cancels the body's, what stays filled is a border of
                // that width.
                moveTo(33.6924f, 31.6259f)
                curveTo(33.6924f, 32.3475f, 33.0738f, 32.863f, 32.4553f, 32.863f)
                horizontalLineTo(15.9605f)
                curveTo(15.2388f, 32.863f, 14.7234f, 32.2444f, 14.7234f, 31.6259f)
                verticalLineTo(16.162f)
                curveTo(14.7234f, 15.4403f, 15.3419f, 14.9248f, 15.9605f, 14.9248f)
                horizontalLineTo(32.4553f)
                curveTo(33.1769f, 14.9248f, 33.6924f, 15.5434f, 33.6924f, 16.162f)
                verticalLineTo(31.6259f)
                close()
                moveTo(36.5789f, 38.0176f)
                curveTo(36.8882f, 38.1207f, 37.0944f, 38.43f, 37.0944f, 38.7393f)
                curveTo(37.0944f, 39.1516f, 36.7851f, 39.564f, 36.2697f, 39.564f)
                curveTo(35.7542f, 39.564f, 35.4449f, 39.2547f, 35.4449f, 38.7393f)
                curveTo(35.4449f, 38.3269f, 35.7542f, 38.0176f, 36.1666f, 38.0176f)
                curveTo(36.3728f, 38.0176f, 36.4759f, 38.0176f, 36.5789f, 38.0176f)
                close()
                moveTo(41.8367f, 33.8939f)
                curveTo(41.4243f, 33.8939f, 41.0119f, 33.5846f, 41.0119f, 33.0692f)
                curveTo(41.0119f, 32.6568f, 41.3212f, 32.3475f, 41.7336f, 32.3475f)
                curveTo(41.8367f, 32.3475f, 41.9397f, 32.4506f, 42.0428f, 32.4506f)
                curveTo(42.0428f, 32.4506f, 42.0428f, 32.4506f, 42.1459f, 32.4506f)
                curveTo(42.4552f, 32.5537f, 42.5583f, 32.863f, 42.5583f, 33.1723f)
                curveTo(42.6614f, 33.5846f, 42.249f, 33.8939f, 41.8367f, 33.8939f)
                close()
                // Outer circle of a ring centred at (24.2079, 23.7908), built from four curves
                // through its left, bottom, right and top points; radius is 24.2079 − 15.7543 =
                // 8.4536 both across and down.
                moveTo(24.2079f, 15.3372f)
                curveTo(19.5687f, 15.3372f, 15.7543f, 19.1516f, 15.7543f, 23.7908f)
                curveTo(15.7543f, 28.43f, 19.5687f, 32.2444f, 24.2079f, 32.2444f)
                curveTo(28.847f, 32.2444f, 32.6614f, 28.43f, 32.6614f, 23.7908f)
                curveTo(32.6614f, 19.1516f, 28.847f, 15.3372f, 24.2079f, 15.3372f)
                close()
                // Inner circle of the same ring, radius about 7.01 (24.2079 − 17.1976), so the
                // ring band is about 1.44 wide, the same as the connectors, when this subpath cuts
                // out the centre.
                moveTo(24.2079f, 30.8011f)
                curveTo(20.3935f, 30.8011f, 17.1976f, 27.7083f, 17.1976f, 23.7908f)
                curveTo(17.1976f, 19.9764f, 20.2904f, 16.7805f, 24.2079f, 16.7805f)
                curveTo(28.0223f, 16.7805f, 31.2181f, 19.8733f, 31.2181f, 23.7908f)
                curveTo(31.1151f, 27.7083f, 28.0223f, 30.8011f, 24.2079f, 30.8011f)
                close()
                // Wider curved band above the centre point, running from about x 19.1 to 29.2; its
                // two ends are closed by short curves near (19.36, 22.86) and (28.85, 22.86),
                // which make rounded tips instead of square cuts.
                moveTo(28.847f, 22.863f)
                curveTo(28.7439f, 23.0692f, 28.4347f, 23.1723f, 28.2285f, 23.1723f)
                curveTo(28.0223f, 23.1723f, 27.8161f, 23.0692f, 27.713f, 22.9661f)
                curveTo(24.8264f, 20.4918f, 21.7337f, 21.8321f, 20.4965f, 22.9661f)
                curveTo(20.1873f, 23.2754f, 19.6718f, 23.1723f, 19.3625f, 22.863f)
                curveTo(19.0533f, 22.5537f, 19.1563f, 22.0382f, 19.4656f, 21.729f)
                curveTo(21.1151f, 20.2857f, 25.0326f, 18.5331f, 28.7439f, 21.729f)
                curveTo(29.1563f, 22.0382f, 29.1563f, 22.5537f, 28.847f, 22.863f)
                close()
                // Filled dot centred at (24.2079, 26.8836) with radius about 1.44 (25.6512 −
                // 24.2079), below both bands and inside the inner ring circle.
                moveTo(24.2079f, 25.4403f)
                curveTo(23.3831f, 25.4403f, 22.7646f, 26.0589f, 22.7646f, 26.8836f)
                curveTo(22.7646f, 27.7083f, 23.3831f, 28.3269f, 24.2079f, 28.3269f)
                curveTo(25.0326f, 28.3269f, 25.6512f, 27.7083f, 25.6512f, 26.8836f)
                curveTo(25.6512f, 26.0589f, 24.9295f, 25.4403f, 24.2079f, 25.4403f)
                close()
                // Narrower band between the wider band and the dot, spanning about x 21.2 to 27.2,
                // again with rounded tips at both ends.
                moveTo(21.6306f, 23.8939f)
                curveTo(21.3213f, 24.1001f, 21.2182f, 24.6156f, 21.5275f, 25.0279f)
                curveTo(21.7337f, 25.3372f, 22.2491f, 25.4403f, 22.6615f, 25.131f)
                curveTo(22.6615f, 25.131f, 24.311f, 23.8939f, 25.8573f, 25.131f)
                curveTo(25.9604f, 25.2341f, 26.1666f, 25.3372f, 26.3728f, 25.3372f)
                curveTo(26.579f, 25.3372f, 26.8883f, 25.2341f, 26.9914f, 25.0279f)
                curveTo(27.1975f, 24.7187f, 27.1975f, 24.2032f, 26.8883f, 23.8939f)
                curveTo(24.7233f, 22.3475f, 22.5584f, 23.1723f, 21.6306f, 23.8939f)
                close()
            }
        }
        .build()
        // By this point the field was just assigned the built vector, so this read returns it; !!
        // is needed for the same no-smart-cast reason as the early return.
        return _connect!!
    }

/**
 * Backing cache for the getter: null until the first read, then holds the built ImageVector, and
 * no other code in this file writes to it.
 */
private var _connect: ImageVector? = null
