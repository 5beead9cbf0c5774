/*
 * Draws one row of an address card: a one-line caption, a red asterisk when a required value is
 * still empty, and a trailing icon that is pushed to the far end. The blankness of name decides
 * what is shown: the label versus the value, the asterisk, and the add icon versus the pen icon.
 * The enabled flag only changes colours; nothing in this row handles clicks.
 */
package com.jalvovia.sale.pos.feature.home.presentation.screens.business_information

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.add
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.pen
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

@Composable
private fun ColumnScope.HomeBusinessInformationAddressCardContent(
    name: String,
    enabled: Boolean,
    required: Boolean,
    label: String
) {
    Row(
        modifier = Modifier
            .padding(MaterialTheme.ariPaddingScheme.card)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // A blank name, whether empty or only spaces such as "  ", falls back to the label, so the
        // row never shows an empty caption.
        Text(
            text = name.ifBlank { label },
            modifier = Modifier.align(Alignment.CenterVertically),
            color = when (enabled) {
                true -> MaterialTheme.ariColorScheme.onSurfaceVariant
                false -> MaterialTheme.ariColorScheme.disabled
            },
            maxLines = Int.one,
            style = MaterialTheme.typography.labelLarge
        )

        // The asterisk appears only while the value is missing; once a name is entered it
        // disappears even if the field is required.
        if (name.isBlank() && required) {
            Text(
                text = "*",
                color = MaterialTheme.ariColorScheme.error,
                style = MaterialTheme.typography.labelLarge
            )
        }

        // The weighted spacer takes all the leftover width, which pins the icon to the end of the
        // row.
        Spacer(modifier = Modifier.weight(Float.one))

        Icon(
            imageVector = when (name.isBlank()) {
                true -> AriIcons.Icons.Outlined.EssentionalUI.add
                false -> AriIcons.Icons.Outlined.MessagesConversation.pen
            },
            tint = when (enabled) {
                true -> MaterialTheme.ariColorScheme.primary
                false -> MaterialTheme.ariColorScheme.disabled
            }
        )
    }
}
