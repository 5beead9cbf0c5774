/*
 * Supplier detail screen: a stateful entry point gathers the view model's state and turns user
 * requests into view-model calls, and stateless composables draw that state. Every open, edit and
 * delete request only changes the bottom-sheet or side-sheet type held in the view model's state.
 * The Scaffold then shows the sheet that matches that type, and the sheet's callbacks report back
 * to the view model. The stateless layer picks a collapsed single-column layout on compact windows
 * and a master-detail layout on any other size. Both layouts share the same set of callbacks.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.jalvovia.base.android.library.base_compose.features.base.presentation.sheet.bottom.ConfirmBottomSheet
import com.jalvovia.common.android.library.styles_compose.WindowSizeEnum
import com.jalvovia.common.android.library.styles_compose.windowSize
import com.jalvovia.common.android.library.styles_compose.ui.scaffold.Scaffold
import com.jalvovia.common.android.library.styles_compose.ui.top_app_bar.TopAppBar
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapse
import com.jalvovia.common.android.library.ui_compose.ui.MasterDetail
import com.jalvovia.common.android.library.ui_compose.ui.MasterItem
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side.SupplierBankAccountSideSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side.SupplierContactSideSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side.SupplierDetractionAccountSideSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.sheet.side.SupplierEditSideSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point that connects the view model to the UI. It collects the view model's state
 * flow as Compose state, so each emission recomposes the screen and the sheets. It also loads the
 * supplier for the given id and maps every request from the stateless content into a sheet-type
 * change. The view model comes from Koin by default, and tests or previews can pass one in
 * directly. The enabled flag is passed to the Scaffold as its internet parameter.
 */
