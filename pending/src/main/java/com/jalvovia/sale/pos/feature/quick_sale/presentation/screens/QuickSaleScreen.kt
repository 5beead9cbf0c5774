package com.jalvovia.sale.pos.feature.quick_sale.presentation.screens

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.sale.pos.feature.quick_sale.R
import com.jalvovia.sale.pos.feature.quick_sale.presentation.model.QuickSaleXProductVM

// Small helpers that read and write the quick-sale screen's observable state,
// a callback for the cash register close result, and the composable shown
// when the sale list is empty.

private fun readFlag(state: MutableState<Boolean>): Boolean = state.value

private fun writeFlag(
    state: MutableState<Boolean>,
    value: Boolean,
) {
    state.value = value
}

private fun readText(state: MutableState<String>): String = state.value

/**
 * Reads doubleValue, the primitive accessor of MutableDoubleState, so the amount is never boxed.
 */
private fun readAmount(state: MutableDoubleState): Double = state.doubleValue

private fun readProduct(state: MutableState<QuickSaleXProductVM?>): QuickSaleXProductVM? = state.value

/**
 * A true result runs collect; false raises the cash register close alert instead, so each result
 * triggers exactly one of the two. This helper only ever sets the flag to true.
 */
private fun onCloseResult(
    value: Boolean,
    collect: () -> Unit,
    showAlertCashRegisterClose: MutableState<Boolean>,
) {
    if (value) {
        collect()
    } else {
        writeFlag(showAlertCashRegisterClose, true)
    }
}

@Composable
internal fun EmptyScreen() {
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        // Padding comes before fillMaxWidth, so the text fills the width minus 24dp per side, and
        // TextAlign.Center centers every wrapped line.
        Text(
            modifier = Modifier
                .padding(horizontal = 24.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.quick_sale_empty),
            style = MaterialTheme.typography.titleMedium,
            color = MaterialTheme.ariColorScheme.onBackground,
            textAlign = TextAlign.Center
        )
    }
}
