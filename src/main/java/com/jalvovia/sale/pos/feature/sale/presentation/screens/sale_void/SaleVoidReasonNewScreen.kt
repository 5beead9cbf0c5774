/*
 * Renders the sale-void reason step as a scrolling column: a label, a divider, a wrapping row of
 * four selectable reason cards, and a single-line note field that exists only while the reason
 * type is Other. The screen holds no state of its own. It reads the chosen type and the note from
 * SaleVoidNewVS and reports user input through two callbacks. A tap therefore shows as selected
 * only after the caller feeds an updated uiState back in. Three previews render the screen at
 * compact, medium and expanded sizes.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale_void

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.RateReview
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.SaleVoidReasonTypeEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_compose.imePadding
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.localAriTextColor
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.PreviewCompactScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewExpandedScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewMediumScreen
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiCompactPortrait
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiExpandedLightLandscape
import com.jalvovia.common.android.library.styles_compose.ui.PreviewNoUiMediumLightPortrait
import com.jalvovia.common.android.library.ui_compose.ui.textfield.OutlinedTextField
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVoidNewVS

/**
 * Stateless entry point. imeOffset becomes the bottom inset used while the keyboard is open, and
 * contentPadding is applied inside the list so items can scroll under it rather than being
 * clipped.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SaleVoidReasonNewScreen(
    imeOffset: Dp,
    contentPadding: PaddingValues,
    uiState: SaleVoidNewVS,
    onChangeSaleVoidReasonType: (SaleVoidReasonTypeEnum) -> Unit,
    onChangeSaleVoidReasonNote: (String) -> Unit,
) {
    // Each block is its own lazy item, so the optional note field below can be added or removed
    // without disturbing the items before it.
    LazyColumn(
        modifier = Modifier
            .imePadding(bottomPadding = imeOffset) // Adjusts padding when keyboard is open
            .fillMaxSize(),
        contentPadding = contentPadding,
    ) {
        item {
            Text(
                text = stringResource(R.string.sale_void_reason_label),
                style = MaterialTheme.typography.labelMedium
            )
        }
        item {
            // A Spacer with only top padding and no size takes up exactly that padding as height,
            // giving a gap between the label and the divider.
            Spacer(modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.two))
        }
        item {
            HorizontalDivider()
        }
        item {
            // FlowRow wraps the cards onto further lines when they do not fit across, using wider
            // horizontal spacing (seven) than vertical spacing (four) between them.
            FlowRow(
                modifier = Modifier
                    .padding(top = MaterialTheme.ariPaddingScheme.six)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.seven),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four)
            ) {
                // Each card sends its own fixed enum on click and is marked selected by an
                // equality check against the state. Because the state holds one type, at most one
                // of the four cards shows as selected.
                SaleVoidReasonItem(
                    onClick = { onChangeSaleVoidReasonType(SaleVoidReasonTypeEnum.ReturnOfProducts) },
                    label = stringResource(R.string.sale_void_reason_return_of_products),
                    selected = uiState.saleVoidReasonType == SaleVoidReasonTypeEnum.ReturnOfProducts
                )
                SaleVoidReasonItem(
                    onClick = { onChangeSaleVoidReasonType(SaleVoidReasonTypeEnum.BillingError) },
                    label = stringResource(R.string.sale_void_reason_billing_error),
                    selected = uiState.saleVoidReasonType == SaleVoidReasonTypeEnum.BillingError
                )
                SaleVoidReasonItem(
                    onClick = { onChangeSaleVoidReasonType(SaleVoidReasonTypeEnum.OrderCanceled) },
                    label = stringResource(R.string.sale_void_reason_order_canceled),
                    selected = uiState.saleVoidReasonType == SaleVoidReasonTypeEnum.OrderCanceled
                )
                SaleVoidReasonItem(
                    onClick = { onChangeSaleVoidReasonType(SaleVoidReasonTypeEnum.Other) },
                    label = stringResource(R.string.sale_void_reason_other_reason),
                    selected = uiState.saleVoidReasonType == SaleVoidReasonTypeEnum.Other
                )
            }
        }
        // The note field is emitted only for Other. Choosing another reason removes the field from
        // the list, but this screen does not clear saleVoidReasonNote, so any typed text stays in
        // whatever state the caller keeps.
        if (uiState.saleVoidReasonType == SaleVoidReasonTypeEnum.Other) {
            item {
                // A controlled field: it shows uiState.saleVoidReasonNote and forwards every edit
                // to the callback. If the caller does not write the new text back into the state,
                // typing has no visible effect.
                OutlinedTextField(
                    modifier = Modifier
                        .padding(top = MaterialTheme.ariPaddingScheme.six)
                        .fillMaxWidth(),

                    value = uiState.saleVoidReasonNote,

                    placeholder = stringResource(R.string.sale_void_reason_other),
                    singleLine = true,

                    onValueChange = onChangeSaleVoidReasonNote
                )
            }
        }
    }
}

/**
 * Declared on FlowRowScope so the card can use the row-only weight modifier. It is therefore
 * callable only inside a FlowRow.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun FlowRowScope.SaleVoidReasonItem(
    onClick: () -> Unit, label: String, selected: Boolean
) {
    // flowRowItemWidth sets the card's base width, and weight lets cards on the same line share
    // any leftover width. A line that holds fewer cards spreads them wider.
    OutlinedCard(
        modifier = Modifier
            .flowRowItemWidth()
            .weight(Float.one),
        onClick = onClick,
        selected = selected
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Animates the swap between the icon and the blank placeholder whenever selected
            // flips. The label string only names this animation for tooling.
            AnimatedContent(
                // selected:Boolean
                targetState = selected,
                label = "animated_content_item_icon"
            ) { isSelected ->
                if (isSelected) {
                    // Shown only for the selected card, with vertical padding two and horizontal
                    // padding one around the icon.
                    Icon(
                        modifier = Modifier.padding(
                            vertical = MaterialTheme.ariPaddingScheme.two,
                            horizontal = MaterialTheme.ariPaddingScheme.one
                        ),
                        imageVector = Icons.Rounded.RateReview,
                        contentDescription = ""
                    )
                } else {
                    // Keeps a blank square of size six in the icon slot for unselected cards, so
                    // the icon slot is never left empty.
                    Spacer(modifier = Modifier.size(MaterialTheme.ariPaddingScheme.six))
                }
            }

            // The label fills the remaining width, takes its color from localAriTextColor rather
            // than the card, and its line count is capped by Int.one.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = label,
                color = localAriTextColor.current,
                style = MaterialTheme.typography.labelLarge,
                maxLines = Int.one
            )
        }
    }
}


// region compose preview
@PreviewNoUiCompactPortrait
@Composable
private fun SaleVoidReasonNewScreen_Compact_Preview() {
    // Compact preview using the default view state.
    PreviewCompactScreen(
        topBar = {},
        content = {
            SaleVoidReasonNewScreen(
                uiState = SaleVoidNewVS(),
                contentPadding = PaddingValues(),
                onChangeSaleVoidReasonType = {},
                onChangeSaleVoidReasonNote = {},
                imeOffset = 0.dp
            )
        })
}

@PreviewNoUiMediumLightPortrait
@Composable
private fun SaleVoidReasonNewScreen_Medium_Preview() {
    // The medium preview starts with Other selected, so it is the only preview that shows the note
    // field.
    PreviewMediumScreen(
        topBar = {},
        content = {
            SaleVoidReasonNewScreen(
                uiState = SaleVoidNewVS(
                    saleVoidReasonType = SaleVoidReasonTypeEnum.Other
                ),
                contentPadding = PaddingValues(),
                onChangeSaleVoidReasonType = {},
                onChangeSaleVoidReasonNote = {},
                imeOffset = 0.dp
            )

        })
}

@PreviewNoUiExpandedLightLandscape
@Composable
private fun SaleVoidReasonNewScreen_Expanded_Preview() {
    // Expanded landscape preview with default state, showing how the cards wrap and stretch across
    // a wide row.
    PreviewExpandedScreen(
        topBar = {},
        content = {
            SaleVoidReasonNewScreen(
                uiState = SaleVoidNewVS(),
                contentPadding = PaddingValues(),
                onChangeSaleVoidReasonType = {},
                onChangeSaleVoidReasonNote = {},
                imeOffset = 0.dp
            )
        })
}

// endregion
