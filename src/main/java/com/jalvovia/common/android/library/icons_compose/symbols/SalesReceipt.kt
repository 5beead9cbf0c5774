/*
 * Builds a 48 by 48 dp vector image and exposes it as an extension property on AriIcons.Symbols.
 * The path data is turned into an ImageVector only on the first read, then kept in a private
 * file-level variable. The image is one black-filled path made of many closed subpaths: a tall
 * sheet with a scalloped top edge, a rounded rectangle overlapping its lower right, short rounded
 * bars, outlined rings and a few small shapes near the top. Holes come from winding direction, not
 * from separate paths: under the default nonzero fill, an inner subpath that runs opposite to the
 * shape around it brings the winding count back to zero and leaves that area unpainted.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap.Companion.Butt
import androidx.compose.ui.graphics.StrokeJoin.Companion.Bevel
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Every read goes through this getter. After the first read it returns the cached instance instead
 * of building a new one, so callers comparing by reference get the same object each time.
 */
public val AriIcons.Symbols.SalesReceipt: ImageVector
        get() {
            // A non-null cache means an earlier read already built the image, so the builder below
            // is skipped.
            if (_salesReceipt != null) {
                // Kotlin does not smart-cast a mutable top-level property, so the value is
                // asserted non-null here even though it was just checked.
                return _salesReceipt!!
            }
            // Default size and viewport are both 48, so at the default size one viewport unit maps
            // to one dp. The path coordinates stay within x 10.4 to 41.7 and y 4.7 to 43.5,
            // leaving a margin inside the 48 unit box.
            _salesReceipt = ImageVector.Builder(
                name = "Symbol.SalesReceipt",
                defaultWidth = 48.0.dp,
                defaultHeight = 48.0.dp,
                viewportWidth = 48.0f,
                viewportHeight = 48.0f
            ).apply {
                // Only the fill is set. With stroke null nothing is stroked, so the width, cap,
                // join and miter values do not change the output. DefaultFillType is nonzero
                // winding, and every hole below depends on it.
                path(
                    fill = SolidColor(Color(0xFF000000)),
                    stroke = null,
                    strokeLineWidth = 1.0f,
                    strokeLineCap = Butt,
                    strokeLineJoin = Bevel,
                    strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType
                ) {
                    // First of four standalone rounded bars, each 1.6 units tall with half-round
                    // ends; this one spans x 13.8 to 34.0 at y 16.6 to 18.2. They sit in the
                    // sheet's hollow, where the winding is zero, so each one is painted whichever
                    // way it runs. This one runs clockwise on screen and the next one
                    // counterclockwise.
                    moveTo(13.8f, 17.4f)
                    curveTo(13.8f, 16.9f, 14.1f, 16.6f, 14.6f, 16.6f)
                    horizontalLineTo(33.2f)
                    curveTo(33.6f, 16.6f, 34.0f, 16.9f, 34.0f, 17.4f)
                    curveTo(34.0f, 17.9f, 33.7f, 18.2f, 33.2f, 18.2f)
                    horizontalLineTo(14.6f)
                    curveTo(14.2f, 18.2f, 13.8f, 17.9f, 13.8f, 17.4f)
                    close()
                    // Second bar, x 13.8 to 29.2 at y 19.2 to 20.8, leaving a gap of 1.0 below the
                    // first bar (18.2 to 19.2).
                    moveTo(14.4f, 20.7999f)
                    horizontalLineTo(28.6f)
                    curveTo(29.0f, 20.7999f, 29.2f, 20.5f, 29.2f, 20.0f)
                    curveTo(29.2f, 19.5f, 28.9f, 19.2f, 28.6f, 19.2f)
                    horizontalLineTo(14.4f)
                    curveTo(14.0f, 19.2f, 13.8f, 19.5f, 13.8f, 20.0f)
                    curveTo(13.8f, 20.5f, 14.1f, 20.7999f, 14.4f, 20.7999f)
                    close()
                    // The third and fourth bars share the row y 23.4 to 25.0: this one covers x
                    // 13.8 to 21.9 and the next covers x 29.4 to 34.0, leaving an empty gap
                    // between them.
                    moveTo(21.9f, 24.2f)
                    curveTo(21.9f, 23.7f, 21.5f, 23.4f, 21.1f, 23.4f)
                    horizontalLineTo(14.6f)
                    curveTo(14.1f, 23.4f, 13.8f, 23.7f, 13.8f, 24.2f)
                    curveTo(13.8f, 24.7f, 14.2f, 25.0f, 14.6f, 25.0f)
                    horizontalLineTo(21.1f)
                    curveTo(21.6f, 25.0f, 21.9f, 24.7f, 21.9f, 24.2f)
                    close()
                    // Right-hand bar of that row; it ends at x 34.0, the same right edge as the
                    // top bar.
                    moveTo(33.2f, 23.4f)
                    horizontalLineTo(30.2f)
                    curveTo(29.7f, 23.4f, 29.4f, 23.7f, 29.4f, 24.2f)
                    curveTo(29.4f, 24.7f, 29.8f, 25.0f, 30.2f, 25.0f)
                    horizontalLineTo(33.2f)
                    curveTo(33.7f, 25.0f, 34.0f, 24.7f, 34.0f, 24.2f)
                    curveTo(34.0f, 23.7f, 33.6f, 23.4f, 33.2f, 23.4f)
                    close()
                    // One outline is shared by the sheet and the card. It starts at the card's
                    // right edge (x 41.7), runs down and along the card's bottom to x 15.0, and
                    // dips into a wavy bottom-left corner. It then climbs the sheet's left edge at
                    // x 10.4, scallops across the top, and comes down the sheet's right edge to y
                    // 26.9 before joining the card's top. Because both shapes are one closed
                    // contour, their overlap is painted once and needs no separate handling.
                    moveTo(41.7f, 29.0f)
                    verticalLineTo(41.4f)
                    curveTo(41.7f, 42.6f, 40.8f, 43.5f, 39.6f, 43.5f)
                    horizontalLineTo(17.1f)
                    curveTo(15.9f, 43.5f, 15.0f, 42.6f, 15.0f, 41.4f)
                    curveTo(14.8f, 41.2f, 14.6f, 41.0999f, 14.4f, 41.0999f)
                    curveTo(14.0f, 41.0999f, 13.8f, 41.3f, 13.4f, 41.9f)
                    curveTo(13.0f, 42.5f, 12.4f, 43.2999f, 11.2f, 43.2999f)
                    curveTo(10.8f, 43.2999f, 10.4f, 43.0f, 10.4f, 42.5f)
                    // Left edge of the sheet, a straight run at x 10.4 from y 42.5 up to 5.5.
                    verticalLineTo(5.4999f)
                    // Top edge scallops: peaks at y 4.7 fall at x 11.2, 17.6, 24.0, 30.4 and 36.8,
                    // a step of 6.4, and the dips between them reach y 6.9 at x 14.4, 20.8, 27.2
                    // and 33.6. The inner edge repeats the same x positions, so a change here
                    // needs a matching change there.
                    curveTo(10.4f, 5.0999f, 10.7f, 4.7f, 11.2f, 4.7f)
                    curveTo(12.4f, 4.7f, 13.0f, 5.4999f, 13.4f, 6.0999f)
                    curveTo(13.8f, 6.7f, 14.0f, 6.9f, 14.4f, 6.9f)
                    curveTo(14.8f, 6.9f, 15.0f, 6.7f, 15.4f, 6.0999f)
                    curveTo(15.8f, 5.4999f, 16.4f, 4.7f, 17.6f, 4.7f)
                    curveTo(18.8f, 4.7f, 19.4f, 5.4999f, 19.8f, 6.0999f)
                    curveTo(20.2f, 6.7f, 20.4f, 6.9f, 20.8f, 6.9f)
                    curveTo(21.2f, 6.9f, 21.4f, 6.7f, 21.8f, 6.0999f)
                    curveTo(22.2f, 5.4999f, 22.8f, 4.7f, 24.0f, 4.7f)
                    curveTo(25.2f, 4.7f, 25.8f, 5.4999f, 26.2f, 6.0999f)
                    curveTo(26.6f, 6.7f, 26.8f, 6.9f, 27.2f, 6.9f)
                    curveTo(27.6f, 6.9f, 27.8f, 6.7f, 28.2f, 6.0999f)
                    curveTo(28.6f, 5.4999f, 29.2f, 4.7f, 30.4f, 4.7f)
                    curveTo(31.6f, 4.7f, 32.2f, 5.4999f, 32.6f, 6.0999f)
                    curveTo(33.0f, 6.7f, 33.2f, 6.9f, 33.6f, 6.9f)
                    curveTo(34.0f, 6.9f, 34.2f, 6.7f, 34.6f, 6.0999f)
                    curveTo(35.0f, 5.4999f, 35.6f, 4.7f, 36.8f, 4.7f)
                    curveTo(37.2f, 4.7f, 37.6f, 4.9999f, 37.6f, 5.4999f)
                    // The sheet's right edge at x 37.6 stops at y 26.9, where the outline turns
                    // right onto the card's top edge instead of continuing down.
                    verticalLineTo(26.9f)
                    // The card's top-right corner curves from (39.6, 26.9) to (41.7, 29.0), back
                    // to the contour's start point.
                    horizontalLineTo(39.6f)
                    curveTo(40.7f, 26.9f, 41.7f, 27.7999f, 41.7f, 29.0f)
                    close()
                    // Inner edge of the sheet. It runs counterclockwise on screen: right along y
                    // 26.9, up x 36.0, left along the top, then down x 12.1. The outline above
                    // runs clockwise, so the winding drops to zero inside and the sheet is drawn
                    // as a band 1.5 to 1.7 units wide rather than a solid block. The card's top
                    // band, y 26.9 to 28.5, forms the bottom of this hollow.
                    moveTo(16.4f, 27.0f)
                    curveTo(16.6f, 26.9f, 16.8f, 26.9f, 17.1f, 26.9f)
                    horizontalLineTo(36.0f)
                    verticalLineTo(6.9999f)
                    // The inner scallops follow the outer ones 1.5 units lower, with peaks at y
                    // 6.2 instead of 4.7 and dips at 8.4 instead of 6.9. This keeps the top band
                    // the same thickness across its width.
                    curveTo(36.0f, 6.9999f, 36.0f, 6.9999f, 35.9f, 7.0999f)
                    curveTo(35.7f, 7.4f, 34.9f, 8.5f, 33.6f, 8.4f)
                    curveTo(32.4f, 8.2999f, 31.8f, 7.5999f, 31.4f, 6.9999f)
                    curveTo(31.0f, 6.4f, 30.8f, 6.2f, 30.4f, 6.2f)
                    curveTo(30.0f, 6.2f, 29.8f, 6.4f, 29.4f, 6.9999f)
                    curveTo(29.0f, 7.5999f, 28.4f, 8.4f, 27.2f, 8.4f)
                    curveTo(26.0f, 8.4f, 25.4f, 7.5999f, 25.0f, 6.9999f)
                    curveTo(24.6f, 6.4f, 24.4f, 6.2f, 24.0f, 6.2f)
                    curveTo(23.6f, 6.2f, 23.4f, 6.4f, 23.0f, 6.9999f)
                    curveTo(22.6f, 7.5999f, 22.0f, 8.4f, 20.8f, 8.4f)
                    curveTo(19.6f, 8.4f, 19.0f, 7.5999f, 18.6f, 6.9999f)
                    curveTo(18.2f, 6.4f, 18.0f, 6.2f, 17.6f, 6.2f)
                    curveTo(17.2f, 6.2f, 17.0f, 6.4f, 16.6f, 6.9999f)
                    curveTo(16.2f, 7.5999f, 15.6f, 8.4f, 14.4f, 8.4f)
                    curveTo(13.2f, 8.4f, 12.2f, 7.2f, 12.1f, 6.9999f)
                    // Inner left edge at x 12.1. It runs down to y 41.3 and then turns back toward
                    // x 15.0, so the hollow continues as a narrow strip left of the card.
                    verticalLineTo(41.2999f)
                    curveTo(12.2f, 41.2999f, 12.2f, 41.1999f, 12.2f, 41.0999f)
                    curveTo(12.2f, 41.0999f, 12.2f, 41.0f, 12.3f, 41.0f)
                    curveTo(12.7f, 40.4f, 13.3f, 39.5999f, 14.5f, 39.5999f)
                    curveTo(14.7f, 39.5999f, 14.9f, 39.6f, 15.0f, 39.7f)
                    // From here up to y 27.0 the inner edge follows x 15.0 but twice juts left, to
                    // x 13.8 at y 30.6 to 32.1 and to x 13.7 at y 27.0 to 28.6. Those areas fall
                    // outside the hollow, so they are painted as two rounded stubs 1.2 to 1.3
                    // units long reaching into the strip.
                    verticalLineTo(32.0999f)
                    horizontalLineTo(14.6f)
                    curveTo(14.2f, 32.0999f, 13.8f, 31.8f, 13.8f, 31.4f)
                    curveTo(13.8f, 31.0f, 14.1f, 30.6f, 14.6f, 30.6f)
                    horizontalLineTo(15.0f)
                    verticalLineTo(29.0f)
                    curveTo(15.0f, 28.9f, 15.0f, 28.7f, 15.0f, 28.6f)
                    horizontalLineTo(14.5f)
                    curveTo(14.1f, 28.6f, 13.7f, 28.2999f, 13.7f, 27.7999f)
                    curveTo(13.7f, 27.2999f, 14.0f, 27.0f, 14.5f, 27.0f)
                    horizontalLineTo(16.4f)
                    close()
                    // Inner edge of the card, counterclockwise from x 16.6 to 40.1 and y 28.5 to
                    // 41.9. It hollows the card into a frame 1.6 units wide (41.7 − 40.1 = 1.6,
                    // 28.5 − 26.9 = 1.6).
                    moveTo(40.1f, 29.0f)
                    curveTo(40.1f, 28.7f, 39.9f, 28.5f, 39.6f, 28.5f)
                    horizontalLineTo(17.1f)
                    curveTo(16.8f, 28.5f, 16.6f, 28.7f, 16.6f, 29.0f)
                    verticalLineTo(41.4f)
                    curveTo(16.6f, 41.7f, 16.8f, 41.9f, 17.1f, 41.9f)
                    horizontalLineTo(39.6f)
                    curveTo(39.9f, 41.9f, 40.1f, 41.7f, 40.1f, 41.4f)
                    verticalLineTo(29.0f)
                    close()
                    // Inside the hollow card the winding is zero again, so this clockwise contour
                    // is painted. It is a rectangle from x 18.0 to 38.7 and y 29.3 to 41.1 whose
                    // corners are cut inward in concave curves.
                    moveTo(38.7f, 32.0999f)
                    curveTo(38.7f, 32.2999f, 38.7f, 32.5f, 38.7f, 32.7f)
                    verticalLineTo(37.7f)
                    curveTo(38.7f, 37.9f, 38.7f, 38.0999f, 38.7f, 38.2999f)
                    curveTo(38.7f, 38.5999f, 38.4f, 38.7f, 38.2f, 38.7999f)
                    curveTo(37.4f, 39.0f, 36.7f, 39.7f, 36.5f, 40.5f)
                    curveTo(36.4f, 40.7999f, 36.3f, 41.0f, 36.0f, 41.0999f)
                    curveTo(35.8f, 41.0999f, 35.6f, 41.0999f, 35.5f, 41.0999f)
                    horizontalLineTo(21.2f)
                    curveTo(21.0f, 41.0999f, 20.8f, 41.0999f, 20.7f, 41.0999f)
                    curveTo(20.4f, 41.0999f, 20.3f, 40.7999f, 20.2f, 40.5f)
                    curveTo(20.0f, 39.7f, 19.3f, 39.0f, 18.5f, 38.7999f)
                    curveTo(18.2f, 38.7f, 18.0f, 38.5999f, 18.0f, 38.2999f)
                    curveTo(18.0f, 38.0999f, 18.0f, 37.9f, 18.0f, 37.7f)
                    verticalLineTo(32.7f)
                    curveTo(18.0f, 32.5f, 18.0f, 32.2999f, 18.0f, 32.0999f)
                    curveTo(18.0f, 31.7999f, 18.3f, 31.7f, 18.5f, 31.6f)
                    curveTo(19.3f, 31.4f, 20.0f, 30.7f, 20.2f, 29.9f)
                    curveTo(20.3f, 29.6f, 20.4f, 29.4f, 20.7f, 29.2999f)
                    curveTo(20.9f, 29.2999f, 21.1f, 29.2999f, 21.2f, 29.2999f)
                    horizontalLineTo(35.4f)
                    curveTo(35.6f, 29.2999f, 35.8f, 29.2999f, 35.9f, 29.2999f)
                    curveTo(36.2f, 29.2999f, 36.3f, 29.6f, 36.4f, 29.9f)
                    curveTo(36.6f, 30.7f, 37.3f, 31.4f, 38.1f, 31.6f)
                    curveTo(38.4f, 31.7f, 38.6f, 31.7999f, 38.7f, 32.0999f)
                    close()
                    // A counterclockwise inner contour with the same inward-cut corners, x 19.3 to
                    // 37.2 and y 30.8 to 39.6. It leaves a painted band 1.3 to 1.5 units wide.
                    moveTo(37.2f, 32.9f)
                    curveTo(36.3f, 32.5f, 35.5f, 31.7999f, 35.1f, 30.7999f)
                    horizontalLineTo(21.4f)
                    curveTo(21.0f, 31.6999f, 20.2f, 32.5f, 19.3f, 32.9f)
                    verticalLineTo(37.5f)
                    curveTo(20.2f, 37.9f, 21.0f, 38.5999f, 21.4f, 39.5999f)
                    horizontalLineTo(35.1f)
                    curveTo(35.5f, 38.6999f, 36.3f, 37.9f, 37.2f, 37.5f)
                    verticalLineTo(32.9f)
                    close()
                    // A ring made of two contours. This outer one runs clockwise around (28.1,
                    // 35.2) with half-width 3.3 and half-height 3.9, and the next runs the other
                    // way. For a point inside both, the count is card outline +1, card hole −1,
                    // frame +1, frame hole −1, this contour +1 and inner contour −1, giving 0 and
                    // an empty center.
                    moveTo(31.4f, 35.2f)
                    curveTo(31.4f, 37.4f, 29.9f, 39.0999f, 28.1f, 39.0999f)
                    curveTo(26.3f, 39.0999f, 24.8f, 37.2999f, 24.8f, 35.2f)
                    curveTo(24.8f, 33.0f, 26.3f, 31.2999f, 28.1f, 31.2999f)
                    curveTo(29.9f, 31.2999f, 31.4f, 33.0f, 31.4f, 35.2f)
                    close()
                    // Inner contour of that ring, counterclockwise, with half-width 1.8 and
                    // half-height 2.4.
                    moveTo(29.9f, 35.2f)
                    curveTo(29.9f, 33.6f, 28.9f, 32.7999f, 28.1f, 32.7999f)
                    curveTo(27.4f, 32.7999f, 26.3f, 33.6f, 26.3f, 35.2f)
                    curveTo(26.3f, 36.7999f, 27.3f, 37.5999f, 28.1f, 37.5999f)
                    curveTo(28.9f, 37.5999f, 29.9f, 36.7999f, 29.9f, 35.2f)
                    close()
                    // A smaller ring left of the large one: an outer contour of radius 2.0 about
                    // (22.3, 35.2) and an inner one of radius 0.7, paired by opposite winding the
                    // same way.
                    moveTo(24.3f, 35.2f)
                    curveTo(24.3f, 36.3f, 23.4f, 37.2f, 22.3f, 37.2f)
                    curveTo(21.2f, 37.2f, 20.3f, 36.3f, 20.3f, 35.2f)
                    curveTo(20.3f, 34.1f, 21.2f, 33.2f, 22.3f, 33.2f)
                    curveTo(23.4f, 33.2f, 24.3f, 34.1f, 24.3f, 35.2f)
                    close()
                    moveTo(23.0f, 35.2f)
                    curveTo(23.0f, 34.8f, 22.7f, 34.5f, 22.3f, 34.5f)
                    curveTo(21.9f, 34.5f, 21.6f, 34.8f, 21.6f, 35.2f)
                    curveTo(21.6f, 35.6f, 21.9f, 35.9f, 22.3f, 35.9f)
                    curveTo(22.7f, 35.9f, 23.0f, 35.5f, 23.0f, 35.2f)
                    close()
                    // A matching ring right of the large one: an outer contour of radius 2.0 about
                    // (33.9, 35.2), with its radius 0.7 inner contour next.
                    moveTo(35.9f, 35.2f)
                    curveTo(35.9f, 36.3f, 35.0f, 37.2f, 33.9f, 37.2f)
                    curveTo(32.8f, 37.2f, 31.9f, 36.3f, 31.9f, 35.2f)
                    curveTo(31.9f, 34.1f, 32.8f, 33.2f, 33.9f, 33.2f)
                    curveTo(35.1f, 33.2f, 35.9f, 34.1f, 35.9f, 35.2f)
                    close()
                    moveTo(34.7f, 35.2f)
                    curveTo(34.7f, 34.8f, 34.4f, 34.5f, 34.0f, 34.5f)
                    curveTo(33.6f, 34.5f, 33.3f, 34.8f, 33.3f, 35.2f)
                    curveTo(33.3f, 35.6f, 33.6f, 35.9f, 34.0f, 35.9f)
                    curveTo(34.4f, 35.9f, 34.7f, 35.5f, 34.7f, 35.2f)
                    close()
                    // Rounded rectangle outline near the sheet's top right, x 26.1 to 34.5 and y
                    // 10.6 to 15.4, with corners 1.8 units round. The next contour runs the other
                    // way at x 27.6 to 32.8 and y 12.2 to 13.8, so only a band 1.5 to 1.7 wide is
                    // painted.
                    moveTo(26.1f, 13.6f)
                    verticalLineTo(12.4f)
                    curveTo(26.1f, 11.4f, 26.9f, 10.6f, 27.9f, 10.6f)
                    horizontalLineTo(32.7f)
                    curveTo(33.7f, 10.6f, 34.5f, 11.4f, 34.5f, 12.4f)
                    verticalLineTo(13.6f)
                    curveTo(34.5f, 14.6f, 33.7f, 15.4f, 32.7f, 15.4f)
                    horizontalLineTo(27.9f)
                    curveTo(26.9f, 15.3f, 26.1f, 14.5f, 26.1f, 13.6f)
                    close()
                    // This inner contour's corners are only 0.2 round, so the hole is almost
                    // square-cornered inside the rounder outline.
                    moveTo(27.6f, 13.6f)
                    curveTo(27.6f, 13.7f, 27.7f, 13.8f, 27.8f, 13.8f)
                    horizontalLineTo(32.6f)
                    curveTo(32.7f, 13.8f, 32.8f, 13.7f, 32.8f, 13.6f)
                    verticalLineTo(12.4f)
                    curveTo(32.8f, 12.3f, 32.7f, 12.2f, 32.6f, 12.2f)
                    horizontalLineTo(27.8f)
                    curveTo(27.7f, 12.2f, 27.6f, 12.3f, 27.6f, 12.4f)
                    verticalLineTo(13.6f)
                    close()
                    // First of three small shapes in a row within x 14.1 to 25.3 and y 11.0 to
                    // 15.3, level with the rounded rectangle. It runs clockwise, and the
                    // counterclockwise contour after it cuts a hole at x 15.1 to 16.1, y 12.0 to
                    // 13.0.
                    moveTo(14.1f, 14.7f)
                    verticalLineTo(11.7f)
                    curveTo(14.1f, 11.4f, 14.3f, 11.2f, 14.6f, 11.2f)
                    horizontalLineTo(15.6f)
                    curveTo(16.5f, 11.2f, 17.1f, 11.8f, 17.1f, 12.6f)
                    curveTo(17.1f, 13.0f, 16.9f, 13.4f, 16.6f, 13.7f)
                    lineTo(17.1f, 14.4f)
                    curveTo(17.2f, 14.5f, 17.2f, 14.7f, 17.2f, 14.8f)
                    curveTo(17.2f, 15.1f, 17.0f, 15.3f, 16.7f, 15.3f)
                    curveTo(16.5f, 15.3f, 16.4f, 15.2f, 16.2f, 15.0f)
                    lineTo(15.5f, 14.0f)
                    horizontalLineTo(15.0f)
                    verticalLineTo(14.8f)
                    curveTo(15.0f, 15.1f, 14.8f, 15.3f, 14.5f, 15.3f)
                    curveTo(14.2f, 15.3f, 14.1f, 15.0f, 14.1f, 14.7f)
                    close()
                    moveTo(15.1f, 13.0f)
                    horizontalLineTo(15.6f)
                    curveTo(15.9f, 13.0f, 16.1f, 12.8f, 16.1f, 12.5f)
                    curveTo(16.1f, 12.2f, 15.9f, 12.0f, 15.6f, 12.0f)
                    horizontalLineTo(15.1f)
                    verticalLineTo(13.0f)
                    close()
                    // A single contour with no hole. Its two vertical runs, at x 17.9 to 18.9 and
                    // 20.3 to 21.3, join in a curve along the bottom near y 15.2.
                    moveTo(19.5f, 15.2f)
                    curveTo(20.5f, 15.2f, 21.3f, 14.5f, 21.3f, 13.4f)
                    verticalLineTo(11.6f)
                    curveTo(21.3f, 11.3f, 21.1f, 11.1f, 20.8f, 11.1f)
                    curveTo(20.5f, 11.1f, 20.3f, 11.3f, 20.3f, 11.6f)
                    verticalLineTo(13.5f)
                    curveTo(20.3f, 13.9f, 20.0f, 14.2f, 19.6f, 14.2f)
                    curveTo(19.2f, 14.2f, 18.9f, 13.9f, 18.9f, 13.5f)
                    verticalLineTo(11.6f)
                    curveTo(18.9f, 11.3f, 18.7f, 11.1f, 18.4f, 11.1f)
                    curveTo(18.1f, 11.1f, 17.9f, 11.3f, 17.9f, 11.6f)
                    verticalLineTo(13.4f)
                    curveTo(17.7f, 14.5f, 18.4f, 15.2f, 19.5f, 15.2f)
                    close()
                    // A single contour forming a curved band with outer radius 2.1 and inner
                    // radius 1.1 around x 23.6. It is open on its right side between y 12.6 and
                    // 13.6, where the two rounded tips at x 25.3 turn back inward.
                    moveTo(23.7f, 15.2f)
                    curveTo(24.3f, 15.2f, 24.9f, 15.0f, 25.2f, 14.5f)
                    curveTo(25.3f, 14.4f, 25.3f, 14.2f, 25.3f, 14.1f)
                    curveTo(25.3f, 13.8f, 25.1f, 13.6f, 24.8f, 13.6f)
                    curveTo(24.7f, 13.6f, 24.5f, 13.7f, 24.4f, 13.8f)
                    curveTo(24.2f, 14.0f, 23.9f, 14.2f, 23.6f, 14.2f)
                    curveTo(23.0f, 14.2f, 22.5f, 13.8f, 22.5f, 13.1f)
                    curveTo(22.5f, 12.4f, 22.9f, 12.0f, 23.6f, 12.0f)
                    curveTo(23.9f, 12.0f, 24.2f, 12.1f, 24.4f, 12.4f)
                    curveTo(24.5f, 12.5f, 24.7f, 12.6f, 24.8f, 12.6f)
                    curveTo(25.1f, 12.6f, 25.3f, 12.4f, 25.3f, 12.1f)
                    curveTo(25.3f, 12.0f, 25.2f, 11.8f, 25.1f, 11.7f)
                    curveTo(24.8f, 11.3f, 24.2f, 11.0f, 23.6f, 11.0f)
                    curveTo(22.4f, 11.0f, 21.5f, 11.9f, 21.5f, 13.1f)
                    curveTo(21.6f, 14.3f, 22.5f, 15.2f, 23.7f, 15.2f)
                    close()
                }
            }.build()

            // The cache was assigned just above, so the assertion holds. Returning the stored
            // value keeps the first read identical to later ones.
            return _salesReceipt!!
        }

/**
 * Backing cache for the getter. It is private to this file, and only the getter writes it, never
 * setting it back to null. Once set, it keeps the same image for the rest of the process.
 */
private var _salesReceipt: ImageVector? = null
