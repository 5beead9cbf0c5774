/*
 * Renders the supplier's general-information section as a collapsible item whose expanded body
 * shows read-only supplier fields and an edit button. The outer composable reads the selected menu
 * and loading flag from SupplierVS and reports toggles through onChangeMenu, so the caller owns
 * the open or closed state. Its body calls the two-argument overload, which lays out the fields in
 * a wrapping flow. Edit taps are passed straight to onEditRequest. The button's position depends
 * on the current window size.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.Pen
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS
import com.jalvovia.common.android.library.styles_compose.R as CommonR

/**
 * Turns the shared menu selection into an open or closed section: opening sets GeneralInformation,
 * and closing sets None. The caller must feed the new menu back through uiState for the section to
 * change.
 */
@Composable
internal fun SupplierGeneralInformationScreen(
    uiState: SupplierVS,
    onChangeMenu: (SupplierVS.Menu) -> Unit,
    onEditRequest: () -> Unit
) {
    // The section is disabled only during the first load, while no supplier id is known yet. A
    // reload of a supplier that has already loaded leaves it enabled.
    val isLoadingSection: Boolean = uiState.loading
            && uiState.supplier.id.isBlank()

    // Keyed on uiState.menu, so the derived value is rebuilt whenever the selected menu changes.
    val isSectionSelected: Boolean by remember(uiState.menu) {
        derivedStateOf {
            uiState.menu == SupplierVS.Menu.GeneralInformation
        }
    }

    // The click handler toggles the section: tapping it while open sends None, and tapping it
    // while closed sends GeneralInformation.
    MasterCollapseItem(
        onClick = {
            if (isSectionSelected) {
                onChangeMenu(SupplierVS.Menu.None)
            } else {
                onChangeMenu(SupplierVS.Menu.GeneralInformation)
            }
        },
        label = stringResource(R.string.supplier_menu_general_information),
        selected = isSectionSelected,
        enabled = !isLoadingSection
    ) {
        // This call has no onChangeMenu argument, so it resolves to the two-argument overload
        // below rather than calling itself recursively.
        SupplierGeneralInformationScreen(
            uiState = uiState,
            onEditRequest = onEditRequest
        )
    }
}

/**
 * Emits a title and then a card straight into the caller's content scope, so how the two stack
 * depends on MasterCollapseItem's container.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun SupplierGeneralInformationScreen(
    uiState: SupplierVS,
    onEditRequest: () -> Unit
) {
    Text(
        text = "Datos del proveedor",
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium,
    )
    OutlinedCard(
        modifier = Modifier.padding(
            top = MaterialTheme.ariPaddingScheme.five
        ),
    ) {
        // The outer row holds the weighted field flow and, on expanded windows only, a trailing
        // edit button. Top alignment keeps that button level with the first line of fields.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top,
        ) {
            // With an unlimited item count per row, items wrap only when their 320dp minimum
            // widths no longer fit. For example, with 700dp available and spacing of 60dp or less,
            // two fields share a line. The third field wraps, and weight stretches each field
            // across the leftover width.
            FlowRow(
                modifier = Modifier.weight(Float.one),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                maxItemsInEachRow = Int.MAX_VALUE
            ) {
                // Groups the type field with the compact-layout edit button so they wrap together
                // as one flow item.
                Row(
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The type's baseName is used as a string resource id to get the displayed
                    // label.
                    LabelValue(
                        value = stringResource(uiState.supplier.type.baseName),
                        label = "Tipo de proveedor",
                        modifier = Modifier.weight(Float.one)
                    )

                    // On non-expanded windows the edit button sits next to the first field
                    if (MaterialTheme.windowSize != WindowSizeEnum.Expanded) {
                        // Exactly one edit button appears at any window size, because this
                        // condition and the one after the flow are complementary.
                        FilledTonalIconButton(
                            icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                            onClick = onEditRequest
                        )
                    }
                }

                // A null documentIdentity makes the safe-call chain yield null, which
                // ifNullOrBlankDash then receives.
                LabelValue(
                    value = uiState.supplier.documentIdentity
                        ?.document
                        .ifNullOrBlankDash(),
                    label = "Documento del proveedor",
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one)
                )

                // Person suppliers show first and last names. Every other EntityTypeEnum value
                // falls to the business and commercial name pair.
                if (uiState.supplier.type == EntityTypeEnum.Person) {
                    LabelValue(
                        value = uiState.supplier.firstName.ifNullOrBlankDash(),
                        label = stringResource(CommonR.string.first_names),
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one)
                    )
                    LabelValue(
                        value = uiState.supplier.lastName.ifNullOrBlankDash(),
                        label = stringResource(CommonR.string.last_names),
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one)
                    )
                } else {
                    LabelValue(
                        value = uiState.supplier.businessName.ifNullOrBlankDash(),
                        label = stringResource(CommonR.string.business_name),
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one)
                    )
                    LabelValue(
                        value = uiState.supplier.commercialName.ifNullOrBlankDash(),
                        label = stringResource(CommonR.string.commercial_name),
                        modifier = Modifier
                            .widthIn(min = 320.dp)
                            .weight(Float.one)
                    )
                }

                LabelValue(
                    value = uiState.supplier.email.ifNullOrBlankDash(),
                    label = stringResource(CommonR.string.email),
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one)
                )

                // The phone number is read through a safe call, so a missing phone reaches
                // ifNullOrBlankDash as null.
                LabelValue(
                    value = uiState.supplier.phone?.fullNumber.ifNullOrBlankDash(),
                    label = stringResource(CommonR.string.phone_mobile_number),
                    modifier = Modifier
                        .widthIn(min = 320.dp)
                        .weight(Float.one)
                )
            }

            // On expanded windows the edit button sits beside the whole field block
            if (MaterialTheme.windowSize == WindowSizeEnum.Expanded) {
                // On expanded windows the button sits outside the FlowRow, so it never wraps with
                // the fields and stays at the row's trailing edge.
                FilledTonalIconButton(
                    icon = AriIcons.Icons.Outlined.MessagesConversation.Pen,
                    onClick = onEditRequest
                )
            }
        }
    }
}
