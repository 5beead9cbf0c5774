/*
 * Renders a customer's identity and contact details inside an outlined card, plus a loading
 * placeholder for that card. CpeCustomerScreen and CpeCustomerShimmerScreen each use the isCompact
 * flag to choose between a stacked single column and a two-row grid. Every real field is drawn as
 * a CpeCustomerTitle label over a CpeCustomerValue text. The expanded shimmer repeats the expanded
 * grid slot for slot, with empty shimmer boxes in place of labels and values. The compact shimmer
 * stacks four placeholder pairs with the same padding and spacing. No state is held here; each
 * recomposition reads its values straight from the CpeCustomerVM passed in.
 */
package com.jalvovia.sale.pos.feature.cpe.presentation.screens.cpe

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedCard
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.two
import com.jalvovia.common.android.library.styles_compose.AriTheme
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.shimmerEffect
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLandscape
import com.jalvovia.sale.pos.feature.cpe.R as CpeR
import com.jalvovia.sale.pos.feature.cpe.presentation.model.CpeCustomerVM

/**
 * Entry point for loaded data. The caller's modifier is applied to the card itself, so the caller
 * decides the card's size and outer spacing. The inner layouts add their own 16dp padding inside
 * it.
 */
@Composable
internal fun CpeCustomerScreen(
    isCompact: Boolean,
    modifier: Modifier,
    customer: CpeCustomerVM,
) {
    OutlinedCard(
        modifier = modifier,
    ) {
        // isCompact is the only switch between the two layouts. Both show the same five fields;
        // only their arrangement differs.
        if (isCompact) {
            CpeCustomerCompactScreen(vm = customer)
        } else {
            CpeCustomerExpandedScreen(vm = customer)
        }
    }
}

/**
 * Loading counterpart of CpeCustomerScreen. It takes the same flag and modifier but no data, so a
 * caller can swap between the two on identical arguments.
 */
@Composable
internal fun CpeCustomerShimmerScreen(isCompact: Boolean, modifier: Modifier) {
    OutlinedCard(
        modifier = modifier,
    ) {
        if (isCompact) {
            CpeCustomerCompactShimmerScreen()
        } else {
            CpeCustomerExpandedShimmerScreen()
        }
    }
}

/**
 * Stacks document, name, email, address and cellphone top to bottom, with 4dp gaps between pairs.
 * Padding comes before fillMaxWidth, so the column spans the whole card and its content is inset
 * 16dp on every side.
 */
@Composable
private fun CpeCustomerCompactScreen(vm: CpeCustomerVM) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CpeCustomerTitle(stringResource(CpeR.string.cpe_customer_document))
        // Joins the document type abbreviation and the number with one space. This value and the
        // name are shown as given, without the ifNullOrBlankDash call used for the contact fields.
        CpeCustomerValue("${vm.typeDocumentIdentity.abbreviation} ${vm.documentIdentityNumber}")
        Spacer(modifier = Modifier.height(4.dp))
        CpeCustomerTitle(stringResource(CpeR.string.cpe_customer_name))
        CpeCustomerValue(vm.name)
        Spacer(modifier = Modifier.height(4.dp))
        CpeCustomerTitle(stringResource(com.jalvovia.common.android.library.styles_compose.R.string.email))
        // Email, address and cellphone all pass through ifNullOrBlankDash before display.
        CpeCustomerValue(vm.email.ifNullOrBlankDash())
        Spacer(modifier = Modifier.height(4.dp))
        CpeCustomerTitle(stringResource(com.jalvovia.common.android.library.styles_compose.R.string.address))
        CpeCustomerValue(vm.fiscalAddress.ifNullOrBlankDash())
        Spacer(modifier = Modifier.height(4.dp))
        CpeCustomerTitle(stringResource(com.jalvovia.common.android.library.styles_compose.R.string.phone_mobile_number))
        CpeCustomerValue(vm.cellphone.ifNullOrBlankDash())
    }
}

/**
 * Lays out the same five fields as a grid: document, name and email share the first row, and
 * address and cellphone share the second.
 */
