/*
 * Renders the read-only general information of an account payable inside a collapsible menu item.
 * The two-parameter composable toggles the item and decides whether it can be opened. The
 * one-parameter overload draws its body as three sections: basic data with a payment-state tag,
 * supplier data, and expense data. The item only reads the view state; each open or close request
 * goes back through onChangeMenu, so the caller owns which menu is selected.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.screens.account_payable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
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
import com.jalvovia.common.android.library.enums.PaymentStateEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.extensions_base.toStringCurrencyWithSymbol
import com.jalvovia.common.android.library.extensions_base.toStringInFormat
import com.jalvovia.common.android.library.extensions_base.ifNullOrBlankDash
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.Eye
import com.jalvovia.common.android.library.styles_compose.R as StylesR
import com.jalvovia.common.android.library.styles_compose.flowRowItemWidth
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.icon_button.OutlinedIconButton
import com.jalvovia.common.android.library.ui_compose.ui.LabelValue
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.account_payable.R
import com.jalvovia.sale.pos.feature.account_payable.presentation.viewmodel.viewstate.AccountPayableVS

@Composable
fun AccountPayableGeneralInformationScreen(
    uiState: AccountPayableVS,
    onChangeMenu: (AccountPayableVS.Menu) -> Unit,
) {
    // Keyed on uiState.menu, so the derived flag is rebuilt whenever the menu changes; it is true
    // only while GeneralInformation is the open menu.
    val selected by remember(uiState.menu) { derivedStateOf { uiState.menu == AccountPayableVS.Menu.GeneralInformation } }
    // Clicking an open item requests Menu.None, which collapses it; clicking a closed one requests
    // GeneralInformation, which replaces whatever menu was open.
    MasterCollapseItem(
        onClick = {
            if (selected) onChangeMenu(AccountPayableVS.Menu.None) else onChangeMenu(AccountPayableVS.Menu.GeneralInformation)
        },
        label = stringResource(R.string.account_payable_menu_general_information),
        selected = selected,
        enabled = !(uiState.loading && uiState.accountPayable.id.isBlank())
    ) {
        // Only uiState is passed, so Kotlin picks the one-parameter overload below rather than
        // recursing into this composable.
        AccountPayableGeneralInformationScreen(uiState = uiState)
    }
}

/**
 * Emits the three sections in a fixed order. Only the later two add their own top padding, so the
 * first one sits directly under the collapse header.
 */
@Composable
fun AccountPayableGeneralInformationScreen(uiState: AccountPayableVS) {
    AccountPayableGeneralInformation(uiState = uiState)
    AccountPayableSupplier(uiState = uiState)
    AccountPayableExpensePurchase(uiState = uiState)
}

/**
 * FlowRow is an experimental layout API, so each section that uses it must opt in.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountPayableGeneralInformation(uiState: AccountPayableVS) {
    Column(
        modifier = Modifier.fillMaxWidth(),
    ) {
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.two)
        ) {
            Text(
                text = "Información básica",
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
            )
            // The when is used as an expression with no else branch, so adding a new
            // PaymentStateEnum entry stops this from compiling until a colour is chosen for it.
            Tag(
                label = stringResource(uiState.accountPayable.paymentState.baseName),
                colorStatus = when (uiState.accountPayable.paymentState) {
                    PaymentStateEnum.Paid -> ColorStatusDefault.Success
                    PaymentStateEnum.PartialPayment -> ColorStatusDefault.Safe
                    PaymentStateEnum.UnPaid -> ColorStatusDefault.Outlined
                }.colorStatus()
            )
        }
        // Each field takes the width from flowRowItemWidth and then weight(1) from the FlowRow
        // scope, so fields that share a row split the leftover space evenly; fields that don't fit
        // wrap to the next row.
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // The account number is a fixed prefix joined to the sequence; a sequence of 15 shows
            // as "CPP - 15".
            LabelValue(
                label = "Nº de cuenta",
                value = ("CPP" + " - " + uiState.accountPayable.sequence),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
            )
            // The date pattern comes from the shared styles string resource, so the layout of the
            // date follows that resource and the device locale.
            LabelValue(
                label = "Fecha de registro",
                value = uiState.accountPayable.issueDate.toStringInFormat(stringResource(StylesR.string.date_format_date)),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountPayableSupplier(uiState: AccountPayableVS) {
    Column(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .fillMaxWidth(),
    ) {
        Text(
            text = "Datos del proveedor",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // The safe call turns a missing documentIdentity into null, and the extension is then
            // called on that nullable value, so a supplier with no identity document does not
            // throw here.
            LabelValue(
                label = "Documento del proveedor",
                value = uiState.accountPayable.supplier.documentIdentity?.document.ifNullOrBlankDash(),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
            )
            LabelValue(
                label = "Nombre del proveedor",
                value = uiState.accountPayable.supplier.name.ifNullOrBlankDash(),
                modifier = Modifier.flowRowItemWidth().weight(Float.one),
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun AccountPayableExpensePurchase(uiState: AccountPayableVS) {
    Column(
        modifier = Modifier
            .padding(top = MaterialTheme.ariPaddingScheme.seven)
            .fillMaxWidth(),
    ) {
        Text(
            text = "Datos del egreso",
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onSurfaceVariant,
        )
        FlowRow(
            modifier = Modifier
                .padding(top = MaterialTheme.ariPaddingScheme.five)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three)
        ) {
            // The Row takes the flow-item width and weight in place of the LabelValue, so the
            // origin field and its eye button move and wrap as a single item, aligned to the top.
            Row(
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
                verticalAlignment = Alignment.Top,
            ) {
                LabelValue(
                    label = "Origen",
                    value = "Compra",
                )
                OutlinedIconButton(
                    icon = AriIcons.Icons.Outlined.Security.Eye,
                    onClick = {}
                )
            }

            LabelValue(
                label = "Documento asociado",
                value = "F001-00022",
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
            )
            // The currency label and its value both come from string resources; the value uses the
            // baseName resource of the account's currency.
            LabelValue(
                label = stringResource(StylesR.string.currency),
                value = stringResource(uiState.accountPayable.currency.baseName),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
            )
            // The amount is formatted with the same currency that is shown in the field above, so
            // the symbol always matches the currency label.
            LabelValue(
                label = stringResource(StylesR.string.amount),
                value = uiState.accountPayable.amount.toStringCurrencyWithSymbol(uiState.accountPayable.currency),
                modifier = Modifier
                    .flowRowItemWidth()
                    .weight(Float.one),
            )
        }
    }
}
