/*
 * Renders the supplier's bank account section as a collapsible menu entry, with regular bank
 * accounts and one optional detraction account. The outer composable owns the expand/collapse
 * toggle through SupplierVS.Menu and hands the body to an overload that takes only the account
 * callbacks. That body lists the accounts from uiState.supplier and draws each one as a card with
 * edit and delete actions. No state is kept here: every click goes up through a callback, and the
 * caller is expected to update SupplierVS, which then recomposes the section.
 */
package com.jalvovia.sale.pos.feature.supplier.presentation.screens.supplier

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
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

import com.jalvovia.common.android.library.enums.CurrencyEnum
import com.jalvovia.common.android.library.extensions_base.isNotNull
import com.jalvovia.common.android.library.extensions_base.isNull
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.trashBinMinimalistic
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.Button
import com.jalvovia.common.android.library.styles_compose.ui.button.OutlinedButton
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.FilledTonalIconButton
import com.jalvovia.common.android.library.ui_compose.ui.GridRow
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.common.android.library.ui_compose.ui.TitleValue
import com.jalvovia.core.android.library.core.features.bank_account.presentation.model.BankAccountVM
import com.jalvovia.sale.pos.feature.supplier.R
import com.jalvovia.sale.pos.feature.supplier.presentation.viewmodel.viewstate.SupplierVS

/**
 * Wraps the account body in a MasterCollapseItem that is expanded only while uiState.menu is
 * BankAccounts, so only one menu section can be open at a time.
 */
@Composable
internal fun SupplierBankAccountsScreen(
    uiState: SupplierVS,
    onChangeMenu: (SupplierVS.Menu) -> Unit,
    onBankAccountCreateRequest: () -> Unit,
    onBankAccountEditRequest: (BankAccountVM) -> Unit,
    onBankAccountDeleteRequest: (BankAccountVM) -> Unit,
    onDetractionAccountCreateRequest: () -> Unit,
    onDetractionAccountEditRequest: (BankAccountVM) -> Unit,
    onDetractionAccountDeleteRequest: (BankAccountVM) -> Unit,
) {
    // Keyed on uiState.menu, so the boolean is recomputed only when the open menu changes, not on
    // every other change to uiState.
    val selected by remember(uiState.menu) {
        derivedStateOf { uiState.menu == SupplierVS.Menu.BankAccounts }
    }
    // Rebuilt when selected or onChangeMenu changes, so the lambda never acts on a stale
    // selection. Clicking an open section sends Menu.None and collapses it. Clicking a closed one
    // sends BankAccounts, which replaces any other open menu.
    val onMenuClick = remember(selected, onChangeMenu) {
        {
            if (selected)
                onChangeMenu(SupplierVS.Menu.None)
            else
                onChangeMenu(SupplierVS.Menu.BankAccounts)
        }
    }
    // The item is disabled only while loading a supplier with a blank id. For example,
    // loading=true and id="" gives enabled=false, while loading=true with a non-blank id stays
    // enabled.
    MasterCollapseItem(
        onClick = onMenuClick,
        label = stringResource(id = R.string.supplier_menu_bank_accounts),
        selected = selected,
        enabled = !(uiState.loading && uiState.supplier.id.isBlank()),
    ) {
        // This resolves to the overload without onChangeMenu, so it is not a recursive call. Only
        // the account callbacks are passed through.
        SupplierBankAccountsScreen(
            uiState = uiState,
            onBankAccountCreateRequest = onBankAccountCreateRequest,
            onBankAccountEditRequest = onBankAccountEditRequest,
            onBankAccountDeleteRequest = onBankAccountDeleteRequest,
            onDetractionAccountCreateRequest = onDetractionAccountCreateRequest,
            onDetractionAccountEditRequest = onDetractionAccountEditRequest,
            onDetractionAccountDeleteRequest = onDetractionAccountDeleteRequest,
        )
    }
}

/**
 * Emits its sections straight into the caller's content scope with no wrapping column. Spacing
 * between sections therefore comes from the top padding on each block.
 */
