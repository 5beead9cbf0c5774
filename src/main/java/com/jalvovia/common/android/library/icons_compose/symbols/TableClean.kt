/*
 * Builds a 48 by 48 vector icon the first time the property is read, then hands back that same
 * ImageVector on every later read. The icon is one black-filled path made of seventeen closed
 * contours: four four-pointed stars, two mirrored seat-like figures on the left and right, and a
 * central figure with a wide top bar, a stem and a base. Every outline gets its visible thickness
 * from an inner contour that runs in the opposite direction to its outer one. Under the nonzero
 * fill rule those opposite windings cancel, so the space between the two contours is painted and
 * the space inside the inner one is left empty.
 */
package com.jalvovia.common.android.library.icons_compose.symbols

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.icons_compose.AriIcons

// Built on first access and cached for later calls.
private var _tableClean: ImageVector? = null

/**
 * The getter is the only code that writes the cached field, so its null check is the single switch
 * between building and reusing. Callers receive the same instance each time, so any change to the
 * drawing below takes effect only when the process starts fresh.
 */
val AriIcons.Symbols.TableClean: ImageVector
    get() {
        // Every read after the first leaves here, so the builder and the path commands after this
        // line run only on the first read.
        if (_tableClean != null) return _tableClean!!

        // The default size and the viewport are both 48, so one viewport unit draws as one dp at
        // default size. If the icon is drawn at 24 dp, every coordinate below is scaled by 0.5,
        // and a point at x 26 lands at 13 dp.
        _tableClean = ImageVector.Builder(
            name = "Symbol.TableClean",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f,
        ).apply {
            // The path has a fill only, because stroke is null. Because nothing is stroked, the
            // line width, cap, join and miter values have no visible effect. DefaultFillType is
            // the nonzero rule, and every hole in this icon depends on that rule together with the
            // direction each contour runs. Black is the colour that shows when the vector is drawn
            // without a colour filter.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1f,
                pathFillType = DefaultFillType,
            ) {
                // The top star spans x 19.8 to 32.1 and y 4.6 to 16.6. The trace goes from the
                // left tip to the bottom tip (26, 16.6), then to the right tip (32.1, 10.2), then
                // to the top tip (26, 4.6). Each tip is rounded by a pair of curves, and straight
                // lines join the tips.
                moveTo(20.2f, 11.1001f)
                lineTo(23.7f, 12.9001f)
                lineTo(25.3f, 16.2001f)
                curveTo(25.4f, 16.5001f, 25.7f, 16.6001f, 26.0f, 16.6001f)
                curveTo(26.3f, 16.6001f, 26.5f, 16.5001f, 26.7f, 16.2001f)
                lineTo(28.5f, 12.8001f)
                lineTo(31.7f, 10.9001f)
                curveTo(31.9f, 10.8001f, 32.1f, 10.5001f, 32.1f, 10.2001f)
                curveTo(32.1f, 9.9001f, 31.9f, 9.7001f, 31.6f, 9.6001f)
                lineTo(28.4f, 8.3001f)
                lineTo(26.6f, 5.0001f)
                curveTo(26.5f, 4.8001f, 26.2f, 4.6001f, 25.9f, 4.6001f)
                curveTo(25.6f, 4.6001f, 25.4f, 4.8001f, 25.2f, 5.0001f)
                lineTo(23.7f, 8.4001f)
                lineTo(20.3f, 9.7001f)
                curveTo(20.0f, 9.8001f, 19.8f, 10.1001f, 19.8f, 10.4001f)
                curveTo(19.8f, 10.6001f, 19.9f, 10.9001f, 20.2f, 11.1001f)
                close()
                // This inner star visits its tips in the reverse order: left, then top (26, 7),
                // then right (29.6, 10.5), then bottom (26, 14.3). A shoelace sum over those four
                // tips has the opposite sign to the same sum over the outer tips, so the windings
                // cancel and the centre stays empty. If this order were reversed to match the
                // outer star, the whole star would fill solid.
                moveTo(24.5f, 9.7001f)
                curveTo(24.7f, 9.6001f, 24.8f, 9.5001f, 24.9f, 9.3001f)
                lineTo(26.0f, 7.0001f)
                lineTo(27.2f, 9.3001f)
                curveTo(27.3f, 9.4001f, 27.4f, 9.5001f, 27.6f, 9.6001f)
                lineTo(29.6f, 10.5001f)
                lineTo(27.5f, 11.7001f)
                curveTo(27.4f, 11.8001f, 27.3f, 11.8001f, 27.2f, 12.0001f)
                lineTo(26.0f, 14.3001f)
                lineTo(24.9f, 12.0001f)
                curveTo(24.8f, 11.9001f, 24.7f, 11.7001f, 24.6f, 11.7001f)
                lineTo(22.3f, 10.5001f)
                lineTo(24.5f, 9.7001f)
                close()
                // The smaller star on the left spans x 8 to 15.9 and y 10.6 to 18.4. It runs in
                // the same direction as the top star: left, bottom, right, top.
                moveTo(8.4f, 15.0001f)
                lineTo(10.4f, 16.1001f)
                lineTo(11.3f, 18.0001f)
                curveTo(11.4f, 18.3001f, 11.7f, 18.4001f, 12.0f, 18.4001f)
                curveTo(12.3f, 18.4001f, 12.5f, 18.3001f, 12.7f, 18.0001f)
                lineTo(13.7f, 16.1001f)
                lineTo(15.5f, 15.0001f)
                curveTo(15.7f, 14.9001f, 15.9f, 14.6001f, 15.9f, 14.3001f)
                curveTo(15.9f, 14.0001f, 15.7f, 13.8001f, 15.4f, 13.7001f)
                lineTo(13.7f, 12.9001f)
                lineTo(12.7f, 11.0001f)
                curveTo(12.6f, 10.8001f, 12.3f, 10.6001f, 12.0f, 10.6001f)
                curveTo(11.7f, 10.6001f, 11.5f, 10.7001f, 11.3f, 11.0001f)
                lineTo(10.4f, 12.9001f)
                lineTo(8.5f, 13.7001f)
                curveTo(8.2f, 13.8001f, 8.0f, 14.1001f, 8.0f, 14.4001f)
                curveTo(8.0f, 14.7001f, 8.1f, 14.8001f, 8.4f, 15.0001f)
                close()
                // This cutout runs left, top (12, 13), right (13.5, 14.4), bottom (12.1, 15.9),
                // which is opposite to its outer contour. That leaves a thin ring of fill between
                // the two.
                moveTo(11.2f, 14.2001f)
                curveTo(11.4f, 14.1001f, 11.5f, 14.0001f, 11.6f, 13.8001f)
                lineTo(12.0f, 13.0001f)
                lineTo(12.5f, 13.8001f)
                curveTo(12.6f, 13.9001f, 12.6f, 14.0001f, 12.9f, 14.1001f)
                lineTo(13.5f, 14.4001f)
                lineTo(12.8f, 14.8001f)
                curveTo(12.7f, 14.9001f, 12.6f, 14.9001f, 12.5f, 15.1001f)
                lineTo(12.1f, 15.9001f)
                lineTo(11.7f, 15.1001f)
                curveTo(11.7f, 15.0001f, 11.5f, 14.9001f, 11.4f, 14.8001f)
                lineTo(10.6f, 14.4001f)
                lineTo(11.2f, 14.2001f)
                close()
                // The lower-left star spans x 16.4 to 24.2 and y 17.4 to 24.8. Its tip order
                // matches the other outer stars.
                moveTo(16.8f, 21.6001f)
                lineTo(18.7f, 22.6001f)
                lineTo(19.6f, 24.4001f)
                curveTo(19.7f, 24.7001f, 20.0f, 24.8001f, 20.3f, 24.8001f)
                curveTo(20.6f, 24.8001f, 20.8f, 24.7001f, 21.0f, 24.4001f)
                lineTo(22.0f, 22.6001f)
                lineTo(23.8f, 21.6001f)
                curveTo(24.0f, 21.5001f, 24.2f, 21.2001f, 24.2f, 20.9001f)
                curveTo(24.2f, 20.6001f, 24.0f, 20.4001f, 23.7f, 20.3001f)
                lineTo(22.0f, 19.6001f)
                lineTo(21.0f, 17.8001f)
                curveTo(20.9f, 17.6001f, 20.6f, 17.4001f, 20.3f, 17.4001f)
                curveTo(20.0f, 17.4001f, 19.7f, 17.5001f, 19.6f, 17.8001f)
                lineTo(18.7f, 19.6001f)
                lineTo(16.9f, 20.3001f)
                curveTo(16.6f, 20.4001f, 16.4f, 20.7001f, 16.4f, 21.0001f)
                curveTo(16.4f, 21.3001f, 16.5f, 21.5001f, 16.8f, 21.6001f)
                close()
                // This reverse-wound cutout is centred near (20.3, 21). Its tips sit only about
                // 1.3 units from the centre, so the outline here is thicker than on the top star.
                moveTo(19.7f, 20.7001f)
                curveTo(19.9f, 20.6001f, 19.9f, 20.6001f, 20.0f, 20.4001f)
                lineTo(20.4f, 19.7001f)
                lineTo(20.7f, 20.4001f)
                curveTo(20.8f, 20.6001f, 20.8f, 20.7001f, 21.1f, 20.8001f)
                lineTo(21.7f, 21.0001f)
                lineTo(21.1f, 21.4001f)
                curveTo(20.9f, 21.5001f, 20.8f, 21.6001f, 20.7f, 21.7001f)
                lineTo(20.3f, 22.4001f)
                lineTo(19.9f, 21.7001f)
                curveTo(19.8f, 21.5001f, 19.8f, 21.5001f, 19.7f, 21.4001f)
                lineTo(19.0f, 21.0001f)
                lineTo(19.7f, 20.7001f)
                close()
                // The left figure spans x 6.2 to 18.4 and y 24 to 43. Its outer edge runs left
                // along the top, down the back, right along the feet and up the front. Each
                // vertical run down to y 42.2 to 42.3 is one leg, closed off by two curves with a
                // 0.8 unit radius.
                moveTo(16.0f, 32.3001f)
                horizontalLineTo(11.3f)
                lineTo(10.3f, 26.0001f)
                curveTo(10.1f, 24.8001f, 9.1f, 24.0001f, 8.1f, 24.1001f)
                curveTo(7.5f, 24.2001f, 7.1f, 24.4001f, 6.7f, 24.9001f)
                curveTo(6.3f, 25.4001f, 6.1f, 26.1001f, 6.2f, 26.7001f)
                lineTo(7.5f, 35.0001f)
                curveTo(7.6f, 35.9001f, 8.3f, 36.6001f, 9.0f, 36.8001f)
                verticalLineTo(42.3001f)
                curveTo(9.0f, 42.7001f, 9.3f, 43.0001f, 9.8f, 43.0001f)
                curveTo(10.3f, 43.0001f, 10.6f, 42.7001f, 10.6f, 42.2001f)
                verticalLineTo(36.7001f)
                horizontalLineTo(15.5f)
                verticalLineTo(42.2001f)
                curveTo(15.5f, 42.6001f, 15.8f, 43.0001f, 16.3f, 43.0001f)
                curveTo(16.8f, 43.0001f, 17.1f, 42.7001f, 17.1f, 42.2001f)
                verticalLineTo(36.6001f)
                curveTo(17.9f, 36.3001f, 18.4f, 35.5001f, 18.4f, 34.5001f)
                curveTo(18.3f, 33.3001f, 17.3f, 32.3001f, 16.0f, 32.3001f)
                close()
                // This inner contour runs the other way: left along y 35.2, up the back, then
                // right along y 33.8. That hollows out the seat and back and leaves a band roughly
                // 1.4 units wide.
                moveTo(16.0f, 35.2001f)
                horizontalLineTo(9.5f)
                curveTo(9.2f, 35.2001f, 9.0f, 34.9001f, 8.9f, 34.6001f)
                lineTo(7.6f, 26.5001f)
                curveTo(7.6f, 26.3001f, 7.6f, 26.0001f, 7.8f, 25.8001f)
                curveTo(7.9f, 25.7001f, 8.0f, 25.6001f, 8.2f, 25.6001f)
                curveTo(8.5f, 25.6001f, 8.7f, 25.9001f, 8.8f, 26.3001f)
                lineTo(9.9f, 33.2001f)
                curveTo(10.0f, 33.6001f, 10.3f, 33.8001f, 10.6f, 33.8001f)
                horizontalLineTo(16.0f)
                curveTo(16.4f, 33.8001f, 16.7f, 34.1001f, 16.7f, 34.5001f)
                curveTo(16.7f, 35.0001f, 16.4f, 35.2001f, 16.0f, 35.2001f)
                close()
                // The right figure roughly mirrors the left one about x = 24. For example, 48 −
                // 18.4 = 29.6 and 48 − 6.2 = 41.8, which match this figure's horizontal bounds of
                // 29.6 to 41.9. Its outer edge also turns in the same visual direction as the left
                // figure.
                moveTo(41.3f, 25.0001f)
                curveTo(40.9f, 24.5001f, 40.5f, 24.3001f, 39.9f, 24.2001f)
                curveTo(38.9f, 24.1001f, 37.9f, 24.9001f, 37.7f, 26.1001f)
                lineTo(36.7f, 32.4001f)
                horizontalLineTo(32.0f)
                curveTo(30.7f, 32.4001f, 29.7f, 33.4001f, 29.6f, 34.6001f)
                curveTo(29.6f, 35.6001f, 30.1f, 36.4001f, 30.9f, 36.7001f)
                verticalLineTo(42.3001f)
                curveTo(30.9f, 42.8001f, 31.2f, 43.1001f, 31.7f, 43.1001f)
                curveTo(32.2f, 43.1001f, 32.5f, 42.7001f, 32.5f, 42.3001f)
                verticalLineTo(36.8001f)
                horizontalLineTo(37.4f)
                verticalLineTo(42.3001f)
                curveTo(37.4f, 42.8001f, 37.7f, 43.1001f, 38.2f, 43.1001f)
                curveTo(38.7f, 43.1001f, 39.0f, 42.7001f, 39.0f, 42.3001f)
                verticalLineTo(36.8001f)
                curveTo(39.7f, 36.6001f, 40.4f, 35.9001f, 40.5f, 35.0001f)
                lineTo(41.8f, 26.8001f)
                curveTo(41.9f, 26.2001f, 41.7f, 25.5001f, 41.3f, 25.0001f)
                close()
                // This is the mirrored cutout for the right figure, wound opposite to its outer
                // edge. Its straight run from (39.2, 26.4) down to (39.1, 34.7) forms the inside
                // of the back.
                moveTo(39.1f, 34.7001f)
                curveTo(39.0f, 35.0001f, 38.8f, 35.3001f, 38.5f, 35.3001f)
                horizontalLineTo(32.0f)
                curveTo(31.6f, 35.3001f, 31.3f, 35.0001f, 31.3f, 34.6001f)
                curveTo(31.3f, 34.2001f, 31.6f, 33.9001f, 32.0f, 33.9001f)
                horizontalLineTo(37.4f)
                curveTo(37.7f, 33.9001f, 38.0f, 33.7001f, 38.1f, 33.3001f)
                lineTo(39.2f, 26.4001f)
                curveTo(39.3f, 26.0001f, 39.5f, 25.7001f, 39.8f, 25.7001f)
                curveTo(40.0f, 25.7001f, 40.1f, 25.8001f, 40.2f, 25.9001f)
                curveTo(40.4f, 26.1001f, 40.4f, 26.4001f, 40.4f, 26.6001f)
                lineTo(39.1f, 34.7001f)
                close()
                // The central figure has a bar from x 12.9 to 35.1 between y 26.2 and 31.3, a stem
                // from about x 21.6 to 26.6, and a base from x 19.2 to 29 reaching y 43.4. Its
                // outline runs up the right side, leftward across the top and down the left side.
                moveTo(28.2f, 39.8001f)
                horizontalLineTo(26.6f)
                verticalLineTo(33.2001f)
                lineTo(27.9f, 31.3001f)
                horizontalLineTo(33.3f)
                curveTo(34.3f, 31.3001f, 35.1f, 30.5001f, 35.1f, 29.5001f)
                verticalLineTo(28.0001f)
                curveTo(35.1f, 27.0001f, 34.3f, 26.2001f, 33.3f, 26.2001f)
                horizontalLineTo(29.8f)
                horizontalLineTo(18.1f)
                horizontalLineTo(14.7f)
                curveTo(13.7f, 26.2001f, 12.9f, 27.0001f, 12.9f, 28.0001f)
                verticalLineTo(29.5001f)
                curveTo(12.9f, 30.5001f, 13.7f, 31.3001f, 14.7f, 31.3001f)
                horizontalLineTo(20.2f)
                lineTo(21.6f, 33.3001f)
                verticalLineTo(40.0001f)
                horizontalLineTo(20.0f)
                curveTo(19.6f, 40.0001f, 19.2f, 40.3001f, 19.2f, 40.8001f)
                verticalLineTo(42.6001f)
                curveTo(19.2f, 43.0001f, 19.5f, 43.4001f, 20.0f, 43.4001f)
                horizontalLineTo(28.2f)
                curveTo(28.6f, 43.4001f, 29.0f, 43.1001f, 29.0f, 42.6001f)
                verticalLineTo(40.8001f)
                curveTo(29.0f, 40.2001f, 28.6f, 39.8001f, 28.2f, 39.8001f)
                close()
                // The four contours from here down are all holes in the central figure, and each
                // is wound opposite to it. This one clears the right end of the bar, from x 29 to
                // 33.6.
                moveTo(30.3f, 27.8001f)
                horizontalLineTo(33.4f)
                curveTo(33.5f, 27.8001f, 33.6f, 27.9001f, 33.6f, 28.1001f)
                verticalLineTo(29.6001f)
                curveTo(33.6f, 29.8001f, 33.5f, 29.9001f, 33.4f, 29.9001f)
                horizontalLineTo(29.0f)
                lineTo(30.3f, 27.8001f)
                close()
                // This hole clears the left end of the bar, from x 14.5 to 19.1. It roughly
                // mirrors the right-end hole, with 48 − 33.6 = 14.4.
                moveTo(14.7f, 30.0001f)
                curveTo(14.7f, 30.0001f, 14.5f, 29.9001f, 14.5f, 29.7001f)
                verticalLineTo(28.2001f)
                curveTo(14.5f, 28.1001f, 14.6f, 28.0001f, 14.7f, 28.0001f)
                horizontalLineTo(17.7f)
                lineTo(19.1f, 30.0001f)
                horizontalLineTo(14.7f)
                close()
                // This triangle has its apex at (24.1, 34.3). It removes the middle of the bar and
                // the top of the stem, so the bar's upper edge stays joined to both sides.
                moveTo(19.6f, 27.8001f)
                horizontalLineTo(28.5f)
                lineTo(24.1f, 34.3001f)
                lineTo(19.6f, 27.8001f)
                close()
                // This hole leaves only a thin rim around the base. The rim is 0.3 units tall
                // between y 41.5 and 41.8, and the hole rises into the stem up to y 35.5 between x
                // 23.1 and 25.2.
                moveTo(27.6f, 41.8001f)
                horizontalLineTo(20.7f)
                verticalLineTo(41.5001f)
                horizontalLineTo(22.3f)
                curveTo(22.7f, 41.5001f, 23.1f, 41.2001f, 23.1f, 40.7001f)
                verticalLineTo(35.5001f)
                lineTo(23.6f, 36.1001f)
                curveTo(23.8f, 36.3001f, 24.0f, 36.4001f, 24.2f, 36.4001f)
                curveTo(24.4f, 36.4001f, 24.6f, 36.3001f, 24.8f, 36.1001f)
                lineTo(25.2f, 35.5001f)
                verticalLineTo(40.7001f)
                curveTo(25.2f, 41.1001f, 25.5f, 41.5001f, 26.0f, 41.5001f)
                horizontalLineTo(27.6f)
                verticalLineTo(41.8001f)
                close()
                // The right star spans x 30.9 to 38.8 and y 13.2 to 21. Unlike the others, its
                // trace starts at the left tip's curve rather than at its point, but it still runs
                // left, bottom, right, top.
                moveTo(30.9f, 17.0001f)
                curveTo(30.9f, 17.3001f, 31.0f, 17.4001f, 31.3f, 17.6001f)
                lineTo(33.3f, 18.7001f)
                lineTo(34.2f, 20.6001f)
                curveTo(34.3f, 20.9001f, 34.6f, 21.0001f, 34.9f, 21.0001f)
                curveTo(35.2f, 21.0001f, 35.4f, 20.9001f, 35.6f, 20.6001f)
                lineTo(36.6f, 18.7001f)
                lineTo(38.4f, 17.6001f)
                curveTo(38.6f, 17.5001f, 38.8f, 17.2001f, 38.8f, 16.9001f)
                curveTo(38.8f, 16.6001f, 38.6f, 16.4001f, 38.3f, 16.3001f)
                lineTo(36.6f, 15.5001f)
                lineTo(35.6f, 13.6001f)
                curveTo(35.5f, 13.4001f, 35.2f, 13.2001f, 34.9f, 13.2001f)
                curveTo(34.6f, 13.2001f, 34.4f, 13.3001f, 34.2f, 13.6001f)
                lineTo(33.3f, 15.5001f)
                lineTo(31.4f, 16.3001f)
                curveTo(31.1f, 16.5001f, 30.9f, 16.8001f, 30.9f, 17.0001f)
                close()
                // This is the last cutout, wound left, top, right, bottom like the other inner
                // stars. Once it closes, all seventeen contours are finished and the builder
                // output is stored in the cache.
                moveTo(34.1f, 16.8001f)
                curveTo(34.3f, 16.7001f, 34.4f, 16.6001f, 34.5f, 16.4001f)
                lineTo(34.9f, 15.6001f)
                lineTo(35.4f, 16.4001f)
                curveTo(35.5f, 16.5001f, 35.5f, 16.6001f, 35.8f, 16.7001f)
                lineTo(36.4f, 17.0001f)
                lineTo(35.7f, 17.4001f)
                curveTo(35.6f, 17.5001f, 35.5f, 17.5001f, 35.4f, 17.7001f)
                lineTo(34.9f, 18.5001f)
                lineTo(34.5f, 17.7001f)
                curveTo(34.5f, 17.6001f, 34.3f, 17.5001f, 34.2f, 17.4001f)
                lineTo(33.4f, 17.0001f)
                lineTo(34.1f, 16.8001f)
                close()
            }
        }.build()

        // The field was assigned just above on this same path. The non-null assertion therefore
        // only unwraps the icon that was just built.
        return _tableClean!!
    }
