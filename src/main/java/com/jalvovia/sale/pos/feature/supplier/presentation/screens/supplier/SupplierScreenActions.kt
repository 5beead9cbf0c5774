/*
 * Links the supplier screen to its view model and helper classes. The action functions turn a
 * SupplierViewModel into the callbacks the screen takes, each through a Ref object. Each
 * composable here builds a section or item class from its arguments and invokes it at once, so
 * every call rebuilds the holder with current values. The top bar title switches through
 * AnimatedContent on whether the supplier is still loading with no id, and SupplierOtherContent
 * picks its section from uiState.menu.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.core.android.library.core.features.contact.presentation.model.ContactVM
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.SupplierViewModel
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

// The supplier screen's callbacks, each bound to the view model through its Ref class.

internal fun changeMenuAction(model: SupplierViewModel): (SupplierVS.Menu) -> Unit =
    SupplierScreenChangeMenuRef(model)

/**
 * The Ref is built from the model passed in, so the returned callback acts on that view model
 * instance.
 */
internal fun contactSideSheetAction(model: SupplierViewModel): (ContactVM) -> Unit =
    SupplierScreenUpsertContactRef(model)

/**
 * Unlike the contact and detraction side sheet actions, this one takes no argument and fits a ()
 * -> Unit slot.
 */
internal fun bankAccountSideSheetAction(model: SupplierViewModel): () -> Unit =
    SupplierScreenUpdateBankAccountRef(model)

internal fun editSideSheetAction(model: SupplierViewModel): (SupplierVM) -> Unit =
    SupplierScreenUpdateSupplierRef(model)

internal fun detractionSideSheetAction(model: SupplierViewModel): (BankAccountVM) -> Unit =
    SupplierScreenUpdateDetractionAccountRef(model)

/**
 * Also argument-free, unlike detractionSideSheetAction, which needs the BankAccountVM.
 */
internal fun detractionDeleteAction(model: SupplierViewModel): () -> Unit =
    SupplierScreenDeleteDetractionAccountRef(model)

/**
 * Top bar title: a shimmer while the supplier is first loading, then its header.
 */
@Composable
internal fun SupplierTopBarTitle(uiState: SupplierVS) {
    // rememberUpdatedState keeps one State across recompositions and writes the latest uiState
    // into it, so the title item reads current data even while AnimatedContent is still drawing
    // outgoing content.
    val titleItem = SupplierScreenTitleItem(rememberUpdatedState(uiState))
    // True only when loading and the id is blank. On a first load with id "" it is true and the
    // shimmer shows; reloading a supplier whose id is already set gives false, so the header
    // stays.
    AnimatedContent(
        targetState = uiState.loading && uiState.supplier.id.isBlank(),
        label = "animated_content_supplier_title"
    ) { loading ->
        titleItem.invoke(this, loading)
    }
}

@Composable
internal fun SupplierTopBarActions(onClickNavigation: () -> Unit, backPressed: MutableState<Boolean>) {
    // backPressed is a MutableState shared with the caller and is handed on unchanged, together
    // with the navigation callback.
    SupplierScreenBackButton(onClickNavigation, backPressed).invoke()
}

// Sections of the compact layout, each drawn through its SupplierCompactScreenItem class.

@Composable
internal fun LazyItemScope.SupplierCompactGeneralItem(
    uiState: SupplierVS,
    onChangeMenu: (SupplierVS.Menu) -> Unit,
    onEditRequest: () -> Unit
) {
    // this is the LazyItemScope receiver, passed on so the section draws inside the list item that
    // called it.
    SupplierCompactGeneralInformationSection(uiState, onChangeMenu, onEditRequest).invoke(this)
}

@Composable
internal fun LazyItemScope.SupplierCompactContactsItem(
    uiState: SupplierVS,
    onChangeMenu: (SupplierVS.Menu) -> Unit,
    onContactCreateRequest: () -> Unit,
    onContactEditRequest: (ContactVM) -> Unit,
    onContactDeleteRequest: (ContactVM) -> Unit
) {
    // The five arguments are forwarded in declaration order; the section's ContactVM callbacks
    // share a type, so order is the only guard.
    SupplierCompactContactsSection(
        uiState, onChangeMenu, onContactCreateRequest, onContactEditRequest, onContactDeleteRequest
    ).invoke(this)
}

@Composable
internal fun LazyItemScope.SupplierCompactBankItem(
    uiState: SupplierVS,
    onChangeMenu: (SupplierVS.Menu) -> Unit,
    onBankAccountCreateRequest: () -> Unit,
    onBankAccountEditRequest: (BankAccountVM) -> Unit,
    onBankAccountDeleteRequest: (BankAccountVM) -> Unit,
    onDetractionCreateRequest: () -> Unit,
    onDetractionEditRequest: (BankAccountVM) -> Unit,
    onDetractionDeleteRequest: (BankAccountVM) -> Unit
) {
    // The onDetraction arguments fill the section's onDetractionAccount slots, in the same create,
    // edit, delete order as the bank group.
    SupplierCompactBankAccountsSection(
        uiState, onChangeMenu,
        onBankAccountCreateRequest, onBankAccountEditRequest, onBankAccountDeleteRequest,
        onDetractionCreateRequest, onDetractionEditRequest, onDetractionDeleteRequest
    ).invoke(this)
}

/**
 * Detail pane of the wide layout: the section of the menu held in uiState.
 */
@Composable
internal fun AnimatedContentScope.SupplierOtherContent(
    uiState: SupplierVS,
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
    // uiState.menu is passed separately from uiState, so the item draws the section for the
    // current menu; this is the AnimatedContentScope the pane animates in. No menu callback is
    // taken here.
    SupplierOtherScreenItem(
        uiState, onEditRequest,
        onContactCreateRequest, onContactEditRequest, onContactDeleteRequest,
        onBankAccountCreateRequest, onBankAccountEditRequest, onBankAccountDeleteRequest,
        onDetractionAccountCreateRequest, onDetractionAccountEditRequest, onDetractionAccountDeleteRequest
    ).invoke(this, uiState.menu)
}
