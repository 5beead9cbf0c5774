/*
 * Builds a 48 by 48 vector icon as one filled path and exposes it through an extension property on
 * AriIcons.Symbols. The result is cached in a private file-level variable. On the first read, the
 * getter runs the ImageVector builder, stores the vector in _clockDocs and returns it. Later reads
 * return that stored instance without building it again. Every shape is a closed subpath inside
 * the same path call, so all shapes share one fill colour and one fill rule.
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

/**
 * Each read after the first returns the same ImageVector instance, because the getter only builds
 * when the cache below is still null.
 */
val AriIcons.Symbols.ClockDocs: ImageVector
    get() {
        // This null check is the cache test: _clockDocs starts null and is assigned only inside
        // this branch's fall-through, so only the first read pays for building the path.
        if (_clockDocs != null) {
            // The non-null assertion is needed because _clockDocs is a mutable top-level var, and
            // Kotlin does not smart-cast such properties after a null check.
            return _clockDocs!!
        }
        // Width and height in dp equal the viewport size, so one path unit is one dp at default
        // size; drawn at 24dp each unit becomes 0.5dp, so the x coordinate 30.5 lands at 15.25dp.
        _clockDocs = ImageVector.Builder(
            name = "Symbol.ClockDocs",
            defaultWidth = 48.dp,
            defaultHeight = 48.dp,
            viewportWidth = 48f,
            viewportHeight = 48f
        ).apply {
            // Every subpath shares this single fill of opaque black at full fillAlpha. Because
            // stroke is null, the width, cap, join and miter values change nothing on screen.
            // DefaultFillType is the nonzero rule: where subpaths overlap, an inner one shows as
            // an opening only if it is wound opposite to the outline around it, so reversing a
            // subpath's point order can change what is filled.
            path(
                fill = SolidColor(Color(0xFF000000)),
                fillAlpha = 1.0f,
                stroke = null,
                strokeAlpha = 1.0f,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // Each run from a moveTo to its close() is one closed outline; this one spans x
                // 30.5 to 40.2999 and y 33.0 to 34.5999, a bar about 9.8 units wide and 1.6 tall
                // with curved ends.
                moveTo(30.5f, 33.7999f)
                // curveTo takes two control points and then the end point, all absolute; this
                // curve rounds the corner from (30.5, 33.7999) to (31.2999, 33.0) before the
                // straight top edge.
                curveTo(30.5f, 33.2999f, 30.7999f, 33.0f, 31.2999f, 33.0f)
                horizontalLineTo(39.5f)
                curveTo(39.9f, 33.0f, 40.2999f, 33.2999f, 40.2999f, 33.7999f)
                curveTo(40.2999f, 34.2999f, 39.9f, 34.5999f, 39.5f, 34.5999f)
                horizontalLineTo(31.2999f)
                curveTo(30.9f, 34.5999f, 30.5f, 34.2999f, 30.5f, 33.7999f)
                close()
                // horizontalLineTo and verticalLineTo change one coordinate and keep the other, so
                // this edge runs from (29.7999, 37.0) to (37.0, 37.0).
                moveTo(29.7999f, 37.0f)
                horizontalLineTo(37.0f)
                curveTo(37.4f, 37.0f, 37.7999f, 36.7f, 37.7999f, 36.2f)
                curveTo(37.7999f, 35.7f, 37.4f, 35.4f, 37.0f, 35.4f)
                horizontalLineTo(29.7999f)
                curveTo(29.2999f, 35.4f, 29.0f, 35.7f, 29.0f, 36.2f)
                curveTo(29.0f, 36.7f, 29.5f, 37.0f, 29.7999f, 37.0f)
                close()
                moveTo(24.0f, 20.6f)
                curveTo(24.4f, 20.6f, 24.7999f, 20.3f, 24.7999f, 19.8f)
                verticalLineTo(19.4f)
                curveTo(24.7999f, 19.0f, 24.5f, 18.6f, 24.0f, 18.6f)
                curveTo(23.5f, 18.6f, 23.2f, 18.9f, 23.2f, 19.4f)
                verticalLineTo(19.9f)
                curveTo(23.2f, 20.3f, 23.7f, 20.6f, 24.0f, 20.6f)
                close()
                moveTo(24.0f, 30.2f)
                curveTo(23.6f, 30.2f, 23.2f, 30.5f, 23.2f, 31.0f)
                verticalLineTo(31.4f)
                curveTo(23.2f, 31.8f, 23.5f, 32.2f, 24.0f, 32.2f)
                curveTo(24.5f, 32.2f, 24.7999f, 31.9f, 24.7999f, 31.4f)
                verticalLineTo(30.9f)
                curveTo(24.7999f, 30.5f, 24.5f, 30.2f, 24.0f, 30.2f)
                close()
                moveTo(18.7f, 24.7f)
                horizontalLineTo(18.3f)
                curveTo(17.9f, 24.7f, 17.5f, 25.0f, 17.5f, 25.5f)
                curveTo(17.5f, 26.0f, 17.8f, 26.2999f, 18.3f, 26.2999f)
                horizontalLineTo(18.7f)
                curveTo(19.1f, 26.2999f, 19.5f, 26.0f, 19.5f, 25.5f)
                curveTo(19.5f, 25.0f, 19.1f, 24.7f, 18.7f, 24.7f)
                close()
                // This outline mixes lineTo segments with curves; the first lineTo cuts diagonally
                // from (21.7999, 24.6) to (19.7, 22.6), about 2.1 units left and 2.0 up.
                moveTo(29.2999f, 25.9f)
                horizontalLineTo(26.0f)
                curveTo(25.7f, 26.8f, 24.9f, 27.5f, 23.9f, 27.5f)
                curveTo(22.7f, 27.5f, 21.7f, 26.5f, 21.7f, 25.2999f)
                curveTo(21.7f, 25.0999f, 21.6999f, 24.8f, 21.7999f, 24.6f)
                lineTo(19.7f, 22.6f)
                curveTo(19.4f, 22.3f, 19.4f, 21.8f, 19.7f, 21.5f)
                curveTo(20.0f, 21.2f, 20.5f, 21.2f, 20.7999f, 21.5f)
                lineTo(22.7999f, 23.4f)
                curveTo(23.0999f, 23.2f, 23.5f, 23.1f, 23.9f, 23.1f)
                curveTo(24.8f, 23.1f, 25.6f, 23.6f, 25.9f, 24.4f)
                horizontalLineTo(29.2999f)
                curveTo(29.7999f, 24.4f, 30.1f, 24.8f, 30.1f, 25.2f)
                curveTo(30.2f, 25.6f, 29.7999f, 26.0f, 29.2999f, 25.9f)
                close()
                // Four curves around (24.0, 25.2999) close a small round outline about 1.4 units
                // across, from x 23.2999 to 24.7.
                moveTo(24.7f, 25.2999f)
                curveTo(24.7f, 24.9f, 24.4f, 24.6f, 24.0f, 24.6f)
                curveTo(23.6f, 24.6f, 23.2999f, 24.9f, 23.2999f, 25.2999f)
                curveTo(23.2999f, 25.6999f, 23.6f, 26.0f, 24.0f, 26.0f)
                curveTo(24.2999f, 26.0f, 24.7f, 25.6999f, 24.7f, 25.2999f)
                close()
                // A rounded bar from x 7.5999 to 17.5 and y 13.2 to 14.8, drawn bottom edge first,
                // then the right end, top edge and left end.
                moveTo(8.4f, 14.8f)
                horizontalLineTo(16.7f)
                curveTo(17.1f, 14.8f, 17.5f, 14.5f, 17.5f, 14.0f)
                curveTo(17.5f, 13.5f, 17.2f, 13.2f, 16.7f, 13.2f)
                horizontalLineTo(8.4f)
                curveTo(7.9999f, 13.2f, 7.5999f, 13.5f, 7.5999f, 14.0f)
                curveTo(7.5999f, 14.5f, 7.9999f, 14.8f, 8.4f, 14.8f)
                close()
                moveTo(15.5f, 34.2999f)
                horizontalLineTo(11.0f)
                curveTo(10.6f, 34.2999f, 10.2f, 34.5999f, 10.2f, 35.0999f)
                curveTo(10.2f, 35.5999f, 10.5f, 35.9f, 11.0f, 35.9f)
                horizontalLineTo(15.5f)
                curveTo(15.9f, 35.9f, 16.3f, 35.5999f, 16.3f, 35.0999f)
                curveTo(16.3f, 34.5999f, 16.0f, 34.2999f, 15.5f, 34.2999f)
                close()
                // The largest outline walks a boundary from x 4.2 to 43.7999 and y 6.7 to 41.2999.
                // Several later outlines lie inside that area, so under the nonzero rule their
                // winding direction decides whether they cut openings into it.
                moveTo(43.7999f, 28.7999f)
                verticalLineTo(31.1f)
                verticalLineTo(38.7999f)
                curveTo(43.7999f, 40.2f, 42.7f, 41.2999f, 41.2999f, 41.2999f)
                horizontalLineTo(27.5f)
                curveTo(26.1f, 41.2999f, 25.0f, 40.2f, 25.0f, 38.7999f)
                verticalLineTo(37.0999f)
                horizontalLineTo(24.0f)
                curveTo(23.7f, 37.0999f, 23.2999f, 37.0f, 23.0f, 37.0f)
                curveTo(22.7999f, 37.7999f, 22.0999f, 38.4f, 21.2999f, 38.4f)
                horizontalLineTo(8.7999f)
                curveTo(7.8f, 38.4f, 6.9999f, 37.5999f, 6.9999f, 36.5999f)
                verticalLineTo(30.2f)
                verticalLineTo(29.4f)
                verticalLineTo(28.0f)
                curveTo(6.9999f, 27.1f, 7.8f, 26.2999f, 8.7999f, 26.2999f)
                horizontalLineTo(12.6f)
                curveTo(12.6f, 26.0f, 12.6f, 25.7999f, 12.6f, 25.5f)
                curveTo(12.6f, 23.5f, 13.1f, 21.6f, 14.0f, 20.0f)
                horizontalLineTo(5.9999f)
                curveTo(4.9999f, 20.0f, 4.2f, 19.2f, 4.2f, 18.2f)
                verticalLineTo(10.9f)
                verticalLineTo(10.2f)
                verticalLineTo(9.4f)
                verticalLineTo(8.7999f)
                curveTo(4.2f, 7.5999f, 5.0999f, 6.7f, 6.2f, 6.7f)
                horizontalLineTo(21.0f)
                curveTo(22.1f, 6.7f, 23.0f, 7.7f, 23.0f, 8.7999f)
                verticalLineTo(10.9f)
                verticalLineTo(13.9f)
                curveTo(23.2999f, 13.9f, 23.6f, 13.9f, 23.9f, 13.9f)
                curveTo(24.1f, 13.9f, 24.4f, 13.9f, 24.6f, 13.9f)
                curveTo(24.7f, 13.0f, 25.4f, 12.2f, 26.4f, 12.2f)
                horizontalLineTo(38.0999f)
                curveTo(39.0999f, 12.2f, 39.9f, 12.9f, 39.9f, 13.9f)
                verticalLineTo(14.9f)
                verticalLineTo(15.7f)
                verticalLineTo(22.1f)
                curveTo(39.9f, 23.1f, 39.0999f, 23.9f, 38.0999f, 23.9f)
                horizontalLineTo(35.2999f)
                curveTo(35.4f, 24.4f, 35.4f, 24.7999f, 35.4f, 25.2999f)
                verticalLineTo(26.2f)
                horizontalLineTo(41.7999f)
                curveTo(43.0f, 26.2f, 43.7999f, 27.2999f, 43.7999f, 28.7999f)
                // The last curve already ends at the start point (43.7999, 28.7999), so close()
                // adds no visible edge but still marks the outline as closed.
                close()
                // An outline from x 31.4 to 38.5999 and y 16.4 to 22.4 that lies inside the large
                // outline.
                moveTo(38.5f, 16.4f)
                horizontalLineTo(32.4f)
                horizontalLineTo(31.4f)
                curveTo(31.9f, 16.9f, 32.4f, 17.4f, 32.9f, 17.9f)
                horizontalLineTo(35.2f)
                curveTo(35.7f, 17.9f, 36.0f, 18.2f, 36.0f, 18.7f)
                curveTo(36.0f, 19.2f, 35.6f, 19.5f, 35.2f, 19.5f)
                horizontalLineTo(34.0f)
                curveTo(34.5f, 20.4f, 34.9f, 21.4f, 35.2f, 22.4f)
                horizontalLineTo(38.4f)
                curveTo(38.6f, 22.4f, 38.5999f, 22.2f, 38.5999f, 22.2f)
                verticalLineTo(16.4f)
                horizontalLineTo(38.5f)
                close()
                moveTo(26.2f, 14.0f)
                curveTo(27.2f, 14.2f, 28.2f, 14.6f, 29.1f, 15.0f)
                horizontalLineTo(32.4f)
                horizontalLineTo(38.5f)
                verticalLineTo(13.9f)
                curveTo(38.5f, 13.8f, 38.2999f, 13.7f, 38.2f, 13.7f)
                horizontalLineTo(26.5f)
                curveTo(26.2f, 13.7f, 26.2f, 13.8f, 26.2f, 14.0f)
                close()
                // A thin band from y 8.2 to 9.4 and x 5.4999 to 21.5; it returns to its start with
                // a short lineTo instead of a curve.
                moveTo(5.4999f, 9.4f)
                horizontalLineTo(21.5f)
                verticalLineTo(8.7999f)
                curveTo(21.5f, 8.4f, 21.2999f, 8.2f, 21.0f, 8.2f)
                horizontalLineTo(6.0999f)
                curveTo(5.8f, 8.2f, 5.5999f, 8.5f, 5.5999f, 8.7999f)
                lineTo(5.4999f, 9.4f)
                close()
                moveTo(14.8f, 18.6f)
                curveTo(15.1f, 18.2f, 15.4f, 17.8f, 15.7f, 17.5f)
                horizontalLineTo(8.2f)
                curveTo(7.7f, 17.5f, 7.4f, 17.2f, 7.4f, 16.7f)
                curveTo(7.4f, 16.2f, 7.8f, 15.9f, 8.2f, 15.9f)
                horizontalLineTo(17.7f)
                curveTo(18.9f, 15.1f, 20.2f, 14.5f, 21.7f, 14.2f)
                verticalLineTo(10.9f)
                horizontalLineTo(5.7f)
                verticalLineTo(18.2f)
                curveTo(5.7f, 18.6f, 6.0999f, 18.6f, 6.0999f, 18.6f)
                horizontalLineTo(14.8f)
                close()
                // A small outline from x 8.5 to 13.2 and y 27.6 to 29.2, with one curved side
                // between (13.2, 29.2) and (12.7, 27.6).
                moveTo(8.5f, 29.2f)
                horizontalLineTo(13.2f)
                curveTo(13.0f, 28.7f, 12.8f, 28.2f, 12.7f, 27.6f)
                horizontalLineTo(8.7999f)
                curveTo(8.5999f, 27.6f, 8.5f, 27.6999f, 8.5f, 27.7999f)
                verticalLineTo(29.2f)
                close()
                moveTo(21.2f, 36.7f)
                curveTo(21.3f, 36.7f, 21.3f, 36.7f, 21.2f, 36.7f)
                curveTo(19.1f, 36.2f, 17.2f, 35.1f, 15.7f, 33.5f)
                curveTo(15.6f, 33.5f, 15.6f, 33.5f, 15.5f, 33.5f)
                horizontalLineTo(12.7f)
                curveTo(12.2f, 33.5f, 11.9f, 33.2f, 11.9f, 32.7f)
                curveTo(11.9f, 32.2f, 12.3f, 31.9f, 12.7f, 31.9f)
                horizontalLineTo(14.5f)
                curveTo(14.2f, 31.6f, 14.0f, 31.1999f, 13.8f, 30.7999f)
                horizontalLineTo(8.5999f)
                verticalLineTo(36.5f)
                curveTo(8.5999f, 36.6f, 8.7f, 36.7f, 8.7999f, 36.7f)
                horizontalLineTo(21.2f)
                close()
                // Two arcs around (24.0, 25.4) joined by short straight edges form a ring section.
                // The inner arc spans x 15.1 to 32.9, a radius of 8.9. The outer arc spans 14.0 to
                // 34.0, a radius of 10.0. That leaves a band about 1.1 units thick.
                moveTo(25.0f, 34.2999f)
                horizontalLineTo(24.0f)
                curveTo(19.1f, 34.2999f, 15.1f, 30.3f, 15.1f, 25.4f)
                curveTo(15.1f, 20.5f, 19.1f, 16.5f, 24.0f, 16.5f)
                curveTo(28.9f, 16.5f, 32.9f, 20.5f, 32.9f, 25.4f)
                verticalLineTo(26.2999f)
                horizontalLineTo(34.0f)
                verticalLineTo(25.4f)
                curveTo(34.0f, 21.6f, 31.8f, 18.3f, 28.7f, 16.6f)
                curveTo(27.3f, 15.8f, 25.7f, 15.4f, 24.0f, 15.4f)
                curveTo(18.5f, 15.4f, 14.0f, 19.9f, 14.0f, 25.4f)
                curveTo(14.0f, 30.9f, 18.5f, 35.4f, 24.0f, 35.4f)
                horizontalLineTo(25.0f)
                verticalLineTo(34.2999f)
                close()
                // This arc spans x 16.6 to 31.4 around the same centre, a radius of 7.4. It sits
                // inside the previous ring with a 1.5-unit gap between 31.4 and 32.9.
                moveTo(27.0f, 26.2999f)
                horizontalLineTo(31.4f)
                verticalLineTo(25.4f)
                curveTo(31.4f, 21.3f, 28.1f, 18.0f, 24.0f, 18.0f)
                curveTo(19.9f, 18.0f, 16.6f, 21.3f, 16.6f, 25.4f)
                curveTo(16.6f, 29.5f, 19.9f, 32.7999f, 24.0f, 32.7999f)
                horizontalLineTo(25.0f)
                verticalLineTo(30.7999f)
                verticalLineTo(29.2999f)
                verticalLineTo(28.5f)
                curveTo(25.0f, 27.2999f, 25.7999f, 26.1999f, 27.0f, 26.2999f)
                close()
                // An outline from x 26.5 to 42.4 and y 30.7999 to 39.5999, with rounded lower
                // corners, lying inside the large outline's lower right area.
                moveTo(42.2999f, 30.7999f)
                horizontalLineTo(26.5f)
                verticalLineTo(38.5999f)
                curveTo(26.5f, 39.1999f, 26.9f, 39.5999f, 27.5f, 39.5999f)
                horizontalLineTo(41.4f)
                curveTo(42.0f, 39.5999f, 42.4f, 39.1999f, 42.4f, 38.5999f)
                verticalLineTo(30.7999f)
                horizontalLineTo(42.2999f)
                close()
                // A band from y 27.7 to 29.2999 that sits just above the previous outline and
                // leaves a 1.5-unit gap down to 30.7999.
                moveTo(42.2999f, 28.5f)
                curveTo(42.2999f, 28.1f, 42.0999f, 27.7f, 41.7999f, 27.7f)
                horizontalLineTo(27.0f)
                curveTo(26.7999f, 27.7f, 26.5f, 28.1f, 26.5f, 28.5f)
                verticalLineTo(29.2999f)
                horizontalLineTo(42.4f)
                verticalLineTo(28.5f)
                horizontalLineTo(42.2999f)
                close()
            }
        }.build()
        // The vector was assigned just above, so the assertion holds here, and the next read takes
        // the early return.
        return _clockDocs!!
    }

/**
 * Backing cache for ClockDocs, private to this file so only the getter writes it. It stays null
 * until the first read, and no code here resets it, so once built the vector is kept and reused.
 */
private var _clockDocs: ImageVector? = null
