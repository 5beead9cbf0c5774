/*
 * Provides one stateless composable, run with a ColumnScope receiver, that draws a status row. The
 * row holds an icon and a message saying both passwords match, and both take the theme's primary
 * color. It reads its padding, spacing, colors and typography from MaterialTheme, so its look
 * follows whatever ari schemes the enclosing theme supplies.
 */
package com.jalvovia.sale.pos.feature.account.presentation.screens

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.jalvovia.common.android.library.extensions_base.one
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.unread
import com.jalvovia.common.android.library.styles_compose.theme.ariColorScheme
import com.jalvovia.common.android.library.styles_compose.theme.ariPaddingScheme
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

@Suppress(
    names = ["ktlint:standard:property-naming", "ktlint:standard:none", "EnumEntryName", "ClassName", "ObjectPropertyName", "RedundantVisibilityModifier", "PropertyName", "LocalVariableName", "PrivatePropertyName"]
)
internal object ComposableSingletonsAccountCreateUserScreenKt {
    public val `lambda-1`: @Composable ColumnScope.() -> Unit = {
        Row(
            modifier = Modifier
                .padding(
                    all = MaterialTheme.ariPaddingScheme.card,
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(
                space = MaterialTheme.ariPaddingScheme.three
            ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Icon(
                imageVector = AriIcons.Icons.Outlined.MessagesConversation.unread,
                tint = MaterialTheme.ariColorScheme.primary,
            )
            // The Row measures the icon first, so fillMaxWidth here takes only the width left
            // after the icon and the spacing. maxLines is capped at Int.one, and the text uses the
            // same primary color as the icon tint so the two read as one cue.
            Text(
                modifier = Modifier.fillMaxWidth(),
                text = "Ambas contraseñas coinciden",
                maxLines = Int.one,
                style = MaterialTheme.typography.bodySmall,
                color = MaterialTheme.ariColorScheme.primary,
            )
        }
    }
}
