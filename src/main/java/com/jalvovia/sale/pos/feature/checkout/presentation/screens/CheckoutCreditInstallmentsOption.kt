/*
 * Draws the installments option as a full-width row inside a ColumnScope card. It uses the
 * deferred row's layout: items centred vertically and spaced by the "three" padding step. The icon
 * and label both use the theme's disabled colour. The row has no click handler, so the greyed look
 * is purely visual and blocks nothing on its own.
 */
package com.jalvovia.sale.pos.feature.checkout.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.time.calendarMoney
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon
import com.jalvovia.sale.pos.feature.checkout.R

// Card content: installments option row, shown disabled
internal val checkoutCreditInstallmentsOption: @Composable (ColumnScope.() -> Unit) = {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
    ) {
        // The disabled tint here, against primary on the deferred row, is what tells the two
        // options apart.
        Icon(
            AriIcons.Icons.Outlined.Time.calendarMoney,
            tint = MaterialTheme.ariColorScheme.disabled,
        )
        // The label keeps the labelLarge style shared with the deferred row, so both rows line up
        // in text size and differ only in colour.
        Text(
            text = stringResource(R.string.checkout_credit_installments),
            color = MaterialTheme.ariColorScheme.disabled,
            style = MaterialTheme.typography.labelLarge,
        )
    }
}
