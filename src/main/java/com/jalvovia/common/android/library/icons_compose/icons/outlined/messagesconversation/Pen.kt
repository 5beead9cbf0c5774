/*
 * Builds, on first read, a 24 by 24 outlined vector of a slanted pen, from a rounded end at the
 * top right down to a point at the bottom left, and caches it in a file-private variable so later
 * reads return the same ImageVector. The getter follows the same check, build, store and return
 * order as LetterOpened. Its single black-filled path has a clockwise outer contour and two inner
 * contours that run the other way, so the non-zero fill rule leaves those two areas empty.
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
 * Caches the Pen vector; it is null until the first read and is then kept for the rest of the
 * process.
 */
private var _pen: ImageVector? = null

public val AriIcons.Icons.Outlined.MessagesConversation.Pen: ImageVector
    get() {
        // A cached vector is returned at once, which skips the builder.
        if (_pen != null) {
            return _pen!!
        }
        _pen = Builder(name = "Outlined.MessagesConversation.Pen", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f).apply {
            // Only the fill is drawn; with stroke null the line settings have no effect, and the
            // non-zero fill type turns oppositely wound contours into holes.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = Butt, strokeLineJoin = Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // The outer contour runs clockwise on screen. Two curves through (21.38, 2.62)
                // form the rounded end, then a long diagonal edge runs to (11.89, 18.73), through
                // the tip near (1.78, 22.22), and back up the other diagonal to the start.
                moveTo(14.7566f, 2.62145f)
                curveTo(16.5852f, 0.79285f, 19.5499f, 0.79285f, 21.3785f, 2.62145f)
                curveTo(23.2071f, 4.45005f, 23.2071f, 7.41479f, 21.3785f, 9.24339f)
                lineTo(11.8932f, 18.7287f)
                curveTo(11.3513f, 19.2706f, 11.0323f, 19.5897f, 10.6774f, 19.8665f)
                curveTo(10.2591f, 20.1927f, 9.80652f, 20.4725f, 9.32763f, 20.7007f)
                curveTo(8.92133f, 20.8943f, 8.49331f, 21.037f, 7.7662f, 21.2793f)
                lineTo(4.43508f, 22.3897f)
                lineTo(3.633f, 22.6571f)
                curveTo(2.98244f, 22.8739f, 2.26519f, 22.7046f, 1.78029f, 22.2197f)
                curveTo(1.29539f, 21.7348f, 1.12607f, 21.0175f, 1.34293f, 20.367f)
                lineTo(2.72065f, 16.2338f)
                curveTo(2.96299f, 15.5067f, 3.10565f, 15.0787f, 3.29929f, 14.6724f)
                curveTo(3.52752f, 14.1935f, 3.80724f, 13.7409f, 4.1335f, 13.3226f)
                curveTo(4.41032f, 12.9677f, 4.72936f, 12.6487f, 5.27134f, 12.1067f)
                lineTo(14.7566f, 2.62145f)
                close()
                // This contour runs counterclockwise, so it is cut out as the hollow body between
                // the two inner diagonals. Its lower end is the straight cut from (3.18, 19.60) to
                // (4.40, 20.82), which leaves the tip beyond it solid.
                moveTo(4.40048f, 20.8201f)
                lineTo(7.242f, 19.8729f)
                curveTo(8.03311f, 19.6092f, 8.36924f, 19.4958f, 8.6823f, 19.3466f)
                curveTo(9.06284f, 19.1653f, 9.42249f, 18.943f, 9.75489f, 18.6837f)
                curveTo(10.0283f, 18.4704f, 10.2801f, 18.2205f, 10.8698f, 17.6308f)
                lineTo(18.4392f, 10.0614f)
                curveTo(17.6506f, 9.78321f, 16.6346f, 9.26763f, 15.6835f, 8.31651f)
                curveTo(14.7324f, 7.36538f, 14.2168f, 6.34939f, 13.9386f, 5.56075f)
                lineTo(6.36914f, 13.1302f)
                curveTo(5.77948f, 13.7199f, 5.52956f, 13.9716f, 5.31627f, 14.2451f)
                curveTo(5.05701f, 14.5775f, 4.83473f, 14.9371f, 4.65337f, 15.3177f)
                curveTo(4.50418f, 15.6307f, 4.39077f, 15.9669f, 4.12706f, 16.758f)
                lineTo(3.17989f, 19.5995f)
                lineTo(4.40048f, 20.8201f)
                close()
                // This contour is also counterclockwise and cuts out the rounded cap near the
                // top-right end. The band left between its lower edge and the body hole's upper
                // curve, from (18.44, 10.06) to (13.94, 5.56), stays filled and keeps the two
                // holes apart.
                moveTo(15.1553f, 4.34404f)
                curveTo(15.1895f, 4.519f, 15.2473f, 4.75684f, 15.3438f, 5.03487f)
                curveTo(15.561f, 5.66083f, 15.9712f, 6.48288f, 16.7441f, 7.25585f)
                curveTo(17.5171f, 8.02881f, 18.3392f, 8.43903f, 18.9651f, 8.6562f)
                curveTo(19.2431f, 8.75266f, 19.481f, 8.81046f, 19.6559f, 8.84466f)
                // These short straight links, here and at the end of the contour, join the cap's
                // two arcs to its lower curved edge.
                lineTo(20.3179f, 8.18272f)
                curveTo(21.5607f, 6.93991f, 21.5607f, 4.92492f, 20.3179f, 3.68211f)
                curveTo(19.0751f, 2.4393f, 17.0601f, 2.4393f, 15.8173f, 3.68211f)
                lineTo(15.1553f, 4.34404f)
                close()
            }
        }
        .build()
        // This returns the vector stored just above; the assertion holds because the assignment
        // has completed.
        return _pen!!
    }
