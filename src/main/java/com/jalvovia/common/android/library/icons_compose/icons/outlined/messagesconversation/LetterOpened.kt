/*
 * Builds, on first read, a 24 by 24 outlined vector and caches it in a file-private variable, so
 * every later read of the extension property returns that same ImageVector. The getter checks the
 * cache first; if it is empty, it runs the ImageVector builder with one black-filled path of five
 * subpaths, stores the result and returns it. The shape has a rounded body with a narrower raised
 * top, an inner sheet outline and two short horizontal bars. The outline look comes from inner
 * contours wound opposite to the outer one, which the non-zero fill rule leaves empty.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation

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
 * Holds the built vector once LetterOpened has been read; null means it has not been built yet. It
 * is top-level, so it is shared by every caller in the process and is never reset.
 */
private var _letterOpened: ImageVector? = null

public val AriIcons.Icons.Outlined.MessagesConversation.LetterOpened: ImageVector
    get() {
        // When a cached vector exists it is returned directly, so the builder runs only on a read
        // that finds the cache empty.
        if (_letterOpened != null) {
            return _letterOpened!!
        }
        // The default size is 24dp by 24dp over a 24 by 24 viewport, so one path unit equals 1dp
        // at default size. The name string is a label carried on the ImageVector.
        _letterOpened = Builder(name = "Outlined.MessagesConversation.LetterOpened", defaultWidth =
                24.0.dp, defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // A single path holds all five subpaths. With stroke null only the black fill is
            // drawn, so the stroke width, cap, join and miter values have no visible effect.
            // DefaultFillType is the non-zero rule, which decides which enclosed areas become
            // holes.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The outer contour is traced clockwise on screen. It has a narrower top part from
                // about x 5.25 to 18.75 starting at y 1.25, which widens near y 5.44 into the full
                // body from x 1.25 to 22.75 down to y 22.75. Cubic curves round its corners.
                moveTo(10.9463f, 1.25f)
                horizontalLineTo(13.0537f)
                curveTo(14.1865f, 1.24998f, 15.1123f, 1.24996f, 15.8431f, 1.34822f)
                curveTo(16.6071f, 1.45093f, 17.2694f, 1.67321f, 17.7981f, 2.2019f)
                curveTo(18.3268f, 2.7306f, 18.5491f, 3.39294f, 18.6518f, 4.15689f)
                curveTo(18.7023f, 4.53259f, 18.7268f, 4.95979f, 18.7388f, 5.44015f)
                curveTo(19.797f, 5.61086f, 20.6642f, 5.94692f, 21.3588f, 6.64144f)
                curveTo(22.1071f, 7.3898f, 22.4392f, 8.33875f, 22.5969f, 9.51117f)
                curveTo(22.75f, 10.6504f, 22.75f, 12.106f, 22.75f, 13.9438f)
                verticalLineTo(14.0566f)
                curveTo(22.75f, 15.8944f, 22.75f, 17.35f, 22.5969f, 18.4892f)
                curveTo(22.4392f, 19.6616f, 22.1071f, 20.6106f, 21.3588f, 21.359f)
                curveTo(20.6104f, 22.1073f, 19.6614f, 22.4394f, 18.489f, 22.5971f)
                curveTo(17.3498f, 22.7502f, 15.8942f, 22.7502f, 14.0564f, 22.7502f)
                horizontalLineTo(9.94359f)
                curveTo(8.10583f, 22.7502f, 6.65019f, 22.7502f, 5.51098f, 22.5971f)
                curveTo(4.33856f, 22.4394f, 3.38961f, 22.1073f, 2.64124f, 21.359f)
                curveTo(1.89288f, 20.6106f, 1.56076f, 19.6616f, 1.40314f, 18.4892f)
                curveTo(1.24997f, 17.35f, 1.24998f, 15.8944f, 1.25f, 14.0566f)
                verticalLineTo(13.9438f)
                curveTo(1.24998f, 12.106f, 1.24997f, 10.6504f, 1.40314f, 9.51117f)
                curveTo(1.56076f, 8.33875f, 1.89288f, 7.3898f, 2.64124f, 6.64144f)
                curveTo(3.33576f, 5.94692f, 4.20302f, 5.61086f, 5.26124f, 5.44015f)
                curveTo(5.27316f, 4.95979f, 5.29771f, 4.53259f, 5.34822f, 4.15689f)
                curveTo(5.45093f, 3.39294f, 5.67321f, 2.7306f, 6.2019f, 2.2019f)
                curveTo(6.7306f, 1.67321f, 7.39293f, 1.45093f, 8.15689f, 1.34822f)
                curveTo(8.88775f, 1.24996f, 9.81348f, 1.24998f, 10.9463f, 1.25f)
                close()
                // This second contour runs counterclockwise, against the outer one, so its area
                // has winding zero and stays empty. It sits 1.5 units inside the body (x 2.75 to
                // 21.25, bottom at y 21.25). Its top edge dips into a V from (18.75, 8.13) down to
                // (12, 14.84) and back up to (5.25, 8.13), so the area above the V is still
                // filled.
                moveTo(5.25f, 6.96613f)
                curveTo(4.51901f, 7.11288f, 4.05575f, 7.34825f, 3.7019f, 7.7021f)
                curveTo(3.27869f, 8.12531f, 3.02502f, 8.70495f, 2.88976f, 9.71104f)
                curveTo(2.75159f, 10.7387f, 2.75f, 12.0934f, 2.75f, 14.0002f)
                curveTo(2.75f, 15.907f, 2.75159f, 17.2617f, 2.88976f, 18.2893f)
                curveTo(3.02502f, 19.2954f, 3.27869f, 19.8751f, 3.7019f, 20.2983f)
                curveTo(4.12511f, 20.7215f, 4.70476f, 20.9752f, 5.71085f, 21.1104f)
                curveTo(6.73851f, 21.2486f, 8.09318f, 21.2502f, 10.0f, 21.2502f)
                horizontalLineTo(14.0f)
                curveTo(15.9068f, 21.2502f, 17.2615f, 21.2486f, 18.2892f, 21.1104f)
                curveTo(19.2952f, 20.9752f, 19.8749f, 20.7215f, 20.2981f, 20.2983f)
                curveTo(20.7213f, 19.8751f, 20.975f, 19.2954f, 21.1102f, 18.2893f)
                curveTo(21.2484f, 17.2617f, 21.25f, 15.907f, 21.25f, 14.0002f)
                curveTo(21.25f, 12.0934f, 21.2484f, 10.7387f, 21.1102f, 9.71104f)
                curveTo(20.975f, 8.70495f, 20.7213f, 8.12531f, 20.2981f, 7.7021f)
                curveTo(19.9443f, 7.34825f, 19.481f, 7.11288f, 18.75f, 6.96613f)
                verticalLineTo(8.1265f)
                curveTo(18.75f, 8.17264f, 18.75f, 8.21822f, 18.7501f, 8.26327f)
                curveTo(18.7509f, 9.04932f, 18.7516f, 9.67194f, 18.4904f, 10.2297f)
                curveTo(18.2291f, 10.7874f, 17.7504f, 11.1855f, 17.146f, 11.6881f)
                curveTo(17.1114f, 11.7169f, 17.0763f, 11.746f, 17.0409f, 11.7756f)
                // The straight segments here and at the matching point on the left form the sloped
                // sides of the V, between the rounded shoulders and the rounded bottom.
                lineTo(16.2837f, 12.4066f)
                curveTo(15.3973f, 13.1452f, 14.6789f, 13.7439f, 14.0448f, 14.1517f)
                curveTo(13.3843f, 14.5765f, 12.7411f, 14.8449f, 12.0f, 14.8449f)
                curveTo(11.2589f, 14.8449f, 10.6157f, 14.5765f, 9.95518f, 14.1517f)
                curveTo(9.32112f, 13.7439f, 8.60272f, 13.1452f, 7.71637f, 12.4066f)
                lineTo(6.95912f, 11.7756f)
                curveTo(6.92368f, 11.746f, 6.88864f, 11.7169f, 6.85401f, 11.6881f)
                curveTo(6.2496f, 11.1855f, 5.77086f, 10.7874f, 5.50963f, 10.2297f)
                curveTo(5.2484f, 9.67194f, 5.24906f, 9.04932f, 5.2499f, 8.26326f)
                curveTo(5.24995f, 8.21822f, 5.25f, 8.17264f, 5.25f, 8.1265f)
                lineTo(5.25f, 6.96613f)
                close()
                // The third contour also runs counterclockwise, so it cuts a hole out of the
                // filled area above the V. That hole spans x 6.75 to 17.25 with its top at y 2.75,
                // and its own V bottoms out at (12, 13.34). This is 1.5 above the second contour's
                // V bottom at 14.84, and its sides sit 1.5 inside the outer top part at 5.25 and
                // 18.75. A band 1.5 units wide therefore stays filled around it.
                moveTo(8.35676f, 2.83484f)
                curveTo(7.75914f, 2.91519f, 7.4661f, 3.05902f, 7.26256f, 3.26256f)
                curveTo(7.05902f, 3.4661f, 6.91519f, 3.75914f, 6.83484f, 4.35676f)
                curveTo(6.75159f, 4.97595f, 6.75f, 5.80029f, 6.75f, 7.0f)
                verticalLineTo(8.1265f)
                curveTo(6.75f, 9.11781f, 6.76657f, 9.37686f, 6.86801f, 9.59345f)
                curveTo(6.96946f, 9.81003f, 7.15786f, 9.9886f, 7.9194f, 10.6232f)
                lineTo(8.63903f, 11.2229f)
                curveTo(9.57199f, 12.0004f, 10.2197f, 12.5384f, 10.7666f, 12.8901f)
                curveTo(11.2959f, 13.2306f, 11.6549f, 13.3449f, 12.0f, 13.3449f)
                curveTo(12.3451f, 13.3449f, 12.7041f, 13.2306f, 13.2334f, 12.8901f)
                curveTo(13.7803f, 12.5384f, 14.428f, 12.0004f, 15.361f, 11.2229f)
                lineTo(16.0806f, 10.6232f)
                curveTo(16.8421f, 9.9886f, 17.0305f, 9.81003f, 17.132f, 9.59345f)
                curveTo(17.2334f, 9.37686f, 17.25f, 9.11781f, 17.25f, 8.1265f)
                verticalLineTo(7.0f)
                curveTo(17.25f, 5.80029f, 17.2484f, 4.97595f, 17.1652f, 4.35676f)
                curveTo(17.0848f, 3.75914f, 16.941f, 3.4661f, 16.7374f, 3.26256f)
                curveTo(16.5339f, 3.05902f, 16.2409f, 2.91519f, 15.6432f, 2.83484f)
                curveTo(15.0241f, 2.75159f, 14.1997f, 2.75f, 13.0f, 2.75f)
                horizontalLineTo(11.0f)
                curveTo(9.80029f, 2.75f, 8.97595f, 2.75159f, 8.35676f, 2.83484f)
                close()
                // The fourth and fifth contours run clockwise like the outer contour, so inside
                // the third contour's hole they raise the winding back to one and are filled. This
                // bar spans x 9.25 to 14.75 between y 5.25 and 6.75, and each end is a half circle
                // of radius 0.75 built from two curves.
                moveTo(9.25f, 6.0f)
                curveTo(9.25f, 5.58579f, 9.58579f, 5.25f, 10.0f, 5.25f)
                horizontalLineTo(14.0f)
                curveTo(14.4142f, 5.25f, 14.75f, 5.58579f, 14.75f, 6.0f)
                curveTo(14.75f, 6.41422f, 14.4142f, 6.75f, 14.0f, 6.75f)
                horizontalLineTo(10.0f)
                curveTo(9.58579f, 6.75f, 9.25f, 6.41422f, 9.25f, 6.0f)
                close()
                // This shorter bar spans x 10.25 to 13.75, centred on y 9, and is built the same
                // way. Its end control points are offset by 0.4142, about 0.552 times the 0.75
                // radius, which is the usual cubic approximation of a quarter circle.
                moveTo(10.25f, 9.0f)
                curveTo(10.25f, 8.58579f, 10.5858f, 8.25f, 11.0f, 8.25f)
                horizontalLineTo(13.0f)
                curveTo(13.4142f, 8.25f, 13.75f, 8.58579f, 13.75f, 9.0f)
                curveTo(13.75f, 9.41422f, 13.4142f, 9.75f, 13.0f, 9.75f)
                horizontalLineTo(11.0f)
                curveTo(10.5858f, 9.75f, 10.25f, 9.41422f, 10.25f, 9.0f)
                close()
            }
        }
        .build()
        // This reads back the value just stored; the non-null assertion holds because the
        // assignment above has completed.
        return _letterOpened!!
    }
