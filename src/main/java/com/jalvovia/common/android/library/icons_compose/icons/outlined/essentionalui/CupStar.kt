/*
 * Builds a 24 by 24 outlined vector icon and exposes it as an extension property on the
 * EssentionalUI outlined icon group. The icon is one filled path made of seven closed subpaths.
 * The getter builds the ImageVector on first read, keeps it in the file-private _cupStar field,
 * and returns that same instance on every later read. No input reaches the drawing: every
 * coordinate is a constant in viewport units, so the result depends only on this code.
 */
package com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui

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
 * Extension property with a custom getter and no backing field of its own, so the cached value has
 * to live in the separate top-level variable declared below.
 */
val AriIcons.Icons.Outlined.EssentionalUI.CupStar: ImageVector
    get() {
        // Cache check: once the vector has been built, the builder code below is skipped and the
        // stored instance is returned unchanged.
        if (_cupStar != null) {
            // The double-bang is needed because _cupStar is a mutable top-level var, and Kotlin
            // cannot smart-cast such a var to non-null after the null check.
            return _cupStar!!
        }
        // Default size and viewport match, so at the default size one viewport unit is one dp.
        // Drawn at 48.dp, every coordinate below scales by two, so the point (12, 4.25) lands at
        // (24dp, 8.5dp). The name string is metadata passed to the builder and plays no part in
        // the drawing.
        _cupStar = ImageVector.Builder(
            name = "Outlined.EssentionalUI.CupStar",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f
        ).apply {
            // Only the fill draws: stroke is null, so the stroke width, cap, join and miter values
            // have no visible effect. DefaultFillType is the non-zero winding rule, so an inner
            // subpath shows as an empty area only where its winding direction cancels the outline
            // that encloses it.
            path(
                fill = SolidColor(Color.Black),
                stroke = null,
                strokeLineWidth = 1.0f,
                strokeLineCap = StrokeCap.Butt,
                strokeLineJoin = StrokeJoin.Bevel,
                strokeLineMiter = 1.0f,
                pathFillType = DefaultFillType
            ) {
                // First subpath: a closed outline spanning about x 8.09 to 15.91 and y 4.25 to
                // 11.75, centred on x 12. It uses absolute lineTo segments and cubic curveTo
                // segments; in each curveTo the first four numbers are the two control points and
                // the last two are the end point.
                moveTo(14.909f, 8.89744f)
                lineTo(14.89f, 8.91998f)
                lineTo(14.75f, 9.07f)
                curveTo(14.7436f, 9.07853f, 14.7376f, 9.0866f, 14.7319f, 9.09431f)
                curveTo(14.711f, 9.12278f, 14.6936f, 9.1464f, 14.67f, 9.16998f)
                curveTo(14.6755f, 9.18647f, 14.6779f, 9.209f, 14.6807f, 9.23424f)
                curveTo(14.683f, 9.25493f, 14.6855f, 9.27746f, 14.69f, 9.29998f)
                lineTo(14.71f, 9.49999f)
                curveTo(14.7116f, 9.51867f, 14.7132f, 9.53725f, 14.7148f, 9.55573f)
                curveTo(14.7925f, 10.4568f, 14.8487f, 11.1084f, 14.3f, 11.52f)
                curveTo(13.71f, 11.97f, 13.07f, 11.68f, 12.27f, 11.31f)
                lineTo(12.08f, 11.22f)
                curveTo(12.05f, 11.21f, 12.02f, 11.2f, 12.0f, 11.18f)
                curveTo(11.98f, 11.2f, 11.95f, 11.21f, 11.92f, 11.22f)
                lineTo(11.74f, 11.31f)
                curveTo(11.7116f, 11.3225f, 11.6834f, 11.335f, 11.6554f, 11.3474f)
                curveTo(11.171f, 11.5623f, 10.7476f, 11.75f, 10.36f, 11.75f)
                curveTo(10.13f, 11.75f, 9.90996f, 11.69f, 9.7f, 11.53f)
                curveTo(9.14001f, 11.1f, 9.2f, 10.43f, 9.28997f, 9.49999f)
                lineTo(9.30999f, 9.29998f)
                curveTo(9.3145f, 9.27746f, 9.31698f, 9.25493f, 9.31925f, 9.23423f)
                curveTo(9.32203f, 9.209f, 9.32451f, 9.18648f, 9.33001f, 9.16998f)
                curveTo(9.31916f, 9.15374f, 9.30539f, 9.13748f, 9.29027f, 9.11963f)
                curveTo(9.27749f, 9.10454f, 9.26374f, 9.08831f, 9.24999f, 9.07f)
                lineTo(9.10998f, 8.91998f)
                lineTo(9.09098f, 8.89744f)
                curveTo(8.51083f, 8.20919f, 8.09228f, 7.71265f, 8.29998f, 7.03998f)
                curveTo(8.52001f, 6.34998f, 9.15997f, 6.20001f, 10.05f, 6.0f)
                lineTo(10.24f, 5.96002f)
                curveTo(10.2484f, 5.95792f, 10.2563f, 5.95582f, 10.2639f, 5.95382f)
                curveTo(10.2926f, 5.94625f, 10.3163f, 5.94f, 10.34f, 5.94f)
                curveTo(10.35f, 5.90997f, 10.37f, 5.86999f, 10.39f, 5.83001f)
                lineTo(10.49f, 5.65997f)
                lineTo(10.4919f, 5.65653f)
                curveTo(10.9509f, 4.83838f, 11.281f, 4.25f, 12.0f, 4.25f)
                curveTo(12.719f, 4.25f, 13.0491f, 4.83838f, 13.5081f, 5.65656f)
                lineTo(13.51f, 5.65997f)
                lineTo(13.61f, 5.83001f)
                curveTo(13.63f, 5.86999f, 13.65f, 5.90997f, 13.66f, 5.94f)
                curveTo(13.69f, 5.94f, 13.73f, 5.95001f, 13.76f, 5.96002f)
                lineTo(13.95f, 6.0f)
                curveTo(14.84f, 6.20001f, 15.48f, 6.34998f, 15.7f, 7.03998f)
                curveTo(15.9077f, 7.71265f, 15.4892f, 8.20918f, 14.909f, 8.89744f)
                // close adds a straight segment back to (14.909, 8.89744), which the final curve
                // already reaches, so the outline ends without a gap.
                close()
                // Second subpath: a smaller outline nested inside the first, between about x 9.94
                // and 14.06 and y 6.03 and 10.11. Under the non-zero rule it leaves an opening
                // only if it winds against the first outline.
                moveTo(13.61f, 8.09997f)
                lineTo(13.75f, 7.94f)
                curveTo(13.8112f, 7.86042f, 13.8799f, 7.78084f, 13.9446f, 7.70586f)
                curveTo(13.9857f, 7.65834f, 14.0251f, 7.61266f, 14.06f, 7.57f)
                curveTo(13.9847f, 7.54683f, 13.8992f, 7.52699f, 13.8115f, 7.50663f)
                curveTo(13.7479f, 7.49186f, 13.6831f, 7.47682f, 13.62f, 7.46001f)
                lineTo(13.43f, 7.41997f)
                lineTo(13.4114f, 7.4155f)
                curveTo(13.169f, 7.35741f, 12.9546f, 7.30599f, 12.74f, 7.15001f)
                curveTo(12.54f, 6.98997f, 12.43f, 6.79997f, 12.3f, 6.55998f)
                lineTo(12.2f, 6.39f)
                curveTo(12.13f, 6.27f, 12.06f, 6.15001f, 12.0f, 6.03001f)
                curveTo(11.94f, 6.15001f, 11.87f, 6.27f, 11.8f, 6.39f)
                lineTo(11.7f, 6.55998f)
                lineTo(11.6919f, 6.57492f)
                curveTo(11.5658f, 6.80788f, 11.4654f, 6.99332f, 11.25f, 7.15001f)
                curveTo(11.0451f, 7.30608f, 10.8308f, 7.35746f, 10.5883f, 7.41559f)
                curveTo(10.5822f, 7.41705f, 10.5761f, 7.41851f, 10.57f, 7.41997f)
                lineTo(10.38f, 7.46001f)
                curveTo(10.317f, 7.47682f, 10.2521f, 7.49186f, 10.1885f, 7.50663f)
                curveTo(10.1008f, 7.52699f, 10.0154f, 7.54683f, 9.94003f, 7.57f)
                curveTo(9.99377f, 7.63566f, 10.0582f, 7.71201f, 10.1227f, 7.78842f)
                curveTo(10.1662f, 7.84002f, 10.2097f, 7.89163f, 10.25f, 7.94f)
                lineTo(10.38f, 8.09002f)
                lineTo(10.3909f, 8.10275f)
                curveTo(10.5657f, 8.30652f, 10.7017f, 8.4651f, 10.78f, 8.71002f)
                curveTo(10.8464f, 8.94721f, 10.8318f, 9.14835f, 10.8131f, 9.40749f)
                curveTo(10.8121f, 9.42149f, 10.811f, 9.43566f, 10.81f, 9.45001f)
                lineTo(10.79f, 9.65002f)
                curveTo(10.7731f, 9.77678f, 10.7634f, 9.91785f, 10.7547f, 10.043f)
                curveTo(10.7531f, 10.0659f, 10.7516f, 10.0883f, 10.75f, 10.11f)
                curveTo(10.86f, 10.06f, 10.99f, 10.0f, 11.11f, 9.94f)
                lineTo(11.29f, 9.85998f)
                curveTo(11.53f, 9.75f, 11.73f, 9.65997f, 12.0f, 9.65997f)
                curveTo(12.27f, 9.65997f, 12.47f, 9.74999f, 12.71f, 9.85998f)
                lineTo(12.89f, 9.94f)
                curveTo(13.01f, 9.99999f, 13.14f, 10.06f, 13.25f, 10.11f)
                curveTo(13.2485f, 10.0883f, 13.2469f, 10.0659f, 13.2453f, 10.043f)
                curveTo(13.2367f, 9.91786f, 13.2269f, 9.77678f, 13.21f, 9.65002f)
                lineTo(13.19f, 9.44f)
                curveTo(13.1891f, 9.42769f, 13.1882f, 9.4155f, 13.1873f, 9.40343f)
                curveTo(13.1684f, 9.15075f, 13.1532f, 8.94862f, 13.22f, 8.71002f)
                curveTo(13.2977f, 8.46719f, 13.432f, 8.30924f, 13.5954f, 8.11709f)
                curveTo(13.6003f, 8.11141f, 13.6051f, 8.10571f, 13.61f, 8.09997f)
                close()
                // Third subpath: the largest outline, from x 1.25 to 22.75 and y about 1.13 to
                // 22.75. It has side lobes that reach the outer x edges, a narrow neck and a wide
                // flat bottom.
                moveTo(20.1959f, 4.60197f)
                curveTo(21.2524f, 4.96083f, 21.9008f, 5.18108f, 22.33f, 5.77002f)
                curveTo(22.75f, 6.34997f, 22.75f, 7.03002f, 22.75f, 8.15996f)
                curveTo(22.75f, 9.16997f, 22.75f, 9.72997f, 22.44f, 10.26f)
                curveTo(22.1319f, 10.7867f, 21.646f, 11.0567f, 20.8448f, 11.5018f)
                lineTo(20.83f, 11.51f)
                lineTo(18.2101f, 12.96f)
                curveTo(17.23f, 14.89f, 15.56f, 16.45f, 12.75f, 16.7f)
                // verticalLineTo and horizontalLineTo each take one absolute coordinate and keep
                // the other. This pair goes from (12.75, 16.7) down to (12.75, 18.75), then across
                // to (14.18, 18.75).
                verticalLineTo(18.75f)
                horizontalLineTo(14.18f)
                curveTo(15.01f, 18.75f, 15.73f, 19.34f, 15.9001f, 20.16f)
                lineTo(16.11f, 21.25f)
                horizontalLineTo(18.0f)
                curveTo(18.41f, 21.25f, 18.75f, 21.59f, 18.75f, 22.0f)
                curveTo(18.75f, 22.41f, 18.41f, 22.75f, 18.0f, 22.75f)
                // The bottom edge runs right to left at y 22.75, from x 18 to about 6. The rounded
                // ends on both sides are curves of radius close to 0.75 around x 18 and x 6.
                horizontalLineTo(6.00002f)
                curveTo(5.59005f, 22.75f, 5.25002f, 22.41f, 5.25002f, 22.0f)
                curveTo(5.25002f, 21.59f, 5.59005f, 21.25f, 6.00002f, 21.25f)
                horizontalLineTo(7.89003f)
                lineTo(8.09999f, 20.16f)
                curveTo(8.27003f, 19.34f, 8.99f, 18.75f, 9.82002f, 18.75f)
                horizontalLineTo(11.25f)
                verticalLineTo(16.7f)
                // The left side mirrors the right about x 12: 12.75 becomes 11.25, 18.2101 becomes
                // 5.78999 and 14.18 becomes 9.82. Any edit to one side needs the mirrored edit on
                // the other to keep the shape symmetric.
                curveTo(8.44001f, 16.45f, 6.77003f, 14.89f, 5.78999f, 12.96f)
                lineTo(3.18f, 11.51f)
                curveTo(2.35999f, 11.06f, 1.87f, 10.79f, 1.56f, 10.26f)
                curveTo(1.25f, 9.72997f, 1.25f, 9.16997f, 1.25f, 8.22997f)
                curveTo(1.25f, 7.03002f, 1.25f, 6.34997f, 1.66998f, 5.77001f)
                curveTo(2.09918f, 5.18108f, 2.74759f, 4.96083f, 3.80412f, 4.60196f)
                lineTo(3.80999f, 4.59997f)
                lineTo(4.27001f, 4.45001f)
                curveTo(4.29998f, 3.78998f, 4.44f, 3.26001f, 4.85998f, 2.75f)
                curveTo(5.50745f, 1.94319f, 6.29379f, 1.81103f, 7.476f, 1.61234f)
                lineTo(7.48998f, 1.60999f)
                curveTo(10.31f, 1.13f, 13.69f, 1.13f, 16.5f, 1.61f)
                lineTo(16.5085f, 1.61142f)
                curveTo(17.7038f, 1.81063f, 18.4915f, 1.94193f, 19.14f, 2.75001f)
                curveTo(19.56f, 3.26002f, 19.7f, 3.78999f, 19.73f, 4.45002f)
                lineTo(20.19f, 4.59998f)
                lineTo(20.1959f, 4.60197f)
                close()
                // Fourth subpath: a closed shape inside the left lobe, between x about 2.75 and
                // 4.96 and y 6.02 and 10.79.
                moveTo(2.84996f, 9.5f)
                curveTo(2.96001f, 9.66998f, 3.30998f, 9.86999f, 3.90996f, 10.2f)
                lineTo(4.95999f, 10.79f)
                curveTo(4.45999f, 8.96001f, 4.34995f, 7.15001f, 4.29996f, 6.02001f)
                lineTo(4.28995f, 6.03002f)
                curveTo(3.50999f, 6.28997f, 3.03f, 6.45001f, 2.88999f, 6.64001f)
                curveTo(2.74998f, 6.84002f, 2.74998f, 7.34002f, 2.74998f, 8.15997f)
                curveTo(2.74998f, 8.90997f, 2.74998f, 9.32001f, 2.84996f, 9.5f)
                close()
                // Fifth subpath: a small shape inside the base, from y 20.25 to 21.25 and x 9.42
                // to 14.58. Its slanted sides follow the slanted base edges of the third outline.
                moveTo(14.43f, 20.45f)
                curveTo(14.4f, 20.33f, 14.3f, 20.25f, 14.18f, 20.25f)
                horizontalLineTo(9.81999f)
                curveTo(9.69999f, 20.25f, 9.59996f, 20.33f, 9.56999f, 20.45f)
                lineTo(9.41997f, 21.25f)
                horizontalLineTo(14.58f)
                lineTo(14.43f, 20.45f)
                close()
                // Sixth subpath: the largest inner shape, from x about 5.74 to 18.26 and y 2.75 to
                // 15.25. It starts and ends at its lowest point, (12, 15.25). The bounds of the
                // first and second outlines lie within its bounds, so how those areas render
                // depends on the winding of all three.
                moveTo(12.0f, 15.25f)
                curveTo(15.98f, 15.25f, 17.95f, 12.21f, 18.21f, 5.67999f)
                curveTo(18.26f, 4.45001f, 18.26f, 4.03998f, 17.98f, 3.69f)
                curveTo(17.69f, 3.34002f, 17.36f, 3.27001f, 16.25f, 3.09002f)
                curveTo(14.93f, 2.85998f, 13.5f, 2.74999f, 12.0f, 2.74999f)
                curveTo(10.5f, 2.74999f, 9.07f, 2.85998f, 7.74999f, 3.09002f)
                curveTo(6.64001f, 3.27002f, 6.30999f, 3.34002f, 6.02001f, 3.69f)
                curveTo(5.73998f, 4.03998f, 5.73998f, 4.45001f, 5.78997f, 5.67999f)
                curveTo(6.04998f, 12.21f, 8.02001f, 15.25f, 12.0f, 15.25f)
                close()
                // Seventh subpath: the mirror of the fourth about x 12, inside the right lobe,
                // from x about 19.04 to 21.25. The points at y 10.79, x 4.95999 and x 19.04, add
                // up to 24, as mirrored pairs do here.
                moveTo(20.09f, 10.2f)
                curveTo(20.69f, 9.87f, 21.04f, 9.66998f, 21.15f, 9.5f)
                curveTo(21.25f, 9.32005f, 21.25f, 8.91014f, 21.25f, 8.23038f)
                curveTo(21.25f, 7.34042f, 21.25f, 6.84003f, 21.11f, 6.64002f)
                curveTo(20.9699f, 6.45001f, 20.49f, 6.28998f, 19.71f, 6.03003f)
                lineTo(19.7f, 6.02002f)
                curveTo(19.65f, 7.15003f, 19.54f, 8.96002f, 19.04f, 10.79f)
                lineTo(20.09f, 10.2f)
                close()
            }
        }.build()
        // Reached only after the assignment above, so the value is non-null here on the first read
        // as well as on later ones.
        return _cupStar!!
    }

/**
 * File-private cache shared only with the getter above. It starts null and is set on the first
 * read, after which the getter returns it unchanged.
 */
private var _cupStar: ImageVector? = null
