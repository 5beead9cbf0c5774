package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.ChoiceTypeEnum
import com.jalvovia.common.android.library.extensions_base.One
import com.jalvovia.common.android.library.extensions_base.Zero
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowUp
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.AriCardDefaults
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Badge
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM

/**
 * Header of one bundle section. When disabled it ignores clicks and greys out its text, badge, tag
 * and arrow.
 */
@Composable
private fun BundleSectionTitle(
    onClick: () -> Unit,
    title: String,
    choiceType: ChoiceTypeEnum,
    maxOptions: Int,
    minOptions: Int,
    badgeCount: Int,
    isSelected: Boolean,
    isRequired: Boolean,
    isExpanded: Boolean,
    isEnabled: Boolean
) {
    // Expanded keeps the up arrow at 0 degrees and collapsed turns it 180 degrees to point down,
    // animating between the two.
    val arrowRotate by animateFloatAsState(
        targetValue = if (isExpanded) Float.Zero else 180f,
        label = "bundle_section_rotate"
    )

    // Clip comes before clickable so the ripple stays inside the card shape. Padding comes after
    // it so the padded area also takes the click.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(AriCardDefaults.shape)
            .clickable(
                enabled = isEnabled,
                onClick = onClick
            )
            .padding(MaterialTheme.ariPaddingScheme.card),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        androidx.compose.foundation.layout.Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the title the leftover width, pushing the badge, tag and arrow to the
            // end of the row.
            Text(
                text = title,
                modifier = Modifier.weight(Float.One),
                color = if (isEnabled) {
                    MaterialTheme.ariColorScheme.onSurfaceVariant
                } else {
                    MaterialTheme.ariColorScheme.disabled
                },
                style = MaterialTheme.typography.labelMedium
            )

            Badge(
                text = badgeCount,
                statusDefault = if (isSelected) {
                    ColorStatusDefault.Success
                } else if (choiceType == ChoiceTypeEnum.Single) {
                    ColorStatusDefault.Warning
                } else {
                    ColorStatusDefault.Error
                },
                isEnabled = isEnabled
            )

            // None always shows the included tag and ignores isRequired, which only matters for
            // Single and Multiple.
            when (choiceType) {
                ChoiceTypeEnum.None -> {
                    Tag(
                        text = stringResource(R.string.included_male),
                        statusDefault = ColorStatusDefault.Success,
                        isDarkTheme = false,
                        isEnabled = isEnabled
                    )
                }

                else -> {
                    if (isRequired) {
                        Tag(
                            text = stringResource(R.string.required_male),
                            statusDefault = ColorStatusDefault.Alert,
                            isDarkTheme = false,
                            isEnabled = isEnabled
                        )
                    } else {
                        Tag(
                            text = stringResource(R.string.optional),
                            statusDefault = ColorStatusDefault.Safe,
                            isDarkTheme = false,
                            isEnabled = isEnabled
                        )
                    }
                }
            }

            Icon(
                icon = AriIcons.Icons.Outlined.Arrows.AltArrowUp,
                modifier = Modifier
                    .rotate(arrowRotate),
                isEnabled = isEnabled
            )
        }

        // This when has no else, so these three cases cover every ChoiceTypeEnum value. For
        // Multiple with minOptions 1 and maxOptions 3 it reads "Elige de 1 a 3 opciones".
        Text(
            text = when (choiceType) {
                ChoiceTypeEnum.None -> {
                    "Todos incluidos"
                }

                ChoiceTypeEnum.Single -> {
                    "Elige una opción"
                }

                ChoiceTypeEnum.Multiple -> {
                    "Elige de $minOptions a $maxOptions opciones"
                }
            },
            modifier = Modifier.fillMaxWidth(),
            color = if (isEnabled) {
                MaterialTheme.ariColorScheme.onSurface
            } else {
                MaterialTheme.ariColorScheme.disabled
            },
            style = MaterialTheme.typography.bodySmall
        )
    }
}

/**
 * One BundleProduct per entry in bundleProducts, all sharing the same enabled flag.
 */
@Composable
private fun BundleProducts(
    onChangeBundleProduct: (BundleProductVM) -> Unit,
    bundleProducts: List<BundleProductVM>,
    bundleProductsSelected: List<BundleProductVM>,
    enabled: Boolean
) {
    bundleProducts.forEach { bundleProduct ->
        // A product counts as selected when both its id and its bundle section match
        val isSelected = bundleProductsSelected.any {
            it.id == bundleProduct.id &&
                    it.idBundleSection == bundleProduct.idBundleSection
        }
        // The click only reports the product upward. Whether it becomes selected is decided by
        // whoever updates bundleProductsSelected.
        BundleProduct(
            bundleProduct = bundleProduct,
            onClick = {
                onChangeBundleProduct(bundleProduct)
            },
            isSelected = isSelected,
            enabled = enabled
        )
    }
}
