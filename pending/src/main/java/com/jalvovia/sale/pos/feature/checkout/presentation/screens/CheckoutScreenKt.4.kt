package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.arrows.AltArrowRight
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.Buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.User
import com.jalvovia.common.android.library.styles_compose.R
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.checkout.presentation.viewmodel.viewstate.CheckoutVS

@Composable
private fun CheckoutCustomer(
    uiState: CheckoutVS,
    onSearchCustomerRequest: () -> Unit,
    onRemoveCustomer: () -> Unit,
    onDetailCustomerRequest: () -> Unit
) {
    // The card has no inner padding so the clickable row can fill it edge to edge. The children
    // add the card padding back themselves.
    OutlinedCard(
        padding = PaddingValues()
    ) {
        // Clipping comes before clickable so the press indication stays inside the medium shape.
        Row(
            modifier = Modifier
                .clip(MaterialTheme.shapes.medium)
                .clickable(
                    onClick = if (uiState.checkout.customer.isNull) onSearchCustomerRequest else onDetailCustomerRequest
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.Top
        ) {
            // Company customers get the buildings icon; any other type, and the no-customer case,
            // get the user icon.
            Icon(
                imageVector = when (uiState.checkout.customer?.type) {
                    EntityTypeEnum.Company -> AriIcons.Icons.Outlined.BuildingInfrastructure.Buildings
                    else -> AriIcons.Icons.Outlined.Users.User
                },
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.ariPaddingScheme.card
                    )
                    .padding(start = MaterialTheme.ariPaddingScheme.card),
                tint = MaterialTheme.ariColorScheme.primary
            )
            // A weight of one makes the name take all the remaining width, keeping the action at
            // the end. A null or blank header shows a dash.
            Text(
                text = (if (uiState.checkout.customer.isNull) {
                    stringResource(R.string.without_customer)
                } else uiState.checkout.customer.header.ifNullOrBlankDash()),
                modifier = Modifier
                    .padding(
                        horizontal = 0.dp,
                        vertical = MaterialTheme.ariPaddingScheme.card
                    )
                    .align(Alignment.CenterVertically)
                    .weight(Float.one),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge,
            )
            AnimatedContent(
                targetState = uiState.checkout.customer.isNull,
                label = "animate_content_customer_action",
            ) {
                CheckoutCustomerContent(onRemoveCustomer)
            }
        }
    }
}

@Composable
private fun CheckoutBillingInformation(
    uiState: CheckoutVS,
    onCustomerBillingInformationRequest: () -> Unit
) {
    // The whole card is the tap target for editing billing information.
    OutlinedCard(
        onClick = onCustomerBillingInformationRequest
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // External billing takes precedence: when it is set, the label is "Nota de venta" even
            // if billing information is stored. With no billing information the label falls back
            // to "Boleta simple".
            val typeText = if (uiState.checkout.applyExternalBilling) {
                "Nota de venta"
            } else if (uiState.checkout.customerBillingInformation.isNull) {
                "Boleta simple"
            } else {
                stringResource(uiState.checkout.customerBillingInformation.typeInvoice.baseName)
            }

            Tag(
                typeText,
                ColorStatusDefault.Neutral.colorStatus(),
                Modifier,
                null,
                false
            )

            // This mirrors the typeText branches, so the document number only appears next to an
            // invoice-type label. In the other cases a weighted Spacer takes its place so the
            // arrow still sits at the far end.
            if (!uiState.checkout.applyExternalBilling && !uiState.checkout.customerBillingInformation.isNull) {
                Text(
                    text = uiState.checkout.customerBillingInformation.documentIdentity.document,
                    textAlign = TextAlign.End,
                    modifier = Modifier.weight(
                        Float.one
                    ),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge,
                )
            } else {
                Spacer(
                    modifier = Modifier.weight(
                        Float.one
                    )
                )
            }


            Icon(
                imageVector = AriIcons.Icons.Outlined.Arrows.AltArrowRight,
                tint = MaterialTheme.ariColorScheme.primary
            )
        }
    }
}
