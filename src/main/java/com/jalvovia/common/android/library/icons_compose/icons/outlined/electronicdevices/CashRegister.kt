/*
 * Builds a 24 by 24 cash register outline icon as a Compose ImageVector once, on first read, and
 * hands back the same object on every later read. The getter checks the private backing field, and
 * only if it is still null does it run the builder, store the result and return it. All drawing is
 * one filled path made of many closed subpaths: an outer silhouette, a few cutouts inside it, and
 * small rounded bars for keys and a drawer handle. Under the default nonzero fill rule, an
 * enclosed subpath shows as a hole only when it winds opposite to the shape around it.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices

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
 * Extension property on the AriIcons outlined electronic devices group, so callers read it like a
 * constant; its value is cached in _cashRegister below.
 */
public val AriIcons.Icons.Outlined.ElectronicDevices.CashRegister: ImageVector
    get() {
        // Fast path: once the first call has stored the built vector, every later call returns it
        // without rebuilding the path.
        if (_cashRegister != null) {
            return _cashRegister!!
        }
        // The viewport is 24 by 24 units and the default size is 24 by 24 dp, so at default size
        // one unit is 1 dp; drawn at 48 dp, each unit scales to 2 dp.
        _cashRegister = Builder(name = "Outlined.ElectronicDevices.CashRegister", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Solid black fill with no stroke, so the stroke width, cap, join and miter values
            // have no visible effect; the colour is usually replaced by a tint where the icon is
            // shown.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // First key bar: a pill from x 9.75 to 12.25 and y 13.45 to 14.95, with ends of
                // radius 0.75. Each end is two curves whose control points sit 0.4141 from their
                // endpoints, which is 0.75 times the usual 0.552 circle factor.
                moveTo(11.5f, 14.9502f)
                horizontalLineTo(10.5f)
                curveTo(10.0859f, 14.9502f, 9.75f, 14.6143f, 9.75f, 14.2002f)
                curveTo(9.75f, 13.7861f, 10.0859f, 13.4502f, 10.5f, 13.4502f)
                horizontalLineTo(11.5f)
                curveTo(11.9141f, 13.4502f, 12.25f, 13.7861f, 12.25f, 14.2002f)
                curveTo(12.25f, 14.6143f, 11.9141f, 14.9502f, 11.5f, 14.9502f)
                close()
                // Second key bar, the same 1.5 tall pill shifted left to span x 5.75 to 8.25.
                moveTo(6.5f, 14.9502f)
                horizontalLineTo(7.5f)
                curveTo(7.91406f, 14.9502f, 8.25f, 14.6143f, 8.25f, 14.2002f)
                curveTo(8.25f, 13.7861f, 7.91406f, 13.4502f, 7.5f, 13.4502f)
                horizontalLineTo(6.5f)
                curveTo(6.08594f, 13.4502f, 5.75f, 13.7861f, 5.75f, 14.2002f)
                curveTo(5.75f, 14.6143f, 6.08594f, 14.9502f, 6.5f, 14.9502f)
                close()
                // Wider third key bar spanning x 13.25 to 17.25 on the same row, y 13.45 to 14.95.
                moveTo(16.5f, 14.9502f)
                horizontalLineTo(14f)
                curveTo(13.5859f, 14.9502f, 13.25f, 14.6143f, 13.25f, 14.2002f)
                curveTo(13.25f, 13.7861f, 13.5859f, 13.4502f, 14f, 13.4502f)
                horizontalLineTo(16.5f)
                curveTo(16.9141f, 13.4502f, 17.25f, 13.7861f, 17.25f, 14.2002f)
                curveTo(17.25f, 14.6143f, 16.9141f, 14.9502f, 16.5f, 14.9502f)
                close()
                // Drawer handle: a pill from x 10.35 to 13.85 at y 18.55 to 20.05. It sits inside
                // the drawer outline traced by the last subpath.
                moveTo(13.1006f, 18.5508f)
                horizontalLineTo(11.1001f)
                curveTo(10.686f, 18.5508f, 10.3501f, 18.8867f, 10.3501f, 19.3008f)
                curveTo(10.3501f, 19.7148f, 10.686f, 20.0508f, 11.1001f, 20.0508f)
                horizontalLineTo(13.1006f)
                curveTo(13.5146f, 20.0508f, 13.8506f, 19.7148f, 13.8506f, 19.3008f)
                curveTo(13.8506f, 18.8867f, 13.5146f, 18.5508f, 13.1006f, 18.5508f)
                close()
                // Outer silhouette, spanning x 1.75 to 22.25 and y 1.25 to 22.75. It runs up the
                // sloped right side to a display tab on top (x 11.75 to 20.25, y 1.25 to 5.75),
                // down a stem to y 7.25, and across to a post on the left starting at y 3.95. It
                // then comes down the sloped left side and around the rounded base.
                moveTo(22.2053f, 18.1707f)
                curveTo(22.1826f, 17.9673f, 22.1452f, 17.7689f, 22.0848f, 17.5767f)
                lineTo(19.9905f, 9.54041f)
                curveTo(19.9844f, 9.51722f, 19.9772f, 9.49427f, 19.969f, 9.47168f)
                curveTo(19.6901f, 8.71008f, 19.2737f, 8.13306f, 18.7102f, 7.75531f)
                curveTo(18.5616f, 7.6557f, 18.4074f, 7.57562f, 18.25f, 7.50842f)
                verticalLineTo(5.74798f)
                curveTo(18.9328f, 5.7459f, 19.446f, 5.71777f, 19.8428f, 5.29199f)
                curveTo(20.25f, 4.85595f, 20.25f, 4.31689f, 20.25f, 3.5f)
                curveTo(20.25f, 2.68311f, 20.25f, 2.14404f, 19.8428f, 1.70801f)
                curveTo(19.416f, 1.25f, 18.8633f, 1.25f, 18.0996f, 1.25f)
                horizontalLineTo(13.9004f)
                curveTo(13.1367f, 1.25f, 12.5845f, 1.25f, 12.1567f, 1.70801f)
                curveTo(11.75f, 2.14405f, 11.75f, 2.68311f, 11.75f, 3.5f)
                curveTo(11.75f, 4.31689f, 11.75f, 4.85596f, 12.1567f, 5.29199f)
                curveTo(12.5544f, 5.71777f, 13.0673f, 5.74591f, 13.75f, 5.74798f)
                verticalLineTo(7.24999f)
                horizontalLineTo(11.25f)
                verticalLineTo(4.70019f)
                curveTo(11.25f, 4.28613f, 10.9141f, 3.95019f, 10.5f, 3.95019f)
                horizontalLineTo(7.5f)
                curveTo(7.08594f, 3.95019f, 6.75f, 4.28613f, 6.75f, 4.70019f)
                verticalLineTo(7.26245f)
                curveTo(6.19641f, 7.29071f, 5.6449f, 7.42395f, 5.15015f, 7.75555f)
                curveTo(4.58661f, 8.13324f, 4.17023f, 8.71026f, 3.8913f, 9.47186f)
                curveTo(3.88166f, 9.49829f, 3.87348f, 9.5252f, 3.86682f, 9.55249f)
                lineTo(1.91229f, 17.5877f)
                curveTo(1.854f, 17.7763f, 1.81695f, 17.9714f, 1.79468f, 18.1707f)
                curveTo(1.74996f, 18.5706f, 1.74998f, 19.0615f, 1.75f, 19.6343f)
                lineTo(1.75f, 19.6749f)
                curveTo(1.75f, 19.7144f, 1.75311f, 19.7538f, 1.75934f, 19.7928f)
                curveTo(1.82782f, 20.2228f, 1.88446f, 20.5641f, 1.97217f, 20.8506f)
                curveTo(2.0705f, 21.1718f, 2.20313f, 21.4141f, 2.39478f, 21.6751f)
                curveTo(2.59357f, 21.9459f, 2.84565f, 22.174f, 3.13379f, 22.3493f)
                curveTo(3.51264f, 22.5797f, 3.92865f, 22.6691f, 4.37409f, 22.7104f)
                curveTo(4.80185f, 22.75f, 5.33059f, 22.75f, 5.9668f, 22.75f)
                horizontalLineTo(18.0328f)
                curveTo(18.6691f, 22.75f, 19.1981f, 22.75f, 19.6259f, 22.7104f)
                curveTo(20.0714f, 22.6691f, 20.4874f, 22.5797f, 20.8662f, 22.3493f)
                curveTo(21.1543f, 22.174f, 21.4065f, 21.9459f, 21.6053f, 21.6751f)
                curveTo(21.7969f, 21.4141f, 21.9295f, 21.1718f, 22.0278f, 20.8506f)
                curveTo(22.1155f, 20.5641f, 22.1722f, 20.2228f, 22.2407f, 19.7928f)
                curveTo(22.2469f, 19.7538f, 22.25f, 19.7144f, 22.25f, 19.6749f)
                verticalLineTo(19.6346f)
                curveTo(22.25f, 19.0617f, 22.2501f, 18.5707f, 22.2053f, 18.1707f)
                close()
                // Slot inside the top tab, x 13.25 to 18.75 and y 2.75 to 4.25, leaving a 1.5 unit
                // rim on all four sides of the tab.
                moveTo(13.2695f, 4.23485f)
                curveTo(13.25f, 4.07762f, 13.25f, 3.77391f, 13.25f, 3.49999f)
                curveTo(13.25f, 3.22607f, 13.25f, 2.92235f, 13.2695f, 2.76513f)
                curveTo(13.4111f, 2.74999f, 13.668f, 2.74999f, 13.9004f, 2.74999f)
                horizontalLineTo(18.0996f)
                curveTo(18.332f, 2.74999f, 18.5889f, 2.74999f, 18.7305f, 2.76513f)
                curveTo(18.75f, 2.92236f, 18.75f, 3.22607f, 18.75f, 3.49999f)
                curveTo(18.75f, 3.77391f, 18.75f, 4.07763f, 18.7305f, 4.23485f)
                curveTo(18.5889f, 4.24999f, 18.332f, 4.24999f, 18.0996f, 4.24999f)
                horizontalLineTo(13.9004f)
                curveTo(13.668f, 4.24999f, 13.4111f, 4.24999f, 13.2695f, 4.23485f)
                close()
                // A 1.5 by 1.5 square opening in the stem, x 15.25 to 16.75 and y 5.75 to 7.25. It
                // leaves 1.5 units of stem wall on each side (13.75 to 15.25 and 16.75 to 18.25).
                moveTo(16.75f, 5.74999f)
                verticalLineTo(7.24999f)
                horizontalLineTo(15.25f)
                verticalLineTo(5.74999f)
                horizontalLineTo(16.75f)
                close()
                // Opening in the left post, x 8.25 to 9.75 and y 5.45 to 10.25. It leaves 1.5 unit
                // walls against the post edges at 6.75 and 11.25.
                moveTo(8.25f, 5.45019f)
                horizontalLineTo(9.75f)
                verticalLineTo(10.25f)
                horizontalLineTo(8.25f)
                verticalLineTo(5.45019f)
                close()
                // Large front panel opening, from y 8.75 down to about 15.9, with sloped sides.
                // Its top edge detours around the post's foot and a rounded ledge spanning x 5.75
                // to 12.25 at y 10.25 to 11.75, so that ledge stays filled. The three key bars
                // above lie inside this opening.
                moveTo(5.31085f, 9.96246f)
                curveTo(5.50519f, 9.44488f, 5.7467f, 9.16143f, 5.98529f, 9.00152f)
                curveTo(6.18268f, 8.86926f, 6.44324f, 8.80255f, 6.75f, 8.77538f)
                verticalLineTo(10.25f)
                horizontalLineTo(6.5f)
                curveTo(6.08594f, 10.25f, 5.75f, 10.5859f, 5.75f, 11f)
                curveTo(5.75f, 11.4141f, 6.08594f, 11.75f, 6.5f, 11.75f)
                horizontalLineTo(11.5f)
                curveTo(11.9141f, 11.75f, 12.25f, 11.4141f, 12.25f, 11f)
                curveTo(12.25f, 10.5859f, 11.9141f, 10.25f, 11.5f, 10.25f)
                horizontalLineTo(11.25f)
                verticalLineTo(8.74999f)
                horizontalLineTo(16.8897f)
                curveTo(17.3123f, 8.74999f, 17.6291f, 8.83654f, 17.875f, 9.00133f)
                curveTo(18.1145f, 9.16185f, 18.3571f, 9.44628f, 18.5518f, 9.96752f)
                lineTo(20.1217f, 15.9915f)
                curveTo(20.084f, 15.9853f, 20.0469f, 15.978f, 20.0098f, 15.9707f)
                curveTo(19.9427f, 15.9575f, 19.8754f, 15.9442f, 19.8051f, 15.9377f)
                curveTo(19.3761f, 15.8981f, 18.8454f, 15.8981f, 18.2066f, 15.8981f)
                horizontalLineTo(5.79346f)
                curveTo(5.15469f, 15.8981f, 4.62399f, 15.8981f, 4.19494f, 15.9377f)
                curveTo(4.11193f, 15.9454f, 4.0327f, 15.961f, 3.95354f, 15.9766f)
                curveTo(3.91677f, 15.9839f, 3.88f, 15.9911f, 3.84289f, 15.9976f)
                lineTo(5.31085f, 9.96246f)
                close()
                // Drawer opening, x 3.25 to 20.75 and y 17.4 to 21.25. Its lower corners curve
                // along the base, leaving a band of about 1.5 units of outline all round.
                moveTo(20.5935f, 20.4116f)
                curveTo(20.5529f, 20.5443f, 20.5064f, 20.6372f, 20.396f, 20.7875f)
                curveTo(20.3176f, 20.8944f, 20.2135f, 20.9906f, 20.0867f, 21.0677f)
                curveTo(19.9863f, 21.1288f, 19.8291f, 21.1851f, 19.4876f, 21.2168f)
                curveTo(19.1368f, 21.2492f, 18.6772f, 21.25f, 17.9959f, 21.25f)
                horizontalLineTo(6.00415f)
                curveTo(5.32281f, 21.25f, 4.86322f, 21.2492f, 4.51239f, 21.2168f)
                curveTo(4.1709f, 21.1851f, 4.01373f, 21.1288f, 3.91333f, 21.0677f)
                curveTo(3.78656f, 20.9906f, 3.68243f, 20.8944f, 3.60394f, 20.7875f)
                curveTo(3.49359f, 20.6372f, 3.44714f, 20.5443f, 3.40649f, 20.4116f)
                curveTo(3.35772f, 20.2523f, 3.31652f, 20.0288f, 3.25012f, 19.6148f)
                curveTo(3.25024f, 19.0268f, 3.25232f, 18.6334f, 3.2854f, 18.3373f)
                curveTo(3.31781f, 18.0468f, 3.37268f, 17.9316f, 3.4248f, 17.8606f)
                curveTo(3.50329f, 17.7537f, 3.60742f, 17.6575f, 3.73419f, 17.5804f)
                curveTo(3.83459f, 17.5193f, 3.99176f, 17.463f, 4.33325f, 17.4314f)
                curveTo(4.68408f, 17.3989f, 5.14367f, 17.3981f, 5.82501f, 17.3981f)
                horizontalLineTo(18.175f)
                curveTo(18.8564f, 17.3981f, 19.3159f, 17.3989f, 19.6668f, 17.4314f)
                curveTo(20.0083f, 17.463f, 20.1654f, 17.5193f, 20.2658f, 17.5804f)
                curveTo(20.3926f, 17.6575f, 20.4967f, 17.7537f, 20.5752f, 17.8606f)
                curveTo(20.6273f, 17.9316f, 20.6822f, 18.0468f, 20.7146f, 18.3373f)
                curveTo(20.7477f, 18.6333f, 20.7498f, 19.0267f, 20.7499f, 19.6145f)
                curveTo(20.6834f, 20.0287f, 20.6423f, 20.2523f, 20.5935f, 20.4116f)
                close()
            }
        }
        .build()
        // The field was assigned just above, so for this call the non-null assertion sees the
        // freshly built vector.
        return _cashRegister!!
    }

/**
 * File-private cache for the built icon. It is null until the first read of CashRegister and then
 * keeps that one vector for later reads.
 */
private var _cashRegister: ImageVector? = null
