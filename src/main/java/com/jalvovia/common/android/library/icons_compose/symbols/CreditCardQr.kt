/*
 * Builds a Compose `ImageVector` once on first read of `AriIcons.Symbols.CreditCardQr`, then keeps
 * it in a file-private field and hands back that same instance on every later read. The drawing is
 * a single filled path on a 48×48 viewport. It is made of many closed subpaths: a large rounded
 * card with two horizontal cut-out bands and a cut-out lower panel holding bars, dots and a small
 * ring. To its upper left are a plus sign, three square rings and three L-shaped corner brackets.
 * Holes come from opposite winding directions under the nonzero fill rule, so the order of points
 * in each subpath matters as much as their positions.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

/**
 * Lazy getter: the null check, the build and the assignment all happen inside it, so the vector is
 * built at most once per thread-visible store of the field and costs nothing on later reads.
 */
public val AriIcons.Symbols.CreditCardQr: ImageVector
    get() {
        if (_creditCardQr != null) {
            // A mutable top-level `var` cannot be smart-cast after the null check, so `!!` is
            // needed even though the value was just seen non-null.
            return _creditCardQr!!
        }
        // The default size and the viewport are both 48, so one path unit draws as 1dp at default
        // size. At 24dp every coordinate halves, so x 39.5 lands at 19.75dp.
        _creditCardQr = Builder(name = "Symbol.CreditCardQr", defaultWidth = 48.0.dp, defaultHeight =
                48.0.dp, viewportWidth = 48.0f, viewportHeight = 48.0f).apply {
            // The stroke is null, so the stroke width, cap, join and miter values here have no
            // visible effect. Only the black fill is painted, and the nonzero fill type decides
            // which enclosed areas stay empty.
            path(fill = SolidColor(Color.Black), stroke = null, strokeLineWidth = 1.0f,
                    strokeLineCap = StrokeCap.Butt, strokeLineJoin = StrokeJoin.Bevel, strokeLineMiter = 1.0f,
                    pathFillType = DefaultFillType) {
                // Outer edge of the small ring in the card's lower panel, spanning x 32.2–40.7 and
                // y 33.5–39.4. It runs left along the top, then down, right and up, which is
                // counterclockwise on screen.
                moveTo(39.5f, 33.4999f)
                horizontalLineTo(33.4f)
                curveTo(32.7f, 33.4999f, 32.2f, 33.9999f, 32.2f, 34.6999f)
                verticalLineTo(38.1999f)
                curveTo(32.3f, 38.8999f, 32.8f, 39.3999f, 33.4f, 39.3999f)
                horizontalLineTo(39.5f)
                curveTo(40.2f, 39.3999f, 40.7f, 38.8999f, 40.7f, 38.1999f)
                verticalLineTo(34.6999f)
                curveTo(40.7f, 33.8999f, 40.2f, 33.4999f, 39.5f, 33.4999f)
                close()
                // The inner rectangle runs clockwise, the opposite of the outer edge. A point
                // inside it gains +1 from the outer edge and −1 from itself, adding 0 overall, so
                // under nonzero it is left unpainted and the shape shows as a ring.
                moveTo(39.2f, 37.7999f)
                horizontalLineTo(33.8f)
                verticalLineTo(34.9999f)
                horizontalLineTo(39.2f)
                verticalLineTo(37.7999f)
                close()
                // Card outline, from the right edge at x 44 to the left edge at x 16.5 and from
                // the top at y≈22.1 to the bottom at 42.5. It is traced counterclockwise, the same
                // direction as the ring's outer edge.
                moveTo(44.0f, 24.3999f)
                curveTo(43.8f, 23.0999f, 42.7f, 22.0999f, 41.3f, 22.0999f)
                horizontalLineTo(26.2f)
                // Detours from the top edge that form short tabs above the card: one at x
                // 24.6–26.2 reaching y 19, one at x 20.1–21.7 reaching y 20.2, and an L-shaped
                // piece at x 17–22.5 reaching y 18.1. Because they belong to this same contour,
                // they fill as one region with the card.
                verticalLineTo(19.7999f)
                curveTo(26.2f, 19.3999f, 25.9f, 18.9999f, 25.4f, 18.9999f)
                curveTo(24.9f, 18.9999f, 24.6f, 19.2999f, 24.6f, 19.7999f)
                verticalLineTo(22.0999f)
                horizontalLineTo(24.5f)
                horizontalLineTo(21.7f)
                verticalLineTo(20.9999f)
                curveTo(21.7f, 20.5999f, 21.4f, 20.1999f, 20.9f, 20.1999f)
                curveTo(20.4f, 20.1999f, 20.1f, 20.4999f, 20.1f, 20.9999f)
                verticalLineTo(22.1999f)
                horizontalLineTo(19.4f)
                curveTo(19.1f, 22.1999f, 18.9f, 22.2999f, 18.6f, 22.2999f)
                verticalLineTo(19.6999f)
                horizontalLineTo(21.7f)
                curveTo(22.1f, 19.6999f, 22.5f, 19.3999f, 22.5f, 18.8999f)
                curveTo(22.5f, 18.3999f, 22.2f, 18.0999f, 21.7f, 18.0999f)
                horizontalLineTo(17.8f)
                curveTo(17.4f, 18.0999f, 17.0f, 18.3999f, 17.0f, 18.8999f)
                verticalLineTo(22.5999f)
                curveTo(17.0f, 22.7999f, 17.1f, 22.9999f, 17.2f, 23.0999f)
                curveTo(16.8f, 23.5999f, 16.5f, 24.1999f, 16.5f, 24.8999f)
                verticalLineTo(39.6999f)
                curveTo(16.5f, 41.1999f, 17.7f, 42.4999f, 19.3f, 42.4999f)
                horizontalLineTo(41.3f)
                curveTo(42.6f, 42.4999f, 43.8f, 41.4999f, 44.0f, 40.1999f)
                verticalLineTo(24.3999f)
                close()
                // First cut-out band, at y 23.6–25.2. It runs clockwise against the card's
                // counterclockwise outline, so its winding cancels to 0 and it is left empty.
                moveTo(18.3f, 24.7999f)
                curveTo(18.3f, 24.0999f, 18.9f, 23.5999f, 19.5f, 23.5999f)
                horizontalLineTo(41.3f)
                curveTo(42.0f, 23.5999f, 42.4f, 24.1999f, 42.4f, 24.7999f)
                verticalLineTo(25.1999f)
                horizontalLineTo(18.3f)
                verticalLineTo(24.7999f)
                close()
                // Second cut-out band, at y 26.8–28.8, also clockwise. The card area between the
                // two bands (y 25.2–26.8) and the area below this one (28.8–30.3) keep winding +1
                // and stay filled as thin stripes.
                moveTo(18.3f, 26.7999f)
                horizontalLineTo(42.4f)
                verticalLineTo(28.7999f)
                horizontalLineTo(18.3f)
                verticalLineTo(26.7999f)
                close()
                // Clockwise lower panel, at x 18.3–42.4 and y 30.3–40.9, that hollows out the card
                // bottom. Every subpath drawn inside it, including the ring above, brings the
                // winding back to nonzero and so shows as filled.
                moveTo(41.1f, 40.8999f)
                horizontalLineTo(19.6f)
                curveTo(18.9f, 40.8999f, 18.3f, 40.2999f, 18.3f, 39.6999f)
                verticalLineTo(30.2999f)
                horizontalLineTo(42.4f)
                verticalLineTo(39.6999f)
                curveTo(42.4f, 39.6999f, 42.5f, 40.8999f, 41.1f, 40.8999f)
                close()
                // Two rounded bars at y 31.7–33.3 with half-round ends, one at x 20.2–24.8 and one
                // at x 25.4–30. Both sit inside the hollow panel, so either winding direction
                // fills them.
                moveTo(20.2f, 32.4999f)
                curveTo(20.2f, 31.9999f, 20.6f, 31.6999f, 21.0f, 31.6999f)
                horizontalLineTo(24.0f)
                curveTo(24.5f, 31.6999f, 24.8f, 31.9999f, 24.8f, 32.4999f)
                curveTo(24.8f, 32.9999f, 24.4f, 33.2999f, 24.0f, 33.2999f)
                horizontalLineTo(21.0f)
                curveTo(20.5f, 33.2999f, 20.2f, 32.9999f, 20.2f, 32.4999f)
                close()
                moveTo(30.0f, 32.4999f)
                curveTo(30.0f, 32.9999f, 29.6f, 33.2999f, 29.2f, 33.2999f)
                horizontalLineTo(26.2f)
                curveTo(25.8f, 33.2999f, 25.4f, 32.9999f, 25.4f, 32.4999f)
                curveTo(25.4f, 31.9999f, 25.8f, 31.6999f, 26.2f, 31.6999f)
                horizontalLineTo(29.2f)
                curveTo(29.8f, 31.7999f, 30.0f, 31.9999f, 30.0f, 32.4999f)
                close()
                // Four round dots about 1.6 units across, in a row at y≈35 from x 19.9 to 27.3.
                // Each is closed with four curves.
                moveTo(21.5f, 34.8999f)
                curveTo(21.5f, 35.2999f, 21.1f, 35.6999f, 20.7f, 35.6999f)
                curveTo(20.3f, 35.6999f, 19.9f, 35.2999f, 19.9f, 34.8999f)
                curveTo(19.9f, 34.4999f, 20.3f, 34.0999f, 20.7f, 34.0999f)
                curveTo(21.2f, 34.0999f, 21.5f, 34.4999f, 21.5f, 34.8999f)
                close()
                moveTo(23.5f, 34.9999f)
                curveTo(23.5f, 35.4999f, 23.2f, 35.7999f, 22.8f, 35.7999f)
                curveTo(22.3f, 35.7999f, 22.0f, 35.4999f, 22.0f, 34.9999f)
                curveTo(22.0f, 34.4999f, 22.4f, 34.1999f, 22.8f, 34.1999f)
                curveTo(23.2f, 34.1999f, 23.5f, 34.4999f, 23.5f, 34.9999f)
                close()
                moveTo(25.5f, 34.9999f)
                curveTo(25.5f, 35.4999f, 25.2f, 35.7999f, 24.8f, 35.7999f)
                curveTo(24.3f, 35.7999f, 24.0f, 35.3999f, 24.0f, 34.9999f)
                curveTo(24.0f, 34.4999f, 24.3f, 34.1999f, 24.7f, 34.1999f)
                curveTo(25.0f, 34.1999f, 25.5f, 34.4999f, 25.5f, 34.9999f)
                close()
                moveTo(27.3f, 34.9999f)
                curveTo(27.3f, 35.4999f, 27.0f, 35.7999f, 26.6f, 35.7999f)
                curveTo(26.1f, 35.7999f, 25.8f, 35.4999f, 25.8f, 34.9999f)
                curveTo(25.8f, 34.4999f, 26.2f, 34.1999f, 26.6f, 34.1999f)
                curveTo(27.0f, 34.1999f, 27.3f, 34.4999f, 27.3f, 34.9999f)
                close()
                // Plus sign with bars about 1.6 thick. The horizontal bar spans x 7.2–22.9 at y
                // 15.5–17.1 and the vertical bar spans y 9.3–23.3 at x 14.4–16. It overlaps no
                // other subpath, so its direction does not affect filling.
                moveTo(14.5f, 22.4999f)
                verticalLineTo(17.0999f)
                horizontalLineTo(8.0f)
                curveTo(7.5f, 17.0999f, 7.2f, 16.7999f, 7.2f, 16.2999f)
                curveTo(7.2f, 15.7999f, 7.6f, 15.4999f, 8.0f, 15.4999f)
                horizontalLineTo(14.4f)
                verticalLineTo(10.0999f)
                curveTo(14.4f, 9.5999f, 14.7f, 9.2999f, 15.2f, 9.2999f)
                curveTo(15.7f, 9.2999f, 16.0f, 9.6999f, 16.0f, 10.0999f)
                verticalLineTo(15.4999f)
                horizontalLineTo(22.1f)
                curveTo(22.6f, 15.4999f, 22.9f, 15.7999f, 22.9f, 16.2999f)
                curveTo(22.9f, 16.7999f, 22.5f, 17.0999f, 22.1f, 17.0999f)
                horizontalLineTo(16.0f)
                verticalLineTo(22.4999f)
                curveTo(16.0f, 22.9999f, 15.7f, 23.2999f, 15.2f, 23.2999f)
                curveTo(14.7f, 23.2999f, 14.5f, 22.8999f, 14.5f, 22.4999f)
                close()
                // Three square rings placed in the top-left, bottom-left and top-right quarters
                // around the plus. Each outer square runs counterclockwise and its inner square
                // clockwise, so the centers stay empty by the same cancellation as the card's
                // ring.
                moveTo(8.1f, 14.5999f)
                horizontalLineTo(12.0f)
                curveTo(12.4f, 14.5999f, 12.8f, 14.2999f, 12.8f, 13.7999f)
                verticalLineTo(9.7999f)
                curveTo(12.7f, 9.3999f, 12.4f, 9.0999f, 12.0f, 9.0999f)
                horizontalLineTo(8.1f)
                curveTo(7.7f, 9.0999f, 7.3f, 9.3999f, 7.3f, 9.8999f)
                verticalLineTo(13.7999f)
                curveTo(7.3f, 14.1999f, 7.6f, 14.5999f, 8.1f, 14.5999f)
                close()
                moveTo(8.9f, 10.4999f)
                horizontalLineTo(11.2f)
                verticalLineTo(12.8999f)
                horizontalLineTo(8.9f)
                verticalLineTo(10.4999f)
                close()
                moveTo(8.1f, 18.1999f)
                curveTo(7.7f, 18.1999f, 7.3f, 18.4999f, 7.3f, 18.9999f)
                verticalLineTo(22.9999f)
                curveTo(7.3f, 23.3999f, 7.6f, 23.7999f, 8.1f, 23.7999f)
                horizontalLineTo(12.0f)
                curveTo(12.4f, 23.7999f, 12.8f, 23.4999f, 12.8f, 22.9999f)
                verticalLineTo(18.9999f)
                curveTo(12.7f, 18.4999f, 12.4f, 18.1999f, 12.0f, 18.1999f)
                horizontalLineTo(8.1f)
                close()
                moveTo(11.2f, 21.9999f)
                horizontalLineTo(8.9f)
                verticalLineTo(19.5999f)
                horizontalLineTo(11.2f)
                verticalLineTo(21.9999f)
                close()
                moveTo(23.0f, 9.8999f)
                curveTo(23.0f, 9.4999f, 22.7f, 9.0999f, 22.2f, 9.0999f)
                horizontalLineTo(18.3f)
                curveTo(17.9f, 9.0999f, 17.5f, 9.3999f, 17.5f, 9.8999f)
                verticalLineTo(13.7999f)
                curveTo(17.5f, 14.1999f, 17.9f, 14.4999f, 18.3f, 14.4999f)
                horizontalLineTo(22.2f)
                curveTo(22.6f, 14.4999f, 23.0f, 14.1999f, 23.0f, 13.6999f)
                verticalLineTo(9.8999f)
                close()
                moveTo(21.5f, 12.9999f)
                horizontalLineTo(19.0f)
                verticalLineTo(10.5999f)
                horizontalLineTo(21.4f)
                verticalLineTo(12.9999f)
                horizontalLineTo(21.5f)
                close()
                // Three L-shaped corner brackets about 1.5 thick, at the top-left, bottom-left and
                // top-right of the area holding the plus and rings. The lower-right corner area is
                // where the card's outline is drawn.
                moveTo(4.0f, 9.0999f)
                curveTo(4.2f, 6.9999f, 6.0f, 5.3999f, 8.0f, 5.3999f)
                horizontalLineTo(11.5f)
                curveTo(12.0f, 5.3999f, 12.3f, 5.6999f, 12.3f, 6.1999f)
                curveTo(12.3f, 6.6999f, 12.0f, 6.9999f, 11.5f, 6.9999f)
                horizontalLineTo(8.1f)
                curveTo(6.6f, 6.9999f, 5.5f, 8.1999f, 5.5f, 9.5999f)
                verticalLineTo(12.9999f)
                curveTo(5.5f, 13.4999f, 5.1f, 13.7999f, 4.7f, 13.7999f)
                curveTo(4.3f, 13.7999f, 4.1f, 13.5999f, 4.0f, 13.1999f)
                verticalLineTo(9.0999f)
                close()
                // This bracket uses `lineTo` for its straight parts because they tilt slightly,
                // for example x 4.2 to 4.1 down the side, which `verticalLineTo` could not
                // express.
                moveTo(5.2f, 26.0999f)
                curveTo(4.5f, 25.2999f, 4.1f, 24.2999f, 4.1f, 23.1999f)
                lineTo(4.2f, 19.7999f)
                curveTo(4.2f, 19.3999f, 4.5f, 19.0999f, 4.9f, 19.0999f)
                curveTo(5.3f, 19.0999f, 5.6f, 19.4999f, 5.6f, 19.8999f)
                lineTo(5.5f, 23.2999f)
                curveTo(5.5f, 23.9999f, 5.7f, 24.5999f, 6.2f, 25.0999f)
                curveTo(6.7f, 25.5999f, 7.3f, 25.8999f, 8.0f, 25.8999f)
                lineTo(11.4f, 25.9999f)
                curveTo(11.8f, 25.9999f, 12.1f, 26.2999f, 12.1f, 26.7999f)
                curveTo(12.1f, 27.1999f, 11.8f, 27.4999f, 11.4f, 27.4999f)
                lineTo(8.0f, 27.3999f)
                curveTo(7.1f, 27.2999f, 6.0f, 26.8999f, 5.2f, 26.0999f)
                close()
                moveTo(24.7f, 13.1999f)
                verticalLineTo(9.7999f)
                curveTo(24.7f, 8.2999f, 23.5f, 7.1999f, 22.1f, 7.1999f)
                horizontalLineTo(18.7f)
                curveTo(18.3f, 7.1999f, 18.0f, 6.8999f, 18.0f, 6.3999f)
                curveTo(18.0f, 5.8999f, 18.4f, 5.5999f, 18.8f, 5.5999f)
                horizontalLineTo(22.2f)
                curveTo(24.5f, 5.5999f, 26.3f, 7.4999f, 26.3f, 9.6999f)
                verticalLineTo(13.2999f)
                curveTo(26.3f, 13.7999f, 26.0f, 14.0999f, 25.5f, 14.0999f)
                curveTo(25.0f, 14.0999f, 24.7f, 13.6999f, 24.7f, 13.1999f)
                close()
            }
        }
        .build()
        // Non-null here because the field was assigned on the line above. The shown code never
        // sets it back to null.
        return _creditCardQr!!
    }

/**
 * Backing cache for the getter above, null until first read. Being private to this file, it can
 * only be set by that getter, which only ever stores a built vector.
 */
private var _creditCardQr: ImageVector? = null
