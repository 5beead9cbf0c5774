/*
 * Renders the QR payment option as a single full-width row, with a code-scan icon next to the QR
 * method's label. Like the other payment rows, it is an object with a composable invoke operator,
 * so QrPaymentRow(scope) reads like a function call. The caller's ColumnScope becomes the receiver
 * through run.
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

import com.jalvovia.common.android.library.enums.PaymentMethodEnum
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.codeScan
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

object QrPaymentRow {

    @Composable
    operator fun invoke(outlinedCardScope: ColumnScope) = outlinedCardScope.run {
        // fillMaxWidth stretches the row across the enclosing column. Arrangement.spacedBy puts
        // the theme's padding value only between the icon and the text, with none at the outer
        // edges.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(MaterialTheme.ariPaddingScheme.three),
        ) {
            // The icon is tinted with the theme's primary colour, while the label uses
            // onSurfaceVariant, which sets the icon apart from the text.
            Icon(
                imageVector = AriIcons.Icons.Outlined.Security.codeScan,
                tint = MaterialTheme.ariColorScheme.primary,
            )
            // The text comes from PaymentMethodEnum.Qr.baseName through stringResource, which
            // resolves it for the current locale at composition time.
            Text(
                text = stringResource(id = PaymentMethodEnum.Qr.baseName),
                color = MaterialTheme.ariColorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelLarge
            )
        }
    }
}