@Composable
internal fun SupplierBankAccountsScreen(
    uiState: SupplierVS,
    onBankAccountCreateRequest: () -> Unit,
    onBankAccountEditRequest: (BankAccountVM) -> Unit,
    onBankAccountDeleteRequest: (BankAccountVM) -> Unit,
    onDetractionAccountCreateRequest: () -> Unit,
    onDetractionAccountEditRequest: (BankAccountVM) -> Unit,
    onDetractionAccountDeleteRequest: (BankAccountVM) -> Unit,
) {
    // The header pairs a minimum 320dp width with weight 1, so the title fills the free width.
    // When the row is narrower than the title plus the button, FlowRow wraps the Add button onto
    // its own line.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        TitleValue(
            title = "Cuentas bancarias del proveedor",
            modifier = Modifier
                .widthIn(min = 320.dp)
                .weight(Float.one),
            value = "Agrega las cuentas bancarias del proveedor en soles y dólares."
        )
        Button(
            text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.add),
            onClick = onBankAccountCreateRequest,
            icon = AriIcons.Icons.Outlined.EssentionalUI.add,
        )
    }
    // Skipped when the list is empty, so an empty supplier shows only the header and its Add
    // button, with no empty grid or its top padding.
    if (uiState.supplier.bankAccounts.isNotEmpty()) {
        GridRow(
            minWidth = 320.dp,
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
            items = uiState.supplier.bankAccounts
        ) {
            // Each card gets no-argument lambdas that capture its own account. This lets the
            // shared card composable report which account was clicked without knowing about it.
            SupplierBankAccountItem(
                currencyNational = uiState.currencyNational,
                bankAccount = it,
                onBankAccountEditRequest = { onBankAccountEditRequest(it) },
                onBankAccountDeleteRequest = { onBankAccountDeleteRequest(it) },
            )
        }
    }
    // The second section has extra top padding to separate it from the grid above, or from the
    // header when there are no bank accounts.
    FlowRow(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        TitleValue(
            title = "Cuentas de detracciones",
            modifier = Modifier
                .widthIn(min = 320.dp)
                .weight(Float.one),
            value = "Agrega la cuenta de detracción para pagos al proveedor."
        )
        // Add is offered only while no detraction account exists. Once one is set, the header
        // shows only its title, which holds the supplier at a single detraction account.
        if (uiState.supplier.detractionAccount.isNull())
            Button(
                text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.add),
                onClick = onDetractionAccountCreateRequest,
                icon = AriIcons.Icons.Outlined.EssentionalUI.add,
            )
    }
    // The same card layout is reused for the detraction account, but its callbacks are routed to
    // the detraction handlers instead of the bank account ones.
    if (uiState.supplier.detractionAccount.isNotNull()) {
        // Padding on an empty Spacer gives it a five-step height, because this scope has no
        // arrangement to space the header and the card.
        Spacer(modifier = Modifier.padding(top = MaterialTheme.ariPaddingScheme.five))
        SupplierBankAccountItem(
            currencyNational = uiState.currencyNational,
            bankAccount = uiState.supplier.detractionAccount,
            onBankAccountEditRequest = { onDetractionAccountEditRequest(uiState.supplier.detractionAccount) },
            onBankAccountDeleteRequest = { onDetractionAccountDeleteRequest(uiState.supplier.detractionAccount) },
        )
    }
}

/**
 * Draws one account as a card: bank name, a Main tag and the edit action on top, then the
 * currency, the formatted account text and a delete button. The parent supplies both click
 * handlers.
 */
@Composable
private fun SupplierBankAccountItem(
    currencyNational: CurrencyEnum,
    bankAccount: BankAccountVM,
    onBankAccountEditRequest: () -> Unit,
    onBankAccountDeleteRequest: () -> Unit
) {
    OutlinedCard(
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.Top,
        ) {
            // Weight 1 gives the name-and-tag flow all the width left of the edit button. A long
            // bank name wraps the tag below it instead of pushing the button off the card.
            FlowRow(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
                horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            ) {
                Text(
                    text = bankAccount.bank.baseName,
                    modifier = Modifier.align(Alignment.CenterVertically),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The tag is drawn only for accounts flagged main.
                if (bankAccount.main) {
                    Tag(
                        stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.main),
                    )
                }
            }
            FilledTonalIconButton(
                onClick = onBankAccountEditRequest,
                icon = AriIcons.Icons.Outlined.MessagesConversation.pen,
            )
        }
        // currency.baseName is used as a string resource id here, unlike bank.baseName above,
        // which is shown as plain text.
        Text(
            text = stringResource(id = bankAccount.currency.baseName),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The formatted text depends on the national currency passed down from uiState, so the
        // same account can render differently when currencyNational changes.
        Text(
            text = bankAccount.formatter(currencyNational),
            color = MaterialTheme.ariColorScheme.onSurface,
            style = MaterialTheme.typography.bodyLarge,
        )
        // Delete only calls the handler. Any confirmation and the actual removal are left to the
        // caller.
        OutlinedButton(
            text = stringResource(id = com.jalvovia.common.android.library.styles_compose.R.string.delete),
            onClick = onBankAccountDeleteRequest,
            icon = AriIcons.Icons.Outlined.EssentionalUI.trashBinMinimalistic,
        )
    }
}
