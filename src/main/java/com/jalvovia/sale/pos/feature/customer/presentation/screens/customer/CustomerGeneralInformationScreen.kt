/*
 * Shows a customer's general information as a collapsible section on the customer screen. The
 * two-argument overload decides whether the section is open by comparing `uiState.menu` with
 * `GeneralInformation`. A click toggles it by reporting either `GeneralInformation` or `None`
 * through `onChangeMenu`, so the caller must feed the new menu back in. The one-argument overload
 * renders the read-only details inside the section: a title, then a card of label/value pairs
 * whose name fields depend on whether the customer is a Person.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.sale.pos.feature.customer.R
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerVS
import com.jalvovia.common.android.library.styles_compose.R as StylesComposeR

@Composable
internal fun CustomerGeneralInformationScreen(
    uiState: CustomerVS,
    onChangeMenu: (menu: CustomerVS.Menu) -> Unit
) {
    // Keying `remember` on `uiState.menu` rebuilds the derived state on each menu change, so
    // `currentMenuSelected` always reflects the latest menu value.
    val currentMenuSelected by remember(uiState.menu) { derivedStateOf { uiState.menu == CustomerVS.Menu.GeneralInformation } }

    // Both keys are needed because the lambda captures `currentMenuSelected`. Without them, a
    // stale `false` would make every click send `GeneralInformation` and the section could never
    // close. For example, menu `GeneralInformation` sends `None`, while `None` or any other menu
    // sends `GeneralInformation`.
    val navigateToGeneralInformation = remember<() -> Unit>(currentMenuSelected, onChangeMenu) {
        {
            if (currentMenuSelected) {
                onChangeMenu(CustomerVS.Menu.None)
            } else {
                onChangeMenu(CustomerVS.Menu.GeneralInformation)
            }
        }
    }

    // The section is disabled only while loading a customer whose id is blank. With loading true
    // and id "", clicks are ignored; with loading true and id "42", it stays usable. The content
    // slot calls the one-argument overload, which Kotlin picks by argument count.
    MasterCollapseItem(
        onClick = navigateToGeneralInformation,
        label = stringResource(R.string.customer_menu_general_information),
        selected = currentMenuSelected,
        enabled = !(uiState.loading && uiState.customer.id.isBlank()),
        content = {
            CustomerGeneralInformationScreen(
                uiState = uiState,
            )
        }
    )
}

/**
 * Emits the title and the card as two siblings with no wrapping layout, so how they stack is left
 * to whatever holds this content.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun CustomerGeneralInformationScreen(
    uiState: CustomerVS,
) {
    Text(
        text = stringResource(R.string.customer_general_information_title),
        style = MaterialTheme.typography.titleMedium,
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
    )
    OutlinedCard(
        modifier = Modifier
            .padding(
                top = MaterialTheme.ariPaddingScheme.four,
            )
            .fillMaxWidth(),
        content = {
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                LabelValue(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    label = stringResource(R.string.customer_type),
                    value = stringResource(uiState.customer.type.baseName)
                )
                LabelValue(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    label = stringResource(R.string.customer_general_information_document_identity),
                    value = uiState.customer.documentIdentity?.document.ifNullOrBlankDash()
                )

                // A Person shows first names here and last names in the next slot; any other type
                // shows business name and then commercial name. Two separate checks keep six items
                // in the same order for every type.
                if (uiState.customer.type == EntityTypeEnum.Person) {
                    LabelValue(
                        modifier = Modifier
                            .flowRowItemWidth()
                            .weight(Float.one),
                        label = stringResource(StylesComposeR.string.first_names),
                        value = uiState.customer.firstName.ifNullOrBlankDash()
                    )
                } else {
                    LabelValue(
                        modifier = Modifier
                            .flowRowItemWidth()
                            .weight(Float.one),
                        label = stringResource(StylesComposeR.string.business_name),
                        value = uiState.customer.businessName.ifNullOrBlankDash()
                    )
                }

                if (uiState.customer.type == EntityTypeEnum.Person) {
                    LabelValue(
                        modifier = Modifier
                            .flowRowItemWidth()
                            .weight(Float.one),
                        label = stringResource(StylesComposeR.string.last_names),
                        value = uiState.customer.lastName.ifNullOrBlankDash()
                    )
                } else {
                    LabelValue(
                        modifier = Modifier
                            .flowRowItemWidth()
                            .weight(Float.one),
                        label = stringResource(StylesComposeR.string.commercial_name),
                        value = uiState.customer.commercialName.ifNullOrBlankDash()
                    )
                }

                LabelValue(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    label = stringResource(StylesComposeR.string.email),
                    value = uiState.customer.email.ifNullOrBlankDash()
                )

                LabelValue(
                    modifier = Modifier
                        .flowRowItemWidth()
                        .weight(Float.one),
                    label = stringResource(StylesComposeR.string.phone_mobile_number),
                    value = uiState.customer.phone?.fullNumber.ifNullOrBlankDash()
                )
            }
        }
    )
}
