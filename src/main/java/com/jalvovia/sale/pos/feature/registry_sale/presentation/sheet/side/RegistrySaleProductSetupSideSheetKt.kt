/*
 * Draws one bundle product as a clickable outlined card for the registry-sale feature, with the
 * name and formatted quantity on the left and the formatted sale price on the right. The caller
 * owns the selection state: it passes the highlighted and enabled flags in and receives clicks
 * through the callback. Two previews put a button inside a compact and an expanded screen layout,
 * and that button opens a side sheet whose visibility is held in remembered state.
 */
package com.jalvovia.sale.pos.feature.registry_sale.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringUnitMeasurementWithSymbol
import com.jalvovia.common.android.library.styles_compose.theme.LocalAriLabelColor
import com.jalvovia.common.android.library.styles_compose.theme.ariDefaultSize
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiP2ProLightPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiT2MiniLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.registry_sale.presentation.model.BundleProductVM

/**
 * Stateless composable: it reads only the given view model and flags, so the caller must recompose
 * it with new values to reflect a selection change.
 */
@Composable
internal fun BundleProduct(
    onChangeBundleProduct: (() -> Unit),
    bundleProduct: BundleProductVM,
    highlighted: Boolean,
    enabled: Boolean,
) {

    // Padding, enabled and highlighted go straight to the card, and a click on the card calls
    // onChangeBundleProduct.
    OutlinedCard(
        contentPadding = PaddingValues(MaterialTheme.ariPaddingScheme.three),
        enabled = enabled,
        highlighted = highlighted,
        onClick = onChangeBundleProduct
    ) {

        // The row height is fixed to the theme's button height, so the card keeps the same height
        // however long the text is.
        Row(
            modifier = Modifier
                .height(MaterialTheme.ariDefaultSize.buttonHeight)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name is the only weighted child, so it takes all the width the price leaves and
            // pushes the price to the right edge. The quantity is formatted with the bundle's own
            // unit measurement type.
            Text(
                text = "${bundleProduct.name} (${
                    bundleProduct.quantity.toStringUnitMeasurementWithSymbol(
                        bundleProduct.unitMeasurementType
                    )
                })",
                modifier = Modifier
                    .weight(Float.one),
                color = LocalAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge
            )

            // The price has no weight, so it is measured at its natural width first and is never
            // squeezed by a long name. It is formatted in the bundle's own currency.
            Text(
                text = bundleProduct.salePrice.toStringCurrencyWithSymbol(bundleProduct.currency),
                color = LocalAriLabelColor.current,
                style = MaterialTheme.typography.labelLarge
            )

        }
    }

}


@PreviewNoUiP2ProLightPortrait
@Composable
private fun RegistrySaleProductSetup_Compact_Preview() {
    // This starts false, so the side sheet stays hidden until the button sets the flag.
    var isSideSheetVisible by remember {
        mutableStateOf(false)
    }

    PreviewCompactScreen(
        content = {
            Button(
                "Abrir",
                onClick = {
                    isSideSheetVisible = true
                }
            )
        },
        sideSheet = {
            if (isSideSheetVisible) {
                // Clicks outside the sheet do not close it, so it closes only through
                // onDismissRequest, which clears the flag.
                SideSheet(
                    onDismissRequest = {
                        isSideSheetVisible = false
                    },
                    dismissOnClickOutside = false,
                ) { _, _ ->

                }
            }
        }
    )
}

@PreviewNoUiT2MiniLightLandscape
@Composable
private fun RegistrySaleProductSetup_Expanded_Preview() {
    var isSideSheetVisible by remember {
        mutableStateOf(false)
    }

    // This is the same setup as the compact preview, placed in the expanded screen layout instead.
    PreviewExpandedScreen(
        content = {
            Button(
                "Abrir",
                onClick = {
                    isSideSheetVisible = true
                }
            )
        },
        sideSheet = {
            if (isSideSheetVisible) {
                SideSheet(
                    onDismissRequest = {
                        isSideSheetVisible = false
                    },
                    dismissOnClickOutside = false,
                ) { _, _ ->

                }
            }
        }
    )
}