@Composable
internal fun SupplierScreen(
    enabled: Boolean,
    id: String,
    onClickNavigation: () -> Unit,
    model: SupplierViewModel = koinViewModel()
) {
    // Estados ----------------------------------------------------------------
    val uiState by model.state.collectAsState()
    val context = LocalContext.current

    // Controles visuales -----------------------------------------------------
    val snackbarHostState = remember { SnackbarHostState() }
    // The flag is remembered so it keeps its value across recompositions. It is handed, together
    // with onClickNavigation, to the top-bar actions.
    val backPressed = remember { mutableStateOf(false) }

    // Disparo inicial de datos -----------------------------------------------
    LaunchedEffect(id) {
        // The effect is keyed on id, so it runs on the first composition and again whenever the id
        // changes. A blank id such as "" or "   " skips the fetch, so the supplier stays unloaded
        // and the wide layout keeps showing its shimmer while loading is true.
        if (id.isNotBlank()) model.getById(id)
    }

    // Scaffold principal -----------------------------------------------------
    Scaffold(
        topBar = {
            TopAppBar(
                title = { SupplierTopBarTitle(uiState) },
                actions = { SupplierTopBarActions(onClickNavigation, backPressed) }
            )
        },
        bottomSheet = {
            when (val bs = uiState.bottomSheetType) {
                // With no bottom sheet requested, nothing is drawn. Every confirm sheet's dismiss
                // callback resets the type to None, which is how the sheet closes.
                SupplierVS.BottomSheetType.None -> Unit
                is SupplierVS.BottomSheetType.ContactDeleteConfirm -> ConfirmBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(SupplierVS.BottomSheetType.None) },
                    onActionRequest = { model.deleteContact(bs.contact) },
                    message = "¿Quieres eliminar al contacto ${bs.contact.fullName}?"
                )
                is SupplierVS.BottomSheetType.BankAccountDeleteConfirm -> ConfirmBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(SupplierVS.BottomSheetType.None) },
                    onActionRequest = { model.deleteBankAccount(bs.bankAccount) },
                    message = "¿Quieres eliminar la cuenta bancaria ${bs.bankAccount.formatter()}?"
                )
                // The detraction confirmation carries no account in its type, unlike the contact
                // and bank-account cases, which hold the item to delete. Its action callback is
                // produced by detractionDeleteAction(model) when this branch composes, and the
                // result is passed as onActionRequest.
                SupplierVS.BottomSheetType.DetractionAccount -> ConfirmBottomSheet(
                    onDismissRequest = { model.changeBottomSheetType(SupplierVS.BottomSheetType.None) },
                    onActionRequest = detractionDeleteAction(model),
                    message = "¿Quieres eliminar la cuenta de detracciones?"
                )
            }
        },
        sideSheet = {
            when (val sideSheetType = uiState.sideSheetType) {
                // The side sheets follow the same rule as the bottom sheets: None draws nothing
                // and each dismiss resets to None. The contact and bank-account sheets get the
                // supplier id from the current state, so the supplier must be loaded before an
                // upsert can target it.
                SupplierVS.SideSheetType.None -> Unit
                is SupplierVS.SideSheetType.Contact -> SupplierContactSideSheet(
                    onDismissRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.None) },
                    idSupplier = uiState.supplier.id,
                    contact = sideSheetType.contact,
                    onUpsertContact = contactSideSheetAction(model)
                )
                is SupplierVS.SideSheetType.BankAccount -> SupplierBankAccountSideSheet(
                    onDismissRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.None) },
                    idSupplier = uiState.supplier.id,
                    bankAccount = sideSheetType.bankAccount,
                    onUpsertBankAccount = bankAccountSideSheetAction(model)
                )
                // The edit sheet receives the whole current supplier and reports changes through
                // the callback built by editSideSheetAction(model).
                SupplierVS.SideSheetType.Edit -> SupplierEditSideSheet(
                    onDismissRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.None) },
                    supplier = uiState.supplier,
                    onUpdateSupplier = editSideSheetAction(model)
                )
                // The detraction type holds no account, so the sheet reads it from
                // uiState.supplier.detractionAccount. Create and edit therefore open the same
                // sheet, and it shows whatever account the supplier currently has.
                SupplierVS.SideSheetType.DetractionAccount -> SupplierDetractionAccountSideSheet(
                    onDismissRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.None) },
                    idSupplier = uiState.supplier.id,
                    detractionAccount = uiState.supplier.detractionAccount,
                    onUpdateDetractionAccount = detractionSideSheetAction(model)
                )
            }
        },
        snackbarHostState = snackbarHostState,
        internet = enabled
    ) { _ ->
        // Contenido -----------------------------------------------------------
        SupplierScreen(
            uiState = uiState,
            onChangeMenu = changeMenuAction(model),
            onEditRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.Edit) },
            onContactCreateRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.Contact()) },
            onContactEditRequest = { ct -> model.changeSideSheetType(SupplierVS.SideSheetType.Contact(ct)) },
            onContactDeleteRequest = { ct -> model.changeBottomSheetType(SupplierVS.BottomSheetType.ContactDeleteConfirm(ct)) },
            onBankAccountCreateRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.BankAccount()) },
            onBankAccountEditRequest = { ba -> model.changeSideSheetType(SupplierVS.SideSheetType.BankAccount(ba)) },
            onBankAccountDeleteRequest = { ba -> model.changeBottomSheetType(SupplierVS.BottomSheetType.BankAccountDeleteConfirm(ba)) },
            onDetractionAccountCreateRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.DetractionAccount) },
            onDetractionAccountEditRequest = { model.changeSideSheetType(SupplierVS.SideSheetType.DetractionAccount) },
            onDetractionAccountDeleteRequest = { model.changeBottomSheetType(SupplierVS.BottomSheetType.DetractionAccount) }
        )
    }
}

/**
 * Stateless layout selector. It takes the state plus one callback for each user request and
 * forwards all of them unchanged to the layout that fits the window. This keeps it usable without
 * a view model.
 */
