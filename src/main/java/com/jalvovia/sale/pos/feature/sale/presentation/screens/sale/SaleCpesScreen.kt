/*
 * Renders a sale's cpes as a collapsible menu section. The three-parameter SaleCpesScreen wraps a
 * MasterCollapseItem whose click toggles the menu through onChangeMenu. Its content is the
 * two-parameter overload, which lays out one card per entry in uiState.sale.cpes. Each card shows
 * the voucher type, the serial and sequence, a status tag, and a button that passes the cpe id to
 * onCpeRequest. Nothing is held here apart from the remembered selection flag; the rest is read
 * from the SaleVS passed in on each recomposition.
 */
package com.jalvovia.sale.pos.feature.sale.presentation.screens.sale

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.jalvovia.common.android.library.enums.CpeStatusEnum
import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.filled.home.receipt
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.eye
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.theme.color.ColorStatusDefault
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.button.TextButton
import com.jalvovia.common.android.library.ui_compose.ui.MasterCollapseItem
import com.jalvovia.common.android.library.ui_compose.ui.Tag
import com.jalvovia.sale.pos.feature.sale.R
import com.jalvovia.sale.pos.feature.sale.presentation.model.SaleXCpeVM
import com.jalvovia.sale.pos.feature.sale.presentation.viewmodel.viewstate.SaleVS

@Composable
fun SaleCpesScreen(
    uiState: SaleVS,
    onChangeMenu: (SaleVS.Menu) -> Unit,
    onCpeRequest: (String) -> Unit,
) {
    // The remember key is uiState.menu, so the derived flag is rebuilt whenever the menu changes.
    // It is true only when the open menu is Cpes.
    val selected by remember(uiState.menu) { derivedStateOf { uiState.menu == SaleVS.Menu.Cpes } }
    val title = stringResource(SaleVS.Menu.Cpes.baseName)
    // The section is disabled only while loading for a sale that has no id yet. With loading=true
    // and id="", enabled is false; with loading=true and a non-blank id, it stays clickable.
    val isLoadingMenuSelected = uiState.loading && uiState.sale.id.isBlank()

    // A click sends None when this section is already open, which collapses it, and sends Cpes
    // otherwise, which opens it.
    MasterCollapseItem(
        selected = selected,
        label = title,
        leadingContent = { Icon(imageVector = AriIcons.Icons.Filled.Home.receipt, contentDescription = null) },
        enabled = !isLoadingMenuSelected,
        onClick = { onChangeMenu(if (selected) SaleVS.Menu.None else SaleVS.Menu.Cpes) }
    ) {
        // This calls the overload without onChangeMenu, not this function again. The named
        // arguments select the content-only version.
        SaleCpesScreen(
            uiState = uiState,
            onCpeRequest = onCpeRequest
        )
    }
}

@Composable
fun SaleCpesScreen(
    uiState: SaleVS,
    onCpeRequest: (String) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(
            space = MaterialTheme.ariPaddingScheme.four
        ),
        horizontalAlignment = Alignment.Start
    ) {
        // An empty cpes list leaves an empty column. Each onClick lambda captures the id of its
        // own cpe, so every button requests its own document.
        uiState.sale.cpes.forEach { cpe ->
            SaleCpesItemScreen(
                cpe = cpe,
                onClick = { onCpeRequest(cpe.id) }
            )
        }
    }
}

@OptIn(ExperimentalLayoutApi::class)
@Composable
private fun SaleCpesItemScreen(
    cpe: SaleXCpeVM,
    onClick: () -> Unit
) {
    OutlinedCard {
        // FlowRow lets the tag and the button wrap onto another line when the width runs short.
        // The weighted text column takes whatever space is left on its row.
        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.one,
                alignment = Alignment.CenterVertically
            )
        ) {
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(cpe.typeInvoice.baseNameVoucher),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.titleSmall
                )

                // Serial and sequence are joined with a hyphen through positional format
                // arguments. For example, serial "F001" and sequence "123" give "F001-123".
                Text(
                    text = String.format("%1\$s-%2\$s", cpe.serial, cpe.sequence),
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = MaterialTheme.ariColorScheme.onSurface,
                    style = MaterialTheme.typography.bodyLarge
                )
            }

            // A credit note takes precedence: when it is present, the cpe status tag is not shown
            // at all.
            if (cpe.hasCreditNote) {
                Tag(
                    label = stringResource(R.string.sale_cpes_has_credit_note),
                    colorStatus = ColorStatusDefault.Safe.colorStatus(),
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            } else {
                SaleCpesItemStatus(
                    cse = cpe.cpeStatus,
                    modifier = Modifier.align(Alignment.CenterVertically)
                )
            }

            TextButton(
                text = stringResource(R.string.sale_cpes_show_document),
                onClick = onClick,
                modifier = Modifier.align(Alignment.CenterVertically),
                icon = AriIcons.Icons.Outlined.Security.eye
            )
        }
    }
}

@Composable
private fun SaleCpesItemStatus(
    cse: CpeStatusEnum,
    modifier: Modifier = Modifier,
) {
    val title = stringResource(cse.baseName)

    // The when has no else branch, so it must cover every CpeStatusEnum value. Adding a new status
    // will not compile until it is given a colour here.
    val status = when (cse) {
        CpeStatusEnum.Accepted, CpeStatusEnum.AcceptedBySummary -> ColorStatusDefault.Success.colorStatus()
        // InternalBillingProviderError and SerialSequenceAlreadyUsed share the Alert colour. They
        // are told apart only by their label text.
        CpeStatusEnum.InternalBillingProviderError -> ColorStatusDefault.Alert.colorStatus()
        CpeStatusEnum.PendingResponse -> ColorStatusDefault.Warning.colorStatus()
        CpeStatusEnum.PendingSending -> ColorStatusDefault.Neutral.colorStatus()
        CpeStatusEnum.Rejected -> ColorStatusDefault.Error.colorStatus()
        CpeStatusEnum.PendingRegularization -> ColorStatusDefault.Safe.colorStatus()
        // PendingCustomerResponse shares the Warning colour with PendingResponse.
        CpeStatusEnum.PendingCustomerResponse -> ColorStatusDefault.Warning.colorStatus()
        CpeStatusEnum.SerialSequenceAlreadyUsed -> ColorStatusDefault.Alert.colorStatus()
        CpeStatusEnum.Regularized -> ColorStatusDefault.SafeVariant.colorStatus()
    }

    Tag(
        label = title,
        colorStatus = status,
        modifier = modifier
    )
}
