/*
 * Shows the cash change to hand back after a cash payment, as a titled dialog with a money icon
 * inside a modal. The caller passes the change already formatted as text, so no amount is computed
 * here. One dismiss callback is given to both the modal and the dialog, so each dismiss path runs
 * the same action.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.modal

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.money
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.ui_compose.ui.Dialog
import com.jalvovia.common.android.library.ui_compose.ui.Modal

@Composable
fun CheckoutCashChangeModal(
    onDismissRequest: () -> Unit,
    change: String
) {
    Modal(
        onDismissRequest = onDismissRequest
    ) {
        Dialog(
            title = "Pago con efectivo",
            onDismissRequest = onDismissRequest,
            icon = AriIcons.Symbols.money
        ) {
            // The label and the amount are both centered across the full width in the primary
            // color. The amount uses a larger headline style with a 4 dp gap above it.
            Text(
                text = "Vuelto a entregar",
                style = MaterialTheme.typography.labelLarge,
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.primary,
                modifier = Modifier.fillMaxWidth()
            )
            Text(
                text = change,
                style = MaterialTheme.typography.headlineMedium,
                textAlign = TextAlign.Center,
                color = MaterialTheme.ariColorScheme.primary,
                modifier = Modifier
                    .padding(top = 4.dp)
                    .fillMaxWidth()
            )
        }
    }
}
