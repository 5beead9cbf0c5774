/*
 * Lays out the installments card section: a header row with a calendar symbol and the "En cuotas"
 * label, which is always shown, and below it a quantity picker that animates in and out as
 * showInstallments changes. Both state holders and the callback come from the caller. They pass
 * straight through to InstallmentsQuantityContent, which edits installments and reports the chosen
 * count.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens.card

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.symbols.Calendar
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.ui_compose.ui.Symbol

/**
 * Declared on ColumnScope, so it can only be called inside a parent Column; its body is the single
 * inner Column call.
 */
@Composable
internal fun ColumnScope.InstallmentsColumnContent(showInstallments: MutableState<Boolean>, onChangeInstallments: (Int) -> Unit, installments: MutableIntState) =
    Column(
        modifier = Modifier.padding(MaterialTheme.ariPaddingScheme.card),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.four),
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Symbol(symbol = AriIcons.Symbols.Calendar)
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "En cuotas",
                color = MaterialTheme.ariColorScheme.primary,
                maxLines = Int.one,
                style = MaterialTheme.typography.labelLarge,
            )
        }
        // Reading showInstallments.value here subscribes this composition to it, so flipping the
        // flag recomposes and animates the picker in or out while the header row stays.
        AnimatedVisibility(visible = showInstallments.value) {
            // The same installments state object is passed down, so a count set before the picker
            // hides is still there when it shows again.
            InstallmentsQuantityContent(onChangeInstallments = onChangeInstallments, installments = installments)
        }
    }
