/*
 * Shows a customer's billing information as a collapsible section whose body lists that customer's
 * billing records as cards. The first overload only drives the expand and collapse behaviour. It
 * reads which menu is open from uiState.menu and reports the requested menu through onChangeMenu,
 * so the caller must update CustomerVS before the section opens or closes. The second overload
 * draws the body: a title, an add button for some customer types, and a flow of outlined cards,
 * each holding a business name, an invoice-type tag, a document and an optional email and phone.
 * Both overloads read only CustomerVS and pass user actions back as callbacks.
 */
package com.jalvovia.sale.pos.feature.customer.presentation.screens.customer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.enums.EntityTypeEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNotNullOrBlank
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.customer.R
import com.jalvovia.sale.pos.feature.customer.presentation.viewmodel.viewstate.CustomerVS

/**
 * The item is disabled only when loading is true and the customer id is blank. For example,
 * loading with an id of "" disables it, but loading with a saved id leaves it usable.
 */
@Composable
fun CustomerBillingInformationScreen(
    uiState: CustomerVS,
    onChangeMenu: (CustomerVS.Menu) -> Unit,
    onBillingInformationNewRequest: () -> Unit,
    onBillingInformationEditRequest: () -> Unit
) {
    // Keying remember on uiState.menu rebuilds the derived value whenever the menu changes, so
    // selected is true only while BillingInformation is the open menu.
    val selected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == CustomerVS.Menu.BillingInformation }
    }

    // The click toggles the section. An open section asks for None, and a closed one asks for
    // BillingInformation, which replaces whatever other menu was open.
    MasterCollapseItem(
        onClick = {
            if (selected) {
                onChangeMenu(CustomerVS.Menu.None)
            } else {
                onChangeMenu(CustomerVS.Menu.BillingInformation)
            }
        },
        label = stringResource(R.string.customer_menu_billing_information),
        selected = selected,
        enabled = !(uiState.loading && uiState.customer.id.isBlank())
    ) {
        // This call resolves to the three-parameter overload because it passes no onChangeMenu, so
        // it does not recurse.
        CustomerBillingInformationScreen(
            uiState = uiState,
            onBillingInformationNewRequest = onBillingInformationNewRequest,
            onBillingInformationEditRequest = onBillingInformationEditRequest
        )
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun CustomerBillingInformationScreen(
    uiState: CustomerVS,
    onBillingInformationNewRequest: () -> Unit,
    onBillingInformationEditRequest: () -> Unit,
) {
    // The title is drawn even when there are no records.
    Text(
        text = stringResource(R.string.customer_billing_information_title),
        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.titleMedium
    )

    // Only Person customers get the add button. Other types still see the existing records.
    if (uiState.customer.type == EntityTypeEnum.Person)
        Button(
            text = stringResource(com.jalvovia.common.android.library.styles_compose.R.string.add),
            modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.four),
            onClick = onBillingInformationNewRequest
        )

    // When the list is empty the whole row is skipped, including the filler spacer, so only the
    // title and possibly the button remain.
    if (uiState.billingInformations.isNotEmpty()) FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.four)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // Every card carries weight(1f), so the cards placed in one row split the leftover width
        // equally.
        uiState.billingInformations.forEach { billingInformation ->
            OutlinedCard(
                modifier = Modifier.flowRowItemWidth()
                    .weight(1f)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = billingInformation.businessName,
                        color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.titleSmall
                    )
                    // typeInvoice.baseName is passed to stringResource, so it must be a string
                    // resource id.
                    Tag(
                        label = stringResource(billingInformation.typeInvoice.baseName),
                        colorStatus = ColorStatusDefault.Outlined.colorStatus()
                    )
                    // The document is always shown, unlike email and phone, which are checked
                    // first.
                    LabelValue(
                        value = billingInformation.documentIdentity.document,
                        icon = AriIcons.Icons.Outlined.Users.userId
                    )
                    // A null or blank email hides the email line.
                    if (billingInformation.email.isNotNullOrBlank()) LabelValue(
                        value = billingInformation.email,
                        icon = AriIcons.Icons.Outlined.MessagesConversation.letter
                    )
                    // The phone line checks only for null. A present phone shows its fullNumber
                    // even if that text is empty.
                    if (billingInformation.phone.isNotNull()) LabelValue(
                        value = billingInformation.phone.fullNumber,
                        icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
                    )
                }
            }
        }

        // Fills the empty slot of the last row when the count is odd
        if (uiState.billingInformations.size % 2 != 0) Spacer(
            modifier = Modifier.flowRowItemWidth()
                .weight(1f)
        )
    }
}