@Composable
internal fun SupplierScreen(
    uiState: SupplierVS,
    onChangeMenu: (menu: SupplierVS.Menu) -> Unit,
    onEditRequest: () -> Unit,
    onContactCreateRequest: () -> Unit,
    onContactEditRequest: (ContactVM) -> Unit,
    onContactDeleteRequest: (ContactVM) -> Unit,
    onBankAccountCreateRequest: () -> Unit,
    onBankAccountEditRequest: (BankAccountVM) -> Unit,
    onBankAccountDeleteRequest: (BankAccountVM) -> Unit,
    onDetractionAccountCreateRequest: () -> Unit,
    onDetractionAccountEditRequest: (BankAccountVM) -> Unit,
    onDetractionAccountDeleteRequest: (BankAccountVM) -> Unit
) {
    // Only WindowSizeEnum.Compact gets the collapsed layout. Every other window-size value falls
    // to the else branch and gets the master-detail layout.
    when (MaterialTheme.windowSize) {
        WindowSizeEnum.Compact -> SupplierCompactScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
            onEditRequest = onEditRequest,
            onContactCreateRequest = onContactCreateRequest,
            onContactEditRequest = onContactEditRequest,
            onContactDeleteRequest = onContactDeleteRequest,
            onBankAccountCreateRequest = onBankAccountCreateRequest,
            onBankAccountEditRequest = onBankAccountEditRequest,
            onBankAccountDeleteRequest = onBankAccountDeleteRequest,
            onDetractionAccountCreateRequest = onDetractionAccountCreateRequest,
            onDetractionAccountEditRequest = onDetractionAccountEditRequest,
            onDetractionAccountDeleteRequest = onDetractionAccountDeleteRequest
        )
        else -> SupplierOtherScreen(
            uiState = uiState,
            onChangeMenu = onChangeMenu,
            onEditRequest = onEditRequest,
            onContactCreateRequest = onContactCreateRequest,
            onContactEditRequest = onContactEditRequest,
            onContactDeleteRequest = onContactDeleteRequest,
            onBankAccountCreateRequest = onBankAccountCreateRequest,
            onBankAccountEditRequest = onBankAccountEditRequest,
            onBankAccountDeleteRequest = onBankAccountDeleteRequest,
            onDetractionAccountCreateRequest = onDetractionAccountCreateRequest,
            onDetractionAccountEditRequest = onDetractionAccountEditRequest,
            onDetractionAccountDeleteRequest = onDetractionAccountDeleteRequest
        )
    }
}

/**
 * Compact layout: it stacks three collapsible items inside MasterCollapse, in this order: general
 * data, contacts, then bank accounts. Each item gets onChangeMenu and only the callbacks for its
 * own section.
 */
@Composable
internal fun SupplierCompactScreen(
    uiState: SupplierVS,
    onChangeMenu: (menu: SupplierVS.Menu) -> Unit,
    onEditRequest: () -> Unit,
    onContactCreateRequest: () -> Unit,
    onContactEditRequest: (ContactVM) -> Unit,
    onContactDeleteRequest: (ContactVM) -> Unit,
    onBankAccountCreateRequest: () -> Unit,
    onBankAccountEditRequest: (BankAccountVM) -> Unit,
    onBankAccountDeleteRequest: (BankAccountVM) -> Unit,
    onDetractionAccountCreateRequest: () -> Unit,
    onDetractionAccountEditRequest: (BankAccountVM) -> Unit,
    onDetractionAccountDeleteRequest: (BankAccountVM) -> Unit
) {
    // Each item(...) call adds one entry to the MasterCollapse content, and the entries appear in
    // call order.
    MasterCollapse(
        content = {
            item { SupplierCompactGeneralItem(uiState = uiState, onChangeMenu = onChangeMenu, onEditRequest = onEditRequest) }
            item {
                // The contacts item receives the create, edit and delete contact callbacks. Edit
                // and delete pass the chosen ContactVM, which becomes the payload of the
                // side-sheet or bottom-sheet type.
                SupplierCompactContactsItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onContactCreateRequest = onContactCreateRequest,
                    onContactEditRequest = onContactEditRequest,
                    onContactDeleteRequest = onContactDeleteRequest
                )
            }
            item {
                // Detraction-account callbacks are passed here under the shorter onDetraction*
                // names, so bank accounts and the detraction account share one section.
                SupplierCompactBankItem(
                    uiState = uiState,
                    onChangeMenu = onChangeMenu,
                    onBankAccountCreateRequest = onBankAccountCreateRequest,
                    onBankAccountEditRequest = onBankAccountEditRequest,
                    onBankAccountDeleteRequest = onBankAccountDeleteRequest,
                    onDetractionCreateRequest = onDetractionAccountCreateRequest,
                    onDetractionEditRequest = onDetractionAccountEditRequest,
                    onDetractionDeleteRequest = onDetractionAccountDeleteRequest
                )
            }
        }
    )
}