@Composable
private fun CpeCustomerExpandedScreen(vm: CpeCustomerVM) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The first row has no top padding because the outer column already insets it by 16dp.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Each first-row column has weight 1f, so the three split the row evenly; a 600dp row
            // gives each 200dp. The end padding sits inside that share, leaving 192dp for text in
            // the first two columns. The last column has no end padding because nothing follows
            // it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitle(stringResource(CpeR.string.cpe_customer_document))
                CpeCustomerValue("${vm.typeDocumentIdentity.abbreviation} ${vm.documentIdentityNumber}")
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitle(stringResource(CpeR.string.cpe_customer_name))
                CpeCustomerValue(vm.name)
            }
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitle(stringResource(com.jalvovia.common.android.library.styles_compose.R.string.email))
                CpeCustomerValue(vm.email.ifNullOrBlankDash())
            }
        }
        // Padding comes before fillMaxWidth, so the second row starts 8dp below the tallest
        // first-row column.
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights 2f and 1f give the address two thirds of the row and the cellphone one
            // third. On a 600dp row that is 400dp and 200dp, with the address keeping 8dp of end
            // padding inside its share.
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitle(stringResource(com.jalvovia.common.android.library.styles_compose.R.string.address))
                CpeCustomerValue(vm.fiscalAddress.ifNullOrBlankDash())
            }
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitle(stringResource(com.jalvovia.common.android.library.styles_compose.R.string.phone_mobile_number))
                CpeCustomerValue(vm.cellphone.ifNullOrBlankDash())
            }
        }
    }
}

/**
 * Field label, drawn in the theme's primary colour with the labelMedium style. It fills the width,
 * so it starts flush with the value beneath it.
 */
@Composable
private fun CpeCustomerTitle(text: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth(),
        text = text,
        color = MaterialTheme.ariColorScheme.primary,
        style = MaterialTheme.typography.labelMedium,
    )
}

/**
 * Field value, placed 2dp below its label. Text longer than the Int.two line cap is cut with an
 * ellipsis, so the card does not grow.
 */
@Composable
private fun CpeCustomerValue(text: String) {
    Text(
        modifier = Modifier
            .padding(top = 2.dp)
            .fillMaxWidth(),
        text = text,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        overflow = TextOverflow.Ellipsis,
        maxLines = Int.two,
        style = MaterialTheme.typography.bodyLarge,
    )
}

/**
 * Four label and value placeholder pairs, with the same 16dp padding and 4dp gaps as the compact
 * data layout.
 */
@Composable
private fun CpeCustomerCompactShimmerScreen() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CpeCustomerTitleShimmer()
        CpeCustomerValueShimmer()
        Spacer(modifier = Modifier.height(4.dp))
        CpeCustomerTitleShimmer()
        CpeCustomerValueShimmer()
        Spacer(modifier = Modifier.height(4.dp))
        CpeCustomerTitleShimmer()
        CpeCustomerValueShimmer()
        Spacer(modifier = Modifier.height(4.dp))
        CpeCustomerTitleShimmer()
        CpeCustomerValueShimmer()
    }
}

/**
 * Uses the same rows, weights and paddings as CpeCustomerExpandedScreen. Each placeholder
 * therefore sits where its real field will appear once data arrives.
 */
@Composable
private fun CpeCustomerExpandedShimmerScreen() {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitleShimmer()
                CpeCustomerValueShimmer()
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitleShimmer()
                CpeCustomerValueShimmer()
            }
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitleShimmer()
                CpeCustomerValueShimmer()
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(2f)
                    .padding(end = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitleShimmer()
                CpeCustomerValueShimmer()
            }
            Column(
                modifier = Modifier
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                CpeCustomerTitleShimmer()
                CpeCustomerValueShimmer()
            }
        }
    }
}

/**
 * An empty Box with no child. fillMaxWidth sets only its width, so its height comes solely from
 * what shimmerEffect applies.
 */
@Composable
private fun CpeCustomerTitleShimmer() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .shimmerEffect()
    )
}

/**
 * Same as the title placeholder, but offset 2dp to match the gap CpeCustomerValue keeps below its
 * label.
 */
@Composable
private fun CpeCustomerValueShimmer() {
    Box(
        modifier = Modifier
            .padding(top = 2.dp)
            .fillMaxWidth()
            .shimmerEffect()
    )
}

/**
 * Each preview wraps its content in AriTheme with the window size named by its annotation: Compact
 * for portrait, Expanded for landscape.
 */
@PreviewNoUiCompactPortrait
@Composable
private fun CpeCustomerScreen_Compact_Screen() {
    AriTheme(WindowSizeEnum.Compact) {
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CpeCustomerScreen_Expanded_Screen() {
    AriTheme(WindowSizeEnum.Expanded) {
    }
}

@PreviewNoUiCompactPortrait
@Composable
private fun CpeCustomerShimmerScreen_Compact_Screen() {
    AriTheme(WindowSizeEnum.Compact) {
    }
}

@PreviewNoUiExpandedLandscape
@Composable
private fun CpeCustomerShimmerScreen_Expanded_Screen() {
    AriTheme(WindowSizeEnum.Expanded) {
    }
}
