package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.isGte
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.ui_compose.ui.card.CardExpandable
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleSectionVM

// Draws one bundle section: a card whose header shows the section title and whose body
// lists the bundle products, tracking whether the section is complete and whether it is
// expanded.
@Composable
private fun BundleSection(
    onChangeBundleSectionExpanded: () -> Unit,
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleSection: BundleSectionVM,
    bundleProductsSelected: List<BundleProductVM>,
    expandedId: String?,
    enabled: Boolean
) {
    // The keys are what refresh this value: derivedStateOf reads plain parameters rather than
    // Compose state, so a new section or selection list must rebuild it.
    val completed by remember(bundleSection, bundleProductsSelected) {
        derivedStateOf {
            when (bundleSection.choiceType) {
                // A section with no choice type counts as complete whatever is selected.
                ChoiceTypeEnum.None -> true
                else -> {
                    // Only selections whose idBundleSection matches this section count toward its
                    // minimum; the list spans every section.
                    val count = bundleProductsSelected.count { it.idBundleSection == bundleSection.id }
                    count.isGte(bundleSection.min)
                }
            }
        }
    }
    val expanded by remember(bundleSection, expandedId) {
        // The caller owns expansion through expandedId; this card opens only when its section id
        // equals that value.
        derivedStateOf { bundleSection.id == expandedId }
    }
    CardExpandable(
        expanded = expanded,
        enabled = enabled,
        outlined = true,
        colors = AriCardDefaults.outlinedCardColors(
            containerColor = MaterialTheme.ariColorScheme.primary
        ),
        title = {
            BundleSectionTitle(
                onChangeBundleSectionExpanded,
                bundleSection.name,
                bundleSection.choiceType,
                bundleSection.max,
                bundleSection.min,
                bundleProductsSelected.count { it.idBundleSection == bundleSection.id },
                completed,
                bundleSection.required,
                expanded,
                enabled
            )
        },
        body = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.ariPaddingScheme.card),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
            ) {
                // The full selection list is passed unfiltered, so products are given selections
                // from every section.
                BundleProducts(
                    onChangeBundleProduct,
                    bundleSection.products,
                    bundleProductsSelected,
                    enabled
                )
            }
        }
    )
}
