/*
 * Draws the header row of a bundle section: a one-line label picked from the section's choice
 * type, followed by a down-arrow icon tinted with the primary color. The class implements a
 * composable function type over ColumnScope. A caller inside a Column therefore invokes an
 * instance like a lambda, passing its own scope, and the instance reads nothing but the section it
 * was built with.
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
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowDown
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.product.R
import com.jalvovia.sale.pos.feature.product.presentation.model.BundleSectionVM

/**
 * Only the section's choiceType is read. Two sections with the same choice type therefore draw
 * identical headers.
 */
class BundleSectionHeader(
    private val bundleSection: BundleSectionVM
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) = with(columnScope) {
        // Padding and the gap between label and icon come from the shared theme padding scheme, so
        // the header matches card spacing elsewhere.
        Row(
            modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // The weight lets the label take all width left after the icon and gap, which keeps
            // the arrow at the row's end. A single max line keeps the header height fixed for long
            // strings.
            Text(
                text = stringResource(
                    id = when (bundleSection.choiceType) {
                        // Used as an expression with no else branch, this when must cover every
                        // ChoiceTypeEnum value, so a new enum value needs its own string resource
                        // here.
                        ChoiceTypeEnum.None -> R.string.product_sections_section_choice_type_none
                        ChoiceTypeEnum.Single -> R.string.product_sections_section_choice_type_single
                        ChoiceTypeEnum.Multiple -> R.string.product_sections_section_choice_type_multiple
                    }
                ),
                modifier = Modifier.weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )

            // The icon gets no click handler in this code; it only shows a tint.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowDown,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }

}