/**
 * Wide layout: a master list of three menu entries on one side and, on the other, the detail for
 * the selected menu. Both panels shimmer while the first load is still running.
 */
@Composable
internal fun SupplierOtherScreen(
    uiState: SupplierVS,
    onChangeMenu: (menu: SupplierVS.Menu) -> Unit,
    onEditRequest: () -> Unit,
    onContactCreateRequest: () -> Unit,
    onContactEditRequest: (ContactVM) -> Unit,
    onContactDeleteRequest: (ContactVM) -> Unit,
    onBankAccountCreateRequest: () -> Unit,
    onBankAccountEditRequest: (BankAccountVM) -> Unit,
    onBankAccountDeleteRequest: (BankAccountVM) -> Unit,
    onDetractionAccountCreateRequest: () -> Unit,
    onDetractionAccountEditRequest: (BankAccountVM) -> Unit,
    onDetractionAccountDeleteRequest: (BankAccountVM) -> Unit
) {
    // The general-information entry counts as selected when the menu is None as well, so before
    // any choice the first entry is highlighted. For example, with menu = None that entry is
    // selected and the other two are not.
    MasterDetail(
        masterPanelContent = {
            MasterItem(
                label = stringResource(R.string.supplier_menu_general_information),
                selected = uiState.menu == SupplierVS.Menu.None || uiState.menu == SupplierVS.Menu.GeneralInformation,
                onClick = { onChangeMenu(SupplierVS.Menu.GeneralInformation) }
            )
            MasterItem(
                label = stringResource(R.string.supplier_menu_contacts),
                selected = uiState.menu == SupplierVS.Menu.Contacts,
                onClick = { onChangeMenu(SupplierVS.Menu.Contacts) }
            )
            MasterItem(
                label = stringResource(R.string.supplier_menu_bank_accounts),
                selected = uiState.menu == SupplierVS.Menu.BankAccounts,
                onClick = { onChangeMenu(SupplierVS.Menu.BankAccounts) }
            )
        },
        detailPanelContent = {
            AnimatedContent(
                targetState = uiState.menu,
                modifier = Modifier.fillMaxWidth(),
                label = "animated_content_supplier"
            ) {
                // The detail content gets every callback except onChangeMenu, because menu changes
                // come only from the master list. AnimatedContent is keyed on uiState.menu, so
                // each menu switch runs a content transition.
                SupplierOtherContent(
                    uiState = uiState,
                    onEditRequest = onEditRequest,
                    onContactCreateRequest = onContactCreateRequest,
                    onContactEditRequest = onContactEditRequest,
                    onContactDeleteRequest = onContactDeleteRequest,
                    onBankAccountCreateRequest = onBankAccountCreateRequest,
                    onBankAccountEditRequest = onBankAccountEditRequest,
                    onBankAccountDeleteRequest = onBankAccountDeleteRequest,
                    onDetractionAccountCreateRequest = onDetractionAccountCreateRequest,
                    onDetractionAccountEditRequest = onDetractionAccountEditRequest,
                    onDetractionAccountDeleteRequest = onDetractionAccountDeleteRequest
                )
            }
        },
        detailPanelShimmer = uiState.loading && uiState.supplier.id.isBlank(),
        masterPanelShimmer = uiState.loading && uiState.supplier.id.isBlank()
    )
}
