/*
 * Shows a supplier's contacts as a collapsible section. The section holds a header with an add
 * button and, when contacts exist, a grid of contact cards. Data flows down from SupplierVS and
 * every user action goes back up through the callbacks, so nothing here changes state itself. The
 * only value computed locally is whether the Contacts menu is the open one. Each card's edit and
 * delete callbacks are bound to its own ContactVM before they are passed down.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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

import com.jalvovia.common.android.library.enums.TypeDocumentIdentityEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.buildinginfrastructure.buildings
import com.jalvovia.common.android.library.icons_compose.icons.outlined.electronicdevices.iPhone
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.icons_compose.icons.outlined.users.userId
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.GridRow
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.TitleValue
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

/**
 * Wraps the contacts body in MasterCollapseItem and makes its header a toggle: tapping while open
 * sends Menu.None, so a second tap collapses the section, and tapping while closed sends
 * Menu.Contacts.
 */
@Composable
fun SupplierContactsScreen(
    uiState: SupplierVS,
    onChangeMenu: (SupplierVS.Menu) -> Unit,
    onContactCreateRequest: () -> Unit,
    onContactEditRequest: (ContactVM) -> Unit,
    onContactDeleteRequest: (ContactVM) -> Unit,
) {
    // The key is needed because the derivedStateOf lambda captures the uiState of the composition
    // that created it. Without keying on uiState.menu, the lambda would keep reading the first
    // uiState's menu and `selected` would never change.
    val selected by remember(key1 = uiState.menu) {
        derivedStateOf {
            uiState.menu == SupplierVS.Menu.Contacts
        }
    }

    // This stays enabled unless a load is running and the supplier has no id yet. For example,
    // loading=true with id "" disables it, while loading=true with id "42" leaves it enabled, so
    // reloading an existing supplier does not lock the section.
    MasterCollapseItem(
        selected = selected,
        enabled = !(uiState.loading && uiState.supplier.id.isBlank()),
        label = stringResource(R.string.supplier_menu_contacts),
        onClick = {
            if (selected) {
                onChangeMenu(SupplierVS.Menu.None)
            } else {
                onChangeMenu(SupplierVS.Menu.Contacts)
            }
        }
    ) {
        // This calls the overload without onChangeMenu, picked by its parameter list, so it is not
        // recursion.
        SupplierContactsScreen(
            uiState = uiState,
            onContactCreateRequest = onContactCreateRequest,
            onContactEditRequest = onContactEditRequest,
            onContactDeleteRequest = onContactDeleteRequest
        )
    }
}

/**
 * Renders the contacts body without the collapse wrapper, so it can also be placed on its own.
 */
@Composable
fun SupplierContactsScreen(
    uiState: SupplierVS,
    onContactCreateRequest: () -> Unit,
    onContactEditRequest: (ContactVM) -> Unit,
    onContactDeleteRequest: (ContactVM) -> Unit,
) {
    // FlowRow puts the header and the add button on one line when there is room. When there is
    // not, the button wraps onto the next line.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        // The weight lets the header take whatever width the button leaves. The 320dp minimum
        // forces a wrap once less than 320dp would remain beside the button.
        TitleValue(
            modifier = Modifier
                .widthIn(min = 320.dp)
                .weight(Float.one),
            title = "Contactos del proveedor",
            value = "Puedes agregar a diferentes contactos asociados a este proveedor"
        )
        // Adding only raises onContactCreateRequest; whatever opens the create form lives with the
        // caller.
        Button(
            text = stringResource(id = StylesR.string.add),
            icon = AriIcons.Icons.Outlined.EssentionalUI.add,
            onClick = onContactCreateRequest
        )
    }
    // With an empty contact list, only the header and the add button are shown, and no grid is
    // emitted.
    if (uiState.supplier.contacts.isNotEmpty()) {
        // The grid's 320dp minWidth matches the header's minimum. Each item lambda closes over its
        // own `contact`, so edit and delete always report the card they were tapped on.
        GridRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            minWidth = 320.dp,
            items = uiState.supplier.contacts,
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) { contact ->
            SupplierContactItem(
                contact = contact,
                onContactEditRequest = {
                    onContactEditRequest(contact)
                },
                onContactDeleteRequest = {
                    onContactDeleteRequest(contact)
                }
            )
        }
    }
}

/**
 * Card for one contact. The name, the type tag and the delete button always appear, while the
 * document, email and phone rows appear only when those values are non-null.
 */
@Composable
private fun SupplierContactItem(
    contact: ContactVM,
    onContactEditRequest: () -> Unit,
    onContactDeleteRequest: () -> Unit,
) {
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top
        ) {
            // The weight makes the name fill the row and pushes the edit button to the end. Top
            // alignment keeps the button beside the first line when a long name wraps.
            Text(
                modifier = Modifier
                    .weight(Float.one),
                text = contact.fullName,
                style = MaterialTheme.typography.titleSmall,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant
            )
            FilledTonalIconButton(
                icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
                onClick = onContactEditRequest,
            )
        }
        // `contact.type.baseName` is used as a string resource id, so the tag text follows the
        // device locale.
        Tag(
            label = stringResource(contact.type.baseName),
            colorStatus = ColorStatusDefault.Outlined.colorStatus()
        )
        // RUC documents get the buildings icon, and every other document type gets the user-id
        // icon.
        contact.documentIdentity?.let { document ->
            LabelValue(
                value = document.document,
                icon = if (document.type == TypeDocumentIdentityEnum.Ruc) {
                    AriIcons.Icons.Outlined.BuildingInfrastructure.buildings
                } else {
                    AriIcons.Icons.Outlined.Users.userId
                }
            )
        }
        // A null email produces no row rather than an empty one.
        contact.email?.let { email ->
            LabelValue(
                value = email,
                icon = AriIcons.Icons.Outlined.MessagesConversation.letter
            )
        }
        // The phone row shows `fullNumber` from the phone object and is skipped when the phone is
        // null.
        contact.phone?.let { phone ->
            LabelValue(
                value = phone.fullNumber,
                icon = AriIcons.Icons.Outlined.ElectronicDevices.iPhone
            )
        }
        // Delete only raises the callback, and any confirmation step is left to the caller.
        OutlinedButton(
            text = stringResource(id = StylesR.string.delete),
            icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
            onClick = onContactDeleteRequest
        )
    }
}
