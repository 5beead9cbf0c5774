/*
 * Four thin wrappers turn a category, sub-category, preparation area or brand into the same
 * private row. The row shows an optional colour dot, a single-line name and a trailing close icon.
 * Category and preparation area pass their colour. Sub-category and brand always pass null, so
 * they never get a dot. A null preparation area or brand becomes an empty name with no colour.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.twelve
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.CloseCircle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.brand.presentation.model.BrandVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.CategoryProductVM
import com.jalvovia.sale.pos.feature.category_product.presentation.model.SubCategoryProductVM
import com.jalvovia.sale.pos.feature.global_preparation_area.presentation.model.GlobalPreparationAreaVM

/**
 * Content of the card that shows a chosen category: its colour, its name and the close icon that
 * tells a tap clears the choice.
 */
@Composable
internal fun CategoryProductCardContent(categoryProduct: CategoryProductVM) =
    ProductBasicInformationCardRow(name = categoryProduct.name, color = categoryProduct.color)

/**
 * Content of the card that shows a chosen sub-category.
 */
@Composable
internal fun SubCategoryProductCardContent(subCategoryProduct: SubCategoryProductVM) =
    ProductBasicInformationCardRow(name = subCategoryProduct.name, color = null)

/**
 * Content of the card that shows a chosen preparation area, with the area's colour.
 */
@Composable
internal fun GlobalPreparationAreaCardContent(globalPreparationArea: GlobalPreparationAreaVM?) =
    ProductBasicInformationCardRow(name = globalPreparationArea?.name.orEmpty(), color = globalPreparationArea?.color)

/**
 * Content of the card that shows a chosen brand.
 */
@Composable
internal fun BrandCardContent(brand: BrandVM?) =
    ProductBasicInformationCardRow(name = brand?.name.orEmpty(), color = null)

/**
 * Shared by every wrapper above. For example, BrandCardContent(null) arrives here with name "" and
 * color null, so only an empty text and the icon are drawn.
 */
@Composable
private fun ProductBasicInformationCardRow(name: String, color: Color?) {
    // The row does not fill the width by itself. The name's weight therefore spreads over whatever
    // width the enclosing card gives it.
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // Items without a colour, or with an unspecified one, show no dot.
        if (color != null && color != Color.Unspecified) {
            // A filled circle in the item's colour, drawn by clipping the background to
            // CircleShape at a fixed Dp.twelve size.
            Box(
                modifier = Modifier
                    .size(Dp.twelve)
                    .background(color = color, shape = CircleShape)
            )
        }
        // Weighting the name keeps the close icon pinned to the end. A long name is cut to one
        // line with an ellipsis instead of wrapping and growing the card.
        Text(
            text = name,
            modifier = Modifier.weight(Float.one),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.titleSmall,
            maxLines = Int.one,
            overflow = TextOverflow.Ellipsis
        )
        // The icon has no click handling of its own, so any tap behaviour must come from the
        // composable that wraps this content.
        Icon(imageVector = AriIcons.Icons.Outlined.EssentionalUI.CloseCircle)
    }
}
