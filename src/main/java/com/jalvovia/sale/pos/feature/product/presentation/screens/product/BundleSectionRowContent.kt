/*
 * Renders one padded row that shows a localized label for a bundle section's choice type, followed
 * by a down-arrow icon. A `when` over `ChoiceTypeEnum` picks one of three string resources.
 * `ProductSectionItemChoiceTypeContent` only forwards its argument to this composable, so both
 * names draw the same row.
 */
package com.jalvovia.sale.pos.feature.product.presentation.screens.product

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.altArrowDown
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM
import com.jalvovia.sale.pos.feature.product.R

/**
 * Declared as a `ColumnScope` extension, so callers must invoke it from inside a `Column` content
 * lambda.
 */
@Composable
internal fun ColumnScope.BundleSectionRowContent(
    bundleSection: BundleSectionVM,
) {

    // Card padding surrounds the row, and the children sit centered vertically with the theme's
    // `three` spacing between them. The row has no `fillMaxWidth`, unlike the product edit row, so
    // it takes only the width its children need.
    Row(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.card),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {

        // The `when` is an expression with no `else`, so it must cover every `ChoiceTypeEnum`
        // value. Adding a constant to the enum requires a matching branch here. For example,
        // `Single` resolves to the `product_sections_section_choice_type_single` string.
        Text(
            text = when (bundleSection.choiceType) {
                ChoiceTypeEnum.None -> R.string.product_sections_section_choice_type_none.let { stringResource(id = it) }
                ChoiceTypeEnum.Single -> R.string.product_sections_section_choice_type_single.let { stringResource(id = it) }
                ChoiceTypeEnum.Multiple -> R.string.product_sections_section_choice_type_multiple.let { stringResource(id = it) }
            },
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )

        // The arrow is decorative; a null `contentDescription` keeps accessibility services from
        // announcing it. It is tinted primary, while the label uses `onSurfaceVariant`.
        Icon(
            imageVector = AriIcons.Icons.Outlined.Arrows.altArrowDown,
            contentDescription = null,
            tint = MaterialTheme.ariColorScheme.primary,
        )
    }
}

/**
 * Choice-type row shown in the section's choice-type card.
 */
@Composable
internal fun ColumnScope.ProductSectionItemChoiceTypeContent(bundleSection: BundleSectionVM) =
    BundleSectionRowContent(bundleSection)
