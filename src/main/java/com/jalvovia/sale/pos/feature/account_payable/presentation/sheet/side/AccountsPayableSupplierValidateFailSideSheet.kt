/*
 * Shows a side sheet that lists suppliers for the accounts-payable validation failure, with a
 * banner above one outlined card per supplier. The public composable builds the sheet and a lazy
 * list and passes each supplier to the private item composable, which shows the supplier's
 * document and name beside an error-tinted warning icon. Dismissal goes straight to the sheet
 * through onDismissRequest, and the code keeps no state of its own.
 */
package com.jalvovia.sale.pos.feature.account_payable.presentation.sheet.side

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.DangerTriangle
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.OutlinedCard
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.common.android.library.ui_compose.ui.SideSheet
import com.jalvovia.sale.pos.feature.supplier.presentation.model.SupplierVM

@Composable
fun AccountsPayableSupplierValidateFailSideSheet(
    onDismissRequest: () -> Unit,
    suppliers: List<SupplierVM>,
) {
    SideSheet(
        onDismissRequest = onDismissRequest,
        title = "Validación de proveedores"
    ) { _, _ ->
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = MaterialTheme.ariPaddingScheme.three,
                top = MaterialTheme.ariPaddingScheme.three,
                end = MaterialTheme.ariPaddingScheme.three,
                bottom = MaterialTheme.ariPaddingScheme.five,
            ),
            verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        ) {
            // The banner is a single unkeyed item placed before all supplier rows, so it scrolls
            // away with them.
            item {
                supplierValidateFailBanner()
            }

            // Rows are keyed by supplier id so they keep their state when the list changes. Ids
            // must be unique, because a lazy list throws on duplicate keys.
            items(suppliers, key = { it.id }) { supplier ->
                AccountsPayableSupplierValidateFailItem(supplier = supplier)
            }
        }
    }
}

@Composable
private fun AccountsPayableSupplierValidateFailItem(supplier: SupplierVM) {
    OutlinedCard {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The weighted column takes the width the icon leaves, so a long name wraps instead of
            // pushing the icon out of the row.
            Column(
                modifier = Modifier.weight(Float.one),
                verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.one),
            ) {
                // A null identity or document becomes an empty string, and ifBlank then shows the
                // placeholder for empty or whitespace-only values. For example, a document of
                // three spaces shows "Sin documento".
                val document = supplier.documentIdentity?.document.orEmpty()
                Text(
                    text = document.ifBlank { "Sin documento" },
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelLarge
                )
                Text(
                    text = supplier.name,
                    color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium,
                )
            }

            // The icon has no condition, so every card carries the same error mark.
            Icon(
                imageVector = AriIcons.Icons.Outlined.EssentionalUI.DangerTriangle,
                tint = MaterialTheme.ariColorScheme.error,
            )
        }
    }
}
