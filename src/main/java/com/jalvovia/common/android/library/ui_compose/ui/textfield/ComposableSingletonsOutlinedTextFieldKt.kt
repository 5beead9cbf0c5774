/*
 * Five fixed composable icon slots, each stored in a val of a singleton object, so every read
 * returns the same lambda instance. Each draws one AriIcons icon, tinted either with the theme's
 * error color or with the ambient LocalContentColor.
 */
package com.jalvovia.common.android.library.ui_compose.ui.textfield

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import com.jalvovia.common.android.library.icons_compose.AriIcons
import com.jalvovia.common.android.library.icons_compose.icons.outlined.essentionalui.infoCircle
import com.jalvovia.common.android.library.icons_compose.icons.outlined.messagesconversation.letter
import com.jalvovia.common.android.library.icons_compose.icons.outlined.security.lockKeyholeMinimalistic
import com.jalvovia.common.android.library.styles_compose.ui.icon.Icon

object ComposableSingletonsOutlinedTextFieldKt {
    /**
     * Info icon in the error color; lambda4 draws the identical content.
     */
    internal val lambda1: @Composable () -> Unit =  {
        Icon(
            icon = AriIcons.Icons.Outlined.EssentionalUI.infoCircle,
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * Letter icon in LocalContentColor, so it takes its color from whatever encloses it.
     */
    internal val lambda2: @Composable () -> Unit = {
        val letter = AriIcons.Icons.Outlined.MessagesConversation.letter
        Icon(icon = letter, tint = LocalContentColor.current)
    }

    /**
     * Same info icon as lambda1, but in the ambient content color instead of error.
     */
    internal val lambda3: @Composable () -> Unit = {
        Icon(
            icon = AriIcons.Icons.Outlined.EssentionalUI.infoCircle,
            tint = LocalContentColor.current
        )
    }

    internal val lambda4: @Composable () -> Unit =  {
        Icon(
            icon = AriIcons.Icons.Outlined.EssentionalUI.infoCircle,
            tint = MaterialTheme.colorScheme.error
        )
    }

    /**
     * Minimalistic keyhole lock icon in the ambient content color.
     */
    internal val lambda5: @Composable () -> Unit =  {
        val icon = AriIcons.Icons.Outlined.Security.lockKeyholeMinimalistic
        Icon(icon = icon, tint = LocalContentColor.current)
    }
}
